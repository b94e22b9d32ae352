/*
 * Robolectric tests that drive the schedule list and the followed-schedules screen against the
 * in-process backend, checking the server's "follows" rows alongside what the lists show. Each
 * test starts from reloaded seed state and closes the screens it opened afterwards. A screen is
 * opened, its list page is waited for until it has rows, and then a row's follow control is
 * clicked. The test then waits first for the server's follow count to change and then for the row
 * or list to reflect it.
 */
package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.fragment;
import static com.lx.competition.schedule.ScheduleScreens.pullUp;
import static com.lx.competition.schedule.ScheduleScreens.row;
import static com.lx.competition.support.TestSupport.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.activity.mine.MineFollowActivity;
import com.lx.competition.ui.activity.schedule.AllScheduleActivity;
import com.lx.competition.ui.fragment.mine.follow.MineFollowFragment;
import com.lx.competition.ui.fragment.schedule.ScheduleSingleFragment;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashSet;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jobs 63 and 14: a schedule is followed from the schedule list (its "all games" page), the
 * server holds the follow and the user's followed schedules list it; unfollowing it there removes
 * it from the server and the list.
 *
 * Seed: user 1 follows schedules 1 and 4, user 2 follows none.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFollowTest {

    /**
     * Argument key that fragment() matches against 0, so that only the list's first page is
     * picked.
     */
    private static final String PAGE_KEY = "com.lx.competition.app.list.bundle";

    @Before
    public void setUp() {
        // Must run before any login or screen is opened, since it reloads the seed state and
        // clears what earlier tests left in statics.
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // Destroys the screens opened through TestSupport.open, newest first, so their late
        // replies stay out of the next test.
        TestSupport.closeAll();
    }

    /**
     * Reads the server's follow rows for the uid and collects their vsId values into a set. The
     * set is empty for a user with no follows, such as uid 2.
     */
    private static Set<Integer> followsOf(int uid) {
        Set<Integer> vsIds = new HashSet<>();
        for (JsonObject f : Backend.state().where("follows", "uid", uid)) {
            vsIds.add(f.get("vsId").getAsInt());
        }
        return vsIds;
    }

    /** The schedule list's first page (all games), loaded. */
    private static RecyclerView openAllSchedules(final FragmentActivity[] holder) {
        // Opens the list asking for 4 pages by default.
        return openAllSchedules(holder, 4);
    }

    /** The schedule list's first page (all games), loaded, opened with {@code count} pages asked for. */
    private static RecyclerView openAllSchedules(final FragmentActivity[] holder, int count) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllScheduleActivity.class);
        // The page count extra; the test that passes 0 checks that the first page still loads.
        intent.putExtra("com.lx.competition.app.viewpager_count", count);
        final AllScheduleActivity all = TestSupport.open(AllScheduleActivity.class, intent);
        holder[0] = all;
        // The page fragment may not be attached yet, hence the null check. Once rows exist,
        // runUntil also lets in-flight calls finish.
        TestSupport.runUntil(() -> {
            ScheduleSingleFragment page = fragment(all.getSupportFragmentManager(), ScheduleSingleFragment.class, 0, PAGE_KEY);
            return page != null && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() > 0;
        });
        // Looked up again because the fragment found inside the lambda is not visible here.
        ScheduleSingleFragment page = fragment(all.getSupportFragmentManager(), ScheduleSingleFragment.class, 0, PAGE_KEY);
        return page.getView().findViewById(R.id.recycler_view);
    }

    /** The first row whose follow button offers to follow (the schedule is not followed yet). */
    private static int firstUnfollowedRow(RecyclerView list) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // A visible txt_attention marks a row offering to follow; after following,
            // img_attention becomes visible instead. Throws when no row qualifies.
            if (row(list, i).findViewById(R.id.txt_attention).getVisibility() == View.VISIBLE) {
                return i;
            }
        }
        throw new AssertionError("every row is followed");
    }

    @Test
    public void aScheduleFollowedFromTheListIsHeldByTheServerAndListedUntilUnfollowed() {
        TestSupport.login();
        final FragmentActivity[] all = new FragmentActivity[1];
        final RecyclerView list = openAllSchedules(all);
        // Read from server state, not the screen; seed user 1 starts with 2 follows.
        Set<Integer> before = followsOf(1);
        assertEquals(2, before.size());

        final int position = firstUnfollowedRow(list);
        row(list, position).findViewById(R.id.rl_attention).performClick();
        // The server count is awaited (2 to 3) before the row's icon, because the server holds the
        // change before the app has handled its answer.
        TestSupport.runUntil(() -> followsOf(1).size() == 3);
        TestSupport.runUntil(() -> row(list, position).findViewById(R.id.img_attention).getVisibility() == View.VISIBLE);

        final MineFollowActivity mine = TestSupport.open(MineFollowActivity.class, null);
        TestSupport.runUntil(() -> {
            MineFollowFragment page = fragment(mine.getSupportFragmentManager(), MineFollowFragment.class, 0, PAGE_KEY);
            return page != null && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3;
        });
        final RecyclerView followed = fragment(mine.getSupportFragmentManager(), MineFollowFragment.class, 0, PAGE_KEY)
                .getView().findViewById(R.id.recycler_view);

        // Unfollows the first listed schedule; both the server count and the list must drop from 3
        // to 2.
        row(followed, 0).findViewById(R.id.rl_attention).performClick();
        TestSupport.runUntil(() -> followsOf(1).size() == 2 && followed.getAdapter().getItemCount() == 2);
    }

    @Test
    public void theScheduleListOpenedWithoutAPageCountKeepsItsPagesAndLoadsThem() {
        final FragmentActivity[] all = new FragmentActivity[1];
        // A page count of 0 still has to yield a loaded first page with rows.
        RecyclerView list = openAllSchedules(all, 0);
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void pullingUpTheFollowedListListsEachScheduleOnce() {
        TestSupport.login();
        final MineFollowActivity mine = TestSupport.open(MineFollowActivity.class, null);
        TestSupport.runUntil(() -> {
            MineFollowFragment page = fragment(mine.getSupportFragmentManager(), MineFollowFragment.class, 0, PAGE_KEY);
            return page != null && ((RecyclerView) page.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 2;
        });
        View page = fragment(mine.getSupportFragmentManager(), MineFollowFragment.class, 0, PAGE_KEY).getView();
        final SmartRefreshLayout refresh = page.findViewById(R.id.refresh_layout);
        // Drags from y 3000 up to 1000, so loading must have begun at once. After it ends, the
        // count must still be 2, with no schedule listed twice.
        pullUp(refresh);
        assertTrue(refresh.isLoading());
        TestSupport.runUntil(() -> !refresh.isLoading());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void withoutLoginFollowingOpensTheLoginAndTheServerKeepsNothing() {
        final FragmentActivity[] all = new FragmentActivity[1];
        RecyclerView list = openAllSchedules(all);

        row(list, 0).findViewById(R.id.rl_attention).performClick();
        // Runs main-looper messages up to 200 ms ahead so that the login screen's start is
        // recorded.
        TestSupport.idleFor(200);
        started(all[0], CheckPhoneNumberActivity.class);
        // The logged-out click must add no row, neither under uid 0 nor to user 1's seed follows.
        assertTrue(Backend.state().where("follows", "uid", 0).isEmpty());
        assertEquals(2, followsOf(1).size());
    }

    @Test
    public void aUserFollowingNothingSeesTheEmptyPage() {
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
        final MineFollowActivity mine = TestSupport.open(MineFollowActivity.class, null);
        TestSupport.runUntil(() -> {
            MineFollowFragment page = fragment(mine.getSupportFragmentManager(), MineFollowFragment.class, 0, PAGE_KEY);
            // The ProgressLayout's isNone state is what marks the empty page here.
            return page != null && ((ProgressLayout) page.getView().findViewById(R.id.progress_layout)).isNone();
        });
        // The server likewise holds no follows for user 2.
        assertFalse(followsOf(2).iterator().hasNext());
    }
}
