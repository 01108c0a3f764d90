// Stand-in for the utilcode library's FragmentUtils: add a set of fragments, show one of them.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class FragmentUtils {

    /** Adds every fragment to the container, showing the one at showIndex. */
    public static void add(FragmentManager manager, List<Fragment> fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(containerId, fragments.get(i));
            if (i != showIndex) transaction.hide(fragments.get(i));
        }
        transaction.commitNow();
    }

    /** Shows the fragment at index and hides the others. */
    public static void showHide(int index, List<Fragment> fragments) {
        FragmentTransaction transaction = fragments.get(index).getParentFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == index) {
                transaction.show(fragments.get(i));
            } else {
                transaction.hide(fragments.get(i));
            }
        }
        transaction.commitNow();
    }
}
