package io.torvolio.wallet;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.StartApp;
import io.torvolio.TestApp;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.WallectFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Creating a wallet: SelCreateWalletAct, CreateWalletActivity, its words and their check. */
@RunWith(RobolectricTestRunner.class)
public class CreateWalletTest {

    @Test
    public void aNewWalletIsCreatedItsWordsCheckedAndTheWalletTabShown() throws Exception {
        MainActivity main = TestApp.createWallet();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof WallectFragment && shown.isVisible());
        // The wallet tab shows the node ready: no reconnect bar.
        TestApp.until(main, () -> main.findViewById(R.id.fl_view_reconnect).getVisibility() == View.GONE);
        // The words were checked: the wallet is stored as verified.
        WalletBean wallet = new DBdao(main, DBOpenHelper.getInstance(main)).select(1L).get(0);
        assertEquals(TestApp.WALLET_NAME, wallet.name);
        assertEquals(ConStantUtil.TRUE, wallet.verify);
    }

    /** The password must be typed the same twice: no wallet is made otherwise. */
    @Test
    public void twoDifferentPasswordsAreRefused() throws Exception {
        Activity select = TestApp.acceptTerms();
        select.findViewById(R.id.btn_create_wallet).performClick();
        Activity create = TestApp.open(StartApp.settle(select));
        ((EditText) create.findViewById(R.id.ed_wallet_name)).setText(TestApp.WALLET_NAME);
        ((EditText) create.findViewById(R.id.ed_input_passWord)).setText(TestApp.PASSWORD);
        ((EditText) create.findViewById(R.id.ed_reuse_input_passWord)).setText(TestApp.PASSWORD + "x");
        create.findViewById(R.id.tv_submit).performClick();
        assertNull(StartApp.settle(create));
        assertEquals(create.getString(R.string.app_txt396), TestApp.toastText());
        assertTrue(new DBdao(create, DBOpenHelper.getInstance(create)).select(null).isEmpty());
    }

    /** The backup check refuses the words in another order and stays open. */
    @Test
    public void theWordsInAnotherOrderAreRefused() throws Exception {
        List<String> seed = new ArrayList<>();
        Activity check = TestApp.backupCheck(seed);
        List<String> reversed = new ArrayList<>(seed);
        Collections.reverse(reversed);
        RecyclerView offered = check.findViewById(R.id.recycler_view2);
        for (String word : reversed) {
            TestApp.tapWord(offered, word);
        }
        check.findViewById(R.id.tv_sure).performClick();
        assertEquals(check.getString(R.string.mnemonic_order_wrong), TestApp.toastText());
        assertNull(StartApp.settle(check));
    }
}
