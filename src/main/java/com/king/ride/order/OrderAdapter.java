/*
 * Serves a caller-owned list of fragments to a ViewPager by index; the list is kept by reference,
 * not copied.
 */
package com.king.ride.order;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class OrderAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    @Override
    public int getItemPosition(Object object) {
        // Defers to the default, under which existing pages keep their positions.
        return super.getItemPosition(object);
    }


    public OrderAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int i) {
        return mFragments.get(i);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mFragments != null ? mFragments.size() : 0;
    }
}
