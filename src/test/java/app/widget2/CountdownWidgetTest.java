/*
 * Places CountdownWidgets on Robolectric's shadow AppWidgetManager and reads their drawn text.
 * Each test first writes the dates and names it needs into Time8Prefs.sp. render creates a widget
 * id for a layout, updates the widget once, destroys it and reads one TextView. The last test
 * checks that an update after destroy registers the time receiver again.
 */
package app.widget2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import flc.ast.utils.Time8Prefs;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class CountdownWidgetTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));

    /** Places a widget of the given variant and returns the text of the view textId. */
    private String render(int variant, int layoutId, int textId) {
        // The id ties the widget to the layout whose views are read back below.
        int id = launcher.createWidget(AppWidgetProvider.class, layoutId);
        CountdownWidget widget = new CountdownWidget(id, variant);
        widget.update(app);
        // The widget is destroyed before reading, so the text checked is what the single update
        // drew.
        widget.destroy();
        return ((TextView) launcher.getViewFor(id).findViewById(textId)).getText().toString();
    }

    @Test
    public void aDateInThePastGivesNegativeDays() {
        // A date five days back counts as -5 days. Variant 3 pairs with the countdown4 layout
        // here, as 8 does with countdown9 and 2 with countdown3.
        Time8Prefs.sp.put("key_countdown4_date", LocalDate.now().minusDays(5).toString());
        assertEquals("-5天", render(3, R.layout.widget_countdown4, R.id.tvCountdown4Day));
    }

    @Test
    public void style9ShowsItsOwnNameNotStyle8s() {
        Time8Prefs.sp.put("key_countdown8_text", "考科目二");
        Time8Prefs.sp.put("key_countdown8_date", "2027-03-01");
        Time8Prefs.sp.put("key_countdown9_text", "考研");
        Time8Prefs.sp.put("key_countdown9_date", "2027-06-07");
        assertEquals("考研", render(8, R.layout.widget_countdown9, R.id.tvCountdown9Text));
    }

    @Test
    public void withNoSavedDateTheDefaultDayOfThisYearIsCounted() {
        Time8Prefs.sp.remove("key_countdown4_date");
        Time8Prefs.sp.remove("key_countdown3_date");
        LocalDate today = LocalDate.now();
        // With both dates removed, the day counted is 14 February of the current year, so the
        // expected number is negative once that day has passed.
        assertEquals(today.until(LocalDate.of(today.getYear(), 2, 14), ChronoUnit.DAYS) + "天", render(3, R.layout.widget_countdown4, R.id.tvCountdown4Day));
        // The spring festival date comes from the lunar tables.
        assertEquals("除夕还有", render(2, R.layout.widget_countdown3, R.id.tvCountdown3Text));
    }

    @Test
    public void anUpdateAfterDestroyRegistersForBroadcastsAgain() {
        Time8Prefs.sp.put("key_countdown4_date", "2027-02-14");
        CountdownWidget widget = new CountdownWidget(launcher.createWidget(AppWidgetProvider.class, R.layout.widget_countdown4), 3);
        widget.update(app);
        widget.destroy();
        widget.update(app);
        // The registered receiver is compared by identity with the widget's own timeReceiver
        // field.
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().anyMatch(r -> r.broadcastReceiver == widget.timeReceiver));
        widget.destroy();
    }
}
