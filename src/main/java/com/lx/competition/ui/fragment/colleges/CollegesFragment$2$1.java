/*
 * Runnable that passes a picture string from a server reply to collegesJoinDialog.setHeadImage on
 * the fragment reached through its callback.
 */
package com.lx.competition.ui.fragment.colleges;

class CollegesFragment$2$1 implements Runnable {
    final CollegesFragment$2 callback;
    final String pic;

    CollegesFragment$2$1(CollegesFragment$2 callback, String pic) {
        this.callback = callback;
        this.pic = pic;
    }

    public void run() {
        this.callback.fragment.collegesJoinDialog.setHeadImage(this.pic);
    }
}
