/*
 * Shows pledge records in act_pledge_head rows with id, issue number, term, time, status, staked
 * amount and user key. Tapping a row opens an InfoDialog listing the record's details, using
 * setState for the status label. Tapping the user key copies the full key from the record.
 * setonItemClickListener stores a listener in the public listener field.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.PledgeAllRecodeBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.InfoDialog;

import java.util.List;

public class PledgeAllRecodeAdapter extends RecyclerView.Adapter<PledgeAllRecodeAdapter.ViewHolder> {

    private List<PledgeAllRecodeBean.DataBean.ListBean> mItemList;
    private Activity mContext;

    public PledgeAllRecodeAdapter(Activity mContext, List<PledgeAllRecodeBean.DataBean.ListBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }

    public onItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_pledge_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PledgeAllRecodeBean.DataBean.ListBean item = mItemList.get(position);
        // String.valueOf turns the id into text, so setText gets a CharSequence.
        holder.mtv_1.setText("# ： " + String.valueOf(item.getId()));
        holder.mtv_2.setText("产品 ： " + item.getNumber() + "期");
        holder.mtv_3.setText("类别 ：定期(" + item.getRound() + "天)");
        holder.mtv_6.setText("时间 ： " + item.getStake_at());
        // Statuses 0–2 show as 质押 and 3 as 完成. Any other value shows the setState label.
        if (item.getStatus() == 0 || item.getStatus() == 1 || item.getStatus() == 2) {
            holder.mtv_5.setText("状态 : 质押");
        } else if (item.getStatus() == 3) {
            holder.mtv_5.setText("状态 ： 完成");
        } else {
            holder.mtv_5.setText("状态 ： " + setState(item.getStatus()));
        }
        holder.mtv_4.setText("数量 ： " + StringUtils.formatThreeDigits(item.getStake_amount()));
        holder.mtv_7.setText("用户 ： " + item.getNpub_key());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strInfo;
                if (item.getStatus() == 0 || item.getStatus() == 1 || item.getStatus() == 2) {
                    // Builds one detail line per field: number, rate, round, stake time, expiry,
                    // status label from setState, and rewards.
                    strInfo = "质押期号:" + item.getNumber() + "\n" +
                            "质押利率:" + item.getRate() + "\n" +
                            "质押周期(天):" + item.getRound() + "\n" +
                            "时间:" + item.getStake_at() + "\n" +
                            "可提现日期:" + item.getExpired() + "\n" +
                            "状态:" + setState(item.getStatus()) + "\n" +
                            "奖励:" + item.getRewards() ;

                } else {
                    strInfo = "质押期号:" + item.getNumber() + "\n" +
                            "质押利率:" + item.getRate() + "\n" +
                            "质押周期(天):" + item.getRound() + "\n" +
                            "时间:" + item.getStake_at() + "\n" +
                            "可提现日期:" + item.getExpired() + "\n" +
                            "状态:" + setState(item.getStatus()) + "\n" +
                            "奖励:" + item.getRewards();
                }
                // An empty copy string is passed, so the dialog is given no text to copy.
                setInfo(strInfo, "");
            }
        });

        StringUtils.setTextPoits(holder.mtv_7);

        // Copies the key from the record itself rather than from the view's displayed text.
        holder.mtv_7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getNpub_key());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(onItemClickListener onItemClickListener) {
        this.listener = onItemClickListener;
    }


    /**
     * Each call builds and shows a new InfoDialog with a fixed title. copyStr is passed through
     * unchanged.
     */
    public void setInfo(String content, String copyStr) {
        InfoDialog infoDialog = new InfoDialog(mContext, "详细信息", content, "", copyStr, false);
        infoDialog.show();
    }

    /**
     * Maps a status code to its label: -1 gives 其它, 0 to 2 give 正在质押, 3 gives 完成质押, and any other
     * value keeps the default 未知. In onBindViewHolder this mapping only decides the row text for
     * codes other than 0 to 3.
     */
    public String setState(int state) {
        String strState = "未知";
        switch (state) {
            case -1:
                strState = "其它";
                break;
            case 0:
            case 1:
            case 2:
                strState = "正在质押";
                break;
            case 3:
                strState = "完成质押";
                break;
        }
        return strState;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_1, mtv_2, mtv_3, mtv_4, mtv_5, mtv_6, mtv_7;
        ImageView mtem_img;
        TextView mItem_tv_amonut;
        TextView mtv_time;
        ImageView mImagCopy;

        public ViewHolder(View view) {
            super(view);
            // Only the seven text views tv_1 to tv_7 are looked up, and each bind fills all seven.
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mtv_5 = view.findViewById(R.id.tv_5);
            mtv_6 = view.findViewById(R.id.tv_6);
            mtv_7 = view.findViewById(R.id.tv_7);
        }
    }
}
