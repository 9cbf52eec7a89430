/*
 * Shows a full-width dialog pinned to the bottom of the screen for withdrawing the LP award
 * balance held in the data bean passed to the constructor. The constructor only stores its
 * arguments. onCreate inflates the layout, binds the views, fills them from the bean in initView
 * and wires the close icon in initEvent. Tapping tv_delete checks the balance against 100 again.
 * If it passes, it builds a JSON request from the bean's two tokens, the stored public key and the
 * formatted balance, and passes that JSON to the listener set through setAOnclickListener.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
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
import io.torvolio.model.bean.FlowAllTotalRecordsBean;
import io.torvolio.model.bean.WithdrawalincentiveBean;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;

public class WithdrawaLincentiveDialog extends Dialog {
    @BindView(R.id.tv_assetID_balance)
    TextView mTvAssets_balance;
    @BindView(R.id.tv_lp)
    TextView mTv_lp;
    @BindView(R.id.ed_deleteNum)
    EditText ed_deleteNum;
    @BindView(R.id.tv_1)
    TextView mTv_1;
    @BindView(R.id.tv_2)
    TextView mTv_2;
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    /**
     * Receives the JSON built in onClick. It is read when the tap happens, so it can be set before
     * or after show(). If it is null, a valid tap does nothing.
     */
    private onClickListener clickListener;
    Context mContext;
    private boolean isShowing;
    private TextView titleTV;
    private String btnTitle;
    private String msg1;
    private String msg2;
    private String msg3;
    private TextView mtv_content;
    @BindView(R.id.tv_sats_name)
    TextView mTv_sats_name;
    private String sat;
    @BindView(R.id.ed_limit)
    EditText mEd_limit;
    /**
     * initView and onClick both dereference this bean and its lp_award_balance, so it must be
     * non-null with a numeric balance before the dialog is created.
     */
    private FlowAllTotalRecordsBean.DataBean mDataBean;
    private String amount_a_min;
    private String amount_b_min;
    @BindView(R.id.tv_errMsg)
    TextView mTv_errMsg;

    /**
     * Views are not touched here because they exist only after setContentView and binding in
     * onCreate.
     */
    public WithdrawaLincentiveDialog(Context mContext,String btnTitle,String msg1,String msg2,String msg3, FlowAllTotalRecordsBean.DataBean dataBean) {
        super(mContext, R.style.wallectDialog);
        this.mContext=mContext;
        this.btnTitle=btnTitle;
        this.msg1=msg1;
        this.msg2=msg2;
        this.msg3=msg3;
        this.mDataBean=dataBean;

}

    public void setAOnclickListener(onClickListener confirmListener) {
        this.clickListener = confirmListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_withdrawal_incentive);
        // This must run after setContentView, because the binding looks up each required view by
        // id in the inflated layout and throws if one is missing.
        ButterKnife.bind(this);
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
        mTv_sats_name.setText(mDataBean.getToken_0()+": ");
        mTvAssets_balance.setText("ID:");
        mTv_lp.setText(mDataBean.getLp_award_balance());
        // The button label uses the same NumberUtils formatter as the amount sent in onClick, so
        // the shown and submitted amounts match.
        tv_delete.setText(mContext.getString(R.string.app_txt665)+" : "+ NumberUtils.getLp_award_balance(mDataBean.getLp_award_balance()));

        // A balance of "150.5" gets the btn_issue_bg background and "99.9" gets bg_gary. The
        // button stays visible in both cases, so the threshold is checked again on tap.
        // parseDouble throws if the balance is not numeric.
        if (Double.parseDouble(mDataBean.getLp_award_balance())>=100){
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setBackgroundResource(R.drawable.btn_issue_bg);
        }else {
            tv_delete.setVisibility(View.VISIBLE);
            tv_delete.setBackgroundResource(R.drawable.bg_gary);
        }

        // OR-ing the flag adds the underline and keeps the paint flags already set.
        mTvAssets_balance.setPaintFlags(mTvAssets_balance.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // 设置宽度为屏宽, 靠近屏幕底部。
        final Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        // The width is set to the display's pixel width on the window attributes, on top of the
        // MATCH_PARENT layout set above.
        Display defaultDisplay = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = defaultDisplay.getWidth();
        getWindow().setAttributes(attributes);
    }

    /**
     * The generated binding routes tv_delete clicks here through a debouncing listener.
     */
    @OnClick({R.id.tv_delete})


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                // This is the same 100 threshold as initView. A balance of "42" shows the
                // app_txt823 toast and returns before any JSON is built.
                if (Double.parseDouble(mDataBean.getLp_award_balance())<100){
                    ToastUtils.initToast(mContext,mContext.getString(R.string.app_txt823));
                    return;
                }
                // The request fields are taken in order: token_0, token_1, the public key from
                // SpManagerUitl, and the formatted balance as a string.
                String json = new WithdrawalincentiveBean(mDataBean.getToken_0(),mDataBean.getToken_1(),SpManagerUitl.getNPublicKey(),String.valueOf(NumberUtils.getLp_award_balance(mDataBean.getLp_award_balance()))).toJson();
                if (this.clickListener != null) {
                    // The dialog is not dismissed here, so closing it after the callback is up to
                    // the caller.
                    this.clickListener.onNextClick(json);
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
     * The callback gets the serialized withdrawal request as its single argument.
     */
    public interface onClickListener {
        void onNextClick(String text);

    }

    private void editInit() {
    }

}
