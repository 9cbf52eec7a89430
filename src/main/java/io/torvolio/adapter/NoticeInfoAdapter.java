/*
 * Shows notice sections from a list of titles and a parallel list of image lists, one
 * item_notice_txt row per title. Binding sets the title text, then gives the row's inner
 * RecyclerView a vertical layout and a NoticeTxtImgAdapter over the images at the same position.
 * The row count comes from the title list only, so the image list is read only at positions that
 * have a title.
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
import io.torvolio.model.bean.NoticeTxtContenBean;

import java.util.List;

public class NoticeInfoAdapter extends RecyclerView.Adapter<NoticeInfoAdapter.ViewHolder> {
    private List<NoticeTxtContenBean> mItemList;
    /**
     * This is indexed by the same position as mItemList: entry i holds the images shown under
     * title i.
     */
    private List<List<NoticeImgBean.ImageBean>> mImageList;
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

    //mItemList标题  mImageList图片集合
    public NoticeInfoAdapter(Activity activity, List<NoticeTxtContenBean> itemList, List<List<NoticeImgBean.ImageBean>> ImageList) {
        mItemList = itemList;
        mImageList = ImageList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice_txt, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        // Only the titles decide the count; a title with no matching image list still gets a row.
        return mItemList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        NoticeTxtContenBean txtContenBean = mItemList.get(position);
        holder.mTv_txt.setText(txtContenBean.getContent());
        // Any exception is swallowed, including a null mImageList or one shorter than mItemList.
        // The row then keeps its text and shows no images.
        try {
            if (mItemList.size()>0){
                // A fresh layout manager and inner adapter are created on each bind, so a recycled
                // row shows only this position's images.
                holder.mRecycler_notice_img.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
                NoticeTxtImgAdapter adapter = new NoticeTxtImgAdapter(activity,mImageList.get(position));
                holder.mRecycler_notice_img.setAdapter(adapter);
            }
        }catch (Exception e){
            // Clearing the adapter keeps a recycled row from still showing the previous row's
            // images when this row's image list can't be read.
            holder.mRecycler_notice_img.setAdapter(null);

        }
    }

}
