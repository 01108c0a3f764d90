/*
 * Handles the result of a permission request that EditTimeActivity makes before adding a time
 * widget to the home screen. A denial only shows a toast. A grant shows a progress dialog and
 * starts TimeWidgetPermittedCallback, which later reads widgetType and receiverClass from this
 * object.
 */
package app.widget;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditTimeActivity;

import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

public final class TimeWidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final EditTimeActivity activity;
    public final int widgetType;
    public final Class receiverClass;

    public TimeWidgetPermissionCallback(EditTimeActivity editTimeActivity, int i, Class cls) {
        this.activity = editTimeActivity;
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
        RxUtil.create(new TimeWidgetPermittedCallback(this));
    }
}
