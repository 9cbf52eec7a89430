/*
 * Shows a non-cancelable dialog that lists the selected paths, starts compressing them into a
 * fixed zip name, and reports progress. onCreate must call initViews before startCompression,
 * because the file listing and every listener callback write to views that initViews looks up.
 * Each callback from the manager posts its UI work through runOnUiThread. Close and back stay
 * disabled until onCompressionCompleted or onCompressionFailed runs. Only completion reveals the
 * open-folder button, which passes the manager's current zip path to the caller's onClickListener.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.FileCompressionManager;
import io.torvolio.utils.ToastUtils;

import java.io.File;
import java.util.List;

/**
 * 压缩进度对话框
 */
public class CompressionDialog extends Dialog {
    private Context context;
    /**
     * Used twice: once to build the listing shown before compression starts, and once as the input
     * handed to compressFiles.
     */
    private List<String> selectedPaths;
    private FileCompressionManager compressionManager;
    
    private ProgressBar progressBar;
    private TextView tvProgress;
    private TextView tvCurrentFile;
    private TextView tvFileInfo;
    private Button btnClose;
    private Button btnOpenFolder;
    
    /**
     * Registered through setlickListener. If it is null, a click on open-folder still checks the
     * zip path but then does nothing.
     */
    private onClickListener onClickListener;
    
    public CompressionDialog(Context context,
                             List<String> selectedPaths,
                             FileCompressionManager compressionManager) {
        super(context);
        this.context = context;
        this.selectedPaths = selectedPaths;
        this.compressionManager = compressionManager;
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_compression);
        
        initViews();
        // Runs on every onCreate. Compression therefore starts as soon as the dialog is first
        // shown, with no separate call needed.
        startCompression();
    }
    
    private void initViews() {
        progressBar = findViewById(R.id.progressBar);
        tvProgress = findViewById(R.id.tvProgress);
        tvCurrentFile = findViewById(R.id.tvCurrentFile);
        tvFileInfo = findViewById(R.id.tvFileInfo);
        btnClose = findViewById(R.id.btnClose);
        btnOpenFolder = findViewById(R.id.btnOpenFolder);

        // tvFileInfo only grows, since completion, failure and old-file messages are appended to
        // the listing. Scrolling keeps the later text reachable inside the fixed view.
        tvFileInfo.setMovementMethod(new ScrollingMovementMethod());
        
        // 初始状态
        btnClose.setEnabled(false);
        // The button stays hidden and disabled until onCompressionCompleted. A failure re-enables
        // only btnClose, so open-folder is never offered without a finished zip.
        btnOpenFolder.setEnabled(false);
        btnOpenFolder.setVisibility(View.GONE);

        // 关闭按钮
        btnClose.setOnClickListener(v -> {
            dismiss();
        });

        btnOpenFolder.setOnClickListener(v -> {
            // 打开压缩文件所在的文件夹
            String zipPath = compressionManager.getCurrentZipPath();
            // The path is read from the manager at click time, not taken from the completion
            // callback. A null path shows a toast and skips the listener.
            if (zipPath == null) {
                ToastUtils.showCustomToast(context, "未找到压缩文件！");
                return;
            }
            if (onClickListener != null) {
                onClickListener.onClick(zipPath);
            }

        });
        
        // 设置不可取消
        setCancelable(false);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dismiss();
            }
        });
    }
    
    private void startCompression() {
        // 显示要压缩的文件信息
        StringBuilder fileInfo = new StringBuilder();
        fileInfo.append("选中的文件/文件夹：\n");
        
        // Folders are tagged without a size. For files, the size comes from File.length, which is
        // 0 for a path that does not exist, so a missing entry shows "0 B".
        for (String path : selectedPaths) {
            File file = new File(path);
            fileInfo.append("• ").append(file.getName());
            if (file.isDirectory()) {
                fileInfo.append(" [文件夹]");
            } else {
                fileInfo.append(" (").append(formatSize(file.length())).append(")");
            }
            fileInfo.append("\n");
        }
        
        tvFileInfo.setText(fileInfo.toString());
        
        // 启动压缩
        compressionManager.setListener(new FileCompressionManager.CompressionListener() {
            @Override
            public void onCompressionStarted() {
                // The post goes through the decor view, so these view updates run on that view's
                // thread whatever thread the manager calls from.
                runOnUiThread(() -> {
                    tvProgress.setText("开始压缩...");
                    tvCurrentFile.setText("准备文件中...");
                    progressBar.setProgress(0);
                });
            }
            
            @Override
            public void onProgressUpdate(int percentage, String currentFile) {
                runOnUiThread(() -> {
                    progressBar.setProgress(percentage);
                    tvProgress.setText("压缩进度: " + percentage + "%");
                    
                    String fileName = currentFile;
                    // Long paths keep only their tail. A 30-character path becomes "..." plus its
                    // last 22 characters, which is 25 characters, so the end of the path stays
                    // visible.
                    if (fileName.length() > 25) {
                        fileName = "..." + fileName.substring(fileName.length() - 22);
                    }
                    tvCurrentFile.setText("正在处理: " + fileName);
                });
            }
            
            @Override
            public void onCompressionCompleted(String zipPath, String savePath) {
                runOnUiThread(() -> {
                    // Forced to 100 on success, so the bar ends full even if the last progress
                    // update reported less.
                    progressBar.setProgress(100);
                    tvProgress.setText("✅ 压缩完成!");
                    tvCurrentFile.setText("压缩成功");
                    
                    // 显示压缩结果信息
                    File zipFile = new File(zipPath);
                    String fileInfo = "\n\n📦 压缩文件信息：\n" +
                           "文件名: " + zipFile.getName() + "\n" +
                           "文件大小: " + formatSize(zipFile.length()) + "\n" +
                           "保存路径: " + savePath + "\n\n" +
                           "⚠️ 注意：下次压缩同名文件时，旧文件将被自动删除。";
                    tvFileInfo.append(fileInfo);
                    
                    btnClose.setEnabled(true);
                    btnOpenFolder.setEnabled(true);
                    btnOpenFolder.setVisibility(View.VISIBLE);
                    // From here on, the back key can dismiss the dialog. Touch-outside is not
                    // configured anywhere in this class.
                    setCancelable(true);
                });
            }
            
            @Override
            public void onCompressionFailed(String error) {
                runOnUiThread(() -> {
                    tvProgress.setText("❌ 压缩失败!");
                    tvCurrentFile.setText("出现错误");
                    
                    String errorMsg = "\n\n❌ 错误信息：\n" + error +
                            "\n\n请检查：\n" +
                            "1. 文件权限是否正常\n" +
                            "2. 存储空间是否充足\n" +
                            "3. 文件是否被其他程序占用";
                    tvFileInfo.append(errorMsg);
                    
                    btnClose.setEnabled(true);
                    // Failure leaves btnOpenFolder hidden and disabled, so only btnClose becomes
                    // usable.
                    setCancelable(true);
                });
            }
            
            @Override
            public void onSpaceCheck(long requiredSpace, long availableSpace) {
                runOnUiThread(() -> {
                    tvProgress.setText("检查存储空间...");
                    tvCurrentFile.setText("需要: " + 
                        formatSize(requiredSpace) + "，可用: " + 
                        formatSize(availableSpace));
                });
            }
            
            @Override
            public void onOldFileDeleted(boolean deleted, String deletedPath) {
                runOnUiThread(() -> {
                    if (deleted) {
                        // deletedPath is read only when deleted is true. The other branch does not
                        // depend on it.
                        tvFileInfo.append("\n🗑️ 已删除旧的压缩文件: " + 
                            new File(deletedPath).getName());
                    } else {
                        tvFileInfo.append("\n⚠️ 未找到旧的压缩文件，将创建新文件");
                    }
                });
            }
        });
        
        // The listener is set before this call, so callbacks raised during the call already reach
        // the dialog. The output name is the same on every run.
        compressionManager.compressFiles(selectedPaths, "torvolioSelectFile.zip");
    }
    
    /**
     * Uses 1024-based thresholds and one decimal place. For example, 1536 bytes is 1536/1024.0 =
     * 1.5, giving "1.5 KB". String.format uses the default locale, so the decimal separator can
     * differ between devices.
     */
    private String formatSize(long bytes) {
        if (bytes < 1024) return bytes + " B";
        if (bytes < 1024 * 1024) return String.format("%.1f KB", bytes / 1024.0);
        if (bytes < 1024 * 1024 * 1024) return String.format("%.1f MB", bytes / (1024.0 * 1024));
        return String.format("%.1f GB", bytes / (1024.0 * 1024 * 1024));
    }
    
    /**
     * The action is queued even when called from the main thread, so it runs later rather than
     * inline. With no window or decor view, the action is dropped without running.
     */
    private void runOnUiThread(Runnable action) {
        if (getWindow() != null && getWindow().getDecorView() != null) {
            getWindow().getDecorView().post(action);
        }
    }

    /**
     * Registers the receiver for the open-folder click. It is given the non-null zip path from the
     * manager.
     */
    public void setlickListener(onClickListener listener) {
        onClickListener = listener;
    }

    public interface onClickListener {
        void onClick(String filePath);
    }
}
