package io.torvolio.channel;

import android.app.Dialog;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.view.activity.LnrulActivity;
import io.torvolio.view.activity.LnurlSetingActivity;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.fragment.lnurl.SelectManageChannelFragment;
import io.torvolio.view.activity.fragment.lnurl.SelectUnManageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.Arrays;
import java.util.List;

import static io.torvolio.TestApp.fragment;
import static io.torvolio.channel.CustodyChannelTest.shown;
import static io.torvolio.TestApp.tap;
import static io.torvolio.channel.CustodyChannelTest.texts;
import static io.torvolio.TestApp.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The LNURL settings screen: the channel mode chosen, kept and read back from the LNURL server. */
@RunWith(RobolectricTestRunner.class)
public class LnurlSetingTest {

    /**
     * The own-channel mode tapped is kept; a setting sent from the managed page makes the LNURL
     * server's answer the mode kept, which the screen shows when opened again.
     */
    @Test
    public void theChosenModeIsKeptAndTheServersSettingReadBack() throws Exception {
        TestApp.createWallet();
        // As in LnurlTest: a later start has the wallet's LNURL login.
        MainActivity main = (MainActivity) TestApp.restart();
        until(main, true, () -> !SpManagerUitl.redSpString(ConStantUtil.SP_LNURL_TOKEN).isEmpty());
        LnrulActivity lnurl = (LnrulActivity) tap(main, R.id.ll_lnurl);
        LnurlSetingActivity set = open(lnurl);

        set.findViewById(R.id.tv_unManage_channel).performClick();
        assertEquals(ConStantUtil.THREE, SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE, -1));
        assertTrue(chosen(set, R.id.tv_unManage_channel));

        SelectManageChannelFragment managed = fragment(set, SelectManageChannelFragment.class);
        until(set, true, () -> managed.getView() != null && managed.isResumed());
        managed.getView().findViewById(R.id.inirl_dropDownListView).performClick();
        PopupWindow assets = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assets.getContentView().findViewById(R.id.tv_addhost).performClick();
        assertFalse(assets.isShowing());
        assertEquals("不设置", ((TextView) managed.getView().findViewById(R.id.inirl_dropDownListView).findViewById(R.id.tv_selIP)).getText().toString());
        until(set, true, () -> shown(InFoDataDialog.class) != null);
        Dialog answer = shown(InFoDataDialog.class);
        assertTrue(texts(answer), texts(answer).contains(set.getString(R.string.app_txt700)));
        until(set, true, () -> SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE, -1) == ConStantUtil.SIX);

        answer.dismiss();
        set.finish();
        assertTrue(chosen(open(lnurl), R.id.tv_manage_channel));

        // A setting sent from either page, the screen left before the server answers: the
        // answer is dropped.
        List<Class<? extends Fragment>> pages = Arrays.asList(SelectManageChannelFragment.class, SelectUnManageFragment.class);
        for (int i = 0; i < pages.size(); i++) {
            LnurlSetingActivity left = open(lnurl);
            ((ViewPager) left.findViewById(R.id.viewpager_deal)).setCurrentItem(i);
            Fragment page = fragment(left, pages.get(i));
            until(left, true, () -> page.getView() != null && page.isResumed());
            page.getView().findViewById(R.id.inirl_dropDownListView).performClick();
            shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_addhost).performClick();
            left.findViewById(R.id.img_back).performClick();
            ShadowInstrumentation.getInstrumentation().callActivityOnPause(left);
            ShadowInstrumentation.getInstrumentation().callActivityOnStop(left);
            ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(left);
            TestApp.uploaded(lnurl);
            assertNull(shown(InFoDataDialog.class));
        }
    }

    /** Taps the LNURL screen's settings button; answers the settings screen, its pages set up. */
    private static LnurlSetingActivity open(LnrulActivity lnurl) throws Exception {
        LnurlSetingActivity set = (LnurlSetingActivity) tap(lnurl, R.id.img_set);
        until(set, true, () -> ((ViewPager) set.findViewById(R.id.viewpager_deal)).getAdapter() != null);
        return set;
    }

    /** Whether the screen shows this mode's button as the one chosen. */
    private static boolean chosen(LnurlSetingActivity set, int button) {
        return ((TextView) set.findViewById(button)).getCurrentTextColor() == ContextCompat.getColor(set, R.color.color_2d_68_ff)
                && ((TextView) set.findViewById(button == R.id.tv_manage_channel ? R.id.tv_unManage_channel : R.id.tv_manage_channel))
                .getCurrentTextColor() == ContextCompat.getColor(set, R.color.black);
    }
}
