/*
 * Builds a screen for sending one BTC transfer to several recipient addresses at once, at a chosen
 * fee rate. The recipient rows live both in the in-memory addressList and as JSON saved through
 * SpManagerUitl under ConStantUtil.SP_ADDRESS_LIST. Every add, scan or delete rewrites that JSON
 * and rebuilds the RecyclerView adapter, and submission reads the list back from storage rather
 * than from memory. Fee tiers come from the recommended-fee request, and the tier taps decide
 * which per-byte rate goes into getFree. Submit runs a payment-password check before a worker
 * thread calls TorvolioApi.SendMany with the serialized list and getFree.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.king.zxing.CaptureActivity;

import io.torvolio.R;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.adapter.TransferAddressSanAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.interfaceview.RefreshableFragment;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.BtcTransferReturnBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.SingAddressBean;
import io.torvolio.model.entity.TabBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ListProcessor;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.ScanResultHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseBulkFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 批量转账页面
 */
public class BtcBulkTransferFragment extends BaseBulkFragment implements RefreshableFragment, MvcListener {

    private static MvcModel mvcModel;
    private static HashMap<String,String>  hashMap;
    private List<TabBean> tabBeanList;
    private RecommendedBean recommendBean;
    /**
     * Label of the chosen transfer type, passed into every new TransferAddressSanAdapter;
     * setType's spinner callback replaces it with the spinner's single entry.
     */
    private String selectedTypeItem = "资产转账";
    private String gasFee;
    TransferAddressSanAdapter transferAddressSanAdapter;
    /**
     * In-memory recipient rows backing the adapter. Several methods replace this reference with a
     * list parsed from storage, and submission uses the stored JSON, not this object.
     */
    private List<SingAddressBean> addressList;
    @BindView(R.id.sp_Type)
    Spinner sp_Type;
    @BindView(R.id.ll_sel_token)
    LinearLayout ll_sel_token;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    @BindView(R.id.recycler_adaress_data)
    RecyclerView recycler_adaress_data;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.ll_id_token)
    LinearLayout ll_id_token;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    private ScanResultHelperUtil helper;
    /**
     * Request codes that route startScan's result and the camera permission prompt back to
     * onActivityResult and onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE_SCAN = 1001;
    private static final int REQUEST_CAMERA_PERMISSION = 100;

    /**
     * 目前选中的手续费
     * CODE_100:慢
     * CODE_200:推荐
     * CODE_300:快
     * CODE_400:自定义
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Fee rate handed to TorvolioApi.SendMany on submit. The fee response first fills it from the
     * per-kw fastest rate; setFree() or the custom text then overwrites it with a per-byte value
     * just before the password prompt.
     */
    private long getFree;
    //根据选中的手续费获取的动态链上信息
    private long getChainFree;
    private int Hindex = 0;
    /**
     * Row index reported by the adapter when a row's scan button is tapped; starts at 0 and is
     * read by setState to choose between overwriting a row and appending one.
     */
    private int postion;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.act_bulk_transfer, container, false);
        // Binds the @BindView fields and the @OnClick handler; every later step touches those
        // views, so this must come first.
        ButterKnife.bind(this, rootView);
        //清空地址列表
        SpManagerUitl.clearSddressList();
        tabBeanList = new ArrayList<>();
        addressList = new ArrayList<>();
        ll_free_set.setVisibility(View.VISIBLE);
        // Seeds one blank address row and persists it, so the adapter built below shows an input
        // row from the start after the stored list was cleared.
        setDefaulsData();
        // Fills the token spinner from stored token lists.
        getTokenDatail();
        setRecyclerMainDatailTabView(addressList);
        setType();
        // Fetches the recommended fee tiers asynchronously; until the response arrives
        // recommendBean is null, which is why the fee code below checks it before use.
        startIssue();
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field leaves both getChainFree and the time label unchanged.
                String feeText = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(feeText)) {
                    //动态监听手续费
                    getChainFree = Long.parseLong(feeText);
                    // Classification needs the fee response; without it only getChainFree is
                    // updated.
                    if (recommendBean != null && recommendBean.getData() != null) {
                        //有该字段的链动态判断手续费
                        long chainFree = Long.parseLong(feeText);
                        // Labels the typed rate by the highest tier it reaches. With fastest 20,
                        // half-hour 10 and hour 5, typing 12 fails the first test, passes the
                        // second and shows app_txt255; typing 3 matches none, so the label keeps
                        // its previous text.
                        if (chainFree >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            //快
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (chainFree >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            //推荐
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (chainFree >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });
        // Selects the fastest tier by default, matching the initial value of setFree; if the fee
        // response has not arrived yet, getChainFree is left unchanged here.
        getSetFree(ConStantUtil.CODE_300);
        return  rootView.getRootView();
    }

    /**
     * Fills the token spinner from two stored JSON lists, bulk tokens first and input tokens
     * after, dropping repeated asset ids.
     */
    private void getTokenDatail() {
        List<AssetGenesisBean> localGenesisBeanList =new ArrayList<>();
        String redSpbulkToken = SpManagerUitl.getBulkToken();
        String inputToken = SpManagerUitl.getInputToken();
        if (!StringUtils.isStrEmpty(redSpbulkToken)) {
            LogUntil.d("本地资产数据》》" + redSpbulkToken);
            // Replaces the empty starting list with the parsed bulk tokens; input tokens are then
            // appended after them.
            localGenesisBeanList = GsonUtils.jsonToList(redSpbulkToken, AssetGenesisBean.class);
        }
        if(!StringUtils.isStrEmpty(inputToken)){
            localGenesisBeanList.addAll(GsonUtils.jsonToList(inputToken, AssetGenesisBean.class));
        }
        List<AssetGenesisBean> localGenesisBean =new ArrayList<>();
        Set<String> assetIds = new HashSet<>();
        // Keeps the first entry per asset id, so when an id appears in both lists the bulk-token
        // entry wins; for example ids [A, B] then [B, C] give [A, B, C].
        for (AssetGenesisBean bean : localGenesisBeanList) {
            // 如果 set 中不包含当前资产ID，则保留该元素并添加到新列表中
            if (!assetIds.contains(bean.getAsset_id())) {
                assetIds.add(bean.getAsset_id());
                localGenesisBean.add(bean);
            }
        }
        // Refills the same list object in place with the deduplicated entries, keeping their
        // order.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(localGenesisBean);
        SpinnerAdapter adapter = new SpinnerAdapter(getActivity(), R.layout.item_select_token, localGenesisBeanList);
        //配置适配器
        tv_sp_tokenName.setAdapter(adapter);
        // localGenesisBeanList is reassigned above, so it is not effectively final; this copy lets
        // the anonymous listener refer to it.
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was built from, so it shows the
                // selected token's asset id and balance.
                String asset_id = finalLocalGenesisBeanList.get(position).getAsset_id();
                tv_assid.setText(asset_id);
                tv_token_reserved.setText(finalLocalGenesisBeanList.get(position).getBalance());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    @OnClick({R.id.tv_submit, R.id.iv_address, R.id.ll_setGas_1,
            R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4})
    public void onClick(View view) {
        // Submit resolves getFree from the chosen tier, or from the custom field when no fee data
        // is available, then asks for the payment password; the transfer starts only after that
        // check succeeds.
        if (view.getId() == R.id.tv_submit) {
            //对请求时long手续费进行转化
            if (recommendBean != null && recommendBean.getData() != null && recommendBean.isSuccess()) {
                // The custom tier with an empty field stops here, before setFree() is reached.
                if (setFree == ConStantUtil.CODE_400 && StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                    return;
                }
                setFree();
            } else {
                //无法获取手续费
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt376));
                // Without fee data the typed custom value is the only source for getFree, whatever
                // tier is selected; an empty field ends the submit.
                if (StringUtils.isStrEmpty(et_inputFree.getText().toString())){
                    ToastUtils.showToast(getActivity(), getString(R.string.app_txt376));
                    return;
                }
                getFree = Long.parseLong(et_inputFree.getText().toString());
            }
            payPassword();
        } else if (view.getId() == R.id.iv_address) {
            //添加收款地址
            setAddress();
        } else if (view.getId() == R.id.ll_setGas_1) {
            //手续费设置
            getSetFree(ConStantUtil.CODE_100);
        } else if (view.getId() == R.id.ll_setGas_2) {
            //手续费设置
            getSetFree(ConStantUtil.CODE_200);
        } else if (view.getId() == R.id.ll_setGas_3) {
            //手续费设置
            getSetFree(ConStantUtil.CODE_300);
        } else if (view.getId() == R.id.ll_setGas_4) {
            //手续费设置
            getSetFree(ConStantUtil.CODE_400);
        }
    }

    /**
     * Builds a new adapter over the given list on every call, so callers redraw the whole list
     * after each change instead of notifying the old adapter.
     */
    private void setRecyclerMainDatailTabView(List<SingAddressBean> addressList) {
        recycler_adaress_data.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        this.transferAddressSanAdapter = new TransferAddressSanAdapter(addressList,selectedTypeItem );
        recycler_adaress_data.setAdapter(transferAddressSanAdapter);
        transferAddressSanAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String address) {
                //扫描调起相机
                postion = Integer.parseInt(String.valueOf(id));
                // The item id is kept as the row index a later scan result should fill. Scanning
                // needs the camera; without permission a request is made and
                // onRequestPermissionsResult starts the scan once it is granted.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                } else {
                    startScan();
                }
            }

            @Override
            public void onItemClick() {

            }
        });
        transferAddressSanAdapter.setDeleteItemClickListener(new TransferAddressSanAdapter.onDeleteItemClickListener() {
            @Override
            public void onDeleteItemClick(int position) {
                //对应的地址列表刷新
                BtcBulkTransferFragment.this.addressList.clear();
                String redSpAddressList = SpManagerUitl.redAddressList();
                BtcBulkTransferFragment.this.addressList = GsonUtils.jsonToList(redSpAddressList, SingAddressBean.class);
                BtcBulkTransferFragment.this.addressList.remove(position);
                String addresslistTojson = GsonUtils.saveListTojson(BtcBulkTransferFragment.this.addressList);
                SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, addresslistTojson);
                setRecyclerMainDatailTabView(BtcBulkTransferFragment.this.addressList);
                getData();
            }
        });
        // Scrolls so the last row, the newest one, is in view.
        recycler_adaress_data.scrollToPosition(this.addressList.size()-1);
    }

    private void setAddress() {
        //添加收款地址，(这里只加载一个地址，请求的时候取得这个List)
        String redSpAddressList = SpManagerUitl.redAddressList();
        // Nothing stored: a blank row is appended to the in-memory list as it stands and that list
        // is saved.
        if (StringUtils.isStrEmpty(redSpAddressList)) {
            SingAddressBean dataBean = new SingAddressBean("", 0);
            addressList.add(dataBean);
            String saveAddresslist = GsonUtils.saveListTojson(addressList);
            SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, saveAddresslist);
            setRecyclerMainDatailTabView(addressList);
        } else {
            addressList.clear();
            // Otherwise the stored list replaces the in-memory one before the blank row is
            // appended and saved.
            addressList = GsonUtils.jsonToList(redSpAddressList, SingAddressBean.class);
            SingAddressBean dataBean = new SingAddressBean("", 0);
            addressList.add(dataBean);
            String saveAddresslist = GsonUtils.saveListTojson(addressList);
            SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, saveAddresslist);
            transferAddressSanAdapter.notifyDataSetChanged();
            setRecyclerMainDatailTabView(addressList);
        }
    }

    /**
     * Offers a single transfer type.
     */
    private void setType() {
        String [] type=new String[]{"BTC转账"};
        List<String> spinnerItems = new ArrayList<>(Arrays.asList(type));
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, spinnerItems);
        sp_Type.setAdapter(adapter);
        //监听选择框
        sp_Type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //获取选中的位置
                String selectedItem = spinnerItems.get(position);
                // Resets the form for the chosen type: clears rows in memory and storage, seeds
                // one blank row, rebuilds the list, shows the stored total balance and hides the
                // token and asset-id rows.
                selectedTypeItem = selectedItem;
                addressList.clear();
                SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, "");
                setDefaulsData();
                setRecyclerMainDatailTabView(addressList);
                tv_token_reserved.setText(SpManagerUitl.redSpString(ConStantUtil.TOTAL_BALANCE));
                ll_sel_token.setVisibility(View.GONE);
                ll_id_token.setVisibility(View.GONE);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        sp_Type.setSelection(0);
    }

    /**
     * Adds a blank row to the current in-memory list and overwrites the stored JSON with that
     * list.
     */
    private void setDefaulsData() {
        SingAddressBean dataBean = new SingAddressBean("", 0);
        addressList.add(dataBean);
        String saveAddresslist = GsonUtils.saveListTojson(addressList);
        SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, saveAddresslist);
    }


    /**
     * Handles a scanned string: rejects empty input with app_txt802 and any text not starting with
     * one of the six listed prefixes with app_txt339.
     */
    public void setState(String content) {
        if (StringUtils.isStrEmpty(content)){
            ToastUtils.initToast(getActivity(),getString(R.string.app_txt802));
            return;
        }
        //设置接收地址
        try {
            if (!(StringUtils.startsWith(content, "lntb")||StringUtils.startsWith(content, "lnbcrt")||
                    StringUtils.startsWith(content, "bc1") || StringUtils.startsWith(content, "3") ||
                    StringUtils.startsWith(content, "tb1") || StringUtils.startsWith(content, "bcrt"))) {
                //不符合规定的地址类型
                ToastUtils.initToast(getActivity(), getString(R.string.app_txt339));
                return;
            }

            //添加收款地址

            List<SingAddressBean> addressList;
            // Works on the stored list in a local that shadows the field; only the stored JSON and
            // the rebuilt adapter receive the change.
            String redSpAddressList = SpManagerUitl.redAddressList();
            if (StringUtils.isStrEmpty(redSpAddressList)) {
                addressList = new ArrayList<>();
            } else {
                addressList = GsonUtils.jsonToList(redSpAddressList, SingAddressBean.class);
            }
            //如果已有地址和扫描过来的地址一致就不添加
            for (SingAddressBean bean : addressList) {
                // Exact string match against every stored row; a duplicate shows app_txt595 and
                // changes nothing.
                if (bean.getAddress().equals(content)) {
                    ToastUtils.initToast(getActivity(), getString(R.string.app_txt595));
                    return;
                }
            }

            //点击的添加之后的输入框的扫描按钮
            if (postion >= 0 && postion < addressList.size()) {
                // 说明是已经添加了的新地址输入框的点击扫描
                //在对应的地址输入框添加
                addressList.get(postion).setAddress(content);
                // postion is the row whose scan button was tapped. With 3 stored rows, postion 1
                // overwrites row 1, while postion 5 falls outside and the address is appended as a
                // fourth row.
                SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, GsonUtils.saveListTojson(addressList));
                setRecyclerMainDatailTabView(addressList);
                getData();
            }else {
                addressList.add(new SingAddressBean(content, 0));
                SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, GsonUtils.saveListTojson(addressList));
                setRecyclerMainDatailTabView(addressList);
                getData();
            }
        } catch (Exception e) {
            // Any exception, such as one from parsing the stored JSON, is logged and shown in a
            // toast rather than thrown.
            LogUntil.e(e.toString());
            ToastUtils.showToast(getActivity(), "异常！" + e.toString());
        }

    }

    /**
     * 获取链上推荐的手续费
     */
    private void startIssue() {
        // Shows a loading dialog that each callback path below dismisses.
        LoadingDialog(getString(R.string.app_txt302));
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LoadingDialogDimiss();
                if (StringUtils.isStrEmpty(response)) return;
                try {
                    recommendBean = GsonUtils.GsonToBean(response,RecommendedBean.class);
                    if (recommendBean.isSuccess()) {
                        // View updates are posted through runOnUiThread so they run on the main
                        // thread whatever thread the callback uses.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // getFree starts from the per-kw fastest rate while the three
                                // labels show per-byte rates; on submit with fee data present,
                                // setFree() replaces getFree with a per-byte value.
                                getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                            }
                        });
                    } else {
                        initLoadingDimss(getString(R.string.app_txt527)+recommendBean.getError());
                    }
                }catch (Exception e){
                    // A parse error is only logged; recommendBean then keeps its earlier value,
                    // and when that is null submit falls back to the custom fee field.
                    LogUntil.e("》》"+e.getMessage());
                }
            }

            @Override
            public void onFailure(String error) {
                initLoadingDimss(getString(R.string.app_txt527)+error);
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String invalidData) {
                initLoadingDimss(getString(R.string.app_txt527)+invalidData);
                LoadingDialogDimiss();
            }
        });
    }

    /**
     * 将选中的手续费  对请求时的手续费进行赋值
     */
    private void setFree() {
        // Maps the selected tier to its per-byte rate: CODE_100 hour, CODE_200 half-hour, CODE_300
        // fastest, CODE_400 the typed number. Callers must check recommendBean and its data first,
        // as onClick does.
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerB().getHour_fee();
        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
        } else if (setFree == ConStantUtil.CODE_300) {
            getFree = recommendBean.getData().getSatPerB().getFastest_fee();
        } else if (setFree == ConStantUtil.CODE_400) {
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                // getFree keeps its earlier value on this path.
                return;
            }
            getFree = Long.parseLong(et_inputFree.getText().toString());
        }
    }


    /**
     * The code is one of the CODE_100 to CODE_400 tiers. Any other value changes nothing.
     */
    private void getSetFree(int code) {
        //手续费设置
        switch (code) {
            // Each case records the tier and shows only its own check mark; the custom input is
            // shown only for CODE_400.
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                // Tier rates can be copied only after the fee response has been parsed.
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
            // The custom tier leaves getChainFree to the text watcher, which sets it as digits are
            // typed.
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

    @Override
    public void refresh() {
    }

    /**
     * MvcListener callback with the same parsing as startIssue's success path, except that an
     * unsuccessful response or a parse failure also dismisses the loading dialog and shows the
     * error.
     */
    @Override
    public void onSuccess(String json) {
        LogUntil.d("》》"+json);
        if (StringUtils.isStrEmpty(json))
            return;
        try {
            recommendBean = GsonUtils.GsonToBean(json,RecommendedBean.class);
            if (recommendBean.isSuccess()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                        tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                        tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                        tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                    }
                });
            } else {
                initLoadingDimss(getString(R.string.app_txt527)+recommendBean.getError());
                LoadingDialogDimiss();
            }
        } catch (Exception e) {
            initLoadingDimss(getString(R.string.app_txt527)+e.getMessage());
            LoadingDialogDimiss();
        }
    }

    @Override
    public void onReturnSuccess(JSONObject returnData) {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onNotLogin(boolean isLogin) {

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CAMERA_PERMISSION) {
            // Only the first result is checked, since a single permission was requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startScan();
            } else {
                Toast.makeText(requireContext(), "需要相机权限才能进行扫描", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void startScan() {
        Intent intent = new Intent(getActivity(), CaptureActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored; a successful scan passes the SCAN_RESULT extra
        // to setState, which rejects an empty value.
        if (requestCode == REQUEST_CODE_SCAN && resultCode == Activity.RESULT_OK) {
            String scanResult = data.getStringExtra("SCAN_RESULT");
            setState(scanResult);
        }
    }

    /**
     * Gates the transfer behind the payment password; a failure only shows the returned message.
     */
    public void payPassword(){
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                startTransfer();
            }
            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showToast(getActivity(),errorMessage);
            }
        });
    }
    /**
     * Runs the submission on a ThreadPoolManager worker so the network call does not block the
     * main thread.
     */
    private void startTransfer() {
        LoadingDialog(getString(R.string.app_txt349));
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // Reads the stored list, not addressList, so submission sees what the add, scan
                // and delete paths last saved.
                String redSpAddressList = SpManagerUitl.redAddressList();
                if (StringUtils.isStrEmpty(redSpAddressList)){
                    ToastUtils.showCustomToast(getActivity(),getString(R.string.app_txt803));
                    LoadingDialogDimiss();
                    return;
                }
                // The check below rejects a null or empty list and any list with a blank address,
                // such as a row added by setAddress that was never filled.
                List<SingAddressBean> addressListSubmit = GsonUtils.jsonToList(redSpAddressList, SingAddressBean.class);
                //列表为空或存在空地址则toast
                if (addressListSubmit==null||addressListSubmit.isEmpty()||addressListSubmit.stream().anyMatch(item -> StringUtils.isStrEmpty(item.getAddress()))){
                    ToastUtils.showCustomToast(getActivity(),getString(R.string.app_txt804));
                    LoadingDialogDimiss();
                    return;
                }
                Gson gs = new Gson();
                // The whole row list is serialized by Gson and sent together with getFree, the
                // rate fixed before the password prompt.
                String jsonData = gs.toJson(addressListSubmit);
                LogUntil.d("原始数据addressListSubmit>>" + jsonData);
                String btcreturnData = TorvolioApi.SendMany(jsonData, getFree);
                LogUntil.d("btcreturnData>>" + btcreturnData);
                LoadingDialogDimiss();
                // An empty GsonUtils.getError result means the reply is parsed as
                // BtcTransferReturnBean and its success flag picks between showing the txid and
                // the error; otherwise the extracted error is shown directly.
                if (StringUtils.isStrEmpty(GsonUtils.getError(btcreturnData))){
                    BtcTransferReturnBean btcTransferReturnBean = GsonUtils.GsonToBean(btcreturnData, BtcTransferReturnBean.class);
                    if (btcTransferReturnBean.isSuccess()){
                        InfoDialog(getString(R.string.app_txt303)+":"+btcTransferReturnBean.getData().getTxid(),false);
                    }else {
                        InfoDialog(getString(R.string.app_txt304)+":"+btcTransferReturnBean.getError(),false);
                    }
                    return;
                }
                InfoDialog(getString(R.string.app_txt304)+":"+GsonUtils.getError(btcreturnData),false);
            }
        });

    }

    /**
     * Dismisses the loading dialog and shows msg on the main thread, so network callbacks can call
     * it directly.
     */
    private void initLoadingDimss(String msg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(getActivity(), msg);
            }
        });
    }

    /**
     * Recounts addresses in the stored list with ListProcessor.countBTCNonEmptyAddresses and shows
     * the count in tv_absenteeism; called after each scan or delete.
     */
    private void getData() {
        List<SingAddressBean> singAddressBeans = GsonUtils.jsonToList(SpManagerUitl.redAddressList(), SingAddressBean.class);
        int i = ListProcessor.countBTCNonEmptyAddresses(singAddressBeans);
        getActivity().runOnUiThread(()->{
            tv_absenteeism.setText(getString(R.string.app_txt197)+" : "+String.valueOf(i));
        });
    }


}
