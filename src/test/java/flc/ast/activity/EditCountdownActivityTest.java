/*
 * Walks from the launcher through the countdown tab to EditCountdownActivity and checks the
 * editor. Only the chosen style's preview shows, and the name field echoes into the preview. The
 * picked date is kept as an ISO date. Save writes the name, date and a preview image to
 * Time8Prefs, and add pins a widget that draws from those saved values. pickDate drives the date
 * dialog as a user would, and an empty name blocks both save and add.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.blankj.utilcode.util.PermissionConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import flc.ast.AppTest;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.utils.Time8Prefs;
import flc.ast.view.MyWidgetLong;

import xdbz.sedw.yst.R;

@RunWith(RobolectricTestRunner.class)
public class EditCountdownActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** From the launcher: home tab, countdown gallery, entry of the given id. */
    private EditCountdownActivity open(int entryId) {
        HomeActivity home = AppTest.launch();
        // Tab child 3 is the countdown gallery, and entryId is a view on that page.
        AppTest.tap(((ViewGroup) home.findViewById(R.id.rvTab)).getChildAt(3));
        AppTest.tap(home.findViewById(entryId));
        return AppTest.next(home, EditCountdownActivity.class);
    }

    private static ActivityEditCountdownBinding binding(EditCountdownActivity activity) {
        return (ActivityEditCountdownBinding) activity.mDataBinding;
    }

    /**
     * DatePicker months are 0-based and LocalDate's are 1-based, hence getMonthValue() - 1:
     * 2027-01-05 becomes updateDate(2027, 0, 5).
     */
    private static void pickDate(EditCountdownActivity activity, LocalDate date) {
        AppTest.tap(binding(activity).tvCountdownTime);
        // The date dialog must be the newest dialog, since tapping tvCountdownTime is what opens
        // it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        AppTest.tap(dialog.findViewById(R.id.tvConfirm));
    }

    @Test
    public void opensOnlyTheChosenStyleWithItsDefaultNameAndToday() {
        EditCountdownActivity activity = open(R.id.llIncludeCountdown1);
        ActivityEditCountdownBinding b = binding(activity);
        assertEquals(View.VISIBLE, b.includeCountdown1.container.getVisibility());
        assertEquals(View.GONE, b.includeCountdown2.container.getVisibility());
        // Style 1's default name appears in both the preview and the name field, and the date
        // starts as today in LocalDate's ISO form.
        assertEquals("距离生日", b.includeCountdown1.tvName.getText().toString());
        assertEquals("距离生日", b.etCountdownName.getText().toString());
        assertEquals(LocalDate.now().toString(), b.tvCountdownTime.getText().toString());
        assertEquals(LocalDate.now().toString(), EditCountdownActivity.getSelDate(activity));
    }

    @Test
    public void typingANameRedrawsThePreviewName() {
        ActivityEditCountdownBinding b = binding(open(R.id.llIncludeCountdown1));
        // There is no idle between setText and the check, so the preview name follows the field
        // within the same call.
        b.etCountdownName.setText("妈妈生日");
        assertEquals("妈妈生日", b.includeCountdown1.tvName.getText().toString());
    }

    @Test
    public void pickedDateIsKeptZeroPaddedAndShown() {
        EditCountdownActivity activity = open(R.id.llIncludeCountdown1);
        pickDate(activity, LocalDate.of(2027, 1, 5));
        // Month 1 and day 5 come back zero-padded as 01 and 05.
        assertEquals("2027-01-05", binding(activity).tvCountdownTime.getText().toString());
        assertEquals("2027-01-05", EditCountdownActivity.getSelDate(activity));
    }

    @Test
    public void saveStoresNameDateAndPreviewInMyWidgets() {
        EditCountdownActivity activity = open(R.id.llIncludeCountdown4);
        binding(activity).etCountdownName.setText("Exam day");
        pickDate(activity, LocalDate.of(2027, 6, 7));
        AppTest.tap(binding(activity).flEditCountDownSave);

        assertEquals(app.getString(R.string.save_to_my_widget_suc), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Exam day", Time8Prefs.sp.getString("key_countdown4_text"));
        assertEquals("2027-06-07", Time8Prefs.sp.getString("key_countdown4_date"));
        List<ComponentBean> list = Time8Prefs.getComponentList();
        // The newest entry is the last one in the list.
        ComponentBean bean = list.get(list.size() - 1);
        // Type 2 marks a countdown entry, where EditTimeActivityTest sees type 1 for time entries.
        // selectWidget is the style number, 4.
        assertEquals(2, bean.getType());
        assertEquals(4, bean.getSelectWidget());
        assertEquals("Exam day", bean.getText());
        // The path must name a file that really decodes as a bitmap.
        assertNotNull(BitmapFactory.decodeFile(bean.getPath()));
    }

    @Test
    public void addPlacesAWidgetThatCountsDaysToTheDateEverySecond() {
        // Add asks for storage permission first, so granting it up front lets the add go on
        // without a prompt.
        shadowOf(app).grantPermissions(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        // Allows the request to pin a widget to be made on this shadow launcher.
        launcher.setRequestPinAppWidgetSupported(true);
        EditCountdownActivity activity = open(R.id.llIncludeCountdown4);
        binding(activity).etCountdownName.setText("Exam day");
        pickDate(activity, LocalDate.now().plusDays(30));
        AppTest.tap(binding(activity).flEditCountDownAdd);
        // Each test starts with no saved list, so index 0 is the entry this add stored.
        assertEquals("Exam day", Time8Prefs.getComponentList().get(0).getText());

        // Creating a MyWidgetLong with the countdown4 layout stands for the launcher accepting the
        // pin. The provider fills it from the saved name and date.
        int id = launcher.createWidget(MyWidgetLong.class, R.layout.widget_countdown4);
        assertEquals("Exam day", ((TextView) launcher.getViewFor(id).findViewById(R.id.tvCountdown4Text)).getText().toString());
        // A date thirty days ahead counts as 30 days.
        assertEquals("30天", ((TextView) launcher.getViewFor(id).findViewById(R.id.tvCountdown4Day)).getText().toString());

        pickDate(activity, LocalDate.now().plusDays(31));
        AppTest.tap(binding(activity).flEditCountDownSave);
        // After saving a date one day later, one second of looper time lets the placed widget's
        // per-second refresh read it, giving 31 days.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("31天", ((TextView) launcher.getViewFor(id).findViewById(R.id.tvCountdown4Day)).getText().toString());
    }

    @Test
    public void backClosesTheEditor() {
        EditCountdownActivity activity = open(R.id.llIncludeCountdown1);
        AppTest.tap(binding(activity).includeTitle.ivBack);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyNameSavesAndAddsNothing() {
        shadowOf(app).grantPermissions(PermissionConstants.getPermissions(PermissionConstants.STORAGE));
        EditCountdownActivity activity = open(R.id.llIncludeCountdown1);
        binding(activity).etCountdownName.setText("");
        AppTest.tap(binding(activity).flEditCountDownSave);
        // Save and add both give the same prompt. The toast reset between them makes the second
        // check see a new toast rather than the first.
        assertEquals(app.getString(R.string.input_option_name), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        AppTest.tap(binding(activity).flEditCountDownAdd);
        assertEquals(app.getString(R.string.input_option_name), ShadowToast.getTextOfLatestToast());
        // Nothing was written: the name key reads empty and no widget list exists.
        assertEquals("", Time8Prefs.sp.getString("key_countdown1_text"));
        assertNull(Time8Prefs.getComponentList());
    }
}
