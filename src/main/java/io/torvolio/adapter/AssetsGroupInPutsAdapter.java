/*
 * Lists the inputs of one asset group transaction inside a parent card, each row showing an
 * input's script key and amount in the shared address row layout. AssetsGroupAdapter creates one
 * of these on each bind and hands it the detail's inputs list, which is kept by reference.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetGroupInfoBean;

import java.util.List;

public class AssetsGroupInPutsAdapter extends RecyclerView.Adapter<AssetsGroupInPutsAdapter.ViewHolder> {

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private List<AssetGroupInfoBean.DataBean.DetailBean.InputsBean> mItemList;

    /**
     * Stores the caller's list directly; getItemCount reads its size, so it must be non-null.
     */
    public AssetsGroupInPutsAdapter(List<AssetGroupInfoBean.DataBean.DetailBean.InputsBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // There is no range check here; RecyclerView asks only for positions below getItemCount,
        // so the list must not shrink without notifying the adapter.
        final AssetGroupInfoBean.DataBean.DetailBean.InputsBean item = mItemList.get(position);
        holder.mTv_address.setText(item.getScript_key());
        holder.mItem_tv_amount.setText(item.getAmount());

        // Row clicks get a handler with an empty body, so tapping an input row runs no code and
        // the listener field is not consulted.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Holder for the address row: tv_address receives the script key and tv_address_amount the
     * amount.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_address;
        TextView mItem_tv_amount;
        TextView mTv_num;

        public ViewHolder(View view) {
            super(view);
            mTv_address = view.findViewById(R.id.tv_address);
            mItem_tv_amount = view.findViewById(R.id.tv_address_amount);
        }
    }


}
