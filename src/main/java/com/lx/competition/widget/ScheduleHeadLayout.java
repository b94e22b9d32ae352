package com.lx.competition.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IScheduleHeadCallback;
import com.lx.competition.entity.home.ScheduleEntity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Head of the schedule detail: the two sides, the match and its time, and a playback entry; when a
 * video of the schedule is played, the player takes the head's place. The player's steps go to the
 * {@link IScheduleHeadCallback} (through {@link ScheduleHeadLayout$5}).
 */
public class ScheduleHeadLayout extends FrameLayout {

    /** Read by {@link ScheduleHeadLayout$5} through {@link #access$000}. */
    IScheduleHeadCallback mIScheduleHeadCallback;

    /** Turns the player with the screen; read through {@link #access$100}. */
    OrientationUtils mOrientationUtils;

    /** Whether a video is ready; set through {@link #access$202}. */
    boolean mIsPlay;

    private final View mLayoutInfo;

    private final StandardGSYVideoPlayer mVideoPlayer;

    public ScheduleHeadLayout(Context context) {
        this(context, null);
    }

    public ScheduleHeadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScheduleHeadLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_schedule_head, this);
        mLayoutInfo = findViewById(R.id.layout_schedule_info);
        mVideoPlayer = findViewById(R.id.video_player);
        findViewById(R.id.txt_schedule_playback).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is read at click time; a tap made before it is set does nothing.
                IScheduleHeadCallback callback = access$000(ScheduleHeadLayout.this);
                if (callback != null) {
                    callback.onVideoPlayback(v);
                }
            }
        });
    }

    /**
     * This static accessor returns the callback, for use outside the instance.
     */
    static IScheduleHeadCallback access$000(ScheduleHeadLayout layout) {
        return layout.mIScheduleHeadCallback;
    }

    /**
     * This static accessor returns the orientation helper, which is null until initPlayer runs.
     */
    static OrientationUtils access$100(ScheduleHeadLayout layout) {
        return layout.mOrientationUtils;
    }

    /**
     * This sets mIsPlay and returns the value it set.
     */
    static boolean access$202(ScheduleHeadLayout layout, boolean isPlay) {
        layout.mIsPlay = isPlay;
        return isPlay;
    }

    /**
     * Sets the player up for the activity; turning with the screen starts once a video is ready.
     */
    public ScheduleHeadLayout initPlayer(Activity activity) {
        // A new helper is made on each call, tied to this activity and player. Until this runs,
        // mOrientationUtils is null, and the methods below check for that.
        mOrientationUtils = new OrientationUtils(activity, mVideoPlayer);
        // The screen cannot turn the player before a video is ready.
        mOrientationUtils.setEnable(false);
        mVideoPlayer.setVideoAllCallBack(new ScheduleHeadLayout$5(this));
        return this;
    }

    /**
     * Shows the schedule's sides, match and time.
     */
    public ScheduleHeadLayout refresh(ScheduleEntity entity) {
        ((TextView) findViewById(R.id.txt_schedule_left_name)).setText(entity.getLteamName());
        ((TextView) findViewById(R.id.txt_schedule_right_name)).setText(entity.getRteamName());
        ((TextView) findViewById(R.id.txt_schedule_match)).setText(entity.getMatchName());
        ((TextView) findViewById(R.id.txt_schedule_time)).setText(
                TextUtils.isEmpty(entity.getBoDesc()) ? entity.getStartTime() : entity.getStartTime() + "  " + entity.getBoDesc());
        ((TextView) findViewById(R.id.txt_schedule_status)).setText(entity.getStatus());
        // Each logo shows the avatar drawable while loading and when loading fails.
        loadLogo((ImageView) findViewById(R.id.img_schedule_left_logo), entity.getLteamLogo());
        loadLogo((ImageView) findViewById(R.id.img_schedule_right_logo), entity.getRteamLogo());
        return this;
    }

    private void loadLogo(ImageView imageView, String url) {
        // A null or empty url is loaded as an empty string; the placeholder and the error drawable
        // are both the avatar.
        Glide.with(getContext()).load(TextUtils.isEmpty(url) ? "" : url)
                .apply(new RequestOptions().placeholder(R.drawable.ic_widget_avatar).error(R.drawable.ic_widget_avatar))
                .into(imageView);
    }

    public void setIScheduleHeadCallback(IScheduleHeadCallback callback) {
        mIScheduleHeadCallback = callback;
    }

    /**
     * Plays the video in place of the head.
     */
    public void startPlayVideo(Activity activity, String url, String title) {
        // The info is hidden before the player shows, so the player takes the head's place.
        mLayoutInfo.setVisibility(GONE);
        mVideoPlayer.setVisibility(VISIBLE);
        mVideoPlayer.setUp(url, true, title);
        mVideoPlayer.startPlayLogic();
    }

    public void onVideoPause() {
        mVideoPlayer.onVideoPause();
    }

    public void onVideoResume() {
        mVideoPlayer.onVideoResume();
    }

    /**
     * Stops the video and shows the head again.
     */
    public void reSet() {
        // The player is released before it is hidden. Setting mIsPlay to false keeps
        // onConfigurationChanged from going full screen afterwards.
        mVideoPlayer.release();
        mVideoPlayer.setVisibility(GONE);
        mLayoutInfo.setVisibility(VISIBLE);
        mIsPlay = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(false);
        }
    }

    /**
     * A player turned to landscape turns back first.
     */
    public void onBackPressed(Activity activity) {
        // Nothing happens before initPlayer or while the player is upright. This method does not
        // report whether it used the press.
        if (mOrientationUtils != null && mOrientationUtils.getIsLand() != 0) {
            mOrientationUtils.backToProtVideo();
        }
    }

    public void onPause() {
        // GSYVideoManager acts on the shared player manager, not only on this view's player.
        GSYVideoManager.onPause();
    }

    public void onResume() {
        GSYVideoManager.onResume();
    }

    public void onDestroy() {
        // This releases every video of the manager and then the orientation listener; it belongs
        // in the activity's onDestroy.
        GSYVideoManager.releaseAllVideos();
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
    }

    /**
     * A ready video goes full screen when the screen turns to landscape.
     */
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        // Both a ready video and landscape are needed. An already full screen player is skipped so
        // that a second turn does not open another full screen window.
        if (mIsPlay && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
                && !mVideoPlayer.isIfCurrentIsFullscreen()) {
            mVideoPlayer.startWindowFullscreen(activity, true, true);
        }
    }
}
