/*
 * Shows one row per token transfer record with its transaction id and a formatted time. The list
 * reference and a Context are kept from construction. The Context is used only by setOutAndIn, to
 * give the row's two nested lists their layout managers. setOutAndIn fills those nested lists from
 * a separate details bean: its vout entries go through AddressOutAdapter and its vin entries
 * through AddressInAdapter.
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
import io.torvolio.model.entity.TokenAddressDatailsBean;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class TokenOutDatailAdapter extends RecyclerView.Adapter<TokenOutDatailAdapter.ViewHolder> {

    private List<TokenOutListBean.DataBean> mItemList;
    private Context mContext;


    public TokenOutDatailAdapter(Context context, List<TokenOutListBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = context;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_datails, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // An index outside the list leaves the row as it was, keeping any text from a recycled
        // view.
        if (mItemList == null || position < 0 || position >= mItemList.size()) {
            return;
        }

        final TokenOutListBean.DataBean item = mItemList.get(position);
        // Concatenating with an empty string turns the txid into text whatever its type, and a
        // null txid appears as the word null.
        holder.mItem_tv_btcAddress.setText("" + item.getTxid());
        holder.mItem_tv_btc_AddressTime.setText(TimeUtil.getInstance().timestampToTime(Long.valueOf(item.getTime())));


    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    /**
     * onBindViewHolder writes only the txid and time views. The two nested RecyclerViews are
     * filled by setOutAndIn.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_btcAddress;
        TextView mItem_tv_Address_num;
        TextView mitem_tv_1_num;
        TextView mitem_tv_2_num;
        TextView mitem_tv_sure_num;
        TextView mItem_tv_btc_AddressTime;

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
        }
    }


    //Vout 和 Vin 中的数据
    public void setOutAndIn(ViewHolder viewHolder, TokenAddressDatailsBean.DataBean DataBean) {

        // Each call makes new layout managers and adapters, replacing whatever the holder's nested
        // lists showed before, so a recycled holder does not keep another record's inputs or
        // outputs.
        LinearLayoutManager voutLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.recycler_vout.setLayoutManager(voutLayoutManager);
        AddressOutAdapter voutAdapter = new AddressOutAdapter(DataBean.getVout());
        viewHolder.recycler_vout.setAdapter(voutAdapter);


        LinearLayoutManager vinLayoutManager = new LinearLayoutManager(mContext);
        viewHolder.recycler_vin.setLayoutManager(vinLayoutManager);
        AddressInAdapter vinAdapter = new AddressInAdapter(DataBean.getVin());
        viewHolder.recycler_vin.setAdapter(vinAdapter);

    }


}
