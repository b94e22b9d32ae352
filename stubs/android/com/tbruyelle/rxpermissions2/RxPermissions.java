// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2.RxPermissions): own code, written from the app's callers.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Asks the activity for runtime permissions and gives the answers as an Observable. Permissions
 * already granted answer at once; the others are asked through a headless fragment when the
 * Observable is subscribed and answer when the user has decided.
 */
public class RxPermissions {

    private final FragmentActivity mActivity;
    private boolean mLogging;

    public RxPermissions(FragmentActivity activity) {
        mActivity = activity;
    }

    public void setLogging(boolean logging) {
        mLogging = logging;
    }

    /** True once when all the permissions are granted, false otherwise. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(new Function<List<Permission>, Boolean>() {
            @Override
            public Boolean apply(List<Permission> answers) {
                for (Permission answer : answers) {
                    if (!answer.granted) {
                        return false;
                    }
                }
                // With no permissions this gives false, whereas RxPermissions throws
                // IllegalArgumentException.
                return !answers.isEmpty();
            }
        });
    }

    /**
     * One answer for all the permissions: granted when all are, with the rationale advice when
     * any refused one has it.
     */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(new Function<List<Permission>, Permission>() {
            @Override
            public Permission apply(List<Permission> answers) {
                StringBuilder names = new StringBuilder();
                boolean granted = true;
                boolean rationale = false;
                for (Permission answer : answers) {
                    if (names.length() > 0) {
                        names.append(", ");
                    }
                    names.append(answer.name);
                    granted &= answer.granted;
                    rationale |= !answer.granted && answer.shouldShowRequestPermissionRationale;
                }
                return new Permission(names.toString(), granted, rationale);
            }
        });
    }

    /** One answer per permission, in the order asked. */
    private Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Permission>>() {
            @Override
            public ObservableSource<Permission> call() {
                RxPermissionsFragment fragment = fragment();
                List<Observable<Permission>> answers = new ArrayList<>();
                List<String> toAsk = new ArrayList<>();
                for (String permission : permissions) {
                    if (isGranted(permission)) {
                        fragment.log("already granted " + permission);
                        answers.add(Observable.just(new Permission(permission, true, false)));
                        continue;
                    }
                    Observable<Permission> waiting = fragment.waitingFor(permission);
                    if (waiting == null) {
                        waiting = fragment.wait(permission);
                        toAsk.add(permission);
                    }
                    answers.add(waiting);
                }
                if (!toAsk.isEmpty()) {
                    fragment.request(toAsk.toArray(new String[0]));
                }
                return Observable.concat(answers);
            }
        });
    }

    private boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RxPermissionsFragment fragment() {
        FragmentManager fm = mActivity.getSupportFragmentManager();
        RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(RxPermissionsFragment.TAG);
        if (fragment == null) {
            fragment = new RxPermissionsFragment();
            fm.beginTransaction().add(fragment, RxPermissionsFragment.TAG).commitNow();
        }
        fragment.setLogging(mLogging);
        return fragment;
    }
}
