package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

import java.text.DecimalFormat;

/**
 * The user's points as a line: loading, the points, or a failure that a tap retries (the caller's
 * click listener does the retry; the layout is only tappable after a failure).
 */
public class LxScoreSingleLayout extends LinearLayout {

    public enum ScoreStatus {
        Loading, Normal, Error
    }

    private final TextView mTxtScore;

    public LxScoreSingleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxScoreSingleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_score_single, this);
        mTxtScore = findViewById(R.id.txt_score_value);
        // The layout starts in the loading state; the score is not used there.
        _refresh(context, ScoreStatus.Loading, 0.0);
    }

    public void _refresh(Context context, ScoreStatus status, double score) {
        switch (status) {
            case Normal:
                // This shows at most two decimals and drops trailing zeros. For example, 12.5
                // shows "12.5", 3.0 shows "3" and 1.256 shows "1.26".
                mTxtScore.setText(new DecimalFormat("0.##").format(score));
                break;
            case Error:
                mTxtScore.setText(context.getString(R.string.score_single_error));
                break;
            // Loading ends up here.
            default:
                mTxtScore.setText(context.getString(R.string.progress_state_loading));
                break;
        }
        // This is set on every refresh, so leaving the error state turns the tap off again.
        setClickable(status == ScoreStatus.Error);
    }
}
