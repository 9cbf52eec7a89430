/*
 * Turns a list of pledge operation records into rows of the act_pledge_pipleline_head layout, one
 * row per list entry. Binding reads each record's operation time, amount and action. It formats
 * the amount with StringUtils.smartFormatWithCommas and takes the action label from a string
 * resource or a fixed literal. Any exception thrown while binding a row is caught and shown as a
 * toast, so a bad record leaves that row partly filled instead of stopping the list.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.PledgeControlsBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class PledgePipelineAdapter extends RecyclerView.Adapter<PledgePipelineAdapter.ViewHolder> {
    private List<PledgeControlsBean.DataBean.ListBean> mItemList;
    private Activity mContext;
    public onItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_1;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
        }
    }

    /**
     * Keeps the caller's list itself, not a copy, so the list must be non-null, and later changes
     * to it only appear after the caller notifies the adapter.
     */
    public PledgePipelineAdapter(Activity context, List<PledgeControlsBean.DataBean.ListBean> itemList) {
        mItemList = itemList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_pledge_pipleline_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PledgeControlsBean.DataBean.ListBean item = mItemList.get(position);
        try {
            holder.mtv_1.setText(item.getOp_at());
            holder.mtv_3.setText(StringUtils.smartFormatWithCommas(item.getOp_amount()));
            // Only stake, withdraw and redeem set a label. A null action makes equals throw, which
            // the catch below turns into a toast, and any other action leaves tv_4 with the text
            // it already held.
            if(item.getAction().equals("stake")){
                holder.mtv_4.setText(mContext.getString(R.string.app_txt617));
            }else if(item.getAction().equals("withdraw")){
                holder.mtv_4.setText("提现");
            }else if(item.getAction().equals("redeem")){
                holder.mtv_4.setText("赎回");
            }
        } catch (Exception e) {
            ToastUtils.showCustomToast(mContext,"数据异常->"+e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }
}
