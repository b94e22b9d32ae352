package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The page states that list screens switch through: the content is hidden while loading or
 * showing a state, a state's click retries, and the content comes back as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void statesHideTheContentAndShowContentBringsItBack() {
        ProgressLayout layout = new ProgressLayout(context);
        View list = new View(context);
        View empty = new View(context);
        empty.setVisibility(View.GONE);
        layout.addView(list);
        layout.addView(empty);
        assertTrue(layout.isContent());

        layout.showLoading();
        assertTrue(layout.isLoading());
        assertFalse(layout.isContent());
        assertEquals(View.GONE, list.getVisibility());

        AtomicInteger retries = new AtomicInteger();
        layout.showNetError(v -> retries.incrementAndGet());
        assertFalse(layout.isLoading());
        assertEquals(View.GONE, list.getVisibility());
        TextView stateText = layout.findViewById(R.id.txt_progress_state);
        assertEquals(context.getString(R.string.progress_state_net_error), stateText.getText().toString());
        ((View) stateText.getParent()).performClick();
        assertEquals(1, retries.get());

        layout.showNone();
        assertTrue(layout.isNone());
        assertEquals(context.getString(R.string.progress_state_none), stateText.getText().toString());

        layout.showContent();
        assertTrue(layout.isContent());
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals(View.GONE, ((View) stateText.getParent()).getVisibility());
    }

    @Test
    public void failedShowsItsMessageOrTheDefaultAndACustomLoadingLayoutIsUsed() {
        ProgressLayout layout = new ProgressLayout(context);
        layout.addView(new View(context));

        layout.showFailed(null, v -> { });
        TextView stateText = layout.findViewById(R.id.txt_progress_state);
        assertEquals(context.getString(R.string.progress_state_failed), stateText.getText().toString());
        layout.showFailed("请先登录", null);
        assertEquals("请先登录", stateText.getText().toString());

        layout.setLoadingId(R.layout.layout_share_item);
        layout.showLoading();
        assertEquals(View.VISIBLE, layout.findViewById(R.id.layout_item).getVisibility());
        assertNull(layout.findViewById(R.id.txt_progress_loading));
        assertEquals(View.GONE, ((View) stateText.getParent()).getVisibility());
    }
}
