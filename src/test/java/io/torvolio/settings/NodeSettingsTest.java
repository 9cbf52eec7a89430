package io.torvolio.settings;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.widget.Switch;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.AdvancedSettingActivity;
import io.torvolio.view.activity.IPSetActivity;
import io.torvolio.view.activity.LogShowAct;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OnChainStatusActivity;
import io.torvolio.view.activity.OperationFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pointing the node at a bitcoind, and the maintenance screens. */
@RunWith(RobolectricTestRunner.class)
public class NodeSettingsTest {

    /**
     * The node settings screen refuses a form with a field left empty; a whole one rewrites
     * lit.conf for that bitcoind and is shown as the current one when the screen opens again.
     */
    @Test
    public void aManualNodeIsWrittenToTheConfigAndAnIncompleteOneRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity ip = TestApp.tap(main, R.id.iv_set_ip);
        assertTrue(ip instanceof IPSetActivity);
        File conf = new File(FilePathUtil.getFileDir(ip) + "/.lit/lit.conf");
        String before = new String(Files.readAllBytes(conf.toPath()), StandardCharsets.UTF_8);
        assertTrue(before, before.contains("lnd.rpclisten=127.0.0.1:10009\n"));
        text(ip, R.id.ed_ip_1, "127");
        text(ip, R.id.ed_ip_2, "0");
        text(ip, R.id.ed_ip_3, "0");
        text(ip, R.id.ed_ip_4, "1");
        text(ip, R.id.ed_port, "28332");
        text(ip, R.id.ed_rpcuser, "alice");
        text(ip, R.id.ed_rpcpassword, "secret");
        TestApp.tap(ip.findViewById(R.id.tv_submit));
        assertEquals("请输入端口号2", TestApp.toastText());
        assertEquals(before, new String(Files.readAllBytes(conf.toPath()), StandardCharsets.UTF_8));

        text(ip, R.id.ed_port2, "28333");
        TestApp.tap(ip.findViewById(R.id.tv_submit));
        assertEquals("切换完成", TestApp.toastText());
        String written = new String(Files.readAllBytes(conf.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("lnd.bitcoind.rpchost=127.0.0.1\r\n"));
        assertTrue(written, written.contains("lnd.bitcoind.rpcuser=alice\r\n"));
        assertTrue(written, written.contains("lnd.bitcoind.rpcpass=secret\r\n"));
        assertTrue(written, written.contains("lnd.bitcoind.zmqpubrawblock=tcp://127.0.0.1:28332\r\n"));
        assertTrue(written, written.contains("lnd.bitcoind.zmqpubrawtx=tcp://127.0.0.1:28333\r\n"));

        ip.finish();
        Activity again = TestApp.tap(main, R.id.iv_set_ip);
        assertEquals("当前IP信息:127.0.0.1 28332:28333", ((TextView) again.findViewById(R.id.tv_current_ip)).getText().toString());
    }

    /** The node settings screen's log export copies lnd's log into the downloads' torvolio folder. */
    @Test
    public void theLndLogIsExportedToTheDownloads() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity ip = TestApp.tap(main, R.id.iv_set_ip);
        TestApp.tap(ip.findViewById(R.id.tv_log));
        TestApp.until(ip, () -> String.valueOf(TestApp.toastText()).startsWith("导出"));
        File exported = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "torvolio/log.txt");
        assertEquals("导出成功" + exported.getPath(), TestApp.toastText());
        File log = new File(FilePathUtil.getFileDir(ip) + "/.lnd/logs/bitcoin/" + ConStantUtil.setPathName() + "/lnd.log");
        assertArrayEquals(Files.readAllBytes(log.toPath()), Files.readAllBytes(exported.toPath()));
    }

    /**
     * The on-chain status screen finds no known fault and offers feedback (the log screen); its
     * files button opens the operations screen, which reads the node library's version and the
     * channel balance (its loading dialog then closes) and writes the node's config file.
     */
    @Test
    public void theStatusScreenLeadsToTheLogsAndTheOperations() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity status = TestApp.tap(main, R.id.iv_status);
        assertTrue(status instanceof OnChainStatusActivity);
        assertEquals("去提交反馈", ((TextView) status.findViewById(R.id.tv_check)).getText().toString());
        assertTrue(TestApp.tap(status, R.id.tv_check) instanceof LogShowAct);

        Activity operations = TestApp.tap(status, R.id.img_to_test);
        assertTrue(operations instanceof OperationFileActivity);
        TestApp.tap(operations.findViewById(R.id.btn_getAArver));
        TestApp.settle(operations);
        String texts = TestApp.visibleTexts(operations);
        assertTrue(texts, texts.contains("[" + api.Api.getApiVersion() + "]"));
        TestApp.tap(operations.findViewById(R.id.btn_getaMOUNT));
        Dialog loading = ShadowDialog.getLatestDialog();
        TestApp.until(operations, () -> !loading.isShowing());

        File config = new File(FilePathUtil.getFileDir(operations) + "/NewFolderBit/config.txt");
        config.delete();
        TestApp.tap(operations.findViewById(R.id.btn_config));
        String written = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.startsWith("dirpath=" + operations.getFilesDir()));
    }

    /**
     * With the "stop the service" setting stored (as the maintenance screen stores it), the next
     * start asks first whether to manage the files, and leads to the maintenance screen, where
     * turning on the remote config fetches the node config from the server and keeps it.
     */
    @Test
    public void theMaintenanceScreenFetchesTheRemoteConfig() throws Exception {
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, true);
        Activity welcome = TestApp.launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("是否去操作本地全部文件？", ((TextView) notice.findViewById(R.id.tv_tilte)).getText().toString());
        Activity settings = TestApp.tap(welcome, notice.findViewById(R.id.tv_submit));
        assertTrue(settings instanceof AdvancedSettingActivity);
        assertFalse(SpManagerUitl.redSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS));

        Switch remote = settings.findViewById(R.id.switch_mode);
        assertFalse(remote.isChecked());
        remote.setChecked(true);
        TestApp.until(settings, () -> SpManagerUitl.redSpBoolean(ConStantUtil.SP_CONFIG_LOCAL_OR_REMOTE));
        String config = SpManagerUitl.redSpString(ConStantUtil.SP_CONFIG_TXT);
        assertTrue(config, config.contains("lnd.alias=" + ConStantUtil.TORVOLIO_NAME));
        assertEquals(android.view.View.GONE, settings.findViewById(R.id.tv_current_file_type).getVisibility());

        TestApp.tap(settings.findViewById(R.id.tv_stopService));
        assertTrue(SpManagerUitl.redSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS));
    }

    /**
     * On the maintenance screen, the directory dialog shows the app's files folder, and a package
     * placed in the downloads is unpacked into it (the storage has room for it) and then deleted
     * from the downloads.
     */
    @Test
    public void thePackageInTheDownloadsIsUnpackedIntoTheFilesFolder() throws Exception {
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, true);
        Activity welcome = TestApp.launch();
        Activity settings = TestApp.tap(welcome, ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        TestApp.tap(settings.findViewById(R.id.tv_hotFixed));
        String texts = TestApp.visibleTexts(settings);
        assertTrue(texts, texts.contains("目录结构: " + settings.getFilesDir()));

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File pkg = new File(downloads, "torvolioAllFile.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(pkg))) {
            zip.putNextEntry(new ZipEntry("torvolioAllFile/.lnd/lnd.conf"));
            zip.write("restored".getBytes(StandardCharsets.UTF_8));
        }
        ShadowStatFs.registerStats(settings.getFilesDir().getParentFile(), 100000, 50000, 50000);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        TestApp.tap(settings.findViewById(R.id.tv_paste_allFile));
        File restored = new File(settings.getFilesDir(), ".lnd/lnd.conf");
        TestApp.until(settings, restored::exists);
        assertEquals("restored", new String(Files.readAllBytes(restored.toPath()), StandardCharsets.UTF_8));
        TestApp.until(settings, () -> !pkg.exists());
    }

    /**
     * With a wallet, the maintenance screen deletes the TLS files (after the wallet password) and
     * lnd's mainnet chain files from the app's files folder; with the tapd replacement set, the
     * next start copies tapd's files from the external storage into it.
     */
    @Test
    public void theMaintenanceScreenDeletesTheNodeFilesAndTheStartCopiesTapdIn() throws Exception {
        TestApp.createWallet();
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, true);
        Activity welcome = TestApp.restart();
        Activity settings = TestApp.tap(welcome, ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        String chain = ".lnd/data/chain/bitcoin/mainnet/";
        File[] placed = place(settings.getFilesDir(), ".lnd/tls.cert", ".lnd/tls.key", ".lit/tls.cert", ".lit/tls.key",
                chain + "block_headers.bin", chain + "neutrino.db", chain + "peers.json", chain + "reg_filter_headers.bin");
        TestApp.tap(settings.findViewById(R.id.tv_delete_tls));
        Dialog ask = ShadowDialog.getLatestDialog();
        ((TextView) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
        TestApp.tap(ask.findViewById(R.id.tv_submit));
        TestApp.tap(settings.findViewById(R.id.tv_main_net));
        for (File file : placed) {
            assertFalse(file.getPath(), file.exists());
        }

        TestApp.tap(settings.findViewById(R.id.tv_tapd_db));
        // tapd writes tapd.db and its macaroon again when it serves; the shm and wal files stay as copied.
        place(Environment.getExternalStorageDirectory(), "tapd.db", "tapd.db-shm", "tapd.db-wal", "admin.macaroon");
        TestApp.restart();
        for (String name : new String[]{"tapd.db-shm", "tapd.db-wal"}) {
            assertEquals(name, new String(Files.readAllBytes(new File(settings.getFilesDir(), ".tapd/data/mainnet/" + name).toPath()), StandardCharsets.UTF_8));
        }
    }

    /** Files of these names under the folder, each holding its name. */
    private static File[] place(File dir, String... names) throws Exception {
        File[] files = new File[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new File(dir, names[i]);
            files[i].getParentFile().mkdirs();
            Files.write(files[i].toPath(), names[i].getBytes(StandardCharsets.UTF_8));
        }
        return files;
    }

    private static void text(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
