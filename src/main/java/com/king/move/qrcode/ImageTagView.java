/*
 * Image view that stretches its bitmap to fill its bounds, so the sizes CodeLayout assigns fully
 * set the drawn size, even where they change the bitmap's aspect ratio.
 */
package com.king.move.qrcode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

public class ImageTagView extends AppCompatImageView {

    public ImageTagView(Context context) {
        this(context, null);
    }

    public ImageTagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setScaleType(ImageView.ScaleType.FIT_XY);
    }
}
