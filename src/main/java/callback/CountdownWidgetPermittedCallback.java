package callback;

import com.stark.appwidget.lib.AppWidgetAdder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Runs once the widget permission is granted: stores the countdown and its preview as
 * CountdownWidgetCallback does, closes the dialog and asks to add the home-screen widget.
 */
public final class CountdownWidgetPermittedCallback implements RxUtil.Callback<Boolean> {
    public String filePath;
    public final CountdownWidgetPermissionCallback request;

    public CountdownWidgetPermittedCallback(CountdownWidgetPermissionCallback countdownWidgetPermissionCallback) {
        this.request = countdownWidgetPermissionCallback;
    }

    @Override
    public final void accept(Boolean grant) {
        CountdownWidgetCallback.record(request.activity, filePath);
        request.activity.dismissDialog();
        AppWidgetAdder.getInstance().addAppWidget(request.widgetType, request.receiverClass);
    }

    @Override
    public final void doBackground(ObservableEmitter<Boolean> emitter) {
        this.filePath = FileUtil.generateFilePath("/appComponent", ".png");
        emitter.onNext(CountdownWidgetCallback.store(request.activity, filePath));
    }
}
