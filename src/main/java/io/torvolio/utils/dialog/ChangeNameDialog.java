/*
 * Shows a full-width dialog in the centre of the screen where the user types a wallet name and
 * confirms it through a listener. onCreate inflates the layout. initView then looks up the input,
 * submit and close views and sizes the window, initData does nothing, and initEvent wires the
 * clicks. Submit trims the input, rejects an empty value with a toast, and otherwise hands the
 * name to onSureClickListener without closing the dialog. getAmount reads the stored confirmed
 * balance and does not touch the views.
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
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class ChangeNameDialog extends Dialog {

    Context mContext;
    public List<WalletListBean> walletList;
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;

    /**
     * While this is null, a valid name is checked and then dropped without any callback.
     */
    private onSureClickListener onListener;
    private TextView mTvAbsenteeism, mTv_submit, mtv_query;
    private ImageView mImg_close,mImg_add2;

    public ChangeNameDialog(Context context) {
        super(context, R.style.wallectDialog);
        mContext = context;
    }


    public void setOnclickListener(onSureClickListener listener) {
        this.onListener = listener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_changename);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        // initData sits between the view lookup and the click wiring but has no body, so it has no
        // effect on the order.
        initData();
        initEvent();
    }

    private void initView() {
        mTvAbsenteeism = findViewById(R.id.tv_absenteeism);
        mTv_submit = findViewById(R.id.tv_submit);
        mImg_close = findViewById(R.id.img_close);


        Window window = this.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Unlike a bottom-anchored sheet, this window is centred, but its width is still forced to
        // the full display width below.
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth();

        getWindow().setAttributes(lp);

    }

    private void initEvent() {

        mTv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input of only spaces counts as empty and gets the toast. For
                // example, "  Savings " is passed on as "Savings".
                String num = mTvAbsenteeism.getText().toString().trim();

                if (StringUtils.isStrEmpty(num)) {
                    ToastUtils.showToast(mContext, "请输入钱包名");
                    return;
                }
                if (onListener != null) {
                    onListener.onOkClick(num);
                }
            }
        });

        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 获取余额
     */
    public String getAmount() {
        // Returns "0" when no confirmed balance has been stored under this key yet.
        String amount = SharedPreferencesHelperUtil.getInstance().getStringValue(ConStantUtil.CONFIRMED_BALANCE, "0");
        return String.valueOf(amount);

    }

    private void initData() {

    }

    public interface onSureClickListener {
        void onOkClick(String num);
    }
}
