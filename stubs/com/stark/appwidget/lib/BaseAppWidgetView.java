// Stand-in for the app-widget library's base of one placed widget's renderer.
package com.stark.appwidget.lib;

import android.content.Context;

public abstract class BaseAppWidgetView {
    public final int appWidgetId;

    public BaseAppWidgetView(int appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    /** Draws the widget and pushes it to the AppWidgetManager. */
    public abstract void update(Context context);

    /** Stops whatever update keeps running. */
    public abstract void destroy();
}
