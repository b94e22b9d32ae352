/*
 * Keeps one selected ranking time filter for each indicator page and shows the filter for the
 * current page in the first child of an inflated layout. The constructor starts every page at
 * WEEK_THIS. toggleType replaces one page's choice and shows it. _updateStatus shows the stored
 * choice when the visible page changes, and falls back to WEEK_THIS for positions past the list.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.alias.RankTimeType;

import java.util.ArrayList;
import java.util.List;

public class RankListFilterLayout extends LinearLayout {

    /**
     * Indexed by page position, with one entry per element of
     * ConstantV2.Rank_List_Indicator_Classes.
     */
    private List<RankTimeType> mFilterTypeList;

    public RankListFilterLayout(Context context) {
        this(context, null);
    }

    public RankListFilterLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RankListFilterLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFilterTypeList = new ArrayList<>();
        // The layout must be inflated before getChildAt(0) is read, and its first child must be a
        // TextView or the casts below fail.
        inflate(context, R.layout.layout_rank_list_filter, this);
        setOrientation(HORIZONTAL);

        for (int i = 0, len = ConstantV2.Rank_List_Indicator_Classes.length; i < len; i++) {
            mFilterTypeList.add(RankTimeType.WEEK_THIS);
            if (i == 0) {
                TextView tv = (TextView) getChildAt(0);
                tv.setText(mFilterTypeList.get(i).alias);
            }
        }
    }

    public void toggleType(int pagePosition, int typePosition) {
        // A type index at or past the enum count, or a page index at or past the list size,
        // returns with the stored choice and the label unchanged.
        if (typePosition >= RankTimeType.values().length) return;

        if (pagePosition >= mFilterTypeList.size()) {
            return;
        }

        // Stores the RankTimeType that _judgeType gives for typePosition, so _updateStatus can
        // restore it when this page is shown again.
        mFilterTypeList.set(pagePosition, RankTimeType._judgeType(typePosition));

        TextView tv = (TextView) getChildAt(0);
        tv.setText(mFilterTypeList.get(pagePosition).alias);
    }

    public void _updateStatus(int position) {
        TextView tv = (TextView) getChildAt(0);
        tv.setText( (position < mFilterTypeList.size() ) ? mFilterTypeList.get(position).alias : RankTimeType.WEEK_THIS.alias);
    }
}
