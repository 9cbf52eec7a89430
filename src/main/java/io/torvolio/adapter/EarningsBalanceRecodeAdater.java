/*
 * Lists earnings balance records in rows inflated from act_earnings_balance_recode. Each row shows
 * two renderings of the same time value, a username, an amount and an award balance. TimeUtil
 * formats the time, while the other strings come straight from the record. At each bind the row's
 * background is set to bg_black from the Activity's resources, and the second time label is made
 * visible.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.FlowDeleteOnItemListener;
import io.torvolio.model.bean.EarningsBalanceRecodeBean;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class EarningsBalanceRecodeAdater extends RecyclerView.Adapter<EarningsBalanceRecodeAdater.ViewHolder> {


    /**
     * Kept by reference from the constructor; its size at each getItemCount call gives the row
     * count.
     */
    private List<EarningsBalanceRecodeBean.DataBean> mItemList;
    public FlowDeleteOnItemListener listener;

    /**
     * Activity whose resources provide the row background drawable.
     */
    private Activity mContext;

    public void setonItemClickListener(FlowDeleteOnItemListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mtv_1;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        TextView mtv_5;
        TextView mtv_6;
        TextView mtv_7;


        LinearLayout mll_view;

        public ViewHolder(View view) {
            super(view);

            mtv_1 = view.findViewById(R.id.time1);
            mtv_2 = view.findViewById(R.id.time2);
            mtv_3 = view.findViewById(R.id.tv_name);
            mtv_4 = view.findViewById(R.id.tv_num);
            mtv_5 = view.findViewById(R.id.tv_balance);



            // The row container whose background is replaced on every bind.
            mll_view = view.findViewById(R.id.ll_view);

        }

    }

    public EarningsBalanceRecodeAdater(Activity activity, List<EarningsBalanceRecodeBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_earnings_balance_recode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // The row position maps directly to the list index.
        EarningsBalanceRecodeBean.DataBean item = mItemList.get(position);

        // The same time value is formatted twice, once with TimeUtil format code 14 and once with
        // code 11. The two results fill separate labels.
        holder.mtv_1.setText(TimeUtil.getInstance().formatDateTime(item.getTime(), 14));
        holder.mtv_2.setText(TimeUtil.getInstance().formatDateTime(item.getTime(), 11));
        // Visibility is set on every bind, so this label shows whatever its initial state in the
        // layout.
        holder.mtv_2.setVisibility(View.VISIBLE);

        holder.mtv_3.setText(item.getUsername());
        // Amount and award balance are shown as the record gives them, without the amount
        // formatting the transfer adapters apply.
        holder.mtv_4.setText(item.getAmount());
        holder.mtv_5.setText(item.getAward_balance());



        // Assigned on every bind, so each row, recycled or new, ends up with the bg_black
        // background.
        holder.mll_view.setBackground(mContext.getResources().getDrawable(R.drawable.bg_black));




    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }

}
