package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * The daily sign-in row of the task centre: how many tasks are done and a button to take the
 * prize, which works once all are done ({@link Progress#HANDED}); a tap on it goes to the
 * {@link IProxySignInListener}.
 */
public class LxSignInLayout extends LinearLayout {

    public enum Progress {
        /** Tasks still to do. */
        HANDING,
        /** All tasks done, the prize can be taken. */
        HANDED,
        /** The prize has been taken. */
        FINISH
    }

    private final TextView mTxtSignHint;

    private final ScaleLayout mLayoutTakePrize;

    private final TextView mTxtTakePrize;

    private IProxySignInListener mIProxySignInListener;

    public LxSignInLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxSignInLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_sign_in, this);
        mTxtSignHint = findViewById(R.id.txt_sign_hint);
        mLayoutTakePrize = findViewById(R.id.layout_take_prize);
        mTxtTakePrize = findViewById(R.id.txt_take_prize);
        // Clicks reach the listener only while the prize layout is enabled, because ScaleLayout
        // drops clicks when disabled. Clicks are also dropped while no listener is set.
        mLayoutTakePrize.setProxyScaleLayoutCallback(new com.lx.competition.callback.IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (mIProxySignInListener != null) {
                    mIProxySignInListener.onStartTakePrize(view);
                }
            }
        });
        // The row starts with 0 tasks done and the prize button disabled.
        toggle(context, Progress.HANDING, 0);
    }

    /**
     * @param doneCount the tasks done
     */
    public void toggle(Context context, Progress progress, int doneCount) {
        // The count is passed as the format argument of sign_in_done_count; it is not checked
        // against progress.
        mTxtSignHint.setText(context.getString(R.string.sign_in_done_count, doneCount));
        // HANDING and HANDED both show the take-prize text; only FINISH changes it.
        mTxtTakePrize.setText(progress == Progress.FINISH ? R.string.sign_in_prize_taken : R.string.sign_in_take_prize);
        // This is enabled only in HANDED. ScaleLayout dims itself and disables its children
        // otherwise, so HANDING and FINISH show a dimmed button.
        mLayoutTakePrize.setEnabled(progress == Progress.HANDED);
    }

    public void setIProxySignInListener(IProxySignInListener listener) {
        mIProxySignInListener = listener;
    }

    public interface IProxySignInListener {

        void onStartTakePrize(View view);
    }
}
