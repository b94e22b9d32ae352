/*
 * Shows a match's video clips in a list filled from a JSON string that arrives over EventBus, and
 * turns the list's play, continue, pause and switch taps into posted ScheduleVideoEvents. Incoming
 * SchedulePlayStatusEvents drive the adapter's toggle methods so the rows follow playback
 * happening elsewhere. mVideoList stays null until the first matching data event, and
 * setUserVisibleHint uses it to pick between the content and empty states. Each data event
 * rebuilds the layout manager and adapter, so a newer payload replaces the earlier one.
 */
package com.lx.competition.ui.fragment.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScheduleVideoListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.schedule.SchedulePlayStatusEvent;
import com.lx.competition.core.event.schedule.ScheduleVideoDataEvent;
import com.lx.competition.core.event.schedule.ScheduleVideoEvent;
import com.lx.competition.entity.schedule.VideoEntity;
import com.lx.competition.ui.adapter.schedule.ScheduleVideoAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频直播赛程介绍Fragment
 */

public class ScheduleVideoFragment extends BaseLXFragment {

    @BindView(R.id.recycler_view_chat)
    RecyclerView mRecyclerViewChat;
    @BindView(R.id.progress_layout_sub)
    ProgressLayout mProgressLayoutSub;

    private ScheduleVideoAdapter mScheduleVideoAdapter;
    /**
     * Null until the first matching data event; the adapter gets this same list instance, which is
     * why addAll followed by notifyDataSetChanged is enough to refresh the rows.
     */
    private List<VideoEntity.VideoUrlBean> mVideoList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule_video;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The loading state lasts until the page becomes visible or data arrives while it is
        // visible.
        mProgressLayoutSub.showLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("setUserVisibleHint~~~" + isVisibleToUser);
        // Becoming hidden changes nothing, so a page keeps whatever state it last showed.
        if (!isVisibleToUser) {
            return;
        }
        // No data event has arrived yet, so the empty state replaces loading instead of spinning
        // forever.
        if (mVideoList == null) {
            mProgressLayoutSub.showNone();
        } else {
            if (!mVideoList.isEmpty()) {
                // 有数据
                mProgressLayoutSub.showContent();
            } else {
                mProgressLayoutSub.showNone();
            }
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeVideoDataCallback(ScheduleVideoDataEvent event) {
        if (event == null) {
            return;
        }
        // The filter code keeps only the schedule video transport out of all events of this type.
        if (event.getFilterCode() != EventAlias.CODE_SCHEDULE_VIDEO_DATA_TRANSPORT) {
            return;
        }
        if (mVideoList != null) {

        } else {
            mVideoList = new ArrayList<>();
        }
        // Clearing first makes a repeated event replace the rows instead of appending a second
        // copy.
        mVideoList.clear();
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewChat.setLayoutManager(layoutManager);
        // The adapter is bound before parsing, so an empty or unusable payload still leaves an
        // empty list attached.
        mScheduleVideoAdapter = new ScheduleVideoAdapter(getActivity(), mVideoList);
        mRecyclerViewChat.setAdapter(mScheduleVideoAdapter);
        // An empty payload returns here without setting the tap listener or changing the progress
        // state.
        if (TextUtils.isEmpty(event.getVideoData())) {
            return;
        }
        VideoEntity videoEntity = new Gson().fromJson(event.getVideoData(), VideoEntity.class);
        if (videoEntity == null) {
            // 返回空数据
        } else if (videoEntity.getVideo_url() == null) {
            // 赛程为空
        } else if (videoEntity.getVideo_url().isEmpty()) {
            // 赛程为空
        } else {
            // 有赛程
            mVideoList.addAll(videoEntity.getVideo_url());
            // 数据贴合
            mScheduleVideoAdapter.notifyDataSetChanged();
            // When hidden, showing content is left to setUserVisibleHint, which sees the filled
            // list on the next visible call.
            if (getUserVisibleHint()) {
                mProgressLayoutSub.showContent();
            }
        }
        // Each callback forwards the clip URL and title as a ScheduleVideoEvent with a status for
        // the player side to act on.
        mScheduleVideoAdapter.setIProxyScheduleVideoListener(new IProxyScheduleVideoListener() {
            @Override
            public void showToast(View focusView, int position, String msg) {
                toast(msg);
            }

            /**
             * 现在开始播放
             * @param holder
             * @param position
             * @param url
             * @param title
             */
            @Override
            public void toPlay(View holder, int position, String url, String title) {
                // 开始播放
                EventBus.getDefault().post(ScheduleVideoEvent._default(ScheduleVideoEvent.Status.PLAYING, url, title));
            }

            @Override
            public void toContinuePlay(View holder, int position, String url, String title) {
                // 继续播放
                EventBus.getDefault().post(ScheduleVideoEvent._default(ScheduleVideoEvent.Status.CONTINUE, url, title));
            }

            @Override
            public void toPause(View holder, int position, String url, String title) {
                // 暂停播放
                EventBus.getDefault().post(ScheduleVideoEvent._default(ScheduleVideoEvent.Status.PAUSE, url, title));
            }

            // Switching clips posts PLAYING just like toPlay, so the receiver treats it as a fresh
            // start of the new URL.
            @Override
            public void toSwitch(View holder, int position, String url, String title) {
                // 切换
                EventBus.getDefault().post(ScheduleVideoEvent._default(ScheduleVideoEvent.Status.PLAYING, url, title));
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause bracket the time this page is in the
        // foreground for Umeng analytics.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePlayStatusCallback(SchedulePlayStatusEvent event) {
        if (event == null) {
            return;
        }
        if (event.getFilterCode() != EventAlias.CODE_SCHEDULE_PLAY_STATUS) {
            return;
        }
        // DEFAULT is ignored, and so is every status before any data (adapter still null) or with
        // no rows; mVideoList is non-null whenever the adapter is, since both are set in the same
        // handler.
        if (event.getPlayStatus() == SchedulePlayStatusEvent.PlayStatus.DEFAULT) {
            // 默认---
        } else if (mScheduleVideoAdapter == null) {
            // 不需要处理广播接收的视频播放
        } else if (mVideoList.isEmpty()) {
            // 不需要处理广播接收的视频播放
        } else if (event.getPlayStatus() == SchedulePlayStatusEvent.PlayStatus.PLAYING) {
            mScheduleVideoAdapter.toggleStart();
        } else if (event.getPlayStatus() == SchedulePlayStatusEvent.PlayStatus.PAUSE) {
            mScheduleVideoAdapter.togglePause();
        } else if (event.getPlayStatus() == SchedulePlayStatusEvent.PlayStatus.RESUME) {
            mScheduleVideoAdapter.toggleResume();
        }
    }
}
