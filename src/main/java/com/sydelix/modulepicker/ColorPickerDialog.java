/*
 * Shows a bottom sheet holding a grid of colors and passes the tapped color String to an
 * ItemCallback. A Builder collects the context and the color list; build() runs the constructor,
 * whose initBottomDialog inflates R.layout.dialog_color_picker, sets up a vertical grid
 * RecyclerView backed by GridListAdapter, shows the sheet and stores it in the builder's
 * bottomDialog. show() and dismiss() then act on that shared field.
 */
package com.sydelix.modulepicker;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.UiThread;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.sydelix.common.util.DensityUtil;
import com.sydelix.modulepicker.adapter.GridListAdapter;
import com.sydelix.modulepicker.widget.GridItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ColorPickerDialog {

    /**
     * Shared with callers through getBuilder(); after construction it also holds the live sheet.
     */
    protected final ColorPickerDialog.Builder mBuilder;

    public final ColorPickerDialog.Builder getBuilder() {
        return mBuilder;
    }

    /**
     * The sheet is already visible when the constructor returns, because initBottomDialog calls
     * show().
     */
    protected ColorPickerDialog(ColorPickerDialog.Builder builder) {
        mBuilder = builder;
        mBuilder.bottomDialog = initBottomDialog(mBuilder);
    }

    @UiThread
    public void show() {
        // Returns without effect when no sheet was stored.
        if (mBuilder == null || mBuilder.bottomDialog == null) return;
        mBuilder.bottomDialog.show();
    }

    @UiThread
    public void dismiss() {
        if (mBuilder == null || mBuilder.bottomDialog == null) return;
        mBuilder.bottomDialog.dismiss();
    }

    @UiThread
    private BottomSheetDialog initBottomDialog(final ColorPickerDialog.Builder builder) {
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(builder.context);
        View mView = builder.activity.getLayoutInflater().inflate(R.layout.dialog_color_picker, null);
        RecyclerView recyclerView = mView.findViewById(R.id.ry_color_picker);
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip a
        // full relayout when items change.
        recyclerView.setHasFixedSize(true);
        // The layout manager and GridItemDecoration below must get the same span count, or the
        // spacing is computed for the wrong column count.
        recyclerView.setLayoutManager(new GridLayoutManager(builder.context, GridListAdapter.SPAN_COUNT, RecyclerView.VERTICAL, false));
        // Spacing comes from R.dimen.cp_grid_item_space, converted to whole pixels by
        // getDimensionPixelSize.
        recyclerView.addItemDecoration(
                new GridItemDecoration(GridListAdapter.SPAN_COUNT, builder.context.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space)));
        // The adapter gets the list held in builder.colors at build time, so setData must be
        // called before build().
        GridListAdapter adapter = new GridListAdapter(builder.context, builder.colors);
        // builder.itemCallback is read at tap time, so setOnItemClick may follow build() but must
        // precede the first tap, as it is called without a null check; the sheet stays open and
        // the callback gets this dialog so it can call dismiss().
        adapter.setmColorPickerLisntener(color -> {
            builder.itemCallback.onItem(ColorPickerDialog.this, color);
        });
        recyclerView.setAdapter(adapter);
        bottomSheetDialog.setContentView(mView);
        bottomSheetDialog.show();
        return bottomSheetDialog;
    }

    public interface ButtonCallback {
        void onClick(@NonNull ColorPickerDialog dialog);
    }

    /**
     * color is the String passed up by GridListAdapter's listener for the tapped cell.
     */
    public interface ItemCallback {
        void onItem(@NonNull ColorPickerDialog dialog, String color);
    }

    /**
     * Holds settings through chained setters, each returning this and overwriting any earlier
     * value.
     */
    public static class Builder {
        protected Context context;
        protected Activity activity;

        protected CharSequence title;
        protected CharSequence content;
        protected List<String> colors;
        protected ArrayList<Integer> icons;
        protected Drawable icon;

        protected CharSequence btn_positive;
        protected CharSequence btn_negative;

        protected ItemCallback itemCallback;

        protected ButtonCallback btn_positive_callback;
        protected ButtonCallback btn_negative_callback;

        protected boolean isCancelable;
        protected View customView;

        protected int customViewPaddingLeft;
        protected int customViewPaddingRight;
        protected int customViewPaddingTop;
        protected int customViewPaddingBottom;

        /**
         * Null until the dialog's constructor stores the created sheet here.
         */
        protected BottomSheetDialog bottomDialog;

        public Builder(@NonNull Context context) {
            // The context is cast to Activity, whose layout inflater is used at build time; any
            // other Context throws ClassCastException.
            this.activity = (Activity) context;
            this.context = context;
            this.isCancelable = true;
        }

        /**
         * Resolves the string resource and delegates to the CharSequence overload.
         */
        public ColorPickerDialog.Builder setTitle(@StringRes int titleRes) {
            this.setTitle(this.context.getString(titleRes));
            return this;
        }

        public ColorPickerDialog.Builder setTitle(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        /**
         * The list is stored as given and handed to GridListAdapter when the sheet is built.
         */
        public ColorPickerDialog.Builder setData(@NonNull List<String> data) {
            this.colors = data;
            return this;
        }

        public ColorPickerDialog.Builder setIcon(@NonNull ArrayList<Integer> icons) {
            this.icons = icons;
            return this;
        }

        public ColorPickerDialog.Builder setContent(@StringRes int contentRes) {
            this.setContent(this.context.getString(contentRes));
            return this;
        }

        public ColorPickerDialog.Builder setContent(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public ColorPickerDialog.Builder setIcon(@NonNull Drawable icon) {
            this.icon = icon;
            return this;
        }

        /**
         * Loads the drawable with a null theme; an unknown id throws Resources.NotFoundException.
         */
        public ColorPickerDialog.Builder setIcon(@DrawableRes int iconRes) {
            this.icon = ResourcesCompat.getDrawable(this.context.getResources(), iconRes, null);
            return this;
        }

        public ColorPickerDialog.Builder setPositiveText(@StringRes int textRes) {
            this.setPositiveText(this.context.getString(textRes));
            return this;
        }

        public ColorPickerDialog.Builder setPositiveText(@NonNull CharSequence btn_positive) {
            this.btn_positive = btn_positive;
            return this;
        }

        public ColorPickerDialog.Builder onPositive(@NonNull ColorPickerDialog.ButtonCallback btn_positive_callback) {
            this.btn_positive_callback = btn_positive_callback;
            return this;
        }

        public ColorPickerDialog.Builder setNegativeText(@StringRes int textRes) {
            this.setNegativeText(this.context.getString(textRes));
            return this;
        }

        public ColorPickerDialog.Builder setNegativeText(@NonNull CharSequence btn_negative) {
            this.btn_negative = btn_negative;
            return this;
        }

        public ColorPickerDialog.Builder setOnItemClick(@NonNull ColorPickerDialog.ItemCallback itemCallback) {
            this.itemCallback = itemCallback;
            return this;
        }

        public ColorPickerDialog.Builder onNegative(@NonNull ColorPickerDialog.ButtonCallback btn_negative_callback) {
            this.btn_negative_callback = btn_negative_callback;
            return this;
        }

        public ColorPickerDialog.Builder setCancelable(boolean isCancelable) {
            this.isCancelable = isCancelable;
            return this;
        }

        /**
         * Resets all four paddings to 0, dropping values from an earlier call.
         */
        public ColorPickerDialog.Builder setCustomView(View customView) {
            this.customView = customView;
            this.customViewPaddingLeft = 0;
            this.customViewPaddingRight = 0;
            this.customViewPaddingTop = 0;
            this.customViewPaddingBottom = 0;
            return this;
        }

        /**
         * Stores left, top, right and bottom after converting each with DensityUtil.dip2px.
         */
        public ColorPickerDialog.Builder setCustomView(View customView, int left, int top, int right, int bottom) {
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
        public ColorPickerDialog build() {
            return new ColorPickerDialog(this);
        }

        /**
         * build() has already shown the sheet, so the show() here repeats it on the same dialog.
         */
        @UiThread
        public ColorPickerDialog show() {
            ColorPickerDialog dialog = this.build();
            dialog.show();
            return dialog;
        }
    }
}
