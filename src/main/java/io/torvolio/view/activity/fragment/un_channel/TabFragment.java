/*
 * Shows the details of one channel, identified by the channel point given to newInstance, and lets
 * the user refresh it, close it, send a KeySend payment or open the transfer and record screens.
 * SpManagerUitl.isUnManageBtc() picks the mode: the BTC mode reads GetChannelInfo and hides the
 * asset row, and the asset mode reads GetChannelByChanPoint and shows both sats and asset
 * balances. Every network call runs on ThreadPoolManager and posts its result back through the
 * main-looper handler. Balance fetches fill channelId and remote_pubkey, which the record and
 * KeySend actions need. Status fetches only update the status line and close button.
 */
package io.torvolio.view.activity.fragment.un_channel;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetBtcChannelByChanPointBean;
import io.torvolio.model.bean.GetChannelByChanPointBean;
import io.torvolio.model.bean.OpenAssetChannelBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.EnterDialog;
import io.torvolio.utils.dialog.SelUnChannelCloseDialog;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.UnChannelTansferActivity;
import io.torvolio.view.activity.UnManageRecodeActivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.lang.ref.WeakReference;

/**
 * The lifecycle order matters here: onCreate builds the handler and reads the channel point,
 * onCreateView binds the views and schedules the first load, onResume schedules a status check,
 * and onDestroyView cancels whatever is still queued.
 */
public class TabFragment extends BaseFrament {

    /**
     * Both info fetchers write the sats balances; the asset fields are set to "-" in BTC mode and
     * are filled from the custom channel data in asset mode.
     */
    @BindView(R.id.tv_sats_local)
    TextView tv_sats_local;
    @BindView(R.id.tv_assets_local)
    TextView tv_assets_local;
    @BindView(R.id.tv_sats_remote)
    TextView tv_sats_remote;
    @BindView(R.id.tv_assets_remote)
    TextView tv_assets_remote;
    @BindView(R.id.tv_assets_name)
    TextView tv_assets_name;
    @BindView(R.id.tv_close_channel)
    TextView tv_close_channel;
    /**
     * Serves as the status line, written by channelStuts and by the error paths, and also as a
     * click target that toggles the table.
     */
    @BindView(R.id.tab_detail_info)
    TextView tab_detail_info;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;//ViewPager
    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;//Tab分页控件
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.table_layout)
    TableLayout table_layout;
    @BindView(R.id.re_KeySend)
    RelativeLayout re_KeySend;
    /**
     * initView hides this row in BTC mode, and this class never makes it visible again.
     */
    @BindView(R.id.tr_assset)
    TableRow tr_assset;
    @BindView(R.id.iv_expand_collapse)
    ImageView iv_expand_collapse;
    /**
     * Read from the "channel_point" argument in onCreate and passed unchanged to the status, info
     * and close calls; it stays null if the fragment was built without arguments.
     */
    private String channelPoint;
    /**
     * expandTable reads this flag and toggleExpandCollapse flips it, so the first initView plays
     * the enter animation.
     */
    private boolean isExpanded = true; // 初始状态为展开
    /**
     * Both stay null until a successful balance fetch sets them; re_recode and re_KeySend refuse
     * to act while channelId is empty, and sendKeyPay passes both to the KeySend API.
     */
    private String remote_pubkey, channelId;

    /**
     * Created in onCreate on the main looper, so every posted result runs on the UI thread;
     * onDestroyView clears its queue.
     */
    private SafeHandler handler;
    /**
     * Written on a pool thread and read on the main thread, hence volatile. initData sets it
     * before queuing work and clears it in a finally block once getChannelStatus returns, whether
     * or not that call threw. While it is set, both initData and pull-to-refresh skip their work.
     */
    private volatile boolean isProcessing = false;

    /**
     * Holds the fragment only through a WeakReference, so the handler object alone does not keep
     * the fragment reachable.
     */
    private static class SafeHandler extends Handler {
        private final WeakReference<TabFragment> fragmentRef;

        SafeHandler(TabFragment fragment) {
            super(Looper.getMainLooper());
            this.fragmentRef = new WeakReference<>(fragment);
        }

        /**
         * Posts only while the fragment is still reachable, has an activity, is added and is not
         * detached; otherwise the runnable is dropped without running and the caller gets no
         * signal.
         */
        public void safePost(Runnable runnable) {
            TabFragment fragment = fragmentRef.get();
            if (fragment != null && fragment.getActivity() != null &&
                    fragment.isAdded() && !fragment.isDetached()) {
                post(runnable);
            }
        }
    }

    /**
     * Passes the channel point through the arguments Bundle so it is restored with the fragment;
     * onCreate reads it back under the same "channel_point" key.
     */
    public static TabFragment newInstance(String channelPoint) {
        TabFragment fragment = new TabFragment();
        Bundle args = new Bundle();
        args.putString("channel_point", channelPoint);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before onCreateView, which posts the first load through it.
        handler = new SafeHandler(this);
        if (getArguments() != null) {
            channelPoint = getArguments().getString("channel_point");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_detail_layout, container, false);
        // Binding must come before any posted runnable touches the @BindView fields.
        ButterKnife.bind(this, view);
        // 使用安全Handler
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 添加空指针检查
                if (getActivity() == null) return;
                // The refresh listeners are installed before initView starts the first balance
                // fetch.
                showLoadingRefresh();
                initView();
            }
        }, 50);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // A null token removes every pending callback and message. This includes the delayed
            // first load, the 500 ms click re-enable, the onResume status check and any results
            // that pool threads posted but that have not run yet.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    /**
     * Called for the first load and again after a successful KeySend or close. Each call replays
     * the table animation for the current isExpanded state and starts a new balance fetch for the
     * active mode.
     */
    private void initView() {
        if (getActivity() == null) return;
        expandTable();
        // BTC mode has no asset balance, so the asset cells show "-" and their row is hidden
        // before the BTC fetch starts.
        if (SpManagerUitl.isUnManageBtc()) {//BTC
            tv_assets_local.setText("-");
            tv_assets_remote.setText("-");
            tr_assset.setVisibility(View.GONE);
            getBtcChannelInfo(channelPoint);
        } else {
            // In asset mode the asset row stays visible and is labeled with the stored asset name.
            tv_assets_name.setText(SpManagerUitl.getAssetNme());
            getAssetsChannelInfo(channelPoint);
        }
    }

    /**
     * Refreshes only the status line and the close button, not the balances; it is called from
     * onResume and from pull-to-refresh. The early return on isProcessing turns overlapping calls
     * into no-ops instead of queuing them.
     */
    public void initData() {
        if (getActivity() == null || isProcessing) return;
        isProcessing = true;
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    getChannelStatus();
                } catch (Exception e) {
                    LogUntil.e("initData error", e);
                } finally {
                    isProcessing = false;
                }
            }
        });
    }

    /**
     * Dispatches on the view id. re_recode and re_KeySend both need channelId from a finished
     * balance fetch, and until then they show app_txt825 as a toast.
     */
    @OnClick({R.id.tv_close_channel, R.id.ll_transfer_btn, R.id.ll_collection
            , R.id.iv_expand_collapse, R.id.tab_detail_info, R.id.re_recode, R.id.re_KeySend})
    public void onClick(View view) {
        if (getActivity() == null) return;
        // Disabling the view before dispatch keeps a second tap from, for example, opening two
        // close dialogs.
        view.setEnabled(false);
        // 500ms 后恢复可点击，防止重复点击
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 添加空指针检查
                if (view != null) {
                    view.setEnabled(true);
                }
            }
        }, 500);

        if (view.getId() == R.id.tv_close_channel) {
            setCloseDialog();
        } else if (view.getId() == R.id.ll_transfer_btn) {
            openActivity(UnChannelTansferActivity.class);
        } else if (view.getId() == R.id.ll_collection) {

        } else if (view.getId() == R.id.iv_expand_collapse
                || view.getId() == R.id.tab_detail_info) {
            // The arrow icon and the status text share the same toggle.
            toggleExpandCollapse();
        } else if (view.getId() == R.id.re_recode) {
            if (StringUtils.isStrEmpty(channelId)) {
                ToastUtils.initToast(getActivity(), getString(R.string.app_txt825));
                return;
            }
            // Passes channelId as the first extra and an empty string as the second to the record
            // screen.
            openActivityData(UnManageRecodeActivity.class, channelId, "");
        } else if (view.getId() == R.id.re_KeySend) {
            if (StringUtils.isStrEmpty(channelId)) {
                ToastUtils.initToast(getActivity(), getString(R.string.app_txt825));
                return;
            }
            KeySendDialog();
        }
    }


    // 1. 折叠展开功能实现
    private void toggleExpandCollapse() {
        // Both branches only flip isExpanded and then call expandTable, which reads the new value;
        // from the initial true state, one tap sets false and plays the exit animation.
        if (isExpanded) {
            // 执行折叠动画
            isExpanded = false;
            expandTable();
        } else {
            // 执行展开动画
            isExpanded = true;
            expandTable();
        }
    }

    // 2. 折叠展开动画实现
    private void expandTable() {
        if (getActivity() == null) return;
        // Expanding makes the table visible before the enter animation starts, so the table is
        // drawn while it animates.
        if (isExpanded) {
            // 展开动画
            iv_expand_collapse.setImageResource(R.drawable.ic_collapse);
            table_layout.setVisibility(View.VISIBLE);
            Animation slideUp = AnimationUtils.loadAnimation(getActivity(), R.anim.popup_enter);
            table_layout.startAnimation(slideUp);
        } else {
            // 折叠动画
            iv_expand_collapse.setImageResource(R.drawable.ic_expand);
            if (getActivity() == null) return;
            Animation slideDown = AnimationUtils.loadAnimation(getActivity(), R.anim.popup_exit);
            // Hiding waits for onAnimationEnd, because setting GONE right away would cut off the
            // exit animation. If the fragment has lost its activity by then, the table is left
            // visible.
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // 动画结束后隐藏
                    if (getActivity() == null) return;
                    table_layout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            table_layout.startAnimation(slideDown);
        }
    }

    /**
     * 关闭通道弹窗
     */
    private void setCloseDialog() {
        // The dialog reports the user's choice as a boolean: closeChannel sends true to
        // CloseChannel and false to ForceCloseChannel. The dialog is dismissed before closeChannel
        // shows its loading dialog.
        if (getActivity() == null || getActivity().isFinishing()) return;
        SelUnChannelCloseDialog closeDialog = new SelUnChannelCloseDialog(getActivity(), getString(R.string.app_txt826),
                getString(R.string.app_txt494));
        closeDialog.setlickListener(new SelUnChannelCloseDialog.onClickListener() {
            @Override
            public void onClick(boolean isClosed) {
                closeDialog.dismiss();
                closeChannel(isClosed);
            }
        });
        closeDialog.show();
    }

    /**
     * KeySend 金额输入弹窗
     */
    private void KeySendDialog() {
        // The entered amount goes to sendKeyPay as a raw string, after the dialog is dismissed.
        if (getActivity() == null || getActivity().isFinishing()) return;
        EnterDialog enterDialog = new EnterDialog(getActivity());
        enterDialog.setOnclickListener(new EnterDialog.onSureClickListener() {
            @Override
            public void onOkClick(String amount) {
                enterDialog.dismiss();
                sendKeyPay(amount);
            }
        });
        enterDialog.show();
    }

    /**
     * 充值密钥支付
     */
    private void sendKeyPay(String amount) {
        // Returns before any loading dialog appears when the activity is gone or
        // WalletUtils.getWalletState reports false, so no request is made.
        if (getActivity() == null) return;
        if (!WalletUtils.getWalletState(getActivity()))
            return;
        LoadingDialog(getString(R.string.app_txt829) + "...");
        // The request runs on a pool thread and counts as a success when GsonUtils.getError
        // returns an empty string; on success, initView reloads the balances on screen.
        ThreadPoolManager.execute(() -> {
            try {
                LogUntil.d("sendKeyPay-->" + amount + " " + remote_pubkey + " " + channelId);
                // BTC mode sends the amount as typed, while the asset branch first rescales it
                // with the asset's decimal setting through calculatePower.
                if (SpManagerUitl.isUnManageBtc()) {
                    String info = TorvolioApi.KeySendToBtcChannel(amount, remote_pubkey, channelId);
                    LogUntil.d("KeySendToBtcChannel-->" + info);
                    if (StringUtils.isStrEmpty(GsonUtils.getError(info))) {
                        handler.post(() -> {
                            if (getActivity() == null || !isAdded() || isDetached()) return;
                            LoadingDialogDimiss();
                            InfoDialog("" + getString(R.string.app_txt827), false);
                            initView();
                        });
                    } else {
                        handler.post(() -> {
                            if (getActivity() == null || !isAdded() || isDetached()) return;
                            LoadingDialogDimiss();
                            InfoDialog(getString(R.string.app_txt828) + "！" + GsonUtils.getError(info), false);
                        });
                    }
                } else {
                    // Double.parseDouble throws NumberFormatException on an empty or non-numeric
                    // amount, and the catch below turns that into the failure dialog.
                    String amountST = StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(amount));
                    String info = TorvolioApi.KeySendToAssetChannel(SpManagerUitl.getAssetId(), amountST, remote_pubkey, channelId);
                    LogUntil.d("KeySendToAssetChannel-->" + info);
                    if (StringUtils.isStrEmpty(GsonUtils.getError(info))) {
                        handler.post(() -> {
                            if (getActivity() == null || !isAdded() || isDetached()) return;
                            LoadingDialogDimiss();
                            InfoDialog("" + getString(R.string.app_txt827), false);
                            initView();
                        });
                    } else {
                        handler.post(() -> {
                            if (getActivity() == null || !isAdded() || isDetached()) return;
                            LoadingDialogDimiss();
                            InfoDialog(getString(R.string.app_txt828) + "！" + GsonUtils.getError(info), false);
                        });
                    }
                }
            } catch (Exception e) {
                // Any exception, whether from parsing or from the API call, ends here; the dialog
                // text is app_txt828, a full-width exclamation mark, and then the exception
                // message.
                LogUntil.e("sendKeyPay error", e);
                handler.post(() -> {
                    if (getActivity() != null) {
                        LoadingDialogDimiss();
                        InfoDialog(getString(R.string.app_txt828) + "！" + e.getMessage(), false);
                    }
                });
            }
        });
    }

    /**
     * 关闭通道
     */
    private void closeChannel(boolean isCoClose) {
        // Uses the same guard as sendKeyPay: without an activity or a ready wallet, nothing is
        // shown or sent.
        if (getActivity() == null) return;
        if (!WalletUtils.getWalletState(getActivity()))
            return;
        LoadingDialog(getString(R.string.app_txt853));
        ThreadPoolManager.execute(() -> {
            try {
                // The two branches differ only in the API they call. Success is read with
                // GsonUtils.getIsSuccess, not the empty-error check that sendKeyPay uses, and the
                // success text appends GsonUtils.getData(info).
                if (isCoClose) {
                    String info = TorvolioApi.CloseChannel(channelPoint);
                    handler.post(() -> {
                        if (getActivity() == null || !isAdded() || isDetached()) return;
                        LoadingDialogDimiss();
                        if (GsonUtils.getIsSuccess(info)) {
                            InfoDialog(getString(R.string.app_txt833) + GsonUtils.getData(info), false);
                            // Reloads the balances after a successful close. Only the next
                            // initData, for example on resume or on pull-to-refresh, updates the
                            // status line.
                            initView();
                        } else
                            InfoDialog(getString(R.string.app_txt834) + GsonUtils.getError(info), false);
                    });
                } else {
                    String info = TorvolioApi.ForceCloseChannel(channelPoint);
                    handler.post(() -> {
                        if (getActivity() == null || !isAdded() || isDetached()) return;
                        LoadingDialogDimiss();
                        if (GsonUtils.getIsSuccess(info)) {
                            InfoDialog(getString(R.string.app_txt833) + GsonUtils.getData(info), false);
                            initView();
                        } else
                            InfoDialog(getString(R.string.app_txt834) + GsonUtils.getError(info), false);
                    });
                }
            } catch (Exception e) {
                LogUntil.e("closeChannel error", e);
                handler.post(() -> {
                    if (getActivity() != null) {
                        LoadingDialogDimiss();
                        InfoDialog(getString(R.string.app_txt834) + e.getMessage(), false);
                    }
                });
            }
        });
    }

    /**
     * 获取当前通道状态
     */
    private void getChannelStatus() {
        // Although initData already calls it on a pool thread, it queues a second pool task for
        // the work; the outer try only catches failures that happen while queuing.
        if (getActivity() == null || !isAdded() || isDetached()) return;
        try {
            ThreadPoolManager.execute(() -> {
                try {
                    // When the wallet check fails, the status line reads app_txt55 followed by
                    // app_txt992 and no request is made. requireActivity throws
                    // IllegalStateException if the fragment has no activity by now, and the inner
                    // catch handles that.
                    if (!WalletUtils.getWalletState(requireActivity(), false)) {
                        handler.post(() -> {
                            if (getActivity() != null && isAdded() && !isDetached()) {
                                tab_detail_info.setText(getString(R.string.app_txt55) + "："
                                        + getString(R.string.app_txt992));
                                LoadingDialogDimiss();
                            }
                        });
                        return;
                    }
                    String response = TorvolioApi.getChannelState(channelPoint);
                    // Parsing happens on the pool thread. On the main thread, a null bean only
                    // dismisses the loading dialog, an error is shown after app_txt55, and
                    // otherwise the data string goes to channelStuts as the channel state.
                    OpenAssetChannelBean bean = GsonUtils.GsonToBean(response, OpenAssetChannelBean.class);
                    handler.post(() -> {
                        if (getActivity() == null || !isAdded() || isDetached()) return;
                        LoadingDialogDimiss();
                        if (bean == null) return;
                        if (StringUtils.isStrEmpty(bean.getError()))
                            channelStuts(bean.getData());
                        else
                            tab_detail_info.setText(getString(R.string.app_txt55) + ":" + bean.getError());
                    });
                } catch (Exception e) {
                    LogUntil.e("getChannelStatus error", e);
                    handler.post(() -> {
                        if (getActivity() != null && isAdded() && !isDetached()) {
                            ToastUtils.showCustomToast(getActivity(), e.toString());
                            LoadingDialogDimiss();
                        }
                    });
                }
            });
        } catch (Exception e) {
            if (getActivity() != null && isAdded() && !isDetached()) {
                ToastUtils.showCustomToast(getActivity(), e.toString());
            }
        }
    }

    /**
     * 根据状态显示按钮
     */
    private void channelStuts(String status) {
        // Maps the state string to a status text and a color, and only CLOSED hides the close
        // button. For example, "PENDING_OPEN" leaves the button visible and shows app_txt55 :
        // app_txt837 in dotColor.
        if (getActivity() == null) return;
        // A null state becomes "" and falls to default like any unknown value, which shows
        // app_txt229 in the surface color with the close button visible.
        switch (status == null ? "" : status) {
            case "ACTIVE":
                tv_close_channel.setVisibility(View.VISIBLE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt835));
                tab_detail_info.setTextColor(getResources().getColor(R.color.green_400));
                break;
            case "INACTIVE":
                tv_close_channel.setVisibility(View.VISIBLE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt836));
                tab_detail_info.setTextColor(getResources().getColor(R.color.color_e5_4c_70));
                break;
            case "PENDING_OPEN":
                tv_close_channel.setVisibility(View.VISIBLE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt837));
                tab_detail_info.setTextColor(getResources().getColor(R.color.dotColor));
                break;
            case "WAITING_CLOSE_CHANNELS":
                tv_close_channel.setVisibility(View.VISIBLE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt838));
                tab_detail_info.setTextColor(getResources().getColor(R.color.color_eb38));
                break;
            case "CLOSED":
                tv_close_channel.setVisibility(View.GONE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt494));
                tab_detail_info.setTextColor(getResources().getColor(R.color.colorNormal));
                break;
            default:
                tv_close_channel.setVisibility(View.VISIBLE);
                tab_detail_info.setText(getString(R.string.app_txt55) + " : " + getString(R.string.app_txt229));
                tab_detail_info.setTextColor(getResources().getColor(R.color.surface));
                break;
        }
    }

    /**
     * 获取BTC通道信息
     */
    private void getBtcChannelInfo(String channelPoint) {
        if (getActivity() == null) return;
        try {
            LogUntil.d("channelPoint-->" + channelPoint);
            ThreadPoolManager.execute(() -> {
                try {
                    // If the wallet is not ready, only the loading dialog is dismissed and no
                    // field changes.
                    if (!WalletUtils.getWalletState(getActivity(), true)) {
                        handler.post(() -> LoadingDialogDimiss());
                        return;
                    }
                    String btcData = TorvolioApi.GetChannelInfo(channelPoint);
                    LogUntil.d("GetChannelInfo-->" + btcData);
                    LogWriteFileUtil.writeDataToLog("GetChannelInfo-->" + btcData);
                    GetBtcChannelByChanPointBean bean = GsonUtils.GsonToBean(btcData, GetBtcChannelByChanPointBean.class);
                    handler.post(() -> {
                        // The loading dialog and the spinner are stopped before the null checks,
                        // so an empty response still ends the loading state.
                        LoadingDialogDimiss();
                        mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);
                        // Returns without changes when there is no bean, or when the bean has
                        // neither data nor error; an error without data goes to the else branch
                        // and is shown in the status line after app_txt824.
                        if (bean == null || (bean.getData() == null && StringUtils.isStrEmpty(bean.getError()))) return;
                        if (StringUtils.isStrEmpty(bean.getError())) {
                            tv_sats_local.setText(StringUtils.formatWithCommas(bean.getData().getLocal_balance()));
                            tv_sats_remote.setText(StringUtils.formatWithCommas(
                                    bean.getData().getRemote_balance() == null ? "0" : bean.getData().getRemote_balance()));
                            // Saves the local sats balance, the chan_id and the remote pubkey to
                            // SpManagerUitl preferences; chan_id ends up under both
                            // SP_UN_CHANNE_ID and SP_CHANNEL_ID.
                            SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE, bean.getData().getLocal_balance());
                            SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNE_ID, String.valueOf(bean.getData().getChan_id()));
                            SpManagerUitl.saveSpString(ConStantUtil.SP_REMOTE_PUBKEY, bean.getData().getRemote_pubkey());
                            if (bean.getData() != null) {
                                // Setting these fields unlocks the record and KeySend actions in
                                // onClick.
                                channelId = String.valueOf(bean.getData().getChan_id());
                                remote_pubkey = bean.getData().getRemote_pubkey();
                                LogUntil.d("channelId-->" + channelId);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_REMOTE_PUBKEY, remote_pubkey);
                                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_ID, channelId);
                            }
                        } else
                            tab_detail_info.setText(getString(R.string.app_txt824) + ":" + bean.getError());
                    });
                } catch (Exception e) {
                    LogUntil.e("getBtcChannelInfo error", e);
                    handler.post(() -> {
                        if (getActivity() != null) {
                            LoadingDialogDimiss();
                            ToastUtils.initToast(getActivity(), e.toString());
                        }
                    });
                }
            });
        } catch (Exception e) {
            if (getActivity() != null) {
                ToastUtils.initToast(getActivity(), e.toString());
            }
        }
    }

    /**
     * 发行资产通道信息获取
     */
    private void getAssetsChannelInfo(String channelPoint) {
        // clearChannelID runs first, before the activity check, so it happens even when the fetch
        // is skipped.
        SpManagerUitl.clearChannelID();
        if (getActivity() == null) return;
        ThreadPoolManager.execute(() -> {
            try {
                if (!WalletUtils.getWalletState(getActivity(), true)) {
                    handler.post(() -> LoadingDialogDimiss());
                    return;
                }
                // The decimal setting is read once here and used to format both asset balances.
                int decimal = SpManagerUitl.getDecimal();
                String channelList = Api.listChannels();
                LogUntil.d("listChannels1-->" + channelList);
                LogWriteFileUtil.writeDataToLog("listChannels-->" + channelList);
                LogUntil.d("channelPoint-->" + channelPoint);
                String assetsData = TorvolioApi.GetChannelByChanPoint(channelPoint);
                LogUntil.d("GetChannelByChanPoint-->" + assetsData);
                LogWriteFileUtil.writeDataToLog("getChannelInfo-->" + assetsData);
                GetChannelByChanPointBean bean = GsonUtils.GsonToBean(assetsData, GetChannelByChanPointBean.class);
                // When there is no error but no data or no channel_type_one, only the loading
                // dialog is dismissed and no field is updated.
                if (bean == null || (StringUtils.isStrEmpty(bean.getError()) && (bean.getData() == null || bean.getData().getChannel_type_one() == null))) {
                    handler.post(() -> LoadingDialogDimiss());
                    return;
                }
                // Error responses still reach this runnable, because the early return above covers
                // only the no-error case; they are shown in the status line after app_txt824.
                handler.post(() -> {
                    try {
                        LoadingDialogDimiss();
                        mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);
                        if (StringUtils.isStrEmpty(bean.getError())) {
                            String localBalance, remoteBalance;
                            // The asset balances come from custom_channel_data and default to "0"
                            // when it is absent, while the sats balances below come from
                            // channel_type_one itself.
                            if (bean.getData().getChannel_type_one().getCustom_channel_data() != null && bean.getData().getChannel_type_one().getCustom_channel_data() != null) {
                                localBalance = String.valueOf(bean.getData().getChannel_type_one().getCustom_channel_data().getLocal_balance());
                                remoteBalance = String.valueOf(bean.getData().getChannel_type_one().getCustom_channel_data().getRemote_balance());
                            } else {
                                localBalance = "0";
                                remoteBalance = "0";
                            }
                            tv_sats_local.setText(StringUtils.formatWithCommas(String.valueOf(bean.getData().getChannel_type_one().getLocal_balance())));
                            tv_sats_remote.setText(StringUtils.formatWithCommas(String.valueOf(bean.getData().getChannel_type_one().getRemote_balance())));
                            // Both asset cells are formatted with the decimal read above; when
                            // there is no custom data, both start from the string "0".
                            tv_assets_local.setText(StringUtils.shiftAndFormat(decimal, StringUtils.parseLongSafe(localBalance, 0)));
                            tv_assets_remote.setText(StringUtils.shiftAndFormat(decimal, StringUtils.parseLongSafe(remoteBalance, 0)));
                            //存储状态
                            SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNE_ID, String.valueOf(bean.getData().getChannel_id()));
                            SpManagerUitl.saveSpString(ConStantUtil.SP_REMOTE_PUBKEY, bean.getData().getChannel_type_one().getRemote_pubkey());
                            // Unlike the BTC path, SP_UN_CHANNEL_BLANCE here receives the asset
                            // balance from custom_channel_data, not the sats balance.
                            SpManagerUitl.saveSpString(ConStantUtil.SP_UN_CHANNEL_BLANCE, localBalance);
                            if (bean.getData() != null) {
                                channelId = String.valueOf(bean.getData().getChannel_id());
                                remote_pubkey = bean.getData().getChannel_type_one().getRemote_pubkey();
                                SpManagerUitl.saveSpString(ConStantUtil.SP_CHANNEL_ID, channelId);
                            }
                        } else {
                            tab_detail_info.setText(getString(R.string.app_txt824) + ":" + bean.getError());
                        }
                    } catch (Exception uiException) {
                        // Exceptions thrown while filling the views are logged and shown as a
                        // toast prefixed "101:"; the loading dialog was already dismissed at the
                        // top of this runnable.
                        LogUntil.e("Error in UI update", uiException);
                        ToastUtils.showCustomToast(getActivity(), "101:" + uiException.toString());
                    }
                });
            } catch (Exception e) {
                // Failures in the request or in parsing dismiss the loading dialog and show the
                // exception text as a toast.
                LogUntil.e("Error in getAssetsChannelInfo", e);
                handler.post(() -> {
                    if (getActivity() != null) {
                        ToastUtils.initToast(getActivity(), e.toString());
                        LoadingDialogDimiss();
                    }
                });
            }
        });
    }

    /**
     * Installs two listeners: pull-to-refresh refreshes both the status, through initData, and the
     * balances, through the fetcher for the current mode; load-more only resets its own state
     * after 500 ms.
     */
    private void showLoadingRefresh() {
        if (mRefreshLayout == null) return;
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // While a status refresh is marked in progress, the whole pull is skipped, balance
                // reload included.
                if (isProcessing) {
                    // 正在处理中，直接结束刷新
                    mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);
                    return;
                }
                initData();
                // The spinner is reset after 500 ms whether or not the requests have finished, and
                // the fetchers reset it again when their results arrive.
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setRefreshing(false), 500);
                if (SpManagerUitl.isUnManageBtc())
                    getBtcChannelInfo(channelPoint);
                else
                    getAssetsChannelInfo(channelPoint);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mRefreshLayout.postDelayed(() -> mRefreshLayout.setLoadMore(false), 500);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // 延迟 300ms 刷新通道状态
        if (handler != null) {
            // Checks the channel state again each time the fragment resumes. The 300 ms delay goes
            // through the handler, so onDestroyView can cancel it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    initData();
                }
            }, 300);
        }
    }
}
