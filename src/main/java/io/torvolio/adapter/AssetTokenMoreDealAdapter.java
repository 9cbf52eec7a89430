/*
 * Shows a list of asset transfer records in a RecyclerView, one card per server record, using each
 * record's detail for the transaction id, the formatted time and its inputs and outputs. Binding
 * fills the two header texts, hides the count and label views that the shared item layout carries,
 * then calls setOutAndIn to build a nested vertical list of outputs and one of inputs inside the
 * same card. A click listener on the not-sure count view forwards the row position and transaction
 * id to the listener set through setonItemClickListener.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.QueryAssetTransfersByAssetIdFromServerBean;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class AssetTokenMoreDealAdapter extends RecyclerView.Adapter<AssetTokenMoreDealAdapter.ViewHolder> {

    /**
     * Optional callback that stays null until setonItemClickListener is called; the click handler
     * checks it for null before use.
     */
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {

        this.listener = listener;

    }

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up once the
     * caller notifies the adapter.
     */
    private List<QueryAssetTransfersByAssetIdFromServerBean.DataBean> mItemList;
    /**
     * Used only to build the layout managers for the two nested lists in setOutAndIn.
     */
    private Context mContext;


    public AssetTokenMoreDealAdapter(Context mContext, List<QueryAssetTransfersByAssetIdFromServerBean.DataBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_datails, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The three guards skip binding when the list is null or the position falls outside
        // 0..size-1, leaving whatever the recycled holder showed before.
        if (mItemList != null) {
            if (position >= 0) {
                if (position < mItemList.size()) {
                    final QueryAssetTransfersByAssetIdFromServerBean.DataBean.DetailBean item = mItemList.get(position).getDetail();

                    holder.mItem_tv_btcAddress.setText(item.getTxid() + "");
                    // The transfer timestamp goes through Long.valueOf and then TimeUtil, which
                    // returns the display string.
                    holder.mItem_tv_btc_AddressTime.setText(TimeUtil.getInstance().timestampToTime(Long.valueOf(item.getTransfer_timestamp())));
                    // The item layout holds count and label views this list does not use, so each
                    // is hidden on every bind; a recycled holder therefore never keeps them
                    // visible.
                    holder.mItem_tv_Address_num.setVisibility(View.GONE);
                    holder.mitem_tv_1_num.setVisibility(View.GONE);
                    holder.mitem_tv_2_num.setVisibility(View.GONE);
                    holder.mitem_tv_sure_num.setVisibility(View.GONE);
                    holder.mItem_tv_not_sure_num.setVisibility(View.GONE);
                    holder.mitem_tv_1.setVisibility(View.GONE);
                    holder.mitem_tv_2.setVisibility(View.GONE);
                    // Runs on every bind and creates fresh nested adapters each time, so the inner
                    // lists always match the record just bound.
                    setOutAndIn(holder, item);

                    // The captured item is final, so the click reports the transaction id and
                    // position from this bind.
                    holder.mItem_tv_not_sure_num.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The null check lets the adapter work without any listener set.
                            if (AssetTokenMoreDealAdapter.this.listener != null) {

                                listener.onItemClick(position, item.getTxid());

                            }

                        }
                    });


                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Caches each child view once per inflated row so binding avoids repeated findViewById
     * lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_btcAddress;
        TextView mItem_tv_btc_AddressTime;
        TextView mItem_tv_Address_num;
        TextView mitem_tv_1_num;
        TextView mitem_tv_2_num;
        TextView mitem_tv_sure_num;
        TextView mItem_tv_not_sure_num;
        TextView mitem_tv_1;
        TextView mitem_tv_2;
        RecyclerView recycler_vout;
        RecyclerView recycler_vin;

        public ViewHolder(View view) {
            super(view);
            mItem_tv_btcAddress = view.findViewById(R.id.item_tv_btcAddress);
            mItem_tv_btc_AddressTime = view.findViewById(R.id.item_tv_btc_AddressTime);
            recycler_vout = view.findViewById(R.id.recycler_vout);
            recycler_vin = view.findViewById(R.id.recycler_vin);

            mItem_tv_Address_num = view.findViewById(R.id.item_tv_Address_num);
            mitem_tv_1_num = view.findViewById(R.id.item_tv_1_num);
            mitem_tv_2_num = view.findViewById(R.id.item_tv_2_num);
            mitem_tv_sure_num = view.findViewById(R.id.item_tv_sure_num);
            mItem_tv_not_sure_num = view.findViewById(R.id.item_tv_not_sure_num);
            mitem_tv_1 = view.findViewById(R.id.item_tv_1);
            mitem_tv_2 = view.findViewById(R.id.item_tv_2);

        }
    }

    /**
     * Each nested RecyclerView gets its own LinearLayoutManager, since one manager can serve only
     * one RecyclerView; outputs go to recycler_vout through DealOutAdapter and inputs to
     * recycler_vin through DealInAdapter.
     */
    public void setOutAndIn(ViewHolder holder, QueryAssetTransfersByAssetIdFromServerBean.DataBean.DetailBean item) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.recycler_vout.setLayoutManager(layoutManager);
        DealOutAdapter outAdapter = new DealOutAdapter(item.getOutputs());
        holder.recycler_vout.setAdapter(outAdapter);


        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        holder.recycler_vin.setLayoutManager(layoutManager1);
        DealInAdapter inAdapter = new DealInAdapter(item.getInputs());
        holder.recycler_vin.setAdapter(inAdapter);

    }
}
