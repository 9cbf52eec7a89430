package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.OnChainDealSellRecodeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

/**
 * Lists the user's on-chain deal records as cards: the orders they published for sale, or the
 * ones they bought. Sell records show the buyer section and let an order that nobody has bought
 * yet (state 0) be cancelled.
 */
public class OnChainDealRecodeAdapter extends RecyclerView.Adapter<OnChainBuyOrderRecodeAdapter.ViewHolder> {

    private Activity context;
    private List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> dataList;
    /**
     * True for the user's own sell records, false for records of orders the user bought.
     */
    private boolean isSellRecode;

    public ItemIndexCallBack indexListener;

    public OnChainDealRecodeAdapter(Activity context, List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> dataList, boolean isSellRecode) {
        this.context = context;
        this.dataList = dataList;
        this.isSellRecode = isSellRecode;
    }

    public void setIndexListener(ItemIndexCallBack indexListener) {
        this.indexListener = indexListener;
    }

    @Override
    public OnChainBuyOrderRecodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_onchain_deal_buy, parent, false);
        // The card and its holder are the same as in the buy order records.
        return new OnChainBuyOrderRecodeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OnChainBuyOrderRecodeAdapter.ViewHolder holder, int position) {
        // Holders are recycled, so every text, visibility and listener is set again on each bind.
        OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item = dataList.get(position);

        holder.tvId.setText("Order #" + item.getId());
        holder.tvAssetId.setText(item.getAsset_id());
        holder.tvAssetNum.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getAsset_num())) + " " + item.getAsset_name());
        holder.tvPrice.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getPrice())) + ConStantUtil.SATS);
        holder.tvUnitPrice.setText(StringUtils.formatUnitPriceString(item.getUnit_price_string()));
        holder.tvCreateTime.setText(item.getCreate_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getCreate_time(), 1));
        holder.tvOrderType.setText(item.getOrder_type() == 1 ? "Sell Order" : item.getOrder_type() == 2 ? "Buy Order" : "Unknown (" + item.getOrder_type() + ")");
        holder.tvCreateUsername.setText("发布者: " + item.getCreate_username());
        holder.tv_order_status.setText(getOrderStatusString(item.getState(), holder));

        // Underlined fields copy their value on tap.
        holder.tvCreateUsername.setPaintFlags(holder.tvCreateUsername.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAssetId.setPaintFlags(holder.tvAssetId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tv_buy_name.setPaintFlags(holder.tv_buy_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvCreateUsername.setOnClickListener(view -> CopyUtil.copyClicks(item.getCreate_username()));
        holder.tvAssetId.setOnClickListener(view -> CopyUtil.copyClicks(item.getAsset_id()));
        holder.tv_buy_name.setOnClickListener(view -> CopyUtil.copyClicks(item.getBought_username()));

        // An order in state 0 has no buyer yet. Bought records hide the section, since the buyer
        // is the user.
        if (item.getState() == 0 || !isSellRecode) {
            holder.ll_view_buyInfo.setVisibility(View.GONE);
        } else {
            holder.ll_view_buyInfo.setVisibility(View.VISIBLE);
            holder.tv_buy_name.setText("购买者：" + item.getBought_username());
            holder.tv_buy_time.setText(item.getBought_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getBought_time(), 1));
            holder.tv_buy_free.setText(item.getBought_fee_rate() + ConStantUtil.SATS);
            holder.tv_push_time.setText(item.getPublish_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getPublish_time(), 1));
        }

        // Only the seller can cancel, and only before the order is bought.
        holder.tv_2.setVisibility(isSellRecode && item.getState() == 0 ? View.VISIBLE : View.GONE);
        holder.tv_3.setVisibility(View.GONE);

        // Taps are ignored while no listener is set.
        holder.tv_1.setOnClickListener(view -> {
            if (indexListener != null) {
                indexListener.onItemIndexClick(item, 1);
            }
        });
        holder.tv_2.setOnClickListener(view -> {
            if (indexListener != null) {
                indexListener.onItemCancelClick(item);
            }
        });
        holder.tv_onchain_info.setOnClickListener(view -> {
            if (indexListener != null) {
                indexListener.onItemOnChainClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Maps state codes -1 to 4 to a label and styles the row to match. tv_1, the action for a
     * confirmed order, is shown only in states 3 and 4, and the on-chain info button only while
     * the transaction is published (2) or confirmed (3). An unknown code returns "Unknown (n)".
     */
    private String getOrderStatusString(int state, OnChainBuyOrderRecodeAdapter.ViewHolder holder) {
        holder.tv_1.setVisibility(state == 3 || state == 4 ? View.VISIBLE : View.GONE);
        holder.tv_onchain_info.setVisibility(state == 2 || state == 3 ? View.VISIBLE : View.GONE);
        switch (state) {
            case -1:
                holder.tv_order_status.setTextColor(context.getColor(R.color.color_5a5a));
                return "已失败";
            case 0:
                holder.tv_order_status.setTextColor(context.getColor(R.color.color_fa76));
                return " 已创建";
            case 1:
                holder.tv_order_status.setTextColor(context.getColor(R.color.color_95fc));
                return "已购买";
            case 2:
                holder.tv_order_status.setTextColor(context.getColor(R.color.primary_dark));
                return "已发布链上交易";
            case 3:
                holder.tv_1.setBackgroundResource(R.drawable.bg_green);
                holder.tv_order_status.setTextColor(context.getColor(R.color.primary_text));
                return "链上已确认";
            case 4:
                holder.tv_1.setBackgroundResource(R.drawable.bg_32353e);
                holder.tv_order_status.setTextColor(context.getColor(R.color.color_0f_0f_0f));
                return "交易完成";
            default:
                return "Unknown (" + state + ")";
        }
    }

    /**
     * onItemIndexClick gets index 1 from tv_1; onItemCancelClick comes from tv_2.
     */
    public interface ItemIndexCallBack {
        void onItemIndexClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item, int index);

        void onItemOnChainClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item);

        void onItemCancelClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item);
    }
}
