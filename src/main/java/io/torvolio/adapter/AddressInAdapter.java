/*
 * RecyclerView adapter that lists the inputs (vin entries) of a token address detail. Each row is
 * inflated from item_address_list and shows the entry's scriptpubkey address and its value
 * followed by the SATS suffix.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.TokenAddressDatailsBean;
import io.torvolio.utils.ConStantUtil;

import java.util.List;

public class AddressInAdapter extends RecyclerView.Adapter<AddressInAdapter.ViewHolder> {

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's list is kept by reference, so binding and the item count follow whatever it
     * currently holds; it must not be null.
     */
    private List<TokenAddressDatailsBean.DataBean.VinBean> mItemList;


    /**
     * Caches the address and amount views looked up once per inflated row, so binding does no view
     * searches.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_address;
        TextView mTv_num;
        TextView mItem_tv_amount;

        public ViewHolder(View view) {
            super(view);
            mTv_address = view.findViewById(R.id.tv_address);
            mItem_tv_amount = view.findViewById(R.id.tv_address_amount);
        }
    }

    public AddressInAdapter(List<TokenAddressDatailsBean.DataBean.VinBean> itemList) {
        mItemList = itemList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TokenAddressDatailsBean.DataBean.VinBean item = mItemList.get(position);
        holder.mTv_address.setText(item.getScriptpubkey_address());
        // The amount is plain string concatenation, so a value of 1500 is shown as "1500" followed
        // by ConStantUtil.SATS with no formatting.
        holder.mItem_tv_amount.setText(item.getValue() + ConStantUtil.SATS);
        // A new listener is set on every bind, replacing the one left on a recycled row.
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
}
