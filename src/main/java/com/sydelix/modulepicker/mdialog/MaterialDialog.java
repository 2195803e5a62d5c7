/*
 * Builds and shows an AlertDialog holding one EditText inside a padded FrameLayout. The Builder
 * collects the title, button text, input type, length range and callback. show() creates and shows
 * the dialog, and only then replaces the positive button's click listener with the length check,
 * since getButton returns the button only after the dialog is shown.
 */
package com.sydelix.modulepicker.mdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input dialog: a title, one text field and a positive button. The button hands the text to the
 * InputCallback and closes the dialog only when the length is within the input range (empty text
 * only if allowed); otherwise the field shows an error and the dialog stays open.
 */
public class MaterialDialog extends AlertDialog {

    protected MaterialDialog(@NonNull Context context) {
        super(context);
    }

    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    public static class Builder {
        private final Context context;
        private CharSequence title;
        private CharSequence positiveText;
        private int inputType = InputType.TYPE_CLASS_TEXT;
        private int minLength;
        /**
         * -1 means no upper limit, and minLength defaults to 0, so without inputRange any
         * non-empty text passes.
         */
        private int maxLength = -1;
        private CharSequence hint;
        private CharSequence prefill;
        private boolean allowEmptyInput = true;
        private InputCallback callback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@StringRes int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        public Builder inputRange(int min, int max) {
            this.minLength = min;
            this.maxLength = max;
            return this;
        }

        public Builder positiveText(@StringRes int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        /**
         * show() invokes this callback on every valid click, so input() must be called before
         * show().
         */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            this.callback = callback;
            return this;
        }

        public MaterialDialog show() {
            final MaterialDialog dialog = new MaterialDialog(context);
            final EditText editText = new AppCompatEditText(context);
            editText.setInputType(inputType);
            editText.setHint(hint);
            if (prefill != null) {
                editText.setText(prefill);
                // Puts the cursor after the prefilled text, so typing appends to it.
                editText.setSelection(editText.length());
            }
            FrameLayout container = new FrameLayout(context);
            // 20 dp in pixels: at density 3.0 this gives 60 px at the sides and 30 px at the top.
            int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
            container.setPadding(padding, padding / 2, padding, 0);
            container.addView(editText);
            dialog.setTitle(title);
            dialog.setView(container);
            // Falls back to the platform OK text when positiveText was never set.
            dialog.setButton(BUTTON_POSITIVE, positiveText != null ? positiveText : context.getText(android.R.string.ok),
                    (DialogInterface.OnClickListener) null);
            dialog.show();
            // Replaces the button's own listener, which would always close the dialog.
            dialog.getButton(BUTTON_POSITIVE).setOnClickListener(v -> {
                CharSequence input = editText.getText();
                int length = input.length();
                // Example with inputRange(2, 10): empty text passes only if allowEmptyInput is
                // set, "a" fails with the range message and "abc" passes; with maxLength -1 only
                // the minimum is checked.
                boolean valid = length == 0 ? allowEmptyInput : length >= minLength && (maxLength < 0 || length <= maxLength);
                if (!valid) {
                    // The range message is used only when an upper limit exists; otherwise the
                    // generic prompt shows, even when minLength is above 0.
                    editText.setError(maxLength < 0 ? "请输入内容" : "请输入" + minLength + "-" + maxLength + "个字符");
                    return;
                }
                // The callback runs before dismiss, so it can still use the open dialog.
                callback.onInput(dialog, input);
                dialog.dismiss();
            });
            return dialog;
        }
    }
}
