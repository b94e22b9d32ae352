/*
 * Holder for one selected-teammate item, extending TeammateSelectedAdapter.SelectedHolder. The
 * constructor passes the item view to the parent class and then to ButterKnife.bind, which fills
 * the image layout, rounded avatar and name fields that callers read directly.
 */
package com.lx.competition.ui.viewholder.match;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.ui.adapter.match.TeammateSelectedAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class TeammateItemHolder extends TeammateSelectedAdapter.SelectedHolder {
   private static transient boolean[] $jacocoData;
   @BindView(R.id.rl_img_layout)
   public RelativeLayout mImgLayout;
   @BindView(R.id.img_header)
   public RoundedImageView mRoundedImageView;
   @BindView(R.id.txt_teammate_name)
   public TextView mTeammateName;

   public TeammateItemHolder(View itemView) {
      super(itemView);
      boolean[] zs = $jacocoInit();
      zs[0] = true;
      // Binding runs right after the parent constructor, so the three public fields are set when
      // the holder is built; a view id missing from the layout throws here.
      ButterKnife.bind(this, itemView);
      zs[1] = true;
   }

   private static boolean[] $jacocoInit() {
      boolean[] zs = $jacocoData;
      if (zs == null) {
         zs = Offline.getProbes(7764824446299963505L, "com/lx/competition/ui/viewholder/match/TeammateItemHolder", 2);
         $jacocoData = zs;
         return zs;
      } else {
         return zs;
      }
   }
}
