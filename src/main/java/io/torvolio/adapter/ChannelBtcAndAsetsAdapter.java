/*
 * Renders a channel's deposit or withdrawal history. How each row reads depends on two inputs: the
 * token-or-BTC type read from shared preferences on every bind, and mType, which is ONE for
 * deposits and TWO for withdrawals per the inline comments. Rows whose address text names a lock
 * event are grayed and lose the copy icon. Other rows get a signed amount with any fee appended in
 * sats. The address prefix picks the row background. updateType switches direction for every row
 * at once. An exception thrown while binding is printed, and the row keeps whatever was set before
 * the failure.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

/**
 * 通道充值，提现 In to the Lightning Network/Out of the Lightning Network
 */
public class ChannelBtcAndAsetsAdapter extends RecyclerView.Adapter<ChannelBtcAndAsetsAdapter.ViewHolder> {

    /**
     * The caller's list, kept without copying.
     */
    private List<InOrOutBean.InOrOutDataList.InOrOutData> mItemList;
    /**
     * Expected to be ONE or TWO; any other value leaves the amount text of every row untouched.
     */
    private int mType;
    /**
     * Only used to resolve color resources for the address text.
     */
    private Activity mActivity;
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btcBtcKey, item_tv_btc_time;
        TextView mItem_tv_amonut;
        ImageView mImagCopy;
        ImageView mtem_img;
        TextView mitem_tv_time, mItem_tv_state;
        LinearLayout mll_view;

        public ViewHolder(View itemView) {
            super(itemView);
            btcBtcKey = itemView.findViewById(R.id.item_tv_btcKey);
            item_tv_btc_time = itemView.findViewById(R.id.item_tv_btc_time);
            mItem_tv_amonut = itemView.findViewById(R.id.item_tv_amonut);
            mImagCopy = itemView.findViewById(R.id.item_img_copy);
            mtem_img = itemView.findViewById(R.id.item_img);
            mitem_tv_time = itemView.findViewById(R.id.item_tv_time);
            mItem_tv_state = itemView.findViewById(R.id.item_tv_state);

            mll_view = itemView.findViewById(R.id.ll_view);

        }
    }

    public ChannelBtcAndAsetsAdapter(Activity activity, List<InOrOutBean.InOrOutDataList.InOrOutData> itemList, int type) {
        mItemList = itemList;
        mType = type;
        this.mActivity = activity;
    }

    /**
     * Optional; while null, row taps do nothing.
     */
    public onItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_token_alldetail, parent
                , false);
        return new ViewHolder(view);
    }

    /**
     * Makes the given view visible and maps a known status string to a label; unknown non-empty
     * statuses read "其它". A null or empty status changes no text but still makes the view visible.
     */
    public void setType(TextView item_tv_btc_time, String status) {
        item_tv_btc_time.setVisibility(View.VISIBLE);
        if (!StringUtils.isStrEmpty(status)) {
            if (status.equals("ADDR_EVENT_STATUS_UNKNOWN")) {
                item_tv_btc_time.setText(R.string.app_txt247);
            } else if (status.equals("ADDR_EVENT_STATUS_TRANSACTION_DETECTED")) {
                item_tv_btc_time.setText(R.string.app_txt251);
            } else if (status.equals("ADDR_EVENT_STATUS_TRANSACTION_CONFIRMED")) {
                item_tv_btc_time.setText(R.string.app_txt249);
            } else if (status.equals("ADDR_EVENT_STATUS_PROOF_RECEIVED")) {
                item_tv_btc_time.setText("证明文件已收到");
            } else if (status.equals("ADDR_EVENT_STATUS_COMPLETED")) {
                item_tv_btc_time.setText(R.string.app_txt250);
            } else {
                item_tv_btc_time.setText("其它");
            }

        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Everything below runs inside one try, so a null address, type or fee is printed rather
        // than crashing the list. The row then shows a mix of new and recycled content.
        try {
            final InOrOutBean.InOrOutDataList.InOrOutData data = mItemList.get(position);
            holder.btcBtcKey.setText(data.getAddressOrEncoded());
            // The copy icon is reset to visible on each bind because holders are reused; later
            // branches hide it again where needed.
            holder.mImagCopy.setVisibility(View.VISIBLE);
            // Both values are read fresh per bind, so a change in preferences only reaches rows as
            // they are rebound.
            String type = SpManagerUitl.getTokenOrBtcType();
            String symbol = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
            if (type.equals(ConStantUtil.CHANNEL_BTC)) {//比特币
                if (mType == ConStantUtil.ONE) {//充值
                    // Because "unlocked" contains "locked", any address text containing "locked"
                    // takes this branch.
                    if (data.getAddressOrEncoded().contains("unlocked") || data.getAddressOrEncoded().contains("locked")) {
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                        // Lock-event deposits show the amount without a sign; chain deposits get
                        // "+" in front.
                        holder.mItem_tv_amonut.setText(data.getAmout() + ConStantUtil.SATS);
                        holder.mImagCopy.setVisibility(View.GONE);
                    } else {//Layer-1交易记录
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.white));
                        holder.mItem_tv_amonut.setText("+" + data.getAmout() + ConStantUtil.SATS);
                    }
                } else if (mType == ConStantUtil.TWO) {//提现
                    // States 0, 1 and 2 map to paying, paid and failed labels; any other state
                    // leaves the label as it was.
                    if( data.getState() == ConStantUtil.ZERO){
                        holder.mItem_tv_state.setText("支付中...");
                    }else  if( data.getState() == ConStantUtil.ONE){
                        holder.mItem_tv_state.setText("支付成功");
                    }else  if( data.getState() == ConStantUtil.TWO){
                        holder.mItem_tv_state.setText("支付失败");
                    }
                    // Unlike the deposit branch, this uses equals, so only the exact texts
                    // "locked" or "unlocked" are grayed.
                    if (data.getAddressOrEncoded().equals("unlocked") || data.getAddressOrEncoded().equals("locked")) {
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                        // A fee of "0" shows, for example, "- 500" followed by SATS. A fee of "20"
                        // shows "- 500+20" followed by SATS. A null fee throws here and is caught
                        // below.
                        if (data.getFee().equals("0")) {
                            holder.mItem_tv_amonut.setText("- " + data.getAmout() + ConStantUtil.SATS);
                        } else {
                            holder.mItem_tv_amonut.setText("- " + data.getAmout() + "+" + data.getFee() + ConStantUtil.SATS);
                        }
                        holder.mImagCopy.setVisibility(View.GONE);
                    } else {
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.white));
                        if (data.getFee().equals("0")) {
                            holder.mItem_tv_amonut.setText("- " + data.getAmout() + ConStantUtil.SATS);
                        } else {
                            holder.mItem_tv_amonut.setText("- " + data.getAmout() + "+" + data.getFee() + ConStantUtil.SATS);
                        }

                    }
                }
            } else if (type.equals(ConStantUtil.CHANNEL_ASSET)) {//资产
                // The decimal count comes from preferences, not from the row, so every row is
                // scaled by the same count.
                int decimal = SpManagerUitl.getDecimal();
                String balance = data.getAmout();
                if (mType == ConStantUtil.ONE) {//充值
                    if (data.getAddressOrEncoded().contains("unlocked") || data.getAddressOrEncoded().contains("locked")) {
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                        StringUtils.setBalanceUI(decimal, balance, symbol, holder.mItem_tv_amonut);
                        holder.mImagCopy.setVisibility(View.GONE);
                    } else {//Layer-1交易记录
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.white));
                        // A null or "0" fee shows only the scaled amount and symbol. Otherwise the
                        // fee is appended in sats, as in "+" amount symbol "+20" SATS.
                        if (data.getFee() == null || data.getFee().equals("0")) {
                            holder.mItem_tv_amonut.setText("+" + StringUtils.setBalance(decimal, balance) + symbol);
                        } else {
                            holder.mItem_tv_amonut.setText("+" + StringUtils.setBalance(decimal, balance) + symbol + "+" + data.getFee() + ConStantUtil.SATS);
                        }

                    }

                } else if (mType == ConStantUtil.TWO) {//提现
                    // Lock-event withdrawals show the scaled amount with no sign.
                    if (data.getAddressOrEncoded().contains("unlocked") || data.getAddressOrEncoded().contains("locked")) {
//                      ------------------------------------------------------显示的交易记录，带locked和unlocked
                        String s = StringUtils.setBalance(decimal, balance);
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                        holder.mItem_tv_amonut.setText(s + symbol);
                        holder.mImagCopy.setVisibility(View.GONE);
                    } else {//主链交易记录
                        String s = StringUtils.setBalance(decimal, balance);
                        holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.white));
                        // Same fee rule as deposits, but prefixed with "-".
                        if (data.getFee() == null || data.getFee().equals("0")) {
                            holder.mItem_tv_amonut.setText("-" + s + symbol);
                        } else {
                            holder.mItem_tv_amonut.setText("-" + s + symbol + "+" + data.getFee() + ConStantUtil.SATS);
                        }

                    }

                }
            }

            // 只有tapbc地址可复制
            if (!data.getAddressOrEncoded().startsWith("tapbc") || data.getAddressOrEncoded().startsWith("lnbc")) {

                // Hides the icon for any address not starting with "tapbc". Lock-event rows have
                // already hidden it above.
                holder.mImagCopy.setVisibility(View.GONE);
            }



            // The address prefix picks the background: one drawable for tapbc, one for lnbc, and a
            // default for anything else.
            if (data.getAddressOrEncoded().startsWith("tapbc")) {
                holder.mll_view.setBackgroundResource(R.drawable.bg_btn_bule);
            } else if (data.getAddressOrEncoded().startsWith("lnbc")) {
                holder.mll_view.setBackgroundResource(R.drawable.bg_green);
            } else {
                holder.mll_view.setBackgroundResource(R.drawable.bg_32353e);
            }

            // A time of 0 shows as empty; any other value goes to TimeUtil with mode 0.
            holder.mitem_tv_time.setText(data.getTime() == 0 ? "" : TimeUtil.getInstance().formatDateTime(data.getTime(), 0));
            // These two views are hidden on every bind, so any visibility setType gave the status
            // line lasts only until the row is rebound.
            holder.item_tv_btc_time.setVisibility(View.GONE);
            holder.mtem_img.setVisibility(View.GONE);

            // The copy listener is set even when the icon is hidden, which is harmless because a
            // gone view receives no clicks.
            holder.mImagCopy.setOnClickListener(view -> {
                CopyUtil.copyClicks(data.getAddressOrEncoded());
            });

            // For type CHIAN_BTC the listener gets the address, for CHANNEL_ASSET the payment
            // hash, and otherwise the asset id. The position passed is the one captured at bind
            // time.
            holder.itemView.setOnClickListener(view -> {
                if (listener != null) {//比特币
                    if (type.equals(ConStantUtil.CHIAN_BTC)) {
                        listener.onItemClick(position, data.getAddressOrEncoded());
                    } else if (type.equals(ConStantUtil.CHANNEL_ASSET)) {//资产

                        listener.onItemClick(position, data.getPayment_hash());
                    } else {
                        listener.onItemClick(position, data.getAssetId());
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    public ItemCallBack onitemCallBack;

    public void setItemClick(ItemCallBack onitemCallBack) {
        this.onitemCallBack = onitemCallBack;

    }

    /**
     * Every row's formatting depends on mType, so the whole list is redrawn rather than single
     * items.
     */
    public void updateType(int type) {
        mType = type;
        notifyDataSetChanged();
    }
}
