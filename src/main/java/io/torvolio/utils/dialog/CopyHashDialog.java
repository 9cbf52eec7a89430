/*
 * Shows a centered, full-width dialog with an underlined "hash:" line built from the given string.
 * Clicks are routed through the ButterKnife binding into onClick. A tap on the text copies the raw
 * string, submit opens CommentActivity with "hash" and the string as extras, and close dismisses
 * the dialog. Only the close button and explicit dismissal end the dialog, because outside touches
 * are disabled.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.view.activity.CommentActivity;

import java.util.List;

public class CopyHashDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView mTv_content;

    private DBOpenHelper dBhelpUtil;
    Context mContext;
    String content;

    private onSureClickListener onListener;
    public List<WalletListBean> walletList;

    public CopyHashDialog(Context context, String content) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.content = content;
    }

    public void setOnclickListener(onSureClickListener listener) {
        onListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_copy);
        ButterKnife.bind(this);
        // Outside taps do not close the dialog. img_close or code must dismiss it.
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        // The underline flag is ORed into the existing paint flags, so flags set by the layout are
        // kept.
        mTv_content.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG | mTv_content.getPaintFlags());
        // The "hash:" prefix is only for display. Copy and submit both use the unprefixed content.
        mTv_content.setText("hash:" + content);
        initView();
        initData();
    }

    private void initView() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Overrides the MATCH_PARENT layout with the display's full pixel width.
        p.width = (int) (d.getWidth());
        getWindow().setAttributes(p);
    }

    private void initData() {

    }


    /**
     * All three ids reach this one method through CopyHashDialog_ViewBinding. The view id selects
     * the action.
     */
    @OnClick({R.id.tv_submit, R.id.img_close,R.id.tv_content})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {

            Intent intent = new Intent(mContext, CommentActivity.class);
            // CommentActivity receives the type tag "hash" under STR1 and the raw hash under STR2.
            // The dialog stays open after starting it.
            intent.putExtra(ConStantUtil.STR1, "hash");
            intent.putExtra(ConStantUtil.STR2, content);
            mContext.startActivity(intent);


        } else if (v.getId() == R.id.img_close) {
            dismiss();

        }else if (v.getId() == R.id.tv_content) {
            CopyUtil.copyClicks(content);
        }
    }


    public interface onSureClickListener {
        void onOkClick(String address);
    }

}
