/*
 * Shows a note's QR sticker as a front and a back image and lets the user save either one. The
 * note arrives through ARouter injection. init then titles the screen with its car code and
 * composes both faces from the code.json layout plus a background image. The front carries the
 * note's QR URL and the back an empty string. Each save button first requests storage read and
 * write permission and opens the save dialog only when it is granted.
 */
package com.king.move.note;

import android.Manifest;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseActivity;
import com.king.move.R;
import com.king.move.databinding.DialogNoteCodeBinding;
import com.king.move.model.NoteInfo;
import com.king.move.qrcode.SaveCodeDialog;
import com.king.move.qrcode.SynthesisInfoUtils;

import io.reactivex.functions.Consumer;

@Route(path = "/qrcode/act/img")
public class CodeNoteActivity extends BaseActivity<DialogNoteCodeBinding> {

    /**
     * Null until the inject call in init, which reads it right after.
     */
    @Autowired
    NoteInfo code;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_note_code;
    }

    @Override
    protected boolean swipeBack() {
        return true;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        showBackButton(true);
        // Must precede the next two lines, because they dereference code.
        ARouter.getInstance().inject(this);
        setTitle(code.getCar_code());
        setCode(code.getQrcode_url());
    }

    /**
     * Each face parses code.json on its own. The back's save button also passes an empty string to
     * the dialog.
     */
    private void setCode(String url) {
        getViewBinding().codeFront.setCodeData(SynthesisInfoUtils.getPuzzleInfo(CodeNoteActivity.this, "code.json"),
                SynthesisInfoUtils.getImageFromAssetsFile(CodeNoteActivity.this, "code_bg.png"), url);
        getViewBinding().codeBack.setCodeData(SynthesisInfoUtils.getPuzzleInfo(CodeNoteActivity.this, "code.json"),
                SynthesisInfoUtils.getImageFromAssetsFile(CodeNoteActivity.this, "code_back.png"), "");
        getViewBinding().makeFront.setOnClickListener(view -> runOnUiThread(() -> {
            getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            // If permission is denied, nothing happens and no message is shown.
                            if (granted.booleanValue()) {
                                new SaveCodeDialog(CodeNoteActivity.this, url).show();
                            }

                        }
                    });
        }));

        getViewBinding().makeBack.setOnClickListener(view -> runOnUiThread(() -> {
            getRxPermissions()
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) {
                            if (granted.booleanValue()) {
                                new SaveCodeDialog(CodeNoteActivity.this, "").show();
                            }

                        }
                    });
        }));
    }

}
