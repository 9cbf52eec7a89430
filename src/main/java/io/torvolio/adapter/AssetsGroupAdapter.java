/*
 * Displays asset group transactions in a RecyclerView, one card per record, with a time label, a
 * signed total amount and nested lists of the transaction's outputs and inputs. onBindViewHolder
 * writes the two texts and then setOutAndIn creates fresh vertical adapters for the detail's
 * outputs and inputs inside the same card. The Activity passed in supplies the string resource
 * shown for a missing time and the context for the nested layout managers.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AssetGroupInfoBean;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class AssetsGroupAdapter extends RecyclerView.Adapter<AssetsGroupAdapter.ViewHolder> {

    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {

        this.listener = listener;

    }

    private List<AssetGroupInfoBean.DataBean> mItemList;
    /**
     * Activity used for getString and for constructing the nested LinearLayoutManagers.
     */
    private Activity mContext;

    public AssetsGroupAdapter(Activity context, List<AssetGroupInfoBean.DataBean> itemList) {
        mItemList = itemList;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_assets_group, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (mItemList != null) {
            if (position >= 0) {
                if (position < mItemList.size()) {
                    final AssetGroupInfoBean.DataBean item = mItemList.get(position);
                    // A time of 0 is treated as no timestamp and shows the app_txt422 string
                    // instead of a formatted date.
                    if (item.getTime() == 0L) {
                        holder.mItem_tv_Time.setText(mContext.getString(R.string.app_txt422));
                    } else {
                        holder.mItem_tv_Time.setText(TimeUtil.getInstance().timestampToTime(Long.valueOf(item.getTime())));
                    }

                    // Negative totals already carry a minus sign, so only non-negative ones get a
                    // "+" prefix: -5 shows "-5", 0 shows "+0" and 12 shows "+12".
                    if (item.getTotalAmount() < 0) {

                        holder.mItem_tv_sure_num.setText("" + item.getTotalAmount());
                    } else {
                        holder.mItem_tv_sure_num.setText("+" + item.getTotalAmount());
                    }

                    // Rebuilds both nested lists from item.getDetail(), which is dereferenced
                    // there and so must be non-null.
                    setOutAndIn(holder, item);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemTv_group_key;
        TextView mItem_tv_assetid;
        TextView mItem_tv_Time;
        TextView mItem_tv_sure_num;
        RecyclerView recycler_vout;
        RecyclerView recycler_vin;

        public ViewHolder(View view) {
            super(view);
            mItemTv_group_key = view.findViewById(R.id.tv_group_key);
            mItem_tv_assetid = view.findViewById(R.id.tv_assetid);
            recycler_vout = view.findViewById(R.id.recycler_vout);
            recycler_vin = view.findViewById(R.id.recycler_vin);

            mItem_tv_Time = view.findViewById(R.id.item_tv_Time);
            mItem_tv_sure_num = view.findViewById(R.id.item_tv_sure_num);
        }
    }

    /**
     * One LinearLayoutManager per nested RecyclerView, because a manager instance cannot be
     * shared; outputs go to recycler_vout and inputs to recycler_vin, each wrapped in a new
     * adapter on every bind.
     */
    public void setOutAndIn(AssetsGroupAdapter.ViewHolder holder, AssetGroupInfoBean.DataBean item) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.recycler_vout.setLayoutManager(layoutManager);
        AssetsGroupOutPutsAdapter outAdapter = new AssetsGroupOutPutsAdapter(item.getDetail().getOutputs());
        holder.recycler_vout.setAdapter(outAdapter);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        holder.recycler_vin.setLayoutManager(layoutManager1);
        AssetsGroupInPutsAdapter inAdapter = new AssetsGroupInPutsAdapter(item.getDetail().getInputs());
        holder.recycler_vin.setAdapter(inAdapter);

    }
}
