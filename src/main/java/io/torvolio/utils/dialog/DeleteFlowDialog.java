/*
 * A bottom-anchored dialog for removing liquidity from one pool row. After the layout is set,
 * ButterKnife binds the views, the window is sized and the close icon is wired, and a text watcher
 * goes on the count field. Each non-empty edit of that field calls getBurn, which asks the server
 * what the burn would return and, on the main thread, stores and shows the two amounts, or shows
 * the error and clears them. Tapping delete checks the count, the percentage and those stored
 * amounts, derives two minimums and passes a RemoveliquidityBean as JSON to the listener, so a
 * successful quote must come before delete can succeed.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.BurnBackBean;
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.model.bean.RemoveliquidityBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

/**
 * 移除流动性
 *
 */
public class DeleteFlowDialog extends Dialog {
    private boolean isShowing;

    Context mContext;
    private String btnTitle, msg1, msg2, msg3;
    private onClickListener clickListener;

    private TextView titleTV, mtv_content;
    @BindView(R.id.ed_deleteNum)
    EditText ed_deleteNum;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.tv_lp)
    TextView mTv_lp;
    @BindView(R.id.tv_assetID_balance)
    TextView mTvAssets_balance;
    @BindView(R.id.tv_sats_name)
    TextView mTv_sats_name;
    @BindView(R.id.ed_limit)
    EditText mEd_limit;
    @BindView(R.id.tv_1)
    TextView mTv_1;
    @BindView(R.id.tv_2)
    TextView mTv_2;

    @BindView(R.id.tv_errMsg)
    TextView mTv_errMsg;

    /**
     * Bound to the main looper so network replies can update views from whatever thread the
     * callback runs on.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private FlowAllTotalRecordsBean.DataBean mDataBean;

    private String sat;
    /**
     * Last amounts quoted by getBurn, kept as strings and parsed as long on delete; null before
     * any successful quote and after an error reply.
     */
    private String amount_a_min;
    private String amount_b_min;


    /**
     * bean must be non-null. initView reads its token_0 and liquidity, the quote its token_1, and
     * the removal request its token_0 and token_1.
     */
    public DeleteFlowDialog(Context context, String btnTitle, String msg1, String msg2, String msg3, FlowAllTotalRecordsBean.DataBean bean) {
        // The bean is only stored here; nothing reads it until onCreate runs initView.
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.btnTitle = btnTitle;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.mDataBean = bean;
    }


    /**
     * Without a listener, a tap that passes every check produces no result.
     */
    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_delete_flow);
        // Binding must follow setContentView, because the binder looks views up in the window's
        // decor view; initView, initEvent and editInit all use the bound fields.
        ButterKnife.bind(this);
        // Touching outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
        editInit();
    }

    private void initView() {
        mTv_sats_name.setText(mDataBean.getToken_0() + ": ");
        mTvAssets_balance.setText("ID:");
        mTv_lp.setText(mDataBean.getLiquidity());
        // The underline flag is OR-ed into the current flags so any paint flags already set are
        // kept.
        mTvAssets_balance.setPaintFlags(mTvAssets_balance.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);//下划线
        Window window1 = getWindow();
        // Full width, height wrapped to content, anchored to the bottom of the screen; the width
        // is then set again from the display width.
        window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window1.setGravity(Gravity.BOTTOM);
        //获取window的宽高
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();  //设置dialog的宽度为当前手机屏幕的宽度
        getWindow().setAttributes(lp);
    }

    private void editInit() {

        ed_deleteNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty field sends no request, so clearing it leaves the last quoted amounts
                // stored and displayed.
                if (StringUtils.isStrEmpty(ed_deleteNum.getText().toString()))
                    return;
                // Every change to a non-empty field sends its own request, and the stored amounts
                // come from whichever reply is handled last.
                getBurn();
            }
        });
    }

    @OnClick({R.id.tv_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_delete://
                String num = ed_deleteNum.getText().toString();
                if (StringUtils.isStrEmpty(num)) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt808));
                    return;
                }
                // The count must be a whole number of at least 1, so "0" shows a toast and stops,
                // while "5" goes on.
                int anInt = Integer.parseInt(num);
                if (anInt < 1) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt809));
                    return;
                }

                String percent = mEd_limit.getText().toString();
                if (StringUtils.isStrEmpty(percent)) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt625));
                    return;
                }

                // Delete is blocked until getBurn has stored a successful quote.
                if (StringUtils.isStrEmpty(amount_a_min) || StringUtils.isStrEmpty(amount_b_min)) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt810));
                    return;
                }


                //获取最小限额
                String min_a = NumberUtils.getMinNum(Long.parseLong(amount_a_min), Double.valueOf(percent));
                String min_b = NumberUtils.getMinNum(Long.parseLong(amount_b_min), Double.valueOf(percent));

                long a1 = Long.parseLong(min_a);

                // The first minimum must be at least 1.
                if (a1 < 1) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt811));
                    return;
                }

                long b1 = Long.parseLong(min_b);

                // The second minimum must reach ConStantUtil.ONE, and the toast adds that value to
                // its message.
                if (b1 < ConStantUtil.ONE) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt812) + ConStantUtil.ONE);
                    return;
                }

                // The request carries both tokens, the entered count, both minimums, the stored
                // public key and the fixed value 3.
                RemoveliquidityBean removeliquidityBean = new RemoveliquidityBean(mDataBean.getToken_0(), mDataBean.getToken_1(), num, min_a, min_b, SpManagerUitl.getNPublicKey(), 3);
                String removeJson = removeliquidityBean.toJson();
                if (clickListener != null) {
                    clickListener.onNextClick(removeJson);
                }
                break;

        }
    }

    private void initEvent() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvAssets_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    /**
     * Asks for the amounts returned by burning the entered count in the row's pool.
     */
    private void getBurn() {
        String token1 = mDataBean.getToken_1();
        LogUntil.d("getShareBalance" + token1);
        RetrofitHelper.getRequest(false, mContext, APIManager.burnliquidity(token1, ed_deleteNum.getText().toString()), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String jsonObject) {
                LogUntil.d("getBurn>" + jsonObject);

                BurnBackBean burnBackBean = GsonUtils.GsonToBean(jsonObject, BurnBackBean.class);

                // Both branches change views and stored amounts, so they run through the
                // main-thread handler.
                handler.post(() -> {
                    // errno 0 means success. Otherwise the error text is shown, both amounts
                    // display as 0, and amount_a_min and amount_b_min are cleared.
                    if (burnBackBean.getErrno() == 0) {
                        mTv_errMsg.setVisibility(View.GONE);
                        amount_a_min = burnBackBean.getData().getAmount_a();
                        amount_b_min = burnBackBean.getData().getAmount_b();
                        mTv_1.setText(mContext.getString(R.string.app_txt813) + ":" + burnBackBean.getData().getAmount_a());
                        mTv_2.setText(mContext.getString(R.string.app_txt814) + ":" + burnBackBean.getData().getAmount_b());
                    } else {
                        mTv_errMsg.setVisibility(View.VISIBLE);
                        mTv_errMsg.setText(mContext.getString(R.string.app_txt90) + ":" + burnBackBean.getErrmsg());
                        amount_a_min = null;
                        amount_b_min = null;

                        mTv_1.setText(mContext.getString(R.string.app_txt813) + ":0");
                        mTv_2.setText(mContext.getString(R.string.app_txt814) + ":0");
                    }

                });
            }

            @Override
            public void onFailure(String e) {
                // A failed request only shows a toast, and any amounts stored earlier stay as they
                // were.
                ToastUtils.initToast(mContext, e);
            }

            @Override
            public void onInvalidData(String json) {

            }
        });
    }

    /**
     * Receives the removal request as a JSON string when delete passes every check.
     */
    public interface onClickListener {
        void onNextClick(String contents);

    }
}
