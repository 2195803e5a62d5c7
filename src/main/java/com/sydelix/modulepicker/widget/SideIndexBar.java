/*
 * Draws the 26 letters in equal rows, with the touched one in a highlight colour, and turns the y
 * position of a touch into a letter index. While a finger is down, each change of letter updates
 * mCurrent, shows the letter in the optional overlay and calls the optional listener. Lifting or
 * cancelling resets mCurrent to -1 and hides the overlay. setNavigationBarHeight shrinks the rows,
 * and drawing and touch mapping both use the same itemHeight.
 */
package com.sydelix.modulepicker.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index beside the brand list. Touching a letter shows it in the overlay view and
 * reports it to the listener; lifting the finger hides the overlay.
 */
public class SideIndexBar extends View {
    private static final String INDEX = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 means no letter is touched, so none is highlighted and the next touch always counts as a
     * change.
     */
    private int mCurrent = -1;
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mListener;

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * The letters share the bar's height minus this many pixels at the bottom.
     */
    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
        invalidate();
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        // With a 780 px bar and a 0 px navigation bar, each letter gets a 30 px row.
        return (getHeight() - mNavigationBarHeight) / (float) INDEX.length();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        // Half of ascent plus descent, taken away from the row centre, centres each glyph
        // vertically in its row.
        float offset = (mPaint.ascent() + mPaint.descent()) / 2;
        for (int i = 0; i < INDEX.length(); i++) {
            mPaint.setColor(i == mCurrent ? 0xFF1E88E5 : 0xFF666666);
            canvas.drawText(INDEX.substring(i, i + 1), getWidth() / 2f, h * i + h / 2 - offset, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Clamped to 0..25, so touches above or below the letters still select A or Z;
                // with 30 px rows, y = 95 gives index 3, the letter D.
                int index = Math.max(0, Math.min(INDEX.length() - 1, (int) (event.getY() / itemHeight())));
                // A move within the same letter reports nothing, so the listener hears only
                // changes.
                if (index != mCurrent) {
                    mCurrent = index;
                    String letter = INDEX.substring(index, index + 1);
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(letter);
                    }
                    if (mListener != null) {
                        mListener.onIndexChanged(letter, index);
                    }
                    invalidate();
                }
                // Returning true on DOWN keeps the MOVE and UP events of the gesture coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrent = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
