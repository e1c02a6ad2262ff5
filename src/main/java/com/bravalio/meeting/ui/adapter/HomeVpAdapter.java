/*
 * Pager adapter that gives the ViewPager fragment i and title i from two parallel lists.
 */
package com.bravalio.meeting.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Tab pages: fragment i under title i.
 */
public class HomeVpAdapter extends FragmentPagerAdapter {

    private List<String> mTitles;
    private List<Fragment> mFragments;

    /**
     * The one-argument FragmentPagerAdapter constructor is deprecated, hence the suppression.
     */
    @SuppressWarnings("deprecation")
    public HomeVpAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        // Every page is resumed (the backlog pages reload in onResume).
        super(fm);
        this.mTitles = titles;
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the fragment list, so the title list must hold at least as
        // many entries or getPageTitle throws IndexOutOfBoundsException.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
