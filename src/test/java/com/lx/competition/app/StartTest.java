/*
 * These tests start the launcher screen from the package's launch intent and watch what it does
 * about three runtime permissions. With none granted it shows a MaterialDialog and starts nothing;
 * with all three granted on the shadow application it starts MainActivity and finishes. For the
 * middle cases, answerRequest confirms the dialog and checks the request lists PERMISSIONS in
 * order. It then delivers the outcome to onRequestPermissionsResult itself, since Robolectric
 * shows no system prompt.
 */
package com.lx.competition.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import android.content.pm.PackageManager;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job A.1: the launcher screen asks for the permissions it needs, and with them held goes on to the shell;
 * refused, it only offers to leave.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * Order matters: answerRequest compares this array as a list against what the activity
     * requested.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};

    private static SplashActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        // Resolving the intent from the manifest proves SplashActivity is the launcher rather than
        // assuming it.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names a launcher", launcher);
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        // setup drives create, start and resume, so the permission check in the activity's
        // start-up has already run.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void withoutThePermissionsTheLauncherAsksForThem() {
        SplashActivity splash = launch();

        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals(splash.getString(R.string.hint_app_permission), dialog.getContentView().getText().toString());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }

    @Test
    public void withThePermissionsTheLauncherOpensTheShellAndCloses() {
        // Granted before launch, so the activity finds the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);

        SplashActivity splash = launch();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** Confirms the launcher's permission dialog and answers the request it makes with {@code result}. */
    private static void answerRequest(SplashActivity splash, int result) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Lets the work posted by the button click run before the request is read.
        TestSupport.idleFor(100);
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(PERMISSIONS), java.util.Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) {
            // On a grant the shadow is updated too, so any later permission check agrees with the
            // result delivered below.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        }
        // One result per requested permission, all equal, matching the three entries of
        // PERMISSIONS.
        int[] results = {result, result, result};
        splash.onRequestPermissionsResult(request.requestCode, PERMISSIONS, results);
        TestSupport.idleFor(100);
    }

    @Test
    public void grantingWhatTheDialogAsksForOpensTheShell() {
        SplashActivity splash = launch();
        answerRequest(splash, PackageManager.PERMISSION_GRANTED);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingThePermissionsOffersOnlyToLeave() {
        SplashActivity splash = launch();
        answerRequest(splash, PackageManager.PERMISSION_DENIED);

        MaterialDialog refused = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(refused.isShowing());
        assertEquals(splash.getString(R.string.hint_app_permission_hint), refused.getContentView().getText().toString());
        // Drains every started intent; the only one allowed has no component, the permission
        // request, so no screen was opened.
        for (Intent started; (started = shadowOf(splash).getNextStartedActivity()) != null; ) {
            assertNull("only the permission request was made", started.getComponent());
        }
        // The refusal dialog's negative button is the way out and finishes the launcher.
        refused.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(splash.isFinishing());
    }
}
