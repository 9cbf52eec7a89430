/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a text message, a close icon
 * and a next button. onCreate inflates the layout, initView finds the views and writes the
 * message, and initEvent attaches the taps. Close dismisses the dialog, and next forwards to the
 * listener registered through setAOnclickListener. The message is read only in initView, so
 * setMessage changes what is shown only when called before the dialog is first created.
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

public class AddressDialog extends Dialog {

    Context mContext;
    private TextView titleTV;
    private TextView message;
    private ImageView mImg_close;
    private TextView mtv_content;
    private TextView mTv_next;
    private String titleStr, messageStr;
    private onClickListener clickListener;

    public AddressDialog(Context mContext, String messageStr) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.messageStr = messageStr;
    }

    /**
     * Can be called before or after show, because the next-button handler reads clickListener at
     * tap time; with no listener set, a tap does nothing.
     */
    public void setAOnclickListener(onClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_new_address);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }

    private void initView() {
        // If the layout lacks one of these ids the lookup returns null, and the setText or
        // setOnClickListener call that follows would throw.
        mImg_close = findViewById(R.id.img_close);
        mtv_content = findViewById(R.id.tv_content);
        mTv_next = findViewById(R.id.tv_next);
        mtv_content.setText(messageStr);
        Window dialogWindow = getWindow();
        // The width set here is then replaced by the default display's width in pixels, while the
        // height stays wrap-content.
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager display = getWindow().getWindowManager();
        Display d = display.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        // Neither back presses nor outside taps close the dialog; only the close icon dismisses
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {

        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * The stored value is applied only in initView, so it must be set before the first show to
     * appear.
     */
    public void setMessage(String title) {
        this.messageStr = title;
    }

    public interface onClickListener {

        void onNextClick();
    }

}
