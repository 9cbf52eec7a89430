/*
 * Shows address records, each row holding the address and its amount followed by the
 * ConStantUtil.SATS suffix, with a button that copies the address and a row click that reports it.
 * The shared row layout also holds a time view and an image, and every bind hides both. The list
 * passed to the constructor is held by reference and must be non-null, because getItemCount and
 * onBindViewHolder use it without a check.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.TokenInfoBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;

import java.util.List;

public class TokenInfoAdapter extends RecyclerView.Adapter<TokenInfoAdapter.ViewHolder> {
    private List<TokenInfoBean.DataBean> mItemList;
    public onItemClickListener listener;

    public TokenInfoAdapter(List<TokenInfoBean.DataBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_token_alldetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
       // No bounds or null check here, so the position must lie inside the list.
       final TokenInfoBean.DataBean item = mItemList.get(position);
        holder.btcBtcKey.setText(item.getAddress()+"");
        // The raw amount is joined to the SATS constant with no number formatting.
        holder.mItem_tv_amonut.setText(item.getAmount()+ConStantUtil.SATS);
        // Hidden on every bind rather than once, so recycled rows stay consistent.
        holder.item_tv_btc_time.setVisibility(View.GONE);
        holder.mtem_img.setVisibility(View.GONE);
        holder.mImagCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(item.getAddress());
            }
        });
        // The listener is read at click time, and a null listener makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    listener.onItemClick(position,item.getAddress());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Sets the same public field that callers could also assign directly.
     */
    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btcBtcKey;//key
        TextView mItem_tv_amonut;//金额
        TextView item_tv_btc_time;//时间
        ImageView mImagCopy;//复制
        ImageView mtem_img;

        public ViewHolder(View view) {
            super(view);
            btcBtcKey = view.findViewById(R.id.item_tv_btcKey);
            item_tv_btc_time = view.findViewById(R.id.item_tv_btc_time);
            mItem_tv_amonut = view.findViewById(R.id.item_tv_amonut);//金额
            mImagCopy = view.findViewById(R.id.item_img_copy);
            mtem_img = view.findViewById(R.id.item_img);
        }
    }
}
