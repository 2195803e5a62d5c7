/*
 * Shows a dialog holding a composed QR card; when its action button is tapped, it closes and saves
 * a snapshot of the card to external storage as a PNG. The constructor builds everything at once:
 * it inflates the layout, feeds the CodeLayout with the code.json placements and a background
 * chosen by whether cUrl is empty, and sizes the window to wrap its content, centered. Saving goes
 * from a drawing-cache bitmap through saveImageToGallery, which writes the file and then asks the
 * media scanner to index it.
 */
package com.king.move.qrcode;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.king.move.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SaveCodeDialog extends Dialog {

    private Activity mActivity;

    private String cUrl;


    public SaveCodeDialog(Activity activity, String cUrl) {
        super(activity, R.style.UpdateDialog);
        this.mActivity = activity;
        this.cUrl = cUrl;
        init(activity);
    }


    private void init(Activity activity) {
        mActivity = activity;
        if (isShowing()) {
            dismiss();
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_save_code, null);
        setContentView(view);

        CardView cardFront = view.findViewById(R.id.card_front);

        View actionBtn = view.findViewById(R.id.btn_action_proof);

        actionBtn.setOnClickListener(v -> {
            dismiss();
            viewSaveToImage(cardFront);

        });


        CodeLayout codeFront = view.findViewById(R.id.code_front);

        // A non-empty cUrl pairs code_bg.png with the generated code; otherwise code_back.png is
        // shown with an empty URL, so CodeLayout adds no code view.
        if (!TextUtils.isEmpty(cUrl)) {

            codeFront.setCodeData(SynthesisInfoUtils.getPuzzleInfo(mActivity, "code.json"), SynthesisInfoUtils.getImageFromAssetsFile(mActivity, "code_bg.png"), cUrl);
        } else {
            codeFront.setCodeData(SynthesisInfoUtils.getPuzzleInfo(mActivity, "code.json"), SynthesisInfoUtils.getImageFromAssetsFile(mActivity, "code_back.png"), "");
        }


        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        //可以在此处更改宽高
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        //允许当前窗口保存缓存信息，这样获取的Bitmap图像才是一个完整的图像
        //若没设置为true的话获取到的图像都是null
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        view.buildDrawingCache();
        //获取缓存信息
        Bitmap bitmap = view.getDrawingCache();
        // The save runs synchronously before destroyDrawingCache below, which releases the cached
        // bitmap this call reads.
        saveImageToGallery(mActivity, bitmap);
        //别忘了 用毕销毁缓存资源
        view.destroyDrawingCache();
    }

    public  void saveImageToGallery(Context context, Bitmap mBitmap) {
        // 首先保存图片
        String storePath;
        if (Environment.getExternalStorageState().equalsIgnoreCase(
                Environment.MEDIA_MOUNTED)) {
            storePath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath();
        } else {
            storePath = "/mnt/sdcard";
        }
        File appDir = new File(storePath + "/HowSpace/");
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named by the current time in milliseconds; an existing file with that name is
        // overwritten, since FileOutputStream truncates it.
        String fileName = System.currentTimeMillis() + ".png";
        File file = new File(appDir, fileName);
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value has no effect for lossless PNG.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

        } catch (IOException e) {
            // If mkdir failed, createNewFile throws IOException and lands here as well.
            e.printStackTrace();
            Toast.makeText(context, "保存失败", Toast.LENGTH_LONG).show();
            return;
        }
        // 最后通知图库更新
        Uri uri = Uri.fromFile(file);
        // Reached only when the file was written.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                uri));
        Toast.makeText(context, "已保存到本地相册", Toast.LENGTH_LONG).show();

    }
}
