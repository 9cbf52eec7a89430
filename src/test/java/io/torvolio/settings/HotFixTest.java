package io.torvolio.settings;

import android.app.Activity;
import android.content.Context;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.hotfix.DexVerifier;
import io.torvolio.hotfix.RealHotFixManager;
import io.torvolio.utils.MD5Checksum;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.OnChainStatusActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.security.MessageDigest;
import java.util.Base64;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Hot fix: MainActivity asks the server for the latest patch, keeps its entry and downloads its
 * dex into files/hotfix; on a later start each screen whose name the patch carries
 * ("version_ScreenFix.dex") has it applied through a DexClassLoader. Robolectric runs no ART, so a
 * dex defines no class here: the tests follow the real path up to the loader.
 */
@RunWith(RobolectricTestRunner.class)
public class HotFixTest {
    /** The app's version name, which the patch names carry first. */
    private static final String VERSION = "1.0.3005.721";

    /** The last patch of the server is withdrawn, so that later tests fetch none. */
    @After
    public void withdraw() throws Exception {
        publish("withdrawn.dex", new byte[] {0}, "0");
    }

    /**
     * The latest patch is fetched with its bytes whole (the MD5 of what was published), and again
     * at the next start; then the screen that the patch names finds it and has it loaded 1 s after
     * opening.
     */
    @Test
    public void thePatchIsFetchedWholeAndTriedOnItsScreenAtTheNextStart() throws Exception {
        byte[] patch = dex("patch");
        publish(VERSION + "_OnChainStatusActivityFix.dex", patch, "1");
        MainActivity main = TestApp.createWallet();
        File file = new File(new File(RuntimeEnvironment.getApplication().getFilesDir(), "hotfix"), VERSION + "_OnChainStatusActivityFix.dex");
        TestApp.until(main, () -> file.length() >= patch.length);
        assertEquals(md5(patch), MD5Checksum.getMD5(file));

        // A kept patch that went stale is fetched afresh at the next start.
        write(file, dex("old"));
        newProcess();
        main = (MainActivity) TestApp.restart();
        TestApp.until(main, () -> file.length() >= patch.length);
        assertEquals(md5(patch), MD5Checksum.getMD5(file));
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(RealHotFixManager.getInstance(app).hasFixForClass(OnChainStatusActivity.class.getName()));
        assertFalse(RealHotFixManager.getInstance(app).hasFixForClass(MainActivity.class.getName()));
        Activity status = TestApp.tap(main, R.id.iv_status);
        assertTrue(status instanceof OnChainStatusActivity);
        TestApp.settle(status);
        // Without ART the dex defines no class: the loader is built, no fix class is found, and
        // the screen goes on as it is.
        assertTrue(TestApp.visibleTexts(status), TestApp.visibleTexts(status).contains("未识别到原因"));
    }

    /** A patch the server lists as disabled (status other than "1") is neither kept nor fetched. */
    @Test
    public void aDisabledPatchIsNotFetched() throws Exception {
        publish(VERSION + "_WallectInfoActivityFix.dex", dex("disabled"), "0");
        MainActivity main = TestApp.createWallet();
        TestApp.settle(main);
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hotfix");
        String[] dexes = dir.list((d, name) -> name.endsWith(".dex"));
        assertEquals(0, dexes == null ? 0 : dexes.length);
        assertEquals("", SpManagerUitl.redSpString("hotfix_configs"));
    }

    /**
     * DexVerifier's rules: a missing file or one not named .dex is refused, and a patch is made
     * read-only before it is loaded.
     */
    @Test
    public void theVerifierRefusesWhatIsNoDexAndLocksAPatch() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "hotfix");
        dir.mkdirs();
        assertFalse(DexVerifier.verifyDexFile(new File(dir, "missing.dex")));
        File jar = new File(dir, "patch.jar");
        write(jar, dex("jar"));
        assertFalse(DexVerifier.verifyDexFile(jar));
        assertTrue(jar.canWrite());
        File patch = new File(dir, VERSION + "_WallectInfoActivityFix.dex");
        write(patch, dex("patch"));
        DexVerifier.verifyDexFile(patch);
        for (PosixFilePermission p : Files.getPosixFilePermissions(patch.toPath())) {
            assertFalse(p.toString(), p.name().endsWith("_WRITE"));
        }
    }

    /** A process ends: the managers, built once a process, read the kept patches again. */
    private static void newProcess() throws Exception {
        for (Class<?> type : new Class<?>[] {RealHotFixManager.class, io.torvolio.hotfix.DexHotFixManager.class,
                io.torvolio.hotfix.HotFixManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    /** The operator publishes a patch on the server (POST /hotfix/add, the dex as base64). */
    private static void publish(String name, byte[] dex, String status) throws Exception {
        String base = BackendServer.start();
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/hotfix/add").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        String body = "{\"name\":\"" + name + "\",\"status\":\"" + status + "\",\"dex\":\""
                + Base64.getEncoder().encodeToString(dex) + "\"}";
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
    }

    /** Bytes that open as a dex file does (magic "dex\n035\0"), then a payload. */
    private static byte[] dex(String payload) {
        return ("dex\n035\0" + payload).getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
            s.append(String.format("%02x", b));
        }
        return s.toString();
    }

    private static void write(File file, byte[] bytes) throws Exception {
        try (FileOutputStream o = new FileOutputStream(file)) {
            o.write(bytes);
        }
    }
}
