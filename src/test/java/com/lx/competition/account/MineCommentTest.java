package com.lx.competition.account;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.mine.MineCommentActivity;
import com.lx.competition.ui.fragment.mine.comment.MineReplyFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 13: my comments and the replies to me, two pages of a list whose rows the model makes up.
 */
@RunWith(RobolectricTestRunner.class)
public class MineCommentTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    @Test
    public void myCommentsShowTwoPagesAndRefreshReplacesRows() {
        MineCommentActivity screen = Robolectric.buildActivity(MineCommentActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("我的评论", pager.getAdapter().getPageTitle(0).toString());
        assertEquals("回复我的", pager.getAdapter().getPageTitle(1).toString());

        // The activity's findViewById returns the first recycler_view in the hierarchy, here the
        // list of the first page.
        final RecyclerView list = screen.findViewById(R.id.recycler_view);
        assertRefreshKeepsTenRows(list, screen.findViewById(R.id.refresh_layout));
    }

    /** Waits for the list's 10 rows, pulls {@code refresh} down and checks the list still holds 10. */
    private static void assertRefreshKeepsTenRows(final RecyclerView list, final SmartRefreshLayout refresh) {
        TestSupport.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
        // Starts a refresh in code, as if the user had pulled the list down.
        refresh.autoRefresh();
        // Waiting for the refresh to start first keeps the next wait from passing before it has
        // begun.
        TestSupport.runUntil(refresh::isRefreshing);
        // A longer 15-second limit, allowing for the reload.
        TestSupport.runUntil(() -> !refresh.isRefreshing(), 15_000);
        assertEquals(10, list.getAdapter().getItemCount());
    }

    /** The "replies to me" page, once its view is made. */
    private static Fragment replies(MineCommentActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The pager can hold the fragment before it has made its view, so such a fragment is
            // skipped.
            if (f instanceof MineReplyFragment && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    @Test
    public void repliesToMeRefreshReplacesRows() {
        MineCommentActivity screen = Robolectric.buildActivity(MineCommentActivity.class).setup().get();
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Selecting page 1 makes the pager create the replies page.
        pager.setCurrentItem(1);
        TestSupport.runUntil(() -> replies(screen) != null);
        final View page = replies(screen).getView();
        final RecyclerView list = page.findViewById(R.id.recycler_view);
        assertRefreshKeepsTenRows(list, page.findViewById(R.id.refresh_layout));
    }
}
