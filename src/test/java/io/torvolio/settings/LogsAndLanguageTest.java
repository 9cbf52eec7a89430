package io.torvolio.settings;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.languagesutil.MultiLanguageUtil;
import io.torvolio.view.activity.BackUpFileActivity;
import io.torvolio.view.activity.LogShowAct;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogsAndLanguageTest {

    /**
     * The log screen shows the node's log; sending the files asks for a description first, then
     * packs the app's files, copies the package to the downloads, uploads it and reports where the
     * server keeps it, which serves the package.
     */
    @Test
    public void theLogIsShownAndTheFilesUploadedWithADescription() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity status = Screens.tap(main, R.id.iv_status);
        Activity logs = Screens.tap(status, R.id.tv_check);
        assertTrue(logs instanceof LogShowAct);
        Screens.click(logs.findViewById(R.id.btn_readLog));
        TestApp.settle(logs);
        String log = ((TextView) logs.findViewById(R.id.tv_log)).getText().toString();
        assertTrue(log, log.contains("Opened wallet"));

        Screens.click(logs.findViewById(R.id.tv_file_set));
        Screens.click(logs.findViewById(R.id.tv_file_submit));
        assertEquals("请简单描述遇到的问题,以便解决您的问题。", TestApp.toastText());

        ((EditText) logs.findViewById(R.id.et_log)).setText("The channel stays red.");
        Screens.click(logs.findViewById(R.id.tv_file_submit));
        String info = "";
        for (int i = 0; i < 30 && !info.equals("上传完成"); i++) {
            TestApp.settle(logs);
            info = ((TextView) logs.findViewById(R.id.tv_info)).getText().toString();
        }
        assertEquals("上传完成", info);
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
    }

    /**
     * The settings switch turns English off: the choice is kept, and the next screen opens in
     * Chinese (WallectApp sets each new screen's locale); turning it on again goes back to English.
     */
    @Test
    public void theLanguageSwitchSetsTheLocaleOfTheNextScreens() throws Exception {
        Activity welcome = TestApp.launch();
        Activity logs = Screens.tap(welcome, R.id.tv_upLog);
        assertTrue(logs instanceof LogShowAct);
        Activity settings = Screens.tap(logs, R.id.tv_to_backup);
        assertTrue(settings instanceof BackUpFileActivity);
        Switch english = settings.findViewById(R.id.switch_is_en);
        assertTrue(english.isChecked());
        assertEquals(Locale.US, MultiLanguageUtil.getAppLocale(settings));

        english.setChecked(false);
        assertEquals("zh", SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH));
        settings.finish();
        settings = Screens.tap(logs, R.id.tv_to_backup);
        assertEquals(Locale.SIMPLIFIED_CHINESE, MultiLanguageUtil.getAppLocale(settings));
        english = settings.findViewById(R.id.switch_is_en);
        assertFalse(english.isChecked());

        english.setChecked(true);
        assertEquals("en", SpManagerUitl.redSpENString(ConStantUtil.SP_IS_ENGLISH));
        settings.finish();
        settings = Screens.tap(logs, R.id.tv_to_backup);
        assertEquals(Locale.US, MultiLanguageUtil.getAppLocale(settings));
    }
}
