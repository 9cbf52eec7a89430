/*
 * Shows a stored LNURL as text and as a QR code, and lets the user pick a receive type and an
 * asset for two pay types, ConStantUtil.SIX and ConStantUtil.THREE, using a spinner and a
 * drop-down list for each. init draws the QR code and wires both spinners from the cached
 * preference list. getLnurlParameters(true) then fills both asset lists, first from the cache and
 * again from the server reply. Choosing an asset posts its id, pay type and current receive type
 * to the set endpoint, and the reply opens a dialog that re-fetches the parameters. Network calls
 * run on ThreadPoolManager, and results come back to the main thread through handler.
 */
package io.torvolio.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.SpinnerDataAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.model.bean.SetLnurlParametersBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LnurlXCDropDownChanneAssetslListView;
import io.torvolio.utils.LnurlXCDropDownUnChanneAssetslListView;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class LnrulActivity extends BaseUnWalletActivity {
    /**
     * Receive type sent with pay type ConStantUtil.SIX. It is set by upDataUI from cached or
     * fetched entries, or by the first spinner, and read by setChannelLnurlParameters.
     */
    private int channelReceiveType;
    /**
     * Receive type sent with pay type ConStantUtil.THREE. It is set by upDataUI or by the second
     * spinner, and read by setUnChannelLnurlParameters.
     */
    private int unChannelReceiveType;

    @BindView(R.id.img_qr_center_code)
    ImageView img_qr_center_code;
    @BindView(R.id.tv_Addloction)
    TextView tv_Addloction;
    @BindView(R.id.sp_view)
    Spinner sp_view;
    @BindView(R.id.sp_view_assets_type)
    Spinner sp_view_assets_type;
    @BindView(R.id.sp_view_unchannel)
    Spinner sp_view_unchannel;
    @BindView(R.id.sp_view_un_channel_assets_type)
    Spinner sp_view_un_channel_assets_type;
    @BindView(R.id.inirl_dropDownListView)
    LnurlXCDropDownChanneAssetslListView mdropDownListView;
    @BindView(R.id.inirl_dropDownUnChannelListView)
    LnurlXCDropDownUnChanneAssetslListView inirl_dropDownUnChannelListView;
    /**
     * Read once in setDataQRCode. Share and copy use this value, not the text view.
     */
    private String qrCodeStr;
    /**
     * Bound to the main looper so that callbacks running on pool threads touch views only on the
     * UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Makes the first onItemSelected after the listener is attached return early, so placing the
     * spinner at its initial position does not reload the asset list; upDataUI loads it instead.
     */
    private boolean isChannelFirstSelection = true;
    private boolean isUnChannelFirstSelection = true;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        setTitle("Lnurl");
        // Reads the LNURL from preferences; an empty value is still put into the text view and
        // passed to the QR builder.
        setDataQRCode();
        spChannelReceiveDatail();
        spUnchannelRecviveDatail();
        // Runs after both spinners have their listeners and initial positions, so their first
        // callbacks are already swallowed and only upDataUI fills the drop-downs.
        getLnurlParameters(true);
    }
    private void setDataQRCode() {
        qrCodeStr = SpManagerUitl.redSpString(ConStantUtil.LNURLPAYTOLNU_QR);
        LogUntil.d("qrCodeStr-->" + qrCodeStr);
        tv_Addloction.setText(qrCodeStr);
        // Builds a 400 by 400 bitmap; a null or recycled result leaves the image view as it was.
        Bitmap bitMap = QRCodeUtil.createQRCodeBitmap(this, qrCodeStr, 400, 400);
        if (bitMap != null && !bitMap.isRecycled()) {
            img_qr_center_code.setImageBitmap(bitMap);
        }
    }
    /**
     * Entries with pay type SIX drive the channel drop-down and entries with pay type THREE drive
     * the other one, and each stores its receive type in the matching field. Example: an entry
     * with pay SIX and receive THREE sets channelReceiveType to THREE and loads the list for
     * THREE. A receive type other than the two known values falls to the else branch. Any
     * exception is shown as a toast.
     */
    private void upDataUI(List<PreferBean.DataBean> dataEntityList) {
        try {
            if (dataEntityList != null && dataEntityList.size() > 0) {
                for (PreferBean.DataBean entity : dataEntityList) {
                    if (entity.getPay_type() == ConStantUtil.SIX) {
                        channelReceiveType = entity.getReceive_type();
                        if (entity.getReceive_type() == ConStantUtil.SIX) {
                            // 托管通道
                            getChannelAssettList(ConStantUtil.SIX);
                        } else {
                            // 非托管通道
                            getChannelAssettList(ConStantUtil.THREE);
                        }
                    } else if (entity.getPay_type() == ConStantUtil.THREE) {
                        unChannelReceiveType = entity.getReceive_type();
                        if (entity.getReceive_type() == ConStantUtil.THREE) {
                            getUnChannelAssettList(ConStantUtil.THREE);
                        } else {
                            getUnChannelAssettList(ConStantUtil.SIX);
                        }

                    }
                }
            } else {
                // With a null or empty list, only the channel drop-down is filled, using the list
                // for SIX; the other drop-down stays empty.
                getChannelAssettList(ConStantUtil.SIX);
            }
        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }

    }

    /**
     * Share and copy act on the LNURL read in init, even if preferences have changed since.
     */
    @OnClick({R.id.img_share, R.id.img_copy, R.id.img_set})
    public void onClick(View view) {
        if (view.getId() == R.id.img_share) {
            //分享
            QRCodeUtil.setShare(this, qrCodeStr);
        } else if (view.getId() == R.id.img_copy) {
            //复制
            CopyUtil.copyClicks(qrCodeStr);
        } else if (view.getId() == R.id.img_set) {
            // Opens the settings screen; nothing here reloads the QR code on return.
            openActivity(LnurlSetingActivity.class);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected int setContentView() {
        return R.layout.act_tab_center;
    }

    /**
     * Sends the chosen asset with pay type SIX and the current channelReceiveType, so the spinner
     * must be set before an asset is picked. A reply code of ConStantUtil.ZERO triggers
     * RetrofitManager.getLnurlParameters and a dialog with app_txt700; any other code shows
     * app_txt701. Both dialogs show the raw reply.
     */
    private void setChannelLnurlParameters(String assetId) {
        SetLnurlParametersBean entity = new SetLnurlParametersBean();
        entity.setAsset_id(assetId);
        entity.setPay_type(ConStantUtil.SIX);
        entity.setReceive_type(channelReceiveType);
        String paramsJson = new Gson().toJson(entity);
        LogUntil.d("jsonStrPP>" + paramsJson);
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(true, this, APIManager.setLnurlID(), paramsJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("response->" + response);
                // The reply code is parsed on the pool thread, and only the UI work is posted to
                // the main thread.
                int setCode = GsonUtils.getCodeNumber(response);
                handler.post(() -> {
                    if (setCode == ConStantUtil.ZERO) {
                        RetrofitManager.getLnurlParameters(LnrulActivity.this);
                        setNoticeDia(getString(R.string.app_txt700), response);
                    } else {
                        setNoticeDia(getString(R.string.app_txt701), response);
                    }
                });
            }

            @Override
            public void onFailure(String response) {
                LogUntil.e("openChannelNote>" + response.toString());
                // Transport failures show the raw message as a toast and open no dialog.
                handler.post(() -> ToastUtils.showCustomToast(LnrulActivity.this, response));
            }

            @Override
            public void onInvalidData(String invalidData) {

            }

        }));

    }
    /**
     * Same flow as setChannelLnurlParameters, but with pay type THREE and unChannelReceiveType.
     */
    private void setUnChannelLnurlParameters(String assetId) {
        LogUntil.d("setUnChannelLnurlParameters>" + unChannelReceiveType);
        SetLnurlParametersBean entity = new SetLnurlParametersBean();
        entity.setAsset_id(assetId);
        entity.setPay_type(ConStantUtil.THREE);
        entity.setReceive_type(unChannelReceiveType);
        String paramsJson = new Gson().toJson(entity);
        LogUntil.d("jsonStrPP>" + paramsJson);
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(true, this, APIManager.setLnurlID(), paramsJson, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("response->" + response);
                int setCode = GsonUtils.getCodeNumber(response);
                handler.post(() -> {
                    if (setCode == ConStantUtil.ZERO) {
                        RetrofitManager.getLnurlParameters(LnrulActivity.this);
                        setNoticeDia(getString(R.string.app_txt700), response);
                    } else {
                        setNoticeDia(getString(R.string.app_txt701), response);
                    }
                });
            }

            @Override
            public void onFailure(String response) {
                LogUntil.e("openChannelNote>" + response.toString());
                handler.post(() -> ToastUtils.showCustomToast(LnrulActivity.this, response));
            }

            @Override
            public void onInvalidData(String invalidData) {

            }

        }));

    }

    /**
     * Dismisses the loading dialog, shows the reply, then calls getLnurlParameters(false), which
     * refreshes the stored preferences without redrawing the drop-downs.
     */
    private void setNoticeDia(String message, String response) {
        handler.post(() -> {
            LoadingDialogDimiss();
            new InFoDataDialog(this, "返回信息", message, response, false).show();
            getLnurlParameters(false);
        });
    }

    /**
     * With isUpData true, the drop-downs are drawn at once from the cache and redrawn from the
     * server reply, so they can be built twice. With false, only the stored preferences are
     * updated.
     */
    public void getLnurlParameters(boolean isUpData) {
        List<PreferBean.DataBean> dataEntityList = SpManagerUitl.getPreferBean();
        if (isUpData) upDataUI(dataEntityList);
        try {
            ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(false, this, APIManager.getLnurlID(), "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("getLnurlParameters>" + response);
                    // Parsed before the emptiness check. An empty data field returns early and
                    // keeps the old cache.
                    PreferBean preferBean = GsonUtils.GsonToBean(response, PreferBean.class);
                    if (StringUtils.isStrEmpty(GsonUtils.getData(response))) {
                        return;
                    }
                    // The whole raw reply is stored; SpManagerUitl.getPreferBean presumably reads
                    // it back on later calls.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LNURL_SET_ASSETS_ID, response);
                    // Only the first entry's receive and pay types are saved as single values,
                    // even when the reply holds entries for both pay types.
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_TYPE, preferBean.getData().get(0).getReceive_type());
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE, preferBean.getData().get(0).getPay_type());
                    handler.post(() -> {
                        if (isUpData) upDataUI(preferBean.getData());
                    });
                }

                @Override
                public void onFailure(String response) {
                    LogUntil.e("openChannelNote>" + response.toString());
                }

                @Override
                public void onInvalidData(String invalidData) {
                }
            }));

        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }
    }
    /**
     * Sets up the receive-type spinner for pay type SIX. The two labels map to receive types by
     * position: 0 to SIX and 1 to THREE.
     */
    private void spChannelReceiveDatail() {
        try {
            // 初始化两组接口数据
            List<String> initChannels = Arrays.asList("托管通道", "非托管通道");
            // 状态框初始化
            SpinnerDataAdapter adapter = new SpinnerDataAdapter(this, R.layout.item_select_token, initChannels);
            sp_view.setAdapter(adapter);
            sp_view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 使用实例变量标记是否第一次选择
                    if (isChannelFirstSelection) {
                        isChannelFirstSelection = false;
                        return;
                    }

                    // Example: choosing position 1 sets channelReceiveType to THREE and reloads
                    // the channel drop-down from the list for THREE.
                    channelReceiveType = position == 0 ? ConStantUtil.SIX : ConStantUtil.THREE;
                    getChannelAssettList(channelReceiveType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // 可选的：如果什么都不选中的情况
                }
            });
            int initialPosition = getInitialChannelPosition();
            // Passing false means no animation; the listener can still fire, and
            // isChannelFirstSelection absorbs that first call.
            sp_view.setSelection(initialPosition, false);
        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }
    }
    /**
     * Returns the receive type of the first cached entry with pay type SIX, or SIX when there is
     * none.
     */
    private int getInitialChannelType() {
        List<PreferBean.DataBean> dataEntityList = SpManagerUitl.getPreferBean();
        if (dataEntityList != null && dataEntityList.size() > 0) {
            for (PreferBean.DataBean entity : dataEntityList) {
                if (entity.getPay_type() == ConStantUtil.SIX) {
                    return entity.getReceive_type();
                }
            }
        }
        return ConStantUtil.SIX; // 默认值
    }
    private int getInitialChannelPosition() {
        int initialReceiveType = getInitialChannelType();
        // Any receive type other than SIX maps to position 1.
        return (initialReceiveType == ConStantUtil.SIX) ? 0 : 1;
    }
    /**
     * Sets up the receive-type spinner for pay type THREE with the same two labels and the same
     * position mapping as the first spinner.
     */
    private void spUnchannelRecviveDatail() {
        try {
            // 初始化两组接口数据
            List<String> initChannels = Arrays.asList("托管通道", "非托管通道");
            // 状态框初始化
            SpinnerDataAdapter adapter = new SpinnerDataAdapter(this, R.layout.item_select_token, initChannels);
            sp_view_unchannel.setAdapter(adapter);
            sp_view_unchannel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // 使用实例变量标记是否第一次选择
                    LogUntil.d("position-->" + position);
                    if (isUnChannelFirstSelection) {
                        isUnChannelFirstSelection = false;
                        return;
                    }
                    LogUntil.d("position-->" + position);
                    // Position 0 gives SIX and any other position gives THREE; the asset list then
                    // reloads for that type.
                    unChannelReceiveType = position == 0 ? ConStantUtil.SIX : ConStantUtil.THREE;
                    LogUntil.d("unChannelReceiveType-->" + unChannelReceiveType);
                    getUnChannelAssettList(unChannelReceiveType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // 可选的：如果什么都不选中的情况
                }
            });

            // 可选：设置初始选中项
            List<PreferBean.DataBean> dataEntityList = SpManagerUitl.getPreferBean();
            if (dataEntityList != null && dataEntityList.size() > 0) {
                for (PreferBean.DataBean entity : dataEntityList) {
                    if (entity.getPay_type() == ConStantUtil.THREE) {
                        // Receive type THREE selects position 1 and anything else selects 0. With
                        // no pay-type THREE entry, no selection is set and the spinner stays at
                        // its default.
                        int initialPosition = entity.getReceive_type() == ConStantUtil.THREE ? 1 : 0;
                        sp_view_unchannel.setSelection(initialPosition, false);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }
    }
    /**
     * 获取对应类型的通道接口数据
     */
    private void getChannelAssettList(int payType) {
        // 获取资产列表
        List<AssetGenesisBean> originalList = getAssetListByType(payType);
        // payType here is a receive type value. It picks the source list, and true routes the list
        // to the channel drop-down.
        prepareAndShowData(originalList, true, payType);
    }

    private void getUnChannelAssettList(int payType) {
        // 获取资产列表
        List<AssetGenesisBean> originalList = getAssetListByType(payType);
        // false routes the list to the drop-down for pay type THREE.
        prepareAndShowData(originalList, false, payType);
    }

    /**
     * 根据类型获取通道资产列表
     */
    private List<AssetGenesisBean> getAssetListByType(int payType) {
        // SIX selects getChannelList, and any other value selects getUnMannageChannelList.
        return (payType == ConStantUtil.SIX) ? getChannelList() : getUnMannageChannelList();
    }

    /**
     * 准备并显示通道数据
     */
    private void prepareAndShowData(List<AssetGenesisBean> originalList, boolean isChannel, int payType) {

        // A shallow copy, so the views do not share the source list; null becomes an empty list.
        final List<AssetGenesisBean> assetList = (originalList != null) ?
                new ArrayList<>(originalList) : new ArrayList<>();

        // runOnUiThread runs at once when already on the main thread and otherwise queues the
        // work. Exceptions are logged here, not shown.
        runOnUiThread(() -> {
            try {
                if (isChannel) {
                    initChannelUpView(assetList, payType);
                } else {
                    initUnChannelUpView(assetList, payType);
                }
            } catch (Exception e) {
                LogUntil.e("显示数据异常: " + e.getMessage());
            }
        });
    }

    /**
     * 初始化通道资产视图
     */
    private void initChannelUpView(List<AssetGenesisBean> datas, int payType) {
        // Looks up the asset id of the first cached pay-type SIX entry whose receive type equals
        // payType, then finds that id in datas to use its name as the label. Example: a cached
        // entry with pay SIX, receive THREE and asset id X, with payType THREE, labels the list
        // with the name of asset X if datas contains it. Otherwise the placeholder label is used.
        try {
            // 设置默认资产名称
            String defaultName = "";
            List<PreferBean.DataBean> dataEntityList = SpManagerUitl.getPreferBean();
            if (dataEntityList != null && dataEntityList.size() > 0) {
                String defaultAssetId = "";
                for (PreferBean.DataBean entity : dataEntityList) {
                    if (entity.getPay_type() == ConStantUtil.SIX) {
                        if (payType == entity.getReceive_type()) {
                            defaultAssetId = entity.getAsset_id();
                            break;
                        }
                        if (payType == entity.getReceive_type()) {
                            defaultAssetId = entity.getAsset_id();
                            break;
                        }
                    }
                }
                LogUntil.d("通道--默认资产: " + datas.size());
                // 如果找到默认资产ID，查找对应的资产名称
                if (!StringUtils.isStrEmpty(defaultAssetId)) {
                    // 在列表中查找资产名称
                    for (AssetGenesisBean asset : datas) {
                        if (defaultAssetId.equals(asset.getAsset_id())) {
                            defaultName = asset.getName();
                            LogUntil.d("通道--找到匹配的默认资产: " + asset.getAsset_id());
                            LogUntil.d("通道--找到匹配的默认资产: " + asset.getName());
                            break;
                        }
                    }
                }
            }

            // 设置数据
            mdropDownListView.setItemsData(datas, StringUtils.isStrEmpty(defaultName) ? "对应资产" : defaultName);
            // 设置点击事件
            mdropDownListView.setOnLinearLayoutEvent(new LnurlXCDropDownChanneAssetslListView.OnLinearLayoutEvent() {
                @Override
                public void onEvent(String assetId) {
                    // 处理点击事件
                    setChannelLnurlParameters(assetId);
                }
            });

        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }
    }

    /**
     * 初始化非通道资产视图
     */
    private void initUnChannelUpView(final List<AssetGenesisBean> datas, int payType) {
        // Same default lookup as initChannelUpView, but matching cached entries with pay type
        // THREE; a pick calls setUnChannelLnurlParameters.
        try {
            // 设置默认资产名称
            String defaultName = "";
            LogUntil.d("unChannelReceiveType-->" + unChannelReceiveType);
            List<PreferBean.DataBean> dataEntityList = SpManagerUitl.getPreferBean();
            if (dataEntityList != null && dataEntityList.size() > 0) {
                String defaultAssetId = "";
                for (PreferBean.DataBean entity : dataEntityList) {
                    if (entity.getPay_type() == ConStantUtil.THREE) {
                        if (payType == entity.getReceive_type()) {
                            defaultAssetId = entity.getAsset_id();
                            break;
                        }
                        if (payType == entity.getReceive_type()) {
                            defaultAssetId = entity.getAsset_id();
                            break;
                        }
                    }
                }
                LogUntil.d("通道--默认资产: " + datas.size());
                // 如果找到默认资产ID，查找对应的资产名称
                if (!StringUtils.isStrEmpty(defaultAssetId)) {
                    // 在列表中查找资产名称
                    for (AssetGenesisBean asset : datas) {
                        if (defaultAssetId.equals(asset.getAsset_id())) {
                            defaultName = asset.getName();
                            LogUntil.d("非通道--找到匹配的默认资产: " + asset.getAsset_id());
                            LogUntil.d("非通道--找到匹配的默认资产: " + asset.getName());
                            break;
                        }
                    }
                }
            }

            // 设置数据
            inirl_dropDownUnChannelListView.setItemsData(datas, StringUtils.isStrEmpty(defaultName) ? "对应资产" : defaultName);
            // 设置点击事件
            inirl_dropDownUnChannelListView.setOnLinearLayoutEvent(new LnurlXCDropDownChanneAssetslListView.OnLinearLayoutEvent() {
                @Override
                public void onEvent(String assetId) {
                    LogUntil.d("initUnChannelUpView->" + assetId);
                    setUnChannelLnurlParameters(assetId);
                }
            });

        } catch (Exception e) {
            ToastUtils.showCustomToast(this, e.toString());
        }
    }

}
