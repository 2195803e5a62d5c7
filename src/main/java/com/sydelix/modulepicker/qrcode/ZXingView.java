package com.sydelix.modulepicker.qrcode;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.IOException;

/**
 * Back-camera preview that looks for a QR code in the preview frames (ZXing) until one decodes,
 * then reports its text to the delegate and stops looking.
 */
public class ZXingView extends SurfaceView implements SurfaceHolder.Callback, Camera.PreviewCallback {
    private Camera mCamera;
    private boolean mSurfaceReady;
    /**
     * True while frames should be decoded. It is cleared on a result or by stopCamera, so decodes
     * that finish later are dropped.
     */
    private boolean mSpotting;
    private Delegate mDelegate;

    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the camera if needed and looks at frames until a code is found.
     */
    public void startSpot() {
        mSpotting = true;
        if (mCamera == null) {
            mCamera = Camera.open();
            // Turns the landscape sensor image for a portrait screen. Frames passed to decode stay
            // landscape.
            mCamera.setDisplayOrientation(90);
        }
        // Does nothing until the surface exists; surfaceCreated starts the preview then.
        startPreview();
    }

    public void stopCamera() {
        mSpotting = false;
        if (mCamera != null) {
            // The preview stops before release, and the next startSpot opens a new camera.
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void setTorch(boolean on) {
        if (mCamera != null) {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setFlashMode(on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(parameters);
        }
    }

    private void startPreview() {
        // Needs both the camera and the surface, so whichever becomes ready last starts the
        // preview.
        if (mCamera == null || !mSurfaceReady) {
            return;
        }
        try {
            mCamera.setPreviewDisplay(getHolder());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        mCamera.startPreview();
        if (mSpotting) {
            // The callback is one-shot and must be re-armed for each frame. onPreviewFrame does
            // that after a failed decode, so only one frame is decoded at a time.
            mCamera.setOneShotPreviewCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mSurfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mSurfaceReady = false;
        if (mCamera != null) {
            // The camera stays open without a surface, and surfaceCreated restarts the preview.
            mCamera.stopPreview();
        }
    }

    /**
     * Decodes the frame off the main thread; without a code the next frame is requested.
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The size is read on the main thread, before the worker thread starts.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        // Each frame gets a new thread. Only one runs at a time, because the next frame is
        // requested only after this one is handled.
        new Thread(() -> {
            String text = decode(data, width, height);
            post(() -> {
                // Drops the result if spotting stopped, or if the camera was released or replaced
                // in the meantime.
                if (!mSpotting || camera != mCamera) {
                    return;
                }
                if (text == null) {
                    camera.setOneShotPreviewCallback(this);
                } else {
                    mSpotting = false;
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(text);
                    }
                }
            });
        }).start();
    }

    /**
     * Text of the QR code in an NV21 frame, or null if none is found. QR codes decode in any
     * rotation, so the landscape sensor frame is used as it is.
     */
    static String decode(byte[] nv21, int width, int height) {
        // Uses the whole frame with no crop; false means the image is not mirrored.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false);
        try {
            return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);
    }
}
