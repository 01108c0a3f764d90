// Stand-in for the app-widget library's receiver that redraws a widget on each broadcast it is registered for.
package com.stark.appwidget.lib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class WidgetUpdateReceiver extends BroadcastReceiver {
    private final BaseAppWidgetView view;
    public final int kind;

    public WidgetUpdateReceiver(BaseAppWidgetView view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        view.update(context);
    }
}
