package io.torvolio.market;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.permissions.Permission;

import io.torvolio.Gallery;
import io.torvolio.OtherWallet;
import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Year;


import static io.torvolio.market.MarketSteps.*;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invites (the wallet tab's invite screen) and stores and reviews (the tools tab). */
@RunWith(RobolectricTestRunner.class)
public class StoreAndInviteTest {

    /**
     * The invite screen shows the wallet's own code; a code no one has is refused, and binding
     * another wallet's code makes the wallet its direct invitee and locks the field.
     */
    @Test
    public void anInviteCodeIsBoundOnlyWhenItExists() throws Exception {
        MainActivity main = TestApp.createWallet();
        OtherWallet inviter = new OtherWallet("inviter");
        String code = inviter.get("/the/invite/code?pubkey=" + inviter.pubkey).getAsJsonObject("data").get("code").getAsString();

        tab(main, R.id.item_wllect);
        Activity invite = clickOpen(main, main.findViewById(R.id.img_referrer));
        TextView own = invite.findViewById(R.id.tv_referrer_code);
        until(true, () -> own.getText().length() > 0);
        EditText superior = invite.findViewById(R.id.ed_referrer);

        superior.setText("NOSUCH00");
        invite.findViewById(R.id.tv_bing_sure).performClick();
        String unknown = invite.getString(R.string.app_txt427);
        until(true, () -> toastText().contains(unknown));
        assertTrue(toastText(), toastText().contains(unknown));

        superior.setText(code);
        invite.findViewById(R.id.tv_bing_sure).performClick();
        until(true, () -> invite.findViewById(R.id.tv_bing_sure).getVisibility() == View.GONE);
        assertEquals(View.GONE, invite.findViewById(R.id.tv_bing_sure).getVisibility());
        assertFalse(superior.isFocusable());
        assertEquals(1, inviter.get("/stat/invite/children?pubkey=" + inviter.pubkey).getAsJsonObject("data")
                .get("one_class_count").getAsInt());
        assertTrue(own.getText().length() > 0);
    }

    /**
     * The app signs its requests with the wallet's key (X-sign over X-request-id and
     * X-request-time, by the key that X-pubkey names). Signed by another key, as a stored private
     * key that isn't the wallet's signs, they are refused: the invite screen shows the refusal and
     * no code.
     */
    @Test
    public void aRequestSignedByAnotherKeyIsRefused() throws Exception {
        MainActivity main = TestApp.createWallet();
        SpManagerUitl.saveSpString(ConStantUtil.SP_PRIVATER_KEY, "11".repeat(32));

        tab(main, R.id.item_wllect);
        Activity invite = clickOpen(main, main.findViewById(R.id.img_referrer));
        String refused = invite.getString(R.string.app_txt437) + "{\"error\":\"invalid signature\"}";
        until(true, () -> toastText().contains(refused));
        assertTrue(toastText(), toastText().contains(refused));
        assertEquals("", ((TextView) invite.findViewById(R.id.tv_referrer_code)).getText().toString());
    }

    /**
     * The tools tab's store registration: the area is picked from the province list, the three
     * photos are picked from the gallery and uploaded, and the submitted store is listed in the
     * registration records with its opening time, now. A second form offers the areas too.
     */
    @Test
    public void aStoreIsRegisteredWithItsAreaAndPhotos() throws Exception {
        MainActivity main = TestApp.createWallet();
        tab(main, R.id.item_tool);
        Activity form = clickOpen(main, main.findViewById(R.id.rl_Registration));

        assertEquals("北京市北京市东城区", pickArea(form));

        Uri photo = Gallery.install();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_IMAGES);
        for (int id : new int[] {R.id.iv_shop_front, R.id.iv_cashier, R.id.iv_panorama}) {
            form.findViewById(id).performClick();
            Intent pick = shadowOf(form).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            int dialogs = ShadowDialog.getShownDialogs().size();
            shadowOf(android.os.Looper.getMainLooper()).idle();
            shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
            if (id == R.id.iv_shop_front) {
                // The cashier slot, tapped before the shop photo's upload ends, leaves it the shop's.
                form.findViewById(R.id.iv_cashier).performClick();
                assertEquals(Intent.ACTION_PICK, shadowOf(form).getNextStartedActivityForResult().intent.getAction());
            }
            // The upload's progress dialog shows and closes when the server has the photo.
            until(true, () -> ShadowDialog.getShownDialogs().size() > dialogs && !ShadowDialog.getLatestDialog().isShowing());
        }

        set(form, R.id.ed_filler_name, "Li Ming");
        set(form, R.id.ed_filler_phone, "13800000000");
        set(form, R.id.ed_merchant_address, "1 Chang'an Street");
        set(form, R.id.ed_shop_name, "Corner Tea House");
        set(form, R.id.ed_business_scope, "Tea");
        set(form, R.id.ed_merchant_name, "Wang Fang");
        set(form, R.id.ed_merchant_phone, "13900000000");
        set(form, R.id.ed_nostr_address, "npub1cornerteahouse");
        set(form, R.id.ed_points_name, "Tea points");
        set(form, R.id.ed_points_id, "tea-points");
        form.findViewById(R.id.tv_submit).performClick();
        assertTrue(dialogTexts(), dialogWith("登记成功").contains("登记成功"));

        Activity records = clickOpen(form, form.findViewById(R.id.tv_tilte_right));
        RecyclerView list = records.findViewById(R.id.recycler_datail);
        View store = row(list, "Corner Tea House");
        assertTrue(texts(store), texts(store).contains("北京市北京市东城区"));
        String opening = ((TextView) store.findViewById(R.id.tv_propose_time)).getText().toString();
        assertTrue(opening, opening.startsWith(Year.now() + "-"));

        // A second form in the same run offers the areas as well.
        assertEquals("北京市北京市东城区", pickArea(clickOpen(main, main.findViewById(R.id.rl_Registration))));
    }

    /** Picks the first area that the form's area picker offers; answers the form's area field. */
    private static String pickArea(Activity form) {
        form.findViewById(R.id.iv_address).performClick();
        until(true, () -> dialogTexts().contains("城市选择"));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), form.getString(android.R.string.ok));
        settle(form);
        return ((EditText) form.findViewById(R.id.ed_merchant_area)).getText().toString();
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void clickText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }
}
