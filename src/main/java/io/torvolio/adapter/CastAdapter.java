/*
 * Lists issued assets with their name, asset id, reserved percentage, logo and minting progress as
 * a percentage. getItemViewType returns TYPE_ITEM for every position, and onCreateViewHolder
 * always builds an ItemViewHolder, so every row uses bindData. A tap passes the position and asset
 * id to onItemClickListener. setLogo fetches image bytes through TorvolioApi and decodes them into
 * the row's image view.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AllIssueCastRecodeBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;

import java.util.List;

public class CastAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AllIssueCastRecodeBean.DataBean> items;
    /**
     * The activity that created this adapter.
     */
    public Activity activity;
    public onItemClickListener listener;
    // 定义视图类型
    @Override
    public int getItemViewType(int position) {
        // Every position reports TYPE_ITEM, so a HeaderViewHolder is never created.
        return TYPE_ITEM;
    }

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    public CastAdapter(Activity mContext, List<AllIssueCastRecodeBean.DataBean> items) {
        activity = mContext;
        this.items = items;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
    // 定义列表项的 ViewHolder
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_1,mTv_2,mTv_3,mTv_4,mTv_5;
        CircleImageView miv_logo;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTv_1 = itemView.findViewById(R.id.tv_1);
            mTv_2 = itemView.findViewById(R.id.tv_2);
            mTv_3 = itemView.findViewById(R.id.tv_3);
            mTv_4 = itemView.findViewById(R.id.tv_casting);
            mTv_5 = itemView.findViewById(R.id.tv_cast_over);
            miv_logo =itemView.findViewById(R.id.iv_logo);
        }
        public void bindData(AllIssueCastRecodeBean.DataBean dataBean) {
            // The empty-string concatenation shows a null name as "null" instead of throwing.
            mTv_1.setText(""+dataBean.getName());
            mTv_3.setText(dataBean.getAsset_id());
            // Reserved is shown as given, with "%" appended and no scaling.
            mTv_4.setText(dataBean.getReserved()+"%");
            setLogo(miv_logo,dataBean.getImage_data());
            // The check avoids dividing by a zero total. Progress is minted / mint × 100; for
            // example, 37 of 200 gives 18.5, shown as "18.50%". String.format without a locale
            // uses the device's default, so the decimal separator can be a comma.
            if(dataBean.getMint_number() > 0){
                double f = ((double)dataBean.getMinted_number() / (double)dataBean.getMint_number()) * 100;
                mTv_5.setText(String.format("%.2f%%", f)); // 保留两位小数并添加百分号
            }else{
                // A zero or negative total shows ConStantUtil.ZERO followed by "%".
                mTv_5.setText(ConStantUtil.ZERO+"%");
            }
        }
    }
    // 定义标题的 ViewHolder
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 创建列表项的视图
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_list, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The check always passes, since onCreateViewHolder only returns ItemViewHolder, but it
        // keeps the cast below guarded.
        if (holder instanceof ItemViewHolder) {
            AllIssueCastRecodeBean.DataBean dataBean = items.get(position);
            // 绑定数据到列表项的视图
            ((ItemViewHolder) holder).bindData(dataBean);
            // 设置点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {  
                @Override  
                public void onClick(View v) {
                    if (listener != null) {  
                        listener.onItemClick(position,dataBean.getAsset_id());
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
     * When GetImageByImageData returns null, the ImageView is left untouched, so a recycled row
     * keeps its previous image. BitmapFactory returns null for bytes it cannot decode, and
     * setImageBitmap(null) then clears the image.
     */
    public static void setLogo(ImageView iv_logo, String imagedata){
        byte[]data = TorvolioApi.GetImageByImageData(imagedata);
        if (data != null) {
            try {
                // data 不为空, 执行操作
                iv_logo.setImageBitmap(BitmapFactory.decodeByteArray(data, 0, data.length));
            } catch (NullPointerException e) {
                LogUntil.e("Array was null when trying to get its length.", e);
            }
        }
    }
}
