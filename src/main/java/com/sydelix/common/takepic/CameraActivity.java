/*
 * The preview waits on two asynchronous events: onResume opening the camera after permission, and
 * surfaceCreated providing the holder. Both call startPreview, which runs only once camera and
 * surface are set, whichever arrives second. onPause releases the camera and the next onResume
 * reopens it, so the camera is held only while the activity is in front. A tap captures a JPEG
 * through the camera callback; save() writes it and returns the path.
 */
package com.sydelix.common.takepic;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes one photo with the device camera: a full-screen preview and a "拍照" button. The JPEG is
 * saved in the app's pictures directory and the activity finishes with RESULT_PHOTO; read the
 * path with getImagePath(data). Without a camera or the camera permission it finishes with
 * RESULT_CANCELED.
 */
@SuppressWarnings("deprecation")
public class CameraActivity extends Activity implements SurfaceHolder.Callback {
  /**
   * A custom result code: RESULT_OK is never set, so callers that test resultCode must compare
   * with 18.
   */
  private static final int RESULT_PHOTO = 18;
  private static final String EXTRA_IMAGE_PATH = "image_path";
  private Camera camera;
  private SurfaceHolder surface;

  public static String getImagePath(Intent data) {
    // Null data, as from a cancelled result, gives null instead of an exception.
    return data == null ? null : data.getStringExtra(EXTRA_IMAGE_PATH);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    FrameLayout root = new FrameLayout(this);
    SurfaceView preview = new SurfaceView(this);
    // Registering the callback routes the surface's lifecycle to surfaceCreated and
    // surfaceDestroyed below.
    preview.getHolder().addCallback(this);
    root.addView(preview);
    Button take = new Button(this);
    take.setText("拍照");
    take.setOnClickListener(v -> takePicture());
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
        FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    params.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
    root.addView(take, params);
    setContentView(root);
    // Callers start this screen directly, so it asks for the camera itself.
    if (!granted()) {
      // Request code 1 is not checked in onRequestPermissionsResult, which only re-reads the
      // permission state.
      ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
    }
  }

  private boolean granted() {
    return ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] results) {
    super.onRequestPermissionsResult(requestCode, permissions, results);
    // Re-checks the permission instead of reading results, so a denial, or an empty results array
    // from an interrupted request, finishes with RESULT_CANCELED.
    if (!granted()) {
      setResult(RESULT_CANCELED);
      finish();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Granted: onResume follows the permission answer and opens the camera.
    if (!granted()) {
      return;
    }
    try {
      // Camera.open() returns null when the device has no back-facing camera and throws
      // RuntimeException when the camera is in use or cannot be opened; both cases end in the same
      // way below.
      camera = Camera.open();
    } catch (RuntimeException e) {
      camera = null;
    }
    if (camera == null) {
      Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    startPreview();
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (camera != null) {
      // Releasing in onPause frees the camera for other apps; nulling the field makes takePicture
      // and startPreview do nothing until onResume reopens it.
      camera.release();
      camera = null;
    }
  }

  @Override
  public void surfaceCreated(SurfaceHolder holder) {
    surface = holder;
    // The surface may be ready before or after the camera opens; this call handles the case where
    // the surface comes second.
    startPreview();
  }

  @Override
  public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
  }

  @Override
  public void surfaceDestroyed(SurfaceHolder holder) {
    surface = null;
    if (camera != null) {
      // The preview stops while the surface goes away; the camera stays open until onPause.
      camera.stopPreview();
    }
  }

  private void startPreview() {
    // Returns quietly until both the camera and the surface are ready.
    if (camera == null || surface == null) {
      return;
    }
    try {
      camera.setPreviewDisplay(surface);
      camera.startPreview();
    } catch (IOException e) {
      Toast.makeText(this, "相机预览失败", Toast.LENGTH_SHORT).show();
    }
  }

  private void takePicture() {
    if (camera != null) {
      // Only the JPEG callback is given; the shutter and raw callbacks are null.
      camera.takePicture(null, null, (jpeg, cam) -> save(jpeg));
    }
  }

  private void save(byte[] jpeg) {
    File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    if (dir == null) {
      // Falls back to internal storage when external storage is unavailable.
      dir = getFilesDir();
    }
    File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(jpeg);
    } catch (IOException e) {
      Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
      // After a write failure the activity stays open and sets no result.
      return;
    }
    // The absolute path goes back under EXTRA_IMAGE_PATH, where getImagePath reads it.
    setResult(RESULT_PHOTO, new Intent().putExtra(EXTRA_IMAGE_PATH, file.getAbsolutePath()));
    finish();
  }
}
