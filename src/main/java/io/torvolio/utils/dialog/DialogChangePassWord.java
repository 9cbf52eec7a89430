/*
 * A bottom-anchored dialog using the dialog_qr layout. onCreate sets the layout, looks up the
 * close, copy and next views, sizes the window to full width, then wires the taps: close dismisses
 * the dialog, while copy and next go to the listener if one is set. setTitle and setMessage only
 * store strings in fields.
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

public class DialogChangePassWord extends Dialog {
    private TextView titleTV, message;

    Context mContext;
    private String titleStr, messageStr;

    /**
     * Typed as the interface declared in NoticeDialog, not the onClickListener nested in this
     * class.
     */
    private NoticeDialog.onClickListener clickListener;

    private ImageView mImg_close;
    private TextView mTv_copy, mTv_next;

    public DialogChangePassWord(Context context) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
    }


    public void setAOnclickListener(NoticeDialog.onClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }

    private void initView() {
        // Looked up after setContentView in onCreate; initEvent runs next and needs these fields
        // to be set.
        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);


        Window window1 = getWindow();
        window1.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window1.setGravity(Gravity.BOTTOM);
        //获取window的宽高
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth();  //设置dialog的宽度为当前手机屏幕的宽度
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
                // Before setAOnclickListener is called, copy and next taps do nothing.
                if (clickListener != null) {
                    clickListener.onCopyClick();
                }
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

    public interface onClickListener {
        void onNextClick();

        void onCopyClick();
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the call only
     * stores the text in titleStr.
     */
    public void setTitle(String title) {
        this.titleStr = title;
    }

    public void setMessage(String message) {
        this.messageStr = message;
    }
}
