/*
 * Lists NFT groups with each group's name, key, asset count and logo. A click stores the group's
 * first asset id and its name in preferences, then calls the ItemCallBack. Logo loading from
 * static code needs an Activity, so the public static activity field tracks the adapter whose
 * RecyclerView is on screen. The constructor and onAttachedToRecyclerView set that field, and a
 * window attach listener sets or clears it as the list enters or leaves the window. When a group
 * has no groupId, setNftLogo fetches the group's first asset id on a pool thread and loads that
 * logo.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.NftGroupListBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.List;

public class NftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_OTHER = 2;
    private List<NftGroupListBean.nftGroupListBean> items;
    /**
     * This field is static and shared by all instances. setNftLogo and bindData use the Activity
     * of the most recently constructed or attached adapter. It is cleared while that adapter's
     * list is detached from its window.
     */
    public static Activity activity;
    private int numItems = 0;
    public ItemCallBack listener;
    private final Activity hostActivity;
    /**
     * On detach the field is cleared only while it still points at this adapter's Activity, so an
     * adapter built later for another screen keeps its value.
     */
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            NftAdapter.activity = hostActivity;
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            if (NftAdapter.activity == hostActivity) {
                NftAdapter.activity = null;
            }
        }
    };

    public NftAdapter(Activity activity, List<NftGroupListBean.nftGroupListBean> items) {
        NftAdapter.activity = activity;
        this.hostActivity = activity;
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        NftAdapter.activity = hostActivity;
        // Lets the static field follow window attach and detach as well as adapter attach;
        // onDetachedFromRecyclerView removes the listener so it stops updating the field.
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        if (NftAdapter.activity == hostActivity) {
            NftAdapter.activity = null;
        }
    }


    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nft, parent, false);
        // Every position reports TYPE_ITEM, so only ItemViewHolder rows are created and viewType
        // is not consulted.
        return new ItemViewHolder(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            NftGroupListBean.nftGroupListBean item = items.get(position);
            ItemViewHolder nftHolder = (ItemViewHolder) holder;
            nftHolder.bindData(item);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the first entry of the group's asset list, so a click on a group with
                    // an empty list throws here.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getBeanList().get(0).getAsset_id());
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME, item.getGroupName());
                    if (listener != null) {
                        listener.onItemClick(item.getGroup_key(), item.getGroupName(), item.getGroupId(), "","");
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public static void setNftLogo(String group_key, ImageView miv) {
        // Copies the static Activity at call time, so the background task still uses it if the
        // field is reassigned or cleared before the task runs.
        final Activity host = activity;
        ThreadPoolManager.execute(() -> {
            // Runs on a ThreadPoolManager thread: it looks up the group's first asset id and
            // passes it to SetLogo with the captured Activity and the row's ImageView.
            String nftId = GsonUtils.getData(TorvolioApi.GetGroupFirstAssetId(group_key));
            LogUntil.d("NFT_ID>" + nftId);
            SetLogo.setLogo(host, nftId, miv);
        });

    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_nft, tv_nftNum;
        ImageView iv_nft;

        public ItemViewHolder(View view) {
            super(view);
            tv_nft = view.findViewById(R.id.tv_nft);
            tv_nftNum = view.findViewById(R.id.tv_nftNum);
            iv_nft = view.findViewById(R.id.iv_nft_logo);
        }

        public void bindData(NftGroupListBean.nftGroupListBean data) {
            tv_nft.setText(data.getGroupName() + "(" + data.getGroup_key() + ")");
            // The count shown is the number of assets in the group's list.
            tv_nftNum.setText(String.valueOf(data.getBeanList().size()));
            if (StringUtils.isStrEmpty(data.getGroupId())) {
                //logo为空，按组查询第一个资产
                setNftLogo(data.getGroup_key(), iv_nft);
            } else {
                //logo有值
                SetLogo.setLogo(activity, data.getGroupId(), iv_nft);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }
}
