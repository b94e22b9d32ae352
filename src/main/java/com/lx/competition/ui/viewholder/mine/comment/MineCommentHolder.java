/*
 * Fills one row of the user's comment list. createView inflates the comment item layout and binds
 * the eight view fields through ButterKnife. showData then sets only two separators, based on
 * where the row sits: a top line on the first row alone, and a divider under every row except the
 * last. Each call sets both views explicitly, to either visible or gone.
 */
package com.lx.competition.ui.viewholder.mine.comment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.user.UserCommentEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineCommentHolder extends ViewHolderBase<UserCommentEntity> {
    private static transient boolean[] $jacocoData;
    /**
     * These fields are public, so code outside the holder can reach the views directly.
     */
    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout mCommentLayout;
    @BindView(R.id.txt_comment_number)
    public TextView mCommentNumber;
    @BindView(R.id.view_divider_header)
    public View mDividerHeaderView;
    @BindView(R.id.txt_comment_content)
    public TextView mTxtCommentContent;
    @BindView(R.id.txt_news_content)
    public TextView mTxtNewsContent;
    @BindView(R.id.txt_comment_time)
    public TextView mTxtCommentTime;
    @BindView(R.id.view_divider)
    public View mDividerView;

    public MineCommentHolder() {
      boolean[] $jacocoInit = $jacocoInit();
      $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
      boolean[] $jacocoInit = $jacocoInit();
      View rootView = layoutInflater.inflate(R.layout.layout_mine_comment_item, viewGroup, false);
      $jacocoInit[1] = true;
      // Binding must happen here, before showData touches mViewLine and mDividerView.
      ButterKnife.bind(this, rootView);
      $jacocoInit[2] = true;
      return rootView;
    }

    @Override
    public void showData(int position, UserCommentEntity itemData, boolean isEndPosition) {
      boolean[] $jacocoInit = $jacocoInit();
      // The top line shows only for position 0.
      View lineView = mViewLine;
      int lineVisibility;
      // For example, in a three-row list the top line shows at position 0 and is gone at positions
      // 1 and 2.
      if (position == 0) {
        $jacocoInit[3] = true;
        lineVisibility = View.VISIBLE;
      } else {
        $jacocoInit[4] = true;
        lineVisibility = View.GONE;
      }
      lineView.setVisibility(lineVisibility);
      $jacocoInit[5] = true;
      View dividerView = mDividerView;
      // This is the reverse of the top line: in the same three rows the divider shows at positions
      // 0 and 1 and is gone at position 2, the end row.
      int dividerVisibility = isEndPosition ? View.GONE : View.VISIBLE;
      $jacocoInit[isEndPosition ? 6 : 7] = true;
      dividerView.setVisibility(dividerVisibility);
      $jacocoInit[8] = true;
    }

    private static boolean[] $jacocoInit() {
      boolean[] $jacocoData = MineCommentHolder.$jacocoData;
      if ($jacocoData != null) {
          return $jacocoData;
      }
      // The 10 probes cover indexes 0 through 9.
      $jacocoData = Offline.getProbes(-9115883529227105130L, "com/lx/competition/ui/viewholder/mine/comment/MineCommentHolder", 10);
      MineCommentHolder.$jacocoData = $jacocoData;
      return $jacocoData;
    }
}
