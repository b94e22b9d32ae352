/*
 * Drives one logged-in reader through a club post on Robolectric. Each UI action is followed by a
 * runUntil poll for the text it should produce, then by a lookup in the in-process backend's
 * tables to prove the server side changed. The steps depend on their order: the reply targets the
 * comment row created just before it, the comment detail opens from that same row, and the final
 * follow goes back to the post screen after the detail was started.
 */
package com.lx.competition.club;

import static com.lx.competition.club.ClubScreens.find;
import static com.lx.competition.club.ClubScreens.view;
import static com.lx.competition.support.TestSupport.follow;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.club.ClubDetailCommentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 75: reading a club post: like it, comment, reply to a comment and read it in the comment detail,
 * follow the author. Seed: post 2 "新英雄出装" by user 2 (who follows user 1) has 5 likes and no comments.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubPostTest {

    @Before
    public void setUp() {
        // Runs before each test, ahead of login and any screen, because every request and every
        // find lookup goes through this backend's state.
        TestSupport.startBackend();
    }

    @Test
    public void likeCommentReplyAndFollowTheAuthor() {
        TestSupport.login();
        // The numeric id of the logged-in reader, used to match the rows the server stores for
        // this user.
        final int me = uid(TestSupport.USER_1);
        final ClubCardDetailActviity post = ClubScreens.openPost("2");
        final RecyclerView comments = (RecyclerView) view(post, R.id.recyclerView);
        // The zero-count header proves the post has loaded before its like count is read.
        TestSupport.runUntil(() -> texts(post).contains("评论(0)"));
        final TextView likes = (TextView) view(post, R.id.tv_praise_count);
        assertEquals("5", likes.getText().toString());

        // like
        view(post, R.id.iv_praise).performClick();
        // The counter goes from the seeded 5 to 6; it is polled because the like request completes
        // asynchronously.
        TestSupport.runUntil(() -> "6".equals(likes.getText().toString()));
        // The server must agree with the screen: there is a like row for this reader, and the
        // post's like_num is 5 + 1 = 6.
        assertNotNull(find("clubLikes", "post_id", 2, "uid", me));
        assertEquals(6, find("clubPosts", "post_id", 2).get("like_num").getAsInt());

        // comment
        view(post, R.id.layout_write_comment).performClick();
        ((EditText) view(post, R.id.edit_text)).setText("思路很清晰");
        view(post, R.id.tv_send).performClick();
        // Both the header count and the rendered comment must update, so the new comment is
        // counted and shown.
        TestSupport.runUntil(() -> texts(post).contains("评论(1)") && texts(post).contains("思路很清晰"));
        // Kept for its comments_id, which the reply below must point at.
        final JsonObject comment = find("clubComments", "post_id", 2, "uid", me);
        assertEquals("思路很清晰", comment.get("content").getAsString());

        // reply to it
        row(comments, 1).findViewById(R.id.tv_reply).performClick();
        ((EditText) view(post, R.id.edit_text)).setText("同意");
        view(post, R.id.tv_send).performClick();
        // Appears once the reply is attached under its parent comment in the list.
        TestSupport.runUntil(() -> texts(post).contains("1条回复"));
        JsonObject reply = find("clubComments", "content", "同意");
        // A reply is stored as a clubComments row whose top_id is the parent's comments_id.
        assertEquals(comment.get("comments_id").getAsInt(), reply.get("top_id").getAsInt());
        // Exactly two rows for post 2, the comment and its reply, so no duplicate was sent and the
        // reply was not filed under another post.
        assertEquals(2, Backend.state().where("clubComments", "post_id", 2).size());

        // the comment detail shows the reply
        row(comments, 1).performClick();
        // Takes the detail screen that the row click started from the post screen.
        final ClubDetailCommentActivity detail = follow(post, ClubDetailCommentActivity.class);
        TestSupport.runUntil(() -> texts(detail).contains("同意") && texts(detail).contains("思路很清晰"));

        // follow the author, who follows the reader already
        TestSupport.runUntil(() -> texts(post).contains("+回关"));
        view(post, R.id.tv_follow).performClick();
        // The label moves from the follow-back form to the mutual form, because user 2 already
        // follows the reader.
        TestSupport.runUntil(() -> texts(post).contains("互相关注"));
        // A userFollows row from the reader to user 2 confirms that the server recorded the
        // follow.
        assertNotNull(find("userFollows", "uid", me, "follow_uid", 2));
    }
}
