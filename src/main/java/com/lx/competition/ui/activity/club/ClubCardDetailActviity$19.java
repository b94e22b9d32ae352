/*
 * Sends the text in edit_text as a comment or a reply on the shown card. A logged-out user is sent
 * to CheckPhoneNumberActivity, and blank text ends the click with nothing sent. Otherwise the mode
 * string from access$400 picks the request: "0" posts a new comment to Club_Send_Comment, "2" and
 * "3" post to ClubCommentReply with Pid as top_id and Pid or PChinlaid as comments_id, and "1" or
 * any other value sends nothing. Each request uses an HttpClient from its own accessor and the
 * activity key.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.club.ClubCardDetail;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$19 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$19(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      if(!LXBaseApplication.getInstance().isLogin()) {
         probes[1] = true;
         ClubCardDetailActviity activity = this.this$0;
         Intent intent = new Intent(this.this$0, CheckPhoneNumberActivity.class);
         activity.startActivity(intent);
         probes[2] = true;
         return;
      } else if(TextUtils.isEmpty(this.this$0.edit_text.getText().toString().trim())) {
         probes[3] = true;
         return;
      } else if(ClubCardDetailActviity.access$400(this.this$0).equals("0")) {
         probes[4] = true;
         if(!LXBaseApplication.getInstance().isLogin()) {
            probes[5] = true;
         } else {
            probes[6] = true;
            RequestParams params = new RequestParams();
            probes[7] = true;
            params.put("access_token", LXBaseApplication.getInstance().getToken());
            probes[8] = true;
            params.put("content", this.this$0.edit_text.getText().toString());
            probes[9] = true;
            HttpClient client = ClubCardDetailActviity.access$2200(this.this$0);
            String url = LXURL.Club_Send_Comment;
            StringBuilder postId = new StringBuilder();
            ClubCardDetail detail = this.this$0.contentDetail;
            // Only the post id fills the URL; for post id 57, each "type__1" in Club_Send_Comment
            // becomes "57".
            url = url.replace("type__1", postId.append(detail.getPost_id()).toString());
            probes[10] = true;
            String activityKey = this.this$0.getActivityKey();
            probes[11] = true;
            // The request is tagged "CommentCommit", while both reply modes use "CommentReply", so
            // the tag tells a new comment from a reply.
            client.postRequest("CommentCommit", url, params, activityKey);
            probes[12] = true;
         }
      } else if(ClubCardDetailActviity.access$400(this.this$0).equals("1")) {
         probes[13] = true;
      } else if(ClubCardDetailActviity.access$400(this.this$0).equals("2")) {
         probes[14] = true;
         RequestParams params = new RequestParams();
         probes[15] = true;
         // In mode "2" the same Pid fills comments_id and top_id; Pid 12 gives "12" for both.
         params.put("comments_id", "" + this.this$0.Pid);
         probes[16] = true;
         params.put("top_id", "" + this.this$0.Pid);
         probes[17] = true;
         params.put("content", "" + this.this$0.edit_text.getText().toString());
         probes[18] = true;
         params.put("access_token", LXBaseApplication.getInstance().getToken());
         probes[19] = true;
         HttpClient client = ClubCardDetailActviity.access$2300(this.this$0);
         String url = LXURL.ClubCommentReply;
         StringBuilder postId = new StringBuilder();
         ClubCardDetail detail = this.this$0.contentDetail;
         url = url.replace("type__1", postId.append(detail.getPost_id()).toString());
         probes[20] = true;
         String activityKey = this.this$0.getActivityKey();
         probes[21] = true;
         client.postRequest("CommentReply", url, params, activityKey);
         probes[22] = true;
         probes[23] = true;
      } else if(!ClubCardDetailActviity.access$400(this.this$0).equals("3")) {
         probes[24] = true;
      } else {
         probes[25] = true;
         RequestParams params = new RequestParams();
         probes[26] = true;
         params.put("top_id", "" + this.this$0.Pid);
         probes[27] = true;
         // Mode "3" keeps Pid as top_id but takes comments_id from PChinlaid as it is, without the
         // "" prefix used for the other fields.
         params.put("comments_id", this.this$0.PChinlaid);
         probes[28] = true;
         params.put("content", "" + this.this$0.edit_text.getText().toString());
         probes[29] = true;
         params.put("access_token", LXBaseApplication.getInstance().getToken());
         probes[30] = true;
         HttpClient client = ClubCardDetailActviity.access$2400(this.this$0);
         String url = LXURL.ClubCommentReply;
         StringBuilder postId = new StringBuilder();
         ClubCardDetail detail = this.this$0.contentDetail;
         url = url.replace("type__1", postId.append(detail.getPost_id()).toString());
         probes[31] = true;
         String activityKey = this.this$0.getActivityKey();
         probes[32] = true;
         client.postRequest("CommentReply", url, params, activityKey);
         probes[33] = true;
      }

      probes[34] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-7939523572302995195L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$19", 35);
         $jacocoData = probes;
      }

      return probes;
   }
}
