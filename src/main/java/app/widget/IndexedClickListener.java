package app.widget;

import android.app.Activity;
import android.view.View;

/**
 * Back button of an editor (1 EditCountdownActivity, 2 EditWeatherActivity, 3 EditCalenderActivity):
 * closes it.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final Activity activity;

    public IndexedClickListener(Activity activity, int i) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
