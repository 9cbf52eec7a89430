package io.torvolio.wallet;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import api.GoNode;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.view.activity.AddWalletActivity;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding an asset to the wallet's list (AddWalletActivity, from the wallet tab's add icon). */
@RunWith(RobolectricTestRunner.class)
public class AddAssetTest {

    private static Activity openAdd() throws Exception {
        MainActivity main = TestApp.createWallet();
        main.findViewById(R.id.img_add_btc).performClick();
        Activity add = TestApp.open(StartApp.settle(main));
        assertTrue(add instanceof AddWalletActivity);
        return add;
    }

    /** Looks the asset id up (typing it starts the lookup) and taps add. */
    private static void add(Activity add, String assetId) {
        // Adding asks for the storage permission (a system screen, not followed).
        while (shadowOf(add).getNextStartedActivity() != null) {
        }
        ((EditText) add.findViewById(R.id.ed_token_id)).setText(assetId);
        StartApp.settle(add);
        add.findViewById(R.id.btn_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An unknown id and a collectible (those go to the NFT tab) are refused and the screen stays;
     * an asset that the universe knows is added to the wallet's list, and the sync service that
     * the add starts makes it known to the wallet's node (its details, unknown there before).
     */
    @Test
    public void anAssetKnownToTheUniverseIsAddedAnUnknownOneOrACollectibleRefused() throws Exception {
        Activity add = openAdd();
        add(add, "00" + GoNode.publishAsset("Other", 1, false).substring(2).replace('0', '1'));
        assertFalse(add.isFinishing());
        add(add, GoNode.publishAsset("Picture", 1, true));
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertFalse(add.isFinishing());
        assertEquals("", SpManagerUitl.redSpString(ConStantUtil.TOKEN_INPUT_LIST, ""));

        String id = GoNode.publishAsset("Gold", 1000, false);
        assertTrue(TorvolioApi.GetAssetInfo(id).contains("NOT_FOUND"));
        add(add, id);
        assertEquals(add.getString(R.string.app_txt463), TestApp.toastText());
        assertTrue(add.isFinishing());
        assertTrue(SpManagerUitl.redSpString(ConStantUtil.TOKEN_INPUT_LIST, "").contains(id));
        TestApp.runServices();
        for (int i = 0; i < 100 && TorvolioApi.GetAssetInfo(id).contains("NOT_FOUND"); i++) {
            Thread.sleep(50);
        }
        assertTrue(TorvolioApi.GetAssetInfo(id).contains("\"name\":\"Gold\""));
    }
}
