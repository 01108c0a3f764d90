/*
 * Saves the selected time widget in the same way TimeWidgetCallback does: it stores the colours,
 * draws the chosen template's container to a bitmap, writes a PNG under /appComponent and appends
 * an entry to the stored component list. Instead of showing a toast at the end, it asks
 * AppWidgetAdder to place a home-screen widget. The activity, widget type and receiver class all
 * come through the TimeWidgetPermissionCallback that creates this object after a permission grant.
 * accept uses the filePath set by doBackground, so it relies on doBackground having run first on
 * the same instance.
 */
package app.widget;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditTimeActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class TimeWidgetPermittedCallback implements RxUtil.Callback<Boolean> {
    /**
     * Set in doBackground and null until then; accept copies it into the new ComponentBean.
     */
    public String filePath;
    /**
     * The permission callback that started this save; it supplies the activity plus the type and
     * receiver class passed to AppWidgetAdder.
     */
    public final TimeWidgetPermissionCallback request;

    public TimeWidgetPermittedCallback(TimeWidgetPermissionCallback timeWidgetPermissionCallback) {
        this.request = timeWidgetPermissionCallback;
    }

    @Override
    public final void accept(Boolean grant) {
        // The save result in grant is not checked, so the entry is added whatever it reports. Type
        // 1 marks a time entry, followed by the template number, the three selected colours and
        // two empty strings.
        EditTimeActivity.getComponentBeanList(request.activity).add(new ComponentBean(this.filePath, 1, EditTimeActivity.getSelTime(request.activity), EditTimeActivity.getSelBgColor(request.activity), EditTimeActivity.getSelTextColor(request.activity), EditTimeActivity.getSelFrameColor(request.activity), "", ""));
        // Persists the whole list, new entry included, before the widget request below.
        Time8Prefs.setComponentList(EditTimeActivity.getComponentBeanList(request.activity));
        request.activity.dismissDialog();
        // The widget is requested only after the list is saved and the dialog is dismissed.
        // widgetType and receiverClass are passed unchanged from the permission request.
        AppWidgetAdder.getInstance().addAppWidget(request.widgetType, request.receiverClass);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        // A local alias for the activity held by the request, so the switch below does not go
        // through request each time.
        EditTimeActivity activity = this.request.activity;
        Bitmap bitmap;
        // Templates 1 to 7 store their colours under numbered keys. Templates 8 to 10 all use the
        // same unnumbered setTime8 setters, so saving one replaces what the others stored through
        // them.
        switch (EditTimeActivity.getSelTime(activity)) {
            case 1:
                // intValue() unboxes the background colour, so a null selection throws
                // NullPointerException here.
                Time8Prefs.sp.put("key_time1_bg", EditTimeActivity.getSelBgColor(activity).intValue());
                Time8Prefs.sp.put("key_time1_color", EditTimeActivity.getSelTextColor(activity));
                Time8Prefs.sp.put("key_time1_frame", EditTimeActivity.getSelFrameColor(activity));
                // Draws the container as currently laid out, so the image matches the on-screen
                // preview at save time.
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
                // An unknown template number stores no colours and hands a null bitmap to
                // ImageUtils.save below.
                bitmap = null;
                break;
        }
        // A new path is generated for each save and kept in the field, because accept needs it to
        // build the entry.
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, this.filePath, Bitmap.CompressFormat.PNG));
    }
}
