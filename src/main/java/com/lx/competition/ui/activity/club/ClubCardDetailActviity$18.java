/*
 * Toggles the like on the shown card. On click it checks login through LXApplication; a logged-out
 * user is sent to CheckPhoneNumberActivity, otherwise post_liked picks the CLUBCardPraise or the
 * CLUBCardCanclePraise URL. Either branch sends a putRequest with the access token, the post id
 * filled into the URL and the activity key, through an HttpClient from access$2000 or access$2100.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubCardDetail;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$18 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$18(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      // Nothing here updates post_liked locally; the value read on the next click is whatever
      // contentDetail holds by then.
      if(LXApplication.getInstance().isLogin()) {
         probes[1] = true;
         // Only a post_liked of exactly 0 picks the praise URL; any other value, such as 1, picks
         // the cancel URL.
         if(this.this$0.contentDetail.getPost_liked() == 0) {
            probes[2] = true;
            RequestParams params = new RequestParams();
            probes[3] = true;
            params.put("access_token", LXApplication.getInstance().getToken());
            probes[4] = true;
            HttpClient client = ClubCardDetailActviity.access$2000(this.this$0);
            String url = LXURL.CLUBCardPraise;
            StringBuilder postId = new StringBuilder();
            ClubCardDetail detail = this.this$0.contentDetail;
            // The "type__1" marker in the URL template is replaced by the post id; for post id 57,
            // each "type__1" becomes "57".
            url = url.replace("type__1", postId.append(detail.getPost_id()).toString());
            // The first argument "priseContext" is shared by both branches, so it does not
            // separate a like from an unlike.
            client.putRequest("priseContext", url, params, this.this$0.getActivityKey());
            probes[5] = true;
         } else {
            RequestParams params = new RequestParams();
            probes[6] = true;
            params.put("access_token", LXApplication.getInstance().getToken());
            probes[7] = true;
            HttpClient client = ClubCardDetailActviity.access$2100(this.this$0);
            String url = LXURL.CLUBCardCanclePraise;
            StringBuilder postId = new StringBuilder();
            ClubCardDetail detail = this.this$0.contentDetail;
            url = url.replace("type__1", postId.append(detail.getPost_id()).toString());
            client.putRequest("priseContext", url, params, this.this$0.getActivityKey());
            probes[8] = true;
         }
      } else {
         ClubCardDetailActviity activity = this.this$0;
         Intent intent = new Intent(this.this$0, CheckPhoneNumberActivity.class);
         activity.startActivity(intent);
         probes[9] = true;
      }

      probes[10] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(8356587498383676514L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$18", 11);
         $jacocoData = probes;
      }

      return probes;
   }
}
