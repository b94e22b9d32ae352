/*
 * ButterKnife binding for MatchProjectHolder. The constructor finds the root RelativeLayout and
 * the RoundedImageView in the source view and stores them in the holder's public fields; unbind
 * nulls both and forgets the holder. A second unbind throws IllegalStateException because the
 * holder reference is already gone.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchProjectHolder_ViewBinding implements Unbinder {
   private static transient boolean[] $jacocoData;
   private MatchProjectHolder target;

   @UiThread
   public MatchProjectHolder_ViewBinding(MatchProjectHolder target, View source) {
      boolean[] zs = $jacocoInit();
      this.target = target;
      zs[0] = true;
      // A missing id or a view of another widget type throws at bind time, with mProjectRootLayout
      // or mImgProjectItem named in the message.
      target.mProjectRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_project_root, "field 'mProjectRootLayout'", RelativeLayout.class);
      zs[1] = true;
      target.mImgProjectItem = Utils.findRequiredViewAsType(source, R.id.img_match_project_item, "field 'mImgProjectItem'", RoundedImageView.class);
      zs[2] = true;
   }

   @Override
   @CallSuper
   public void unbind() {
      boolean[] zs = $jacocoInit();
      MatchProjectHolder target = this.target;
      zs[3] = true;
      // Guards against a double unbind; the first call has already nulled the reference.
      if (target == null) {
         IllegalStateException e = new IllegalStateException("Bindings already cleared.");
         zs[4] = true;
         throw e;
      } else {
         this.target = null;
         target.mProjectRootLayout = null;
         target.mImgProjectItem = null;
         zs[5] = true;
      }
   }

   /**
    * Fetches the six probe flags from the JaCoCo runtime once and reuses them on every later call.
    */
   private static boolean[] $jacocoInit() {
      boolean[] zs = $jacocoData;
      if (zs == null) {
         zs = Offline.getProbes(-7044244664532228482L, "com/lx/competition/ui/viewholder/match/MatchProjectHolder_ViewBinding", 6);
         $jacocoData = zs;
         return zs;
      } else {
         return zs;
      }
   }
}
