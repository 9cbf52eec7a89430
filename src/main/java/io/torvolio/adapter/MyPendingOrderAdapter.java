/*
 * Shows a list of orders, one item_mypending row per list entry, each with a status and an action
 * view. onBindViewHolder fills labelled texts from each entry and computes a total that adds or
 * subtracts the fee by trade type. It then lets setStatus choose the status text and whether the
 * action view mItem_tv_market_3 is shown. Tapping that action view reports the row position and
 * order id to the listener set through setonItemClickListener, unless the status equals
 * ConStantUtil.ZERO.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.MyPendingBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class MyPendingOrderAdapter extends RecyclerView.Adapter<MyPendingOrderAdapter.ViewHolder> {
    /**
     * Optional: the action tap checks it for null, so while it is unset, taps do nothing.
     */
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    public Activity mActivity;


    private List<MyPendingBackBean.DataBean.ListBean> mItemList;

    public MyPendingOrderAdapter(Activity activity, List<MyPendingBackBean.DataBean.ListBean> itemList) {
        mItemList = itemList;
        this.mActivity = activity;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItem_tv_market_1;
        TextView mItem_tv_market_2;
        TextView mItem_tv_market_3;
        TextView mItem_tv_market_4;
        TextView mItem_tv_market_5;
        TextView mItem_tv_market_6;
        TextView mTv_handing_fee;
        TextView mItem_tv_status;
        TextView mItem_tv_time;
        ImageView mImagCopy;
        ImageView mtem_img;
        TextView item_tv_btc_time;
        TextView mItem_tv_amonut;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem_tv_market_1 = itemView.findViewById(R.id.item_tv_market_1);
            mItem_tv_market_2 = itemView.findViewById(R.id.item_tv_market_2);
            mItem_tv_market_3 = itemView.findViewById(R.id.item_tv_market_3);
            mItem_tv_market_4 = itemView.findViewById(R.id.item_tv_market_4);
            mItem_tv_market_5 = itemView.findViewById(R.id.item_tv_market_5);
            mItem_tv_market_6 = itemView.findViewById(R.id.item_tv_market_6);
            mTv_handing_fee = itemView.findViewById(R.id.tv_handing_fee);
            mItem_tv_status = itemView.findViewById(R.id.item_tv_status);
            mItem_tv_time = itemView.findViewById(R.id.item_tv_time);


        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mypending, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MyPendingBackBean.DataBean.ListBean item = mItemList.get(position);
        String num=   item.getNumber();
        LogUntil.d("num-->"+num);
        holder.mItem_tv_market_1.setText( mActivity.getString (R.string.app_txt240)+":  " + num + " "+  SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        holder.mItem_tv_market_2.setText( mActivity.getString (R.string.app_txt604)+": " +  item.getId());
        holder.mItem_tv_market_4.setText( mActivity.getString (R.string.app_txt120)+":  " + String.valueOf( item.getPrice())+ConStantUtil.SATS);
        // Unlike the price, the fee is appended without the SATS suffix.
        holder.mTv_handing_fee.setText( mActivity.getString (R.string.app_txt23)+": " + item.getHanding_fee());
        holder.mItem_tv_market_5.setText( mActivity.getString (R.string.app_txt188)+":  " + item.getType());
        // Writes a fallback text first; setStatus overwrites it for status 0, 1 and 2, so this
        // text stays only for other status values.
        holder.mItem_tv_status.setText( mActivity.getString (R.string.app_txt190)+":  " + item.getStatus());
        setStatus(   item.getStatus(), holder.mItem_tv_status, holder.mItem_tv_market_3);
        // The action view's text is app_txt216 whatever the status; only its visibility depends on
        // setStatus.
        holder.mItem_tv_market_3.setText(""+ mActivity.getString (R.string.app_txt216));
        holder.mItem_tv_time.setText( mActivity.getString (R.string.app_txt262)+": " + item.getUpdated_at());
        // Only the exact type "buy" adds the fee: number "2", price 50 and fee 3 give 2*50+3 =
        // 103, formatted by StringUtils.getDecimalFormat and suffixed with SATS.
        if(item.getType().equals("buy")) {

            Double reult = Double.valueOf(num) * item.getPrice() + item.getHanding_fee();
            String  result= StringUtils.getDecimalFormat(reult);
            holder.mItem_tv_market_6.setText( mActivity.getString (R.string.app_txt521)+" " + result +ConStantUtil.SATS);
        } else {
            // Any other type subtracts the fee, giving 2*50-3 = 97 for the same values.
            // Double.valueOf throws NumberFormatException if the number string is not numeric.
            Double reult = Double.valueOf(num) * item.getPrice() - Double.valueOf(item.getHanding_fee());
            String result= StringUtils.getDecimalFormat(reult);
            holder.mItem_tv_market_6.setText( mActivity.getString (R.string.app_txt602)+": " + result+ConStantUtil.SATS);
        }
        // The position captured here is the one at bind time. A status equal to ConStantUtil.ZERO
        // makes the tap do nothing; otherwise the listener gets the position and the id converted
        // to a string.
        holder.mItem_tv_market_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.getStatus()== ConStantUtil.ZERO){
                    return;
                }
                if (listener != null) {
                    listener.onItemClick(position  , String.valueOf(item.getId()));

                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Status 1 is the only case that shows the action view, and 0 and 2 hide it. Each case also
     * replaces the status text with app_txt55, a colon and a per-status string; any other value
     * changes neither view.
     */
    public void setStatus(int type, TextView item_tv_status, TextView item_tv_market_3) {
        switch (type) {
            case 0:
                item_tv_market_3.setVisibility(View.GONE);
                item_tv_status.setText( mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt216));
                break;
            case 1:
                item_tv_market_3.setVisibility(View.VISIBLE);
                item_tv_status.setText(  mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt608));
                break;
            case 2:
                item_tv_market_3.setVisibility(View.GONE);
                item_tv_status.setText(  mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt609));
                break;
        }
    }


}
