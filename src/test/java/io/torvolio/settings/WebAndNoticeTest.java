package io.torvolio.settings;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import io.torvolio.R;
import io.torvolio.TestApp;
import io.torvolio.https.APIManager;
import io.torvolio.view.activity.MainActivity;
import io.torvolio.view.activity.NoticeImgActivity;
import io.torvolio.view.activity.NoticeListActivity;
import io.torvolio.view.activity.webview.WebviewActicity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebAndNoticeTest {

    /** The user agreement link of the terms dialog opens the agreement page under its title. */
    @Test
    public void theTermsLinkOpensTheAgreementPage() throws Exception {
        Activity welcome = TestApp.launch();
        Dialog terms = ShadowDialog.getLatestDialog();
        Activity page = TestApp.tap(welcome, terms.findViewById(R.id.YongHu));
        assertTrue(page instanceof WebviewActicity);
        assertEquals("用户协议", ((TextView) page.findViewById(R.id.title)).getText().toString());
        WebView web = page.findViewById(R.id.web_view);
        assertEquals(APIManager.user_agreement, shadowOf(web).getLastLoadedUrl());
    }

    /**
     * A notice published on the server shows in the wallet tab's notice list; tapping it there
     * opens the notice with its own title and text.
     */
    @Test
    public void aPublishedNoticeIsListedAndOpens() throws Exception {
        BackendServer.start();
        BackendServer.publishNotice("Node upgrade", Arrays.asList("The node upgrades on Friday.", "Keep the app open."));
        MainActivity main = TestApp.createWallet();
        Activity list = TestApp.tap(main, R.id.ll_notice);
        assertTrue(list instanceof NoticeListActivity);
        RecyclerView notices = list.findViewById(R.id.recycler_notice);
        View item = null;
        for (int i = 0; i < notices.getChildCount(); i++) {
            if (String.valueOf(((TextView) notices.getChildAt(i).findViewById(R.id.tv_tilte)).getText()).equals("Node upgrade")) {
                item = notices.getChildAt(i);
            }
        }
        assertTrue(TestApp.visibleTexts(list), item != null);
        Activity notice = TestApp.tap(list, item);
        assertTrue(notice instanceof NoticeImgActivity);
        String texts = TestApp.visibleTexts(notice);
        assertEquals("Node upgrade", ((TextView) notice.findViewById(R.id.title)).getText().toString());
        assertTrue(texts, texts.contains("The node upgrades on Friday.") && texts.contains("Keep the app open."));
    }
}
