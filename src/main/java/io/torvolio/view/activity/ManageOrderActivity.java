/*
 * Shows the channel assets stored on the selected wallet as a drag-sortable list, in the order the
 * server returns, and sends the new order back when Save is tapped. init builds the adapter and
 * the ItemTouchHelper first, then fetches the saved order. GetReceiveAssetSort gets a list of
 * asset ids, and getWallet matches them against the wallet's stored channel list and refills the
 * shared channelSortables list. onClick wraps the adapter's current ids in an asset_list JSON
 * array for UpdateReceiveAssetSort. Every network callback posts its UI work to the main-looper
 * handler.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.ChannelSortableListAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.OnStartDragListener;
import io.torvolio.interfaceview.SimpleItemTouchHelperCallback;
import io.torvolio.model.bean.ChannelSortableItem;
import io.torvolio.model.bean.GetReceiveAssetSortBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ManageOrderActivity extends BaseUnWalletActivity  implements OnStartDragListener {
    /**
     * Created in setUIData and used by onStartDrag, so a drag can only start after init has run.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * getWallet changes this list only through clear and addAll and never reassigns the field, so
     * it stays the same object that was passed to the adapter.
     */
    private List<ChannelSortableItem> channelSortables;
    private ChannelSortableListAdapter adapter;
    @BindView(R.id.rvItems)
    RecyclerView recyclerView;
    /**
     * Bound to the main looper so that request callbacks and list updates touch views only on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle("转换顺序");
        setImgBack(true);
        setUIData();
        GetReceiveAssetSort();
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    @Override
    protected int setContentView() {
        return R.layout.act_channel_sortable_list;
    }

    @OnClick({ R.id.tv_Save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_Save:
                LogUntil.d("111111");
                if (adapter.isOrderChanged()) {
                    List<ChannelSortableItem> items = adapter.getItems();
                    JSONObject jsonObject = new JSONObject();
                    JSONArray jsonArray = new JSONArray();

                    for (ChannelSortableItem item : items) {
                        jsonArray.put(item.getAssetId());
                    }

                    try {
                        jsonObject.put("asset_list", jsonArray);
                        String finalJson = jsonObject.toString();
                        LogUntil.d("Final ordered JSON: " + finalJson);
                        UpdateReceiveAssetSort(finalJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                       ToastUtils.showCustomToast(this, "生成JSON失败");
                    }

                    // The change flag is reset after the request is issued or the JSON fails, so a
                    // second tap with no new drags sends nothing.
                    adapter.setOrderChanged(false);
                }
                break;
        }
    }
    /**
     * The touch callback is built from the adapter, so moves made by dragging are reported to the
     * adapter, and attaching the helper turns dragging on for this RecyclerView.
     */
    private void setUIData(){
        channelSortables = new ArrayList<>();
        adapter = new ChannelSortableListAdapter(channelSortables, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }


    private void GetReceiveAssetSort() {
        // Sends an empty body. The reply's data is read as a list of asset ids in the saved order.
        RetrofitHelper.postRequest(true ,this, APIManager.GetReceiveAssetSort(), "", "" , new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                GetReceiveAssetSortBean bean = GsonUtils.GsonToBean(json, GetReceiveAssetSortBean.class);
                LogUntil.d("GetReceiveAssetSort-->"+json);
                // A null bean, null data or an empty list leaves the list empty. Only a non-empty
                // order goes on to getWallet.
                handler.post(() -> {
                        if (bean!=null&&bean.getData()!=null){
                          if (bean!=null&&bean.getData().size()>0){
                              getWallet(bean.getData());
                          }
                        }
                });
            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> {
                    ToastUtils.showCustomToast(ManageOrderActivity.this, "获取失败！"+msg);
                });
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });

    }

    /**
     * Posts the asset_list JSON as the request body. The dialog shows the raw reply in both the
     * success case and the failure case.
     */
    private void UpdateReceiveAssetSort(String json) {
        LogUntil.d("UpdateReceiveAssetSort-->"+json);
        RetrofitHelper.postRequest(true, this, APIManager.UpdateReceiveAssetSort(), json,"", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("SetCharacter-->"+json);
                // Success is read from the reply JSON itself. Reaching onSuccess does not mean the
                // update succeeded.
                boolean isSuccess = GsonUtils.getIsSuccess(json);
                handler.post(() -> {
                    if (isSuccess){
                        new InFoDataDialog(ManageOrderActivity.this,"操作信息", "更新成功!", json, false).show();
                    }else {
                        new InFoDataDialog(ManageOrderActivity.this,"操作信息", "更新失败!", json, false).show();
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> {
                    ToastUtils.showCustomToast(ManageOrderActivity.this, "获取失败！"+msg);
                });
            }

            @Override
            public void onInvalidData(String msg) {

            }
        });
    }


    /**
     * Builds the sortable items from the asset list cached as JSON on the first selected wallet,
     * in the order given by orderList. It returns without a change when no wallet is selected or
     * its channel list is empty.
     */
    private void getWallet(List<String> orderList) {
        List<WalletBean> walletList = wallectDao.getSelectWallectData();

        if (walletList == null || walletList.isEmpty()) {
            return;
        }

        String channelJson = walletList.get(0).channelList;
        if (StringUtils.isStrEmpty(channelJson)) {
            return;
        }

        List<AssetGenesisBean> assetList = GsonUtils.jsonToList(channelJson, AssetGenesisBean.class);

        List<ChannelSortableItem> tempSortables = new ArrayList<>();

        // Index assets by id, keeping the first entry for duplicate ids
        Map<String, AssetGenesisBean> assetMap = assetList.stream()
                .collect(Collectors.toMap(
                        AssetGenesisBean::getAsset_id,
                        asset -> asset,
                        (asset1, asset2) -> asset1
                ));

        // Build the items in the order returned by the server
        for (String assetId : orderList) {
            // Ids in orderList that have no matching stored asset are skipped, so the list can be
            // shorter than orderList. For example, order [B, X, A] with stored assets A and B
            // yields B, then A.
            AssetGenesisBean asset = assetMap.get(assetId);
            if (asset != null) {
                ChannelSortableItem item = new ChannelSortableItem();
                item.setAssetId(asset.getAsset_id());
                item.setAssetsName(asset.getName());
                tempSortables.add(item);
            }
        }

        LogUntil.d("Initial channelSortables size: " + tempSortables.size());


        // Clearing, refilling and notifying run together in one task on the main looper.
        handler.post(() -> {
            channelSortables.clear();
            channelSortables.addAll(tempSortables);
            adapter.notifyDataSetChanged();
        });
    }


}
