/*
 * Shows a full-width progress dialog that can't be cancelled. Its text line comes from the
 * constructor's title, and its image spins endlessly from the moment the dialog is created. The
 * close image dismisses it, and dismissImmediately lets callers hide it without checking whether
 * it is showing. setTitle writes straight to the text view, so it depends on onCreate having run.
 */
package io.torvolio.utils.dialog;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.StringUtils;

/*
 * 加载提示框
 */
public class LoadingDialog extends Dialog {
    Context mContext;
    private ImageView mImg_close;
    private ImageView m_img_loading;
    private TextView mTv_next;
    private TextView titleTV;
    private TextView message, mtv_dialog_loading_data;
    private NoticeDialog.onClickListener clickListener;
    private String messageStr;
    private String titleStr;

    /**
     * The title is kept until onCreate, where initView puts it into the text view.
     */
    public LoadingDialog(Context context, String title) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.titleStr = title;
    }

    public void setAOnclickListener(NoticeDialog.onClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mtv_dialog_loading_data = findViewById(R.id.tv_dialog_loading_data);
        mTv_next = findViewById(R.id.tv_next);
        m_img_loading = findViewById(R.id.img_loading);
        mtv_dialog_loading_data.setText(titleStr);
        // Starts before the window is sized; the animator is not stored, and nothing in this class
        // cancels it.
        startAnimator();
        Window dialogWindow = getWindow();
        //获取屏幕宽、高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        // The back key and outside taps can't close it; only the close image or a call from code
        // can.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void startAnimator() {
        // Rotates the image through one full turn in 1000 ms. A repeat count of -1 means infinite,
        // and RESTART jumps back to 0°, so with the linear interpolator it turns at a steady 360°
        // per second.
        ObjectAnimator animator = ObjectAnimator.ofFloat (m_img_loading, "rotation", 0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
    }

    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setTitle(String title) {
        // An empty title shows the app_txt302 string instead and returns without storing, so
        // titleStr keeps its last non-empty value. mtv_dialog_loading_data is only set in
        // initView, so calling this before the dialog is created throws a NullPointerException.
        if (StringUtils.isStrEmpty(title)) {
            mtv_dialog_loading_data.setText(mContext.getString(R.string.app_txt302));
            return;
        }
        mtv_dialog_loading_data.setText(title);
        titleStr = title;
    }

    public void dismissImmediately() {
        // A dialog that is not showing is left alone, and any exception from dismiss is swallowed,
        // so repeated calls don't throw.
        try {
            if (isShowing()) {
                dismiss();
            }
        } catch (Exception e) {
        }
    }
}
