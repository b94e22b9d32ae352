/*
 * Tests the news list and the article screen against the Backend's articles, articleComments and
 * reports tables. openArticle builds an article screen and waits for its title and comment header,
 * send types into the bottom bar and sends, and commentsOf reads the stored comments of an
 * article. The tests check likes, comments, replies, deletion, sharing and reporting both on
 * screen and in the Backend, and check that a logged-out user is sent to the login.
 */
package com.lx.competition.news;

import static com.lx.competition.news.NewsScreens.contains;
import static com.lx.competition.support.TestSupport.page;
import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.started;
import static com.lx.competition.support.TestSupport.tapInDialog;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.support.TestSupport.uid;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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
import com.lx.competition.ui.activity.Consultation.AllConsulationActivity;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.Consultation.ConsulationCommentActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 69 and 70: news by category, and reading an article (like, comment, reply, like and delete
 * a comment, the comment detail with its replies, report and share).
 *
 * Seed: categories 赛事 (1), 攻略 (2); article 1 "城市挑战赛八强出炉" (攻略) has one comment by user 2;
 * articles 2 and 4 are in 赛事.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {

    /**
     * Every test needs the Backend running, since each one opens screens that load from it.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    /** Article {@code id} as the news list opens it, once its text and comments are shown. */
    private static ConsulationActviity openArticle(String id) {
        // The article id goes in as a string extra named id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsulationActviity.class).putExtra("id", id);
        final ConsulationActviity article = Robolectric.buildActivity(ConsulationActviity.class, intent).setup().get();
        // The title is read from the Backend's articles table, so the wait follows the seeded
        // data.
        final String title = NewsScreens.row("articles", "id", id).get("title").getAsString();
        // Waits until both the title and the comment-count header are shown, so the comments are
        // loaded before the caller taps a row.
        TestSupport.runUntil(() -> texts(article).contains(title) && texts(article).toString().contains("评论("));
        return article;
    }

    private static RecyclerView comments(ConsulationActviity article) {
        return article.findViewById(R.id.recyclerView);
    }

    /** Writes {@code text} in the bottom bar and sends it. */
    private static void send(ConsulationActviity article, String text) {
        // Tapping the soft-input entry first brings up the edit text; the send button of the same
        // bar then submits it.
        article.findViewById(R.id.tv_text_show_soft).performClick();
        ((EditText) article.findViewById(R.id.edit_text)).setText(text);
        article.findViewById(R.id.tv_send).performClick();
    }

    private static List<JsonObject> commentsOf(String articleId) {
        // Returns every stored comment whose target_id equals the article id.
        return Backend.state().where("articleComments", "target_id", articleId);
    }

    @Test
    public void newsListShowsTheCategoryArticlesAndOpensOne() {
        final AllConsulationActivity all = Robolectric.buildActivity(AllConsulationActivity.class).setup().get();
        final ViewPager pager = all.findViewById(R.id.viewPager);
        // The news pager has three category pages.
        TestSupport.runUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertTrue(texts(all).toString(), texts(all).containsAll(Arrays.asList("赛事", "攻略", "八卦")));

        // the first tab holds the 赛事 articles only
        final View first = page(pager, 0);
        // The first page is waited on before its texts are checked, since its articles load
        // asynchronously.
        TestSupport.runUntil(() -> texts(first).contains("新版本英雄强度分析"));
        assertTrue(texts(first).contains("高校联赛圆满落幕"));
        // Article 1 belongs to the second category, so it must not appear on the first page.
        assertFalse(texts(first).contains("城市挑战赛八强出炉"));

        pager.setCurrentItem(1);
        final View second = page(pager, 1);
        TestSupport.runUntil(() -> texts(second).contains("城市挑战赛八强出炉"));
        assertFalse(texts(second).contains("新版本英雄强度分析"));

        // After tapping row 0, the id in the started intent must equal the Backend id of the
        // article whose title is that row's first text.
        RecyclerView list = second.findViewById(R.id.base_recycle_list);
        row(list, 0).performClick();
        Intent intent = started(all, ConsulationActviity.class);
        assertEquals(texts(row(list, 0)).toString(), NewsScreens.row("articles", "title", texts(row(list, 0)).get(0)).get("id").getAsString(),
                intent.getStringExtra("id"));
    }

    /** The view of the pager's page {@code position}. */
    @Test
    public void commentOnAnArticleIsKeptAndListed() {
        // User 1 logs in, since only a logged-in user's comment is stored.
        TestSupport.login();
        final ConsulationActviity article = openArticle("1");
        assertTrue(texts(article).contains("写得不错"));

        send(article, "八强都很强");
        // The new comment makes two rows for article 1, and index 1 holds the one just sent.
        TestSupport.runUntil(() -> commentsOf("1").size() == 2);
        JsonObject comment = commentsOf("1").get(1);
        assertEquals("八强都很强", comment.get("content").getAsString());
        assertEquals(uid(TestSupport.USER_1), comment.get("uid").getAsInt());
        TestSupport.runUntil(() -> texts(article).contains("八强都很强") && texts(article).contains("评论(2)"));
        // The input is emptied after a successful send.
        assertEquals("", ((EditText) article.findViewById(R.id.edit_text)).getText().toString());
    }

    @Test
    public void likeTheArticleOnce() {
        TestSupport.login();
        final ConsulationActviity article = openArticle("1");
        final TextView count = article.findViewById(R.id.tv_praise_count);
        // The seeded article shows 10 likes before the tap.
        assertEquals("10", count.getText().toString());

        article.findViewById(R.id.iv_praise).performClick();
        TestSupport.runUntil(() -> "11".equals(count.getText().toString()));
        JsonObject a = NewsScreens.row("articles", "id", 1);
        assertEquals(11, a.get("voteCount").getAsInt());
        // The like raises the stored count to 11 and records user 1 among the voters.
        assertTrue(contains(a.getAsJsonArray("voters"), uid(TestSupport.USER_1)));

        // a second tap is refused on the phone
        article.findViewById(R.id.iv_praise).performClick();
        // The second tap is refused with a toast, and the stored count stays at 11.
        TestSupport.idleFor(100);
        assertEquals("您已经点赞了", ShadowToast.getTextOfLatestToast());
        assertEquals(11, NewsScreens.row("articles", "id", 1).get("voteCount").getAsInt());
    }

    @Test
    public void likeReplyToAndDeleteComments() {
        TestSupport.login();
        final ConsulationActviity article = openArticle("1");

        // like user 2's comment
        View other = row(comments(article), 1);
        // Row 1 is user 2's seeded comment.
        other.findViewById(R.id.iv_like).performClick();
        TestSupport.runUntil(() -> commentsOf("1").get(0).get("vote").getAsInt() == 3);
        assertTrue(contains(commentsOf("1").get(0).getAsJsonArray("voters"), uid(TestSupport.USER_1)));
        TestSupport.runUntil(() -> "3".equals(((TextView) row(comments(article), 1).findViewById(R.id.tv_like_count)).getText().toString()));

        // reply to it
        row(comments(article), 1).findViewById(R.id.tv_reply).performClick();
        ((EditText) article.findViewById(R.id.edit_text)).setText("同意");
        // Sending right after tapping reply posts the text as a reply to that comment, not as a
        // new comment.
        article.findViewById(R.id.tv_send).performClick();
        TestSupport.runUntil(() -> commentsOf("1").get(0).getAsJsonArray("replies").size() == 1);
        assertEquals("同意", commentsOf("1").get(0).getAsJsonArray("replies").get(0).getAsJsonObject().get("content").getAsString());
        // The comment's row then shows its reply count.
        TestSupport.runUntil(() -> texts(row(comments(article), 1)).contains("1条回复"));

        // only one's own comment can be deleted: write one, then delete it
        send(article, "写错了");
        // The own comment takes row 1 and moves user 2's comment to row 2, as the next lines show.
        TestSupport.runUntil(() -> commentsOf("1").size() == 2);
        TestSupport.runUntil(() -> texts(row(comments(article), 1)).contains("写错了"));
        View mine = row(comments(article), 1);
        // The delete button is hidden on another user's comment.
        assertEquals(View.GONE, row(comments(article), 2).findViewById(R.id.tv_delete).getVisibility());
        mine.findViewById(R.id.tv_delete).performClick();
        // Deleting needs the dialog's submit button to be tapped.
        tapInDialog(R.id.btn_submit);
        // The comment is removed from the Backend before the screen stops showing it.
        TestSupport.runUntil(() -> commentsOf("1").size() == 1);
        TestSupport.runUntil(() -> !texts(article).contains("写错了"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void commentDetailShowsAndTakesReplies() {
        TestSupport.login();
        final ConsulationActviity article = openArticle("1");
        // Tapping a comment row opens its detail screen, with mod set to "news".
        row(comments(article), 1).performClick();
        Intent intent = started(article, ConsulationCommentActivity.class);
        assertEquals("news", intent.getStringExtra("mod"));

        // The detail screen is built from the captured intent.
        final ConsulationCommentActivity detail = Robolectric.buildActivity(ConsulationCommentActivity.class, intent).setup().get();
        assertTrue(texts(detail).contains("写得不错"));
        detail.findViewById(R.id.tv_text_show_soft).performClick();
        ((EditText) detail.findViewById(R.id.edit_text)).setText("说得对");
        detail.findViewById(R.id.tv_send).performClick();
        // The first reply is stored under the comment it answers.
        TestSupport.runUntil(() -> commentsOf("1").get(0).getAsJsonArray("replies").size() == 1);
        // the reply list is reloaded once the reply is taken (the input bar still holds the text before)
        final RecyclerView replies = detail.findViewById(R.id.recyclerView);
        // The reply list's row 1 holds the reply once the list reloads.
        TestSupport.runUntil(() -> texts(row(replies, 1)).contains("说得对"));

        // a reply to that reply carries its id
        row(replies, 1).performClick();
        ((EditText) detail.findViewById(R.id.edit_text)).setText("谢谢");
        // Tapping a reply row makes the next send answer that reply.
        detail.findViewById(R.id.tv_send).performClick();
        TestSupport.runUntil(() -> commentsOf("1").get(0).getAsJsonArray("replies").size() == 2);
        JsonObject second = commentsOf("1").get(0).getAsJsonArray("replies").get(1).getAsJsonObject();
        assertEquals("谢谢", second.get("content").getAsString());
        // The stored reply_id is the string "1".
        assertEquals("1", second.get("reply_id").getAsString());
    }

    @Test
    public void shareAndReportTheArticle() {
        // Sharing and reporting are done here without a login.
        final ConsulationActviity article = openArticle("1");
        article.findViewById(R.id.iv_share).performClick();
        // Polls until the share sheet's dialog is shown with its target list.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.recycler_share) != null);
        RecyclerView targets = TestSupport.dialog().findViewById(R.id.recycler_share);
        row(targets, 0).performClick();
        // The share goes through a chooser, so the content intent is read from its EXTRA_INTENT
        // and must carry the article title.
        Intent chooser = started(article, Intent.class);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).contains("城市挑战赛八强出炉"));

        // the last target of the sheet reports the article, after a confirmation
        article.findViewById(R.id.iv_share).performClick();
        TestSupport.runUntil(() -> TestSupport.dialog().findViewById(R.id.recycler_share) != null
                && TestSupport.dialog().isShowing());
        targets = TestSupport.dialog().findViewById(R.id.recycler_share);
        // The last target in the sheet is the report action.
        row(targets, targets.getAdapter().getItemCount() - 1).performClick();
        tapInDialog(R.id.btn_submit);
        TestSupport.runUntil(() -> "举报成功".equals(ShadowToast.getTextOfLatestToast()));
        // The first stored report targets article 1.
        assertEquals("1", Backend.state().table("reports").get(0).get("target_id").getAsString());
    }

    @Test
    public void emptyCommentIsNotSent() {
        TestSupport.login();
        ConsulationActviity article = openArticle("1");
        // A whitespace-only comment is not sent.
        send(article, "   ");
        // After 500 ms, article 1 still has only its seeded comment.
        TestSupport.idleFor(500);
        assertEquals(1, commentsOf("1").size());
    }

    @Test
    public void loggedOutLikeAndCommentOpenTheLogin() {
        // Without a login, liking and commenting open the phone-number check instead.
        ConsulationActviity article = openArticle("1");
        article.findViewById(R.id.iv_praise).performClick();
        started(article, CheckPhoneNumberActivity.class);

        send(article, "没登录");
        started(article, CheckPhoneNumberActivity.class);
        TestSupport.idleFor(300);
        // Nothing was stored: one comment remains, and article 1 has no voters field.
        assertEquals(1, commentsOf("1").size());
        assertNull(NewsScreens.row("articles", "id", 1).get("voters"));
    }
}
