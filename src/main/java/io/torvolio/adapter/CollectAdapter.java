/*
 * Shows CollectBean entries as item_collect rows, each pairing a name with a number. The list
 * passed to the constructor is used directly, and its size at each getItemCount call sets the row
 * count.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.CollectBean;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {


    /**
     * Kept by reference. Changes to it show up only when the owning view is notified, because this
     * adapter has no update methods.
     */
    private List<CollectBean> mItemList;


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * tvNum is bound to tv_num and shows the getImageId value as text.
         */
        TextView tvNum;
        TextView tvTxt;

        public ViewHolder(View view) {
            super(view);
            tvNum = view.findViewById(R.id.tv_num);
            tvTxt = view.findViewById(R.id.tv_txt);
        }
    }

    public CollectAdapter(List<CollectBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        CollectBean item = mItemList.get(position);

        holder.tvTxt.setText(item.getName());
        // Appending an empty string turns the value into text. If getImageId returns an int,
        // passing it straight to setText would select the overload that looks up a string resource
        // id.
        holder.tvNum.setText(item.getImageId() + "");
    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }


}
