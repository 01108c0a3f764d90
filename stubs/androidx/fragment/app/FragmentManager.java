// Stand-in for androidx.fragment.app.FragmentManager: keeps the added fragments of an activity (or parent fragment) and runs their transactions.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * beginTransaction is its only public method, so library lookups such as findFragmentById,
 * findFragmentByTag and getFragments are absent from this stub.
 */
public class FragmentManager {
    private final FragmentActivity mHost;
    private final Fragment mParent;
    private final List<Fragment> mAdded = new ArrayList<>();
    private int mState = Fragment.NONE;

    FragmentManager(FragmentActivity host, Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    FragmentActivity host() {
        return mParent != null ? mParent.getActivity() : mHost;
    }

    ViewGroup findContainer(int id) {
        View root = mParent != null ? mParent.getView() : mHost.getWindow().getDecorView();
        View view = root == null ? null : root.findViewById(id);
        if (!(view instanceof ViewGroup)) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        }
        return (ViewGroup) view;
    }

    void add(Fragment fragment, int containerId) {
        if (mAdded.contains(fragment)) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.mFragmentManager = this;
        fragment.mContainerId = containerId;
        mAdded.add(fragment);
        fragment.moveTo(mState);
    }

    void remove(Fragment fragment) {
        if (!mAdded.remove(fragment)) return;
        fragment.moveTo(Fragment.NONE);
        fragment.mFragmentManager = null;
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment f : new ArrayList<>(mAdded)) {
            f.moveTo(state);
        }
    }
}
