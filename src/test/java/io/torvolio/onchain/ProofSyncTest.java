package io.torvolio.onchain;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.issue.IssueSteps;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FilePathUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.FreeDatailDialog;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.PayPassWordDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.view.activity.AdvancedSettingActivity;
import io.torvolio.view.activity.BackUpFileActivity;
import io.torvolio.view.activity.FileSelectorActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.NfcInfoActivity;
import io.torvolio.view.activity.NftDataActivity;
import io.torvolio.view.activity.OnChainOutOrInDataFileActivity;
import io.torvolio.view.activity.QueryProofActivity;
import io.torvolio.view.activity.QureyActivity;
import io.torvolio.view.activity.SynchronizationActivity;

import api.GoNode;
import api.ShadowApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static io.torvolio.TestApp.tap;
import static io.torvolio.TestApp.until;

/**
 * Asset proofs and universe sync: the proof file of each received output, delivered and fetched
 * again, and written again by the asset repair; the sync screen; an NFT bought on presale
 * imported into the wallet's NFT list, its info screen and its proofs; the troubleshooting
 * answers of the send screen; the file list of the maintenance screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProofSyncTest {

    /**
     * Each received output keeps its own proof: after a second receive, the first one's proof file
     * (incoming row, its output) shows its 300 units, and is delivered to the courier and fetched
     * back, and the universe query of it answers while the screen stays free; the asset's sync
     * screen shows the asset that the universe knows, and an id it doesn't know as a failed lookup;
     * the send screen's query button opens the troubleshooting answers. The maintenance screen's
     * asset repair writes a lost proof file of an output again.
     */
    @Test
    public void aReceivedAssetsProofIsDeliveredAndItsSyncScreenShowsIt() throws Exception {
        MainActivity main = TestApp.createWallet();
        String assetId = GoNode.publishAsset("Tulip", 5000, false);
        OnChain.receiveAsset(main, assetId, "300").finish();
        Activity detail = OnChain.receiveAsset(main, assetId, "200");

        RecyclerView incoming = detail.findViewById(R.id.recycler_In_detail);
        until(detail, () -> OnChain.texts(incoming).contains("+200"));
        Activity outputs = tap(detail, row(incoming, "+300"));
        RecyclerView vin = outputs.findViewById(R.id.recycler_vin);
        until(outputs, () -> vin.getChildCount() > 0);
        String outpoint = ((TextView) vin.getChildAt(0).findViewById(R.id.item_tv_input_output_adadress)).getText().toString();
        Activity proof = tap(outputs, vin.getChildAt(0));
        assertTrue(proof instanceof OnChainOutOrInDataFileActivity);
        RecyclerView file = proof.findViewById(R.id.recycler_file_data);
        until(proof, () -> file.getChildCount() > 0);
        String proofShown = OnChain.texts(file);
        assertTrue(proofShown, proofShown.contains("\"amount\":300") && proofShown.contains(outpoint));
        Dialog before = ShadowDialog.getLatestDialog();
        proof.findViewById(R.id.tv_upFile).performClick();
        String delivered = answer(proof, before);
        assertTrue(delivered, delivered.contains(proof.getString(R.string.app_txt511).trim()) && delivered.contains("proof delivered"));
        Dialog shown = ShadowDialog.getLatestDialog();
        proof.findViewById(R.id.tv_Download).performClick();
        String received = answer(proof, shown);
        assertTrue(received, received.contains(proof.getString(R.string.app_txt303)) && received.contains("proof received"));
        proof.finish();
        outputs.finish();

        // The universe query of that output leaves the screen free while the node is busy, and
        // shows the node's answer once it is back.
        Activity queryProof = TestApp.open(new Intent(main, QueryProofActivity.class));
        OnChain.type(queryProof, R.id.et_universe_host, "universe.example:10029");
        OnChain.type(queryProof, R.id.et_asset_id, assetId);
        OnChain.type(queryProof, R.id.et_outpoint, outpoint);
        OnChain.type(queryProof, R.id.et_script_key, "02" + "ab".repeat(32));
        synchronized (ShadowApi.class) {
            queryProof.findViewById(R.id.btn_QueryProof).performClick();
            assertFalse("answered while the node was busy", ShadowDialog.getLatestDialog() instanceof InFoDataDialog);
        }
        until(queryProof, () -> ShadowDialog.getLatestDialog() instanceof InFoDataDialog);
        String queried = TestApp.visibleTexts(queryProof);
        assertTrue(queried, queried.substring(queried.indexOf(" dialog:")).contains(outpoint));
        queryProof.finish();

        Activity sync = tap(detail, R.id.tv_right);
        assertTrue(sync instanceof SynchronizationActivity);
        until(sync, () -> sync.findViewById(R.id.ll_token_info).getVisibility() == View.VISIBLE);
        assertEquals("Tulip", OnChain.text(sync, R.id.tv_name));
        assertEquals("5,000", OnChain.text(sync, R.id.tv_circulation));
        OnChain.type(sync, R.id.ed_token_id, "ab".repeat(32));
        until(sync, () -> OnChain.text(sync, R.id.tv_info).contains("not found"));
        assertEquals(View.GONE, sync.findViewById(R.id.ll_token_info).getVisibility());
        assertTrue(OnChain.text(sync, R.id.tv_info).startsWith(sync.getString(R.string.app_txt347)));
        OnChain.type(sync, R.id.ed_token_id, "");
        assertEquals(sync.getString(R.string.app_txt162), OnChain.text(sync, R.id.tv_info));
        sync.finish();

        Activity send = tap(detail, R.id.ll_transfer_btn);
        Activity query = tap(send, R.id.img_query);
        assertTrue(query instanceof QureyActivity);
        RecyclerView answers = query.findViewById(R.id.recycler_datail);
        until(query, () -> OnChain.texts(answers).contains(query.getString(R.string.app_txt916)));
        assertTrue(OnChain.texts(answers), OnChain.texts(answers).contains(query.getString(R.string.app_txt917)));
        query.finish();
        send.finish();
        detail.finish();

        File[] kept = new File(FilePathUtil.getBackupFilePath(main), assetId).listFiles((dir, name) -> name.contains(outpoint.replace(':', '-')));
        assertEquals(1, kept.length);
        assertTrue(kept[0].delete());
        Activity repair = tap(tap(tap(main, R.id.iv_status), R.id.tv_check), R.id.tv_to_backup);
        assertTrue(repair instanceof BackUpFileActivity);
        OnChain.type(repair, R.id.ed_input, outpoint);
        before = ShadowDialog.getLatestDialog();
        repair.findViewById(R.id.tv_sure).performClick();
        String repaired = answer(repair, before);
        assertTrue(repaired, repaired.contains(assetId));
        assertTrue(kept[0].exists());
    }

    /**
     * An NFT bought on presale is imported into the wallet's NFT list by the import service (its
     * group shows on the NFT page); the NFT's info screen, from the NFTs of no group, shows what
     * the server knows of it, delivers and fetches its proof, and leads to its sync screen.
     */
    @Test
    public void aBoughtNftIsImportedAndItsInfoScreenDeliversItsProof() throws Exception {
        MainActivity main = TestApp.createWallet();
        BackendServer.publishNftPresale("Owls", "night owls", 1500);
        IssueSteps.fundAccount(main, "2000");
        buy(main, "Owls #1");

        ((ViewPager) main.findViewById(R.id.viewpager_main)).setCurrentItem(1);
        TestApp.settle(main);
        RecyclerView groups = main.findViewById(R.id.recycler_nft_recycler);
        // The import service saves the NFT in the wallet's list; a pull to refresh shows it.
        for (int i = 0; i < 10 && groups.getChildCount() == 0; i++) {
            TestApp.pullToRefresh(main.findViewById(R.id.swipeRefreshLayout));
            TestApp.settle(main);
        }
        assertEquals(TestApp.visibleTexts(main), 1, groups.getChildCount());
        Activity group = tap(main, groups.getChildAt(0));
        assertTrue(group instanceof NftDataActivity);
        group.finish();

        Activity others = tap(main, R.id.rl_other);
        RecyclerView list = others.findViewById(R.id.recycler_nft_recycler);
        until(others, () -> list.getChildCount() == 1);
        Activity info = tap(others, list.getChildAt(0));
        assertTrue(info instanceof NfcInfoActivity);
        until(info, () -> OnChain.text(info, R.id.tv_content).equals("night owls"));
        assertEquals("Owls #1", OnChain.text(info, R.id.tv_name));

        Dialog before = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.tv_btn1).performClick();
        String delivered = answer(info, before);
        assertTrue(delivered, delivered.contains(info.getString(R.string.app_txt380)) && delivered.contains("proof delivered"));
        Dialog shown = ShadowDialog.getLatestDialog();
        info.findViewById(R.id.tv_btn2).performClick();
        String received = answer(info, shown);
        assertTrue(received, received.contains("proof received"));

        Activity sync = tap(info, R.id.tv_tilte_right);
        assertTrue(sync instanceof SynchronizationActivity);
        until(sync, () -> sync.findViewById(R.id.ll_token_info).getVisibility() == View.VISIBLE);
        assertEquals("Owls #1", OnChain.text(sync, R.id.tv_name));
    }

    /**
     * The maintenance screen's file list: confirming with nothing ticked is refused; a ticked
     * file, confirmed twice, is deleted and leaves the list.
     */
    @Test
    public void theFileListDeletesTheTickedFileOnly() throws Exception {
        SpManagerUitl.saveSpBoolean(ConStantUtil.SP_ALL_FILE_STATUS, true);
        Activity welcome = TestApp.launch();
        Activity settings = tap(welcome, ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertTrue(settings instanceof AdvancedSettingActivity);
        File dir = new File(FilePathUtil.getFileDir(settings), "proofs");
        dir.mkdirs();
        File kept = new File(dir, "a.txt");
        File gone = new File(dir, "b.txt");
        Files.write(kept.toPath(), new byte[] {1});
        Files.write(gone.toPath(), new byte[] {2});

        Activity files = tap(settings, R.id.tv_delete_files_allFile);
        assertTrue(files instanceof FileSelectorActivity);
        tap(files.findViewById(R.id.btnConfirm));
        assertEquals(files.getString(R.string.app_txt305), TestApp.toastText());

        ListView list = files.findViewById(R.id.fileListView);
        int row = -1;
        for (int i = 0; i < list.getCount(); i++) {
            if (("proofs" + File.separator + "b.txt").equals(list.getItemAtPosition(i))) row = i;
        }
        assertTrue(row >= 0);
        list.performItemClick(list.getChildAt(row - list.getFirstVisiblePosition()), row, row);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(files.getString(R.string.file_selected_count, 1), OnChain.text(files, R.id.tvSelectedCount));
        tap(files.findViewById(R.id.btnConfirm));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof SelNoticeDialog);
        tap(confirm.findViewById(R.id.tv_submit));
        assertFalse(gone.exists());
        assertTrue(kept.exists());
        assertEquals(files.getString(R.string.file_delete_done), TestApp.toastText());
        for (int i = 0; i < list.getCount(); i++) {
            assertFalse(("proofs" + File.separator + "b.txt").equals(list.getItemAtPosition(i)));
        }
    }

    /**
     * Buys the named NFT of the presale on the tools tab (presale groups, the group's NFTs): Buy,
     * confirm, the payment password if asked; then runs the services that the purchase started.
     */
    private static void buy(MainActivity main, String name) throws Exception {
        main.findViewById(R.id.item_tool).performClick();
        TestApp.settle(main);
        Activity groups = tap(main, R.id.tv_nft_sale);
        RecyclerView groupList = groups.findViewById(R.id.recycler_detail);
        until(groups, () -> groupList.getChildCount() == 1);
        Activity sale = tap(groups, groupList.getChildAt(0));
        RecyclerView grid = sale.findViewById(R.id.recycler_view);
        until(sale, () -> grid.getChildCount() == 1 && OnChain.texts(grid.getChildAt(0)).contains("[" + name + "]"));
        grid.getChildAt(0).findViewById(R.id.tv_NFT_invoice).performClick();
        until(sale, () -> ShadowDialog.getLatestDialog() instanceof FreeDatailDialog);
        Dialog fee = ShadowDialog.getLatestDialog();
        fee.findViewById(R.id.tv_next).performClick();
        TestApp.settle(sale);
        if (ShadowDialog.getLatestDialog() instanceof PayPassWordDialog) {
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.tv_absenteeism)).setText(TestApp.PASSWORD);
            ask.findViewById(R.id.tv_submit).performClick();
        }
        // The answer, which a reload of the grid may cover with other dialogs.
        until(sale, () -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.indexOf(fee) + 1; i < shown.size(); i++) {
                if (shown.get(i) instanceof InfoDialog) return true;
            }
            return false;
        });
        TestApp.runServices();
        sale.finish();
        groups.finish();
        main.findViewById(R.id.item_wllect).performClick();
        TestApp.settle(main);
    }

    /** The row of a list that shows this text. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (OnChain.texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row with " + text + " in " + OnChain.texts(list));
    }

    /** The texts of the answer dialog (an InfoDialog) that shows after the given dialog. */
    private static String answer(Activity screen, Dialog before) {
        until(screen, () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof InfoDialog);
        return OnChain.dialogAfter(before);
    }
}
