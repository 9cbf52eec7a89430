/*
 * Binds a list of transaction records to RecyclerView rows. Each row shows the txid, the block
 * time, the signed balance change, the fee rate, the fee and the confirmation state, and it holds
 * two nested lists for the transaction's outputs and inputs. onCreateViewHolder inflates a row and
 * ViewHolder caches its views once. onBindViewHolder fills them for a position and then calls
 * setOutAndIn to attach new nested adapters. The click listener is read only when a click happens,
 * so setonItemClickListener works whether it is called before or after binding.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.TokenAddressDatailsBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class TokenDatailsAdapter extends RecyclerView.Adapter<TokenDatailsAdapter.ViewHolder> {
    /**
     * Kept by reference from the constructor, not copied, and may be null: getItemCount then
     * reports no rows and onBindViewHolder returns early.
     */
    private List<TokenAddressDatailsBean.DataBean> mItemList;
    public onItemClickListener listener;
    /**
     * Used to load strings and drawables, to build the nested layout managers, and as the context
     * handed to the on-chain request.
     */
    private Activity mContext;
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    public TokenDatailsAdapter(Activity context, List<TokenAddressDatailsBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_token_datails,viewGroup,false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A null list or a position outside the list returns before any view is touched.
        if (mItemList==null||position < 0 || position >= mItemList.size()) {
            return;
        }
        final TokenAddressDatailsBean.DataBean item = mItemList.get(position);
        // Concatenating with "" turns the value into a String, so a null txid would show as the
        // text "null".
        holder.mItem_tv_btcAddress.setText(item.getTxid()+ "");
        LogUntil.d("mItem_tv_btcAddress" +item.getTxid()+ "");
        // A block time of 0 counts as not yet in a block and shows a fixed string resource; any
        // other value is formatted by TimeUtil.
        if (item.getBlock_time() == 0){
            holder.mItem_tv_btc_AddressTime.setText(mContext.getString(R.string.app_txt422));
        }else {
            holder.mItem_tv_btc_AddressTime.setText(TimeUtil.getInstance().timestampToTime(item.getBlock_time()));
        }
        // Negative values already carry their minus sign, so only non-negative ones get an
        // explicit "+": 1500 shows "+1500" and -1500 shows "-1500".
        if (item.getBalance_result() <0){
            holder.mItem_tv_Address_num.setText(item.getBalance_result()+"");
        }else {
            holder.mItem_tv_Address_num.setText("+"+item.getBalance_result()+"");
        }
        holder.mitem_tv_1_num.setText(String.valueOf(item.getFee_rate())+"");
        if (item.getFee_rate()<0){
            holder.mitem_tv_2_num.setText(item.getFee()+"");
        }else {
            holder.mitem_tv_2_num.setText(item.getFee()+"");
        }
        holder.mitem_tv_sure_num.setText("确认"+item.getConfirmed_blocks());
        int rawId;
        // Negative results take the red background and zero or positive results take the green
        // one; it is applied after the visibility switch below.
        if (item.getBalance_result()<0){
            rawId = R.drawable.bg_red;
        }else {
            rawId = R.drawable.bg_green;
        }
        // Exactly one of the two confirmation views is visible: the count when confirmed_blocks is
        // above 0, and the unconfirmed label otherwise.
        if (item.getConfirmed_blocks()>0){
            holder.mItem_tv_not_sure_num.setVisibility(View.GONE);
            holder.mitem_tv_sure_num.setVisibility(View.VISIBLE);
        }else {
            holder.mItem_tv_not_sure_num.setVisibility(View.VISIBLE);
            holder.mitem_tv_sure_num.setVisibility(View.GONE);
        }
        holder.mItem_tv_Address_num.setBackground(mContext.getResources().getDrawable(rawId));
        // Runs on every bind, so a recycled holder gets nested lists for the current item.
        setOutAndIn(holder,item);
        // Only the unconfirmed label reports clicks to the listener, passing the position captured
        // at bind time and the txid.
        holder.mItem_tv_not_sure_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener!=null){
                    listener.onItemClick(position,item.getTxid());
                }
            }
        });
        //待上链交易
        holder.tv_up_txid.setVisibility(View.VISIBLE);
        // Each tap sends this row's txid, with the activity, through
        // RetrofitManager.sendRechargeBtcOnchain.
        holder.tv_up_txid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RetrofitManager.sendRechargeBtcOnchain(mContext,item.getTxid());
            }
        });
        holder.mitem_iv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getTxid());
            }
        });
    }
    @Override
    public int getItemCount() {
        // A null list yields 0 rows, which matches the guard in onBindViewHolder.
        return mItemList == null ? 0 : mItemList.size();
    }

    /**
     * Looks up every view by id once per inflated row, so binding does no repeated findViewById
     * calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItem_tv_btcAddress;
        TextView mItem_tv_btc_AddressTime;
        RecyclerView recycler_vout;//输出
        RecyclerView recycler_vin;//输入
        TextView mItem_tv_Address_num;//金额
        TextView mitem_tv_1_num;//手续费率
        TextView mitem_tv_2_num;//手续费
        TextView mitem_tv_sure_num;//确认数【已确认时显示】
        TextView mItem_tv_not_sure_num;//未确认【未确认时显示】
        TextView tv_up_txid;//待上链
        ImageView mitem_iv_copy;

        public ViewHolder(View view) {
            super(view);
            mItem_tv_btcAddress = view.findViewById(R.id.item_tv_btcAddress);
            mItem_tv_btc_AddressTime= view.findViewById(R.id.item_tv_btc_AddressTime);
            recycler_vout= view.findViewById(R.id.recycler_vout);
            recycler_vin= view.findViewById(R.id.recycler_vin);
            mItem_tv_Address_num= view.findViewById(R.id.item_tv_Address_num);
            mitem_tv_1_num= view.findViewById(R.id.item_tv_1_num);
            mitem_tv_2_num= view.findViewById(R.id.item_tv_2_num);
            mitem_tv_sure_num= view.findViewById(R.id.item_tv_sure_num);
            mItem_tv_not_sure_num= view.findViewById(R.id.item_tv_not_sure_num);
            tv_up_txid = view.findViewById(R.id.tv_up_txid);
            mitem_iv_copy = view.findViewById(R.id.item_iv_copy);
        }
    }

    /**
     * Creates a new vertical LinearLayoutManager and adapter for each nested list on every call,
     * feeding outputs from getVout and inputs from getVin, so no nested state carries over between
     * items.
     */
    public void setOutAndIn(ViewHolder holder, final TokenAddressDatailsBean.DataBean item){
        LinearLayoutManager voutLayoutManager = new LinearLayoutManager(mContext);
        holder.recycler_vout.setLayoutManager(voutLayoutManager);
        AddressOutAdapter voutAdapter = new AddressOutAdapter(item.getVout());
        holder.recycler_vout.setAdapter(voutAdapter);

        LinearLayoutManager vinLayoutManager = new LinearLayoutManager(mContext);
        holder.recycler_vin.setLayoutManager(vinLayoutManager);
        AddressInAdapter vinAdapter = new AddressInAdapter(item.getVin());
        holder.recycler_vin.setAdapter(vinAdapter);
    }
}
