/*
 * Shows a centered, non-cancelable notice with a caller-supplied message and reports a confirm tap
 * through a listener. onCreate inflates the layout and binds tvMsg with ButterKnife before calling
 * setWindowingMode, which needs that bound view to write msg. The dialog does not dismiss itself
 * on confirm, so closing it is left to the listener or the caller.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;

public class AllNoticeDialog extends Dialog {
    private String msg;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    private Context context;
    private OnSimCardSelectedListener listener;

    public AllNoticeDialog(Context context, String msg, OnSimCardSelectedListener listener) {
        super(context, R.style.wallectDialog);
        this.listener = listener;
        this.context = context;
        this.msg=msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_all_notice);
        ButterKnife.bind(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }

        setWindowingMode();
    }

    /**
     * Public, but it writes tvMsg, so calling it before onCreate has bound the views would throw.
     * It also makes the window background transparent and sets the width to the default display's
     * pixel width.
     */
    public void setWindowingMode() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager display = getWindow().getWindowManager();
        Display d = display.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        tvMsg.setText(msg);

    }

    /**
     * ButterKnife routes the btn_confirm tap here; with a null listener the tap is ignored.
     */
    @OnClick(R.id.btn_confirm)
    public void onClick(View view) {
        if (view.getId() == R.id.btn_confirm) {
            if (listener != null) {
                // Every confirm passes this same fixed literal; nothing is read from the views.
                String selectedSimCard = "卡1";
                listener.onSimCardSelected(selectedSimCard);
            }
        }
    }

    public interface OnSimCardSelectedListener {
        void onSimCardSelected(String selectedSimCard);
    }
}
