/*
 * Tests the main shell against the test backend. Tabs are switched through the Shell helpers. For
 * a logged-out user, team and mine start phone login and leave the shown tab unchanged, and back
 * from another tab returns home without finishing the activity. A first start asks for the privacy
 * policy: its link opens the policy page, declining explains and offers it again, and accepting
 * stores isFirstIn as false so later starts skip it. The popup ad is driven by the backend's adv
 * config.
 */
package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.util.SPUtils;
import com.lx.competition.widget.dialog.LxAdvDialog;
import com.lx.competition.widget.webview.LxX5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A.2: the shell switches its five tabs (team and mine only for a logged-in user), asks once
 * for the privacy policy, and shows the server's popup ad.
 */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    /**
     * Tab indexes in the order of the bottom navigator's children, passed to Shell.clickTab and
     * Shell.assertTabShown.
     */
    private static final int HOME = 0, MATCH = 1, DISCOVERY = 2, TEAM = 3, MINE = 4;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void tabsShowTheirPagesAndTheLoginOnlyTabsSendALoggedOutUserToLogin() {
        MainActivity main = Shell.openAccepted();
        Shell.assertTabShown(main, HOME);

        Shell.clickTab(main, MATCH);
        Shell.assertTabShown(main, MATCH);
        Shell.clickTab(main, DISCOVERY);
        Shell.assertTabShown(main, DISCOVERY);

        Shell.clickTab(main, TEAM);
        // The team tap starts login instead of switching, so discovery stays shown.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(CheckPhoneNumberActivity.class.getName(), login.getComponent().getClassName());
        Shell.assertTabShown(main, DISCOVERY);
        Shell.clickTab(main, MINE);
        assertEquals(CheckPhoneNumberActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        Shell.assertTabShown(main, DISCOVERY);

        // back leaves a tab for home first, and only then puts the app in the background
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        TestSupport.idleFor(100);
        Shell.assertTabShown(main, HOME);
        assertFalse(main.isFinishing());
    }

    @Test
    public void aLoggedInUserOpensTheTeamAndMineTabs() {
        // The user logs in before the shell opens, so the login-only tabs switch directly.
        TestSupport.login();
        MainActivity main = Shell.openAccepted();

        Shell.clickTab(main, TEAM);
        // No started activity means there was no redirect to login.
        assertNull(shadowOf(main).getNextStartedActivity());
        Shell.assertTabShown(main, TEAM);
        Shell.clickTab(main, MINE);
        assertNull(shadowOf(main).getNextStartedActivity());
        Shell.assertTabShown(main, MINE);
    }

    @Test
    public void theFirstStartAsksForThePrivacyPolicyUntilItIsAccepted() {
        // Setting isFirstIn to true makes this a first start regardless of earlier state.
        // Shell.open(null) is used so the dialog is not skipped.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isFirstIn", true);
        MainActivity main = Shell.open(null);
        Dialog dialog = Shell.privacyDialog();
        assertNotNull("privacy policy on the first start", dialog);
        TextView content = dialog.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().startsWith("欢迎您下载示例应用"));

        // the policy title in the text opens the policy page
        Spanned text = (Spanned) content.getText();
        // Exactly one clickable span is expected, and it covers only the policy title.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        assertEquals("示例应用隐私政策", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        links[0].onClick(content);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(LxWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.app-site.example/privacy", web.getStringExtra("com.lx.competition.web_url"));
        // Building the web activity from the intent checks that the URL is actually loaded into
        // its web view.
        LxWebActivity page = Robolectric.buildActivity(LxWebActivity.class, web).setup().get();
        assertEquals("http://m.app-site.example/privacy", ((LxX5WebView) page.findViewById(R.id.webView)).getUrl());

        // declining explains why the policy is needed, then offers it again
        dialog.findViewById(R.id.btn_dialog_left).performClick();
        // Declining swaps in the explanation, shows the "know" button and hides accept.
        assertTrue(content.getText().toString().startsWith("示例应用一直致力于保障用户个人信息安全"));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.btn_know).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_dialog_right).getVisibility());
        dialog.findViewById(R.id.btn_know).performClick();
        // "Know" restores the welcome text, and the dialog stays open.
        assertTrue(content.getText().toString().startsWith("欢迎您下载示例应用"));
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_dialog_right).performClick();
        assertFalse(dialog.isShowing());
        // Accepting stores isFirstIn as false. It is read with a default of true, so a missing key
        // would fail this check.
        assertFalse(SPUtils.getInstance(main).getBoolean("isFirstIn", true));

        Shell.open(null);
        assertNull("accepted once, not asked again", Shell.privacyDialog());
    }

    @Test
    public void theServersPopupAdIsShownAndOpensWhatItLinksTo() {
        JsonObject adv = Backend.state().config.getAsJsonObject("adv");
        // The ad is enabled, and its properties are a JSON link to match 1, which the tap below
        // must open.
        adv.addProperty("enabled", true);
        adv.addProperty("properties", "{\"event_id\":\"match\",\"match_id\":1}");

        final MainActivity main = Shell.openAccepted();
        TestSupport.runUntil(() -> Shell.shownDialog(LxAdvDialog.class) != null);
        LxAdvDialog ad = Shell.shownDialog(LxAdvDialog.class);
        assertTrue(Backend.state().log.contains("GET platform.api.app.example/v1/match/json/activity/get"));

        ad.findViewById(R.id.img_content).performClick();
        // Tapping the ad image closes it and opens match 1.
        assertFalse(ad.isShowing());
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchSingleDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals(1, match.getExtras().getInt("com.lx.competition.app.match.detail"));
    }

    @Test
    public void aDisabledAdShowsNoPopup() {
        MainActivity main = Shell.openAccepted();
        // Waiting for the ad request in the log shows the check ran; the settle then gives a popup
        // time to appear before asserting none did.
        TestSupport.runUntil(() -> Backend.state().log.contains("GET platform.api.app.example/v1/match/json/activity/get"));
        Shell.settle(500);
        assertNull(Shell.shownDialog(LxAdvDialog.class));
        assertFalse(main.isFinishing());
    }
}
