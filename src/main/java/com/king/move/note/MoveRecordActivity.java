/*
 * Shows move records on two swipeable pages, records the user started and records the user
 * received, under a tab bar. init puts the two fragments into a RecordAdapter on the pager and
 * builds the two tabs. It then links tabs and pages both ways: swiping a page selects its tab, and
 * tapping a tab moves the pager.
 */
package com.king.move.note;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydelix.common.widget.tablayout.CustomTabEntity;
import com.sydelix.common.widget.tablayout.OnTabSelectListener;
import com.sydelix.common.widget.tablayout.TabEntity;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.king.move.BR;
import com.king.move.R;
import com.king.move.databinding.ActivityMoveRecordBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/record/act/all")
public class MoveRecordActivity extends BaseMvvmActivity<ActivityMoveRecordBinding, NoteViewModel> {

    private RecordAdapter mAdapter;
    private String[] mTitles = new String[]{"我发起的", "我收到的"};
    /**
     * Page order must match mTitles, with LaunchFragment first and ReciveFragment second.
     */
    private List<Fragment> fragmentList = new ArrayList<Fragment>(2);

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    protected NoteViewModel initViewModel() {
        return VMProviders(this, NoteViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_move_record;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);

        fragmentList.add(new LaunchFragment());
        fragmentList.add(new ReciveFragment());
        mAdapter = new RecordAdapter(getSupportFragmentManager(),fragmentList);
        getViewBinding().vpRecord.setAdapter(mAdapter);
        // With only two pages, a limit of 2 keeps both created, so switching never rebuilds a page
        // or repeats its record request.
        getViewBinding().vpRecord.setOffscreenPageLimit(2);

        ArrayList<CustomTabEntity> tabs = new ArrayList<>(2);
        for (int i = 0; i < mTitles.length; i++){
            tabs.add(new TabEntity(mTitles[i],0,0));
        }

        getViewBinding().tabRecord.setTabData(tabs);
        getViewBinding().vpRecord.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getViewBinding().tabRecord.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        getViewBinding().tabRecord.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the pager also fires onPageSelected, which then sets the same tab again.
                getViewBinding().vpRecord.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
}
