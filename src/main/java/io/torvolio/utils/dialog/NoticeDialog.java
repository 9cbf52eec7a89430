/*
 * Shows a notice sheet at the bottom of the screen with close, copy and next actions. Close
 * dismisses the dialog. Copy and next only forward to the listener registered through
 * setAOnclickListener; the dialog does not dismiss itself for them, and they do nothing when no
 * listener is set.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.torvolio.R;

public class NoticeDialog extends Dialog {

    Context mContext;
    private TextView titleTV;
    private TextView message;
    private String titleStr;
    private String messageStr;
    private onClickListener clickListener;
    private TextView mTv_copy;
    private TextView mTv_next;
    private ImageView mImg_close;

    public NoticeDialog(@NonNull Context context) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
    }

    /**
     * Can be called before or after show, because the click lambdas read the field at tap time.
     */
    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_notice);
        // Taps outside the dialog do not close it, but back still does, since cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);

        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        // Full width, content height, anchored at the bottom. p.width then sets the same width
        // again in pixels from the display.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    private void initEvent() {
        mImg_close.setOnClickListener(view -> dismiss());
        mTv_copy.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onCopyClick();
            }
        });
        mTv_next.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onNextClick();
            }
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument resolves here and is only stored
     * in titleStr.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setMessage(String mes) {
        this.messageStr = mes;
    }


    public interface onClickListener {
        void onCopyClick();

        void onNextClick();
    }


}
