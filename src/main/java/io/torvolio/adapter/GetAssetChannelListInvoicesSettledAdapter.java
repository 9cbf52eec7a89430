/*
 * Binds a list of settled invoice records to rows of one layout, showing each record's creation
 * time, amount, a fixed status text and its payment request, all drawn in one color. The
 * constructor stores the activity in a static field so that the static nested holder can read
 * strings and colors through it. Because the field is static, the latest constructor call replaces
 * it for every instance. onCreateViewHolder always builds an ItemViewHolder, bindData fills it,
 * and setPayState supplies the status line.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.GetAssetChannelListInvoicesSettledBean;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class GetAssetChannelListInvoicesSettledAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<GetAssetChannelListInvoicesSettledBean.DataBean> items;
    private static final int TYPE_ITEM = 1;
    /**
     * Static and shared by all instances. It must be set by the constructor before any row is
     * bound, because bindData dereferences it for strings and colors.
     */
    public static Activity activity;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public onItemClickListener listener;

    public GetAssetChannelListInvoicesSettledAdapter(Activity activity, List<GetAssetChannelListInvoicesSettledBean.DataBean> items) {
        GetAssetChannelListInvoicesSettledAdapter.activity = activity;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_un_manage_channel_recode_head, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Always true, since onCreateViewHolder returns nothing but ItemViewHolder.
        if (holder instanceof ItemViewHolder) {
            final GetAssetChannelListInvoicesSettledBean.DataBean bean = items.get(position);
            ((ItemViewHolder) holder).bindData(bean);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Maps states 1 to 4 to fixed texts. Any other state leaves the view's current text as it is,
     * which on a recycled row means the text from an earlier bind.
     */
    public static void setPayState(int state, TextView textView) {
        switch (state) {
            case 1:
                textView.setText("\u652f\u4ed8\u6b63\u5728\u8fdb\u884c,\u4f46\u5c1a\u672a\u5b8c\u6210");
                break;
            case 2:
                textView.setText("\u63a5\u6536\u5b8c\u6210");
                break;
            case 3:
                textView.setText("\u652f\u4ed8\u5931\u8d25,\u672a\u5b8c\u6210\u8f6c\u8d26");
                break;
            case 4:
                textView.setText("\u652f\u4ed8\u5df2\u521b\u5efa,\u4f46\u5c1a\u672a\u8fdb\u884c\u4efb\u4f55\u652f\u4ed8\u64cd\u4f5c");
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only one view type exists, so every row is created from the same layout.
        return TYPE_ITEM;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_1, mTv_2, mTv_3, mTv_4, mTv_5, mTv_deal_type, mTv_deal_my;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mTv_1 = itemView.findViewById(R.id.tv_1);
            mTv_2 = itemView.findViewById(R.id.tv_2);
            mTv_3 = itemView.findViewById(R.id.tv_3);
            mTv_4 = itemView.findViewById(R.id.tv_4);

        }

        public void bindData(GetAssetChannelListInvoicesSettledBean.DataBean data) {
            mTv_1.setText(TimeUtil.getInstance().formatDateTime(data.getCreation_date(), 0));
            // Shows a label from resources, a separator character, then the payment request, or
            // "--" when StringUtils.isStrEmpty reports it empty. The underline added next marks
            // this as the tappable view.
            mTv_4.setText(activity.getString(R.string.app_txt44) + "\uff1a" + (StringUtils.isStrEmpty(data.getPayment_request()) ? "--" : data.getPayment_request()));
            mTv_4.setPaintFlags(mTv_4.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // In this mode the amount is always shown as the value in sats. Otherwise an amount
            // string of "0" still falls back to the value in sats. Any other amount is scaled by
            // the stored decimal count and suffixed with the stored asset name.
            if (SpManagerUitl.isUnManageBtc()) {
                mTv_3.setText("+" + data.getValue() + ConStantUtil.SATS);
            } else {
                // getAmount must be non-null here. In the else branch it must also parse as a
                // long, or Long.parseLong throws NumberFormatException, which nothing here
                // catches.
                if (data.getAmount().equals("0")) {
                    mTv_3.setText("+" + data.getValue() + ConStantUtil.SATS);
                } else {
                    String decimal = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Long.parseLong(data.getAmount()));
                    mTv_3.setText("+" + decimal + SpManagerUitl.getAssetNme());
                }
            }
            mTv_1.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_2.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_3.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_4.setTextColor(activity.getResources().getColor(R.color.color_39_a7_2a));
            mTv_4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies the raw payment request from the bean, not the displayed "--"
                    // placeholder.
                    CopyUtil.copyClicks(data.getPayment_request());
                }
            });

            // Every row in this list gets state 2, whatever the bean holds.
            setPayState(2, mTv_2);
        }
    }

}
