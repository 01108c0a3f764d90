/*
 * Checks the five home tabs, tapped from last to first. After each tap, only that tab's page view
 * may be shown and only that tab's indicator image may be visible. Two entries on the page must
 * each start their editor activity with the expected int extra "pos".
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.AppTest;
import flc.ast.activity.EditCalenderActivity;
import flc.ast.activity.EditCountdownActivity;
import flc.ast.activity.EditTimeActivity;
import flc.ast.activity.EditWeatherActivity;
import flc.ast.activity.HomeActivity;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** Each title shows its page alone; entries of it open their editor with their number. */
    @Test
    public void tabShowsItsPageAndEntriesOpenEditorWithTheirNumber() {
        HomeActivity home = AppTest.launch();
        ViewGroup tabs = home.findViewById(R.id.rvTab);
        // pages[i] is one view on page i, used to tell which page is on screen.
        int[] pages = {R.id.ivPhoto1, R.id.llIncludeTime1, R.id.llIncludeCalender1, R.id.llIncludeCountdown1, R.id.llIncludeWeather1};
        // Row t belongs to tab t and holds two triples of entry view id, expected activity class
        // and expected pos. For example, tab 0's ivPhoto1 must open EditCalenderActivity with pos
        // 8, and its ivPhoto6 must open EditWeatherActivity with pos 6.
        Object[][] entries = {
                {R.id.ivPhoto1, EditCalenderActivity.class, 8, R.id.ivPhoto6, EditWeatherActivity.class, 6},
                {R.id.llIncludeTime2, EditTimeActivity.class, 2, R.id.llIncludeTime8, EditTimeActivity.class, 8},
                {R.id.llIncludeCalender2, EditCalenderActivity.class, 2, R.id.llIncludeCalender7, EditCalenderActivity.class, 7},
                {R.id.llIncludeCountdown3, EditCountdownActivity.class, 3, R.id.llIncludeCountdown8, EditCountdownActivity.class, 8},
                {R.id.llIncludeWeather2, EditWeatherActivity.class, 2, R.id.llIncludeWeather5, EditWeatherActivity.class, 5}};
        // Walks backwards so that each later tap leaves a page the previous pass showed, which
        // catches a page that fails to hide.
        for (int t = 4; t >= 0; t--) {
            AppTest.tap(tabs.getChildAt(t));
            for (int i = 0; i < pages.length; i++) {
                // isShown is true only when the view and all its ancestors are visible, so views
                // on hidden fragment pages report false.
                assertEquals(i == t, home.findViewById(pages[i]).isShown());
                assertEquals(i == t, tabs.getChildAt(i).findViewById(R.id.ivHtPic).getVisibility() == View.VISIBLE);
            }
            // e takes the values 0 and 3, the starts of the two triples in the row.
            for (int e = 0; e < 6; e += 3) {
                View entry = home.findViewById((Integer) entries[t][e]);
                assertTrue(entry.isShown());
                AppTest.tap(entry);
                // Robolectric removes the intent it returns from the shadow's queue, so each
                // entry's check sees only the intent its own tap started.
                Intent intent = shadowOf(home).getNextStartedActivity();
                assertEquals(((Class<?>) entries[t][e + 1]).getName(), intent.getComponent().getClassName());
                // A missing extra reads as the default 0. No expected pos is 0, so a missing extra
                // fails the check.
                assertEquals(entries[t][e + 2], intent.getIntExtra("pos", 0));
            }
        }
    }
}
