/*
 * Lists QueryBean entries in rows of the item_qurey layout, with three of each entry's fields in
 * fixed text views and no click handling.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.GetAssetManagedUtxoPageBean;
import io.torvolio.model.bean.QueryBean;

import java.util.List;

public class QureyAdapter extends RecyclerView.Adapter<QureyAdapter.ViewHolder> {
    private List<QueryBean> mItemList;

    public interface OnItemClickListener {
        void onItemClick(GetAssetManagedUtxoPageBean.DataBean dataBeanList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_qurey_2;
        TextView tv_qurey_4;
        TextView tv_qurey_6;



        /**
         * Looks up the three value views once per inflated row, so binding does not search the
         * layout again.
         */
        public ViewHolder(View view) {
            super(view);
            tv_qurey_2 = view.findViewById(R.id.tv_qurey_2);
            tv_qurey_4 = view.findViewById(R.id.tv_qurey_4);
            tv_qurey_6 = view.findViewById(R.id.tv_qurey_6);


        }
    }

    /**
     * Holds the given list directly; it must be non-null because getItemCount and onBindViewHolder
     * read it.
     */
    public QureyAdapter(List<QueryBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_qurey, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        QueryBean item = mItemList.get(position);
        // Each value is prefixed with five spaces to indent it in its view; string concatenation
        // turns a null field into the text null rather than throwing.
        holder.tv_qurey_2.setText("     "+item.getErrNotion());
        holder.tv_qurey_4.setText("     "+item.getQureyStr());
        holder.tv_qurey_6.setText("     "+item.getReply());

    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
