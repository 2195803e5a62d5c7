/*
 * Serves a fixed list of fragments to a ViewPager, one per position.
 */
package com.king.move.note;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class RecordAdapter extends FragmentPagerAdapter {

    /**
     * Held as passed; getItem indexes it directly, so position must be below its size.
     */
    private List<Fragment> mFragments;

    public RecordAdapter(@NonNull FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }


    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {

        return super.getItemPosition(object);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages.
        return mFragments != null ? mFragments.size() : 0;
    }
}
