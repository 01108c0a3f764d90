/*
 * Checks the saved-widgets screen opened from the launcher's mine tab. The screen splits the
 * component list in Time8Prefs into a small tab and a big tab and lists each entry with its
 * picture. It also offers manage mode with selection, select-all, cancel and delete. Tests write
 * the list into Time8Prefs before launching, then inspect the window by walking the view tree for
 * shown views with a given id. A tap outside manage mode opens the editor for the entry's type,
 * filled with the saved values.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.AppTest;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWidgetActivityTest {

    private MyWidgetActivity my;

    /** A saved widget with a real PNG behind it, as the editors leave it. */
    private static ComponentBean bean(int type, int style, String text) throws Exception {
        // Each bean gets a real 20 by 10 PNG in the app's files directory, named by type and
        // style, so the list has a decodable picture to show.
        File png = new File(RuntimeEnvironment.getApplication().getFilesDir(), type + "_" + style + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(20, 10, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Path, type and style come first; the text argument is what the countdown editor later
        // shows as its name.
        return new ComponentBean(png.getPath(), type, style, 0, "", 0, text, "2030-01-01");
    }

    /** Saves the widgets and opens "my widgets" from the launcher's mine tab. */
    private MyWidgetActivity open(ComponentBean... beans) {
        // The list is stored before launch so the screen reads it when it first loads.
        Time8Prefs.setComponentList(new ArrayList<>(Arrays.asList(beans)));
        HomeActivity home = AppTest.launch();
        AppTest.tap(home.findViewById(R.id.llMine));
        AppTest.tap(home.findViewById(R.id.tvMyWidget));
        // Kept in the field so that shown, items, tab and text all act on this activity.
        return my = AppTest.next(home, MyWidgetActivity.class);
    }

    /** Time 1 and countdown 1 (small tab), time 2 and weather 3 (big tab). */
    private MyWidgetActivity openSaved() throws Exception {
        // The countdown carries a text so a later test can check that its editor reloads the name.
        return open(bean(1, 1, ""), bean(2, 1, "Exam day"), bean(1, 2, ""), bean(3, 3, ""));
    }

    private static List<View> shown(int id, View v) {
        List<View> out = new ArrayList<>();
        // Walks depth-first from the given view, collecting views with the id that are actually
        // shown; rows on the hidden tab are skipped, and get(0) or get(1) follow tree order.
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(shown(id, ((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private List<View> shown(int id) {
        return shown(id, my.getWindow().getDecorView());
    }

    private List<View> items() {
        List<View> items = new ArrayList<>();
        // A row is the parent of its picture, so tapping the parent acts on the whole item.
        for (View v : shown(R.id.ivWidget)) items.add((View) v.getParent());
        return items;
    }

    private void tab(int i) {
        AppTest.tap(((ViewGroup) my.findViewById(R.id.rvTab)).getChildAt(i));
    }

    private String text(int id) {
        return ((TextView) my.findViewById(id)).getText().toString();
    }

    private boolean managing() {
        // Manage mode counts as on only while the manager bar is VISIBLE.
        return my.findViewById(R.id.llManager).getVisibility() == View.VISIBLE;
    }

    @Test
    public void tabsListTheSavedWidgetsWithTheirPictures() throws Exception {
        openSaved();
        ViewGroup tabs = my.findViewById(R.id.rvTab);
        assertEquals(2, tabs.getChildCount());
        // The selected tab's title is drawn in white.
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(0).findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(2, items().size());
        for (View v : shown(R.id.ivWidget)) assertNotNull(((ImageView) v).getDrawable());
        tab(1);
        assertEquals(Color.WHITE, ((TextView) tabs.getChildAt(1).findViewById(R.id.tvTitle)).getCurrentTextColor());
        assertEquals(2, items().size());
        // No selection marks are shown outside manage mode.
        assertTrue(shown(R.id.ivSelect).isEmpty());
    }

    @Test
    public void editShowsManageBarAndSelectionMarks() throws Exception {
        openSaved();
        AppTest.tap(my.findViewById(R.id.ivEdit));
        assertTrue(managing());
        assertEquals(View.GONE, my.findViewById(R.id.llNormal).getVisibility());
        assertEquals(2, shown(R.id.ivSelect).size());
        // Manage mode shows a single delete control.
        assertEquals(1, shown(R.id.tvDelete).size());
    }

    @Test
    public void tapsAndSelectAllCountTheSelectionAndCancelClearsIt() throws Exception {
        openSaved();
        AppTest.tap(my.findViewById(R.id.ivEdit));
        // Marks follow tree order, so tapping row 1 selects mark 1, and the title counts one.
        AppTest.tap(items().get(1));
        assertTrue(shown(R.id.ivSelect).get(1).isSelected());
        assertEquals("已选择(1)", text(R.id.tvManagerTitle));
        AppTest.tap(my.findViewById(R.id.tvSelectAll));
        assertEquals("已选择(2)", text(R.id.tvManagerTitle));
        assertEquals(my.getString(R.string.cancel_select_all_text), text(R.id.tvSelectAll));
        // Deselecting one row after select-all flips the button back to its select-all label.
        AppTest.tap(items().get(0));
        assertEquals(my.getString(R.string.select_all_text), text(R.id.tvSelectAll));
        // The first tap selects all again and the second clears everything, leaving the
        // zero-selection title.
        AppTest.tap(my.findViewById(R.id.tvSelectAll));
        AppTest.tap(my.findViewById(R.id.tvSelectAll));
        assertEquals(my.getString(R.string.manager_collect_zero_title), text(R.id.tvManagerTitle));
        assertFalse(shown(R.id.ivSelect).get(0).isSelected());
        AppTest.tap(items().get(0));
        // Cancel right after a tap leaves manage mode, and re-entering shows the mark unselected,
        // so cancel also cleared the selection.
        AppTest.tap(my.findViewById(R.id.tvCancel));
        assertFalse(managing());
        assertTrue(shown(R.id.ivSelect).isEmpty());
        AppTest.tap(my.findViewById(R.id.ivEdit));
        assertFalse(shown(R.id.ivSelect).get(0).isSelected());
    }

    @Test
    public void deleteRemovesOnlyTheSelectedWidgetsAndReloads() throws Exception {
        openSaved();
        AppTest.tap(my.findViewById(R.id.ivEdit));
        // Delete with nothing selected only toasts and keeps all four saved entries.
        AppTest.tap(shown(R.id.tvDelete).get(0));
        assertEquals(my.getString(R.string.please_select_modify_wallpaper_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(4, Time8Prefs.getComponentList().size());
        // Row 1 on the small tab is the countdown (type 2); deleting it removes just that entry,
        // reloads to one row and exits manage mode.
        AppTest.tap(items().get(1));
        AppTest.tap(shown(R.id.tvDelete).get(0));
        List<ComponentBean> left = Time8Prefs.getComponentList();
        assertEquals(3, left.size());
        for (ComponentBean b : left) assertFalse(b.getType() == 2);
        assertEquals(1, items().size());
        assertFalse(managing());
    }

    @Test
    public void tapOutsideManageOpensTheWidgetsEditorWithWhatWasSaved() throws Exception {
        // A stored background for time style 2 lets the test see the time editor read it from the
        // preferences.
        Time8Prefs.sp.put("key_time2_bg", R.drawable.time_4);
        openSaved();
        AppTest.tap(items().get(1));
        EditCountdownActivity countdown = AppTest.next(my, EditCountdownActivity.class);
        // The countdown editor receives style 1 together with the saved text.
        assertEquals(1, EditCountdownActivity.getSelCountdown(countdown));
        assertEquals("Exam day", ((EditText) countdown.findViewById(R.id.etCountdownName)).getText().toString());
        tab(1);
        AppTest.tap(items().get(0));
        EditTimeActivity time = AppTest.next(my, EditTimeActivity.class);
        assertEquals(2, EditTimeActivity.getSelTime(time));
        // The time editor's background equals the drawable stored under key_time2_bg.
        assertEquals(R.drawable.time_4, (int) EditTimeActivity.getSelBgColor(time));
        AppTest.tap(items().get(1));
        assertEquals(3, EditWeatherActivity.getSelWeather(AppTest.next(my, EditWeatherActivity.class)));
    }

    @Test
    public void splitGoesBySelectWidgetAloneWhateverTheKind() throws Exception {
        openSaved();
        List<ComponentBean> all = new ArrayList<>();
        // Styles 1 to 35 get type 1 + style % 3: style 1 is type 2, style 2 is type 3 and style 3
        // is type 1, so every type appears across both tabs.
        for (int style = 1; style <= 35; style++) all.add(new ComponentBean("/" + style, 1 + style % 3, style, 0, "", 0, "", ""));
        Time8Prefs.setComponentList(all);
        List<Integer> big = new ArrayList<>();
        for (ComponentBean b : my.getLongData()) big.add(b.getSelectWidget());
        // The big tab holds exactly these selectWidget values, in list order, whatever the type;
        // every other style lands on the small tab.
        assertEquals(Arrays.asList(2, 3, 6, 7, 10, 12, 13, 15, 18, 20, 22, 30, 33, 34), big);
        List<ComponentBean> small = my.getShortData();
        assertEquals(35 - big.size(), small.size());
        for (ComponentBean b : small) assertFalse(big.contains(b.getSelectWidget()));
        // A null stored list yields two empty lists rather than an error.
        Time8Prefs.setComponentList(null);
        assertTrue(my.getShortData().isEmpty() && my.getLongData().isEmpty());
    }

    @Test
    public void emptyTabShowsItsEmptyStateAndRefusesManage() throws Exception {
        // A lone time style 2 entry falls on the big tab, so the small tab, shown first, is empty.
        open(bean(1, 2, ""));
        assertEquals(1, shown(R.id.llNotData).size());
        AppTest.tap(my.findViewById(R.id.ivEdit));
        // Edit on an empty tab only toasts and does not enter manage mode.
        assertEquals(my.getString(R.string.wallpaper_not_data_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(managing());
        tab(1);
        // The big tab holds the entry, so it shows no empty state.
        assertTrue(shown(R.id.llNotData).isEmpty());
    }

    @Test
    public void deletingTheLastWidgetLeavesAnEmptyTab() throws Exception {
        openSaved();
        tab(1);
        AppTest.tap(my.findViewById(R.id.ivEdit));
        AppTest.tap(my.findViewById(R.id.tvSelectAll));
        AppTest.tap(shown(R.id.tvDelete).get(0));
        // Select-all on the big tab deletes time 2 and weather 3, leaves the two small entries and
        // swaps the list for the empty state.
        assertEquals(2, Time8Prefs.getComponentList().size());
        assertEquals(1, shown(R.id.llNotData).size());
        assertFalse(managing());
        // The select-all label is reset for the next manage session.
        assertEquals(my.getString(R.string.select_all_text), text(R.id.tvSelectAll));
    }

    @Test
    public void switchingTabsLeavesManageMode() throws Exception {
        openSaved();
        AppTest.tap(my.findViewById(R.id.ivEdit));
        AppTest.tap(items().get(0));
        // Switching tabs in manage mode exits it, and returning shows neither marks nor the delete
        // control.
        tab(1);
        assertFalse(managing());
        assertTrue(shown(R.id.ivSelect).isEmpty());
        tab(0);
        assertTrue(shown(R.id.ivSelect).isEmpty());
        assertTrue(shown(R.id.tvDelete).isEmpty());
    }
}
