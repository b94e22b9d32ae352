/*
 * Robolectric tests of AllMatchActivity and MatchSingleDetailActivity. page() finds a list
 * fragment by the game id in its arguments, and returns null until the pager has created it. The
 * tests check which games become tabs, the rows listed per game, and that tapping a row starts the
 * detail page with the match id. On the detail page they check the shared text and link for the
 * chosen project. They also check that a guest tapping sign up is sent to login, and that a
 * comment typed on the fourth page reaches the backend and the screen.
 */
package com.lx.competition.match;

import static com.lx.competition.match.MatchScreens.tapRow;
import static com.lx.competition.match.MatchSignUpTest.chooseArea;
import static com.lx.competition.match.MatchSignUpTest.openDetail;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.started;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.fragment.match.MatchSingleFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 24, 25 and 26: browsing all matches by game, viewing a match (info pages, sharing it) and
 * commenting on it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

    @After
    public void tearDown() {
        // Paired with startBackend in setUp; every test here opens screens through TestSupport
        // helpers.
        TestSupport.closeAll();
    }

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The match list page shown for the game tab {@code gameId}. */
    private static MatchSingleFragment page(AllMatchActivity all, int gameId) {
        // Matching on the bundle's game id rather than pager position matters because positions
        // and ids differ: position 2 holds game 3.
        for (Fragment f : all.getSupportFragmentManager().getFragments()) {
            if (f instanceof MatchSingleFragment
                    && f.getArguments().getInt("com.lx.competition.app.list.bundle") == gameId) {
                return (MatchSingleFragment) f;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ job 24

    @Test
    public void allMatchesAreListedPerGameAndOpenTheirDetail() {
        final AllMatchActivity all = TestSupport.open(AllMatchActivity.class, null);
        final ViewPager pager = all.findViewById(R.id.view_pager);
        // Games with matches to play become tabs; dota2 has none.
        TestSupport.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals("英雄联盟", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("绝地求生", pager.getAdapter().getPageTitle(1).toString());

        // Both the fragment and its view must exist before findViewById can be called on it.
        TestSupport.runUntil(() -> page(all, 1) != null && page(all, 1).getView() != null);
        final RecyclerView lol = page(all, 1).getView().findViewById(R.id.recycler_view);
        // Waits for all four LoL rows; the two asserts below expect the server's order.
        TestSupport.runUntil(() -> lol.getAdapter().getItemCount() == 4);
        assertTrue(texts(row(lol, 0)).contains("全民娱乐赛"));
        assertTrue(texts(row(lol, 1)).contains("英雄联盟城市挑战赛"));

        // Selecting position 2 makes the ViewPager build that page; before this, page(all, 3) may
        // stay null.
        pager.setCurrentItem(2);
        TestSupport.runUntil(() -> page(all, 3) != null && page(all, 3).getView() != null);
        final RecyclerView wzry = page(all, 3).getView().findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> wzry.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(wzry, 0)).contains("王者荣耀高校联赛"));

        // Row 1 of the LoL list is match 1, as the intent extra check below confirms; a missing
        // extra would read as the default 0 and fail.
        tapRow(lol, 1);
        Intent detail = started(all, MatchSingleDetailActivity.class);
        assertEquals(1, detail.getIntExtra("com.lx.competition.app.match.detail", 0));
    }

    // ------------------------------------------------------------------ job 25

    @Test
    public void theDetailShowsTheMatchAndSharesTheChosenProject() {
        TestSupport.login();
        final MatchSingleDetailActivity detail = openDetail(1);
        assertTrue(texts(detail).contains("英雄联盟城市挑战赛"));
        // The match name is already shown; this wait is for the later-loaded info text.
        TestSupport.runUntil(() -> texts(detail).contains("线上"));
        // Chip 0 is checked by name only, with no tap.
        chooseArea(detail, 0, "英雄联盟 5v5 战队赛");

        detail.findViewById(R.id.layout_share).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());
        // Taps the clickable layout_item of the first share target in the dialog's list.
        row((RecyclerView) picker.findViewById(R.id.recycler_share), 0).findViewById(R.id.layout_item).performClick();
        // peek leaves the started intent queued so getNextStartedActivity below can take it.
        TestSupport.runUntil(() -> shadowOf(detail).peekNextStartedActivity() != null);

        Intent chooser = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; its EXTRA_TEXT holds the
        // shared message.
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("英雄联盟城市挑战赛-英雄联盟 5v5 战队赛"));
        // The link carries project id 101, the chosen chip, not match id 1.
        assertTrue(text, text.contains("mod=match&id=101"));
    }

    @Test
    public void aGuestWhoTapsSignUpIsSentToLogin() {
        // No login here, so the detail page is seen as a guest.
        MatchSingleDetailActivity detail = openDetail(1);
        detail.findViewById(R.id.layout_sign_up).performClick();
        started(detail, CheckPhoneNumberActivity.class);
    }

    // ------------------------------------------------------------------ job 26

    @Test
    public void aCommentTypedOnTheHotReviewPageIsPostedAndShown() {
        TestSupport.login();
        final MatchSingleDetailActivity detail = openDetail(1);
        chooseArea(detail, 0, "英雄联盟 5v5 战队赛");
        ((ViewPager) detail.findViewById(R.id.id_match_view_pager)).setCurrentItem(3);
        final View input = detail.findViewById(R.id.layout_input);
        // The input bar is only visible once that page is showing, so typing waits for it.
        TestSupport.runUntil(() -> input.getVisibility() == View.VISIBLE);

        ((EditText) input.findViewById(R.id.et_chat_input)).setText("这场一定很精彩");
        input.findViewById(R.id.rl_send).performClick();
        TestSupport.runUntil(() -> texts(detail).contains("这场一定很精彩"));

        // Comments are stored against project 101, not match 1; the last row is taken as the new
        // one.
        List<JsonObject> comments = Backend.state().where("comments", "target_id", 101);
        JsonObject last = comments.get(comments.size() - 1);
        assertEquals("这场一定很精彩", last.get("comment").getAsString());
        assertEquals(1, last.get("type").getAsInt());
        // uid 1 is the user TestSupport.login() signs in by default.
        assertEquals(1, last.get("uid").getAsInt());
        // creatTime is the stored field name; only its presence is checked.
        assertNotNull(last.get("creatTime"));
    }
}
