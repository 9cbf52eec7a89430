/*
 * Shows the dia_previce layout in a full-width, centred dialog that tapping outside does not
 * close. The title and message passed in are kept in fields, and initView only sizes the window.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;

public class PrivaceDia extends Dialog {
    private String message;
    private String title;

    /**
     * The field's type is QRdialog's listener interface, not the onClickListener nested in this
     * class.
     */
    private QRdialog.onClickListener clickListener;
    private ImageView mImg_close;
    private ImageView mImg_QR;
    private TextView mtV_copy;
    private TextView mTv_tilte;
    private TextView mTv_qr_address;
private String messageStr;
private String titleStr;
    Context mContext;


    public PrivaceDia(Context context, String title, String message) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.title = title;
        this.message = message;
    }



    public void setAOnclickListener(QRdialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Nested callback with next and copy actions. setAOnclickListener takes QRdialog's interface
     * instead of this one.
     */
    public interface onClickListener {

        void onNextClick();

        void onCopyClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_previce);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();

    }

    /**
     * Width matches the parent and is then overwritten with the display width in pixels. Height
     * wraps the content.
     */
    private void initView() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);


    }
}
