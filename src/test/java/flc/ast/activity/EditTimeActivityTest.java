/*
 * Walks from the launcher to EditTimeActivity for time styles 1 to 10. It checks that picked
 * background, frame and text colours reach the preview and are saved to Time8Prefs with a preview
 * image and a list entry. Placed widgets draw these colours and refresh every second until
 * deleted. Styles 8 to 10 share one saved text colour, and adding without storage permission shows
 * a tip and stores nothing.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionConstants;
import com.stark.appwidget.lib.AppWidgetAdder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import flc.ast.AppTest;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditTimeBinding;
import flc.ast.dialog.ColorDialog;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;
import flc.ast.view.MyWidgetShort;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class EditTimeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by the first open of a test and then kept. A second open or a start from home reuses it,
     * and AppTest.next reads its newest started activity.
     */
    private Activity home;

    /** Home tab → time gallery entry 1–8, or the choice page's images for 9 and 10. */
    private EditTimeActivity open(int style) {
        if (home == null) home = AppTest.launch();
        // Indexed by style - 1: styles 1 to 8 are entries on the time tab, and 9 and 10 are images
        // on tab 0.
        int[] entries = {R.id.llIncludeTime1, R.id.llIncludeTime2, R.id.llIncludeTime3, R.id.llIncludeTime4,
                R.id.llIncludeTime5, R.id.llIncludeTime6, R.id.llIncludeTime7, R.id.llIncludeTime8, R.id.ivPhoto2, R.id.ivPhoto4};
        // Tab 1 serves styles up to 8, and tab 0 serves 9 and 10.
        AppTest.tap(((ViewGroup) home.findViewById(R.id.rvTab)).getChildAt(style <= 8 ? 1 : 0));
        AppTest.tap(home.findViewById(entries[style - 1]));
        return AppTest.next(home, EditTimeActivity.class);
    }

    private static void pick(Activity a, int list, int position) {
        // position is the child index among the list's laid-out rows.
        AppTest.tap(((ViewGroup) a.findViewById(list)).getChildAt(position));
    }

    private static ActivityEditTimeBinding ui(EditTimeActivity a) {
        return a.mDataBinding;
    }

    private static int bg(View v) {
        // Backgrounds are compared by the drawable resource they were loaded from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    private static int color(View v) {
        return ((TextView) v).getCurrentTextColor();
    }

    /** The text is the clock now (or up to 10 s ago, when it was drawn) in pattern. */
    private static boolean shown(TextView v, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        long now = System.currentTimeMillis();
        String text = v.getText().toString();
        // Only these two instants are formatted. For minute- or day-grained patterns, a rollover
        // inside those 10 s still leaves the text equal to one of them.
        return text.equals(format.format(new Date(now))) || text.equals(format.format(new Date(now - 10000)));
    }

    private static void tick(String key, String color) {
        Time8Prefs.sp.put(key, color);
        // One second of main-looper time lets the widget's per-second refresh pick up the new
        // colour.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private ShadowAppWidgetManager launcher() {
        return shadowOf(AppWidgetManager.getInstance(app));
    }

    private void allowAdding() {
        // Add goes ahead only with storage permission and pin support both in place.
        shadowOf(app).grantPermissions(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        launcher().setRequestPinAppWidgetSupported(true);
    }

    @Test
    public void galleryEntryOpensStyleWithItsDefaultColours() {
        ActivityEditTimeBinding b = ui(open(3));
        assertTrue(b.time3.getRoot().isShown());
        assertFalse(b.time1.getRoot().isShown());
        // Style 3's defaults are text #6F500A, background time_3_default and frame frame_1.
        assertEquals(Color.parseColor("#6F500A"), color(b.time3.tvText));
        assertEquals(R.drawable.time_3_default, bg(b.time3.bgView));
        assertEquals(R.drawable.frame_1, bg(b.time3.frameView));

        // A second open in the same test reuses home. Style 10's default background is frame_2,
        // and its text is black.
        b = ui(open(10));
        assertTrue(b.time10.getRoot().isShown());
        assertEquals(Color.BLACK, color(b.time10.tvText1));
        assertEquals(R.drawable.frame_2, bg(b.time10.bgView));
    }

    @Test
    public void chosenColoursReachThePreviewAndOneItemStaysHighlighted() {
        EditTimeActivity a = open(1);
        ActivityEditTimeBinding b = ui(a);
        pick(a, R.id.rvBgColor, 2);
        // Only the last pick in a list counts. With the positions used in this file, background 2
        // gives time_3, 4 gives time_5 and 1 gives time_2. Frame position 3 gives frame_4, and
        // text position 3 gives #5BC6E7.
        pick(a, R.id.rvBgColor, 4);
        pick(a, R.id.rvFrameColor, 3);
        pick(a, R.id.rvTextColor, 3);
        assertEquals(R.drawable.time_5, bg(b.time1.bgView));
        assertEquals(R.drawable.frame_4, bg(b.time1.frameView));
        assertEquals(Color.parseColor("#5BC6E7"), color(b.time1.tvText));

        // Text position 0 opens the ColorDialog for a custom colour.
        pick(a, R.id.rvTextColor, 0);
        ColorDialog dialog = (ColorDialog) ShadowDialog.getLatestDialog();
        // The hex is typed without '#', and the swatch changes as the text is set, before any
        // confirm.
        dialog.mDataBinding.etHex.setText("FF0000");
        assertEquals(Color.RED, ((ColorDrawable) dialog.mDataBinding.colorPreview.getBackground()).getColor());
        AppTest.tap(dialog.mDataBinding.tvConfirm);
        assertFalse(dialog.isShowing());
        assertEquals(Color.RED, color(b.time1.tvText));

        // After all picks, only the last-picked row of each list shows its mark: background 4,
        // text 0 (the custom colour) and frame 3.
        int[][] lists = {{R.id.rvBgColor, 4}, {R.id.rvTextColor, 0}, {R.id.rvFrameColor, 3}};
        for (int[] list : lists) {
            ViewGroup rv = a.findViewById(list[0]);
            for (int i = 0; i < rv.getChildCount(); i++) {
                assertEquals(i == list[1], rv.getChildAt(i).findViewById(R.id.vEditColorSel).isShown());
            }
        }
    }

    @Test
    public void saveStoresColoursPreviewAndEntryThatReopensWithThem() {
        EditTimeActivity a = open(1);
        pick(a, R.id.rvBgColor, 2);
        pick(a, R.id.rvTextColor, 3);
        AppTest.tap(ui(a).flEditTimeSave);

        // The text colour is saved as a hex string, and the background and frame as drawable ids.
        // The frame was never picked, so it keeps style 1's frame_1.
        assertEquals("#5BC6E7", Time8Prefs.sp.getString("key_time1_color", null));
        assertEquals(R.drawable.time_3, Time8Prefs.sp.getInt("key_time1_bg", 0));
        assertEquals(R.drawable.frame_1, Time8Prefs.sp.getInt("key_time1_frame", 0));
        List<ComponentBean> list = Time8Prefs.getComponentList();
        assertEquals(1, list.size());
        ComponentBean bean = list.get(0);
        assertEquals(1, bean.getType());
        assertEquals(1, bean.getSelectWidget());
        // The preview image is written under an appComponent folder.
        assertTrue(bean.getPath().contains("/appComponent/"));
        assertNotNull(BitmapFactory.decodeFile(bean.getPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.save_to_my_widget_suc), ShadowToast.getTextOfLatestToast());

        // Reopening with the saved bean restores the colours saved for style 1.
        EditTimeActivity.start(home, 1, bean);
        ActivityEditTimeBinding b = ui(AppTest.next(home, EditTimeActivity.class));
        assertEquals(Color.parseColor("#5BC6E7"), color(b.time1.tvText));
        assertEquals(R.drawable.time_3, bg(b.time1.bgView));
    }

    @Test
    public void addPlacesAWidgetThatShowsNowInTheColoursAndTicksUntilRemoved() {
        // A sticky battery broadcast of 85 out of 100 exists before the widget draws, which gives
        // the 85% level text.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 85).putExtra(BatteryManager.EXTRA_SCALE, 100));
        allowAdding();
        EditTimeActivity a = open(3);
        pick(a, R.id.rvBgColor, 1);
        pick(a, R.id.rvTextColor, 6);
        AppTest.tap(ui(a).flEditTimeAdd);
        // Add also saves: text position 6 is #FFC5DC, and the list entry records style 3.
        assertEquals("#FFC5DC", Time8Prefs.sp.getString("key_time3_color", null));
        assertEquals(3, Time8Prefs.getComponentList().get(0).getSelectWidget());

        int id = launcher().createWidget(MyWidgetLong.class, R.layout.widget_time3);
        View widget = launcher().getViewFor(id);
        TextView date = widget.findViewById(R.id.tvTime3Date);
        assertTrue(shown(date, "MM月dd日 EEEE"));
        assertEquals(Color.parseColor("#FFC5DC"), color(date));
        assertEquals(app.getString(R.string.level_text) + "85%", ((TextView) widget.findViewById(R.id.tvTime3Level)).getText());
        // The time itself is drawn as an image, so the check is only that a drawable is set.
        assertNotNull(((ImageView) widget.findViewById(R.id.tvTime3Time)).getDrawable());
        assertEquals(R.drawable.time_2, bg(widget.findViewById(R.id.llTime3Bg)));

        // widget is the root fetched once, and later checks read new colours from it, so each
        // refresh reaches that same view.
        tick("key_time3_color", "#00FF00");
        assertEquals(Color.GREEN, color(widget.findViewById(R.id.tvTime3Date)));
        tick("key_time3_color", "#0000FF");
        assertEquals(Color.BLUE, color(widget.findViewById(R.id.tvTime3Date)));
        // Once onDeleted runs, the refresh stops: the green written next never reaches the widget,
        // which stays blue.
        launcher().getAppWidgetProviderFor(id).onDeleted(app, new int[]{id});
        tick("key_time3_color", "#00FF00");
        assertEquals(Color.BLUE, color(widget.findViewById(R.id.tvTime3Date)));
    }

    @Test
    public void styles8To10ShareTheTime8Colours() {
        allowAdding();
        EditTimeActivity a = open(9);
        // Text position 11 is #FFD201. For style 9 it is saved as the shared time8 colour, with no
        // key of its own.
        pick(a, R.id.rvTextColor, 11);
        AppTest.tap(ui(a).flEditTimeSave);
        assertEquals("#FFD201", Time8Prefs.getTime8Color());
        assertFalse(Time8Prefs.sp.contains("key_time9_color"));

        // The entry saved from style 9 opens style 10 with the same colour.
        EditTimeActivity.start(home, 10, Time8Prefs.getComponentList().get(0));
        a = AppTest.next(home, EditTimeActivity.class);
        assertEquals(Color.parseColor("#FFD201"), color(ui(a).time10.tvText1));
        AppTest.tap(ui(a).flEditTimeAdd);
        int id = launcher().createWidget(MyWidgetShort.class, R.layout.widget_time10);
        TextView time = launcher().getViewFor(id).findViewById(R.id.tvTime10Time);
        // Style 10 widgets are MyWidgetShort widgets that show HH:mm.
        assertTrue(shown(time, "HH:mm"));
        assertEquals(Color.parseColor("#FFD201"), color(time));
        // The app restarts (its memory of widgets is gone) after another add: the widget keeps its style.
        new MyWidgetShort().onDisabled(app);
        AppWidgetAdder.getInstance().addAppWidget(R.layout.widget_weather1, MyWidgetShort.class);
        // Even after the app's widget memory is cleared and another layout is added, onUpdate
        // still draws the time10 views for this id.
        launcher().getAppWidgetProviderFor(id).onUpdate(app, AppWidgetManager.getInstance(app), new int[]{id});
        assertNotNull(launcher().getViewFor(id).findViewById(R.id.tvTime10Time));
        // Deleting the widget stops its refresh before the test ends.
        launcher().getAppWidgetProviderFor(id).onDeleted(app, new int[]{id});
    }

    @Test
    public void aColourLeftUnsetKeepsTheStyleDefault() {
        EditTimeActivity a = open(6);
        // Cancelling the custom-colour dialog leaves the text at style 6's default #333333.
        pick(a, R.id.rvTextColor, 0);
        AppTest.tap(((ColorDialog) ShadowDialog.getLatestDialog()).mDataBinding.tvCancel);
        assertEquals(Color.parseColor("#333333"), color(ui(a).time6.tvText));
        AppTest.tap(ui(a).flEditTimeSave);
        // Save then stores that default together with style 6's default background, frame_1.
        assertEquals("#333333", Time8Prefs.sp.getString("key_time6_color", null));
        assertEquals(R.drawable.frame_1, Time8Prefs.sp.getInt("key_time6_bg", 0));
    }

    @Test
    public void deniedPermissionShowsTheTipAndAddsNothing() {
        // Started from the application with no bean and no permission granted.
        EditTimeActivity.start(app, 2, null);
        ActivityController<EditTimeActivity> c = Robolectric.buildActivity(EditTimeActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        AppTest.tap(ui(c.get()).flEditTimeAdd);
        // Add asks for exactly the storage permissions.
        assertEquals(Arrays.asList(PermissionConstants.getPermissions(PermissionConstants.STORAGE)), Arrays.asList(shadowOf(c.get()).getLastRequestedPermission().requestedPermissions));
        // Pausing and resuming stands for returning from the permission prompt. With nothing
        // granted, the tip toast shows.
        c.pause().resume();
        AppTest.idle();
        assertEquals(app.getString(R.string.permission_no_tips), ShadowToast.getTextOfLatestToast());
        // Neither the widget list nor style 2's colour was stored.
        assertFalse(Time8Prefs.sp.contains("key_component_list"));
        assertFalse(Time8Prefs.sp.contains("key_time2_color"));
    }
}
