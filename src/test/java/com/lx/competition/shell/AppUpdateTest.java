/*
 * Tests the update check of the main screen against the test backend. Each test edits the
 * backend's release entry before the shell opens, so the shell's version request sees the change,
 * and then waits for the update dialog or shows that none appears. A version code one above the
 * installed build gets an offer the user can ignore. A minimum above the installed build makes the
 * dialog impossible to dismiss, and an equal code shows nothing. Taking the offer is traced
 * through a bound download service to an install intent, with storage either granted beforehand or
 * granted at the prompt.
 */
package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.util.LXAppUtils;
import com.lx.competition.widget.dialog.LxAppUpdateDialog;
import com.vector.update_app.service.DownloadService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Job A.3: the shell asks the server for the current release; a newer one is offered in the
 * update dialog, and taking it downloads the package and hands it to the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    /**
     * The backend's live "version" object. Properties added to it change what the server answers,
     * so each test must set them before calling Shell.openAccepted().
     */
    private JsonObject release;
    /**
     * Version code of the build under test, which every test offsets. For example, with installed
     * 5, a release of 6 is newer and a release of 5 is current.
     */
    private int installed;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        release = Backend.state().config.getAsJsonObject("version");
        installed = LXAppUtils.getVersionCode(RuntimeEnvironment.getApplication());
    }

    /**
     * Polls until the update dialog is shown, then looks it up a second time to return it.
     */
    private static LxAppUpdateDialog awaitUpdateDialog() {
        TestSupport.runUntil(() -> Shell.shownDialog(LxAppUpdateDialog.class) != null);
        return Shell.shownDialog(LxAppUpdateDialog.class);
    }

    @Test
    public void aNewerReleaseIsOfferedAndTakingItDownloadsItForTheInstaller() {
        release.addProperty("version_code", installed + 1);
        release.addProperty("version_name", "2.0.0");
        release.addProperty("version_desc", "新增赛事提醒");
        Application app = RuntimeEnvironment.getApplication();
        // Storage is granted up front, so the tap on update goes straight to the download; the
        // second test grants it only at the prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Robolectric does not start a real service on bind. Registering this created service's
        // binder for the bind intent lets the dialog's download reach a working DownloadService.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(app, DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DownloadService.class), service.onBind(bind));

        MainActivity main = Shell.openAccepted();
        LxAppUpdateDialog dialog = awaitUpdateDialog();
        assertEquals(main.getString(R.string.hint_new_version, "2.0.0"),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("新增赛事提醒", ((TextView) dialog.findViewById(R.id.tv_update_info)).getText().toString());
        // An ordinary update keeps the ignore button; compare the forced case below, where it is
        // GONE.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_ignore).getVisibility());

        // The tap closes the dialog. The install step shows up as an ACTION_VIEW activity, so it
        // is polled with peek and only taken once it is there.
        dialog.findViewById(R.id.layout_update).performClick();
        assertFalse(dialog.isShowing());
        TestSupport.runUntil(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_VIEW.equals(next.getAction());
        });
        Intent install = shadowOf(app).getNextStartedActivity();
        // The install intent's data must point at the downloaded .apk file.
        assertTrue(install.getDataString(), install.getDataString().endsWith(".apk"));
        assertTrue(Backend.state().log.contains("GET platform.api.app.example/v1/files/app.apk"));
    }

    @Test
    public void storageGrantedWhenAskedOnTheFirstTapStillDownloadsTheRelease() {
        release.addProperty("version_code", installed + 1);
        Application app = RuntimeEnvironment.getApplication();
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        Intent bind = new Intent(app, DownloadService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, DownloadService.class), service.onBind(bind));

        MainActivity main = Shell.openAccepted();
        awaitUpdateDialog().findViewById(R.id.layout_update).performClick();
        // No storage permission was granted, so the tap asks for it. The recorded request supplies
        // the code and permissions that the result callback must echo back.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Delivering the grant through the activity's callback must resume the download that the
        // first tap could not start.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        TestSupport.runUntil(() -> Backend.state().log.contains("GET platform.api.app.example/v1/files/app.apk"));
    }

    @Test
    public void aReleaseBelowTheMinimumForcesTheUpdate() {
        // The release is newer and the minimum is above the installed build. With installed 5, the
        // release is 7 and the minimum is 6, and since 5 < 6 the update is forced.
        release.addProperty("version_code", installed + 2);
        release.addProperty("min_version_code", installed + 1);

        Shell.openAccepted();
        LxAppUpdateDialog dialog = awaitUpdateDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_force).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_ignore).getVisibility());
        // Back on a forced dialog must leave it showing.
        dialog.onBackPressed();
        assertTrue("a forced update can't be dismissed", dialog.isShowing());
    }

    @Test
    public void theCurrentReleaseShowsNoDialog() {
        // An equal code is not newer, so no offer is expected.
        release.addProperty("version_code", installed);

        Shell.openAccepted();
        // The version request in the log shows the check ran. The settle afterwards gives any
        // dialog time to appear before asserting that none did.
        TestSupport.runUntil(() -> Backend.state().log.contains("GET platform.api.app.example/v1/version/json/detail"));
        Shell.settle(500);
        assertNull(Shell.shownDialog(LxAppUpdateDialog.class));
    }
}
