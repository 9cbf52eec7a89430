/*
 * Prompts for a numeric quantity under a caller-supplied title and hint, reusing the same layout
 * as the other input dialogs. ButterKnife binds the views after setContentView, and onClick
 * handles both close and submit by view id. Submit passes the raw text to an onSureClickListener
 * and leaves the dialog open.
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

public class FreeEnterInDialog extends Dialog {

    @BindView(R.id.img_close)
    ImageView mImg_close;
    @BindView(R.id.ed_absenteeism)
    EditText mEdAbsenteeism;
    @BindView(R.id.tv_tilte)
    TextView tv_tilte;
    private DBOpenHelper dBhelpUtil;

    Context mContext;
    public DBdao wallectDao;
    public List<WalletListBean> walletList;
    private onSureClickListener onListener;
    private TextView mTv_submit;
    private TextView mtv_query;
    private String mTile;
    private String hint;


    /**
     * mTile and hint are applied in initView, so they must be given before the dialog is shown.
     */
    public FreeEnterInDialog(Context context, String mTile,String hint) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.mTile = mTile;
        this.hint = hint;
    }

    public void setOnclickListener(onSureClickListener onListener) {
        this.onListener = onListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_host);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //添加动画

        initView();

    }

    private void initView() {

        tv_tilte.setText(mTile);
        mEdAbsenteeism.setHint(hint);
        // The number input type brings up a numeric keyboard.
        mEdAbsenteeism.setInputType(InputType.TYPE_CLASS_NUMBER);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    @OnClick({R.id.img_close,R.id.tv_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.img_close) {
            dismiss();
        }else if (v.getId() == R.id.tv_submit){
            // Unlike EnterDialog, the text is not trimmed, so the listener receives it exactly as
            // typed. When the emptiness check fails, a toast asks for a quantity and the listener
            // is not called.
            if(StringUtils.isStrEmpty(mEdAbsenteeism.getText().toString())){
                ToastUtils.initToast(mContext,"请输入数量");
                return;
            }
            if(onListener!=null)onListener.onOkClick(mEdAbsenteeism.getText().toString());
        }
    }

    /**
     * The callback argument is the entered quantity text.
     */
    public interface onSureClickListener {
        void onOkClick(String price);

    }


}
