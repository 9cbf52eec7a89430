/*
 * Drives a token-issuance form. It checks the user's input, picks a fee rate, and submits the
 * issue by one of two paths chosen by the reserved value. A reserved value above 99 goes on-chain:
 * after a confirmation dialog, setIssue resolves getFree from the selected fee tier and calls
 * TorvolioApi.MintAsset and then FinalizeBatch on a worker thread. Otherwise the form also needs a
 * mint quantity and a start and end time; the fields become an IssueBean JSON,
 * getUnManageedGasFree quotes the fee and, once confirmed, setStart99Issue posts it. startIssue
 * fetches the issue rate and then chains to the recommended-fee fetch, which fills recommendBean
 * and the default getFree that the tiers and quotes read. The logo comes through a permission
 * request, the gallery picker and a path lookup that falls back to a cache copy.
 */
package io.torvolio.view.activity.fragment.issuefragment;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import api.Api;
import api.Meta;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.SpinnerNftGroupsAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ListNftGroupsBean;
import io.torvolio.model.entity.IssueBean;
import io.torvolio.model.entity.IssueGasFreeBean;
import io.torvolio.model.entity.MintAssetBean;
import io.torvolio.model.entity.RateRrturnBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.SuccessBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ImageSizeChecker;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.IssueRecodeActiivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment behind the issue form. State taken from network replies (recommendBean, rateRrturnBean,
 * gasFee) is written on worker or callback threads and read later by click handlers, so a submit
 * made before those replies arrive uses the fallbacks coded at each read.
 */
public class GeneralIssueFragment extends BaseFrament{

    /**
     * Request code checked in onRequestPermissionsResult; the XXPermissions request in
     * requestStoragePermissions reports through its own callback.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    /**
     * Request code for the gallery pick; onActivityResult acts only on this code together with
     * RESULT_OK and a non-null data URI.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;


    @BindView(R.id.tv_nft_name)
    TextView tv_nft_name;
    @BindView(R.id.ll_nft_name)
    LinearLayout ll_nft_name;
    @BindView(R.id.tv_show_amount)
    TextView tv_show_amount;
    /**
     * Fee returned by GetIssuanceTransactionFee, kept as text and shown in the confirmation dialog
     * of the time-window path.
     */
    private String gasFee;


    @BindView(R.id.cb_ok)
    CheckBox cb_ok;
    @BindView(R.id.img_up_logo)
    ImageView img_up_logo;
    @BindView(R.id.create_token_introduce)
    EditText create_token_introduce;
    @BindView(R.id.tv_token_name)
    TextView tv_token_name;
    @BindView(R.id.tv_token_mint)
    EditText tv_token_mint;
    @BindView(R.id.ed_token_num)
    EditText ed_token_num;
    @BindView(R.id.ed_decimalDisplay)
    EditText ed_decimalDisplay;
    @BindView(R.id.ed_token_id)
    TextView ed_token_id;
    @BindView(R.id.tv_token_reserved)
    EditText tv_token_reserved;
    private int assetType;
    private boolean timeType;
    private String selTime,editTime;

    /**
     * Chosen start and end instants in epoch milliseconds, set only by the time picker; the submit
     * path divides them by 1000 to send seconds. They are boxed and stay null until a time is
     * picked.
     */
    private Long startTime;
    private Long endTime;
    @BindView(R.id.cb_time2)
    CheckBox cb_time2;
    @BindView(R.id.cb_time1)
    CheckBox cb_time1;
    @BindView(R.id.tv_StartTime)
    TextView tv_StartTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;
    @BindView(R.id.ll_time_view)
    LinearLayout ll_time_view;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;

    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;

    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;

    @BindView(R.id.tv_notion)
    TextView tv_notion;

    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.tv_gas)
    TextView tv_gas;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;


    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;

    @BindView(R.id.rl_view_gas)
    RelativeLayout rl_view_gas;

    @BindView(R.id.ll_isAdd)
    LinearLayout ll_isAdd;

    @BindView(R.id.ll_gathrer)
    LinearLayout ll_gathrer;

    @BindView(R.id.sp_NftName)
    Spinner sp_NftName;
    @BindView(R.id.ll_nft)
    LinearLayout ll_nft;
    @BindView(R.id.ed_nft_name)
    EditText ed_nft_name;
    @BindView(R.id.ed_nft_num)
    EditText ed_nft_num;
    @BindView(R.id.ll_tap)
    LinearLayout ll_tap;
    @BindView(R.id.ed_hour)
    EditText ed_hour;
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.ed_second)
    EditText ed_second;
    @BindView(R.id.ed_day)
    EditText ed_day;

    private int Hindex=0;
    /**
     * Selected fee tier: CODE_100 uses the hour rate, CODE_200 the half-hour rate, CODE_300 the
     * fastest rate and CODE_400 the rate typed in et_inputFree. It starts at CODE_300, matching
     * the getSetFree call in initView.
     */
    private int setFree = ConStantUtil.CODE_300;
    /**
     * Local file path of the chosen logo. The submit path will not continue while it is empty, and
     * both issue paths load the image from it into Meta.
     */
    private String imagePath;
    private static HashMap<String,String> hashMap;
    private static MvcModel mvcModel;
    /**
     * Latest recommended-fee reply, null until issueOnChainFreeRecommended succeeds. Each
     * fee-reading method checks it before use, except setFree, whose only caller checks it first.
     */
    private RecommendedBean recommendBean;
    /**
     * Latest issue-rate reply; its SatPerKw value becomes the IssueBean fee_rate, or 0 while this
     * is null.
     */
    private RateRrturnBean rateRrturnBean;
    /**
     * Fee rate in the SatPerKw unit sent to GetIssuanceTransactionFee and FinalizeBatch. It is 0
     * until the recommended fastest rate arrives, and setIssue replaces it with the selected tier
     * or the typed rate.
     */
    private long getFree;
    /**
     * SatPerB figure of the selected tier or of the typed rate, kept alongside getFree.
     */
    private long getChainFree=0;

    private boolean isshowNftName=true;

    private int demcalNum;

    private boolean isAdd=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.act_issue, container, false);
        // Views must be bound before initView, because the listeners and network callbacks it sets
        // up touch the bound fields.
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * groupKey holds the key of the group picked in the sp_NftName spinner; the spinner listener
     * in getListGourps writes it.
     */
    private String groupName,groupKey,category;


    /**
     * Wires the form listeners, then starts the rate and recommended-fee fetches, selects the
     * fastest tier and loads the group list. getSetFree runs before the recommended reply can
     * arrive, so at that moment it only sets the tier and the check marks.
     */
    private void initView() {
        setCheckInit();

        // Calling setChecked with the value the box already holds changes nothing, so the work
        // here is keeping isAdd in step with the box and hiding ll_gathrer when it is ticked;
        // unticking does not show ll_gathrer again.
        cb_ok.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    cb_ok.setChecked(true);
                    isAdd=true;
                    ll_gathrer.setVisibility(View.GONE);
                } else {
                    cb_ok.setChecked(false);
                    isAdd=false;
                }
            }
        });
        // Switches the fee area by the reserved value on each edit. Above 99 it shows the fee-tier
        // panel of the on-chain path; 99 or less shows the gas view and refreshes both the fee
        // quote (ONE, so no dialog) and the issue rate. Typing 150 runs the small branch for 1 and
        // for 15, then the large branch for 150. Text that is empty or not an int changes nothing.
        tv_token_reserved.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String reservedText = tv_token_reserved.getText().toString();
                if (!StringUtils.isStrEmpty(reservedText)){
                    int reserved;
                    try {
                        reserved = Integer.parseInt(reservedText);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (reserved>99){
                        ll_hide.setVisibility(View.GONE);
                        tv_notion.setVisibility(View.VISIBLE);
                        ll_free_set.setVisibility(View.VISIBLE);
                        rl_view_gas.setVisibility(View.GONE);
                    }else {
                        tv_notion.setVisibility(View.GONE);
                        ll_hide.setVisibility(View.VISIBLE);
                        ll_free_set.setVisibility(View.GONE);
                        rl_view_gas.setVisibility(View.VISIBLE);
                        getUnManageedGasFree(ConStantUtil.ONE,"");
                        startIssue();
                    }

                }
            }
        });

        // Maps a typed SatPerB rate to an expected confirmation time by comparing it with the
        // recommended tiers, top tier first. With fastest 20, half-hour 15 and hour 10, typing 12
        // fails the first two tests and passes the third, so app_txt256 is shown. A rate below the
        // hour tier leaves the label as it was, and nothing touches the label before
        // recommendations load.
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String feeText = et_inputFree.getText().toString();
                if (!StringUtils.isStrEmpty(feeText)) {
                    // The typed value is kept as the SatPerB figure even before recommendations
                    // load.
                    getChainFree=Long.parseLong(feeText);
                    if (recommendBean!=null&&recommendBean.getData()!=null){
                        long feeRate= Integer.parseInt(feeText);
                        if (feeRate >=recommendBean.getData().getSatPerB().getFastest_fee()){
                            tv_plantime.setText(R.string.app_txt254);
                        }else if (feeRate >= recommendBean.getData().getSatPerB().getHalf_hour_fee()){
                            tv_plantime.setText(R.string.app_txt255);
                        }else if (feeRate >= recommendBean.getData().getSatPerB().getHour_fee()){
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
            }
        });

        // Echoes the amount with thousands separators under the field. afterTextChanged already
        // runs on the main thread, so runOnUiThread runs the block straight away.
        ed_token_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
                String amount = ed_token_num.getText().toString();
                getActivity().runOnUiThread(()->{
                    if (StringUtils.isStrEmpty(amount)) {
                        tv_show_amount.setText(getString(R.string.app_txt710) +"：0");
                    }else {
                        String formattedAmount = StringUtils.formatWithCommas(amount);
                        tv_show_amount.setText(getString(R.string.app_txt710) +":"+formattedAmount );
                    }
                });
            }
        });
        // Only this chain fills recommendBean, so no preset tier can take a recommended value
        // before it completes.
        startIssue();
        // Selects the fastest tier by default.
        getSetFree(ConStantUtil.CODE_300);
        getListGourps();
    }

    /**
     * GETs the issue rate, then always asks for the recommended fees, so the two replies arrive in
     * that order. An empty body ends the chain without the recommended call. rateRrturnBean keeps
     * its old value when the outermost code check fails, yet the recommended call still runs.
     * Failures only close the loading dialog.
     */
    private void startIssue() {
        RetrofitHelper.executeGetRequest(APIManager.tokenIssue_rate, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {

                LogWriteFileUtil . writeDataToLog("startIssue>"+json);
                if (StringUtils.isStrEmpty((json))) {
                    return;
                }
                if (GsonUtils.getOutermostCode(json)) {
                    rateRrturnBean = GsonUtils.GsonToBean(json, RateRrturnBean.class);
                }
                issueOnChainFreeRecommended();
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String s) {
                LoadingDialogDimiss();
            }

        });
    }

    /**
     * GETs the recommended fee rates. On success it sets getFree to the SatPerKw fastest rate and
     * fills the three tier labels and getChainFree with SatPerB values, on the main thread since
     * the labels are views. A reply whose success flag is false leaves every field as it was, and
     * network failures are ignored.
     */
    private void issueOnChainFreeRecommended() {
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                if (StringUtils.isStrEmpty((json))) {
                    return;
                }
                recommendBean = GsonUtils.GsonToBean(json, RecommendedBean.class);
                if (recommendBean.isSuccess()) {
                  getActivity().runOnUiThread(new Runnable() {
                      @Override
                      public void run() {
                          getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                          tv_slow_free.setText(""+recommendBean.getData().getSatPerB().getHour_fee());
                          tv_recommend_free.setText(""+recommendBean.getData().getSatPerB().getHalf_hour_fee());
                          tv_quick_free.setText(""+recommendBean.getData().getSatPerB().getFastest_fee());
                          getChainFree=recommendBean.getData().getSatPerB().getFastest_fee();
                      }
                  });
                }
            }
            @Override
            public void onFailure(String error) {
            }
            @Override
            public void onInvalidData(String s) {
            }
        });
    }

    /**
     * Single handler for the bound buttons. The submit branch checks fields in a fixed order and
     * stops at the first problem with its own toast; the other ids open the date pickers, the
     * image picker, the issue record screen or a fee tier. img_back and cb_ok do nothing here.
     */
    @OnClick({R.id.tv_submit, R.id.ll_startTime
            , R.id.ll_endTime,  R.id.img_up_logo,
            R.id.img_back ,R.id.tv_right ,R.id.ll_setGas_1 ,
            R.id.ll_setGas_2 ,R.id.ll_setGas_3 ,R.id.ll_setGas_4,
            R.id.cb_ok })
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            // The image check comes first, so the path later loaded into Meta is not empty on
            // either issue path.
            if (StringUtils.isStrEmpty(imagePath)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt409));
                return;
            }
            String tokenName=tv_token_name.getText().toString();
            if (StringUtils.isStrEmpty(tokenName)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt364));
                return;
            }
            String token_introduce = create_token_introduce.getText().toString();

            String token_num = ed_token_num.getText().toString();
            if (StringUtils.isStrEmpty(token_num)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt367));
                return;
            }

            String token_reserved = tv_token_reserved.getText().toString();
            if (StringUtils.isStrEmpty(token_reserved)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt368));
                return;
            }
            String decimalDisplay=ed_decimalDisplay.getText().toString();
            if (StringUtils.isStrEmpty(decimalDisplay)){
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt686));
                return;
            }
            // Decimals above 100 are refused. A reserved value above 99 ends validation here and
            // takes the on-chain path, so mint quantity and times are not required for it. A
            // non-numeric decimals or reserved value both land in the catch and show the decimals
            // message.
            try {
                int decimals = Integer.parseInt(decimalDisplay);
                if (decimals>100){
                    ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt686));
                    return;
                }
                int reserved = Integer.parseInt(token_reserved);
                if (reserved>99) {
                    OnChainIssue(tokenName, token_introduce, Long.parseLong(token_num));
                    return;
                }
            } catch (NumberFormatException e) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt686));
                return;
            }
            // From here on only the time-window path runs, with reserved 99 or less.
            String token_mint = tv_token_mint.getText().toString();
            if (StringUtils.isStrEmpty(token_mint)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt241));
                return;
            }
            String mStarttime = tv_StartTime.getText().toString();
            if (StringUtils.isStrEmpty(mStarttime)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt369));
                return;
            }
            String mEndtime = tv_endTime.getText().toString();
            if (StringUtils.isStrEmpty(mEndtime)) {
                ToastUtils.showCustomToast(WallectApp.getContext(), getString(R.string.app_txt370));
                return;
            }

            // imagePath was checked non-empty at the top of this branch, so the condition below
            // holds on every submit that gets here.
            Meta meta = Api.newMeta( token_introduce);
            if (!StringUtils.isStrEmpty(imagePath)) {
                try {
                    // An image load failure here shows app_txt375 and stops the submission.
                    meta.loadImage(imagePath);
                } catch (Exception e) {
                    ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt375));
                    return;
                }
            }

            IssueBean issueBean =new IssueBean();
            issueBean.setImage_data(meta.getImageData());
            issueBean.setName(tokenName);
            issueBean.setAsset_type(Long.valueOf(assetType));
            issueBean.setAmount(Long.valueOf(token_num));
            issueBean.setReserved(Long.valueOf(token_reserved));
            issueBean.setMint_quantity(Long.valueOf(token_mint));
            // Times are sent in seconds.
            issueBean.setStart_time(startTime/1000);
            issueBean.setEnd_time(endTime/1000);
            issueBean.setDescription(token_introduce);

            // the issuance window must last at least one hour
            if (((endTime/1000)-(startTime/1000))<3600){
                // For a start at 10:00:30 and an end at 10:59:45 the gap is 3555 s, under 3600, so
                // the window is refused; an end before the start gives a negative gap and is
                // refused too.
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt371));
                return;
            }
            // startIssue is asynchronous, so the next line still reads the rate from the earlier
            // fetch, and the new reply only helps later submits. Without any reply, fee_rate is 0.
            startIssue();
            issueBean.setFee_rate(Long.parseLong(String.valueOf(rateRrturnBean!= null ?rateRrturnBean.getData().getSat_per_kw():0)));

            // TWO makes the quote open the confirmation dialog, which carries this JSON on to
            // setStart99Issue.
            getUnManageedGasFree(ConStantUtil.TWO,new Gson().toJson(issueBean));
        }else if (view.getId() == R.id.ll_startTime) {
            // ONE and TWO route the picked instant to startTime or endTime.
            showDatePicker(ConStantUtil.ONE);
        }else if (view.getId() == R.id.ll_endTime) {
            showDatePicker(ConStantUtil.TWO);
        }else if (view.getId() == R.id.img_up_logo) {
            requestStoragePermissions();
        }else if (view.getId()==R.id.img_back){

        }else if (view.getId()==R.id.tv_right){
            openActivity(IssueRecodeActiivity.class);
        }else if (view.getId()==R.id.ll_setGas_1){
            getSetFree( ConStantUtil.CODE_100);
        }else if (view.getId()== R.id.ll_setGas_2) {
            getSetFree( ConStantUtil.CODE_200);
        }else if (view.getId()== R.id.ll_setGas_3) {
            getSetFree( ConStantUtil.CODE_300);
        }else if (view.getId()== R.id.ll_setGas_4) {
            getSetFree( ConStantUtil.CODE_400);
        }
    }

    /**
     * Marks one tier as selected and, for the three preset tiers, copies its SatPerB rate into
     * getChainFree once recommendations have loaded. CODE_400 instead shows the typed-rate input
     * and resets tv_dollar to 0. The choice is stored in setFree and only turned into a SatPerKw
     * getFree when setIssue runs. An unknown code changes nothing.
     */
    private void getSetFree(int code) {
        switch (code){
            case ConStantUtil.CODE_100:
                setFree=ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);

                if (recommendBean!=null&&recommendBean.getData()!=null)
                getChainFree=recommendBean.getData().getSatPerB().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                setFree=ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null&&recommendBean.getData()!=null)
                getChainFree=recommendBean.getData().getSatPerB().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                setFree=ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean!=null&&recommendBean.getData()!=null)
                getChainFree=recommendBean.getData().getSatPerB().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setFree=ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                tv_dollar.setText("0");
                break;
        }
    }

    /**
     * Opens a date picker on today's date and, once a date is set, a time picker for the same
     * type. Cancelling either dialog leaves the times as they were.
     */
    private void showDatePicker(int type) {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                (view, year1, monthOfYear, dayOfMonth) -> showTimePicker(type, year1, monthOfYear, dayOfMonth), year, month, day);
        datePickerDialog.show();
    }

    /**
     * Combines the picked date and time into one Calendar instant. Calendar.set with five fields
     * leaves the seconds and milliseconds of the current moment in place, so two picks of the same
     * minute can differ by up to 59.999 s. The clock runs in 12-hour mode, and the labels show the
     * seconds value formatted by TimeUtil with format 8.
     */
    private void showTimePicker(int type, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                (view, hourOfDay, minute1) -> {
                    // DatePickerDialog reports the month counting from 0, which is what
                    // Calendar.set expects.
                    calendar.set(year, month, dayOfMonth, hourOfDay, minute1);
                    long millis = calendar.getTimeInMillis();
                    formatDateTime(calendar);
                    if (type==ConStantUtil.ONE){
                        startTime=millis;
                        tv_StartTime.setText(TimeUtil.getInstance().formatDateTime( millis /1000,8));
                    }else{
                        endTime=millis;
                        tv_endTime.setText(TimeUtil.getInstance().formatDateTime(millis /1000,8));
                    }
                }, hour, minute, false);
        timePickerDialog.show();
    }

    /**
     * Formats as year-month-day hour:minute with zero padding; Calendar.MONTH counts from 0, so it
     * is shifted by one and MONTH 0 prints as 01.
     */
    private String formatDateTime(Calendar calendar) {
        return String.format("%04d-%02d-%02d %02d:%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE));
    }

    /**
     * Any toggle of either time checkbox ends with both unchecked.
     */
    public void setCheckInit() {
        cb_time1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cb_time2.setChecked(false);
                cb_time1.setChecked(false);

            }
        });

        cb_time2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                cb_time2.setChecked(false);
                cb_time1.setChecked(false);
            }
        });
    }

    /**
     * Starts the system picker for any image type; the result comes back through onActivityResult.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            handleSelectedImage(data.getData());
        }
    }

    /**
     * Resolves the URI to a file path for later Meta loading, then previews the image if
     * ImageSizeChecker accepts it and shows the size message otherwise. A null path, or any
     * exception while resolving or decoding, shows the load-failure message.
     */
    private void handleSelectedImage(Uri imageUrl) {
        try {
            imagePath = getRealPathFromURI(imageUrl);
            if (StringUtils.isStrEmpty(imagePath)){
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt375));
                return;
            }
            if(ImageSizeChecker.isImageSizeValid(imageUrl,getActivity().getContentResolver())) {
                Glide.with(getActivity()).load(imageUrl).into(img_up_logo);
                Bitmap imageBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUrl);
                img_up_logo.setImageBitmap(imageBitmap);
            }else{
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt374));
            }
        } catch (Exception e) {
            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt375));
            e.printStackTrace();
        }
    }

    /**
     * Looks up the DATA column for the URI. When that gives nothing, or the query throws, the
     * content is copied into the cache directory and the copy's path is used. Returns null only
     * when the copy fails too; an opened cursor is closed in every case.
     */
    private String getRealPathFromURI(Uri uri) {
        String filePath = null;

        try {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = getActivity().getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                try {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    filePath = cursor.getString(columnIndex);
                } finally {
                    cursor.close();
                }
            }

            if (StringUtils.isStrEmpty(filePath)) {
                filePath = copyFileToInternalStorage(uri);
            }
        } catch (Exception e) {
            try {
                filePath = copyFileToInternalStorage(uri);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Copies the URI content into a new cache file named with the current time, 1 KB at a time,
     * and returns its absolute path; read returns -1 at the end, which ends the loop. Returns null
     * when the resolver gives no stream, and other exceptions pass to the caller.
     */
    private String copyFileToInternalStorage(Uri uri) throws Exception {
        InputStream inputStream = getActivity().getContentResolver().openInputStream(uri);
        if (inputStream == null) return null;
        File file = new File(getActivity().getCacheDir(), "temp_image_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = new FileOutputStream(file);

        byte[] buffer = new byte[1024];
        int length;
        while ((length = inputStream.read(buffer)) > 0) {
            fileOutputStream.write(buffer, 0, length);
        }

        fileOutputStream.close();
        inputStream.close();

        return file.getAbsolutePath();
    }

    /**
     * Returns the DATA column of the first row matching selection, or null when the query gives no
     * cursor.
     */
    public String getImagePath(Uri uri, String selection) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, selection, null, null);
        if (cursor != null) {
            int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
        return null;
    }

    /**
     * Turns the selected tier into getFree. The three preset tiers take the SatPerKw hour,
     * half-hour or fastest rate from recommendBean, and CODE_400 converts the typed SatPerB rate
     * with FeeRateSatPerBToSatPerKw. recommendBean and its data must be non-null for the presets.
     * Empty typed input shows app_txt338 and leaves getFree unchanged.
     */
    private void setFree(int type) {
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerKw().getHour_fee();
        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerKw().getHalf_hour_fee();

        } else if (setFree == ConStantUtil.CODE_300) {//快
            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
        } else if (setFree == ConStantUtil.CODE_400) {

            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt338));
                return;
            }
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));

        }
    }
    /**
     * Asks for confirmation before the on-chain issue; only the next button goes on to setIssue,
     * and the copy button does nothing.
     */
    private void OnChainIssue(String name, String token_introduce,long amount) {

        IssueFreeDialog issueFreeDialog = new IssueFreeDialog(getActivity(), getString(R.string.app_txt933));
        issueFreeDialog.setAOnclickListener(new IssueFreeDialog.onClickListener() {
            @Override
            public void onNextClick() {
                issueFreeDialog.dismiss();
                setIssue(name, token_introduce, amount);
            }

            @Override
            public void onCopyClick() {
            }
        });
        issueFreeDialog.show();

    }

    /**
     * Runs the on-chain issue on a worker thread. It first fixes getFree: the typed rate for
     * CODE_400, a preset rate through setFree when recommendations loaded, and otherwise the typed
     * rate even for a preset tier, with app_txt376 when it is empty. Then it loads the image into
     * Meta, calls MintAsset with the decimals and the amount from formatNumber, and on success
     * calls FinalizeBatch with getFree and the device Android ID.
     */
    private void setIssue(String name, String token_introduce, long amount) {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // CODE_400 always needs typed input; an empty field shows app_txt338, closes the
                // loading dialog and stops.
                if (setFree == ConStantUtil.CODE_400) {
                    if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt338));
                        LoadingDialogDimiss();
                        return;
                    }
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                } else {
                    if (recommendBean != null && recommendBean.getData() != null && recommendBean.isSuccess()) {
                        if (setFree == ConStantUtil.CODE_400) {
                            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                                ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt338));
                                return;
                            }
                        }
                        setFree(ConStantUtil.ONE);
                    } else {
                        // Without recommendations the typed rate is the only source, whatever tier
                        // is selected.
                        if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                            ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt376));
                            return;
                        }
                        getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                    }
                }
                LoadingDialog(getString(R.string.app_txt377));
                Meta meta = Api.newMeta(token_introduce);
                // Unlike the submit path, a failed image load here only shows a toast, and minting
                // continues.
                if (!StringUtils.isStrEmpty(imagePath)) {
                    try {
                        LogUntil.d("loadImage->"+imagePath+"");
                        meta.loadImage(imagePath);
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(getActivity(), "图片加载失败！");
                    }
                }

                LogUntil.e("启动：MintAsset");

                String decimalDisplay = ed_decimalDisplay.getText().toString();
                // The decimals count and the amount go through formatNumber, and its result must
                // parse as a long for MintAsset; decimals was checked as numeric in onClick.
                String mint = StringUtils.formatNumber(Integer.parseInt(decimalDisplay),amount);
                LogUntil.d("mint：" + mint);
                String mintAsset = TorvolioApi.MintAsset(name, meta, Integer.parseInt(decimalDisplay),Long.parseLong(mint));
                LogUntil.e("mint：" + mintAsset);

                MintAssetBean mintAssetBean = GsonUtils.GsonToBean(mintAsset, MintAssetBean.class);
                // A false success flag in the MintAsset reply shows its error and skips
                // FinalizeBatch.
                if (mintAssetBean.isSuccess()) {
                    ToastUtils.showCustomToast(getActivity(), "MintAsset成功！开始执行FinalizeBatch");
                    LogUntil.e("启动：FinalizeBatch"+">>"+getFree);
                    // FinalizeBatch runs only after a successful MintAsset; its reply is checked
                    // on the main thread, where success clears the amount and description fields.
                    String finalizeBatch = TorvolioApi.FinalizeBatch(getFree,StringUtils.getAndroidID(getActivity()));
                    LoadingDialogDimiss();
                    getActivity().runOnUiThread(()->{
                        if (GsonUtils.getIsSuccess(finalizeBatch)) {
                            ed_token_num.setText("");
                            create_token_introduce.setText("");
                            LogUntil.e("finalizeBatch：" + finalizeBatch);
                            InfoDialog(getString(R.string.app_txt303), GsonUtils.getIsSuccess(finalizeBatch) + "",true);

                        } else {
                            LogUntil.e("<<错误信息>>" + finalizeBatch);
                            InfoDialog(getString(R.string.app_txt304), finalizeBatch ,true);
                            // CancelBatch is handed to a worker because this block runs on the
                            // main thread.
                            ThreadPoolManager.execute(() -> TorvolioApi.CancelBatch());

                        }
                    });
                } else {
                    LogUntil.e("创建失败" + mintAssetBean.getError());
                    InfoDialog(getString(R.string.app_txt304), mintAssetBean.getError(),true);

                }
                // Closing the dialog here also covers the mint-failure branch, which skips the
                // earlier dismiss.
                LoadingDialogDimiss();
            }
        });
    }


    /**
     * Handles only REQUEST_EXTERNAL_STORAGE: the gallery opens when every entry of grantResults is
     * granted. An empty grantResults array passes the loop and also counts as granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            boolean permissionGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = false;
                    break;
                }
            }

            if (permissionGranted) {
                openGallery();
            } else {
                ToastUtils.initToast(getActivity(),"Permission denied.");
            }
        }
    }

    /**
     * Runs on a worker thread and quotes the issuance fee for the current getFree. The
     * confirmation dialog opens only when requestType exceeds ONE, so passing ONE just refreshes
     * gasFee.
     */
    public void getUnManageedGasFree(int requestType,String json) {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // getFree is a long sent through its text form to an int, so a value outside
                    // int range throws NumberFormatException and lands in the outer catch. The
                    // login token comes from SpManagerUitl.
                    String result = TorvolioApi.GetIssuanceTransactionFee(SpManagerUitl.getLoginToken(), Integer.parseInt(String.valueOf(getFree)));
                    LogUntil.d("GAS>"+result);
                    // An empty or data-less reply ends silently, so no dialog opens even for
                    // requestType TWO.
                    if (StringUtils.isStrEmpty(result)) {
                        return;
                    }
                    if (StringUtils.isDataEmpty(result)) {
                        return;
                    }
                    if (GsonUtils.getOutermostCode(result)) {//请求完成
                        IssueGasFreeBean issueGasFreeBean = GsonUtils.GsonToBean(result, IssueGasFreeBean.class);
                        if (issueGasFreeBean.isSuccess()) {//请求成功
                            // gasFee is written on the worker thread before the main-thread block
                            // reads it.
                            gasFee = String.valueOf(issueGasFreeBean.getData());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {

                                    if (requestType>ConStantUtil.ONE){
                                        // The dialog falls back to app_txt932 when gasFee is
                                        // empty.
                                        String text = StringUtils.isStrEmpty(gasFee) ? getString(R.string.app_txt932): gasFee;
                                        IssueFreeDialog issueFreeDialog =  new IssueFreeDialog(getActivity(), getString(R.string.app_txt931)+text+ConStantUtil.SATS+","+getString(R.string.app_txt933));

                                        issueFreeDialog.setAOnclickListener(new IssueFreeDialog.onClickListener() {
                                            @Override
                                            public void onNextClick() {
                                                issueFreeDialog.dismiss();
                                                // Confirming posts the JSON given to this method to
                                                // tokenIssue_set.
                                                setStart99Issue(APIManager.tokenIssue_set,json);
                                            }

                                            @Override
                                            public void onCopyClick() {

                                            }
                                        });
                                        issueFreeDialog.show();
                                    }
                                    }catch (Exception e1){
                                        LogUntil.e("异常》》"+e1.toString());
                                        ToastUtils.showCustomToast(getActivity(), e1.toString());

                                    }
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    LogUntil.e("异常》》" + e);
                    // Errors reach the user only on the dialog path; the ONE refresh fails
                    // quietly.
                    if (requestType>ConStantUtil.ONE) {
                        setToast(e.toString());
                    }
                }

            }
        });
    }
    /**
     * An empty body and an unsuccessful SuccessBean both report failure, and the raw JSON is
     * appended to the message. Network failures report failure with the error text.
     */
    private void setStart99Issue(String url,String json) {
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executePostRequest(url, json, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {

                if (StringUtils.isStrEmpty(json)) {
                    InfoDialog(getString(R.string.app_txt304)+json,true);
                    return;
                }
                SuccessBean successBean = GsonUtils.GsonToBean(json, SuccessBean.class);
                // A successful reply also shows the raw JSON after app_txt303.
                if (successBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt303)+json,true);
                }else {
                    InfoDialog(getString(R.string.app_txt304)+json,false);
                }
            }

            @Override
            public void onFailure(String error) {
                InfoDialog(getString(R.string.app_txt304)+error,false);
            }

            @Override
            public void onInvalidData(String s) {

            }

        });
    }
    /**
     * Asks for READ_MEDIA_IMAGES through XXPermissions and opens the gallery only when every
     * requested permission is granted. A partial grant shows a warning. A permanent denial shows
     * app_txt935 and opens the app's permission settings, and any other denial shows app_txt936.
     */
    private void requestStoragePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // 没有全部授予就警告提示
                        if (!allGranted) {
                            ToastUtils.initToast(getActivity(), getString(R.string.app_txt937));
                            return;
                        }
                        openGallery();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtils.initToast(getActivity(), getString(R.string.app_txt935));
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            ToastUtils.initToast(getActivity(), getString(R.string.app_txt936));
                        }
                    }
                });
    }



    /**
     * Loads the NFT groups only when WalletUtils reports the wallet state as STATE_TRUE. The list
     * is fetched on a worker, and a reply without data leaves the spinner unset. Otherwise the
     * adapter and a listener that stores the picked group's key in groupKey are set on the main
     * thread.
     */
    private void getListGourps() {
        if (!WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE)) {
            return;
        }
        ThreadPoolManager.execute(()->{
            String listNftGroups = TorvolioApi.ListNftGroups();
            LogUntil.d("ListNFTGroups>>"+listNftGroups);
            if (StringUtils.isDataEmpty(listNftGroups)) {
                return;
            }
            getActivity().runOnUiThread(()->{
                ListNftGroupsBean listNftGroupsBean = GsonUtils.GsonToBean(listNftGroups, ListNftGroupsBean.class);
                SpinnerNftGroupsAdapter mAdapter =new SpinnerNftGroupsAdapter(getActivity(), R.layout.item_select_token, listNftGroupsBean.getData());
                sp_NftName.setAdapter(mAdapter);
                //设置下拉框的选中监听事件
                sp_NftName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes the same list the adapter was built from.
                        groupKey = listNftGroupsBean.getData().get(i).getGroup_key();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            });

        });


    }
    /**
     * Posts a toast to the main thread, so worker code such as the fee-quote catch can call it.
     */
    public void setToast(String str){
        getActivity().runOnUiThread(()->{
            ToastUtils.initToast(getActivity(), str);
        });
    }
}
