package tasks;

import android.content.Context;

import app.widget2.CountdownWidgetBase;

/**
 * The once-a-second redraw that CountdownWidgetBase builds for its non-zero modes.
 */
public class CountdownRefreshTask extends WidgetRefreshRunnable {
    public CountdownRefreshTask(int id, CountdownWidgetBase widget, Context context) {
        super(id, widget, context);
    }
}
