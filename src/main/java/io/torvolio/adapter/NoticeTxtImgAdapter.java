package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.NoticeImgBean;
import io.torvolio.utils.ImageLoaderUtil;

import java.util.List;

/**
 * The images of one notice paragraph, one per row, loaded from their URLs.
 */
public class NoticeTxtImgAdapter extends RecyclerView.Adapter<NoticeTxtImgAdapter.ViewHolder> {
    private List<NoticeImgBean.ImageBean> mItemList;
    public Activity activity;

    /**
     * A null list shows no rows.
     */
    public NoticeTxtImgAdapter(Activity activity, List<NoticeImgBean.ImageBean> itemList) {
        this.activity = activity;
        mItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notice_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoticeImgBean.ImageBean item = mItemList.get(position);
        ImageLoaderUtil.loadImage(activity, item.getUrl(), holder.mImageView);
    }

    @Override
    public int getItemCount() {
        return mItemList == null ? 0 : mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImageView;

        public ViewHolder(View view) {
            super(view);
            mImageView = view.findViewById(R.id.imageView);
        }
    }
}
