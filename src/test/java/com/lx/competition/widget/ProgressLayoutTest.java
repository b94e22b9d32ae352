package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.backend.J;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.ShopBrowseHistoryActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The page states of a list screen, on the shop's browsing history: a failed first load hides the
 * list under the net-error view, a tap on that view loads again (under the screen's own loading
 * rows) and the list comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressLayoutTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void aFailedLoadShowsTheNetErrorViewWhoseTapLoadsTheHistoryAgain() {
        TestSupport.startBackend();
        TestSupport.login();
        // One visit of user 1 to goods 3: the row the reloaded list must show, found below by the
        // goods' name.
        Backend.state().table("visits").add(J.obj("visit_id", 1, "uid", 1, "goods_id", 3, "visit_time", J.now()));
        // the server no longer knows the token: the first load fails
        Backend.state().tokens.clear();

        final ShopBrowseHistoryActivity history = TestSupport.open(ShopBrowseHistoryActivity.class, null);
        final String netError = history.getString(R.string.progress_state_net_error);
        // Waits for the net-error text instead of a fixed delay, since the failed load answers
        // asynchronously.
        TestSupport.runUntil(() -> TestSupport.texts(history).contains(netError));
        final View list = history.findViewById(R.id.recycler_view);
        assertFalse(list.isShown());

        // Logs in again so the reload, unlike the first load, carries a token the server knows.
        TestSupport.login();
        TextView state = history.findViewById(R.id.txt_progress_state);
        ((View) state.getParent()).performClick();
        // loading again, under the history's own loading rows rather than the default spinner
        assertTrue(((ProgressLayout) history.findViewById(R.id.progress_layout)).isLoading());
        assertFalse(state.isShown());
        assertNull(history.findViewById(R.id.txt_progress_loading));

        TestSupport.runUntil(() -> TestSupport.shown(list).contains("电竞耳机"));
        assertTrue(list.isShown());
        assertFalse(state.isShown());
        // Neither the failed load nor the reload adds a visit row: only the seeded one is there.
        assertEquals(1, Backend.state().where("visits", "uid", 1).size());
    }
}
