/*
 * Header row of a ranking list whose child text views get column titles chosen from the ranking
 * period, the game key and the ranking type. refreshStatus is the only method that sets text. The
 * constructor calls it with a null key and type, which returns early, so the inflated layout's own
 * text stays until a caller passes all three values. For the current week, the first two columns
 * take titles from a shared array, the third is blanked and later ones get a type-based title. For
 * the previous week, only the last column gets the type-based title.
 */
package com.lx.competition.widget.indicator;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.RankTimeType;
import com.lx.competition.core.alias.RankType;

public class RankListIndicatorLayout extends LinearLayout {

    /**
     * Period last applied; it starts at the current week and changes only when refreshStatus
     * passes all its checks.
     */
    private RankTimeType mTimeStamp = RankTimeType.WEEK_THIS;

    public RankListIndicatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Children inflated here are the indexed views that refreshStatus casts to TextView, so
        // every child must be one.
        inflate(context, R.layout.layout_rank_list_indicator, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Returns at the empty-key check, so this call sets no text.
        refreshStatus(context, mTimeStamp, null, null);
    }

    public RankListIndicatorLayout(Context context) {
        this(context, null);
    }

    public RankListIndicatorLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * A null period or an empty key or type leaves both the texts and mTimeStamp unchanged. Any
     * other non-null period is stored but changes no text.
     */
    public void refreshStatus(Context context, RankTimeType timeStamp, String gameKey, String type) {
        if (timeStamp == null) {
            return;
        }
        if (TextUtils.isEmpty(gameKey)) {
            return;
        }
        if (TextUtils.isEmpty(type)) {
            return;
        }
        mTimeStamp = timeStamp;
        int childCount = getChildCount();
        if (mTimeStamp == RankTimeType.WEEK_THIS) {
            // For this game the type picks damage, eat or, for any other type, the survival title.
            if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                for (int i = 0; i < childCount; i++) {
                    // Index 2 is blanked, indices 0 and 1 come from the array, and index 3 onward
                    // gets the type title; e.g. four children show title, title, blank, type
                    // title.
                    if (i == 2) {
                        ((TextView) getChildAt(i)).setText("");
                    } else if ((i < 2)) {
                        ((TextView) getChildAt(i)).setText(context.getString(ConstantV2.Rank_List_Filter_Title[i]));
                    } else {
                        if (TextUtils.equals(type, RankType.HARM.alias)) {
                            //伤害值
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_harm));
                        } else if (TextUtils.equals(type, RankType.EAT.alias)) {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_eat));
                        } else {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_alive));
                        }
                    }
                }
            } else {
                for (int i = 0; i < childCount; i++) {
                    if (i == 2) {
                        ((TextView) getChildAt(i)).setText("");
                    } else if ((i < 2)) {
                        ((TextView) getChildAt(i)).setText(context.getString(ConstantV2.Rank_List_Filter_Title[i]));
                    } else {
                        // For other games COUNT picks the prize-money title, KDA the KDA title and
                        // any other type the MVP title.
                        if (TextUtils.equals(type, RankType.COUNT.alias)) {
                            //赛事奖金
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_money));
                        } else if (TextUtils.equals(type, RankType.KDA.alias)) {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_kda));
                        } else {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_mvp));
                        }
                    }
                }
            }

        } else if (mTimeStamp == RankTimeType.WEEK_PREV) {
            // Every index except the last reads the array, so it needs at least childCount - 1
            // entries; e.g. four children use entries 0 to 2.
            for (int i = 0; i < childCount; i++) {
                if (i == childCount - 1) {
                    // Same game and type mapping as the current-week branch.
                    if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                        if (TextUtils.equals(type, RankType.HARM.alias)) {
                            //伤害值
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_harm));
                        } else if (TextUtils.equals(type, RankType.EAT.alias)) {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_eat));
                        } else {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_alive));
                        }
                    } else {
                        if (TextUtils.equals(type, RankType.COUNT.alias)) {
                            //赛事奖金
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_money));
                        } else if (TextUtils.equals(type, RankType.KDA.alias)) {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_kda));
                        } else {
                            ((TextView) getChildAt(i)).setText(context.getString(R.string.txt_rank_list_mvp));
                        }
                    }
                } else {
                    ((TextView) getChildAt(i)).setText(context.getString(ConstantV2.Rank_List_Filter_Title[i]));
                }
            }
        }
    }

}
