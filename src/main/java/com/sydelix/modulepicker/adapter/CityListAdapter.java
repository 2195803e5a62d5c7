/*
 * Shows a list of Cat entries as plain text rows and lets a section index jump to them.
 * setLayoutManager must be called with the RecyclerView's LinearLayoutManager before
 * scrollToSection is used. A row tap reports the row's current position and its Cat to the
 * InnerListener, if one is set.
 */
package com.sydelix.modulepicker.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.model.Cat;

import java.util.List;

/**
 * Brand rows of the brand picker; a tap hands the brand to the InnerListener.
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.NameViewHolder> {
    private Context mContext;
    private List<Cat> mData;
    private InnerListener mInnerListener;
    private LinearLayoutManager mLayoutManager;

    public CityListAdapter(Context context, List<Cat> data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setInnerListener(InnerListener listener) {
        this.mInnerListener = listener;
    }

    public void setLayoutManager(LinearLayoutManager manager) {
        this.mLayoutManager = manager;
    }

    /**
     * Puts the first brand of the section at the top; a letter without brands changes nothing.
     */
    public void scrollToSection(String section) {
        // The first entry whose section equals the letter is the target; TextUtils.equals also
        // treats two nulls as equal.
        for (int i = 0; i < mData.size(); i++) {
            if (TextUtils.equals(section, mData.get(i).getSection())) {
                // Offset 0 aligns the entry with the list's top edge, where scrollToPosition would
                // only bring it into view.
                mLayoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    @NonNull
    @Override
    public NameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NameViewHolder((TextView) LayoutInflater.from(mContext).inflate(R.layout.cp_list_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NameViewHolder holder, int position) {
        final Cat cat = mData.get(position);
        holder.name.setText(cat.getTitle());
        holder.name.setOnClickListener(v -> {
            if (mInnerListener != null) {
                // getAdapterPosition is read at click time, so it reflects moves since binding. It
                // can be NO_POSITION while the row is being removed.
                mInnerListener.dismiss(holder.getAdapterPosition(), cat);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class NameViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        NameViewHolder(TextView view) {
            super(view);
            name = view;
        }
    }
}
