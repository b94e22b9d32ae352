/*
 * Walks from a post author's avatar into that user's community centre, follows them there, then
 * opens their following and fans lists, checking each screen's text against the seeded backend.
 * Each screen is taken with follow from the screen before it, so the steps must run in order. The
 * follow also raises the fan count shown before the lists are opened.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.page;
import static com.lx.competition.support.TestSupport.shown;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.community.CenterCommunityActivity;
import com.lx.competition.ui.activity.community.CommunityFollowActivity;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 78: a user's community centre, reached from a post's author: profile, posts, following the user,
 * and their following and followers lists. Seed: user 2 "疾风剑豪" wrote post 2 and follows user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityCentreTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void followAPostAuthorFromTheirCentreAndSeeTheirFans() {
        TestSupport.login();
        ClubCardDetailActviity post = ClubScreens.openPost("2");
        view(post, R.id.iv_head).performClick();
        // The avatar click must have started the centre screen; follow returns that screen
        // running.
        final CenterCommunityActivity centre = follow(post, CenterCommunityActivity.class);
        TestSupport.runUntil(() -> texts(centre).contains("疾风剑豪") && texts(centre).contains("新英雄出装"));
        // The full text list is the failure message, so a wrong count or label shows what was on
        // screen.
        assertTrue(texts(centre).toString(), texts(centre).containsAll(Arrays.asList("关注 1", "粉丝 0", "帖子 1", "+回关")));

        view(centre, R.id.tv_follow).performClick();
        // Once the server accepts the follow, fans go from 0 to 1 and the button takes the mutual
        // label.
        TestSupport.runUntil(() -> texts(centre).contains("互相关注") && texts(centre).contains("粉丝 1"));
        // The follow is checked on the server too, as a row from the reader to user 2.
        assertNotNull(find("userFollows", "uid", uid(TestSupport.USER_1), "follow_uid", 2));

        // Tapping the fan count opens the screen with the two list tabs.
        view(centre, R.id.tv_fans_num).performClick();
        final CommunityFollowActivity lists = follow(centre, CommunityFollowActivity.class);
        assertTrue(texts(lists).containsAll(Arrays.asList("TA关注的人", "TA的粉丝")));
        ViewPager pager = (ViewPager) view(lists, R.id.view_page);
        // Each pager page is fetched and polled on its own, since each list loads separately; the
        // same name must appear in both lists.
        final View following = page(pager, 0);
        TestSupport.runUntil(() -> shown(following).contains("电竞小王"));
        final View fans = page(pager, 1);
        TestSupport.runUntil(() -> shown(fans).contains("电竞小王"));
    }
}
