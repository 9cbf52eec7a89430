/*
 * Shows a bottom-anchored, full-width dialog that offers two choices to a caller-supplied
 * listener. onCreate inflates the layout, finds the close image and two text buttons, then wires
 * them in initEvent. The close image only dismisses. The tv_copy view calls onNotUnLockClick and
 * tv_next calls onUnLockClick. The listener is read at each tap, so it can be set before or after
 * show, and with none set the two buttons do nothing.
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

public class UnWalletDialog extends Dialog {
    Context mContext;
    private ImageView mImg_close;
    private TextView mTv_copy, mTv_next, titleTV, message;
    private String messageStr, titleStr;
    private UnWalletDialog.onClickListener clickListener;

    public UnWalletDialog(Context context) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
    }

    public void setAOnclickListener(UnWalletDialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_unwallet);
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
        mTv_copy = findViewById(R.id.tv_copy);
        mTv_next = findViewById(R.id.tv_next);
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(-1, -2);
        // 80 is Gravity.BOTTOM, so the dialog sits at the screen's lower edge at full display
        // width.
        dialogWindow.setGravity(80);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The mapping follows the view ids, not their names: tv_copy means "not unlock" and
        // tv_next means "unlock", and swapping these lines swaps the user's answer.
        mTv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onNotUnLockClick();
            }
        });
        mTv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null)
                    clickListener.onUnLockClick();
            }
        });

    }

    /**
     * A String argument selects this overload over Dialog.setTitle(CharSequence), so it only
     * stores the text and changes no view or window title.
     */
    public void setTitle(String title) {
        titleStr = title;

    }

    public void setMessage(String message) {
        messageStr = message;

    }

    public interface onClickListener {
        void onUnLockClick();
        void onNotUnLockClick();
    }
}
