/*
 * Notice click handler that opens AnnouncementDetailActivity for the first notice in
 * clubDetailRoot, passing its notice_id and the p_status role as strings.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.mvp.model.club.ClubDetailNotice;

class ClubDetailActivity$6 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$6(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        //公告
        if (this.this$0.clubDetailRoot.getNotice().size() > 0) {
            Intent intent = new Intent(this.this$0, AnnouncementDetailActivity.class).putExtra("notice_id", "" + ((ClubDetailNotice) this.this$0.clubDetailRoot.getNotice().get(0)).getNotice_id()).putExtra("role", "" + this.this$0.clubDetailRoot.getP_status());

            this.this$0.startActivity(intent);
        }
    }
}
