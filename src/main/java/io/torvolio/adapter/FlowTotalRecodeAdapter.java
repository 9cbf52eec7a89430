/*
 * Shows liquidity totals for each entry: liquidity, award balance and cumulative award, each in
 * its own coloured panel, plus a token name fetched from the network. Tapping a panel passes the
 * item and a code to the FlowDeleteOnItemListener: 1 for the LP panel, 2 for earnings and 3 for
 * claimable. Every bind starts an asset-name request for token_1. The response is applied on the
 * main thread through the handler, and the row's tag decides whether the reply still belongs to
 * that row.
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
import io.torvolio.interfaceview.FlowDeleteOnItemListener;
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.model.bean.GetAssetNameBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class FlowTotalRecodeAdapter extends RecyclerView.Adapter<FlowTotalRecodeAdapter.ViewHolder> {

    private List<FlowAllTotalRecordsBean.DataBean> mItemList;
    private Activity mContext;
    public FlowDeleteOnItemListener listener;
    /**
     * Bound to the main looper so network callbacks can update views. Every post from getAssetName
     * goes through it.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    public void setonItemClickListener(FlowDeleteOnItemListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImagCopy;
        ImageView mtem_img;

        TextView mItem_tv_amonut;
        TextView mtv_1;
        TextView mtv_3;
        TextView mtv_2;
        TextView mtv_earnings;
        TextView mtv_5;

        TextView mtv_time;
        LinearLayout mll_earnings;
        LinearLayout mll_Claimable;
        LinearLayout mll_lp;

        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_sats);
            mtv_2 = view.findViewById(R.id.tv_assesId);
            mtv_3 = view.findViewById(R.id.tv_lp);
            mtv_earnings = view.findViewById(R.id.tv_earnings);
            mtv_5 = view.findViewById(R.id.tv_Claimable);
            mll_earnings = view.findViewById(R.id.ll_earnings);
            mll_Claimable = view.findViewById(R.id.ll_Claimable);
            mll_lp = view.findViewById(R.id.ll_lp);

        }


    }

    public FlowTotalRecodeAdapter(Activity mContext,List<FlowAllTotalRecordsBean.DataBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_flow_recode_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FlowAllTotalRecordsBean.DataBean item = mItemList.get(position);
          // The first label is always the SATS constant, whatever the item.
          holder.mtv_1.setText(ConStantUtil.SATS);
          holder.mtv_3.setText(item.getLiquidity());
          holder.mtv_earnings.setText(item.getLp_award_balance());
          holder.mtv_5.setText(item.getLp_award_cumulative());

          // Backgrounds are reset on every bind, so recycled rows all look the same.
          holder.mll_lp.setBackgroundResource(R.drawable.bg_btn_bule);
        holder.mll_earnings.setBackgroundResource(R.drawable.bg_green);
        holder.mll_Claimable.setBackgroundResource(R.drawable.bg_71f0);

        holder.mll_lp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are ignored until a listener is set.
                if(listener!=null){
                    listener.onItemClick(item,1);
                }

            }
        });


        holder.mll_earnings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(item,2);
                }

            }
        });

        holder.mll_Claimable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener!=null){
                    listener.onItemClick(item,3);
                }

            }
        });
        // A fresh request starts on every bind, including when the same position is rebound after
        // scrolling.
        getAssetName(item.getToken_1(),holder.mtv_2);


    }

    /**
     * The request body is a one-element JSON array, for example ["abc"] for asset id abc. On
     * success the view shows "Name(abc)". Missing data or a blank name clears the view. The view is
     * cleared when the request starts, so failure and invalid-data callbacks leave it empty.
     */
    private void getAssetName(String assetId, TextView textView) {
        LogUntil.d("getAssetName>>"+assetId);
        // The tag records which asset this view is currently waiting for. A later bind overwrites
        // it, which lets stale replies be discarded.
        textView.setTag(assetId);
        textView.setText("");


        List<String> asset = new ArrayList<>();
        asset.add(assetId);
        // The Gson-serialised list is sent as the JSON request body.
        RetrofitHelper.postRequest(true,mContext,  APIManager.getAssetName(),new Gson().toJson(asset),"", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String v) {
                try {
                    LogUntil.d("getAssetName>>"+v);
                    GetAssetNameBackBean getAssetNameBackBeans = null;
                    // An empty reply returns early, and the view keeps the blank text set above.
                    if (StringUtils.isDataEmpty(v)) {
                        return;
                    }
                    getAssetNameBackBeans = GsonUtils.GsonToBean(v, GetAssetNameBackBean.class);
                    GetAssetNameBackBean finalGetAssetNameBackBeans = getAssetNameBackBeans;
                    // View changes are posted to the main thread, because the callback thread is
                    // not assumed to be that thread.
                    handler.post(() -> {
                        // The row was rebound to another asset before this reply arrived, so the
                        // result is dropped.
                        if (!Objects.equals(textView.getTag(), assetId)) {
                            return;
                        }
                        if(finalGetAssetNameBackBeans.getData()==null||finalGetAssetNameBackBeans.getData().size()==0) {
                            textView.setText("");

                        }  else{
                            if(StringUtils.isStrEmpty(finalGetAssetNameBackBeans.getData().get(0).getName())) {
                                textView.setText("");
                            }else {
                                textView.setText(finalGetAssetNameBackBeans.getData().get(0).getName() + "("+assetId+")" );
                            }
                        }
                    });
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(String message) {
            }

            @Override
            public void onInvalidData(String message) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
