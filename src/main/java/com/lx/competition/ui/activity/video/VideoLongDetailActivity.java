/*
 * Plays a long video named by the "Video_id" extra and lets the user like it or switch to another
 * one. loadData posts a VideoDetail request with the id and the token. notifyDataChanged routes
 * the reply by the body's method name, parses the data with Gson and calls showDetail, which fills
 * the text, starts playback and rebuilds the column and guess-you-like rows. A like posts
 * CollectionLongVideo, and its reply changes just the like count and status on the held detail.
 * Tapping a row changes mVideoId, releases the player and loads again.
 */
package com.lx.competition.ui.activity.video;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.video.LongVideoColumnDetail;
import com.lx.competition.entity.video.LongVideoDetail;
import com.lx.competition.entity.video.LongVideoUlike;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长视频播放页：播放视频，点赞，同栏目的选集和猜你喜欢，点一个就播放它
 */
public class VideoLongDetailActivity extends BaseActivity {

    /**
     * Id of the video being requested or shown. playVideo replaces it, and addVideoItem compares
     * each row against it to mark the current one.
     */
    String mVideoId;
    /**
     * Last parsed detail. A like reply writes into this object in place instead of replacing it.
     */
    LongVideoDetail mVideoDetail;
    StandardGSYVideoPlayer mVideoPlayer;
    ImageView iv_like;
    TextView tv_title, tv_play_count, tv_descrition, tv_like_count;
    LinearLayout linear_column, linear_ulike;

    public VideoLongDetailActivity() {
        activity_LayoutId = R.layout.activity_video_long_detail_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("视频");
        mVideoId = getIntent().getStringExtra("Video_id");
        mVideoPlayer = findViewById(R.id.video_player);
        iv_like = findViewById(R.id.iv_like);
        tv_title = findViewById(R.id.tv_title);
        tv_play_count = findViewById(R.id.tv_play_count);
        tv_descrition = findViewById(R.id.tv_descrition);
        tv_like_count = findViewById(R.id.tv_like_count);
        linear_column = findViewById(R.id.linear_column);
        linear_ulike = findViewById(R.id.linear_ulike);
        iv_like.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collect();
            }
        });
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        params.put("video_id", mVideoId);
        params.put("access_token", LXApplication.getInstance().getToken());
        // The tag "VideoDetail" is the method name that notifyDataChanged matches to recognise
        // this reply.
        client.postRequest("VideoDetail", LXURL.URL_VideoDetail, params, getActivityKey());
    }

    /**
     * 点赞或取消点赞，未登录时去登录
     */
    void collect() {
        // A guest is sent to the phone check screen and no like request is made.
        if (!LXApplication.getInstance().isLogin()) {
            startActivity(new Intent(this, CheckPhoneNumberActivity.class));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("video_id", mVideoId);
        params.put("access_token", LXApplication.getInstance().getToken());
        // The reply to this request carries the new up_num and up_status, and notifyDataChanged
        // copies them onto mVideoDetail.
        client.postRequest("CollectionLongVideo", LXURL.URL_CollectionLongVideo, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            // A JSON error only prints a stack trace, so the screen keeps whatever it showed
            // before.
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("VideoDetail")) {
                mVideoDetail = new Gson().fromJson(body.getJSONObject("data").toString(), LongVideoDetail.class);
                showDetail();
            } else if (method.equals("CollectionLongVideo")) {
                JSONObject data = body.getJSONObject("data");
                // optString returns "" for a missing key, so a reply without these fields blanks
                // the count, and showLike then shows the unliked icon because "" is not "1".
                mVideoDetail.setUp_num(data.optString("up_num"));
                mVideoDetail.setUp_status(data.optString("up_status"));
                showLike();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showDetail() {
        txt_top_title.setText(mVideoDetail.getTitle());
        tv_title.setText(mVideoDetail.getTitle());
        tv_play_count.setText(mVideoDetail.getPlay_count() + "次播放");
        tv_descrition.setText(mVideoDetail.getDescrition());
        // showLike runs here as well as after a like reply, so the icon matches the freshly loaded
        // detail.
        showLike();
        ImageView thumb = new ImageView(this);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mVideoDetail.getCover_img())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_video).error(R.drawable.ic_place_discovery_video))
                .into(thumb);
        mVideoPlayer.setThumbImageView(thumb);
        mVideoPlayer.setUp(mVideoDetail.getPlay_link(), true, mVideoDetail.getTitle());
        mVideoPlayer.startPlayLogic();

        // Both lists are cleared before they are refilled, so switching videos or reloading does
        // not stack duplicate rows.
        linear_column.removeAllViews();
        // A null list leaves its section empty.
        if (mVideoDetail.getColumn() != null) {
            for (LongVideoColumnDetail video : mVideoDetail.getColumn()) {
                addVideoItem(linear_column, video.getVideo_id(), video.getTitle(), video.getCover_img(), video.getPlay_count());
            }
        }
        linear_ulike.removeAllViews();
        if (mVideoDetail.getUlike() != null) {
            for (LongVideoUlike video : mVideoDetail.getUlike()) {
                addVideoItem(linear_ulike, video.getVideo_id(), video.getTitle(), video.getCover_img(), video.getPlay_count());
            }
        }
    }

    /**
     * Builds one tappable row. The row is inflated against parent to get its layout params but not
     * attached there, and addView then appends it at the end.
     */
    private void addVideoItem(LinearLayout parent, final String videoId, String title, String cover, String playCount) {
        View item = inflater.inflate(R.layout.video_long_list_item, parent, false);
        Glide.with(this).load(cover)
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_video).error(R.drawable.ic_place_discovery_video).centerCrop())
                .into((ImageView) item.findViewById(R.id.iv_cover));
        ((TextView) item.findViewById(R.id.tv_title)).setText(title);
        ((TextView) item.findViewById(R.id.tv_play_count)).setText(playCount + "次播放");
        // Marks the row of the current video: with mVideoId "12", the row whose id is "12" is
        // selected, and a row with a null id never is.
        item.setSelected(videoId != null && videoId.equals(mVideoId));
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playVideo(videoId);
            }
        });
        parent.addView(item);
    }

    /**
     * 换成另一个视频
     */
    void playVideo(String videoId) {
        // A tap on the video already playing, or on a row without an id, does nothing, so the
        // current playback is not restarted.
        if (videoId == null || videoId.equals(mVideoId)) {
            return;
        }
        mVideoId = videoId;
        // The old video is released before the new detail arrives; showDetail later calls setUp
        // and starts the new one.
        mVideoPlayer.release();
        loadData();
    }

    private void showLike() {
        // Only an up_status of exactly "1" shows the liked heart; null or any other value shows
        // the unliked one.
        iv_like.setImageResource("1".equals(mVideoDetail.getUp_status()) ? R.mipmap.like_home : R.mipmap.home_unlike_heat);
        tv_like_count.setText(mVideoDetail.getUp_num());
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mVideoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mVideoPlayer.release();
        super.onDestroy();
    }

    @Override
    protected void reload() {
        // Retrying repeats the detail request for whatever mVideoId currently holds.
        loadData();
    }
}
