/*
 * Shows a long-video column named by the "Column_id" extra: cover, title, introduction, episode
 * count and one row per video. loadData posts a ColumnDetail request, and notifyDataChanged passes
 * the Gson-parsed reply to showDetail while ignoring every other method. Tapping a row opens
 * VideoLongDetailActivity with that row's video id. The play button and the introduction layout
 * are handed to separate helper objects that receive this activity.
 */
package com.lx.competition.ui.activity.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.video.LongVideo;
import com.lx.competition.entity.video.LongVideoSynopsisDetail;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长视频栏目详情：栏目简介（超过两行可展开）、播放第一集、栏目的视频列表
 */
public class VideoLongSynopsisDetailActivity extends BaseActivity {

    /**
     * Column id from the intent; loadData sends it with each request, and reload uses it again.
     */
    String mColumnId;
    ImageView iv_cover;
    TextView tv_title, tv_video_count, tv_play;
    TextView tv_introduction;
    ImageView iv_image_icon;
    LinearLayout linear_videos;

    public VideoLongSynopsisDetailActivity() {
        activity_LayoutId = R.layout.activity_video_long_synopsis_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("栏目详情");
        mColumnId = getIntent().getStringExtra("Column_id");
        iv_cover = findViewById(R.id.iv_cover);
        tv_title = findViewById(R.id.tv_title);
        tv_video_count = findViewById(R.id.tv_video_count);
        tv_play = findViewById(R.id.tv_play);
        tv_introduction = findViewById(R.id.tv_introduction);
        iv_image_icon = findViewById(R.id.iv_image_icon);
        linear_videos = findViewById(R.id.linear_videos);
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        params.put("column_id", mColumnId);
        // Unlike the video detail request, this one sends no access token.
        client.postRequest("ColumnDetail", LXURL.URL_subColumnDetail, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            // Replies to any other method leave the screen unchanged.
            if (!body.getString("method").equals("ColumnDetail")) {
                return;
            }
            LongVideoSynopsisDetail detail = new Gson().fromJson(body.getJSONObject("data").toString(), LongVideoSynopsisDetail.class);
            showDetail(detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showDetail(LongVideoSynopsisDetail detail) {
        txt_top_title.setText(detail.getTitle());
        tv_title.setText(detail.getTitle());
        // The detail image is used when present; a null detail image falls back to the column
        // cover. An empty string is not null, so it would still be chosen.
        Glide.with(this).load(detail.getDetail_image() == null ? detail.getCover() : detail.getDetail_image())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_home_banner).error(R.drawable.ic_place_home_banner).centerCrop())
                .into(iv_cover);
        tv_introduction.setText(detail.getBrief_intro());
        // The runnable is posted on the text view, so it runs later on the UI thread after the new
        // introduction text has had a chance to lay out.
        tv_introduction.post(new IntroductionLayoutRunnable(this));
        // The listener gets the whole detail, so it is rebound with each new reply.
        tv_play.setOnClickListener(new PlayFirstVideoClickListener(this, detail));
        linear_videos.removeAllViews();
        // Without a videos object or a list inside it, the count reads "共0集" and the method
        // returns with the row container already cleared.
        if (detail.getVideos() == null || detail.getVideos().getList() == null) {
            tv_video_count.setText("共0集");
            return;
        }
        // The count is the list size, so 12 videos give "共12集".
        tv_video_count.setText("共" + detail.getVideos().getList().size() + "集");
        // The loop variable is final so each row's listener keeps its own video.
        for (final LongVideo video : detail.getVideos().getList()) {
            View item = inflater.inflate(R.layout.video_long_list_item, linear_videos, false);
            Glide.with(this).load(video.getCover_img())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_video).error(R.drawable.ic_place_discovery_video).centerCrop())
                    .into((ImageView) item.findViewById(R.id.iv_cover));
            ((TextView) item.findViewById(R.id.tv_title)).setText(video.getTitle());
            ((TextView) item.findViewById(R.id.tv_play_count)).setText(video.getPlay_count() + "次播放");
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here a tap opens a new detail screen on top, not a switch of the video in
                    // place.
                    startActivity(new Intent(VideoLongSynopsisDetailActivity.this, VideoLongDetailActivity.class).putExtra("Video_id", video.getVideo_id()));
                }
            });
            linear_videos.addView(item);
        }
    }

    @Override
    protected void reload() {
        // Retrying repeats the column request with the same mColumnId.
        loadData();
    }
}
