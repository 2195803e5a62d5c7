/*
 * Shows one empty-state message picked by a page index stored in the fragment's arguments.
 */
package com.king.ride.order;

import android.os.Bundle;

import com.sydelix.libbase.base.BaseFragment;
import com.king.ride.R;
import com.king.ride.databinding.FragmentOrderBinding;

public class OrderFragment extends BaseFragment<FragmentOrderBinding> {

    /**
     * Create pages through this factory, because layoutInit reads "pos" from the arguments Bundle
     * set here.
     */
    public static OrderFragment getInstace(int pos) {
        OrderFragment f = new OrderFragment();
        Bundle args = new Bundle();
        args.putInt("pos", pos);
        f.setArguments(args);
        return f;
    }

    @Override
    protected int inflateContentView() {
        return R.layout.fragment_order;
    }

    @Override
    protected void layoutInit(Bundle savedInstanceState) {
        super.layoutInit(savedInstanceState);
        int pos = getArguments().getInt("pos");
        // pos indexes this array, so only 0, 1 or 2 work; 1 gives the no-orders-to-review text.
        String[] titles = {"您没有进行中的订单", "暂无评价订单", "暂无取消订单"};
        getViewBinding().tvStatus.setText(titles[pos]);
    }

}
