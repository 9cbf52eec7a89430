/*
 * Lists settled BTC channel invoices, one layout per row. Each row shows the creation time, a
 * state text, the value with a plus sign and the underlined payment request. Tapping the payment
 * request copies it. The row holder is static, so it reads colours through a static Activity field
 * that the constructor sets.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetBtcChannelListInvoicesSettledBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class UnManageBtcChannelInRecodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static so the static ItemViewHolder can reach resources. Each new adapter overwrites it, so
     * all holders use the activity of the most recently built adapter.
     */
    public static Activity activity;
    private List<GetBtcChannelListInvoicesSettledBean.DataBean> items; // 数据列表
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;


    private View headerView; // 头部视图
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    // 构造函数，接收Activity和数据列表
    public UnManageBtcChannelInRecodeAdapter(Activity activity1, List<GetBtcChannelListInvoicesSettledBean.DataBean> items) {
        UnManageBtcChannelInRecodeAdapter.activity = activity1;
        // The caller's list is kept as is, not copied, so changes to it show up after the
        // RecyclerView is notified.
        this.items = items; // 初始化数据列表
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 创建ViewHolder
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.act_un_manage_channel_recode_head, viewGroup, false);
        // Every row, whatever its view type, uses the same layout and an ItemViewHolder.
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemViewHolder) {
            GetBtcChannelListInvoicesSettledBean.DataBean item = items.get(i); // 获取数据项
            ((ItemViewHolder) viewHolder).bindData(item); // 绑定数据到ViewHolder

        }
    }

    @Override
    public int getItemCount() {
        return items.size(); // 返回总的item数量
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so the instanceof check in onBindViewHolder always
        // passes.
        return TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_1;
        TextView mTv_2;
        TextView mTv_3;
        TextView mTv_4;
        TextView mTv_5;
        TextView mTv_deal_type;
        TextView mTv_deal_my;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTv_1 = itemView.findViewById(R.id.tv_1);
            mTv_2 = itemView.findViewById(R.id.tv_2);
            mTv_3 = itemView.findViewById(R.id.tv_3);
            mTv_4 = itemView.findViewById(R.id.tv_4);
        }


        public void bindData(GetBtcChannelListInvoicesSettledBean.DataBean data) {
            mTv_1.setText(TimeUtil.getInstance().formatDateTime1(data.getCreation_date(),0));
            // Concatenating with an empty string turns the value into text, so a null payment
            // request shows as the text "null".
            mTv_4.setText(data.getPayment_request() + "");
            mTv_4.setPaintFlags(mTv_4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The value gets a plus sign, so 1500 shows as "+1500".
            mTv_3.setText("+" + data.getValue());
            // All four texts get the same colour, looked up through the static activity.
            mTv_1.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_2.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_3.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_4.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));

            mTv_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this row's bean, so a recycled holder copies whichever
                    // payment request was bound to it last.
                    CopyUtil.copyClicks(data.getPayment_request());
                }
            });
            // The state text comes from OpenChannelInvoiceAdapter.setState, not from setPayState
            // in this class.
            OpenChannelInvoiceAdapter.setState(data.getState(), mTv_2);
        }
    }

    /**
     * Maps states 1 to 6 to texts meaning in progress, completed, failed, created but not paid,
     * insufficient balance and cancelled. For example, state 2 gives the completed text. Any other
     * value leaves the TextView's current text unchanged.
     */
    public static void setPayState(int state, TextView mTv_2) {
        switch (state) {
            case 1:
                mTv_2.setText("支付正在进行,但尚未完成");//支付当前正在进行，但尚未完成
                break;
            case 2:
                mTv_2.setText("支付完成");//支付已成功完成
                break;
            case 3:
                mTv_2.setText("支付失败,未完成转账");//支付失败
                break;
            case 4:
                mTv_2.setText("支付已创建,但尚未进行任何支付操作");//支付尚未发生
                break;
            case 5:
                mTv_2.setText("余额不足。支付失败的原因是本地钱包或通道的余额不足，无法完成支付");//余额不足
                break;
            case 6:
                mTv_2.setText("支付被取消");
                break;
        }

    }

}
