/*
 * Shows only transactions with more than two outputs. Each row gets a formatted transfer time, an
 * output count and a nested list of those outputs driven by OutputAssetsAdapter. The filtered list
 * is rebuilt from the source list in the constructor and in updateData. Positions and counts
 * always refer to the filtered list.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class BulkAssetsRecodeAdapter extends RecyclerView.Adapter<BulkAssetsRecodeAdapter.TransactionViewHolder> {

    private List<TokenOutListBean.DataBean> transactions;
    /**
     * Derived from transactions by filterTransactions. With output counts of 1, 3, 2, 4 and a null
     * output list, only the 3 and 4 entries remain, giving 2 rows.
     */
    private List<TokenOutListBean.DataBean> filteredTransactions;

    private Context context;

    public BulkAssetsRecodeAdapter(List<TokenOutListBean.DataBean> transactions, Context context) {
        this.transactions = transactions;
        this.context = context;
        // Must run before the RecyclerView asks for getItemCount, which reads the filtered list.
        filterTransactions();
    }

    @NonNull
    @Override
    public TransactionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_transaction, parent, false);
        return new TransactionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionViewHolder holder, int position) {
        TokenOutListBean.DataBean transaction = filteredTransactions.get(position);

        // Check if detail and outputs are not null before accessing them
        if (transaction.getDetail()!= null && transaction.getDetail().getOutputs() != null) {

            holder.tvTime.setText(context.getString(R.string.app_txt56)+"："+  TimeUtil.getInstance().formatDateTime(transaction.getDetail().getTransfer_timestamp(),0));

            holder.mTvnum.setText(context.getString(R.string.app_txt859)+transaction.getDetail().getOutputs().size()+context.getString(R.string.app_txt860));

            // Create and set adapter for nested RecyclerView
            OutputAssetsAdapter voutAdapter = new OutputAssetsAdapter(transaction.getDetail().getOutputs());
            holder.rvVouts.setAdapter(voutAdapter);

            holder.rvVouts.setLayoutManager(new LinearLayoutManager(context));
            // Disabling nested scrolling lets the outer list handle scroll gestures over the inner
            // output list.
            holder.rvVouts.setNestedScrollingEnabled(false);
        }
    }

    public void updateData(List<TokenOutListBean.DataBean> newData) {
        transactions = newData;
        filterTransactions();
        // Refreshes every row, since filtering can change both the count and the order of visible
        // items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return filteredTransactions != null ? filteredTransactions.size() : 0;
    }


    // Helper method to filter transactions
    private void filterTransactions() {
        // A new list is built on each call, so a list handed out earlier is never modified.
        filteredTransactions = new ArrayList<>();
        if (transactions != null) {
            // Filter transactions where outputs size is greater than 2.
            for (TokenOutListBean.DataBean transaction : transactions) {
                if (transaction.getDetail() != null && transaction.getDetail().getOutputs() != null && transaction.getDetail().getOutputs().size() > 2) {
                    filteredTransactions.add(transaction);
                }
            }
        }
    }

    static class TransactionViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        RecyclerView rvVouts;

        LinearLayout mLl_view;
        TextView mTvnum;

        public TransactionViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            rvVouts = itemView.findViewById(R.id.rv_vouts);
            mLl_view=itemView.findViewById(R.id.ll_view);
            mTvnum = itemView.findViewById(R.id.tv_num);

        }
    }
}
