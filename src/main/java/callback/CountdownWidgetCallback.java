/*
 * Saves a countdown in two steps driven by RxUtil.Callback. First, doBackground picks a PNG path
 * under /appComponent, writes the name and date to preferences, saves the preview there and emits
 * the save result. Then accept appends the entry to the stored list, closes the dialog and shows a
 * toast. filePath is the state the two steps share, so accept needs doBackground to have run first
 * on the same instance.
 */
package callback;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditCountdownActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.databinding.ActivityEditCountdownBinding;
import flc.ast.utils.Time8Prefs;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

/**
 * Saves the chosen countdown style to "my widgets" without adding a home-screen widget. Its two
 * steps are shared with CountdownWidgetPermittedCallback; only accept's ending differs.
 */
public final class CountdownWidgetCallback implements RxUtil.Callback<Boolean> {
    /**
     * Set by doBackground and read by accept; null until doBackground has run.
     */
    public String filePath;
    public final EditCountdownActivity activity;

    public CountdownWidgetCallback(EditCountdownActivity editCountdownActivity) {
        this.activity = editCountdownActivity;
    }

    @Override
    public final void accept(Boolean grant) {
        // grant is not read, so the entry is added whatever store returned.
        record(activity, filePath);
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_my_widget_suc);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        // Kept in the field so that accept records the same path that the preview was saved to.
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(store(activity, filePath));
    }

    /**
     * Stores style N's name and date under the "key_countdownN_text" / "_date" keys CountdownWidget
     * reads, and writes the style's preview to filePath as a PNG.
     */
    static boolean store(EditCountdownActivity activity, String filePath) {
        // sel is the style number and picks both the preference keys and the view to capture. For
        // example, style 3 writes key_countdown3_text and key_countdown3_date and captures
        // includeCountdown3.
        int sel = EditCountdownActivity.getSelCountdown(activity);
        Time8Prefs.sp.put("key_countdown" + sel + "_text", EditCountdownActivity.getSelName(activity));
        Time8Prefs.sp.put("key_countdown" + sel + "_date", EditCountdownActivity.getSelDate(activity));
        ActivityEditCountdownBinding binding = activity.mDataBinding;
        Bitmap bitmap;
        switch (sel) {
            case 1:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown1.container);
                break;
            case 2:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown2.container);
                break;
            case 3:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown3.container);
                break;
            case 4:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown4.container);
                break;
            case 5:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown5.container);
                break;
            case 6:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown6.container);
                break;
            case 7:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown7.container);
                break;
            case 8:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown8.container);
                break;
            case 9:
                bitmap = ImageUtils.view2Bitmap(binding.includeCountdown9.container);
                break;
            // Any other number leaves bitmap null, which is passed to ImageUtils.save as is; the
            // keys for that number are still written above.
            default:
                bitmap = null;
                break;
        }
        return ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
    }

    /**
     * Adds a type-2 (countdown) entry with the name and date and stores the whole list again.
     */
    static void record(EditCountdownActivity activity, String filePath) {
        List<ComponentBean> list = EditCountdownActivity.getComponentBeanList(activity);
        // The arguments are the path, type 2 (countdown) and the style number. Background, text
        // colour and frame get 0, an empty string and 0. The name and date come last.
        list.add(new ComponentBean(filePath, 2, EditCountdownActivity.getSelCountdown(activity), 0, "", 0, EditCountdownActivity.getSelName(activity), EditCountdownActivity.getSelDate(activity)));
        // Stores the whole list again after the add.
        Time8Prefs.setComponentList(list);
    }
}
