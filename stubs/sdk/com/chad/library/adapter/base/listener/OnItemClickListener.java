// Stand-in for BaseRecyclerViewAdapterHelper 2.x OnItemClickListener: only the members this app
// calls. Added as a RecyclerView touch listener, it reports a tap on a row.
package com.chad.library.adapter.base.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {
    private GestureDetector detector;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(final RecyclerView rv, MotionEvent e) {
        if (detector == null) {
            detector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    View row = rv.findChildViewUnder(ev.getX(), ev.getY());
                    // Adapter position with no header offset, unlike the library, which subtracts
                    // headers.
                    int position = row == null ? RecyclerView.NO_POSITION : rv.getChildAdapterPosition(row);
                    if (position == RecyclerView.NO_POSITION || !(rv.getAdapter() instanceof BaseQuickAdapter)) {
                        return false;
                    }
                    onSimpleItemClick((BaseQuickAdapter) rv.getAdapter(), row, position);
                    return true;
                }
            });
        }
        detector.onTouchEvent(e);
        return false;
    }
}
