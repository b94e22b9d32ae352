// Stand-in for UpdateAppManager (com.vector.update_app.service.DownloadService): own code, written from the app's callers; the download hands on to the bean's HttpManager.
package com.vector.update_app.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.vector.update_app.HttpManager;
import com.vector.update_app.UpdateAppBean;

import java.io.File;

/**
 * Downloads the new version's APK when a bound client starts it, reports through the client's
 * callback, and opens the installer for the saved file.
 */
public class DownloadService extends Service {

    private static final String TAG = "DownloadService";

    /** Progress and end of the download; called on the main thread. */
    public interface DownloadCallback {
        void onStart();

        void onProgress(float progress, long totalSize);

        /** True lets the service open the installer for the file. */
        boolean onFinish(File file);

        void onError(String msg);
    }

    /** What a bound client gets: starts the download of an update. */
    public class DownloadBinder extends Binder {
        public void start(UpdateAppBean updateApp, DownloadCallback callback) {
            startDownload(updateApp, callback);
        }
    }

    private final DownloadBinder mBinder = new DownloadBinder();

    public static void bindService(Context context, ServiceConnection connection) {
        Intent intent = new Intent(context, DownloadService.class);
        context.startService(intent);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    private void startDownload(UpdateAppBean updateApp, final DownloadCallback callback) {
        String url = updateApp.getApkFileUrl();
        HttpManager httpManager = updateApp.getHttpManager();
        if (TextUtils.isEmpty(url) || httpManager == null) {
            if (callback != null) {
                callback.onError("no download url or http manager");
            }
            stopSelf();
            return;
        }
        String fileName = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(fileName) || !fileName.endsWith(".apk")) {
            fileName = getPackageName() + "_" + updateApp.getNewVersion() + ".apk";
        }
        String path = TextUtils.isEmpty(updateApp.getTargetPath())
                ? getCacheDir().getAbsolutePath() : updateApp.getTargetPath();
        // No notification is posted for the download here, unlike the library's service, which
        // shows download progress in a notification; the client's DownloadCallback and the log are
        // the only reports.
        httpManager.download(url, path, fileName, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                Log.i(TAG, "download start");
                if (callback != null) {
                    callback.onStart();
                }
            }

            @Override
            public void onProgress(float progress, long total) {
                if (callback != null) {
                    callback.onProgress(progress, total);
                }
            }

            @Override
            public void onResponse(File file) {
                Log.i(TAG, "download finished: " + file);
                if (callback == null || callback.onFinish(file)) {
                    install(file);
                }
                stopSelf();
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "download failed: " + error);
                if (callback != null) {
                    callback.onError(error);
                }
                stopSelf();
            }
        });
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        String authority = getPackageName() + ".provider";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                && getPackageManager().resolveContentProvider(authority, 0) != null) {
            uri = FileProvider.getUriForFile(this, authority, apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
    }
}
