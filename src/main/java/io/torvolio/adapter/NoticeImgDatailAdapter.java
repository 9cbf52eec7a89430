/*
 * Shows notice sections, each an item_notice_txt row with a title string above a vertical nested
 * list of images. Each bind reads the title and the image list at the same position. It then gives
 * the row's inner RecyclerView a new NoticeTxtImgAdapter over that image list. The activity is the
 * context for the inner layout manager and adapter.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.NoticeImgBean;
import io.torvolio.utils.LogUntil;

import java.util.List;

public class NoticeImgDatailAdapter extends RecyclerView.Adapter<NoticeImgDatailAdapter.ViewHolder> {
    /**
     * The outer index is the row, and the inner list holds that row's images.
     */
    private List<List<NoticeImgBean.ImageBean>> mItemList;
    List<String> mTitleList;
    public Activity activity;
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_txt;
        RecyclerView mRecycler_notice_img;
        public ViewHolder(View view) {
            super(view);
            mTv_txt = view.findViewById(R.id.tv_txt);
            mRecycler_notice_img = view.findViewById(R.id.recycler_notice_img);
        }
    }

    public NoticeImgDatailAdapter(Activity activity, List<List<NoticeImgBean.ImageBean>> itemList, List<String> titleList) {
        mItemList = itemList;
        mTitleList = titleList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice_txt, parent, false);
        // Nothing is bound when the holder is created; all content is set in onBindViewHolder, so
        // recycled holders are refilled correctly.
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }
    @Override
    public int getItemCount() {
        // The count comes from mItemList, but binding also reads mTitleList at the same position.
        // The title list must be at least as long as the image list.
        return mItemList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Logs each title as its row is bound.
        LogUntil.d(mTitleList.get(position));
        holder.mTv_txt.setText(mTitleList.get(position));
        List<NoticeImgBean.ImageBean> list = mItemList.get(position);
        // A new layout manager and inner adapter are created on each bind, so a recycled row drops
        // the images of the row it showed before.
        holder.mRecycler_notice_img.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));

        NoticeTxtImgAdapter adapter = new NoticeTxtImgAdapter(activity,list);
        holder.mRecycler_notice_img.setAdapter(adapter);

    }

}
