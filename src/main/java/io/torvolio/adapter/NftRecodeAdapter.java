/*
 * Lists the transfer records for one asset, one item_nft_recode row per
 * GetNftTransferByAssetIdBean.DataBean, showing the receiving address, the sending address and a
 * formatted time. onCreateViewHolder inflates the row. onBindViewHolder fills it through bindData
 * and sets a tap handler that reports the row's position to an optional onItemClickListener. The
 * list is kept by reference from the constructor, so changes the caller makes to it show up after
 * the adapter is notified.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetNftTransferByAssetIdBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class NftRecodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private List<GetNftTransferByAssetIdBean.DataBean> items;
    public onItemClickListener listener;
    public Activity activity;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    public NftRecodeAdapter(Activity context, List<GetNftTransferByAssetIdBean.DataBean> items){
        this.activity = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nft_recode, parent, false);
        viewHolder = new ItemViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            // 在这里绑定布局元素的数据
            GetNftTransferByAssetIdBean.DataBean item = items.get(position);
            ((ItemViewHolder) holder).bindData(item);
            // position is captured when the row is bound, and the callback receives that number
            // and an empty string rather than the bean, so the receiver looks the record up in its
            // own copy of the list.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(position,"");
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * A single view type means every row is inflated from item_nft_recode and any holder can be
     * reused for any record.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTvNftAddress,mTv_time,mTv_formAddress;
        CircleImageView mimg_nft_logo;
        ImageView mIv_copy;
        TextView mTv_4,mTv_5;

        /**
         * The four views looked up here are the ones bindData writes to on each bind.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            mTvNftAddress = itemView.findViewById(R.id.tv_nftAddress);
            mTv_time = itemView.findViewById(R.id.tv_time);
            mimg_nft_logo = itemView.findViewById(R.id.img_nft_logo);
            mTv_formAddress = itemView.findViewById(R.id.tv_formAddress);
        }

        public void bindData(GetNftTransferByAssetIdBean.DataBean bean) {
            // The suffixes mark direction: 接收 follows the receiving address and 发送 follows the
            // sending one.
            mTvNftAddress.setText(bean.getTo_addr()+"(接收)");
            mTv_formAddress.setText(bean.getFrom_addr()+"(发送)");
            mTv_time.setText(TimeUtil.getInstance().formatDateTime(bean.getTime(),0));
        }
    }
}
