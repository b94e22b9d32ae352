/*
 * Runnable that puts a returned image string into the join dialog through setHeadImage.
 */
package com.lx.competition.ui.activity.club;

class ClubDetailActivity$9$1 implements Runnable {
    final /* synthetic */ ClubDetailActivity$9 this$1;
    final /* synthetic */ String val$pic;

    ClubDetailActivity$9$1(ClubDetailActivity$9 this$1, String str) {
        this.this$1 = this$1;
        this.val$pic = str;
    }

    public void run() {
        // collegesJoinDialog is read when the runnable runs, so the most recently created dialog
        // is updated.
        this.this$1.this$0.collegesJoinDialog.setHeadImage(this.val$pic);
    }
}
