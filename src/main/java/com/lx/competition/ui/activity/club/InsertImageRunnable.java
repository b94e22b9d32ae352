/*
 * Runs on the UI thread after an image upload succeeds: closes the insert-progress dialog and adds
 * the returned image to the editor, scaled to the editor's content width.
 */
package com.lx.competition.ui.activity.club;

class InsertImageRunnable implements Runnable {

    final String pic;
    final UploadImageCallBack callBack;

    InsertImageRunnable(UploadImageCallBack callBack, String pic) {
        this.callBack = callBack;
        this.pic = pic;
    }

    @Override
    public void run() {
        this.callBack.activity.insertDialog.dismiss();
        // This is the content width. For example, a measured width of 1080 with 24 padding on each
        // side gives 1032.
        int bitmapWidth = (this.callBack.activity.richEditText.getMeasuredWidth() - this.callBack.activity.richEditText.getPaddingLeft()) - this.callBack.activity.richEditText.getPaddingRight();
        this.callBack.activity.richEditText.insertImage(this.pic, bitmapWidth);
    }
}
