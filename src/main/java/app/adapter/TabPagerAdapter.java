/*
 * Serves a fixed list of Fragment instances and optional tab titles to a ViewPager through
 * FragmentStatePagerAdapter. Besides the superclass's own handling, it adds and removes each
 * fragment's root view on the container by hand. Saved state is trimmed so that per-fragment state
 * is not restored.
 */
package app.adapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public class TabPagerAdapter extends androidx.fragment.app.FragmentStatePagerAdapter {

    private List<Fragment> fragments;
    private CharSequence[] titles;
    private FragmentManager fragmentManager;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments, CharSequence[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int position) {
        // This returns the stored instance rather than a new one, so each position always maps to
        // the same fragment object.
        return fragments.get(position);
    }

    public void setTitles(CharSequence[] titles) {
        this.titles = titles;
    }

    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        // Positions past the end of the list are ignored. Only the fragment's view is removed;
        // super.destroyItem is not called, so the fragment itself stays attached to the
        // FragmentManager.
        if (position > fragments.size() - 1) {
            return;
        }

        try {
            View viewTab = fragments.get(position).getView();
            if(viewTab != null)
                view.removeView(viewTab);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A titles array shorter than the fragment list throws ArrayIndexOutOfBoundsException.
        // With no titles, the superclass returns null.
        if (titles != null) {
            return titles[position];
        } else {
            return super.getPageTitle(position);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // When the fragment already has a view, that view is added to the container directly. Any
        // exception, such as the IllegalStateException from adding a view that already has a
        // parent, is printed, and null is returned.
        try {
            Fragment f = (Fragment) super.instantiateItem(container, position);
            View view = f.getView();
            if (null != view)
                container.addView(view);
            return f;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public Parcelable saveState() {
        // The superclass stores each fragment's SavedState under the "states" key, so putting null
        // there drops those states before the Bundle is saved.
        Bundle state = (Bundle) super.saveState();
        if (state != null)
            state.putParcelableArray("states", null); // Never maintain any states from the parent class.
        return state;
    }
}
