package com.lx.competition.news;

import static com.lx.competition.news.NewsScreens.contains;
import static com.lx.competition.support.TestSupport.started;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.video.PlayHomeActivity;
import com.lx.competition.ui.activity.video.VideoLongDetailActivity;
import com.lx.competition.ui.activity.video.VideoLongSynopsisDetailActivity;
import com.lx.competition.ui.fragment.home.LiveFragment;
import com.lx.competition.ui.fragment.home.v3.DiscoveryV3Fragment;
import com.lx.competition.ui.fragment.video.VideoLongFragment;
import com.lx.competition.ui.viewholder.home.v3.video.HomeVideoV3Holder;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 71 and 72: the short-video feed opened from the home tab (like, comment), and the long
 * videos of the discovery tab (column, its episodes, playing one and liking it).
 *
 * Seed: short video 1 "五杀时刻" (10 likes, one comment by user 2); long-video category 1 holds the
 * column "职业联赛精华" with videos 101 and 102.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Index of the discovery tab among the bottom navigator's children.
     */
    static final int DISCOVERY_TAB = 2;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** The first fragment of {@code type} in {@code fm} or in the fragments under it. */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        // A fragment is matched before its own children, and null entries are skipped.
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            // Child managers are searched only for fragments that are added.
            T inner = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The shell on the discovery tab, showing its page {@code position}. */
    static MainActivity discoveryPage(int position) {
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.bottom_navigator)).getChildAt(DISCOVERY_TAB).performClick();
        // A one-element array lets the lambda hand the pager out.
        final ViewPager[] pager = new ViewPager[1];
        TestSupport.runUntil(() -> {
            DiscoveryV3Fragment discovery = find(main.getSupportFragmentManager(), DiscoveryV3Fragment.class);
            // Null until both the discovery fragment and its view exist.
            pager[0] = discovery == null || discovery.getView() == null ? null : discovery.getView().findViewById(R.id.view_pager);
            return pager[0] != null && pager[0].getAdapter() != null;
        });
        // The page is selected only once the adapter is set, so the position exists.
        pager[0].setCurrentItem(position);
        TestSupport.idleFor(100);
        return main;
    }

    private static List<JsonObject> commentsOf(String videoId) {
        // Matches video_id as the string, for example "1".
        return Backend.state().where("videoComments", "video_id", videoId);
    }

    @Test
    public void shortVideoFromTheHomeTabIsLikedAndCommented() {
        TestSupport.login();
        final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        final RecyclerView feed = main.findViewById(R.id.recycler_view);
        final HomeVideoV3Holder[] video = new HomeVideoV3Holder[1];
        TestSupport.runUntil(() -> {
            // The feed is laid out on each try so that rows scrolled into view get bound.
            TestSupport.layout(feed);
            for (int i = 0; i < feed.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = feed.getChildViewHolder(feed.getChildAt(i));
                if (holder instanceof HomeVideoV3Holder && "五杀时刻".equals(((HomeVideoV3Holder) holder).tv_title.getText().toString())) {
                    video[0] = (HomeVideoV3Holder) holder;
                    return true;
                }
            }
            feed.scrollBy(0, 300);
            return false;
        });
        video[0].iv_imageview.performClick();
        // Returns the intent the feed started; the test builds the player from it itself.
        Intent intent = started(main, PlayHomeActivity.class);

        final PlayHomeActivity play = Robolectric.buildActivity(PlayHomeActivity.class, intent).setup().get();
        final TextView likes = play.findViewById(R.id.tv_like_count);
        // Waits for the seeded title and its 10 likes.
        TestSupport.runUntil(() -> texts(play).contains("五杀时刻") && "10".equals(likes.getText().toString()));

        play.findViewById(R.id.relative_layout).performClick();
        TestSupport.runUntil(() -> "11".equals(likes.getText().toString()));
        JsonObject liked = Backend.state().find("videos", "video_id", 1);
        // The backend must agree with the screen's 11 and list user 1 among the likers.
        assertEquals(11, liked.get("up_num").getAsInt());
        assertTrue(contains(liked.getAsJsonArray("likers"), uid(TestSupport.USER_1)));

        // the comment sheet lists the video's comments and takes a new one
        play.findViewById(R.id.relative_message).performClick();
        // The seeded comment shows as "1条评论" once the sheet has loaded.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("1条评论"));
        final Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet's list is laid out so that its rows exist before their texts are read.
        TestSupport.layout(sheet.findViewById(R.id.recyclerView));
        assertTrue(texts(sheet.getWindow().getDecorView()).contains("太精彩了！"));
        ((EditText) sheet.findViewById(R.id.edit_text)).setText("手速太快了");
        sheet.findViewById(R.id.tv_send).performClick();
        TestSupport.runUntil(() -> commentsOf("1").size() == 2);
        // Index 1 is the new comment, stored after the seeded one.
        JsonObject comment = commentsOf("1").get(1);
        assertEquals("手速太快了", comment.get("content").getAsString());
        assertEquals(uid(TestSupport.USER_1), comment.get("uid").getAsInt());
        TestSupport.runUntil(() -> {
            TestSupport.layout(sheet.findViewById(R.id.recyclerView));
            return texts(sheet.getWindow().getDecorView()).containsAll(Arrays.asList("2条评论", "手速太快了"));
        });

        // a like on the newest comment (not the row bound last) marks that row; the answers are run one at a
        // time, so the vote's answer is seen before the list reload it starts
        RecyclerView comments = sheet.findViewById(R.id.recyclerView);
        TestSupport.layout(comments);
        // Adapter position 0 is the newest comment and position 1 the older one, which has 3
        // likes.
        View newestRow = comments.findViewHolderForAdapterPosition(0).itemView;
        TextView newest = newestRow.findViewById(R.id.tv_like_count);
        TextView older = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_like_count);
        newestRow.findViewById(R.id.iv_like).performClick();
        // One main-looper task runs per step until either count changes, up to TIMEOUT_MS. Ending
        // at 1 and 3 shows that the like reached the tapped row.
        long end = System.currentTimeMillis() + TestSupport.TIMEOUT_MS;
        while ("0".equals(newest.getText().toString()) && "3".equals(older.getText().toString())
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("1", newest.getText().toString());
        assertEquals("3", older.getText().toString());
    }

    @Test
    public void longVideoColumnOpensItsEpisodesWhichPlayAndTakeALike() {
        TestSupport.login();
        // Page 1 of the discovery pager holds the long videos.
        MainActivity main = discoveryPage(1);
        final LiveFragment longVideos = find(main.getSupportFragmentManager(), LiveFragment.class);
        TestSupport.runUntil(() -> longVideos.getView() != null && texts(longVideos.getView()).contains("职业联赛精华"));
        assertTrue(texts(longVideos.getView()).toString(), texts(longVideos.getView()).containsAll(
                Arrays.asList("英雄联盟", "绝地求生", "新手教学")));

        // the first category's page: its first column
        VideoLongFragment category = find(longVideos.getChildFragmentManager(), VideoLongFragment.class);
        ((ViewGroup) category.getView().findViewById(R.id.linear_columns)).getChildAt(0).performClick();
        Intent intent = started(main, VideoLongSynopsisDetailActivity.class);
        // The first column of the first category opens with column id "1".
        assertEquals("1", intent.getStringExtra("Column_id"));

        final VideoLongSynopsisDetailActivity synopsis = Robolectric.buildActivity(VideoLongSynopsisDetailActivity.class, intent).setup().get();
        // "共2集" appears once both episodes (101 and 102) have loaded.
        TestSupport.runUntil(() -> texts(synopsis).contains("共2集"));
        assertTrue(texts(synopsis).toString(), texts(synopsis).containsAll(Arrays.asList("联赛第一周精华", "联赛第二周精华")));
        synopsis.findViewById(R.id.tv_play).performClick();
        intent = started(synopsis, VideoLongDetailActivity.class);
        // Play starts with the first episode, 101.
        assertEquals("101", intent.getStringExtra("Video_id"));

        final VideoLongDetailActivity detail = Robolectric.buildActivity(VideoLongDetailActivity.class, intent).setup().get();
        TestSupport.runUntil(() -> texts(detail).contains("1201次播放"));
        assertTrue(texts(detail).toString(), texts(detail).containsAll(Arrays.asList("联赛第一周精华", "第一周最精彩的五场对局", "联赛第二周精华", "30")));
        // The screen's play count must match the stored play_count.
        assertEquals("1201", Backend.state().find("longVideos", "video_id", "101").get("play_count").getAsString());

        detail.findViewById(R.id.iv_like).performClick();
        // A like moves the shown count from 30 to 31.
        TestSupport.runUntil(() -> texts(detail).contains("31"));
        JsonObject liked = Backend.state().find("longVideos", "video_id", "101");
        assertEquals(31, liked.get("up_num").getAsInt());
        assertTrue(contains(liked.getAsJsonArray("likers"), uid(TestSupport.USER_1)));
    }
}
