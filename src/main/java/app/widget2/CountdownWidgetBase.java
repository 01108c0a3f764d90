/*
 * Keeps a widget's countdown fresh by pairing a registered broadcast receiver with a main-thread
 * `Handler` that reposts a refresh task. The constructor registers a `WidgetUpdateReceiver` at
 * once. `update` lazily creates the receiver, handler and task, calls the subclass's
 * `renderContent`, then schedules the task one second later. `destroy` unregisters the receiver
 * and drops the handler, so a later `update` rebuilds both. `mode`, fixed at construction, picks
 * which receiver argument and refresh-task class each step uses.
 */
package app.widget2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;
import com.stark.appwidget.lib.BaseAppWidgetView;
import com.stark.appwidget.lib.WidgetUpdateReceiver;

import tasks.CountdownRefreshTask;
import tasks.WidgetRefreshRunnable;

import stark.common.basic.utils.BroadcastReceiverUtil;

/**
 * Subclasses supply the drawing through `renderContent` and must not override the scheduling in
 * `update` or `destroy`, which are final.
 */
public abstract class CountdownWidgetBase extends BaseAppWidgetView
{
    /**
     * `mode` is fixed for the object's life and chosen by the subclass; `CountdownWidget` always
     * passes 0.
     */
    public final int mode;

    public abstract void renderContent(Context context);

    /**
     * Shared by the constructor, `update` and `destroy`; null means no receiver is currently
     * registered by this object.
     */
    public BroadcastReceiver timeReceiver;
    public Handler handler;
    public Runnable refreshTask;

    public CountdownWidgetBase(int appWidgetId, int mode)
    {
        super(appWidgetId);
        this.mode = mode;

        // Mode 1 creates the receiver with argument 5 and every other mode with 4. Both register
        // it with an empty `IntentFilter`.
        switch (mode) {
            case 1: {
                if (timeReceiver == null) {
                    timeReceiver = new WidgetUpdateReceiver(this, 5);
                    IntentFilter intentFilter = new IntentFilter();
                    BroadcastReceiverUtil.registerReceiver((BroadcastReceiver) timeReceiver, intentFilter);
                }
                return;
            }
            default: {
                if (timeReceiver == null) {
                    timeReceiver = new WidgetUpdateReceiver(this, 4);
                    IntentFilter intentFilter = new IntentFilter();
                    BroadcastReceiverUtil.registerReceiver((BroadcastReceiver) timeReceiver, intentFilter);
                }
                return;
            }
        }
    }

    @Override
    public final void update(Context context) {
        switch (mode) {
            case 0: {
                if (timeReceiver == null) {
                    timeReceiver = new WidgetUpdateReceiver(this, 4);
                    IntentFilter intentFilter = new IntentFilter();
                    BroadcastReceiverUtil.registerReceiver((BroadcastReceiver) timeReceiver, intentFilter);
                }

                if (handler == null) {
                    handler = new Handler(Looper.getMainLooper());
                }

                // Initialize refreshTask if it's null
                if (refreshTask == null) {
                    refreshTask = new WidgetRefreshRunnable(6, this, context);
                }

                renderContent(context);
                // Removing any pending run before posting keeps at most one refresh queued per
                // handler, however often `update` is called.
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 1000L);
                return;
            }
            default: {
                if (timeReceiver == null) {
                    timeReceiver = new WidgetUpdateReceiver(this, 5);
                    IntentFilter intentFilter = new IntentFilter();
                    BroadcastReceiverUtil.registerReceiver((BroadcastReceiver) timeReceiver, intentFilter);
                }

                if (this.handler == null) {
                    this.handler = new Handler(Looper.getMainLooper());
                }

                // Initialize refreshTask if it's null
                if (refreshTask == null) {
                    // Modes other than 0 schedule a `CountdownRefreshTask` instead of a
                    // `WidgetRefreshRunnable`.
                    refreshTask = new CountdownRefreshTask(7, this, context);
                }

                renderContent(context);
                handler.removeCallbacks(refreshTask);
                handler.postDelayed(refreshTask, 1000L);
                return;
            }
        }
    }
    @Override
    public final void destroy() {
        switch (mode) {
            case 0: {
                BroadcastReceiverUtil.unregisterReceiver(timeReceiver);
                timeReceiver = null;

                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler = null;
                }
                return;
            }
            default: {
                if (timeReceiver != null) {
                    Utils.getApp().unregisterReceiver(timeReceiver);
                    timeReceiver = null;
                }
                if (handler != null) {
                    handler.removeCallbacks(refreshTask);
                    handler = null;
                }
                return;
            }
        }
    }
}
