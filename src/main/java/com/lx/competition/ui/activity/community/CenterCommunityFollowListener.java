/*
 * Handles a tap on the follow control by sending a request through the activity's loadData, with
 * the Club_Member_Follow address, a fixed tag and the activity's uid.
 */
package com.lx.competition.ui.activity.community;

import android.content.Intent;
import android.view.View;

import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;

class CenterCommunityFollowListener implements View.OnClickListener {
    final CenterCommunityActivity activity;

    CenterCommunityFollowListener(CenterCommunityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // gzType "0" and "2" send "1" as the third argument, while "1" and "3" send "0"; any other
        // value sends nothing. Each call also hands loadData a new intent for
        // CheckPhoneNumberActivity.
        if (activity.gzType.equals("0")) {
            activity.loadData(new Intent(activity, CheckPhoneNumberActivity.class), activity.uid, "1", "GZClub,-1", LXURL.Club_Member_Follow);
        } else if (activity.gzType.equals("1")) {
            activity.loadData(new Intent(activity, CheckPhoneNumberActivity.class), activity.uid, "0", "GZClub,-1", LXURL.Club_Member_Follow);
        } else if (activity.gzType.equals("2")) {
            activity.loadData(new Intent(activity, CheckPhoneNumberActivity.class), activity.uid, "1", "GZClub,-1", LXURL.Club_Member_Follow);
        } else if (activity.gzType.equals("3")) {
            activity.loadData(new Intent(activity, CheckPhoneNumberActivity.class), activity.uid, "0", "GZClub,-1", LXURL.Club_Member_Follow);
        }
    }
}
