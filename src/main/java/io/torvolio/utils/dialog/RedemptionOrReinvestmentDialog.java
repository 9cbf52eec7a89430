/*
 * Shows a full-width, centred dialog with two choices and reports the user's pick to a listener as
 * a tag string. onCreate inflates the layout, binds views, sizes the window and wires the close
 * icon. The two choice views reach onClick through the @OnClick binding. The listener must be set
 * before the user taps, because with no listener both choices do nothing.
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

public class RedemptionOrReinvestmentDialog extends Dialog {
    @BindView(R.id.img_close)
    ImageView img_close;
    Context mContext;
    private String msg1;
    private String msg2;
    private String msg3;
    private String amount_a_min;
    private String amount_b_min;
    private String btnTitle;
    private TextView titleTV;
    private TextView mtv_content;

    private boolean isShowing;

    private onClickListener clickListener;
    private String sat;

    public RedemptionOrReinvestmentDialog(Context context, String msg1) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.msg1 = msg1;
    }
    public void setAOnclickListener(onClickListener onListener){
        this.clickListener = onListener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_redemption_or_reinvestment);
        // Binding must come after setContentView, because the binding looks up img_close and both
        // choice views in the window's decor view and would not find them earlier.
        ButterKnife.bind(this);
        // Taps outside the dialog do not dismiss it, so the close icon or a back press closes it.
        setCanceledOnTouchOutside(false);
        Window win = this.getWindow();
        if (win != null){
            win.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
        getFree();
    }
    private void initView() {
        Window win = this.getWindow();
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        win.setGravity(Gravity.CENTER);
        Display display = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // Forces the width to the display's pixel width so the dialog spans the screen; the change
        // takes effect only when the attributes are written back with setAttributes.
        lp.width = (int) display.getWidth();// 改变窗口宽度为屏幕宽度
        this.getWindow().setAttributes(lp);
    }
    @OnClick({R.id.tv_Redemption, R.id.tv_reinvestment})
    public void onClick(View view) {
        int id = view.getId();
        // Redemption sends tag "1" and reinvestment sends tag "2", so the listener must branch on
        // these exact strings; the dialog stays open after either, leaving dismissal to the
        // listener.
        if (id == R.id.tv_Redemption) {
            if (clickListener != null){
                clickListener.onNextClick("1");
            }
        } else if (id == R.id.tv_reinvestment) {
            if (clickListener != null){
                clickListener.onNextClick("2");
            }
        }
    }
    private void initEvent(){
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }
    public void getFree() {
    }
    public interface  onClickListener{
        void onNextClick(String tag);
    }
}
