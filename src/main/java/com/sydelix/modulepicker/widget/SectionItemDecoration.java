/*
 * Reserves room above each item whose section differs from the previous item's, and paints a grey
 * band with the section text into that room beneath the items. After the items are drawn, it
 * paints one more band at the list's top padding for the first visible child's section.
 * getItemOffsets and onDraw use the same startsSection test and height, so each band fills its gap
 * exactly. mData must hold the same items in the same order as the adapter, because positions
 * index into it.
 */
package com.sydelix.modulepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.model.Cat;

import java.util.List;

/**
 * Section headers of the brand list: a band with the index letter above the first brand of each
 * section, and the band of the top row's section pinned at the top.
 */
public class SectionItemDecoration extends RecyclerView.ItemDecoration {
    private final List<Cat> mData;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mHeight;
    private final int mPadding;

    public SectionItemDecoration(Context context, List<Cat> data) {
        mData = data;
        mHeight = context.getResources().getDimensionPixelSize(R.dimen.cp_section_height);
        mPadding = context.getResources().getDimensionPixelSize(R.dimen.cp_default_padding);
        mBgPaint.setColor(0xFFF4F4F4);
        mTextPaint.setColor(0xFF999999);
        mTextPaint.setTextSize(mHeight / 2f);
    }

    /**
     * Position 0 always starts a section; TextUtils.equals treats two null sections as equal, so a
     * run of null sections counts as one.
     */
    private boolean startsSection(int pos) {
        return pos == 0 || !TextUtils.equals(mData.get(pos).getSection(), mData.get(pos - 1).getSection());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        if (pos != RecyclerView.NO_POSITION && startsSection(pos)) {
            // Only the top is offset, by one band height, and onDraw paints into this gap.
            outRect.set(0, mHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (pos != RecyclerView.NO_POSITION && startsSection(pos)) {
                // The band fills the offset gap, from mHeight above the child's top down to that
                // top.
                drawHeader(c, parent, child.getTop() - mHeight, mData.get(pos).getSection());
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // Drawn after the items, this band covers whatever has scrolled under the top edge,
        // including the next section's band as it moves up.
        int pos = parent.getChildAdapterPosition(parent.getChildAt(0));
        if (pos != RecyclerView.NO_POSITION) {
            drawHeader(c, parent, parent.getPaddingTop(), mData.get(pos).getSection());
        }
    }

    private void drawHeader(Canvas c, RecyclerView parent, int top, String section) {
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + mHeight, mBgPaint);
        // Centres the text vertically: ascent is negative and descent positive, so with a 40 px
        // band, ascent -15 and descent 5 the baseline is top + 20 + 5.
        float baseline = top + mHeight / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2;
        c.drawText(section, parent.getPaddingLeft() + mPadding, baseline, mTextPaint);
    }
}
