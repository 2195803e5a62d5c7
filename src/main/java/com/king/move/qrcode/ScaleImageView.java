package com.king.move.qrcode;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Holds the QR code inside CodeLayout: the code bitmap is scaled into the box CodeLayout sets,
 * keeping it square.
 */
public class ScaleImageView extends AppCompatImageView {

    public ScaleImageView(Context context) {
        super(context);
        // FIT_CENTER keeps the bitmap's aspect ratio, so a square code stays square whatever box
        // CodeLayout sets.
        setScaleType(ScaleType.FIT_CENTER);
    }
}
