/*
 * Robolectric tests of the fun-match flow of match 4. openPubgFunMatch goes from the match detail
 * page to MatchFunDetailActivity by picking the second project and signing up, and waits for the
 * status text to load. enterHall taps layout_go_match and follows to the hall. The race test
 * starts a race through a confirm dialog and finds the new race row in the backend. It then taps
 * the same button again to submit and expects the row updated with a standing rank. The other
 * tests check that a player without a PUBG role is sent to GameChoseActivity with no race created,
 * and that the detail page shows the project's age condition.
 */
package com.lx.competition.match;

import static com.lx.competition.match.MatchScreens.tapRow;
import static com.lx.competition.match.MatchSignUpTest.chooseArea;
import static com.lx.competition.match.MatchSignUpTest.openDetail;
import static com.lx.competition.match.MatchSignUpTest.signUp;
import static com.lx.competition.support.TestSupport.awaitStarted;
import static com.lx.competition.support.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.FunMatchStatus;
import com.lx.competition.core.alias.SignUpStatus;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.activity.match.MatchFunDetailActivity;
import com.lx.competition.ui.activity.match.MatchFunHallActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33 (the match side): a fun match opens from its detail page into its hall, where the player
 * starts a race and submits its result.
 *
 * Seed: match 4 is a fun match with the running projects 401 (LoL) and 402 (PUBG, no result
 * screenshot needed). User 2 has a PUBG role, user 1 has none.
 */
@RunWith(RobolectricTestRunner.class)
public class FunMatchTest {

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

    /** The PUBG fun-match detail page, reached from the match detail page. */
    private static MatchFunDetailActivity openPubgFunMatch() {
        // Row 1 of recycler_view_project is the second project of match 4. chooseArea then checks
        // that chip 0 names the PUBG project; with area 0 it does not tap.
        MatchSingleDetailActivity detail = openDetail(4);
        tapRow((RecyclerView) detail.findViewById(R.id.recycler_view_project), 1);
        chooseArea(detail, 0, "绝地求生 娱乐吃鸡");
        // signUp waits until the detail page starts some activity; follow is then given the class
        // expected, MatchFunDetailActivity.
        signUp(detail);
        final MatchFunDetailActivity fun = follow(detail, MatchFunDetailActivity.class);
        // The entry button may report enabled before the project has loaded: wait for its status.
        final TextView status = fun.findViewById(R.id.txt_match_status);
        // Comparing the whole status string to txt_sign_up_ing makes this wait end only once the
        // project's status has been filled in.
        TestSupport.runUntil(() -> fun.getString(R.string.txt_sign_up_ing).equals(status.getText().toString()));
        return fun;
    }

    private static MatchFunHallActivity enterHall(MatchFunDetailActivity fun) {
        // layout_go_match is the entry to the hall; follow expects MatchFunHallActivity as the
        // started screen.
        fun.findViewById(R.id.layout_go_match).performClick();
        return follow(fun, MatchFunHallActivity.class);
    }

    private static void waitForStatus(MatchFunHallActivity hall, final String status) {
        final TextView text = hall.findViewById(R.id.txt_status);
        // Exact equality, so a status that merely contains the wanted text does not end the wait.
        TestSupport.runUntil(() -> status.equals(text.getText().toString()));
    }

    @Test
    public void aPlayerEntersTheHallStartsARaceAndSubmitsItsResult() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        MatchFunDetailActivity fun = openPubgFunMatch();

        MatchFunHallActivity hall = enterHall(fun);
        // ALLOW_SIGN_UP.info is the hall's status before a race. It is shown again after a submit
        // (the second waitForStatus below).
        waitForStatus(hall, SignUpStatus.ALLOW_SIGN_UP.info);
        assertEquals("剑豪吃鸡", ((TextView) hall.findViewById(R.id.txt_name)).getText().toString());

        hall.findViewById(R.id.layout_start_game).performClick();
        // The start tap only opens a confirmation dialog; the race begins when its rl_ensure
        // button is clicked.
        Dialog start = ShadowDialog.getLatestDialog();
        assertTrue(start.isShowing());
        start.findViewById(R.id.rl_ensure).performClick();
        waitForStatus(hall, SignUpStatus.NEED_SUBMIT_RESULT.info);
        // where returns every race of project 402, so the last one is taken as the race just
        // created rather than any earlier row.
        List<JsonObject> races = Backend.state().where("races", "mp_id", 402);
        JsonObject race = races.get(races.size() - 1);
        assertEquals(2, race.get("uid").getAsInt());
        // State 0 goes with the hall showing NEED_SUBMIT_RESULT.
        assertEquals(0, race.get("state").getAsInt());

        // The same layout_start_game button now submits the result, with no screenshot step.
        hall.findViewById(R.id.layout_start_game).performClick();
        waitForStatus(hall, SignUpStatus.ALLOW_SIGN_UP.info);
        // race is the object read before the submit, so these checks pass only if the backend
        // updates that row in place; they expect state 2 and a rank in its standing object.
        assertEquals(2, race.get("state").getAsInt());
        assertTrue(race.getAsJsonObject("standing").has("rank"));
    }

    @Test
    public void aPlayerWithoutAGameRoleIsSentToBindOne() {
        TestSupport.login();
        MatchFunHallActivity hall = enterHall(openPubgFunMatch());

        // The toast must equal RC_0001's msgNotice exactly before the redirect is checked.
        TestSupport.runUntil(() -> FunMatchStatus.RC_0001.msgNotice.equals(ShadowToast.getTextOfLatestToast()));
        awaitStarted(hall, GameChoseActivity.class);
        // Null means user 1 has no race in project 402, so the hall refused before creating one.
        assertNull(pubgRaceOf(1));
    }

    @Test
    public void theDetailPageShowsTheProjectsAgeLimit() {
        TestSupport.login();
        // User 1 has no PUBG role, but the detail page is reached before any role check.
        MatchFunDetailActivity fun = openPubgFunMatch();
        // project 402 asks for "16岁以上"
        assertEquals(fun.getString(R.string.txt_age_operate, "16岁以上"),
                ((TextView) fun.findViewById(R.id.txt_match_condition_age)).getText().toString());
    }

    /**
     * Scans user uid's races for project 402 and returns the first match, or null when there is
     * none.
     */
    private static JsonObject pubgRaceOf(int uid) {
        for (JsonObject r : Backend.state().where("races", "uid", uid)) {
            if (r.get("mp_id").getAsInt() == 402) {
                return r;
            }
        }
        return null;
    }
}
