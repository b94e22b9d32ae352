/*
 * Renders one row of the schedule ranking list. createView inflates the row, binds the views and
 * keeps the parent's Context; showData(Object) casts the item to Schedule and hands it to the
 * typed overload, which writes the rank number, styles ranks 1 to 3 in their own yellows with bold
 * slanted numbers and every other rank in plain black1, and hides the divider on the last row.
 * createView must run before showData, since colors are read through the stored Context.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 排行榜 Holder
 */

public class ScheduleRankHolder extends ViewHolderBase {
    @BindView(R.id.txt_rank_position)
    TextView mTxtRankPosition;
    @BindView(R.id.img_rank_icon)
    RoundedImageView mImgRankIcon;
    @BindView(R.id.txt_rank_name)
    TextView mTxtRankName;
    @BindView(R.id.txt_rank_score)
    TextView mTxtRankScore;

    @BindView(R.id.view_line)
    View mViewLine;

    /**
     * Set only in createView; null until then, so showData would throw a NullPointerException at
     * its first getColor.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        mContext = parent.getContext();
        View view = layoutInflater.inflate(R.layout.layout_schedule_rank_item, parent, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void showData(int position, Object t, boolean isEndPosition) {
        showData(position, (Schedule) t, isEndPosition);
    }

    public void showData(int position, final Schedule itemData, boolean isEndPosition) {
        // The position is printed as given with a trailing dot, so position 4 shows as "4."; no
        // offset is added.
        mTxtRankPosition.setText(position + ".");
        switch (position){
            case 1:
                mTxtRankPosition.setTextColor(mContext.getResources().getColor(R.color.yellow2));
                mTxtRankPosition.getPaint().setFakeBoldText(true);
                // A negative skew slants the glyphs to the right, giving an italic-like look.
                mTxtRankPosition.getPaint().setTextSkewX(-0.25f);

                mTxtRankName.setTextColor(mContext.getResources().getColor(R.color.yellow2));
                mTxtRankScore.setTextColor(mContext.getResources().getColor(R.color.yellow2));
                break;
            case 2:
                mTxtRankPosition.setTextColor(mContext.getResources().getColor(R.color.yellow3));
                mTxtRankPosition.getPaint().setFakeBoldText(true);
                mTxtRankPosition.getPaint().setTextSkewX(-0.25f);

                mTxtRankName.setTextColor(mContext.getResources().getColor(R.color.yellow3));
                mTxtRankScore.setTextColor(mContext.getResources().getColor(R.color.yellow3));
                break;
            case 3:
                mTxtRankPosition.setTextColor(mContext.getResources().getColor(R.color.yellow4));
                mTxtRankPosition.getPaint().setFakeBoldText(true);
                mTxtRankPosition.getPaint().setTextSkewX(-0.25f);

                mTxtRankName.setTextColor(mContext.getResources().getColor(R.color.yellow4));
                mTxtRankScore.setTextColor(mContext.getResources().getColor(R.color.yellow4));
                break;
            // Every style the top-three cases change is reset here, so a holder shown again at a
            // lower rank keeps no bold, slant or yellow from an earlier row.
            default:
                mTxtRankPosition.setTextColor(mContext.getResources().getColor(R.color.black1));
                mTxtRankPosition.getPaint().setFakeBoldText(false);
                mTxtRankPosition.getPaint().setTextSkewX(0f);

                mTxtRankName.setTextColor(mContext.getResources().getColor(R.color.black1));
                mTxtRankScore.setTextColor(mContext.getResources().getColor(R.color.black1));
                break;
        }

        // INVISIBLE rather than GONE keeps the divider's space, so the last row stays as tall as
        // the others.
        mViewLine.setVisibility(isEndPosition ? View.INVISIBLE : View.VISIBLE);
    }
}
