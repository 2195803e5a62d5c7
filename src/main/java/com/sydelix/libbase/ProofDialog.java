/*
 * Shows a centred dialog, 65% of the screen wide, that the user cannot cancel. Its buttons either
 * just close it, or close it and open the ProofActivity route.
 */
package com.sydelix.libbase;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.common.util.DensityUtil;

/**
 * 引导前往认证页面的dialog
 */
public class ProofDialog extends Dialog {
    private Activity mActivity;

    public ProofDialog(Activity context) {
        super(context, R.style.UpdateDialog);
        this.mActivity = context;
        init(context);

    }


    private void init(Activity context) {
        mActivity = context;
        if (isShowing()) dismiss();
        //去掉标题栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // requestWindowFeature above must run before this setContentView, because Android rejects
        // feature requests once content has been added.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_proof, null);
        setContentView(view);
        // The proof button dismisses first and then navigates, and the close button only
        // dismisses. Since back presses and outside touches are disabled, these two buttons are
        // the only way out.
        view.findViewById(R.id.btn_action_proof).setOnClickListener(v -> {
            dismiss();
            ARouter.getInstance()
                    .build(ArouterPath.ProofActivity)
                    .navigation();
        });

        view.findViewById(R.id.ib_close).setOnClickListener(v -> dismiss());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // For example, a screen 1080 px wide gives 1080 × 0.65 = 702 px, and the int cast drops
        // any fraction.
        lp.width = (int) ((DensityUtil.getScreenWidth(context)) * 0.65f);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;

        dialogWindow.setAttributes(lp);
    }


}
