/*
 * Shows account asset transfer records in a RecyclerView, with one item_channel_transfer_recode
 * row per record. The list passed to the constructor is kept by reference, and addData and setData
 * change that same list in place, so whoever holds it sees the same contents. For each row,
 * onBindViewHolder turns the record's timestamp, direction code and raw amount into display text,
 * and shows the username, server fee and invoice as they are.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.AccountAssetTransferBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class ChannelTransferRecodeAdapter extends RecyclerView.Adapter<ChannelTransferRecodeAdapter.ViewHolder> {


    /**
     * Kept by reference, not copied. addData and setData call addAll and clear on it, so the list
     * passed in must be modifiable.
     */
    private List<AccountAssetTransferBean.DataBean> mItemList;
    public OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_userName;
        TextView mTv_time;
        TextView mTv_away;
        TextView mTv_amount;
        TextView mTv_free;
        TextView mTv_invoice;


        public ViewHolder(View view) {
            super(view);
            mTv_userName = view.findViewById(R.id.tv_userName);
            mTv_time = view.findViewById(R.id.tv_time);
            mTv_away = view.findViewById(R.id.tv_away);
            mTv_amount = view.findViewById(R.id.item_tv_amonut);
            mTv_free = view.findViewById(R.id.tv_server_fee);
            mTv_invoice = view.findViewById(R.id.tv_invoice);

        }

    }

    public ChannelTransferRecodeAdapter(List<AccountAssetTransferBean.DataBean> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_transfer_recode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The row position is the list index directly, because there is no header or footer row.
        AccountAssetTransferBean.DataBean item = mItemList.get(position);

        holder.mTv_userName.setText(item.getUsername());

        // getTime is read as a string and parsed with Long.valueOf. A null or non-numeric value
        // throws NumberFormatException during the bind.
        holder.mTv_time.setText(TimeUtil.timestampToTime(Long.valueOf(item.getTime())));

        // Only AWAY_IN, shown as transfer in, and AWAY_OUT, shown as transfer out, set text here.
        // For any other code this TextView is not touched, and a null code throws on equals.
        if (item.getAway().equals("AWAY_IN")) {
            holder.mTv_away.setText("转入");
        } else if (item.getAway().equals("AWAY_OUT")) {
            holder.mTv_away.setText("转出");
        }

        String number = item.getAmount();
        // The raw amount string is parsed as a long, then formatted in two passes: the result of
        // shiftAndFormatShowUI becomes the input of formatWithCommas2.
        String afterAmount = StringUtils.shiftAndFormatShowUI(Long.parseLong(number));
        String balanceResult3 = StringUtils.formatWithCommas2(afterAmount);
        holder.mTv_amount.setText(balanceResult3);

        holder.mTv_free.setText(item.getServer_fee());

        holder.mTv_invoice.setText(item.getInvoice());



    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }

    /**
     * Appends the new items and notifies only the inserted range, so existing rows are not
     * rebound. With 3 items and 2 new ones, startPosition is 3 and positions 3 and 4 are inserted.
     * Null or empty input changes nothing.
     */
    public void addData(List<AccountAssetTransferBean.DataBean> newItems) {
        if (newItems != null && !newItems.isEmpty()) {
            int startPosition = mItemList.size();
            mItemList.addAll(newItems);
            notifyItemRangeInserted(startPosition, newItems.size());
        }
    }


    /**
     * Replaces the contents in place rather than swapping the reference, then redraws every row.
     * Null leaves the current rows as they are, while an empty list clears them all.
     */
    public void setData(List<AccountAssetTransferBean.DataBean> dataList) {
        if (dataList != null) {
            mItemList.clear();
            mItemList.addAll(dataList);
            notifyDataSetChanged();
        }
    }


    /**
     * Callback type that receives the transfer record for a row.
     */
    public interface OnItemClickListener {
        void onItemClick(AccountAssetTransferBean.DataBean bean);
    }
}
