/*
 * Serves a caller-supplied list of fragments to a view pager. The list is held by reference, so
 * later additions and clears change what the pager shows. addFragments appends the new fragments
 * and refreshes the pager. When a batch holds more than one fragment it also calls the listener,
 * so setListener must run before such a call.
 */
package app.advisory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public PagerListener listener;

    public FragmentListPagerAdapter(FragmentManager fm, List<Fragment> fragmentList) {
        super(fm);
        this.fragments = fragmentList;
    }

    public void reset() {}

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    public void addFragments(List<Fragment> fragmentList) {
        fragments.addAll(fragmentList);
        notifyDataSetChanged();
        // Only a batch of two or more fragments triggers the callback; adding a single fragment
        // reports nothing.
        if (fragmentList.size() > 1) {
            listener.onFragmentsAdded();
        }
    }

    /**
     * Unlike addFragments, this does not call notifyDataSetChanged() afterwards.
     */
    public void clearFragments() {
        fragments.clear();
    }

    public void setListener(PagerListener listener) {
        this.listener = listener;
    }

    public interface PagerListener {
        void onFragmentsAdded();
    }
}
