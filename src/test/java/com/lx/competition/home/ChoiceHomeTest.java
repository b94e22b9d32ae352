/*
 * Hosts ChoiceNewFragment in MainActivity's container. Logged in, the first test waits for the
 * seeded team and the first seeded match, scrolls until the team's row is bound, taps join and
 * confirms the dialog. It then checks that the backend stored an application with examineFlag 0
 * and that the toast appeared. Logged out, the second test scrolls to the "战队" title row and taps
 * its more link, expecting the login screen to start with the register-success action. row scans
 * only the rows on screen, so both tests scroll until it finds one.
 */
package com.lx.competition.home;

import static com.lx.competition.support.TestSupport.feedTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.LXActions;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.home.ChoiceNewFragment;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;
import com.lx.competition.ui.viewholder.choice.ChoiceTitleHolder;
import com.lx.competition.support.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Function;

/**
 * Job 22: the legacy featured home (no caller in the v3 shell, so hosted in the shell's container)
 * shows the server's matches and the teams the user has not joined, and applies to join one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceHomeTest {

    /**
     * TEAM and TEAM_ID must name the same seeded team: rows are found by the name, and stored
     * applications by the id.
     */
    private static final String TEAM = "峡谷守望";
    private static final int TEAM_ID = 5;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The shown row of {@code type} whose {@code text} view reads {@code value}. */
    private static <T extends RecyclerView.ViewHolder> T row(RecyclerView feed, Class<T> type, Function<T, TextView> text, String value) {
        // Only attached children are searched, so a row scrolled off screen yields null.
        for (int i = 0; i < feed.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = feed.getChildViewHolder(feed.getChildAt(i));
            if (type.isInstance(holder) && value.equals(text.apply(type.cast(holder)).getText().toString())) {
                return type.cast(holder);
            }
        }
        return null;
    }

    private static ChoiceTeamHolder teamRow(RecyclerView feed, String name) {
        return row(feed, ChoiceTeamHolder.class, holder -> holder.mTXTeamName, name);
    }

    private static ChoiceTitleHolder titleRow(RecyclerView feed, String title) {
        return row(feed, ChoiceTitleHolder.class, holder -> holder.mTxtTitle, title);
    }

    private static JsonObject application(int groupId, int uid) {
        // Returns the first teamMembers row matching both group and user, or null.
        for (JsonObject m : Backend.state().table("teamMembers")) {
            if (m.get("groupId").getAsInt() == groupId && m.get("uid").getAsInt() == uid) {
                return m;
            }
        }
        return null;
    }

    @Test
    public void featuredHomeShowsMatchesAndTeamsAndAppliesToJoinATeam() {
        TestSupport.login();
        // The match title is read from the backend so the test follows the seed data.
        final String match = Backend.state().table("matches").get(0).get("title").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChoiceNewFragment choice = new ChoiceNewFragment();
        // commitNow makes the fragment's view exist on the next line.
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, choice).commitNow();
        final RecyclerView feed = choice.getView().findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> feedTexts(feed).contains(TEAM));
        assertTrue(feedTexts(feed).toString(), feedTexts(feed).contains(match));

        TestSupport.runUntil(() -> {
            // Scrolls 300 px on each try until the team row is bound.
            feed.scrollBy(0, 300);
            return teamRow(feed, TEAM) != null;
        });
        teamRow(feed, TEAM).mLayoutAdd.performClick();
        // Lets the confirm dialog open before it is looked up.
        TestSupport.idleFor(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ensure).performClick();
        // Waits for both the stored row and the confirming toast, since either may arrive first.
        TestSupport.runUntil(() -> application(TEAM_ID, 1) != null && "申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(application(TEAM_ID, 1));
        assertEquals(0, application(TEAM_ID, 1).get("examineFlag").getAsInt());
    }

    @Test
    public void loggedOutTheTeamsMoreLinkOpensLoginWithTheHomePageAction() {
        // No login in this test, so the app runs logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChoiceNewFragment choice = new ChoiceNewFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, choice).commitNow();
        final RecyclerView feed = choice.getView().findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> {
            feed.scrollBy(0, 300);
            return titleRow(feed, "战队") != null;
        });

        titleRow(feed, "战队").mTxtMore.performClick();
        Intent login = TestSupport.started(main, CheckPhoneNumberActivity.class);
        assertEquals(LXActions.ACTION_REGISTER_SUCCESS_TO_LOGIN, login.getAction());
    }
}
