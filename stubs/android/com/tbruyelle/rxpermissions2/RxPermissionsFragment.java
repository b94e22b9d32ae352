// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2.RxPermissionsFragment, its headless fragment): own code.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

/**
 * A fragment without a view that asks the activity for permissions and hands each answer to the
 * subject waiting for it.
 */
public class RxPermissionsFragment extends Fragment {

    static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> mWaiting = new HashMap<>();
    private boolean mLogging;

    public RxPermissionsFragment() {
        setRetainInstance(true);
    }

    void setLogging(boolean logging) {
        mLogging = logging;
    }

    /** The subject already waiting for this permission's answer, or null. */
    PublishSubject<Permission> waitingFor(String permission) {
        return mWaiting.get(permission);
    }

    PublishSubject<Permission> wait(String permission) {
        PublishSubject<Permission> subject = PublishSubject.create();
        mWaiting.put(permission, subject);
        return subject;
    }

    void request(String[] permissions) {
        log("requestPermissions " + Arrays.toString(permissions));
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (permissions.length == 0) {
            // The request was interrupted: nothing was granted.
            for (Map.Entry<String, PublishSubject<Permission>> waiting : new HashMap<>(mWaiting).entrySet()) {
                mWaiting.remove(waiting.getKey());
                waiting.getValue().onNext(new Permission(waiting.getKey(), false, false));
                waiting.getValue().onComplete();
            }
            return;
        }
        for (int i = 0; i < permissions.length; i++) {
            PublishSubject<Permission> subject = mWaiting.remove(permissions[i]);
            // Unlike the library, this stub skips an answer that no subject waits for without a
            // word; the library logs an error and stops handling the remaining answers.
            if (subject == null) {
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            log("onRequestPermissionsResult " + permissions[i] + " granted=" + granted);
            subject.onNext(new Permission(permissions[i], granted,
                    !granted && shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }

    void log(String message) {
        if (mLogging) {
            Log.d(TAG, message);
        }
    }
}
