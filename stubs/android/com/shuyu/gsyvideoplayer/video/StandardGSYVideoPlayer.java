// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer), a plain stand-in that decodes no video: own code.
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;

/**
 * A video player view with a cover, a start/pause button, a title bar with back button and a
 * full-screen button. It decodes nothing: it keeps the play state (normal, playing, paused) and
 * tells its {@link GSYSampleCallBack} about every step, with (title, player) as the extra
 * arguments. Full screen is a copy of the player laid over the activity's content.
 */
public class StandardGSYVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    /** The player playing now, and the full-screen copy shown now. */
    private static StandardGSYVideoPlayer sCurrent;
    private static StandardGSYVideoPlayer sFullscreen;

    protected String mUrl;
    protected String mTitle;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected GSYSampleCallBack mVideoAllCallBack;
    protected boolean mIfCurrentIsFullscreen;
    private StandardGSYVideoPlayer mSmallPlayer;

    protected final FrameLayout mThumbImageViewLayout;
    protected final ImageView mStartButton;
    protected final ImageView mBackButton;
    protected final TextView mTitleTextView;
    protected final ImageView mFullscreenButton;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        mBackButton.setVisibility(GONE);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        top.addView(mBackButton, new LinearLayout.LayoutParams(dp(40), dp(40)));
        top.addView(mTitleTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        mStartButton = new ImageView(context);
        mStartButton.setImageResource(android.R.drawable.ic_media_play);
        addView(mStartButton, new LayoutParams(dp(56), dp(56), Gravity.CENTER));

        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams(dp(40), dp(40), Gravity.BOTTOM | Gravity.END));

        mStartButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickStartIcon();
            }
        });
        mThumbImageViewLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCurrentState == CURRENT_STATE_NORMAL) {
                    callBack().onClickStartThumb(mUrl, mTitle, StandardGSYVideoPlayer.this);
                    startPlayLogic();
                }
            }
        });
        mFullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    backFromFull(getContext());
                } else {
                    startWindowFullscreen(getContext(), true, true);
                }
            }
        });
        mBackButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIfCurrentIsFullscreen) {
                    backFromFull(getContext());
                }
            }
        });
    }

    /** Sets the video; the player waits in the normal state. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        // Unlike the library, this stub ignores cacheWithPlay; the library uses it to cache the
        // video while it plays.
        mUrl = url;
        mTitle = title;
        mTitleTextView.setText(title);
        setState(CURRENT_STATE_NORMAL);
        return true;
    }

    public void startPlayLogic() {
        if (sCurrent != null && sCurrent != this) {
            sCurrent.setState(CURRENT_STATE_NORMAL);
        }
        sCurrent = this;
        // Unlike the library, this stub goes straight to the playing state and calls onPrepared at
        // once. The library first prepares the stream and calls onPrepared only when it is ready.
        // So this stub never reaches a preparing or completed state, and onAutoComplete never
        // fires.
        setState(CURRENT_STATE_PLAYING);
        callBack().onPrepared(mUrl, mTitle, this);
    }

    public void onVideoPause() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            // Unlike the library, this stub only changes the state and the icon here; no media is
            // paused.
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void onVideoResume() {
        if (mCurrentState == CURRENT_STATE_PAUSE) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    public void release() {
        setState(CURRENT_STATE_NORMAL);
        if (sCurrent == this) {
            sCurrent = null;
        }
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        mVideoAllCallBack = callBack;
    }

    /** Puts a cover view (usually an ImageView) under the controls. */
    public void setThumbImageView(View view) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public boolean isInPlayingState() {
        return mCurrentState == CURRENT_STATE_PLAYING || mCurrentState == CURRENT_STATE_PAUSE;
    }

    public boolean isIfCurrentIsFullscreen() {
        return mIfCurrentIsFullscreen;
    }

    /**
     * Lays a full-screen copy of this player (same class) over the activity's content and
     * returns it.
     */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Unlike the library, this stub ignores actionBar and statusBar; the library hides the
        // action bar and the status bar when they are true.
        Activity activity = activityOf(context);
        ViewGroup content = activity.findViewById(android.R.id.content);
        StandardGSYVideoPlayer full = newPlayer(activity);
        full.mIfCurrentIsFullscreen = true;
        full.mSmallPlayer = this;
        full.mVideoAllCallBack = mVideoAllCallBack;
        full.setUp(mUrl, false, mTitle);
        full.setState(mCurrentState);
        full.mBackButton.setVisibility(VISIBLE);
        content.addView(full, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (sCurrent == this) {
            sCurrent = full;
        }
        sFullscreen = full;
        callBack().onEnterFullscreen(mUrl, mTitle, full);
        return full;
    }

    /**
     * Closes the full-screen copy shown over this context's activity, handing its state back to
     * the small player; false when there is none.
     */
    public static boolean backFromFull(Context context) {
        StandardGSYVideoPlayer full = sFullscreen;
        if (full == null || activityOf(full.getContext()) != activityOf(context)) {
            return false;
        }
        sFullscreen = null;
        if (full.getParent() instanceof ViewGroup) {
            ((ViewGroup) full.getParent()).removeView(full);
        }
        StandardGSYVideoPlayer small = full.mSmallPlayer;
        if (small != null) {
            small.setState(full.mCurrentState);
            if (sCurrent == full) {
                sCurrent = small;
            }
            small.callBack().onQuitFullscreen(small.mUrl, small.mTitle, small);
        }
        return true;
    }

    /** The player playing now, or null. */
    public static StandardGSYVideoPlayer getCurrentPlayer() {
        return sCurrent;
    }

    protected void setState(int state) {
        mCurrentState = state;
        mStartButton.setImageResource(state == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : INVISIBLE);
    }

    private void clickStartIcon() {
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mIfCurrentIsFullscreen) {
                callBack().onClickStopFullscreen(mUrl, mTitle, this);
            } else {
                callBack().onClickStop(mUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mIfCurrentIsFullscreen) {
                callBack().onClickResumeFullscreen(mUrl, mTitle, this);
            } else {
                callBack().onClickResume(mUrl, mTitle, this);
            }
        } else {
            if (mUrl == null || mUrl.isEmpty()) {
                callBack().onClickStartError(mUrl, mTitle, this);
                return;
            }
            callBack().onClickStartIcon(mUrl, mTitle, this);
            startPlayLogic();
        }
    }

    private GSYSampleCallBack callBack() {
        return mVideoAllCallBack != null ? mVideoAllCallBack : new GSYSampleCallBack();
    }

    private StandardGSYVideoPlayer newPlayer(Context context) {
        try {
            return getClass().getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            return new StandardGSYVideoPlayer(context);
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
