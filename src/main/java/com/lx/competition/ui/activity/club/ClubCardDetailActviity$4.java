/*
 * A WebChromeClient from the X5 SDK that passes the page's custom-view show and hide requests,
 * such as fullscreen video, to the enclosing activity's access$1100 and access$1200. While a video
 * loads, it returns a frame with the txt_black colour resource as background that fills its
 * parent.
 */
package com.lx.competition.ui.activity.club;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lx.competition.R;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebChromeClient;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ClubCardDetailActviity$4 extends WebChromeClient {
   private static transient boolean[] $jacocoData;
   final ClubCardDetailActviity this$0;

   ClubCardDetailActviity$4(ClubCardDetailActviity activity) {
      super();
      boolean[] probes = $jacocoInit();
      this.this$0 = activity;
      probes[0] = true;
   }

   @Override
   public void onHideCustomView() {
      boolean[] probes = $jacocoInit();
      ClubCardDetailActviity.access$1200(this.this$0);
      probes[5] = true;
   }

   @Override
   public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
      boolean[] probes = $jacocoInit();
      // The view and its callback go to access$1100 unchanged; this class keeps no reference to
      // either.
      ClubCardDetailActviity.access$1100(this.this$0, view, callback);
      probes[1] = true;
   }

   @Override
   public View getVideoLoadingProgressView() {
      boolean[] probes = $jacocoInit();
      // A new frame is built on every call, using the activity as its Context.
      FrameLayout frameLayout = new FrameLayout(this.this$0);
      probes[2] = true;
      frameLayout.setBackgroundResource(R.color.txt_black);
      probes[3] = true;
      // -1 for width and height is MATCH_PARENT, so the frame fills the parent it is added to.
      ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
      frameLayout.setLayoutParams(layoutParams);
      probes[4] = true;
      return frameLayout;
   }

   private static boolean[] $jacocoInit() {
      boolean[] probes = $jacocoData;
      if(probes == null) {
         probes = Offline.getProbes(7367087793921553694L, "com/lx/competition/ui/activity/club/ClubCardDetailActviity$4", 6);
         $jacocoData = probes;
      }

      return probes;
   }
}
