/*
 * Draws a light grey 1 px line under each row of a RecyclerView. getItemOffsets reserves one pixel
 * below every item, and onDraw paints into that gap for each attached child, from the left padding
 * plus the inset to the right padding.
 */
package com.sydelix.modulepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;

/**
 * A 1 px line under every row, indented by the default padding.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint mPaint = new Paint();
    private final int mInset;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(0xFFE6E6E6);
        // The inset is in pixels, taken from the cp_default_padding dimension, and is applied on
        // the left only.
        mInset = context.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            int y = parent.getChildAt(i).getBottom();
            c.drawRect(parent.getPaddingLeft() + mInset, y, parent.getWidth() - parent.getPaddingRight(), y + 1, mPaint);
        }
    }
}
