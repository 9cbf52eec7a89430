/*
 * Shows a bottom-anchored dialog that lists a folder as a text tree, with folders drawn before
 * files at each level and a size shown for each file. loadDirectoryContent builds the text on a
 * new background thread through getDirectoryStructureString, which writes two header lines and
 * then recurses through appendDirectoryContentToString. That thread posts the text, plus an item
 * count from countItems, back through mainHandler to the three text views. Refresh runs the scan
 * again, copy puts the shown text on the clipboard, and OK dismisses. initViews must run before
 * setupClickListeners and loadDirectoryContent, since both use the views it looks up.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DirectoryStructureDialog extends Dialog {
    
    private Context context;
    /**
     * Root folder for every scan; a refresh reuses the same File, so it shows what is on disk at
     * that moment.
     */
    private File directory;
    private TextView infoTextView;
    private TextView contentTextView;
    private TextView countTextView;
    private Button refreshButton;
    private Button copyButton;
    private Button okButton;
    
    // 用于从子线程切回主线程更新UI
    private Handler mainHandler;
    
    /**
     * The handler is bound to the main looper whatever thread builds the dialog, so each post from
     * the scan thread updates views on the UI thread.
     */
    public DirectoryStructureDialog(Context context, File directory) {
        super(context);
        this.context = context;
        this.directory = directory;
        this.mainHandler = new Handler(Looper.getMainLooper());
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView; Android rejects feature
        // requests once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_directory_structure);
        
        // Views must be looked up first, because the listeners and the first scan both dereference
        // them.
        initViews();
        setupClickListeners();
        loadDirectoryContent();
    }
    
    private void initViews() {
        infoTextView = findViewById(R.id.dialog_info_text);
        contentTextView = findViewById(R.id.dialog_content_text);
        countTextView = findViewById(R.id.dialog_count_text);
        refreshButton = findViewById(R.id.dialog_refresh_btn);
        copyButton = findViewById(R.id.dialog_copy_btn);
        okButton = findViewById(R.id.dialog_ok_btn);
        
        Window window = getWindow();
        // Width is first MATCH_PARENT, then overwritten below with the default display's width in
        // pixels; height wraps the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = d.getWidth(); //宽度为屏幕宽度
        getWindow().setAttributes(lp);
        
        // Neither back nor an outside tap closes the dialog, so the OK button is the only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
    
    private void setupClickListeners() {
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts another background scan without waiting for a running one; views
                // show whichever result is posted last.
                loadDirectoryContent();
            }
        });
        
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyToClipboard();
            }
        });
        
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    
    /**
     * 加载目录内容
     */
    private void loadDirectoryContent() {
        // 显示加载中
        infoTextView.setText("正在扫描目录: " + directory.getAbsolutePath());
        // Placeholder text stays until the posted result replaces it; the count view keeps its
        // previous value during the scan.
        contentTextView.setText("正在加载...");
        
        // 在子线程中执行目录扫描
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Built off the main thread because listing a deep tree can be slow; only the
                    // posted Runnable touches views.
                    final String structure = getDirectoryStructureString(directory);
                    // The count comes from the finished text. A missing root counts as 0 items.
                    final int itemCount = (directory.exists() && directory.isDirectory())
                            ? countItems(structure) : 0;
                    
                    // 返回主线程更新UI
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentTextView.setText(structure);
                            infoTextView.setText("目录: " + directory.getAbsolutePath());
                            countTextView.setText("项目: " + itemCount);
                        }
                    });
                    
                } catch (final Exception e) {
                    // Any exception thrown while building or counting the text ends up here, and
                    // the count is reset to 0.
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            contentTextView.setText("加载目录时出错: " + e.getMessage());
                            infoTextView.setText("加载失败");
                            countTextView.setText("项目: 0");
                        }
                    });
                }
            }
        }).start();
    }
    
    /**
     * 复制到剪贴板
     */
    private void copyToClipboard() {
        // Copies whatever is displayed, so during a scan it copies the placeholder and after a
        // failure it copies the error text.
        String content = contentTextView.getText().toString();
        // Blank text is ignored with no toast.
        if (content != null && !content.trim().isEmpty()) {
            ClipboardManager clipboard = (ClipboardManager) 
                context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("目录结构", content);
            clipboard.setPrimaryClip(clip);
            
            ToastUtils.showCustomToast(context, "✅ 目录结构已复制到剪贴板！");
        }
    }
    
    /**
     * 计算项目数量
     */
    private int countItems(String structure) {
        if (structure == null || structure.trim().isEmpty()) {
            return 0;
        }
        // 计算换行符数量（减去头部信息行）
        String[] lines = structure.split("\n");
        // The two header lines come before the tree, so each remaining line is one entry. A root
        // with 2 folders and 3 files gives 7 lines and a count of 5. The trailing newline adds no
        // element, because split drops trailing empty strings.
        return Math.max(0, lines.length - 2); // 减去头部信息行
    }
    
    /**
     * 获取目录结构字符串
     */
    private static String getDirectoryStructureString(File rootDir) {
        StringBuilder builder = new StringBuilder();
        
        // 添加头部信息
        builder.append("📁 目录结构: ").append(rootDir.getAbsolutePath()).append("\n");
        // The header is exactly two lines, the title and a 60-character rule, which countItems
        // relies on when it subtracts 2.
        builder.append(createRepeatString("━", 60)).append("\n");
        
        // A missing path or a regular file gets a one-line message instead of a tree, and the
        // caller reports 0 items for it.
        if (rootDir.exists() && rootDir.isDirectory()) {
            appendDirectoryContentToString(builder, rootDir, 0, "");
        } else {
            builder.append("❌ 目录不存在或不是目录: ").append(rootDir.getAbsolutePath()).append("\n");
        }
        
        return builder.toString();
    }
    
    /**
     * 创建重复字符串
     */
    private static String createRepeatString(String str, int count) {
        StringBuilder builder = new StringBuilder();
        // A count of 0 or less returns an empty string.
        for (int i = 0; i < count; i++) {
            builder.append(str);
        }
        return builder.toString();
    }
    
    /**
     * 添加目录内容到字符串
     */
    private static void appendDirectoryContentToString(StringBuilder builder, File dir, 
            int depth, String prefix) {
        // listFiles returns null when the folder can't be read, so that folder shows with no
        // children. Entries follow listFiles order, which is unsorted.
        File[] files = dir.listFiles();
        if (files == null) return;
        
        // 先显示目录，再显示文件
        List<File> directories = new ArrayList<File>();
        List<File> fileList = new ArrayList<File>();
        
        // Split into folders and files so that every folder at this level prints before any file.
        for (File file : files) {
            if (file.isDirectory()) {
                directories.add(file);
            } else {
                fileList.add(file);
            }
        }
        
        // 显示目录
        for (int i = 0; i < directories.size(); i++) {
            File directory = directories.get(i);
            // A folder gets the closing └── only when it is the last folder and no files follow
            // it, since files are printed after all folders.
            boolean isLast = (i == directories.size() - 1) && fileList.isEmpty();
            
            // 正确的树形结构前缀
            String currentPrefix = isLast ? "└── " : "├── ";
            String newPrefix = prefix + currentPrefix;
            
            // 添加目录名称行
            appendItemToString(builder, directory, depth, newPrefix, true);
            
            // 递归显示子目录
            String childPrefix = prefix + (isLast ? "    " : "│   ");
            // Children carry the parent prefix plus a vertical bar while more siblings follow, or
            // blank padding under the last one. For example, a child under a non-last top folder
            // starts with "│   ├── ".
            appendDirectoryContentToString(builder, directory, depth + 1, childPrefix);
        }
        
        // 显示文件
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            // Among files, only the final one closes the branch with └──.
            boolean isLast = (i == fileList.size() - 1);
            
            // 正确的树形结构前缀
            String currentPrefix = isLast ? "└── " : "├── ";
            String newPrefix = prefix + currentPrefix;
            
            appendItemToString(builder, file, depth, newPrefix, false);
        }
    }
    
    /**
     * 添加项目到字符串
     */
    private static void appendItemToString(StringBuilder builder, File file, int depth, 
            String prefix, boolean isDirectory) {
        String icon = isDirectory ? "📁 " : "📄 ";
        String name = file.getName();
        String size = "";
        
        // Only files get a size suffix, such as " (1.5 KB)"; folders show none.
        if (!isDirectory) {
            size = " (" + formatFileSize(file.length()) + ")";
        }
        
        // 正确的树形结构格式：前缀 + 图标 + 名称 + 大小 + 换行
        builder.append(prefix).append(icon).append(name).append(size).append("\n");
    }
    
    /**
     * 格式化文件大小
     */
    private static String formatFileSize(long size) {
        // File.length gives 0 for missing or unreadable files; these print as 0 B, and the check
        // also keeps log10 away from zero.
        if (size <= 0) return "0 B";
        
        final String[] units = new String[] {"B", "KB", "MB", "GB", "TB"};
        // Counts the whole 1024 steps. For 1536 bytes, log10(1536)/log10(1024) ≈ 1.06 truncates to
        // 1, which selects KB.
        int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
        
        // An index of 5 or more would run past the five units, so sizes of 1024^5 bytes and up
        // print as a raw byte count.
        if (digitGroups >= 5) {
            return size + " B";
        }
        
        double sizeValue = size / Math.pow(1024, digitGroups);
        // Continuing the example, 1536 / 1024 = 1.5 prints "1.5 KB". The format uses the default
        // locale, so the decimal mark follows device settings.
        return String.format("%.1f %s", sizeValue, units[digitGroups]);
    }
}
