/*
 * Shows a flat list of assets, one item_nft row per AssetGenesisBean, each with a name, a
 * shortened id, an amount and a logo. onCreateViewHolder builds an ItemViewHolder and hands it the
 * adapter's activity. onBindViewHolder fills the row through bindData and attaches a tap handler.
 * A tap stores the asset id and name in two preference stores, then reports the asset's fields to
 * the ItemCallBack if one is set. The items list is held by reference, so the row count follows
 * whatever the caller puts in it.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class NftNoGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 1;
    private List<AssetGenesisBean> items;
    private boolean showOtherItem = true;
    public ItemCallBack listener;
    /**
     * Handed to each ItemViewHolder this adapter creates, which passes it to SetLogo.
     */
    public Activity activity;
    public NftNoGroupAdapter(Activity context, List<AssetGenesisBean> items){
        this.activity = context;
        this.items = items;
    }
    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nft, parent, false);
        // The holder gets the activity here because bindData passes holder.activity to SetLogo; a
        // holder built without this line would pass the field's default null.
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        itemViewHolder.activity = activity;
        viewHolder = itemViewHolder;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (holder instanceof ItemViewHolder) {
            // 在这里绑定布局元素的数据
            AssetGenesisBean item = items.get(position);
            ((ItemViewHolder) holder).bindData(item);
            // The listener is replaced on every bind and captures the final local item, so a
            // recycled row always reports the asset it currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both values are written before the callback runs, so anything reached from
                    // onItemClick already sees this row's id and name.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME, item.getName());
                    if (listener != null) {
                        listener.onItemClick(item.getGroup_key(),item.getName(),item.getAsset_id(),item.getAsset_type(),item.getAmount());
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every position reports the same type, so all rows share one pool of item_nft holders and
     * onCreateViewHolder never needs to look at viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_nft,tv_nftNum;
        ImageView iv_nft_logo;
        Activity activity;

        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_nft = itemView.findViewById(R.id.tv_nft);
            tv_nftNum = itemView.findViewById(R.id.tv_nftNum);
            iv_nft_logo = itemView.findViewById(R.id.iv_nft_logo);
        }

        public void bindData(AssetGenesisBean bean) {

            // Elements 1 and 2 of the returned array are read, so getSubString must return at
            // least three entries; for name "A" and entries x and y, the text becomes "A(x...y)".
            String[] subString = StringUtils.getSubString(bean.getAsset_id());
            tv_nft.setText(bean.getName()+"("+subString[1]+"..."+subString[2]+")");
            tv_nftNum.setText(String.valueOf(bean.getAmount()));
            SetLogo.setLogo(activity,bean.getAsset_id(), iv_nft_logo);

        }
    }

}
