/*
 * A ListView that measures itself tall enough for all its rows. As a result it does not scroll on
 * its own.
 */
package com.king.move;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class NoScrollListview extends ListView {

    public NoScrollListview(Context context) {
        super(context);
    }

    public NoScrollListview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NoScrollListview(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest AT_MOST height so every item is laid out
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // The shift keeps the size within the low 30 bits that MeasureSpec reserves for size. The
        // width spec passes through unchanged.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
