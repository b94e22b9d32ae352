// Stand-in for UpdateAppManager (com.vector.update_app.HttpManager): own code, written from the app's callers.
package com.vector.update_app;

import java.io.File;

/**
 * Downloads a file for the update service.
 */
public interface HttpManager {

    /** Progress and end of a download; called on the main thread. */
    interface FileCallback {
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);

        void onBefore();
    }

    /**
     * The library also declares asyncGet and asyncPost.
     */
    void download(String url, String path, String fileName, FileCallback callback);
}
