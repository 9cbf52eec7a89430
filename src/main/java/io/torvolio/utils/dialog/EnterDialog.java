/*
 * Asks for a single key string and hands the trimmed text to an onSureClickListener. ButterKnife
 * injects the views after the layout is set, and clicks on submit and close both reach onClick,
 * which tells them apart by view id. The dialog does not close itself on submit; the listener
 * decides.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class EnterDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView mImg_close;
    @BindView(R.id.ed_absenteeism)
    EditText mEdAbsenteeism;
    @BindView(R.id.tv_submit)
    TextView mTv_submit;
    @BindView(R.id.tv_tilte)
    TextView mTv_tilte;

    Context mContext;
    public DBdao wallectDao;
    public List<WalletListBean> walletList;
    private onSureClickListener onListener;
    private DBOpenHelper dBhelpUtil;


    public EnterDialog(Context context) {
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
        // Binding must follow setContentView, because it looks the views up in the window's
        // content.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //添加动画

        initView();

    }


    @OnClick({R.id.tv_submit, R.id.img_close})
    public void onClick(View v) {
        // Whitespace is trimmed before the emptiness check, so the listener always receives
        // trimmed text; an empty value shows the hint string as a toast and calls nothing.
        if (v.getId() == R.id.tv_submit) {
            String key = mEdAbsenteeism.getText().toString().trim();
            if (StringUtils.isStrEmpty(key)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt50));
                return;
            }
            if (onListener != null) {
                onListener.onOkClick(key);
            }

        } else if (v.getId() == R.id.img_close) {
            dismiss();
        }
    }


    private void initView() {
        mEdAbsenteeism.setHint(mContext.getString(R.string.app_txt50));
        // The phone input type brings up a dial-pad keyboard.
        mEdAbsenteeism.setInputType(InputType.TYPE_CLASS_PHONE);
        mTv_tilte.setText("KeySendPay");
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        Display d = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    /**
     * Receives the key text; the parameter name does not change what is passed.
     */
    public interface onSureClickListener {
        void onOkClick(String price);

    }


}
