package callback;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.EditCountdownActivity;

import stark.common.basic.utils.RxUtil;

import xdbz.sedw.yst.R;

/**
 * Permission result for adding a countdown widget. On grant, shows a progress dialog and starts
 * CountdownWidgetPermittedCallback, which closes it; on denial, only shows a tip.
 */
public final class CountdownWidgetPermissionCallback implements PermissionUtils.SimpleCallback {
    public final EditCountdownActivity activity;
    public final int widgetType;
    public final Class receiverClass;

    public CountdownWidgetPermissionCallback(EditCountdownActivity editCountdownActivity, int i, Class cls) {
        this.activity = editCountdownActivity;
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
        RxUtil.create(new CountdownWidgetPermittedCallback(this));
    }
}
