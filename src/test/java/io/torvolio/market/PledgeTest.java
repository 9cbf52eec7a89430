package io.torvolio.market;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.ToolFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Staking (pledge) products: a deposit from the custody balance, its records, and one over the balance. */
@RunWith(RobolectricTestRunner.class)
public class PledgeTest {

    /**
     * The operator sets up a current product of 100000; the wallet, holding 20000 sats, deposits
     * 5000 on the product's screen with the password: the deposit shows in the product's records,
     * the balance left is 15000, a deposit of 20000 is then refused, and the product list and the
     * wallet's pledge records show the one deposit.
     */
    @Test
    public void aDepositShowsInTheRecordsAndOneOverTheBalanceIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet other = new OtherWallet("staker");
        other.receiveSats(50_000);
        fundChannel(main, other, "", 20_000, 0);
        // The product list opens on issue 2 (PledgeActivity stores 1, read back as "x_2").
        BackendServer.addStakingProduct("x_2", 0, "0.001", 100_000);

        Activity pledge = openPledge(main);
        Activity info = clickOpen(pledge, row(pledge.findViewById(R.id.recycler_pldge_datail), "100,000").findViewById(R.id.tv_5));
        deposit(info, "5000", "20000");
        String done = info.getString(R.string.app_txt303);
        assertTrue(dialogTexts(), dialogWith(done).contains(done));
        RecyclerView records = info.findViewById(R.id.recycler_datail);
        assertTrue(listTexts(records), texts(row(records, "5,000")).contains(info.getString(R.string.app_txt617)));

        deposit(info, "20000", "15000");
        String refused = info.getString(R.string.app_txt304);
        assertTrue(dialogTexts(), dialogWith(refused).contains(refused));
        assertTrue(toastText(), toastText().contains("质押"));
        assertFalse(listTexts(records), listTexts(records).contains("20,000"));

        pledge = openPledge(main);
        assertTrue(listTexts(pledge.findViewById(R.id.recycler_pldge_datail)),
                texts(row(pledge.findViewById(R.id.recycler_pldge_datail), "100,000")).contains("95,000"));
        Activity mine = clickOpen(pledge, pledge.findViewById(R.id.tv_tilte_right));
        RecyclerView stakes = mine.findViewById(R.id.recycler_recode);
        assertTrue(listTexts(stakes), texts(row(stakes, " : 5000")).contains(mine.getString(R.string.app_txt48)));
    }

    /** Opens the staking screen from the tools tab. */
    private static Activity openPledge(MainActivity main) throws Exception {
        tab(main, R.id.item_tool);
        return clickOpen(main, fragment(main, ToolFragment.class).getView().findViewById(R.id.rl_Manage));
    }

    /** Opens the deposit dialog, waits for the balance it shows, and submits the amount with the password. */
    private static void deposit(Activity info, String amount, String balance) {
        info.findViewById(R.id.tv_deposit).performClick();
        until(true, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_balance) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        TextView shown = d.findViewById(R.id.tv_balance);
        until(true, () -> balance.equals(shown.getText().toString()));
        assertEquals(balance, shown.getText().toString());
        ((EditText) d.findViewById(R.id.ed_Num)).setText(amount);
        d.findViewById(R.id.tv_sure).performClick();
        enterPassword(PASSWORD);
    }
}
