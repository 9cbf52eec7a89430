/*
 * Shows sortable entries with id and name. Touching an entry's drag handle starts a drag through
 * the listener supplied by the caller. Each reported move is applied to the list by rotating the
 * affected range, and then RecyclerView is told about it. Callers read the new order through
 * getItems, and the order flag through isOrderChanged.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemTouchHelperAdapter;
import io.torvolio.interfaceview.ItemTouchHelperViewHolder;
import io.torvolio.interfaceview.OnStartDragListener;
import io.torvolio.model.bean.ChannelSortableItem;
import io.torvolio.utils.LogUntil;

import java.util.Collections;
import java.util.List;

/**
 * Drag-to-reorder list. Moves reorder entries in the caller's list in place. isOrderChanged stays
 * true after any move until it is reset through setOrderChanged.
 */
public class ChannelSortableListAdapter extends RecyclerView.Adapter<ChannelSortableListAdapter.ItemViewHolder>
        implements ItemTouchHelperAdapter {

    private List<ChannelSortableItem> items;
    private boolean isOrderChanged = false;
    /**
     * Must not be null, since touching any handle calls it without a check.
     */
    private final OnStartDragListener dragStartListener;

    public ChannelSortableListAdapter(List<ChannelSortableItem> items, OnStartDragListener dragStartListener) {
        this.items = items;
        this.dragStartListener = dragStartListener;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sortable, parent, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        ChannelSortableItem item = items.get(position);
        holder.tvId.setText(String.valueOf(item.getAssetId()));
        LogUntil.d("getName-->"+item.getAssetsName());
        holder.tvName.setText(item.getAssetsName());

        // 设置拖动手柄的触摸监听器
        holder.ivDragHandle.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dragStartListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onItemDismiss(int position) {
        // 如果需要支持左右滑动删除，可以在这里处理
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Rotate the range so the dragged row lands at toPosition and the rows between shift by
        // one, matching what notifyItemMoved shows for any distance.
        if (fromPosition < toPosition) {
            // Moving down from 0 to 2 in [A,B,C,D] rotates [A,B,C] left to [B,C,A], giving
            // [B,C,A,D]. Moving back up from 2 to 0 rotates the same range right, giving [A,B,C,D]
            // again.
            Collections.rotate(items.subList(fromPosition, toPosition + 1), -1);
        } else {
            Collections.rotate(items.subList(toPosition, fromPosition + 1), 1);
        }
        // The list is changed before notifying, so any rebinding during the move reads the new
        // order.
        notifyItemMoved(fromPosition, toPosition);
        // Set even when the positions are equal, where the one-element rotation changes nothing.
        isOrderChanged = true;
        // Returning true reports the move as accepted.
        return true;
    }

    public List<ChannelSortableItem> getItems() {
        // Returns the live list, so it reflects every move made so far.
        return items;
    }

    public boolean isOrderChanged() {
        return isOrderChanged;
    }

    public void setOrderChanged(boolean orderChanged) {
        isOrderChanged = orderChanged;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
        TextView tvId;
        TextView tvName;
        ImageView ivDragHandle;

        ItemViewHolder(View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
            tvName = itemView.findViewById(R.id.tvName);
            ivDragHandle = itemView.findViewById(R.id.ivDragHandle);
        }

        @Override
        public void onItemSelected() {
            // The selected row is highlighted while it is dragged.
            itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_gary));
        }

        @Override
        public void onItemClear() {

            // Clearing sets a fixed background drawable, replacing whatever the layout gave the
            // row.
            itemView.setBackground(itemView.getContext().getResources().getDrawable(R.drawable.bg_32353e));
        }
    }
}
