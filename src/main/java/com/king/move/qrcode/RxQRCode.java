/*
 * Builds a QR code bitmap for a text and shows it in an ImageView. builder() captures the text,
 * the optional setters change the colors and the side, and into() does all the work on the calling
 * thread. ZXing produces a codeSide-by-codeSide matrix, which into() turns into one ARGB pixel per
 * point.
 */
package com.king.move.qrcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code for a text into an ImageView (ZXing encodes it).
 */
public class RxQRCode {

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {
        private final String content;
        private int backColor = Color.WHITE;
        private int codeColor = Color.BLACK;
        /**
         * With the default of 800, into() allocates 800 × 800 ints and an ARGB_8888 bitmap of
         * 2,560,000 bytes, so memory grows with the square of the side.
         */
        private int codeSide = 800;

        Builder(String content) {
            this.content = content;
        }

        public Builder backColor(int backColor) {
            this.backColor = backColor;
            return this;
        }

        public Builder codeColor(int codeColor) {
            this.codeColor = codeColor;
            return this;
        }

        /** Side of the square bitmap in pixels. */
        public Builder codeSide(int codeSide) {
            this.codeSide = codeSide;
            return this;
        }

        public void into(ImageView imageView) {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A margin of 1 keeps a one-module quiet border inside the requested size.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
            } catch (WriterException e) {
                // An encoding failure becomes an unchecked exception that carries the text, so
                // callers see no checked exception.
                throw new IllegalArgumentException("cannot encode " + content, e);
            }
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Pixels are stored row by row: for a width of 800, the point x=3, y=2 lands
                    // at 2 × 800 + 3 = 1603, the layout createBitmap expects.
                    pixels[y * width + x] = matrix.get(x, y) ? codeColor : backColor;
                }
            }
            imageView.setImageBitmap(Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888));
        }
    }
}
