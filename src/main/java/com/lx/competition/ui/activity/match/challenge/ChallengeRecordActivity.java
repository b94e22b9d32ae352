/*
 * Shows a paged list of challenge rooms, ten per page, with ChallengeRecordHolder as the row type.
 * Opening the screen, or receiving a new intent, shows the loading state and requests page 1.
 * Pull-to-refresh also requests page 1, while load-more requests the page after mCurrentPage.
 * Replies are forwarded to the base class through _handleSuccess or _handleFailure. Tapping a room
 * opens ChallengeRoomActivity, unless the room has ended or closed or the user is not logged in.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRecordContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeRecordModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeRecordPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXListActivity;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeRecordHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@LxStatus("约战记录#R.layout.activity_challenge_record")
public class ChallengeRecordActivity extends BaseLXListActivity<ChallengeRecordPresenterImpl, ChallengeRecordModelImpl, ChallengeListEntity.RoomListBean.ListBean> implements ChallengeRecordContract.View {
    public static void _start(Context context) {
        Intent intent = new Intent(context, ChallengeRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_invite_record);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    @Override
    public Class[] getTargetClass() {
        // One holder class, so every row uses the same layout.
        return new Class[]{ChallengeRecordHolder.class};
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When this instance receives a new intent, the list restarts from page 1 with the loading
        // view.
        mProgressLayout.showLoading();
        _loadData(1);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        super.onInitialized(savedInstanceState, argumentsData);
        mProgressLayout.showLoading();
        _loadData(1);
    }

    private void _loadData(int page) {
        // Set when the request is sent, so load-more counts from the last requested page: after
        // pages 1 and 2 were asked for, the next load-more asks for page 3.
        mCurrentPage = page;
        mAgencyPresenter.queryRecordList(this, mCurrentPage, 10);
    }

    @Override
    public void _onRefresh(SmartRefreshLayout smartRefreshLayout, int currentPage) {
        // The page number from the refresh layout is ignored; refresh always restarts at page 1.
        _loadData(1);
    }

    @Override
    public void _onLoadMore(SmartRefreshLayout smartRefreshLayout, int currentPage) {
        _loadData(mCurrentPage + 1);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Login is checked first, so a logged-out user goes to login even for closed rooms.
        if (isLogin()) {
            // Ended or closed rooms cannot be entered
            if (getDataList().get(position).getState() == MatchRoomStatus.EndedHas.statusCode
                    ||
                    getDataList().get(position).getState() == MatchRoomStatus.ClosedHas.statusCode
            ) return;
            // The room is opened with its id, room name and game id taken from the tapped row.
            ChallengeRoomActivity._start(this, getDataList().get(position).getId(), getDataList().get(position).getRoom_name(), getDataList().get(position).getGame_id());
        } else
            this._startLogin();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onQueryRecordListCallback(BaseEntity<ChallengeListEntity.RoomListBean> baseEntity) {
        // Skips the list update if the reply arrives while the screen is finishing.
        if (isFinishing())
            return;
        // Only the inner room list is forwarded; the rest of the wrapper is dropped.
        _handleSuccess(baseEntity.getData().getList());
    }

    @Override
    public void onQueryRecordListFailedCallback(BaseEntity<ChallengeListEntity.RoomListBean> baseEntity, int code) {
        if (isFinishing())
            return;
        // No data is passed on failure, only the error code.
        _handleFailure(null, code);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }
}
