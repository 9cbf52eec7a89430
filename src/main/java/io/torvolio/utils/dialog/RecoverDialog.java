/*
 * Shows a progress dialog for a recovery run: a spinning loading image, a scrolling log text, and
 * close and submit controls whose visibility the caller controls. While work runs, the caller
 * pushes log text with updateLogContent and passes isFinish once done; updateHint(false) then
 * collapses the dialog back to just the close icon. Both controls fire the same single callback,
 * and nothing in this class calls dismiss. updateLogContent and updateHint use views looked up in
 * initView, so they must only be called after onCreate.
 */
package io.torvolio.utils.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import io.torvolio.R;

public class RecoverDialog extends Dialog {
    private String titleStr;
    private ImageView mImg_loading;
    private TextView mtv_dialog_loading_data;

    private onClickListener clickListener;
    private ImageView mImg_close;
    private Context mContext;
    private TextView mTv_content;
    private TextView mTv_to_mian;
    private TextView tv_submit;
    private ObjectAnimator animator;
    private ScrollView scrollView;
    private String btnTitle;
    private TextView mtv_tip;

    /**
     * txt fills the content-data text, and title becomes the submit button's label.
     */
    public RecoverDialog(Context context, String txt, String title) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.titleStr = txt;
        this.btnTitle = title;
    }


    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface onClickListener {
        void onClick();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_recover);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }


    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mtv_dialog_loading_data = findViewById(R.id.tv_content_data);
        mtv_dialog_loading_data.setText(titleStr);
        tv_submit = findViewById(R.id.tv_submit);
        mTv_content = findViewById(R.id.tv_content);
        mImg_loading = findViewById(R.id.img_loading);
        scrollView = findViewById(R.id.scroll_View);
        mTv_to_mian = findViewById(R.id.tv_to_mian);
        mtv_tip = findViewById(R.id.tv_tip);
        tv_submit.setText(btnTitle);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        // setCancelable(false) also blocks the back button, so the dialog stays up until code
        // dismisses it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        startAnimator();
    }

    /**
     * Rotates the loading image from 0 to 360 degrees every 1000 ms, restarting without end at a
     * constant speed.
     */
    private void startAnimator() {

        // 创建旋转动画对象
        animator = ObjectAnimator.ofFloat(mImg_loading, "rotation", 0f, 360f);
        animator.setDuration(1000); // 动画持续时间，单位毫秒
        animator.setRepeatCount(ValueAnimator.INFINITE); // 无限循环
        animator.setRepeatMode(ValueAnimator.RESTART); // 重复模式
        animator.setInterpolator(new LinearInterpolator()); // 线性插值器，使旋转速度恒定
        animator.start();


    }


    /**
     * Both the close icon and the submit button call the same no-argument callback, so the
     * listener cannot tell which one was tapped.
     */
    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.onClick();
                }
            }
        });

    }

    /**
     * Replaces the log text rather than appending to it, then scrolls to the bottom. isFinish true
     * reveals the back-to-main text and the submit button. false hides the close icon so it cannot
     * be tapped mid-run. Neither branch brings the close icon back.
     */
    public void updateLogContent(String content, boolean isFinish) {
        mTv_content.setText(content);


        scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        if (isFinish) {
            mTv_to_mian.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
        } else {
            mImg_close.setVisibility(View.GONE);
        }

    }

    /**
     * Only false has an effect: it restores the close icon and hides the tip, the back-to-main
     * text and the submit button. true leaves every view as it is.
     */
    public void updateHint(boolean hint) {
        if (!hint) {
            mImg_close.setVisibility(View.VISIBLE);
            mtv_tip.setVisibility(View.GONE);
            mTv_to_mian.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
        }
    }

    /**
     * Assigns the same field as setAOnclickListener, so whichever setter runs last decides the
     * callback.
     */
    public void setlickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
