/*
 * Shows a full-width dialog at the bottom of the screen where the user types a file path. The
 * delete button rejects an empty path with a toast, otherwise passes the text unchanged to the
 * registered onClickListener. The close button dismisses the dialog. Clicks and the et_filePath
 * field are wired by DeleteFileDialog_ViewBinding during onCreate.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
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
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

public class DeleteFileDialog extends Dialog {
    @BindView(R.id.et_filePath)
    TextView et_filePath;
    private String msg1, msg2, msg3;
    Handler handler = new Handler(Looper.getMainLooper());
    Context mContext;
    private String btnTitle;
    private TextView mtv_content;
    private boolean isShowing;
    private TextView titleTV;

    private onClickListener clickListener;
    /**
     * Uses the same wallectDialog theme as CopyHashDialog.
     */
    public DeleteFileDialog(Context context, String btnTitle) {
        super(context, R.style.wallectDialog);
        mContext = context;
        this.btnTitle = btnTitle;


    }

    /**
     * With no listener, a delete click still validates the path and may toast, but nothing else
     * happens.
     */
    public void setAOnclickListener(onClickListener listener) {

        clickListener = listener;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_delete_file);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = this.getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        initView();
        initEvent();
        editInit();

    }

    private void initView() {

        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Bottom gravity plus the display width below makes the dialog span the screen's full
        // width at its bottom edge.
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) (d.getWidth());
        getWindow().setAttributes(p);
    }

    private void editInit() {
        et_filePath.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String fileNmae = et_filePath.getText().toString();
                StringUtils.isStrEmpty(fileNmae);
            }
        });
    }

    /**
     * Both ids are forwarded here by DeleteFileDialog_ViewBinding. The view id picks the branch.
     */
    @OnClick({R.id.tv_delete, R.id.img_close})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_delete) {
            String filePath = et_filePath.getText().toString();
            // Emptiness is the only check made here. The text is not trimmed or checked for
            // existence before it reaches the listener.
            if (StringUtils.isStrEmpty(filePath)) {
                ToastUtils.showCustomToast(mContext, "请输入正确文件路径");
                return;
            }
            if (clickListener != null) {
                // The dialog stays open after the callback, so the listener decides whether to
                // dismiss it.
                clickListener.onNextClick(filePath );
            }

        } else if (v.getId() == R.id.img_close) {
            dismiss();
        }
    }

    private void initEvent() {

    }

    public interface onClickListener {
        void onNextClick(String filePath);
    }
}
