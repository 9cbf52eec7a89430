/*
 * Shows sale groups from GroupsDataBackBean, one row per group with its number, name, key,
 * sold/supply count, price range, start and end times, info and a logo loaded from the group's
 * first asset id. Clicking a row reports the sale ID, the group key and the ID again to the
 * ItemCallBack set through setonItemClickListener; if no listener is set, clicks do nothing.
 * updateData replaces the contents of the list the adapter was built with.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.GroupsDataBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class NFTGroupSaleAdapter extends RecyclerView.Adapter<NFTGroupSaleAdapter.ViewHolder> {
    private List<GroupsDataBackBean.DataBean> mItemList;
    private Activity mContext;

    private ItemCallBack listener;

    public NFTGroupSaleAdapter(Activity mContext, List<GroupsDataBackBean.DataBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nftgroup_sale, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GroupsDataBackBean.DataBean item = mItemList.get(position);
        holder.mTv_sale_number.setText("预售号: " + item.getID());
        holder.mTv_sale_groupName.setText("组名: " + item.getGroup_name());
        holder.mTvsale_groupID.setText("     组ID: " + item.getGroup_key());
        // Sold and supply counts are joined as sold/total, e.g. 3 sold of 10 shows "数量:
        // 3/10(已售/总量)".
        holder.mTv_sale_group_num.setText("数量: " + String.valueOf(item.getSold_number())
                + "/" + String.valueOf(item.getSupply()) + "(已售/总量)");
        holder.mTv_sale_group_lowprice.setText("最低价: " + item.getLowest_price() + ConStantUtil.SATS);
        holder.mTv_sale_group_highprice.setText("最高价: " + item.getHighest_price() + ConStantUtil.SATS);
        holder.mTv_sale_group_startTime.setText("开售时间: " + TimeUtil.getInstance().formatDateTime(item.getStart_time(), 0));
        // An end time of zero or below counts as unset and leaves the label without a date.
        if (item.getEnd_time() > 0) {
            holder.mTv_sale_group_endTime.setText("结束时间: " + TimeUtil.getInstance().formatDateTime(item.getEnd_time(), 0));
        } else {
            holder.mTv_sale_group_endTime.setText("结束时间: ");
        }
        holder.mTv_sale_group_introducer.setText("介绍: " + item.getInfo());
        // The logo is keyed by the group's first asset id, not by the group key.
        SetLogo.setLogo(mContext, item.getFirst_asset_id(), holder.miv_logo);
        // The listener is replaced on every bind, so a recycled row reports the group it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(String.valueOf(item.getID()), item.getGroup_key(), String.valueOf(item.getID()), "","");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    /**
     * Changes the constructor's list in place, so the caller's list changes too. Passing that same
     * list empties it, because clear runs before addAll. notifyDataSetChanged then rebinds every
     * visible row.
     */
    public void updateData(List<GroupsDataBackBean.DataBean> newData) {
        mItemList.clear();
        mItemList.addAll(newData);
        notifyDataSetChanged(); // 这会通知 RecyclerView 数据已更新，进而重新绘制界面
    }

    /**
     * Holds the row views of item_nftgroup_sale, found once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_sale_number, mTv_sale_groupName, mTvsale_groupID, mTv_sale_group_num, mTv_sale_group_lowprice,
                mTv_sale_group_highprice, mTv_sale_group_startTime, mTv_sale_group_endTime,
                mTv_sale_group_introducer, mTv_NFT_invoice;
        LinearLayout mll_data;
        ImageView miv_logo;

        public ViewHolder(View view) {
            super(view);
            mTv_sale_number = view.findViewById(R.id.tv_sale_number);
            mTv_sale_groupName = view.findViewById(R.id.tv_sale_groupName);
            mTv_sale_group_num = view.findViewById(R.id.tv_sale_group_amount);
            mTv_sale_group_lowprice = view.findViewById(R.id.tv_sale_group_lowprice);
            mTv_sale_group_highprice = view.findViewById(R.id.tv_sale_group_highprice);
            mTv_sale_group_startTime = view.findViewById(R.id.tv_sale_group_startTime);
            mTv_sale_group_endTime = view.findViewById(R.id.tv_sale_group_endTime);
            mTv_sale_group_introducer = view.findViewById(R.id.tv_sale_group_introducer);
            miv_logo = view.findViewById(R.id.iv_logo);
            mTvsale_groupID = view.findViewById(R.id.tv_sale_groupID);
        }
    }
}
