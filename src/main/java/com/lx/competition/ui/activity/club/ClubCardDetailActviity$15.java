/*
 * Passes a follow request with state "0" to the enclosing activity on click: a
 * CheckPhoneNumberActivity Intent, the contentDetail uid as both uid and followUid, "GZClub" and
 * the Club_Member_Follow URL all go to access$1900.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$15 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$15(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity activity = this.this$0;
      // The Intent is not started here; it is only handed on with the other arguments.
      Intent intent = new Intent(this.this$0, CheckPhoneNumberActivity.class);
      // Both uid strings come from contentDetail at click time, so it must be non-null; the ""
      // prefix turns the value into text.
      String uid = "" + this.this$0.contentDetail.getUid();
      String followUid = "" + this.this$0.contentDetail.getUid();
      String state = "0";
      // The "0" flag goes after both uids, as in the other follow listeners.
      ClubCardDetailActviity.access$1900(activity, intent, uid, followUid, state, "GZClub", LXURL.Club_Member_Follow);
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-3129749915794696113L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$15", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
