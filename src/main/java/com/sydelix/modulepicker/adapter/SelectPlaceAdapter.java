/*
 * Lists places with a full and a short name and reports the short name of a tapped row. setData
 * copies a given list into the adapter's own list and redraws. The row count and every binding
 * come from that copy.
 */
package com.sydelix.modulepicker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.modulepicker.R;
import com.sydelix.modulepicker.model.PlaceInfo;

import java.util.ArrayList;
import java.util.List;

public class SelectPlaceAdapter extends RecyclerView.Adapter<SelectPlaceAdapter.RecyclerHolder> {
    private Context mContext;
    /**
     * Starts empty, so the adapter shows nothing until setData is called.
     */
    private List<PlaceInfo> placeIfs = new ArrayList<>();
    private OnItemOnclickListener onItemOnclickListener;
    public void setData(List<PlaceInfo> data){
        // A null list is ignored and the current rows stay; an empty list clears them.
        if(data != null){
            placeIfs.clear();
            placeIfs.addAll(data);
            notifyDataSetChanged();
        }
    }

    public SelectPlaceAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemOnclickListener(OnItemOnclickListener onItemOnclickListener) {
        this.onItemOnclickListener = onItemOnclickListener;
    }

    @NonNull
    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.place_carnum_item,parent,false);
        return new RecyclerHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerHolder holder, final int position) {
        // Skips setting text when the list is empty; the click handler is still attached.
        if(this.placeIfs.size()>0){
            holder.pAll.setText(this.placeIfs.get(position).getP_all());
            holder.pShort.setText(this.placeIfs.get(position).getP_short());
        }
        // 设置点击监听
        holder.itemView.setOnClickListener(v -> {
            if(onItemOnclickListener!=null){
                // Looks up the row at tap time, using the position captured at bind time.
                onItemOnclickListener.click(placeIfs.get(position).getP_short());
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.placeIfs.size();
    }

    class RecyclerHolder extends RecyclerView.ViewHolder {
        public TextView pShort,pAll;
        private RecyclerHolder(View itemView) {
            super(itemView);
            pShort = itemView.findViewById(R.id.p_short);
            pAll = itemView.findViewById(R.id.p_all);
        }
    }

    /**
     * Receives the short name of the tapped place.
     */
    public interface OnItemOnclickListener {
        void click(String place);
    }
}
