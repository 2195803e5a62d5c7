/*
 * Shows a modal, untitled dialog centred at 70% of the screen width with two buttons: one
 * dismisses it and opens the proof screen for the owning activity, the other only closes it. All
 * window setup happens once, in the constructor.
 */
package com.king.howspace.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.sydelix.common.util.DensityUtil;
import com.king.howspace.R;
import com.king.howspace.proof.ProofActivity;

public class ProofDialog extends Dialog {
    private Activity mActivity;

    public ProofDialog(Activity context) {
        super(context, R.style.UpdateDialog);
        mActivity = context;
        init(context);
    }

    private void init(Activity context) {
        mActivity = context;
        if (isShowing()){
            dismiss();
        }
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Neither the back key nor an outside tap closes the dialog, so its two buttons are the
        // only ways out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_proof,null);
        setContentView(view);
        view.findViewById(R.id.btn_action_proof).setOnClickListener(v -> {
            dismiss();
            // The activity kept from the constructor is used to start the proof screen after the
            // dialog is gone.
            ProofActivity.startProof(mActivity);
        });
        view.findViewById(R.id.ib_close).setOnClickListener(v -> dismiss());
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // For example, a screen 1080 pixels wide gives (int)(1080 × 0.7) = 756 pixels.
        layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 0.7f);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;
        window.setAttributes(layoutParams);
    }
}
