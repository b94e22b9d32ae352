/*
 * Shows the enclosing activity's sharePickerView on any click, without the access$300 call the
 * similar listener makes first.
 */
package com.lx.competition.ui.activity.club;

import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$17 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$17(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      // sharePickerView is read at click time, so the activity must create it before this listener
      // can fire.
      this.this$0.sharePickerView.show();
      probes[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-7785439609727612605L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$17", 2);
         $jacocoData = probes;
      }

      return probes;
   }
}
