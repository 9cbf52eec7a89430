/*
 * Shows a list of assets as rows with name, formatted balance, logo and a dollar figure. Tapping a
 * row stores the asset's id, name and decimal count in shared preferences, then passes its raw
 * balance and name to the click listener. The adapter keeps the caller's list itself rather than a
 * copy, so changes to that list appear after a notify call. The listener can be set at any time
 * after construction, and taps before then do nothing.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class ChannelAssetAdapter extends RecyclerView.Adapter<ChannelAssetAdapter.ViewHolder> {

    /**
     * The caller's list, kept without copying; getItemCount reads its size directly, so it must
     * not be null.
     */
    private List<AssetGenesisBean> mItemList;
    /**
     * Optional; while null, row taps neither save preferences nor notify anyone.
     */
    public onItemClickListener listener;
    /**
     * Only used as the context for loading each asset logo.
     */
    public Activity activity;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItemTvBtc;
        TextView mItemTvMode;
        TextView mItemTvAmonut;
        TextView mItemTvAll;
        CircleImageView mitem_img;

        public ViewHolder(View itemView) {
            super(itemView);
            mItemTvBtc = itemView.findViewById(R.id.item_tv_btc);
            mItemTvMode = itemView.findViewById(R.id.item_tv_mode);
            mItemTvAmonut = itemView.findViewById(R.id.item_tv_amonut);
            mItemTvAll = itemView.findViewById(R.id.item_tv_all);
            mitem_img = itemView.findViewById(R.id.item_img);
        }
    }

    public ChannelAssetAdapter(List<AssetGenesisBean> itemList, Activity activity) {
        mItemList = itemList;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_data_chain, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list getItemCount is 0 and no row is bound, so this check only skips the
        // body in that case.
        if (mItemList.size() > 0) {

            AssetGenesisBean item = mItemList.get(position);


            holder.mItemTvBtc.setText(item.getName());
            String balance = item.getBalance();
            // A null or empty balance shows "0" instead of being formatted.
            if (!StringUtils.isStrEmpty(balance)) {
                // A decimal count of zero or less goes through setBalanceUI with an empty symbol.
                // A positive one parses the balance as a long first, so a non-numeric balance
                // throws NumberFormatException here.
                if (item.getDecimal()<=0) {
                    StringUtils.setBalanceUI(item.getDecimal(), balance, "", holder.mItemTvAmonut);
                } else {
                    LogWriteFileUtil.writeDataToLog("channel--getDecimal>>>"+item.getName()+"<->"+item.getDecimal() + balance);
                    holder.mItemTvAmonut.setText(StringUtils.shiftAndFormatUI(item.getDecimal(), Long.parseLong(balance)) + "");
                }
            } else {
                holder.mItemTvAmonut.setText("0");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {

                        // The preferences are written before the callback, so anything the
                        // listener triggers already sees the selected asset's id, name and decimal
                        // count.
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());//存id
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, item.getName());//存name
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, item.getDecimal());//存精度
                        // An empty balance is reported as 0; any other value must parse as a long
                        // or the tap throws.
                        if (StringUtils.isStrEmpty(item.getBalance())) {
                            listener.onItemClick(0L, item.getName());
                        } else {
                            listener.onItemClick(Long.parseLong(item.getBalance()), item.getName());
                        }
                    }
                }
            });
            SetLogo.saveHttpImage(activity, item.getAsset_id(), holder.mitem_img);
            // A null dollar value shows "$0"; otherwise the value is shown unformatted after "$".
            holder.mItemTvAll.setText(item.getDollars() == null ? "$0" : "$" + item.getDollars());
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
