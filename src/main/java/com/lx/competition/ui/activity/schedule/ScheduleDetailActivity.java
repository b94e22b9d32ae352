/*
 * Shows the detail screen for one schedule: a video head view sits in a frame container above
 * three tabbed fragment pages, with a comment input bar below them. The schedule id comes from the
 * launching intent's extras. onInitialized builds the views and asks the presenter for the detail,
 * and onScheduleDetailCallback passes the first returned entity to the head view and the title,
 * then posts it on the event bus. Event bus traffic runs both ways: subscriber methods take video
 * commands and input-bar visibility, while head callbacks and the send button post play-status and
 * comment events. Lifecycle calls and back presses are forwarded to the head view so its player
 * follows the activity.
 */
package com.lx.competition.ui.activity.schedule;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IScheduleHeadCallback;
import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.CommentEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.ScheduleCommentEvent;
import com.lx.competition.core.event.schedule.ScheduleHotCommentEvent;
import com.lx.competition.core.event.schedule.SchedulePlayStatusEvent;
import com.lx.competition.core.event.schedule.ScheduleVideoDataEvent;
import com.lx.competition.core.event.schedule.ScheduleVideoEvent;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleDetailContract;
import com.lx.competition.mvp.model.schedule.ScheduleDetailModelImpl;
import com.lx.competition.mvp.presenter.schedule.ScheduleDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.widget.ScheduleHeadLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleDetailActivity extends BaseLXActivity<ScheduleDetailPresenterImpl, ScheduleDetailModelImpl>
        implements ScheduleDetailContract.View {
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_refresh)
    RelativeLayout mRefreshLayout;
    @BindView(R.id.et_chat_input)
    EditText mInputView;
    @BindView(R.id.rl_send)
    RelativeLayout mSendLayout;
    @BindView(R.id.ll_input_area)
    LinearLayout mInputLayout;

    private ScheduleHeadLayout mScheduleHeadLayout;
    private String mScheduleId;

    /**
     * Same as _start, but it adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the caller's
     * context is not an activity.
     */
    public static void _startByNewTask(Context context, String vs_id) {
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        // This key must match the one read in onInitialized; if it differs, mScheduleId stays null
        // and no detail query is made.
        bundle.putString("com.lx.competition.app.schedule_detail_id", vs_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void _start(Context context, String vs_id) {
        Intent intent = new Intent(context, ScheduleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.schedule_detail_id", vs_id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // A missing or empty id leaves mScheduleId unchanged, which is null on a first launch, so
        // the guard before the query returns early.
        if (null != intentData) {
            String scheduleId = intentData.getString("com.lx.competition.app.schedule_detail_id");
            if (!TextUtils.isEmpty(scheduleId)) {
                mScheduleId = scheduleId;
            }
        }

        // The head layout must exist before onResume, onPause, onBackPressed and the other
        // lifecycle methods run, because they all dereference it.
        mScheduleHeadLayout = new ScheduleHeadLayout(this).initPlayer(this);
        mContainer.addView(mScheduleHeadLayout,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        FragmentManager fm = getSupportFragmentManager();
        List<ViewPagerItem> pagerItemList = getPagerItemList();
        MatchDetailTabAdapter adapter = new MatchDetailTabAdapter(fm, this, pagerItemList);
        mViewPager.setAdapter(adapter);
        // There are three pages, so any page is at most two away from the current one, and a limit
        // of 3 keeps every page alive.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setViewPager(mViewPager);
        // Send starts disabled, and the watcher enables it only while the text is non-empty.
        // Whitespace still counts toward the length, which is why the send handler trims the text
        // and checks it again.
        mSendLayout.setEnabled(false);

        mInputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mSendLayout.setEnabled(s.length() > 0);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The input bar shows only on the third tab (index 2). ScheduleCommentEvent can
                // also change its visibility later.
                mInputLayout.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The views are fully set up even without an id, but the detail is not loaded.
        if (TextUtils.isEmpty(mScheduleId))
            return;

        mAgencyPresenter.queryScheduleDetail(this, mScheduleId);
    }

    /**
     * The new intent is not read, so the query reuses the id from the first launch. Before that,
     * the pager returns to the first tab.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        mViewPager.setCurrentItem(0);
        mAgencyPresenter.queryScheduleDetail(this, mScheduleId);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The head view sees every back press first. If GSYVideoManager reports that it has left
        // full-screen playback, the press is consumed and the activity stays open.
        mScheduleHeadLayout.onBackPressed(this);
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The player is paused before super.onPause. MobclickAgent.onPageEnd pairs with the
        // onPageStart call in onResume under the same Class_Name.
        mScheduleHeadLayout.onPause();
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected void onResume() {
        mScheduleHeadLayout.onResume();
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The head view is released only after the base class has finished its own teardown.
        mScheduleHeadLayout.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The new configuration goes to the head view together with this activity, so the player
        // can adjust to it.
        mScheduleHeadLayout.onConfigurationChanged(this, newConfig);
    }

    /**
     * Page i gets its index as a string under the list bundle key, and its title is passed in two
     * places. Constant.SCHEDULE_TITLES and SCHEDULE_CLASSES need at least three entries, or this
     * throws ArrayIndexOutOfBoundsException.
     */
    public List<ViewPagerItem> getPagerItemList() {
        List<ViewPagerItem> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("com.lx.competition.app.list.bundle", String.valueOf(i));
            list.add(new ViewPagerItem(bundle, Constant.SCHEDULE_TITLES[i],
                    Constant.SCHEDULE_CLASSES[i],
                    Constant.SCHEDULE_TITLES[i]));
        }
        return list;
    }

    @OnClick({R.id.rl_back, R.id.rl_refresh, R.id.rl_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_refresh:
                // Refresh resets the head view, goes back to the first tab and queries again with
                // the same id.
                mScheduleHeadLayout.reSet();
                mViewPager.setCurrentItem(0);
                mAgencyPresenter.queryScheduleDetail(this, mScheduleId);
                break;
            case R.id.rl_send: {
                // Trimmed text that is empty, such as "   ", returns without posting anything.
                String content = mInputView.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    return;
                }
                String txt = mInputView.getText().toString().trim();
                if (TextUtils.isEmpty(txt))
                    return;

                // The comment is not sent from here; it is broadcast on the event bus for
                // whichever subscriber handles CommentEvent. Clearing the input afterwards also
                // fires the watcher, which disables send again.
                CommentEvent event = new CommentEvent(txt, (byte) 32);
                EventBus.getDefault().post(event);

                mInputView.getEditableText().clear();
            }
            break;
        }
    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Runs on the main thread. It ignores events with a different filter code or an empty URL.
     * PLAYING and SWITCH both start the given URL, CONTINUE resumes, PAUSE pauses, and DEFAULT
     * does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeVideoPlayCallback(ScheduleVideoEvent videoEvent) {
        if (null == videoEvent)
            return;
        if (videoEvent.getFilterCode() != EventAlias.CODE_SCHEDULE_VIDEO_STATUS)
            return;
        if (TextUtils.isEmpty(videoEvent.getPlayUrl()))
            return;

        if (videoEvent.getStatus() == ScheduleVideoEvent.Status.DEFAULT) {
            return;
        } else if (videoEvent.getStatus() == ScheduleVideoEvent.Status.PLAYING) {
            mScheduleHeadLayout.startPlayVideo(this, videoEvent.getPlayUrl(), videoEvent.getTitle());
        } else if (videoEvent.getStatus() == ScheduleVideoEvent.Status.CONTINUE) {
            mScheduleHeadLayout.onVideoResume();
        } else if (videoEvent.getStatus() == ScheduleVideoEvent.Status.PAUSE) {
            mScheduleHeadLayout.onVideoPause();
        } else if (videoEvent.getStatus() == ScheduleVideoEvent.Status.SWITCH) {
            mScheduleHeadLayout.startPlayVideo(this, videoEvent.getPlayUrl(), videoEvent.getTitle());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onScheduleCommentCallback(ScheduleCommentEvent commentEvent) {
        if (null == commentEvent)
            return;
        if (commentEvent.getFilterCode() != EventAlias.CODE_SCHEDULE_COMMENT_ID)
            return;
        // The bar shows only when both isStatus and isVisible are true. For example, status=true
        // with visible=false hides it, and so does status=false.
        mInputLayout.setVisibility(commentEvent.isStatus() ? commentEvent.isVisible() ? View.VISIBLE : View.GONE : View.GONE);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onScheduleDetailCallback(List<ScheduleEntity> scheduleList) {
        // Only the first entity is used, and an empty list leaves the screen as it is.
        if (scheduleList.isEmpty())
            return;

        // refresh returns the head view, so the callback is attached to it. A playback tap
        // switches to the second tab, and start, resume and pause are each posted as a
        // SchedulePlayStatusEvent.
        mScheduleHeadLayout.refresh(scheduleList.get(0)).setIScheduleHeadCallback(new IScheduleHeadCallback() {
            @Override
            public void onVideoPlayback(View view) {
               mViewPager.setCurrentItem(1);
            }

            @Override
            public void onVideoStart() {
                EventBus.getDefault().post(SchedulePlayStatusEvent._default(SchedulePlayStatusEvent.PlayStatus.PLAYING));
            }

            @Override
            public void onVideoResume() {
                EventBus.getDefault().post(SchedulePlayStatusEvent._default(SchedulePlayStatusEvent.PlayStatus.RESUME));
            }

            @Override
            public void onVideoPause() {
                EventBus.getDefault().post(SchedulePlayStatusEvent._default(SchedulePlayStatusEvent.PlayStatus.PAUSE));
            }
        });

        mTxtTitle.setText(scheduleList.get(0).getMatchName());
        // This is a normal post, so only subscribers registered right now receive the video
        // properties.
        EventBus.getDefault().post(ScheduleVideoDataEvent._default(scheduleList.get(0).getVsProperties()));
        // This is a sticky post, so a page that registers later still gets the latest vsId. Since
        // the list was checked as non-empty above, the -1 branches cannot be taken and the first
        // entity's vsId is always sent.
        EventBus.getDefault().postSticky(ScheduleHotCommentEvent._default((null == scheduleList ? -1 : scheduleList.isEmpty() ? -1 : scheduleList.get(0).getVsId())));
    }

    @Override
    public void onScheduleDetailErrorCallback(int code) {

    }
}
