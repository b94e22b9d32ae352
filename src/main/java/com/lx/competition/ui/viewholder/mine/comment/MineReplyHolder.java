/*
 * Supplies list rows for the user's replies. createView inflates the reply item layout and runs
 * ButterKnife binding on it. showData does nothing beyond setting its probe, so every row shows
 * the layout as inflated, whatever the item, position or end flag.
 */
package com.lx.competition.ui.viewholder.mine.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.user.UserReplyEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineReplyHolder extends ViewHolderBase<UserReplyEntity> {
    private static transient boolean[] $jacocoData;

    public MineReplyHolder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
      boolean[] $jacocoInit = $jacocoInit();
      // The false flag inflates the row with the parent's layout params but leaves attaching it to
      // the caller.
      View view = layoutInflater.inflate(R.layout.layout_mine_reply_item, viewGroup, false);
      $jacocoInit[1] = true;
      ButterKnife.bind(this, view);
      $jacocoInit[2] = true;
      return view;
    }

    @Override
    public void showData(int position, UserReplyEntity itemData, boolean isEndPosition) {
      $jacocoInit()[3] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = MineReplyHolder.$jacocoData;
      if ($jacocoData != null) {
          return $jacocoData;
      }
      // Five probes are allocated, and indexes 0 through 3 are used.
      $jacocoData = Offline.getProbes(2711208144199141007L, "com/lx/competition/ui/viewholder/mine/comment/MineReplyHolder", 5);
      MineReplyHolder.$jacocoData = $jacocoData;
      return $jacocoData;
    }
}
