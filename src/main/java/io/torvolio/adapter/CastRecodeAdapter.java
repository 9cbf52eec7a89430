/*
 * Shows mint order records: asset name, asset id, minted count, gas fee, two renderings of the set
 * time, and a state label. Tapping a row builds a multi-line summary and opens an InfoDialog with
 * it and the record's outpoint. setState maps this adapter's order codes to Chinese labels, which
 * differ from the purchase-state codes in BuyNftRecodeAdapter.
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
import io.torvolio.model.entity.CastRecodeRetrunBean;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.dialog.InfoDialog;

import java.util.List;

public class CastRecodeAdapter extends RecyclerView.Adapter<CastRecodeAdapter.ViewHolder> {

    private List<CastRecodeRetrunBean.DataBean> mItemList;
    public onItemClickListener listener;
    private Activity mContext;

    /**
     * An Activity is taken rather than a plain Context because it is the context handed to each
     * InfoDialog.
     */
    public CastRecodeAdapter(Activity context, List<CastRecodeRetrunBean.DataBean> X) {
        mItemList = X;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cast_recode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CastRecodeRetrunBean.DataBean item = mItemList.get(position);
        // String.valueOf shows a null asset name as the text "null".
        holder.mtv_1.setText(String.valueOf(item.getAsset_name()));
        holder.mtv_2.setText(item.getAsset_id());
        holder.mtv_3.setText(String.valueOf(item.getMinted_number()));
        holder.mtv_4.setText(String.valueOf(item.getMinted_gas_fee()));
        // The same minted_set_time is rendered twice: with format code 14 in tv_5 and format code
        // 11 in tv_time.
        holder.mtv_5.setText(TimeUtil.getInstance().formatDateTime(item.getMinted_set_time(),14));
        holder.mtv_6.setText(setState(item.getState()));
        holder.mtv_time.setText(TimeUtil.getInstance().formatDateTime(item.getMinted_set_time(),11));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog text formats the time with code 0, one field per line, and ends with
                // a trailing newline.
                String dataStr = "代币:"+item.getAsset_name()+"\n" +
                        "ID:"+item.getAsset_id()+"\n" +
                        "份数:"+item.getMinted_number()+"\n" +
                        "Gas:"+item.getMinted_gas_fee()+"\n" +
                        "时间:"+TimeUtil.getInstance().formatDateTime(item.getMinted_set_time(),0)+"\n" +
                        "状态:"+setState(item.getState()) +"\n";
                setInfo(dataStr,item.getOutpoint());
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
        TextView mtv_time;
        ImageView mtem_img,mImagCopy;
        TextView mItem_tv_amonut;

        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mtv_5 = view.findViewById(R.id.tv_5);
            mtv_6 = view.findViewById(R.id.tv_6);
            mtv_time = view.findViewById(R.id.tv_time);
        }
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Opens a new InfoDialog on each tap with a fixed title, the summary, an empty string and the
     * outpoint; the final false is passed unchanged.
     */
    public void setInfo(String content,String outpoint){
        InfoDialog diog = new InfoDialog(mContext,"详细信息" , content,"",outpoint,false );
        diog.show();
    }

    /**
     * Codes 0 to 4 and -1 have labels, and any other code gives "未知". Here 4 means sent, while in
     * BuyNftRecodeAdapter 4 means sending and 5 means sent.
     */
    public String setState(int state){
        String stateStr = "未知";
        switch (state){
            case 0: //未支付
                stateStr = "未支付";
                break;
            case 1: //支付进行中
                stateStr = "支付进行中";
                break;
            case 2: //已支付未发送资产
                stateStr = "已支付未发送资产";
                break;
            case 3: //资产发送中
                stateStr = "资产发送中";
                break;
            case 4: //已发送
                stateStr = "已发送";
                break;
            case -1: //已失败
                stateStr = "已失败";
                break;
        }
        return stateStr;
    }
}
