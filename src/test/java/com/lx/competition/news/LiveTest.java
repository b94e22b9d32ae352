/*
 * Opens the discovery tab's live page through VideoTest's helpers, waits for the server's sections
 * and for the first section's channels, then taps a channel. The started intent is used to build
 * the live room, which must reach the player's playing state with its thumbnail hidden.
 */
package com.lx.competition.news;

import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.started;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.live.LiveDetailActivity;
import com.lx.competition.ui.fragment.live.LiveChannelFragment;
import com.lx.competition.ui.fragment.live.LiveSingleFragment;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 73: the live page of the discovery tab shows the server's sections and their channels; a
 * channel opens its live room, which plays the channel's stream.
 *
 * Seed: sections 英雄联盟 (1: channels 1-3) and 绝地求生 (2: channels 4-6).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {

    /**
     * Each test gets a started Backend before the main screen is opened.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void liveChannelOpensItsRoomAndPlays() {
        // Discovery page 2 is the live page here.
        MainActivity main = VideoTest.discoveryPage(2);
        final LiveChannelFragment live = VideoTest.find(main.getSupportFragmentManager(), LiveChannelFragment.class);
        // getView is checked first because the fragment's view may not exist yet when polling
        // starts; the wait ends once both section names are shown.
        TestSupport.runUntil(() -> live.getView() != null && texts(live.getView()).containsAll(Arrays.asList("英雄联盟", "绝地求生")));

        // The section page is a child of the live fragment, so it is looked up in that fragment's
        // child manager and not in the activity's.
        final LiveSingleFragment section = VideoTest.find(live.getChildFragmentManager(), LiveSingleFragment.class);
        TestSupport.runUntil(() -> section.getView() != null && texts(section.getView()).contains("城市赛直播直播中"));
        // The first section shows its own channels and none of the second section's.
        assertTrue(texts(section.getView()).toString(), texts(section.getView()).contains("新手教学直播中"));
        assertFalse(texts(section.getView()).toString(), texts(section.getView()).contains("四排开黑直播中"));

        RecyclerView channels = section.getView().findViewById(R.id.recycler_view);
        row(channels, 0).performClick();
        Intent intent = started(main, LiveDetailActivity.class);
        // Row 0 is channel 1, passed as an int extra; 0 is the default if the extra is missing.
        assertEquals(1, intent.getIntExtra("id", 0));

        // The room is built from the captured intent, since Robolectric does not start the
        // activity on its own.
        final LiveDetailActivity room = Robolectric.buildActivity(LiveDetailActivity.class, intent).setup().get();
        final StandardGSYVideoPlayer player = room.findViewById(R.id.player_live);
        // Polls until the player reports it is playing the channel's stream.
        TestSupport.runUntil(() -> player.getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PLAYING);
        assertEquals(View.GONE, room.findViewById(R.id.img_live_thumb).getVisibility());
        assertTrue(texts(room).toString(), texts(room).contains("城市赛直播直播中"));
    }
}
