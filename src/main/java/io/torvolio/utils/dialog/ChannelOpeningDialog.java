/*
 * Shows a bottom dialog that collects a channel amount, a fee rate and a peer node, then opens a
 * channel in one of two ways: outbound from this device, or inbound by sending
 * post_service_to_device a request to open one toward the device's own pubkey. Two modes share the
 * code: isUnManageBtc mode takes whole sats, while asset mode accepts decimals, converts them with
 * the asset's decimal count and also needs a local-sats range. onCreate binds the views, and
 * initView and initData then attach watchers and start the fee-rate, amount-range, node-list and
 * balance requests, whose replies fill recommendBean, gas_fee, asset_rate and the preselected
 * node. The fee tier, getFree, nodePublicKey and nodeHost are shared fields that the tier buttons,
 * the list adapter and the submit path all write, and submit reads them at the moment it runs.
 * Blocking calls run on ThreadPoolManager workers and report results back by posting to the main
 * looper or to handler.
 */
package io.torvolio.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.SelOpenningChannelTypeAdapter;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.SelOpenChannelTypeBean;
import io.torvolio.model.bean.ChannelServiceToDeviceBean;
import io.torvolio.model.bean.GetInfoOfLndBean;
import io.torvolio.model.bean.OpenAssetChannelRetrunBean;
import io.torvolio.model.bean.OpenChannelNodeBean;
import io.torvolio.model.bean.QueryListAssetsByAssetIdBean;
import io.torvolio.model.bean.UnChannelFreeBean;
import io.torvolio.model.bean.UnChannelRadiusBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.DecimalInputUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.UnChannelItroduceActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds all state for one channel-opening attempt: amounts live in the edit fields, while the fee
 * tier, rate and chosen node live in fields that watchers, click handlers and worker tasks all
 * read and write.
 */
public class ChannelOpeningDialog extends Dialog {
    /**
     * Milliseconds the submit button stays locked after a click that passes the amount checks; a
     * delayed post on handler releases the lock.
     */
    private static final int BUTTON_CLICK_DELAY = 3000;
    /**
     * The hosting Activity, used for strings, resources, toasts, child dialogs and starting the
     * help screen, and passed as the context to the DB and HTTP helpers.
     */
    Activity mContext;
    private EditText mEdOutbount;
    private EditText mEdInbount;
    private TextView mTvSetvice;
    private TextView mTv_submit;
    private ImageView mImg_close;
    private ImageView mImg_out_query;
    private ImageView mImg_add2;
    private ImageView mImg_in_query;
    private TextView mTvAbsenteeism;
    private TextView mtv_query;
    private RadioButton mCheckBox;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.recycler_detail)
    RecyclerView mRecycler;
    @BindView(R.id.ed_Open_range)
    EditText ed_Open_range;
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.ll_costom)
    LinearLayout ll_costom;
    @BindView(R.id.ed_custom_pubkey)
    EditText ed_custom_pubkey;
    @BindView(R.id.ed_custom_host)
    EditText ed_custom_host;
    @BindView(R.id.ed_remark)
    EditText ed_remark;
    @BindView(R.id.tv_INFO)
    TextView tv_INFO;

    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.RadioButton_in)
    RadioButton radioButtonIn;
    @BindView(R.id.RadioButton_out)
    RadioButton radioButtonOut;
    @BindView(R.id.tv_sats_balance)
    TextView tv_sats_balance;
    @BindView(R.id.tv_setvice)
    TextView tv_show_amount;
    /**
     * Bound to the same view id as mTvSetvice, so both fields point at the amount label that
     * setSelectOutOrInSelected and updateServiceToDeviceFree overwrite.
     */
    @BindView(R.id.tv_input_num)
    TextView tv_input_num;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    private TextView mtv_type1;
    private TextView mtv_type2;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_loca_sats_balance)
    TextView mTv_loca_sats_balance;
    @BindView(R.id.tv_service_sats_balance)
    TextView mTv_service_sats_balance;
    @BindView(R.id.tv_local_txt)
    TextView mTv_local_txt;

    @BindView(R.id.rl_loca)
    RelativeLayout rl_loca;
    /**
     * True means outbound mode: the local amount is editable and submit goes to the open-channel
     * calls. False means inbound mode: the inbound amount is editable and submit goes to
     * serviceToDevice.
     */
    private boolean isSelectOutOrIn = true; // 默认选择第一个

    private onSureClickListener onSureClickListener;
    private onInQueryClickListener onInQueryClickListener;
    /**
     * Passed to the node list adapter. It starts true and is cleared once the user toggles the
     * custom-node checkbox or picks a node from the list.
     */
    private boolean isFresh = true;
    private onInClickListener InClickListener;
    private onOutClickListener OutClickListener;
    /**
     * When true, submit takes the pubkey and host from the custom fields instead of from the node
     * picked in the list.
     */
    private boolean isSCustom;
    private RecommendedBean recommendBean;
    /**
     * Currently marked fee tier, one of CODE_100 to CODE_400. CODE_400 sends submit through
     * handleCustomFee. It starts at CODE_300, the same tier getFreeInfo marks once rates load.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Set only after the recommended-fee request succeeds. While it is false, the three preset
     * tiers refuse clicks and submit falls back to the typed rate.
     */
    private boolean isGasFee = false;
    /**
     * Fee rate that is actually passed to the open and service calls. It is filled at submit time
     * from the selected tier or from the typed value.
     */
    private long getFree = 0;
    /**
     * Click throttle flag for submit. It is cleared when a click is accepted and restored
     * BUTTON_CLICK_DELAY ms later.
     */
    private boolean isButtonClickable = true;
    /**
     * The no-argument constructor binds this handler to the looper of the thread that constructed
     * the dialog. Worker tasks post to it to update views and to close the loading dialog.
     */
    private Handler handler = new Handler();
    /**
     * The most recent loading dialog. loading creates it on the main looper, and it is closed
     * through loadDimss or by direct dismiss calls.
     */
    private LoadingDialog loadingDialog;
    private String name;
    /**
     * Rate last chosen through tier selection or typed into et_inputFree. Submit reads getFree,
     * not this field.
     */
    private long getChainFree;
    /**
     * Pubkey of the peer for the next open. initAdapter sets it to the first listed node, a list
     * selection replaces it, and custom mode overwrites it from ed_custom_pubkey at submit.
     * nodeHost follows the same rules.
     */
    public String nodePublicKey;
    String nodeHost;
    String nodeName;
    /**
     * Service fee parameters filled by getServiceToDeviceFree. Both stay 0 until that request
     * succeeds, so until then the inbound cost estimate leaves them out.
     */
    private int gas_fee;
    private double asset_rate;
    /**
     * DAO built in onCreate over dBhelpUtil. saveOpenChannelTab writes through it.
     */
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;
    public List<WalletListBean> walletList;

    public void setOnSureClickListenerr(onSureClickListener listener) {
        this.onSureClickListener = listener;
    }

    public void setInQueryClickListener(onInQueryClickListener onInQueryClickListener) {
        this.onInQueryClickListener = onInQueryClickListener;
    }

    /**
     * Uses the wallectDialog style. The Activity is kept in its own field because the dialog needs
     * Activity calls such as startActivity.
     */
    public ChannelOpeningDialog(@NonNull Activity mContext) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_openning_channel);
        // Binding must come before initView and setSelectOutOrInSelected, because both touch
        // @BindView fields such as ll_free_set, tv_balance and re_in_layout.
        ButterKnife.bind(this);
        // Opens the wallet database helper with the name and version given here. wallectDao shares
        // this helper.
        dBhelpUtil = new DBOpenHelper(mContext, "walletDB", null, 18);
        wallectDao = new DBdao(mContext, dBhelpUtil);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // 设置窗口动画
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        // Order matters here. initView attaches the amount watchers before
        // setSelectOutOrInSelected clears the inactive field, so that clear already fires the
        // inbound watcher. The service fee request runs last.
        initView();
        initEvent();
        setSelectOutOrInSelected();
        getServiceToDeviceFree();
    }

    private void initView() {
        ll_free_set.setVisibility(View.VISIBLE);
        mEdOutbount = findViewById(R.id.ed_outbount);
        mEdInbount = findViewById(R.id.ed_in_bount);
        mTvSetvice = findViewById(R.id.tv_setvice);
        mTvAbsenteeism = findViewById(R.id.tv_absenteeism);
        mTv_submit = findViewById(R.id.tv_submit);
        mImg_close = findViewById(R.id.img_close);
        mImg_out_query = findViewById(R.id.img_out_query);
        mImg_in_query = findViewById(R.id.img_in_query);
        mtv_query = findViewById(R.id.tv_query);
        mCheckBox = findViewById(R.id.checkBox);
        mtv_type1 = findViewById(R.id.tv_type1);
        mtv_type2 = findViewById(R.id.tv_type2);
        // In isUnManageBtc mode, amounts are whole sats, the local-sats row is hidden and the
        // balance comes from preferences. Otherwise amounts accept decimals in the asset's unit,
        // and the asset balance is fetched in the background.
        boolean unManageBtc = SpManagerUitl.isUnManageBtc();
        LogUntil.i("isUnManageBtc:" + unManageBtc);
        if (unManageBtc) {
            mtv_type1.setText("sats");
            mtv_type2.setText("sats");
            tv_balance.setText(mContext.getString(R.string.app_txt994) + "(" + ConStantUtil.SATS + ")" + " : " + StringUtils.formatWithCommas(SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE)));
            tv_balance.setVisibility(View.VISIBLE);
            rl_loca.setVisibility(View.GONE);
            mTv_service_sats_balance.setVisibility(View.GONE);
            mEdInbount.setInputType(InputType.TYPE_CLASS_NUMBER);
            mEdOutbount.setInputType(InputType.TYPE_CLASS_NUMBER);
            initData();
        } else {
            mEdInbount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            mEdOutbount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            int decimal = SpManagerUitl.getDecimal();
            // Only the inbound field gets the decimal-digit limit. The outbound field accepts
            // decimals without a digit cap.
            DecimalInputUtil.setDecimalDigitsLimit(mEdInbount,decimal);
            mtv_type2.setText(SpManagerUitl.getAssetNme());
            mtv_type1.setText(SpManagerUitl.getAssetNme());
            initData();
            getQueryListAssetsByAssetId();
        }
        // Shows the confirmed sats balance in both modes. It is read from preferences, not
        // fetched.
        mTv_loca_sats_balance.setText(mContext.getString(R.string.app_txt994) + "(" + ConStantUtil.SATS + ")" + " : " + StringUtils.formatWithCommas(SpManagerUitl.redSpString(ConStantUtil.CONFIRMED_BALANCE)));

        // This is checked before the change listeners below are attached, so it does not run their
        // code and mTv_local_txt stays unset until the user switches direction.
        radioButtonOut.setChecked(true);

        // As the custom rate is typed, this watcher stores the value in getChainFree and updates
        // the estimated-confirmation label.
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String toString = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(toString)) {
                    getChainFree = Long.parseLong(toString);
                    // The time label changes only once the recommended rates have loaded. Before
                    // that, typing only updates getChainFree.
                    if (recommendBean != null && recommendBean.getData() != null) {
                        //预估时间计算
                        long l = Long.parseLong(toString);
                        // The rate is checked from fastest down: a rate at or above fastest gives
                        // app_txt254, at or above half-hour gives app_txt255, and at or above hour
                        // gives app_txt256. With fastest 20, half-hour 15 and hour 10, a typed 12
                        // gives app_txt256, while a typed 8 matches none and the label keeps its
                        // previous text.
                        if (l < recommendBean.getData().getSatPerB().getFastest_fee()) {
                            if (l < recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                                if (l < recommendBean.getData().getSatPerB().getHour_fee()) {

                                } else {
                                    tv_plantime.setText(R.string.app_txt256);
                                }
                            } else {
                                tv_plantime.setText(R.string.app_txt255);
                            }
                        } else {
                            tv_plantime.setText(R.string.app_txt254);
                        }
                    }
                }

            }
        });
        // Bottom gravity plus full width makes the dialog sit as a sheet along the bottom edge of
        // the screen.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM); // 设置Dialog从底部弹出
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 设置布局参数
        }

        // Writes the same full width and wrap-content height through the window attributes as
        // well.
        Window window1 = getWindow();
        if (window1 != null) {
            // 设置 Dialog 的位置
            WindowManager.LayoutParams params = window1.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT; // 设置宽度为全屏宽度
            params.height = WindowManager.LayoutParams.WRAP_CONTENT; // 设置高度根据内容自适应
            window1.setAttributes(params);
        }
        // 按钮点击事件处理
        radioButtonOut.setOnCheckedChangeListener((compoundButton, b) -> {
            // Only the checked event acts. The unchecked event that setSelectOutOrInSelected
            // causes on the other button is ignored here.
            if (b) {
                mTv_local_txt.setText(mContext.getString(R.string.app_txt678) + ConStantUtil.SATS +mContext.getString(R.string.app_txt193)); // 设置你的文本
                isSelectOutOrIn = true;
                setSelectOutOrInSelected();
            }
        });
        // Mirror of the outbound listener, for inbound mode. Each button's listener unchecks the
        // other through setSelectOutOrInSelected, which keeps the two choices exclusive.
        radioButtonIn.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                mTv_local_txt.setText(mContext.getString(R.string.app_txt679) + ConStantUtil.SATS +mContext.getString(R.string.app_txt193));// 设置你的文本
                isSelectOutOrIn = false;
                setSelectOutOrInSelected();
            }
        });


    }

    private void setSelectOutOrInSelected() {

        // Enables the field for the chosen direction, greys and clears the other field, and swaps
        // the black and grey backgrounds. In outbound mode, clearing the inbound field fires its
        // watcher, which writes 0 to the amount label. The label is set after that, so the mode's
        // own starting value wins: 5000 for outbound, 0 for inbound.
        if (isSelectOutOrIn) {
            isSelectOutOrIn = true;
            radioButtonIn.setChecked(false);
            mEdOutbount.setEnabled(true);
            mEdOutbount.setBackgroundTintList(mContext.getResources().getColorStateList(android.R.color.holo_blue_light));
            // re_in_layout and re_out_layout are bound by ButterKnife, so this method must not run
            // before ButterKnife.bind.
            re_in_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gary));
            re_out_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_black));
            mEdInbount.setEnabled(false);
            mEdInbount.setBackgroundTintList(mContext.getResources().getColorStateList(android.R.color.darker_gray));
            mEdInbount.setText("");
            tv_show_amount.setText("5000");
        } else {
            isSelectOutOrIn = false;
            radioButtonOut.setChecked(false);
            mEdInbount.setEnabled(true);
            re_in_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_black));
            re_out_layout.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gary));
            mEdInbount.setBackgroundTintList(mContext.getResources().getColorStateList(android.R.color.holo_blue_light));
            mEdOutbount.setEnabled(false);
            mEdOutbount.setBackgroundTintList(mContext.getResources().getColorStateList(android.R.color.darker_gray));
            mEdOutbount.setText("");
            tv_show_amount.setText("0");
        }
    }

    @BindView(R.id.re_out_layout)
    RelativeLayout re_out_layout;
    @BindView(R.id.re_in_layout)
    RelativeLayout re_in_layout;

    private void initData() {
        // Starts the recommended-fee, amount-range and node-list requests. Their results arrive
        // later through callbacks.
        getFreeInfo();
        openChannelNote();

        // Recomputes the amount label on each inbound edit. Empty text resets the label and the
        // counter to 0. Otherwise the counter shows the comma-formatted input and the fee estimate
        // is refreshed.
        mEdInbount.addTextChangedListener(new TextWatcher() {
            private boolean isFormatting = false;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String string = mEdInbount.getText().toString();
                if (StringUtils.isStrEmpty(string)) {
                    tv_show_amount.setText("0");
                    tv_input_num.setText(mContext.getString(R.string.app_txt710) + "：" + "0");
                } else {
                    String formattedNumber = StringUtils.formatWithCommas(string);
                    tv_input_num.setText(mContext.getString(R.string.app_txt710) + formattedNumber);
                    updateServiceToDeviceFree();
                }
            }
        });
        // Changing the local-sats range also reruns the estimate, because
        // updateServiceToDeviceFree uses both fields.
        ed_Open_range.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateServiceToDeviceFree();
            }
        });

    }

    private void initEvent() {
        mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Any toggle marks the list as no longer fresh. Checking the box shows the custom
                // pubkey and host fields and reloads the node list. initAdapter then resets
                // nodePublicKey to the first listed node, and the custom values replace it again
                // at submit.
                isFresh = false;
                if (b) {
                    ll_costom.setVisibility(View.VISIBLE);
                    isSCustom = true;
                    openChannelNote();

                } else {
                    ll_costom.setVisibility(View.GONE);
                    isSCustom = false;

                }
            }
        });


        // The two info icons and the query text only forward the click to a listener. A null
        // listener makes the click do nothing.
        mImg_out_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OutClickListener != null) {
                    OutClickListener.onOutClick();
                }
            }
        });
        mImg_in_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (InClickListener != null) {
                    InClickListener.onInClick();
                }

            }
        });
        // Closes any loading dialog first, since it is a separate window that would otherwise stay
        // up after this one is dismissed.
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDimss();
                dismiss();
            }
        });

        mtv_query.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onInQueryClickListener != null) {
                    onInQueryClickListener.onInInQueryClick();
                }

            }
        });

    }

    @OnClick({R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.tv_help, R.id.tv_submit})
    public void onClick(View v) {
        // The three preset tiers need isGasFee, which means a successful recommended-fee load. The
        // custom tier skips that check, but getSetFree still rejects it when no rates are loaded.
        if (v.getId() == R.id.ll_setGas_1) {
            if (!isGasFee) {
                ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_100);

        } else if (v.getId() == R.id.ll_setGas_2) {
            if (!isGasFee) {
                ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_200);

        } else if (v.getId() == R.id.ll_setGas_3) {
            if (!isGasFee) {
                ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt711));
                return;
            }
            getSetFree(ConStantUtil.CODE_300);

        } else if (v.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);

        } else if (v.getId() == R.id.tv_submit) {
            // Checks only the amount for the active direction. The other field is cleared and
            // disabled by setSelectOutOrInSelected.
            if (isSelectOutOrIn) {
                if (StringUtils.isStrEmpty(mEdOutbount.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt21) + "！");
                    return;
                }
            } else {
                if (StringUtils.isStrEmpty(mEdInbount.getText().toString())) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt22) + "！");
                    return;
                }
            }

            String toString = ed_Open_range.getText().toString();
            // Outside isUnManageBtc mode the local-sats range is mandatory, because both asset
            // paths parse it with Long.parseLong.
            if (!SpManagerUitl.isUnManageBtc()) {
                if (StringUtils.isStrEmpty(toString)) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt712));
                    return;
                }
            }


            // Throttle: a click that reaches this point starts a 3000 ms lock, and clicks inside
            // that window are dropped. Failed checks above do not start the lock. The custom-node
            // checks below come after it, so a missing pubkey or host still locks the button for
            // the window.
            if (isButtonClickable) {
                isButtonClickable = false;
                handler.postDelayed(() -> isButtonClickable = true, BUTTON_CLICK_DELAY);

            } else {
                return;
            }


            // Custom mode requires both pubkey and host and copies them into nodePublicKey and
            // nodeHost before submitting.
            if (isSCustom) {
                String pubkey = ed_custom_pubkey.getText().toString();
                String host = ed_custom_host.getText().toString();
                if (StringUtils.isStrEmpty(pubkey)) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt713));
                    return;
                } else {
                    nodePublicKey = pubkey;
                }
                if (StringUtils.isStrEmpty(host)) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt714));
                    return;
                } else {
                    nodeHost = host;
                }
                subminterface();
            } else {

                // List mode relies on nodePublicKey having been set by initAdapter or by a list
                // selection. It is still null if the node list never loaded.
                if (StringUtils.isStrEmpty(nodePublicKey)) {
                    ToastUtils.showCustomToast(mContext, mContext.getString(R.string.app_txt715));
                    return;
                }
                subminterface();
            }


        } else if (v.getId() == R.id.tv_help) {
            Intent oPenChannelIntent = new Intent(mContext, UnChannelItroduceActivity.class);
            mContext.startActivity(oPenChannelIntent);
        }
    }

    public void subminterface() {
        // 提取公共的提交逻辑
        handleSubmissionLogic();
    }

    private void handleSubmissionLogic() {
        // Tier CODE_400 means the user chose the typed rate. Every other tier maps to a
        // recommended rate, unless the rates never loaded.
        if (setFree == ConStantUtil.CODE_400) {
            handleCustomFee();
        } else {
            handleRecommendedFee();
        }
    }

    private void handleCustomFee() {
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt338));
            return;
        }
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        // Both branches parse with Integer.parseInt, so the result does not depend on the token
        // name, and the typed rate has to fit in an int.
        if (name.equals(ConStantUtil.BTC)) {
            getFree = Integer.parseInt(et_inputFree.getText().toString());
        } else {
            getFree = Integer.parseInt(et_inputFree.getText().toString());
        }
        openChannelNoteInfo();
    }

    private void handleRecommendedFee() {
        // Without loaded rates a preset tier has nothing to map to, so the typed rate is used
        // instead and must be present.
        if (!isGasFee) {
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt376));
                return;
            }
            getFree = Long.parseLong(et_inputFree.getText().toString());
        } else {
            // Maps the current tier to its recommended rate in getFree. For example, CODE_200 with
            // a half-hour rate of 15 gives getFree 15.
            setFree(setFree);
        }
        openChannelNoteInfo();
    }

    private void getFreeInfo() {

        // Reads the stored asset id before the requests. The range request below may replace it.
        String assetId = SpManagerUitl.getAssetId();
        // First request: the recommended rates. On success the parsed bean stays in recommendBean,
        // where the tier buttons, the typed-rate label and setFree read it.
        RetrofitHelper.getRequest(true, mContext, APIManager.recommended, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("recommended》》" + data);
                if (StringUtils.isStrEmpty(data)) {
                    return;
                }
                recommendBean = GsonUtils.GsonToBean(data, RecommendedBean.class);
                // An unsuccessful response leaves isGasFee false, so the preset tiers stay
                // disabled and submit uses the typed rate.
                if (!recommendBean.isSuccess()) {
                    ToastUtils.initToast(mContext, "矿工费获取失败:" + recommendBean.getError());
                    return;
                }

                // isGasFee and the rate labels are set together on the main looper, so a tier
                // click on the UI thread never sees isGasFee true with the labels still empty.
                Handler mHandler = new Handler(Looper.getMainLooper());

                mHandler.post(() -> {
                    try {
                        isGasFee = true;
                        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
                        // For BTC the fastest rate goes to getChainFree, and otherwise to getFree.
                        // setFreeAndVisibility below then sets getChainFree to the fastest rate in
                        // both cases.
                        if (name.equals(ConStantUtil.BTC)) {
                            getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                        } else {
                            getFree = recommendBean.getData().getSatPerB().getFastest_fee();
                        }
                        tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                        tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                        tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                        // Marks the fastest tier as the default selection, which matches the
                        // initial CODE_300 in setFree.
                        setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());

                    } catch (Exception e) {
                        LogUntil.e("异常》" + e.toString());
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.initToast(mContext, msg);
            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });
        LogUntil.d("post_get_un_Channel_num_Radius-->" + assetId + "-->" + SpManagerUitl.getAssetId());
        LogWriteFileUtil.writeDataToLog("post_get_un_Channel_num_Radius->" + SpManagerUitl.getAssetId());
        // In isUnManageBtc mode the range request uses the asset id "00" instead of the stored
        // one.
        if (SpManagerUitl.isUnManageBtc()) {
            assetId = "00";
        }
        // Second request: the allowed amount range for the channel, shown under the amount fields.
        String post_get_un_channel_num_radius = APIManager.unChannelRadius(assetId);
        RetrofitHelper.getRequest(true, mContext, post_get_un_channel_num_radius, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("post_get_un_Channel_num_Radius》》" + data);
                LogWriteFileUtil.writeDataToLog("post_get_un_Channel_num_Radius->" + data);
                // Stops when the data part of the payload is empty or parses to no data, which
                // leaves the range text unchanged.
                if (StringUtils.isStrEmpty(GsonUtils.getData(data))) {
                    return;
                }
                UnChannelRadiusBean unChannelRadiusBean = GsonUtils.GsonToBean(data, UnChannelRadiusBean.class);
                if (unChannelRadiusBean.getData() == null) {
                    return;
                }
                handler.post(() -> {
                    // isUnManageBtc mode shows the sats min-max. Asset mode shows the asset
                    // min-max and, in a separate label, the local-sats min-max.
                    if (SpManagerUitl.isUnManageBtc()) {
                        tv_sats_balance.setText(mContext.getString(R.string.app_txt716) + "：" + StringUtils.formatWithCommas(String.valueOf(unChannelRadiusBean.getData().getMin_sats_amt())) + "-" + StringUtils.formatWithCommas(String.valueOf(unChannelRadiusBean.getData().getMax_sats_amt())));
                    } else {
                        int decimal = SpManagerUitl.getDecimal();
                        //asset
                        String formatZeroWithCommas1 = StringUtils.formatThreeDigits(Long.parseLong(unChannelRadiusBean.getData().getMin_asset_amount()));
                        String formatZeroWithCommas2 = StringUtils.formatThreeDigits(Long.parseLong(unChannelRadiusBean.getData().getMax_asset_amount()));
                        tv_sats_balance.setText(mContext.getString(R.string.app_txt716) + "：" + formatZeroWithCommas1 + "-" + formatZeroWithCommas2);
                        //local
                        String minLocalSats = StringUtils.formatThreeDigits(Long.valueOf(unChannelRadiusBean.getData().getMin_local_sats()));
                        String maxLocalSats = StringUtils.formatThreeDigits(Long.valueOf(unChannelRadiusBean.getData().getMax_local_sats()));
                        mTv_service_sats_balance.setText(mContext.getString(R.string.app_txt716) + "：" + minLocalSats + "-" + maxLocalSats);

                    }

                });
            }

            @Override
            public void onFailure(String msg) {
                LogUntil.d(msg.toString());
                ToastUtils.initToast(mContext, msg);
            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });

    }


    private void setFree(int free) {
        // Reads the token name into the name field, which setCustomFree relies on, then picks the
        // per-token mapping.
        name = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
        if (name.equals(ConStantUtil.BTC)) {
            setFreeForBTC(free);
        } else {
            setFreeForOtherAssets(free);
        }
    }

    private void setFreeForBTC(int free) {
        // Tier to rate: CODE_100 takes the hour rate, CODE_200 the half-hour rate and CODE_300 the
        // fastest rate, while CODE_400 reads the typed value. Any other code leaves getFree
        // unchanged.
        switch (free) {
            case ConStantUtil.CODE_100:
                getFree = recommendBean.getData().getSatPerB().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                getFree = recommendBean.getData().getSatPerB().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setCustomFree();
                break;
        }
    }

    private void setFreeForOtherAssets(int free) {
        // Same tier-to-rate mapping as setFreeForBTC.
        switch (free) {
            case ConStantUtil.CODE_100:
                getFree = recommendBean.getData().getSatPerB().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                getFree = recommendBean.getData().getSatPerB().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setCustomFree();
                break;
        }
    }

    private void setCustomFree() {
        // Empty input shows a toast and keeps the previous getFree. This method expects setFree to
        // have filled name already.
        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
            ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt338));
            return;
        }
        if (name.equals(ConStantUtil.BTC)) {
            getFree = Long.parseLong(et_inputFree.getText().toString());
        } else {
            getFree = Long.parseLong(et_inputFree.getText().toString());
            LogUntil.d("getFree输入结果》》>>" + getFree);
        }
    }

    /**
     * Tiers 100, 200 and 300 take the hour, half-hour and fastest recommended rates. Tier 400
     * switches to the typed rate and shows its input row. All four tiers, including the custom
     * one, need the recommended rates to have loaded.
     */
    private void getSetFree(int code) {
        // Rejects clicks that come before the rate request has returned, or after it returned no
        // sat-per-byte block.
        if (recommendBean == null || recommendBean.getData() == null || recommendBean.getData().getSatPerB() == null) {
            ToastUtils.showCustomToast(mContext, "未获取到费率数据！");
            return;
        }

        switch (code) {
            case ConStantUtil.CODE_100:
                setFreeAndVisibility(ConStantUtil.CODE_100, R.id.iv_setGas_1, recommendBean.getData().getSatPerB().getHour_fee());
                break;
            case ConStantUtil.CODE_200:
                setFreeAndVisibility(ConStantUtil.CODE_200, R.id.iv_setGas_2, recommendBean.getData().getSatPerB().getHalf_hour_fee());
                break;
            case ConStantUtil.CODE_300:
                setFreeAndVisibility(ConStantUtil.CODE_300, R.id.iv_setGas_3, recommendBean.getData().getSatPerB().getFastest_fee());
                break;
            case ConStantUtil.CODE_400:
                // The custom tier passes 0, so getChainFree is 0 until the user types a rate. The
                // input row is shown after setVisibleView has hidden it.
                setFreeAndVisibility(ConStantUtil.CODE_400, R.id.iv_setGas_4, 0);
                ll_inputFree.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    private void setFreeAndVisibility(int code, int viewId, long free) {
        // Records the tier and moves the check mark. It stores the rate in getChainFree only when
        // rates are loaded.
        setFree = code;
        setVisibleView(viewId);
        if (recommendBean!=null&&recommendBean.getData()!=null){
            getChainFree=free;
        }

    }

    private void setVisibleView(int viewId) {
        // Hides all four check marks and the custom-rate row, then shows only the view for viewId.
        // Callers that need the row show it again afterwards.
        iv_setGas_1.setVisibility(View.GONE);
        iv_setGas_2.setVisibility(View.GONE);
        iv_setGas_3.setVisibility(View.GONE);
        iv_setGas_4.setVisibility(View.GONE);
        ll_inputFree.setVisibility(View.GONE);
        findViewById(viewId).setVisibility(View.VISIBLE);
    }

    /**
     * 获取开通通道
     */
    public void openChannelNote() {
        // Fetches the list of nodes to open channels with. An empty or missing list leaves the
        // recycler and the current node unchanged. The adapter is built through handler so the
        // view work runs on that looper.
        RetrofitHelper.getRequest(true, mContext, APIManager.getopenChannel_host, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("OpenChannel>" + data);
                OpenChannelNodeBean bean = GsonUtils.GsonToBean(data, OpenChannelNodeBean.class);
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (bean.getData().size() > 0) {
                            handler.post(() -> initAdapter(bean));
                        }
                    }
                }

            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> ToastUtils.initToast(mContext, msg));

            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });
    }

    public void initAdapter(OpenChannelNodeBean bean) {
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        List<SelOpenChannelTypeBean> list = new ArrayList<>();
        // Preselects the first node so submit has a pubkey and host even if the user never taps
        // the list. This also runs each time the list reloads, which replaces an earlier pick.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            nodePublicKey = bean.getData().get(0).getPubkey();
            nodeHost = bean.getData().get(0).getHost();
        }
        // Every entry starts unchecked, and isFresh is passed through to the adapter.
        for (OpenChannelNodeBean.DataBean dataBean : bean.getData()) {
            list.add(new SelOpenChannelTypeBean(false, dataBean.getPubkey(), dataBean.getHost(), dataBean.getName()));
        }
        SelOpenningChannelTypeAdapter adapter = new SelOpenningChannelTypeAdapter(list, isFresh);
        mRecycler.setAdapter(adapter);
        // Picking a node unchecks the custom checkbox, whose listener hides the custom fields and
        // clears isSCustom. The picked pubkey and host are then stored.
        adapter.setOnCheckBoxClickListener(new SelOpenningChannelTypeAdapter.onCheckBoxClickListener() {
            @Override
            public void onOkClick(boolean isClick, String pubKey, String host, String name) {
                isFresh = false;
                mCheckBox.setChecked(false);
                nodePublicKey = pubKey;
                nodeHost = host;
            }
        });


    }

    /**
     * Outbound opens the channel from this device through TorvolioApi on a worker thread. Inbound
     * goes through serviceToDevice instead. The loading dialog shows first and is closed from the
     * worker by loadDimss, which posts to the handler.
     */
    public void openChannelNoteInfo() {
        if (isSelectOutOrIn) {
            // The loading dialog is shown by a post to the main looper, so it is queued ahead of
            // the dismiss that the worker posts later.
            loading(mContext.getString(R.string.app_txt722));
            // isUnManageBtc path: amounts are whole sats and empty fields count as 0. The inbound
            // amount is normally 0 here, because outbound mode clears that field.
            if (SpManagerUitl.isUnManageBtc()) {
                ThreadPoolManager.execute(() -> {
                    LogWriteFileUtil.writeDataToLog("  出站:" + mEdOutbount.getText().toString() + "  nodePublicKey:" + nodePublicKey + "  费率:" + getFree);
                    LogUntil.d("  出站:" + mEdOutbount.getText().toString() + "  nodePublicKey:" + nodePublicKey + "  费率:" + getFree);
                    LogUntil.d("  入站:" + mEdInbount.getText().toString() + "  nodePublicKey:" + nodePublicKey + "  费率:" + getFree);
                    String mOpenBtcChannels = TorvolioApi.OpenBtcChannel(nodePublicKey, nodeHost
                            , StringUtils.isStrEmpty(mEdOutbount.getText().toString()) ? 0 : Long.parseLong(mEdOutbount.getText().toString())
                            , getFree
                            , StringUtils.isStrEmpty(mEdInbount.getText().toString()) ? 0 : Long.parseLong(mEdInbount.getText().toString())
                            , "");

                    LogUntil.d("openBtcChannel-->" + mOpenBtcChannels);
                    // Closes the loading dialog before parsing, so it goes away whatever the
                    // result. infoDialog also posts another dismiss.
                    loadDimss();
                    OpenAssetChannelRetrunBean openAssetChannelRetrunBean = GsonUtils.GsonToBean(mOpenBtcChannels, OpenAssetChannelRetrunBean.class);

                    // An empty error field counts as success. The success dialog shows the raw
                    // response JSON, and the failure dialog shows only the error text.
                    if (StringUtils.isStrEmpty(openAssetChannelRetrunBean.getError())) {
                        infoDialog(true, mOpenBtcChannels);
                        setChannelTab(openAssetChannelRetrunBean);
                    } else {
                        infoDialog(false, openAssetChannelRetrunBean.getError());
                    }
                });
            } else {
                // Asset path: amounts are converted to the asset's base units before the call, and
                // the local-sats range is sent along with them.
                ThreadPoolManager.execute(() -> {
                    LogUntil.d("参数》》" + SpManagerUitl.getAssetId());
                    LogUntil.d("参数》》" + mEdOutbount.getText().toString());
                    LogUntil.d("参数》》" + nodePublicKey);
                    LogUntil.d("参数》》" + getFree);
                    // The channel, pending and peer lists are written to the log file before and
                    // after the open, for diagnosis. Their contents are not otherwise used.
                    String listChannels=Api.listChannels();
                    String pendingChannels=Api.pendingChannels();
                    String listPeers=Api.getListPeers();
                    LogWriteFileUtil.writeDataToLog("开通通前ListChannels--->"+listChannels);
                    LogWriteFileUtil.writeDataToLog("开通通前pendingChannels--->"+pendingChannels);
                    LogWriteFileUtil.writeDataToLog("开通通前getListPeers--->"+listPeers);
                    LogWriteFileUtil.writeDataToLog("开通通道参数--->" + SpManagerUitl.getAssetId() + "  出站:" + mEdOutbount.getText().toString() + " nodeHost->" + nodeHost + "  nodePublicKey:" + nodePublicKey + "  费率:" + getFree);
                    try {

                        // The local-sats range must be numeric. Submit has already required it to
                        // be non-empty in this mode.
                        String ed_open_string = ed_Open_range.getText().toString();
                        String outPutNum;
                        String outPutNums = mEdOutbount.getText().toString();
                        String inPutNum;
                        String inPutNums = mEdInbount.getText().toString();
                        if (outPutNums == null) {
                            outPutNum = "0";
                        } else {
                            outPutNum = mEdOutbount.getText().toString();
                        }
                        // An empty inbound field becomes 0.
                        if (StringUtils.isStrEmpty(inPutNums)) {
                            inPutNum = "0";
                        } else {
                            inPutNum = inPutNums;
                        }
                        int decimal = SpManagerUitl.getDecimal();
                        LogUntil.d("decimal-->" + decimal);
                        // For an asset with decimals, both typed amounts are converted with
                        // calculatePower using the asset's decimal count. With no decimals, any
                        // fractional part is dropped instead. Either way the results must then
                        // parse as long.
                        if (decimal > 0) {
                            outPutNum = StringUtils.calculatePower(decimal, Double.parseDouble(outPutNum));
                            inPutNum = StringUtils.calculatePower(decimal, Double.parseDouble(inPutNum));
                        } else {
                            inPutNum = StringUtils.removeDecimalPart(inPutNum);
                            outPutNum = StringUtils.removeDecimalPart(outPutNum);
                        }

                        LogUntil.d("inPutNum1-->" + inPutNum);
                        LogWriteFileUtil.writeDataToLog("decimal->" + decimal + "  outPutNum-->" + outPutNum + "  inPutNum-->" + inPutNum);
                        // Arguments in order: asset id, peer pubkey, host, outbound amount, fee
                        // rate, inbound amount and local-sats range.
                        String openAssetChannel = TorvolioApi.OpenAssetChannel(SpManagerUitl.getAssetId(), nodePublicKey
                                , nodeHost, Long.parseLong(outPutNum)
                                , getFree, Long.parseLong(inPutNum), Long.parseLong(ed_open_string));
                        LogWriteFileUtil.writeDataToLog("OpenAssetChannel--->" + openAssetChannel);

                        loadDimss();
                        String listChannels1=Api.listChannels();
                        String pendingChannels1=Api.pendingChannels();
                        String listPeers1=Api.getListPeers();
                        LogWriteFileUtil.writeDataToLog("开通通后ListChannels--->"+listChannels1);
                        LogWriteFileUtil.writeDataToLog("开通通后pendingChannels--->"+pendingChannels1);
                        LogWriteFileUtil.writeDataToLog("开通通后getListPeers--->"+listPeers1);
                        LogUntil.d("OpenAssetChannel-->" + openAssetChannel);
                        OpenAssetChannelRetrunBean openAssetChannelRetrunBean = GsonUtils.GsonToBean(openAssetChannel, OpenAssetChannelRetrunBean.class);
                        if (StringUtils.isStrEmpty(openAssetChannelRetrunBean.getError())) {
                            infoDialog(true, openAssetChannel);
                            setChannelTab(openAssetChannelRetrunBean);
                        } else {
                            infoDialog(false, openAssetChannelRetrunBean.getError());
                        }
                    } catch (Exception e) {
                        // Any failure in the conversion or the call, such as a non-numeric range,
                        // ends in the failure dialog with the exception text. That dialog also
                        // closes the loading dialog.
                        LogUntil.d("参数》》" + e.toString());
                        LogWriteFileUtil.writeDataToLog("OpenAssetChannel--->" + e.toString());
                        infoDialog(false, e.toString());
                    }
                });
            }
        } else {
            // Inbound mode shows no loading dialog here, because serviceToDevice shows its own.
            serviceToDevice();
        }

    }

    private void infoDialog(boolean enable, String data) {

        // The view work runs through handler, so this can be called from worker threads.
        if (mContext == null) {
            return;
        }

        // Closes the loading dialog before showing the result. Success uses message app_txt724 and
        // failure app_txt725, both under title app_txt723.
        handler.post(() -> {
            loadDimss();
            if (enable) {
                new InFoDataDialog(mContext,
                        mContext.getString(R.string.app_txt723),
                        mContext.getString(R.string.app_txt724),
                        data, false).show();
            } else {
                new InFoDataDialog(mContext,
                        mContext.getString(R.string.app_txt723),
                        mContext.getString(R.string.app_txt725),
                        data, false).show();
            }

        });
    }

    // 保存打开通道的tab
    private void saveOpenChannelTab(String channelTab) {
        // Only channelTab is set on the bean passed to updateDB.
        WalletBean updateWalletList = new WalletBean();
        updateWalletList.channelTab = channelTab;
        wallectDao.updateDB(updateWalletList);

    }


    public void loading(String title) {
        // Each call creates and shows a new LoadingDialog and replaces the field, so loadDimss
        // only closes the most recent one.
        new Handler(Looper.getMainLooper()).post(() -> {
            loadingDialog = new LoadingDialog(mContext, title);
            loadingDialog.show();

        });

    }

    public void loadDimss() {
        // The dismiss is posted through handler so that worker threads can call this. It does
        // nothing if no loading dialog was ever created.
        handler.post(() -> {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }

        });

    }

    private void getQueryListAssetsByAssetId() {
        // The asset balance query runs on a worker thread. Its result is parsed there and only the
        // view updates are posted.
        ThreadPoolManager.execute(() -> {
            LogUntil.d("getAssetId-->" + SpManagerUitl.getAssetId());
            String queryListAssetsByAssetId = TorvolioApi.QueryListAssetsByAssetId(SpManagerUitl.getAssetId());
            LogUntil.d("queryListAssetsByAssetId-->" + queryListAssetsByAssetId);
            QueryListAssetsByAssetIdBean queryListAssetsByAssetBeanRequest = GsonUtils.GsonToBean(queryListAssetsByAssetId, QueryListAssetsByAssetIdBean.class);
            // Success shows the amount shifted by the asset's decimals and comma-formatted in
            // black. An error shows the error text in red in the same label.
            handler.post(() -> {
                tv_balance.setVisibility(View.VISIBLE);
                if (StringUtils.isStrEmpty(queryListAssetsByAssetBeanRequest.getError())) {
                    // 转换小数位数
                    int decimal = SpManagerUitl.getDecimal();
                    String shiftedAndTruncatedString = StringUtils.shiftAndFormat(decimal, queryListAssetsByAssetBeanRequest.getData().getAmount());
                    shiftedAndTruncatedString = StringUtils.smartFormatWithCommas(shiftedAndTruncatedString);
                    tv_balance.setText(mContext.getString(R.string.app_txt310) + "(" + SpManagerUitl.getAssetNme() + ")" + " : " + shiftedAndTruncatedString);
                    tv_balance.setTextColor(Color.BLACK);

                } else {
                    tv_balance.setText(mContext.getString(R.string.app_txt310) + "(" + SpManagerUitl.getAssetNme() + ")" + " : " + queryListAssetsByAssetBeanRequest.getError());
                    tv_balance.setTextColor(Color.RED);
                }
            });

        });
    }

    @SuppressLint("StringFormatMatches")
    public void serviceToDevice() {
        // Inbound flow: first connect to the peer, then send post_service_to_device a request to
        // open a channel toward this device's identity pubkey. isUnManageBtc mode reads that
        // pubkey from preferences, while asset mode gets it from getInfoOfLnd.
        if (SpManagerUitl.isUnManageBtc()) {
            loading(mContext.getString(R.string.app_txt726));
            ThreadPoolManager.execute(() -> {
                String getIdentity_pubkey = SpManagerUitl.redSpString(ConStantUtil.SP_IDENTITY_PUBKEY);
                LogUntil.d("  入站:" + mEdInbount.getText().toString() + "  nodePublicKey: " + nodePublicKey + "  费率:" + getFree + " nodeHost: " + nodeHost);

                // The connect result decides whether to continue. A failed connect shows the raw
                // response and stops before the POST.
                String channelConnectPeer = TorvolioApi.ChannelConnectPeer(nodePublicKey, nodeHost);
                loadDimss();
                LogWriteFileUtil.writeDataToLog("serviceToDevice-> channelConnectPeer:" + channelConnectPeer);
                loadingDialog.dismiss();
                LogUntil.d("serviceToDevice-channelConnectPeer-->" + channelConnectPeer);
                boolean success = GsonUtils.getIsSuccess(channelConnectPeer);
                if (!success) {
                    //失败
                    handler.post(() -> {
                        infoDialog(false, channelConnectPeer);
                    });
                    return;
                } else {

                    handler.post(() -> {
                        ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt727));

                    });
                }


                LogUntil.d("serviceToDevice-getAssetId-->" + SpManagerUitl.getAssetId());
                LogWriteFileUtil.writeDataToLog("serviceToDevice-> BTC 入站:" + mEdInbount.getText().toString() + "  getIdentity_pubkey: " + getIdentity_pubkey + "  费率:" + getFree + " nodeHost: " + nodeHost);

                // Body fields in order: asset id "00", inbound sats, own pubkey, fee rate, then
                // two zeros. In asset mode the last field carries the local-sats range instead.
                ChannelServiceToDeviceBean channelServiceToDeviceBean = new ChannelServiceToDeviceBean("00",
                        mEdInbount.getText().toString() == null ? 0 : Long.parseLong(mEdInbount.getText().toString()),
                        getIdentity_pubkey, getFree, 0,
                        0);
                String bodyData = new Gson().toJson(channelServiceToDeviceBean);

                RetrofitHelper.postRequest(true, mContext, APIManager.post_service_to_device,
                        bodyData, "", new RetrofitHelper.Callback() {
                            @Override
                            public void onSuccess(String data) {
                                LogWriteFileUtil.writeDataToLog("serviceToDevice-BTC> response:" + data);
                                LogUntil.d("serviceToDevice-response-BTC->" + data);
                                // The response is parsed on handler's thread. An empty error
                                // counts as success and also starts a channel-list refresh through
                                // upDataChannelTab.
                                handler.post(() -> {
                                    OpenAssetChannelRetrunBean openAssetChannelRetrunBean = GsonUtils.GsonToBean(data, OpenAssetChannelRetrunBean.class);
                                    loadingDialog.dismiss();
                                    if (StringUtils.isStrEmpty(openAssetChannelRetrunBean.getError())) {
                                        infoDialog(true, data);
                                        setChannelTab(openAssetChannelRetrunBean);
                                        upDataChannelTab();
                                    } else {
                                        infoDialog(false, openAssetChannelRetrunBean.getError());
                                    }
                                });

                            }

                            @Override
                            public void onFailure(String msg) {
                                handler.post(() -> {
                                    ToastUtils.initToast(mContext, msg.toString());
                                    loadingDialog.dismiss();
                                });
                            }

                            @Override
                            public void onInvalidData(String invalidData) {

                            }
                        });

            });

        } else {
            loading(mContext.getString(R.string.app_txt728));
            ThreadPoolManager.execute(() -> {
                // Asset mode first queries the node info for the identity pubkey. An error there
                // ends the flow with a failure dialog before any peer connect.
                String getInfoOfLnd = TorvolioApi.getInfoOfLnd();
                LogUntil.d("getInfoOfLnd>>" + getInfoOfLnd);
                GetInfoOfLndBean bean = GsonUtils.GsonToBean(getInfoOfLnd, GetInfoOfLndBean.class);

                if (!StringUtils.isStrEmpty(bean.getError())) {
                    loadDimss();
                    infoDialog(false, mContext.getString(R.string.app_txt725) + "！PublicKey获取失败" + getInfoOfLnd);
                    return;
                }
                // Parses the local-sats range on the worker thread. Submit has required it to be
                // non-empty in asset mode.
                Long ed_open_string = Long.parseLong(ed_Open_range.getText().toString());
                LogUntil.d(" 资产 入站:" + mEdInbount.getText().toString() + "  nodePublicKey: " + nodePublicKey + "  费率:" + getFree + " nodeHost: " + nodeHost + " ed_Open_range-->" + ed_open_string);

                String channelConnectPeer = TorvolioApi.ChannelConnectPeer(nodePublicKey, nodeHost);
                loadDimss();
                LogWriteFileUtil.writeDataToLog("serviceToDevice-> channelConnectPeer:" + channelConnectPeer);
                loadingDialog.dismiss();
                LogUntil.d("serviceToDevice-channelConnectPeer-->" + channelConnectPeer);
                boolean success = GsonUtils.getIsSuccess(channelConnectPeer);
                if (!success) {
                    //失败
                    handler.post(() -> {
                        infoDialog(false, channelConnectPeer);
                    });
                    return;
                } else {

                    handler.post(() -> {
                        ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt727));

                    });
                }


                LogUntil.d("serviceToDevice-getAssetId-->" + SpManagerUitl.getAssetId());
                LogWriteFileUtil.writeDataToLog("serviceToDevice-> 资产 入站:" + mEdInbount.getText().toString() + "  getIdentity_pubkey: " + bean.getData().getIdentity_pubkey() + "  费率:" + getFree + " nodeHost: " + nodeHost);

                String inPunNumString;
                String NUm = mEdInbount.getText().toString();
                if (NUm == null) {
                    inPunNumString = "0";
                } else {
                    inPunNumString = mEdInbount.getText().toString();
                }
                int decimal = SpManagerUitl.getDecimal();
                LogUntil.d("decimal-->" + decimal);
                // Only an asset with decimals converts the inbound amount. With no decimals the
                // typed text is parsed directly as long.
                if (decimal > 0) {
                    inPunNumString = StringUtils.calculatePower(decimal, Double.parseDouble(inPunNumString));
                }
                LogUntil.d("inPutNum1-->" + inPunNumString);
                // The same body layout as the isUnManageBtc branch, but with the stored asset id,
                // the node's pubkey and the local-sats range as the last field.
                ChannelServiceToDeviceBean channelServiceToDeviceBean = new ChannelServiceToDeviceBean(SpManagerUitl.getAssetId(),
                        Long.parseLong(inPunNumString),
                        bean.getData().getIdentity_pubkey(), getFree, 0,
                        ed_open_string.longValue());
                String bodyData = new Gson().toJson(channelServiceToDeviceBean);
                RetrofitHelper.postRequest(true, mContext, APIManager.post_service_to_device,
                        bodyData, "", new RetrofitHelper.Callback() {
                            @Override
                            public void onSuccess(String data) {
                                LogWriteFileUtil.writeDataToLog("serviceToDevice-> response:" + data);
                                LogUntil.d("serviceToDevice-response-->" + data);
                                handler.post(() -> {
                                    OpenAssetChannelRetrunBean openAssetChannelRetrunBean = GsonUtils.GsonToBean(data, OpenAssetChannelRetrunBean.class);
                                    loadingDialog.dismiss();
                                    if (StringUtils.isStrEmpty(openAssetChannelRetrunBean.getError())) {
                                        infoDialog(true, data);
                                        setChannelTab(openAssetChannelRetrunBean);
                                        upDataChannelTab();
                                    } else {
                                        infoDialog(false, openAssetChannelRetrunBean.getError());
                                    }
                                });

                            }

                            @Override
                            public void onFailure(String msg) {
                                handler.post(() -> {
                                    ToastUtils.initToast(mContext, msg.toString());
                                    loadingDialog.dismiss();
                                });
                            }

                            @Override
                            public void onInvalidData(String invalidData) {

                            }
                        });

            });
        }
    }

    private void upDataChannelTab() {
        // Starts the channel list refresh in RetrofitManager after a successful inbound request.
        RetrofitManager.getGetChannelListInfo();

    }


    @SuppressLint("StringFormatMatches")
    private void getServiceToDeviceFree() {
        LogUntil.d("开始获取。。。");
        // Loads gas_fee and asset_rate for the inbound cost estimate. Like getFreeInfo, it uses
        // asset id "00" in isUnManageBtc mode.
        String assetId = SpManagerUitl.getAssetId();
        if (SpManagerUitl.isUnManageBtc()) {
            assetId = "00";

        }
        RetrofitHelper.getRequest(false, mContext, APIManager.getUnChannelFree(assetId), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getServiceToDeviceFree>" + data);
                UnChannelFreeBean unChannelFreeBean = GsonUtils.GsonToBean(data, UnChannelFreeBean.class);
                // On an error response both values keep their old contents and a toast shows the
                // server message.
                if (StringUtils.isStrEmpty(unChannelFreeBean.getError())) {
                    gas_fee = unChannelFreeBean.getData().getGas_fee();
                    asset_rate = unChannelFreeBean.getData().getAsset_rate();
                } else {
                    handler.post(() -> {
                        ToastUtils.showErrCustomToast(mContext, "获取费率失败：" + GsonUtils.getErrMsg(data));
                    });
                }
            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> {
                    ToastUtils.initToast(mContext, msg);

                });

            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });
    }

    private void updateServiceToDeviceFree() {

        String string = mEdInbount.getText().toString();
        String ed_Open_range_val = ed_Open_range.getText().toString();
        // Needs both the inbound amount and the local-sats range, in either mode. If either is
        // empty, the label keeps its last value, and unparsable input returns without a change.
        if (StringUtils.isStrEmpty(string)) {
            return;
        } else {
            if (StringUtils.isStrEmpty(ed_Open_range_val)) {
                return;
            }
            long localSats;
            long myAssets;
            try {
                localSats = Long.parseLong(ed_Open_range_val);
                // The inbound amount is converted with calculatePower and the asset's decimal
                // count, and then any fraction is dropped, which gives myAssets.
                String increase = StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(string));
                LogUntil.d("numberStr-->" + increase);
                myAssets = Long.parseLong(StringUtils.removeDecimalPart(increase));
            } catch (NumberFormatException e) {
                return;
            }
            LogUntil.d("numberStr-2->" + myAssets);
            if (SpManagerUitl.isUnManageBtc()) {

                // isUnManageBtc estimate: inbound sats times 0.01 plus gas_fee. For 200000 sats
                // and gas_fee 500, that is 2000 + 500 = 2500.0, shown as 2500 after
                // removeDecimalPart.
                double homePageBTCCalculate = Double.parseDouble(string) * 0.01 + gas_fee;
                handler.post(() -> {
                    tv_show_amount.setText(StringUtils.removeDecimalPart(String.valueOf(homePageBTCCalculate)));
                });

            } else {
                try {
                    DecimalFormat decimalFormat = new DecimalFormat("#.######");
                    LogUntil.d("free-->" + String.valueOf(gas_fee));
                    LogUntil.d("assetsNum-->" + myAssets);
                    LogUntil.d("asset_rate-->" + decimalFormat.format(asset_rate));
                    LogUntil.d("localSats-->" + localSats);

                    // Asset estimate: gas_fee + myAssets × asset_rate + localSats × 0.01 + 2000,
                    // formatted to at most six decimals. For gas_fee 1000, myAssets 5000,
                    // asset_rate 0.2 and localSats 100000, that is 1000 + 1000 + 1000 + 2000 =
                    // 5000.
                    String result = decimalFormat.format(gas_fee + myAssets * asset_rate + localSats * 0.01 + 2000);
                    LogUntil.d("计算结果-->" + result);
                    handler.post(() -> {
                        tv_show_amount.setText(StringUtils.removeDecimalPart(result));
                    });
                } catch (Exception e) {
                    ToastUtils.showCustomToast(mContext, "换算异常！");
                }


            }

        }

    }

    private void setChannelTab(OpenAssetChannelRetrunBean openAssetChannelRetrunBean) {
    }

    /**
     * Callbacks for the outbound and inbound info icons. A click calls them only when a listener
     * is set.
     */
    public interface onInClickListener {
        void onInClick();
    }

    public interface onOutClickListener {
        void onOutClick();
    }

    public interface onInQueryClickListener {
        void onInInQueryClick();
    }

    public interface onSureClickListener {
        void onOkClick(Long isClick);
    }

}
