/*
 * Drives the weather-widget editor under Robolectric, reaching it from the home screen through
 * AppTest taps or by building it straight from the intent that EditWeatherActivity.start sends.
 * Each test checks which of the six preview containers is shown for the chosen style. It then taps
 * save or add and reads back the component list in Time8Prefs to see whether one type-3 entry was
 * appended. The add path also covers storage-permission handling and the layout that
 * AppWidgetAdder hands to the launcher.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;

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

import java.util.List;

import flc.ast.AppTest;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditWeatherBinding;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class EditWeatherActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the launcher: home tab, page of the strip, entry of the given id. */
    private static EditWeatherActivity open(int tab, int entryId) {
        HomeActivity home = AppTest.launch();
        // The tab is picked by child position in rvTab, so the index depends on the order the home
        // screen lays its tabs out.
        AppTest.tap(((ViewGroup) home.findViewById(R.id.rvTab)).getChildAt(tab));
        AppTest.tap(home.findViewById(entryId));
        return AppTest.next(home, EditWeatherActivity.class);
    }

    private static View[] previews(EditWeatherActivity activity) {
        // mDataBinding is cast to the generated binding so each included weather layout's
        // container is reachable; array index i holds the preview for style i + 1.
        ActivityEditWeatherBinding b = (ActivityEditWeatherBinding) activity.mDataBinding;
        return new View[]{b.weather1.container, b.weather2.container, b.weather3.container,
                b.weather4.container, b.weather5.container, b.weather6.container};
    }

    private static void assertOnlyPreview(EditWeatherActivity activity, int style) {
        View[] previews = previews(activity);
        for (int i = 0; i < previews.length; i++) {
            // Styles start at 1, so previews[i] must be shown exactly when i + 1 equals style;
            // passing 0 demands that no preview is shown at all.
            assertEquals(i + 1 == style, previews[i].isShown());
        }
    }

    private static int count() {
        List<ComponentBean> list = Time8Prefs.getComponentList();
        // A null list from Time8Prefs counts as zero entries, so a test can run before anything
        // has been stored.
        return list == null ? 0 : list.size();
    }

    private static ComponentBean last() {
        List<ComponentBean> list = Time8Prefs.getComponentList();
        // Expects at least one stored entry; it is only called after count() has grown.
        return list.get(list.size() - 1);
    }

    /** Started with the intent its start builds, no other screen resumed. */
    private ActivityController<EditWeatherActivity> started(int style) {
        // start is called on the application only to capture the intent it fires; buildActivity
        // then runs that intent through setup without HomeActivity in front.
        EditWeatherActivity.start(app, style);
        return Robolectric.buildActivity(EditWeatherActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @Test
    public void saveStoresPreviewAsTypeThreeEntryAndBackCloses() {
        EditWeatherActivity activity = open(4, R.id.llIncludeWeather2);
        assertOnlyPreview(activity, 2);
        // The count is taken before the tap so the check does not depend on entries left by
        // earlier saves.
        int before = count();

        AppTest.tap(activity.findViewById(R.id.flEditWeatherSave));
        assertEquals(before + 1, count());
        ComponentBean bean = last();
        assertEquals(3, bean.getType());
        assertEquals(2, bean.getSelectWidget());
        // Decoding only the bounds reads the PNG's size without its pixels; a width equal to the
        // second preview's width shows the file is a snapshot of that view.
        BitmapFactory.Options png = new BitmapFactory.Options();
        png.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(bean.getPath(), png);
        assertEquals(previews(activity)[1].getWidth(), png.outWidth);
        // The progress dialog must have been dismissed once the save finished.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(app.getString(R.string.save_to_my_widget_suc), ShadowToast.getTextOfLatestToast());

        AppTest.tap(activity.findViewById(R.id.ivBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addWhenPermittedRecordsEntryAndLauncherPlacesItsLayout() {
        // Storage is granted up front, so the add tap takes the permitted branch without a prompt.
        shadowOf(app).grantPermissions(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // Pin requests report as supported so that the add path can hand the widget to the
        // launcher.
        launcher.setRequestPinAppWidgetSupported(true);
        EditWeatherActivity activity = open(0, R.id.ivPhoto6);
        assertOnlyPreview(activity, 6);
        int before = count();

        AppTest.tap(activity.findViewById(R.id.flEditWeatherAdd));
        assertEquals(before + 1, count());
        assertEquals(3, last().getType());
        assertEquals(6, last().getSelectWidget());
        assertNotNull(BitmapFactory.decodeFile(last().getPath()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The editor registers the weather-6 layout as pending for MyWidgetLong before any widget
        // exists.
        assertEquals(R.layout.widget_weather6, AppWidgetAdder.getPendingLayoutId(MyWidgetLong.class));

        // The launcher shadow creates the widget with a different layout; the tag of the inflated
        // view shows that the pending weather-6 layout was used instead.
        int id = launcher.createWidget(MyWidgetLong.class, R.layout.widget_time2);
        assertEquals("layout/widget_weather6_0", launcher.getViewFor(id).getTag());
    }

    @Test
    public void addDeniedShowsTipAndRecordsNothing() {
        // No permission is granted here, so the add tap goes down the denied branch.
        ActivityController<EditWeatherActivity> controller = started(3);
        int before = count();
        AppTest.tap(controller.get().findViewById(R.id.flEditWeatherAdd));
        // A pause and resume cycle, followed by idling the main looper, lets the denied outcome
        // surface as the tip toast.
        controller.pause().resume();
        AppTest.idle();
        assertEquals(app.getString(R.string.permission_no_tips), ShadowToast.getTextOfLatestToast());
        assertEquals(before, count());
    }

    @Test
    public void unknownStyleShowsNothingAndAddsNothing() {
        shadowOf(app).grantPermissions(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        // Style 7 matches none of the six previews, so nothing is shown and add opens no dialog,
        // starts no screen and stores nothing.
        EditWeatherActivity activity = started(7).get();
        assertOnlyPreview(activity, 0);
        int before = count();
        AppTest.tap(activity.findViewById(R.id.flEditWeatherAdd));
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(before, count());
    }
}
