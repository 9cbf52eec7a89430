/*
 * Binds a list of payment records to RecyclerView rows of a single view type. onBindViewHolder
 * passes each record to ItemViewHolder.bindData. bindData fills four TextViews: the creation time,
 * the status text from the static setPayState, the amount, and the payment request, which is
 * underlined and copied on tap. Records whose asset id is "00" show value_sat with the sats suffix
 * in colorAccent. All others show the amount scaled by the stored decimal count, followed by the
 * stored asset name, in text_color_selected.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetAssetChannelListPaymentsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class UnManageChannelRecodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference from the constructor, and getItemCount and onBindViewHolder read it
     * directly, so a caller that edits the list must issue the matching notify call itself.
     */
    private List<GetAssetChannelListPaymentsBean.DataBean> items;
    private View headerView;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The screen that created this adapter. Rows read colours from their own view's context.
     */
    public Activity activity;

    public UnManageChannelRecodeAdapter(Activity activity, List<GetAssetChannelListPaymentsBean.DataBean> items) {
        this.activity = activity;
        this.items = items;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not consulted, so every row inflates this same layout.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_un_manage_channel_recode_head, parent, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            GetAssetChannelListPaymentsBean.DataBean item = items.get(position);
            ItemViewHolder viewHolder = (ItemViewHolder) holder;
            viewHolder.bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_1;
        TextView mTv_2;
        TextView mTv_3;
        TextView mTv_4;
        TextView mTv_5;
        TextView mTv_deal_my;
        TextView mTv_deal_type;

        public void bindData(GetAssetChannelListPaymentsBean.DataBean item) {
            // Colours are resolved through the row view's own context, not through the adapter's
            // activity field.
            Context activity = itemView.getContext();
            TimeUtil instance = TimeUtil.getInstance();
            // The helper inspects the raw creation timestamp; when it reports ConStantUtil.THREE
            // the formatter gets 17 as its second argument, otherwise 0.
            long timestampUnit = instance.getTimestampUnit(item.getCreation_time_ns());
            if (timestampUnit == ConStantUtil.THREE) {
                mTv_1.setText(TimeUtil.getInstance().formatDateTime1(item.getCreation_time_ns(), 17));
            } else {
                mTv_1.setText(TimeUtil.getInstance().formatDateTime1(item.getCreation_time_ns(), 0));
            }
            // Concatenating with "" makes the argument a String, so setText shows it as text, and
            // a null request shows as "null".
            mTv_4.setText("" + item.getPayment_request());
            // The underline flag is OR-ed in, so the view's other paint flags are kept.
            mTv_4.setPaintFlags(mTv_4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The asset id picks both the amount source and the colour: "00" uses value_sat, and
            // any other id uses the amount string.
            if (item.getAsset_id().equals("00")) {//BTC
                mTv_3.setText("-" + item.getValue_sat() + ConStantUtil.SATS);
                // Both branches set all four colours, so a recycled row never keeps the colours of
                // the branch used for its previous record.
                mTv_1.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                mTv_2.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                mTv_3.setTextColor(activity.getResources().getColor(R.color.colorAccent));
                mTv_4.setTextColor(activity.getResources().getColor(R.color.colorAccent));
            } else {
                int decimal = SpManagerUitl.getDecimal();
                // The second argument, 0, is the fallback passed to the parser for an amount
                // string it cannot read.
                long l = StringUtils.parseLongSafe(item.getAmount(), 0);
                String tranToBigDecimal = StringUtils.shiftAndFormat(decimal, l);
                mTv_3.setText("-" + tranToBigDecimal + SpManagerUitl.getAssetNme());
                mTv_1.setTextColor(activity.getResources().getColor(R.color.text_color_selected));
                mTv_2.setTextColor(activity.getResources().getColor(R.color.text_color_selected));
                mTv_3.setTextColor(activity.getResources().getColor(R.color.text_color_selected));
                mTv_4.setTextColor(activity.getResources().getColor(R.color.text_color_selected));
            }
            // A new listener is attached on every bind and captures this record, so a recycled
            // view copies the request of the row it currently shows.
            mTv_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CopyUtil.copyClicks(item.getPayment_request());
                }
            });

            // The status text goes into mTv_2, the same view the asset branch above has just
            // coloured.
            setPayState(item.getStatus(), mTv_2);


        }

        /**
         * Only tv_1 to tv_4 are looked up, and bindData writes only to these four views.
         */
        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mTv_1 = itemView.findViewById(R.id.tv_1);
            mTv_2 = itemView.findViewById(R.id.tv_2);
            mTv_3 = itemView.findViewById(R.id.tv_3);
            mTv_4 = itemView.findViewById(R.id.tv_4);
        }
    }

    /**
     * Writes a fixed message for status codes 0 to 6. Any other code leaves the view's text
     * unchanged, so a recycled row keeps showing the previous record's status.
     */
    public static void setPayState(int status, TextView mtv_1) {
        switch (status) {
            case 0:
                // 初始值，空原因
                mtv_1.setText("没有指定失败的原因");
                break;
            case 1:
                mtv_1.setText("支付正在进行,但尚未完成");

                break;
            case 2:
                // 支付成功。
                mtv_1.setText("支付完成");

                break;
            case 3:
                mtv_1.setText("支付失败,未完成转账");

                break;
            case 4:
                mtv_1.setText("支付已创建,但尚未进行任何支付操作");

                break;
            case 5:
                mtv_1.setText("余额不足。支付失败的原因是本地钱包或通道的余额不足，无法完成支付");
                break;
            case 6:
                mtv_1.setText("支付被取消");
                break;
            default:
                break;
        }
    }

    /**
     * Returns one type for every position, which is why onCreateViewHolder can ignore its
     * viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
