package com.lx.competition.widget.recycleviewlist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * The footer row of a paged list: it shows whether the next page is loading, the list has ended
 * or loading failed, and nothing in the normal state.
 */
public class LoadingFooter extends LinearLayout {

    public enum State {
        /** Nothing to show. */
        Normal,
        /** The last page has been loaded. */
        TheEnd,
        /** The next page is loading. */
        Loading,
        /** Loading the next page failed. */
        NetWorkError
    }

    private final ProgressBar mProgressBar;

    private final TextView mTextView;

    private State mState = State.Normal;

    public LoadingFooter(Context context) {
        this(context, null);
    }

    public LoadingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels; at density 2 that is 24 px. The spinner is 20 dp.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        mProgressBar = new ProgressBar(context);
        int size = (int) (20 * getResources().getDisplayMetrics().density);
        addView(mProgressBar, new LayoutParams(size, size));
        mTextView = new TextView(context);
        mTextView.setTextColor(0xFF999999);
        // The gap between spinner and text is half the padding, which is 6 dp.
        mTextView.setPadding(padding / 2, 0, 0, 0);
        addView(mTextView);
        // The footer starts hidden.
        setState(State.Normal);
    }

    public State getState() {
        return mState;
    }

    public void setState(State state) {
        mState = state;
        // The spinner shows only while a page is loading.
        mProgressBar.setVisibility(state == State.Loading ? VISIBLE : GONE);
        switch (state) {
            case Loading:
                mTextView.setText(R.string.progress_state_loading);
                break;
            case TheEnd:
                mTextView.setText(R.string.loading_footer_the_end);
                break;
            case NetWorkError:
                mTextView.setText(R.string.loading_footer_error);
                break;
            // This case covers Normal and clears the text.
            default:
                mTextView.setText("");
                break;
        }
        // Normal hides the whole footer with GONE, so it takes no room in the list.
        setVisibility(state == State.Normal ? GONE : VISIBLE);
    }
}
