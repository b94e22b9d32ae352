/*
 * Opens OperationMemberActivity on click for the uid and bbs_id held in the enclosing activity's
 * contentDetail, passed as the string extras "other_uid" and "bbs_id".
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;

import com.lx.competition.mvp.model.club.ClubCardDetail;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$9 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$9(ClubCardDetailActviity activity) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity activity = this.this$0;
      Intent intent = new Intent(this.this$0, OperationMemberActivity.class);
      StringBuilder value = new StringBuilder();
      // contentDetail is read at click time for each extra, so it must be non-null before the view
      // can be clicked.
      ClubCardDetail detail = this.this$0.contentDetail;
      probes[1] = true;
      Intent target = intent.putExtra("other_uid", value.append(detail.getUid()).toString());
      // A fresh StringBuilder is needed here; reusing the first would put the uid in front of the
      // bbs_id, so uid 7 and bbs_id 3 would give "73".
      value = new StringBuilder();
      detail = this.this$0.contentDetail;
      probes[2] = true;
      target = target.putExtra("bbs_id", value.append(detail.getBbs_id()).toString());
      probes[3] = true;
      activity.startActivity(target);
      probes[4] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-6758748613958938058L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$9", 5);
         $jacocoData = probes;
      }

      return probes;
   }
}
