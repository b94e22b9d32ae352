/*
 * Click handler for one guess list row that picks the second seed: it fills a new Match_option
 * with the row's seed ids and guess id, marks the second seed as selected and passes the option to
 * the owning fragment's getMyLoadGold. The adapter, row data and position are captured once per
 * listener, so the option always describes the row the listener was created for.
 */
package com.lx.competition.ui.fragment.guess;

import android.view.View;

import com.lx.competition.mvp.model.guess.GuessList;
import com.lx.competition.mvp.model.guess.Match_option;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class GuessCenterFragment$SimpleAdapter$2
  implements View.OnClickListener
{
  private static transient boolean[] $jacocoData;
  final GuessCenterFragment.SimpleAdapter adapter;
  final GuessList guessList;
  final int position;
  
  GuessCenterFragment$SimpleAdapter$2(GuessCenterFragment.SimpleAdapter paramSimpleAdapter, GuessList paramGuessList, int paramInt)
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
    localMatch_option.setOneseed_id(this.guessList.getOneseed_id());
    arrayOfBoolean[2] = true;
    localMatch_option.setTwoseed_id(this.guessList.getTwoseed_id());
    arrayOfBoolean[3] = true;
    // Selecting the second seed's id is what sets this listener apart from the first-seed one;
    // both send match option id "0".
    localMatch_option.setSelect_id(this.guessList.getTwoseed_id());
    arrayOfBoolean[4] = true;
    localMatch_option.setGuess_id(this.guessList.getGuess_id());
    arrayOfBoolean[5] = true;
    localMatch_option.setMatch_option_id("0");
    arrayOfBoolean[6] = true;
    // The row position is sent as text, so position 0 becomes "0".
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
      arrayOfBoolean = Offline.getProbes(7451932340766121397L, "com/lx/competition/ui/fragment/guess/GuessCenterFragment$SimpleAdapter$2", 9);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
