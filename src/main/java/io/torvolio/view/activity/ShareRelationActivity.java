/*
 * Lets the user see the code returned by user_code, the direct and team member counts, bind to a
 * superior by entering that person's code, and share the install package as a QR code or copied
 * link. init loads the login public key and then fires four independent GET requests, whose
 * callbacks update views through main-looper posts. Binding takes two steps: bingRelation asks the
 * server whether the entered code exists, and only then does setbBingEdReferrer post the bind
 * request. The isLabour flag is switched on by setShowIphoneUI after a non-zero bind status or an
 * unsuccessful response, and from then on each attempt needs a contact phone and asks for review.
 */
package io.torvolio.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AccesNumBean;
import io.torvolio.model.bean.BindUserBean;
import io.torvolio.model.bean.BingUserBean;
import io.torvolio.model.bean.CheckCodeBean;
import io.torvolio.model.bean.CodeBean;
import io.torvolio.model.bean.StatusBean;
import io.torvolio.model.bean.VersionBackBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ShareRelationActivity extends BaseActivity {
    /**
     * Filled from the user_code response, and its current text is also sent as uid in the bind
     * request.
     */
    @BindView(R.id.tv_referrer_code)
    TextView tvReferrerCode;
    @BindView(R.id.ed_referrer)
    EditText edReferrer;
    @BindView(R.id.tv_bing_sure)
    TextView tv_bing_sure;
    @BindView(R.id.tv_Direct_thrust)
    TextView tv_Direct_thrust;
    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    /**
     * Serves both bound clicks; tv_bing_sure starts the bind flow and tv_copy_version copies the
     * install package URL.
     */
    @OnClick({R.id.tv_bing_sure, R.id.tv_copy_version})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_bing_sure) {
            // The referrer field must be non-empty; in isLabour mode the phone must also be
            // non-empty and exactly 11 characters, so a 10-character entry stops here with a
            // toast.
            if (StringUtils.isStrEmpty(edReferrer.getText().toString())) {
                ToastUtils.initToast(ShareRelationActivity.this, getString(R.string.app_txt563));
                return;
            }
            if (isLabour) {
                String phone = edIphone.getText().toString();
                if (StringUtils.isStrEmpty(phone)) {
                    ToastUtils.initToast(ShareRelationActivity.this, getString(R.string.app_txt564));
                    return;
                }
                if (phone.length() != 11) {
                    ToastUtils.initToast(ShareRelationActivity.this, getString(R.string.app_txt565));
                    return;
                }
                // Both branches end in bingRelation; the flag only adds the phone checks here and
                // the review fields in the request.
                bingRelation();
            }else {
                bingRelation();
            }
        } else if (view.getId() == R.id.tv_copy_version) {
            // upData is set only by a successful getVersion, so before that response arrives, or
            // if it never does, a toast is shown instead.
            if (upData != null && upData.getData() != null)
                CopyUtil.copyClicks(upData.getData().getInstall_pkg_url());
            else {
                ToastUtils.initToast(ShareRelationActivity.this, getString(R.string.app_txt460));
            }
        }
    }

    @BindView(R.id.ll_iphone)
    LinearLayout ll_iphone;
    @BindView(R.id.ed_iphone)
    EditText edIphone;
    /**
     * Read in initView and appended to each GET URL that init starts; it stays null until initView
     * runs.
     */
    private String npublicKey;
    private CheckCodeBean checkCodeBean;
    @BindView(R.id.tv_Direct_thrust2)
    TextView tv_Direct_thrust2;
    /**
     * Starts false and is set true only inside setShowIphoneUI's posted runnable; nothing here
     * sets it back.
     */
    private boolean isLabour = false;
    private VersionBackBean upData;
    /**
     * Used by upQrUI; the other methods post through new main-looper Handlers, which has the same
     * effect.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.act_share_relation;
    }
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt425));
        setImgBack(true);
        setTitleBackgroundColor(4);
        // initView must come before the requests because it loads npublicKey; otherwise Java
        // string concatenation would end each URL with "null". The four requests don't depend on
        // each other, so their callbacks may arrive in any order.
        StringUtils.upPublicKey();
        initView();
        getReferrersCode();//获取我的邀请码
        getSuperiorsCode();
        getAccessNumber();//获取直推和团队人数
        getVersion();
    }


    private void initView() {
        npublicKey = SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY);
        LogUntil.d("privateKey:" + npublicKey);
        tvReferrerCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Long press copies whatever code is shown; returning false leaves the long click
                // unconsumed.
                CopyUtil.copyClicks(tvReferrerCode.getText().toString());
                return false;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /***
     * 获取直推和团队人数
     */
    private void getAccessNumber() {
        // Zero placeholders stay visible until a successful response; only the first count view
        // gets one.
        tv_Direct_thrust.setText( getString(R.string.app_txt430) + " 0"  + "  | " + getString(R.string.app_txt431) + " 0");
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(APIManager.user_accessNumber + npublicKey , new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                // A response with an empty code field, or one that is not a success, is ignored
                // without a message.
                if (StringUtils.isStrEmpty(GsonUtils.getCode(result)))
                    return;
                if (GsonUtils.getIsSuccess(result)) {
                    AccesNumBean accessNumBean = GsonUtils.GsonToBean(result, AccesNumBean.class);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        // Each line shows the count followed by the active count in parentheses,
                        // with a null active count shown as 0; for example a one_class_count of 5
                        // with a null active count gives the label, 5, then "(label:0)".
                        tv_Direct_thrust.setText( getString(R.string.app_txt430) + accessNumBean.getData().getOne_class_count() + "(" + getString(R.string.app_txt867) + ":"+(null==accessNumBean.getData().getOne_class_count_and_active()?0:accessNumBean.getData().getOne_class_count_and_active()) + ")");
                        tv_Direct_thrust2.setText( getString(R.string.app_txt431) + "   " + accessNumBean.getData().getAll_node_count() + "(" + getString(R.string.app_txt867) + ":"+(null==accessNumBean.getData().getAll_node_count_and_active()?0:accessNumBean.getData().getAll_node_count_and_active())  + ")");
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                LogUntil.e(message);
                ToastUtils.setShowToast(ShareRelationActivity.this, getString(R.string.app_txt599) + message);
            }

            @Override
            public void onInvalidData(String message) {
            }
        });
    }

    /***
     * 获取我的邀请码
     */
    private void getReferrersCode() {
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(APIManager.user_code + npublicKey  , new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("getReferrersCode:" + result);
                // Dismissed before any check so the dialog closes whatever the outcome.
                LoadingDialogDimiss();
                if (StringUtils.isStrEmpty(GsonUtils.getCode(result)))
                    return;
                if (GsonUtils.getIsSuccess(result)) {
                    CodeBean codeBean = GsonUtils.GsonToBean(result, CodeBean.class);
                    // A missing bean or data leaves the code view as it was.
                    if (null == codeBean || null == codeBean.getData())
                        return;
                    new Handler(Looper.getMainLooper()).post(() -> {
                        tvReferrerCode.setText(codeBean.getData().getCode());
                    });
                } else {
                    // A server-side failure shows the raw response after the resource text.
                    setToast(getString(R.string.app_txt437) + result);
                }
            }

            @Override
            public void onFailure(String message) {
                LogUntil.e("user_" + message);
                setToast(getString(R.string.app_txt437)+ message);
            }

            @Override
            public void onInvalidData(String message) {
                setToast(getString(R.string.app_txt437) + message);
            }
        });
    }


    /***
     * 获取我的上级邀请码
     */
    private void getSuperiorsCode() {
        RetrofitHelper.getInstance(this);
        RetrofitHelper.executeGetRequest(APIManager.user_superiors + npublicKey , new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                // Unlike the other requests, this one checks the raw result for emptiness rather
                // than the code field.
                if (StringUtils.isStrEmpty(result))
                    return;
                if (GsonUtils.getIsSuccess(result)) {
                    CodeBean codeBean = GsonUtils.GsonToBean(result, CodeBean.class);
                    if (null == codeBean || null == codeBean.getData())
                        return;
                    //有邀请码，设置邀请码
                    if (!StringUtils.isStrEmpty(codeBean.getData().getCode())) {
                        // setMessage puts the superior code into the referrer field, makes it
                        // non-focusable and hides the bind button.
                        setMessage(codeBean.getData().getCode());
                    }
                }
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.setShowToast(ShareRelationActivity.this, message);
                LogUntil.e("user_" + message);
            }

            @Override
            public void onInvalidData(String message) {
            }
        });
    }

    /***
     * 绑定上级关系
     */
    private void bingRelation() {
        String ed_code = edReferrer.getText().toString();
        // An empty code goes through setMessage, which writes the resource text into the referrer
        // field, makes it non-focusable and hides the bind button.
        if (StringUtils.isStrEmpty(ed_code)){
            setMessage(getString(R.string.app_txt426));
            return;
        }
        RetrofitHelper.getInstance(this);
        //检查邀请码是否有效
        RetrofitHelper.executeGetRequest(APIManager.is_relation_code(ed_code), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("bingRelation:" + result);
                LogWriteFileUtil.writeDataToLog("bingRelation>"+ed_code+ result);
                if (StringUtils.isStrEmpty(result)) {
                    setToast(result);
                    return;
                }
                if (GsonUtils.getIsSuccess(result)) {
                    StatusBean status = GsonUtils.GsonToBean(result, StatusBean.class);
                    if (status.getData().isExists()) {
                        setbBingEdReferrer(ed_code);//绑定上级
                    } else {
                        setToast(getString(R.string.app_txt427));
                    }
                } else {
                    setToast(getString(R.string.app_txt304) + result);
                }
            }

            @Override
            public void onFailure(String message) {
                setToast(message);
            }

            @Override
            public void onInvalidData(String message) {
                setToast(message);
            }
        });
    }

    /***
     * 绑定上级
     */
    private void setbBingEdReferrer(String ed_code) {
        // uid comes from the displayed code, invite_uid is the entered code and device_id is the
        // Android ID; needs_review and the phone are added only in isLabour mode.
        BingUserBean bindRequest = new BingUserBean();
        bindRequest.setUid(tvReferrerCode.getText().toString());
        bindRequest.setInvite_uid(ed_code);
        bindRequest.setDevice_id(StringUtils.getAndroidID(ShareRelationActivity.this));
        if (isLabour){
            bindRequest.setNeeds_review(true);
            bindRequest.setContacts_phone_number(edIphone.getText().toString());
        }
        // The success path dismisses this dialog at the top of onSuccess, and each setToast call
        // dismisses it too, which covers the failure callbacks.
        LoadingDialog(getString(R.string.app_txt302) );
        RetrofitHelper.executePostRequest(APIManager.bind_user, new Gson().toJson(bindRequest), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                try {
                    LogUntil.d("setbBingEdReferrer>" + result);
                    LogWriteFileUtil.writeDataToLog("setbBingEdReferrer>"+new Gson().toJson(bindRequest)+ result);
                    LoadingDialogDimiss();
                    if (GsonUtils.getIsSuccess(result)) {
                        BindUserBean bean = GsonUtils.GsonToBean(result, BindUserBean.class);
                        // A status equal to ConStantUtil.ZERO counts as success: in normal mode
                        // the field is locked through setMessage, while in isLabour mode a
                        // different toast is shown and the phone UI stays.
                        if (bean.getData().isStatus()==ConStantUtil.ZERO) {
                            if (isLabour){
                                setToast(getString(R.string.app_txt523));
                                setShowIphoneUI();
                            }else {
                                setToast(getString(R.string.app_txt303));
                                setMessage(ed_code);
                            }
                        } else {
                            // Any other status turns on phone and review mode. Only -1, -2 and -3
                            // have their own toasts; for example -2 shows app_txt436, shows the
                            // phone row, and makes the next click require an 11-character phone.
                            setShowIphoneUI();
                            if (bean.getData().isStatus() == -1) {
                                setToast(getString(R.string.app_txt435));
                            } else if (bean.getData().isStatus() == -2) {
                                setToast(getString(R.string.app_txt436));
                            }else if (bean.getData().isStatus() == -3) {
                                setToast(getString(R.string.app_txt443));
                            }
                        }
                    } else {
                        // An unsuccessful response also turns on phone mode and shows the raw
                        // response.
                        setShowIphoneUI();
                        setToast(getString(R.string.app_txt304) + result);
                    }
                }catch (Exception e){
                    // An exception while parsing or reading the response is shown only as its
                    // message.
                    setToast(e.getMessage());
                }
            }

            @Override
            public void onFailure(String message) {
                LogUntil.d("setbBingEdReferre11r>" + message);
                setToast(message);
            }

            @Override
            public void onInvalidData(String message) {
                setToast(message);
            }
        });
    }

    /**
     * Shows the toast on the UI thread and always dismisses the loading dialog first; every toast
     * in the bind flow goes through here.
     */
    private void setToast(String message){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                LoadingDialogDimiss();
                ToastUtils.initToast(ShareRelationActivity.this, message );
            }
        });
    }

    /**
     * isLabour changes only when this runnable runs on the main thread, and the same runnable
     * shows the phone row, renames the button and makes it visible again.
     */
    private void setShowIphoneUI(){
        new Handler(Looper.getMainLooper()).post(() -> {
            isLabour = true;
            ll_iphone.setVisibility(View.VISIBLE);
            tv_bing_sure.setText(getString(R.string.app_txt600));
            edReferrer.setFocusable(true);
            tv_bing_sure.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Writes the code, makes the field non-focusable and hides the bind button; used for an
     * existing superior code and after a successful normal bind.
     */
    private void setMessage(String code) {
        new Handler(Looper.getMainLooper()).post(() -> {
            edReferrer.setText(code);
            edReferrer.setFocusable(false);
            tv_bing_sure.setVisibility(View.GONE);
        });
    }


    private void getVersion() {
        Map<String, String> params = new HashMap<>();
        // The app's version name is sent as the version query parameter in the URL built on the
        // next line.
        params.put("version",StringUtils. getApplicationVersionName(ShareRelationActivity.this));
        String url = RetrofitHelper.getInstance(ShareRelationActivity.this).buildGetRequestUrl(APIManager.getVersion, params);

        RetrofitHelper.getInstance(ShareRelationActivity.this);
        RetrofitHelper.executeGetRequest(url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("version>>" + result);
                if (StringUtils.isStrEmpty(result))
                    return;
                if (StringUtils.isDataEmpty(result))
                    return;
                // upData is stored before the URL and version checks, so the copy button can use
                // it even when the QR step is skipped.
                upData = GsonUtils.GsonToBean(result, VersionBackBean.class);
                // An empty install URL or version leaves the QR image and version text unchanged.
                if (StringUtils.isStrEmpty(upData.getData().getInstall_pkg_url()))
                    return;
                if (StringUtils.isStrEmpty(upData.getData().getVersion()))
                    return;
                upQrUI(upData.getData().getInstall_pkg_url(), upData.getData().getVersion());
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.setShowToast(ShareRelationActivity.this, "版本获取失败！" + message.toString());
            }

            @Override
            public void onInvalidData(String message) {

            }
        });
    }

    private void upQrUI(String url, String version) {

        LogUntil.d("upQrUI>" + url + "<<>>" + version);
        // Posted so that the bitmap is built and the views are updated on the main thread.
        handler.post(() -> {
            try {
                // The QR encodes the install package URL at the 300 by 300 size passed to
                // QRCodeUtil; a null or recycled bitmap leaves the image unchanged.
                Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(ShareRelationActivity.this, url, 300, 300);
                // 设置生成的二维码图片
                if (null != qrCodeBitmap && !qrCodeBitmap.isRecycled())
                    ivQr.setImageBitmap(qrCodeBitmap);
                tvVersion.setText(getString(R.string.app_txt459) + ":" + version);

            } catch (Exception e) {
                // Any exception from building the bitmap or setting the text is logged and shown
                // as a toast.
                LogUntil.e(e.toString());
                ToastUtils.showToast(ShareRelationActivity.this, e.toString());
            }
        });

    }

}
