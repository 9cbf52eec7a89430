package io.torvolio.view.activity;

import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择删除文件
 * Opened from AdvancedSettingActivity (tv_delete_files_allFile). Lists every file under the app
 * files directory, where the node data and the unpacked all-file package live, by its path below
 * that directory. The user ticks files, sees how many are ticked, and confirm deletes them after a
 * second confirmation, as the path-typing delete on the settings screen does; like there, the
 * change takes effect at the next start.
 */
public class FileSelectorActivity extends BaseUnWalletActivity {

    private ListView fileListView;
    private TextView tvSelectedCount;
    private Button btnConfirm;

    private File rootDir;
    /**
     * Files in list order; row i shows files.get(i).
     */
    private final List<File> files = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected int setContentView() {
        return R.layout.activity_file_selector;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.file_selector_title));
        setImgBack(true);
        fileListView = view.findViewById(R.id.fileListView);
        tvSelectedCount = view.findViewById(R.id.tvSelectedCount);
        btnConfirm = view.findViewById(R.id.btnConfirm);
        rootDir = new File(FilePathUtil.getFileDir(this));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names);
        fileListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        fileListView.setAdapter(adapter);
        fileListView.setOnItemClickListener((parent, v, position, id) -> setSelectedCount());
        btnConfirm.setOnClickListener(v -> confirmDelete());
        loadFiles();
    }

    /**
     * Reads the directory tree again and clears every tick.
     */
    private void loadFiles() {
        files.clear();
        names.clear();
        addFiles(rootDir);
        Collections.sort(files, (a, b) -> a.getAbsolutePath().compareTo(b.getAbsolutePath()));
        String rootPath = rootDir.getAbsolutePath();
        for (File file : files) {
            names.add(file.getAbsolutePath().substring(rootPath.length() + 1));
        }
        fileListView.clearChoices();
        adapter.notifyDataSetChanged();
        setSelectedCount();
    }

    private void addFiles(File dir) {
        File[] list = dir.listFiles();
        if (list == null) return;
        for (File file : list) {
            if (file.isDirectory()) {
                addFiles(file);
            } else {
                files.add(file);
            }
        }
    }

    private List<String> getSelectedPaths() {
        List<String> paths = new ArrayList<>();
        SparseBooleanArray checked = fileListView.getCheckedItemPositions();
        if (checked == null) return paths;
        for (int i = 0; i < checked.size(); i++) {
            int position = checked.keyAt(i);
            if (checked.valueAt(i) && position < files.size()) {
                paths.add(files.get(position).getAbsolutePath());
            }
        }
        return paths;
    }

    private void setSelectedCount() {
        tvSelectedCount.setText(getString(R.string.file_selected_count, getSelectedPaths().size()));
    }

    private void confirmDelete() {
        List<String> paths = getSelectedPaths();
        if (paths.isEmpty()) {
            ToastUtils.showToast(this, getString(R.string.app_txt305));
            return;
        }
        SelNoticeDialog dialog = new SelNoticeDialog(this, getString(R.string.file_delete_confirm, paths.size()), getString(R.string.app_txt215));
        dialog.setlickListener(() -> {
            StringUtils.deleteFilesSilently(paths.toArray(new String[0]));
            dialog.dismiss();
            ToastUtils.showToast(FileSelectorActivity.this, getString(R.string.file_delete_done));
            loadFiles();
        });
        dialog.show();
    }
}
