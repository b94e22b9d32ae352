/*
 * Shows one task page, chosen by the alias in the fragment arguments, as a list with a sign-in
 * progress bar above it. onInitialized reads the arguments and builds the list, and _lazyLoad then
 * asks the presenter for data through _loadData. The presenter answers through onTaskQueryCallback
 * or onTaskQueryErrorCallback, which refill the shared mTaskList and switch the ProgressLayout
 * between loading, content, empty and network-error states. Sign-in clicks from the adapter go
 * through _startSignIn to the presenter, and a successful sign-in shows a dialog and reloads. A
 * TaskRefreshEvent on EventBus also triggers a reload, unless a load is already in progress.
 */
package com.lx.competition.ui.fragment.task;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.common.LxTaskRouter;
import com.lx.competition.core.event.task.TaskRefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.mvp.contract.task.TaskSingleContract;
import com.lx.competition.mvp.model.task.TaskSingleModelImpl;
import com.lx.competition.mvp.presenter.task.TaskSinglePresenterImpl;
import com.lx.competition.ui.activity.task.PlatFormTaskActivity;
import com.lx.competition.ui.adapter.task.TaskListAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.LxSignInLayout;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.dialog.SignInDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 说明：日常任务，每周任务的Fragment页面.
 * </p>
 */
@LxStatus("每日任务，每周任务.")
public class TaskBaseFragment extends BaseLXFragment<TaskSinglePresenterImpl, TaskSingleModelImpl> implements TaskSingleContract.View {

    /**
     * Sign-in progress widget; it is made visible only on the first alias page, and only once a
     * non-empty task list has arrived.
     */
    @BindView(R.id.layout_sign)
    LxSignInLayout mLayoutSign;
    @BindView(R.id.img_plat_task)
    ImageView mImgPlatTask;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    // 用来显示任务列表.
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    private int mPosition;
    /**
     * The same list instance is handed to TaskListAdapter, so it is cleared and refilled in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    private List<TaskListEntity.TasksBean> mTaskList;
    /**
     * Page alias. It selects which tasks the presenter queries, which analytics events are sent
     * and whether the sign layout is shown. It is assigned only when the argument is non-empty.
     */
    private String mAlias;

    private TaskListAdapter mTaskListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_task_base;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        if (data != null) {
            mPosition = data.getInt("com.lx.competition.app.list.bundle");
            String _alias = data.getString("com.lx.competition.task_pager_alias");
            if (!TextUtils.isEmpty(_alias)) {
                mAlias = _alias;
            }
        }

        // Without an alias nothing can be queried, so the failed state's click closes the host
        // activity instead of retrying. The early return also skips the list setup below.
        if (TextUtils.isEmpty(mAlias)) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == getActivity())
                        return;
                    if (getActivity().isFinishing())
                        return;
                    getActivity().finish();
                }
            });
            return;
        }

        // The loading state stays until a query callback replaces it; onSubscribeRefreshEvent also
        // checks it to skip overlapping loads.
        mProgressLayout.showLoading();

        // The sign layout stays hidden until a non-empty list arrives in onTaskQueryCallback.
        dismissSignLayout();
        // Page-view analytics by alias; an alias matching neither entry sends no event.
        if (TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[0])) {
            MobclickAgent.onEvent(getActivity(),"task_day_pv");
        } else if(TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[1])){
            MobclickAgent.onEvent(getActivity(),"task_week_pv");
        }


        if (TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[0])) {
            // The listener only checks that the activity is still alive and then does nothing
            // more.
            mLayoutSign.setIProxySignInListener(new LxSignInLayout.IProxySignInListener() {
                @Override
                public void onStartTakePrize(View v) {
                    if (null == getActivity())
                        return;
                    if (getActivity().isFinishing())
                        return;
                }
            });
        }

        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager _layoutManager = new LinearLayoutManager(getActivity());
        _layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(_layoutManager);
        // 如果确定每次内容改变时，布局的大小不会改变的话，可以设置为true.
        mRecyclerView.setHasFixedSize(true);
        // Nested scrolling is turned off so that the list itself does not take part in nested
        // scroll gestures.
        mRecyclerView.setNestedScrollingEnabled(false);

        mTaskList = new ArrayList<>();
        mTaskListAdapter = new TaskListAdapter(getActivity(), mTaskList);
        mRecyclerView.setAdapter(mTaskListAdapter);
        // Adapter clicks are routed back here: a sign-in click goes to the presenter, and a task
        // click is passed with the task's own alias to LxTaskRouter.
        mTaskListAdapter.setITaskProxyListener(new TaskListAdapter.ITaskProxyListener() {
            @Override
            public void onSignInClick(View v) {
                Map<String,String> value = new HashMap<String, String>();
                value.put("Uid",String.valueOf(LXApplication.getInstance().getStrId()));
                MobclickAgent.onEvent(getActivity(),"sign_in",value);
                _startSignIn();
            }

            @Override
            public void onHandleTask(View v, String alias) {
                // The analytics event name follows the page alias, not the clicked task's alias.
                if (TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[0])) {
                    Map<String,String> value = new HashMap<String, String>();
                    value.put("Uid",String.valueOf(LXApplication.getInstance().getStrId()));
                    MobclickAgent.onEvent(getActivity(),"task_every_day_todo");
                } else if (TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[1])) {
                    Map<String,String> value = new HashMap<String, String>();
                    value.put("Uid",String.valueOf(LXApplication.getInstance().getStrId()));
                    MobclickAgent.onEvent(getActivity(),"task_every_week_todo");
                }
                // 点击调整到制定的列表的页面中.
                LxTaskRouter._handleTask(getActivity(), alias);
            }
        });
    }


    /**
     * Data is fetched on the lazy-load hook rather than in onInitialized, so the query waits for
     * that hook.
     */
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();

        // 执行数据的初始化相关操作.
        _loadData();
    }

    /**
     * @description 从网络中获取数据，并且跟新UI.
     */
    private void _loadData() {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        // The query is asynchronous; its result comes back through onTaskQueryCallback or
        // onTaskQueryErrorCallback.
        mProxyPresenter.queryTaskList(getActivity(), mAlias);
    }

    private void _startSignIn() {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;

        // The outcome comes back through onSignInCallback or onSignInErrorCallback.
        mProxyPresenter.startSignIn(getActivity());
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true registers this fragment with EventBus so that onSubscribeRefreshEvent
        // receives events.
        return true;
    }


    @Override
    public void onTaskQueryCallback(BaseEntity<List<TaskListEntity>> entity) {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        // A missing body or data is treated like an empty result: show the empty state, whose
        // click shows loading and queries again.
        if (null == entity || null == entity.getData()) {
            dismissSignLayout();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == getActivity())
                        return;
                    if (getActivity().isFinishing())
                        return;
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
            return;
        }

        // Only the first TaskListEntity is used; any further entries are ignored.
        if (entity.getData().size() > 0) {
            TaskListEntity _entity = entity.getData().get(0);
            // 先清空列表数据.
            mTaskList.clear();
            mTaskList.addAll(_entity.getTasks());

            if (mTaskList.isEmpty()) {
                //如果列表为空.
                dismissSignLayout();
                mTaskList.clear();
                mTaskListAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null == getActivity())
                            return;
                        if (getActivity().isFinishing())
                            return;
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            } else {
                mTaskListAdapter.notifyDataSetChanged();
                mProgressLayout.showContent();
                // This makes the sign layout visible for the first alias and leaves it hidden for
                // the others.
                showSignLayout();
                // The sign widget state comes from the counts. For example, done_count 2 of
                // task_count 5 gives HANDING with 2, and 5 of 5 gives HANDED with 5.
                mLayoutSign.toggle(
                        getActivity(),
                        (_entity.getDone_count() < _entity.getTask_count()) ?
                                LxSignInLayout.Progress.HANDING : LxSignInLayout.Progress.HANDED,
                        _entity.getDone_count());
            }
        } else {
            // An empty data list is handled the same way as an empty task list, with old rows
            // removed before the empty state is shown.
            dismissSignLayout();
            mTaskList.clear();
            mTaskListAdapter.notifyDataSetChanged();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == getActivity())
                        return;
                    if (getActivity().isFinishing())
                        return;
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        }
    }

    @Override
    public void onTaskQueryErrorCallback(BaseEntity<List<TaskListEntity>> entity, int errorCode) {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        // On error, stale rows and the sign bar are cleared so that nothing old shows behind the
        // network-error state; its click retries the query.
        dismissSignLayout();
        mTaskList.clear();
        mTaskListAdapter.notifyDataSetChanged();

        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == getActivity())
                    return;
                if (getActivity().isFinishing())
                    return;
                mProgressLayout.showLoading();
                _loadData();
            }
        });
    }

    /**
     * Created lazily on the first successful sign-in and reused afterwards.
     */
    private SignInDialog mSignInDialog;

    private void showSignInDialog() {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        if (null == mSignInDialog) {
            mSignInDialog = new SignInDialog(getActivity());
        }

        // Skipping while the dialog is visible prevents it from being shown twice when sign-ins
        // arrive quickly.
        if (mSignInDialog.isShowing())
            return;
        mSignInDialog.show();
    }

    @Override
    public void onSignInCallback(BaseEntity<String> entity) {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        LogUtils.i("--->签到成功.");

        // 显示签到成功的弹窗.
        showSignInDialog();

        // 签到成功后，要立即更新签到的列表数据.
        _loadData();
    }

    @Override
    public void onSignInErrorCallback(BaseEntity<String> entity) {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        // A failed sign-in is only logged; the list and layout stay as they are.
        LogUtils.i("--->签到失败.");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRefreshEvent(TaskRefreshEvent event) {
        // Only valid events aimed at position FIRST or SECOND trigger a reload; a null or other
        // position is ignored.
        if (!TaskRefreshEvent._validate(event))
            return;
        if (null == event.getPosition())
            return;
        if (event.getPosition() != TaskRefreshEvent.Position.FIRST && event.getPosition() != TaskRefreshEvent.Position.SECOND) {
            return;
        }
        // A visible loading state means a query is already pending, so a second one is not
        // started.
        if (mProgressLayout.isLoading()) {
            LogUtils.i("Is Refreshing ,return.");
            return;
        }
        _loadData();
    }

    /**
     * The sign layout is shown only for the first alias in Task_Center_Pager_Alias; an empty or
     * other alias hides it.
     */
    public void showSignLayout() {
        if (TextUtils.isEmpty(mAlias)) {
            dismissSignLayout();
        } else {
            if (TextUtils.equals(mAlias, ConstantV2.Task_Center_Pager_Alias[0])) {
                mLayoutSign.setVisibility(View.VISIBLE);
            } else {
                dismissSignLayout();
            }
        }
    }

    public void dismissSignLayout() {
        // INVISIBLE keeps the layout's space reserved, so the list below does not shift when the
        // bar toggles.
        mLayoutSign.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Opens the platform task screen, provided the host activity is still running.
     */
    @OnClick(R.id.img_plat_task)
    public void onViewClicked() {
        if (null == getActivity())
            return;
        if (getActivity().isFinishing())
            return;
        PlatFormTaskActivity._start(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page name joins the class name and the alias, so each alias page is tracked
        // separately; onPause must end the same name.
        MobclickAgent.onPageStart(TaskBaseFragment.class.getName() + mAlias); //统计页面
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(TaskBaseFragment.class.getName() + mAlias);
    }
}
