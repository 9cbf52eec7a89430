/*
 * Builds a batch asset transfer: the user fills a list of recipient rows, picks a token and a fee
 * tier, and confirms with the pay password before the batch is sent. At creation the fragment
 * requests recommended fee rates, creates the row list with one blank row, selects the fast tier
 * and fills the token spinner from stored JSON. Each entered or scanned address is decoded on a
 * background executor and checked against the spinner's asset id. Only then does it fill the row's
 * address and amount. On submit, the chosen tier becomes a sat/kw rate in getFree, and after the
 * password check every row's address goes to TorvolioApi.SendAssets.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.BulkTransferAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.db.WalletBean;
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
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Shared state: items backs the RecyclerView adapter, recommendBean holds the last successful fee
 * response, setFree holds the selected tier code, and getFree holds the sat/kw rate that is sent.
 */
public class ChannelBulkTransferFragment extends BaseFrament implements RefreshableFragment {
    @BindView(R.id.recycler_asset)
    RecyclerView recycler_asset;
    @BindView(R.id.sp_Type)
    Spinner sp_Type;//批量交易类型选择
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;//资产名称
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;//gas费设置  慢
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;//gas费设置  推荐
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;//gas费设置  快
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;//gas费设置  自定义
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;//手续费输入
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;//手续费输入
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;//手续费设置总输入
    @BindView(R.id.ll_id_token)
    LinearLayout ll_id_token;//id
    @BindView(R.id.ll_sel_token)
    LinearLayout ll_sel_token;//token名称
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;//慢手续费设置
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;//推荐手续费设置
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;//快手续费设置
    @BindView(R.id.tv_assid)
    TextView tv_assid;//资产id
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;//转换成法币
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;//资产可用余额
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;//预计出块时间
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;//慢
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;//中
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;//快
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;//自定义
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;//已填地址数量显示
    private BulkTransferAdapter adapter;
    /**
     * Row model shared by reference with BulkTransferAdapter; every change must be followed by an
     * adapter notify call so the list and the view stay in step.
     */
    private List<ListItem> items = new ArrayList<>();
    /**
     * Row index recorded by startScan for the scan it launches.
     */
    private int scanPosition;
    private ActivityResultHelper helper;
    private int isState1=1;
    /**
     * Stays null until the recommended-fee request succeeds; every tier method checks it before
     * reading rates.
     */
    private RecommendedBean recommendBean;//当前推荐的gas费
    /**
     * getChainFree holds a sat/B rate for the chosen tier or the typed value; getFree holds the
     * sat/kw rate that startTransfer passes to SendAssets.
     */
    private long getChainFree,getFree;
    private String gasFee,selectedTypeItem="资产转账";
    /**
     * Tier code from ConStantUtil: 100 slow, 200 recommended, 300 fast, 400 custom; it starts on
     * fast, matching setInitView.
     */
    private int setFree= ConStantUtil.CODE_300;
    private int Hindex = 0;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v=inflater.inflate(R.layout.act_scan_test, container, false);
        ButterKnife.bind(this, v);
        getFree();
        initData();
        setInitView();
        getTokenDatail();
        return v.getRootView();
    }
    /**
     * Loads recommended fee rates, shows the three sat/B values in the tier labels and presets
     * getFree to the fastest sat/kw rate. Failure and invalid-data callbacks show a toast through
     * initLoadingDimss.
     */
    private void getFree() {
        LoadingDialog(getString(R.string.app_txt457));
        RetrofitHelper.executeGetRequest(APIManager.recommended,new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LoadingDialogDimiss();
                LogUntil.d("》》"+result);
                // An empty response only dismisses the loading dialog; a parse or field exception
                // is logged and nothing else changes.
                if (!StringUtils.isStrEmpty(result)){
                    try {
                        recommendBean = GsonUtils.GsonToBean(result,RecommendedBean.class);
                        if (recommendBean.isSuccess()){
                            // The view updates are posted with runOnUiThread so they run on the
                            // main thread whatever thread delivers the callback.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Preset to match the default fast tier (CODE_300); on submit,
                                    // setFree recomputes it from the tier actually selected.
                                    getFree=recommendBean.getData().getSatPerKw().getFastest_fee();
                                    tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                    tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                    tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                                }
                            });
                        }else {
                            initLoadingDimss("获取失败:"+recommendBean.getError());
                        }
                    }catch (Exception e){
                        LogUntil.e("》》"+e.getMessage());
                    }
                }
            }
            @Override
            public void onFailure(String error) {
                initLoadingDimss("获取失败:"+error);
                LoadingDialogDimiss();
            }
            @Override
            public void onInvalidData(String errorMessage) {
                initLoadingDimss("获取失败:"+errorMessage);
                LoadingDialogDimiss();
            }
        });
    }
    private void setInitView() {
        // Each time the view is created, the stored address list is cleared first, so earlier
        // saved addresses do not carry into the new batch.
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
                // Every non-empty edit updates getChainFree and, once rates have loaded, sets the
                // estimated confirmation label from the highest tier the value reaches. For
                // example, with fastest 20, half-hour 10 and hour 5, typing 12 matches the
                // half-hour tier (app_txt255). A value below the hour fee leaves the label
                // unchanged.
                String inputStr = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(inputStr)){
                    getChainFree= Long.parseLong(inputStr);
                    if (recommendBean!=null&&recommendBean.getData()!=null){
                        long recommendedGas = Long.parseLong(inputStr);
                        if (recommendedGas >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (recommendedGas >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (recommendedGas >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
        // Selects the fast tier at startup; if recommendations have not arrived yet, getChainFree
        // keeps its current value until a tier is selected again.
        getSetFree(ConStantUtil.CODE_300);
    }
    /**
     * Fills the token spinner from two stored JSON lists: the saved bulk tokens first, then the
     * user-added tokens. It keeps only the first entry for each asset id, so a saved token wins
     * over a user-added one with the same id. For example, [A,B] followed by [B,C] gives [A,B,C].
     */
    private void getTokenDatail() {
        List<AssetGenesisBean> localGenesisBeanList=new ArrayList<>();
        String assertDatail = SpManagerUitl.getBulkToken();
        String inputToken = SpManagerUitl.getInputToken();//自定义添加token
        if (!StringUtils.isStrEmpty(assertDatail)){
            LogUntil.d("本地资产数据》》"+assertDatail);
            localGenesisBeanList=GsonUtils.jsonToList(assertDatail,AssetGenesisBean.class);
        }
        if (!StringUtils.isStrEmpty(inputToken)){
            localGenesisBeanList.addAll(GsonUtils.jsonToList(inputToken,AssetGenesisBean.class));
        }
        List<AssetGenesisBean> uniqueLocalGenesisBeanList = new ArrayList<>();
        HashSet<String> assetIdSet = new HashSet<>();
        for (AssetGenesisBean item : localGenesisBeanList) {
            if (!assetIdSet.contains(item.getAsset_id())) {
                assetIdSet.add(item.getAsset_id());
                uniqueLocalGenesisBeanList.add(item);
            }
        }
        // The deduplicated entries are copied back into the same list, so the adapter and the
        // selection listener read the same deduplicated data.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(uniqueLocalGenesisBeanList);
        SpinnerAdapter myAdapter = new SpinnerAdapter(getActivity(), R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(myAdapter);
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected asset id is written to tv_assid; setState later compares each
                // decoded address against this text, so changing the token changes which addresses
                // are accepted.
                String assetId = finalLocalGenesisBeanList.get(i).getAsset_id();
                tv_assid.setText(assetId);
                tv_token_reserved.setText(finalLocalGenesisBeanList.get(i).getBalance());
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }
    /**
     * Starts the list with one blank row of type 2 and connects the adapter callbacks: address
     * entry goes to setState, and deleting a row removes it and recounts the addresses.
     */
    private void initData() {
        items.add(new ListItem("", "",2));
        adapter = new BulkTransferAdapter(getActivity(), items);
        recycler_asset.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_asset.setAdapter(adapter);
        //选择地址
        adapter.setOnAmountChangedListener(new BulkTransferAdapter.OnAmountChangedListener() {
            @Override
            public void onAmountChanged(int position,String address) {
                setState(address,position);
            }
        });
        //删除地址
        adapter.setOnDeleteItemListener(new BulkTransferAdapter.OnDeleteItemListener() {
            @Override
            public void onDeleteItem(int position) {
                // The row is removed by its adapter position and the whole list is then redrawn,
                // so the remaining rows' positions stay consistent with items.
                items.remove(position);
                adapter.notifyDataSetChanged();
                ToastUtils.initToast(getActivity(),"删除成功");
                getData();
            }
        });
        adapter.setOnStartListener(new BulkTransferAdapter.onStartListener() {
            @Override
            public void onstart(int position) {
            }
        });

        recycler_asset.scrollToPosition(items.size() - 1);
    }

    /**
     * Replaces all rows with a single blank row of the given type and redraws the list.
     */
    private void clearAndAddEmptyItem(int dataState) {
        items.clear();
        items.add(new ListItem("", "",dataState));
        adapter.notifyDataSetChanged();
    }


    /**
     * Launches the ZXing scanner from the host activity and records which row the scan result is
     * meant for.
     */
    public void startScan(int position) {
        IntentIntegrator integrator = new IntentIntegrator(getActivity());
        integrator.setPrompt("扫描二维码");
        integrator.initiateScan();
        scanPosition = position;
    }
    /**
     * A scanned string goes through the same checks as a typed address.
     */
    private void parseScanResult(String result, int position) {
        setState(result,position);
    }
    /**
     * Validates an address for the row at position and, once the address is decoded, fills that
     * row's address and amount. A position outside items throws IndexOutOfBoundsException.
     */
    public void setState(String address,int position){
        if (position >= 0 && position < items.size()) {
            ListItem item = items.get(position);
            if (items.size()>0){
                // The duplicate check compares against every row, including the target row itself.
                // An address already present anywhere is rejected before any decoding is done.
                boolean isDuplicate = false;
                for (ListItem item1 : items){
                    if (item1.getAddress().equals(address)) {
                        isDuplicate=true;
                        break;
                    }
                }
                if (isDuplicate){
                    ToastUtils.initToast(getActivity(),"该地址已存在，请勿重复添加");
                    return;
                }
            }
            // Address decoding runs on the app executor, off the main thread; every UI change from
            // this point is posted back with runOnUiThread.
            WallectApp.getInstance().getExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    LogUntil.d("address>>"+address);
                    String decodeAddr = Api.decodeAddr(address);
                    LogUntil.d("decodeAddr>>"+decodeAddr);
                    // A failed decode shows the raw response in a toast, and the row stays as it
                    // was.
                    if (!GsonUtils.getIsSuccess(decodeAddr)){
                        getActivity().runOnUiThread(()-> ToastUtils.initToast(getActivity(),"解析失败！"+decodeAddr));
                    }else {
                        TokenDecodeAddrRetrunBean tokenDecodeAddrRetrunBean = GsonUtils.GsonToBean(decodeAddr,TokenDecodeAddrRetrunBean.class);
                        // If the decoded asset id differs from the selected token's id, the row is
                        // not filled; a dialog shows the third part of each id as returned by
                        // StringUtils.getSubString.
                        if (!tv_assid.getText().toString().equals(tokenDecodeAddrRetrunBean.getData().getAsset_id())){
                            getActivity().runOnUiThread(()->{
                                String[] subString = StringUtils.getSubString(tv_assid.getText().toString());
                                String[] subString1 = StringUtils.getSubString(tokenDecodeAddrRetrunBean.getData().getAsset_id());
                                InfoDialog(getString(R.string.app_txt337)+"当前资产:" + "ID:"+subString[2]+"\n" +
                                        "解析资产:" + "" +tokenDecodeAddrRetrunBean.getData().getAsset_id() +" ID后十位:"+subString1[2], false);
                            });
                        }else {
                            if (tokenDecodeAddrRetrunBean.isSuccess()){
                                // The row is updated and the adapter notified on the UI thread,
                                // at the row's current position.
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The row is looked up again by identity because rows may
                                        // be deleted between the decode request and this callback.
                                        // If the row is gone, the index is -1 and only the count
                                        // is refreshed.
                                        int index = items.indexOf(item);
                                        if (index >= 0) {
                                            item.setAddress(address);
                                            // The amount comes from the decoded address, not from
                                            // user input.
                                            item.setAmount(String.valueOf(tokenDecodeAddrRetrunBean.getData().getAmount()));
                                            adapter.notifyItemChanged(index);
                                        }
                                        getData();
                                    }
                                });
                            }
                        }
                    }
                }
            });
        }else {
            throw new IndexOutOfBoundsException("Index " + position + " out of bounds for length " + items.size());
        }
    }
    /**
     * The code is one of ConStantUtil.CODE_100 to CODE_400; any other code changes nothing.
     * Tiers 100–300 copy the matching sat/B fee only once recommendations have loaded. The custom
     * tier leaves getChainFree to the text watcher.
     */
    private void getSetFree(int code) {
        switch (code){
            case ConStantUtil.CODE_100:
                setFree=ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                // The preset tiers hide the custom fee input; only CODE_400 shows it.
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null&&recommendBean.getData()!=null){
                    getChainFree=recommendBean.getData().getSatPerB().getHour_fee();
                }
                break;
            case ConStantUtil.CODE_200:
                setFree=ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null&&recommendBean.getData()!=null){
                    getChainFree=recommendBean.getData().getSatPerB().getHalf_hour_fee();
                }
                break;
            case ConStantUtil.CODE_300:
                setFree=ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null&&recommendBean.getData()!=null){
                    getChainFree=recommendBean.getData().getSatPerB().getFastest_fee();
                }
                break;
            case ConStantUtil.CODE_400:
                setFree=ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                // The fiat conversion label is cleared when switching to a custom fee.
                tv_dollar.setText("");
                break;
        }
    }
    /**
     * Checks the entered password against the decoded password of the first wallet from
     * selectWallectData. A match starts the transfer and closes the dialog; a mismatch shows a
     * toast and keeps it open. Any exception, including an empty wallet list, is only logged.
     */
    public void payPassword(){
        List<WalletBean> wallectList = selectWallectData();
        PayPassWordDialog pwdDialog =  new PayPassWordDialog(getActivity());
        pwdDialog.setOnclickListener(new PayPassWordDialog.onSureClickListener() {
            @Override
            public void onOkClick(String pwd) {
                try {
                    String password = StringUtils.getPassword(wallectList.get(0).password);
                    if (password.equals(pwd)){//验证密码
                        startTransfer();
                        pwdDialog.dismiss();
                    }else ToastUtils.showToast(getActivity(),getString(R.string.app_txt383));
                }catch (Exception e){
                    LogUntil.e("异常:"+e.toString());
                }
            }
        });
        pwdDialog.show();
    }
    /**
     * Converts the selected tier into the sat/kw rate stored in getFree. Tiers 100–300 read
     * recommendBean directly, so callers must ensure it has loaded. The custom tier converts the
     * typed sat/B value with FeeRateSatPerBToSatPerKw; if the field is empty, it shows a toast and
     * leaves getFree unchanged.
     */
    private void setFree() {
        if (setFree==ConStantUtil.CODE_100){
            getFree=recommendBean.getData().getSatPerKw().getHour_fee();
        }else if (setFree==ConStantUtil.CODE_200){
            getFree=recommendBean.getData().getSatPerKw().getHalf_hour_fee();
        }else if (setFree==ConStantUtil.CODE_300){
            getFree=recommendBean.getData().getSatPerKw().getFastest_fee();
        }else if (setFree==ConStantUtil.CODE_400){
            if (!StringUtils.isStrEmpty(et_inputFree.getText().toString())){
                getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                LogUntil.d("getFree："+getFree);
            }else {
                ToastUtils.showToast(getActivity(),getString(R.string.app_txt338));
                return;
            }
        }
    }
    @OnClick({R.id.tv_submit,R.id.iv_address,R.id.ll_setGas_1,R.id.ll_setGas_2,R.id.ll_setGas_3,R.id.ll_setGas_4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit://提交申请
                // An empty row list blocks submission; blank rows still count toward the size.
                if (items.size()==0){
                    ToastUtils.showToast(getActivity(),getString(R.string.app_txt400));
                    return;
                }
                // With valid recommendations, the selected tier sets the fee. Without them, the
                // typed sat/B value is used whatever tier is selected, and submission stops if the
                // field is empty.
                if (recommendBean!=null&&recommendBean.getData()!=null&&recommendBean.isSuccess()){
                    if (setFree==ConStantUtil.CODE_400){
                        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())){
                            ToastUtils.showToast(getActivity(),getString(R.string.app_txt338));
                            return;
                        }
                    }
                    setFree();
                }else {
                    ToastUtils.showToast(getActivity(),getString(R.string.app_txt376));
                    if (StringUtils.isStrEmpty(et_inputFree.getText().toString())){
                        ToastUtils.showToast(getActivity(),getString(R.string.app_txt376));
                        return;
                    }
                    getFree=TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                }
                // The transfer only starts from the password dialog, after the fee has been fixed
                // in getFree.
                payPassword();
                break;
            case R.id.iv_address:
                // Adds a blank row of type 2 to fill in.
                items.add(new ListItem("", "",2));
                adapter.notifyDataSetChanged();
                break;
            case R.id.ll_setGas_1://慢
                getSetFree(ConStantUtil.CODE_100);
                break;
            case R.id.ll_setGas_2://中
                getSetFree(ConStantUtil.CODE_200);
                break;
            case R.id.ll_setGas_3://快
                getSetFree(ConStantUtil.CODE_300);
                break;
            case R.id.ll_setGas_4://自定义
                getSetFree(ConStantUtil.CODE_400);
                break;
        }
    }
    /**
     * Sends the batch on the thread pool. Each row's address, blank ones included, goes in list
     * order into a JSON array, for example ["a","b"]. That array, getFree, the login token and the
     * Android ID go to SendAssets.
     */
    private void startTransfer() {
        LoadingDialog(getString(R.string.app_txt349));
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    String[] addrs = new String[items.size()];
                    for (int i = 0; i < items.size(); i++) {
                        addrs[i] = items.get(i).getAddress();
                    }
                    Gson gson = new Gson();
                    String jsonAddrs = gson.toJson(addrs);
                    LogUntil.d("BulkjsonAddrs>>" + jsonAddrs + "free>>" + getFree);
                    String returnData = TorvolioApi.SendAssets(jsonAddrs, getFree, SpManagerUitl.getLoginToken(), StringUtils.getAndroidID(getActivity()));
                    LoadingDialogDimiss();
                    LogUntil.d("BulkreturnData>>" + returnData);
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Success is judged by GsonUtils.getIsSuccess, and either dialog shows
                            // the raw response.
                            if (!GsonUtils.getIsSuccess(returnData)) {
                                InfoDialog(getString(R.string.app_txt304) + returnData, false);
                            }else {
                                InfoDialog(getString(R.string.app_txt303) + returnData, false);
                            }
                        }
                    });
                } catch (Exception e) {
                    LogUntil.e("BulkTransferActivity", e);
                    // Any exception during the send dismisses the loading dialog and reports the
                    // exception text in a dialog.
                    getActivity().runOnUiThread(() -> {
                        LoadingDialogDimiss();
                        InfoDialog(getString(R.string.app_txt416) + e.toString(), false);
                    });
                }
            }
        });
    }
    @Override
    public void refresh() {

    }
    /**
     * Posts a loading dismissal and a toast to the main thread, so the network callbacks can
     * report errors.
     */
    private void initLoadingDimss(String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(getActivity(),msg);
            }
        });
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
    /**
     * Updates the address count label with the value from ListProcessor.countNonEmptyAddresses,
     * posted through runOnUiThread so callers on any thread can use it.
     */
    private void getData() {
        int emptyValues = ListProcessor.countNonEmptyAddresses(items);
        getActivity().runOnUiThread(()->tv_absenteeism.setText( getString(R.string.app_txt197) +
                " : "+String.valueOf(emptyValues)));
    }
}
