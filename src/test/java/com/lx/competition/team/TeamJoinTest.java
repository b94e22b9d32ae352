/*
 * Covers finding teams and applying to join them against the test backend. openList builds the
 * single-game team list from game id and name extras, and pageList pulls the recycler view out of
 * one page of the all-teams pager. Applying from either list should store a pending membership
 * (examineFlag 0, roleId "3") for user 1 in team 5. The remaining tests check that a name search
 * narrows one game's teams, and that a player who already has a team in a game is refused when
 * applying to another.
 */
package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.tapInDialog;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.team.TeamScreens.membership;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.AllTeamActivity;
import com.lx.competition.ui.activity.team.SearchTeamActivity;
import com.lx.competition.ui.activity.team.TeamSingleListActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 45: browsing and searching the teams of a game and applying to join one, from all teams
 * (a page per game) or from the teams of one game.
 *
 * Seed: user 1 captains team 1 (LoL) and has no team in 王者荣耀 (game 3), whose only team is 5
 * "峡谷守望"; LoL has teams 1 "闪电战队" and 2 "雷霆战队".
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJoinTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static TeamSingleListActivity openList(int gameId, String gameName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamSingleListActivity.class);
        // These extra keys must match what the single-list screen reads for its game.
        intent.putExtra("com.lx.competition.app.team_single_match_id", gameId);
        intent.putExtra("com.lx.competition.app.team_single_match_name", gameName);
        return Robolectric.buildActivity(TeamSingleListActivity.class, intent).setup().get();
    }

    @Test
    public void aPlayerAppliesToJoinATeamFromAllTeams() {
        TestSupport.login();
        AllTeamActivity all = Robolectric.buildActivity(AllTeamActivity.class).setup().get();
        final ViewPager pages = all.findViewById(R.id.view_pager);
        // The pager gets its adapter once the games load; 4 pages are expected, and index 2 is
        // 王者荣耀.
        TestSupport.runUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 4);
        assertEquals("王者荣耀", pages.getAdapter().getPageTitle(2).toString());
        pages.setCurrentItem(2);
        // Gives the switched-to page time to be set up before its fragment view is read.
        TestSupport.idleFor(50);

        // the third page lists the teams of 王者荣耀
        final RecyclerView teams = pageList(pages, 2);
        // Team 5 is the only team in game 3.
        TestSupport.runUntil(() -> teams.getAdapter().getItemCount() == 1);
        View team = row(teams, 0);
        assertTrue(texts(team).contains("峡谷守望"));
        // The row offers 加入 because user 1 has no team in this game.
        assertTrue(texts(team).contains("加入"));

        team.findViewById(R.id.rl_add).performClick();
        // The join tap asks for confirmation in a dialog.
        tapInDialog(R.id.rl_ensure);

        TestSupport.runUntil(() -> membership(5, 1) != null);
        JsonObject application = membership(5, 1);
        // examineFlag 0 means the request waits for the captain's approval, and roleId "3" is the
        // plain-member role.
        assertEquals(0, application.get("examineFlag").getAsInt());
        assertEquals("3", application.get("roleId").getAsString());
        // the page reloads and the row now tells the application is being examined
        TestSupport.runUntil(() -> texts(row(teams, 0)).contains("审核中"));
    }

    /** The team list on page {@code position} of the all-teams pager (the page's fragment is made already). */
    private static RecyclerView pageList(ViewPager pages, int position) {
        // getView is null until the fragment's view exists, so this is called only after the pager
        // has switched to the page.
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, position);
        return page.getView().findViewById(R.id.recycler_view);
    }

    @Test
    public void theTeamsOfOneGameOfferToJoinThem() {
        TestSupport.login();
        TeamSingleListActivity list = openList(3, "王者荣耀");
        final RecyclerView teams = list.findViewById(R.id.recycler_view);
        // Same one team of game 3 as on the all-teams page.
        TestSupport.runUntil(() -> teams.getAdapter().getItemCount() == 1);

        row(teams, 0).findViewById(R.id.rl_add).performClick();
        tapInDialog(R.id.rl_ensure);

        TestSupport.runUntil(() -> membership(5, 1) != null);
        assertEquals(0, membership(5, 1).get("examineFlag").getAsInt());
    }

    @Test
    public void searchingByNameListsOnlyTheMatchingTeamsOfTheGame() {
        TestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchTeamActivity.class);
        // The search is limited to game 1 (LoL), whose teams are 闪电战队 and 雷霆战队.
        intent.putExtra("com.lx.competition.app.game_id", 1);
        intent.putExtra("com.lx.competition.app.game_name", "英雄联盟");
        SearchTeamActivity search = Robolectric.buildActivity(SearchTeamActivity.class, intent).setup().get();

        ((EditText) search.findViewById(R.id.et_search)).setText("雷霆");
        ((EditText) search.findViewById(R.id.et_search)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView teams = search.findViewById(R.id.recycler_view);
        // Only 雷霆战队 contains the query, so the list shrinks to one row.
        TestSupport.runUntil(() -> teams.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(teams, 0)).contains("雷霆战队"));
    }

    @Test
    public void aPlayerWithATeamInTheGameCannotApplyToAnother() {
        TestSupport.login();
        // Team 2 is in LoL, where user 1 already captains team 1.
        TeamDetailActivity detail = TeamScreens.openTeam(2, 1);
        // user 1 is in no way bound to team 2, so the page offers to apply
        TextView apply = detail.findViewById(R.id.txt_add_team);
        // The page does not check the one-team-per-game rule itself and still offers to apply.
        assertEquals("申请加入", apply.getText().toString());

        detail.findViewById(R.id.rl_add_team).performClick();
        tapInDialog(R.id.rl_ensure);

        // The server refuses with this toast.
        TestSupport.runUntil(() -> "你在该游戏已有战队".equals(ShadowToast.getTextOfLatestToast()));
        // No membership row was added.
        assertNull(membership(2, 1));
    }
}
