/*
 * Shows a bottom sheet of buttons from R.layout.dialog_bottom_choose and reports the trimmed text
 * of a tapped button to an OnVehicleKeyListener. Callers fill a Builder with chained setters, then
 * call build() or show(). The constructor inflates the layout, wires the buttons of the three
 * containers llt_number2, llt_number3 and llt_number4, and stores the BottomSheetDialog in the
 * builder's bottomDialog field. The dialog and its builder share that field, so show() and
 * dismiss() act on the sheet kept in the builder. Building, showing and dismissing touch views and
 * are marked @UiThread.
 */
package com.sydelix.modulepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydelix.common.util.DensityUtil;

import java.util.ArrayList;

public class BottomListDialog {
    /**
     * Holds every setting and, after construction, the live sheet in bottomDialog; getBuilder()
     * hands out this same object.
     */
    protected final BottomListDialog.Builder mBuilder;

    public final BottomListDialog.Builder getBuilder() {
        return this.mBuilder;
    }

    /**
     * The sheet is already visible once the constructor returns, because initBottomDialog calls
     * show() before returning.
     */
    protected BottomListDialog(BottomListDialog.Builder builder) {
        this.mBuilder = builder;
        this.mBuilder.bottomDialog = this.initBottomDialog(this.mBuilder);
    }

    /**
     * Shows the sheet stored in the builder and does nothing when there is none.
     */
    @UiThread
    public void show() {
        if (this.mBuilder != null && this.mBuilder.bottomDialog != null) {
            this.mBuilder.bottomDialog.show();
        }
    }

    @UiThread
    public void dismiss() {
        if (this.mBuilder != null && this.mBuilder.bottomDialog != null) {
            this.mBuilder.bottomDialog.dismiss();
        }
    }

    /**
     * Inflating with a null root makes the layout's root ignore its layout_* attributes, as
     * LayoutInflater does; cancelable comes from the builder and defaults to true.
     */
    @UiThread
    private BottomSheetDialog initBottomDialog(final BottomListDialog.Builder builder) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(builder.context);
        View mView = builder.activity.getLayoutInflater().inflate(R.layout.dialog_bottom_choose, null);
        ViewGroup mContainerNumber2 = mView.findViewById(R.id.llt_number2);
        ViewGroup mContainerNumber3 = mView.findViewById(R.id.llt_number3);
        ViewGroup mContainerNumber4 = mView.findViewById(R.id.llt_number4);

        // The listener is captured here, so setKeyListener must come before build(); a listener
        // set later never reaches these buttons.
        bindContainerView(mContainerNumber2, builder.onVehicleKeyListener);
        bindContainerView(mContainerNumber3, builder.onVehicleKeyListener);
        bindContainerView(mContainerNumber4, builder.onVehicleKeyListener);

        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.setCancelable(builder.isCancelable);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    /**
     * Only direct Button children get a click handler, so a container holding one Button and one
     * TextView wires one handler, and buttons nested in a further ViewGroup are skipped.
     */
    private void bindContainerView(ViewGroup container, final OnVehicleKeyListener listener) {
        for (int i = 0; i < container.getChildCount(); i++) {
            View childView = container.getChildAt(i);
            if (childView instanceof Button) {
                Button button = (Button) childView;
                button.setOnClickListener(v -> {
                    // A null listener makes the tap do nothing; otherwise the button's text is
                    // read at tap time and trimmed, so a label of " B " reports "B".
                    if (listener != null) {
                        listener.onVehicleKeyUp(button.getText().toString().trim());
                    }
                });
            }
        }
    }

    public interface ButtonCallback {
        void onClick(@NonNull BottomListDialog dialog);
    }

    /**
     * Receives the trimmed label of the tapped button from any of the three containers.
     */
    public interface OnVehicleKeyListener {
        void onVehicleKeyUp(String numberLetter);
    }

    public interface ItemCallback {
        void onItem(@NonNull BottomListDialog dialog, int which);
    }

    /**
     * Collects settings through setters that each return this for chaining; calling a setter again
     * overwrites the earlier value.
     */
    public static class Builder {
        protected Context context;
        protected Activity activity;

        protected CharSequence title;
        protected CharSequence content;
        protected ArrayList<String> shareNames;
        protected ArrayList<Integer> icons;
        protected Drawable icon;

        protected CharSequence btn_positive;
        protected CharSequence btn_negative;

        protected ItemCallback itemCallback;

        protected ButtonCallback btn_positive_callback;
        protected ButtonCallback btn_negative_callback;

        /**
         * Set to true by the constructor and passed to the sheet's setCancelable when it is built.
         */
        protected boolean isCancelable;
        protected View customView;

        protected int customViewPaddingLeft;
        protected int customViewPaddingRight;
        protected int customViewPaddingTop;
        protected int customViewPaddingBottom;

        protected OnVehicleKeyListener onVehicleKeyListener;
        /**
         * Null until build(); the dialog's constructor writes the created sheet here.
         */
        protected BottomSheetDialog bottomDialog;

        public Builder(@NonNull Context context) {
            // The context must be an Activity, since it is cast here and its layout inflater is
            // used at build time; any other Context throws ClassCastException.
            this.activity = (Activity) context;
            this.context = context;
            this.isCancelable = true;
        }

        /**
         * Resolves the resource with context.getString and delegates to the CharSequence overload;
         * an unknown id throws Resources.NotFoundException.
         */
        public BottomListDialog.Builder setTitle(@StringRes int titleRes) {
            this.setTitle(this.context.getString(titleRes));
            return this;
        }

        public BottomListDialog.Builder setTitle(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public BottomListDialog.Builder setData(@NonNull ArrayList<String> data) {
            this.shareNames = data;
            return this;
        }

        public BottomListDialog.Builder setIcon(@NonNull ArrayList<Integer> icons) {
            this.icons = icons;
            return this;
        }

        public BottomListDialog.Builder setContent(@StringRes int contentRes) {
            this.setContent(this.context.getString(contentRes));
            return this;
        }

        public BottomListDialog.Builder setContent(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public BottomListDialog.Builder setIcon(@NonNull Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Loads the drawable with a null theme; an unknown id throws Resources.NotFoundException.
         */
        public BottomListDialog.Builder setIcon(@DrawableRes int iconRes) {
            this.icon = ResourcesCompat.getDrawable(this.context.getResources(), iconRes, null);
            return this;
        }

        public BottomListDialog.Builder setPositiveText(@StringRes int textRes) {
            this.setPositiveText(this.context.getString(textRes));
            return this;
        }

        public BottomListDialog.Builder setPositiveText(@NonNull CharSequence btn_positive) {
            this.btn_positive = btn_positive;
            return this;
        }

        public BottomListDialog.Builder onPositive(@NonNull BottomListDialog.ButtonCallback btn_positive_callback) {
            this.btn_positive_callback = btn_positive_callback;
            return this;
        }

        public BottomListDialog.Builder setNegativeText(@StringRes int textRes) {
            this.setNegativeText(this.context.getString(textRes));
            return this;
        }

        public Builder setKeyListener(OnVehicleKeyListener onVehicleKeyListener) {
            this.onVehicleKeyListener = onVehicleKeyListener;
            return this;
        }

        public BottomListDialog.Builder setNegativeText(@NonNull CharSequence btn_negative) {
            this.btn_negative = btn_negative;
            return this;
        }

        public BottomListDialog.Builder setOnItemClick(@NonNull BottomListDialog.ItemCallback itemCallback) {
            this.itemCallback = itemCallback;
            return this;
        }

        public BottomListDialog.Builder onNegative(@NonNull BottomListDialog.ButtonCallback btn_negative_callback) {
            this.btn_negative_callback = btn_negative_callback;
            return this;
        }

        public BottomListDialog.Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Resets all four paddings to 0, dropping values from an earlier call.
         */
        public BottomListDialog.Builder setCustomView(View customView) {
            this.customView = customView;
            this.customViewPaddingLeft = 0;
            this.customViewPaddingRight = 0;
            this.customViewPaddingTop = 0;
            this.customViewPaddingBottom = 0;
            return this;
        }

        /**
         * Arguments come in left, top, right, bottom order and each is converted with
         * DensityUtil.dip2px before being stored.
         */
        public BottomListDialog.Builder setCustomView(View customView, int left, int top, int right, int bottom) {
            this.customView = customView;
            this.customViewPaddingLeft = DensityUtil.dip2px(this.context, left);
            this.customViewPaddingRight = DensityUtil.dip2px(this.context, right);
            this.customViewPaddingTop = DensityUtil.dip2px(this.context, top);
            this.customViewPaddingBottom = DensityUtil.dip2px(this.context, bottom);
            return this;
        }

        /**
         * Constructs the dialog, which already shows the sheet.
         */
        @UiThread
        public BottomListDialog build() {
            return new BottomListDialog(this);
        }

        /**
         * build() has already shown the sheet, so this repeats show() on the same dialog.
         */
        @UiThread
        public BottomListDialog show() {
            BottomListDialog dialog = this.build();
            dialog.show();
            return dialog;
        }
    }
}
