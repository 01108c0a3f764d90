// Stand-in for androidx.fragment.app.Fragment: a view-owning piece of an activity moved through its lifecycle by a FragmentManager.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    static final int NONE = 0, VIEW_CREATED = 1, RESUMED = 2;

    int mState = NONE;
    int mContainerId;
    boolean mHidden;
    FragmentManager mFragmentManager;
    private FragmentManager mChildFragmentManager;
    private FragmentActivity mHost;
    private View mView;

    public void onAttach(Context context) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroyView() {
    }

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        if (mHost == null) throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public void startActivity(Intent intent) {
        requireContext().startActivity(intent);
    }

    public View getView() {
        return mView;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mFragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(null, this);
            mChildFragmentManager.dispatch(mState);
        }
        return mChildFragmentManager;
    }

    void setHidden(boolean hidden) {
        mHidden = hidden;
        // In this stub hiding only changes the view's visibility. The library also calls
        // onHiddenChanged, which this stub never calls.
        if (mView != null) mView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Walks the lifecycle one step at a time up or down to the given state; child fragments follow. */
    void moveTo(int target) {
        while (mState < target) {
            if (mState == NONE) {
                mHost = mFragmentManager.host();
                onAttach(mHost);
                ViewGroup container = mFragmentManager.findContainer(mContainerId);
                // The saved state passed here is always null, and onCreate and onStart are never
                // called, unlike in the library.
                mView = onCreateView(LayoutInflater.from(mHost), container, null);
                if (mView != null) {
                    if (mHidden) mView.setVisibility(View.GONE);
                    if (container != null) container.addView(mView);
                    onViewCreated(mView, null);
                }
            } else {
                onResume();
            }
            mState++;
            if (mChildFragmentManager != null) mChildFragmentManager.dispatch(mState);
        }
        while (mState > target) {
            if (mChildFragmentManager != null) mChildFragmentManager.dispatch(mState - 1);
            // Leaving RESUMED calls neither onPause nor onStop here, whereas the library calls
            // both before onDestroyView.
            if (mState == VIEW_CREATED) {
                onDestroyView();
                if (mView != null && mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                mView = null;
                mHost = null;
                mChildFragmentManager = null;
            }
            mState--;
        }
    }
}
