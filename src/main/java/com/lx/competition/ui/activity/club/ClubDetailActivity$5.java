/*
 * Click handler for joining as an alumnus: a logged-in user gets a CollegesJoinDialog with the
 * club name and ClubDetailActivity$5$1 as listener, and a guest goes to CheckPhoneNumberActivity.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.widget.dialog.CollegesJoinDialog;

class ClubDetailActivity$5 implements View.OnClickListener {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$5(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public void onClick(View v) {
        //弹出对话框参加校友
        if (LXBaseApplication.getInstance().isLogin()) {
            // Keeping the dialog in collegesJoinDialog lets ClubDetailActivity$9$1 call
            // setHeadImage on it later; each click replaces the stored dialog.
            this.this$0.collegesJoinDialog = new CollegesJoinDialog(this.this$0, this.this$0.clubListItem.getName(), null, new ClubDetailActivity$5$1(this));
        } else {
            this.this$0.startActivity(new Intent(this.this$0.getActivity(), CheckPhoneNumberActivity.class));
        }
    }
}
