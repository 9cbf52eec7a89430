/*
 * Lets the user publish a buy or sell order for one channel asset. A spinner lists the held
 * assets, two edit fields take unit price and quantity, and a fee is fetched from the server
 * whenever either field or the side changes. init fills the spinner, puts the selection overlay on
 * the buy side and then attaches the text watchers, in that order. Each fee request carries a
 * sequence number, and only the response to the newest request sets freePrice and the fee label.
 * Submitting checks the inputs, shows the total with the fee added for buy or subtracted for sell,
 * asks for the payment password, and only then posts the order.
 */
package io.torvolio.view.activity.channel_activty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.bean.ChannelDealFreeBean;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.PublishOrderbackBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.DecimalDigitsInputFilter;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * 发布订单
 * 币种持有 ,选项下拉 balance 中持有的
 */
public class ChannelOrderPublishActivity extends BaseActivity {
    /**
     * Asset id of the spinner's current selection, sent with both the fee request and the order.
     * It stays null until onItemSelected runs.
     */
    private String assetID;
    /**
     * Order side: ConStantUtil.ONE for buy and ConStantUtil.TWO for sell, as set by the buy and
     * sell buttons. It shapes the fee request and the order, picks the fee label prefix, and
     * decides whether freeDialog adds or subtracts the fee.
     */
    private int index = ConStantUtil.ONE;
    /**
     * One inflated instance is moved between the buy and sell containers instead of being inflated
     * once per side.
     */
    private View selectedOverlay; // 存放动态布局的 View
    /**
     * Decimal places of the selected asset, set in getChannelDecmal. If the asset id isn't found
     * there, it keeps 0 or the last value found.
     */
    private int demcalNum;
    /**
     * Fee amount as text from the response to the latest fee request. Empty until one arrives.
     */
    private String freePrice;
    /**
     * Number of the latest fee request. Responses to older requests are ignored.
     */
    private int freeRequestSeq;
    @BindView(R.id.iv_assset_logo)
    RoundedImageView iv_assset_logo;

    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.et_absenteeism)
    EditText et_absenteeism;
    @BindView(R.id.tv_buy)
    TextView tv_buy;
    @BindView(R.id.tv_sell)
    TextView tv_sell;
    @BindView(R.id.tv_Unitprice)
    EditText tv_Unitprice;
    @BindView(R.id.tv_tatal)
    TextView tv_tatal;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.tv_free)
    TextView tv_free;
    @BindView(R.id.fl_buy_container)
    FrameLayout flBuyContainer;
    @BindView(R.id.fl_sell_container)
    FrameLayout flSellContainer;
    /**
     * Main-thread handler that the publish callbacks use to dismiss the loading dialog.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt970));
        setImgBack(true);
        getTokenDatail();
        // Inflated without a parent so that selectOption can add it to either container.
        selectedOverlay = LayoutInflater.from(this).inflate(R.layout.selected_overlay, null);
        toggleSelection(index);//默认买入
        initEditText();
    }

    @Override
    protected int setContentView() {
        return R.layout.fragment_channeldeal;
    }

    /**
     * Both watchers end in getFree, so each edit to price or quantity recomputes tv_tatal and
     * sends a fee request. The quantity watcher computes the total itself before calling getFree,
     * which computes it again.
     */
    private void initEditText() {
        // 设置输入格式
        tv_Unitprice.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(7, 3)});
        tv_Unitprice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getFree();
            }
        });
        et_absenteeism.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String unit_price = tv_Unitprice.getText().toString();
                String totalNum = et_absenteeism.getText().toString();
                // Returns while either field is empty, so the last total stays on screen.
                if (StringUtils.isStrEmpty(unit_price)) {
                    return;
                }
                if (StringUtils.isStrEmpty(totalNum)) {
                    return;
                }
                LogUntil.d("demcalNum->" + demcalNum);
                LogUntil.d("totalNum->" + totalNum);
                DecimalDigitsInputFilter.calculateTotal(ChannelOrderPublishActivity.this, unit_price, totalNum, tv_tatal);
                getFree();
            }
        });
        // Shows the total channel balance stored in shared preferences, in sats. toggleSelection
        // shows this line only on the buy side.
        tv_balance.setText(getString(R.string.app_txt310) + ": " + SpManagerUitl.redSpString(ConStantUtil.SP_TOTAL_CHANNEL_BALANCE) + ConStantUtil.SATS);

    }


    /**
     * Fills the spinner from getChannelList. The entry whose token id equals
     * ConStantUtil.new_surname moves to the front, then every asset named in the hidden-assets
     * JSON in shared preferences is dropped, matched by asset id. An exception anywhere in this
     * setup is logged and the rest of the setup is skipped.
     */
    private void getTokenDatail() {
        try {
            List<AssetGenesisBean> channelList = getChannelList();
            if (channelList == null || channelList.size() == 0) {
                return;
            }
            // 遍历列表查找要移动的元素
            for (int i = 0; i < channelList.size(); i++) {
                AssetGenesisBean asset = channelList.get(i);
                if (ConStantUtil.new_surname.equals(asset.getToken_id())) {
                    // 将找到的元素移动到列表的第一个位置
                    channelList.add(0, channelList.remove(i));
                    break;
                }
            }
            String json = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);
            LogUntil.d("channelassetsListStr" + json);
            Set<String> hideAssets = null;
            if (!StringUtils.isStrEmpty(json)) {
                List<AssetHideBean> assetHideBeans = GsonUtils.jsonToList(json, AssetHideBean.class);
                // Only the asset ids are kept, in a set, so each check in the removal loop is a
                // plain lookup.
                hideAssets = assetHideBeans.stream().map(AssetHideBean::getAssetsId).collect(Collectors.toSet());
            }
            if (hideAssets != null) {
                // 使用迭代器安全地移除元素
                Iterator<AssetGenesisBean> iterator = channelList.iterator();
                while (iterator.hasNext()) {
                    AssetGenesisBean assetBean = iterator.next();
                    if (hideAssets.contains(assetBean.getAsset_id())) {
                        iterator.remove();
                    }
                }
            }
            // 设置适配器
            SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.item_select_token, channelList);
            tv_sp_tokenName.setAdapter(adapter);  // 绑定适配器
            tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (channelList == null || channelList.size() == 0) {
                        return;
                    }
                    // position indexes the filtered and reordered list given to the adapter, so
                    // the same captured list is read here.
                    assetID = channelList.get(position).getAsset_id();
                    tv_assid.setText(assetID);
                    SetLogo.setLogo(ChannelOrderPublishActivity.this, assetID, iv_assset_logo);
                    // The balance text is parsed as a whole number; getChannelDecmal scales it by
                    // the asset's decimals for display.
                    getChannelDecmal(assetID, Long.parseLong(channelList.get(position).getBalance()));

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } catch (Exception e) {
            LogUntil.e("getTokenDatail>" + e.getMessage());
        }

    }

    @OnClick({R.id.tv_submit, R.id.tv_buy, R.id.tv_sell})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            String unit_price = tv_Unitprice.getText().toString();
            String totalNum = et_absenteeism.getText().toString();

            // Both fields must hold text before the confirmation. freeDialog then also needs a
            // total and a fee.
            if (StringUtils.isStrEmpty(unit_price)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt502));
                return;
            }
            if (StringUtils.isStrEmpty(totalNum)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt502));
                return;
            }
            freeDialog();
        } else if (view.getId() == R.id.tv_buy) {//买入
            // Switching side runs getFree again through toggleSelection, because the fee request
            // depends on index.
            index = ConStantUtil.ONE;
            toggleSelection(index);
        } else if (view.getId() == R.id.tv_sell) {//卖出
            index = ConStantUtil.TWO;
            toggleSelection(index);
        }
    }


    /**
     * Both sides hide the recycler view, and only buy shows the balance line. The overlay and the
     * highlight move to the chosen button, and a new fee is requested for that side.
     */
    private void toggleSelection(int index) {
        if (index == ConStantUtil.ONE) {
            recyclerView.setVisibility(View.GONE);
            tv_balance.setVisibility(View.VISIBLE);
            selectOption(tv_buy, flBuyContainer);
            getFree();
        } else if (index == ConStantUtil.TWO) {
            recyclerView.setVisibility(View.GONE);
            tv_balance.setVisibility(View.GONE);
            selectOption(tv_sell, flSellContainer);
            getFree();
        }

    }

    private void selectOption(TextView textView, FrameLayout container) {
        // 确保先从父布局中移除已经存在的布局
        if (selectedOverlay != null && selectedOverlay.getParent() != null) {
            ((ViewGroup) selectedOverlay.getParent()).removeView(selectedOverlay);
        }
        // 直接将选中的动态布局添加到指定的 FrameLayout 中
        container.addView(selectedOverlay);
        // 更新背景样式
        tv_buy.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_background));
        tv_sell.setBackground(ContextCompat.getDrawable(this, R.drawable.rounded_background));
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_green));
    }

    /**
     * Builds the confirmation text from tv_tatal and freePrice: buy shows total plus fee, sell
     * shows total minus fee. For example, a total of 1000 and a fee of 10 show 1010 for buy and
     * 990 for sell. It returns with a toast if either value is empty, as when no fee response has
     * arrived yet.
     */
    private void freeDialog() {
        String total = tv_tatal.getText().toString();
        if (StringUtils.isStrEmpty(total)) {
            ToastUtils.setShowToast(this, getString(R.string.app_txt582));
            return;
        }
        if (StringUtils.isStrEmpty(freePrice)) {
            ToastUtils.setShowToast(this, getString(R.string.app_txt578));
            return;
        }
        String msg = "";
        if (index == ConStantUtil.ONE) {
            double aDouble = Double.parseDouble(total);
            double aDouble1 = Double.parseDouble(freePrice);
            double v = aDouble + aDouble1;
            String decimalFormat = StringUtils.getDecimalFormat(v);
            msg = getString(R.string.app_txt579) + ": " + decimalFormat + ConStantUtil.SATS;
        } else {
            double aDouble = Double.parseDouble(total);
            double aDouble1 = Double.parseDouble(freePrice);
            double v = aDouble - aDouble1;
            String decimalFormat = StringUtils.getDecimalFormat(v);
            msg = getString(R.string.app_txt580) + ": " + decimalFormat + ConStantUtil.SATS;
        }
        String finalMsg = msg;
        // Confirming in the dialog starts the password check, and the order is published only
        // after that check succeeds.
        runOnUiThread(() -> {
            FreeDatailDialog freeDatailDialog = new FreeDatailDialog(ChannelOrderPublishActivity.this, getString(R.string.app_txt13), finalMsg, getString(R.string.app_txt581), getString(R.string.app_txt508), true);
            freeDatailDialog.setAOnclickListener(new FreeDatailDialog.onClickListener() {
                @Override
                public void onNextClick() {
                    //支付密码
                    initPassword();
                    freeDatailDialog.dismiss();
                }

                @Override
                public void onCopyClick() {
                }
            });

            freeDatailDialog.show();
        });
    }

    /**
     * Recomputes the total and asks the server for the fee, sending the current side, asset, price
     * and quantity as query parameters. It does nothing until both fields hold text.
     */
    private void getFree() {
        String unit_price = tv_Unitprice.getText().toString();
        String totalNum = et_absenteeism.getText().toString();

        if (StringUtils.isStrEmpty(unit_price)) {
            return;
        }
        if (StringUtils.isStrEmpty(totalNum)) {
            return;
        }
        DecimalDigitsInputFilter.calculateTotal(ChannelOrderPublishActivity.this, unit_price, totalNum, tv_tatal);
        Map<String, String> order = ChannelOrderUtil.getOrder(index, assetID, unit_price, totalNum);
        //手续费
        String requestUrl = RetrofitHelper.getInstance(this).buildGetRequestUrl(APIManager.handing_fee, order);
        LogUntil.d("getRequest> " + requestUrl);
        // Incremented on every call before the request goes out, and each callback compares its
        // copy with the field on the UI thread. For example, if edits send requests 4 and 5 and
        // request 4 answers after 5, its copy no longer equals 5 and its result is dropped.
        final int requestSeq = ++freeRequestSeq;
        final int requestIndex = index;
        RetrofitHelper.getRequest(false, this, requestUrl, assetID, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("》》" + data);
                LoadingDialogDimiss();

                // An empty response shows the no-fee message, but only when it answers the latest
                // request.
                if (StringUtils.isDataEmpty(data)) {
                    runOnUiThread(() -> {
                        if (requestSeq != freeRequestSeq) {
                            return;
                        }
                        tv_free.setText(getString(R.string.app_txt578));
                    });
                    return;
                }
                ChannelDealFreeBean channelDealFreeBean = GsonUtils.GsonToBean(data, ChannelDealFreeBean.class);
                // freePrice holds the fee from the response to the latest request. Every edit to
                // price or quantity sends a new request.
                String amount = String.valueOf(channelDealFreeBean.getData().getAmount());
                // The callback may run off the main thread, so view updates are posted to it.
                // The side shown is the one the request was made for.
                runOnUiThread(() -> {
                    if (requestSeq != freeRequestSeq) {
                        return;
                    }
                    freePrice = amount;
                    if (requestIndex == ConStantUtil.ONE) {
                        tv_free.setText(getString(R.string.app_txt510) + freePrice + ConStantUtil.SATS);
                    } else {
                        tv_free.setText(getString(R.string.app_txt509) + freePrice + ConStantUtil.SATS);
                    }
                });

            }

            // A failure only shows a toast; freePrice and the fee label keep their values.
            @Override
            public void onFailure(String data) {
                ToastUtils.showErrCustomToast(ChannelOrderPublishActivity.this, data);
            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }

    /**
     * Sends the order as a JSON body built from the current side, asset, price and quantity. A
     * loading dialog stays up until a callback arrives, and every callback dismisses it through
     * the main-thread handler.
     */
    private void publishOrder() {
        LoadingDialog(getString(R.string.app_txt971));
        String unit_price = tv_Unitprice.getText().toString();
        String totalNum = et_absenteeism.getText().toString();
        LogUntil.d("totalNum-2>" + totalNum);
        String orderBean = ChannelOrderUtil.getOrderBean(index, assetID, unit_price, totalNum);
        LogUntil.d("publishOrder》》" + orderBean);
        RetrofitHelper.postRequest(true, this, APIManager.publish_order, orderBean, assetID, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                });

                LogWriteFileUtil.writeDataToLog("publishOrder>" + data);
                LogUntil.d("买卖》》" + data);
                // If the server marks the response as failed, its error text is shown in a dialog.
                // Otherwise the errno from the parsed data goes to ConStantUtil.errCode and the
                // raw response is shown in the success dialog.
                if (!GsonUtils.getIsSuccess(data)) {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getError(data), false, false);
                    return;
                }

                PublishOrderbackBean publishOrderbackBean = GsonUtils.GsonToBean(data, PublishOrderbackBean.class);
                ConStantUtil.errCode(ChannelOrderPublishActivity.this, publishOrderbackBean.getData().getErrno());
                InfoDialog(getString(R.string.app_txt303), data, false, true);
            }

            @Override
            public void onFailure(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                });
                ToastUtils.showErrCustomToast(ChannelOrderPublishActivity.this, data);
            }

            @Override
            public void onInvalidData(String data) {
                handler.post(() -> {
                    LoadingDialogDimiss();
                });
            }
        });
    }


    /**
     * 密码
     */
    private void initPassword() {
        // Reached only from the fee confirmation dialog. A correct password publishes the order; a
        // failed check only shows the message.
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                publishOrder();
            }

            @Override
            public void onPasswordFailure(String message) {
                ToastUtils.showCustomToast(ChannelOrderPublishActivity.this, message);
            }
        });
    }


    /**
     * Looks up the asset's decimal count in a new getChannelList result, which is neither
     * reordered nor filtered, then formats the raw balance with StringUtils.shiftAndFormat into
     * the reserved-amount label.
     */
    private void getChannelDecmal(String assetID, long balance) {
        List<AssetGenesisBean> channelList = getChannelList();
        if (channelList != null && channelList.size() > 0) {
            for (AssetGenesisBean bean : channelList) {
                if (bean.getAsset_id().equals(assetID)) {
                    demcalNum = bean.getDecimal();
                    break;
                }
            }
        }
        LogUntil.d("demcalNum-11>" + demcalNum);
        String str = StringUtils.shiftAndFormat(demcalNum, balance);
        tv_token_reserved.setText(str);

    }


}
