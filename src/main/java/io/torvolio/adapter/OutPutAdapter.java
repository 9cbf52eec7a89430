/*
 * Shows ShowFileListBean entries in item_input_outout rows, putting each entry's outpoint and its
 * raw amount string into the two text views. Unlike the input/output adapter, it applies no
 * decimal scaling, coloring or click handling.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.ShowFileListBean;
import io.torvolio.utils.LogUntil;

import java.util.List;

public class OutPutAdapter extends RecyclerView.Adapter<OutPutAdapter.ViewHolder> {
    private List<ShowFileListBean> mItemList;
    private Context mContext;

    public OutPutAdapter(Context mContext,List<ShowFileListBean> mItemList) {
        this.mItemList = mItemList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_input_outout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Guards against a null list and an out-of-range position. When the guard fails, the
        // holder keeps whatever text it showed before.
        if (mItemList != null && position >= 0 && position < mItemList.size()) {
            ShowFileListBean item = mItemList.get(position);
            // Logs each outpoint as it is bound, which helps trace which entries reach the list.
            LogUntil.d("onBindViewHolder: " + item.getOutpoint());
            holder.mItem_tv_input_output_adadress.setText(item.getOutpoint());
            // The amount is shown exactly as stored, with no decimal shifting.
            holder.mItem_tv_amount.setText(item.getAmount());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_amount;
        TextView mItem_tv_input_output_adadress;

        public ViewHolder(View view) {
            super(view);
            mItem_tv_input_output_adadress = view.findViewById(R.id.item_tv_input_output_adadress);
            mItem_tv_amount = view.findViewById(R.id.item_tv_amount);
        }
    }
}
