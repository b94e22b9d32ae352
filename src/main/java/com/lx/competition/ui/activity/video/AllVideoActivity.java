/*
 * Shows the full short-video list: the screen carries a fixed title and hosts one
 * ShortVideoFragment in fragment_container.
 */
package com.lx.competition.ui.activity.video;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.video.ShortVideoFragment;

/**
 * 全部短视频
 */
public class AllVideoActivity extends BaseActivity {

    public AllVideoActivity() {
        // The layout id is assigned in the constructor, so it is already set when onCreate runs.
        activity_LayoutId = R.layout.activity_all_video_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("全部视频");
        // After recreation the fragment manager restores the fragment, and this null check keeps a
        // second copy from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, ShortVideoFragment.newInstance()).commit();
        }
    }

    @Override
    protected void reload() {
    }
}
