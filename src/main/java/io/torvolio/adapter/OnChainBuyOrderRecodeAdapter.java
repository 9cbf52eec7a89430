/*
 * Shows a list of on-chain swap order records in a RecyclerView. Each row is filled from one
 * PsbtTlSwapInfosBean. onBindViewHolder writes the order fields, styles the status through
 * getOrderStatusString, and shows or hides a buyer section depending on the order state and the
 * isShowBuyInfo flag. Taps on the username, asset id and buyer name copy that text. Taps on the
 * three index buttons and the on-chain button go to the caller through ItemIndexCallBack, which
 * must be registered with setIndexListener.
 */
package io.torvolio.adapter;

import android.app.Activity;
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
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.OnChainDealSellRecodeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class OnChainBuyOrderRecodeAdapter extends RecyclerView.Adapter<OnChainBuyOrderRecodeAdapter.ViewHolder> {

    /**
     * An Activity is kept because it is used to inflate rows and to resolve the colors that
     * getOrderStatusString applies.
     */
    private Activity context;
    private List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> dataList;

    /**
     * tv_1 to tv_3 call this field without checking it for null, so it has to be set before those
     * buttons can be tapped.
     */
    public ItemIndexCallBack indexListener;

    /**
     * This flag is fixed at construction. When it is false, the buyer section stays hidden for
     * every row, whatever the state.
     */
    private boolean isShowBuyInfo = false;

    public OnChainBuyOrderRecodeAdapter(Activity context, List<OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean> dataList, boolean isShowBuyInfo) {
        this.context = context;
        this.dataList = dataList;
        this.isShowBuyInfo = isShowBuyInfo;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_onchain_deal_buy, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item = dataList.get(position);

        holder.tvId.setText("Order #" + item.getId());
        holder.tvAssetId.setText(item.getAsset_id());
        // The count is converted to Long and grouped by StringUtils, then a space and the asset
        // name are added after it.
        holder.tvAssetNum.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getAsset_num())) + " "+item.getAsset_name());
        holder.tvPrice.setText(StringUtils.formatThreeDigits(Long.valueOf(item.getPrice())) + ConStantUtil.SATS);
        holder.tvUnitPrice.setText(StringUtils.formatUnitPriceString(item.getUnit_price_string()));

        // A create time of 0 counts as not set and shows the placeholder text instead of a
        // formatted date.
        holder.tvCreateTime.setText(item.getCreate_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getCreate_time(), 1));
        holder.tvOrderType.setText(getOrderTypeString(item.getOrder_type()));

        holder.tvCreateUsername.setText("发布者: " + item.getCreate_username());
        // This call does two things: it returns the label, and it changes tv_1's visibility, the
        // status color and, for some states, the on-chain button. It has to run on every bind
        // because holders are reused for other items.
        holder.tv_order_status.setText(getOrderStatusString(item.getState(), holder.tv_1, holder.tv_order_status, holder.tv_onchain_info));

        // The underline marks text that copies when tapped. ORing the flag keeps the existing
        // flags, and applying it again on a reused holder changes nothing.
        holder.tvCreateUsername.setPaintFlags(holder.tvCreateUsername.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        holder.tvAssetId.setPaintFlags(holder.tvAssetId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Listeners are set again on each bind so that they capture this position's item and not
        // the one a reused holder showed before.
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

        holder.tv_buy_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getBought_username());
            }
        });
        holder.tv_buy_name.setPaintFlags(holder.tv_buy_name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The buyer fields are filled only in the visible branch. For example, state 2 with
        // isShowBuyInfo true shows the section, while state 0 hides it even when the flag is true.
        if (item.getState() == 0 || !isShowBuyInfo) {
            holder.ll_view_buyInfo.setVisibility(View.GONE);
        } else {

            holder.ll_view_buyInfo.setVisibility(View.VISIBLE);
            holder.tv_buy_name.setText("购买者：" + item.getBought_username());
            // Buy time and publish time use the same rule as create time: a value of 0 shows the
            // placeholder.
            holder.tv_buy_time.setText(item.getBought_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getBought_time(), 1));
            holder.tv_buy_free.setText(item.getBought_fee_rate() + ConStantUtil.SATS);
            holder.tv_push_time.setText(item.getPublish_time() == 0 ? "无" : TimeUtil.getInstance().formatDateTime(item.getPublish_time(), 1));
        }

        // Each of the three buttons reports the same item with a fixed index of 1, 2 or 3, and the
        // callback tells them apart by that index.
        holder.tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexListener.onItemIndexClick(item, 1);
            }
        });
        holder.tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexListener.onItemIndexClick(item, 2);
            }
        });
        holder.tv_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                indexListener.onItemIndexClick(item, 3);
            }
        });

        holder.tv_onchain_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the index buttons, this handler does nothing when no listener has been
                // set.
                if (indexListener != null) {
                    indexListener.onItemOnChainClick(item);
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list, so RecyclerView shows no rows instead of failing.
        return dataList != null ? dataList.size() : 0;
    }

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
        @BindView(R.id.tv_order_status)
        TextView tv_order_status;

        @BindView(R.id.tv_buy_name)
        TextView tv_buy_name;
        @BindView(R.id.tv_buy_time)
        TextView tv_buy_time;
        @BindView(R.id.tv_buy_free)
        TextView tv_buy_free;
        @BindView(R.id.tv_push_time)
        TextView tv_push_time;
        @BindView(R.id.ll_view_buyInfo)
        LinearLayout ll_view_buyInfo;
        @BindView(R.id.tv_1)
        TextView tv_1;
        @BindView(R.id.tv_2)
        TextView tv_2;
        @BindView(R.id.tv_3)
        TextView tv_3;
        @BindView(R.id.tv_onchain_info)
        TextView tv_onchain_info;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Maps 1 and 2 to fixed labels and shows any other code as-is. For example, 5 gives "Unknown
     * (5)".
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
     * Maps the state code to a status label and styles the views for it. In states -1 to 2, tv_1
     * is hidden. In states 3 and 4 it is shown, with a different background for each state. Only
     * state 2 shows tvOnChainInfo and only state 4 hides it, so other states leave it as it
     * already was. The default case changes no view and returns "Unknown (n)".
     */
    private String getOrderStatusString(int state, TextView tv1, TextView tvOrderStatus, TextView tvOnChainInfo) {
        switch (state) {
            case -1:
                tv1.setVisibility(View.GONE);
                tvOrderStatus.setTextColor(context.getColor(R.color.color_5a5a));
                return "已失败";
            case 0:
                tv1.setVisibility(View.GONE);
                tvOrderStatus.setTextColor(context.getColor(R.color.color_fa76));
                return " 已创建";
            case 1:
                tv1.setVisibility(View.GONE);
                tvOrderStatus.setTextColor(context.getColor(R.color.color_95fc));
                return "已购买";
            case 2:
                tv1.setVisibility(View.GONE);
                tvOrderStatus.setTextColor(context.getColor(R.color.primary_dark));
                tvOnChainInfo.setVisibility(View.VISIBLE);
                return "已发布链上交易";
            case 3:
                tv1.setVisibility(View.VISIBLE);
                tv1.setBackgroundResource(R.drawable.bg_green);
                tvOrderStatus.setTextColor(context.getColor(R.color.primary_text));
                return "链上已确认";
            case 4:
                tv1.setVisibility(View.VISIBLE);
                tv1.setBackgroundResource(R.drawable.bg_32353e);
                tvOrderStatus.setTextColor(context.getColor(R.color.color_0f_0f_0f));
                tvOnChainInfo.setVisibility(View.GONE);
                return "交易完成";
            default:
                return "Unknown (" + state + ")";
        }
    }

    /**
     * Stores an ItemCallBack in the public listener field, which is separate from indexListener.
     */
    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    public ItemCallBack listener;

    /**
     * Sets the receiver for the index-button and on-chain taps made in onBindViewHolder. It
     * replaces any previous receiver.
     */
    public void setIndexListener(ItemIndexCallBack indexListener) {
        this.indexListener = indexListener;
    }

    /**
     * onItemIndexClick receives the row's item and the index 1, 2 or 3 of the tapped button.
     * onItemOnChainClick receives the item when the on-chain info view is tapped.
     */
    public interface ItemIndexCallBack {
        void onItemIndexClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item, int index);

        void onItemOnChainClick(OnChainDealSellRecodeBean.DataBean.PsbtTlSwapInfosBean item);
    }

}
