/*
 * Starts the backend, resolves the app's launcher activity through the package manager and builds
 * it. After half a second it screenshots the activity together with the newest dialog. It then
 * grants every requested permission and clicks the positive button of that dialog when it is a
 * MaterialDialog. It waits for the first activity to start another, builds the second one, and
 * screenshots it after two seconds. show draws the window, and any dialog on top of it, into a PNG
 * and prints the visible texts that texts collects depth-first.
 */
package com.lx.competition;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README): starts the backend stand-in, launches the app from its launcher activity
 * through its Application, prints the screen reached and writes screenshots under target/. Run it with
 * {@code mvn -q test -Dtest=AppStart}; it is not one of the tests, so it runs the app's own Application,
 * not the tests' TestApplication.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LXApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The backend must be up before the app starts, so that its first requests are answered.
        Backend.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        Activity first = Robolectric.buildActivity(
                Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
        // Gives the splash screen time to run its start-up work and open any dialog.
        TestSupport.idleFor(500);
        // May be null when no dialog has been shown; show then draws the activity alone.
        Dialog dialog = ShadowDialog.getLatestDialog();
        show(first, dialog, "target/start-splash.png");

        // the user grants what the app asks for and confirms the dialog
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Only a MaterialDialog that is still showing is confirmed; any other dialog is left as it
        // is.
        if (dialog instanceof MaterialDialog && dialog.isShowing()) {
            ((MaterialDialog) dialog).getActionButton(DialogAction.POSITIVE).performClick();
        }
        // Robolectric does not launch activities itself; it records the started intent, and the
        // test builds the next screen from it.
        TestSupport.runUntil(() -> shadowOf(first).peekNextStartedActivity() != null);
        Intent next = shadowOf(first).getNextStartedActivity();
        System.out.println(first.getClass().getSimpleName() + " finishing: " + first.isFinishing());
        Activity second = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        TestSupport.idleFor(2000);
        Dialog latest = ShadowDialog.getLatestDialog();
        // The splash dialog is excluded, so the main screenshot shows only a dialog opened after
        // it, or none.
        show(second, latest != dialog ? latest : null, "target/start-main.png");
    }

    private static void show(Activity activity, Dialog dialog, String png) throws Exception {
        System.out.println("== screen: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        System.out.println("   texts: " + texts(decor, new StringBuilder()));
        // The bitmap takes the decor view's laid-out size, in ARGB_8888.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        if (dialog != null && dialog.isShowing()) {
            View dialogDecor = dialog.getWindow().getDecorView();
            System.out.println("   dialog: " + texts(dialogDecor, new StringBuilder()));
            // Alpha 0x80 (128 of 255) lays a half-transparent black dim over the screen, as under
            // a real dialog.
            canvas.drawARGB(0x80, 0, 0, 0);
            // This centres the dialog: on a 1080-wide screen an 800-wide dialog is shifted right
            // by 140.
            canvas.translate((decor.getWidth() - dialogDecor.getWidth()) / 2f,
                    (decor.getHeight() - dialogDecor.getHeight()) / 2f);
            dialogDecor.draw(canvas);
        }
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + png);
    }

    private static StringBuilder texts(View view, StringBuilder out) {
        // isShown also checks the ancestors, so a hidden subtree is skipped whole.
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // The separator goes only between entries, for example "A | B".
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
