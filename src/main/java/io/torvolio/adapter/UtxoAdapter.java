/*
 * Shows a pageable list of managed UTXO records, one item_channel_transfer_recode row each. A row
 * holds the user name, time, formatted amount, sat amount and asset genesis id. The backing list
 * is changed in place: addData appends a page and signals only the inserted range, while setData
 * replaces the contents and rebinds everything.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.GetAssetManagedUtxoPageBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class UtxoAdapter extends RecyclerView.Adapter<UtxoAdapter.ViewHolder> {

    /**
     * Mutated in place by addData and setData, so the list passed to the constructor must support
     * clear and addAll.
     */
    private List<GetAssetManagedUtxoPageBean.DataBean> mItemList;
    public ChannelTransferRecodeAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(ChannelTransferRecodeAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    public UtxoAdapter(List<GetAssetManagedUtxoPageBean.DataBean> mItemList) {
        this.mItemList = mItemList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_channel_transfer_recode, parent, false);


        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        GetAssetManagedUtxoPageBean.DataBean item = mItemList.get(position);
        viewHolder.mTv_userName.setText(item.getUsername());
        viewHolder.mTv_time.setText(TimeUtil.timestampToTime(Long.valueOf(item.getTime())));
        // The amount must be a numeric string, or Long.parseLong throws NumberFormatException. The
        // parsed value is shifted for display, then grouped with commas.
        String formattedInteger = StringUtils.formatWithCommas2(StringUtils.shiftAndFormatShowUI(Long.parseLong(item.getAmount())));

        viewHolder.mTv_amount.setText(formattedInteger);
        viewHolder.mTv_free.setText(item.getAmt_sat());
        viewHolder.mTv_invoice.setText(item.getAsset_genesis_asset_id());


    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * The start position is read before addAll, so the notified range covers exactly the new
     * entries. With 20 items and 10 new ones, positions 20 to 29 are reported. Null or empty input
     * changes nothing.
     */
    public void addData(List<GetAssetManagedUtxoPageBean.DataBean> newData) {
        if (newData != null && !newData.isEmpty()) {
            int startPosition = mItemList.size();
            mItemList.addAll(newData);
            notifyItemRangeInserted(startPosition, newData.size());

        }
    }


    /**
     * Null input is ignored, while an empty list clears every row. notifyDataSetChanged is used
     * because old and new contents are not compared.
     */
    public void setData(List<GetAssetManagedUtxoPageBean.DataBean> newData) {
        if (newData != null) {
            mItemList.clear();
            mItemList.addAll(newData);
            notifyDataSetChanged();
        }
    }


    public interface OnItemClickListener {
        void onItemClick(GetAssetManagedUtxoPageBean.DataBean clickedItemInstance);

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
            // The amount and free fields are bound to the layout ids item_tv_amonut and
            // tv_server_fee.
            mTv_amount = view.findViewById(R.id.item_tv_amonut);
            mTv_free = view.findViewById(R.id.tv_server_fee);
            mTv_invoice = view.findViewById(R.id.tv_invoice);


        }
    }

}
