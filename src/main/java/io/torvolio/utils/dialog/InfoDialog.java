/*
 * Shows a modal info dialog from the dialog_info layout with a title, info line, timestamp,
 * three-way status icon, an expandable detail text, an optional id row with a copy icon, an icon
 * that opens QureyActivity and an optional backup button. The constructors only store values;
 * onCreate inflates the layout, then initView binds and fills the views and initEvent attaches the
 * click handlers, so neither may run before setContentView. The detail text is also sent to
 * TranslationHelper, whose callback writes either the Chinese text or the error message into
 * tv_more_data_zh.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import android.widget.ScrollView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.FileUploadManager;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.TranslationHelper;
import io.torvolio.view.activity.QureyActivity;

public class InfoDialog extends Dialog {
    private TextView mimg_info;
    private TextView mtv_time;
    private ImageView mImg_close;
    private TextView mTv_more;
    private TextView mTv_more_data;
    private ImageView mImg_qurey;
    private TextView mTtn_to_btc_datail;
    private TextView mbtn_backUp_file;
    private TextView mTv_tilte;
    private ScrollView mScrollView;
    private LinearLayout ll_txid;
    private TextView miv_txid;
    private ImageView miv_copy;
    /**
     * Held as an Activity so the query icon can start QureyActivity directly from it.
     */
    Activity mContext;
    private onClickListener clickListener;
    private ImageView mIv_status;
    private String title;
    private String message;
    private String contentStr;
    private String messageStr;
    private String mTxid;
    /**
     * Three-state status: null (left by the six-argument constructor) shows the info icon, true
     * the success icon, false the failed icon.
     */
    private Boolean isSucceess = null;
    private boolean isShowBtn;
    LinearLayout ll_more_data;
    private TextView tv_more_data_zh;

    public InfoDialog(Activity mContext, String title, String info, String messageStr, String mTxid, boolean isShowBtn) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.title = title;
        this.message = info;
        this.contentStr = messageStr;
        this.mTxid = mTxid;
        this.isShowBtn = isShowBtn;
    }

    public InfoDialog(Activity mContext, String title, String info, String messageStr, String mTxid, boolean isShowBtn, boolean isSucceess) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.title = title;
        this.message = info;
        this.contentStr = messageStr;
        this.mTxid = mTxid;
        this.isShowBtn = isShowBtn;
        this.isSucceess = isSucceess;
    }

    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_info);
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
        miv_copy = findViewById(R.id.iv_copy);
        miv_txid = findViewById(R.id.iv_txid);
        ll_txid = findViewById(R.id.ll_txid);
        mImg_qurey = findViewById(R.id.img_qurey);
        mbtn_backUp_file = findViewById(R.id.btn_backUp_file);
        mtv_time = findViewById(R.id.tv_time);
        mScrollView = findViewById(R.id.scrollView);
        mIv_status = findViewById(R.id.iv_status);
        tv_more_data_zh = findViewById(R.id.tv_more_data_zh);
        ll_more_data = findViewById(R.id.ll_content);
        mtv_time.setText(mContext.getString(R.string.app_txt262)+":"+ TimeUtil.getInstance().getCurrentTime(mContext));


        mTv_tilte.setText(title);
        mimg_info.setText(message);
        mTv_more_data.setText(contentStr);
        // The null test has to come first, because the else-if unboxes the Boolean and would throw
        // a NullPointerException on null.
        if (isSucceess == null) {
            mIv_status.setImageResource(R.mipmap.img_info_data);
        } else if (isSucceess) {
            mIv_status.setImageResource(R.mipmap.img_succees);
        } else {
            mIv_status.setImageResource(R.mipmap.img_failed);
        }
        // isShowBtn toggles the backup-file button here; GONE removes it from the layout.
        if (isShowBtn) {
            mbtn_backUp_file.setVisibility(View.VISIBLE);
        } else {
            mbtn_backUp_file.setVisibility(View.GONE);
        }
        // The id row and its copy icon appear only when StringUtils.isStrEmpty reports mTxid as
        // non-empty; otherwise the row takes no space.
        if (StringUtils.isStrEmpty(mTxid)) {
            ll_txid.setVisibility(View.GONE);
        } else {
            ll_txid.setVisibility(View.VISIBLE);
            miv_txid.setText(mTxid);
        }


        // OR-ing in the underline flag keeps the paint flags already set on each view.
        mTv_more.setPaintFlags(mTv_more.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mTv_more_data.setPaintFlags(mTv_more_data.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);

        // 获取对话框当前的参数值
        Display d = getWindow().getWindowManager().getDefaultDisplay(); //获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        // Overrides the MATCH_PARENT width with the display width in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen.
        p.width = (int) (d.getWidth()); //宽度设置为屏幕宽度
        getWindow().setAttributes(p);
        // Translates the detail text; the result lands in tv_more_data_zh, which initView has just
        // bound above.
        setZH(contentStr);
    }

    /**
     * Whichever callback fires sets tv_more_data_zh: on success the Chinese text, on failure the
     * error message itself.
     */
    public void setZH(String txt) {
        TranslationHelper.translateEnglishToChinese(txt, mContext, new TranslationHelper.TranslationCallback() {
            @Override
            public void onSuccess(String chineseText) {
                tv_more_data_zh.setText(chineseText);
            }

            @Override
            public void onFailure(String errorMessage) {
                tv_more_data_zh.setText(errorMessage);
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
        // Reveals both ll_content and the scroll view and removes the link; no handler collapses
        // them again.
        mTv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mTv_more.setVisibility(View.GONE);
                ll_more_data.setVisibility(View.VISIBLE);
                mScrollView.setVisibility(View.VISIBLE);

            }
        });
        miv_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(mTxid);
            }
        });
        // Opens QureyActivity from the Activity context without dismissing this dialog.
        mImg_qurey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, QureyActivity.class);
                mContext.startActivity(intent);
            }
        });

        mbtn_backUp_file.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops with the app_txt882 toast when FileUtils.checkProofsDirectory rejects the
                // backup path from FilePathUtil; only otherwise is
                // FileUploadManager.setWalletUpFileZip called with the Activity.
                if (!FileUtils.checkProofsDirectory(FilePathUtil.getBackupFilePath(mContext))) {
                    ToastUtils.setShowToast(mContext, mContext.getString(R.string.app_txt882));
                    return;
                }
                FileUploadManager.setWalletUpFileZip(mContext);
            }
        });

        mTv_more_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the detail text passes that same detail string to CopyUtil.copyClicks.
                CopyUtil.copyClicks(contentStr);

            }
        });
    }

    public interface onClickListener {
        void onNextClick();

        void onCopyClick();
    }
}
