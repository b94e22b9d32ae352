/*
 * Post button handler: guests go to CheckPhoneNumberActivity, logged-in users whose post_status is
 * 0 open PublishCardActivity for this club, and other users get a toast saying an administrator
 * has banned them from posting.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;

class ClubDetailActivity$7 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$7(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        //发帖
        if (LXBaseApplication.getInstance().isLogin()) {
            if (this.this$0.clubDetailRoot.getPost_status() == 0) {
                // It is started for a result with request code 1001, the same code
                // ClubDetailActivity$8 uses when it opens a post.
                this.this$0.startActivityForResult(new Intent(this.this$0, PublishCardActivity.class).putExtra("bbs_id", "" + this.this$0.clubListItem.getBbs_id()).putExtra("title", this.this$0.clubListItem.getName()), 1001);
            } else {
                // The 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.this$0, "您已被管理员禁止发帖", 0).show();
            }
        } else {
            this.this$0.startActivity(new Intent(this.this$0, CheckPhoneNumberActivity.class));
        }
    }
}
