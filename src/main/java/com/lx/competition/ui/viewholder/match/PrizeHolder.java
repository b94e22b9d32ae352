/*
 * Fills one row of a prize list from a MatchInfoEntity.BonusListsBean. createView stores the
 * parent's Context, inflates the prize item layout and binds five views. showData sets the medal,
 * level name, prize money, an info line and the number of winners, hiding each text whose source
 * value is empty. Row position drives most of the styling: rows 0 to 2 get a medal, rows from 3 on
 * get a prefixed level name, and only rows 0 and 1 can show the info line. The Object overload
 * casts and forwards to the typed showData, which needs createView to have run first for mContext.
 */
package com.lx.competition.ui.viewholder.match;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PrizeHolder extends ViewHolderBase {
   private static transient boolean[] $jacocoData;
   /**
    * Parent context from createView, used to read the prize strings; null before createView runs.
    */
   private Context mContext;
   @BindView(R.id.img_prize_icon)
   ImageView mImgPrizeIcon;
   @BindView(R.id.txt_prize_level)
   TextView mTxtPrizeLevel;
   @BindView(R.id.txt_prize_money)
   TextView mTxtPrizeMoney;
   @BindView(R.id.txt_prize_info)
   TextView mTxtPrizeInfo;
   @BindView(R.id.txt_prize_place)
   TextView mTxtPrizePlace;

   public PrizeHolder() {
      boolean[] zs = $jacocoInit();
      zs[0] = true;
   }

   public void showData(int position, MatchInfoEntity.BonusListsBean itemData, boolean isEndPosition) {
      boolean[] zs = $jacocoInit();
      // Null data leaves all five views as they were.
      if (itemData == null) {
         zs[4] = true;
      } else {
         zs[5] = true;
         // Only the first three places show a medal icon
         ImageView iconView = this.mImgPrizeIcon;
         int visibility;
         // Positions 0 to 2 show a medal and 3 and above hide it; for example,
         // position 3 gets no icon.
         if (position > 2) {
            zs[6] = true;
            visibility = View.GONE;
         } else {
            zs[7] = true;
            visibility = View.VISIBLE;
         }

         iconView.setVisibility(visibility);
         zs[8] = true;
         ImageView medalView = this.mImgPrizeIcon;
         int medalRes;
         // Position 0 gets the champion medal, 1 the runner-up medal and anything else the season
         // medal; rows above 2 still get a drawable set, but their icon stays hidden.
         if (position == 0) {
            medalRes = R.drawable.ic_champion_medals;
            zs[9] = true;
         } else if (position == 1) {
            medalRes = R.drawable.ic_runner_up_medals;
            zs[10] = true;
         } else {
            medalRes = R.drawable.ic_season_medals;
            zs[11] = true;
         }

         medalView.setImageResource(medalRes);
         zs[12] = true;
         TextView textView = this.mTxtPrizeLevel;
         String text;
         // Rows from 3 on get a fixed prefix before the name, while the top three show the name
         // alone. A null name on those rows is appended as the text null, but the emptiness check
         // below hides the view in that case anyway.
         if (position > 2) {
            StringBuilder builder = new StringBuilder();
            zs[13] = true;
            text = builder.append("\u5956\u9879\u540d:").append(itemData.getName()).toString();
         } else {
            text = itemData.getName();
            zs[14] = true;
         }

         textView.setText(text);
         zs[15] = true;
         TextView levelView = this.mTxtPrizeLevel;
         // An empty or null name hides the level text but keeps its space.
         if (TextUtils.isEmpty(itemData.getName())) {
            zs[16] = true;
            visibility = View.INVISIBLE;
         } else {
            zs[17] = true;
            visibility = View.VISIBLE;
         }

         levelView.setVisibility(visibility);
         zs[18] = true;
         // The value is formatted into the txt_jiangjin string resource; when the value is null or
         // empty, the check right after hides the view.
         this.mTxtPrizeMoney.setText(String.format(this.mContext.getString(R.string.txt_jiangjin), itemData.getValue()));
         zs[19] = true;
         textView = this.mTxtPrizeMoney;
         if (TextUtils.isEmpty(itemData.getValue())) {
            zs[20] = true;
            visibility = View.INVISIBLE;
         } else {
            zs[21] = true;
            visibility = View.VISIBLE;
         }

         textView.setVisibility(visibility);
         zs[22] = true;
         this.mTxtPrizeInfo.setText(this.mContext.getString(R.string.txt_match_prize_info));
         zs[23] = true;
         textView = this.mTxtPrizeInfo;
         // Rows 0 and 1 copy the money view's visibility, so the info line appears only when a
         // prize value is shown; row 2 and later drop it with GONE. For example, row 1 with an
         // empty value gets INVISIBLE. This reads mTxtPrizeMoney's visibility, so it must stay
         // after that view's visibility is set above.
         if (position > 1) {
            visibility = View.GONE;
            zs[24] = true;
         } else {
            visibility = this.mTxtPrizeMoney.getVisibility();
            zs[25] = true;
         }

         textView.setVisibility(visibility);
         zs[26] = true;
         textView = this.mTxtPrizePlace;
         // The winner count gets a fixed suffix; string concatenation turns a null num into the
         // text null, which the check below then hides.
         text = itemData.getNum() + "\u540d";
         textView.setText(text);
         zs[27] = true;
         textView = this.mTxtPrizePlace;
         if (TextUtils.isEmpty(itemData.getNum())) {
            zs[28] = true;
            visibility = View.INVISIBLE;
         } else {
            zs[29] = true;
            visibility = View.VISIBLE;
         }

         textView.setVisibility(visibility);
         zs[30] = true;
      }

      zs[31] = true;
   }

   @Override
   public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
      boolean[] zs = $jacocoInit();
      // The context is captured before inflation; showData relies on it for its string lookups.
      this.mContext = parent.getContext();
      zs[1] = true;
      View itemView = layoutInflater.inflate(R.layout.layout_prize_item, parent, false);
      zs[2] = true;
      ButterKnife.bind(this, itemView);
      zs[3] = true;
      return itemView;
   }

   @Override
   public void showData(int position, Object itemData, boolean isEndPosition) {
      boolean[] zs = $jacocoInit();
      // The cast throws ClassCastException for any other type; null reaches the typed overload and
      // changes nothing.
      this.showData(position, (MatchInfoEntity.BonusListsBean) itemData, isEndPosition);
      zs[32] = true;
   }

   /**
    * Returns the cached 33 probe flags, loading them from the JaCoCo runtime on the first call.
    */
   private static boolean[] $jacocoInit() {
      boolean[] zs = $jacocoData;
      if (zs == null) {
         zs = Offline.getProbes(6324739126144235673L, "com/lx/competition/ui/viewholder/match/PrizeHolder", 33);
         $jacocoData = zs;
         return zs;
      } else {
         return zs;
      }
   }
}
