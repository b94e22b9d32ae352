/*
 * Opens the main shell and checks the home feed against the in-process server's matches,
 * broadcasts, articles and videos tables and against the banner's targets. Expected texts are read
 * from Backend.state() and not written out, so the tests follow the seeded data. Each test waits
 * for a text from the server's replies before it reads the feed, and the placeholder test scrolls
 * the feed to see its first and last sections.
 */
package com.lx.competition.home;

import static com.lx.competition.support.TestSupport.feedTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.viewholder.home.v3.info.HomeInfoLoadingV3Holder;
import com.lx.competition.ui.viewholder.home.v3.match.HomeMatchLoadingV3Holder;
import com.lx.competition.ui.viewholder.home.v3.match.HomeMatchV3Holder;
import com.lx.competition.widget.banner.shop.MZBannerView;
import com.lx.competition.support.TestSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 21: the home tab (the first tab of the shell) shows the server's banners, notices, hot
 * matches and news.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private static MainActivity openShell() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Lists the view holder classes of the rows attached to the feed; rows scrolled out of view
     * are not counted, so tests scroll before calling it.
     */
    private static List<Class<?>> holderTypes(RecyclerView feed) {
        List<Class<?>> types = new ArrayList<>();
        for (int i = 0; i < feed.getChildCount(); i++) {
            types.add(feed.getChildViewHolder(feed.getChildAt(i)).getClass());
        }
        return types;
    }

    /**
     * Finds the title of the first row whose key column equals id, and fails the test instead of
     * returning null when none matches.
     */
    private static String title(String table, String key, int id) {
        for (JsonObject row : Backend.state().table(table)) {
            if (row.get(key).getAsInt() == id) {
                return row.get("title").getAsString();
            }
        }
        throw new AssertionError(table + " " + id);
    }

    /** Match titles, newest first, as the server pages them. */
    private static List<String> matchTitlesNewestFirst() {
        List<JsonObject> rows = new ArrayList<>(Backend.state().table("matches"));
        // Sorts by create_time as strings, descending, which follows time order only for
        // timestamps of one fixed-width format.
        rows.sort((a, b) -> b.get("create_time").getAsString().compareTo(a.get("create_time").getAsString()));
        List<String> titles = new ArrayList<>();
        for (JsonObject row : rows) {
            titles.add(row.get("title").getAsString());
        }
        return titles;
    }

    @Test
    public void homeTabShowsTheServersNoticesMatchesAndNews() {
        final List<String> matches = matchTitlesNewestFirst();
        MainActivity main = openShell();
        final RecyclerView feed = main.findViewById(R.id.recycler_view);
        // Nothing is checked until the newest match is shown.
        TestSupport.runUntil(() -> feedTexts(feed).contains(matches.get(0)));

        Set<String> texts = feedTexts(feed);
        // the three newest matches (one page of 3), the server's notices and its three latest articles
        assertTrue(texts.toString(), texts.contains(matches.get(1)));
        assertTrue(texts.toString(), texts.contains(matches.get(2)));
        // One page holds 3 matches, so the fourth newest (index 3) must be missing.
        assertFalse(texts.toString(), texts.contains(matches.get(3)));
        String notice = Backend.state().table("broadcasts").get(0).get("content").getAsString();
        assertTrue(texts.toString(), texts.contains(notice));
        // Articles 1 and 3 show and article 4 does not.
        assertTrue(texts.toString(), texts.contains(title("articles", "id", 1)));
        assertTrue(texts.toString(), texts.contains(title("articles", "id", 3)));
        assertFalse(texts.toString(), texts.contains(title("articles", "id", 4)));
    }

    @Test
    public void withoutMatchesOrNewsOnTheServerTheHomeTabKeepsItsPlaceholders() {
        // Emptied before the shell opens, so the very first load finds no matches and no articles.
        Backend.state().table("matches").clear();
        Backend.state().table("articles").clear();
        final String video = Backend.state().table("videos").get(0).get("title").getAsString();

        MainActivity main = openShell();
        final RecyclerView feed = main.findViewById(R.id.recycler_view);
        // the short videos come in the same load, so once they show the other replies are in too
        TestSupport.runUntil(() -> feedTexts(feed).contains(video));
        // Extra idle time lets any remaining replies apply before the holders are read.
        TestSupport.idleFor(500);

        // The match section is at the top and the news section at the end, so each is scrolled
        // into view before its holders are listed.
        feed.scrollToPosition(0);
        TestSupport.idleFor(50);
        // With no matches the loading holder stays, and no match holder appears.
        assertTrue(holderTypes(feed).toString(), holderTypes(feed).contains(HomeMatchLoadingV3Holder.class));
        assertFalse(holderTypes(feed).toString(), holderTypes(feed).contains(HomeMatchV3Holder.class));
        feed.scrollToPosition(feed.getAdapter().getItemCount() - 1);
        TestSupport.idleFor(50);
        assertTrue(holderTypes(feed).toString(), holderTypes(feed).contains(HomeInfoLoadingV3Holder.class));
    }

    @Test
    public void tappingAHomeBannerOpensTheTargetItsPropertiesName() {
        MainActivity main = openShell();
        // Waits for the banner and for its pager to hold more than one page, since pages 0 and 1
        // are both tapped.
        TestSupport.runUntil(() -> main.findViewById(R.id.banner_view_home) != null
                && ((ViewPager) ((MZBannerView<?>) main.findViewById(R.id.banner_view_home)).getChildAt(0)).getAdapter().getCount() > 1);
        ViewPager pages = (ViewPager) ((MZBannerView<?>) main.findViewById(R.id.banner_view_home)).getChildAt(0);

        // the page views by position: the pager's child order follows the page it showed first and its turning
        ((View) pages.getAdapter().instantiateItem(pages, 0)).performClick();
        // Banner 0 opens the match detail with id 1 in the match extra.
        Intent match = TestSupport.started(main, MatchSingleDetailActivity.class);
        assertEquals(1, match.getIntExtra("com.lx.competition.app.match.detail", 0));
        ((View) pages.getAdapter().instantiateItem(pages, 1)).performClick();
        // Banner 1 opens the web screen with its page address in the web_url extra.
        Intent page = TestSupport.started(main, LxWebActivity.class);
        assertEquals("http://m.app.example/activity/1", page.getStringExtra("com.lx.competition.web_url"));
    }
}
