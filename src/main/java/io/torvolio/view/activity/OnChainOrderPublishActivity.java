/*
 * Lets the user publish an on-chain sell order for one of their assets. Picking a token in the
 * first spinner clears the old UTXO state and fetches that asset's eligible UTXOs on a worker
 * thread. The results fill a second spinner, and the selected entry sets anchor_point,
 * internal_key and utxo_asset_amount. The price and total fields are kept in step through that
 * UTXO amount, and the isUpdatingText flag stops the two text watchers from feeding each other.
 * Submitting checks these fields and asks for the payment password. It then syncs the asset, gets
 * a signed sell order and posts it as JSON. Background results reach the views through a handler
 * on the main looper.
 */
package io.torvolio.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.SelUtxoSpinnerAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.GetDataBean2;
import io.torvolio.model.bean.GetListEligibleCoinsBean;
import io.torvolio.model.bean.SellOrderBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The per-order state lives in fields shared by the spinner callbacks, the text watchers and the
 * submit path, so whichever of these runs last decides what gets sent.
 */
public class OnChainOrderPublishActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Set only when a token is selected, and used for the UTXO query, the sync calls and the order
     * body.
     */
    private String assetID;
    /**
     * Decimal text of the selected UTXO's amount, or "0" after a reset. It is the multiplier and
     * divisor between price and total, and it becomes asset_num through Long.parseLong when the
     * order is sent.
     */
    private String utxo_asset_amount;
    private String anchor_point;
    private String internal_key;

    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_sell)
    TextView tv_sell;

    /**
     * Starts at ConStantUtil.ONE and is set to TWO when the sell row is tapped; toggleSelection
     * does not read it.
     */
    private int index = ConStantUtil.ONE;


    @BindView(R.id.ll_buy)
    LinearLayout ll_buy;
    @BindView(R.id.ll_sell)
    LinearLayout ll_sell;
    @BindView(R.id.fl_buy_container)
    FrameLayout flBuyContainer;
    @BindView(R.id.fl_sell_container)
    FrameLayout flSellContainer;

    @BindView(R.id.ed_tatal)
    EditText ed_tatal;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.tv_sp_amount)
    Spinner tv_sp_amount;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;
    @BindView(R.id.ed_siginPrice)
    EditText ed_siginPrice;

    @BindView(R.id.iv_assset_logo)
    RoundedImageView iv_assset_logo;
    @BindView(R.id.tv_assets_status)
    TextView tv_assets_status;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;

    /**
     * Inflated once without a parent and moved between containers by selectOption.
     */
    private View selectedOverlay;

    private SelUtxoSpinnerAdapter utxoAdapter;
    /**
     * Backs the UTXO spinner, and updateSelectedUtxo indexes into it, so it must hold the same
     * list the adapter shows. showUtxoSuccessState replaces it with each fetched list.
     */
    private List<GetListEligibleCoinsBean.DataBean> dataBeans;

    /**
     * Bound to the main looper so results from ThreadPoolManager tasks can touch views.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private String totalStr;

    /**
     * Set true only by showUtxoSuccessState and false by showUtxoErrorState; submit is refused
     * while it is false.
     */
    private boolean isUtxo = false;
    /**
     * Decimal places of the selected asset, used to format its balance and also saved to shared
     * preferences.
     */
    private int decaml = 0;
    /**
     * Raised by safelySetText while it writes one field, so the watcher on that field returns at
     * once instead of writing back into the field being edited.
     */
    private boolean isUpdatingText = false;
    private String freePrice;

    @Override
    protected int setContentView() {
        return R.layout.fragment_onchain;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // The overlay must be inflated before toggleSelection attaches it. setUtxoApter runs
        // before getTokenDatail, so the UTXO adapter and dataBeans exist when token selection
        // starts clearing or filling them.
        setTitle("链上订单发布");
        setImgBack(true);
        setRightText(false, "我的记录", OnChainRecodeActivity.class);

        selectedOverlay = LayoutInflater.from(this).inflate(R.layout.selected_overlay, null);

        initData();
        toggleSelection();
        setUtxoApter();
        getTokenDatail();

        // 安全的EditText监听器，防止循环触发
        initEditText();


    }

    private void initData(){
        // Total accepts digits only, because it is later read with Long.parseLong and
        // Integer.parseInt.
        ed_tatal.setInputType(InputType.TYPE_CLASS_NUMBER);
    }
    private void initEditText(){

        // Focus on either field schedules scrollToView so the field is moved into sight once it is
        // focused.
        ed_siginPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获取焦点时确保控件可见
                    scrollToView(ed_siginPrice);
                }
            }
        });
        ed_tatal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // 获取焦点时确保控件可见
                    scrollToView(ed_tatal);
                }
            }
        });

        // Price to total direction: total = price × UTXO amount, rounded to a whole number. For
        // example, price 0.5 with UTXO amount "1000" gives 500.0, so the total field shows "500".
        ed_siginPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isUpdatingText) return; // 避免循环触发

                String input = ed_siginPrice.getText().toString();

                // 处理空值
                if (StringUtils.isStrEmpty(input)) {
                    // An empty price or a bare "0"/"0." shows a total of 0, so an unfinished
                    // decimal such as "0." does not leave a stale total.
                    safelySetText(ed_tatal, "0");
                    return;
                }

                // 处理特殊格式（如 "0." 开头）
                if ("0".equals(input) || "0.".equals(input)) {
                    safelySetText(ed_tatal, "0");
                    return;
                }

                // 安全解析数值
                double price = StringUtils.parseValidDouble(input);
                // When the price cannot be parsed, the total keeps its last value instead of being
                // zeroed.
                if (Double.isNaN(price)) {
                    // 解析失败，不更新 ed_tatal
                    return;
                }

                // 获取 UTXO 数量
                if (StringUtils.isStrEmpty(utxo_asset_amount)) {
                    // UTXO 数据未加载，不进行计算
                    return;
                }

                double utxoAmount = StringUtils.parseValidDouble(utxo_asset_amount);
                if (Double.isNaN(utxoAmount)) {
                    // UTXO 数据无效，不进行计算
                    return;
                }


                double total = price * utxoAmount;

                // A huge price times a huge amount can overflow to Infinity; that case shows 0
                // rather than a meaningless number.
                if (Double.isNaN(total) || Double.isInfinite(total)) {
                    safelySetText(ed_tatal, "0");
                    return;
                }

                // Math.round rounds halves up, so 2.5 becomes 3 and 3.33 becomes 3. This keeps the
                // total field an integer string for the later parse calls.
                long roundedTotal = Math.round(total);
                String totalString = String.valueOf(roundedTotal); // 使用四舍五入后的值
                safelySetText(ed_tatal, totalString);
            }
        });

        // ed_tatal -> ed_siginPrice 方向
        ed_tatal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                // Total to price direction: price = total ÷ UTXO amount. For example, total 500
                // with amount "1000" gives 0.5, formatted by StringUtils.formatDoubleToString.
                // This watcher returns early while the other watcher is writing into this field.
                if (isUpdatingText) return;

                String input = ed_tatal.getText().toString();

                if (StringUtils.isStrEmpty(input)) {
                    safelySetText(ed_siginPrice, "0");
                    return;
                }

                if ("0".equals(input) || "0.".equals(input)) {
                    safelySetText(ed_siginPrice, "0");
                    return;
                }

                // 添加数值验证
                double total;
                try {
                    total = Double.parseDouble(input);
                    // Negative or unparsable totals leave the price unchanged.
                    if (total < 0) return; // 负数不处理
                } catch (NumberFormatException e) {
                    return; // 无效数字
                }

                if (StringUtils.isStrEmpty(utxo_asset_amount)) return;

                double utxoAmount = StringUtils.parseValidDouble(utxo_asset_amount);
                // A zero amount (the reset value "0") returns before dividing, so the price is not
                // touched until a UTXO is selected.
                if (Double.isNaN(utxoAmount) || utxoAmount == 0) return;

                double price = total / utxoAmount;
                if (Double.isNaN(price) || Double.isInfinite(price)) return;

                String priceString = StringUtils.formatDoubleToString(price);
                safelySetText(ed_siginPrice, priceString);
            }
        });
    }

    // 安全的滚动到指定视图
    private void scrollToView(View view) {
        // 使用post确保界面已完成布局
        view.post(new Runnable() {
            @Override
            public void run() {
                // 请求父视图将焦点移至该视图
                ViewParent parent = view.getParent();
                // Runs inside view.post, so it runs after the current layout pass. Asking the
                // direct parent to focus the child lets a scrolling ancestor bring the field into
                // view. getParent must not be null at this point.
                parent.requestChildFocus(view, view);
            }
        });
    }

    // 安全的文本设置方法，防止循环触发并保持光标位置
    private void safelySetText(EditText editText, String text) {
        // A write requested while another is in progress is dropped. Setting the flag before
        // setText matters because setText calls the target field's watcher synchronously, and that
        // watcher must see the flag and return.
        if (isUpdatingText) return;

        isUpdatingText = true;

        // 保存当前选择位置
        int start = editText.getSelectionStart();
        int end = editText.getSelectionEnd();

        // 设置文本
        editText.setText(text);

        // 尝试恢复光标位置
        // 如果新文本长度足够，恢复到原来位置；否则放在末尾
        if (start >= 0 && start <= text.length()) {
            editText.setSelection(start);
        } else {
            editText.setSelection(text.length());
        }

        isUpdatingText = false;
    }


    /**
     * Fills the token spinner from getTokenList. Each selection resets the UTXO state, clears both
     * price fields, shows the asset's balance and starts a UTXO fetch.
     */
    private void getTokenDatail() {
        List<AssetGenesisBean> localGenesisBeanList = getTokenList();

        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(adapter);

        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Ignores callbacks when the list is missing or empty or the position is past its
                // end.
                if (localGenesisBeanList == null || localGenesisBeanList.size() == 0 || position >= localGenesisBeanList.size()) {
                    return;
                }

                // 清空之前的UTXO数据
                clearUtxoData();

                AssetGenesisBean item = localGenesisBeanList.get(position);
                decaml = item.getDecimal();
                SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, decaml);

                assetID = item.getAsset_id();
                tv_assid.setText(assetID);
                // These two writes also go through the watchers. Clearing the price sets the total
                // to "0", then clearing the total sets the price to "0". The end state is a price
                // of "0" and an empty total.
                ed_siginPrice.setText("");
                ed_tatal.setText("");

                // The balance must be an integer string because Long.parseLong throws otherwise.
                // It is shown shifted by decaml decimal places.
                tv_token_reserved.setText((StringUtils.shiftAndFormat(decaml, Long.parseLong(item.getBalance()), false)));
                SetLogo.setLogo(OnChainOrderPublishActivity.this, assetID, iv_assset_logo);
                // 异步获取UTXO列表
                GetListEligibleCoins(assetID);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // 未选择时清空UTXO数据
                clearUtxoData();
            }
        });
    }

    /**
     * Starts the UTXO spinner on an empty list. Selecting an entry copies its fields through
     * updateSelectedUtxo, and losing the selection resets them.
     */
    private void setUtxoApter() {
        // 初始化空数据
        dataBeans = new ArrayList<>();
        utxoAdapter = new SelUtxoSpinnerAdapter(this, R.layout.item_select_token, dataBeans);
        tv_sp_amount.setAdapter(utxoAdapter);

        // 选择监听
        tv_sp_amount.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateSelectedUtxo(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                clearUtxoVariables();
            }
        });
    }

    /**
     * Shows a loading dialog, then on a worker thread checks the wallet state, queries eligible
     * coins for the asset and parses the JSON. Only the view updates are posted back to the main
     * thread.
     */
    private void GetListEligibleCoins(String id) {

        LoadingDialog(this.getString(R.string.app_txt302));
        ThreadPoolManager.execute(() -> {

            boolean walletState = WalletUtils.getWalletState(OnChainOrderPublishActivity.this, true);
            if (!walletState) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt952));
                LoadingDialogDimiss();
                return;
            }

            try {
                String getListEligibleCoins = TorvolioApi.GetListEligibleCoins(id);
                LoadingDialogDimiss();
                LogUntil.d("getListEligibleCoins-->" + getListEligibleCoins);
                GetListEligibleCoinsBean getListEligibleCoinsBean = GsonUtils.GsonToBean(getListEligibleCoins, GetListEligibleCoinsBean.class);

                handler.post(() -> {
                    // A response with null or empty data counts as unusable and shows the server
                    // errmsg in place of a list.
                    if (getListEligibleCoinsBean.getData() == null || getListEligibleCoinsBean.getData().isEmpty()) {
                        showUtxoErrorState(getListEligibleCoinsBean.getErrmsg());
                    } else {
                        showUtxoSuccessState(getListEligibleCoinsBean.getData());
                    }
                });
            } catch (Exception e) {
                // Network or parse failures are shown with the exception message and move the
                // screen into the same error state as an empty result.
                e.printStackTrace();
                LoadingDialogDimiss();
                handler.post(() -> {
                    showUtxoErrorState(e.getMessage());
                });
            }
        });
    }

    private void showUtxoErrorState(String errorMsg) {
        // Passing an empty list empties the spinner and resets the UTXO fields through
        // clearUtxoVariables.
        isUtxo = false;
        tv_assets_status.setText("当前资产不可用!" + (errorMsg == null ? "" : errorMsg));
        tv_assets_status.setTextColor(Color.RED);
        setAmountUtxo(new ArrayList<>());
        tv_absenteeism.setText("0");
    }

    private void showUtxoSuccessState(List<GetListEligibleCoinsBean.DataBean> dataList) {
        isUtxo = true;
        tv_assets_status.setText("当前资产可用。");
        tv_assets_status.setTextColor(Color.GREEN);
        // dataBeans is replaced before setAmountUtxo, so index 0 in updateSelectedUtxo refers to
        // the new list.
        dataBeans = dataList;
        setAmountUtxo(dataList);
    }

    // 设置UTXO数据
    private void setAmountUtxo(List<GetListEligibleCoinsBean.DataBean> data) {
        if (utxoAdapter != null) {
            utxoAdapter.updateData(data);
        }

        // 只有在有数据时才设置UTXO
        if (data != null && !data.isEmpty()) {
            // Spinner does not call onItemSelected again when the selection is already 0, so the
            // first entry is also applied directly.
            tv_sp_amount.setSelection(0);
            updateSelectedUtxo(0);
        } else {
            clearUtxoVariables();
        }
    }

    // 统一更新选中的UTXO
    private void updateSelectedUtxo(int position) {
        // A null list or an out-of-range position resets the fields rather than throwing.
        if (dataBeans == null || position < 0 || position >= dataBeans.size()) {
            clearUtxoVariables();
            return;
        }

        GetListEligibleCoinsBean.DataBean bean = dataBeans.get(position);
        anchor_point = bean.getAnchor_point() != null ? bean.getAnchor_point() : "";
        internal_key = bean.getInternal_key() != null ? bean.getInternal_key() : "";
        // Double.parseDouble throws when asset_amount is null or not numeric. The formatted text
        // is later read with Long.parseLong, so it must come out as a whole number for submit to
        // work.
        utxo_asset_amount = StringUtils.shiftAndFormatC(Double.parseDouble(bean.getAsset_amount()));
        tv_absenteeism.setText(utxo_asset_amount);
    }

    // 清空UTXO数据
    private void clearUtxoData() {
        if (utxoAdapter != null) {
            utxoAdapter.updateData(new ArrayList<>());
        }
        clearUtxoVariables();
    }

    // 清空UTXO变量
    private void clearUtxoVariables() {
        // The amount resets to "0", not empty, so the price watcher computes a total of 0 and the
        // total watcher stops before dividing.
        anchor_point = "";
        internal_key = "";
        utxo_asset_amount = "0";
        tv_absenteeism.setText("0");
    }

    /**
     * Copies a raw resource to a fixed cache file name only when that file does not exist yet.
     * Later calls return the existing file as it is, whatever resId they pass. Both streams are
     * closed in finally even if the copy fails.
     */
    private File copyRawToCache(int resId) throws IOException {
        File cacheFile = new File(getCacheDir(), "temp_pdf.pdf");
        if (!cacheFile.exists()) {
            InputStream in = null;
            FileOutputStream out = null;
            try {
                in = getResources().openRawResource(resId);
                out = new FileOutputStream(cacheFile);
                byte[] buffer = new byte[1024];
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                }
            } finally {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            }

        }
        return cacheFile;
    }


    /**
     * Submit checks run in order: a usable UTXO fetch, then non-empty price and total, then a UTXO
     * amount. Only after password success is the order sent. The buy row opens a separate screen,
     * and the sell row re-highlights the sell option.
     */
    @OnClick({R.id.tv_submit, R.id.ll_buy, R.id.ll_sell, R.id.ll_view_courser})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (!isUtxo) {
                ToastUtils.showCustomToast(this, this.getString(R.string.app_txt942));
                return;
            }
            if (StringUtils.isStrEmpty(ed_siginPrice.getText().toString())
                    || StringUtils.isStrEmpty(ed_tatal.getText().toString())) {
                ToastUtils.showCustomToast(this, this.getString(R.string.app_txt943));
                return;
            }
            if (StringUtils.isStrEmpty(utxo_asset_amount)) {
                ToastUtils.showCustomToast(this, this.getString(R.string.app_txt944));
                return;
            }

            PasswordAuthenticationUtil.payPassword(OnChainOrderPublishActivity.this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    onChainSellOrder();
                }

                @Override
                public void onPasswordFailure(String message) {
                    ToastUtils.showCustomToast(OnChainOrderPublishActivity.this, message);
                }
            });

        } else if (view.getId() == R.id.ll_buy) {

            openActivity(OnChainBuyActivity.class);
        } else if (view.getId() == R.id.ll_sell) {
            index = ConStantUtil.TWO;
            toggleSelection();

        } else if (view.getId() == R.id.ll_view_courser) {
            openPdfWithExternalApp();
        }
    }

    private void openPdfWithExternalApp() {
    }

    /**
     * Always highlights the sell option and its container, whatever the value of index.
     */
    private void toggleSelection() {
        recyclerView.setVisibility(View.VISIBLE);
        selectOption(ll_sell, flSellContainer);
    }

    /**
     * The overlay is detached from its current parent first, because a view can be added to only
     * one ViewGroup. Both rows then get the plain background, and only the chosen row is turned
     * green.
     */
    private void selectOption(LinearLayout selectedLinearLayout, FrameLayout targetFrameLayout) {
        if (selectedOverlay != null && selectedOverlay.getParent() != null) {
            ((ViewGroup) selectedOverlay.getParent()).removeView(selectedOverlay);
        }
        targetFrameLayout.addView(selectedOverlay);

        ll_buy.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_background));
        ll_sell.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_background));

        selectedLinearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green));
    }

    /**
     * Reads both fields on the UI thread, then runs the sync, signing and upload steps on a worker
     * thread. Long.parseLong(total) here needs the total field to hold integer text.
     */
    private void onChainSellOrder() {
        LoadingDialog(this.getString(R.string.app_txt302));
        String priceOfTotal = this.ed_siginPrice.getText().toString();
        String total = this.ed_tatal.getText().toString();

        LogUntil.d("sellOrderBean--->" + utxo_asset_amount + "--" + priceOfTotal);
        LogUntil.d("assetID--->" + this.assetID);
        LogUntil.d("anchor_point--->" + this.anchor_point);
        LogUntil.d("internal_key--->" + this.internal_key);
        LogUntil.d("totalStr--->" + Long.parseLong(total));

        ThreadPoolManager.execute(() -> {

            String host = ConStantUtil.HOST_IP;

            // The universe sync result is not checked. The issuance and transfer syncs run one
            // after the other, and any non-empty error from GsonUtils.getError shows a dialog and
            // stops before signing.
            TorvolioApi.SyncUniverse(host, this.assetID);

            String syncAssetIssuance = Api.syncAssetIssuance(this.assetID);
            if (!StringUtils.isStrEmpty(GsonUtils.getError(syncAssetIssuance))) {
                InfoDialog("调用SyncAssetIssuance失败！", syncAssetIssuance, false, false);
                LoadingDialogDimiss();
                return;
            }

            String syncAssetTransfer = Api.syncAssetTransfer(this.assetID);
            if (!StringUtils.isStrEmpty(GsonUtils.getError(syncAssetTransfer))) {
                InfoDialog("调用SyncAssetTransfer失败！", syncAssetTransfer, false, false);
                LoadingDialogDimiss();
                return;
            }
            // utxo_asset_amount 即发布卖单的 asset_num
            String createSellOrderSign = TorvolioApi.CreateSellOrderSign(this.assetID, Long.parseLong(utxo_asset_amount), Long.parseLong(total), this.anchor_point, this.internal_key);
            LogUntil.d("createSellOrderSign-sell->" + createSellOrderSign);

            if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(createSellOrderSign))) {
                handler.post(() -> {
                    InfoDialog("创建卖单签名失败！", GsonUtils.getErrMsg(createSellOrderSign), false, false);
                });
                LoadingDialogDimiss();
                return;
            }
            // The signed order is the data field of the signing response, and it is embedded
            // unchanged in the order body.
            GetDataBean2 getDataBean2 = GsonUtils.GsonToBean(createSellOrderSign, GetDataBean2.class);
            LogUntil.d("signed_sell_order--->" + getDataBean2.getData());
            LogWriteFileUtil.writeDataToLog("signed_sell_order--->" + getDataBean2.getData());
            SellOrderBean sellOrderBean = new SellOrderBean();
            sellOrderBean.setAsset_id(this.assetID);
            sellOrderBean.setAsset_num(Long.parseLong(utxo_asset_amount));
            // The price goes through Integer.parseInt, so a total above 2147483647 throws here
            // even though it passed Long.parseLong above.
            sellOrderBean.setPrice(Integer.parseInt(total));
            sellOrderBean.setAnchor_point(this.anchor_point);
            sellOrderBean.setInternal_key(this.internal_key);
            sellOrderBean.setSigned_sell_order(getDataBean2.getData());

            Gson gson = new Gson();
            String data = gson.toJson(sellOrderBean);
            LogUntil.d("sellOrderBean--->" + data);


            // Posts the JSON body to the create-sell-order endpoint. A response with a non-empty
            // errmsg is shown as a failure dialog, and any other response as success. Transport
            // failures dismiss the loading dialog and show a toast.
            RetrofitHelper.postRequest(true, this, APIManager.createSellOrder(), data, "", new RetrofitHelper.Callback() {
                @Override
                public void onSuccess(String response) {
                    LogUntil.d("createSellOrder--->" + response);
                    handler.post(() -> {
                        LoadingDialogDimiss();
                        if (!StringUtils.isStrEmpty(GsonUtils.getErrMsg(response))) {

                            InfoDialog("创建卖单失败！", GsonUtils.getErrMsg(response), false, false);
                        } else {
                            InfoDialog("创建卖单成功！在【交易->链上】中查看。", response, false, true);
                        }
                    });
                }

                @Override
                public void onFailure(String message) {
                    handler.post(() -> {
                        LoadingDialogDimiss();
                        ToastUtils.showCustomToast(OnChainOrderPublishActivity.this, message.toString());
                    });
                }

                @Override
                public void onInvalidData(String invalidMessage) {

                }
            });
        });
    }
}
