/*
 * Shows a list of color name strings in a three-column grid, sizing each cell from the screen
 * width and reporting a tapped name through a ColorPickerLisntener. RecyclerView calls
 * onCreateViewHolder to inflate a cell, then onBindViewHolder to set its width, text and click
 * handler. The listener is held in a field that can be set at any time.
 */
package com.sydelix.modulepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;

import java.util.List;

public class GridListAdapter extends RecyclerView.Adapter<GridListAdapter.GridViewHolder> {
    /**
     * Column count, and also the divisor for each cell's width.
     */
    public static final int SPAN_COUNT = 3;
    private List<String> mData;
    private Context mContext;
    private ColorPickerLisntener mColorPickerLisntener;

    public GridListAdapter(Context context, List<String> data) {
        super();
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cp_grid_item_layout, parent, false);
        return new GridViewHolder(v);
    }

    @Override
    public void onBindViewHolder(GridViewHolder holder, int position) {
        // Uses the holder's adapter position instead of the position argument; a null name ends
        // the bind early.
        int current_index = holder.getAdapterPosition();
        final String color_name = mData.get(current_index);
        if (color_name == null) {
            return;
        }

        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        int itemSpace = mContext.getResources().getDimensionPixelSize(R.dimen.cp_grid_item_space);
        // Width left after the default padding, two gaps and the index bar, split over the columns
        // with integer division: screen 1080, padding 30, gap 10 and bar 60 give (1080-30-20-60)/3
        // = 323.
        int width = (screenWidth - mContext.getResources().getDimensionPixelSize(R.dimen.cp_default_padding) - itemSpace * 2 - mContext.getResources().getDimensionPixelSize(R.dimen.cp_index_bar_width)) / SPAN_COUNT;
        ViewGroup.LayoutParams params = holder.container.getLayoutParams();
        params.width = width;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.container.setLayoutParams(params);

        holder.name.setText(color_name);
        holder.container.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives picks.
            if (mColorPickerLisntener != null) {
                mColorPickerLisntener.pick(color_name);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == mData ? 0 : mData.size();
    }

    public void setmColorPickerLisntener(ColorPickerLisntener mColorPickerLisntener) {
        this.mColorPickerLisntener = mColorPickerLisntener;
    }

    public static class GridViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        FrameLayout container;

        public GridViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.cp_grid_item_layout);
            name = view.findViewById(R.id.cp_gird_item_name);
        }
    }
}
