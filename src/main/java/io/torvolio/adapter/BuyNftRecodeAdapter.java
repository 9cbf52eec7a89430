/*
 * Shows NFT purchase records, one card per DataBean, each with six "label : value" lines whose
 * labels come from string resources. Tapping a card opens a FreeDatailDialog with the group key,
 * the asset id and a multi-line block of name, price, time and state. Both dialog buttons only
 * dismiss it. setState turns the numeric state into the Chinese label used on both the card and
 * the dialog.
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
import io.torvolio.model.bean.BuyNftRecodeBean;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.dialog.FreeDatailDialog;

import java.util.List;

public class BuyNftRecodeAdapter extends RecyclerView.Adapter<BuyNftRecodeAdapter.ViewHolder> {

    private List<BuyNftRecodeBean.DataBean> mItemList;
    public onItemClickListener listener;
    private Context mContext;

    public BuyNftRecodeAdapter(Context context, List<BuyNftRecodeBean.DataBean> X) {
        mItemList = X;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates act_buy_nft_recode_head, and the six tv_ ids are looked up inside it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.act_buy_nft_recode_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuyNftRecodeBean.DataBean item = mItemList.get(position);
        holder.mtv_1.setText(mContext.getString(R.string.app_txt373) +" : "+item.getGroup_key());
        holder.mtv_2.setText(mContext.getString(R.string.app_txt259) +" : "+item.getAsset_id());
        holder.mtv_3.setText(mContext.getString(R.string.app_txt474)+" : "+item.getName());
        holder.mtv_4.setText(mContext.getString(R.string.app_txt76)+" : "+item.getPrice());
        // The card shows the bought time, formatted by TimeUtil with format code 1.
        holder.mtv_5.setText(mContext.getString(R.string.app_txt262)+" : "+TimeUtil.getInstance().formatDateTime(item.getBought_time(),1));
        holder.mtv_6.setText(mContext.getString(R.string.app_txt55)+" : "+setState(item.getState()));


        // The listener is replaced on every bind and captures this bind's item, so a tap shows the
        // record now in the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog uses fixed Chinese labels rather than resources, and it shows the
                // sent time where the card shows the bought time.
                getDataDilaog("集合ID: "+item.getGroup_key() ,"资产ID: "+ item.getAsset_id(),"资产名称: "+item.getName()+"\n" +
                        "价格: "+item.getPrice()+"\n" +
                        "时间: "+TimeUtil.getInstance().formatDateTime(item.getSent_time(),1)+"\n" +
                        "状态: "+setState(item.getState()));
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

        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mtv_5 = view.findViewById(R.id.tv_5);
            mtv_6 = view.findViewById(R.id.tv_6);
        }
    }


    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Creates a new dialog on each call, titled with app_txt13. Both callbacks only dismiss it,
     * and the final false is passed to the constructor unchanged.
     */
    public void getDataDilaog(String text1,String text2,String text3){
        FreeDatailDialog mfreeDatailDialog = new FreeDatailDialog(mContext,mContext.getString(R.string.app_txt13),text1,text2,text3,false );
        mfreeDatailDialog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
            @Override
            public void onCopyClick() {
                mfreeDatailDialog.dismiss();
            }

            @Override
            public void onNextClick() {
                mfreeDatailDialog.dismiss();
            }
        });
        mfreeDatailDialog.show();
    }

    /**
     * Returns a label and changes nothing. Codes 0 to 5 and -1 each have a label, and any other
     * code returns "未知"; for example, 6 gives "未知" and -1 gives the failed-or-cancelled label.
     */
    public String setState(int state){
        String stateStr = "未知";
        switch (state){
            case 0: //已上架
                stateStr = "已上架";
                break;
            case 1: //已购买未支付
                stateStr = "已购买未支付";
                break;
            case 2: //支付
                stateStr = "支付中";
                break;
            case 3: //已支付未发送
                stateStr = "已支付未发送";
                break;
            case 4: //发送
                stateStr = "发送中";
                break;
            case 5: //已发送
                stateStr = "已发送";
                break;
            case -1: //已失败或已取消
                stateStr = "已失败或已取消";
                break;
        }
        return stateStr;
    }
}
