/*
 * Lists assets with a toggle icon. The icon shows whether each asset's id appears in a JSON list
 * stored in shared preferences under SP_CHANNEL_IMPORT_LIST. Tapping the icon or the row flips
 * that membership through setShowStatus, then reports the position and asset id to the listener.
 * The icon is only read from the stored list at bind time, so a toggled row changes appearance
 * when the caller rebinds it. A database helper and DAO are also created each time a holder is
 * created.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.interfaceview.HideAssetItemCallBack;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ChannelBulkImportAdapter extends RecyclerView.Adapter<ChannelBulkImportAdapter.ViewHolder> {

    /**
     * Replaced in every onCreateViewHolder call; wallectDao always wraps the most recently created
     * helper.
     */
    private DBOpenHelper dBhelpUtil;
    public DBdao wallectDao;

    /**
     * The caller's list, kept without copying.
     */
    private List<AssetGenesisBean> mItemList;


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemTvBtc;
        TextView mItemTvMode;
        TextView mItemTvAmonut;
        TextView mItemTvAll;
        CircleImageView mitem_img;
        ImageView iv_item_img_isShow;
        public ViewHolder(View itemView) {
            super(itemView);
            mItemTvBtc = itemView.findViewById(R.id.item_tv_btc);
            mItemTvMode = itemView.findViewById(R.id.item_tv_mode);
            mItemTvAmonut = itemView.findViewById(R.id.item_tv_amonut);
            mItemTvAll = itemView.findViewById(R.id.item_tv_all);
            mitem_img = itemView.findViewById(R.id.item_img);
            iv_item_img_isShow = itemView.findViewById(R.id.item_img_isShow);

        }
    }

    public ChannelBulkImportAdapter(List<AssetGenesisBean> itemList, Activity activity, String type) {
        mItemList = itemList;
        this.activity = activity;
        typeMessage = type;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_import, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The database is named "walletDB" at version 18. It needs activity, which the constructor
        // sets before any holder can be created.
        dBhelpUtil = new DBOpenHelper(activity, "walletDB", null, 18);
        wallectDao = new DBdao(activity, dBhelpUtil);
        return holder;
    }

    public String typeMessage;
    public Activity activity;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (mItemList.size() > 0) {
            final AssetGenesisBean item = mItemList.get(position);

            // The title is the name plus a shortened id built from entries 1 and 2 of
            // getSubString's result, so that array must have at least three entries.
            String[] spilt = StringUtils.getSubString(item.getAsset_id());
            holder.mItemTvBtc.setText(item.getName() + "("
                    + spilt[1] + "..." + spilt[2]
                    + ")"
            );
            String balance = String.valueOf(item.getBalance());
            if (!StringUtils.isStrEmpty(balance)) {
                // The balance is shown as returned, without any decimal scaling.
                holder.mItemTvAmonut.setText(item.getBalance());
            }
            String storagekeys = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST);



            //设置隐藏资产图标状态
            if(StringUtils.isStrEmpty(storagekeys)){
                // With no stored list, no asset is in it, so every row shows img_selete_assets.
                holder.iv_item_img_isShow.setImageResource(R.mipmap.img_selete_assets);
            }else{
                // Membership is found by substring search over the stored JSON text, not by
                // parsing it.
                if(storagekeys.contains(item.getAsset_id())){
                    holder.iv_item_img_isShow.setImageResource(R.mipmap.img_not_selete_assets);
                }else{
                    holder.iv_item_img_isShow.setImageResource(R.mipmap.img_selete_assets);
                }
            }

            // The icon and the whole row run the same toggle and callback; the third argument is
            // always true.
            holder.iv_item_img_isShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setShowStatus(item);
                    if (listener != null) {
                        listener.onItemClick(position, item.getAsset_id(), true);
                    }
                }
            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setShowStatus(item);
                    if (listener != null) {
                        listener.onItemClick(position, item.getAsset_id(), true);
                    }
                }
            });
            // The logo is looked up by asset id.
            SetLogo.setLogo(activity, item.getAsset_id(), holder.mitem_img);
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Optional; toggles are still saved to preferences while it is null.
     */
    public HideAssetItemCallBack listener;

    public void setonItemClickListener(HideAssetItemCallBack listener) {
        this.listener = listener;
    }

    //设置隐藏资产状态
    private void setShowStatus(AssetGenesisBean item) {
        String storagekeys = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST);
        if (StringUtils.isStrEmpty(storagekeys)) {
            List<AssetHideBean> assetHideBeans = new ArrayList<>();
            AssetHideBean assetHideBean = new AssetHideBean();
            assetHideBean.setAssetsId(item.getAsset_id());
            assetHideBean.setHide(true);
            assetHideBeans.add(assetHideBean);
            SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST, new Gson().toJson(assetHideBeans));
        } else {
            // If the text matches but no entry's id is exactly equal, nothing is removed or saved.
            if (storagekeys.contains(item.getAsset_id())) {
                List<AssetHideBean> beanList = GsonUtils.jsonToList(storagekeys, AssetHideBean.class);
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).getAssetsId().equals(item.getAsset_id())) {
                        // Saving and breaking right after the removal avoids stepping over the
                        // shifted next entry.
                        beanList.remove(i);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST, new Gson().toJson(beanList));
                        break;
                    }
                }
            } else {
                List<AssetHideBean> beanList = GsonUtils.jsonToList(storagekeys, AssetHideBean.class);
                AssetHideBean assetHideBean = new AssetHideBean();
                assetHideBean.setAssetsId(item.getAsset_id());
                assetHideBean.setHide(true);
                beanList.add(assetHideBean);
                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_IMPORT_LIST, new Gson().toJson(beanList));
            }

        }


    }


}
