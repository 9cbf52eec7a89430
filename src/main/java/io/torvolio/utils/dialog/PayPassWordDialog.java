/*
 * Asks for a second password in a centered dialog that back and outside taps cannot close. It
 * blocks newlines in the single input line and toggles between hidden and visible password input.
 * On submit it rejects empty input with a toast and otherwise passes the trimmed text to the
 * onSureClickListener. The dialog does not dismiss itself after a valid submit; only the close
 * icon or the caller closes it.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

/**
 * 二次密码
 */
public class PayPassWordDialog extends Dialog {

    Context mContext;
    private TextView mTv_submit;
    private ImageView mImg_close;
    private EditText mTvAbsenteeism;
    private onSureClickListener onListener;
    public List<WalletListBean> walletList;
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;
    private ImageView mimg_password_hide;
    /**
     * Tracks which input type is set. It starts false, so the first tap on the eye icon switches
     * to the visible-password variant.
     */
    private boolean isPasswordVisible = false;

    private TextView mtv_query;

    public PayPassWordDialog(@NonNull Context context) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
    }

    public void setOnclickListener(onSureClickListener listener) {
        this.onListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pay_password);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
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


        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // Back is disabled as well, so the close icon and the caller are the only ways to dismiss.
        setCancelable(false);
    }


    private void initData() {
        // 禁止输入换行
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects the whole inserted chunk when it contains a newline: pasting "ab\ncd"
                // adds nothing. Returning null keeps input such as a typed "ab" unchanged.
                if (source.toString().contains("\n")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces any filters set in the layout, such as a length limit.
        mTvAbsenteeism.setFilters(new InputFilter[]{inputFilter});
        mTvAbsenteeism.setMaxLines(1);

    }

    private void initEvent() {
        mTv_submit.setOnClickListener(view -> {
            // Trimming makes an all-space entry count as empty, and leading or trailing spaces are
            // never part of the password handed on.
            String trim = mTvAbsenteeism.getText().toString().trim();
            if (StringUtils.isStrEmpty(trim)) {
                ToastUtils.showToast(mContext, mContext.getString(R.string.app_txt224));
                return;
            }
            if (onListener != null) {
                // The dialog stays open after a valid submit, so the listener must dismiss it.
                // With no listener set, the tap does nothing beyond the empty check.
                onListener.onOkClick(trim);
            }
        });
        mImg_close.setOnClickListener(view -> {
            dismiss();
        });
        mimg_password_hide.setOnClickListener(view -> {
            togglePasswordVisibility();
        });

    }

    /**
     * Flips between hidden and visible password input and swaps the eye icon to match:
     * img_password_open when the text is visible, img_password_close when it is hidden. Both
     * branches keep TYPE_CLASS_TEXT, so only the password variation changes.
     */
    private void togglePasswordVisibility() {
        if (isPasswordVisible) {
            mTvAbsenteeism.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            isPasswordVisible = false;
            mimg_password_hide.setImageResource(R.mipmap.img_password_close);
        } else {
            mTvAbsenteeism.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            isPasswordVisible = true;
            mimg_password_hide.setImageResource(R.mipmap.img_password_open);
        }
        // 确保输入光标保持在文本末尾
        mTvAbsenteeism.setSelection(mTvAbsenteeism.getText().length());
    }


    public interface onSureClickListener {
        void onOkClick(String password);
    }

}
