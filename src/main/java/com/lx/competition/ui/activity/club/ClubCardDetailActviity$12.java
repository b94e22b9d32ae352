/*
 * Builds a CheckPhoneNumberActivity Intent on click and hands it to the enclosing activity's
 * access$1900, together with the contentDetail uid twice, the state "1", the tag "GZClub" and the
 * Club_Member_Follow URL.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$12 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$12(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity activity = this.this$0;
      // The Intent is only created here and passed on; this listener never starts it itself.
      Intent intent = new Intent(this.this$0, CheckPhoneNumberActivity.class);
      // Both strings come from the same getUid value, read at click time, so contentDetail must
      // already be set and the two always match.
      String uid = "" + this.this$0.contentDetail.getUid();
      String followUid = "" + this.this$0.contentDetail.getUid();
      // Argument order is uid, uid, state, as in the sibling follow listeners.
      ClubCardDetailActviity.access$1900(activity, intent, uid, followUid, "1", "GZClub", LXURL.Club_Member_Follow);
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(6449456842368394167L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$12", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
