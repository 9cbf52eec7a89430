/*
 * Binds swap records to rows that show the record time twice, a per-unit price, a buy or sell
 * label, and an amount line. The row colour depends on direction: red when token_out is "sat",
 * green otherwise. The amount line is filled later. getAssetName posts the other token's id to the
 * asset-name endpoint, then on the main thread writes sats and asset amounts with the asset name.
 * It writes only if the row still carries the same record tag. A click on a row calls the
 * registered listener with no arguments.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetAssetNameBackBean;
import io.torvolio.model.bean.SwapRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class SwapRecodeAdapter extends RecyclerView.Adapter<SwapRecodeAdapter.ViewHolder> {
    private List<SwapRecodeBean.DataBean> mItemList;
    /**
     * Only the two time views, tv_price, tv_num, tv_buyOrsell and ll_view are looked up, and they
     * are the only fields this adapter reads.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_amonut;
        TextView mTv_time_1;
        TextView mTv_time_2;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        TextView mtv_1;
        ImageView mImagCopy;
        LinearLayout mll_view;
        ImageView mtem_img;
        TextView mtv_5;
        public ViewHolder(View view) {
            super(view);
            mtv_2 =view.findViewById(R.id.tv_price);
            mtv_3 =view.findViewById(R.id.tv_num);
            mtv_4 =view.findViewById(R.id.tv_buyOrsell);
            mll_view =view.findViewById(R.id.ll_view);
            mTv_time_1 =view.findViewById(R.id.tv_time_1);
            mTv_time_2 =view.findViewById(R.id.tv_time_2);

        }
    }

    private Activity mContext;
    public SwapRecodeAdapter(Activity context, List<SwapRecodeBean.DataBean> mItemList) {
        this.mItemList = mItemList;
        this.mContext =context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_swap_recode_head, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Bound to the main looper so the asset-name callback can update views from whatever thread it
     * runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SwapRecodeBean.DataBean dataBean = mItemList.get(position);
        // The record itself is the tag. getAssetName captures it and compares by identity before
        // writing, so a response that arrives after the row was rebound to another record is
        // dropped.
        holder.mtv_3.setTag(dataBean);
        holder.mTv_time_1.setText(TimeUtil.getInstance().formatDateTime(dataBean.getTime(), 14));
        holder.mTv_time_2.setText(TimeUtil.getInstance().formatDateTime(dataBean.getTime(), 11));
        holder.mTv_time_2.setVisibility(View.VISIBLE);
        // getToken_out() must not be null, since equals is called on it; the same value also
        // decides the price formula and the label below.
        if(dataBean.getToken_out().equals("sat")){
            holder.mTv_time_1.setTextColor(mContext.getResources()
                    .getColor(R.color.color_ee_48_48));
            holder.mTv_time_2.setTextColor(mContext.getResources()
                    .getColor(R.color.color_ee_48_48));
            holder.mtv_3  .setTextColor(mContext.getResources()
                    .getColor(R.color.color_ee_48_48));
            holder.mtv_4.setTextColor(mContext.getResources()
                    .getColor(R.color.color_ee_48_48));
            holder.mtv_2.setTextColor(mContext.getResources()
                    .getColor(R.color.color_ee_48_48));
        }else {

            holder.mTv_time_1.setTextColor(mContext.getResources()
                    .getColor(R.color.color_39_a7_2a));
            holder.mTv_time_2.setTextColor(mContext.getResources()
                    .getColor(R.color.color_39_a7_2a));
            holder.mtv_3  .setTextColor(mContext.getResources()
                    .getColor(R.color.color_39_a7_2a));
            holder.mtv_4.setTextColor(mContext.getResources()
                    .getColor(R.color.color_39_a7_2a));
            holder.mtv_2.setTextColor(mContext.getResources()
                    .getColor(R.color.color_39_a7_2a));
        }
        // Sats in: price = (amount_in − swap_fee) / amount_out. For example, in 1000, fee 10, out
        // 99 gives 990/99 = 10.0. The price is formatted, then shifted by the stored decimal. The
        // amount line uses the token_out asset, with amount_in as sats and amount_out as the asset
        // amount.
        if (dataBean.getToken_in().equals("sat")) {
            int decimal = SpManagerUitl.getDecimal();
            double inAmount = Double.valueOf(dataBean.getAmount_in()) - Double.parseDouble(dataBean.getSwap_fee());
            String outAmount = dataBean.getAmount_out();
            double inDivideOut = inAmount / Double.valueOf(outAmount);
            String formattedString2 = NumberUtils.getFormattedTotalbalance(String.valueOf(inDivideOut));
            String formattedStringPrice = StringUtils.shiftRightAndFormat(decimal,Double.parseDouble(formattedString2));
            holder.mtv_2.setText(formattedStringPrice);
            getAssetName(dataBean.getToken_out(), holder.mtv_3,dataBean.getAmount_in(),outAmount);
        }
        // Sats out: price = amount_out / amount_in with no fee subtracted. For example, out 500,
        // in 50 gives 10.0. The amount line looks up the token_in asset, with amount_out as sats
        // and amount_in as the asset amount. If neither token is "sat", neither block runs and the
        // price and amount views keep whatever the row showed before.
        if (dataBean.getToken_out().equals("sat")) {
            int decimal = SpManagerUitl.getDecimal();
            String inAmount = dataBean.getAmount_in();
            double inDivideOut = Double.valueOf(dataBean.getAmount_out()) / Double.valueOf(inAmount);
            String formattedString2 = NumberUtils.getFormattedTotalbalance(String.valueOf(inDivideOut));
            String formattedStringPrice = StringUtils.shiftRightAndFormat(decimal,Double.parseDouble(formattedString2));
            holder.mtv_2.setText(formattedStringPrice);
            getAssetName(dataBean.getToken_in(), holder.mtv_3,dataBean.getAmount_out(),inAmount);
        }
        // "卖" (sell) when sats are paid out, "买" (buy) otherwise, matching the red and green
        // colouring above.
        holder.mtv_4.setText(dataBean.getToken_out().equals("sat") ?"卖":"买");
        holder.mll_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_black));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
    /**
     * Public and possibly null; the click handler checks it on every click, so it can be set or
     * replaced after binding.
     */
    public onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener=listener;
    }

    /**
     * Looks up the asset name for id and writes "<sats> sats\n<asset amount> <name>" into
     * amountView. inAmount is the sats side and outAmount is the asset side in base units, shifted
     * by the stored decimal. Failure, invalid data, empty data or a parse error leave the text as
     * it was.
     */
    private void getAssetName(String id, TextView amountView, String inAmount,String outAmount){
        List<String> idList = new ArrayList<>();
        idList.add(id);
        // Captured before the request so the posted update can tell whether this view was rebound
        // in the meantime.
        final Object boundTag = amountView.getTag();
        LogUntil.d("getAssetName>>" + new Gson().toJson(idList));
        // The body is a JSON array holding the single id, for example ["<id>"].
        RetrofitHelper.postRequest(true, mContext, APIManager.getAssetName(), new Gson().toJson(idList), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("getAssetName>>" + result);
                try {
                    String data = result;
                    if(StringUtils.isDataEmpty(data)){
                        return;
                    }
                    GetAssetNameBackBean assetsBackBean = GsonUtils.GsonToBean(data, GetAssetNameBackBean.class);
                    if (assetsBackBean != null && assetsBackBean.getData() != null && assetsBackBean.getData().size() > 0) {
                        // Only a non-empty data list schedules an update, and only its first
                        // entry's name is used.
                        handler.post(()-> {
                            if (amountView.getTag() != boundTag) {
                                return;
                            }
                            int decimal = SpManagerUitl.getDecimal();
                            if(!StringUtils.isStrEmpty(assetsBackBean.getData().get(0).getName())){
                                String assetAmount = StringUtils.shiftAndFormat(decimal,Long.parseLong(outAmount));
                                amountView.setText(StringUtils.formatWithCommasIfNeeded(inAmount)+" sats"+"\n"+assetAmount+" "+assetsBackBean.getData().get(0).getName());
                            }else {
                                // A blank name clears the amount line rather than leaving the
                                // sats-only text.
                                amountView.setText("");
                            }
                        });
                    }
                }catch (Exception e){}
            }

            @Override
            public void onFailure(String error) {
            }
            @Override
            public void onInvalidData(String data) {
            }
        });
    }
}
