package com.king.howspace.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The floating button on the main screen that switches between passenger and driver; its text is
 * the mode it switches to.
 */
public class ChangeFloatButton extends AppCompatTextView {

    /**
     * Only the XML-inflation constructor exists; text is centred and taps are accepted.
     */
    public ChangeFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }
}
