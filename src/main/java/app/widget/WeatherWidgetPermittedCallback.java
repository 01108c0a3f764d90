/*
 * Saves the selected weather template as a PNG and records it, in the same way
 * WeatherWidgetCallback does, but then asks AppWidgetAdder to place a home-screen widget instead
 * of showing a toast. The activity, widget type and receiver class come from the
 * WeatherWidgetPermissionCallback that creates this object after a grant. accept relies on
 * doBackground having already set filePath on the same instance.
 */
package app.widget;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.appwidget.lib.AppWidgetAdder;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class WeatherWidgetPermittedCallback implements RxUtil.Callback<Boolean> {
    /**
     * Written by doBackground with the new PNG path and copied into the entry by accept.
     */
    public String filePath;
    public final WeatherWidgetPermissionCallback request;

    public WeatherWidgetPermittedCallback(WeatherWidgetPermissionCallback weatherWidgetPermissionCallback) {
        this.request = weatherWidgetPermissionCallback;
    }

    @Override
    public final void accept(Boolean grant) {
        // Type 3 and the weather template number, with zeros and empty strings filling the colour
        // slots. The entry is added without checking grant, the save result.
        EditWeatherActivity.getComponentBeanList(request.activity).add(new ComponentBean(this.filePath, 3, EditWeatherActivity.getSelWeather(request.activity), 0, "", 0, "", ""));
        Time8Prefs.setComponentList(EditWeatherActivity.getComponentBeanList(request.activity));
        request.activity.dismissDialog();
        // Runs only after the list is persisted and the dialog is closed; the type and receiver
        // class are passed through unchanged from the permission request.
        AppWidgetAdder.getInstance().addAppWidget(request.widgetType, request.receiverClass);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        // A local alias for the request's activity, used by every case below.
        EditWeatherActivity activity = this.request.activity;
        Bitmap bitmap;
        switch (EditWeatherActivity.getSelWeather(activity)) {
            case 1:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather1.container);
                break;
            case 2:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather2.container);
                break;
            case 3:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather3.container);
                break;
            case 4:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather4.container);
                break;
            case 5:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather5.container);
                break;
            case 6:
                bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.weather6.container);
                break;
            default:
                // Template numbers outside 1 to 6 give a null bitmap, which still reaches
                // ImageUtils.save.
                bitmap = null;
                break;
        }
        // Each save gets a new path, which accept then reads from the field.
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, this.filePath, Bitmap.CompressFormat.PNG));
    }
}
