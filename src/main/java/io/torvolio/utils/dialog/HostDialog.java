/*
 * Input dialog that finds its views by hand instead of through a binding, reads a trimmed string
 * and hands it to an onSureClickListener. onCreate sets the layout, and initView then looks up the
 * views and sizes the window. initEvent runs after that, an order it needs because it attaches its
 * handlers to the views initView found.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class HostDialog extends Dialog {

    Context mContext;
    public DBdao wallectDao;
    public List<WalletListBean> walletList;
    private onSureClickListener onListener;
    private EditText mEdAbsenteeism;
    private ImageView mImg_add2;
    private TextView mTv_submit;
    private ImageView mImg_close;
    private TextView mtv_query;
    private DBOpenHelper dBhelpUtil;

    public HostDialog(Context context) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
    }

    public void setOnclickListener(onSureClickListener onListener) {
        this.onListener = onListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_host);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //添加动画

        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mEdAbsenteeism = findViewById(R.id.ed_absenteeism);
        mTv_submit = findViewById(R.id.tv_submit);
        mImg_close = findViewById(R.id.img_close);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        // Overwrites the MATCH_PARENT width with the display's pixel width so the dialog spans the
        // screen.
        Display d = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    private void initEvent() {
        mTv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is trimmed first; if it is empty, a short toast is shown and the
                // listener is not called.
                String key = mEdAbsenteeism.getText().toString().trim();
                if (StringUtils.isStrEmpty(key)) {
                    ToastUtils.showToast(mContext, "地址");
                    return;
                }
                // The dialog stays open after the callback, so the listener must dismiss it if
                // that is wanted.
                if (onListener != null) {
                    onListener.onOkClick(key);
                }

            }
        });

        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing discards the typed text without notifying the listener.
                dismiss();
            }
        });
    }

    private void initData() {


    }

    public interface onSureClickListener {
        void onOkClick(String price);

    }


}
