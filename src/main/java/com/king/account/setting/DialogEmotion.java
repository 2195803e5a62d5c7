/*
 * Shows a bottom dialog with four choices, each reporting a numeric code to a registered
 * ChosenCallback and then closing. The cancel view closes it without reporting anything, and the
 * background behind the dialog is dimmed to half.
 */
package com.king.account.setting;

import android.view.View;

import com.sydelix.common.dialog.BaseBottomDialog;
import com.king.account.R;

public class DialogEmotion extends BaseBottomDialog {
    private ChosenCallback chosenCallback;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_emotion_dialog;
    }

    @Override
    public void bindView(View v) {
        v.findViewById(R.id.tv_cancel).setOnClickListener(view -> dismiss());
        View singleBtn = v.findViewById(R.id.tv_single);
        View inLoveBtn = v.findViewById(R.id.tv_in_love);
        View marriedBtn = v.findViewById(R.id.tv_married);
        View secretBtn = v.findViewById(R.id.tv_secret);
        // The codes are 1 for tv_single, 2 for tv_in_love, 3 for tv_married and 0 for tv_secret;
        // dismiss runs only when a callback is set, so with none these taps do nothing.
        singleBtn.setOnClickListener(view -> {
            if (null != chosenCallback) {
                chosenCallback.chosen(1);
                dismiss();
            }
        });
        inLoveBtn.setOnClickListener(view -> {
            if (null != chosenCallback) {
                chosenCallback.chosen(2);
                dismiss();
            }
        });
        marriedBtn.setOnClickListener(view -> {
            if (null != chosenCallback) {
                chosenCallback.chosen(3);
                dismiss();
            }
        });
        secretBtn.setOnClickListener(view -> {
            if (null != chosenCallback) {
                chosenCallback.chosen(0);
                dismiss();
            }
        });
    }

    /**
     * May be called after show, as SettingActivity does, because each listener reads the field at
     * tap time.
     */
    public void setChosenCallback(ChosenCallback callback) {
        chosenCallback = callback;
    }

    public interface ChosenCallback {
        void chosen(int type);
    }

    @Override
    public float getDimAmount() {
        return 0.5f;
    }
}
