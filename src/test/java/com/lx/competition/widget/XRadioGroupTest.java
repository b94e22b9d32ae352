/*
 * Robolectric test of the profile's gender radio buttons. It waits until the profile of user 1 has
 * loaded, taps the girl button and checks that the boy button clears. It then saves and reads the
 * gender back from the server's user row.
 */
package com.lx.competition.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.RadioButton;

import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The gender choice of the profile, whose radio buttons sit in rows of their own: choosing one
 * clears the other, and the saved profile holds the one chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class XRadioGroupTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Test
    public void choosingTheOtherGenderClearsTheFirstAndIsSaved() {
        TestSupport.startBackend();
        TestSupport.login();
        final PersonalProfileActivity profile = TestSupport.open(PersonalProfileActivity.class, null);
        final EditText nickName = profile.findViewById(R.id.et_nick_name);
        // The nickname 电竞小王 signals that the profile has been filled in, so the starting check on
        // the boy button is read only after loading.
        TestSupport.runUntil(() -> "电竞小王".equals(nickName.getText().toString()));
        RadioButton boy = profile.findViewById(R.id.radio_boy);
        RadioButton girl = profile.findViewById(R.id.radio_girl);
        assertTrue(boy.isChecked());

        girl.performClick();
        assertTrue(girl.isChecked());
        assertFalse(boy.isChecked());

        profile.findViewById(R.id.rl_save).performClick();
        TestSupport.runUntil(profile::isFinishing);
        // The profile is saved as the text 女, not as the button id.
        assertEquals("女", Backend.state().user(1).get("gender").getAsString());
    }
}
