/*
 * Shows the entries of a WithdrawRecodeBean list in item_withdraw rows, writing five fields of
 * each entry into fixed TextViews. The activity and the click listener are only stored here, and
 * binding reads nothing but the item list.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.WithdrawRecodeBean;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.ViewHolder> {


    /**
     * Held by reference from the constructor, and getItemCount reads its current size.
     */
    private List<WithdrawRecodeBean.DataBean.ListBean> mItemList;

    private Activity mContext;


    public WithdrawAdapter(Activity activity, List<WithdrawRecodeBean.DataBean.ListBean> itemList) {

        mItemList = itemList;
        mContext = activity;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_withdraw, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {

        WithdrawRecodeBean.DataBean.ListBean listBean = mItemList.get(position);
        // The stake id gets the suffix "期", and further down the round is wrapped in "定期(" and
        // ")天".
        viewHolder.mtv_2.setText(listBean.getStake_id() + "期");
        // Concatenating with "" turns the value into a String, so setText displays it as text and
        // never treats it as a resource id.
        viewHolder.mtv_3.setText("" + listBean.getValue());
        viewHolder.mtv_3_1.setText(listBean.getBtc_fee());
        viewHolder.mtv_4.setText("定期(" + listBean.getRound() + ")天");
        viewHolder.mtv_5.setText(listBean.getCreated_at());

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
        TextView mtv_3_1;
        ImageView mImagCopy;
        ImageView mtem_img;
        TextView mItem_tv_amonut;


        /**
         * Only the seven TextViews are looked up, and onBindViewHolder writes to tv_2 through tv_5
         * and tv_3_1.
         */
        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mtv_5 = view.findViewById(R.id.tv_5);
            mtv_6 = view.findViewById(R.id.tv_6);
            mtv_3_1 = view.findViewById(R.id.tv_3_1);


        }

    }

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }



}
