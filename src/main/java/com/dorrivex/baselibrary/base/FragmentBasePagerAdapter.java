/*
 * Feeds a fixed list of fragments to a ViewPager and stamps each fragment's list index into its
 * arguments under BaseFragment.KEY_POSITION. That lets a page learn its own index. Page titles are
 * optional and come from a separate array.
 */
package com.dorrivex.baselibrary.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * 每个页面的序号存入其参数 BaseFragment.KEY_POSITION，页面用 getPosition() 读取
 */
public class FragmentBasePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;

    public FragmentBasePagerAdapter(FragmentManager fm, Fragment... fragments) {
        this(fm, Arrays.asList(fragments));
    }

    public FragmentBasePagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // Kept as passed. The varargs constructor supplies an Arrays.asList view, which cannot
        // change size.
        mFragments = fragments;
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // A Bundle is created only when none exists, so arguments the fragment already has are
            // kept.
            if (fragment.getArguments() == null) {
                fragment.setArguments(new Bundle());
            }
            // The position equals the list index; for example, the third fragment gets 2.
            fragment.getArguments().putInt(BaseFragment.KEY_POSITION, i);
        }
    }

    public void setTitle(String[] titles) {
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles set, pages have no title. A titles array shorter than the page count
        // throws ArrayIndexOutOfBoundsException.
        return mTitles == null ? null : mTitles[position];
    }
}
