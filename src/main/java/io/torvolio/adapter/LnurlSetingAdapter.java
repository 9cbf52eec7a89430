/*
 * Shows a list of assets as selectable rows for an LNURL setting, with one tick image per row.
 * Each row shows the asset's name with a shortened asset id, its balance and its logo. The tick
 * image depends on the mode given to the constructor and on two stored preference values: an
 * asset-id string and a type number. Tapping the tick image or the row calls setShowStatus and
 * then the registered HideAssetItemCallBack. It reuses HideInputAssetAdapter.ViewHolder for its
 * rows rather than its own nested holder.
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
import io.torvolio.interfaceview.HideAssetItemCallBack;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

/**
 * Rows are HideInputAssetAdapter.ViewHolder instances, so item_hide_asset must supply every view
 * id that holder looks up.
 */
public class LnurlSetingAdapter extends RecyclerView.Adapter<HideInputAssetAdapter.ViewHolder> {

    public Activity activity;

    /**
     * Binding compares this with ConStantUtil.STR1 and STR2, while setShowStatus switches on the
     * literals "str1" and "str2".
     */
    public String mType;

    private List<AssetGenesisBean> mItemList;
    public HideAssetItemCallBack listener;

    public void setonItemClickListener(HideAssetItemCallBack listener) {
        this.listener = listener;
    }

    /**
     * type picks the mode. ConStantUtil.STR1 and STR2 select different stored types; any other
     * value shows rows with no tick logic.
     */
    public LnurlSetingAdapter(List<AssetGenesisBean> itemList, Activity activity, String type) {
        mItemList = itemList;
        this.activity = activity;
        this.mType = type;
    }

    @Override
    public HideInputAssetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hide_asset, parent, false);
        HideInputAssetAdapter.ViewHolder holder = new HideInputAssetAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(HideInputAssetAdapter.ViewHolder holder, int position) {
        // Any exception in the body is logged and ends binding at that step. A recycled row then
        // keeps the text, image and listeners from its earlier item for the steps that were
        // skipped.
        try {
            if(mItemList.size()>0) {
                AssetGenesisBean item = mItemList.get(position);
                // Elements 1 and 2 of the split id are used, so getSubString must return at least
                // three parts. The label reads name(part1...part2).
                String[] string=StringUtils.getSubString(item.getAsset_id());
                holder.mItemTvBtc.setText(item.getName()+"("+string[1]+"..."+string[2]+")");

                if (!StringUtils.isStrEmpty(String.valueOf(item.getBalance()))) {
                    holder.mItemTvAmonut.setText(""+ item.getBalance());
                }

                if (mType.equals(ConStantUtil.STR1)) {
                    String assetsId= SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_SET_ASSETS_ID);
                    int LNURL_SET_TYPE= SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE);

                    // contains is a substring test on the stored string, so a stored value holding
                    // several ids also ticks this row. The tick needs both the id match and a
                    // stored type of SIX.
                    if (assetsId.contains(item.getAsset_id()) && (LNURL_SET_TYPE==ConStantUtil.SIX) ) {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_sing_sel_ok);
                    } else {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_sing_no);
                    }
                } else  if (mType.equals(ConStantUtil.STR2)) {
                    String assetsId= SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_SET_ASSETS_ID);
                    int LNURL_SET_TYPE= SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE);

                    // Same test as the STR1 branch, but the stored type must be THREE.
                    if (assetsId.contains(item.getAsset_id()) && (LNURL_SET_TYPE==ConStantUtil.THREE) ) {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_sing_sel_ok);
                    } else {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_sing_no);
                    }
                }

                // The image and the whole row run the same action. position is the value captured
                // at this bind and is passed to the callback with the asset id and true.
                holder.iv_item_img_isShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setShowStatus(item);
                        if (listener != null){
                            listener.onItemClick(position,item.getAsset_id(),true);
                        }
                    }
                });

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setShowStatus(item);
                        if (listener != null){
                            listener.onItemClick(position,item.getAsset_id(),true);
                        }
                    }
                });

                SetLogo.setLogo(activity,item.getAsset_id(),holder.mitem_img);
            }
        }catch (Exception e){
            LogUntil.e(e.toString());
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Passes SIX for "str1" or THREE for "str2" to the two-argument SpManagerUitl.redSpInt; any
     * other mode does nothing. Nothing here refreshes the list, so a row's tick changes only when
     * it is bound again.
     */
    private void setShowStatus(AssetGenesisBean item) {
        switch (mType) {
            case "str1":
                SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE,ConStantUtil.SIX);
                break;
            case "str2":
                SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE,ConStantUtil.THREE);
                break;
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItemTvBtc,mItemTvMode,
                mItemTvAmonut,mItemTvAll;

        CircleImageView mitem_img;

        ImageView iv_item_img_isShow;

        public ViewHolder(View view) {
            super(view);

            mItemTvBtc = view.findViewById(R.id.item_tv_btc);
            mItemTvMode = view.findViewById(R.id.item_tv_mode);
            mItemTvAmonut = view.findViewById(R.id.item_tv_amonut);
            mItemTvAll = view.findViewById(R.id.item_tv_all);
            mitem_img = view.findViewById(R.id.item_img);
            iv_item_img_isShow = view.findViewById(R.id.item_img_isShow);

        }
    }
}
