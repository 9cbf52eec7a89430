/*
 * Lists the OutputsBean entries of an asset transfer detail in the item_address_list layout. Each
 * row shows an address and a formatted amount followed by a token name. The raw amount string is
 * parsed as a long, then formatted by shiftAndFormatShowUI and formatWithCommas2 in turn. The
 * token name is read through SpManagerUitl under ConStantUtil.SP_TOKEN_NAME and appended after a
 * space.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.QueryAssetTransfersByAssetIdFromServerBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class DealOutAdapter extends RecyclerView.Adapter<DealOutAdapter.ViewHolder> {


    /**
     * Kept by reference from the constructor; its size sets the row count.
     */
    private List<QueryAssetTransfersByAssetIdFromServerBean.DataBean.DetailBean.OutputsBean> mItemList;
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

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

    public DealOutAdapter(List<QueryAssetTransfersByAssetIdFromServerBean.DataBean.DetailBean.OutputsBean> itemList) {
        mItemList = itemList;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The row position maps straight to the list index, since there is no header.
        QueryAssetTransfersByAssetIdFromServerBean.DataBean.DetailBean.OutputsBean item = mItemList.get(position);

        holder.mTv_address.setText(item.getAddress());

        String number = item.getAmount();
        // Long.parseLong throws NumberFormatException for a null, empty or non-numeric amount,
        // which aborts this bind.
        String afterAmount = StringUtils.shiftAndFormatShowUI(Long.parseLong(number));
        String balanceResult3 = StringUtils.formatWithCommas2(afterAmount);
        // Read on every bind rather than cached, so a later change to the stored token name shows
        // up as rows rebind.
        String tokenName = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // Produces text in the form formatted amount, space, token name.
        holder.mItem_tv_amount.setText(balanceResult3 + " " + tokenName);

        // Setting a click listener makes the row view clickable. A new listener replaces the
        // previous one on each bind.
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
