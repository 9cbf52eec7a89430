/*
 * Shows a centred, non-cancelable dialog that asks the user to choose between a normal and a
 * forced close, then reports the choice. It reuses the dialog_sdk_version layout and makes the
 * ll_channel_view section visible for the two options. The choice lives in isNormalCloseSelected,
 * which starts true. Tapping either option image updates it and redraws both images, and submit
 * passes it to the listener set through setlickListener.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;

public class SelUnChannelCloseDialog extends Dialog {
   @BindView(R.id.img_close)
   ImageView mImg_close;

    Context mContext;
    private onClickListener onClickListener;
    @BindView(R.id.tv_content_data)
    TextView tv_content_data;
    @BindView(R.id.tv_tilte)
    TextView tv_tilte;
    @BindView(R.id.normalCloseImage)
    ImageView normalCloseImage;
    @BindView(R.id.forceCloseImage)
    ImageView forceCloseImage;
    @BindView(R.id.normalCloseContainer)
    LinearLayout normalCloseContainer;
    @BindView(R.id.forceCloseContainer)
    LinearLayout forceCloseContainer;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.ll_channel_view)
    LinearLayout ll_view;

    /**
     * true selects normal close and false selects forced close; a new dialog starts on normal
     * close.
     */
    private boolean isNormalCloseSelected = true;

    private String titleStr;
    private String btnTitle;
    private onClickListener clickListener;

    public SelUnChannelCloseDialog(Context context,String titleStr,String btnTitle) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.titleStr = titleStr;
        this.btnTitle = btnTitle;
    }
    public void setAOnclickListener(onClickListener listener) {
        this.clickListener = listener;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sdk_version);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
    }

    private void initView() {
        ll_view.setVisibility(View.VISIBLE);
        tv_tilte.setText(titleStr);
        tv_submit.setText(btnTitle);
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏幕
        getWindow().setAttributes(p);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Called once here so the images match the default selection before any tap.
        updateSelectionUI();
    }

    @OnClick({R.id.tv_submit, R.id.normalCloseImage, R.id.forceCloseImage, R.id.img_close})
    public void onClick(View view) {
        // Submit with no listener set through setlickListener does nothing. The dialog stays open
        // after submit, so the listener decides whether to dismiss it.
        if (view.getId() == R.id.tv_submit) {
            if (onClickListener != null)
                onClickListener.onClick(isNormalCloseSelected);
        } else if (view.getId() == R.id.normalCloseImage) {
            isNormalCloseSelected = true;
            updateSelectionUI();
        } else if (view.getId() == R.id.forceCloseImage) {
            isNormalCloseSelected = false;
            updateSelectionUI();
        } else if (view.getId() == R.id.img_close) {
                    dismiss();

        }
    }


    private void updateSelectionUI() {
        // Exactly one of the two images shows the selected icon at any time.
        if (!isNormalCloseSelected) {
            normalCloseImage.setImageResource(R.mipmap.img_not_selete_assets);
            forceCloseImage.setImageResource(R.mipmap.img_selete_assets);
        } else {
            normalCloseImage.setImageResource(R.mipmap.img_selete_assets);
            forceCloseImage.setImageResource(R.mipmap.img_not_selete_assets);
        }
    }



    public interface onClickListener {
        /**
         * isNormalClose is true for normal close and false for forced close.
         */
        void onClick(boolean isNormalClose);

    }
    public void setlickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }


}
