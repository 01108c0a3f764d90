/*
 * Opens EditCalenderActivity from the home screen's third tab and also directly through start. It
 * then counts which of the ten calendar previews are shown. A gallery entry shows its title and
 * only its own style, back finishes the activity, and a style number with no preview shows none.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.AppTest;
import flc.ast.databinding.ActivityEditCalenderBinding;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class EditCalenderActivityTest {

    /** Number of the one calendar preview shown, 0 if none, -1 if more than one. */
    private static int shownStyle(EditCalenderActivity activity) {
        ActivityEditCalenderBinding b = (ActivityEditCalenderBinding) activity.mDataBinding;
        View[] previews = {b.includeCalender1.container, b.includeCalender2.container, b.includeCalender3.container,
                b.includeCalender4.container, b.includeCalender5.container, b.includeCalender6.container,
                b.includeCalender7.container, b.includeCalender8.container, b.includeCalender9.container,
                b.includeCalender10.container};
        // Starts at 0. The first visible preview sets its 1-based number and any further one sets
        // -1, which then stays: previews 2 and 5 give 2, then -1.
        int shown = 0;
        for (int i = 0; i < previews.length; i++) {
            // isShown is true only when the view and every ancestor are visible and it is attached
            // to a window.
            if (previews[i].isShown()) shown = shown == 0 ? i + 1 : -1;
        }
        return shown;
    }

    @Test
    public void galleryEntryShowsTitleAndOnlyItsStyleAndBackCloses() {
        HomeActivity home = AppTest.launch();
        // Tab child 2 holds the calendar gallery that contains llIncludeCalender2.
        AppTest.tap(((ViewGroup) home.findViewById(R.id.rvTab)).getChildAt(2));
        AppTest.tap(home.findViewById(R.id.llIncludeCalender2));
        EditCalenderActivity activity = AppTest.next(home, EditCalenderActivity.class);
        ActivityEditCalenderBinding b = (ActivityEditCalenderBinding) activity.mDataBinding;
        assertEquals(activity.getString(R.string.calender_text), b.includeTitle.tvTitle.getText().toString());
        assertEquals(2, shownStyle(activity));

        AppTest.tap(b.includeTitle.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownStyleShowsNoPreview() {
        Application app = RuntimeEnvironment.getApplication();
        // 11 lies past the ten previews. The activity is built from the intent that start recorded
        // on the application.
        EditCalenderActivity.start(app, 11);
        EditCalenderActivity activity = Robolectric.buildActivity(EditCalenderActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(0, shownStyle(activity));
    }
}
