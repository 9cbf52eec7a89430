/*
 * Renders a row of tabs from TabBean entries, styling each entry whose state flag is true as
 * selected and the rest as unselected. Taps are reported to the onItemClickListener with the tab's
 * position and name. The adapter never changes any flag itself, so the caller must update the
 * beans and notify the adapter to move the selection.
 */
package io.torvolio.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.TabBean;

import java.util.List;

public class RecyclerTabAdapter extends RecyclerView.Adapter<RecyclerTabAdapter.ViewHolder> {
    private List<TabBean> mItemList;
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_txt_tab;
        TextView mTv_down_line;

        public ViewHolder(View view) {
            super(view);
            mTv_txt_tab = view.findViewById(R.id.tv_tab);
            mTv_down_line = view.findViewById(R.id.tv_down_line);

        }
    }

    public RecyclerTabAdapter(List<TabBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_recycler_tab, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TabBean item = mItemList.get(position);
        holder.mTv_txt_tab.setText(item.getName());
        // Both branches set colour, size and underline visibility so a reused view does not keep
        // the previous tab's look; the sizes are in sp, 16 when selected and 14 otherwise.
        if(item.isState()){
            holder.mTv_txt_tab.setTextColor(Color.parseColor("#383838"));
            holder.mTv_txt_tab.setTextSize(16);
            holder.mTv_down_line.setVisibility(View.VISIBLE);
        }else{
            holder.mTv_txt_tab.setTextColor(Color.parseColor("#979797"));
            holder.mTv_txt_tab.setTextSize(14);
            // GONE removes the underline from layout, so it takes no space.
            holder.mTv_down_line.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // The position passed is the index captured when this row was last bound.
                    listener.onItemClick(position,item.getName());
                }


            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
