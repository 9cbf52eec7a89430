/*
 * Asks the user for a new password in a full-width dialog that ignores back presses and outside
 * taps, and passes a valid entry to a listener. initView looks up views by id, so it must run
 * after setContentView and before initEvent, which uses them. Submit trims the input, rejects
 * empty text or text failing the letter-and-digit check with a toast, and otherwise calls
 * onOkClick while the dialog stays open. Close saves the restart-password preference as false and
 * then dismisses, and the eye icon toggles masking.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.InputType;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.PassWordUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class RestartPasswordDialog extends Dialog {
    private ImageView mImg_close;
    private TextView mTv_submit;
    private DBOpenHelper dBhelpUtil;
    public DBdao wallectDao;
    private TextView mtv_query;
    public List<WalletListBean> walletList;
    Activity mContext;
    private EditText mTvAbsenteeism;
    /**
     * The field's type is PayPassWordDialog's listener interface, so callers must implement that
     * interface rather than the one declared in this class.
     */
    private PayPassWordDialog.onSureClickListener onListener;
    private ImageView mimg_password_hide;

    /**
     * Starts false to match the masked layout, so the first toggle reveals the text.
     */
    private boolean isPasswordVisible = false;//是否点击显示
    public RestartPasswordDialog(Activity context) {
        super(context, R.style.wallectDialog);
        mContext = context;
    }

    public void setOnclickListener(PayPassWordDialog.onSureClickListener onListener) {
        this.onListener = onListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_restart_password);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        mTvAbsenteeism = findViewById(R.id.tv_absenteeism);
        mTv_submit = findViewById(R.id.tv_submit);
        mImg_close = findViewById(R.id.img_close);
        mimg_password_hide = findViewById(R.id.img_password_hide);

        Window mWindow = this.getWindow();
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(Gravity.CENTER);
        Display mDisplay = this.getWindow().getWindowManager().getDefaultDisplay();
        //  获取对话框当前的参数值
        WindowManager.LayoutParams mParams = this.getWindow().getAttributes();
        //  宽度充满屏幕
        mParams.width = (int) mDisplay.getWidth();
        //    将设置好的属性set回去
        this.getWindow().setAttributes(mParams);
        // Back presses are ignored too, so the close icon or a listener that calls dismiss are the
        // only ways to close the dialog.
        setCancelable(false);
    }

    private void initData() {

    }

    private void initEvent() {
        mTv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming drops outer spaces, so "  ab12 " is checked and sent as "ab12", and a
                // spaces-only entry reaches the empty check as an empty string.
                String pwd = mTvAbsenteeism.getText().toString().trim();
                if (StringUtils.isStrEmpty(pwd)) {
                    ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt821));
                    return;
                }
                // Only input that passes PassWordUtil.hasLetterAndDigit reaches the listener;
                // rejected input shows its own toast and keeps the dialog open.
                if (!PassWordUtil.hasLetterAndDigit(pwd)) {
                    ToastUtils.initToast(mContext, mContext.getString(R.string.app_txt89));
                    return;
                }

                if (onListener != null) {
                    onListener.onOkClick(pwd);
                }
            }
        });
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The STATE_FALSE flag is saved before dismissing, so closing here is recorded in
                // stored preferences.
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_RESTART_PASSWORD,ConStantUtil.STATE_FALSE);
                dismiss();
            }
        });
        mimg_password_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePasswordVisibility();
            }
        });
    }
    private void togglePasswordVisibility() {
        // Visible text becomes masked with the closed-eye icon, masked text becomes plain with the
        // open-eye icon, and the flag flips on each call.
        if (isPasswordVisible) {
            mTvAbsenteeism.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isPasswordVisible = false;
            mimg_password_hide.setImageResource(R.mipmap.img_password_close);
        } else {
            mTvAbsenteeism.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isPasswordVisible = true;
            mimg_password_hide.setImageResource(R.mipmap.img_password_open);
        }
        // Changing the input type resets the cursor, so this moves it back to the end of the text.
        mTvAbsenteeism.setSelection(mTvAbsenteeism.getText().length());
    }
    public interface onSureClickListener {
        void onOkClick(String pwd);
    }
}
