/*
 * Click handler that opens ClubCardDetailActviity for the ClubDetailTop captured when it is built,
 * passing post_id as a string and request code 1001.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.mvp.model.club.ClubDetailTop;

class ClubDetailActivity$8 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;
    /**
     * Each instance holds its own ClubDetailTop, so handlers built for different items open
     * different posts.
     */
    final /* synthetic */ ClubDetailTop val$clubDetailTop;

    ClubDetailActivity$8(ClubDetailActivity this$0, ClubDetailTop clubDetailTop) {
        this.this$0 = this$0;
        this.val$clubDetailTop = clubDetailTop;
    }

    public void onClick(View v) {
        this.this$0.startActivityForResult(new Intent(this.this$0, ClubCardDetailActviity.class).putExtra("post_id", "" + this.val$clubDetailTop.getPost_id()), 1001);
    }
}
