package io.torvolio.wallet;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.dialog.DownApkDialog;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The version check of the wallet details (WallectInfoActivity) and the upgrade it offers. */
@RunWith(RobolectricTestRunner.class)
public class UpgradeTest {

    /**
     * While the server's version is the build's own the check says so; once a newer version is
     * published the check offers it with its size and notes, and its file is downloaded, but a
     * file not signed as the installed app is refused and deleted, not handed to the installer.
     */
    @Test
    public void aNewerVersionIsOfferedAndItsFileRefusedUnlessSignedAsTheApp() throws Exception {
        MainActivity main = TestApp.createWallet();
        // A phone with shared storage, whose user has allowed the app all files: the download goes there.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        main.findViewById(R.id.iv_set).performClick();
        Activity info = TestApp.open(StartApp.settle(main));

        info.findViewById(R.id.rl_upVersion).performClick();
        TestApp.until(info, () -> info.getString(R.string.app_txt387).equals(TestApp.toastText()));

        BackendServer.publishVersion("1.0.3006.100", 103006100, "Faster start", new byte[3 << 19]);
        info.findViewById(R.id.rl_upVersion).performClick();
        TestApp.until(info, () -> ShadowDialog.getLatestDialog() instanceof DownApkDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals(info.getString(R.string.app_txt815) + ":1.0.3005.721->1.0.3006.100 (1.50MB)",
                ((TextView) offer.findViewById(R.id.tv_newVer)).getText().toString());
        assertEquals("Faster start", ((TextView) offer.findViewById(R.id.tv_content)).getText().toString());

        offer.findViewById(R.id.tv_next).performClick();
        TestApp.until(info, () -> "安装包校验失败".equals(TestApp.toastText()));
        assertFalse(offer.isShowing());
        assertFalse(new File(FilePathUtil.getAPKPath() + FilePathUtil.newApkName()).exists());
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
