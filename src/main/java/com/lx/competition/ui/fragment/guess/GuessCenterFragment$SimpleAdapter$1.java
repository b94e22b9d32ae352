/*
 * Click handler for one guess list row that picks the first seed: it copies the row's seed ids and
 * guess id into a new Match_option, marks the first seed as selected and hands the option to the
 * owning fragment's getMyLoadGold. The adapter, row data and row position are fixed at
 * construction, so each row needs its own listener instance.
 */
package com.lx.competition.ui.fragment.guess;

import android.view.View;

import com.lx.competition.mvp.model.guess.GuessList;
import com.lx.competition.mvp.model.guess.Match_option;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GuessCenterFragment$SimpleAdapter$1
  implements View.OnClickListener
{
  private static transient boolean[] $jacocoData;
  final GuessCenterFragment.SimpleAdapter adapter;
  final GuessList guessList;
  final int position;
  
  GuessCenterFragment$SimpleAdapter$1(GuessCenterFragment.SimpleAdapter paramSimpleAdapter, GuessList paramGuessList, int paramInt)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    this.adapter = paramSimpleAdapter;
    this.guessList = paramGuessList;
    this.position = paramInt;
    arrayOfBoolean[0] = true;
  }
  
  @Override
  public void onClick(View paramView)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    Match_option localMatch_option = new Match_option();
    arrayOfBoolean[1] = true;
    // The selected id is the first seed's id. This is the only difference from the listener that
    // selects the second seed.
    localMatch_option.setSelect_id(this.guessList.getOneseed_id());
    arrayOfBoolean[2] = true;
    localMatch_option.setOneseed_id(this.guessList.getOneseed_id());
    arrayOfBoolean[3] = true;
    localMatch_option.setTwoseed_id(this.guessList.getTwoseed_id());
    arrayOfBoolean[4] = true;
    localMatch_option.setGuess_id(this.guessList.getGuess_id());
    arrayOfBoolean[5] = true;
    localMatch_option.setMatch_option_id("0");
    arrayOfBoolean[6] = true;
    // The position becomes a string by concatenation, so row 3 gives "3".
    localMatch_option.setPos("" + this.position);
    arrayOfBoolean[7] = true;
    this.adapter.fragment.getMyLoadGold(localMatch_option);
    arrayOfBoolean[8] = true;
  }
  
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(-4437986696869856570L, "com/lx/competition/ui/fragment/guess/GuessCenterFragment$SimpleAdapter$1", 9);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
