/*
 * Fills market order rows from BuyOrSellBackBean list entries: quantity with the stored token
 * name, order id, price, publisher key, fee and a net or gross total. The mode string picks
 * between buy and sell wording, fee field and total formula. An action button starts visible on
 * each bind and is hidden for orders with status 2 or published by the stored npub key. Tapping
 * the publisher copies it, and tapping the button sends the order's id, quantity, quantity times
 * price and fee to the ItemCallBack.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.BuyOrSellBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;

import java.util.List;

public class MaketAdapter extends RecyclerView.Adapter<MaketAdapter.ViewHolder> {
    private List<BuyOrSellBackBean.DataBean.ListBean> mItemList;
    public Activity mActivity;
    /**
     * Exactly "buy" selects the buy branch; any other value, including other casings, selects the
     * sell branch.
     */
    private String mTypeStr;

    public ItemCallBack listener;

    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    public MaketAdapter(Activity activity,List<BuyOrSellBackBean.DataBean.ListBean> mDatas, String type) {
        mItemList = mDatas;
        mActivity = activity;
        mTypeStr = type;
    }

    @Override
    public MaketAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_market, parent, false);
        MaketAdapter.ViewHolder holder = new MaketAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MaketAdapter.ViewHolder holder, int position) {
        BuyOrSellBackBean.DataBean.ListBean item = mItemList.get(position);
        String num= item.getNumber();

        // The token name is read from preferences at every bind, so all rows show whichever name
        // is stored at that moment.
        holder.mItem_tv_market_1.setText(mActivity.getString(R.string.app_txt193)+":  "+num+" "+ SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));

        holder.mItem_tv_market_2.setText(mActivity.getString(R.string.app_txt732)+": "+item.getId());

        holder.mItem_tv_market_4.setText(mActivity.getString(R.string.app_txt207)+":  "+ item.getPrice() + ConStantUtil.SATS);
        holder.mItem_tv_market_5.setText(mActivity.getString(R.string.app_txt188)+":  "+item.getType()+"");

        holder.mItem_tv_npubkey.setText(item.getPublisher());

        holder.mItem_tv_market_3.setVisibility(View.VISIBLE);
        setStatus(item.getStatus(), holder.mItem_tv_status, holder.mItem_tv_market_3);

        // OR-ing keeps the existing paint flags and only adds the underline, so binding again
        // changes nothing.
        holder.mItem_tv_npubkey.setPaintFlags(holder.mItem_tv_npubkey.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        if (mTypeStr.equals("buy")) {
            holder.mTv_handing_fee.setText(mActivity.getString(R.string.app_txt23)+": "+item.getHanding_fee() + ConStantUtil.SATS);
            holder.mItem_tv_market_3.setText(mActivity.getString(R.string.app_txt414));
            holder.mItem_tv_market_5.setVisibility(View.GONE);

            holder.mItem_tv_status.setVisibility(View.GONE);

            // The buy total subtracts the fee. For example, totalPrice "1000" and handing_fee "10"
            // give 990.0 followed by ConStantUtil.SATS. Both values must parse as doubles, or
            // Double.valueOf throws.
            holder.mItem_tv_market_6.setText(mActivity.getString(R.string.app_txt602)+": "+String.valueOf(Double.valueOf(item.getTotalPrice())-Double.valueOf(item.getHanding_fee())) + ConStantUtil.SATS);
        } else {
            holder.mTv_handing_fee.setText(mActivity.getString(R.string.app_txt23)+": "+item.getSub_handing_fee() + ConStantUtil.SATS);
            holder.mItem_tv_market_3.setText(mActivity.getString(R.string.app_txt212));
            holder.mItem_tv_market_5.setVisibility(View.GONE);

            holder.mItem_tv_status.setVisibility(View.GONE);

            // The sell total adds sub_handing_fee instead. For example, "1000" and "10" give
            // 1010.0 followed by the SATS suffix.
            holder.mItem_tv_market_6.setText(mActivity.getString(R.string.app_txt603)+": "+String.valueOf(Double.valueOf(item.getTotalPrice()) + Double.valueOf(item.getSub_handing_fee())) + ConStantUtil.SATS);
        }

        // Orders published by the logged-in npub key hide the action button. A recycled row has
        // the button made visible again before the status and publisher checks.
        if (item.getPublisher().equals(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY))) {
            holder.mItem_tv_market_3.setBackgroundResource(R.drawable.bg_f0f8ff);
            holder.mItem_tv_market_3.setVisibility(View.GONE);
        }

        holder.mItem_tv_npubkey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getPublisher());
            }
        });

        holder.mItem_tv_market_3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // This check uses SP_LOGIN_PUBLIC_KEY, a different key from SP_LOGIN_NPUBLIC_KEY
                // used when hiding the button, so a tap does nothing only for publishers equal to
                // that stored value.
                if (item.getPublisher().equals(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY))) {
                    return;
                }
                if (listener != null) {
                    LogUntil.d("onItemClick->"+String.valueOf(Double.valueOf(num) * Double.valueOf( item.getPrice())));
                    // The amount is number times price as a double string; for example, "2" and
                    // "50" give "100.0". The fee passed is getHanding_fee in both modes, and the
                    // last argument is always empty.
                    listener.onItemClick(item.getId(),num,String.valueOf(Double.valueOf(num) * Double.valueOf( item.getPrice())) ,item.getHanding_fee(),"");
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_market_1, mItem_tv_market_2,
                mItem_tv_market_3, mItem_tv_market_4,
                mItem_tv_market_5, mItem_tv_market_6,
                mItem_tv_market_7;

        TextView mTv_handing_fee, mItem_tv_status;

        TextView mItem_tv_npubkey;

        public ViewHolder(View view) {
            super(view);

            mItem_tv_market_1 = view.findViewById(R.id.item_tv_market_1);
            mItem_tv_market_2 = view.findViewById(R.id.item_tv_market_2);
            mItem_tv_market_3 = view.findViewById(R.id.item_tv_market_3);
            mItem_tv_market_4 = view.findViewById(R.id.item_tv_market_4);
            mItem_tv_market_5 = view.findViewById(R.id.item_tv_market_5);
            mItem_tv_market_6 = view.findViewById(R.id.item_tv_market_6);
            mTv_handing_fee = view.findViewById(R.id.tv_handing_fee);
            mItem_tv_status = view.findViewById(R.id.item_tv_status);
            mItem_tv_npubkey = view.findViewById(R.id.item_tv_npubkey);

        }
    }

    /**
     * Statuses 0, 1 and 2 set the status label; any other value leaves the text as it was. Only
     * status 2 hides the button. Both branches in onBindViewHolder hide textView afterwards, so
     * the visible effect here is the button hiding.
     */
    public void setStatus(int status, TextView textView, TextView buyBtn) {
        switch (status) {
            case 0:
                textView.setText(mActivity.getString(R.string.app_txt190)+": " + mActivity.getString(R.string.app_txt216));
                break;
            case 1:
                textView.setText(mActivity.getString(R.string.app_txt190)+": " + mActivity.getString(R.string.app_txt608));
                break;
            case 2:
                buyBtn.setVisibility(View.GONE);
                textView.setText(mActivity.getString(R.string.app_txt190)+": " + mActivity.getString(R.string.app_txt609));
                break;
        }
    }
}
