/*
 * Renders liquidity records as rows showing the signed liquidity change, the time, two amounts, a
 * record-type label and a user name. Each row is coloured by whether the record is an addition.
 * Row views come partly from findViewById in the holder constructor and partly from ButterKnife,
 * which onCreateViewHolder binds after inflation. The type given at construction only controls
 * whether the user name is shown, and the decimal setting from SpManagerUitl scales the second
 * amount.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.interfaceview.FlowDeleteOnItemListener;
import io.torvolio.model.bean.FlowAllRecodeBean;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class FlowLpRecodeAdapter extends RecyclerView.Adapter<FlowLpRecodeAdapter.ViewHolder> {

    private List<FlowAllRecodeBean.DataBean> mItemList;
    private Activity mContext;
    /**
     * When 1, bound rows hide the user-name line.
     */
    public int type;
    public FlowDeleteOnItemListener listener;
    public void setonItemClickListener(FlowDeleteOnItemListener listener) {
        this.listener = listener;
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImagCopy;
        ImageView mtem_img;

        TextView mItem_tv_amonut;
        TextView mtv_1;
        TextView mtv_2;
        TextView mtv_3;
        TextView mtv_4;
        TextView mtv_5;
        TextView mtv_6;
        TextView mtv_7;
        TextView mtv_username;
        LinearLayout mll_view;
        /**
         * These two fields are filled by the generated binding class, not by the constructor
         * below.
         */
        @BindView(R.id.tv_type_txt)
        TextView tv_type;
        @BindView(R.id.tv_lp_txt)
        TextView tv_lp_txt;

        public ViewHolder(View view) {
            super(view);
            mtv_2 = view.findViewById(R.id.tv_assesId);
            mtv_4 = view.findViewById(R.id.tv_assets_blance);
            mtv_5 = view.findViewById(R.id.tv_sats_num);
            mtv_6 = view.findViewById(R.id.tv_asses_num);
            mtv_7 = view.findViewById(R.id.tv_type);
            mll_view = view.findViewById(R.id.ll_view);
            mtv_username = view.findViewById(R.id.tv_username);

        }


    }

    public FlowLpRecodeAdapter(Activity mContext,List<FlowAllRecodeBean.DataBean> itemList,int type) {
        mItemList = itemList;
        this.mContext = mContext;
        this.type = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flow_lp_recode_head, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Binds tv_type and tv_lp_txt. Without this step those fields stay null and
        // onBindViewHolder fails when it colours them.
        ButterKnife.bind(holder,view);


        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final FlowAllRecodeBean.DataBean item = mItemList.get(position);
        // Number of decimal places used below to shift the raw amount1 value.
        int dim =  SpManagerUitl.getDecimal();

        // getLiquidity must not be null. A zero value never gets a minus sign: type 0 shows " :
        // +0" and other types show " : 0".
        if(item.getLiquidity().equals("0"  )){
            holder.mtv_2.setText(" : "+(item.getRecord_type()==0?"+"+item.getLiquidity():""+item.getLiquidity()));
        }else {

            // Example: liquidity "5" with type 0 gives " : +5", and with type 1 gives " : -5".
            holder.mtv_2.setText(" : "+(item.getRecord_type()==0?"+"+item.getLiquidity():"-"+item.getLiquidity()));
        }

        // Type 0 uses color_fa76 and every other type uses color_3468. The type and LP labels
        // below use the same split.
        holder.mtv_2.setTextColor(item.getRecord_type()==0 ? mContext.getResources().getColor(R.color.color_fa76):mContext.getResources().getColor(R.color.color_3468) );
        // Date and time are formatted separately with formats 14 and 11, then joined with a space.
        holder.mtv_4.setText(" : "+TimeUtil.getInstance().formatDateTime(item.getTime(), 14)+" "+TimeUtil.getInstance().formatDateTime(item.getTime(), 11));
        holder.mtv_5.setText(" : "+item.getAmount0());
        // amount1 must be a whole-number string, because parseLong throws on anything else.
        // shiftAndFormat then scales the value by dim decimal places.
        String  amouts  =  StringUtils.shiftAndFormat(dim,Long.parseLong(item.getAmount1()));
        holder.mtv_6.setText(" : "+amouts);

        // Record types 0 to 3 get the labels add, remove, transfer and flow back.
        if(item.getRecord_type()==0){
            holder.mtv_7.setText(" : 添加");
        }else if(item.getRecord_type()==1){
            holder.mtv_7.setText(" : 移除");
        }else if(item.getRecord_type()==2){
            holder.mtv_7.setText(" : 转移");
        }else if(item.getRecord_type()==3){
            holder.mtv_7.setText(" : 回流");

        }

        if(item.getRecord_type() == 0){
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_fa76));
            holder.mtv_7.setTextColor(mContext.getResources().getColor(R.color.color_fa76));
            holder.tv_lp_txt.setTextColor(mContext.getResources().getColor(R.color.color_fa76));

        }else{
            holder.tv_type.setTextColor(mContext.getResources().getColor(R.color.color_3468));
            holder.mtv_7.setTextColor(mContext.getResources().getColor(R.color.color_3468));
            holder.tv_lp_txt.setTextColor(mContext.getResources().getColor(R.color.color_3468));
        }
        holder.mtv_username.setText(" : "+item.getUsername());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        if(type==1){
            holder.mtv_username.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
