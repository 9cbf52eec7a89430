/*
 * Renders a list of swap records, one row per MySwapRecodeBean.DataBean, as a buy when token_in is
 * "sat" or a sell when token_out is "sat". onBindViewHolder fills in the time, the colors and a
 * unit price computed from the amounts, then calls getAssetName. getAssetName posts the other
 * token's id to the asset-name API and, on the main looper, writes the sats amount, the asset
 * amount and the asset name into the same row. The tag on the row's mtv_in_1 holds the bound
 * record, and it lets a late response tell that the row now shows a different record.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetAssetNameBackBean;
import io.torvolio.model.bean.MySwapRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MySwapRecodeAdapter extends RecyclerView.Adapter<MySwapRecodeAdapter.ViewHolder> {
    private List<MySwapRecodeBean.DataBean> mItemList;
    private Activity mContext;

    /**
     * Handler on the main looper; getAssetName posts its view updates through it so they run on
     * the UI thread, whichever thread delivers the API result.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public onItemClickListener listener;

    public MySwapRecodeAdapter(Activity mContext, List<MySwapRecodeBean.DataBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_swap_recode, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MySwapRecodeBean.DataBean data_bean = mItemList.get(position);
        holder.mtv_time_1.setText(TimeUtil.getInstance().formatDateTime(data_bean.getTime(), 0));
        // Tags the amount view with this record before any request starts, because getAssetName
        // drops responses whose tag no longer matches. The text is cleared so a recycled row
        // doesn't show the previous record's amounts while it waits.
        holder.mtv_in_1.setTag(data_bean);
        holder.mtv_in_1.setText("");
        try {
            // A true flag (token_out is "sat", a sell) picks color_ee_48_48 for every text view,
            // and false picks color_39_a7_2a.
            boolean token_type = data_bean.getToken_out().equals("sat");
            setTextColorByTokenType(holder, token_type);
            //买
            if (data_bean.getToken_in().equals("sat")) {
                holder.mtv_sats_1.setText("sats");
                holder.mtv_type.setText("买");
                int decimal = SpManagerUitl.getDecimal();
                String amountOut = data_bean.getAmount_out();
                // Buy price is (amount_in − swap_fee) / amount_out, e.g. (1000 − 10) / 99 = 10.0.
                // It is formatted by NumberUtils, parsed back to a double and shifted by the
                // stored decimal setting. A non-numeric field or a null token throws and lands in
                // the catch below.
                String reversedData = StringUtils.shiftRightAndFormat(decimal, Double.parseDouble(NumberUtils.getFormattedTotalbalance(String.valueOf((Double.valueOf(data_bean.getAmount_in()) - (Double.parseDouble(data_bean.getSwap_fee()))) / Double.valueOf(amountOut)))));
                holder.mtv_sats_1.setText(reversedData);
                getAssetName(data_bean.getToken_out(), holder.mtv_in_1, data_bean.getAmount_in(), amountOut);
            }
            // Checked separately from the buy branch, so if both tokens were "sat" this branch
            // runs second and its text wins.
            if (data_bean.getToken_out().equals("sat")) {
                //卖
                holder.mtv_type.setText("卖");
                int decimal = SpManagerUitl.getDecimal();
                String amountIn = data_bean.getAmount_in();
                // Sell price is amount_out / amount_in with no fee term, e.g. 500 / 50 = 10.0,
                // then the same format-and-shift steps as the buy branch. Here the sats side is
                // amount_out and the asset side is amount_in.
                String reversedData = StringUtils.shiftRightAndFormat(decimal, Double.parseDouble(NumberUtils.getFormattedTotalbalance(String.valueOf(Double.valueOf(data_bean.getAmount_out()) / Double.valueOf(amountIn)))));
                holder.mtv_sats_1.setText(reversedData);
                getAssetName(data_bean.getToken_in(), holder.mtv_in_1, data_bean.getAmount_out(), amountIn);
            }

        } catch (Exception e) {
            // Parse failures and null tokens show up as a toast with the exception text, and the
            // rest of the row is left as it was when the exception was thrown.
            ToastUtils.showCustomToast(mContext, e.toString());
        }
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 查询资产名称，并显示 sats 数量与资产数量
     */
    private void getAssetName(String toke_id, TextView amountView, String satsAmount, String assetAmount) {
        List<String> asset_ids = new ArrayList<>();
        asset_ids.add(toke_id);
        // Captures the tag's identity at request time; it is compared with != later, so only the
        // very same record object counts as a match.
        Object bindKey = amountView.getTag();
        LogUntil.d("getAssetName>>" + new Gson().toJson(asset_ids));
        RetrofitHelper.postRequest(true, mContext, APIManager.getAssetName(),
                new Gson().toJson(asset_ids), "", new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            LogUntil.d("getAssetName>>" + result);
                            // An empty reply returns at once and leaves the cleared text from
                            // onBindViewHolder in place.
                            if (StringUtils.isDataEmpty(result)) {
                                return;
                            }
                            GetAssetNameBackBean assetNameBackBean = GsonUtils.GsonToBean(result, GetAssetNameBackBean.class);
                            handler.post(() -> {
                                if (amountView.getTag() != bindKey) {
                                    return;
                                }
                                if (assetNameBackBean.getData() == null
                                        || assetNameBackBean.getData().size() == 0) {
                                    // A reply with no entries shows "无" instead of amounts.
                                    amountView.setText("无");
                                    return;
                                }
                                int decimal = SpManagerUitl.getDecimal();
                                // Only the first entry is used, and a blank name leaves the view
                                // with its cleared text. The output has two lines: the sats amount
                                // with commas and " sats", then assetAmount (which must parse as a
                                // long) shifted by the decimal setting and followed by the name.
                                if (!StringUtils.isStrEmpty(assetNameBackBean.getData().get(0).getName())) {
                                    String formattedAssetAmount = StringUtils.shiftAndFormat(decimal, Long.parseLong(assetAmount));
                                    amountView.setText(StringUtils.formatWithCommasIfNeeded(satsAmount) + " sats" + "\n" + formattedAssetAmount + " " + assetNameBackBean.getData().get(0).getName());
                                }

                            });
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onFailure(String errorMessage) {
                    }

                    @Override
                    public void onInvalidData(String errorMessage) {
                    }
                });

    }

    /**
     * Applies one color to all seven text views, including mTv_time_2, mtv_assets_2 and mtv_out_2,
     * which onBindViewHolder gives no text.
     */
    private void setTextColorByTokenType(ViewHolder holder, boolean token_type) {
        int colorRes = token_type ? R.color.color_ee_48_48 : R.color.color_39_a7_2a;
        int textColor = mContext.getResources().getColor(colorRes);
        holder.mtv_time_1.setTextColor(textColor);
        holder.mTv_time_2.setTextColor(textColor);
        holder.mtv_sats_1.setTextColor(textColor);
        holder.mtv_assets_2.setTextColor(textColor);
        holder.mtv_in_1.setTextColor(textColor);
        holder.mtv_out_2.setTextColor(textColor);
        holder.mtv_type.setTextColor(textColor);
    }


    /**
     * Caches the seven text views of item_my_swap_recode, looked up by id once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mtv_time_1, mTv_time_2, mtv_sats_1, mtv_assets_2, mtv_in_1, mtv_out_2, mtv_type;
        LinearLayout mll_view;
        TextView mItem_tv_amonut;
        ImageView mtem_img;
        ImageView mImagCopy;

        public ViewHolder(View view) {
            super(view);
            mtv_time_1 = view.findViewById(R.id.tv_time_1);
            mTv_time_2 = view.findViewById(R.id.tv_time_2);
            mtv_sats_1 = view.findViewById(R.id.tv_sats_1);
            mtv_assets_2 = view.findViewById(R.id.tv_assets_2);
            mtv_in_1 = view.findViewById(R.id.tv_in_1);
            mtv_out_2 = view.findViewById(R.id.tv_out_2);
            mtv_type = view.findViewById(R.id.tv_type);

        }
    }
}
