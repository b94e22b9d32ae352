/*
 * Plays one short video that arrives as a serialized HomeVideo in the intent extra "liveurl".
 * initView reads that extra and closes the screen when it is absent. Otherwise it fills the title
 * and play count, gives the player a Glide-loaded cover as its thumbnail and starts playback at
 * once. The lifecycle overrides pause, resume and release the player, and a back press first
 * leaves full screen.
 */
package com.lx.competition.ui.activity.video;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 播放单个短视频（推送、横幅、外部链接打开），视频在"liveurl"中
 */
public class PropeActivity extends BaseActivity {

    HomeVideo mHomeVideo;
    StandardGSYVideoPlayer mVideoPlayer;
    TextView tv_video_title, tv_play_count;

    public PropeActivity() {
        activity_LayoutId = R.layout.activity_prope_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void initView() {
        super.initView();
        mHomeVideo = (HomeVideo) getIntent().getSerializableExtra("liveurl");
        mVideoPlayer = findViewById(R.id.video_player);
        tv_video_title = findViewById(R.id.tv_video_title);
        tv_play_count = findViewById(R.id.tv_play_count);
        // The views are found before this check, so when the extra is missing the lifecycle
        // overrides still see a non-null player that was never set up.
        if (mHomeVideo == null) {
            finish();
            return;
        }
        txt_top_title.setText(mHomeVideo.getTitle());
        tv_video_title.setText(mHomeVideo.getTitle());
        // A null play count leaves the label empty instead of showing "null次播放"; a count of "12"
        // gives "12次播放".
        tv_play_count.setText(mHomeVideo.getPlay_count() == null ? "" : mHomeVideo.getPlay_count() + "次播放");
        // The thumbnail is a new ImageView handed to the player. The placeholder and the error
        // image are the same drawable, so a failed cover looks like one still loading.
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mHomeVideo.getCover_img())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_find_short_video).error(R.drawable.ic_place_find_short_video))
                .into(thumb);
        mVideoPlayer.setThumbImageView(thumb);
        mVideoPlayer.setUp(mHomeVideo.getPlay_link(), true, mHomeVideo.getTitle());
        mVideoPlayer.startPlayLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoPlayer != null) {
            mVideoPlayer.onVideoResume();
        }
    }

    @Override
    public void onBackPressed() {
        // backFromWindowFull returns true when it has closed a full-screen player; the press is
        // then used up and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player is released before super.onDestroy, so playback stops before the activity is
        // torn down.
        if (mVideoPlayer != null) {
            mVideoPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void reload() {
    }
}
