/*
 * Shows a fee-rate dialog with a default rate and an input box, and reports the chosen rate
 * through a listener. onCreate inflates the layout, binds the views and sizes the window in
 * initView, then wires the buttons in initEvent. Submitting does not close the dialog; only the
 * close icon dismisses it.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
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
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class BumpDialog extends Dialog {
    Activity mContext;
    private TextView mTvAbsenteeism;

    private TextView mTv_submit;//提交 取消
    private ImageView mImg_close;//提交 取消
    private HostDialog.onSureClickListener onListener;
    private TextView mtv_free;
    private String mAmountFree;
    /**
     * Default rate given by the caller. It is shown as text and sent in place of an empty input.
     */
    private String mFree;
    public List<WalletListBean> walletList;

    public BumpDialog(Activity context, String mFree) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.mFree = mFree;
    }

    public interface onSureClickListener {
        void onOkClick(String ammount);
    }
    public void setOnclickListener(HostDialog.onSureClickListener onListener) {
        this.onListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bump);
        setCanceledOnTouchOutside(false);
        //点外面不消失
        initView();
        initData();
        initEvent();
    }


    private void initView() {
        mTvAbsenteeism = findViewById(R.id.tv_absenteeism);
        mTv_submit = findViewById(R.id.tv_submit);
        mImg_close = findViewById(R.id.img_close);
        mtv_free = findViewById(R.id.tv_free);
        mtv_free.setText("默认费率: "+mFree);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Forces the width to the full display width through the window attributes, on top of
        // MATCH_PARENT.
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p); //设置生效
    }

    private void initData() {

    }

    private void initEvent() {
        mTv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String trim = mTvAbsenteeism.getText().toString().trim();
                // Because && short-circuits, the parse runs only when the trimmed input is empty,
                // and mFree must then be an integer string. Example: with empty input, mFree "0"
                // shows the toast and stops, while mFree "5" goes on.
                if(StringUtils.isStrEmpty(trim)&& Integer.parseInt(mFree)==0){
                    ToastUtils.initToast( mContext,"请输入费率");
                    return;
                }
                // Typed text wins over the default. Input "12" sends "12" whatever mFree is; empty
                // input sends mFree unchanged.
                if (StringUtils.isStrEmpty(trim)){
                    mAmountFree = mFree;
                }else {
                    mAmountFree = trim;
                }
                // Without a listener, submit passes all checks but reports nothing.
                if (onListener != null) {
                    onListener.onOkClick(mAmountFree);
                }
            }
        });
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only in-dialog path that closes it; back press is not disabled here.
                dismiss();
            }
        });
    }

}
