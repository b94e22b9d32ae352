/*
 * Opens ClubDetailActivity on click unless contentDetail's bbs_status is 0, in which case a toast
 * is shown instead. The ClubDetailRoot captured at construction supplies p_status, is_follow,
 * bbs_id, bbs_type and operator, which are copied into a new ClubListItem and passed as the
 * "clubListItem" extra.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lx.competition.mvp.model.club.ClubDetailRoot;
import com.lx.competition.mvp.model.club.ClubListItem;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$20 implements View.OnClickListener {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;
   /**
    * Held from construction, but its getters are only called at click time, so they return the
    * values the object holds then.
    */
   final ClubDetailRoot val$clubDetailRoot;

   ClubCardDetailActviity$20(ClubCardDetailActviity activity, ClubDetailRoot root) {
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      this.val$clubDetailRoot = root;
      probes[0] = true;
   }

   @Override
   public void onClick(View view) {
      boolean[] probes = $jacocoInit();
      // Only a bbs_status of exactly 0 blocks; any other value, such as 1, opens the detail
      // screen. The toast says the club is disabled and uses duration 0, Toast.LENGTH_SHORT.
      if(this.this$0.contentDetail.getBbs_status() == 0) {
         probes[1] = true;
         Toast.makeText(this.this$0, "当前俱乐部已禁用", 0).show();
         probes[2] = true;
      } else {
         ClubListItem clubListItem = new ClubListItem();
         probes[3] = true;
         clubListItem.setP_status(this.val$clubDetailRoot.getP_status());
         probes[4] = true;
         clubListItem.setIs_follow(this.val$clubDetailRoot.getIs_follow());
         probes[5] = true;
         clubListItem.setBbs_id(this.val$clubDetailRoot.getBbs_id());
         probes[6] = true;
         clubListItem.setBbs_type(this.val$clubDetailRoot.getBbs_type());
         probes[7] = true;
         clubListItem.setOperator(this.val$clubDetailRoot.getOperator());
         probes[8] = true;
         ClubCardDetailActviity activity = this.this$0;
         Intent intent = new Intent(this.this$0, ClubDetailActivity.class);
         probes[9] = true;
         // putExtra only accepts an object like this if ClubListItem is Serializable or
         // Parcelable; only the five fields copied above are set on it here.
         intent = intent.putExtra("clubListItem", clubListItem);
         probes[10] = true;
         activity.startActivity(intent);
         probes[11] = true;
      }
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(-856314777323892585L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$20", 12);
         $jacocoData = probes;
      }

      return probes;
   }
}
