/*
 * RecyclerView adapter that lists the outputs (vout entries) of a token address detail. It uses
 * the same item_address_list row layout as the input list, showing each output's scriptpubkey
 * address and its value followed by the SATS suffix.
 */
package io.torvolio.adapter;

import android.app.Activity;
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

public class AddressOutAdapter extends RecyclerView.Adapter<AddressOutAdapter.ViewHolder> {

    public onItemClickListener listener;
    public Activity mActivity;
    /**
     * Held by reference from the constructor, so its current contents drive both getItemCount and
     * binding.
     */
    private List<TokenAddressDatailsBean.DataBean.VoutBean> mItemList;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_address;
        TextView mTv_num;
        TextView mItem_tv_amount;

        /**
         * The views are found once per inflated row and then reused whenever the row is recycled
         * for another position.
         */
        public ViewHolder(View view) {
            super(view);
            mTv_address = view.findViewById(R.id.tv_address);
            mItem_tv_amount = view.findViewById(R.id.tv_address_amount);
        }
    }

    /**
     * itemList must be non-null, since getItemCount calls size on it directly.
     */
    public AddressOutAdapter(List<TokenAddressDatailsBean.DataBean.VoutBean> itemList) {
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
        TokenAddressDatailsBean.DataBean.VoutBean item = mItemList.get(position);


        holder.mTv_address.setText(item.getScriptpubkey_address());
        // The value is appended to SATS as text; for example, 546 becomes "546" followed by the
        // unit.
        holder.mItem_tv_amount.setText(item.getValue() + ConStantUtil.SATS);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
