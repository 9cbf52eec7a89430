/*
 * Shows a list of AddMnemonBean words in item_collect rows, with each word's text next to its
 * index number.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.AddMnemonBean;

import java.util.List;

public class OutMenmoicWordAdapte extends RecyclerView.Adapter<OutMenmoicWordAdapte.ViewHolder> {
    private List<AddMnemonBean> mItemList;

    public OutMenmoicWordAdapte(List<AddMnemonBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddMnemonBean item = mItemList.get(position);
        holder.tvTxt.setText(item.getCollect());
        // Joining the index to an empty string turns it into text, so setText receives a
        // CharSequence rather than a numeric value.
        holder.tvNum.setText(""+item.getIndex());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNum;
        TextView tvTxt;

        public ViewHolder(View view) {
            super(view);
            tvNum = view.findViewById(R.id.tv_num);
            tvTxt = view.findViewById(R.id.tv_txt);
        }
    }
}
