/*
 * Opens CenterCommunityActivity on click for the uid held in the enclosing activity's
 * contentDetail, passing it as the "uid" extra, with JaCoCo probes marking the constructor and the
 * handler.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.mvp.model.club.ClubCardDetail;
import com.lx.competition.ui.activity.community.CenterCommunityActivity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$11 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$11(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity activity = this.this$0;
      Intent intent = new Intent(this.this$0, CenterCommunityActivity.class);
      StringBuilder uid = new StringBuilder();
      // contentDetail is read at click time, not when the listener is built, so it must be
      // non-null by then and its current uid is used.
      ClubCardDetail detail = this.this$0.contentDetail;
      // The uid goes through a StringBuilder, so the extra is stored as a String.
      Intent target = intent.putExtra("uid", uid.append(detail.getUid()).toString());
      activity.startActivity(target);
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-7939539820847377299L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$11", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
