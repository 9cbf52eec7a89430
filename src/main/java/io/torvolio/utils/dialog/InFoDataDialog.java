/*
 * Shows a modal info dialog built from the dialog_info layout: a title, an info line, a status
 * icon, a timestamp and an underlined detail text behind a "more" link. The constructors only
 * store values; onCreate inflates the layout, then initView binds and fills the views and
 * initEvent wires the clicks, so both rely on setContentView having run first. initView also sends
 * the info text to TranslationHelper and writes the Chinese result into a separate line. The
 * optional onClickListener is fired only by the detail button.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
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

import io.torvolio.R;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.TranslationHelper;

public class InFoDataDialog extends Dialog {
    private TextView mimg_info;
    private TextView mtv_time;
    private ImageView mImg_close;
    private TextView mTv_more;
    private TextView mTv_more_data;
    private TextView mTtn_to_btc_datail;
    private TextView mBtn_backUp_file;
    private TextView mTv_tilte;
    Context mContext;
    /**
     * Caller-supplied handler for the detail button; it may stay null, which the click handler
     * checks.
     */
    onClickListener onClickListener;
    private String title;
    private ImageView mIv_status;
    private String message;
    private String contentStr;
    private String messageStr;
    private boolean isShowBtn;
    LinearLayout ll_more_data;
    /**
     * Picks the status icon: true shows the success image, false shows the info image; the
     * five-argument constructor leaves it at false.
     */
    private boolean isSuccee;
    private TextView tv_more_data_zh;

    /**
     * Nothing is inflated here; the views exist only after onCreate, so fields set here are read
     * when the dialog is first created.
     */
    public InFoDataDialog(Context mContext, String title, String info, String messageStr, boolean isShowBtn) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.title = title;
        this.message = info;
        this.contentStr = messageStr;
        this.isShowBtn = isShowBtn;
    }

    public InFoDataDialog(Context mContext, String title, String info, String messageStr, boolean isShowBtn, boolean isSuccee) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.title = title;
        this.message = info;
        this.contentStr = messageStr;
        this.isShowBtn = isShowBtn;
        this.isSuccee = isSuccee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
        // Taps outside the window do not dismiss it; the close icon calls dismiss().
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);//添加动画
        }
        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mimg_info = findViewById(R.id.img_info);
        mTv_tilte = findViewById(R.id.tv_tilte);
        mTv_more = findViewById(R.id.tv_more);
        mTv_more_data = findViewById(R.id.tv_more_data);

        mTtn_to_btc_datail = findViewById(R.id.btn_to_btc_datail);

        mBtn_backUp_file = findViewById(R.id.btn_backUp_file);
        mtv_time = findViewById(R.id.tv_time);
        mIv_status = findViewById(R.id.iv_status);
        tv_more_data_zh = findViewById(R.id.tv_more_data_zh);
        ll_more_data = findViewById(R.id.ll_content);
        // The time line is the app_txt56 string, a colon, then TimeUtil's current time, read once
        // at creation and not refreshed while the dialog stays open.
        mtv_time.setText(mContext.getString(R.string.app_txt56)+":"+ TimeUtil.getInstance().getCurrentTime(mContext));

        mTv_tilte.setText(title);
        mimg_info.setText(message);
        if(isSuccee){
            mIv_status.setImageResource(R.mipmap.img_succees);
        }else {
            mIv_status.setImageResource(R.mipmap.img_info_data);
        }
        mTv_more_data.setText(contentStr);

        // GONE rather than INVISIBLE, so a hidden detail button leaves no blank space in the
        // layout.
        if (isShowBtn) {
            mTtn_to_btc_datail.setVisibility(View.VISIBLE);
        } else {
            mTtn_to_btc_datail.setVisibility(View.GONE);
        }

        mTv_more_data.setPaintFlags(mTv_more_data.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        // 获取对话框当前的参数值
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Overrides the MATCH_PARENT width with the display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide display.
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        setZH(message);
    }
    /**
     * Writes tv_more_data_zh only on success; on failure the line keeps its layout text. It needs
     * initView to have bound that view first.
     */
    public void setZH(String txt){
        TranslationHelper.translateEnglishToChinese(txt, mContext, new TranslationHelper.TranslationCallback() {
            @Override
            public void onSuccess(String chineseText) {
                tv_more_data_zh.setText(chineseText);
            }
            @Override
            public void onFailure(String errorMessage) {

            }
        });

    }
    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Expanding is one-way: the link disappears and the ll_content block shows, with no
        // handler to collapse it again.
        mTv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTv_more.setVisibility(View.GONE);
                ll_more_data.setVisibility(View.VISIBLE);

            }
        });

        mTtn_to_btc_datail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set the tap does nothing, and the dialog stays open either way.
                if (onClickListener!=null){
                    onClickListener.onNextClick();
                }

            }
        });

        // Tapping the detail text hands the info message (the constructor's info argument) to
        // CopyUtil.copyClicks.
        mTv_more_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(message);

            }
        });
    }

    public interface onClickListener {
        void onNextClick();
    }

    public void setOnClickListener(InFoDataDialog.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
