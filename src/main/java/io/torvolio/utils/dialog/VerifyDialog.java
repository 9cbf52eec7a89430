/*
 * Shows a modal notice with one content text and one submit button. The constructor takes the
 * content text and the button label, and onCreate puts both into the layout under a fixed heading
 * string. Back presses and outside taps cannot close it, so only the close image or caller code
 * dismisses it. Submit notifies up to two callers, and setTitle can replace the content text after
 * the dialog is created.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.StringUtils;

public class VerifyDialog extends Dialog {
    Context mContext;
    private ImageView mImg_close;
    private TextView mTv_next, titleTV, mtv_dialog_loading_data, tv_submit, mTv_tilte;
    private ImageView m_img_loading;
    private String messageStr, titleStr, btnTitle;
    /**
     * Two slots of the same type let two callers each attach a submit callback, one through
     * setAOnclickListener and one through setlickListener.
     */
    private onClickListener clickListener;
    private onClickListener onClickListener;

    public VerifyDialog(Context context, String title, String btnTitle) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.titleStr = title;
        this.btnTitle = btnTitle;
    }

    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sdk_version);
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
        // The constructor's title argument becomes the body text, not the heading.
        mtv_dialog_loading_data.setText(titleStr);
        mtv_dialog_loading_data.setTextColor(mContext.getResources().getColor(R.color.color_3468));
        tv_submit = findViewById(R.id.tv_submit);
        mTv_tilte=(TextView)findViewById(R.id.tv_tilte);
        // The heading is a fixed string and ignores the constructor arguments.
        mTv_tilte.setText("重要提醒");
        tv_submit.setText(btnTitle);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(17);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        // This blocks the back key. Together with the outside-touch setting, it leaves the close
        // image as the user's only way out.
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

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listeners given to setlickListener and setAOnclickListener are called on submit.
                if(onClickListener!=null){
                    // This listener runs first and the other second, and either is skipped when
                    // null.
                    onClickListener.onClick();
                }
                if(clickListener!=null){
                    clickListener.onClick();
                }
            }
        });

    }

    /**
     * This writes to a view found in initView, so it works only after onCreate. An empty or null
     * title shows a fixed placeholder and keeps the previous titleStr.
     */
    public void setTitle(String title) {
        if (StringUtils.isStrEmpty(title)) {
            mtv_dialog_loading_data.setText("加载中...");
            return;
        }
        mtv_dialog_loading_data.setText(title);
        titleStr = title;
    }

    public interface onClickListener {

        void onClick();
    }

    public void setlickListener(onClickListener onClicklisterner ){
        this.onClickListener=onClicklisterner;
    }
}
