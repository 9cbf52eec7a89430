/*
 * Lists on-chain sell orders that the user can buy, one row for each PsbtTlSwapInfosBean, and
 * sends taps on a row's buy button to the callback registered with setonItemClickListener.
 * onBindViewHolder fills the order fields, then compares the stored public key from SpManagerUitl
 * with the order's creator name. When they match, it hides the buy button and greys the row.
 * Username and asset id taps copy their text.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.model.bean.GetOnChainSellBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class OnChainCanBuyAdapter extends RecyclerView.Adapter<OnChainCanBuyAdapter.ViewHolder> {

    private Context context;
    private List<GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean> dataList;

    /**
     * This listener uses the AdapterDataObserver interface declared at the end of this class. The
     * buy handler checks it for null before calling it.
     */
    public AdapterDataObserver listener;


    public OnChainCanBuyAdapter(Context context, List<GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_onchain_sell, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean item = dataList.get(position);

        holder.tvId.setText("Order #" + item.getId());
        holder.tvAssetId.setText(item.getAsset_id());
        // Only the grouped count is shown here, with no asset name after it.
        holder.tvAssetNum.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getAsset_num())));
        holder.tvPrice.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getPrice())) + ConStantUtil.SATS);
        holder.tvUnitPrice.setText(StringUtils.formatUnitPriceString(item.getUnit_price_string()));
        // No zero check is made here, so a create time of 0 is passed straight to the formatter.
        holder.tvCreateTime.setText(TimeUtil.getInstance().formatDateTime(item.getCreate_time(), 1));
        holder.tvOrderType.setText(getOrderTypeString(item.getOrder_type()));

        holder.tvCreateUsername.setText("发布者: " + item.getCreate_username());
        // Sets the label and the text color for the state. The own-order branch below may replace
        // both when the state is 0.
        holder.tv_order_status.setText(getOrderStatusString(item.getState(), holder.tv_order_status));

        // Every bind replaces the listener, so a tap reports the item at this position even after
        // the holder is reused.
        holder.tvOrderBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemCallBack(item);
                }
            }
        });
        holder.tvCreateUsername.setPaintFlags(holder.tvCreateUsername.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAssetId.setPaintFlags(holder.tvAssetId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvCreateUsername.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getCreate_username());

            }
        });
        holder.tvAssetId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getAsset_id());
            }
        });
        // The stored public key is compared as a string with the order's creator name to detect
        // the user's own order.
        String currentNb = SpManagerUitl.getNPublicKey();

        if (currentNb.equals(item.getCreate_username())) {
            //自己不能购买自己的订单
            holder.tvOrderBuy.setVisibility(View.GONE);
            holder.ll_view.setBackground(context.getDrawable(R.drawable.bg_gary));
            // Only a state-0 own order gets the replacement label and gray color. An own order in
            // state 3, for example, keeps the label and color set by getOrderStatusString.
            if (item.getState() == 0) {
                holder.tv_order_status.setText("不能购买自己的订单");
                holder.tv_order_status.setTextColor(context.getColor(R.color.gray_79));
            }
        } else {
            // Both branches set visibility and background. A reused holder that last showed an own
            // order would otherwise keep the button hidden and the grey background.
            holder.tvOrderBuy.setVisibility(View.VISIBLE);
            holder.ll_view.setBackground(context.getDrawable(R.drawable.bg_side_1width_5af0));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinding class. Each id must
     * exist in item_onchain_sell.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_id)
        TextView tvId;
        @BindView(R.id.tv_asset_id)
        TextView tvAssetId;
        @BindView(R.id.tv_asset_num)
        TextView tvAssetNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_unit_price)
        TextView tvUnitPrice;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_create_username)
        TextView tvCreateUsername;
        @BindView(R.id.tv_order_buy)
        TextView tvOrderBuy;
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;

        @BindView(R.id.ll_view)
        LinearLayout ll_view;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps 1 and 2 to fixed labels and shows any other code as-is. For example, 7 gives "Unknown
     * (7)".
     */
    private String getOrderTypeString(int orderType) {
        switch (orderType) {
            case 1:
                return "Sell Order";
            case 2:
                return "Buy Order";
            default:
                return "Unknown (" + orderType + ")";
        }
    }

    /**
     * Sets only the text color and returns the label for states -1 to 4. The default case leaves
     * the color unchanged and returns "Unknown (n)".
     */
    private String getOrderStatusString(int state, TextView tvStatus) {
        switch (state) {
            case -1:
                tvStatus.setTextColor(context.getColor(R.color.color_5a5a));
                return "已失败";
            case 0:
                tvStatus.setTextColor(context.getColor(R.color.color_39_a7_2a));
                return "可购买";
            case 1:
                tvStatus.setTextColor(context.getColor(R.color.color_95fc));
                return "已购买";
            case 2:
                tvStatus.setTextColor(context.getColor(R.color.primary_dark));
                return "已发布链上交易";
            case 3:
                tvStatus.setTextColor(context.getColor(R.color.primary_text));
                return "链上已确认";
            case 4:
                tvStatus.setTextColor(context.getColor(R.color.color_0f_0f_0f));
                return "交易已完成";
            default:
                return "Unknown (" + state + ")";
        }
    }

    /**
     * Replaces any earlier buy callback. Passing null turns off the buy action, because the click
     * handler checks for null.
     */
    public void setonItemClickListener(AdapterDataObserver listener) {
        this.listener = listener;
    }

    /**
     * The single callback receives the item whose buy button was tapped.
     */
    public interface AdapterDataObserver {

        void onItemCallBack(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean item);

    }

}
