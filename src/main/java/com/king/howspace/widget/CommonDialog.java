/*
 * Wraps AlertDialog construction for the stored Context. showNormal builds a two-button confirm
 * dialog, and showListItems builds a picker from an array resource. Each button or row click first
 * calls the listener, but only if it is non-null, and then dismisses the dialog, so callers never
 * dismiss it themselves.
 */
package com.king.howspace.widget;

import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.appcompat.app.AlertDialog;

public class CommonDialog {

    private Context mContext;

    public CommonDialog(Context context) {
        mContext = context;
    }

    public void showNormal(String title, String msg, String positive, String negative,
                           CusDialogListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setMessage(msg)
                .setPositiveButton(positive, (dialog, which) -> {
                    if (listener != null) {
                        listener.positive();
                    }
                    dialog.dismiss();
                }).setNegativeButton(negative, (dialog, which) -> {
                    if (listener != null) {
                        listener.negative();
                    }
                    dialog.dismiss();
                }).create().show();
    }

    /**
     * list is an array resource id, not a collection; the entries of that resource become the
     * dialog rows.
     */
    public void showListItems(String title, @ArrayRes int list, CusDialogItemsListener listener) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(list, (dialog, which) -> {
                    if (listener != null) {
                        // which is the zero-based index of the tapped entry in the array resource.
                        listener.click(which);
                    }
                    dialog.dismiss();
                }).create().show();
    }

    public interface CusDialogListener {
        void positive();

        void negative();
    }

    public interface CusDialogItemsListener {
        void click(int position);
    }
}
