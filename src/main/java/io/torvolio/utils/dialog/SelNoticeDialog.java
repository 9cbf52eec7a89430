/*
 * Shows a centred, full-width notice dialog with a title, a button label and an optional code
 * line, built from the dialog_sdk_version layout and bound by ButterKnife. Back presses and
 * outside touches are turned off, so only the close icon dismisses it, while the submit button
 * only calls back to the stored listener.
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
import io.torvolio.utils.StringUtils;

public class SelNoticeDialog extends Dialog {
   @BindView(R.id.img_close)
   ImageView mImg_close;

    Context mContext;
    private onClickListener onClickListener;
    @BindView(R.id.tv_content_data)
    TextView tv_content_data;
    @BindView(R.id.tv_tilte)
    TextView tv_tilte;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.tv_usercode)
    TextView tv_usercode;

    private boolean isNormalCloseSelected = true;

    private String titleStr;
    private String btnTitle;
    private onClickListener clickListener;
    private String messageStr;
    private String code;

    /**
     * With this constructor code stays null, so tv_usercode keeps the visibility set in the
     * layout.
     */
    public SelNoticeDialog(Context context,String titleStr,String btnTitle) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.btnTitle = btnTitle;
    }
    public SelNoticeDialog(Context context,String titleStr,String btnTitle,String code) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.btnTitle = btnTitle;
        this.code=code;
    }
    /**
     * This listener is stored in clickListener and is also the one onClick calls, like one set
     * through setlickListener.
     */
    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
        this.onClickListener = listener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sdk_version);
        // bind must follow setContentView, because the binding looks the views up in the window's
        // decor view; initView then relies on the bound fields.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
    }

    private void initView() {
        tv_tilte.setText(titleStr);
        tv_submit.setText(btnTitle);
        // The code row is made visible only when a non-empty code was passed.
        if (!StringUtils.isStrEmpty(code)){
            tv_usercode.setText(code);
            tv_usercode.setVisibility(View.VISIBLE);
        }
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);
        // Back presses and outside touches are both blocked, which leaves the close icon as the
        // only way the dialog dismisses itself.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /**
     * With no listener set through setlickListener or setAOnclickListener, submit does nothing.
     */
    @OnClick({R.id.tv_submit, R.id.img_close})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (onClickListener != null)
                onClickListener.onClick();
        } else if (view.getId() == R.id.img_close) {
                    dismiss();

        }
    }
    public interface onClickListener {
        void onClick();
    }
    /**
     * Replaces the listener that submit calls, including one that was given to setAOnclickListener
     * earlier.
     */
    public void setlickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
