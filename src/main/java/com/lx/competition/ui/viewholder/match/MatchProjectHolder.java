/*
 * RecyclerView view holder for one project item. The constructor hands the item view to
 * ButterKnife.bind, which fills the root layout and rounded image fields through
 * MatchProjectHolder_ViewBinding, and callers then read those public fields directly.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchProjectHolder extends RecyclerView.ViewHolder {
   private static transient boolean[] $jacocoData;
   @BindView(R.id.rl_project_root)
   public RelativeLayout mProjectRootLayout;
   @BindView(R.id.img_match_project_item)
   public RoundedImageView mImgProjectItem;

   public MatchProjectHolder(View itemView) {
      super(itemView);
      boolean[] zs = $jacocoInit();
      zs[0] = true;
      // Binding in the constructor means both public fields are set as soon as the holder exists;
      // a missing view id throws here.
      ButterKnife.bind(this, itemView);
      zs[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] zs = $jacocoData;
      if (zs == null) {
         zs = Offline.getProbes(8269751933239912123L, "com/lx/competition/ui/viewholder/match/MatchProjectHolder", 2);
         $jacocoData = zs;
         return zs;
      } else {
         return zs;
      }
   }
}
