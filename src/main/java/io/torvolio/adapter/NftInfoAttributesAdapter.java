/*
 * Shows one NFT's metadata attributes in the item_nft row layout, with each attribute's trait type
 * in the name slot and its value in the count slot. Every row also gets the same image, built from
 * the base64 string and asset id given to the constructor, and a bg_black background.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.MetaBean;
import io.torvolio.utils.SetLogo;

import java.util.List;

public class NftInfoAttributesAdapter extends RecyclerView.Adapter<NftInfoAttributesAdapter.ViewHolder> {
    private List<MetaBean.AttributesBean> mItemList;
    private Activity mContext;
    private onItemClickListener listener;

    public void setOnItemClickListener(NftInfoAttributesAdapter.onItemClickListener listener) {
        this.listener = listener;
    }

    private String imgBase64, asset_id;

    public NftInfoAttributesAdapter(Activity mContext, List<MetaBean.AttributesBean> itemList, String imgBase64, String asset_id) {
        mItemList = itemList;
        this.mContext = mContext;
        this.imgBase64 = imgBase64;
        this.asset_id = asset_id;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nft, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MetaBean.AttributesBean attributesBean = mItemList.get(position);
        holder.mTv_1.setText(attributesBean.getTrait_type());
        holder.mtv_nftNum.setText(attributesBean.getValue());

        // Both calls target the same ImageView, first a logo keyed by the trait type and then the
        // constructor's base64 image.
        SetLogo.setLogo(mContext, attributesBean.getTrait_type(), holder.mIv_nft);
        SetLogo.getImageFromBase64(mContext, imgBase64, asset_id, holder.mIv_nft);
        // Visibility and background are set on every bind, so every row, recycled or new, shows
        // the image and the bg_black background.
        holder.mIv_nft.setVisibility(View.VISIBLE);
        holder.mLl_item.setBackgroundResource(R.drawable.bg_black);
    }

    /**
     * Callback that takes a row position; setOnItemClickListener stores one in listener.
     */
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Reuses the item_nft ids, including the ll_item container that receives the background.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_1;
        ImageView mIv_nft;
        TextView mtv_nftNum;
        LinearLayout mLl_item;

        public ViewHolder(View view) {
            super(view);
            mTv_1 = view.findViewById(R.id.tv_nft);
            mtv_nftNum = view.findViewById(R.id.tv_nftNum);
            mIv_nft = view.findViewById(R.id.iv_nft_logo);
            mLl_item = view.findViewById(R.id.ll_item);
        }
    }
}
