/*
 * Issues an NFT: it loads fee rates over HTTP, lets the user pick an image, a name, a description,
 * a fee tier and an optional group from a dropdown, then mints through TorvolioApi and finalizes
 * the batch. initView wires the text watchers, selects the fastest tier and starts the fee
 * requests. startIssue chains into issueRecommended, which fills recommendBean; that bean is the
 * shared source for the tier labels, getChainFree and getFree. On submit, onClick checks the input
 * and calls initDialog, which either joins an existing group (AddGroupAsset) or mints alone or
 * with a new group (MintAssetNft), each behind a confirmation dialog. Minting and fee lookups run
 * on ThreadPoolManager workers and return to the UI through runOnUiThread, sharing the setFree,
 * getFree, getChainFree and gasFee fields.
 */
package io.torvolio.view.activity.fragment.issuefragment;

import static io.torvolio.utils.StringUtils.isDataEmpty;
import static io.torvolio.utils.StringUtils.isStrEmpty;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.Api;
import api.Meta;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.AddGroupAssetBean;
import io.torvolio.model.bean.ListNftGroupsBean;
import io.torvolio.model.bean.MintAssetNftBean;
import io.torvolio.model.entity.IssueGasFreeBean;
import io.torvolio.model.entity.RateRrturnBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.model.entity.SuccessBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.ImageSizeChecker;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.NftDownListViewUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.XCDropDownListView;
import io.torvolio.utils.dialog.IssueFreeDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.IssueRecodeActiivity;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.List;

/**
 * 功能；NFT 发行
 */
public class NFTIssueFtagment extends BaseFrament {

    /**
     * Set in onActivityResult from the MediaStore DATA column and cleared there when the size
     * check fails. onClick refuses to submit while it is empty and passes it to Meta.loadImage.
     */
    private String imagePath; // 存储选中照片的路径
    /**
     * Passed to startActivityForResult in openGallery and matched in onActivityResult to recognise
     * the gallery result.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;

    /**
     * Compared against requestCode in onRequestPermissionsResult; there the gallery opens only
     * when no grant result is denied.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    @BindView(R.id.img_up_logo)
    ImageView img_up_logo;

    @BindView(R.id.create_token_introduce)
    EditText create_token_introduce;

    @BindView(R.id.tv_NFT_name)
    TextView tv_nft_name;
    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;
    @BindView(R.id.tv_notion)
    TextView tv_notion;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;
    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;
    /**
     * Parsed from the tokenIssue_rate response in startIssue, and only when
     * GsonUtils.getOutermostCode accepts that response; otherwise it keeps its earlier value,
     * which is null at first.
     */
    private RateRrturnBean rateRrturnBean; // 获取轻钱包费率
    @BindView(R.id.tv_dollar)
    TextView tv_dollar;
    /**
     * Filled by issueRecommended. Its SatPerB values feed the tier labels and getChainFree, and
     * its SatPerKw values feed getFree. It stays null until the first response arrives, so readers
     * check it before use.
     */
    private RecommendedBean recommendBean;//闪电网络费率

    private int assetType = 0;
    private int Hindex = 0;
    /**
     * Holds the chosen tier code: CODE_100 for the hour rate, CODE_200 for the half-hour rate,
     * CODE_300 for the fastest rate and CODE_400 for a custom rate typed into et_inputFree. It
     * starts at CODE_300 to match the getSetFree(CODE_300) call in initView.
     */
    private int setFree = ConStantUtil.CODE_300;//默认最快费率
    @BindView(R.id.tv_token_reserved)
    EditText tv_token_reserved;
    /**
     * Fee rate in sat per kw, handed to FinalizeBatch and GetIssuanceTransactionFee. It comes from
     * a SatPerKw field of recommendBean, or from FeeRateSatPerBToSatPerKw applied to the custom
     * input.
     */
    private long getFree;//闪电网络费
    /**
     * Sat-per-byte rate that showUIChanin passes to GetLocalIssuanceTransactionFee. getSetFree
     * updates it from the recommended values, and the custom-fee watcher updates it from typed
     * text.
     */
    private long getChainFree;//链上费
    /**
     * Written from worker threads by getIssuesFree and getGasFree, then read inside the runnables
     * they post to the UI thread.
     */
    private String gasFee; // 链上费率

    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;
    @BindView(R.id.tv_plantime)
    TextView tv_plantime;
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;
    @BindView(R.id.ll_nft_name)
    LinearLayout ll_nft_name;

    @BindView(R.id.ll_gathrer)
    LinearLayout ll_gathrer;
    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;
    @BindView(R.id.ed_token_num)
    EditText ed_token_num;
    @BindView(R.id.dropDownListView)
    NftDownListViewUtil mdropDownListView;
    /**
     * Latest text reported by the dropdown's OnLinearLayoutEvent. initDialog checks its shape to
     * decide whether it is an existing group key or a new group name.
     */
    private String groupKeyOrName;
    /**
     * Group name reported by the dropdown's done listener. It is used as the meta group name only
     * when groupKeyOrName is taken as an existing key.
     */
    private String callBackName;//创建组的时候选择组


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_nft_issues, container, false);
        // Binding has to happen before initView, because initView reads and configures the
        // @BindView fields, which stay null until bound.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        ll_free_set.setVisibility(View.VISIBLE);
        // Listeners are attached here before getListGourps hands items to the dropdown, so the
        // first selection is already captured.
        initDown();
        tv_token_reserved.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit of the reserved amount; empty text leaves the views as
                // they are. The text is expected to be digits within int range, since parseInt
                // throws otherwise.
                String reservedText = tv_token_reserved.getText().toString();
                if (!isStrEmpty(reservedText)) {
                    int reserved = Integer.parseInt(reservedText);
                    // Example: typing 150 hides both ll_hide and tv_notion. Typing 50 shows
                    // ll_hide and fires the rate chain and the issuance fee request again, so
                    // every edit at or below 99, including 99 itself, repeats both network calls.
                    if (reserved > 99) {
                        ll_hide.setVisibility(View.GONE);
                        tv_notion.setVisibility(View.GONE);
                    } else {
                        tv_notion.setVisibility(View.GONE);
                        ll_hide.setVisibility(View.VISIBLE);
                        startIssue();
                        getIssuesFree();
                    }
                }
            }
        });
        et_inputFree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The custom rate is taken in sat per byte and copied into getChainFree even
                // before recommendBean has arrived. The time label is updated only once
                // recommendBean is loaded.
                String feeText = et_inputFree.getText().toString();
                if (!isStrEmpty(feeText)) {
                    getChainFree = Long.parseLong(feeText);
                    if (recommendBean != null && recommendBean.getData() != null) {
                        // Thresholds are tested from fastest down, and the first match wins;
                        // reaching a threshold exactly counts. Example with fastest 20, half hour
                        // 12 and hour 8: 25 gives app_txt254, 15 gives app_txt255, 8 gives
                        // app_txt256, and 5 matches no branch, so the label keeps its earlier
                        // text.
                        int feeRate = Integer.parseInt(feeText);
                        if (feeRate >= recommendBean.getData().getSatPerB().getFastest_fee()) {
                            tv_plantime.setText(R.string.app_txt254);
                        } else if (feeRate >= recommendBean.getData().getSatPerB().getHalf_hour_fee()) {
                            tv_plantime.setText(R.string.app_txt255);
                        } else if (feeRate >= recommendBean.getData().getSatPerB().getHour_fee()) {
                            tv_plantime.setText(R.string.app_txt256);
                        }
                    }
                }
                // Runs even when the field was cleared, in which case the estimate uses the
                // getChainFree value left from before.
                showUIChanin();

            }
        });
        // startIssue and the getSetFree(CODE_300) call run before any rate response can arrive. At
        // this point getSetFree only changes the check marks, and showUIChanin estimates with
        // getChainFree still 0.
        startIssue();
        getSetFree(ConStantUtil.CODE_300);
        // 主网上发行资产：1.获取轻钱包资产发行费率，2.获取资产的交易费率。
        getIssuesFree();
        // Loads the group list for the dropdown; it returns at once when WalletUtils reports the
        // wallet state as false.
        getListGourps();

    }
    private void initDown(){
        // Every event string replaces groupKeyOrName, so the last one reported before submit
        // decides the group path in initDialog.
        mdropDownListView.setOnLinearLayoutEvent(new XCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String event) {
                LogUntil.d("event>>" + event);
                groupKeyOrName=event;
            }
        });
        // When the SP_HOST preference is empty, the method returns before the item and done
        // listeners are attached, so callBackName is never set from the dropdown.
        String hostJson= SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
        LogUntil.d("hostJson>>"+hostJson);
        if (isStrEmpty(hostJson)) {
            return;
        }
        mdropDownListView.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long id, String groupName) {

            }

            @Override
            public void onItemClick() {

            }
        });
        mdropDownListView.setDoneClickListener(new NftDownListViewUtil.onDoneClickListener() {
            @Override
            public void onItemClick(String groupName) {
                LogUntil.d("groupName>>"+groupName);
                callBackName=groupName;
            }
        });
    }

    /**
     * GETs tokenIssue_rate. An empty result stops the chain. Otherwise rateRrturnBean is parsed
     * when the outer code passes, and issueRecommended runs either way. A failure or invalid data
     * only dismisses the loading dialog.
     */
    private void startIssue() {
        RetrofitHelper.executeGetRequest(APIManager.tokenIssue_rate, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogWriteFileUtil.writeDataToLog("startIssue>"+result);
                if (isStrEmpty(result)) {
                    return;
                }
                if (GsonUtils.getOutermostCode(result)) {
                    rateRrturnBean = GsonUtils.GsonToBean(result, RateRrturnBean.class);
                }
                // Chaining the requests means recommended rates are requested only after the
                // issue-rate response returns.
                issueRecommended();
            }

            @Override
            public void onFailure(String error) {
                LoadingDialogDimiss();
            }

            @Override
            public void onInvalidData(String invalid) {
                LoadingDialogDimiss();

            }
        });
    }

    /**
     * GETs the recommended fee rates and stores them in recommendBean. The bean is replaced even
     * when isSuccess is false, which sends later mint calls down the custom-input fallback path.
     */
    private void issueRecommended() {
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                if (isStrEmpty(result)) {
                    return;
                }
                recommendBean = GsonUtils.GsonToBean(result, RecommendedBean.class);
                if (recommendBean.isSuccess()) {
                    // The labels and getFree are written inside a runnable posted to the
                    // activity's UI thread.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // getFree always takes the fastest SatPerKw rate here, whatever tier
                            // is selected. MintAssetNft and AddGroupAsset recompute it for the
                            // selected tier before finalizing. The labels show SatPerB values, and
                            // the half-hour value goes to getBtcCon.
                            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                            tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                            tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                            tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                            getBtcCon(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                        }
                    });

                }
            }

            @Override
            public void onFailure(String error) {
            }

            @Override
            public void onInvalidData(String invalid) {

            }
        });
    }


    /**
     * Handles clicks on every bound id. The time rows, img_back and btn_look return without doing
     * anything.
     */
    @OnClick({R.id.tv_submit, R.id.ll_startTime, R.id.ll_endTime, R.id.img_up_logo, R.id.img_back,
            R.id.tv_right, R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_4, R.id.ll_setGas_3, R.id.btn_look})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            // Checks run in order: image first, then name. Each failure shows its own toast and
            // stops before any Meta is built.
            if (isStrEmpty(imagePath)) {
                ToastUtils.showToast(WallectApp.getContext(), getString(R.string.app_txt409));
                return;
            }
            String nftName = tv_nft_name.getText().toString();
            if (isStrEmpty(nftName)) {
                ToastUtils.showToast(WallectApp.getContext(), getString(R.string.app_txt364));
                return;
            }
            // The Meta is built from the description text. If loadImage throws, an app_txt375
            // toast is shown and submission is abandoned.
            final Meta meta = Api.newMeta(create_token_introduce.getText().toString());
            if (!isStrEmpty(imagePath)) {
                try {
                    meta.loadImage(imagePath);
                } catch (Exception e) {
                    ToastUtils.showToast(WallectApp.getContext(), getString(R.string.app_txt375));
                    return;
                }
            }
            // Control passes to initDialog, which picks the group path and opens the confirmation
            // dialog.
            initDialog(meta,nftName);
        } else if (id == R.id.ll_startTime || id == R.id.ll_endTime) {
            return;
        } else if (id == R.id.img_up_logo) {
            requestStoragePermissions();
        } else if (id == R.id.img_back) {
            return;
        } else if (id == R.id.tv_right) {
            openActivity(IssueRecodeActiivity.class);
        } else if (id == R.id.ll_setGas_1) {
            getSetFree(ConStantUtil.CODE_100);

        } else if (id == R.id.ll_setGas_2) {
            getSetFree(ConStantUtil.CODE_200);
        } else if (id == R.id.ll_setGas_3) {
            getSetFree(ConStantUtil.CODE_300);
        } else if (id == R.id.ll_setGas_4) {
            getSetFree(ConStantUtil.CODE_400);
        } else if (id == R.id.btn_look) {
            return;
        }
    }

    /**
     * Shows only the check mark of the chosen tier and shows the custom input row only for
     * CODE_400. When recommendBean is loaded, it copies that tier's SatPerB rate into
     * getChainFree. Example: CODE_200 with a half-hour rate of 12 sets getChainFree to 12. An
     * unknown code matches no case and leaves setFree unchanged.
     */
    private void getSetFree(int code) { // 闪电网络费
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
                    getBtcCon(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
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
                    getBtcCon(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                }
                // 半小
                break;
            // The custom tier resets tv_dollar to "0" and leaves getChainFree as it was until the
            // user types a rate.
            case ConStantUtil.CODE_400:
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                ll_inputFree.setVisibility(View.VISIBLE);
                // 自定
                tv_dollar.setText("0");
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
                    getBtcCon(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
                }
                break;
        }
        // The estimate is refreshed for every code, using whatever getChainFree now holds.
        showUIChanin();

    }

    //所以当用户选择图片之后，在onActivityResult的回调函数中返回数据的解析，等
    public void openGallery() {
        // Opens a picker limited to image types; the chosen URI comes back to onActivityResult
        // under PICK_IMAGE_REQUEST_CODE.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        photoPickerIntent.setType("image/*");
        startActivityForResult(photoPickerIntent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and results without a URI are ignored, leaving the
        // previous imagePath in place.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            // imagePath is assigned before the size check and cleared again when the image is
            // too large, after the app_txt374 toast.
            imagePath = getImagePath(data.getData(), null);
            if (imagePath != null) {
                Uri resultUri = data.getData();
                if (resultUri != null) {
                    // 检查图片大小
                    if (ImageSizeChecker.isImageSizeValid(resultUri, getActivity().getContentResolver())) {
                        Glide.with(getActivity()).load(imagePath).into(img_up_logo);
                        LogUntil.e("imagePath》》"+imagePath);
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        img_up_logo.setImageBitmap(bitmap);
                    } else {
                        ToastUtils.initToast(getActivity(), getString(R.string.app_txt374));
                        imagePath = null;
                    }
                }
            } else {
                // A null path, which getImagePath returns when the query gives no cursor, only
                // triggers the app_txt375 toast.
                Toast.makeText(getActivity(), getString(R.string.app_txt375), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Queries the content resolver for the MediaStore DATA column of uri, with no selection
     * arguments or sort order. It returns the first row's value and closes the cursor in finally.
     * A null cursor returns null.
     */
    public String getImagePath(Uri uri, String selection) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = getActivity().getContentResolver().query(uri, projection, selection, null, null);
        if (cursor != null) {
            try {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                cursor.moveToFirst();
                return cursor.getString(columnIndex);
            } finally {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * On a worker thread, asks GetIssuanceTransactionFee for a fee using the login token and
     * getFree, narrowed to an int through its string form. The reply's data goes into gasFee, and
     * tv_notion text is set to app_txt378 followed by gasFee and SATS on the UI thread. getFree is
     * read when the worker runs, which can be before issueRecommended has set it.
     */
    private void getIssuesFree() {
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                String gasFreeJson=TorvolioApi.GetIssuanceTransactionFee(SpManagerUitl.getLoginToken(),Integer.parseInt(String.valueOf(getFree)));
                IssueGasFreeBean gasFreeBean = GsonUtils.GsonToBean(gasFreeJson, IssueGasFreeBean.class);
                gasFee = String.valueOf(gasFreeBean.getData());
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        tv_notion.setVisibility(View.GONE);
                        tv_notion.setText(getString(R.string.app_txt378) + gasFee + ConStantUtil.SATS);
                    }
                });
            }
        });
    }

    /**
     * Maps the chosen tier to the matching SatPerKw rate of recommendBean. For CODE_400 it
     * converts the typed sat-per-byte rate with FeeRateSatPerBToSatPerKw. Callers must make sure
     * recommendBean and its data are non-null first. An empty custom field shows app_txt338 and
     * leaves getFree unchanged.
     */
    private void setFree() {
        if (setFree == ConStantUtil.CODE_100) {//1小时
            getFree = recommendBean.getData().getSatPerKw().getHour_fee();
        } else if (setFree == ConStantUtil.CODE_200) {//半小时
            getFree = recommendBean.getData().getSatPerKw().getHalf_hour_fee();
        } else if (setFree == ConStantUtil.CODE_300) {//最快费率
            getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
        } else if (setFree == ConStantUtil.CODE_400) {//自定
            if (isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                return;
            }
            getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
        }

    }

    private void getBtcCon(String chainFree) {
    }

    /**
     * Shows the confirmation dialog. Next dismisses it and starts MintAssetNft with the arguments
     * unchanged; the copy button does nothing.
     */
    private void sureDialog(String nftName,boolean assetType,Meta metaData,boolean newCollectible) {
        IssueFreeDialog dialog = new IssueFreeDialog(getActivity(), getString(R.string.app_txt933));
        dialog.setAOnclickListener(new IssueFreeDialog.onClickListener() {
            @Override
            public void onNextClick() {
                dialog.dismiss();
                MintAssetNft(nftName,assetType,metaData,newCollectible);
            }

            @Override
            public void onCopyClick() {

            }
        });
        dialog.show();
    }

    /*
    * param: assetName,assetType =true(收藏品),metaData(创建者的备注),assetVersion,groupedAsset
    * 功能：创建资产
    */
    private void MintAssetNft(String assetName, boolean assetType, Meta metaData, boolean newCollectible) {
        // Settles getFree before minting. The custom tier uses the typed rate. Otherwise, a
        // successfully loaded recommendBean goes through setFree(). Without one, the typed rate is
        // still required and app_txt376 is shown when it is empty.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                if (setFree == ConStantUtil.CODE_400) {
                    if (isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                        return;
                    }
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                } else {
                    if (recommendBean != null && recommendBean.getData() != null && recommendBean.isSuccess()) {
                        if (setFree == ConStantUtil.CODE_400) {//自定义费率
                            if (isStrEmpty(et_inputFree.getText().toString())) {
                                ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                                return;
                            }
                        }
                        setFree();
                    } else {
                        if (isStrEmpty(et_inputFree.getText().toString())) {
                            ToastUtils.showToast(getActivity(), getString(R.string.app_txt376));
                            return;
                        }
                        getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));

                    }
                }
                // The loading dialog opens only after the fee is settled, so the early returns
                // above never open it.
                LoadingDialog(getString(R.string.app_txt377));
                LogUntil.d("MintAssetNft>>"+assetName+":"+assetType+":"+newCollectible);
                // The NFT is minted with the name, the assetType flag, the Meta, the literal 1 and
                // newCollectible. The JSON reply is parsed into MintAssetNftBean.
                String mintAssetNftJson = TorvolioApi.MintAssetNft(assetName,assetType, metaData, 1,newCollectible);
                LogUntil.d("MintAssetNft>>"+mintAssetNftJson);
                MintAssetNftBean mintAssetNftBean = GsonUtils.GsonToBean(mintAssetNftJson, MintAssetNftBean.class);
                // On a failed mint, the loading dialog closes and app_txt304 is shown with the
                // bean's error; FinalizeBatch is not called.
                if (!mintAssetNftBean.isSuccess()) {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304) + mintAssetNftBean.getError(), true);
                    return;
                } else {
                    if (mintAssetNftBean.isSuccess()){
                        LogUntil.d("启动：FinalizeBatch>>" + getFree);
                        // FinalizeBatch receives getFree and the device's Android ID. On success,
                        // the amount and description fields are cleared on the UI thread, and
                        // app_txt303 is shown with the raw response.
                        String finalizeBatch = TorvolioApi.FinalizeBatch(getFree,StringUtils.getAndroidID(getActivity()));
                        LoadingDialogDimiss();
                        LogUntil.d("FinalizeBatc>>" + finalizeBatch);
                        if (GsonUtils.getIsSuccess(finalizeBatch)) {
                            getActivity().runOnUiThread(() -> {
                                ed_token_num.setText(""); // 清空数量
                                create_token_introduce.setText("");//清空内容
                            });
                            LogUntil.e("finalizeBatch："+finalizeBatch);
                            InfoDialog(getString(R.string.app_txt303) + finalizeBatch, true);
                            return;
                        } else {
                            LogUntil.d("<<错误信息>>" + finalizeBatch);
                            InfoDialog(getString(R.string.app_txt304) + finalizeBatch, true);
                        }
                    }else {
                        LogUntil.d("创建失败" + mintAssetNftBean.getError());
                        InfoDialog(getString(R.string.app_txt304) + mintAssetNftBean.getError(), true);
                    }
                }
                // Reached only after a failed FinalizeBatch; it closes the loading dialog once
                // more after the error dialog.
                LoadingDialogDimiss();


            }
        });

    }

    /*
      param groupKey: 创建组后返回的id
    */
    private void AddGroupAsset(String assetName, boolean assetType, Meta metaData, String groupKey) {
        // Settles the fee exactly as MintAssetNft does, then adds the asset to the group
        // identified by groupKey. On success the dialog shows the boolean result of getIsSuccess
        // rather than the raw response. On failure it shows the parsed error and calls
        // CancelBatch.
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                if (setFree == ConStantUtil.CODE_400) {
                    if (isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                        return;
                    }
                    getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));
                } else {
                    if (recommendBean != null && recommendBean.getData() != null && recommendBean.isSuccess()) {
                        if (setFree == ConStantUtil.CODE_400) {//自定义费率
                            if (isStrEmpty(et_inputFree.getText().toString())) {
                                ToastUtils.showToast(getActivity(), getString(R.string.app_txt338));
                                return;
                            }
                        }
                        setFree();
                    } else {
                        if (isStrEmpty(et_inputFree.getText().toString())) {
                            ToastUtils.showToast(getActivity(), getString(R.string.app_txt376));
                            return;
                        }
                        getFree = TorvolioApi.FeeRateSatPerBToSatPerKw(Integer.parseInt(et_inputFree.getText().toString()));

                    }
                }
                LoadingDialog(getString(R.string.app_txt377));

                LogUntil.e("启动：MintAsset");
                String addGroupAssetJson = TorvolioApi.AddGroupAsset(assetName, assetType, metaData,1,groupKey);
                LogUntil.d("AddGroupAsset>>" + addGroupAssetJson);

                AddGroupAssetBean groupAssetBean = GsonUtils.GsonToBean(addGroupAssetJson, AddGroupAssetBean.class);
                if (!groupAssetBean.isSuccess()) {
                    LoadingDialogDimiss();
                    InfoDialog(getString(R.string.app_txt304) + groupAssetBean.getError(), true);
                    return;
                } else {
                    if (groupAssetBean.isSuccess()){
                        LogUntil.e("启动：FinalizeBatch>>" + getFree);
                        String finalizeBatch = TorvolioApi.FinalizeBatch(getFree,StringUtils.getAndroidID(getActivity()));
                        LoadingDialogDimiss();
                        LogUntil.e("FinalizeBatc>>" + finalizeBatch);

                        if (GsonUtils.getIsSuccess(finalizeBatch)) {
                            getActivity().runOnUiThread(() -> {
                                ed_token_num.setText(""); // 清空数量
                                create_token_introduce.setText("");//清空内容
                            });
                            LogUntil.e("finalizeBatch："+finalizeBatch);
                            InfoDialog(getString(R.string.app_txt303) + GsonUtils.getIsSuccess(finalizeBatch), true);
                            return;
                        } else {
                            LogUntil.e("<<错误信息>>" + finalizeBatch);
                            InfoDialog(getString(R.string.app_txt304) + GsonUtils.getError(finalizeBatch), true);
                            // Only this group path calls CancelBatch after a failed FinalizeBatch;
                            // MintAssetNft leaves the batch as it is.
                            TorvolioApi.CancelBatch();
                        }
                    }else {
                        LogUntil.e("创建失败" + groupAssetBean.getError());
                        InfoDialog(getString(R.string.app_txt304) + groupAssetBean.getError(), true);
                    }
                }
                LoadingDialogDimiss();
            }
        });

    }


    /*
    * 请求权限
    * */
    private void requestStoragePermissions() {
        // Asks XXPermissions for READ_MEDIA_IMAGES. The gallery opens only when allGranted is
        // true; a partial grant shows a toast instead.
        XXPermissions.with(this).permission("android.permission.READ_MEDIA_IMAGES").request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean allGranted) {
                if (!allGranted) {
                    ToastUtils.initToast(getActivity(), "获取部分权限成功，但部分权限未正常授予");
                    return;
                }
                openGallery();
            }

            @Override
            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    ToastUtils.initToast(getActivity(), "被永久拒绝授权，");
                    // On a permanent denial, the system permission screen is opened for the denied
                    // list, after a toast.
                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                } else {
                    ToastUtils.initToast(getActivity(), "权限失败，");
                }
            }
        });
    }

    /**
     * Any denied entry stops the loop and shows the denial toast. Example: [GRANTED, DENIED] is
     * refused. An empty grantResults array keeps granted true and opens the gallery.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_EXTERNAL_STORAGE) {
            boolean granted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (granted) {
                openGallery();
            }
            else {
                ToastUtils.initToast(getActivity(), "Permission denied.");
            }
        }
    }


    /**
     * Requests the issuance fee on a worker thread using getFree. An empty reply, a failed outer
     * code or an unsuccessful bean ends the call silently. Exceptions thrown while queuing the
     * task are caught and logged.
     */
    public void getGasFree(int requestType,String jsonData) { // 参数1：判定是否显示费用的弹框
        try {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    String issuanceTransactionFee = TorvolioApi.GetIssuanceTransactionFee(SpManagerUitl.getLoginToken(), Integer.parseInt(String.valueOf(getFree)));
                    LogUntil.d("GAS>"+issuanceTransactionFee);
                    if (isStrEmpty(issuanceTransactionFee)) {
                        return;
                    }
                    if (GsonUtils.getOutermostCode(issuanceTransactionFee)) {
                        IssueGasFreeBean gasFreeBean = GsonUtils.GsonToBean(issuanceTransactionFee, IssueGasFreeBean.class);
                        if (gasFreeBean.isSuccess()) {
                            gasFee = String.valueOf(gasFreeBean.getData());
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        tv_notion.setVisibility(View.GONE);
                                        // The confirmation dialog appears only when requestType is
                                        // above ConStantUtil.ONE. Confirming posts jsonData to
                                        // tokenIssue_set.
                                        if (requestType > ConStantUtil.ONE) {
                                            // The message shows gasFee, or a fallback text when
                                            // gasFee is empty, followed by SATS.
                                            IssueFreeDialog dialog = new IssueFreeDialog(getActivity(), "发行预估手续费为：" + (isStrEmpty(gasFee) ? "预估失败！" : gasFee) + ConStantUtil.SATS + ",是否继续发行？");
                                            dialog.setAOnclickListener(new IssueFreeDialog.onClickListener() {
                                                @Override
                                                public void onNextClick() {
                                                    dialog.dismiss();
                                                    setStartIssue(APIManager.tokenIssue_set, jsonData);
                                                }

                                                @Override
                                                public void onCopyClick() {
                                                }
                                            });
                                            dialog.show();
                                        }

                                    } catch (Exception e) {
                                        LogUntil.e("异常》》" + e.toString());
                                    }

                                }
                            });

                        }
                    }

                }
            });
        }catch (Exception e){

            LogUntil.e("异常》》" + e.toString());
        }

    }

    /**
     * Computes a local fee estimate from getChainFree synchronously on the calling thread, which
     * is the UI thread when called from the watcher or getSetFree. On success it shows tv_notion
     * with app_txt378, the estimate and SATS. An empty result returns without touching the view.
     */
    private void showUIChanin() {
        String localIssuanceTransactionFee = TorvolioApi.GetLocalIssuanceTransactionFee(getChainFree);
        if (isStrEmpty(localIssuanceTransactionFee)) {
            return;
        }
        SuccessBean successBean = GsonUtils.GsonToBean(localIssuanceTransactionFee, SuccessBean.class);
        if (successBean.isSuccess()) {
            getActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    tv_notion.setVisibility(View.VISIBLE);
                    tv_notion.setText(getString(R.string.app_txt378) + successBean.getData()+ ConStantUtil.SATS);

                }
            });

        }

    }

    /**
     * POSTs jsonData to url. An empty reply and a successful SuccessBean both show app_txt303 with
     * the result, and an unsuccessful bean shows app_txt304. The failure and invalid-data
     * callbacks do nothing.
     */
    private void setStartIssue(String url, String jsonData) {
        RetrofitHelper.getInstance(getActivity());
        RetrofitHelper.executePostRequest(url, jsonData, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                if (isStrEmpty(result)) {
                    InfoDialog(getString(R.string.app_txt303) + result, true);
                    return;
                }
                SuccessBean successBean = GsonUtils.GsonToBean(result, SuccessBean.class);
                if (successBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt303) + result, true);
                } else {
                    InfoDialog(getString(R.string.app_txt304) + result, true);

                }
            }

            @Override
            public void onFailure(String error) {

            }

            @Override
            public void onInvalidData(String invalid) {

            }
        });

    }

    /**
     * When the wallet state is true, fetches NFT groups on a worker thread. Data that isDataEmpty
     * rejects is dropped. Otherwise the JSON is parsed and the group list is handed to the
     * dropdown on the UI thread.
     */
    private  void getListGourps(){// 获取gruop
        if (!WalletUtils.getWalletState(this.getActivity())) {
            return;
        }
        ThreadPoolManager.execute(() -> {
            String grouprJson = TorvolioApi.ListNftGroups();
            LogUntil.d("ListNFTGroups>>" + grouprJson);
            if (isDataEmpty(grouprJson)) {
                return;
            }
            getActivity().runOnUiThread(() -> {
                // 解析 JSON 数据
                ListNftGroupsBean groupsResponse = GsonUtils.GsonToBean(grouprJson, ListNftGroupsBean.class);

                // 将数据传递给下拉列表
                mdropDownListView.setItemsData(groupsResponse.getData());
            });
        });

    }

    /**
     * param : newGroupedAsset: true -> creating new group, false -> not joining a group
     **/
    private void initDialog(Meta meta,String nftName){
        // The dropdown text decides the path. A value starting with "02" or "03" and exactly 66
        // characters long counts as an existing group key: the
        // asset joins that group, and the name picked with the done button (callBackName) is
        // written as the group name. Any other non-empty text is a new group name, so a "03" value
        // of 65 characters creates a new group rather than joining one.
        if (!isStrEmpty(groupKeyOrName)){
            if ((groupKeyOrName.startsWith("02") || groupKeyOrName.startsWith("03")) && groupKeyOrName.length() == 66){
                meta.setGroupName(callBackName);
                AddGroupAssetDialog(nftName,true,meta,groupKeyOrName);
            }else{
                meta.setGroupName(groupKeyOrName);
                // The new group is created during minting: newCollectible is true, and the typed
                // text becomes the group name.
                sureDialog(nftName,true, meta, true);
            }
        }else{
            //没有选择组，取消加入组
            SelNoticeDialog dialog = new SelNoticeDialog(getActivity(), getString(R.string.app_txt483), getString(R.string.app_txt215));
            // With no group text, the SelNoticeDialog asks for confirmation first. Confirming
            // mints without a group, with newCollectible false, and sets the meta group name to
            // the empty groupKeyOrName.
            dialog.setlickListener(new SelNoticeDialog.onClickListener(){
                @Override
                public void onClick() {
                    dialog.dismiss();
                    meta.setGroupName(groupKeyOrName);
                    sureDialog(nftName,true, meta, false);
                }
            });
            dialog.show();
        }
    }

    /**
     * Shows the confirmation dialog for joining a group; Next dismisses it and runs AddGroupAsset
     * with the group key. The groupKeyOrName parameter shadows the field of the same name.
     */
    private void AddGroupAssetDialog(String nftName,boolean assetType,Meta metaData,String groupKeyOrName) {
        IssueFreeDialog dialog = new IssueFreeDialog(getActivity(), getString(R.string.app_txt933));
        dialog.setAOnclickListener(new IssueFreeDialog.onClickListener() {
            @Override
            public void onNextClick() {
               dialog.dismiss();
               AddGroupAsset(nftName,assetType, metaData, groupKeyOrName);
            }
            @Override
            public void onCopyClick() {

            }
        });
        dialog.show();
    }



}
