/*
 * Shows notice text rows from a list of NoticeTxtContenBean, one item_notice_txt row per entry,
 * with the row count taken from that title list. Each row displays the content string of its
 * entry. The activity, the listener and the list of image lists are stored when the adapter is
 * built.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.NoticeImgBean;
import io.torvolio.model.bean.NoticeTxtContenBean;
import io.torvolio.utils.LogUntil;

import java.util.List;

public class NoticeImgAdapter extends RecyclerView.Adapter<NoticeImgAdapter.ViewHolder> {
    private List<List<NoticeImgBean.ImageBean>> mItemList;
    List<NoticeTxtContenBean> mTitleList;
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

    public NoticeImgAdapter(Activity activity, List<List<NoticeImgBean.ImageBean>> itemList, List<NoticeTxtContenBean> titleList) {
        mItemList = itemList;
        mTitleList = titleList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_notice_txt, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Logs the whole title list as JSON every time a holder is created.
        LogUntil.d("CCSIZE>"+new Gson().toJson(mTitleList));
        // getItemViewType is not overridden, so viewType is the library default 0 and this reads
        // the first title. It cannot go out of range, because holders are created only when
        // getItemCount, the title count, is above zero.
        LogUntil.d("TXT>"+mTitleList.get(viewType).getContent());
        // This is only a first fill; onBindViewHolder overwrites it with the title at the row's
        // own position.
        holder.mTv_txt.setText(mTitleList.get(viewType).getContent());
        return holder;
    }
    @Override
    public int getItemCount() {
        return mTitleList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mTv_txt.setText(mTitleList.get(position).getContent());
    }

}
