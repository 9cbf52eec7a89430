/*
 * Drives a bulk asset-send screen: the user picks a token, fills a list of recipient rows by
 * typing or scanning, picks a fee tier, and after password authentication all row addresses go out
 * in one send call. onCreateView starts the async fee request, builds the row list, sets the
 * default fee tier and loads the token spinner. Each entered or scanned string passes through
 * setState, which rejects duplicates, decodes the string on a background executor, checks that its
 * asset matches the selected token and writes the scaled amount back to the row. Submitting
 * validates the fee state and computes getFree, then payPassword gates startTransfer, which runs
 * the send on a pool thread. The items list, recommendBean, the selected tier in setFree, the
 * token decimals in demacl and scanPosition are shared between these steps.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.CaptureActivity;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.BulkTransferAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.bean.ListItem;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ListProcessor;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseBulkFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows, fee tier and token selection all live in this instance, and the refresh hook from
 * RefreshableFragment has an empty body.
 */
public class AssetBulkTransferFragment extends BaseBulkFragment implements RefreshableFragment {

    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.ll_sel_token)
    LinearLayout ll_sel_token;
    @BindView(R.id.ll_id_token)
    LinearLayout ll_id_token;
    @BindView(R.id.recycler_asset)
    RecyclerView recycler_asset;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.sp_Type)
    Spinner sp_Type;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    /**
     * Shows the rows in items and reports amount edits, deletions and scan requests back by row
     * position.
     */
    private BulkTransferAdapter adapter;
    /**
     * Held by reference in the adapter, so every add or remove here is followed by a notify call
     * on the adapter. Each row starts with an empty address and amount.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Stays null until the fee request succeeds and parses, so readers check it before reading any
     * tier.
     */
    private RecommendedBean recommendBean;

    /**
     * Per-kw fee rate passed to SendAssets. It is first set to the fastest tier on load and
     * recomputed from the chosen tier at submit.
     */
    private long getFree;
    /**
     * Selected fee tier code. It starts at CODE_300, which matches the tier setInitView selects.
     */
    private int setFree = ConStantUtil.CODE_300;
    private int Hindex = 0;
    /**
     * Decimal count of the token chosen in the spinner, used to format decoded amounts. It stays 0
     * until a selection is reported.
     */
    private int demacl = 0;
    private static final int REQUEST_CODE_SCAN = 1001;
    private static final int REQUEST_CAMERA_PERMISSION = 100;
    /**
     * Per-byte rate of the chosen tier or of the typed custom value, kept apart from the per-kw
     * getFree.
     */
    private long getChainFree;
    private ActivityResultHelper helper;
    /**
     * Row that the current scan will fill. It is written before the scanner starts and read when
     * the result returns, so only one pending scan is tracked.
     */
    private int scanPosition;


    /**
     * The call order matters: initData must create the adapter rows before the views are used, and
     * getFree is asynchronous. recommendBean may therefore still be null when setInitView selects
     * the default tier, in which case getChainFree is not set by that call.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_scan_test, container, false);
        ButterKnife.bind(this, view);
        getFree();
        initData();
        setInitView();
        getTokenDatail();
        return view.getRootView();

    }




    /**
     * Shows a loading dialog and GETs the recommended fee rates. On success it stores the bean and
     * fills the three tier labels. Each failure path dismisses the dialog and toasts the error
     * text.
     */
    private void getFree() {
        LoadingDialog(getString(R.string.app_txt457));
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogDimiss();
                // An empty body only dismisses the dialog, leaving recommendBean null and the
                // labels blank.
                if (StringUtils.isStrEmpty(response)) {
                } else {
                    try {
                        recommendBean = GsonUtils.GsonToBean(response, RecommendedBean.class);
                        if (recommendBean.isSuccess()) {
                            // Text views are touched only on the UI thread, whatever thread this
                            // callback runs on.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // getFree takes the per-kw value, while the labels below show
                                    // per-byte values from the same response.
                                    getFree = recommendBean.getData().getSatPerKw().getFastest_fee();

                                    tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                    tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                    tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                                }
                            });
                        } else {
                            initLoadingDimss(getString(R.string.app_txt304) + ":" + recommendBean.getError());
                        }
                    } catch (Exception e) {
                        // A parse failure is only logged, so the user sees the dialog close with
                        // no message.
                        LogUntil.e("》》" + e.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                initLoadingDimss(getString(R.string.app_txt304) + ":" + errorMessage);
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String rawData) {
                initLoadingDimss(getString(R.string.app_txt304) + ":" + rawData);
                LoadingDialogDimiss();
            }
        });
    }

    /**
     * Clears the stored address list, shows the fee section and wires the custom-fee field before
     * the default tier is applied.
     */
    private void setInitView() {
        SpManagerUitl.clearSddressList();
        ll_free_set.setVisibility(View.VISIBLE);
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // getChainFree follows the typed value on every edit, even before fees load. The
                // speed estimate needs the loaded bean.
                String inputFree = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(inputFree)) {
                    getChainFree = Long.parseLong(inputFree);
                    if (recommendBean != null && recommendBean.getData() != null) {

                        long free = Long.parseLong(inputFree);
                        // Tiers are tested fastest first, so the first threshold met wins. With
                        // fastest 20, half-hour 12 and hour 8, an input of 15 shows the half-hour
                        // text. An input of 5 matches none, and the label keeps its previous text.
                        if (free >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (free >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (free >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }

                    }

                }
            }
        });

        // Applies the same default tier that setFree starts with.
        getSetFree(ConStantUtil.CODE_300);
    }

    /**
     * Merges the bulk-token list and the input-token list from preferences, then keeps the first
     * bean for each asset_id. On a clash, an entry from the bulk list wins over the input list.
     */
    private void getTokenDatail() {
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
        String token = SpManagerUitl.getBulkToken();
        String tokenInput = SpManagerUitl.getInputToken();
        if (!StringUtils.isStrEmpty(token)) {
            LogUntil.d("本地资产数据》》" + token);
            localGenesisBeanList = GsonUtils.jsonToList(token, AssetGenesisBean.class);
        }
        if (!StringUtils.isStrEmpty(tokenInput)) {
            localGenesisBeanList.addAll(GsonUtils.jsonToList(tokenInput, AssetGenesisBean.class));
        }
        List<AssetGenesisBean> uniqueList = new ArrayList<>();
        Set<String> seenAssetIds = new HashSet<>();
        for (AssetGenesisBean bean : localGenesisBeanList) {
            if (!seenAssetIds.contains(bean.getAsset_id())) {
                seenAssetIds.add(bean.getAsset_id());
                uniqueList.add(bean);
            }
        }
        // Rewritten in place, so the spinner adapter and the selection listener both index the
        // same deduplicated list.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(uniqueList);

        SpinnerAdapter adapterToken = new SpinnerAdapter(getActivity(), R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(adapterToken);
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list the spinner shows. The asset id written here is
                // what setState compares each decoded asset against, and the decimals feed amount
                // formatting.
                String asset_id = finalLocalGenesisBeanList.get(i).getAsset_id();
                tv_assid.setText(asset_id);
                tv_token_reserved.setText(finalLocalGenesisBeanList.get(i).getBalance());
                demacl= finalLocalGenesisBeanList.get(i).getDecimal();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    //初始化
    private void initData() {
        // 创建适配器
        items.add(new ListItem("", "", 2));
        // The list starts with the one blank row added above, so there is always a row to fill at
        // first.
        adapter = new BulkTransferAdapter(getActivity(), items);
        recycler_asset.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_asset.setAdapter(adapter);

        adapter.setOnAmountChangedListener(new BulkTransferAdapter.OnAmountChangedListener() {
            @Override
            public void onAmountChanged(int position, String s) {

                // The adapter passes the row's text as s, and it is checked and decoded as an
                // address string.
                setState(s,position);

            }
        });

        // 设置监听器
        adapter.setOnDeleteItemListener(new BulkTransferAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(int position) {
                // Removing by position shifts later rows, so the whole list is redrawn and the
                // non-empty count recomputed.
                items.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt590));
                getData();
            }
        });

        adapter.setOnStartListener(new BulkTransferAdapter.onStartListener() {
            @Override
            public void onstart(int position) {
                // Remembers the requesting row before opening the scanner.
                startScan(position);
            }
        });

        // With the single starting row this scrolls to position 0.
        recycler_asset.scrollToPosition(items.size() - 1);
    }

    public void startScan(int position) {

        // The scan result is matched back to this row in onActivityResult.
        scanPosition=position;
        startScan();

    }

    /**
     * Validates an entered or scanned string for one row, then decodes it off the UI thread and
     * fills that row's address and amount.
     */
    public void setState(String s,int position) {
        // Empty input only shows a toast, and the row is left as it is.
        if (StringUtils.isStrEmpty(s)){
            ToastUtils.showCustomToast(getActivity(),getString(R.string.app_txt802));
            return;
        }
        // An out-of-range position throws rather than being ignored.
        if (position < 0 || position >= items.size()) {
            throw new IndexOutOfBoundsException("Index " + position + " out of bounds for length " + items.size());
        }
        final ListItem item = items.get(position);

        final String addr = s;
        // The scan covers every row, the target included, so entering the string a row already
        // holds also counts as a duplicate and clears that row.
        if (items.size() > 0) {
            boolean exists = false;
            for (ListItem p : items) {
                if (p.getAddress().equals(addr)) {
                    exists = true;
                    break;
                }
            }
            if (exists) {
                adapter.clearAddressAtPosition(position);
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt595));
                return;
            }
        }
        // Decoding runs on the app executor. Every UI change after it is posted to the UI thread.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LogUntil.d("address>>" + addr);
                String decodeAddr = Api.decodeAddr(addr);
                LogUntil.d("decodeAddr>>" + decodeAddr);
                // A failed decode toasts the raw response at the else branch below and leaves the
                // row unchanged.
                if (GsonUtils.getIsSuccess(decodeAddr)) {
                    TokenDecodeAddrRetrunBean decodeReturn = GsonUtils.GsonToBean(decodeAddr, TokenDecodeAddrRetrunBean.class);
                    // A decoded asset that differs from the selected token's id shows a dialog
                    // built from the third piece of each id's split, and the row is not filled.
                    if (!tv_assid.getText().toString().equals(decodeReturn.getData().getAsset_id())) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final String[] AddrId = StringUtils.getSubString(tv_assid.getText().toString());
                                final String[] AdContrast = StringUtils.getSubString(decodeReturn.getData().getAsset_id());
                                InfoDialog(getString(R.string.app_txt337) + "当前资产:ID:" + AddrId[2] + "\n解析资产:"
                                        + decodeReturn.getData().getAsset_id() + " ID后十位:" + AdContrast[2], false);
                            }
                        });
                        return;
                    }
                    if (decodeReturn.isSuccess()) {
                        // The decoded amount is formatted using the decimals of the token selected
                        // in the spinner.
                        String shiftAndFormatUI = StringUtils.shiftAndFormatUI(demacl, Double.parseDouble(decodeReturn.getData().getAmount()));

                        // The row is updated and the adapter notified on the UI thread, at the
                        // row's current position.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // If the row was deleted while decoding, indexOf gives -1 and
                                // nothing is written, but the count is still refreshed.
                                int index = items.indexOf(item);
                                if (index >= 0) {
                                    item.setAddress(addr);
                                    item.setAmount(shiftAndFormatUI);
                                    adapter.notifyItemChanged(index);
                                }
                                getData();
                            }
                        });
                    }
                } else {
                    getActivity().runOnUiThread(() -> ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt411) + decodeAddr));
                }
            }
        });

    }


    /**
     * The code is one of ConStantUtil.CODE_100 to CODE_400. Preset tiers set getChainFree only
     * once fees have loaded. The custom tier (400) leaves it to the text watcher.
     */
    private void getSetFree(int code) {
        // Each preset case shows only its own check icon and hides the custom input row. An
        // unknown code changes nothing.
        switch (code) {
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree =recommendBean.getData().getSatPerB().getHour_fee();
                }
                break;
            case ConStantUtil.CODE_200:
                setFree = ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree =recommendBean.getData().getSatPerB().getHalf_hour_fee();
                }

                break;
            case ConStantUtil.CODE_300:
                setFree = ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree =recommendBean.getData().getSatPerB().getFastest_fee();
                }

                break;
            case ConStantUtil.CODE_400:
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                // Choosing the custom tier clears tv_dollar. getChainFree keeps its old value
                // until the field is edited.
                tv_dollar.setText("");
                break;
            default:
                break;
        }

    }

    /**
     * 交易密码解锁钱包
     */
    public void payPassword() {
        // The transfer starts only from the success callback. A failure shows its message and
        // sends nothing.
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                startTransfer();
            }

            @Override
            public void onPasswordFailure(String message) {
                ToastUtils.showCustomToast(getActivity(), message);
            }
        });

    }

    /**
     * Converts the selected tier into the per-kw rate in getFree. It reads recommendBean without a
     * null check, so it is reached only from onClick after the bean has been checked.
     */
    private void setFree() {
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerKw().getHour_fee();
        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerKw().getHalf_hour_fee();
        } else if (setFree == ConStantUtil.CODE_300) {
            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
        } else if (setFree == ConStantUtil.CODE_400) {
            // An empty custom field toasts and returns, leaving getFree at its previous value.
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt338));
                return;
            }
            // The typed per-byte rate is converted to per-kw before sending.
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
            LogUntil.d("getFree：" + getFree);

        }
    }

    /**
     * One handler serves six views and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4, R.id.iv_address, R.id.tv_submit})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // Rows are counted, not addresses, so a list holding only blank rows still passes this
            // check.
            if (items.size() == 0) {
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt400));
                return;
            }
            // Without loaded fees, the typed custom rate is used whatever tier is selected. If the
            // field is empty as well, submission stops.
            if (recommendBean == null || recommendBean.getData() == null || !recommendBean.isSuccess()) {
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt376));
                if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                    ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt376));
                    return;
                } else {
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                }
            } else {
                // With fees loaded, the custom tier still needs a typed value. Otherwise setFree
                // maps the chosen tier.
                if (setFree == ConStantUtil.CODE_400 && StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                    ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt338));
                    return;
                }
                setFree();
            }
            payPassword();
        } else if (view.getId() == R.id.iv_address) {
            // Appends a blank row for another recipient.
            items.add(new ListItem("", "", 2));
            adapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.ll_setGas_1) {
            getSetFree(ConStantUtil.CODE_100);
        } else if (view.getId() == R.id.ll_setGas_2) {
            getSetFree(ConStantUtil.CODE_200);
        } else if (view.getId() == R.id.ll_setGas_3) {
            getSetFree(ConStantUtil.CODE_300);
        } else if (view.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        }
    }

    /**
     * Shows a loading dialog, then on a pool thread sends every row's address in list order as one
     * JSON array, with the fee, login token and device id. Blank rows are sent as empty strings.
     * The raw result is logged to file and shown in a success or failure dialog.
     */
    private void startTransfer() {
        LoadingDialog(getString(R.string.app_txt349));
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Two rows holding "a" and "" give the array ["a",""].
                    String[] addr = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        addr[i] = items.get(i).getAddress();
                    }
                    //转json字符串
                    Gson gson = new Gson();
                    String jsonAddrs = gson.toJson(addr);
                    LogUntil.d("BulkjsonAddrs>>" + jsonAddrs + "free>>" + getFree);
                    String returnData = TorvolioApi.SendAssets(jsonAddrs, getFree, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(getActivity()));
                    LoadingDialogDimiss();
                    LogUntil.d("BulkreturnData>>" + returnData);
                    LogWriteFileUtil.writeDataToLog("资产批量[" + jsonAddrs + "]" + returnData);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The dialog is chosen by the success flag in the returned JSON and
                            // shows the raw text either way.
                            if (!GsonUtils.getIsSuccess(returnData)) {
                                InfoDialog(getString(R.string.app_txt304) + returnData, false);
                            } else {
                                InfoDialog(getString(R.string.app_txt303) + returnData, false);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUntil.e("BulkTransferActivity", e);
                    // Any exception during the send closes the dialog and shows the exception
                    // text.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogDimiss();
                            InfoDialog(getString(R.string.app_txt416) + e.toString(), false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Lets background callbacks close the loading dialog and show a message on the UI thread.
     */
    private void initLoadingDimss(final String s) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.showCustomToast(getActivity(), s);
            }
        });
    }

    // 使用ListProcessor计算非空地址数目
    private void getData() {
        // The count is taken on the calling thread and only the label update is posted to the UI
        // thread, so this can be called from either thread.
        int nonEmptyAddressCount = ListProcessor.countNonEmptyAddresses(items);
        getActivity().runOnUiThread(() -> tv_absenteeism.setText(getString(R.string.app_txt197) + " : " + String.valueOf(nonEmptyAddressCount)));
    }
    @Override
    public void refresh() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Handles only the camera request code. A denial shows a toast, and a grant does nothing
     * further, so the user must tap scan again.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限获取成功
            } else {
                // 权限获取失败
                Toast.makeText(requireContext(), "需要相机权限才能进行扫描", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startScan() {

        // The result returns to onActivityResult under REQUEST_CODE_SCAN.
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    //拿扫码返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the scanner is handled. The scanned text then goes through
        // setState for the remembered row and gets the same duplicate, decode and asset checks as
        // typed input.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String scannedResult = data.getStringExtra("SCAN_RESULT");

            Log.d("AssetBulkTransferFragment", "Scanned result222: " + scannedResult);

            setState(scannedResult, scanPosition);
        }
    }


}
