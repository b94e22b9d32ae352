/*
 * Click handler that posts the text in the activity's edit_text as a reply to the current comment.
 * A user who is not logged in is sent to the phone check screen, and blank input is ignored.
 * Otherwise the reply type picks the request. Type "0" posts with an empty reply_id through the
 * activity's data request. Type "3" posts with PChinlaid as reply_id through its reply data
 * request. Any other type sends nothing. Both posts use the tag CommentReply, URL_CommentReply
 * followed by the comment id, and the activity key.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ConsulationCommentActivity$8 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final ConsulationCommentActivity this$0;

    ConsulationCommentActivity$8(ConsulationCommentActivity this$0) {
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        $jacocoInit[0] = true;
    }

    public void onClick(View v) {
        boolean[] $jacocoInit = $jacocoInit();
        // Login is checked before the text, so a logged-out user is redirected even when the box
        // is empty.
        if (!LXBaseApplication.getInstance().isLogin()) {
            $jacocoInit[1] = true;
            this.this$0.startActivity(new Intent(this.this$0, CheckPhoneNumberActivity.class));
            $jacocoInit[2] = true;
            return;
        } else if (TextUtils.isEmpty(this.this$0.edit_text.getText().toString().trim())) {
            $jacocoInit[3] = true;
            return;
        } else if (ConsulationCommentActivity.getReplyType(this.this$0).equals("0")) {
            $jacocoInit[4] = true;
            RequestParams params = new RequestParams();
            $jacocoInit[5] = true;
            // Prefixing "" turns the id into a string, so an id of 15 becomes "15"; the same id
            // also ends the request URL.
            params.put("comment_id", "" + this.this$0.comment.getId());
            $jacocoInit[6] = true;
            params.put("reply_id", "");
            $jacocoInit[7] = true;
            params.put("mod", ConsulationCommentActivity.getMod(this.this$0));
            $jacocoInit[8] = true;
            params.put("content", "" + this.this$0.edit_text.getText().toString());
            $jacocoInit[9] = true;
            params.put("access_token", LXBaseApplication.getInstance().getToken());
            $jacocoInit[10] = true;
            // The request goes through the data request object, while the type "3" branch below
            // uses the reply data request with the same tag and URL.
            ConsulationCommentActivity.getDataRequest(this.this$0).getPostFromDataReqeust("CommentReply", LXURL.URL_CommentReply + this.this$0.comment.getId(), params, this.this$0.getActivityKey());
            $jacocoInit[11] = true;
        } else if (!ConsulationCommentActivity.getReplyType(this.this$0).equals("3")) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
            RequestParams params2 = new RequestParams();
            $jacocoInit[14] = true;
            params2.put("comment_id", "" + this.this$0.comment.getId());
            $jacocoInit[15] = true;
            // Unlike the type "0" branch, reply_id carries the activity's PChinlaid value instead
            // of an empty string.
            params2.put("reply_id", this.this$0.PChinlaid);
            $jacocoInit[16] = true;
            params2.put("mod", ConsulationCommentActivity.getMod(this.this$0));
            $jacocoInit[17] = true;
            params2.put("content", "" + this.this$0.edit_text.getText().toString());
            $jacocoInit[18] = true;
            params2.put("access_token", LXBaseApplication.getInstance().getToken());
            $jacocoInit[19] = true;
            ConsulationCommentActivity.getReplyDataRequest(this.this$0).getPostFromDataReqeust("CommentReply", LXURL.URL_CommentReply + this.this$0.comment.getId(), params2, this.this$0.getActivityKey());
            $jacocoInit[20] = true;
        }
        $jacocoInit[21] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Lazily fetched probe array of 22 entries, indices 0 to 21.
        boolean[] probes = Offline.getProbes(-4785768435750906128L, "com/lx/competition/ui/activity/Consultation/ConsulationCommentActivity$8", 22);
        $jacocoData = probes;
        return probes;
    }
}
