/*
 * Shows the award assets stored on the first local wallet record as a list, then fills in prices
 * from a conversion request, so rows appear first and prices are added later. Building the list
 * installs a new adapter and starts one price request keyed by asset id. Tapping a row opens a
 * detail screen. The other tap path registers the identity pubkey once and opens a status dialog,
 * which can lead to a recharge dialog and then a password-gated coin send. Work on pool or network
 * threads reaches views through the main-looper handler or runOnUiThread.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.torvolio.R;
import io.torvolio.adapter.AwardAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AwardRegisterBean;
import io.torvolio.model.bean.BtcConreturnBean;
import io.torvolio.model.bean.SendCoinsBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.CommonModel;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.RechargeDialogManager;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.UnchannelImportAssetUtil;
import io.torvolio.utils.dialog.AwardBtcTransferDialog;
import io.torvolio.utils.dialog.AwardInfoDialogManager;
import io.torvolio.utils.dialog.AwardQRRechargeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AwardInfoActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Implements RefreshableFragment, so a parent can call refresh(). That rereads the local JSON and,
 * through setChannelList, asks for prices again.
 */
public class AwardFragment extends BaseFrament implements RefreshableFragment {
    @BindView(R.id.recycler_channel)
    RecyclerView recycler_channel;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private AwardInfoDialogManager dialog;
    private boolean isFragmentPaused = false;
    private String getIdentity_pubkey;

    private String responseJson;
    private List<AssetGenesisBean> unsortedListUP; // 未排序的原始数据
    /**
     * Bound to the main looper, so every post made from a network callback or a pool thread runs
     * on the UI thread. All async paths in this fragment share it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_award, container, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind, so the views it updates are already assigned when its
        // posted work runs.
        getLocation(); //拉取数据

        // A separate helper does its own getLocation with the FOUR constant. Nothing in this
        // fragment reads what it produces.
        UnchannelImportAssetUtil unchannelImportAssetUtil = new UnchannelImportAssetUtil(getActivity(), wallectDao);
        unchannelImportAssetUtil.getLocation(ConStantUtil.FOUR);

        upDataAwardInfo();
        // With attachToRoot false, the inflated view has no parent yet, so getRootView() returns
        // that same view.
        return view.getRootView();
    }

    /**
     * 设置资产列表（带价格更新）
     */
    private void setChannelList(List<AssetGenesisBean> assetList) {
        // Null and empty lists are handled the same way: the placeholder is shown and no price
        // request is sent.
        if (assetList == null || assetList.isEmpty()) {
            LogUntil.d("setChannelList: 资产列表为空");
            updateEmptyState(true);
            return;
        }

        // 创建本地副本，防止并发修改
        List<AssetGenesisBean> currentList = new ArrayList<>(assetList);

        // 立即更新UI显示基础数据
        updateUIWithCurrentData(currentList);

        // 异步获取价格并更新
        fetchAndUpdatePrices(currentList);
    }

    /**
     * 立即更新UI显示基础数据
     */
    private void updateUIWithCurrentData(List<AssetGenesisBean> dataList) {
        // runOnUiThread needs an Activity, so when the fragment is detached the list is left
        // unchanged.
        if (getActivity() == null) return;

        getActivity().runOnUiThread(() -> {
            // The empty flag goes through handler, so its visibility change runs after this
            // runnable finishes.
            updateEmptyState(dataList.isEmpty());
            if (dataList.isEmpty()) return;

            // 创建或更新适配器
            AwardAdapter adapter = new AwardAdapter(dataList, getActivity());
            // A new adapter and layout manager are set on every call. Prices added to the previous
            // adapter are gone until the next price reply updates this one.
            recycler_channel.setLayoutManager(new LinearLayoutManager(getActivity()));
            recycler_channel.setAdapter(adapter);

            // 设置点击监听器
            adapter.setonItemClickListener(createItemClickListener());
        });
    }

    /**
     * 更新空状态显示
     */
    private void updateEmptyState(boolean isEmpty) {
        // This is posted even when already on the main thread. The null check covers the case
        // where the binding fields have been cleared by the time it runs.
        handler.post(() -> {
            if (ll_empty != null) {
                ll_empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * 异步获取价格并更新
     */
    private void fetchAndUpdatePrices(List<AssetGenesisBean> originalList) {
        if (originalList == null || originalList.isEmpty()) {
            LogUntil.d("fetchAndUpdatePrices: 原始列表为空");
            return;
        }

        // 过滤出有效的asset_id
        List<AssetGenesisBean> validItems = originalList.stream()
                .filter(item -> item != null && !StringUtils.isStrEmpty(item.getAsset_id()))
                .collect(Collectors.toList());

        // Example: of three entries, one null and one with an empty asset_id, only one reaches the
        // URL builder. If none are left, no request is sent.
        if (validItems.isEmpty()) {
            LogUntil.d("fetchAndUpdatePrices: 没有有效的资产ID");
            return;
        }

        try {
            // 构建请求URL
            String apiUrl = StringUtils.buildUrlWithParameters(APIManager.conversion, validItems);
            // An empty URL aborts before any network call, and the rows keep showing without
            // prices.
            if (StringUtils.isStrEmpty(apiUrl)) {
                LogUntil.e("fetchAndUpdatePrices: 构建的URL为空");
                return;
            }
            LogUntil.d("fetchAndUpdatePrices: 请求URL - " + apiUrl);

            // The return value is discarded. The call is made so the helper is obtained with this
            // Activity before the static executeGetRequest is used.
            RetrofitHelper.getInstance(getActivity());

            RetrofitHelper.executeGetRequest(apiUrl, new RetrofitHelper.Callback() {
                // Each early return below leaves the rows without prices and shows nothing to the
                // user: Activity gone or finishing, empty body, failed success flag, or missing
                // data list.
                @Override
                public void onSuccess(String response) {
                    // 检查Activity状态
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    if (StringUtils.isStrEmpty(response)) {
                        LogUntil.e("fetchAndUpdatePrices: 响应为空");
                        return;
                    }

                    try {
                        BtcConreturnBean priceResponse = GsonUtils.GsonToBean(response, BtcConreturnBean.class);

                        if (priceResponse == null || !priceResponse.isSuccess()
                                || priceResponse.getData() == null
                                || priceResponse.getData().getList() == null) {
                            LogUntil.d("fetchAndUpdatePrices: 价格数据无效");
                            return;
                        }

                        // 转换为Map便于查找
                        Map<String, String> priceMap = new HashMap<>();
                        // Maps each id to its price as text, using String.valueOf. Entries with a
                        // null id are skipped, and a repeated id keeps the last price. Example: id
                        // A with price 0.5 becomes the entry A → "0.5".
                        for (BtcConreturnBean.DataBean.ListBean item : priceResponse.getData().getList()) {
                            if (item != null && item.getId() != null) {
                                priceMap.put(item.getId(), String.valueOf(item.getPrice()));
                            }
                        }

                        // An empty map skips the UI hop entirely, so the adapter is not touched.
                        if (!priceMap.isEmpty()) {
                            // 主线程更新价格
                            handler.post(() -> updatePricesInAdapter(priceMap));
                        }

                    } catch (Exception e) {
                        // Parse errors are only logged, and the rows stay as built.
                        LogUntil.e("fetchAndUpdatePrices: 解析响应失败 - " + e.getMessage());
                    }
                }

                @Override
                public void onFailure(String message) {
                    // Failure and invalid-data replies only log and dismiss the loading dialog.
                    // The list keeps its base data.
                    LogUntil.e("fetchAndUpdatePrices: 请求失败 - " + message);
                    handler.post(() -> LoadingDialogDimiss());
                }

                @Override
                public void onInvalidData(String invalidData) {
                    LogUntil.e("fetchAndUpdatePrices: 无效数据 - " + invalidData);
                    handler.post(() -> LoadingDialogDimiss());
                }
            });

        } catch (Exception e) {
            // Catches exceptions thrown while building the URL or dispatching the request.
            // Callback exceptions are handled inside the callbacks, which run later.
            LogUntil.e("fetchAndUpdatePrices: 构建URL失败 - " + e.getMessage());
        }
    }

    /**
     * 在主线程更新适配器中的价格
     */
    private void updatePricesInAdapter(Map<String, String> priceMap) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            // The adapter is read when this runs, not captured earlier. If the installed adapter
            // is not an AwardAdapter, nothing happens.
            RecyclerView.Adapter adapter = recycler_channel.getAdapter();
            if (adapter instanceof AwardAdapter) {
                AwardAdapter awardAdapter = (AwardAdapter) adapter;
                // updatePrices reports whether any row changed, and a full notifyDataSetChanged is
                // issued only in that case.
                boolean hasUpdate = awardAdapter.updatePrices(priceMap);
                if (hasUpdate) {
                    awardAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 创建点击监听器
     */
    private onItemClickListener createItemClickListener() {
        return new onItemClickListener() {
            @Override
            public void onItemClick(long id, String tokenName) {
                // Both preference values are written before the detail screen opens. The row id is
                // passed as a string, together with the token name.
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.UN_CHANNEL_ASSETS);
                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_RDECODE_STATUS, ConStantUtil.CHANNEL_BALANCE);

                openActivityData(AwardInfoActivity.class, String.valueOf(id), tokenName);
            }

            @Override
            public void onItemClick() {
                // sendBtnAddress returns before its register request completes, so upDataTixID is
                // not ordered against the status dialog it leads to.
                sendBtnAddress();
                RetrofitManager.upDataTixID(getActivity());
            }
        };
    }

    private void getLocation() {
        // Returns early with the placeholder when there is no wallet record. Only the first
        // record's awardAssetsList JSON is used after that.
        List<WalletBean> walletBeans = selectWallectData();
        // 检查数据是否为空
        if (walletBeans == null || walletBeans.isEmpty()) {
            LogUntil.d("getLocation: 钱包列表为空");
            updateEmptyState(true);
            return;
        }
        String unChannelJSON = walletBeans.get(0).awardAssetsList;

        LogWriteFileUtil.writeDataToLog("非托管通道本地数据Sql>"+unChannelJSON);
        // 检查解析结果
        if (StringUtils.isStrEmpty(unChannelJSON)) {
            LogUntil.d("getLocation: 本地数据为空");
            updateEmptyState(true);
            return;
        }
        try {
            // Malformed JSON throws into the catch below, which shows the empty state instead of
            // crashing.
            List<AssetGenesisBean> unChannelList = GsonUtils.jsonToList(unChannelJSON, AssetGenesisBean.class);
            if (unChannelList == null || unChannelList.isEmpty()) {
                LogUntil.d("getLocation: 解析后的资产列表为空");
                updateEmptyState(true);
                return;
            }
            // When called from refresh() this runs on a pool thread. setChannelList moves its view
            // work to the main thread itself.
            setChannelList(unChannelList);
        } catch (Exception e) {
            LogUntil.e("getLocation: 解析本地数据失败 - " + e.getMessage());
            updateEmptyState(true);
        }

    }


    private void refreshData() {
    }

    @Override
    public void refresh() {
        LogUntil.d("刷新");
        // The local read happens on a pool thread, so database access stays off the UI thread.
        ThreadPoolManager.execute(() -> {
            getLocation();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 清理资源
        if (currentRechargeDialog != null && currentRechargeDialog.isShowing()) {
            currentRechargeDialog.dismiss();
        }
        // The field is cleared whether or not the dialog was showing, so it does not keep the
        // dialog after the view is gone.
        currentRechargeDialog = null;

        // 清理Glide资源
        try {
            if (getView() != null) {
                // Cancels Glide loads tied to the root view. An error, such as requireActivity
                // throwing when detached, is logged instead of propagated.
                Glide.with(requireActivity()).clear(getView());
            }
        } catch (Exception e) {
            Log.e("Fragment", "Glide cleanup failed: " + e.getMessage());
        }

    }

    private void showStatusDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The field is replaced on each call. The refresh callback dismisses whichever dialog the
        // field holds when it fires.
        dialog = new AwardInfoDialogManager(
                getActivity(),
                new AwardInfoDialogManager.StatusUpdateListener() {
                    @Override
                    public void onRefreshRequested() {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        refreshData(); // 实现刷新逻辑
                    }

                    @Override
                    public void onRechargeRequested() {
                        showRechargeDialogWithAutoFill();// 显示充值弹窗
                    }
                }
        );
        dialog.show();
        // 设置对话框宽度为屏幕的98%
        dialog.setWidthPercentage(0.98f);
    }

    /**
     * 转账弹窗
     * */
    private void showToBtcTansfer() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        AwardBtcTransferDialog awardBtcTransferDialog=new AwardBtcTransferDialog(getActivity());
        awardBtcTransferDialog.setTransferListener(new AwardBtcTransferDialog.TransferListener() {
            @Override
            public void onTransferConfirm(String address, String amountSats, String feeRateSatPerVByte) {
                // The send starts only after the password check succeeds. A failure only shows the
                // returned message as a toast.
                PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                    @Override
                    public void onPasswordSuccess() {
                        // The three values arrive as strings from the dialog. sendBTCPayment
                        // parses the amount and fee rate as longs.
                        sendBTCPayment(address, amountSats, feeRateSatPerVByte);
                    }

                    @Override
                    public void onPasswordFailure(String message) {
                        ToastUtils.showCustomToast(getActivity(), message);
                    }
                });
            }

            @Override
            public void onCancel() {
                awardBtcTransferDialog.dismiss();
            }
        });
        awardBtcTransferDialog.show();
    }


    /**
     * Kept as a field so onDestroyView can dismiss a recharge dialog that is still showing.
     */
    private AwardQRRechargeDialog currentRechargeDialog;
    private void showRechargeDialogWithAutoFill() {
        // 检查Activity状态
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // RechargeDialogManager shows the dialog and returns it. The two empty strings are passed
        // as they stand.
        currentRechargeDialog = RechargeDialogManager.showRechargeDialog(getActivity(), "", new AwardQRRechargeDialog.RechargeListener() {

            @Override
            public void onSubmit(String tixID) {
                // The reply's success flag decides which info dialog is shown. Both outcomes are
                // posted to the main thread because the callback may arrive on another thread.
                RetrofitManager.upDataOtherTixID(getActivity(), tixID, new OnResponseListener() {
                    @Override
                    public void onSuccess(String info) {
                        handler.post(() -> {
                            if (GsonUtils.getIsSuccess(info)) {
                                InfoDialog(getString(R.string.app_txt303), info, true, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), info, false, false);
                            }
                        });

                    }

                    @Override
                    public void onFailure(String message) {
                        handler.post(() -> {
                            InfoDialog(getString(R.string.app_txt304), message, false, false);
                        });
                    }

                    @Override
                    public void onInvalidData(String invalidData) {

                    }
                });
            }

            @Override
            public void onCancel() {
                // 用户取消
                LogUntil.d("取消");
            }

            @Override
            public void onAddressCopied(String address) {
                // 地址复制后的回调
                Log.d("RechargeDialog", "地址已复制: " + address);
            }

            // Opens the transfer dialog from inside the recharge dialog. The recharge dialog stays
            // referenced by currentRechargeDialog.
            @Override
            public void onToBtcTansfer() {
                // BTC提币
                showToBtcTansfer();
            }
        }, "");
    }

    /**
     * 处理BTC支付
     */
    private void sendBTCPayment(String outputs, String amount, String feeRate) {
        // All three inputs must be non-empty. Otherwise the method only logs and returns, with no
        // feedback shown.
        if (StringUtils.isStrEmpty(outputs) || StringUtils.isStrEmpty(amount) || StringUtils.isStrEmpty(feeRate)) {
            LogUntil.e("sendBTCPayment: 参数为空");
            return;
        }
        LogUntil.d("handleBTCPayment:" + outputs + "--amount" + amount + "--getChainFree--" + feeRate);
        // Api.sendCoins is called synchronously and its result used directly, so the whole send
        // runs on a pool thread.
        ThreadPoolManager.execute(() -> {
            LogUntil.d("handleBTCPayment:" + feeRate);
            try {
                // Long.parseLong throws NumberFormatException for values like "1.5" or "abc",
                // which the catch below handles. Example: amount "15000" and fee "3" become 15000L
                // and 3L. The trailing false is passed as it stands.
                String callSendCoins = Api.sendCoins(outputs, Long.parseLong(amount), Long.parseLong(feeRate), false);

                // The loading dialog is dismissed as soon as the blocking call returns, before the
                // reply is parsed.
                LoadingDialogDimiss();
                LogUntil.d("sendCoins元数据>>:" + callSendCoins);

                // 解析响应
                CommonModel commonModel = GsonUtils.GsonToBean(callSendCoins, CommonModel.class);

                // If the fragment is detached by now, no dialog is shown, but the log line after
                // this block is still written.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {

                        // 检查响应
                        if (commonModel != null && commonModel.isSuccess()) {
                            // 成功情况
                            SendCoinsBean sendBean = GsonUtils.GsonToBean(callSendCoins, SendCoinsBean.class);
                            // The same JSON is parsed a second time as SendCoinsBean to reach the
                            // txid. The txid is shown and saved under SP_AWARD_TXID only when data
                            // is present.
                            if (sendBean != null && sendBean.getData() != null) {
                                LogWriteFileUtil.writeDataToLog("subminterface_award_btc[" + outputs + "][" + callSendCoins + "]");
                                InfoDialog(getString(R.string.app_txt303) + sendBean.getData().getTxid(), true);
                                // 保存交易ID到SharedPreferences
                                SpManagerUitl.saveSpString(ConStantUtil.SP_AWARD_TXID, sendBean.getData().getTxid());
                            }
                        } else {
                            // 失败情况 // 显示错误信息
                            String errorMsg = commonModel != null ? commonModel.getError() : "未知错误";
                            // A null CommonModel, for example from an unparsable reply, falls back
                            // to a fixed message.
                            LogUntil.d("sendCoins错误信息>>:" + errorMsg);
                            InfoDialog(getString(R.string.app_txt304), errorMsg, false, false);

                        }
                    });
                }
                // 记录日志
                LogWriteFileUtil.writeDataToLog("subminterface_award_btc[" + outputs + "][" + callSendCoins + "]");

            } catch (NumberFormatException e) {
                LogUntil.e("sendBTCPayment: 数字格式错误 - " + e.getMessage());
                ToastUtils.showErrCustomToast(getActivity(), "金额解析错误" + e);
            } catch (Exception e) {
                LogUntil.e("sendBTCPayment: 发送BTC支付失败 - " + e.getMessage());
                ToastUtils.showErrCustomToast(getActivity(), "发送BTC支付失败" + e);
            }
        });
    }

    private void sendBtnAddress() {

        // Either opens the status dialog at once, when registration was already recorded, or first
        // posts the identity pubkey to the register endpoint.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Every branch below dismisses this loading dialog, but a failure after the screen is left.
        LoadingDialog(getString(R.string.app_txt302));
        //判断是否存在，true则显示
        if (SpManagerUitl.redSpBoolean(ConStantUtil.SP_INIT_AWARD_STATUS)) {
            // A stored true flag skips the network call altogether.
            LoadingDialogDimiss();
            showStatusDialog();
            return;
        }
        // 获取身份公钥
        String pubkey = SpManagerUitl.getIdentityPubkey();
        // Without a stored pubkey, registration cannot be attempted, so the loading dialog is
        // closed and an error toast is shown.
        if (StringUtils.isStrEmpty(pubkey)) {
            LoadingDialogDimiss();
            ToastUtils.showErrCustomToast(getActivity(), "无法获取身份公钥");
            return;
        }

        // 准备请求参数
        AwardRegisterBean register = new AwardRegisterBean();
        register.setPubkey(pubkey);
        String json = GsonUtils.objectToJson(register);
        // The body is the AwardRegisterBean JSON, which carries only the pubkey. The boolean and
        // empty-string arguments are passed as they stand.
        RetrofitHelper.postRequest(true, getActivity(), APIManager.getAwardRegister(), json, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getAwardInfo-111->" + response);
                handler.post(() -> {
                    LoadingDialogDimiss();
                    boolean isSuccess = GsonUtils.getIsSuccess(response);
                    // Both outcomes open the status dialog, but only success stores the flag. A
                    // failed registration is therefore tried again on the next tap.
                    if (isSuccess) {
                        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_INIT_AWARD_STATUS, true);
                        // 显示状态对话框
                        showStatusDialog();
                    }else {
                        showStatusDialog();
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                handler.post(() -> {
                    // getString needs an attached fragment, so the detached case returns before
                    // the toast.
                    if (!isAdded()) return;
                    ToastUtils.showErrCustomToast(getActivity(), getString(R.string.app_txt304) + message);
                    LoadingDialogDimiss();

                });
            }

            @Override
            public void onInvalidData(String invalidData) {
                handler.post(() -> {
                    // Invalid data only closes the loading dialog, with no message to the user.
                    LoadingDialogDimiss();
                });
            }
        });
    }

    /**
     * 初始化时拉取数据
     * */
    private void upDataAwardInfo(){
        // The reply is handled inside RetrofitManager. This fragment does not read it.
        RetrofitManager.getAwardInfo();

    }
}
