/*
 * Saves the time widget styled in EditTimeActivity as a PNG and appends it to the stored component
 * list, ending with a success toast. doBackground stores the chosen colours, draws the selected
 * template's container to a bitmap, saves it to a new path and emits the save result. accept then
 * builds the list entry from the filePath that doBackground set, so it relies on doBackground
 * having run first on the same instance. No permission is requested and no home-screen widget is
 * placed here.
 */
package app.widget;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditTimeActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public final class TimeWidgetCallback implements RxUtil.Callback<Boolean> {
    /**
     * Written by doBackground and read by accept; it stays null until doBackground has run.
     */
    public String filePath;
    public final EditTimeActivity activity;

    public TimeWidgetCallback(EditTimeActivity editTimeActivity) {
        this.activity = editTimeActivity;
    }

    @Override
    public final void accept(Boolean grant) {
        // The Boolean from the save is not checked, so the entry is added whatever it reports. The
        // bean takes the new PNG path, type 1 (the weather callbacks use 3), the template number,
        // the three selected colours and two empty strings.
        EditTimeActivity.getComponentBeanList(activity).add(new ComponentBean(this.filePath, 1, EditTimeActivity.getSelTime(activity), EditTimeActivity.getSelBgColor(activity), EditTimeActivity.getSelTextColor(activity), EditTimeActivity.getSelFrameColor(activity), "", ""));
        // Writes back the whole list, new entry included, so the stored list matches the
        // activity's list.
        Time8Prefs.setComponentList(EditTimeActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_my_widget_suc);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap;
        // Templates 1 to 7 each store their colours under their own numbered keys. Templates 8, 9
        // and 10 all call the same three setTime8 setters with no template number, so saving any
        // of them replaces what the other two stored through those setters.
        switch (EditTimeActivity.getSelTime(activity)) {
            case 1:
                // The background colour is unboxed with intValue() before storing, so a null
                // selection would throw NullPointerException here. Text and frame colours are
                // passed as returned.
                Time8Prefs.sp.put("key_time1_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time1_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time1_frame", EditTimeActivity.getSelFrameColor(activity));
                // The container is drawn as it is laid out at this moment, so the PNG shows
                // exactly what the preview shows when the save runs.
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time1.container);
                break;
            case 2:
                Time8Prefs.sp.put("key_time2_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time2_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time2_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time2.container);
                break;
            case 3:
                Time8Prefs.sp.put("key_time3_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time3_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time3_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time3.container);
                break;
            case 4:
                Time8Prefs.sp.put("key_time4_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time4_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time4_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time4.container);
                break;
            case 5:
                Time8Prefs.sp.put("key_time5_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time5_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time5_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time5.container);
                break;
            case 6:
                Time8Prefs.sp.put("key_time6_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time6_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time6_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time6.container);
                break;
            case 7:
                Time8Prefs.sp.put("key_time7_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time7_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time7_frame", EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time7.container);
                break;
            case 8:
                Time8Prefs.setTime8Bg(EditTimeActivity.getSelBgColor(activity));
                Time8Prefs.setTime8Color(EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.setTime8Frame(EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time8.container);
                break;
            case 9:
                Time8Prefs.setTime8Bg(EditTimeActivity.getSelBgColor(activity));
                Time8Prefs.setTime8Color(EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.setTime8Frame(EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time9.container);
                break;
            case 10:
                Time8Prefs.setTime8Bg(EditTimeActivity.getSelBgColor(activity));
                Time8Prefs.setTime8Color(EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.setTime8Frame(EditTimeActivity.getSelFrameColor(activity));
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.time10.container);
                break;
            default:
                // Any other template number stores no colours and passes a null bitmap to
                // ImageUtils.save below.
                bitmap = null;
                break;
        }
        // Each save gets a new .png path under /appComponent, so earlier widget images are not
        // overwritten; the path is kept in the field for accept.
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, this.filePath, Bitmap.CompressFormat.PNG));
    }
}
