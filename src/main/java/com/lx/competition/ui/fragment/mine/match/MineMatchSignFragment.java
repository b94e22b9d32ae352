/*
 * Shows the user's signed-up matches as a paged vertical list and handles two follow-up actions,
 * signing in and cancelling, both received as EventBus events. Paging goes through
 * _querySigningMatchList with mCurrentPage and DEFAULT_PAGE_COUNT: refresh resets to page 1,
 * load-more advances the page, and a failed query steps it back. A sign-in event submits at once,
 * while a cancel event first asks for confirmation in a dialog. A successful action shows a toast
 * and triggers an automatic refresh, and a failure shows the response's data string as a toast.
 */
package com.lx.competition.ui.fragment.mine.match;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.event.match.MatchCancelEvent;
import com.lx.competition.core.event.match.MatchSignInEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v3.MatchSignEntity;
import com.lx.competition.mvp.contract.match.v3.MatchSignContract;
import com.lx.competition.mvp.model.match.v3.MatchSignModelImpl;
import com.lx.competition.mvp.presenter.match.v3.MatchSignPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXListFragment;
import com.lx.competition.ui.viewholder.match.v3.MatchSignHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.lx.competition.widget.v3Dialog.LxCommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc :我的比赛--已报名
 */
public class MineMatchSignFragment
        extends BaseLXListFragment<MatchSignPresenterImpl, MatchSignModelImpl, MatchSignEntity.ListBean>
        implements MatchSignContract.View {

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        return layoutManager;
    }

    //修改RecyclerView,设置间距
    @Override
    public void initRecyclerView(RecyclerView recyclerView) {
        super.initRecyclerView(recyclerView);
        // Each side gets 10dp of spacing, converted to pixels by UIUtils.dip2px.
        int recyclerViewPaddingLeft = UIUtils.dip2px(getActivity(), 10);
        int recyclerViewPaddingRight = UIUtils.dip2px(getActivity(), 10);
        LinearSpacesItemDecoration linearSpacesItemDecoration = new LinearSpacesItemDecoration(recyclerViewPaddingLeft, recyclerViewPaddingRight);
        recyclerView.addItemDecoration(linearSpacesItemDecoration);
    }

    //在fragment中使用:获得对应的holder
    @Override
    public Class[] getTargetClass() {
        // Every row uses the single MatchSignHolder type.
        Class[] classes = new Class[]{
                MatchSignHolder.class
        };
        return classes;
    }

    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int currentPage) {
        // Refresh restarts paging at page 1 and asks for DEFAULT_PAGE_COUNT items.
        mCurrentPage = 1;
        mProxyPresenter._querySigningMatchList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int currentPage) {
        // The page advances before the request; if it fails, onQuerySignListErrorCallback steps it
        // back. For example, after page 2 has loaded, load-more requests page 3. A failure returns
        // mCurrentPage to 2, so the next load-more asks for page 3 again.
        mCurrentPage++;
        mProxyPresenter._querySigningMatchList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT);
    }

    //懒加载
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // The first load uses whatever mCurrentPage holds when lazy load runs.
        mProxyPresenter._querySigningMatchList(getActivity(), mCurrentPage, DEFAULT_PAGE_COUNT);
    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    /**************************************************************************************
     *
     *             EventBus
     *
     **************************************************************************************/
    //接收签到指令,提交签到
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeSignInEvent(MatchSignInEvent event) {
        // A sign-in event is dropped if the activity is gone or finishing, because building the
        // dialog needs a live activity. It is also dropped if MatchSignInEvent._validate rejects
        // it. Otherwise the request carries a progress dialog with the submit hint and the event's
        // sign-in id.
        if (null == getActivity() || getActivity().isFinishing()) return;
        if (!MatchSignInEvent._validate(event)) return;
        //发起签到请求
        mProxyPresenter._doMatchSignIn(getActivity(), buildDialog(getString(R.string.hint_submit), false), event.getSignInId());
    }

    //接收取消比赛指令
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeMatchCancelEvent(MatchCancelEvent event) {
        // Cancelling takes two steps: a valid event only opens the confirmation dialog, and
        // nothing is sent until the user confirms.
        if (!MatchCancelEvent._validate(event)) return;
        //展示对话框
        _showMatchCancelDialog(event.getSignInId());
    }

    //展示取消比赛对话框
    private void _showMatchCancelDialog(final int signId) {
        // The dialog is shown with the tag "AlertDialog". Its cancel button does nothing, while
        // confirm sends _cancelMatch with the captured signId and a submit-progress dialog.
        LxCommonDialog dialog = LxCommonDialog.getInstance(getString(R.string.hint_whether_cancel_match));
        dialog.show(getFragmentManager(), "AlertDialog");
        dialog.setIProxyDialogCallback(new LxCommonDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onEnsureClick(View view) {
                mProxyPresenter._cancelMatch(getActivity(), buildDialog(getString(R.string.hint_submit), false), signId);
            }
        });
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onQuerySignListCallback(BaseEntity<MatchSignEntity> baseEntity) {
        // Responses that arrive after the activity is gone are dropped; otherwise only the inner
        // list of the response data goes to the base.
        if (null == getActivity() || getActivity().isFinishing()) return;
        _handleSuccess(baseEntity.getData().getList());
    }

    @Override
    public void onQuerySignListErrorCallback(BaseEntity<MatchSignEntity> baseEntity, int code) {
        // The page step-back happens before the activity check, so the counter is restored even
        // when the UI is gone. Page 1 is never decremented, which keeps the counter at least 1.
        // Only the code is passed to _handleFailure.
        if (mCurrentPage > 1) mCurrentPage--;
        if (null == getActivity() || getActivity().isFinishing()) return;
        _handleFailure(code);
    }

    @Override
    public void onDoMatchSignInCallback(BaseEntity<String> baseEntity) {
        // After a successful sign-in, a toast confirms it and the refresh layout runs an automatic
        // refresh after a 1000 ms delay, so the list shows the new state.
        if (null == getActivity() || getActivity().isFinishing()) return;
        showToast(getString(R.string.hint_sign_in_success));
        //刷新界面
        mSmartRefreshLayout.autoRefresh(1000);
    }

    @Override
    public void onDoMatchSignInErrorCallback(BaseEntity<String> baseEntity, int code) {
        if (null == getActivity() || getActivity().isFinishing()) return;
        // A null error entity ends the callback silently; otherwise the entity's data string
        // becomes the toast message.
        if (null == baseEntity) return;
        showToast(baseEntity.getData());
    }

    @Override
    public void onMatchCancelCallback(BaseEntity<String> baseEntity) {
        if (null == getActivity() || getActivity().isFinishing()) return;
        // After a cancellation succeeds, a toast confirms it and the same delayed refresh runs, as
        // after a sign-in.
        showToast(getString(R.string.hint_cancel_match_success));
        //刷新界面
        mSmartRefreshLayout.autoRefresh(1000);
    }

    @Override
    public void onMatchCancelErrorCallback(BaseEntity<String> baseEntity, int code) {
        if (null == getActivity() || getActivity().isFinishing()) return;
        // Same handling as a sign-in error: nothing is shown for a null entity, otherwise its data
        // string is shown.
        if (null == baseEntity) return;
        showToast(baseEntity.getData());
    }

    /**************************************************************************************
     *
     *             {生命周期管理}
     *
     **************************************************************************************/
    @Override
    public void onResume() {
        super.onResume();
        // Umeng timing uses Class_Name; onPageStart here is paired with onPageEnd in onPause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
