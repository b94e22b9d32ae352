/*
 * Hosts a task center with a SlidingTabLayout over a ViewPager whose pages come from the presenter
 * through onTaskItemListCallback. The tab to open is passed in the intent extras, read into
 * mPosition in onInitialized, and applied only after the pager adapter is set. The right title
 * button opens TaskIntroduceDialog, and back finishes the activity. Each onResume posts three
 * TaskRefreshEvents on the default EventBus, one for each Position. This activity does not
 * subscribe itself, because isBindEventBusHere returns false.
 */
package com.lx.competition.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.task.TaskRefreshEvent;
import com.lx.competition.mvp.contract.task.TaskCenterContract;
import com.lx.competition.mvp.model.task.TaskCenterModelImpl;
import com.lx.competition.mvp.presenter.task.TaskCenterPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.widget.dialog.TaskIntroduceDialog;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TaskCenterActivity extends BaseLXActivity<TaskCenterPresenterImpl, TaskCenterModelImpl> implements TaskCenterContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * The tab index to select once the pages arrive; it stays 0 unless the launching intent
     * supplies one.
     */
    private int mPosition = 0;

    public static void _start(Context context) {
        // The one-argument launcher opens the first tab.
        _start(context, 0);
    }

    public static void _start(Context context, int position) {
        Intent intent = new Intent(context, TaskCenterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.task_center_tab_position", position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_center;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        if (intentData != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this extra still
            // opens tab 0.
            int position = intentData.getInt("com.lx.competition.task_center_tab_position");
            mPosition = position;
        }
        mTxtTitle.setText(getString(R.string.txt_task_center));
        mImgTitleRight.setBackgroundResource(R.drawable.ic_task_rule);
        mImgTitleRight.setVisibility(View.VISIBLE);
        mRlRight.setVisibility(View.VISIBLE);
        // mPosition is set above, before the query starts, so it is ready whenever the page list
        // callback arrives.
        mAgencyPresenter.queryTaskItemList();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    private void showIntroduceDialog() {
        new TaskIntroduceDialog(this).show();
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                showIntroduceDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskItemListCallback(List<ViewPagerItem> itemList) {
        if (isFinishing()) return;
        // Each callback builds a fresh adapter. setViewPager runs after setAdapter so the tab
        // strip reads the new pages. setCurrentItem runs last; ViewPager keeps an index that is
        // out of range within its page count.
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), this, itemList);
        mViewPager.setAdapter(viewPagerAdapter);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(mPosition);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // These are plain posts, not sticky ones, so only subscribers registered at this moment
        // get them. On the first resume, pages created later by the adapter will not see these
        // events.
        EventBus.getDefault().post(TaskRefreshEvent._default(TaskRefreshEvent.Position.FIRST));
        EventBus.getDefault().post(TaskRefreshEvent._default(TaskRefreshEvent.Position.SECOND));
        EventBus.getDefault().post(TaskRefreshEvent._default(TaskRefreshEvent.Position.THIRD));
    }
}
