/*
 * Plays a live channel. _start puts the description, preview image URL and channel id into the
 * intent, and onInitialized reads them back from the bundle. It shows the title, the description
 * and the preview, then asks the presenter for the stream link. On success the preview is hidden
 * and the player starts; on failure a toast is shown. Pause, resume, destroy and back press are
 * passed to the player.
 */
package com.lx.competition.ui.activity.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.live.LiveDetailContract;
import com.lx.competition.mvp.model.live.LiveDetailModelImpl;
import com.lx.competition.mvp.presenter.live.LiveDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.video.LiveDetailVideoPlayer;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

/**
 * 直播详情：先显示频道预览图，取到直播地址后在播放器里播放
 */
public class LiveDetailActivity extends BaseLXActivity<LiveDetailPresenterImpl, LiveDetailModelImpl> implements LiveDetailContract.View {

    @BindView(R.id.img_live_thumb)
    ImageView mImgLiveThumb;

    @BindView(R.id.player_live)
    LiveDetailVideoPlayer mLiveVideoPlayer;

    /**
     * Used both as the description text and as the title given to the player.
     */
    private String mDescription;

    /**
     * Stays 0 when the activity starts without a bundle, and that 0 is still sent to the
     * presenter.
     */
    private int mLiveId;

    /**
     * 打开频道id的直播，description为标题，previewImg为预览图
     */
    public static void _start(Context context, String description, String previewImg, int id) {
        // The extra keys "description", "previewImg" and "id" must match the keys read in
        // onInitialized.
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("description", description);
        intent.putExtra("previewImg", previewImg);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Each value falls back on its own when there is no bundle: "" for the description, null
        // for the image and 0 for the id.
        mDescription = bundle == null ? "" : bundle.getString("description", "");
        String previewImg = bundle == null ? null : bundle.getString("previewImg");
        mLiveId = bundle == null ? 0 : bundle.getInt("id");
        ((TextView) findViewById(R.id.txt_title)).setText(getString(R.string.txt_live_room));
        ((TextView) findViewById(R.id.txt_description)).setText(mDescription);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        Glide.with(this)
                .load(previewImg)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_discovery_video)
                        .error(R.drawable.ic_place_discovery_video)
                        .centerCrop())
                .into(mImgLiveThumb);
        // The link lookup starts as soon as the views are set up, with a loading dialog built from
        // the progress string.
        mAgencyPresenter.queryLiveLink(this, buildDialog(R.string.progress_state_loading, false), mLiveId);
    }

    @Override
    public void onLiveLinkCallback(BaseEntity<String> videoUrlEntity) {
        // A late reply after the activity starts finishing is dropped, so no views are touched.
        if (isFinishing()) {
            return;
        }
        // With no usable URL, the preview image stays visible and only a toast is shown.
        if (videoUrlEntity == null || TextUtils.isEmpty(videoUrlEntity.getData())) {
            toast(getString(R.string.live_no_link));
            return;
        }
        // The preview is hidden only once a URL is known, just before playback starts.
        mImgLiveThumb.setVisibility(View.GONE);
        mLiveVideoPlayer.setUp(videoUrlEntity.getData(), false, mDescription);
        mLiveVideoPlayer.startPlayLogic();
    }

    @Override
    public void onLiveLinkErrorCallback(BaseEntity<String> videoUrlEntity, int code) {
        if (isFinishing()) {
            return;
        }
        // The server's message is preferred, and the generic no-link text is shown only when that
        // message is missing or empty.
        if (videoUrlEntity != null && !TextUtils.isEmpty(videoUrlEntity.getMsg())) {
            toast(videoUrlEntity.getMsg());
        } else {
            toast(getString(R.string.live_no_link));
        }
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mLiveVideoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLiveVideoPlayer.onVideoResume();
    }

    @Override
    public void onBackPressed() {
        // When the player is full screen, back only leaves full screen and the activity stays
        // open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The player is released before the base class tears the activity down.
        mLiveVideoPlayer.release();
        super.onDestroy();
    }
}
