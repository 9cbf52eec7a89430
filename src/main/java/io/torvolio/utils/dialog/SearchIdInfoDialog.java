/*
 * Shows a full-screen, bottom-anchored dialog where the user enters an asset id and sees that
 * asset's details. The initial text passed to the constructor, each non-empty edit of the search
 * field and the sure button all lead to getTokensDatas. That method fetches on a pool thread and
 * posts the result back to the UI thread. A posted result is applied only while the search text
 * still equals the id it was fetched for, so older responses cannot overwrite newer ones. The last
 * applied result is kept in getAssetInfoBean, which the submit button saves to preferences and
 * hands to AssetMoreAInfoctivity.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import api.Api;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.SearchInfoBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AssetMoreAInfoctivity;

import java.util.List;

public class SearchIdInfoDialog extends Dialog {
     /**
      * Held as an Activity rather than a plain Context because results are posted through
      * runOnUiThread and submit calls startActivity.
      */
     Activity mContext;

    LinearLayout mrl_tab;
    TextView mtv_tab1;
    TextView mtv_line1;
    TextView mtv_tab2;
    TextView mtv_line2;
    TextView mtv_tab3;
    TextView mtv_line3;
    private ImageView mImg_out_query;
    private ImageView mImg_in_query;
    RecyclerView mrecycler_buttom;
    public List<WalletListBean> walletList;
    TextView mtv_all;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    private TextView mTv7;
    private TextView mTv8;
    private TextView mTv9;
    private TextView mTv10;
    EditText med_search;
    TextView mTv_info;
    private ImageView mImg_close;
    private ImageView mImg_add2;
    TextView mtv_deciml;

    TextView mtv_submit;
    /**
     * Initial search text; initView writes it into the field and getData looks it up once from
     * onCreate.
     */
    private String txt_name;
    /**
     * Created on the first lookup and reused for every later one.
     */
    LoadingDialog infoDialog;
    private SearchInfoBean getAssetInfoBean;

    public SearchIdInfoDialog(Activity context, String txt_name) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.txt_name = txt_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_search_id);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        // initView must run before initData because the listeners in initData attach to views that
        // initView finds. getData is called here directly because the text is set in initView
        // before the afterTextChanged watcher exists, so that setText starts no lookup on its own.
        initView();
        initData();
        getData();
    }

    /**
     * Empty text returns without a request, so clearing the field leaves the last shown details
     * and getAssetInfoBean as they were.
     */
    private void getData() {
        String tokenId = med_search.getText().toString();
        if (StringUtils.isStrEmpty(tokenId))
            return;
        getTokensDatas(tokenId);
    }

    private TextView mtv_sure;

    private void initView() {
        mtv_sure = findViewById(R.id.tv_sure);
        med_search = findViewById(R.id.ed_search);
        mtv_all = findViewById(R.id.tv_1);
        mTv1 = findViewById(R.id.tv_1);
        mTv3 = findViewById(R.id.tv_3);
        mTv4 = findViewById(R.id.tv_4);
        mTv5 = findViewById(R.id.tv_5);
        mTv6 = findViewById(R.id.tv_6);
        mTv7 = findViewById(R.id.tv_7);
        mTv8 = findViewById(R.id.tv_8);
        mTv9 = findViewById(R.id.tv_9);
        mTv10 = findViewById(R.id.tv_10);
        mImg_close = findViewById(R.id.img_close);

        mtv_tab1 = findViewById(R.id.tv_tab1);
        mtv_tab2 = findViewById(R.id.tv_tab2);
        mtv_tab3 = findViewById(R.id.tv_tab3);
        mtv_line1 = findViewById(R.id.tv_line1);
        mtv_line2 = findViewById(R.id.tv_line2);
        mtv_line3 = findViewById(R.id.tv_line3);
        mtv_submit = findViewById(R.id.tv_submit);
        mtv_deciml = findViewById(R.id.tv_deciml);
        mTv_info = findViewById(R.id.tv_info);
        med_search.setText(txt_name);
        Window window = getWindow();
        // The window first fills the screen and sits at the bottom; the attribute width below is
        // then set to the display width in pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);

        med_search.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable arg0) {
            }

            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // before == 0 with count > 3 means more than three characters were inserted
                // without replacing any, as a paste does; typed single characters skip the
                // cleaning. For example, pasting a 10-character id at offset 0 gives start 0 and
                // count 10, and s1 is those 10 characters.
                if (count > 3 && before == 0) {
                    String s1 = s.subSequence(start, start + count).toString();
                    String s2 = EditTextUtil.cleanPastedText(s1);
                    if (!s1.equals(s2)) {
                        // The watcher is removed around replace so that it does not run again for
                        // its own edit. It is separate from the watcher added in initData, which
                        // still sees the replacement and starts a lookup.
                        med_search.removeTextChangedListener(this);
                        med_search.getText().replace(start,
                                start + count, s2);
                        med_search.addTextChangedListener(this);
                    }
                }
            }
        });
    }

    private void initData() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mtv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike getData, an empty field here shows a toast instead of returning silently.
                String tokenId = med_search.getText().toString();
                if (StringUtils.isStrEmpty(tokenId)) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt548));
                    return;
                }
                getTokensDatas(tokenId);

            }
        });
        mtv_tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabState(1);
            }
        });
        mtv_tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabState(2);
            }
        });
        mtv_tab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTabState(3);
            }
        });
        mtv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Submit works only after a lookup has produced a parsed bean. A failed lookup
                // for the current text clears an earlier bean.
                if (getAssetInfoBean == null) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt353));
                    return;
                }

                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME,
                        getAssetInfoBean.getData().getName());
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID,
                        getAssetInfoBean.getData().getAsset_Id());
                Intent intent = new Intent(mContext, AssetMoreAInfoctivity.class);
                intent.putExtra(ConStantUtil.KEY_TOACTION,
                        getAssetInfoBean.getData().getAsset_Id());
                mContext.startActivity(intent);
            }
        });
        // Runs getData after every edit, so each keystroke that leaves non-empty text starts its
        // own request; the id check in getTokensDatas decides which response is shown.
        med_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                getData();

            }
        });
    }


    /**
     * finalTokenId is the field text at the moment of the call, captured so both posted runnables
     * can compare it with the current text.
     */
    private void getTokensDatas(final String finalTokenId) {

        if (infoDialog == null) {
            synchronized (this) {
                if (infoDialog == null) {
                    infoDialog = new LoadingDialog(mContext, "加载中...");
                }
            }
        }
        infoDialog.show();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                // syncUniverse is called against the host stored under SP_HOST_IP before the asset
                // query; its result is only logged.
                String init = Api.syncUniverse(SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP), finalTokenId);
                LogUntil.d("syncUniverse>>前》" + init);

                String getAssetInfo = TorvolioApi.GetAssetInfo(finalTokenId);
                infoDialog.dismiss();
                LogUntil.d("getAssetInfo>>" + getAssetInfo);
                // A response containing NOT_FOUND, or one that StringUtils.isDataEmpty reports as
                // empty, counts as a failure. The bean is then cleared and setEmpty shows the raw
                // response, but only if the field still holds finalTokenId.
                if (getAssetInfo.contains("NOT_FOUND") || StringUtils.isDataEmpty(getAssetInfo)) {
                    LogUntil.d("getAssetInfo>>后》" + getAssetInfo);
                    mContext.runOnUiThread(() -> {
                        if (!finalTokenId.equals(med_search.getText().toString())) {
                            return;
                        }
                        getAssetInfoBean = null;
                        setEmpty(getAssetInfo);
                    });
                    return;
                }
                // Parsed on the pool thread and stored in the posted runnable only if the typed id
                // still matches. A parse that yields null also goes to setEmpty.
                final SearchInfoBean parsedBean = GsonUtils.GsonToBean(getAssetInfo, SearchInfoBean.class);
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!finalTokenId.equals(med_search.getText().toString())) {
                            return;
                        }
                        getAssetInfoBean = parsedBean;
                        if (getAssetInfoBean == null) {
                            setEmpty(getAssetInfo);
                            return;
                        }
                        // On success the message line is cleared and the detail rows are filled.
                        // decimal_display both formats the amount through StringUtils.setBalance
                        // and is shown on its own in mtv_deciml.
                        mTv_info.setText("");
                        mTv1.setText(getAssetInfoBean.getData().getName());
                        String setBalance = StringUtils.setBalance(getAssetInfoBean.getData().getDecimal_display(),
                                String.valueOf(getAssetInfoBean.getData().getAmount()));
                        mTv3.setText(setBalance);
                        mTv4.setText(TimeUtil.getInstance().formatDateTime(getAssetInfoBean.getData().getCreate_time(), 0));
                        mTv5.setText(getAssetInfoBean.getData().getAssetType());
                        mTv6.setText(getAssetInfoBean.getData().getGroup_key() ? "是" : "否");
                        mTv7.setText(getAssetInfoBean.getData().getPoint());
                        // An empty meta value is shown as "--" so the row is never blank on
                        // success.
                        mTv8.setText(StringUtils.isStrEmpty(getAssetInfoBean.getData().getMeta()) ? "--"
                                : getAssetInfoBean.getData().getMeta());
                        mtv_deciml.setText(String.valueOf(getAssetInfoBean.getData().getDecimal_display()));
                    }
                });
            }
        });
    }

    /**
     * Clears every detail row that is filled on success and puts the message string, a colon and
     * the raw response in mTv_info. It posts through runOnUiThread itself, so it can be called
     * from any thread; on the UI thread, Activity.runOnUiThread runs it at once.
     */
    private void setEmpty(String getAssetInfo) {
        mContext.runOnUiThread(() -> {
            mTv1.setText("");
            mTv3.setText("");
            mTv4.setText("");
            mTv5.setText("");
            mTv6.setText("");
            mTv7.setText("");
            mTv8.setText("");
            mtv_deciml.setText("");
            mTv_info.setText(mContext.getString(R.string.app_txt880) + ":" + getAssetInfo);
        });
    }


    /**
     * Gives the chosen tab the highlight colour and shows only its underline, dimming the other
     * two; positions other than 1 to 3 change nothing. In this class only the three tab listeners
     * call it.
     */
    public void setTabState(int position) {
        switch (position) {
            case 1:
                mtv_tab1.setTextColor(mContext.getResources().getColor(R.color.color_2d_68_ff));
                mtv_tab2.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_tab3.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_line1.setVisibility(View.VISIBLE);
                mtv_line2.setVisibility(View.GONE);
                mtv_line3.setVisibility(View.GONE);
                break;
            case 2:
                mtv_tab1.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_tab2.setTextColor(mContext.getResources().getColor(R.color.color_2d_68_ff));
                mtv_tab3.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_line1.setVisibility(View.GONE);
                mtv_line2.setVisibility(View.VISIBLE);
                mtv_line3.setVisibility(View.GONE);
                break;
            case 3:
                mtv_tab1.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_tab2.setTextColor(mContext.getResources().getColor(R.color.color_92_b1_ff));
                mtv_tab3.setTextColor(mContext.getResources().getColor(R.color.color_2d_68_ff));
                mtv_line1.setVisibility(View.GONE);
                mtv_line2.setVisibility(View.GONE);
                mtv_line3.setVisibility(View.VISIBLE);
                break;
        }
    }

    public interface onSureClickListener {
        void onOkClick();

    }


}
