/*
 * Shows a full-width dialog that can't be cancelled, with a radio group of languages and a Next
 * button. Checking a radio button relabels the dialog's title, tip and button in English or
 * Chinese, based on that button's visible text. Tapping Next passes the checked button's text to
 * the registered onClickListener. Nothing here changes the app's locale; the caller decides what
 * to do with the chosen label. The view fields are filled in onCreate, so the listeners only act
 * once the dialog has been shown.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

/**
 * 更换语言
 * */
public class LanguageDialog extends Dialog {
    Activity mContext;
    private ImageView mImg_close;
    private TextView mTv_tilte;
    private TextView mTv_tip;
    private TextView mTv_next;
    private Button mBtnNext;
    private TextView message;
    /**
     * Receives the chosen label on Next; while it is null, Next only validates and sends nothing.
     */
    private onClickListener clickListener;
    private String messageStr;
    private String titleStr;
    private RadioGroup mRadioGroup;

    /**
     * The message is only stored; the layout and views are created later, in onCreate.
     */
    public LanguageDialog(Activity context, String message) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.messageStr = message;
    }

    public void setAOnclickListener(onClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_language_set);
        setCanceledOnTouchOutside(false);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }

    private void initView() {
        mRadioGroup = findViewById(R.id.radioGroup);
        mBtnNext = findViewById(R.id.btnNext);
        mTv_tilte = findViewById(R.id.tv_tilte);
        mTv_tip = findViewById(R.id.tv_tip);

        Window dialogWindow = getWindow();
        //获取屏幕宽、高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Width is set to the display's full width in pixels, which restates the MATCH_PARENT from
        // setLayout in absolute terms.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        // The back key and outside taps can't close the dialog, and no handler here dismisses it,
        // so closing it is left to the caller.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener(){
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked id is looked up in the dialog's own view tree; the visible label,
                // not the id, drives the relabelling.
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    String strLanguage = rb.getText().toString();
                    setAppLanguage(strLanguage);
                }
            }
        });

        mBtnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no button is checked the id is -1 and no view is found, so the tap is
                // ignored without a toast.
                int checkedId = mRadioGroup.getCheckedRadioButtonId();
                RadioButton rb = findViewById(checkedId);
                if (rb != null) {
                    String strLanguage = rb.getText().toString();
                    // Catches a radio button whose label is empty; a toast asks for a language and
                    // the listener is not called.
                    if (StringUtils.isStrEmpty(strLanguage)) {
                        ToastUtils.setShowToast(mContext, "请选择语言！");
                        return;
                    }
                    if (clickListener != null) {
                        clickListener.onNextClick(strLanguage);
                    }
                }
            }
        });
    }

    /**
     * 设置语言
     */
    private void setAppLanguage(String language) {
        // Matches are exact and case-sensitive; any other label, such as "english", leaves the
        // texts unchanged.
        if (language.equals("English")) {
            mTv_tilte.setText("Select language");
            mTv_tip.setText("* Note: Clicking [Next] will close the application and need to be restarted manually.");
            mBtnNext.setText("Next");
        } else if (language.equals("中文")) {
            mTv_tilte.setText("选择语言");
            mTv_tip.setText("*注:点击[下一步]会关闭应用,需手动重新启动。");
            mBtnNext.setText("下一步");
        }
    }

    /**
     * Takes a String, so it overloads rather than overrides Dialog.setTitle(CharSequence); String
     * arguments bind here and only titleStr changes, not the window title.
     */
    public void setTitle(String title) {
        titleStr = title;
    }

    public void setMessage(String title) {
        messageStr = title;
    }

    public interface onClickListener {
        void onNextClick(String msg);//下一步
    }
}
