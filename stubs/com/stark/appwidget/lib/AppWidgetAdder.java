// Stand-in for the app-widget library's adder: asks the launcher to pin a widget and keeps the layout asked for.
package com.stark.appwidget.lib;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

import java.util.HashMap;
import java.util.Map;

public final class AppWidgetAdder {
    private static final AppWidgetAdder INSTANCE = new AppWidgetAdder();
    private static final Map<String, Integer> PENDING = new HashMap<>();

    public static AppWidgetAdder getInstance() {
        return INSTANCE;
    }

    /** The layout last asked for with this provider, 0 if none; the provider reads it when the launcher places the widget. */
    public static int getPendingLayoutId(Class<?> provider) {
        synchronized (PENDING) {
            Integer layoutId = PENDING.get(provider.getName());
            return layoutId == null ? 0 : layoutId;
        }
    }

    /** Asks the launcher to pin a widget of provider showing layoutId; false if the launcher can't. */
    public boolean addAppWidget(int layoutId, Class<?> provider) {
        Context context = Utils.getApp();
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        if (Build.VERSION.SDK_INT < 26 || !manager.isRequestPinAppWidgetSupported()) return false;
        synchronized (PENDING) {
            PENDING.put(provider.getName(), layoutId);
        }
        return manager.requestPinAppWidget(new ComponentName(context, provider), null, null);
    }
}
