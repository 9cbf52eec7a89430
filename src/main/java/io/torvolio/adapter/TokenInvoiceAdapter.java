/*
 * Lists invoice history entries, each row showing the amount followed by a token name read from
 * shared preferences, plus the invoice address. getItemViewType returns one type for every
 * position, and onCreateViewHolder ignores viewType and always inflates the same row into an
 * ItemViewHolder. onBindViewHolder delegates the text to bindData and sets a row click that passes
 * the position and the invoice address to the listener. The item list is held by reference and
 * must be non-null.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.HistoryBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;

import java.util.List;

public class TokenInvoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Read directly by getItemCount and onBindViewHolder with no null check.
     */
    private List<HistoryBean> items;
    public onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    public TokenInvoiceAdapter(List<HistoryBean> items) {
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_history_nom, parent, false);
        // viewType is not consulted, so every row is an ItemViewHolder.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // Every holder comes from onCreateViewHolder as an ItemViewHolder, so this check
            // passes and keeps the cast below from failing.
            if (holder instanceof ItemViewHolder) {
                LogUntil.d("amount>>");
                final HistoryBean item = items.get(position);
                // 绑定普通项的数据到子项视图中
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindData(item, position);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener!=null){
                            listener.onItemClick(position,item.getInvoiceAddress());
                        }
                    }
                });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The same constant for every position, so RecyclerView keeps a single pool of recycled
        // rows.
        return TYPE_ITEM;

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mItemtvAmount;//金额
        TextView mItem_tv_state;//状态
        TextView mItem_tv_data;//发票地址
        TextView mItem_tv_time;//时间

        public ItemViewHolder(View view) {
            super(view);
            mItemtvAmount = view.findViewById(R.id.item_tv_amount);
            mItem_tv_state = view.findViewById(R.id.item_tv_state);
            mItem_tv_data = view.findViewById(R.id.item_tv_data);
            mItem_tv_time = view.findViewById(R.id.item_tv_time);
        }

        /**
         * The token name is read from SharedPreferences on each bind, so a changed preference
         * appears once rows rebind, and the given default is used when the key is unset. Only the
         * amount and address views are written here.
         */
        public void bindData(HistoryBean item, int position) {
            String tokeName = SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.SP_TOKEN_NAME,"");
            mItemtvAmount.setText(item.getAmount()+tokeName);//金额
            LogUntil.d("amount>>"+item.getAmount());
            mItem_tv_data.setText(item.getInvoiceAddress());
        }

    }
}
