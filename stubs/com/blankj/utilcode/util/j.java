// Stand-in for the utilcode library's short-named fragment helper: add a set of fragments, show one of them.
package com.blankj.utilcode.util;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public final class j {

    /** Adds every fragment to the activity's container of id flContainer, showing the first. */
    public static void a(FragmentManager manager, List<Fragment> fragments) {
        Application app = h_2.o();
        int container = app.getResources().getIdentifier("flContainer", "id", app.getPackageName());
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            transaction.add(container, fragments.get(i));
            if (i > 0) transaction.hide(fragments.get(i));
        }
        transaction.commitNow();
    }

    /** Shows the fragment at index and hides the others. */
    public static void c(int index, List<Fragment> fragments) {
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
