/*
 * Publishes a picture post into a club and checks the whole chain. The club page is reached from a
 * post, the publish screen gets a title and a text block, a gallery picture is uploaded and
 * inserted, and the created clubPosts row is inspected on the backend. The intent that started the
 * publish screen is kept so that, at the end, a result can be fed back to the club page, which
 * must then show the new post.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.club.ClubDetailActivity;
import com.lx.competition.ui.activity.club.PublishCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 76: publishing a post with a picture from the club page. The picture goes up through the
 * club upload route of the release host (never a fixed IP) and its address lands in the post.
 * Seed: club 1 "英雄联盟俱乐部" with post 1, managed by user 1.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishPostTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @Test
    public void publishAPostWithAPicture() throws Exception {
        TestSupport.login();
        ClubCardDetailActviity post = ClubScreens.openPost("1");
        // openPost already waited for the club header to get a click listener, so this click opens
        // the club page.
        view(post, R.id.relative_club).performClick();
        final ClubDetailActivity club = follow(post, ClubDetailActivity.class);
        TestSupport.runUntil(() -> texts(club).contains("英雄联盟俱乐部") && texts(club).contains("城市赛组队"));

        view(club, R.id.tv_publish).performClick();
        // Read first because peek leaves the intent queued for follow, and the same intent is
        // needed to return a result to the club page at the end.
        Intent toPublish = shadowOf(club).peekNextStartedActivity();
        final PublishCardActivity publish = follow(club, PublishCardActivity.class);
        // The publish screen names the target club, so the club was passed along.
        assertTrue(texts(publish).contains("发布到英雄联盟俱乐部"));
        ((EditText) view(publish, R.id.edit_title)).setText("周末开黑");
        // The rich editor's first child holds its content blocks; block 0 is the starting text
        // field.
        final ViewGroup blocks = (ViewGroup) ((ViewGroup) view(publish, R.id.richedit_text)).getChildAt(0);
        ((EditText) blocks.getChildAt(0)).setText("来三个人");

        // a picture from the gallery is uploaded and put after the text
        view(publish, R.id.iv_image_view_select_pic).performClick();
        TestSupport.pickPicture(publish);
        // After the pick there are three blocks, with the ImageView at index 1, right after the
        // text.
        TestSupport.runUntil(() -> blocks.getChildCount() == 3 && blocks.getChildAt(1) instanceof ImageView);
        // The request log must show the upload route on the release host; the whole log is printed
        // if it does not.
        assertTrue(Backend.state().log.toString(), Backend.state().log.contains("POST bbs-api.example/upload"));

        view(publish, R.id.btn_top_right).performClick();
        // Both the stored row and the closing screen must be seen before the toast is checked.
        TestSupport.runUntil(() -> find("clubPosts", "title", "周末开黑") != null && publish.isFinishing());
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JsonObject created = find("clubPosts", "title", "周末开黑");
        // The post belongs to club 1 and to the logged-in user.
        assertEquals(1, created.get("bbs_id").getAsInt());
        assertEquals(uid(TestSupport.USER_1), created.get("uid").getAsInt());
        String picture = created.getAsJsonArray("imgs").get(0).getAsString();
        // The stored address points at the file host, not at the upload host the request went to.
        assertTrue(picture, picture.startsWith("http://platform.api.app.example/v1/files/"));
        String content = created.get("content").getAsString();
        // The content holds the typed text and an src attribute with exactly the address saved in
        // imgs.
        assertTrue(content, content.contains("来三个人") && content.contains("src=\"" + picture + "\""));

        // back on the club page the list is loaded again
        shadowOf(club).receiveResult(toPublish, 1001, null);
        TestSupport.runUntil(() -> texts(club).contains("周末开黑"));
    }
}
