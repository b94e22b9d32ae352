/*
 * Shows the list of one-off platform tasks in a vertical RecyclerView and sends a tap on a task's
 * action to LxTaskRouter. Each onResume reloads the list through the presenter's queryTaskList
 * with the type "once". The presenter answers through onTaskQueryCallback or
 * onTaskQueryErrorCallback. These callbacks refill mTaskList in place, notify mTaskListAdapter,
 * and switch mProgressLayout between content, empty and network-error states. The empty and error
 * states carry a retry listener that calls _loadData again, and the callbacks rely on the list and
 * adapter that onInitialized creates.
 */
package com.lx.competition.ui.activity.task;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.common.LxTaskRouter;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.mvp.contract.task.TaskSingleContract;
import com.lx.competition.mvp.model.task.TaskSingleModelImpl;
import com.lx.competition.mvp.presenter.task.TaskSinglePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.task.TaskListAdapter;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 平台任务
 */
public class PlatFormTaskActivity extends BaseLXActivity<TaskSinglePresenterImpl, TaskSingleModelImpl> implements TaskSingleContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * The adapter is given this same list in onInitialized, so the callbacks change it in place
     * with clear and addAll and then call notifyDataSetChanged instead of assigning a new list.
     */
    private List<TaskListEntity.TasksBean> mTaskList;
    private TaskListAdapter mTaskListAdapter;

    /**
     * No extras are put on the intent, so onInitialized does not read intentData here.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, PlatFormTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plat_form_task;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_platform_task));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setNestedScrollingEnabled(false);

        mTaskList = new ArrayList<>();
        mTaskListAdapter = new TaskListAdapter(this, mTaskList);
        mRecyclerView.setAdapter(mTaskListAdapter);
        // Only action taps do anything here; onHandleTask passes the task's action string to
        // LxTaskRouter with this activity as the context, and sign-in taps are ignored.
        mTaskListAdapter.setITaskProxyListener(new TaskListAdapter.ITaskProxyListener() {
            @Override
            public void onSignInClick(View v) {
            }

            @Override
            public void onHandleTask(View v, String action) {
                LxTaskRouter._handleTask(PlatFormTaskActivity.this, action);
            }
        });

        //友盟App自定义事件
        MobclickAgent.onEvent(this, "enter_once_task");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This onPageStart is paired with the onPageEnd in onPause under the same Class_Name, so
        // the analytics page span covers the time the screen is in front.
        MobclickAgent.onPageStart(Class_Name);
        // The list reloads on every resume, so it is refreshed when the user comes back from a
        // screen opened through LxTaskRouter.
        _loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked() {
        finish();
    }

    private void _loadData() {
        if (isFinishing()) return;
        // The spinner appears only when there are no rows yet; if rows are already shown, the
        // reload runs quietly and the old rows stay until a callback replaces them.
        if (mTaskList == null) {
            mProgressLayout.showLoading();
        } else if (mTaskList.isEmpty()) {
            mProgressLayout.showLoading();
        }
        mAgencyPresenter.queryTaskList(this, "once");
    }

    @Override
    public void onTaskQueryCallback(BaseEntity<List<TaskListEntity>> entity) {
        // A finishing activity, a null entity or null data return here, leaving the list and the
        // ProgressLayout exactly as they were.
        if (isFinishing()) return;
        if (entity == null) return;
        if (entity.getData() == null) return;
        if (entity.getData().size() > 0) {
            // Only the first TaskListEntity is read; for example, with two entries in the data,
            // only entry 0 supplies rows.
            TaskListEntity taskList = entity.getData().get(0);
            mTaskList.clear();
            mTaskList.addAll(taskList.getTasks());
            // A first entry with no tasks is shown the same way as an empty data list: the empty
            // view, with a retry that shows loading and calls _loadData.
            if (mTaskList.isEmpty()) {
                mTaskList.clear();
                mTaskListAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isFinishing()) return;
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            } else {
                mTaskListAdapter.notifyDataSetChanged();
                mProgressLayout.showContent();
            }
        } else {
            // An empty data list clears any rows from an earlier load, so stale tasks are not left
            // under the empty view.
            mTaskList.clear();
            mTaskListAdapter.notifyDataSetChanged();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isFinishing()) return;
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        }
    }

    @Override
    public void onTaskQueryErrorCallback(BaseEntity<List<TaskListEntity>> entity, int errorCode) {
        // Every errorCode leads to the same result: the rows are cleared and the network-error
        // view is shown with the same retry path as the empty view.
        if (isFinishing()) return;
        mTaskList.clear();
        mTaskListAdapter.notifyDataSetChanged();
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinishing()) return;
                mProgressLayout.showLoading();
                _loadData();
            }
        });
    }

    @Override
    public void onSignInCallback(BaseEntity<String> entity) {
    }

    @Override
    public void onSignInErrorCallback(BaseEntity<String> entity) {
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }
}
