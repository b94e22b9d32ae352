package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.widget.flowlayout.FlowLayout;
import com.lx.competition.widget.flowlayout.string.TagStringAdapter;
import com.lx.competition.widget.flowlayout.string.TagStringFlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

/**
 * The stake and tag choice of a new challenge: the first tag starts selected, a tap moves the
 * single selection, and a tap on the selected tag clears it (which blocks the submit).
 */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void oneTagAtMostIsSelected() {
        TagStringFlowLayout layout = new TagStringFlowLayout(context);
        layout.setAdapter(new TagStringAdapter(Arrays.asList("10", "20", "50")) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(context);
                tv.setText(s);
                return tv;
            }

            @Override
            public boolean setSelected(int position, String s) {
                return position == 0 || super.setSelected(position, s);
            }
        });
        assertEquals(Collections.singleton(0), layout.getSelectedList());
        assertTrue(layout.getChildAt(0).isSelected());

        layout.getChildAt(2).performClick();
        assertEquals(Collections.singleton(2), layout.getSelectedList());
        assertTrue(!layout.getChildAt(0).isSelected() && layout.getChildAt(2).isSelected());

        layout.getChildAt(2).performClick();
        assertTrue(layout.getSelectedList().isEmpty());
    }
}
