/*
 * Lists incoming BTC transfer records that have more than two outputs. Each row shows the block
 * time, an output count and a nested list of the outputs. The raw list is kept in transactions and
 * a filtered copy in filteredTransactions, and every position, count and bind uses the filtered
 * copy. The filter runs in the constructor and again in updateData, so the two lists stay in step
 * only when data arrives through those paths.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.GetBtcTransferInInfosJsonResultBean;
import io.torvolio.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {
    private List<GetBtcTransferInInfosJsonResultBean.DataBean> transactions;
    private List<GetBtcTransferInInfosJsonResultBean.DataBean> filteredTransactions;
    private Context context;

    public TransactionAdapter(List<GetBtcTransferInInfosJsonResultBean.DataBean> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
        filterTransactions();
    }

    @Override
    public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TransactionViewHolder holder, int position) {
        GetBtcTransferInInfosJsonResultBean.DataBean transaction = filteredTransactions.get(position);

        // 确保 detail 和 vout 都不为 null
        if (transaction.getDetail() != null && transaction.getDetail().getVout() != null) {
            holder.tvTime.setText(context.getString(R.string.app_txt56) + "：" + TimeUtil.getInstance().formatDateTime(transaction.getDetail().getBlock_time(), 0));
            // The count text is the output count between two string resources, so a record with 3
            // outputs shows the first resource, then 3, then the second.
            holder.mTv_num.setText(context.getString(R.string.app_txt859) + transaction.getDetail().getVout().size() + context.getString(R.string.app_txt860));
            // A new VoutAdapter is created on every bind, so a recycled row drops the previous
            // record's outputs.
            VoutAdapter voutAdapter = new VoutAdapter(transaction.getDetail().getVout());
            holder.rvVouts.setAdapter(voutAdapter);
            holder.rvVouts.setLayoutManager(new LinearLayoutManager(context));
            // Nested scrolling is switched off so the outer list handles scroll gestures over the
            // output rows.
            holder.rvVouts.setNestedScrollingEnabled(false);
        }
    }
    public void updateData(List<GetBtcTransferInInfosJsonResultBean.DataBean> newTransactions) {
        this.transactions = newTransactions;
        filterTransactions();
        // A full refresh is used because refiltering can drop or shift any row, so no single range
        // describes the change.
        notifyDataSetChanged(); // 或者使用 notifyItemRangeChanged
    }

    @Override
    public int getItemCount() {
        return filteredTransactions != null ? filteredTransactions.size() : 0;
    }

    /**
     * Rebuilds the filtered list from scratch. With output lists of sizes 1, 3, 2, missing and 4,
     * only the records with 3 and 4 are kept, so getItemCount returns 2. A null input gives an
     * empty list rather than null.
     */
    private void filterTransactions() {
        filteredTransactions = new ArrayList<>();
        if (transactions != null) {
            for (GetBtcTransferInInfosJsonResultBean.DataBean transaction : transactions) {
                // 确保 detail 和 vout 都不为 null，且 vout 数量大于 2
                if (transaction.getDetail() != null && transaction.getDetail().getVout() != null && transaction.getDetail().getVout().size() > 2) {
                    filteredTransactions.add(transaction);
                }
            }
        }
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        RecyclerView rvVouts;
        LinearLayout mLl_view;
        TextView mTv_num;

        public TransactionViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvVouts = itemView.findViewById(R.id.rv_vouts);
            mLl_view = itemView.findViewById(R.id.ll_view);
            mTv_num = itemView.findViewById(R.id.tv_num);
        }
    }
}
