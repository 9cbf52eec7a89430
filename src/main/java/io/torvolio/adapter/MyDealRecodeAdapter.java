/*
 * Shows a list of deal records under a single header view in a RecyclerView. Adapter position 0 is
 * always the header, and adapter position n maps to list index n-1; getItemCount, getItemViewType
 * and onBindViewHolder all rely on this. ItemViewHolder.bindData fills each item row: it sets the
 * texts, picks a color set from the item's color and a label from its type, and wires two tappable
 * fields to setShowInfo. setShowInfo opens a dialog showing the tapped value and hands that value
 * to CopyUtil.copyClicks when its button is pressed.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.MyDealRecodeBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.SelNoticeDialog;

import java.util.List;

public class MyDealRecodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Static, so each constructor call overwrites it and every instance and holder shares it;
     * bindData and setShowInfo read it for resources, strings and the dialog.
     */
    public static Activity activity;
    private List<MyDealRecodeBean.DataBean.ListBean> items;

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }
   /**
    * The one header view supplied by the caller; it is wrapped in a HeaderViewHolder rather than
    * inflated here.
    */
   private View headerView;
    private static final int TYPE_HEADER=0;
    private static final int TYPE_ITEM=1;

    public MyDealRecodeAdapter(Activity activity, List<MyDealRecodeBean.DataBean.ListBean> items,View headerView) {
        MyDealRecodeAdapter.activity = activity;
        this.items = items;
        this.headerView=headerView;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header type is returned only for position 0, so this wraps the caller's single view;
        // every other position inflates a new item_deal row.
        if(viewType==TYPE_HEADER){
            return new HeaderViewHolder(headerView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deal, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header holder is left as supplied; only item holders are bound.
        if (holder instanceof ItemViewHolder) {
            // position 0 is the header, so items are shifted by one
            MyDealRecodeBean.DataBean.ListBean item = items.get(position-1);
            ((ItemViewHolder) holder).bindData(item);
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty list still gives a count of 1 and shows only
        // the header; with 3 items the count is 4 and positions 1 to 3 map to indexes 0 to 2.
        return items.size()+1;
    }

    public static class  ItemViewHolder extends RecyclerView.ViewHolder{
        TextView mTv_1;
        TextView mTv_2;
        TextView mTv_3;
        TextView mTv_4;
        TextView mTv_5;
        TextView mTv_deal_type;
        TextView mTv_deal_my;

        public ItemViewHolder(View itemView) {
            super(itemView);
            mTv_1=itemView.findViewById(R.id.tv_deal_1);
            mTv_2=itemView.findViewById(R.id.tv_deal_2);
            mTv_3=itemView.findViewById(R.id.tv_deal_3);
            mTv_4=itemView.findViewById(R.id.tv_deal_4);
            mTv_5=itemView.findViewById(R.id.tv_deal_5);
            mTv_deal_type=itemView.findViewById(R.id.tv_deal_type);
            // Underlining is set once per holder because the flag persists across rebinds; the two
            // tappable fields, this one and the owner field, are both underlined.
            mTv_5.setPaintFlags(mTv_5.getPaintFlags()|TextPaint.UNDERLINE_TEXT_FLAG);
            mTv_deal_my=itemView.findViewById(R.id.tv_deal_my);
            mTv_deal_my.setPaintFlags(mTv_deal_my.getPaintFlags()|TextPaint.UNDERLINE_TEXT_FLAG);
        }
        public void bindData(final MyDealRecodeBean.DataBean.ListBean item) {
            String num=   item.getNumber();
            mTv_1.setText(item.getTransaction_at());
            mTv_2.setText(""+item.getPrice());
            mTv_3.setText(""+num);
            mTv_4.setText(""+ item.getTotal_price());
            mTv_5.setText(""+item.getSubscription_id());
            mTv_deal_my.setText(item.getOnwer());
            // Each branch sets visibility explicitly, so a recycled holder does not keep GONE or
            // VISIBLE from the item it showed before; an owner that StringUtils.isStrEmpty treats
            // as empty hides the field.
            if(StringUtils.isStrEmpty(item.getOnwer())){
                mTv_deal_my.setVisibility(View.GONE);
            }else{
                mTv_deal_my.setVisibility(View.VISIBLE);
            }
            if(StringUtils.isStrEmpty(item.getSubscription_id())){
                mTv_5.setVisibility(View.GONE);
            }else{
                mTv_5.setVisibility(View.VISIBLE);
            }
            // Only the exact string "red" selects color_3468; any other value gives all seven text
            // views wx_head_selected. Every view is recolored on each bind for the same recycling
            // reason.
            if(  item.getColor().equals("red")){
                mTv_1.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_2.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_3.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_4.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_5.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_deal_type.setTextColor(activity.getResources().getColor(R.color.color_3468));
                mTv_deal_my.setTextColor(activity.getResources().getColor(R.color.color_3468));
            }else{
                mTv_1.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_2.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_3.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_4.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_5.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_deal_type.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
                mTv_deal_my.setTextColor(activity.getResources().getColor(R.color.wx_head_selected));
            }

            // Exactly "buy" shows string app_txt414; any other type shows app_txt212.
            if(item.getType().equals("buy")) {
                mTv_deal_type.setText( activity.getString(R.string.app_txt414));
            } else {
                mTv_deal_type.setText( activity.getString(R.string.app_txt212));
            }

            // Listeners are replaced on each bind, so a tap reports the values of the item
            // currently bound. The dialog title is app_txt535 for this field and app_txt534 for
            // the owner field.
            mTv_5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowInfo(item.getSubscription_id(),activity.getString( R.string.app_txt535)+": ");
                }
            });
            mTv_deal_my.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setShowInfo(item.getOnwer(), activity.getString( R.string.app_txt534)+": ");
                }
            });
        }
    }
    public static class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
    /**
     * Builds the dialog text as the title, a line break, then the value; for example "Label: " and
     * "abc" give "Label: \nabc". The button label is app_txt146, and pressing it passes the same
     * value to CopyUtil.copyClicks and then dismisses the dialog.
     */
    public static void setShowInfo(final String notices, String title) {
        final SelNoticeDialog mNoticeDialog = new SelNoticeDialog(activity, title+"\n"+notices, activity.getString(R.string.app_txt146));
        mNoticeDialog.setlickListener(new SelNoticeDialog.onClickListener() {
            @Override
            public void onClick() {
                CopyUtil.copyClicks(notices);
                mNoticeDialog.dismiss();

            }
        });
        mNoticeDialog.show();
    }
    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; this must agree with the minus-one offset in
        // onBindViewHolder and the plus-one in getItemCount.
        if(position==0){
            return TYPE_HEADER;
        }else{
            return TYPE_ITEM;
        }

    }
}
