/*
 * Handles the result of the permission request that EditWeatherActivity makes before adding a
 * weather widget. A denial only shows a toast. A grant shows a progress dialog and starts
 * WeatherWidgetPermittedCallback, which later reads widgetType and receiverClass from this object
 * to place the widget.
 */
package app.widget;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditWeatherActivity;

import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public final class WeatherWidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final EditWeatherActivity activity;
    public final int widgetType;
    public final Class receiverClass;

    public WeatherWidgetPermissionCallback(EditWeatherActivity editWeatherActivity, int i, Class cls) {
        this.activity = editWeatherActivity;
        this.widgetType = i;
        this.receiverClass = cls;
    }

    @Override
    public final void onDenied() {
        ToastUtils.showShort(R.string.permission_no_tips);
    }

    @Override
    public final void onGranted() {
        this.activity.showDialog(this.activity.getString(R.string.create_ing));
        RxUtil.create(new WeatherWidgetPermittedCallback(this));
    }
}
