package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.RewardRecodeBean;
import io.torvolio.utils.TimeUtil;

import java.util.List;

/**
 * Liquidity reward records. Each row shows the record time as date and clock time, the user, the
 * reward amount and the reward balance after it.
 */
public class RewardRecodeAdapter extends RecyclerView.Adapter<RewardRecodeAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * Kept by reference: the caller fills this same list and then notifies.
     */
    private List<RewardRecodeBean.DataBean> mItemList;

    public RewardRecodeAdapter(Activity activity, List<RewardRecodeBean.DataBean> itemList) {
        mContext = activity;
        mItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reward_recode_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RewardRecodeBean.DataBean item = mItemList.get(position);
        // Both time labels come from the same value, formatted with the TimeUtil codes 14 (date)
        // and 11 (clock time).
        holder.mTime1.setText(TimeUtil.getInstance().formatDateTime(item.getTime(), 14));
        holder.mTime2.setText(TimeUtil.getInstance().formatDateTime(item.getTime(), 11));
        holder.mTime2.setVisibility(View.VISIBLE);
        holder.mTvName.setText(item.getUsername());
        holder.mTvNum.setText(item.getAmount());
        holder.mTvBalance.setText(item.getAward_balance());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime1;
        TextView mTime2;
        TextView mTvName;
        TextView mTvNum;
        TextView mTvBalance;

        ViewHolder(View view) {
            super(view);
            mTime1 = view.findViewById(R.id.time1);
            mTime2 = view.findViewById(R.id.time2);
            mTvName = view.findViewById(R.id.tv_name);
            mTvNum = view.findViewById(R.id.tv_num);
            mTvBalance = view.findViewById(R.id.tv_balance);
        }
    }
}
