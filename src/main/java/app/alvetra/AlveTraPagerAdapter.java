/*
 * Serves tab pages and labels to a ViewPager by position from two lists: fragments gives the page
 * count and the pages, and titles gives the labels. addFragments appends pages and notifies the
 * pager, while setTitles swaps in a new title list without notifying.
 */
package app.alvetra;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class AlveTraPagerAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;

    public AlveTraPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, since the count comes from the page
        // list alone.
        return titles.get(position);
    }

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
    }

    public void clearFragments() {
        fragments.clear();
    }

    public void setTitles(List<String> reportTitles) {
        titles = reportTitles;
    }
}
