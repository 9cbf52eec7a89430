/*
 * Lets the user look up a token's fair launch by id, see its details, estimate the fee for 1–10
 * copies and then mint them. The id comes from typing, a prefilled intent extra or a QR scan.
 * Every change to the id field starts a GET query, and startQueryCast fills the text views and
 * stores the launch id in getID. The spinner and the submit button both call getCastRate with
 * queryInfoBean, getID and selectedItem: type ONE only writes tv_gas, while type TWO opens a fee
 * dialog. Confirming that dialog creates an address through Api.newAddr and posts the mint through
 * setCastMint.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.entity.CastBean;
import io.torvolio.model.entity.CastRateBean;
import io.torvolio.model.entity.CastRateRetrunBean;
import io.torvolio.model.entity.IssueGasFreeBean;
import io.torvolio.model.entity.NewAddressBean;
import io.torvolio.model.entity.QueryInfoBean;
import io.torvolio.model.entity.SuccessBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.CastFreeDialog;
import io.torvolio.utils.dialog.SearchIdInfoDialog;
import io.torvolio.view.activity.base.BaseActivity;

public class CastActivity extends BaseActivity {
    private int Hindex = 0;
    /**
     * Launch id from the last reply for the typed id that carried fair launch info; it stays 0, or
     * keeps the previous token's id, until such a response arrives. Both the fee and the mint
     * requests send it.
     */
    private int getID;
    /**
     * These view fields are assigned by CastActivity_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.ed_token_id)
    EditText ed_token_id;
    @BindView(R.id.tv_token_name)
    TextView tv_token_name;
    @BindView(R.id.tv_token_num)
    TextView tv_token_num;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    @BindView(R.id.tv_token_mint)
    TextView tv_token_mint;
    @BindView(R.id.tv_StartTime)
    TextView tv_StartTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_castDone)
    TextView tv_castDone;
    @BindView(R.id.tv_own)
    TextView tv_own;
    @BindView(R.id.tv_gas)
    TextView tv_gas;
    @BindView(R.id.spinner_copies)
    Spinner spinner_copies;
    /**
     * Holds the last parsed query reply, which the spinner and submit handlers check before they
     * send a fee request. It is null until a reply parses, and it is reset to null when a reply
     * lacks fair launch info.
     */
    private QueryInfoBean queryInfoBean;
    private int assetType;
    /**
     * Receives the activity results that onActivityResult forwards and passes scan results to the
     * listener built in initScan.
     */
    private ActivityResultHelper helper;
    private IssueGasFreeBean gasBean;
    /**
     * onRequestPermissionsResult matches this code to recognise the camera request made in
     * requestCameraPermission.
     */
    private static final int CAMERA_PERMISSION_REQUEST_CODE = 1001;
    /**
     * Holds the chosen copy count as text and is parsed with Integer.parseInt whenever a fee or
     * mint body is built. It starts as "1" to match the spinner's first entry.
     */
    private String selectedItem = "1";
    Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected void init(View savedInstanceState, Bundle savedInstanceState1) {
        setImgBack(false);
        setTitleHide(false);
        initScan();
        // These are the copy counts offered, and the spinner position indexes straight into this
        // array.
        String[] items = new String[]{"1", "2", "3", "4", "5","6","7","8","9","10"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_copies.setAdapter(adapter);

        spinner_copies.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // For example, choosing position 2 stores "3", so the fee body carries
                // minted_number 3.
                selectedItem = items[position];
                CastRateBean castRateBean = new CastRateBean();
                castRateBean.setMinted_number(Integer.parseInt(selectedItem));
                // Both empty branches mean that a selection made before any query has loaded, such
                // as the spinner's first selection, sends nothing.
                if (queryInfoBean == null) {
                } else if (queryInfoBean.getData() == null) {
                } else {
                    castRateBean.setFair_launch_info_id(getID);
                    // Type ONE only refreshes tv_gas with the calculated fee and never leads to a
                    // mint.
                    getCastRate(ConStantUtil.ONE,new Gson().toJson(castRateBean));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        ed_token_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String tokenId  = ed_token_id.getText().toString();
                // Clearing the field sends no query and leaves the old token's details and getID
                // on screen.
                if(StringUtils.isStrEmpty(tokenId)){
                    return;
                }
                startQueryCast(APIManager.queryIdInfo_V2+tokenId);
            }
        });
       // Setting this text fires the watcher registered above, so a prefilled id is queried just
       // as a typed one is.
       String prefilledId= getIntent().getStringExtra(ConStantUtil.KEY_TOACTION);
        if (StringUtils.isStrEmpty(prefilledId)) {
            return;
        }
        ed_token_id.setText(prefilledId);
    }
    @OnClick({R.id.tv_submit, R.id.img_back,R.id.tv_to_search,R.id.tv_right,R.id.iv_qr})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The raw field text is used here only for the sync call and the empty check. The fee
            // request itself relies on getID from the last accepted query.
            String token_id = ed_token_id.getText().toString();
            if (StringUtils.isStrEmpty(token_id)) {
                ToastUtils.showToast(this, getString(R.string.app_txt328));
                return;
            }

            // This call is synchronous, so it runs on a background thread and its result is only
            // logged; the fee request below goes ahead whatever it returns.
            new Thread(() -> {
                String ret = Api.syncUniverse(SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP), token_id);
                LogUntil.d("syncUniverse>>"+ret);
            }).start();
            CastRateBean castRateBean = new CastRateBean();
            castRateBean.setMinted_number(Integer.parseInt(selectedItem));
            // Submitting needs a loaded query. A response whose fair launch info is missing clears
            // queryInfoBean, so a stale getID is not submitted.
            if (queryInfoBean == null) {
                ToastUtils.showToast(this, getString(R.string.app_txt329));
            } else if (queryInfoBean.getData() == null) {
                ToastUtils.showToast(this, getString(R.string.app_txt329));
            } else {
                castRateBean.setFair_launch_info_id(getID);
                // Type TWO goes on to the fee dialog in getCastRate, whose confirm button leads to
                // the mint request.
                getCastRate(ConStantUtil.TWO,new Gson().toJson(castRateBean));
            }

        }else if(view.getId() == R.id.img_back){
            finish();
        } else if(view.getId() == R.id.tv_right){
            openActivity(CastRecodeActivity.class);
        } else if(view.getId() == R.id.iv_qr){
            // Scanning starts directly here; the scan result arrives through onActivityResult and
            // the listener set in initScan.
            helper.goScan(this);
        } else if(view.getId() == R.id.tv_to_search){
            // The search dialog is given the id text exactly as it stands, even when it is empty.
            serach();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Shows a loading dialog and GETs the given URL, then parses the reply into queryInfoBean and
     * writes the launch details to the views on the UI thread. A parse error or missing data ends
     * with a failure dialog, while a network failure or invalid data ends with a toast.
     */
    private void startQueryCast(String url) {
        LoadingDialog(getString(R.string.app_txt330));
        RetrofitHelper.getInstance(this).executeGetRequest(url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String returnStr) {
                LoadingDialogDimiss();
                try {
                    // An empty reply only dismisses the loading dialog and shows nothing further.
                    if (StringUtils.isStrEmpty(returnStr)) {
                        return;
                    }
                    // A reply with empty data is shown raw in the failure dialog.
                    if (StringUtils.isDataEmpty(returnStr)) {
                        setFailInfo(returnStr);
                        return;
                    }
                    // Assigned before the checks below, so a response without data still replaces
                    // the previous bean and one without fair launch info clears it, while the views
                    // and getID keep their old values.
                    queryInfoBean = GsonUtils.GsonToBean(returnStr, QueryInfoBean.class);
                    if (queryInfoBean == null) {
                        return;
                    }
                    if (queryInfoBean.getData() == null) {
                        return;
                    }

                    QueryInfoBean.DataBean dataBean = queryInfoBean.getData();
                    if (dataBean.getFair_launch_info() == null) {
                        queryInfoBean = null;
                        return;
                    }
                    QueryInfoBean.DataBean.FairLaunchInfoBean fairLaunchInfoBean = dataBean.getFair_launch_info();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The reply of an id no longer typed (an earlier keystroke's or
                            // paste's) is dropped, so the fields and getID stay with the typed id.
                            if (!url.equals(APIManager.queryIdInfo_V2 + ed_token_id.getText().toString())) return;
                            // setTextSafely blanks any field whose value is null, so an old
                            // token's text cannot remain beside new values.
                            setTextSafely(tv_token_name, fairLaunchInfoBean.getName());
                            setTextSafely(tv_token_num, String.valueOf(fairLaunchInfoBean.getAmount()));
                            setTextSafely(tv_token_reserved, String.valueOf(fairLaunchInfoBean.getReserved()));
                            setTextSafely(tv_token_mint, String.valueOf(fairLaunchInfoBean.getMint_quantity()));
                            setTextSafely(tv_StartTime, TimeUtil.getInstance().formatDateTime(fairLaunchInfoBean.getStart_time(), 0));
                            setTextSafely(tv_endTime, TimeUtil.getInstance().formatDateTime(fairLaunchInfoBean.getEnd_time(), 0));
                            // The minted count and the holder count get the unit suffixes shown,
                            // so "12" is displayed as 12份.
                            setTextSafely(tv_castDone, String.valueOf(fairLaunchInfoBean.getMinted_number()) + "份");
                            setTextSafely(tv_own, dataBean.getHolder_number() + "人");
                            // The fee line is written only when both the map and its getTier1 entry
                            // exist; otherwise tv_gas keeps its earlier text.
                            if (dataBean.getFair_launch_mint_number_map_fee() == null) {
                            } else if (dataBean.getFair_launch_mint_number_map_fee().getTier1() == null) {
                            } else {
                                setTextSafely(tv_gas, getString(R.string.app_txt334) + dataBean.getFair_launch_mint_number_map_fee().getTier1().getFee_of_mint_number() + ConStantUtil.SATS);
                            }
                            // getID is written last, on the UI thread and only after the URL check
                            // passes. This means the spinner and submit handlers, which read it on
                            // the same thread, only ever see the launch id of the id that is
                            // typed.
                            getID = fairLaunchInfoBean.getID();
                        }
                    });

                } catch (Exception e) {
                    // A parse or mapping exception is logged and then shown as its message in the
                    // failure dialog on the UI thread.
                    LogUntil.e("CastActivity"+e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadingDialogDimiss();
                            setFailInfo(e.toString());
                        }
                    });
                }

            }
            @Override
            public void onFailure(String error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogDimiss();
                        setToast("失败startQueryCast" + error.toString());
                    }
                });
            }
            @Override
            public void onInvalidData(String errorMessage) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadingDialogDimiss();
                        setToast("失败startQueryCast" + errorMessage);
                    }
                });
            }
        });
    }
    /**
     * A null view is skipped. A null text clears the view rather than leaving its old value, which
     * setText with null would not guarantee.
     */
    private void setTextSafely(TextView textView, String text) {
        if (textView != null && text != null) {
            textView.setText(text);
        }else if (textView != null){
            textView.setText("");
        }
    }
    @Override
    protected int setContentView() {
        return R.layout.act_cast;
    }
    private void serach(){
        new SearchIdInfoDialog(this,ed_token_id.getText().toString()).show();
    }
    /**
     * Registers the scan result listener; only request code ONE is handled. The scanned text is
     * put into ed_token_id, which fires the watcher and so starts a query.
     */
    public void initScan() {
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int code, int resultCode, Intent data) {
                // If the scan returns no intent, getStringExtra throws inside this try, and the
                // exception is swallowed so nothing changes.
                try {
                    if(code == ConStantUtil.ONE){
                        String qrcode = data.getStringExtra("SCAN_RESULT");
                        if (TextUtils.isEmpty(qrcode)) {
                            return;
                        }
                        ed_token_id.setText(qrcode);
                        // Focus is cleared after the scanned id is placed, so the field does not
                        // stay in edit mode.
                        ed_token_id.clearFocus();
                    }
                } catch (Exception e) {
                }
            }
        });
    }
    /**
     * Starts the scan at once if the camera permission is held. Otherwise it asks for the
     * permission, and the answer arrives in onRequestPermissionsResult.
     */
    private void requestCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            // 如果没有授予相机权限，则请求权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST_CODE);
        } else {
            // 权限已经被授予，启动扫描
            helper.goScan(this);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the camera request code is handled. The scan starts when the first result is
        // granted; an empty or denied result shows a toast.
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // 检查权限是否被授予
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 权限已被授予，开始扫描
                helper.goScan(this);
            } else {
                // 权限被拒绝，提示用户
                ToastUtils.showToast(this,getString(R.string.app_txt350));
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is forwarded to helper, because that is the only route a scan
        // result has back to the initScan listener.
        super.onActivityResult(requestCode, resultCode, data);
        // 让helper进行返回处理，处理回调结果
        helper.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * POSTs the mint body built in getCastRate. Both outcomes show the raw reply, and only the
     * dialog title, chosen by SuccessBean.isSuccess, differs; an empty reply gets the failure
     * title.
     */
    private void setCastMint(String json){
        LogUntil.d("setCastMint>>"+json);
        LoadingDialog(getString(R.string.app_txt152) + "...");
        RetrofitHelper.executePostRequest(APIManager.tokenCast_mint, json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String returnStr) {
                LogWriteFileUtil.writeDataToLog("setCastMint"+returnStr);
                LoadingDialogDimiss();
                LogUntil.d("response>>" + returnStr);
                if (StringUtils.isStrEmpty(returnStr)) {
                    InfoDialog( getString(R.string.app_txt304),returnStr, false);
                    return;
                }
                SuccessBean check = GsonUtils.GsonToBean(returnStr, SuccessBean.class);
                if(check.isSuccess()){
                    InfoDialog( getString(R.string.app_txt335),returnStr, false);
                }else {
                    InfoDialog( getString(R.string.app_txt304),returnStr, false);
                }
            }
            @Override
            public void onFailure(String error) {
                LoadingDialogDimiss();
                // A network failure only toasts, while invalid data opens the failure dialog
                // through setFailInfo.
                setToast("失败setCastMint" + error.toString());
            }
            @Override
            public void onInvalidData(String errorMessage) {
                LoadingDialogDimiss();
                setFailInfo(errorMessage);
            }
        });
    }
    /**
     * POSTs the fee request and reads CastRateRetrunBean from the reply. With type ONE it writes
     * the calculated fee to tv_gas. With any other type it shows that fee in CastFreeDialog, whose
     * confirm button leads to the mint.
     */
    private void getCastRate(int type,String json){
        LogUntil.d("json>>"+json);
        LoadingDialog(getString(R.string.app_txt152) + "...");
        RetrofitHelper.netPostRequest(APIManager.tokenCast_rate, json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String returnStr) {
                LoadingDialogDimiss();
                LogUntil.d("getCastRate>>"+returnStr);
                System.out.println(returnStr);
                try {
                    if (StringUtils.isStrEmpty(returnStr)) {
                        return;
                    }
                    // Empty data shows the raw reply in a failure dialog for both types, so a
                    // failing spinner estimate also pops up a dialog.
                    if (StringUtils.isDataEmpty(returnStr)) {
                        InfoDialog( getString(R.string.app_txt304),returnStr, false);
                        return;
                    }
                    CastRateRetrunBean castRateRetrunBean  = GsonUtils.GsonToBean(returnStr, CastRateRetrunBean.class);
                    if(type == ConStantUtil.ONE){
                        runOnUiThread(new Runnable() {
                                          @Override
                                          public void run() {
                                              tv_gas.setText(getString(R.string.app_txt351)+castRateRetrunBean.getData().getCalculated_fee()+ConStantUtil.SATS);
                                          }
                                      });
                    }else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                CastFreeDialog castFreeDialog = new CastFreeDialog(CastActivity.this,String.valueOf(castRateRetrunBean.getData().getCalculated_fee()));
                                castFreeDialog.setAOnclickListener(new CastFreeDialog.onClickListener() {
                                    @Override
                                    public void onCopyClick() {

                                    }

                                    @Override
                                    public void onNextClick() {
                                        castFreeDialog.dismiss();
                                        // The mint is refused when the server reports that no mint
                                        // is available, and the failure dialog shows the whole fee
                                        // reply.
                                        if(!castRateRetrunBean.getData().isIs_mint_available()){
                                            InfoDialog( "失败",returnStr, false);
                                            return;
                                        }
                                        // The mint body combines the accepted launch id in getID,
                                        // the chosen copy count, the new address and the fee rate
                                        // from this same fee reply.
                                        CastBean castBean = new CastBean();
                                        castBean.setFair_launch_info_id(getID);
                                        castBean.setMinted_number(Integer.parseInt(selectedItem));
                                        // Api.newAddr is called synchronously inside the click
                                        // handler with the typed id, the inventory amount from the
                                        // fee reply, the login token and the device's Android ID.
                                        String addr = Api.newAddr(ed_token_id.getText().toString(),castRateRetrunBean.getData().getInventory_amount(), SpManagerUitl.getLoginToken(),StringUtils.getAndroidID(CastActivity.this));
                                        LogUntil.d("addr>>"+addr);
                                        if(StringUtils.isDataEmpty(addr)){
                                            setFailInfo(GsonUtils.getOutermostError(addr));
                                            return;
                                        }
                                        NewAddressBean addressInfo = GsonUtils.GsonToBean(addr, NewAddressBean.class);
                                        // The address is used only when the reply both reports
                                        // success and carries code CODE_200; anything else shows
                                        // the raw address reply as a failure.
                                        if(addressInfo.isSuccess()&&addressInfo.getCode() == ConStantUtil.CODE_200){
                                            castBean.setEncoded_addr(addressInfo.getData().getEncoded());
                                            castBean.setMinted_fee_rate_sat_per_kw(castRateRetrunBean.getData().getCalculated_fee_rate_sat_per_kw());
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    setCastMint(new Gson().toJson(castBean));
                                                }
                                            });
                                        }else {
                                            InfoDialog( getString(R.string.app_txt304),addr, false);
                                        }
                                    }
                                });
                                castFreeDialog.show();
                            }
                        });
                    }
                } catch (Exception e) {
                    // Any exception while parsing or building the UI dismisses the loading dialog
                    // and shows the exception text in the failure dialog.
                    LoadingDialogDimiss();
                    setFailInfo(e.toString());
                    LogUntil.e("getCastRate1>>"+e.toString());
                }
            }
            @Override
            public void onFailure(String error) {
                // A network failure or invalid data shows the failure dialog and logs under
                // separate tags, so the cause can be told apart in the logs.
                LoadingDialogDimiss();
                setFailInfo(error.toString());
                LogUntil.e("getCastRate2>>"+error.toString());

            }
            @Override
            public void onInvalidData(String errorMessage) {
                LoadingDialogDimiss();
                setFailInfo(errorMessage);
                LogUntil.e("getCastRat3>>"+errorMessage);
            }
        });
    }
    /**
     * Every failure dialog here uses the app_txt304 title, with the message as its body.
     */
    private void setFailInfo(String message) {
        InfoDialog(getString(R.string.app_txt304), message,true);
    }
    /**
     * Posts the toast to the UI thread, so it can be called from any network callback.
     */
    private void setToast(String message){
        runOnUiThread(() -> ToastUtils.initToast(CastActivity.this, message));
    }
}
