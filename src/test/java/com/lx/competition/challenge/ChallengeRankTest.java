package com.lx.competition.challenge;

import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.shown;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.challenge.ChallengeRankActivity;
import com.lx.competition.ui.activity.match.challenge.ChallengeRecordActivity;
import com.lx.competition.ui.fragment.match.challenge.ChallengeRankFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 41: the challenge ranking (by points won, win rate and matches) and the player's own
 * challenge records, opened from the ranking's title bar.
 *
 * Seed: points won 电竞小王 600, 疾风剑豪 500, 吃鸡达人 350, 峡谷之巅 300; user 2 (疾风剑豪) opened room 1.
 */
@RunWith(RobolectricTestRunner.class)
public class ChallengeRankTest {

    @Before
    public void setUp() {
        // Every test needs the seeded backend, because the screens load their rows from it.
        TestSupport.startBackend();
    }

    /** The texts of the first list on a screen that has rows. */
    private static List<String> firstListTexts(View screen) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        return shown(list);
    }

    @Test
    public void theRankingListsThePlayersByPointsWon() {
        final ChallengeRankActivity rank = Robolectric.buildActivity(ChallengeRankActivity.class).setup().get();
        final View root = rank.getWindow().getDecorView();
        // Rows arrive asynchronously. The list is checked for null first, because the helper reads
        // it before the screen has made it.
        TestSupport.runUntil(() -> root.findViewById(R.id.recycler_view) != null
                && firstListTexts(root).contains("电竞小王"));
        List<String> rows = firstListTexts(root);
        // Points won are 600, 500 and 350, so these names must appear in that order.
        assertTrue(rows.toString(), rows.indexOf("电竞小王") < rows.indexOf("疾风剑豪"));
        assertTrue(rows.toString(), rows.indexOf("疾风剑豪") < rows.indexOf("吃鸡达人"));
        // The leader's 600 points show as their own text in a row.
        assertTrue(rows.toString(), rows.contains("600"));
    }

    @Test
    public void aPlayerSeesHisChallengeRecords() {
        ChallengeRecordActivity records = openMyRecords();
        View root = records.getWindow().getDecorView();
        // A record row shows room 1's invite code, formatted by the same string resource.
        assertTrue(firstListTexts(root).contains(records.getString(R.string.txt_match_invite_code, 1)));
    }

    @Test
    public void aWaitingRecordCountsDownTheHoursLeftUntilTheRoomCloses() {
        // room 1, opened 2 hours ago, closes by itself after a day: about 22 hours are left
        View root = openMyRecords().getWindow().getDecorView();
        TextView countDown = root.findViewById(R.id.count_down_view);
        // The room was opened 2 hours ago, so 24 - 2 = 22 hours remain. Once a few seconds have
        // passed this reads 21:59:.., which is why the hours part is 21.
        assertTrue(countDown.getText().toString(), countDown.getText().toString().startsWith("21:"));
    }

    /** User 2's challenge records, opened from the ranking's top bar, once his rows are listed. */
    private static ChallengeRecordActivity openMyRecords() {
        // Room 1 belongs to user 2, so only his records list it.
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        ChallengeRankActivity rank = Robolectric.buildActivity(ChallengeRankActivity.class).setup().get();
        // rl_right is the ranking's top-bar control that opens the records.
        rank.findViewById(R.id.rl_right).performClick();
        final ChallengeRecordActivity records = follow(rank, ChallengeRecordActivity.class);
        final View root = records.getWindow().getDecorView();
        // The records load asynchronously. The owner's name in a row shows they have come back.
        TestSupport.runUntil(() -> firstListTexts(root).contains("疾风剑豪"));
        return records;
    }

    /** The list of the ranking's page {@code position}, or null before it is made. */
    private static RecyclerView pageList(ChallengeRankActivity rank, int position) {
        // Only pages whose view exists count. The default of -1 in the argument lookup never
        // matches a page position.
        for (Fragment f : rank.getSupportFragmentManager().getFragments()) {
            if (f instanceof ChallengeRankFragment && f.getView() != null
                    && f.getArguments().getInt("com.lx.competition.app.list.bundle", -1) == position) {
                return f.getView().findViewById(R.id.recycler_view);
            }
        }
        return null;
    }

    @Test
    public void theWinRatePageRanksThePlayersByWinRate() {
        final ChallengeRankActivity rank = Robolectric.buildActivity(ChallengeRankActivity.class).setup().get();
        final ViewPager pages = rank.findViewById(R.id.view_pager);
        // Switching to page 1 needs an adapter with at least two pages.
        TestSupport.runUntil(() -> pages.getAdapter() != null && pages.getAdapter().getCount() > 1);
        pages.setCurrentItem(1);
        // win rates: 峡谷之巅 3/3, 疾风剑豪 5/8, 电竞小王 6/10, 吃鸡达人 4/12
        TestSupport.runUntil(() -> pageList(rank, 1) != null && shown(pageList(rank, 1)).contains("吃鸡达人"));
        List<String> rows = shown(pageList(rank, 1));
        // Win rates are 3/3 = 100%, 5/8 = 62.5%, 6/10 = 60% and 4/12 ≈ 33%.
        assertTrue(rows.toString(), rows.indexOf("峡谷之巅") < rows.indexOf("疾风剑豪"));
        assertTrue(rows.toString(), rows.indexOf("疾风剑豪") < rows.indexOf("电竞小王"));
        assertTrue(rows.toString(), rows.indexOf("电竞小王") < rows.indexOf("吃鸡达人"));
    }
}
