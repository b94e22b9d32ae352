/*
 * Click handler that opens ClubMemberListActivity for the club shown in ClubDetailActivity,
 * passing bbs_id and bbsType from clubListItem and the detail's p_status as role.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

class ClubDetailActivity$3 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$3(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        // Prefixing "" turns the numeric ids into String extras, so the member list must read them
        // as strings.
        Intent intent = new Intent(this.this$0, ClubMemberListActivity.class).
                putExtra("bbs_id", "" + this.this$0.clubListItem.getBbs_id()).
                putExtra("bbsType", "" + this.this$0.clubListItem.getBbs_type()).
                putExtra("role", this.this$0.clubDetailRoot.getP_status());

        this.this$0.startActivity(intent);
    }
}
