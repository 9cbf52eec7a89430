/*
 * Builds a batch transfer of one asset to many addresses: the user picks the asset from locally
 * stored token lists, fills address rows by typing or scanning, picks a fee tier, confirms with
 * the payment password, and the addresses are sent in one call. init starts the fee-recommendation
 * request, creates the recycler with one empty row, selects tier CODE_300 and fills the asset
 * spinner. Each entered or scanned address goes through setState, which rejects duplicates,
 * decodes the address on a background executor, checks its asset id against tv_assid and then
 * writes the row. On submit, getFree is resolved in sat/kw from the tier or the typed rate, then
 * payPassword gates startTransfer. The shared state is the items list, recommendBean, the tier
 * code setFree and the rates getFree and getChainFree.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.BulkTransferAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ListItem;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ListProcessor;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Views are bound by ButterKnife; the four fee tiers each have a clickable row ll_setGas_N and a
 * check mark iv_setGas_N, and tier 4 also reveals the custom rate box ll_inputFree.
 */
public class BulkTransferAssetActivity extends BaseActivity {
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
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
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.ll_id_token)
    LinearLayout ll_id_token;
    @BindView(R.id.recycler_asset)
    RecyclerView recycler_asset;
    @BindView(R.id.ll_sel_token)
    LinearLayout ll_sel_token;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.sp_Type)
    Spinner sp_Type;

    private int isState1 = 1;
    private String selectedTypeItem = "资产转账";
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    /**
     * Shares the items list with this activity, so rows changed here must be followed by a notify
     * call on this adapter.
     */
    private BulkTransferAdapter adapter;
    /**
     * Rows in display order, which is also the order of the addresses sent by startTransfer; each
     * new blank row is built with empty address and amount and the value 2.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Stays null until the recommendation request succeeds in parsing; most readers check it for
     * null first, but setFree() relies on onClick having done that check.
     */
    private RecommendedBean recommendBean;
    /**
     * Selected fee tier code; the initial CODE_300 matches the tier that setInitView selects, so
     * the field and the visible check mark agree from the start.
     */
    private int setFree = ConStantUtil.CODE_300;// 设置gas费
    /**
     * Fee rate in sat/kw handed to SendAssets; filled from the satPerKw recommendation fields or
     * converted from the typed sat/B rate.
     */
    private long getFree; //获取智能推荐费用
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    private String gasFee;
    /**
     * Fee rate in sat/B for the current choice, copied from the satPerB recommendation for tiers 1
     * to 3 or taken from the typed value.
     */
    private long getChainFree;//链上费用计算

    @Override
    protected int setContentView() {
        return R.layout.act_scan_test;
    }

    @Override
    protected void init(View v, Bundle savedInstanceState) {
        // The recommendation request is only started here and answers through callbacks, so the
        // views built by the later calls must not depend on recommendBean being loaded.
        setTitle(getString(R.string.app_txt839));
        setImgBack(true);
        setRightText(true, getString(R.string.app_txt840), AssetsBulkTransferRecodeActivity.class);
        setTitleBackgroundColor(ConStantUtil.FOUR);
        getFree();
        initData();
        setInitView();
        getTokenDatail();
    }

    private ActivityResultHelper helper;
    private int Hindex = 0;

    /**
     * 获取推荐费用
     */
    private void getFree() {
        // The loading dialog is dismissed on every callback path, including the empty-body return
        // below.
        LoadingDialog(getString(R.string.app_txt457));
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LoadingDialogDimiss();
                LogUntil.d("getFree->" + data);
                // With an empty body recommendBean stays null, so a later submit takes the
                // custom-rate branch in onClick.
                if (StringUtils.isStrEmpty(data)) {
                    return;
                }
                try {
                    recommendBean = GsonUtils.GsonToBean(data, RecommendedBean.class);
                    if (recommendBean.isSuccess()) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // getFree defaults to the fastest sat/kw rate, matching the
                                // default tier CODE_300, while the three labels show the sat/B
                                // rates of the slow, recommended and quick tiers.
                                getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                            }
                        });
                    } else {
                        // A parsed but unsuccessful response leaves recommendBean set with
                        // isSuccess false, which onClick treats like a missing recommendation.
                        initLoadingDimss(getString(R.string.app_txt527) + recommendBean.getError());
                    }
                } catch (Exception e) {
                    // Parse failures are only logged; no toast is shown and recommendBean may stay
                    // null.
                    LogUntil.e("》》" + e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                initLoadingDimss(getString(R.string.app_txt527) + error);
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String msg) {
                initLoadingDimss(getString(R.string.app_txt527) + msg);
                LoadingDialogDimiss();
            }
        });
    }

    private void setInitView() {
        // The stored address list is cleared each time the screen is set up.
        SpManagerUitl.clearSddressList();
        ll_free_set.setVisibility(View.VISIBLE);
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Maps the typed sat/B rate to a time label by the highest tier it reaches.
                // Example: with fastest 20, half hour 10 and hour 5, typing 12 shows app_txt255
                // and typing 25 shows app_txt254; typing 3 reaches no tier, so the label keeps its
                // old text.
                String amount = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(amount)) {
                    // The typed rate is stored even when no recommendation has loaded.
                    getChainFree = Long.parseLong(amount);
                    if (recommendBean != null && recommendBean.getData() != null) {
                        if (Long.parseLong(amount) >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (Long.parseLong(amount) >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (Long.parseLong(amount) >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
        // Selects the fastest tier at start, showing its check mark and hiding the custom box.
        getSetFree(ConStantUtil.CODE_300);
    }

    private void getTokenDatail() {
        // Merges the bulk token list and the input token list from preferences and drops repeated
        // asset ids, keeping the first one seen. Example: [A, B] and [B, C] become [A, B, C], with
        // B taken from the bulk list.
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
        String localDataString = SpManagerUitl.getBulkToken();
        String doubleDataString = SpManagerUitl.getInputToken();
        if (!StringUtils.isStrEmpty(localDataString)) {
            LogUntil.d("本地资产数据》》" + localDataString);
            localGenesisBeanList = GsonUtils.jsonToList(localDataString, AssetGenesisBean.class);
        }
        if (!StringUtils.isStrEmpty(doubleDataString)) {
            // If the first string was empty this appends to the fresh empty list created above, so
            // either source may be missing.
            localGenesisBeanList.addAll(GsonUtils.jsonToList(doubleDataString, AssetGenesisBean.class));
        }


        List<AssetGenesisBean> uniqueBeans = new ArrayList<>();
        Set<String> seenTokenIds = new HashSet<>();

        for (AssetGenesisBean bean : localGenesisBeanList) {
            if (!seenTokenIds.contains(bean.getAsset_id())) {
                seenTokenIds.add(bean.getAsset_id());
                uniqueBeans.add(bean);
            }
        }
        // 清空原始列表并添加去重后的数据
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(uniqueBeans);
        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(adapter);
        // The listener needs a variable that is never reassigned, and localGenesisBeanList may be
        // reassigned above, hence this copy.
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected asset id is written to tv_assid, which setState later compares with
                // each decoded address, so a row can only be filled for the asset chosen here.
                String tokenId = finalLocalGenesisBeanList.get(position).getAsset_id();
                tv_assid.setText(tokenId);
                tv_token_reserved.setText(finalLocalGenesisBeanList.get(position).getBalance());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void initData() {
        // The screen starts with one blank row so the user has a place to type the first address.
        items.add(new ListItem("", "", 2));// 默认添加一个
        adapter = new BulkTransferAdapter(this, items);
        recycler_asset.setLayoutManager(new LinearLayoutManager(this));
        recycler_asset.setAdapter(adapter);
        // The adapter reports an address typed into a row together with its position; setState
        // checks and fills that row.
        adapter.setOnAmountChangedListener(new BulkTransferAdapter.OnAmountChangedListener() {
            @Override
            public void onAmountChanged(int position, String address) {
                setState(address, position);
            }
        });
        adapter.setOnDeleteItemListener(new BulkTransferAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(int position) {
                // The whole list is refreshed because the positions of every later row shift after
                // a removal; the filled-row count is then recomputed.
                items.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.initToast(BulkTransferAssetActivity.this, getString(R.string.app_txt590));
                getData();
            }
        });
        recycler_asset.scrollToPosition(items.size() - 1);
    }

    private void clearAndAddEmptyItem(int value) {
        items.clear();
        items.add(new ListItem("", "", value));
        adapter.notifyDataSetChanged();
    }

    /**
     * Row index remembered across the scanner round trip. The result comes back later through
     * onActivityResult, so setting it after initiateScan still happens before it is read.
     */
    private int scanPosition; // 记录扫描的条目位置


    public void startScan(int position) {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setPrompt("扫描二维码");
        integrator.initiateScan();

        // 记录当前扫描的条目位置
        this.scanPosition = position;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 解析 ZXing 的结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                return; // 操作中止
            }

            String scanResult = result.getContents();

            // 确保索引有效并更新数据
            int currentPosition = scanPosition; // 获取扫描条目的位置
            // The row may have been deleted while the scanner was open, so an index beyond the
            // list is dropped rather than passed to setState, which throws on it.
            if (currentPosition >= 0 && currentPosition < items.size()) {
                parseScanResult(scanResult, currentPosition);
            }
        } else {
            // 如果不是来自 ZXing 的结果，调用父类方法
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void parseScanResult(String address, int currentPosition) {
        setState(address, currentPosition);
    }

    /**
     * 查验地址
     */
    public void setState(String address, int currentPosition) {
        // Positions come from the adapter or from scanPosition; an out-of-range index throws
        // instead of being ignored.
        if (currentPosition < 0 || currentPosition >= items.size()) {
            throw new IndexOutOfBoundsException("Index " + currentPosition + " out of bounds for length " + items.size());
        }

        ListItem item = items.get(currentPosition);

        // 检查输入的地址是否已存在于列表中
        boolean addressExists = false;
        // Every row is compared, including the target row, so entering the address a row already
        // holds counts as a duplicate. An empty address also counts as a duplicate while any row
        // is still blank.
        for (ListItem existingItem : items) {
            if (existingItem.getAddress().equals(address)) {
                addressExists = true;
                break;
            }
        }
        //存在，提示
        if (addressExists) {
            ToastUtils.setShowToast(this, getString(R.string.app_txt595));
            return;
        }
        // 解码地址查询token数量
        WallectApp.getInstance().getExecutor().execute(() -> {
            LogUntil.d("address>>" + address);
            String decodeAddr = Api.decodeAddr(address);
            LogUntil.d("decodeAddr>>" + decodeAddr);
            // A failed decode shows the raw response text after the error label and leaves the row
            // unchanged.
            if (!GsonUtils.getIsSuccess(decodeAddr)) {
                runOnUiThread(() -> ToastUtils.initToast(this, getString(R.string.app_txt411) + decodeAddr));
                return;
            }
            TokenDecodeAddrRetrunBean returnBean = GsonUtils.GsonToBean(decodeAddr, TokenDecodeAddrRetrunBean.class);
            //收款地址 资产ID 和选择的资产ID不相符
            if (!tv_assid.getText().toString().equals(returnBean.getData().getAsset_id())) {
                runOnUiThread(() -> {
                    // For a mismatch both ids are split with StringUtils.getSubString and the
                    // third part of each is shown, next to the full decoded id.
                    String[] selectedIdParts = StringUtils.getSubString(tv_assid.getText().toString());
                    String[] decodedIdParts = StringUtils.getSubString(returnBean.getData().getAsset_id());
                    InfoDialog(getString(R.string.app_txt337), "当前资产:ID:" + selectedIdParts[2] + "\n解析资产:" + returnBean.getData().getAsset_id() + " ID后十位:" + decodedIdParts[2], false);
                });
                return;
            }
            // The row's address and amount are written only after a successful decode with a
            // matching asset. The row update, the UI refresh and the filled-row count are then
            // posted to the UI thread.
            if (returnBean.isSuccess()) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The row is found again by identity, not by the captured position, since
                        // rows may have been added or deleted while decoding ran; if it was
                        // deleted, nothing is written.
                        int index = -1;
                        for (int i = 0; i < items.size(); i++) {
                            if (items.get(i) == item) {
                                index = i;
                                break;
                            }
                        }
                        if (index < 0) {
                            return;
                        }
                        item.setAddress(address);
                        item.setAmount(String.valueOf(returnBean.getData().getAmount()));
                        adapter.notifyItemChanged(index);
                        // The filled-row count is refreshed after each row that gets an address.
                        getData();
                    }
                });
            }
        });

    }

    /**
     * Each known code records the tier, shows only that tier's check mark and hides the custom box
     * except for CODE_400. Tiers 1 to 3 also copy their sat/B rate into getChainFree when a
     * recommendation is loaded; CODE_400 clears tv_dollar and leaves getChainFree to the text
     * watcher. Any other code changes nothing.
     */
    private void getSetFree(int code) {
        switch (code) {
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null) {
                    getChainFree = recommendBean.getData().getSatPerB().getHour_fee();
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
                    getChainFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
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
                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                }
                break;
            case ConStantUtil.CODE_400:
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("");
                break;
        }

    }

    public void payPassword() {
        // The first wallet returned by selectDataByID supplies the stored password; an empty list
        // makes get(0) throw, which the catch below only logs.
        List<WalletBean> list = selectDataByID();
        PayPassWordDialog passWordDialog = new PayPassWordDialog(this);
        passWordDialog.setOnclickListener(new PayPassWordDialog.onSureClickListener() {
            @Override
            public void onOkClick(String enteredPassword) {
                try {
                    String password = StringUtils.getPassword(list.get(0).password);
                    // On a match the transfer starts and the dialog closes; on a mismatch a toast
                    // is shown and the dialog stays open for another try.
                    if (password.equals(enteredPassword)) {
                        startTransfer();
                        passWordDialog.dismiss();
                    } else {
                        ToastUtils.showToast(BulkTransferAssetActivity.this, getString(R.string.app_txt383));
                    }
                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                }
            }
        });
        passWordDialog.show();
    }

    /**
     * Turns the chosen tier into getFree in sat/kw, reading the satPerKw recommendation fields, or
     * converting the typed sat/B rate for CODE_400. It dereferences recommendBean directly, so it
     * is only called from the branch of onClick where the recommendation is loaded.
     */
    private void setFree() {
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerKw().getHour_fee();
        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerKw().getHalf_hour_fee();
        } else if (setFree == ConStantUtil.CODE_300) {
            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
        } else if (setFree == ConStantUtil.CODE_400) {
            // An empty custom box leaves getFree at its previous value.
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(this, getString(R.string.app_txt338));
                return;
            }
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
            LogUntil.d("getFree：" + getFree);
        }
    }

    @OnClick({R.id.tv_submit, R.id.iv_address, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4,})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            // Only an empty list stops the submit; rows whose address is still blank remain in
            // items and are included by startTransfer.
            if (items.size() == 0) {
                ToastUtils.showToast(BulkTransferAssetActivity.this, getString(R.string.app_txt400));
                return;
            }
            // Without a usable fee recommendation, the number typed in the custom box is converted
            // from sat/B to sat/kw for getFree. If that box is empty, the submit stops.
            if (recommendBean == null || recommendBean.getData() == null || !recommendBean.isSuccess()) {
                ToastUtils.showToast(BulkTransferAssetActivity.this, getString(R.string.app_txt376));
                if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                    ToastUtils.showToast(BulkTransferAssetActivity.this, getString(R.string.app_txt376));
                    return;
                } else {
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                }
            } else {
                // The custom box is checked here as well, because setFree() only toasts on an
                // empty box and does not stop the submit.
                if (setFree == ConStantUtil.CODE_400) {
                    if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showToast(this, getString(R.string.app_txt338));
                        return;
                    }
                }
                setFree();
            }
            // The password dialog comes last, so startTransfer reads the getFree value resolved
            // just above.
            payPassword();
        } else if (v.getId() == R.id.iv_address) {
            // Adds a further blank row at the end of the list.
            items.add(new ListItem("", "", 2));
            adapter.notifyDataSetChanged();
        } else if (v.getId() == R.id.ll_setGas_1) {
            getSetFree(ConStantUtil.CODE_100);
        } else if (v.getId() == R.id.ll_setGas_2) {
            getSetFree(ConStantUtil.CODE_200);
        } else if (v.getId() == R.id.ll_setGas_3) {
            getSetFree(ConStantUtil.CODE_300);
        } else if (v.getId() == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        }
    }

    /**
     * 批量转账
     */
    private void startTransfer() {
        LoadingDialog(getString(R.string.app_txt349));
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Addresses are collected in row order into a JSON array, e.g. rows "a1" and
                    // "a2" give ["a1","a2"], and sent in one SendAssets call with getFree, the
                    // login token and the Android ID.
                    String[] jsonAddrs = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        jsonAddrs[i] = items.get(i).getAddress();
                    }
                    String ajsonAddrs = new Gson().toJson(jsonAddrs);
                    LogUntil.d("BulkjsonAddrs>>" + ajsonAddrs + "free>>" + getFree);
                    String returnData = TorvolioApi.SendAssets(ajsonAddrs, getFree, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(BulkTransferAssetActivity.this));
                    LoadingDialogDimiss();
                    LogUntil.d("BulkreturnData>>" + returnData);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success or failure is decided by GsonUtils.getIsSuccess, and either
                            // way the raw response is shown in the dialog.
                            if (!GsonUtils.getIsSuccess(returnData)) {
                                InfoDialog(getString(R.string.app_txt304) + "!", returnData, false);
                                return;
                            }
                            InfoDialog(getString(R.string.app_txt303) + "!", returnData, false);
                        }
                    });
                } catch (Exception e) {
                    // Any exception from the call is logged, and the loading dialog is closed and
                    // the exception text shown on the UI thread.
                    LogUntil.e("BulkTransferActivity", e);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogDimiss();
                            InfoDialog(getString(R.string.app_txt416), e.toString(), false);
                        }
                    });
                }
            }
        });
    }

    /**
     * Posts the dismissal and the toast to the UI thread so network callbacks can call it from any
     * thread.
     */
    private void initLoadingDimss(String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(BulkTransferAssetActivity.this, msg);
            }
        });
    }

    private void getData() {
        // Counts rows with a non-empty address and shows it as the label, " : " and the number,
        // e.g. two filled rows out of three show 2.
        int nonEmptyCount = ListProcessor.countNonEmptyAddresses(items);
        runOnUiThread(() -> {
            tv_absenteeism.setText(getString(R.string.app_txt197) + " : " + String.valueOf(nonEmptyCount));
        });
    }

}
