/*
 * Shows a modal dialog from the dia_issue_free layout with one text block and copy, next and close
 * controls. The constructor stores the text; onCreate inflates the layout, and initView writes
 * messageStr into tv_0. Because of this, setMessage changes the shown text only if called before
 * the dialog is first created. Copy and next are forwarded to the listener set with
 * setAOnclickListener, and only copy also dismisses.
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

import io.torvolio.R;

public class IssueFreeDialog extends Dialog {

    private ImageView mImg_close;
    Context mContext;
    private String titleStr;
    private String messageStr;
    private TextView mTv_copy;
    private TextView mTv_next;
    private TextView mtv_content;
    private onClickListener clickListener;
    private TextView titleTV;

    public IssueFreeDialog(Context mContext, String copyStr) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.messageStr = copyStr;
    }

    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_issue_free);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);//添加动画
        }
        initView();
        initEvent();
    }

    private void initView() {

        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);
        mtv_content = findViewById(R.id.tv_0);
        // messageStr is read once here; later setMessage calls do not update the view.
        mtv_content.setText(messageStr);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // 获取对话框当前的参数值
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Replaces the MATCH_PARENT width with the display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen.
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
    }

    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy button forwards to the listener and dismisses the dialog, only when a
                // listener is set. With no listener it does nothing.
                if (clickListener != null) {
                    clickListener.onCopyClick();
                    dismiss();
                }

            }
        });
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike copy, next leaves the dialog open, so the listener must dismiss it if
                // that is wanted.
                if (clickListener != null) {
                    clickListener.onNextClick();
                }

            }
        });
    }

    public void setTitle(String title) {
        this.titleStr = title;
    }

    /**
     * Takes effect only before onCreate runs initView.
     */
    public void setMessage(String message) {
        this.messageStr = message;
    }


    public interface onClickListener {
        void onNextClick();

        void onCopyClick();
    }
}
