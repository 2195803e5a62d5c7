/*
 * Gives each cell of a spanCount-column grid its share of the gap, so every gap between columns
 * and between rows is spacePx wide, with no space at the outer edges or above the first row.
 */
package com.sydelix.modulepicker.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacePx between the cells of a grid with spanCount columns.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpanCount;
    private final int mSpace;

    public GridItemDecoration(int spanCount, int spacePx) {
        mSpanCount = spanCount;
        mSpace = spacePx;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        int column = pos % mSpanCount;
        // With 3 columns and 30 px, columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0, so
        // the two sides of each gap add up to 30.
        outRect.left = column * mSpace / mSpanCount;
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        outRect.top = pos >= mSpanCount ? mSpace : 0;
    }
}
