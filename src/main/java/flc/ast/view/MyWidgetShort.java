package flc.ast.view;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseArray;
import android.widget.RemoteViews;

import com.stark.appwidget.lib.AppWidgetAdder;
import com.stark.appwidget.lib.BaseAppWidgetView;

import java.util.HashMap;
import java.util.Map;

import app.widget2.CountdownWidget;

import widget.TimeWidget;

import xdbz.sedw.yst.R;

/**
 * Home-screen widget of the small size. A newly placed widget shows the layout last given to
 * AppWidgetAdder for this provider, and keeps it: a time layout is drawn by a TimeWidget of its style, a
 * countdown layout by a CountdownWidget of its variant, any other layout as it is.
 */
public class MyWidgetShort extends AppWidgetProvider {
    private static final Map<Class<?>, SparseArray<BaseAppWidgetView>> VIEWS = new HashMap<>();
    // The layout of each placed widget by its id, so that it is drawn again after the app restarts.
    private static final String PLACED = "placedWidgets";
    // Index = TimeWidget style: 0 is widget_time10 and 9 widget_time9.
    private static final int[] TIME = {R.layout.widget_time10, R.layout.widget_time1, R.layout.widget_time2, R.layout.widget_time3, R.layout.widget_time4, R.layout.widget_time5, R.layout.widget_time6, R.layout.widget_time7, R.layout.widget_time8, R.layout.widget_time9};
    // Index = CountdownWidget variant.
    private static final int[] COUNTDOWN = {R.layout.widget_countdown1, R.layout.widget_countdown2, R.layout.widget_countdown3, R.layout.widget_countdown4, R.layout.widget_countdown5, R.layout.widget_countdown6, R.layout.widget_countdown7, R.layout.widget_countdown8, R.layout.widget_countdown9};

    private SparseArray<BaseAppWidgetView> views() {
        SparseArray<BaseAppWidgetView> views = VIEWS.get(getClass());
        if (views == null) {
            views = new SparseArray<>();
            VIEWS.put(getClass(), views);
        }
        return views;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        SharedPreferences placed = context.getSharedPreferences(PLACED, Context.MODE_PRIVATE);
        for (int appWidgetId : appWidgetIds) {
            BaseAppWidgetView view = views().get(appWidgetId);
            if (view == null) {
                int layoutId = placed.getInt(String.valueOf(appWidgetId), AppWidgetAdder.getPendingLayoutId(getClass()));
                if (layoutId == 0) continue;
                placed.edit().putInt(String.valueOf(appWidgetId), layoutId).apply();
                view = createView(layoutId, appWidgetId);
                views().put(appWidgetId, view);
            }
            view.update(context.getApplicationContext());
        }
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        for (int appWidgetId : appWidgetIds) {
            context.getSharedPreferences(PLACED, Context.MODE_PRIVATE).edit().remove(String.valueOf(appWidgetId)).apply();
            BaseAppWidgetView view = views().get(appWidgetId);
            if (view != null) {
                view.destroy();
                views().remove(appWidgetId);
            }
        }
    }

    @Override
    public void onDisabled(Context context) {
        SparseArray<BaseAppWidgetView> views = views();
        for (int i = 0; i < views.size(); i++) {
            views.valueAt(i).destroy();
        }
        views.clear();
    }

    private static BaseAppWidgetView createView(int layoutId, int appWidgetId) {
        for (int i = 0; i < TIME.length; i++) {
            if (TIME[i] == layoutId) return new TimeWidget(appWidgetId, i);
        }
        for (int i = 0; i < COUNTDOWN.length; i++) {
            if (COUNTDOWN[i] == layoutId) return new CountdownWidget(appWidgetId, i);
        }
        return new BaseAppWidgetView(appWidgetId) {
            @Override
            public void update(Context context) {
                AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, new RemoteViews(context.getPackageName(), layoutId));
            }

            @Override
            public void destroy() {
            }
        };
    }
}
