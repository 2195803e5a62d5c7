/*
 * Binds a list of question items to rows that each show a title and a collapsible detail panel,
 * and remembers per position whether the panel is open. onBindViewHolder restores the saved open
 * state and arrow angle. The panel's pre-open and pre-close callbacks spin the arrow through
 * createRotateAnimator and write the new state back into expandState, so a rebound row comes back
 * as the user left it. Taps on either the title or the arrow button toggle the panel.
 */
package com.king.ride.question;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sydelix.common.widget.expand.ExpandableLayout;
import com.sydelix.common.widget.expand.ExpandableLayoutListenerAdapter;
import com.sydelix.common.widget.expand.ExpandableLinearLayout;
import com.sydelix.common.widget.expand.Utils;
import com.king.ride.R;

import java.util.List;

public class AskAdapter extends RecyclerView.Adapter<AskAdapter.ViewHolder> {

    private final List<AskItemInfo> data;
    private Context context;
    /**
     * Open flag per adapter position; a position that was never put here reads back as false,
     * meaning collapsed.
     */
    private SparseBooleanArray expandState = new SparseBooleanArray();

    public AskAdapter(List<AskItemInfo> data) {
        this.data = data;
        // Seeds each position present at construction as collapsed; items added to the list later
        // are not seeded but still read as false.
        for (int i = 0; i < data.size(); i++) {
            expandState.append(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is captured here because the constructor receives none.
        context = parent.getContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_ask_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AskItemInfo item = data.get(position);

        // Rows are kept out of the recycler pool, so each holder stays tied to the position
        // captured by the listeners below.
        holder.setIsRecyclable(false);

        holder.textView.setText(item.description);
        holder.tvDetail.setText(item.detail);
        holder.expandableLayout.setInRecyclerView(true);
        holder.expandableLayout.setInterpolator(item.interpolator);
        holder.expandableLayout.setExpanded(expandState.get(position));
        holder.expandableLayout.setListener(new ExpandableLayoutListenerAdapter() {
            @Override
            public void onPreOpen() {
                createRotateAnimator(holder.buttonLayout, 0f, 180f).start();
                expandState.put(position, true);
            }

            @Override
            public void onPreClose() {
                createRotateAnimator(holder.buttonLayout, 180f, 0f).start();
                expandState.put(position, false);
            }
        });
        // Sets the arrow angle without animation to match the restored state: 180 degrees when
        // open, 0 when closed.
        holder.buttonLayout.setRotation(expandState.get(position) ? 180f : 0f);
        holder.buttonLayout.setOnClickListener(view -> onClickButton(holder.expandableLayout));
        holder.textView.setOnClickListener(v -> onClickButton(holder.expandableLayout));
    }

    private void onClickButton(final ExpandableLayout expandableLayout) {
        expandableLayout.toggle();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;
        public RelativeLayout buttonLayout;
        public TextView tvDetail;
        public ExpandableLinearLayout expandableLayout;

        public ViewHolder(final View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.textView);
            buttonLayout = itemView.findViewById(R.id.button);
            tvDetail =  itemView.findViewById(R.id.tv_detail);
            expandableLayout =  itemView.findViewById(R.id.expandableLayout);
        }
    }

    /**
     * Builds but does not start a 300 ms rotation of target between the given angles; callers
     * start it, for example 0 to 180 when a panel opens.
     */
    public ObjectAnimator createRotateAnimator(final View target, final float from, final float to) {
        final ObjectAnimator animator = ObjectAnimator.ofFloat(target, "rotation", from, to);
        animator.setDuration(300);
        animator.setInterpolator(Utils.createInterpolator(8));
        return animator;
    }
}
