/*
 * Robolectric tests of InviteCodeActivity, opened without an intent after the backend starts and
 * user 1 logs in. A seeded code typed into et_invite and confirmed with ll_ensure must make the
 * screen finish with RESULT_OK, show the success toast and return the code in the invite_code
 * extra. An unknown code leaves the confirm button disabled while the field is empty and enabled
 * once text is typed. It must also show the server's refusal as a toast and keep the screen open.
 */
package com.lx.competition.match;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.InviteCodeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 29: validating an invite code on its own screen; a valid code is handed back to the caller.
 * Seed invite codes: VIP001, VIP002, and the project password LX2024.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteCodeTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    @Test
    public void aValidCodeIsConfirmedAndHandedBack() {
        final InviteCodeActivity screen = TestSupport.open(InviteCodeActivity.class, null);
        ((EditText) screen.findViewById(R.id.et_invite)).setText("VIP001");
        screen.findViewById(R.id.ll_ensure).performClick();
        // The wait ends when the screen starts finishing, so the toast and result are read only
        // after the verify round trip.
        TestSupport.runUntil(screen::isFinishing);

        assertEquals(screen.getString(R.string.hint_verify_success), ShadowToast.getTextOfLatestToast());
        // The shadow records what setResult was given, so code and intent can be checked after
        // finishing.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("VIP001", shadowOf(screen).getResultIntent().getStringExtra("com.lx.competition.invite_code"));
    }

    @Test
    public void anUnknownCodeIsRefusedWithTheServersReason() {
        final InviteCodeActivity screen = TestSupport.open(InviteCodeActivity.class, null);
        // With an empty field the confirm button is disabled; the next assertion shows typing any
        // text enables it.
        assertFalse(screen.findViewById(R.id.ll_ensure).isEnabled());
        ((EditText) screen.findViewById(R.id.et_invite)).setText("NOPE");
        assertTrue(screen.findViewById(R.id.ll_ensure).isEnabled());
        screen.findViewById(R.id.ll_ensure).performClick();

        // The toast must equal the refusal text the server returns for an unknown code.
        TestSupport.runUntil(() -> "邀请码无效".equals(ShadowToast.getTextOfLatestToast()));
        // A refused code keeps the screen open so the user can retype.
        assertFalse(screen.isFinishing());
    }
}
