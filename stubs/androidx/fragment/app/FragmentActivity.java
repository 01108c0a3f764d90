// Stand-in for androidx.fragment.app.FragmentActivity: an Activity that carries its fragments through its own lifecycle.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The library's FragmentActivity moves fragments to STARTED here; this stub only brings
        // them to VIEW_CREATED.
        mFragments.dispatch(Fragment.VIEW_CREATED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mFragments.dispatch(Fragment.RESUMED);
    }

    @Override
    protected void onPause() {
        mFragments.dispatch(Fragment.VIEW_CREATED);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mFragments.dispatch(Fragment.NONE);
        super.onDestroy();
    }
}
