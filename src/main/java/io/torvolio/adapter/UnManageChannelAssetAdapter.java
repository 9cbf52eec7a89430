/*
 * Lists assets with a name, a logo, a dollar value and a balance formatted by the asset's decimal
 * places. After a row is bound, its balance is fetched again for all channels on a pool thread.
 * The result is posted to the main thread, and the view tag keeps a late reply from overwriting a
 * recycled row. A row click stores the asset's id, name and decimal in shared preferences, then
 * calls the listener with the balance. updatePrices and updateData change the data without
 * notifying the RecyclerView themselves.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.GetAllChannelsBalanceByAssetIdBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class UnManageChannelAssetAdapter extends RecyclerView.Adapter<UnManageChannelAssetAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, while updateData replaces it with a copy.
     */
    private List<AssetGenesisBean> mItemList;
    public Activity activity;
    public onItemClickListener listener;
    /**
     * Posts the background balance results back to the main thread, where the TextView may be
     * touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public UnManageChannelAssetAdapter(List<AssetGenesisBean> itemList, Activity activity) {
        mItemList = itemList;
        this.activity = activity;
    }

    /**
     * 更新价格数据
     * @param priceMap 价格映射表，key为asset_id，value为价格字符串
     * @return 是否有价格被更新
     */
    public boolean updatePrices(Map<String, String> priceMap) {
        // A null or empty map changes nothing and reports no update.
        if (priceMap == null || priceMap.isEmpty()) {
            return false;
        }

        boolean hasUpdate = false;
        for (AssetGenesisBean asset : mItemList) {
            if (asset == null || asset.getAsset_id() == null) {
                continue;
            }

            String newPrice = priceMap.get(asset.getAsset_id());
            // Only a price that differs from the stored cost is applied. With a cost of "2.5", a
            // map value of "2.5" is skipped, while "3.0" replaces it.
            if (newPrice != null && !newPrice.equals(asset.getCostNum())) {
                asset.setCostNum(newPrice);

                // 验证余额数据有效性
                if (!StringUtils.isStrEmpty(asset.getBalance())) {
                    try {
                        double balance = Double.parseDouble(asset.getBalance());
                        double price = Double.parseDouble(newPrice);

                        // 更新美元价值（直接设置为单价）
                        asset.setDollars(String.valueOf(price));
                        hasUpdate = true;
                    } catch (NumberFormatException e) {
                        LogUntil.e("Number format error for asset: " + asset.getAsset_id());
                    }
                }
            }
        }

        return hasUpdate;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_data_chain, parent,
                false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Guards against binding when the list is empty.
        if (mItemList.size() > 0) {
            final AssetGenesisBean item = mItemList.get(position);

            holder.mItemTvBtc.setText(item.getName());
            // With decimal 0 the balance is shown with thousands separators. Otherwise it must be
            // a whole-number string for parseLong, or empty, which is shown as 0.
            if (item.getDecimal() == 0) {
                holder.mItemTvAmonut.setText(StringUtils.formatWithCommas(item.getBalance()));
            } else {
                String formatBalance = StringUtils.shiftAndFormat(item.getDecimal(), StringUtils.isStrEmpty(item.getBalance()) ? 0L : Long.parseLong(item.getBalance()));
                holder.mItemTvAmonut.setText("" + formatBalance);
            }
            // The id, name and decimal are saved before the listener runs. An empty balance is
            // passed as 0, and any other balance is passed through parseLong.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (listener != null) {
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, item.getName());
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, item.getDecimal());
                        if (StringUtils.isStrEmpty(item.getBalance())) {
                            listener.onItemClick(0L, item.getName());
                        } else {
                            listener.onItemClick(Long.parseLong(item.getBalance()), item.getName());
                        }
                    }
                }
            });

            SetLogo.saveHttpImage(activity, item.getAsset_id(), holder.mitem_img);
            // A null dollar value shows as "$0", and "3.5" shows as "$3.5".
            holder.mItemTvAll.setText(item.getDollars() == null ? "$0" : "$" + item.getDollars());
            // This replaces the balance set above once the per-asset request returns.
            setBalance(item.getDecimal(), item.getAsset_id(), holder.mItemTvAmonut);

        }
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItemTvBtc;
        TextView mItemTvMode;
        TextView mItemTvAmonut;
        TextView mItemTvAll;
        CircleImageView mitem_img;

        public ViewHolder(View view) {
            super(view);
            mItemTvBtc = view.findViewById(R.id.item_tv_btc);
            mItemTvMode = view.findViewById(R.id.item_tv_mode);
            mItemTvAmonut = view.findViewById(R.id.item_tv_amonut);
            mItemTvAll = view.findViewById(R.id.item_tv_all);
            mitem_img = view.findViewById(R.id.item_img);
        }
    }

    private void setBalance(int decimal, String asset_id, TextView textView) {

        // The asset id goes into the tag before the request starts. If the view is rebound to
        // another asset, the tag changes and the reply for this id is dropped.
        textView.setTag(asset_id);
        ThreadPoolManager.execute(() -> {
            // The API call and JSON parsing run on a pool thread. Only the view update is posted
            // to the main thread.
            String data = TorvolioApi.GetAllChannelsBalanceByAssetId(asset_id);
            LogWriteFileUtil.writeDataToLog("GetAllChannelsBalanceByAssetId->" + data);
            GetAllChannelsBalanceByAssetIdBean getAllChannelsBalanceByAssetIdBean = GsonUtils.GsonToBean(data, GetAllChannelsBalanceByAssetIdBean.class);
            handler.post(() -> {
                if (!Objects.equals(asset_id, textView.getTag())) {
                    return;
                }
                // An empty error shows the all-channel balance, formatted with commas for decimal
                // 0 or shifted by the decimal otherwise. Any error shows "0".
                if (StringUtils.isStrEmpty(getAllChannelsBalanceByAssetIdBean.getError())) {
                    if (decimal == 0) {
                        textView.setText(StringUtils.formatWithCommas(getAllChannelsBalanceByAssetIdBean.getData().getAll_asset_balance()));
                    } else {
                        String formatBalance = StringUtils.shiftAndFormat(decimal, Long.parseLong(getAllChannelsBalanceByAssetIdBean.getData().getAll_asset_balance()));
                        textView.setText("" + formatBalance);
                    }

                } else {
                    textView.setText("0");
                }
            });
        });

    }

    /**
     * 获取当前的数据列表
     * @return 当前的数据列表
     */
    public List<AssetGenesisBean> getDataList() {
        // Returns the adapter's own list, not a copy, so changes made through it affect the rows
        // shown.
        return mItemList;
    }

    /**
     * 更新Adapter的数据
     *
     * @param newData 新的数据列表
     */
    public void updateData(List<AssetGenesisBean> newData) {
        // A null argument becomes an empty list. This method does not notify the RecyclerView
        // itself.
        if (newData == null) {
            this.mItemList = new ArrayList<>();
        } else {
            this.mItemList = new ArrayList<>(newData);
        }
    }
}
