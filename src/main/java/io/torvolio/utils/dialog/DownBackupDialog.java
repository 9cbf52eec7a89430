/*
 * Shows a modal dialog that downloads a zip archive from a URL into the app's download folder and
 * reports progress in a text view. The caller builds it with the body text and button label, shows
 * it so onCreate finds the views, then calls setTitle with the URL. setTitle passes the URL to
 * getDownCostFileZip, which runs ZipDownloader on a ThreadPoolManager thread. Every download
 * callback reports through setMessage, which moves back to the UI thread. On success the archive
 * name is saved in shared preferences and the backup-download flag is cleared, the same flag the
 * cancel button clears.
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
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ZipDownloader;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.io.File;
import java.io.IOException;

public class DownBackupDialog extends Dialog {

    private TextView tv_submit;
    private TextView mTv_cancel;
    private TextView mTv_tilte;
    private TextView titleTV;
    private TextView mTv_next;
    private ImageView m_img_loading;
    private ImageView mImg_close;
    private TextView mtv_dialog_loading_data,mTv_down_schedule;
    Activity mContext;
    private String titleStr, messageStr, btnTitle;
    private onClickListener clickListener;
    /**
     * Set through setlickListener and fired by the submit button; the dialog stays open after it
     * fires.
     */
    private onClickListener onClickListener;


    /**
     * titleStr becomes the body text and btnTitle the submit label; both are applied in initView,
     * so they must be given before the dialog is first shown.
     */
    public DownBackupDialog(Activity context,String titleStr,String btnTitle) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.titleStr = titleStr;
        this.btnTitle = btnTitle;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_downbackup_file);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null)
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);  //添加动画

        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mtv_dialog_loading_data = findViewById(R.id.tv_content_data);
        mtv_dialog_loading_data.setText(titleStr);
        mtv_dialog_loading_data.setTextColor(mContext.getResources().getColor(R.color.color_3468));
        mTv_down_schedule = findViewById(R.id.tv_down_schedule);
        mTv_cancel = findViewById(R.id.tv_cancel);
        tv_submit = findViewById(R.id.tv_submit);
        mTv_tilte = findViewById(R.id.tv_tilte);
        tv_submit.setText(btnTitle);
        //Global the dialog window height,width
        Window dialogWindow = getWindow();
        // The window is first asked to match its parent; the lines below then overwrite its width
        // with the display's pixel width so the dialog spans the screen.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = this.getWindow().getWindowManager()
                .getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // With cancelable false the back key does not close the dialog, so only the close icon and
        // the cancel button dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }


    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling clears the stored backup-download flag before closing, whereas the
                // close icon closes without touching it.
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DOWN_BACKUP_FILE_STATUS,false);
                dismiss();
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               if(onClickListener!=null)onClickListener.onClick();
            }
        });

    }

    /**
     * An empty URL only shows an error message and never starts a download; that message also
     * hides both buttons, as every setMessage call does.
     */
    public void setTitle(String fileDownUrl) {
        if(StringUtils.isStrEmpty(fileDownUrl)){
            setMessage("下载链接是空的，无法下载。");
            return;
        }
        getDownCostFileZip(fileDownUrl);
    }


    public interface onClickListener {
        void onClick();
    }

    public void setlickListener(onClickListener onClick) {
        this.onClickListener = onClick;
    }


    /**
     * Only the download task is queued here; the download and all its callbacks run on the pool
     * thread. onCreate must already have run, because setMessage uses views found there.
     */
    public  void getDownCostFileZip(String url) {

        setMessage("开始下载...");
        // The same path is joined to the file name later in the success message.
        String destinationPath = FilePathUtil.getFileDownUpPath(mContext);
        File destinationFolder = new File(destinationPath);
        ZipDownloader downloader = new ZipDownloader();
        ThreadPoolManager.execute(new Runnable() {
            @Override
            public void run() {
                downloader.downloadZipFile(url, destinationFolder, new ZipDownloader.DownloadCallback() {
                    @Override
                    public void onDownloadStart() {
                        LogUntil.d("开始下载...");
                        setMessage("开始下载...");
                    }

                    @Override
                    public void onDownloading(long totalBytes, long downloadedBytes) {

                        // Multiplying before dividing keeps integer precision: 1023 of 2048 bytes
                        // gives 102300 / 2048 = 49, shown as 49%.
                        setMessage("下载中..."+(downloadedBytes*100)/totalBytes+"%");
                    }


                    @Override
                    public void onDownloadSuccess(File zipFile) {
                        LogUntil.d("onDownloadSuccess>>");
                        LogUntil.d("sendUpzipFileInfo>>" + zipFile.getName());

                        setMessage("下载完成,重启后自动导入》"+destinationPath+zipFile.getName());
                        // Saves the archive name under SP_IS_ADD_COSTFILE and clears
                        // SP_DOWN_BACKUP_FILE_STATUS.
                        SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ADD_COSTFILE,zipFile.getName());
                        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_DOWN_BACKUP_FILE_STATUS,false);

                    }

                    @Override
                    public void onDownloadFailed(IOException e) {
                        // The exception text is shown to the user and the dialog stays open; with
                        // submit and cancel already hidden, only the close icon can dismiss it.
                        setMessage("下载失败"+e.toString());
                    }
                });
            }
        });
    }



    /**
     * Posts to the UI thread because the download callbacks call this from the pool thread. Each
     * call hides submit and cancel, so after the first status message neither button can be
     * pressed again.
     */
    private void setMessage(final String message) {
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_submit.setVisibility(View.GONE);
                mTv_cancel.setVisibility(View.GONE);
                mTv_down_schedule.setText(message);
            }
        });

    }


}
