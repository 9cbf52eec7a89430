/*
 * Shows a list of completed deals, one inflated item_my_deal_succes row per list entry, with no
 * header offset. onBindViewHolder reads each entry and writes labelled texts built from string
 * resources and the token name stored under ConStantUtil.SP_TOKEN_NAME. It also computes a total
 * whose fee sign depends on the trade type. Tapping the publisher field passes the publisher to
 * CopyUtil.copyClicks. setStatus writes a status label into views the caller supplies, and
 * onBindViewHolder does not call it.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.MydealSuccesBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class MyDealSuccesAdapter extends RecyclerView.Adapter<MyDealSuccesAdapter.ViewHolder> {
    /**
     * Used for every string lookup during binding, so it must be non-null before the first bind.
     */
    public Activity mActivity;

    /**
     * Read by index on each bind and sized by getItemCount; the adapter keeps the caller's list
     * reference, so changes to that list need the usual RecyclerView notify call to appear.
     */
    private List<MydealSuccesBean.DataBean.ListBean> mItemList;

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }



    public MyDealSuccesAdapter(Activity activity, List<MydealSuccesBean.DataBean.ListBean> itemList) {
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
        TextView mItem_tv_user;
        TextView mItem_tv_total;
        TextView mItem_tv_type;
        TextView mItem_tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            mItem_tv_market_1 = itemView.findViewById(R.id.item_tv_market_1);
            mItem_tv_market_2 = itemView.findViewById(R.id.item_tv_market_2);
            mItem_tv_market_3 = itemView.findViewById(R.id.item_tv_market_3);
            mItem_tv_market_4 = itemView.findViewById(R.id.item_tv_market_4);
            mItem_tv_market_5 = itemView.findViewById(R.id.item_tv_market_5);
            mItem_tv_market_6 = itemView.findViewById(R.id.item_tv_market_6);
            mItem_tv_user = itemView.findViewById(R.id.tv_user);
            mTv_handing_fee = itemView.findViewById(R.id.tv_handing_fee);
            mItem_tv_time = itemView.findViewById(R.id.item_tv_time);
            mItem_tv_total = itemView.findViewById(R.id.item_tv_total);
            mItem_tv_type = itemView.findViewById(R.id.item_tv_type);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_deal_succes, parent, false);
        final MyDealSuccesAdapter.ViewHolder holder = new MyDealSuccesAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MydealSuccesBean.DataBean.ListBean item = mItemList.get(position);
        String num=   item.getNumber();
        // The number is shown as the raw string from the item, followed by the token name read
        // through SpManagerUitl.redSpString on every bind.
        holder.mItem_tv_market_1.setText( mActivity.getString (R.string.app_txt193)+":  " + num + " "+ SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        holder.mItem_tv_market_2.setText( mActivity.getString (R.string.app_txt604)+": "+ item.getId());
        holder.mItem_tv_market_4.setText( mActivity.getString (R.string.app_txt207)+":  " + String.valueOf( item.getPrice())+ConStantUtil.SATS);
        holder.mItem_tv_market_6.setText( mActivity.getString (R.string.app_txt23)+": " + String.valueOf( item.getHanding_fee())+ConStantUtil.SATS);
        holder.mItem_tv_user.setText( mActivity.getString (R.string.app_txt534)+": " +  item.getPublisher());
        // The underline flag is ORed into the existing flags, so rebinding a recycled holder
        // leaves it set with no other effect.
        holder.mItem_tv_user.setPaintFlags(holder.mItem_tv_user.getPaintFlags()|TextPaint.UNDERLINE_TEXT_FLAG);
        holder.mItem_tv_time.setText( mActivity.getString (R.string.app_txt56)+": " + item.getUpdated_at());
        // Only the exact type "buy" takes this branch; any other value, including other casing, is
        // labelled with app_txt212.
        if(item.getType().equals("buy")) {
            holder.mItem_tv_market_5.setText( mActivity.getString (R.string.app_txt188)+":  " + mActivity.getString (R.string.app_txt414));
            holder.mItem_tv_type.setText(mActivity.getString (R.string.app_txt414));

            // A buy total subtracts the fee: price 100, number "3" and fee 5 give 100*3-5 = 295.
            // The result is formatted by StringUtils.getOneDecimalFormat and suffixed with
            // ConStantUtil.SATS. The number string must parse as a double, or Double.parseDouble
            // throws NumberFormatException.
            Double reult = Double.valueOf(item.getPrice()) * Double.parseDouble(num) - Double.valueOf(item.getHanding_fee());
            holder.mItem_tv_total.setText( mActivity.getString (R.string.app_txt602)+": " + StringUtils.getOneDecimalFormat(reult)+ConStantUtil.SATS);
        } else {
            // Any other type adds the fee instead, so the same values give 100*3+5 = 305.
            Double reult = Double.valueOf(item.getPrice()) * Double.parseDouble(num) + Double.valueOf(item.getHanding_fee());
            holder.mItem_tv_total.setText( mActivity.getString (R.string.app_txt603)+": "+ StringUtils.getOneDecimalFormat(reult)+ConStantUtil.SATS);
            holder.mItem_tv_market_5.setText( mActivity.getString (R.string.app_txt188)+":  " + mActivity.getString (R.string.app_txt212));

        }
        // The listener is replaced per bind and captures this row's item, so the copied publisher
        // matches the row on screen.
        holder.mItem_tv_user.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(item.getPublisher());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Status 0 and 1 only change the status text, while status 2 also hides the second view. Any
     * other value leaves both views untouched.
     */
    public void setStatus(int type, TextView item_tv_status, TextView item_tv_market_3) {
        switch (type) {
            case 0:
                item_tv_status.setText( mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt216));
                break;
            case 1:
                item_tv_status.setText(  mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt608));
                break;
            case 2:
                item_tv_market_3.setVisibility(View.GONE);
                item_tv_status.setText(  mActivity.getString (R.string.app_txt55)+":" + mActivity.getString (R.string.app_txt609));
                break;
        }
    }


}
