/*
 * Lets the user pick a fee for merging UTXOs from three recommended tiers or a custom value, then
 * passes it as a decimal string to the onClickListener. The constructor's message is JSON that
 * setShowFree parses into recommendBean at the end of onCreate and writes into the three tier
 * labels. Each tier row calls getSetFree, which records the chosen code in setFree and toggles
 * which check icon and whether the custom input row is visible. On Next the fee is resolved into
 * getFree: from the typed text when there is no usable recommendation, otherwise from the chosen
 * tier via setFree().
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

/**
 * 合并UTXO
 * */
public class MergeUtxoDialog extends Dialog {
    Context mContext;
    private ImageView mImg_close;
    private TextView mTv_next;
    private TextView titleTV;
    private TextView message, mtv_content;
    private onClickListener clickListener;
    private String messageStr;
    private String titleStr;
    /**
     * Fee that is sent on Next; the Next handler reassigns it each time before sending.
     */
    private long getFree;//当前选中的gas
    /**
     * Sat/B value of the last recommended tier picked; getSetFree sets it only when recommendation
     * data exists.
     */
    private long getChainFree;//当前选中的gas
    LinearLayout ll_free_set, ll_inputFree;
    ImageView iv_setGas_1, iv_setGas_2, iv_setGas_3, iv_setGas_4;
    LinearLayout ll_setGas_1, ll_setGas_2, ll_setGas_3;
    RelativeLayout ll_setGas_4;
    TextView tv_cancel, tv_slow_free, tv_recommend_free, tv_quick_free;
    EditText et_inputFree;
    /**
     * Null until setShowFree parses messageStr; it stays null if parsing throws or yields null.
     */
    private RecommendedBean recommendBean;
    /**
     * Starts at CODE_300, the fastest tier, so pressing Next without tapping a tier sends the
     * fastest fee.
     */
    private int setFree = ConStantUtil.CODE_300;//当前选中的Gas类型

    /**
     * The message must be the recommended-fee JSON read by setShowFree. Parsing happens once in
     * onCreate, so setMessage has an effect only if it is called before the dialog is created.
     */
    public MergeUtxoDialog(Context context, String message) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.messageStr = message;
    }

    public void setAOnclickListener(onClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merge_utxo);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        // setShowFree runs after the listeners are attached and does not call getSetFree, so the
        // check icons start as the layout defines them while setFree is already CODE_300.
        initEvent();
        //设置默认展示
        setShowFree();
    }

    private void initView() {
        ll_free_set = findViewById(R.id.ll_free_set);
        iv_setGas_1 = findViewById(R.id.iv_setGas_1);
        iv_setGas_2 = findViewById(R.id.iv_setGas_2);
        iv_setGas_3 = findViewById(R.id.iv_setGas_3);
        iv_setGas_4 = findViewById(R.id.iv_setGas_4);
        ll_setGas_1 = findViewById(R.id.ll_setGas_1);
        ll_setGas_2 = findViewById(R.id.ll_setGas_2);
        ll_setGas_3 = findViewById(R.id.ll_setGas_3);
        ll_setGas_4 = findViewById(R.id.ll_setGas_4);
        ll_inputFree = findViewById(R.id.ll_inputFree);
        tv_slow_free = findViewById(R.id.tv_slow_free);
        tv_recommend_free = findViewById(R.id.tv_recommend_free);
        tv_quick_free = findViewById(R.id.tv_quick_free);
        et_inputFree = findViewById(R.id.et_inputFree);
        tv_cancel = findViewById(R.id.tv_cancel);
        mTv_next = findViewById(R.id.tv_next);
        Window dialogWindow = getWindow();
        //获取屏幕宽、高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {
        //慢速
        ll_setGas_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetFree(ConStantUtil.CODE_100);
            }
        });
        //推荐速度
        ll_setGas_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetFree(ConStantUtil.CODE_200);
            }
        });
        //快速
        ll_setGas_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetFree(ConStantUtil.CODE_300);
            }
        });

        //自定义手续费
        ll_setGas_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSetFree(ConStantUtil.CODE_400);
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The recommendation counts as unusable when parsing failed, data is missing or
                // isSuccess is false; the selected tier is then ignored and only the typed value
                // counts.
                if (recommendBean == null || recommendBean.getData() == null || !recommendBean.isSuccess()) {
                    //没有正常的推荐手续费
                    if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt376));
                        return;
                    }
                    // Text that is not a decimal integer within long range is rejected.
                    try {
                        // For the text "12", getFree becomes 12 and the listener receives "12";
                        // for "1.5", parseLong throws and the handler stops here.
                        getFree = Long.parseLong(et_inputFree.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt376));
                        return;
                    }
                } else {
                    //有正常的推荐手续费
                    if (setFree == ConStantUtil.CODE_400 && StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt816));
                        return;
                    }
                    // Empty custom input was already rejected above, so for the four known tiers
                    // setFree always assigns getFree here. Custom text that is not a decimal
                    // integer within long range is rejected.
                    try {
                        setFree();
                    } catch (NumberFormatException e) {
                        ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt376));
                        return;
                    }
                }
                // Without a listener the fee is computed but not sent; in either case the dialog
                // stays open, because this handler never dismisses it.
                if (clickListener != null) {
                    clickListener.onNextClick(String.valueOf(getFree));
                }
            }
        });
    }

    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String title) {
        messageStr = title;
    }

    /**
     * The switch matches ConStantUtil.CODE_100 to CODE_400; any other code changes nothing.
     */
    private void getSetFree(int type) {
        switch (type) {
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                // Tier fees are read from the sat/B figures, the same ones written into the three
                // labels.
                if (recommendBean != null && recommendBean.getData() != null)
                    getChainFree = recommendBean.getData().getSatPerB().getHour_fee();
                break;
            case ConStantUtil.CODE_200:
                setFree = ConStantUtil.CODE_200;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.VISIBLE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null)
                    getChainFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();
                break;
            case ConStantUtil.CODE_300:
                setFree = ConStantUtil.CODE_300;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.VISIBLE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                if (recommendBean != null && recommendBean.getData() != null)
                    getChainFree = recommendBean.getData().getSatPerB().getFastest_fee();
                break;
            case ConStantUtil.CODE_400:
                setFree = ConStantUtil.CODE_400;
                iv_setGas_1.setVisibility(View.GONE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.VISIBLE);
                // The custom tier is the only one that shows the input row, and it leaves
                // getChainFree unchanged.
                ll_inputFree.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * 展示手续费
     */
    private void setShowFree() {
        try {
            // Any exception, for example from a success bean whose data is null, is caught and
            // logged; the labels then keep their layout text and recommendBean may be left set.
            recommendBean = GsonUtils.GsonToBean(messageStr, RecommendedBean.class);
            if (recommendBean != null && recommendBean.isSuccess()) {
                // getFree starts from the per-kw fastest fee, but Next overwrites it in either
                // branch, so the value sent comes from the sat/B tiers or from the typed text.
                getFree = recommendBean.getData().getSatPerKw().getFastest_fee();
                tv_slow_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHour_fee()));
                tv_recommend_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getHalf_hour_fee()));
                tv_quick_free.setText(String.valueOf(recommendBean.getData().getSatPerB().getFastest_fee()));
            }
        } catch (Exception e) {
            LogUntil.e("》》" + e.getMessage());
        }
    }

    /**
     * Called only from Next after the recommendation has been checked, so getData() is non-null
     * here. For example, with setFree at CODE_100 and an hour fee of 3, getFree becomes 3.
     */
    private void setFree() {
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerB().getHour_fee();//慢速
        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();//推荐
        } else if (setFree == ConStantUtil.CODE_300) {
            getFree = recommendBean.getData().getSatPerB().getFastest_fee();//快速
        } else if (setFree == ConStantUtil.CODE_400) {
            //自定义
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt816));
                return;
            }
            getFree = Long.parseLong(et_inputFree.getText().toString());
        }
    }

    public interface onClickListener {
        void onNextClick(String msg);//下一步
    }
}
