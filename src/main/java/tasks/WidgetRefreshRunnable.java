package tasks;

import android.content.Context;

import app.widget2.CountdownWidgetBase;

/**
 * The once-a-second tick of a widget view: draws it again and queues the next tick on the view's
 * handler, which destroy clears.
 */
public class WidgetRefreshRunnable implements Runnable {
    public final int id;
    private final CountdownWidgetBase widget;
    private final Context context;

    public WidgetRefreshRunnable(int id, CountdownWidgetBase widget, Context context) {
        this.id = id;
        this.widget = widget;
        this.context = context;
    }

    @Override
    public void run() {
        widget.renderContent(context);
        if (widget.handler != null) {
            widget.handler.postDelayed(this, 1000L);
        }
    }
}
