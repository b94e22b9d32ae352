/*
 * ButterKnife binding for PrizeHolder. The constructor finds the medal ImageView and four
 * TextViews in the inflated prize row and stores them in the holder's fields, and unbind nulls
 * them and forgets the holder. The holder uses these fields in showData, so binding has to happen
 * before any data is shown. A second unbind throws IllegalStateException.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrizeHolder_ViewBinding implements Unbinder {
   private static transient boolean[] $jacocoData;
   /**
    * The holder being bound; null after unbind, which is how a repeated unbind is caught.
    */
   private PrizeHolder target;

   @UiThread
   public PrizeHolder_ViewBinding(PrizeHolder target, View source) {
      boolean[] zs = $jacocoInit();
      this.target = target;
      zs[0] = true;
      // Every lookup is required: a missing id, or a view that is not the requested class, throws
      // IllegalStateException naming the field.
      target.mImgPrizeIcon = Utils.findRequiredViewAsType(source, R.id.img_prize_icon, "field 'mImgPrizeIcon'", ImageView.class);
      zs[1] = true;
      target.mTxtPrizeLevel = Utils.findRequiredViewAsType(source, R.id.txt_prize_level, "field 'mTxtPrizeLevel'", TextView.class);
      zs[2] = true;
      target.mTxtPrizeMoney = Utils.findRequiredViewAsType(source, R.id.txt_prize_money, "field 'mTxtPrizeMoney'", TextView.class);
      zs[3] = true;
      target.mTxtPrizeInfo = Utils.findRequiredViewAsType(source, R.id.txt_prize_info, "field 'mTxtPrizeInfo'", TextView.class);
      zs[4] = true;
      target.mTxtPrizePlace = Utils.findRequiredViewAsType(source, R.id.txt_prize_place, "field 'mTxtPrizePlace'", TextView.class);
      zs[5] = true;
   }

   @Override
   @CallSuper
   public void unbind() {
      boolean[] zs = $jacocoInit();
      PrizeHolder target = this.target;
      zs[6] = true;
      // Throws if this binding has already been cleared.
      if (target == null) {
         IllegalStateException e = new IllegalStateException("Bindings already cleared.");
         zs[7] = true;
         throw e;
      } else {
         // Drops the holder reference before nulling its five view fields.
         this.target = null;
         target.mImgPrizeIcon = null;
         target.mTxtPrizeLevel = null;
         target.mTxtPrizeMoney = null;
         target.mTxtPrizeInfo = null;
         target.mTxtPrizePlace = null;
         zs[8] = true;
      }
   }

   /**
    * Loads the nine probe flags from the JaCoCo runtime once and then reuses the cached array.
    */
   private static boolean[] $jacocoInit() {
      boolean[] zs = $jacocoData;
      if (zs == null) {
         zs = Offline.getProbes(4427092305716164513L, "com/lx/competition/ui/viewholder/match/PrizeHolder_ViewBinding", 9);
         $jacocoData = zs;
         return zs;
      } else {
         return zs;
      }
   }
}
