/*
 * Follow and unfollow click handler for the club detail screen, driven by the is_follow flag in
 * clubDetailRoot. A logged-in user sends either a follow POST or a cancel DELETE; a guest is sent
 * to CheckPhoneNumberActivity instead. Both requests carry the access token and bbs_type, replace
 * the "type__1" placeholder in the URL with bbs_id, and use the same tag "GZClub,-1", so the
 * activity's response handling sees both under one tag.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

class ClubDetailActivity$4 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$4(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        //关注
        if (LXBaseApplication.getInstance().isLogin()) {
            // Only an is_follow of 0 takes the POST branch; any other value goes to the DELETE
            // branch.
            if (this.this$0.clubDetailRoot.getIs_follow() == 0) {
                RequestParams params = new RequestParams();
                params.put("access_token", LXBaseApplication.getInstance().getToken());
                params.put("bbs_type", "" + this.this$0.clubListItem.getBbs_type());
                // Example: with bbs_id 42, every "type__1" in ClubGz_follow becomes "42" before
                // the request is sent.
                ClubDetailActivity.access$100(this.this$0).postRequest("GZClub,-1", LXURL.ClubGz_follow.replace("type__1", "" + this.this$0.clubListItem.getBbs_id()), params, this.this$0.getActivityKey());
            } else {
                RequestParams pamams = new RequestParams();
                pamams.put("access_token", LXBaseApplication.getInstance().getToken());
                pamams.put("bbs_type", "" + this.this$0.clubListItem.getBbs_type());
                ClubDetailActivity.access$200(this.this$0).delRequest("GZClub,-1", LXURL.ClubCz_CancleFollow.replace("type__1", "" + this.this$0.clubListItem.getBbs_id()), pamams, this.this$0.getActivityKey());
            }
        } else {
            this.this$0.startActivity(new Intent(this.this$0, CheckPhoneNumberActivity.class));
        }
    }
}
