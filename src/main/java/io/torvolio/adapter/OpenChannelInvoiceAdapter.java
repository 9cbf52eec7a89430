package io.torvolio.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.TimeUtil;

import java.util.List;

/**
 * Invoices created for a non-managed channel, under one header row at position 0. Data item i
 * sits at adapter position i + 1. BTC amounts are shown in sats, asset amounts with the stored
 * asset name.
 */
public class OpenChannelInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private Context mContext;
    /**
     * Kept by reference: the caller clears and refills this same list, then notifies.
     */
    private List<InvoiceTimeBean> items;
    private View headerView;
    private boolean isBtc;
    public onItemClickListener listener;

    /**
     * The header view is handed as is to the header holder, so it must not already have a parent.
     */
    public OpenChannelInvoiceAdapter(Context context, List<InvoiceTimeBean> items, View headerView, boolean isBtc) {
        this.mContext = context;
        this.items = items;
        this.headerView = headerView;
        this.isBtc = isBtc;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_nom, parent, false);
        return new TokenInvoiceAdapter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof TokenInvoiceAdapter.ItemViewHolder)) {
            return;
        }
        // Subtracting 1 skips the header.
        final InvoiceTimeBean item = items.get(position - 1);
        TokenInvoiceAdapter.ItemViewHolder itemViewHolder = (TokenInvoiceAdapter.ItemViewHolder) holder;
        itemViewHolder.mItemtvAmount.setText(item.getAmount() + " " + (isBtc ? ConStantUtil.SATS : SpManagerUitl.getAssetNme()));
        setState(item.getState(), itemViewHolder.mItem_tv_state);
        setTime(item.getTime(), itemViewHolder.mItem_tv_data, itemViewHolder.mItem_tv_time);
        // The value passed is the item's index in the list; the encoded invoice is what the
        // caller shows.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position - 1, item.getEncoded());
            }
        });
    }

    /**
     * Invoice states: 0 open, 1 settled, 2 cancelled, 3 accepted. Settled and accepted share text;
     * any other code is shown as open. Also used by HistoryAdapter.
     */
    static void setState(int state, TextView tvState) {
        switch (state) {
            case 1:
            case 3:
                tvState.setText(R.string.app_txt59);
                tvState.setTextColor(Color.parseColor("#38D176"));
                break;
            case 2:
                tvState.setText(R.string.app_txt227);
                tvState.setTextColor(Color.parseColor("#2A82E4"));
                break;
            default:
                tvState.setText(R.string.app_txt228);
                tvState.setTextColor(Color.parseColor("#1C1B1B"));
                break;
        }
    }

    /**
     * Date and clock time of a creation time; 0 clears both. A time longer than 10 digits is in
     * milliseconds, otherwise in seconds. Also used by HistoryAdapter.
     */
    static void setTime(long time, TextView tvData, TextView tvTime) {
        if (time != 0) {
            boolean isSeconds = String.valueOf(time).length() <= 10;
            tvData.setText(TimeUtil.getInstance().convertSecondsToDateStringYear(time, isSeconds));
            tvTime.setText(TimeUtil.getInstance().convertSecondsToDateStringWhen(time, isSeconds));
        } else {
            tvData.setText("");
            tvTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still shows it.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    /**
     * Holds the caller's header view. Also used by HistoryAdapter.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
