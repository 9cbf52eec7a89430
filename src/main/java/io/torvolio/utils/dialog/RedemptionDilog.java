/*
 * Shows a full-width confirmation dialog that displays a redemption amount string and reports
 * confirmation through PledgeDepositDialog's listener type. onCreate binds the views before
 * initView writes the amount. The confirm button reaches onClick through the binding class, and
 * the close icon dismisses the dialog.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;

public class RedemptionDilog extends Dialog {
    @BindView(R.id.img_close)
    ImageView img_close;
    @BindView(R.id.tv_num)
    TextView tv_num;

    /**
     * Typed as PledgeDepositDialog.onClickListener, not the interface nested at the end of this
     * class, so callers must supply that type.
     */
    private PledgeDepositDialog.onClickListener clickListener;
    Context mContext;
    private String number;

    public RedemptionDilog(Context context, String s) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        // The amount string is shown in tv_num exactly as given, with no formatting.
        this.number = s;
    }


    public void setAOnclickListener(PledgeDepositDialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_redemption);
        // Binding must come before initView, which writes into tv_num.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();

    }


    private void initView() {
        tv_num.setText(number);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        // Confirming passes an empty string and leaves the dialog open. Closing it is left to the
        // listener or the close icon.
        if (view.getId() == R.id.tv_sure) {


            if (clickListener != null) {
                clickListener.onNextClick("");
            }

        }
    }

    private void initEvent() {
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    /**
     * Has the same shape as PledgeDepositDialog's interface, but setAOnclickListener does not
     * accept this type.
     */
    public interface onClickListener {
        void onNextClick(String info);
    }
}
