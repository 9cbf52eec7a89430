/*
 * Shows a detail dialog with a fixed title, four caller-supplied texts, and optional copy and next
 * buttons. The constructor only stores its arguments; onCreate then fills the views in initView
 * and attaches click handlers in initEvent, so the texts take effect when the dialog is first
 * shown. The isShowing flag decides whether copy and next appear, and both buttons report through
 * the single onClickListener set by setAOnclickListener.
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

public class FreeDatailDialog extends Dialog {

    Context mContext;
    private TextView titleTV;
    private ImageView mImg_close;
    private TextView mTv_copy;
    private TextView mTv_next, mTv_0;
    private TextView mTv_1;
    private TextView mTv_2;
    private TextView mTv_3;
    private TextView mtv_content;
    private onClickListener clickListener;

    private String btnTitle;
    private String msg1;
    private String msg2;
    private String msg3;
    /**
     * Fixed at construction; when false, copy and next are hidden and only the close icon remains.
     */
    private boolean isShowing;

    /**
     * btnTitle goes to tv_0, and msg1, msg2 and msg3 go to tv_1, tv_2 and tv_3.
     */
    public FreeDatailDialog(Context context, String btnTitle, String msg1, String msg2, String msg3, boolean isShowing) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.btnTitle = btnTitle;
        this.msg1 = msg1;
        this.msg2 = msg2;
        this.msg3 = msg3;
        this.isShowing = isShowing;
    }


    /**
     * May be called before or after the dialog is shown, since the handlers read the field at
     * click time.
     */
    public void setAOnclickListener(onClickListener onListener) {
        this.clickListener = onListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_issue_free);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //添加动画

        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);
        titleTV = findViewById(R.id.tv_tilte);
        mTv_1 = findViewById(R.id.tv_1);
        mTv_2 = findViewById(R.id.tv_2);
        mTv_3 = findViewById(R.id.tv_3);
        mTv_0 = findViewById(R.id.tv_0);
        mTv_0.setText(btnTitle);
        mTv_1.setText(msg1);
        mTv_2.setText(msg2);
        mTv_3.setText(msg3);

        titleTV.setText(mContext.getString(R.string.app_txt492));
        // GONE rather than INVISIBLE also removes the buttons' space from the layout.
        if (isShowing) {
            mTv_next.setVisibility(View.VISIBLE);
            mTv_copy.setVisibility(View.VISIBLE);
        } else {
            mTv_next.setVisibility(View.GONE);
            mTv_copy.setVisibility(View.GONE);
        }

        //Global the dialog window height,width
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        // Replaces the MATCH_PARENT width with the display's pixel width.
        Display d = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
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
            public void onClick(View view) {
                // Copy notifies the listener and dismisses only when a listener is set.
                if (clickListener != null) {
                    clickListener.onCopyClick();
                    dismiss();
                }
            }
        });

        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next leaves the dialog open, unlike copy.
                if (clickListener != null) clickListener.onNextClick();
            }
        });

    }


    /**
     * Both callbacks must be implemented; each is reached from its own button in this
     * dialog.
     */
    public interface onClickListener {
        void onCopyClick();

        void onNextClick();
    }


}
