/*
 * Forwards layout clicks from an IProxyScaleLayoutCallback to the enclosing ClubCardDetailActviity
 * by calling its access$1000 helper, while JaCoCo probes record which statements ran.
 */
package com.lx.competition.ui.activity.club;

import android.view.View;

import com.lx.competition.callback.IProxyScaleLayoutCallback;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$10 implements IProxyScaleLayoutCallback {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$10(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onLayoutClickListener(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity.access$1000(this.this$0);
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // Fetched once from the JaCoCo runtime with two slots, then cached in the static field
         // and shared by every instance of this class.
         probes = Offline.getProbes(6315788910419344670L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$10", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
