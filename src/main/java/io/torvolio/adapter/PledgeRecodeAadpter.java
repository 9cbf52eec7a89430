/*
 * Shows a user's pledge records in rows of the act_my_pledge layout and routes three kinds of taps
 * out of each row. Binding builds labelled lines from string resources and record fields. It
 * styles the reward-balance view tv_5 green only when the record can be withdrawn and
 * NumberUtils.getLp_award_balance gives a balance above zero. A tap on the row opens an InfoDialog
 * with the record's details, a tap on tv_5 reports the record to the onItemClickListener, and a
 * tap on tv_6 reports it to the ItemCallBack. Both callbacks are public fields set through setters
 * and are null-checked, so taps do nothing until they are set.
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
import io.torvolio.interfaceview.ConversionCallBack;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.PlegdRecodeBean;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.InfoDialog;

import java.util.List;

public class PledgeRecodeAadpter extends RecyclerView.Adapter<PledgeRecodeAadpter.ViewHolder> {
    private List<PlegdRecodeBean.DataBean.ListBean> mItemList;
    private Activity mContext;
    public onItemClickListener listener;
    public ItemCallBack itemCallBack;
    public ConversionCallBack messageCallback;


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_1;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        TextView mtv_4_1;
        TextView mtv_5;
        TextView mtv_6;
        TextView mtv_7;
        ImageView mImagCopy;
        TextView mItem_tv_amonut;
        TextView mtv_time;
        ImageView mtem_img;

        public ViewHolder(View view) {
            super(view);

            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mtv_5 = view.findViewById(R.id.tv_5);
            mtv_4_1 = view.findViewById(R.id.tv_4_1);
            mtv_6= view.findViewById(R.id.tv_6);
            mtv_7 = view.findViewById(R.id.tv_7);
        }
    }

    /**
     * Stores the caller's list by reference; it must be non-null, since getItemCount calls size on
     * it.
     */
    public PledgeRecodeAadpter(Activity context, List<PlegdRecodeBean.DataBean.ListBean> itemList) {
        mItemList = itemList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.act_my_pledge, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlegdRecodeBean.DataBean.ListBean item = mItemList.get(position);
        // Each label is a resource string, a colon separator and the field value; the number and
        // the round are followed by fixed unit text, and the round is wrapped in parentheses.
        holder.mtv_1.setText(mContext.getString(R.string.app_txt655)+" : "+item.getNumber()+"期");
        holder.mtv_2.setText(mContext.getString(R.string.app_txt656)+" : " + "定期"+"("+item.getRound()+"天"+")");
        holder.mtv_3.setText(mContext.getString(R.string.app_txt48)+" : "+String.valueOf(item.getStake_amount()));
        holder.mtv_4.setText(mContext.getString(R.string.app_txt663)+" : "+item.getStake_at());
        holder.mtv_4_1.setText(mContext.getString(R.string.app_txt664)+" : "+ NumberUtils.getFormattedTotalbalance(item.getRewards()));
        holder.mtv_5.setTextColor(mContext.getResources().getColor(R.color.white));
        Double res = Double.valueOf(item.getRewards())-Double.valueOf(item.getTotal_withdraw());
        // Every branch sets both background and text because view holders are reused: a row that
        // was green for one record must turn grey when rebound to a record that cannot be
        // withdrawn or has a balance of zero or less.
        if(item.isCan_withdraw()){
                if(NumberUtils.getLp_award_balance(item.getRewards_balance())>0){
                    holder.mtv_5.setText(mContext.getString(R.string.app_txt665)+" : "+String.valueOf(NumberUtils.getLp_award_balance(item.getRewards_balance())));
                    holder.mtv_5.setBackgroundResource(R.drawable.bg_green);
                }else{
                    holder.mtv_5.setBackgroundResource(R.drawable.bg_gary);
                    holder.mtv_5.setText(mContext.getString(R.string.app_txt665)+" : "+String.valueOf(NumberUtils.getLp_award_balance(item.getRewards_balance())));
                }
        }else{
            holder.mtv_5.setBackgroundResource(R.drawable.bg_gary);
            holder.mtv_5.setText(mContext.getString(R.string.app_txt665)+" : "+String.valueOf(NumberUtils.getLp_award_balance(item.getRewards_balance())));
        }


        // A new listener is attached on each bind and captures this record, so a reused row always
        // opens the details of the record it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = "";
                // Both status branches build the same seven-line text: number, rate, round, stake
                // time, withdrawable date, the status label from setState, and rewards.
                if(item.getStatus()==0 || item.getStatus()==1 || item.getStatus()==2 ){
                    content = "质押期号:"+item.getNumber()+"\n"+
                            "质押利率:"+item.getRate()+"\n"+
                            "质押周期(天):"+item.getRound()+"\n"+
                            "质押时间:"+item.getStake_at()+"\n"+
                            "可提现日期:"+item.getCan_withdraw_date()+"\n"+
                            "状态:"+setState(item.getStatus())+"\n"+
                            "奖励:"+item.getRewards();
                }else{
                    content = "质押期号:"+item.getNumber()+"\n"+
                            "质押利率:"+item.getRate()+"\n"+
                            "质押周期(天):"+item.getRound()+"\n"+
                            "质押时间:"+item.getStake_at()+"\n"+
                            "可提现日期:"+item.getCan_withdraw_date()+"\n"+
                            "状态:"+setState(item.getStatus())+"\n"+
                            "奖励:"+item.getRewards();
                }


                setInfo(content,"");
            }
        });
        holder.mtv_5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the same two checks that chose the green background, so tapping a grey
                // tv_5 sends nothing.
                if(item.isCan_withdraw()==false)return;
                if(NumberUtils.getLp_award_balance(item.getRewards_balance())>0) {
                    if(listener!=null){
                        // Sends the record id and, as a string, what NumberUtils.getIntegerPart
                        // returns for the reward balance.
                        listener.onItemClick(item.getId(),String.valueOf(NumberUtils.getIntegerPart(item.getRewards_balance())));
                    }
                }
            }
        });
        StringUtils.setTextPoits(holder.mtv_1);
        StringUtils.setTextPoits(holder.mtv_2);
        StringUtils.setTextPoits(holder.mtv_3);
        StringUtils.setTextPoits(holder.mtv_4);
        // Unlike tv_5, tv_6 is always styled as active and always forwards the id, stake amount
        // and pid, with two empty strings for the callback's remaining arguments.
        holder.mtv_6.setBackgroundResource(R.drawable.bg_btn_bule);
        holder.mtv_6.setTextColor(mContext.getColor(R.color.white));
        holder.mtv_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCallBack!=null) {
                    itemCallBack.onItemClick(String.valueOf(item.getId()), String.valueOf(item.getStake_amount()),String.valueOf(item.getPid()),"","");
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setItemCallBack(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    public void setMessageCallback(ConversionCallBack messageCallback) {
        this.messageCallback = messageCallback;
    }

    public void setonItemClickListener(onItemClickListener listener){
        this.listener = listener;
    }

    /**
     * Builds a new InfoDialog with a fixed title on each call, so each row tap opens its own
     * dialog.
     */
    public void setInfo(String content,String copyStr){
        InfoDialog infoDialog = new InfoDialog(mContext,"详细信息",content,"",copyStr,false);
        infoDialog.show();
    }

    /**
     * Maps status codes 0 to 3 to fixed labels; any other code, such as 4 or -1, gets the fallback
     * label.
     */
    public String setState(int state){
        switch (state){
            case 0:
                return "质押失败";
            case 1:
                return "正在质押";
            case 2:
                return "已经解锁";
            case 3:
                return "完成质押";

            default:
                return "未知";
        }
    }
}
