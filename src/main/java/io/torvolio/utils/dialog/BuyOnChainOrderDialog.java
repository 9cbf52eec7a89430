/*
 * Lets the user pick a network fee for buying an on-chain order, then hands the order and that fee
 * to a listener. onCreate inflates the layout, binds views through ButterKnife, shows the order's
 * amount and price, preselects the fastest option (CODE_300) and requests recommended fees. The
 * response arrives asynchronously and is stored in recommendBean; until then, or if it fails, Next
 * only accepts a typed fee. The selected code, the recommendation and the typed text together
 * decide getFree, which initEvent sends as a string.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.GetOnChainSellBean;
import io.torvolio.model.entity.RecommendedBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

/**
 * @Description 链上购买 设置费用
 */
public class BuyOnChainOrderDialog extends Dialog {

    private TextView titleTV, message;// 链上购买content
    private ImageView mImg_close;
    private TextView mtv_content;//费率
    private String titleStr, messageStr;
    /**
     * getFree is the fee sent on Next. getChainFree copies the satPerB value of the selected
     * preset once a recommendation is loaded.
     */
    private long getFree, getChainFree;
    private onClickListener clickListener;
    /**
     * Selected fee option, one of ConStantUtil.CODE_100 to CODE_400. getSetFree changes it and
     * setFree() reads it to choose the fee.
     */
    private int setFree = ConStantUtil.CODE_300;//当前哪个费率上链
    @BindView(R.id.tv_assetsNum)
    TextView tv_assetsNum;
    @BindView(R.id.tv_price)
    TextView tv_price;

    @BindView(R.id.iv_setGas_1)
    ImageView iv_setGas_1;
    @BindView(R.id.iv_setGas_2)
    ImageView iv_setGas_2;
    @BindView(R.id.iv_setGas_3)
    ImageView iv_setGas_3;
    @BindView(R.id.iv_setGas_4)
    ImageView iv_setGas_4;//当前选中

    @BindView(R.id.ll_setGas_1)
    LinearLayout ll_setGas_1;
    @BindView(R.id.ll_setGas_2)
    LinearLayout ll_setGas_2;
    @BindView(R.id.ll_setGas_3)
    LinearLayout ll_setGas_3;
    @BindView(R.id.ll_setGas_4)
    RelativeLayout ll_setGas_4;//输入的布局

    @BindView(R.id.ll_inputFree)
    LinearLayout ll_inputFree;//手续费输入框
    @BindView(R.id.et_inputFree)
    EditText et_inputFree;//手续费输入值
    @BindView(R.id.tv_slow_free)
    TextView tv_slow_free;//慢速手续费
    @BindView(R.id.tv_recommend_free)
    TextView tv_recommend_free;//推荐手续费
    @BindView(R.id.tv_quick_free)
    TextView tv_quick_free;//极速手续费

    /**
     * Bound to the main looper, so the fee response is handled on the UI thread whichever thread
     * the network callback uses.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    Context mContext;
    GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean psbtTlSwapInfosBean;
    /**
     * Parsed fee recommendation. It stays null until a response parses, so after a failed request
     * initEvent falls back to the typed fee.
     */
    private RecommendedBean recommendBean;
    @BindView(R.id.ll_free_set)
    LinearLayout ll_free_set;//推荐布局

    public BuyOnChainOrderDialog(Context context,  GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean psbtTlSwapInfosBean) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.psbtTlSwapInfosBean = psbtTlSwapInfosBean;
    }


    public interface onClickListener {
        void onNextClick(GetOnChainSellBean.DataBean.PsbtTlSwapInfosBean psbtTlSwapInfosBean, String fre);
    }

    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_buy_onchain_order);
        // Must follow setContentView, because binding looks up views in the window's decor view.
        // Every @BindView field is null before this line.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        getFreeInfo();

    }


    private void initView() {
        tv_assetsNum.setText("购买数量： "+psbtTlSwapInfosBean.getAsset_num());
        tv_price.setText("购买价格： "+psbtTlSwapInfosBean.getPrice()+ConStantUtil.SATS);

        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p); //设置生效
        // Back press and outside taps are both disabled, so the dialog closes only through Cancel
        // or by the caller.
        setCancelable(false);//按返回键不消失
        setCanceledOnTouchOutside(false);//点外面不消失
        // Runs before getFreeInfo, so recommendBean is still null. Only the check marks switch to
        // the fastest option, and getChainFree stays 0.
        getSetFree(ConStantUtil.CODE_300);
    }

    @OnClick({R.id.tv_next, R.id.tv_cancel,//下一步  取消
            R.id.ll_setGas_1, R.id.ll_setGas_2, R.id.ll_setGas_3, R.id.ll_setGas_4 /*的手续费选择框*/})
    public void onClick(View view) {
        // Next validates and reports the fee without dismissing. Cancel dismisses, and the four
        // option rows change the selection.
        switch (view.getId()) {
            case R.id.tv_next://下一步
                initEvent();
                break;
            case R.id.tv_cancel://取消
                dismiss();
                break;
            case R.id.ll_setGas_1:// 1小时
                getSetFree(ConStantUtil.CODE_100);
                break;
            case R.id.ll_setGas_2://半小时
                getSetFree(ConStantUtil.CODE_200);
                break;
            case R.id.ll_setGas_3://极速
                getSetFree(ConStantUtil.CODE_300);
                break;
            case R.id.ll_setGas_4:
                getSetFree(ConStantUtil.CODE_400);
                break;
        }
    }

    private void initEvent() {
        // With no usable recommendation the presets carry no values, so a typed fee is required
        // whichever option is marked. Example: after a failed request, input "15" sends "15",
        // while empty input shows a toast and sends nothing.
        if (recommendBean == null || recommendBean.getData() == null || !recommendBean.isSuccess()) {
            //1.默认费率失败，可以输入费率
            if (!StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                getFree = Long.parseLong(et_inputFree.getText().toString());
            } else {
                ToastUtils.showToast(mContext, "获取费率失败,请自定义费率");
                return;
            }
        } else {
            //2.1.输入费率  如果没有输入并且选择的输入的费率
            if (setFree == ConStantUtil.CODE_400 && StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入费率");
                return;
            }
            setFree();//2.2.获取费率
        }

        // getFree is sent as a decimal string, and the dialog stays open either way. Without a
        // listener, Next has no visible effect.
        if (clickListener != null) {
            clickListener.onNextClick(psbtTlSwapInfosBean, String.valueOf(getFree));
        }
    }


    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument binds here and only stores
     * titleStr; the window title does not change.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String message) {
        messageStr = message;
    }

    /**
     * Cases match ConStantUtil.CODE_100 to CODE_400. Any other code leaves the selection and the
     * check marks unchanged.
     */
    private void getSetFree(int setCode) {
        switch (setCode){
            case ConStantUtil.CODE_100:
                setFree = ConStantUtil.CODE_100;
                iv_setGas_1.setVisibility(View.VISIBLE);
                iv_setGas_2.setVisibility(View.GONE);
                iv_setGas_3.setVisibility(View.GONE);
                iv_setGas_4.setVisibility(View.GONE);
                ll_inputFree.setVisibility(View.GONE);
                // Preset values are copied only once a recommendation has data; otherwise
                // getChainFree keeps its previous value.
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
                // The custom option alone shows the input box and leaves getChainFree untouched.
                // The typed value is read later by setFree() or initEvent.
                ll_inputFree.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setShowFree(String feeJson) {
        try {
            // Parsing and nested field access sit inside the try block, so malformed JSON or a
            // missing nested object is only logged and the fee labels stay unset.
            recommendBean = GsonUtils.GsonToBean(feeJson, RecommendedBean.class);
            if (recommendBean != null && recommendBean.isSuccess()) {
                // getFree starts at the satPerKw fastest fee, while the three labels show satPerB
                // values. On Next, setFree() replaces getFree with the satPerB value of the chosen
                // option. Example: hour 5, half hour 8 and fastest 12 show as "5", "8", "12".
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
     * Reads recommendBean without null checks, so it needs a loaded recommendation with data;
     * initEvent calls it only then. Example: CODE_200 selected with a half-hour fee of 8 gives
     * getFree 8.
     */
    private void setFree() {
        if (setFree == ConStantUtil.CODE_100) {
            getFree = recommendBean.getData().getSatPerB().getHour_fee();

        } else if (setFree == ConStantUtil.CODE_200) {
            getFree = recommendBean.getData().getSatPerB().getHalf_hour_fee();

        } else if (setFree == ConStantUtil.CODE_300) {
            getFree = recommendBean.getData().getSatPerB().getFastest_fee();

        } else if (setFree == ConStantUtil.CODE_400) {
            // An empty input here only shows a toast and keeps the earlier getFree. initEvent has
            // already stopped on this case before calling.
            if (StringUtils.isStrEmpty(et_inputFree.getText().toString())) {
                ToastUtils.showToast(mContext, "请输入费用");
                return;
            } else {
                getFree = Long.parseLong(et_inputFree.getText().toString());
            }
        }
    }

    private void getFreeInfo() {
        RetrofitHelper.executeGetRequest(APIManager.recommended, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String result) {
                LogUntil.d("费率->" + result);
                handler.post(() -> {
                    // A response counts as valid when GsonUtils.getError finds no error text.
                    // Otherwise the error is shown and recommendBean stays as it was.
                    if (StringUtils.isStrEmpty(GsonUtils.getError(result))) {
                        setShowFree(result);

                    } else {
                        ToastUtils.showCustomToast(mContext, "费率获取失败！" + GsonUtils.getError(result));
                    }
                });
            }

            @Override
            public void onFailure(String error) {
                // Leaves recommendBean null, so Next will require a typed fee.
                ToastUtils.showCustomToast(mContext, error);
            }

            @Override
            public void onInvalidData(String invalidData) {

            }
        });

    }
}
