/*
 * getItemOffsets reserves divider space around each item, and onDraw paints that space in one
 * colour, so the two must agree. getItemOffsets decides which sides of an item get size pixels.
 * onDraw fills whatever decoration area the layout manager reports on each side of each child.
 */
package com.sydelix.libbase.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Dividers of one colour (an ARGB value) and size (px) between the items of a vertical list
 * (mode 0) or a grid (mode GRID); startEdge / endEdge 1 also draw them along the outer top/left
 * and bottom/right edges.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int GRID = 2;

    private final int mode;
    private final int size;
    private final boolean startEdge;
    private final boolean endEdge;
    private final Paint paint = new Paint();

    public DividerItemDecoration(int mode, int color, int size, int startEdge, int endEdge) {
        this.mode = mode;
        this.size = size;
        this.startEdge = startEdge == 1;
        this.endEdge = endEdge == 1;
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as rows being removed, get no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int count = state.getItemCount();
        if (mode == GRID && parent.getLayoutManager() instanceof GridLayoutManager) {
            int span = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % span;
            // Example: 7 items in 3 columns gives (7-1)/3 = 2, so only position 6 (6/3 = 2) is in
            // the last row, and positions 3..5 are not.
            boolean lastRow = position / span == (count - 1) / span;
            // Left offset goes only on the first column and top only on the first row, each when
            // startEdge is on. Right and bottom go on every item except the last column or last
            // row, unless endEdge is on.
            outRect.set(column == 0 && startEdge ? size : 0,
                    position < span && startEdge ? size : 0,
                    column < span - 1 || endEdge ? size : 0,
                    !lastRow || endEdge ? size : 0);
        } else {
            // Lists, and GRID mode without a GridLayoutManager, get a top gap only above the first
            // item and only with startEdge. They get a bottom gap below every item but the last,
            // and below the last too with endEdge.
            outRect.set(0, position == 0 && startEdge ? size : 0, 0,
                    position < count - 1 || endEdge ? size : 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int l = child.getLeft(), t = child.getTop(), r = child.getRight(), b = child.getBottom();
            int outerL = l - manager.getLeftDecorationWidth(child);
            int outerR = r + manager.getRightDecorationWidth(child);
            int outerT = t - manager.getTopDecorationHeight(child);
            int outerB = b + manager.getBottomDecorationHeight(child);
            // The left and right strips span the full outer height, so the corners are covered;
            // the top and bottom strips fill only the child's width.
            c.drawRect(outerL, outerT, l, outerB, paint);
            c.drawRect(r, outerT, outerR, outerB, paint);
            c.drawRect(l, outerT, r, t, paint);
            c.drawRect(l, b, r, outerB, paint);
        }
    }
}
