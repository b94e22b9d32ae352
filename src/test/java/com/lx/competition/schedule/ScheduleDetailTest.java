/*
 * Opens a schedule's detail page with its id as a string extra, through openDrawn, so the
 * backend's answers wait until the hot-comments fragment exists. open then waits for the title,
 * which fills from the schedule's answer. Tests read the header, move the pager to page 2
 * (comments) or page 1 (videos), and check the backend's comments table through commentsOn. Two
 * tests log in with the no-argument login. The third stays logged out and expects the
 * failed-progress text on the comments page.
 */
package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.rowTexts;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.fragment.schedule.ScheduleHotReviewFragment;
import com.lx.competition.ui.fragment.schedule.ScheduleVideoFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 62: a platform schedule's page shows its sides and match in the header, plays its videos
 * there, and on its "hot comments" page the user comments on it, and the server holds the comment.
 *
 * Seed: schedule 4 (elite league, 闪电战队 against 雷霆战队) has one comment; schedule 6 has two
 * videos.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDetailTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** The detail page of schedule {@code vsId}, as a schedule row opens it. */
    private static ScheduleDetailActivity open(int vsId) {
        // The id goes in as a String, e.g. "4", not an int extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScheduleDetailActivity.class);
        intent.putExtra("com.lx.competition.app.schedule_detail_id", String.valueOf(vsId));
        // The detail counts as drawn once the hot-comments fragment has a view, so its pages exist
        // before any server answer arrives.
        final ScheduleDetailActivity detail = ScheduleScreens.openDrawn(ScheduleDetailActivity.class, intent,
                d -> hotComments(d) != null);
        // A non-empty title means the schedule's answer has been applied to the header.
        TestSupport.runUntil(() -> !((TextView) detail.findViewById(R.id.txt_title)).getText().toString().isEmpty());
        return detail;
    }

    private static List<JsonObject> commentsOn(int vsId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Backend.state().where("comments", "target_id", vsId)) {
            // Keeps only type 2 comments on the target id, the type the comment sent from this
            // page is stored under.
            if (c.get("type").getAsInt() == 2) {
                out.add(c);
            }
        }
        return out;
    }

    /** The "hot comments" page of the detail. */
    private static ScheduleHotReviewFragment hotComments(ScheduleDetailActivity detail) {
        // The key is null, so the argument 0 is not checked and the first hot-comments fragment
        // with a view is returned.
        return ScheduleScreens.fragment(detail.getSupportFragmentManager(), ScheduleHotReviewFragment.class, 0, null);
    }

    @Test
    public void theHeaderShowsTheScheduleAndACommentIsHeldByTheServer() {
        TestSupport.login();
        final ScheduleDetailActivity detail = open(4);
        // The title and both sides come from schedule 4 in the seed.
        assertEquals("绝地求生精英联赛", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        List<String> header = texts(detail.findViewById(R.id.container));
        assertTrue(header.toString(), header.contains("闪电战队"));
        assertTrue(header.toString(), header.contains("雷霆战队"));

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        // Page 2 is the comments page, and its input area shows only there for a logged-in user.
        TestSupport.runUntil(() -> detail.findViewById(R.id.ll_input_area).getVisibility() == View.VISIBLE);
        final RecyclerView comments = hotComments(detail).getView().findViewById(R.id.recycler_view_chat);

        ((EditText) detail.findViewById(R.id.et_chat_input)).setText("两边都加油");
        detail.findViewById(R.id.rl_send).performClick();
        // One seeded comment plus the one sent makes 2.
        TestSupport.runUntil(() -> commentsOn(4).size() == 2);
        // The sent comment is appended after the seeded one, so it is at index 1.
        JsonObject mine = commentsOn(4).get(1);
        assertEquals("两边都加油", mine.get("comment").getAsString());
        // uid 1 is the user of the no-argument login.
        assertEquals(1, mine.get("uid").getAsInt());
        // the page loads its comments after a comment is sent
        TestSupport.runUntil(() -> rowTexts(comments).containsAll(Arrays.asList("闪电战队加油！", "两边都加油")));
        // The input is cleared after a successful send.
        assertTrue(((EditText) detail.findViewById(R.id.et_chat_input)).getText().toString().isEmpty());
    }

    @Test
    public void aVideoOfTheScheduleTappedInItsListPlaysInTheHeader() {
        TestSupport.login();
        final ScheduleDetailActivity detail = open(6);
        // The schedule info shows in the header before any video plays.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_schedule_info).getVisibility());

        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(1);
        // Page 1 is the video list, which shares the recycler id used by the comments page.
        final RecyclerView videos = ScheduleScreens.fragment(detail.getSupportFragmentManager(),
                ScheduleVideoFragment.class, 0, null).getView().findViewById(R.id.recycler_view_chat);
        // The adapter stays null until the list loads, and schedule 6 has two videos.
        TestSupport.runUntil(() -> videos.getAdapter() != null && videos.getAdapter().getItemCount() == 2);
        assertTrue(rowTexts(videos).toString(), rowTexts(videos).contains("第二局"));

        // Row 1 is the second video.
        ScheduleScreens.row(videos, 1).performClick();
        // A short idle lets the click's UI changes run before the header is checked.
        TestSupport.idleFor(100);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.video_player).getVisibility());
        // Playing swaps the header: the player shows and the schedule info is gone.
        assertEquals(View.GONE, detail.findViewById(R.id.layout_schedule_info).getVisibility());
    }

    @Test
    public void withoutLoginTheCommentsPageAsksForTheLoginAndShowsNoComments() {
        // No login, so the comments page cannot load.
        final ScheduleDetailActivity detail = open(4);
        ((ViewPager) detail.findViewById(R.id.view_pager)).setCurrentItem(2);
        final View page = hotComments(detail).getView();
        TestSupport.runUntil(() -> texts(page).contains(detail.getString(R.string.progress_state_failed)));
        // The seeded comment must not appear on the failed page.
        assertFalse(texts(page).contains("闪电战队加油！"));
    }
}
