/*
 * Lists assets with a name, a shortened id, a balance, a logo and an eye icon, and lets the user
 * toggle each asset between hidden and shown. mType picks which of three shared-preference keys
 * holds the hidden list; each key stores a JSON array of AssetHideBean entries. Binding reads that
 * stored text to choose the open or closed eye. A tap on the icon or the row rewrites the stored
 * list through setShowStatus, then notifies the HideAssetItemCallBack. The adapter never rebinds
 * rows itself, so the icon changes only when the caller refreshes the list.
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
import io.torvolio.interfaceview.HideAssetItemCallBack;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class HideInputAssetAdapter extends RecyclerView.Adapter<HideInputAssetAdapter.ViewHolder> {

    private List<AssetGenesisBean> mItemList;
    /**
     * Receives the position, the asset id and true after each toggle. It may be null, in which
     * case toggles still persist.
     */
    public HideAssetItemCallBack listener;
    public Activity activity;
    /**
     * Chooses the preference key in both onBindViewHolder and setShowStatus. It must be non-null.
     * A value that matches no branch leaves the icon and the stored lists untouched.
     */
    public String mType;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemTvBtc, mItemTvMode, mItemTvAmonut, mItemTvAll;
        ImageView iv_item_img_isShow;
        CircleImageView mitem_img;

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

    public HideInputAssetAdapter(List<AssetGenesisBean> itemList, Activity activity, String type) {
        mItemList = itemList;
        this.activity = activity;
        this.mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_hide_asset, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Any exception while binding is logged and swallowed. The failing row then stays partly
        // filled with whatever its recycled view showed before.
        try {
            // Skips binding entirely when the list has been emptied.
            if (mItemList.size() > 0) {
                final AssetGenesisBean item = mItemList.get(position);
                // The returned array must have at least three elements. Its entries 1 and 2 are
                // joined with "..." after the name, giving the form "Name(start...end)".
                String[] mstrings = StringUtils.getSubString(item.getAsset_id());
                holder.mItemTvBtc.setText(item.getName() + "(" + mstrings[1] + "..." + mstrings[2] + ")");
                // The balance text is set only when its string form is not empty according to
                // StringUtils.isStrEmpty. Otherwise the view keeps its previous text.
                if (!StringUtils.isStrEmpty(String.valueOf(item.getBalance()))) {
                    holder.mItemTvAmonut.setText(item.getBalance() + "");
                }

                // Membership is tested by a substring search on the stored JSON text, not by
                // parsing it. An empty stored value means nothing is hidden; any stored text that
                // contains the asset id gives the closed eye.
                if (mType.equals(ConStantUtil.STR1)) {
                    String assetList = SpManagerUitl.redSpString(ConStantUtil.SP_HIDE_ASSETS);
                    if (StringUtils.isStrEmpty(assetList)) {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                    } else {
                        if (assetList.contains(item.getAsset_id())) {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_close_eyes);
                        } else {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                        }
                    }
                } else if (mType.equals(ConStantUtil.STR2)) {
                    String channel_assetsList = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);
                    if (StringUtils.isStrEmpty(channel_assetsList)) {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                    } else {
                        if (channel_assetsList.contains(item.getAsset_id())) {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_close_eyes);
                        } else {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                        }
                    }
                } else if (mType.equals(ConStantUtil.STR3)) {
                    String unmanage_channel_assetsList = SpManagerUitl.redSpString(ConStantUtil.SP_UNMANAGE_CHANNEL_HIDE_ASSETS);
                    if (StringUtils.isStrEmpty(unmanage_channel_assetsList)) {
                        holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                    } else {
                        if (unmanage_channel_assetsList.contains(item.getAsset_id())) {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_close_eyes);
                        } else {
                            holder.iv_item_img_isShow.setImageResource(R.mipmap.img_open_eyes);

                        }
                    }


                }

                // setShowStatus runs first, so the callback sees the preference already updated.
                // The third argument is always true, whether the asset was just hidden or just
                // shown.
                holder.iv_item_img_isShow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShowStatus(item);
                        if (listener != null) {
                            listener.onItemClick(position, item.getAsset_id(), true);

                        }

                    }
                });

                // A tap anywhere on the row performs the same toggle and callback as a tap on the
                // eye icon.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setShowStatus(item);
                        if (listener != null) {
                            listener.onItemClick(position, item.getAsset_id(), true);

                        }

                    }
                });

                // Reached only if nothing above threw. It passes the activity and the asset id to
                // SetLogo to fill the round image.
                SetLogo.setLogo(activity, item.getAsset_id(), holder.mitem_img);

            }
        } catch (Exception e) {
            LogUntil.e(e.toString());
        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Toggles one asset in the JSON list stored under the key chosen by mType. With no stored
     * text, it saves a new one-entry list marked hidden. When the text contains the id, it parses
     * the list, removes the first entry whose id is equal and saves the result. Otherwise it
     * parses the list, appends a hidden entry and saves. Example: with [A] stored, tapping A saves
     * an empty array, while tapping B saves [A, B].
     */
    private void setShowStatus(AssetGenesisBean mAssetGenesisBean) {
        switch (mType) {
            case "str1"://资产
                String assetList = SpManagerUitl.redSpString(ConStantUtil.SP_HIDE_ASSETS);
                if (StringUtils.isStrEmpty(assetList)) {
                    List<AssetHideBean> assetBeanList = new ArrayList<>();
                    AssetHideBean assets = new AssetHideBean();
                    assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                    assets.setHide(true);
                    assetBeanList.add(assets);
                    // Gson writes the list as a JSON array, which GsonUtils.jsonToList reads back
                    // on the next toggle.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                } else {
                    // If the substring matches but no entry's id is equal to it, the loop ends
                    // without saving and the stored text stays as it was.
                    if (assetList.contains(mAssetGenesisBean.getAsset_id())) {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(assetList, AssetHideBean.class);
                        for (int i = 0; i < assetBeanList.size(); i++) {
                            if (assetBeanList.get(i).getAssetsId().equals(mAssetGenesisBean.getAsset_id())) {
                                // The save happens right after the removal, and break stops
                                // iterating over the now shorter list.
                                assetBeanList.remove(i);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                                break;
                            }

                        }
                    } else {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(assetList, AssetHideBean.class);
                        AssetHideBean assets = new AssetHideBean();
                        assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                        assets.setHide(true);
                        assetBeanList.add(assets);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_HIDE_ASSETS, new Gson().toJson(assetBeanList));

                    }
                }

                break;
            // Same three-way toggle as above, against the channel hide-assets key.
            case "str2"://管理闪电网络
                String channel_assetsList = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);
                LogUntil.d("channel_assetsList>>" + channel_assetsList);

                if (StringUtils.isStrEmpty(channel_assetsList)) {
                    List<AssetHideBean> assetBeanList = new ArrayList<>();
                    AssetHideBean assets = new AssetHideBean();
                    assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                    assets.setHide(true);
                    assetBeanList.add(assets);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                } else {
                    if (channel_assetsList.contains(mAssetGenesisBean.getAsset_id())) {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(channel_assetsList, AssetHideBean.class);
                        for (int i = 0; i < assetBeanList.size(); i++) {
                            if (assetBeanList.get(i).getAssetsId().equals(mAssetGenesisBean.getAsset_id())) {
                                assetBeanList.remove(i);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                                break;

                            }

                        }
                    } else {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(channel_assetsList, AssetHideBean.class);
                        AssetHideBean assets = new AssetHideBean();
                        assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                        assets.setHide(true);
                        assetBeanList.add(assets);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));

                    }
                }


                break;
            // Same three-way toggle, against the unmanaged-channel hide-assets key.
            case "str3"://非托管的闪电网络
                String unmanage_channel_assetsList = SpManagerUitl.redSpString(ConStantUtil.SP_UNMANAGE_CHANNEL_HIDE_ASSETS);
                LogUntil.d("unmanage_channel_assetsList>>" + unmanage_channel_assetsList);

                if (StringUtils.isStrEmpty(unmanage_channel_assetsList)) {
                    List<AssetHideBean> assetBeanList = new ArrayList<>();
                    AssetHideBean assets = new AssetHideBean();
                    assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                    assets.setHide(true);
                    assetBeanList.add(assets);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_UNMANAGE_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                } else {
                    if (unmanage_channel_assetsList.contains(mAssetGenesisBean.getAsset_id())) {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(unmanage_channel_assetsList, AssetHideBean.class);
                        for (int i = 0; i < assetBeanList.size(); i++) {
                            if (assetBeanList.get(i).getAssetsId().equals(mAssetGenesisBean.getAsset_id())) {
                                assetBeanList.remove(i);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_UNMANAGE_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));
                                break;

                            }

                        }
                    } else {
                        List<AssetHideBean> assetBeanList = GsonUtils.jsonToList(unmanage_channel_assetsList, AssetHideBean.class);
                        AssetHideBean assets = new AssetHideBean();
                        assets.setAssetsId(mAssetGenesisBean.getAsset_id());
                        assets.setHide(true);
                        assetBeanList.add(assets);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_UNMANAGE_CHANNEL_HIDE_ASSETS, new Gson().toJson(assetBeanList));

                    }
                }

                break;

        }
    }

    /**
     * Replaces any earlier callback.
     */
    public void setonItemClickListener(HideAssetItemCallBack listener) {
        this.listener = listener;

    }
}
