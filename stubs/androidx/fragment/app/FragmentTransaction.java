// Stand-in for androidx.fragment.app.FragmentTransaction: a list of add/remove/show/hide steps run in order on commit.
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

/**
 * Only add, remove, show, hide and commitNow exist here. The library's commit, replace and
 * addToBackStack are absent.
 */
public class FragmentTransaction {
    private static final int ADD = 0, REMOVE = 1, SHOW = 2, HIDE = 3;

    private final FragmentManager mManager;
    private final List<Object[]> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    private FragmentTransaction op(int cmd, Fragment fragment, int containerId) {
        mOps.add(new Object[]{cmd, fragment, containerId});
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, containerViewId);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, 0);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, fragment, 0);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, fragment, 0);
    }

    /** Runs the steps now; fragments of a started host get their views at once, others when it starts. */
    public void commitNow() {
        for (Object[] o : mOps) {
            Fragment f = (Fragment) o[1];
            switch ((Integer) o[0]) {
                case ADD:
                    mManager.add(f, (Integer) o[2]);
                    break;
                case REMOVE:
                    mManager.remove(f);
                    break;
                default:
                    f.setHidden((Integer) o[0] == HIDE);
                    break;
            }
        }
        mOps.clear();
    }
}
