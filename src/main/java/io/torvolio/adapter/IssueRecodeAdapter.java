/*
 * Lists issuance records with the asset name, id, a type label, two formatted issuance times and a
 * state label. A row click opens an InfoDialog that repeats these fields. setState turns the
 * numeric state into a label, reading the codes from a different table depending on whether the
 * record is a fair-launch issuance. The adapter holds an Activity because the dialog is built from
 * it.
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
import io.torvolio.model.entity.IssueRecodeRetrunBean;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.dialog.InfoDialog;

import java.util.List;

public class IssueRecodeAdapter extends RecyclerView.Adapter<IssueRecodeAdapter.ViewHolder> {
    private List<IssueRecodeRetrunBean.DataBean> mItemList;
    public  onItemClickListener listener;
    private Activity mContext;
    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mtem_img;
        ImageView mImagCopy;
        TextView mtv_1,mtv_2,mtv_3,mtv_4,mtv_5;
        TextView mItem_tv_amonut;
        TextView mtv_time;
        public ViewHolder(View view) {
            super(view);
            mtv_1=view.findViewById(R.id.tv_1);
            mtv_2=view.findViewById(R.id.tv_2);
            mtv_3=view.findViewById(R.id.tv_3);
            mtv_4=view.findViewById(R.id.tv_4);
            mtv_5=view.findViewById(R.id.tv_5);
            mtv_time=view.findViewById(R.id.tv_time);
        }
    }
    public IssueRecodeAdapter(Activity mContext, List<IssueRecodeRetrunBean.DataBean> mItemList) {
        this.mItemList = mItemList;
        this.mContext=mContext;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_issue_recode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        IssueRecodeRetrunBean.DataBean item = mItemList.get(position);
        viewHolder.mtv_1.setText(item.getAsset_name());
        viewHolder.mtv_2.setText(item.getAsset_id());
        // Type 0 is shown as Tap20 and type 1 as NFT. Any other value sets no text on mtv_3.
        if(item.getAsset_type()==0){
            viewHolder.mtv_3.setText("Tap20");
        }else if(item.getAsset_type()==1){
            viewHolder.mtv_3.setText("NFT");
        }
       // The same issuance time is formatted twice with format codes 14 and 11 for two separate
       // views. The dialog uses code 0.
       viewHolder.mtv_4.setText(TimeUtil.getInstance().formatDateTime(item.getIssuance_time(),14));
        viewHolder.mtv_time.setText(TimeUtil.getInstance().formatDateTime(item.getIssuance_time(),11));
        viewHolder.mtv_5.setText(setState(item.getState(),item.isIsFairLaunchIssuance()));
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog text is built at click time. Its type line is read back from mtv_3's
                // current text rather than recomputed from the asset type.
                String data = "代币:"+item.getAsset_name()+"\n"
                        +"ID:"+item.getAsset_id()+"\n"
                        +"类型:"+  viewHolder.mtv_3.getText().toString()+"\n"
                        +"时间:"+  TimeUtil.getInstance().formatDateTime(item.getIssuance_time(),0)+"\n"
                        +"状态:"+ setState(item.getState(),item.isIsFairLaunchIssuance())+"\n";
                // The asset id is passed both inside the text and as its own argument, next to an
                // empty string.
                new InfoDialog(mContext,"详细信息",data,"",item.getAsset_id(),false).show();
            }
        });
    }
    @Override
    public int getItemCount() {
        return mItemList.size();
    }
    /**
     * 设置条目点击事件
     */
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Starts from the default label and overwrites it only when the code has a case in the chosen
     * table. For example, state 0 gives 未支付 for a fair-launch record, but the non-fair-launch
     * table has no case for 0, so it returns 未知. Codes 7 and 8 exist only in the non-fair-launch
     * table.
     */
    public  String  setState(int num,boolean isFairLaunchIssuance){
       String state="未知";
       if(isFairLaunchIssuance){
           switch (num){
               case -1:
                   state="已失败";
                   break;
               case 0:
                   state="未支付";
                   break;
               case 1:
                   state="支付中";
                   break;
               case 2:
                   state="已支付还未发行";
                   break;
               case 3:
                   state="发行中";
                   break;
               case 4:
                   state="已发行";
                   break;
               case 5:
                   state="保留资产发送中";
                   break;
               case 6:
                   state="保留资产已发送";
                   break;
           }
       }else{
           // Unlike the fair-launch table, this one has no case for 0 and adds 7 and 8, so the
           // same number can map to different labels in the two tables, for example 4 or 5.
           switch (num){
               case -1:
                   state="已失败";
                   break;
               case 1:
                   state="等待中";
                   break;
               case 2:
                   state="已冻结";
                   break;
               case 3:
                   state="已提交";
                   break;
               case 4:
                   state="广播";
                   break;
               case 5:
                   state="已确认";
                   break;
               case 6:
                   state="已通过finalize提交批次";
                   break;
               case 7:
                   state="幼苗取消";
                   break;
               case 8:
                   state="萌芽取消";
                   break;
           }
       }
        return  state;
    }
}
