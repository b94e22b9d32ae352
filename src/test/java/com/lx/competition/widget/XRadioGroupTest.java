package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The gender choice of the profile and the member-manage choice: radio buttons wrapped in rows
 * still check one at a time, and the group reports the checked one's id.
 */
@RunWith(RobolectricTestRunner.class)
public class XRadioGroupTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nestedRadioButtonsCheckOneAtATime() {
        XRadioGroup group = new XRadioGroup(context);
        RadioButton boy = new RadioButton(context);
        boy.setId(View.generateViewId());
        RadioButton girl = new RadioButton(context);
        girl.setId(View.generateViewId());
        LinearLayout row = new LinearLayout(context);
        row.addView(girl);
        group.addView(boy);
        group.addView(row);
        List<Integer> changes = new ArrayList<>();
        group.setOnCheckedChangeListener((g, checkedId) -> changes.add(checkedId));
        assertEquals(View.NO_ID, group.getCheckedRadioButtonId());

        boy.setChecked(true);
        girl.toggle();

        assertFalse(boy.isChecked());
        assertTrue(girl.isChecked());
        assertEquals(girl.getId(), group.getCheckedRadioButtonId());
        assertEquals(2, changes.size());
        assertEquals(boy.getId(), (int) changes.get(0));
        assertEquals(girl.getId(), (int) changes.get(1));
    }
}
