/*
 * Drives links the way the launcher delivers them. startWith builds SplashActivity with an
 * ACTION_VIEW intent, takes the intent it starts for MainActivity and builds the shell from it, so
 * the shell's next started activity shows where the link led. Links are built from a PushType
 * alias plus the id that event needs. Links missing that id, naming an unknown event, or with no
 * event at all open nothing. An invite link carries a backend token that logs its user in; post
 * and user links send a logged-out user to phone login. Banner JSON is fed straight to
 * LxBannerUtils, with a listener that records tab switches.
 */
package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.SplashActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.util.LxBannerUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job A.4: an H5 link handed over by the launcher, or a banner, opens the content its event_id
 * names; an invite link logs the invited user in first, and links to user content need a login.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static Uri link(String query) {
        return Uri.parse("lxcompetition://open?" + query);
    }

    /** Starts the app with the link as the launcher gets it, and opens the shell the launcher hands on to. */
    private static MainActivity startWith(Uri link) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Intent view = new Intent(Intent.ACTION_VIEW, link).setClass(app, SplashActivity.class);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        // The splash's first started activity must be the shell, and that same intent, link
        // included, is used to build MainActivity.
        Intent shell = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), shell.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shell).setup().get();
        // Idling lets the shell's posted work act on the link before the caller inspects started
        // activities.
        TestSupport.idleFor(100);
        return main;
    }

    @Test
    public void aMatchLinkOpensTheMatchAndAGoodsLinkOpensTheGoods() {
        MainActivity main = startWith(link("event_id=" + PushType.Event_Match.alias + "&match_id=2"));
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals(MatchSingleDetailActivity.class.getName(), match.getComponent().getClassName());
        // The link's match_id of 2 arrives as an int extra under the match detail key.
        assertEquals(2, match.getExtras().getInt("com.lx.competition.app.match.detail"));

        main = startWith(link("event_id=" + PushType.Event_Goods.alias + "&goods_id=3"));
        Intent goods = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals(3, goods.getExtras().getInt("com.lx.competition.app.shop_detail_id"));
    }

    @Test
    public void aLongVideoLinkSwitchesToTheDiscoveryTab() {
        MainActivity main = startWith(link("event_id=" + PushType.Event_Long_Video.alias + "&video_id=101"));
        ViewGroup tabs = main.findViewById(R.id.bottom_navigator);
        // Discovery is tab 2. A long video link selects it and starts no activity.
        assertTrue(tabs.getChildAt(2).isSelected());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void linksWithoutTheirIdOrWithAnUnknownEventOpenNothing() {
        // Each link lacks one piece: the first has no match_id, the second names an unknown event,
        // and the third has no event_id.
        assertNull(shadowOf(Shell.open(link("event_id=" + PushType.Event_Match.alias))).getNextStartedActivity());
        assertNull(shadowOf(Shell.open(link("event_id=unknown&match_id=2"))).getNextStartedActivity());
        assertNull(shadowOf(Shell.open(link("match_id=2"))).getNextStartedActivity());
    }

    @Test
    public void anInviteLinkLogsTheInvitedUserInAndOpensTheTeam() {
        // The backend issues a token for user 2, so the login the link triggers is accepted; the
        // same token is later expected as the app's stored token.
        String token = Backend.state().issueToken(2);
        MainActivity main = startWith(link("event_id=" + PushType.Event_Invite_Member.alias + "&group_id=1&game_id=2&phone="
                + TestSupport.USER_2 + "&token=" + token));

        // The team page opens only after the login's request completes, so it is polled with peek
        // before being taken.
        TestSupport.runUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent team = shadowOf(main).getNextStartedActivity();
        assertEquals(TeamDetailActivity.class.getName(), team.getComponent().getClassName());
        // group_id 1 and game_id 2 from the link become int extras on the team page.
        assertEquals(1, team.getExtras().getInt("com.lx.competition.app.list.bundle"));
        assertEquals(2, team.getExtras().getInt("com.lx.competition.app.game_id"));
        assertTrue(LXApplication.getInstance().isLogin());
        assertEquals(token, LXApplication.getInstance().getToken());
        assertEquals(TestSupport.USER_2, LxDbHelper.getInstance().getUser().getPhone_number());
        // The log must show the info request that follows the invite login.
        assertTrue(Backend.state().log.contains("GET platform.api.app.example/v1/match/json/getMyInfo"));
    }

    @Test
    public void aPostOrUserLinkSendsALoggedOutUserToLogin() {
        // setUp does not log in, so both links find a logged-out user and start phone login.
        Intent login = shadowOf(startWith(link("event_id=" + PushType.Event_Post.alias + "&post_id=1&type=1"))).getNextStartedActivity();
        assertEquals(CheckPhoneNumberActivity.class.getName(), login.getComponent().getClassName());
        login = shadowOf(startWith(link("event_id=" + PushType.Event_CenterUser.alias + "&uid=2"))).getNextStartedActivity();
        assertEquals(CheckPhoneNumberActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void aBannerLinkOpensItsPageOrSwitchesTheTab() {
        MainActivity main = Shell.openAccepted();
        // A one-element array lets the anonymous listener record the fragment code; -1 means no
        // switch has happened yet.
        final int[] reIntent = {-1};
        LxBannerUtils.IBannerIntentListener listener = new LxBannerUtils.IBannerIntentListener() {
            @Override
            public void onReIntent(int fragmentCode) {
                reIntent[0] = fragmentCode;
            }

            @Override
            public void toStartLogin() {
            }
        };

        // A URL banner opens the web page with its url as the extra.
        LxBannerUtils._handleBannerIntent(main, "{\"event_id\":\"" + PushType.Event_Url.alias + "\",\"url\":\"http://m.app-site.example/news\"}", listener);
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(LxWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://m.app-site.example/news", web.getStringExtra("com.lx.competition.web_url"));

        LxBannerUtils._handleBannerIntent(main, "{\"event_id\":\"" + PushType.Event_Community_Main.alias + "\"}", listener);
        // A community banner switches the shell to fragment code 3 through the listener instead of
        // starting an activity.
        assertEquals(3, reIntent[0]);

        // Malformed JSON must be tolerated.
        LxBannerUtils._handleBannerIntent(main, "not json", listener);
        LxBannerUtils._handleBannerIntent(main, "{\"event_id\":\"" + PushType.Event_Goods.alias + "\",\"goods_id\":3}", listener);
        // A single check after both calls shows that neither the bad JSON nor the goods banner
        // without a name started anything.
        assertNull("no name, no goods page", shadowOf(main).getNextStartedActivity());
    }
}
