package io.torvolio.wallet;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import api.GoNode;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.https.TorvolioApi;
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

    /**
     * Looks the asset id up (typing it starts the lookup) and, once the screen shows its answer
     * (the screen adds what its last answer found), taps add.
     */
    private static void add(Activity add, String assetId, String answer) {
        // Adding asks for the storage permission (a system screen, not followed).
        while (shadowOf(add).getNextStartedActivity() != null) {
        }
        ((EditText) add.findViewById(R.id.ed_token_id)).setText(assetId);
        TestApp.until(add, true, () -> TestApp.visibleTexts(add).contains(answer));
        TestApp.tap(add.findViewById(R.id.btn_sure));
    }

    /**
     * An unknown id and a collectible (those go to the NFT tab) are refused and the screen stays;
     * an asset that the universe knows is added, and the wallet tab lists it alone. The sync
     * service that the add starts makes it known to the wallet's node (its details, unknown there
     * before), which no screen shows.
     */
    @Test
    public void anAssetKnownToTheUniverseIsAddedAnUnknownOneOrACollectibleRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        Activity add = TestApp.tap(main, R.id.img_add_btc);
        assertTrue(add instanceof AddWalletActivity);
        add(add, "00" + GoNode.publishAsset("Other", 1, false).substring(2).replace('0', '1'), "asset not found");
        assertFalse(add.isFinishing());
        add(add, GoNode.publishAsset("Picture", 1, true), "[Picture]");
        assertTrue(ShadowDialog.getLatestDialog() instanceof InfoDialog);
        assertFalse(add.isFinishing());

        String id = GoNode.publishAsset("Gold", 1000, false);
        assertTrue(TorvolioApi.GetAssetInfo(id).contains("NOT_FOUND"));
        add(add, id, "[Gold]");
        assertEquals(add.getString(R.string.app_txt463), TestApp.toastText());
        assertTrue(add.isFinishing());
        TestApp.runServices();
        TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
        RecyclerView listed = main.findViewById(R.id.recycler_asset_recycler);
        TestApp.until(main, () -> listed.getChildCount() == 1 && TestApp.visibleTexts(main).contains("[Gold]"));
        TestApp.until(main, () -> TorvolioApi.GetAssetInfo(id).contains("\"name\":\"Gold\""));
    }
}
