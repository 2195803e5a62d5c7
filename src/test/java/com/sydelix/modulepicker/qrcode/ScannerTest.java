/*
 * Robolectric tests of the QR scanner screen, driven through a real camera preview callback. open
 * grants the camera permissions, navigates to the scanner route, fires the preview surface
 * callbacks by hand and pulls the screen's Camera out by reflection. frame then fills an NV21
 * buffer from a ZXing-encoded QR code and feeds it to the preview callback. The tests check the
 * screen's reaction: a toast for plain text, a browser screen for a URL, and the torch mode for
 * the light box. Every test must call open first, because frame and the assertions use the fields
 * it sets.
 */
package com.sydelix.modulepicker.qrcode;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.king.howspace.Screens;
import com.king.howspace.browser.BrowserActivity;
import com.sydelix.modulepicker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ScannerTest {
    ScannerActivity scanner;
    Camera camera;

    /** The passenger home opens this route once the camera is allowed; the system then creates the preview surface. */
    void open() throws Exception {
        // Granted before navigation so the screen can start the camera without a permission
        // prompt.
        shadowOf((Application) ApplicationProvider.getApplicationContext())
                .grantPermissions("android.permission.CAMERA", "android.permission.VIBRATE");
        ARouter.getInstance().build("/scanner/act/qrcode").navigation();
        scanner = Screens.openNext();
        ZXingView view = scanner.findViewById(R.id.zxingview);
        // Robolectric creates no real surface, so every callback registered on the fake holder is
        // told by hand that the surface exists.
        for (SurfaceHolder.Callback c : shadowOf(view).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(view.getHolder());
        }
        // Reads the private mCamera field by reflection; renaming that field in ZXingView breaks
        // this test.
        Field f = ZXingView.class.getDeclaredField("mCamera");
        f.setAccessible(true);
        camera = (Camera) f.get(view);
        assertTrue(shadowOf(camera).isPreviewing());
    }

    /** The camera delivers an NV21 preview frame showing this QR code (or a blank frame for null). */
    void frame(String code) throws Exception {
        Camera.Size size = camera.getParameters().getPreviewSize();
        // NV21 holds a full-size luma plane followed by interleaved chroma at half the size; for
        // example, 640x480 gives 307200 + 153600 = 460800 bytes. Only the luma part is written
        // below, and the chroma bytes stay 0.
        byte[] nv21 = new byte[size.width * size.height * 3 / 2];
        // The code is encoded at the preview size, so the QR image spans the whole frame.
        BitMatrix m = code == null ? null : new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, size.width, size.height,
                Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
        for (int i = 0; i < size.width * size.height; i++) {
            // Row-major order: i % width is x and i / width is y. Dark modules become 0 and light
            // ones become 255, so a null matrix gives an all-white frame.
            nv21[i] = m != null && m.get(i % size.width, i / size.width) ? 0 : (byte) 255;
        }
        // Cleared so that the wait and the assertions see only a toast caused by this frame.
        ShadowToast.reset();
        shadowOf(camera).invokePreviewCallback(nv21);
        Screens.waitFor(() -> ShadowToast.getTextOfLatestToast() != null || scanner.isFinishing());
    }

    @Test
    public void decodesTheCodesTheCameraSees() throws Exception {
        open();
        frame(null);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Text that is not a URL is only shown as a toast, and the scanner stays open for the next
        // frame.
        frame("浙A12345");
        assertEquals("浙A12345", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        // A URL closes the scanner and opens BrowserActivity, with the URL in the "url" extra.
        frame("http://127.0.0.1/move/7");
        assertTrue(scanner.isFinishing());
        Intent web = Screens.next();
        assertEquals(BrowserActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1/move/7", web.getStringExtra("url"));
    }

    @Test
    public void lightBoxSwitchesTheTorch() throws Exception {
        open();
        // The same box switches the torch on, and a second tap switches it off.
        scanner.findViewById(R.id.cb_light).performClick();
        Screens.idle();
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        scanner.findViewById(R.id.cb_light).performClick();
        Screens.idle();
        assertEquals(Camera.Parameters.FLASH_MODE_OFF, camera.getParameters().getFlashMode());
    }
}
