/*
 * Shows one BtcTransactionBean per row in item_recycler_tab, writing only the transaction address
 * into the tv_tab view. The list is kept as passed and read by position during binding.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.BtcTransactionBean;

import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
    private List<BtcTransactionBean> mItemList;
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btcBtcKey;
        TextView mItem_tv_amonut;
        TextView item_tv_btc_time;
        ImageView mImagCopy;
        ImageView mtem_img;
        public ViewHolder(View view) {
            super(view);
            // Only tv_tab is looked up. Other fields stay null, and binding touches only
            // btcBtcKey.
            btcBtcKey=view.findViewById(R.id.tv_tab);

        }
    }
    public TestAdapter(List<BtcTransactionBean> itemList) {
        mItemList = itemList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_tab, parent, false);
        final ViewHolder holder = new ViewHolder(view);

        return holder;
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BtcTransactionBean item = mItemList.get(position);
        // The empty-string prefix turns the value into text through string concatenation, so a
        // null address shows as "null" instead of throwing.
        holder.btcBtcKey.setText(""+item.getTransactionAddress());
    }

    @Override
    public int getItemCount() {
        // The count is read from the stored list each time, so changes to that list show up only
        // after the adapter is notified.
        return mItemList.size();
    }
}
