/*
 * Shows deal records below one header view supplied by the caller, so adapter position 0 is the
 * header and position n reads items index n - 1. getItemViewType selects the header type only at
 * position 0. onCreateViewHolder wraps the given header view or inflates item_deal, and
 * onBindViewHolder binds data only for item holders. Tapping a row's first image replaces its
 * drawable with img_deal_item2.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.MyDealBackBean;

import java.util.List;

public class DealAdApter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The header type's value 0 also serves as the header position in getItemViewType.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    private List<MyDealBackBean.DataBean.ListBean> items;
    /**
     * A single caller-built view wrapped by HeaderViewHolder. It takes the extra slot counted in
     * getItemCount.
     */
    private View headerView;

    /**
     * The activity that created this adapter.
     */
    public Activity activity;

    /**
     * Set through setonItemClickListener.
     */
    public onItemClickListener listener;


    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public DealAdApter(Activity mActivity, List<MyDealBackBean.DataBean.ListBean> items, View headerView) {
        activity = mActivity;
        this.items = items;
        this.headerView = headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // Inflating with attachToRoot false lets the RecyclerView attach the row itself.
        if (viewType == TYPE_HEADER) {
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal, parent, false);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {





        // The header holder is skipped because it has no data to bind.
        if (holder instanceof ItemViewHolder) {
            // Subtracts one to step past the header. Adapter position 1 reads items.get(0), and
            // the last position, items.size(), reads the last item.
            MyDealBackBean.DataBean.ListBean item = items.get(position - 1);

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.bindData(item);
            // A new listener is set on every bind and replaces the one left from the holder's
            // previous row.
            itemViewHolder.mImg_deal_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    ((ItemViewHolder) holder).mImg_deal_1.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_deal_item2));
                }

            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size() + 1; // Item count plus header
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gives TYPE_HEADER; every position from 1 up gives TYPE_ITEM.
        return position == TYPE_HEADER ? TYPE_HEADER : TYPE_ITEM;
    }

    // ViewHolder for items
    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView mTv_1;
        TextView mTv_2;
        TextView mTv_3;
        TextView mTv_4;
        TextView mTv_5;

        ImageView mImg_deal_1;

        public ItemViewHolder(View itemView) {
            super(itemView);

            mTv_1 = itemView.findViewById(R.id.tv_deal_1);
            mTv_2 = itemView.findViewById(R.id.tv_deal_2);
            mTv_3 = itemView.findViewById(R.id.tv_deal_3);
            mTv_4 = itemView.findViewById(R.id.tv_deal_4);
            mTv_5 = itemView.findViewById(R.id.tv_deal_5);
            mImg_deal_1 = itemView.findViewById(R.id.img_deal_1);


        }

        /**
         * Sets the creation time as given, and turns price, number, handling fee and publisher
         * into text by appending an empty string.
         */
        public void bindData(MyDealBackBean.DataBean.ListBean data) {
            // Bind your data to the view
            String bitcoinAmount=data.getCreated_at();
            mTv_1.setText(bitcoinAmount);
            mTv_2.setText(data.getPrice()+"");
            mTv_3.setText(data.getNumber()+"");
            mTv_4.setText(data.getHanding_fee()+"");
            mTv_5.setText(data.getPublisher()+"");

        }
    }

    // ViewHolder for header
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        /**
         * Binds no data, so the header is shown exactly as the caller built it.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }


}
