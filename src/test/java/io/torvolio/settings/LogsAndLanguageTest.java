package io.torvolio.settings;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.LogShowAct;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogsAndLanguageTest {

    /**
     * The log screen shows the node's log; sending the files asks for a description first, then
     * packs the app's files, copies the package to the downloads, uploads it with the description
     * and reports where the server keeps it, which serves the package and its message. Its TLS
     * delete removes lnd's and litd's certificates from the app's files folder.
     */
    @Test
    public void theLogIsShownAndTheFilesUploadedWithADescription() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity status = TestApp.tap(main, R.id.iv_status);
        Activity logs = TestApp.tap(status, R.id.tv_check);
        assertTrue(logs instanceof LogShowAct);
        TestApp.tap(logs.findViewById(R.id.btn_readLog));
        TestApp.settle(logs);
        String log = ((TextView) logs.findViewById(R.id.tv_log)).getText().toString();
        assertTrue(log, log.contains("Opened wallet"));

        TestApp.tap(logs.findViewById(R.id.tv_file_set));
        TestApp.tap(logs.findViewById(R.id.tv_file_submit));
        assertEquals("请简单描述遇到的问题,以便解决您的问题。", TestApp.toastText());

        ((EditText) logs.findViewById(R.id.et_log)).setText("The channel stays red.");
        TestApp.tap(logs.findViewById(R.id.tv_file_submit));
        TextView info = logs.findViewById(R.id.tv_info);
        TestApp.until(logs, () -> info.getText().toString().equals("上传完成"));
        String texts = TestApp.visibleTexts(logs);
        assertTrue(texts, texts.contains(logs.getString(R.string.app_txt466)));
        // A copy of the package is left in the downloads, with the node's log in it.
        File copy = new File(FilePathUtil.getFileDownUpPath(logs), "torvolio_allFile.zip");
        boolean withLog = false;
        try (ZipFile zip = new ZipFile(copy)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                withLog |= entry.getName().endsWith("logs/bitcoin/mainnet/lnd.log");
            }
        }
        assertTrue(withLog);
        Matcher kept = Pattern.compile("\"url\":\"([^\"]+)\"").matcher(texts);
        assertTrue(texts, kept.find());
        try (InputStream uploaded = new URL(kept.group(1)).openStream()) {
            assertArrayEquals(Files.readAllBytes(copy.toPath()), uploaded.readAllBytes());
        }
        try (InputStream message = new URL(kept.group(1) + "/message").openStream()) {
            assertTrue(new String(message.readAllBytes(), StandardCharsets.UTF_8).contains("The channel stays red."));
        }

        File[] tls = {new File(logs.getFilesDir(), ".lnd/tls.cert"), new File(logs.getFilesDir(), ".lnd/tls.key"),
                new File(logs.getFilesDir(), ".lit/tls.cert"), new File(logs.getFilesDir(), ".lit/tls.key")};
        for (File file : tls) {
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        TestApp.tap(logs.findViewById(R.id.tv_delete_tls));
        for (File file : tls) {
            assertTrue(file.getPath(), !file.exists());
        }
    }

    /**
     * Submitting a log with a description sends lnd's log and the app's log, which the server keeps
     * byte for byte as the app had written them, each with the description. The app's log still
     * grows after it is sent (the services keep logging), so the copy kept is where it begins.
     */
    @Test
    public void theSubmittedLogsReachTheServer() throws Exception {
        // A new process: the app's log file, set once a process, is set again by the start.
        Field logFile = LogWriteFileUtil.class.getDeclaredField("logFile");
        logFile.setAccessible(true);
        logFile.set(null, null);
        MainActivity main = TestApp.createWallet();
        Activity logs = TestApp.tap(TestApp.tap(main, R.id.iv_status), R.id.tv_check);
        ((EditText) logs.findViewById(R.id.et_log)).setText("The channel stays red.");
        TestApp.tap(logs.findViewById(R.id.tv_submit));
        TestApp.until(logs, () -> TestApp.visibleTexts(logs).contains("[lnd提交成功！]"));
        String lnd = ".lnd/logs/bitcoin/mainnet/lnd.log";
        assertArrayEquals(Files.readAllBytes(new File(logs.getFilesDir(), lnd).toPath()), lastKept("lnd.log"));
        byte[] appLog = lastKept("torvolio_log.txt");
        assertTrue(appLog.length > 0);
        assertArrayEquals(appLog, Arrays.copyOf(Files.readAllBytes(new File(logs.getFilesDir(), "torvolio_log.txt").toPath()), appLog.length));
        assertTrue(new String(lastKept("lnd.log/message"), StandardCharsets.UTF_8).contains("The channel stays red."));
        assertTrue(new String(lastKept("torvolio_log.txt/message"), StandardCharsets.UTF_8).contains("The channel stays red."));
    }

    /**
     * The settings switch turns English off: the next start shows the main screen, its tabs and the
     * screens after it in Chinese; turning it on again brings the next start back to English.
     */
    @Test
    public void theLanguageSwitchShowsTheNextStartInItsLanguage() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity settings = settings(main);
        ((Switch) settings.findViewById(R.id.switch_is_en)).setChecked(false);

        main = (MainActivity) TestApp.restart();
        String texts = TestApp.visibleTexts(main);
        assertTrue(texts, texts.contains("[钱包]") && texts.contains("[工具]") && texts.contains("[托管]"));
        settings = settings(main);
        texts = TestApp.visibleTexts(settings);
        assertTrue(texts, texts.contains("[备份]"));
        ((Switch) settings.findViewById(R.id.switch_is_en)).setChecked(true);

        main = (MainActivity) TestApp.restart();
        texts = TestApp.visibleTexts(main);
        assertTrue(texts, texts.contains("[Wallet]") && texts.contains("[Tools]") && texts.contains("[Managed]"));
    }

    /**
     * The first start's language dialog reads in the stored language before a choice; once Chinese
     * is stored as the dialog stores it, the terms dialog of the next start shows the terms in Chinese.
     */
    @Test
    public void theFirstStartDialogsShowTheirTextsInTheStoredLanguage() throws Exception {
        Activity welcome = StartApp.launch();
        String texts = TestApp.visibleTexts(welcome);
        assertTrue(texts, texts.contains("[Select language]") && texts.contains("[Next]"));

        SpManagerUitl.saveSpString(ConStantUtil.SP_IS_ENGLISH, "zh");
        welcome = TestApp.launch();
        texts = TestApp.visibleTexts(welcome);
        assertTrue(texts, texts.contains("[Torvolio 是自托管钱包。") && texts.contains("[确定]"));
    }

    /** The last file of this name that the server keeps, which numbers its files as they arrive. */
    private static byte[] lastKept(String name) throws Exception {
        byte[] last = null;
        for (int n = 1; n < 50; n++) {
            HttpURLConnection file = (HttpURLConnection) new URL(System.getProperty(BackendServer.PROPERTY) + "/files/log" + n + "-" + name).openConnection();
            last = file.getResponseCode() == 200 ? file.getInputStream().readAllBytes() : last;
        }
        return last;
    }

    /** The settings screen, through the node status and the log screens, as the user reaches it. */
    private static Activity settings(Activity main) throws Exception {
        Activity status = TestApp.tap(main, R.id.iv_status);
        Activity logs = TestApp.tap(status, R.id.tv_check);
        return TestApp.tap(logs, R.id.tv_to_backup);
    }
}
