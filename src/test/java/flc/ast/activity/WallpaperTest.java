/*
 * Drives the wallpaper screens from the launcher's wallpaper tab: the tag strip and two sample
 * grids, the paged tag list under SmartRefreshLayout, and keyword search. It also covers the
 * detail screen with collecting, downloading, preview and setting the system wallpaper. Grids lay
 * items out in row groups, so the helpers index into rows by span count. Robolectric shadows
 * answer for toasts, dialogs, permission requests and WallpaperManager, and the tests read results
 * from them.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

import flc.ast.AppTest;
import flc.ast.manager.CollectManager;
import stark.common.bean.StkResBean;
import xdbz.sedw.yst.R;

/** The wallpaper jobs, from the launcher's wallpaper tab to setting one as the wallpaper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperTest {

    private HomeActivity home;

    private ViewGroup wallpaperTab() {
        home = AppTest.launch();
        AppTest.tap(home.findViewById(R.id.llWallpaper));
        // Once its tab is tapped, the wallpaper page is the second child of flContainer; it is
        // reached by position, not by id.
        return (ViewGroup) ((ViewGroup) home.findViewById(R.id.flContainer)).getChildAt(1);
    }

    private static View item(RecyclerView rv, int i) {
        // Rows are child groups, so item i sits at row i / span, column i % span; with span 2,
        // item 2 is row 1, column 0. Layout managers other than a grid count as span 1.
        int span = rv.getLayoutManager() instanceof GridLayoutManager ? ((GridLayoutManager) rv.getLayoutManager()).getSpanCount() : 1;
        return span == 1 ? rv.getChildAt(i) : ((ViewGroup) rv.getChildAt(i / span)).getChildAt(i % span);
    }

    private static int count(RecyclerView rv) {
        int n = 0;
        // Items are counted by summing each row group's children, so only rows that are laid out
        // count.
        for (int i = 0; i < rv.getChildCount(); i++) n += ((ViewGroup) rv.getChildAt(i)).getChildCount();
        return n;
    }

    private WallpaperListActivity openFirstTag() {
        // The first item of the rvOne grid opens that tag's list.
        AppTest.tap(item(wallpaperTab().findViewById(R.id.rvOne), 0));
        return AppTest.next(home, WallpaperListActivity.class);
    }

    /** Tag 文字创意, third wallpaper (id 3). */
    private WallpaperDetailActivity openDetail() {
        WallpaperListActivity list = openFirstTag();
        // Index 2 is the third wallpaper of the first tag.
        AppTest.tap(item(list.findViewById(R.id.rvWallpaper), 2));
        return AppTest.next(list, WallpaperDetailActivity.class);
    }

    private static void assertToast(Activity activity, int resId) {
        assertEquals(activity.getString(resId), ShadowToast.getTextOfLatestToast());
    }

    /** Shows the progress dialog was opened and closed again. */
    private static void assertDialogClosed() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is matched by simple class name and must have been dismissed.
        assertEquals("ProgressDialog", dialog.getClass().getSimpleName());
        assertFalse(dialog.isShowing());
    }

    private static Bitmap shown(Activity activity) {
        // Reads the bitmap behind the detail image so it can be compared pixel by pixel.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.ivImage)).getDrawable()).getBitmap();
    }

    @Test
    public void wallpaperTabListsTagsAndOpensTheTagsGrid() {
        ViewGroup page = wallpaperTab();
        // Eight tags in the strip and four items in each sample grid.
        assertEquals(8, ((RecyclerView) page.findViewById(R.id.rvTab)).getChildCount());
        assertEquals(4, count(page.findViewById(R.id.rvOne)));
        assertEquals(4, count(page.findViewById(R.id.rvTwo)));

        AppTest.tap(item(page.findViewById(R.id.rvTab), 1));
        WallpaperListActivity list = AppTest.next(home, WallpaperListActivity.class);
        assertEquals("个性炫酷", ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
        // The second tag has only two wallpapers, fewer than a page, so load-more is switched off.
        assertEquals(2, count(list.findViewById(R.id.rvWallpaper)));
        assertFalse(((SmartRefreshLayout) list.findViewById(R.id.srlRefresh)).isEnableLoadMore());
    }

    @Test
    public void listPagesByTwentyStopsAtTheEndAndRefreshesToPageOne() {
        WallpaperListActivity list = openFirstTag();
        RecyclerView grid = list.findViewById(R.id.rvWallpaper);
        SmartRefreshLayout refresh = list.findViewById(R.id.srlRefresh);
        // The first page shows 20; load-more adds the other 5 of 25, the 21st having id 21, and a
        // further load-more returns false because nothing is left.
        assertEquals(20, count(grid));

        assertTrue(refresh.autoLoadMore());
        AppTest.idle();
        assertEquals(25, count(grid));
        assertEquals(21, WallpaperListActivity.getWallpaperListAdapter(list).getItem(20).getId());
        assertFalse(refresh.autoLoadMore());

        // Refresh goes back to page one's 20 items and turns load-more on again.
        refresh.autoRefresh();
        AppTest.idle();
        assertEquals(20, count(grid));
        assertTrue(refresh.isEnableLoadMore());
    }

    @Test
    public void searchOpensResultsOrShowsTipWhenNothingMatches() {
        ViewGroup page = wallpaperTab();
        EditText word = page.findViewById(R.id.etSearch);
        // A word with no match toasts and starts no screen.
        word.setText("无此词");
        AppTest.tap(page.findViewById(R.id.tvSearch));
        assertToast(home, R.string.search_no_data_tips);
        assertNull(shadowOf(home).getNextStartedActivity());

        word.setText("动漫");
        AppTest.tap(page.findViewById(R.id.tvSearch));
        WallpaperSearchActivity search = AppTest.next(home, WallpaperSearchActivity.class);
        RecyclerView grid = search.findViewById(R.id.rvWallpaper);
        assertEquals(2, count(grid));
        AppTest.tap(item(grid, 1));
        WallpaperDetailActivity detail = AppTest.next(search, WallpaperDetailActivity.class);
        // The detail shows the collect count carried by the second search result.
        assertEquals("39", ((TextView) detail.findViewById(R.id.tvCollectNum)).getText().toString());
    }

    @Test
    public void collectToggleBothWaysSurvivesRestart() {
        // CollectManager is a process-wide singleton, so other tests of this run may have collected.
        for (StkResBean bean : CollectManager.getInstance().getCollectList()) CollectManager.getInstance().del(bean);
        WallpaperDetailActivity detail = openDetail();
        // Pixel 0,0 of the shown bitmap tells which picture was loaded.
        assertEquals(0xFF43A047, shown(detail).getPixel(0, 0));
        TextView num = detail.findViewById(R.id.tvCollectNum);
        assertEquals("3", num.getText().toString());

        // Collecting raises the count from 3 to 4 and turns the number the collected colour.
        AppTest.tap(detail.findViewById(R.id.llCollect));
        assertEquals("4", num.getText().toString());
        assertEquals(0xFFFF5E5E, num.getCurrentTextColor());
        // The tap shows the same collected icon that the reopened screen shows.
        assertEquals(R.drawable.icon_sc1, shadowOf(((ImageView) detail.findViewById(R.id.ivCollect)).getDrawable()).getCreatedFromResId());
        // A fresh activity built from the same intent re-reads the collected state and count.
        WallpaperDetailActivity again = Robolectric.buildActivity(WallpaperDetailActivity.class, detail.getIntent()).setup().get();
        assertEquals(R.drawable.icon_sc1, shadowOf(((ImageView) again.findViewById(R.id.ivCollect)).getDrawable()).getCreatedFromResId());
        assertEquals("4", ((TextView) again.findViewById(R.id.tvCollectNum)).getText().toString());
        assertEquals(1, CollectManager.getInstance().getCollectList().size());

        // Tapping again uncollects: back to 3 in white, with the manager's list empty.
        AppTest.tap(again.findViewById(R.id.llCollect));
        assertEquals("3", ((TextView) again.findViewById(R.id.tvCollectNum)).getText().toString());
        assertEquals(0xFFFFFFFF, ((TextView) again.findViewById(R.id.tvCollectNum)).getCurrentTextColor());
        assertTrue(CollectManager.getInstance().getCollectList().isEmpty());
    }

    @Test
    public void downloadCopiesThePictureToDownloads() throws Exception {
        WallpaperDetailActivity detail = openDetail();
        AppTest.tap(detail.findViewById(R.id.ivDownload));
        assertToast(detail, R.string.download_success);
        assertDialogClosed();
        // Exactly one file must be in the public Downloads folder, and its bytes must match what
        // the bean's URL yields.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles();
        assertEquals(1, files.length);
        StkResBean bean = (StkResBean) detail.getIntent().getSerializableExtra("data");
        try (InputStream in = new URL(bean.getUrl()).openStream()) {
            assertTrue(Arrays.equals(in.readAllBytes(), Files.readAllBytes(files[0].toPath())));
        }
    }

    @Test
    public void downloadOfUnreadableUrlFails() {
        home = AppTest.launch();
        // The URL points at no file, so the download takes its failure path; null fills the second
        // string.
        WallpaperDetailActivity.start(home, new StkResBean(99, "file:/no/such/picture.png", null));
        WallpaperDetailActivity detail = AppTest.next(home, WallpaperDetailActivity.class);
        AppTest.tap(detail.findViewById(R.id.ivDownload));
        assertToast(detail, R.string.download_fail);
        assertDialogClosed();
    }

    /** Taps set-as-wallpaper, agrees to the reason dialog and answers the system request. */
    private static void setWallpaper(WallpaperDetailActivity detail, int answer) {
        AppTest.tap(detail.findViewById(R.id.ivSetting));
        // The reason dialog's positive button is what leads to the runtime permission request.
        AlertDialog reason = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        reason.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppTest.idle();
        PermissionsRequest request = shadowOf(detail).getLastRequestedPermission();
        // Every requested permission gets the same answer, fed back through
        // onRequestPermissionsResult with the request's own code.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, answer);
        detail.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        AppTest.idle();
    }

    @Test
    public void setAsWallpaperAfterPermissionGranted() {
        WallpaperDetailActivity detail = openDetail();
        setWallpaper(detail, PackageManager.PERMISSION_GRANTED);
        // When granted, the system wallpaper must equal the bitmap shown on the detail.
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertTrue(wallpaper.sameAs(shown(detail)));
        assertToast(detail, R.string.set_wallpaper_suc);
        assertDialogClosed();
    }

    @Test
    public void permissionDeniedSetsNothing() {
        WallpaperDetailActivity detail = openDetail();
        setWallpaper(detail, PackageManager.PERMISSION_DENIED);
        // When denied, no wallpaper is set and no toast is shown.
        assertNull(shadowOf(WallpaperManager.getInstance(detail)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void previewSwapsContentAndBackCloses() {
        WallpaperDetailActivity detail = openDetail();
        View content = detail.findViewById(R.id.clContent);
        View preview = detail.findViewById(R.id.flPreview);
        // Preview hides the content and shows the preview layer; tapping the preview restores the
        // content.
        AppTest.tap(detail.findViewById(R.id.ivPreview));
        assertEquals(View.GONE, content.getVisibility());
        assertEquals(View.VISIBLE, preview.getVisibility());
        AppTest.tap(preview);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, preview.getVisibility());
        AppTest.tap(detail.findViewById(R.id.ivBack));
        assertTrue(detail.isFinishing());
    }
}
