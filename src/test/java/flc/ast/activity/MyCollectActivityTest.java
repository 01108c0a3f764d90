/*
 * Exercises the favourites screen reached from the launcher's mine tab. It has two tabs:
 * wallpapers held by CollectManager and call shows held by CallShowCollectManager. Tests seed both
 * managers with beans whose URLs point at PNGs packaged beside StkResApi. They then go through
 * tabs, detail screens, manage mode with its selection count and select-all, removal, and download
 * to the public Downloads folder. The helpers items and shown, shared with CallShowFragmentTest,
 * read the visible fragment and its RecyclerView rows.
 */
package flc.ast.activity;

import static flc.ast.fragment.CallShowFragmentTest.items;
import static flc.ast.fragment.CallShowFragmentTest.shown;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Instrumentation;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;

import flc.ast.AppTest;
import flc.ast.manager.CallShowCollectManager;
import flc.ast.manager.CollectManager;

import stark.common.api.StkResApi;
import stark.common.basic.utils.MD5Utils;
import stark.common.bean.StkResBean;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class MyCollectActivityTest {

    private HomeActivity home;

    private static StkResBean bean(int id, String pic) {
        // The picture is looked up as a classpath resource; when absent, a file URL under a
        // missing directory is used, which gives the download test one entry that cannot be read.
        URL url = StkResApi.class.getResource("img/" + pic + ".png");
        String u = url == null ? "file:///missing/" + pic + ".png" : url.toExternalForm();
        // The same URL fills both string fields of the bean.
        return new StkResBean(id, u, u);
    }

    /** Launcher → mine tab → favourites, with two wallpapers and two call shows collected if seed. */
    private MyCollectActivity open(boolean seed) {
        // Seeding happens before launch so the managers already hold entries when the favourites
        // screen first loads.
        if (seed) {
            CollectManager.getInstance().add(bean(1, "red"));
            CollectManager.getInstance().add(bean(2, "orange"));
            CallShowCollectManager.getInstance().add(bean(40, "green"));
            CallShowCollectManager.getInstance().add(bean(41, "blue"));
        }
        home = AppTest.launch();
        AppTest.tap(home.findViewById(R.id.llMine));
        // shown(home) is the fragment the mine tab currently displays, which holds the favourites
        // entry.
        AppTest.tap(shown(home).findViewById(R.id.tvMyCollect));
        return AppTest.next(home, MyCollectActivity.class);
    }

    private static void tab(Activity mc, int i) {
        AppTest.tap(items(mc.findViewById(R.id.rvTab)).get(i));
    }

    private static RecyclerView grid(Activity mc) {
        return shown(mc).findViewById(R.id.rvCollect);
    }

    private static String text(Activity mc, int id) {
        return ((TextView) mc.findViewById(id)).getText().toString();
    }

    private static int id(Activity detail) {
        // Detail screens receive their bean as the serializable "data" extra, so its id tells
        // which favourite was opened.
        return ((StkResBean) detail.getIntent().getSerializableExtra("data")).getId();
    }

    @Test
    public void tabsListFavouritesAndOpenTheirDetail() {
        MyCollectActivity mc = open(true);
        // Tab titles come from the collect_arr array in order, so tab 1's title is its second
        // element.
        assertEquals(mc.getResources().getStringArray(R.array.collect_arr)[1], ((TextView) items(mc.findViewById(R.id.rvTab)).get(1).findViewById(R.id.tvTitle)).getText());
        AppTest.tap(items(grid(mc)).get(0));
        // The wallpaper tab opens first; its first row is id 1, the first wallpaper added.
        assertEquals(1, id(AppTest.next(mc, WallpaperDetailActivity.class)));
        tab(mc, 1);
        assertEquals(2, items(grid(mc)).size());
        AppTest.tap(items(grid(mc)).get(1));
        // On the call-show tab, row 1 is id 41, in the order the beans were added.
        assertEquals(41, id(AppTest.next(mc, CallShowDetailActivity.class)));
    }

    @Test
    public void nothingCollectedTipsAndSendsBackHome() {
        MyCollectActivity mc = open(false);
        // With nothing collected, edit only shows a toast, and the manage bar stays hidden.
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, mc.findViewById(R.id.llManager).getVisibility());
        tab(mc, 1);
        View empty = shown(mc).findViewById(R.id.llNotData);
        assertTrue(empty.isShown());
        // Tapping the empty state finishes the favourites screen and switches the home screen back
        // from the mine tab to the home tab.
        AppTest.tap(empty);
        assertTrue(mc.isFinishing());
        assertTrue(home.findViewById(R.id.llHome).isSelected());
        assertFalse(home.findViewById(R.id.llMine).isSelected());
    }

    @Test
    public void manageModeCountsSelectionAndSelectAllFlips() {
        MyCollectActivity mc = open(true);
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        // Select-all straight after entering manage mode selects both wallpapers and flips its own
        // label.
        AppTest.tap(mc.findViewById(R.id.tvSelectAll));
        assertEquals("取消全选", text(mc, R.id.tvSelectAll));
        // The wallpaper page is kept so that its rows can still be checked after the tab switch.
        View wallpapers = shown(mc);
        tab(mc, 1);
        // Switching tabs leaves manage mode and clears the other tab's selection.
        assertEquals(View.GONE, mc.findViewById(R.id.llManager).getVisibility());
        assertEquals(View.GONE, items(wallpapers.findViewById(R.id.rvCollect)).get(0).findViewById(R.id.ivSelect).getVisibility());
        assertEquals("全选", text(mc, R.id.tvSelectAll));

        AppTest.tap(mc.findViewById(R.id.ivEdit));
        AppTest.tap(items(grid(mc)).get(0));
        // The title counts selections: with one of two selected, select-all keeps its label, and
        // selecting the second flips it.
        assertEquals("已选择(1)", text(mc, R.id.tvManagerTitle));
        assertEquals("全选", text(mc, R.id.tvSelectAll));
        AppTest.tap(items(grid(mc)).get(1));
        assertEquals("已选择(2)", text(mc, R.id.tvManagerTitle));
        assertEquals("取消全选", text(mc, R.id.tvSelectAll));
        // With everything selected, select-all clears the selection and the title goes back to its
        // prompt.
        AppTest.tap(mc.findViewById(R.id.tvSelectAll));
        assertEquals("请选择项目", text(mc, R.id.tvManagerTitle));
        assertFalse(items(grid(mc)).get(0).findViewById(R.id.ivSelect).isSelected());
        AppTest.tap(mc.findViewById(R.id.tvSelectAll));
        assertEquals("已选择(2)", text(mc, R.id.tvManagerTitle));
        assertTrue(items(grid(mc)).get(1).findViewById(R.id.ivSelect).isSelected());
        // Cancel leaves manage mode, so the next row tap opens the detail of id 40 instead of
        // toggling a mark.
        AppTest.tap(mc.findViewById(R.id.tvCancel));
        assertEquals(View.VISIBLE, mc.findViewById(R.id.llNormal).getVisibility());
        AppTest.tap(items(grid(mc)).get(0));
        assertEquals(40, id(AppTest.next(mc, CallShowDetailActivity.class)));
    }

    @Test
    public void removesSelectedFavourites() {
        MyCollectActivity mc = open(true);
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        // Removing with nothing selected only toasts.
        AppTest.tap(shown(mc).findViewById(R.id.ivCancelCollect));
        assertEquals("请先选择要操作的内容", ShadowToast.getTextOfLatestToast());
        AppTest.tap(items(grid(mc)).get(0));
        AppTest.tap(shown(mc).findViewById(R.id.ivCancelCollect));
        assertEquals(1, items(grid(mc)).size());
        // Removing wallpaper 1 leaves id 2 first in CollectManager's list and brings back the
        // normal bar.
        assertEquals(2, CollectManager.getInstance().getCollectList().get(0).getId());
        assertEquals(View.VISIBLE, mc.findViewById(R.id.llNormal).getVisibility());

        tab(mc, 1);
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        AppTest.tap(mc.findViewById(R.id.tvSelectAll));
        AppTest.tap(shown(mc).findViewById(R.id.ivCancelCollect));
        assertTrue(CallShowCollectManager.getInstance().getCollectList().isEmpty());
        // Removing every call show brings up the empty-state view.
        assertTrue(shown(mc).findViewById(R.id.llNotData).isShown());
    }

    @Test
    public void downloadsSelectedFavouritesToPublicStorage() throws Exception {
        // An entry with id 3 and an unreadable URL is added before the seeded ones, so select-all
        // on the wallpaper tab mixes one failing download with good ones.
        CollectManager.getInstance().add(bean(3, "none"));
        MyCollectActivity mc = open(true);
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        AppTest.tap(mc.findViewById(R.id.tvSelectAll));
        AppTest.tap(shown(mc).findViewById(R.id.ivDownload));
        assertSaved(bean(1, "red"));
        // showedToast checks every toast shown, since the failure toast need not be the latest.
        assertTrue(ShadowToast.showedToast("下载失败"));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, mc.findViewById(R.id.llNormal).getVisibility());

        tab(mc, 1);
        AppTest.tap(mc.findViewById(R.id.ivEdit));
        // Only row 1 (id 41) is selected, so only its file must be written, and id 40's must not
        // be.
        AppTest.tap(items(grid(mc)).get(1));
        AppTest.tap(shown(mc).findViewById(R.id.flDownload));
        assertSaved(bean(41, "blue"));
        assertFalse(file(bean(40, "green")).exists());
        assertEquals("下载成功", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static File file(StkResBean b) {
        // The expected file name is MD5Utils.strToMd5By16 of the bean's URL with an .mp4 suffix,
        // in the public Downloads folder.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                MD5Utils.strToMd5By16(b.getUrl()) + ".mp4");
    }

    private static void assertSaved(StkResBean b) throws Exception {
        // The saved file must equal, byte for byte, what the bean's URL yields.
        try (InputStream in = new URL(b.getUrl()).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file(b).toPath()));
        }
    }

    @Test
    public void listReloadsAfterUncollectingInDetail() {
        MyCollectActivity mc = open(true);
        tab(mc, 1);
        AppTest.tap(items(grid(mc)).get(0));
        CallShowDetailActivity detail = AppTest.next(mc, CallShowDetailActivity.class);
        // Tapping collect on the detail takes this call show out of the favourites.
        AppTest.tap(detail.findViewById(R.id.llCollect));
        detail.finish();
        // Pause and resume through Instrumentation drive the favourites screen's lifecycle
        // callbacks, after which the grid has reloaded to one row.
        new Instrumentation().callActivityOnPause(mc);
        new Instrumentation().callActivityOnResume(mc);
        assertEquals(1, items(grid(mc)).size());
    }
}
