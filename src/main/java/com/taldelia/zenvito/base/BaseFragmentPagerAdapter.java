package com.taldelia.zenvito.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

/**
 * One ViewPager page per fragment of the list, in list order.
 */
public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Puts in the list the fragment that the pager shows for each page. After a recreation these
     * are the ones the fragment manager restored, not the new ones the list was given.
     */
    public void takeShownFragments(ViewPager pager) {
        startUpdate(pager);
        for (int i = 0; i < fragments.size(); i++) {
            fragments.set(i, (Fragment) instantiateItem(pager, i));
        }
        finishUpdate(pager);
    }
}
