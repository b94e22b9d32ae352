/*
 * Runs on the UI thread when an image upload fails or its reply cannot be parsed: closes the
 * insert-progress dialog and shows a retry toast.
 */
package com.lx.competition.ui.activity.club;

import android.widget.Toast;

class UploadFailedRunnable implements Runnable {

    final UploadImageCallBack callBack;

    UploadFailedRunnable(UploadImageCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void run() {
        this.callBack.activity.insertDialog.dismiss();
        Toast.makeText(this.callBack.activity, "插入失败，请重新插入", Toast.LENGTH_SHORT).show();
    }
}
