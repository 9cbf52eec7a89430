/*
 * Reads the wallet daemon's state through Api.getState and turns it into either a readiness flag
 * or a numeric status string. getWallet returns true only when the state is SERVER_ACTIVE and tapd
 * reports running. When the chain-sync flag says syncing is done, it first requires the lit and
 * tapd macaroon files to exist under the app's file directory. It also records a normalized state
 * in the public static state field. getWalletStateStr walks the same checks but returns codes "0"
 * to "6" without touching the static fields.
 */
package io.torvolio.utils;

import android.app.Activity;

import api.Api;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.LndSyncToChainBean;

import java.io.File;

public class WalletUtils {

    private static final String STATE_NON_EXISTING = "NON_EXISTING";
    private static final String STATE_LOCKED = "LOCKED";
    private static final String STATE_UNLOCKED = "UNLOCKED";
    private static final String STATE_RPC_ACTIVE = "RPC_ACTIVE";
    private static final String NO_START_LND = "NO_START_LND";
    private static final String STATE_SERVER_ACTIVE = "SERVER_ACTIVE";
    /**
     * Shared by all callers. getWallet overwrites it for the non-server states and sets
     * SERVER_ACTIVE only when both files exist but tapd is down. A NON_EXISTING daemon state is
     * stored as WAITING_TO_START.
     */
    public static String state;
    private static final String STATE_WAITING_TO_START = "WAITING_TO_START";
    /**
     * Last raw value from Api.getState, written only by getWallet.
     */
    static String getState;

    /**
     * 重载方法，获取钱包状态布尔值
     */
    public static boolean getWalletState(Activity mActivity, boolean showToast) {
        // Passes false for both toast flags, so the only message shown is this one, and only when
        // the wallet is not active.
        boolean is_Active = getWallet(mActivity, false, false);
        if (!is_Active && showToast) {
            ToastUtils.showCustomToast(mActivity, mActivity.getString(R.string.app_txt952));
        }
        return is_Active;
    }


    /**
     * 获取钱包状态
     */
    public static boolean getWalletState(Activity mActivity) {

        return getWallet(mActivity, false, false);

    }

    /**
     * 获取钱包的状态
     *
     * @param mActivity   当前Activity对象
     * @param showToasts  是否显示提示
     * @param isShowToast 是否显示通用提示
     */
    public static boolean getWallet(Activity mActivity, boolean showToasts, boolean isShowToast) {
        // Stays false on every path except the two returns of true under SERVER_ACTIVE.
        boolean is_Active = false;

        try {

            getState = Api.getState();
            // A null state makes the string switch throw NullPointerException, which the catch
            // below turns into a false result.
            switch (getState) {
                case STATE_WAITING_TO_START:
                    state = STATE_WAITING_TO_START;//钱包未开启，未创建钱包
                    break;
                case STATE_NON_EXISTING:
                    state = STATE_WAITING_TO_START;//钱包未开启，未创建钱包
                    break;
                case STATE_LOCKED:
                    state = STATE_LOCKED;//钱包以存在，未初始化
                    break;
                case STATE_UNLOCKED:
                    state = STATE_UNLOCKED;//钱包以创建，已解锁

                    break;
                case STATE_RPC_ACTIVE:
                    state = STATE_RPC_ACTIVE;
                    break;
                case NO_START_LND:
                    state = NO_START_LND;
                    break;
                // Every path inside this case returns, so control never falls into default. A null
                // parse result throws and is caught below.
                case STATE_SERVER_ACTIVE:
                    String result = TorvolioApi.lndSyncToChain();//先查询是否在同步。true不同步，false正在同步。
                    LndSyncToChainBean lndSyncToChainBean =
                            GsonUtils.GsonToBean(result, LndSyncToChainBean.class);
                    // Once synced, both macaroon files must exist before tapd status matters.
                    // Example: lit.macaroon present but tapd's admin.macaroon missing returns
                    // false and leaves state as it was.
                    if (lndSyncToChainBean.isData()) {//同步完成，不在同步了
                        String fileDir = io.torvolio.utils.FilePathUtil.getFileDir(mActivity);
                        String suffix = "/.lit/" + io.torvolio.utils.ConStantUtil.setPathName() + "/lit.macaroon";
                        String fullPath = fileDir + suffix;
                        File file = new File(fullPath);

                        if (!file.exists()) {
                            // 在同步中rpc已经启动，但生成中。不展示红点，展示正在同步
                            if (showToasts) {
                                showToast(mActivity, "文件生成中...");
                            }
                            return is_Active;
                        }

                        // 拼接tapd的macaroon文件路径
                        String baseDir = io.torvolio.utils.FilePathUtil.getFileDir(mActivity);
                        String subDir = "/.tapd/data/";
                        String macaroonFileName = io.torvolio.utils.ConStantUtil.setPathName() + "/admin.macaroon";
                        String fullExis = baseDir + subDir + macaroonFileName;

                        File fileExis = new File(fullExis);

                        if (!fileExis.exists()) {
                            //文件没生成完整
                            return is_Active;
                        } else {

                            //文件都已经生成了，判断tapd状态
                            //true  已经启动
                            //false 没有启动
                            boolean tapdStatus = Api.getTapdStatus();
                            // 路径存在，判断条件满足才算启动成功 ;
                            if (!tapdStatus) {
                                // Only this path, files present but tapd down, records
                                // SERVER_ACTIVE in state.
                                state = STATE_SERVER_ACTIVE;

                                if (showToasts) {
                                    showToast(mActivity, mActivity.getString(R.string.app_txt402));
                                }
                                return is_Active;
                            } else {
                                //文件都已经生成了，再判断启动状态是否为启动了
                                return true;
                            }

                        }
                    } else {
                        // 在同步中rpc已经启动。不展示红点，展示正在同步

                        // tapd启动
                        if (Api.getTapdStatus()) {
                            return true;
                        }
                        // While still syncing, the file checks are skipped and tapd status alone
                        // decides; this false path leaves state unchanged.
                        return false;
                    }


                default:
                    // Unknown states leave state unchanged and fall out of the switch to return
                    // false.
                    LogUntil.d("WalletUtils未知的钱包状态: " + getState);
            }

        } catch (Exception e) {
            LogUntil.e("WalletUtils 获取钱包状态异常: ", e);
            if (showToasts) {
                showToast(mActivity, "获取钱包状态异常");
            }
        }
        return is_Active;
    }

    /**
     * 根据钱包状态，返回对应的数字提示
     */
    public static String getWalletStateStr(Activity activity) {
        // A null activity returns a text message rather than a digit, as does a null or empty
        // state below, so callers comparing digits must handle both.
        if (activity == null) {
            return "未知的钱包状态";
        }

        try {
            // This local shadows the static getState, so neither static field changes here.
            String getState = Api.getState();
            LogUntil.d("WalletUtils getState: " + getState);

            // 使用返回值直接生成提示信息
            if (getState != null && !getState.isEmpty()) {
                // Example: LOCKED and NO_START_LND both give "5", and so do any unknown state and
                // any exception, so "5" alone does not tell them apart.
                switch (getState) {
                    case STATE_WAITING_TO_START:
                    case STATE_NON_EXISTING:
                        return "4";

                    case STATE_LOCKED:
                        return "5";

                    case STATE_UNLOCKED:
                        return "3";

                    case STATE_RPC_ACTIVE:
                        return "6";

                    case NO_START_LND:
                        return "5";

                    case STATE_SERVER_ACTIVE:
                        String result = TorvolioApi.lndSyncToChain();

                        //先查询是否在同步。true不同步，false正在同步。
                        LndSyncToChainBean lndSyncToChainBean =
                                GsonUtils.GsonToBean(result, LndSyncToChainBean.class);
                        // Once synced: "2" while either macaroon file is missing, "1" when both
                        // exist and tapd is down, "0" when tapd is running.
                        if (lndSyncToChainBean.isData()) {//同步完成，不在同步了
                            String fileDir = io.torvolio.utils.FilePathUtil.getFileDir(activity);
                            String suffix = "/.lit/" + io.torvolio.utils.ConStantUtil.setPathName() + "/lit.macaroon";
                            String fullPath = fileDir + suffix;
                            File file = new File(fullPath);

                            if (!file.exists()) {
                                // 在同步中rpc已经启动，但生成中。不展示红点，展示正在同步
                                return "2";
                            }

                            // 拼接tapd的macaroon文件路径
                            String baseDir = io.torvolio.utils.FilePathUtil.getFileDir(activity);
                            String subDir = "/.tapd/data/";
                            String macaroonFileName = io.torvolio.utils.ConStantUtil.setPathName() + "/admin.macaroon";
                            String fullExis = baseDir + subDir + macaroonFileName;

                            File fileExis = new File(fullExis);

                            if (!fileExis.exists()) {
                                //文件没生成完整
                                return "2";
                            } else {

                                //文件都已经生成了，判断tapd状态
                                //true  已经启动
                                //false 没有启动
                                boolean tapdStatus = Api.getTapdStatus();
                                LogUntil.d("WalletUtils tapdStatus: " + tapdStatus);
                                if (!tapdStatus) {
                                    return "1";
                                } else {
                                    //文件都已经生成了，再判断启动状态是否为启动了
                                    //tapd启动
                                    return "0";
                                }

                            }
                        } else {
                            // 在同步中rpc已经启动。不展示红点，展示正在同步

                            // tapd启动
                            boolean tapdStatus = Api.getTapdStatus();
                            LogUntil.d("WalletUtils tapdStatus: " + tapdStatus);
                            // While still syncing, a running tapd gives "6", the same code as
                            // RPC_ACTIVE; otherwise the result is "5".
                            if (!tapdStatus) {
                                return "5";
                            }
                            return "6";
                        }

                    default:
                        return "5";
                }
            } else {
                return "获取钱包状态异常";
            }

        } catch (Exception e) {
            return "5";
        }
    }


    /**
     * 在主线程显示提示
     */
    private static void showToast(Activity activity, String message) {
        // A null activity is ignored. runOnUiThread runs the toast directly when already on the UI
        // thread and posts it otherwise, so this helper can be called from any thread.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            ToastUtils.showCustomToast(activity, message);
        });
    }
}
