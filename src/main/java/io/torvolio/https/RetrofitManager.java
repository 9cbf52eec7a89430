/*
 * Wraps server calls and local node queries in static helpers that either store the outcome in
 * preferences through SpManagerUitl or pass the raw response body to an OnResponseListener. Server
 * calls go through RetrofitHelper with one Callback per call. Node calls go through TorvolioApi on
 * ThreadPoolManager threads. The ConStantUtil preference keys are the shared state: channel
 * balances, version records, LNURL settings, the cached identity pubkey and award status are
 * written here, and some are read back here too. setChannelTab parses the node's channel list and,
 * through updateChannelData and its helpers, writes channel points not yet stored for an asset via
 * DBdao.setChannelTab.
 */
package io.torvolio.https;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.interfaceview.CallBackListener;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.AwardRegisterBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.DownCostFileInfoBean;
import io.torvolio.model.bean.GetBtcChannelByChanPointBean;
import io.torvolio.model.bean.GetChannelByChanPointBean;
import io.torvolio.model.bean.GetChannelListInfo;
import io.torvolio.model.bean.GetInfoOfLndBean;
import io.torvolio.model.bean.OpenChannelNodeBean;
import io.torvolio.model.bean.OpenChannelTabBean;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.model.bean.PushTxInfoBean;
import io.torvolio.model.bean.UpPublicKeyBean;
import io.torvolio.model.bean.VersionBackBean;
import io.torvolio.model.entity.ChannelBalanceBean;
import io.torvolio.model.entity.UpDataApkBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EmulatorDetectionUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.DialogManagmentUtil;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONObject;

public class RetrofitManager {
    /**
     * Handler bound to the main thread's Looper, so anything posted to it runs on the UI thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());


    /**
     * Looks up one channel's local balance and stores it as a string under SP_UN_CHANNEL_BLANCE.
     * In BTC mode (isUnManageBtc) the node's GetChannelInfo result supplies data.local_balance
     * directly. Otherwise GetChannelByChanPoint is used and the balance comes from
     * channel_type_one.custom_channel_data. Every early return on the worker leaves the "0"
     * written beforehand.
     */
    public static void getBtcChannelInfo(final Activity context, String channelPoint) {
        // The reset runs synchronously on the calling thread, before the lookup is queued, so a
        // reader sees "0" rather than the balance of a previously queried channel while the lookup
        // is pending or after it fails.
        SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE, "0");

        try {
            ThreadPoolManager.execute(() -> {
                // Nothing is queried when getWalletState reports false; the reset value stays.
                if (!WalletUtils.getWalletState(context)) {
                    return;
                }
                if (SpManagerUitl.isUnManageBtc()) {
                    String channelInfoJson = TorvolioApi.GetChannelInfo(channelPoint);
                    LogUntil.d("GetChannelInfo-->" + channelInfoJson);
                    LogWriteFileUtil.writeDataToLog("GetChannelInfo-->" + channelInfoJson);
                    GetBtcChannelByChanPointBean getBtcChannelByChanPointBean = GsonUtils.GsonToBean(channelInfoJson, GetBtcChannelByChanPointBean.class);
                    // A non-empty error field ends the task and leaves the stored balance at "0".
                    if (!StringUtils.isStrEmpty(getBtcChannelByChanPointBean.getError())) {
                        return;
                    }
                    SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE, getBtcChannelByChanPointBean.getData().getLocal_balance());
                    return;
                }
                // Asset channels are read through a different node call whose bean nests the
                // balance under channel_type_one.
                String channelInfoJson = TorvolioApi.GetChannelByChanPoint(channelPoint);
                GetChannelByChanPointBean bean = GsonUtils.GsonToBean(channelInfoJson, GetChannelByChanPointBean.class);
                // The null checks come before the error check because getError is read from the
                // same bean, and the nested getters used below would fail on any missing level.
                if (bean == null || bean.getData() == null || bean.getData().getChannel_type_one() == null) {
                    return;
                }
                if (!StringUtils.isStrEmpty(bean.getError())) {
                    return;
                }
                if (bean.getData().getChannel_type_one().getCustom_channel_data() != null && bean.getData().getChannel_type_one().getCustom_channel_data() != null) {
                    // String.valueOf turns the nested balance into the string form the preference
                    // holds.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE, String.valueOf(bean.getData().getChannel_type_one().getCustom_channel_data().getLocal_balance()));
                }
            });

        } catch (Exception e) {
        }
    }


    /**
     * Reports npub_key and pub_key to the server, together with the flag from
     * EmulatorDetectionUtil.isSimulator3. The reply is only written to the log; no caller is
     * notified of success or failure.
     */
    public static void upPublic(String npubkey, String pub_key) {
        //判断是否为模拟器

        boolean isSimulator = EmulatorDetectionUtil.isSimulator3();
        // With either key empty, getLoginToken is called first, and the request is then skipped at
        // the second empty check after the payload has been logged.
        if (StringUtils.isStrEmpty(npubkey) || StringUtils.isStrEmpty(pub_key)) {
            StringUtils.getLoginToken();
        }

        final UpPublicKeyBean upPublicKeyBean = new UpPublicKeyBean();
        upPublicKeyBean.setNpub_key(npubkey);
        upPublicKeyBean.setPub_key(pub_key);
        upPublicKeyBean.setEmulator(isSimulator);
        // The payload is logged before the empty-key check, so skipped attempts still leave a
        // record showing which key was empty.
        LogWriteFileUtil.writeDataToLog("上传upPublic参数:" + new Gson().toJson(upPublicKeyBean));
        if (StringUtils.isStrEmpty(npubkey) || StringUtils.isStrEmpty(pub_key)) {
            return;
        }
        // The body is the Gson form of UpPublicKeyBean, holding both keys and the emulator flag.
        RetrofitHelper.executePostRequest(APIManager.user_uppublic_key, new Gson().toJson(upPublicKeyBean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("上传upPublic:" + new Gson().toJson(upPublicKeyBean) + ":" + result);
            }

            @Override
            public void onFailure(String error) {
                LogWriteFileUtil.writeDataToLog("上传upPublic异常:" + error.toString());
                LogUntil.e("upPublic:" + error.toString());
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("upPublic" + error);
            }
        });
    }

    /**
     * Posts the asset id itself as the request body and relays the raw response to the listener.
     * onInvalidData only logs, so in that case the listener receives neither onSuccess nor
     * onFailure.
     */
    public static void getChannelAssetInfo(String assetId, final OnResponseListener listener) {
        RetrofitHelper.executePostRequest(APIManager.getTokenInfo, assetId, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("get_channelAsset:" + error.toString());

                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("get_channelAsset" + error);
            }
        });
    }

    /**
     * Checks for a newer APK and shows the update dialog when the server reports a higher version
     * name than the installed one. Failures and invalid data are ignored, so neither a dialog nor
     * a message appears then.
     */
    public static void getUploadApk(final Activity context) {
        // getInstance(context) is called before the static executeGetRequest, as in the other GET
        // helpers here; its return value is not used.
        RetrofitHelper.getInstance(context);
        RetrofitHelper.executeGetRequest(APIManager.down_apk, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                // An empty body and an empty data field both end the check without a dialog.
                if (StringUtils.isStrEmpty(result)) {
                    return;
                }
                if (StringUtils.isDataEmpty(result)) {
                    return;
                }
                UpDataApkBean apkBean = GsonUtils.GsonToBean(result, UpDataApkBean.class);
                // Only a response code equal to CODE_1000 is treated as a usable version record.
                if (apkBean.getCode() == ConStantUtil.CODE_1000) {
                    String localVersionName = StringUtils.getApplicationVersionName(context);
                    // Versions are compared segment by segment as integers, for example "1.2.3"
                    // is older than "1.2.4" and "1.10.0" is newer than "1.9.9". A segment
                    // containing any non-digit character makes parseInt throw.
                    if (compareVersion(apkBean.getData().getVersion(), localVersionName) > 0) {
                        // A version equal to the value stored under SP_IS_JUMP_VETSION_UPDATA is
                        // not offered again; any other stored value lets the dialog through.
                        String value = SpManagerUitl.redSpString(ConStantUtil.SP_IS_JUMP_VETSION_UPDATA);
                        if (value.equals(apkBean.getData().getVersion())) {
                            return;
                        }
                        // The last argument is true here, whereas getVersionInfo passes false for
                        // a manual check and true for upgrade level THREE.
                        DialogManagmentUtil.isDownApk(context, apkBean.getData().getVersion(), apkBean.getData().getUpdateNotes(), apkBean.getData().getDownloadURL(), true);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onInvalidData(String error) {
            }
        });
    }

    /**
     * Returns a negative number, zero or a positive number as version a is older than, equal to or
     * newer than b. Missing trailing segments count as 0, so "1.2" equals "1.2.0". The first
     * differing segment decides: "2.0" against "1.9.9" compares 2 with 1 and returns a positive
     * number.
     */
    private static int compareVersion(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        // The loop runs to the longer length so the shorter version is padded with zeros. For
        // example, "1.2" against "1.2.1" compares 0 with 1 on the third pass and returns a
        // negative number.
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? Integer.parseInt(pa[i]) : 0;
            int y = i < pb.length ? Integer.parseInt(pb[i]) : 0;
            if (x != y) {
                return Integer.compare(x, y);
            }
        }
        return 0;
    }

    /**
     * Asks the server for the total channel balance and stores its balance string under
     * SP_TOTAL_CHANNEL_BALANCE. The result arrives through the MvcListener set on the
     * RetrofitHelper instance, not through a per-call Callback.
     */
    public static void getChannelBalance(final Activity context) {
        RetrofitHelper.getInstance(context).sendPostRequest(APIManager.openCheannelBalance, "");
        // The listener is set on the same instance just after sendPostRequest is issued. onError
        // does nothing, so a failure leaves the previously stored balance.
        RetrofitHelper.getInstance(context).setMvcListener(new RetrofitHelper.MvcListener() {
            @Override
            public void onResult(String result) {
                LogUntil.d(result);
                if (StringUtils.isStrEmpty(result)) {
                    return;
                }
                // Any response text containing "error", whether in a field name or a value, is
                // discarded before parsing.
                if (result.contains("error")) {
                    return;
                }
                // Only responses that passed both checks reach parsing, and the parsed balance
                // replaces the stored total.
                ChannelBalanceBean balanceBean = GsonUtils.GsonToBean(result, ChannelBalanceBean.class);
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOTAL_CHANNEL_BALANCE, balanceBean.getBalance());

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Fetches the server's version record for the installed version name and decides whether to
     * offer an update. With type TWO, a parsed record ends in either the download dialog or the
     * app_txt387 toast. Other types follow the server's upgrade_level. The loading dialog is shown
     * only when isOpen is true, and is dismissed on the UI thread when a response or failure
     * arrives.
     */
    public static void getVersionInfo(boolean isOpen, final Activity activity, int type, String title) {
        LoadingDialog infoDialog = new LoadingDialog(activity, title);
        if (isOpen) {
            infoDialog.show();
        }
        String localVersionName = StringUtils.getApplicationVersionName(activity);
        Map<String, String> params = new HashMap<>();
        // An empty version name returns before any URL is built, so no server call is made.
        if (StringUtils.isStrEmpty(localVersionName)) {
            LogUntil.e("版本号为空，无法构建请求 URL");
            return;
        }
        params.put("version", localVersionName);
        // The params map and APIManager.getVersion are combined by buildGetRequestUrl into the
        // request URL, with the installed version name under the key version.
        String versionURL = RetrofitHelper.getInstance(activity).buildGetRequestUrl(APIManager.getVersion, params);
        LogUntil.d("versionURL:" + versionURL);
        RetrofitHelper.getInstance(activity);
        RetrofitHelper.executeGetRequest(versionURL, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                // The raw body is stored under SP_UPDATE_VERSION_INFO before any validation, so
                // even an empty or data-less response replaces the previous record.
                SpManagerUitl.saveSpString(ConStantUtil.SP_UPDATE_VERSION_INFO, result);
                // dismiss goes through runOnUiThread so it runs on the UI thread whichever thread
                // delivers the callback. Because it comes before the empty checks, the dialog
                // closes on every successful response.
                activity.runOnUiThread(() -> {
                    infoDialog.dismiss();
                });
                if (StringUtils.isStrEmpty(result)) {
                    return;
                }
                if (StringUtils.isDataEmpty(result)) {
                    return;
                }
                VersionBackBean versionBackBean = GsonUtils.GsonToBean(result, VersionBackBean.class);
                // The server's numeric version is saved before branching, so
                // SP_SERVICE_APK_VERSION is updated for every type and upgrade level.
                SpManagerUitl.saveSpInt(ConStantUtil.SP_SERVICE_APK_VERSION, versionBackBean.getData().getVersion_number());
                // For a manual check, version_number is compared with the installed version code.
                // Server 25 against local 24 opens the dialog; 24 against 24 shows the toast.
                if (type == ConStantUtil.TWO) {
                    if (versionBackBean.getData().getVersion_number() > (StringUtils.getAppVersionCode(activity))) {
                        DialogManagmentUtil.isDownApk(activity, versionBackBean.getData().getVersion(), versionBackBean.getData().getDetail(), versionBackBean.getData().getInstall_pkg_url(), false);
                    } else {
                        ToastUtils.showCustomToast(activity, activity.getString(R.string.app_txt387));
                    }
                    return;
                }
                // Upgrade level ONE never prompts. Level TWO prompts unless the version matches
                // the stored skip value. Level THREE prompts with no skip check and passes true as
                // the last dialog argument.
                if (versionBackBean.getData().getUpgrade_level() == ConStantUtil.ONE) {
                    return;
                } else if (versionBackBean.getData().getUpgrade_level() == ConStantUtil.TWO) {
                    String value = SpManagerUitl.redSpString(ConStantUtil.SP_IS_JUMP_VETSION_UPDATA);
                    if (value.equals(versionBackBean.getData().getVersion())) {
                        return;
                    }
                    // Only a strictly higher version_number opens the dialog; equal numbers do
                    // nothing.
                    if (versionBackBean.getData().getVersion_number() > (StringUtils.getAppVersionCode(activity))) {
                        DialogManagmentUtil.isDownApk(activity, versionBackBean.getData().getVersion(), versionBackBean.getData().getDetail(), versionBackBean.getData().getInstall_pkg_url(), (versionBackBean.getData().getUpgrade_level() == ConStantUtil.THREE) ? true : false);
                    }

                } else if (versionBackBean.getData().getUpgrade_level() == ConStantUtil.THREE) {

                    if (versionBackBean.getData().getVersion_number() > (StringUtils.getAppVersionCode(activity))) {
                        DialogManagmentUtil.isDownApk(activity, versionBackBean.getData().getVersion(), versionBackBean.getData().getDetail(), versionBackBean.getData().getInstall_pkg_url(), true);
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                // A failure closes the loading dialog and shows the error text as a toast.
                activity.runOnUiThread(() -> infoDialog.dismiss());
                ToastUtils.showCustomToast(activity, error.toString());
            }

            @Override
            public void onInvalidData(String error) {
            }
        });
    }

    /**
     * Asks the server for the backup archive of the account whose npub key is stored under
     * SP_LOGIN_NPUBLIC_KEY. The listener gets the download URL when status is ZERO and an empty
     * string otherwise, so callers treat "" as no URL. On failure only a toast is shown and the
     * listener is not called.
     */
    public static void getZipFileInfo(final Activity context, final OnResponseListener listener) {
        // The stored key is appended directly to the endpoint string, with no separator added
        // here.
        String url = APIManager.down_backups_zip + SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY);
        LogUntil.d("getZipFileInfo>>" + url);
        RetrofitHelper.getInstance(context);
        RetrofitHelper.executeGetRequest(url, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                DownCostFileInfoBean infoBean = GsonUtils.GsonToBean(result, DownCostFileInfoBean.class);
                // ZERO is the only status that yields the URL; any other status reaches the
                // listener as "".
                if (infoBean.getData().getStatus() == ConStantUtil.ZERO) {
                    if (listener != null) {
                        listener.onSuccess(infoBean.getData().getUrl());
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess("");
                    }
                }
            }

            @Override
            public void onFailure(String error) {
                ToastUtils.setShowToast(context, error);
            }

            @Override
            public void onInvalidData(String error) {
            }
        });
    }


    /**
     * Requests the fee quote for a channel order. ChannelOrderUtil.getOrder builds the query
     * parameters from the order type, the current asset id, the balance and the channel point. The
     * balance is turned into text with String.valueOf, so 1000.0 becomes "1000.0". The raw
     * response goes to the listener; invalid data is ignored.
     */
    public static void getChannelMarkerFree(Context context, int type, String chanpoint, double balance, final OnResponseListener listener) {
        String assetId = SpManagerUitl.getAssetId();
        Map<String, String> getRequest = ChannelOrderUtil.getOrder(type, assetId, String.valueOf(balance), chanpoint);
        String url = RetrofitHelper.getInstance(context).buildGetRequestUrl(APIManager.handing_fee, getRequest);
        LogUntil.d("getRequest> " + url);
        // The asset id is read again here and passed to getRequest separately from the query
        // parameters.
        RetrofitHelper.getRequest(false, context, url, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Posts the asset id as the body and returns the raw response to the listener; invalid data is
     * only logged.
     */
    public static void getAssetsIMG(String assetId, final OnResponseListener listener) {
        RetrofitHelper.executePostRequest(APIManager.getAssetIMG, assetId, new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("getAssetsIMG" + error);
            }
        });
    }

    /**
     * GETs the URL from APIManager.getAccessVerification with the first getRequest argument set to
     * true, unlike the quote helpers that pass false, and relays the outcome to the listener.
     */
    public static void getAccessVerification(Context context, final OnResponseListener listener) {
        String url = APIManager.getAccessVerification();
        RetrofitHelper.getRequest(true, context, url, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("getAssetsIMG" + error);
            }
        });
    }


    /**
     * Returns at once without calling the listener when isPrice is false, so a caller that waits
     * for a callback must pass true. Otherwise the raw quote for the URL built from from, to and
     * amount is relayed.
     */
    public static void getQuote(Context context, String from, String to, String amount, boolean isPrice, final OnResponseListener listener) {

        if (!isPrice) {
            return;
        }

        String quoteUrl = APIManager.getQuoteUrl(from, to, amount);
        RetrofitHelper.getRequest(false, context, quoteUrl, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                LogUntil.d("getQuote>" + result);
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Follows the same flow as getQuote but takes its URL from getBtcQuoteUrl; isPrice false again
     * returns with no callback.
     */
    public static void getBtcQuote(Context context, String from, String to, String amount, boolean isPrice, final OnResponseListener listener) {

        if (!isPrice) {
            return;
        }

        String quoteUrl = APIManager.getBtcQuoteUrl(from, to, amount);
        RetrofitHelper.getRequest(false, context, quoteUrl, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                LogUntil.d("getQuote>" + result);
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }


    /**
     * Checks token validity through the node on a pool thread and hands the boolean to the
     * listener on that same pool thread, so a listener that touches views must switch to the main
     * thread itself.
     */
    public static void getIStatusToken(CallBackListener listener) {
        ThreadPoolManager.execute(() -> {
            boolean isValid = TorvolioApi.IsTokenValid();
            if (listener != null) {
                listener.onSuccess(isValid);
            }
        });
    }

    /**
     * Builds the fee URL from the pledge number stored in preferences and relays the raw response.
     */
    public static void getOhandingfee(Context context, final OnResponseListener listener) {

        String quoteUrl = APIManager.ohanding_fee(SpManagerUitl.getPlefgeNumber());
        RetrofitHelper.getRequest(false, context, quoteUrl, "", new RetrofitHelper.Callback() {


            @Override
            public void onSuccess(String result) {
                LogUntil.d("getQuote>" + result);
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String error) {
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    //token赎回质押币
    public static void redemption(final Activity mContext, String txId, final OnResponseListener listener) {
        // Sends a PUT with an empty body to the redemption URL for txId, tagged with the current
        // asset id. Success goes to the listener. Failure and invalid data only show a toast, so
        // the listener never hears of them.
        String quoteUrl = APIManager.redemptionPledge(txId);
        RetrofitHelper.putRequest(mContext, quoteUrl, "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String e) {
                ToastUtils.initToast(mContext, e);
            }

            @Override
            public void onInvalidData(String error) {
                LogUntil.d("get_channelAsset" + error);
                ToastUtils.initToast(mContext, error);
            }
        });
    }

    /**
     * Posts buyJson to the purchase URL for the product id txId and relays a success to the
     * listener; failure and invalid data only produce toasts.
     */
    public static void rerun(final Activity mContext, String txId, String buyJson, final OnResponseListener listener) {
        LogUntil.d("产品ID:" + txId);
        String quoteUrl = APIManager.buyPledge(txId);
        RetrofitHelper.postRequest(true, mContext, quoteUrl, buyJson, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String e) {
                ToastUtils.initToast(mContext, e);
            }

            @Override
            public void onInvalidData(String error) {
                ToastUtils.initToast(mContext, error);
            }
        });
    }

    /**
     * Fetches notification messages with the language parameter "en" when the stored language
     * value is exactly "en", and "zh" for any other value. Failures are toasted; the listener only
     * ever receives successes.
     */
    public static void getNotification(Context context, final OnResponseListener listener) {
        Map<String, String> params = new HashMap<>();
        String notice = SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH);
        if (notice.equals("en")) {
            params.put("language", "en");
        } else {
            params.put("language", "zh");
        }
        String versionURL = RetrofitHelper.getInstance(context).buildGetRequestUrl(APIManager.notification_MSG, params);
        RetrofitHelper.getRequest(false, context, versionURL, "", new RetrofitHelper.Callback() {

            @Override
            public void onSuccess(String result) {
                if (listener != null) {
                    listener.onSuccess(result);
                }

            }

            @Override
            public void onFailure(String e) {
                ToastUtils.initToast(context, e);
            }

            @Override
            public void onInvalidData(String error) {
            }
        });
    }


    /**
     * Fetches the node's identity pubkey and caches it under SP_IDENTITY_PUBKEY. Once that value
     * is non-empty the method returns at once, so the node is not asked again. A response with a
     * non-empty error stores nothing, so the next call retries.
     */
    public static void getInfoOfLnd() {
        if (!StringUtils.isStrEmpty(SpManagerUitl.redSpString(ConStantUtil.SP_IDENTITY_PUBKEY))) {
            return;
        }
        ThreadPoolManager.execute(() -> {
            String infoOfLnd = TorvolioApi.getInfoOfLnd();
            LogUntil.d("getInfoOfLnd-->" + infoOfLnd);
            GetInfoOfLndBean getInfoOfLndBean = GsonUtils.GsonToBean(infoOfLnd, GetInfoOfLndBean.class);
            if (StringUtils.isStrEmpty(getInfoOfLndBean.getError())) {
                SpManagerUitl.saveSpString(ConStantUtil.SP_IDENTITY_PUBKEY, getInfoOfLndBean.getData().getIdentity_pubkey());
                LogUntil.d("getInfoOfLnd-->" + getInfoOfLndBean.getData().getIdentity_pubkey());
            }

        });


    }

    /**
     * Syncs channel points from the node's channel-list JSON into the database. The channelTab
     * JSON of the first database row is read on the calling thread; parsing and writes run on a
     * pool thread. An empty local list adds every remote channel; otherwise only channels of the
     * current asset that are not stored yet are added.
     */
    public static void setChannelTab(DBdao mainControll, String channelInfoJson) {
        // select(null) must return at least one row, since get(0) on an empty list throws
        // IndexOutOfBoundsException on the caller's thread.
        String channelTabJson = mainControll.select(null).get(0).channelTab;
        LogUntil.d("channelTabJson->" + channelTabJson);
        ThreadPoolManager.execute(() -> {
            // The data field is checked first, so a body without data ends the task before the
            // full bean is parsed.
            String data = GsonUtils.getData(channelInfoJson);
            if (StringUtils.isStrEmpty(data)) {
                return; // 若数据为空，直接返回不执行后续操作
            }
            GetChannelListInfo channelListInfo = GsonUtils.GsonToBean(channelInfoJson, GetChannelListInfo.class);
            if (!StringUtils.isStrEmpty(channelListInfo.getError())) {
                return; // 若返回结果有错误，直接返回不执行后续操作
            }
            if (StringUtils.isStrEmpty(channelTabJson)) {
                // Passing null selects the initial mode in updateChannelData.
                updateChannelData(mainControll, channelListInfo, null, SpManagerUitl.getAssetId()); // 若本地频道信息为空，直接添加远程缓存数据
            } else {
                // The stored tab JSON is a list of OpenChannelTabBean entries, each with an asset
                // id and a channel point that processDiffUpdate compares against.
                List<OpenChannelTabBean> openChannelBeans = StringUtils.isStrEmpty(channelTabJson) ?
                        new ArrayList<>() : GsonUtils.jsonToList(channelTabJson, OpenChannelTabBean.class);
                updateChannelData(mainControll, channelListInfo, openChannelBeans, SpManagerUitl.getAssetId());
            }
        });
    }

    /**
     * 核心处理逻辑：对比新旧频道数据，写入新增的频道数据到数据库
     * @param mainControll 数据库操作对象
     * @param channelListInfo 从接口获取的最新频道数据
     * @param localChannels 本地存储的频道数据（null 或空表示初始化模式）
     * @param targetAssetId 目标资产ID
     */
    public static void updateChannelData(DBdao mainControll,
                                         GetChannelListInfo channelListInfo,
                                         List<OpenChannelTabBean> localChannels,
                                         String targetAssetId) {

        // 情况1：本地频道信息为空（初始化/首次加载）
        if (localChannels == null || localChannels.isEmpty()) {
            // An empty parsed list takes the same path as null. targetAssetId is not used in this
            // mode, because the groups are walked by their own ids.
            processAllRemoteData(mainControll, channelListInfo);
            return;
        }
        // 情况2：对比新旧数据，处理新增的频道
        processDiffUpdate(mainControll, channelListInfo, localChannels, targetAssetId);
    }

    /**
     * 初始化模式：先添加 assetId=00 的频道，再添加其余 assetId 的频道
     */
    private static void processAllRemoteData(DBdao mainControll, GetChannelListInfo channelListInfo) {
        // 先检查顶层结构（避免空指针），未开启BTC时不处理
        if (channelListInfo == null || channelListInfo.getData() == null || channelListInfo.getData().getGroup() == null
                || !SpManagerUitl.isUnManageBtc()) return;

        // 先处理 assetId=00 的渠道
        processSpecificAssetId(mainControll, channelListInfo, "00");
        // 遍历所有 group，处理其余 asset_id
        for (GetChannelListInfo.DataBean.GroupBean group : channelListInfo.getData().getGroup()) {
            // Each group is looked up again by its id, so the points written come from the first
            // group carrying that id.
            String assetId = group.getAsset_id();

            // 跳过"00"（已处理过）
            if ("00".equals(assetId)) {
                // "00" was written before the loop; skipping it here keeps those channel points
                // from being written twice.
                continue;
            }

            // For example, groups "00", "A" and "B" produce writes for the "00" points first, then
            // "A", then "B".
            processSpecificAssetId(mainControll, channelListInfo, assetId);
        }
    }

    /**
     * 处理特定 assetId 的渠道（全量添加）
     */
    private static void processSpecificAssetId(DBdao mainControll, GetChannelListInfo channelListInfo, String assetId) {
        // An id with no matching group yields an empty list, so nothing is written for it.
        List<String> channelPointList = getChannelPointsByAssetId(channelListInfo, assetId);
        for (String channelPoint : channelPointList) {
            // Each channel point of the group is written without checking the database; this path
            // is reached only when no local channels are known.
            mainControll.setChannelTab(channelPoint);
        }
    }

    /**
     * 差异模式：对比新旧数据，仅处理本地没有的渠道
     */
    private static void processDiffUpdate(DBdao mainControll,
                                          GetChannelListInfo channelListInfo,
                                          List<OpenChannelTabBean> localChannels,
                                          String targetAssetId) {

        // 从接口数据中筛选目标资产ID的频道
        List<String> remoteChannelPoints = getChannelPointsByAssetId(channelListInfo,targetAssetId);

        // 构建已存在的频道点集合
        List<String> existChannelIds = localChannels.stream()
                .filter(c -> targetAssetId.equals(c.getAssetsId()))
                .map(OpenChannelTabBean::getChannel_point)
                .collect(Collectors.toList());

        // 筛选需要处理的新频道（接口有、本地无）
        List<String> newChannelPoints = remoteChannelPoints.stream()
                .filter(chanPoint -> !existChannelIds.contains(chanPoint))
                .collect(Collectors.toList());

        // 写入新频道数据到数据库
        for (String chanPoint : newChannelPoints) {
            // For example, remote points [a, b, c] for the target asset and local entries [b] for
            // that asset leave [a, c], so two writes happen. Local entries stored under other
            // asset ids are ignored, so a point saved under a different asset still counts as new.
            mainControll.setChannelTab(chanPoint);
        }
    }

    /**
     * 从接口数据中提取指定 assetId 的频道列表（取第一个匹配的 group）
     */
    private static List<String> getChannelPointsByAssetId(GetChannelListInfo channelListInfo, String targetAssetId) {
        // A fresh empty list is returned when the data, the group list or a matching group is
        // missing, so callers can iterate without null checks.
        List<String> channelPoints = new ArrayList<>();
        if (channelListInfo == null
                || channelListInfo.getData() == null
                || channelListInfo.getData().getGroup() == null) {
            return channelPoints;
        }

        for (GetChannelListInfo.DataBean.GroupBean group : channelListInfo.getData().getGroup()) {
            // targetAssetId must be non-null, since equals is called on it for each group.
            if (targetAssetId.equals(group.getAsset_id())) {
                if (group.getChannels() != null) {
                    // The result keeps the group's channel order, and a channel without a channel
                    // point contributes a null entry.
                    channelPoints = group.getChannels().stream()
                            .map(GetChannelListInfo.DataBean.GroupBean.ChannelsBean::getChannel_point)
                            .collect(Collectors.toList());
                }
                // Only the first group with the id is used; later groups with the same id are
                // ignored.
                break; // 找到目标assetId后退出循环
            }
        }
        return channelPoints;
    }

    /**
     * Asks the node for the channel list and stores the raw JSON under SP_UNCHANNEL_OPEN_RECODE
     * when the error field is empty. A response with an error leaves the previously stored list in
     * place.
     */
    public static void getGetChannelListInfo() {
        ThreadPoolManager.execute(() -> {
            String unChannelOpenRecode = TorvolioApi.GetChannelListInfo();
            LogUntil.d("getGetChannelListInfo-new>" + unChannelOpenRecode);
            GetChannelListInfo channelListInfo = GsonUtils.GsonToBean(unChannelOpenRecode, GetChannelListInfo.class);
            if (StringUtils.isStrEmpty(channelListInfo.getError())) {
                SpManagerUitl.saveSpString(ConStantUtil.SP_UNCHANNEL_OPEN_RECODE, unChannelOpenRecode);
            }
        });
    }

    /**
     * Logs in to the LNURL service with the stored npub key as username and the given password.
     * The response data is stored as the LNURL token, and its lnurl value is stored under
     * LNURLPAYTOLNU_QR. The request is issued from a pool thread; failures are only logged.
     */
    public static void LnurlLogin(Activity mainActivity, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("username", SpManagerUitl.getNPublicKey());
        params.put("password", password);
        // JSONObject turns the two-entry map into a JSON object with username and password
        // members; because the map is a HashMap, member order is not fixed.
        String json = new JSONObject(params).toString();
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.postRequest(true, mainActivity, APIManager.getLnurlLogin(), json, "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    LogUntil.d("LnurlLogin>" + result);
                    // Only the data field of the response is stored as the LNURL token, not the
                    // whole body; its lnurl field is the account's LNURL, which LnrulActivity shows.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LNURL_TOKEN, GsonUtils.getData(result));
                    JsonObject answer = GsonUtils.GsonToBean(result, JsonObject.class);
                    SpManagerUitl.saveSpString(ConStantUtil.LNURLPAYTOLNU_QR, answer.get("lnurl").getAsString());
                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("openChannelNote>" + error.toString());

                }

                @Override
                public void onInvalidData(String error) {

                }
            });
        });
    }

    /**
     * Loads LNURL receive and pay settings from the server. The raw response is saved under
     * SP_LNURL_SET_ASSETS_ID, and receive_type and pay_type of the first data entry are saved as
     * ints.
     */
    public static void getLnurlParameters(Activity mainActivity) {
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.postRequestLnurl(false, mainActivity, APIManager.getLnurlID(), "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    // The bean is parsed before the data check but is read only after that check
                    // passes.
                    PreferBean preferBean = GsonUtils.GsonToBean(result, PreferBean.class);
                    String data = GsonUtils.getData(result);
                    if (StringUtils.isStrEmpty(data)) {
                        return;
                    }
                    // The whole body is stored, not just its data field, so readers of this key
                    // parse the full response again.
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LNURL_SET_ASSETS_ID, result);
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_TYPE, preferBean.getData().get(0).getReceive_type());
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE, preferBean.getData().get(0).getPay_type());
                }

                @Override
                public void onFailure(String error) {
                    LogUntil.e("getLnurlParameters>" + error.toString());
                }

                @Override
                public void onInvalidData(String error) {

                }
            });
        });
    }

    /**
     * Builds the body {"tx_hash": txId} with Gson's JsonObject, which escapes the value; for txId
     * abc the result is {"tx_hash":"abc"}.
     */
    public static String generateTxJson(String txId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("tx_hash", txId);
        return jsonObject.toString();
    }

    /**
     * Reports an on-chain BTC recharge to the server by its transaction hash and shows either the
     * app_txt303 toast or the error text.
     */
    public static void sendRechargeBtcOnchain(Activity mainActivity, String txId) {
        RetrofitHelper.postRequest(true, mainActivity, APIManager.sendRechargeBtcOnchain(), generateTxJson(txId), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("sendRechargeBtcOnchain>" + result);
                // The message text is taken from the application context, while the toast is shown
                // on mainActivity.
                ToastUtils.showToast(mainActivity, WallectApp.getContext().getString(R.string.app_txt303));

            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("openChannelNote>" + error.toString());
                ToastUtils.showErrCustomToast(mainActivity, error.toString());

            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Fetches the list of hosts for opening channels on a pool thread and stores the raw response
     * under SP_SAVE_OPENCHANNEL_HOST.
     */
    public static void openChannelNote(Context mainActivity) {
        ThreadPoolManager.execute(() -> {
            RetrofitHelper.getRequest(true, mainActivity, APIManager.getopenChannel_host, "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String result) {
                    LogUntil.d("OpenChannel>" + result);
                    OpenChannelNodeBean openChannelNodeBean = GsonUtils.GsonToBean(result, OpenChannelNodeBean.class);
                    // A null bean, null data or an empty data list returns before saving, so the
                    // last stored host list is kept.
                    if (openChannelNodeBean == null || openChannelNodeBean.getData() == null || openChannelNodeBean.getData().size() <= 0) {
                        return;
                    }
                    SpManagerUitl.saveSpString(ConStantUtil.SP_SAVE_OPENCHANNEL_HOST, result);

                }

                @Override
                public void onFailure(String error) {
                    LogUntil.d("openChannelNote>" + error.toString());
                }

                @Override
                public void onInvalidData(String error) {

                }
            });
        });
    }

    //绑定奖励的npubkey
    public static void bingtNpubkey(Context context) {
        // Posts the identity pubkey inside AwardRegisterBean to the reward-binding endpoint; the
        // reply is only logged. A null context returns with no request. Any other context must be
        // an Activity, because the cast below throws ClassCastException otherwise.
        if (context == null) {
            return;
        }
        String npub = SpManagerUitl.getIdentityPubkey();
        AwardRegisterBean awardRegisterBean = new AwardRegisterBean();
        awardRegisterBean.setPubkey(npub);
        String registerPublickerJson = GsonUtils.objectToJson(awardRegisterBean);
        LogUntil.d("bingtNpubkey>" + registerPublickerJson);
        LogWriteFileUtil.writeDataToLog("bingtNpubkey>" + registerPublickerJson);
        RetrofitHelper.postRequest(false, (Activity) context, APIManager.bingAwardNpubkey(), registerPublickerJson, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("bingtNpubkey>" + result);
                LogWriteFileUtil.writeDataToLog("bingtNpubkey>" + result);
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("bingtNpubkey>" + error.toString());
            }

            @Override
            public void onInvalidData(String error) {

            }
        });

    }

    /**
     * Uploads the stored award transaction hash together with the identity pubkey. The hash and
     * pubkey are logged first; then the status flag and an empty hash each end the method without
     * a request. The context must be an Activity because of the cast below.
     */
    public static void upDataTixID(Context context) {
        if (context == null) {
            return;
        }
        String txID = SpManagerUitl.getAwardTxId();
        LogWriteFileUtil.writeDataToLog("getTxID>" + txID);
        String identity_pubkey = SpManagerUitl.getIdentityPubkey();

        LogWriteFileUtil.writeDataToLog("identity_pubkey>" + identity_pubkey);

        //判断是否上传成功
        boolean isStatus = SpManagerUitl.redSpBoolean(ConStantUtil.SP_AWARD_TXID_STATUS);
        // SP_AWARD_TXID_STATUS true is set only after an accepted upload, so once it is set every
        // later call stops here without sending anything.
        if (isStatus) {
            return;
        }
        if (StringUtils.isStrEmpty(txID)) {
            LogUntil.d("getTxID为空");
            return;
        }
        PushTxInfoBean pushTxInfoBean = new PushTxInfoBean();
        pushTxInfoBean.setTx_hash(txID);
        pushTxInfoBean.setPubkey(identity_pubkey);
        String s = GsonUtils.objectToJson(pushTxInfoBean);
        LogUntil.d("upDataTixID>" + s);
        LogWriteFileUtil.writeDataToLog("upDataTixID>" + s);
        RetrofitHelper.postRequest(false, (Activity) context, APIManager.upDataTxid(), s, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("upDataTixID>" + result);
                LogWriteFileUtil.writeDataToLog("upDataTixID>" + result);
                // Only a reply that getIsSuccess accepts sets the status flag and clears the
                // stored hash; otherwise both stay as they were, so the next call tries again.
                boolean success = GsonUtils.getIsSuccess(result);
                if (success) {
                    SpManagerUitl.saveSpBoolean(ConStantUtil.SP_AWARD_TXID_STATUS, true);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_AWARD_TXID, "");
                }
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("upDataTixID>" + error.toString());
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Uses the same endpoint and body shape as upDataTixID, but for a hash supplied by the caller.
     * The award status flag and stored hash are neither read nor changed, and the reply goes to
     * the listener. A null context returns without calling the listener.
     */
    public static void upDataOtherTixID(Context context, String txID, final OnResponseListener listener) {
        if (context == null) {
            return;
        }

        String identity_pubkey = SpManagerUitl.getIdentityPubkey();

        PushTxInfoBean pushTxInfoBean = new PushTxInfoBean();
        pushTxInfoBean.setTx_hash(txID);
        pushTxInfoBean.setPubkey(identity_pubkey);
        String s = GsonUtils.objectToJson(pushTxInfoBean);
        LogUntil.d("upDataTixID>" + s);
        LogWriteFileUtil.writeDataToLog("upDataTixID>" + s);
        // The Activity cast applies here as well, so context must be an Activity.
        RetrofitHelper.postRequest(false, (Activity) context, APIManager.upDataTxid(), s, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("upDataTixID>" + result);
                LogWriteFileUtil.writeDataToLog("upDataTixID>" + result);
                if (listener != null) {
                    listener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("upDataTixID>" + error.toString());
                if (listener != null) {
                    listener.onFailure(error);
                }
            }

            @Override
            public void onInvalidData(String error) {

            }
        });
    }

    /**
     * Posts the identity pubkey to the award-info endpoint through the postRequest overload that
     * takes no context, and caches the raw reply under SP_INIT_AWARD_INFO.
     */
    public static void getAwardInfo() {

        final String identity_pubkey = SpManagerUitl.getIdentityPubkey();
        AwardRegisterBean awardRegisterBean = new AwardRegisterBean();
        awardRegisterBean.setPubkey(identity_pubkey);
        String json = GsonUtils.objectToJson(awardRegisterBean);
        RetrofitHelper.postRequest(APIManager.getAwardInfo(), json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("getAwardInfo->" + result);
                LogUntil.d("getAwardInfo->" + result);
                // A reply with a non-empty error message is not cached, so the previous award info
                // stays. Failures are only logged.
                String errMsg = GsonUtils.getErrMsg(result);
                if (!StringUtils.isStrEmpty(errMsg)) {
                    return;
                }
                SpManagerUitl.saveSpString(ConStantUtil.SP_INIT_AWARD_INFO, result);
            }

            @Override
            public void onFailure(String error) {
                LogUntil.d("getAwardInfo->" + error);
            }

            @Override
            public void onInvalidData(String error) {

            }
        });

    }

}
