/*
 * Displays a list of strings, one per row in the item_show_file layout. A long press on a row
 * copies that row's text through CopyUtil. The adapter reads the caller's list directly, so
 * changes the caller makes to that list appear once the RecyclerView is notified.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.utils.CopyUtil;

import java.util.List;

public class FileShowAdapter extends RecyclerView.Adapter<FileShowAdapter.ViewHolder> {

    /**
     * Caller-owned list. Its size is the row count, and each position indexes one string.
     */
    private List<String> mItemList;

    public onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_num;
        TextView mItem_tv_amount;
        TextView mTv_address;

        public ViewHolder(View view) {
            super(view);
            // Only the address view is looked up, and the row text is written into it.
            mTv_address = view.findViewById(R.id.tv_address);
        }


    }

    public FileShowAdapter(List<String> itemList) {
        mItemList = itemList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_show_file, parent, false);
        ViewHolder holder = new ViewHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final String item = mItemList.get(position);
        holder.mTv_address.setText(item);
        // The listener captures the string bound at this moment, so a recycled row copies its new
        // text once it has been rebound.
        holder.mTv_address.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                CopyUtil.copyClicks(item);
                // Returning false leaves the long press unconsumed, so other long-press handling
                // on the view can still run.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
