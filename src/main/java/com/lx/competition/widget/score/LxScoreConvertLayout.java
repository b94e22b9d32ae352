package com.lx.competition.widget.score;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

import java.text.DecimalFormat;

/**
 * The points row of the order confirmation: the points the order needs and the money they take
 * off, with a switch to use them. The switch works only when the user has enough points. Turning
 * it reports the points used and the money taken off (both 0 when off); a tap on the rule entry is
 * reported too.
 */
public class LxScoreConvertLayout extends LinearLayout {

    /** Points worth one yuan. */
    public static final int SCORE_PER_YUAN = 100;

    private final TextView mTxtScoreDesc;

    private final SwitchCompat mSwitchScore;

    private double mScore;

    private double mMoney;

    private IProxyScoreChangeListener mIProxyScoreChangeListener;

    public LxScoreConvertLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxScoreConvertLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_score_convert, this);
        mTxtScoreDesc = findViewById(R.id.txt_score_desc);
        mSwitchScore = findViewById(R.id.switch_score);
        findViewById(R.id.txt_score_rule).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyScoreChangeListener != null) {
                    mIProxyScoreChangeListener.onScoreRuleClick(v);
                }
            }
        });
        mSwitchScore.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mIProxyScoreChangeListener != null) {
                    // When the switch is off both amounts are reported as 0, not the stored ones.
                    mIProxyScoreChangeListener.onScoreChangeListener(isChecked ? mScore : 0, isChecked ? mMoney : 0);
                }
            }
        });
    }

    /**
     * @param totalMoney the money of the order before the points
     * @param totalScore the user's points
     * @param needScore  the points the order needs
     */
    public void refresh(Context context, double totalMoney, double totalScore, double needScore) {
        // Kept so a later turn of the switch reports the current needs.
        mScore = needScore;
        // Points to yuan, capped by the order and floored at 0: 250 points give 2.5 yuan; with an
        // order of 2.0 yuan that becomes 2.0.
        mMoney = Math.max(0, Math.min(totalMoney, needScore / SCORE_PER_YUAN));
        // At most two decimals, trailing zeros dropped: 2.5 shows "2.5", 2.0 shows "2".
        DecimalFormat format = new DecimalFormat("0.##");
        boolean enough = totalScore >= needScore;
        if (enough) {
            mTxtScoreDesc.setText(context.getString(R.string.score_convert_desc, format.format(needScore), format.format(mMoney)));
        } else {
            mTxtScoreDesc.setText(context.getString(R.string.score_convert_not_enough, format.format(needScore), format.format(totalScore)));
        }
        // Unchecking fires the listener with 0 and 0, so the caller stops taking points off. A
        // refresh that leaves the switch on reports nothing.
        if (!enough && mSwitchScore.isChecked()) {
            mSwitchScore.setChecked(false);
        }
        // Disabled after unchecking, so the user cannot turn it back on without enough points.
        mSwitchScore.setEnabled(enough);
    }

    public void setIProxyScoreChangeListener(IProxyScoreChangeListener listener) {
        mIProxyScoreChangeListener = listener;
    }

    public interface IProxyScoreChangeListener {

        void onScoreRuleClick(View view);

        void onScoreChangeListener(double score, double money);
    }
}
