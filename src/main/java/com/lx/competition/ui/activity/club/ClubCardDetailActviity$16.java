/*
 * Handles a click by first calling the enclosing activity's access$300 with the clicked view and
 * then showing its sharePickerView.
 */
package com.lx.competition.ui.activity.club;

import android.view.View;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$16 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$16(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      // access$300 runs before the picker is shown, and probes[1] records that it returned before
      // show is reached.
      ClubCardDetailActviity.access$300(this.this$0, view);
      probes[1] = true;
      this.this$0.sharePickerView.show();
      probes[2] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         // Three slots, matching probes 0 to 2 set by the constructor and onClick.
         probes = Offline.getProbes(-1804901778470123485L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$16", 3);
         $jacocoData = probes;
      }

      return probes;
   }
}
