/*
 * Drives the guess screens against the in-process server, then checks the server's guessGold and
 * bets tables. Each test starts a fresh backend and opens a screen. It then taps a team or an
 * option, waits for the bet popup, picks a chip, submits with tv_chip and waits for the result
 * toast. The helpers read and write balances and bets directly in Backend.state(), so a test can
 * set a balance before the flow or even between two of its steps.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.guess.GuessCenterActivity;
import com.lx.competition.ui.activity.guess.MyGuessActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.fragment.guess.GuessCenterFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 67: bet gold on a match (from the guess centre or the match's guess page) and see my bets.
 * A bet takes the gold from the user's balance; chips above the balance cannot be picked.
 */
@RunWith(RobolectricTestRunner.class)
public class GuessTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /**
     * Gives the user a balance, adding a guessGold row for the uid when the server has none, so a
     * test can start from any amount instead of the seeded one.
     */
    private static void setGold(int uid, int gold) {
        JsonObject wallet = Backend.state().find("guessGold", "uid", uid);
        if (wallet == null) {
            wallet = new JsonObject();
            wallet.addProperty("uid", uid);
            Backend.state().table("guessGold").add(wallet);
        }
        wallet.addProperty("gold", gold);
    }

    /**
     * Reads the balance as a double; it throws when the uid has no guessGold row, so call it only
     * for a user that has one.
     */
    private static double gold(int uid) {
        return Backend.state().find("guessGold", "uid", uid).get("gold").getAsDouble();
    }

    private static List<JsonObject> bets(int uid) {
        return Backend.state().where("bets", "uid", uid);
    }

    /** The bet popup, once the gold balance has come back. */
    private static View betPopup() {
        // Polls until the latest popup exists and is showing; only then is its content view read,
        // so a null popup or an earlier one that has closed is never used.
        TestSupport.runUntil(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    private static GuessCenterActivity openGuessCentre() {
        GuessCenterActivity centre = Robolectric.buildActivity(GuessCenterActivity.class).setup().get();
        // The list can only be searched once the server's guesses have come back, and 雷霆战队 is a
        // team of the seeded guess.
        GameScreens.waitForText(centre, "雷霆战队");
        return centre;
    }

    @Test
    public void aBetFromTheGuessCentreTakesTheGoldAndShowsInMyBets() {
        TestSupport.login();
        GuessCenterActivity centre = openGuessCentre();
        RecyclerView guesses = GameScreens.listWith(centre.getWindow().getDecorView(), "雷霆战队");
        // left_win bets on the team shown on the left, which the stored bet records as team 102.
        GameScreens.rowWith(guesses, "雷霆战队", "海岛猎人").findViewById(R.id.left_win).performClick();

        View popup = betPopup();
        // The seeded balance of user 1 is 1000.
        assertEquals("1000", ((TextView) popup.findViewById(R.id.tv_my_gold)).getText().toString());
        // Chip 1 is worth 100: the stored bet is 100 and the balance goes from 1000 to 900.
        popup.findViewById(R.id.tv_golden_1).performClick();
        // The expected return is filled in after the pick, so wait for it to read 180 to know the
        // chip has taken effect before tv_chip submits.
        TestSupport.runUntil(() -> "180".equals(((TextView) popup.findViewById(R.id.tv_expect)).getText().toString()));
        popup.findViewById(R.id.tv_chip).performClick();

        GameScreens.waitForToast("下注成功");
        // Exactly one bet for uid 1, on guess 3001, with ids and amount kept as strings.
        assertEquals(1, bets(1).size());
        JsonObject bet = bets(1).get(0);
        assertEquals("3001", bet.get("guess_id").getAsString());
        assertEquals("102", bet.get("bets_team_id").getAsString());
        assertEquals("100", bet.get("bets_num").getAsString());
        assertEquals(900, gold(1), 0);

        // The top-right button starts MyGuessActivity; Robolectric only records the start, so the
        // recorded intent is opened as its own activity.
        centre.findViewById(R.id.btn_top_right).performClick();
        MyGuessActivity mine = TestSupport.open(MyGuessActivity.class, TestSupport.started(centre, MyGuessActivity.class));
        GameScreens.waitForText(mine, "我猜: 雷霆战队");
        assertTrue(TestSupport.texts(mine).contains("100珑蛋"));
        assertTrue(TestSupport.texts(mine).contains("待结算"));
    }

    @Test
    public void aBetOnTheMatchGuessPageIsStoredForItsOption() {
        TestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameContestMinuteDetailActivity.class)
                .putExtra("schedule_id", "1004").putExtra("title", "雷霆战队 vs 海岛猎人").putExtra("bocai", "1");
        // openLaidOut is needed here because the guess options live in view_page, which must have
        // its pages before the first reply arrives.
        GameContestMinuteDetailActivity match = GameScreens.openLaidOut(GameContestMinuteDetailActivity.class, intent);
        // tv_guess switches to the match's guess options, which then show under view_page.
        match.findViewById(R.id.tv_guess).performClick();
        GameScreens.waitForText(match, "第1局第一局获胜");
        RecyclerView options = GameScreens.listWith(match.findViewById(R.id.view_page), "第1局第一局获胜");
        GameScreens.rowWith(options, "第1局第一局获胜").findViewById(R.id.right_win).performClick();

        View popup = betPopup();
        // Chip 2 is worth 200, so the balance goes from 1000 to 800; idleFor lets the pick settle
        // before submitting.
        popup.findViewById(R.id.tv_golden_2).performClick();
        TestSupport.idleFor(200);
        popup.findViewById(R.id.tv_chip).performClick();

        GameScreens.waitForToast("下注成功");
        JsonObject bet = bets(1).get(0);
        // A bet from this page is stored against match option 1 instead of a guess id, and
        // right_win maps to team 104.
        assertEquals("1", bet.get("match_option_id").getAsString());
        assertEquals("104", bet.get("bets_team_id").getAsString());
        assertEquals("200", bet.get("bets_num").getAsString());
        assertEquals(800, gold(1), 0);
    }

    @Test
    public void chipsAboveTheGoldHeldCannotBePicked() {
        TestSupport.login();
        // 150 lies between chip 1 (100) and chip 2 (200), so only chip 1 stays clickable; chip 6
        // shows the check also covers the higher chips.
        setGold(1, 150);
        GuessCenterActivity centre = openGuessCentre();
        RecyclerView guesses = GameScreens.listWith(centre.getWindow().getDecorView(), "雷霆战队");
        GameScreens.rowWith(guesses, "雷霆战队", "海岛猎人").findViewById(R.id.right_win).performClick();

        View popup = betPopup();
        assertEquals("150", ((TextView) popup.findViewById(R.id.tv_my_gold)).getText().toString());
        assertTrue(popup.findViewById(R.id.tv_golden_1).isClickable());
        assertFalse(popup.findViewById(R.id.tv_golden_2).isClickable());
        assertFalse(popup.findViewById(R.id.tv_golden_6).isClickable());
    }

    @Test
    public void aBetAboveTheGoldLeftIsRefusedByTheServer() {
        TestSupport.login();
        GuessCenterActivity centre = openGuessCentre();
        RecyclerView guesses = GameScreens.listWith(centre.getWindow().getDecorView(), "雷霆战队");
        GameScreens.rowWith(guesses, "雷霆战队", "海岛猎人").findViewById(R.id.left_win).performClick();
        View popup = betPopup();
        // Chip 4 is picked while the balance is still 1000, so the popup's own check lets it
        // through.
        popup.findViewById(R.id.tv_golden_4).performClick();
        TestSupport.idleFor(200);
        // the balance drops (a bet from elsewhere) before this one is placed
        setGold(1, 300);
        // Only the server can refuse now: the toast 竞猜币不足 shows, no bet is stored and the balance
        // stays at 300.
        popup.findViewById(R.id.tv_chip).performClick();

        GameScreens.waitForToast("竞猜币不足");
        assertTrue(bets(1).isEmpty());
        assertEquals(300, gold(1), 0);
    }

    @Test
    public void withoutLoginATeamTapAsksToLogIn() {
        // No login here, unlike the other tests.
        GuessCenterActivity centre = openGuessCentre();
        RecyclerView guesses = GameScreens.listWith(centre.getWindow().getDecorView(), "雷霆战队");
        GameScreens.rowWith(guesses, "雷霆战队", "海岛猎人").findViewById(R.id.left_win).performClick();

        // The tap starts the phone-number check instead of a popup, and uid 1, the user the other
        // tests log in as, gets no bet.
        assertNotNull(TestSupport.started(centre, CheckPhoneNumberActivity.class));
        assertTrue(bets(1).isEmpty());
    }

    /** The list of the guesses page shown in the guess centre, once its guesses have come back. */
    private static RecyclerView shownGuesses(GuessCenterActivity centre) {
        // One-element array, so the lambda can hand the found list out of runUntil.
        final RecyclerView[] shown = new RecyclerView[1];
        TestSupport.runUntil(() -> {
            for (Fragment f : centre.getSupportFragmentManager().getFragments()) {
                // Only the page the user sees counts; pages the pager keeps off screen also sit in
                // the fragment manager.
                if (f instanceof GuessCenterFragment && f.getUserVisibleHint() && f.getView() != null) {
                    shown[0] = f.getView().findViewById(R.id.recyclerView);
                    // Done once the list has rows or tv_text is visible, which covers a game
                    // without guesses as well as one with some.
                    return shown[0].getAdapter().getItemCount() > 0
                            || f.getView().findViewById(R.id.tv_text).getVisibility() == View.VISIBLE;
                }
            }
            // No visible page with a view yet, so keep running the looper.
            return false;
        });
        return shown[0];
    }

    @Test
    public void aGamesPageKeepsItsGameWhenTheScreenIsRecreated() {
        // The controller is kept so that the same activity can be recreated later.
        ActivityController<GuessCenterActivity> controller = Robolectric.buildActivity(GuessCenterActivity.class).setup();
        GameScreens.waitForText(controller.get(), "雷霆战队");
        // page 2 is 绝地求生 (game 2), which has no open guesses
        ((ViewPager) controller.get().findViewById(R.id.viewPager)).setCurrentItem(2);
        assertEquals(0, shownGuesses(controller.get()).getAdapter().getItemCount());

        // recreate destroys and rebuilds the activity from its saved state; the shown page must
        // still be game 2 and stay empty rather than fill with another game's guesses.
        controller.recreate();
        assertEquals(0, shownGuesses(controller.get()).getAdapter().getItemCount());
    }
}
