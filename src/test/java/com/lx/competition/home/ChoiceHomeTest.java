package com.lx.competition.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.fragment.home.ChoiceNewFragment;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;
import com.lx.competition.support.TestSupport;

import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 22: the legacy featured home (no caller in the v3 shell, so hosted in the shell's container)
 * shows the server's matches and the teams the user has not joined, and applies to join one.
 */
@RunWith(RobolectricTestRunner.class)
public class ChoiceHomeTest {

    private static final String TEAM = "峡谷守望";
    private static final int TEAM_ID = 5;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** Texts of the feed, scrolling it from top to bottom so every section gets bound. */
    private static Set<String> feedTexts(RecyclerView feed) {
        Set<String> texts = new LinkedHashSet<>();
        feed.scrollToPosition(0);
        for (int i = 0; i < 30; i++) {
            TestSupport.idleFor(50);
            collect(feed, texts);
            if (!feed.canScrollVertically(1)) {
                break;
            }
            feed.scrollBy(0, 300);
        }
        return texts;
    }

    private static void collect(View view, Set<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static ChoiceTeamHolder teamRow(RecyclerView feed, String name) {
        for (int i = 0; i < feed.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = feed.getChildViewHolder(feed.getChildAt(i));
            if (holder instanceof ChoiceTeamHolder && name.equals(((ChoiceTeamHolder) holder).mTXTeamName.getText().toString())) {
                return (ChoiceTeamHolder) holder;
            }
        }
        return null;
    }

    private static JsonObject application(int groupId, int uid) {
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
        final String match = Backend.state().table("matches").get(0).get("title").getAsString();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ChoiceNewFragment choice = new ChoiceNewFragment();
        main.getSupportFragmentManager().beginTransaction().add(R.id.container, choice).commitNow();
        final RecyclerView feed = choice.getView().findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> feedTexts(feed).contains(TEAM));
        assertTrue(feedTexts(feed).toString(), feedTexts(feed).contains(match));

        TestSupport.runUntil(() -> {
            feed.scrollBy(0, 300);
            return teamRow(feed, TEAM) != null;
        });
        teamRow(feed, TEAM).mLayoutAdd.performClick();
        TestSupport.idleFor(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_ensure).performClick();
        TestSupport.runUntil(() -> application(TEAM_ID, 1) != null && "申请已提交".equals(ShadowToast.getTextOfLatestToast()));

        assertNotNull(application(TEAM_ID, 1));
        assertEquals(0, application(TEAM_ID, 1).get("examineFlag").getAsInt());
    }
}
