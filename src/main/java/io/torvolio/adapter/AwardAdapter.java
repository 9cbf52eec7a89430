/*
 * Shows assets with name, logo, channel balance and a currency value, and forwards row and reward
 * taps to a listener. Each bind starts a balance lookup through TorvolioApi on ThreadPoolManager
 * and posts the result to the main thread through a main-looper Handler; for assets with decimals
 * it then requests a price through RetrofitHelper and posts that too. Both text views are tagged
 * with the asset id first and each callback checks the tag, so a late result is dropped if the
 * recycled row shows another asset. updatePrices and updateData do not notify the adapter; callers
 * must.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BtcConreturnBean;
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

public class AwardAdapter extends RecyclerView.Adapter<AwardAdapter.ViewHolder> {


    public Activity activity;
    public onItemClickListener listener;

    /**
     * Main-looper handler that moves results from the worker and network threads back to the UI
     * thread, where TextViews may be touched.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public AwardAdapter(List<AssetGenesisBean> itemList, Activity activity) {
        mItemList = itemList;
        this.activity = activity;

    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Replaced wholesale by updateData; updatePrices changes the beans inside it.
     */
    private List<io.torvolio.model.entity.AssetGenesisBean> mItemList;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_award, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Binding is skipped entirely when the list is empty.
        if (mItemList.size() > 0) {
            final io.torvolio.model.entity.AssetGenesisBean item = mItemList.get(position);
            holder.mItemTvBtc.setText(item.getName());
            // Starts the asynchronous balance lookup; its result is written later only if the text
            // views' tags still equal this asset id.
            setBalance(item.getDecimal(), item.getAsset_id(), holder.mItemTvAmonut, holder.mItemTvAll);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (AwardAdapter.this.listener != null) {//点击资产
                        // Before the listener runs, the tapped asset's id, name and decimal count
                        // are saved to shared preferences under the ConStantUtil keys.
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, item.getName());
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, item.getDecimal());
                        // An empty balance is reported as 0; otherwise the balance string is
                        // parsed as a long, which throws on text such as "1.5".
                        if (StringUtils.isStrEmpty(item.getBalance())) {
                            AwardAdapter.this.listener.onItemClick(0L, item.getName());
                        } else {
                            AwardAdapter.this.listener.onItemClick(Long.parseLong(item.getBalance()), item.getName());

                        }
                    }
                }
            });
            // Loads the asset's logo into the circular image view through SetLogo.
            SetLogo.saveHttpImage(activity, item.getAsset_id(), holder.mitem_img);

            // Shows the bean's stored dollars value, or "$0" when it is null; the price lookup
            // started above may overwrite this text later.
            holder.mItemTvAll.setText(item.getDollars() == null ? "$0" : "$" + item.getDollars());
            // The reward view calls the listener's no-argument onItemClick.
            holder.item_tv_reward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //needReward

                    AwardAdapter.this.listener.onItemClick();

                }
            });
        }
    }

    /**
     * Walks every item and, where the map holds a different price for its asset id, stores the new
     * price and, if the balance is non-empty, a new dollars value; returns true only if at least
     * one dollars value was set. Items with an empty balance get the new cost but do not count as
     * updated. Example: map {A: "2.5"}, item A with cost "2.0" and balance "10" gives cost "2.5",
     * dollars "2.5" and a result of true.
     */
    public boolean updatePrices(Map<String, String> pricesMap) {
        boolean hasUpdated = false;

        if (pricesMap != null && !pricesMap.isEmpty()) {
            for (AssetGenesisBean item : mItemList) {
                if (item != null && item.getAsset_id() != null) {
                    String newPrice = pricesMap.get(item.getAsset_id());
                    if (newPrice != null && !newPrice.equals(item.getCostNum())) {
                        // 更新价格
                        item.setCostNum(newPrice);

                        // 安全地更新美元价值
                        if (!StringUtils.isStrEmpty(item.getBalance())) {
                            // Both strings are parsed so that a non-numeric balance or price is
                            // logged and skipped instead of crashing; the new cost has already
                            // been stored by then.
                            try {
                                double balance = Double.parseDouble(item.getBalance());
                                double price = Double.parseDouble(newPrice);
                                item.setDollars(String.valueOf(price));
                                hasUpdated = true;
                            } catch (NumberFormatException e) {
                                LogUntil.e("Number format error for asset: " + item.getAsset_id());
                            }
                        }
                    }
                }
            }
        }

        return hasUpdated;
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Copies the incoming list so later changes by the caller do not reach the adapter; null
     * becomes an empty list.
     */
    public void updateData(List<AssetGenesisBean> newList) {
        if (newList == null) {
            mItemList = new ArrayList<>();
        } else {
            mItemList = new ArrayList<>(newList); // 使用新的 ArrayList 而不是引用
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_btc)
        TextView mItemTvBtc;
        @BindView(R.id.item_tv_mode)
        TextView mItemTvMode;
        @BindView(R.id.item_tv_amonut)
        TextView mItemTvAmonut;
        @BindView(R.id.item_tv_all)
        TextView mItemTvAll;
        @BindView(R.id.item_img)
        CircleImageView mitem_img;
        @BindView(R.id.item_tv_reward)
        TextView item_tv_reward;
        @BindView(R.id.item_ll_reward)
        LinearLayout item_ll_reward;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Tags both text views with the asset id before the lookup, so each callback can tell whether
     * the row was rebound to another asset meanwhile.
     */
    private void setBalance(int decimal, String assetid, TextView mItemTvAmonut, TextView tv_doller) {
        mItemTvAmonut.setTag(assetid);
        tv_doller.setTag(assetid);
        ThreadPoolManager.execute(() -> {
            // Blocking API call made on the pool thread; the raw response is also written to the
            // log file.
            String mess = TorvolioApi.GetAllChannelsBalanceByAssetId(assetid);
            LogWriteFileUtil.writeDataToLog("GetAllChannelsBalanceByAssetId->"+mess);
            GetAllChannelsBalanceByAssetIdBean allChannelsBalanceByAssetIdBean = GsonUtils.GsonToBean(mess, GetAllChannelsBalanceByAssetIdBean.class);
            handler.post(() -> {
                // Stale-result check: if the amount view now carries another asset's tag, nothing
                // is written.
                if (!Objects.equals(assetid, mItemTvAmonut.getTag())) return;
                if (StringUtils.isStrEmpty(allChannelsBalanceByAssetIdBean.getError())) {
                    // With zero decimals the raw balance is shown with thousands separators and no
                    // price lookup is made; otherwise the balance is shifted by the decimal count,
                    // shown, and passed to getBtcCon.
                    if (decimal == 0) {
                        mItemTvAmonut.setText(StringUtils.formatWithCommas(allChannelsBalanceByAssetIdBean.getData().getAll_asset_balance()));
                    } else {
                        String formattedBalance = StringUtils.shiftAndFormat(decimal, Long.parseLong(allChannelsBalanceByAssetIdBean.getData().getAll_asset_balance()));
                        mItemTvAmonut.setText("" + formattedBalance);
                        getBtcCon(tv_doller, formattedBalance, assetid);
                    }

                } else {
                    // An error in the balance response shows "$0" in the amount view.
                    mItemTvAmonut.setText("$0");

                }
            });
        });
    }

    /**
     * Requests a price for the formatted balance and writes the first list entry's price, prefixed
     * with the currency symbol, to tv_doller. An empty balance returns at once, and a balance of
     * exactly "0" shows the symbol plus 0 without any network call.
     */
    private void getBtcCon(final TextView tv_doller, String balace, String id) {
        if (StringUtils.isStrEmpty(balace)) return;
        String jsonParams = StringUtils.getParamsUrl(activity, id, balace);
        if (balace.equals("0")) {
            tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + "0");
            return;
        }
        RetrofitHelper.getInstance(activity);

        RetrofitHelper.executeGetRequest(jsonParams, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String data) {
                BtcConreturnBean btcConreturnBean = GsonUtils.GsonToBean(data, BtcConreturnBean.class);
                // The bean is parsed before the emptiness check, and the UI is touched only for a
                // successful response that carries data.
                if (!StringUtils.isDataEmpty(data) && btcConreturnBean.getData() != null && btcConreturnBean.isSuccess()) {
                            handler.post(() -> {
                                // 更新UI
                                if (tv_doller != null && Objects.equals(id, tv_doller.getTag())) {
                                    // Uses the price of the first list entry; the tag check drops
                                    // the result when the row has been rebound to a different
                                    // asset.
                                    tv_doller.setText(ConStantUtil.CURRENCY_SYMBOL + String.valueOf(((BtcConreturnBean.DataBean.ListBean) btcConreturnBean.getData().getList().get(0)).getPrice()));
                                }
                            });
                }
            }


            // Failures and invalid data leave the value text as it was set during bind.
            @Override
            public void onFailure(String errorMsg) {

            }


            @Override
            public void onInvalidData(String invalidData) {



            }

        });
    }
}
