/*
 * Static helpers that toggle which fragment in one container is visible instead of replacing it.
 * addFragments must run once first, and showFragment must later get the same array, so that
 * indices match.
 */
package common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Tab pages that live side by side in one container: all are added once, and switching only
 * shows one and hides the others, so each keeps its state.
 */
public final class FragmentSwitcher {

    private FragmentSwitcher() {
    }

    /**
     * Adds every fragment to containerId and leaves only fragments[showIndex] visible.
     */
    public static void addFragments(FragmentManager manager, Fragment[] fragments, int containerId, int showIndex) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // The tag adds the index, so two fragments of the same class in the array still get
            // distinct tags.
            transaction.add(containerId, fragments[i], fragments[i].getClass().getName() + i);
            if (i != showIndex) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }

    /**
     * Shows fragments[showIndex] and hides the rest; the fragments must have been added.
     */
    public static void showFragment(int showIndex, Fragment[] fragments) {
        FragmentTransaction transaction = fragments[showIndex].getParentFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == showIndex) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        // Unlike the commit in addFragments, this one does not throw if it runs after the host
        // saved its state; the switch may then be lost on restore.
        transaction.commitAllowingStateLoss();
    }
}
