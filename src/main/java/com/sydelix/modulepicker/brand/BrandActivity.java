/*
 * Brand picker screen that lists Cat entries with section headers and a side index bar, and
 * returns the tapped one to its caller. init asks the view model to load, subscribe observes its
 * LiveData, and each emission rebuilds the list in showBrand. A tap comes back through dismiss,
 * which sets the result and closes the screen. Touches on the index bar scroll the list through
 * onIndexChanged.
 */
package com.sydelix.modulepicker.brand;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sydelix.common.util.DensityUtil;
import com.sydelix.libbase.base.BaseMvvmActivity;
import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.adapter.CityListAdapter;
import com.sydelix.modulepicker.adapter.InnerListener;
import com.sydelix.modulepicker.databinding.ActivityBrandBinding;
import com.sydelix.modulepicker.model.Cat;
import com.sydelix.modulepicker.widget.DividerItemDecoration;
import com.sydelix.modulepicker.widget.SectionItemDecoration;
import com.sydelix.modulepicker.widget.SideIndexBar;

import java.util.List;

/**
 * 品牌选择页
 *
 */
public class BrandActivity extends BaseMvvmActivity<ActivityBrandBinding, BrandViewModel> implements InnerListener, SideIndexBar.OnIndexTouchedChangedListener {
    private CityListAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        // Starts the load; results reach showBrand through the observer set up in subscribe.
        getViewModel().init();
    }

    @Override
    protected BrandViewModel initViewModel() {
        return VMProviders(this, BrandViewModel.class);
    }

    @Override
    protected void subscribe(BrandViewModel viewModel) {
        super.subscribe(viewModel);
        viewModel.getCatIfs().observe(this, this::showBrand);
    }

    /**
     * Runs on every LiveData emission; the decorations of an earlier emission are taken off first,
     * so repeated emissions (e.g. after rotation) do not stack the section headers and dividers.
     */
    public void showBrand(List<Cat> data) {
        // 这里要利用LinearLayoutManager初始化RecyclerView
        final LinearLayoutManager manager = new LinearLayoutManager(BrandActivity.this, LinearLayoutManager.VERTICAL, false);
        getViewBinding().cpCityRecyclerview.setLayoutManager(manager);
        getViewBinding().cpCityRecyclerview.setHasFixedSize(true);
        while (getViewBinding().cpCityRecyclerview.getItemDecorationCount() > 0) {
            getViewBinding().cpCityRecyclerview.removeItemDecorationAt(0);
        }
        // The section decoration goes in at index 0 and the divider at index 1, so their drawing
        // order is fixed.
        getViewBinding().cpCityRecyclerview.addItemDecoration(new SectionItemDecoration(BrandActivity.this, data), 0);
        getViewBinding().cpCityRecyclerview.addItemDecoration(new DividerItemDecoration(BrandActivity.this), 1);
        // A new adapter is made for each emission, and the layout manager is passed to it as well
        // as to the RecyclerView.
        mAdapter = new CityListAdapter(BrandActivity.this, data);
        mAdapter.setInnerListener(BrandActivity.this);
        mAdapter.setLayoutManager(manager);
        getViewBinding().cpCityRecyclerview.setAdapter(mAdapter);
        // The index bar is given the navigation bar height and the overlay view that shows the
        // touched section.
        getViewBinding().cpSideIndexBar.setNavigationBarHeight(DensityUtil.getNavigationBarHeight(this));
        getViewBinding().cpSideIndexBar.setOverlayTextView(getViewBinding().cpOverlay).setOnIndexChangedListener(BrandActivity.this);
    }

    @Override
    public void dismiss(int position, Cat brand) {
        Intent intent = new Intent();
        // putExtra here needs Cat to be Parcelable or Serializable; the caller reads it back under
        // the key "data".
        intent.putExtra("data", brand);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * The position argument is ignored; the adapter finds the target by section name. mAdapter
     * stays null until the first data arrives, and a touch on the bar before that does nothing.
     */
    @Override
    public void onIndexChanged(String section, int position) {
        if (mAdapter != null) mAdapter.scrollToSection(section);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    /**
     * Turns on swipe-back for this screen, as defined by the base activity.
     */
    @Override
    protected boolean swipeBack() {
        return true;
    }

}
