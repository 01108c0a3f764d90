/*
 * Saves the weather widget chosen in EditWeatherActivity as a PNG, appends it to the stored
 * component list and shows a success toast. doBackground draws the selected weather template's
 * container, saves it to a new path and emits the result. accept uses the filePath that
 * doBackground set, so it relies on doBackground having run first on the same instance. Unlike the
 * time callbacks, nothing is written to preferences before the snapshot.
 */
package app.widget;

import android.graphics.Bitmap;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditWeatherActivity;
import flc.ast.bean.ComponentBean;
import flc.ast.utils.Time8Prefs;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public final class WeatherWidgetCallback implements RxUtil.Callback<Boolean> {
    /**
     * Null until doBackground assigns it; accept reads it.
     */
    public String filePath;
    public final EditWeatherActivity activity;

    public WeatherWidgetCallback(EditWeatherActivity editWeatherActivity) {
        this.activity = editWeatherActivity;
    }

    @Override
    public final void accept(Boolean grant) {
        // Type 3 marks a weather entry. The template number goes in the third slot, and zeros and
        // empty strings fill the colour slots the time entries use. The save result is not checked
        // before the entry is added.
        EditWeatherActivity.getComponentBeanList(activity).add(new ComponentBean(this.filePath, 3, EditWeatherActivity.getSelWeather(activity), 0, "", 0, "", ""));
        Time8Prefs.setComponentList(EditWeatherActivity.getComponentBeanList(activity));
        activity.dismissDialog();
        ToastUtils.showShort(R.string.save_to_my_widget_suc);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        Bitmap bitmap;
        // Templates 1 to 6 map to the weather1 to weather6 containers in the binding.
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
                // Any other template number leaves bitmap null, and that null is passed to
                // ImageUtils.save below.
                bitmap = null;
                break;
        }
        // A fresh .png path under /appComponent is generated for each save, so earlier images are
        // kept.
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(ImageUtils.save(bitmap, this.filePath, Bitmap.CompressFormat.PNG));
    }
}
