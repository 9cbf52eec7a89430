package io.torvolio.wallet;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Environment;
import android.widget.TextView;

import api.GoNode;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.onchain.OnChain;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.BackUpFileActivity;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BackupTest {

    /**
     * With an asset held (tapd has written its proof), the backup screen packs .tapd and .lit and
     * uploads them; getting the backup downloads it, and the next start unpacks it into the files.
     */
    @Test
    public void theAssetFilesAreUploadedAndRestoredOnTheNextStart() throws Exception {
        MainActivity main = TestApp.createWallet();
        OnChain.receiveAsset(main, GoNode.publishAsset("Tulip", 5000, false), "300");
        File proofs = new File(FilePathUtil.getBackupFilePath(main));
        File proof = proofs.listFiles()[0].listFiles()[0];
        byte[] content = Files.readAllBytes(proof.toPath());

        Activity backup = openBackup(main);
        backup.findViewById(R.id.tv_upFile1).performClick();
        TextView log = backup.findViewById(R.id.tv_status_log);
        TestApp.until(backup, () -> log.getText().toString().contains("上传: 文件上传完成，提交备份记录"));
        assertFalse(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "torvolio_backup.zip").exists());

        backup.findViewById(R.id.tv_set_down).performClick();
        TextView state = backup.findViewById(R.id.tv_pb_state);
        TestApp.until(backup, () -> state.getText().toString().equals("下载完成,重启后解压文件"));
        assertFalse(SpManagerUitl.redSpString(ConStantUtil.SP_IS_ADD_COSTFILE).isEmpty());

        proof.delete();
        TestApp.restart();
        assertArrayEquals(content, Files.readAllBytes(proof.toPath()));
        assertEquals("", SpManagerUitl.redSpString(ConStantUtil.SP_IS_ADD_COSTFILE));
    }

    /**
     * With no asset held, the upload stops at its check of the asset files; with no backup of the
     * wallet on the server then, getting the backup downloads nothing.
     */
    @Test
    public void withNoAssetFilesNothingIsUploadedOrDownloaded() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity backup = openBackup(main);
        backup.findViewById(R.id.tv_upFile1).performClick();
        TestApp.until(backup, () -> "未检索到链上资产文件".equals(TestApp.toastText()));
        backup.findViewById(R.id.tv_set_down).performClick();
        TestApp.until(backup, () -> "未获取到资产备份文件".equals(TestApp.toastText()));
    }

    /**
     * The backup screen, through the node status screen and its logs, on a phone with shared
     * storage whose user has allowed the app all files.
     */
    private static Activity openBackup(MainActivity main) throws Exception {
        ShadowEnvironment.addExternalDir("sdcard");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Activity logs = TestApp.tap(TestApp.tap(main, R.id.iv_status), R.id.tv_check);
        Activity backup = TestApp.tap(logs, R.id.tv_to_backup);
        assertTrue(String.valueOf(backup), backup instanceof BackUpFileActivity);
        return backup;
    }
}
