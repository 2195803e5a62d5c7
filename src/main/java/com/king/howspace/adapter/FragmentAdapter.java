package com.king.howspace.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.sydelix.libbase.base.BaseImmerseFragment;

import java.util.List;

/**
 * Pager adapter over a fixed list of pages. It keeps the user-visible-hint behaviour, which the
 * pages' immersion handling listens to.
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Held as passed, not copied: getCount and getItem read this list live.
     */
    private final List<BaseImmerseFragment> mFragments;

    public FragmentAdapter(FragmentManager fm, List<BaseImmerseFragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    /**
     * position must be in 0 to size-1. The same instance comes back on every call.
     */
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
