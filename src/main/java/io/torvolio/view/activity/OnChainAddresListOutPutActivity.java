/*
 * Shows the inputs and outputs of one asset transfer and lets the user decode a typed or scanned
 * address. The intent's state extra picks the mode. ConStantUtil.ONE builds one input row from the
 * incoming JSON and hides the output list, ConStantUtil.TWO turns the outgoing JSON into input and
 * output rows, and any other value shows no rows. Row lists are filled first, and the output
 * adapter is attached only after a proof query on a worker thread. Every edit to the query field,
 * including a scan result written into it, starts an address lookup whose reply is kept only if no
 * later edit followed.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.InPutAdapter;
import io.torvolio.adapter.OutInputTAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.ShowFileListBean;
import io.torvolio.model.entity.TokenDecodeAddrRetrunBean;
import io.torvolio.model.entity.TokenInListBean;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class OnChainAddresListOutPutActivity extends BaseActivity {

    @BindView(R.id.recycler_vin)
    RecyclerView recycler_vin;
    @BindView(R.id.recycler_vout)
    RecyclerView recycler_vout;
    @BindView(R.id.item_tv_btc_AddressTime)
    TextView item_tv_btc_AddressTime;
    @BindView(R.id.tv_out)
    TextView tv_out;
    @BindView(R.id.ed_qurey)
    EditText ed_qurey;
    @BindView(R.id.tv_Script_key)
    TextView tv_Script_key;
    @BindView(R.id.item_tv_input_time)
    TextView item_tv_input_time;
    @BindView(R.id.item_tv_output_time)
    TextView item_tv_output_time;
    /**
     * Created in initScan during init; onActivityResult forwards to it, so it must exist before
     * any result arrives.
     */
    private ActivityResultHelper helper;
    int type;
    private int mType;
    String tokenOutInfo;
    String tokenInInfo;
    /**
     * Parsed from the key_param2 JSON on every launch, whatever the mode; only setOutFile reads
     * it.
     */
    TokenOutListBean.DataBean outPosBean;
    private List<ShowFileListBean> fileListOutBeanList;
    /**
     * Rows for the input list: setInFile adds one, and setOutFile adds one per transfer input.
     */
    private List<ShowFileListBean> fileListInBeanList;
    private int mPosition;
    private List<String> fileNameList;
    /**
     * Counts the lookups started by setState. Only the text watcher on the UI thread increments
     * it, and volatile lets worker threads see the latest value when they check whether their
     * reply is still wanted.
     */
    private volatile int mQueryGeneration;

    @Override
    protected int setContentView() {
        return R.layout.act_input_output;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt286));
        setImgBack(true);
        // Extras must be read before either builder runs, since both builders use the parsed
        // fields and the lists created there.
        initVariablesFromIntent(getIntent());
        if(mType == ConStantUtil.ONE){
            setInFile();
        }else if(mType == ConStantUtil.TWO){
            setOutFile();
        }
        initEdit();
        initScan();
    }

    /**
     * afterTextChanged fires on each change, so every keystroke, paste or scanned value starts a
     * fresh lookup through setState.
     */
    private void initEdit(){
        ed_qurey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                setState();
            }
        });
    }

    /**
     * Missing extras give null strings and 0 for state, and with state 0 neither row builder runs.
     */
    private void initVariablesFromIntent(Intent intent) {
        fileListOutBeanList = new ArrayList<>();
        fileListInBeanList = new ArrayList<>();
        fileNameList = new ArrayList<>();
        tokenOutInfo = intent.getStringExtra("key_param2");
        tokenInInfo = intent.getStringExtra("key_param3");
        mType = intent.getIntExtra("state", 0);
        mPosition = intent.getIntExtra("position", 0);
        SpManagerUitl.getTokenOrBtcType();
        outPosBean = GsonUtils.GsonToBean(tokenOutInfo, TokenOutListBean.DataBean.class);
    }

    /**
     * Both callers run on the UI thread, where runOnUiThread executes the block at once. A row
     * click opens the detail screen with the txid, outpoint, script key and mode; in input-only
     * mode the txid is the empty string.
     */
    private void setInDatailsAdapter(){
        LogUntil.i("fileListInBeanList>"+fileListInBeanList.size());
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                recycler_vin.setVisibility(View.VISIBLE);
                recycler_vin.setLayoutManager(new LinearLayoutManager(OnChainAddresListOutPutActivity.this, RecyclerView.VERTICAL, false));
                InPutAdapter tokenWalletAdapter = new InPutAdapter(OnChainAddresListOutPutActivity.this, fileListInBeanList);
                recycler_vin.setAdapter(tokenWalletAdapter);
                tokenWalletAdapter.setItemClick(new ItemCallBack() {
                    @Override
                    public void onItemClick(String txid, String outpoint, String scriptKey, String assetId, String groupKey) {
                        openActivityData(OnChainOutOrInDataFileActivity.class,txid,outpoint,scriptKey,mType);
                    }
                });
            }
        });
    }

    /**
     * The proof query blocks, so it runs on a pool thread and only the adapter setup returns to
     * the UI thread. Because of this hop, the output list is usually attached after the input list
     * even though setOutFile calls this method first. The proofs text for the asset id held by
     * SpManagerUitl is passed to the adapter along with the rows.
     */
    private void setOutDatailsAdapter(){
        LogUntil.i("fileListOutBeanList>"+fileListOutBeanList.size());
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String AssetEd = TorvolioApi.QueryAssetProofs(SpManagerUitl.getAssetId());
                LogUntil.LogLong("queryAssetProofs:", AssetEd);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recycler_vout.setLayoutManager(new LinearLayoutManager(OnChainAddresListOutPutActivity.this, RecyclerView.VERTICAL, false));
                        OutInputTAdapter tokenWalletAdapter = new OutInputTAdapter(OnChainAddresListOutPutActivity.this, fileListOutBeanList,AssetEd);
                        recycler_vout.setAdapter(tokenWalletAdapter);
                        tokenWalletAdapter.setItemClick(new OutInputTAdapter.ItemCallBack() {
                            @Override
                            public void onItemClick(String amoust, String outpoint, String scriptKey, String txid,  String assetId, String groupKey, String taapAddr, String proofStatus) {
                                openActivityData(OnChainOutOrInDataFileActivity.class,amoust,outpoint,scriptKey,txid,assetId,groupKey,taapAddr,proofStatus,mType);
                            }
                        });
                    }
                });
            }
        });
    }

    private void setInFile(){
        // The output list and its label are hidden before parsing, so they stay hidden even if
        // parsing fails.
        recycler_vout.setVisibility(View.GONE);
        tv_out.setVisibility(View.GONE);
        try {
            // Any exception while parsing or reading this bean is logged by the catch, and the
            // input list then gets no adapter.
            TokenInListBean.DataBean tokenInBean = GsonUtils.GsonToBean(tokenInInfo,TokenInListBean.DataBean.class);
            ShowFileListBean scanFileBean = new ShowFileListBean();
            scanFileBean.setOutpoint(tokenInBean.getOutpoint());
            scanFileBean.setScript_key(tokenInBean.getAddr().getScript_key());
            scanFileBean.setTxid("");
            scanFileBean.setAsset_id(tokenInBean.getAddr().getAsset_id());
            scanFileBean.setGroupKey("");
            item_tv_input_time.setText(TimeUtil.getInstance().formatDateTime(tokenInBean.getCreation_time_unix_seconds(), 1));
            fileListInBeanList.add(scanFileBean);
            setInDatailsAdapter();
        }catch (Exception e){
            LogUntil.e("tokenInInfo>"+e.toString());
        }
    }

    private void setOutFile(){
        // The null check guards only the time label. A null bean throws in the loop below and
        // lands in the catch, so no rows are shown.
        if (outPosBean!=null){
            if (item_tv_output_time!=null){
                item_tv_output_time.setText(TimeUtil.getInstance().formatDateTime(outPosBean.getTime(), 1));
            }
        }
        try {
            // For example, two inputs and three outputs yield two input rows and three output
            // rows, all sharing the transfer's txid.
            for (int i = 0; i < outPosBean.getDetail().getInputs().size(); i++) {
                TokenOutListBean.DataBean.DetailBean.InputsBean inputsBean = outPosBean.getDetail().getInputs().get(i);
                ShowFileListBean fileBean = new ShowFileListBean();
                fileBean.setAmount(String.valueOf(inputsBean.getAmount()));
                fileBean.setOutpoint(inputsBean.getAnchor_point());
                fileBean.setScript_key(inputsBean.getScript_key());
                fileBean.setTxid(outPosBean.getDetail().getTxid());
                fileBean.setAsset_id(inputsBean.getAsset_id());
                fileBean.setGroupKey("");
                fileListInBeanList.add(fileBean);
            }
            for (int i = 0; i < outPosBean.getDetail().getOutputs().size(); i++) {
                TokenOutListBean.DataBean.DetailBean.OutputsBean outputsBean = outPosBean.getDetail().getOutputs().get(i);
                ShowFileListBean fileBean = new ShowFileListBean();
                fileBean.setAmount(String.valueOf(outputsBean.getAmount()));
                fileBean.setOutpoint(outputsBean.getAnchor().getOutpoint());
                fileBean.setScript_key(outputsBean.getScript_key());
                fileBean.setTxid(outPosBean.getDetail().getTxid());
                // Output rows take the asset id of the whole transfer, while input rows take each
                // input's own asset id.
                fileBean.setAsset_id(outPosBean.getAsset_id());
                fileBean.setGroupKey("");
                fileBean.setTap_addr(outputsBean.getTap_addr());
                fileBean.setProof_delivery_status(outputsBean.getProof_delivery_status());
                fileBean.setProof_courier_addr(outputsBean.getProof_courier_addr());
                fileListOutBeanList.add(fileBean);
            }
            // If an exception occurs part-way through, earlier rows stay in the lists, but both
            // adapter calls are skipped and nothing is displayed.
            setOutDatailsAdapter();
            setInDatailsAdapter();
        }catch (Exception e){
            LogUntil.e("tokenOutInfo>"+e.toString());
        }
    }





    /**
     * A result is accepted only for request code 1 with RESULT_OK and a non-empty SCAN_RESULT
     * extra.
     */
    public void initScan() {
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                if (resultCode == RESULT_OK && requestCode == 1) {
                    String result = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(result)) {
                        // Writing the result into the field fires the text watcher, so a scan
                        // starts a lookup without any further tap.
                        ed_qurey.setText(result);
                        ed_qurey.clearFocus();
                    }
                }
            }
        });

    }

    /**
     * Example: typing t, a and b gives generations 1, 2 and 3. The 't' edit only shows a toast. If
     * the lookup for 'ta' returns after 'tab' was typed, its check compares 2 with 3 and the reply
     * is dropped.
     */
    public void setState(){
        String address = ed_qurey.getText().toString();
        // Each edit supersedes earlier lookups; only the latest one may show its reply.
        final int generation = ++mQueryGeneration;
        // The counter is bumped before this check, so clearing the field also makes any running
        // lookup stale.
        if(StringUtils.isStrEmpty(address)){
            ToastUtils.showCustomToast(this, getString(R.string.app_txt802));
            return;
        }

        // Only text starting with ta is sent for decoding; any other text just gets a toast asking
        // for such an address.
        if(StringUtils.startsWith(address,"ta")){
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String decodeAddr = Api.decodeAddr(address);
                        // An empty reply skips parsing, and its dialog is shown only if this
                        // lookup is still the latest.
                        if(StringUtils.isDataEmpty(decodeAddr)){
                            if (generation == mQueryGeneration) {
                                InfoDialog(getString(R.string.app_txt304),decodeAddr,false);
                            }
                            return;
                        }

                        TokenDecodeAddrRetrunBean tokenDecodeAddrRetrunBean = GsonUtils.GsonToBean(decodeAddr, TokenDecodeAddrRetrunBean.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // This is checked again on the UI thread, because another edit may
                                // have arrived while the runnable was queued.
                                if (generation != mQueryGeneration) {
                                    return;
                                }
                                if (tokenDecodeAddrRetrunBean.isSuccess()){
                                    tv_Script_key.setText("Script_key:"+tokenDecodeAddrRetrunBean.getData().getScript_key());
                                    tv_Script_key.setVisibility(View.VISIBLE);
                                }else{
                                    tv_Script_key.setVisibility(View.VISIBLE);
                                    tv_Script_key.setText("Script_key:"+tokenDecodeAddrRetrunBean.getError());
                                    InfoDialog(getString(R.string.app_txt304),decodeAddr,false);
                                }

                            }
                        });
                    } catch (Exception e) {
                        // Failures in the call or in parsing are logged and toasted without the
                        // generation check.
                        LogUntil.e("异常》"+e.toString());
                        ToastUtils.showCustomToast(OnChainAddresListOutPutActivity.this,e.toString());
                    }
                }
            });
        }else{
            ToastUtils.showCustomToast(this,"请扫码ta开头的地址查询");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first; the helper then applies its own request-code and result filter.
        super.onActivityResult(requestCode, resultCode, data);
        helper.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick({R.id.iv_qr})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_qr:
                // The scanner's result comes back through onActivityResult and the helper's
                // listener.
                helper.goScan(this);
                break;
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
