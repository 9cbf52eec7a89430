/*
 * Shows an amount in sats with Copy, Next and close controls, and forwards button presses to a
 * listener. The message is written into the content view once, in initView during onCreate. Close
 * dismisses directly, while Copy and Next go through the listener.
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
import io.torvolio.utils.ConStantUtil;

public class CastFreeDialog extends Dialog {
    private TextView titleTV,mtv_content;
    private ImageView mImg_close;
    private TextView mTv_copy, mTv_next;//复制 下一步
    private String titleStr, messageStr;
    private onClickListener clickListener;
    Context mContext;
    public CastFreeDialog(Context context, String message) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.messageStr = message;
    }

    public interface onClickListener {
        void onNextClick();
        void onCopyClick();
    }
    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cast_free);
        // Outside taps are ignored, but back press can still cancel because cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);
        //点外面不消失
        initView();
        initEvent();
    }


    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);

        mtv_content = findViewById(R.id.tv_content);
        // The text is the app_txt807 string, a colon, the message and the SATS suffix. Calling
        // setMessage after the dialog is created does not refresh it.
        mtv_content.setText(mContext.getString(R.string.app_txt807)+":"+messageStr+ConStantUtil.SATS);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p); //设置生效
    }


    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mTv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copy dismisses only after the listener runs; with no listener set, Copy neither
                // reports nor closes.
                if (clickListener != null) {
                    clickListener.onCopyClick();
                    dismiss();
                }
            }
        });
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Next leaves the dialog open, so the listener must dismiss it when needed.
                if (clickListener != null) {
                    clickListener.onNextClick();
                }
            }
        });
    }

    /**
     * Overloads Dialog.setTitle(CharSequence). A String argument lands here and only stores
     * titleStr.
     */
    public void setTitle(String title){
        titleStr = title;
    }

    public void setMessage(String message){
       messageStr = message;
    }

}
