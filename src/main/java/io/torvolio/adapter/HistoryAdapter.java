package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.HistoryBean;

import java.util.List;

/**
 * Invoice history under one header row at position 0; data item i sits at adapter position i + 1.
 * Each row shows the amount, the invoice state and the creation date and time; a tap reports the
 * invoice.
 */
public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private List<HistoryBean> items;
    private View headerView;
    public onItemClickListener listener;

    /**
     * The header view is handed as is to the header holder, so it must not already have a parent.
     */
    public HistoryAdapter(List<HistoryBean> items, View headerView) {
        this.items = items;
        this.headerView = headerView;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new OpenChannelInvoiceAdapter.HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_nom, parent, false);
        return new TokenInvoiceAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TokenInvoiceAdapter.ItemViewHolder)) {
            return;
        }
        final HistoryBean item = items.get(position - 1);
        TokenInvoiceAdapter.ItemViewHolder itemViewHolder = (TokenInvoiceAdapter.ItemViewHolder) holder;
        itemViewHolder.mItemtvAmount.setText(String.valueOf(item.getAmount()));
        OpenChannelInvoiceAdapter.setState(item.getState(), itemViewHolder.mItem_tv_state);
        OpenChannelInvoiceAdapter.setTime(item.getDataTime(), itemViewHolder.mItem_tv_data, itemViewHolder.mItem_tv_time);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position - 1, item.getInvoiceAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }
}
