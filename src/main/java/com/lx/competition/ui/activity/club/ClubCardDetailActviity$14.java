/*
 * On click, builds a CheckPhoneNumberActivity Intent and passes it to the enclosing activity's
 * access$1900 with the contentDetail uid twice, state "1", the tag "GZClub" and the
 * Club_Member_Follow URL.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$14 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$14(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity activity = this.this$0;
      Intent intent = new Intent(this.this$0, CheckPhoneNumberActivity.class);
      String uid = "" + this.this$0.contentDetail.getUid();
      // "1" is the state here; other listeners in this group make the same call with "0" and
      // otherwise identical arguments.
      String state = "1";
      String followUid = "" + this.this$0.contentDetail.getUid();
      // The tag "GZClub" and the Club_Member_Follow URL are the same in every follow listener
      // here; only the state literal differs between them.
      ClubCardDetailActviity.access$1900(activity, intent, uid, followUid, state, "GZClub", LXURL.Club_Member_Follow);
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(4522035482247869312L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$14", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
