/*
 * Handles the send action of the club comment reply box. Users who are not logged in are sent to
 * CheckPhoneNumberActivity, and blank input is ignored. Otherwise a POST tagged CommentReply goes
 * to the ClubCommentReply URL, with the post id filled into its type__1 slot. The string from
 * access$200(activity) picks the request body: "0" replies to the loaded comment, "3" uses the
 * activity's PChinlaid as comments_id, and any other value sends nothing.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubDetailCommentActivity$8 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final ClubDetailCommentActivity activity;

    ClubDetailCommentActivity$8(ClubDetailCommentActivity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        // Login is checked before the text, so a logged-out user is redirected even when the box
        // is empty.
        if (!LXBaseApplication.getInstance().isLogin()) {
            $jacocoInit[1] = true;
            this.activity.startActivity(new Intent(this.activity, CheckPhoneNumberActivity.class));
            $jacocoInit[2] = true;
            return;
        } else if (TextUtils.isEmpty(this.activity.edit_text.getText().toString().trim())) {
            $jacocoInit[3] = true;
            return;
        }
        if (ClubDetailCommentActivity.access$200(this.activity).equals("0")) {
            $jacocoInit[4] = true;
            RequestParams params_NoticStatus = new RequestParams();
            $jacocoInit[5] = true;
            // In this branch, comments_id and top_id both carry the loaded comment's id.
            params_NoticStatus.put("comments_id", "" + this.activity.commentItem.getComments_id());
            $jacocoInit[6] = true;
            params_NoticStatus.put("top_id", "" + this.activity.commentItem.getComments_id());
            $jacocoInit[7] = true;
            params_NoticStatus.put("content", "" + this.activity.edit_text.getText().toString());
            $jacocoInit[8] = true;
            params_NoticStatus.put("access_token", LXBaseApplication.getInstance().getToken());
            $jacocoInit[9] = true;
            // The URL template's type__1 placeholder is replaced with the comment's post id, so
            // post 12 yields the template with 12 in that slot; the object from access$800 sends
            // the request.
            ClubDetailCommentActivity.access$800(this.activity).postRequest("CommentReply", LXURL.ClubCommentReply.replace("type__1", "" + this.activity.commentItem.getPost_id()), params_NoticStatus, this.activity.getActivityKey());
            $jacocoInit[10] = true;
            $jacocoInit[11] = true;
        } else if (!ClubDetailCommentActivity.access$200(this.activity).equals("3")) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
            RequestParams params_NoticStatus2 = new RequestParams();
            $jacocoInit[14] = true;
            // This body differs from the "0" case only in comments_id, which here is PChinlaid;
            // top_id stays the loaded comment's id.
            params_NoticStatus2.put("comments_id", this.activity.PChinlaid);
            $jacocoInit[15] = true;
            params_NoticStatus2.put("top_id", "" + this.activity.commentItem.getComments_id());
            $jacocoInit[16] = true;
            params_NoticStatus2.put("content", "" + this.activity.edit_text.getText().toString());
            $jacocoInit[17] = true;
            params_NoticStatus2.put("access_token", LXBaseApplication.getInstance().getToken());
            $jacocoInit[18] = true;
            ClubDetailCommentActivity.access$900(this.activity).postRequest("CommentReply", LXURL.ClubCommentReply.replace("type__1", "" + this.activity.commentItem.getPost_id()), params_NoticStatus2, this.activity.getActivityKey());
            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-8183371024341120626L, "com/lx/competition/ui/activity/club/ClubDetailCommentActivity$8", 21);
        $jacocoData = probes;
        return probes;
    }
}
