/*
 * Shows a full-width dialog anchored to the bottom of the screen, with a message and two labelled
 * buttons, and reports button taps to a listener the caller supplies. The constructor only stores
 * the three strings. onCreate inflates the layout, then initView copies the strings into the text
 * views and sizes the window, and initEvent wires the clicks. The close image dismisses the dialog
 * itself, but the two buttons only call onCancelClick or onOkClick, so the dialog stays open
 * unless the listener closes it.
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
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;

public class ChanedPassWordDialog extends Dialog {

    Context mContext;

    private ImageView mImg_close;
    private TextView mTv_copy, mTv_next;
    private TextView mtv_content;
    private TextView message;
    private String titleTV, btnTitle, bt2Title;


    public ChanedPassWordDialog(Context context,
                                String message,
                                String one,
                                String two) {
        super(context, R.style.wallectDialog);
        mContext = context;
        titleTV = message;
        this.btnTitle = one;
        this.bt2Title = two;

    }


    /**
     * The listener is read at click time, so it can be set before or after show(). While it is
     * null, taps on the two buttons do nothing.
     */
    private onClickListener clickListener;

    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_changedpassword);
        // Touches outside the window leave the dialog open, so the close image is its on-screen
        // way out.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }

    private void initView() {

        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);

        mtv_content = findViewById(R.id.tv_content);
        // This runs only after setContentView in onCreate, because findViewById finds nothing
        // before the layout is inflated.
        mtv_content.setText(titleTV);
        mTv_copy.setText(btnTitle);
        mTv_next.setText(bt2Title);

        // Full-width dialog anchored to the bottom of the screen
        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Overwrites the width with the display's width in pixels, for example 1080 on a screen
        // 1080 pixels wide, and setAttributes then applies it.
        lp.width = d.getWidth();

        getWindow().setAttributes(lp);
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
                // The cancel callback fires without dismissing, so closing after either button is
                // left to the listener.
                if (clickListener != null) {
                    clickListener.onCancelClick();
                }
            }
        });
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onOkClick();
                }
            }
        });
    }


    public interface onClickListener {
        void onCancelClick();

        void onOkClick();
    }
}
