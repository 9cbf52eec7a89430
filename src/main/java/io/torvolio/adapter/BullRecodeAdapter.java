/*
 * Lists the detail records of a batch transfer, one row per DetailsBean, showing the encoded
 * address and the amount. Rows are display-only: binding only sets text, and the click listener
 * installed on each row has an empty body.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BatchTransferBean;

import java.util.List;

public class BullRecodeAdapter extends RecyclerView.Adapter<BullRecodeAdapter.ViewHolder> {

    private List<BatchTransferBean.DataBean.DetailsBean> mItemList;
    public onItemClickListener listener;
    private Context mContext;

    /**
     * The list is stored without a copy; callers must call the notify methods after changing it.
     */
    public BullRecodeAdapter(Context context, List<BatchTransferBean.DataBean.DetailsBean> X) {
        mItemList = X;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bull_recode_dialog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BatchTransferBean.DataBean.DetailsBean item = mItemList.get(position);
        holder.mtv_1.setText(item.getEncoded_addr());
        // String.valueOf turns the amount into text whatever its numeric type.
        holder.mtv_2.setText(String.valueOf(item.getAmount()));
        // A fresh no-op listener is installed on every bind, replacing any listener the recycled
        // view held.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mtv_1;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        TextView mtv_5;
        TextView mtv_6;

        /**
         * Only tv_1 and tv_2 are looked up here, matching the two values that onBindViewHolder
         * sets.
         */
        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
        }
    }
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }
}
