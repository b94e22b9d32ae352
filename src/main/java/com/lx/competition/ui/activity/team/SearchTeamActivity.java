/*
 * Shows a two-column grid of teams for one game whose names match the typed text, fetched page by
 * page through the presenter. A search starts from the keyboard's search key, pull-to-refresh,
 * load-more or a retry click. Each of these sets the page counter and calls _searchTeam, which
 * checks the text, hides the keyboard and asks the presenter for that page. The presenter answers
 * through onSearchTeamCallback or onSearchTeamErrorCallback. These fill or clear the shared team
 * list, stop the refresh and load-more spinners, and switch the progress layout between its
 * loading, content, empty and error views. mCurrentPage is shared state: load-more raises it
 * before the request, and the callbacks lower it again when a later page brings nothing or fails.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.SearchTeamContract;
import com.lx.competition.mvp.model.team.SearchTeamModelImpl;
import com.lx.competition.mvp.presenter.team.SearchTeamPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.team.SingleTeamAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/***
 *  搜索战队
 */
public class SearchTeamActivity extends BaseLXActivity<SearchTeamPresenterImpl, SearchTeamModelImpl>
        implements SearchTeamContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.img_del)
    ImageView mImgDel;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Stays -1 only when no intent data arrives, since Bundle.getInt returns 0 for a missing key;
     * a negative value makes onInitialized skip all list and listener setup.
     */
    private int mGameId = -1; //游戏ID

    private SingleTeamAdapter mTeamAdapter;
    /**
     * 1-based page sent to the presenter; the callbacks also read it to decide whether to clear or
     * append, so it has to match the request in flight.
     */
    private int mCurrentPage = 1;
    /**
     * Passed to the adapter and indexed by position in the item click handler; the callbacks
     * change it and then notify the adapter.
     */
    private List<TeamListEntity.ListBean> mTeamList = new ArrayList<>();

    /**
     * The two extra keys here must match the ones onInitialized reads back.
     */
    public static void _start(Context context, int gameId, String gameName){
        Intent intent = new Intent(context, SearchTeamActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.game_id", gameId);
        bundle.putString("com.lx.competition.app.game_name", gameName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_team;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        if(intentData != null){
            mGameId = intentData.getInt("com.lx.competition.app.game_id");
            String name = intentData.getString("com.lx.competition.app.game_name");
            if(!TextUtils.isEmpty(name)){
                // Title is formatted with the game name only when one is given; otherwise the
                // layout's own title stays.
                mTxtTitle.setText( getString(R.string.hint_search_team_title, name) );
            }
        }

        // Past this point everything needs a game id, so with a negative id the adapter stays null
        // and no listener is attached.
        if(mGameId < 0){
            return;
        }

        mTeamAdapter = new SingleTeamAdapter(this, mGameId, mTeamList);
        GridLayoutManager gm = new GridLayoutManager(this, 2);
        gm.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gm);
        mRecyclerView.setHasFixedSize(true); //设置RecyclerView 是否具有固定的大小
        int spacingInPixels = (int) (UIUtils.dip2px(this, 10)); //间距
        GridSpacingItemDecoration decoration = new GridSpacingItemDecoration(2, spacingInPixels, true);
        mRecyclerView.addItemDecoration(decoration);
        mRecyclerView.setAdapter(mTeamAdapter);

        //item 点击
        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opening a team's detail needs a login; the position indexes mTeamList directly,
                // so the list and the adapter must stay in step.
                if(isLogin()){
                    TeamDetailActivity._start(SearchTeamActivity.this,
                            1,
                            mTeamList.get(position).getGroup_id(),
                            mTeamList.get(position).getGame_id());
                }else{
                    _startLogin();
                }

            }
        });

        //刷新和加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh restarts at page 1 so that the success callback clears old results
                // before adding the new ones.
                mCurrentPage = 1;
                _searchTeam(mCurrentPage);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is raised before the request; the callbacks step it back if this page comes
                // back empty or fails, so the next load-more asks for the same page again.
                mCurrentPage ++;
                _searchTeam(mCurrentPage);
            }
        });

        //搜索文字改变
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clear icon is shown only while the box holds text.
                mImgDel.setVisibility( TextUtils.isEmpty( s.toString() ) ? View.INVISIBLE : View.VISIBLE);
            }
        });

        //编辑框
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key starts a search; returning false for other
                // actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //搜索功能
                    mCurrentPage = 1;
                    //搜索
                    _searchTeam(mCurrentPage);
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /***
     *  搜索战队
     * @param currentPage
     */
    public void _searchTeam(int currentPage){
        // Blank or whitespace-only text never reaches the presenter: a hint is shown and the
        // screen is reset, which also clears the box and stops both spinners.
        if(TextUtils.isEmpty( mEtSearch.getText().toString().trim() )){
            showToast( getString(R.string.hint_input_team_name_operate) );
            _reset();
            return;
        }

        //隐藏软键盘
        LXUtils.closeInput(this);

        // Full loading view only for a first page or when nothing is listed yet; a later page over
        // existing results relies on the load-more footer instead.
        if(mCurrentPage == 1){
            mProgressLayout.showLoading();
        }else{
            if(mTeamList.isEmpty()){
                mProgressLayout.showLoading();
            }else{

            }
        }

        // Trimmed text is sent, so leading or trailing spaces don't change the query.
        mAgencyPresenter.searchTeam(SearchTeamActivity.this,
                mGameId, currentPage, mEtSearch.getText().toString().trim());
    }

    @Override
    public void onSearchTeamCallback(List<TeamListEntity.ListBean> list) {
        // Results that arrive while the activity is closing are dropped.
        if(isFinishing()){
            return;
        }
        // Page 1 replaces earlier results; later pages append to them.
        if(mCurrentPage == 1){
            mTeamList.clear();
        }
        if(list == null){

        }else{
            // A non-empty page is added, both spinners are stopped and the method returns; only
            // null or empty pages go on below.
            if(!list.isEmpty()){
                mTeamList.addAll(list);
                mTeamAdapter.notifyDataSetChanged();
                mProgressLayout.showContent();
                mRefreshLayout.finishRefresh();
                if(mCurrentPage == 1){
                    if(list.size() < 10){
                        if(mTeamList.size() < 10){
                            mRefreshLayout.finishLoadMore();
                        }else{
                            mRefreshLayout.finishLoadMore();
                        }
                    }else{
                        mRefreshLayout.finishLoadMore();
                    }
                }else{
                    if(list.size() < 10){
                        mRefreshLayout.finishLoadMore();
                    }else{
                        mRefreshLayout.finishLoadMore();
                    }
                }
                return;
            }
        }

        // With nothing listed, the empty view is shown; for example, a first search with no match
        // lands here.
        if(mTeamList.isEmpty()){
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mTeamAdapter.notifyDataSetChanged();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            // Earlier results stay on screen and a later page is stepped back, so if page 3 comes
            // back empty the counter returns to 2 and the next load-more asks for 3 again.
            if(mCurrentPage <= 1){

            }else{
                mCurrentPage--;
            }

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mProgressLayout.showContent();
        }
    }

    @Override
    public void onSearchTeamErrorCallback(BaseEntity<TeamListEntity> response, int code) {
        if(isFinishing()){
            return;
        }

        // With no results on screen, the error view is shown with a retry that restarts from page
        // 1 under a full loading view.
        if(mTeamList.isEmpty()){
            mTeamAdapter.notifyDataSetChanged();
            //停止刷新
            mRefreshLayout.finishRefresh();

            if(code < 0){
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _searchTeam(mCurrentPage);
                    }
                });
            }else{
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _searchTeam(mCurrentPage);
                    }
                });
            }
        }else{
            // Existing results stay visible; only the refresh spinner is stopped here.
            mRefreshLayout.finishRefresh();
            mProgressLayout.showContent();
        }
        // A failed page is undone only above page 1: at page 3 the counter goes back to 2, while
        // page 1 stays 1.
        if((mCurrentPage - 1) < 1){

        }else{
            mCurrentPage--;
        }
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Back and cancel both close the screen; the clear icon resets the text and the results.
     */
    @OnClick({R.id.rl_back, R.id.txt_cancel, R.id.img_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.txt_cancel:
                finish();
                break;
            case R.id.img_del:
                _reset();
                break;
        }
    }

    /***
     * 重置
     */
    public void _reset(){
        // Returns to page 1 and empties both the text and the list, then shows the content view so
        // the empty grid replaces any loading or error view.
        mCurrentPage = 1;
        mEtSearch.getEditableText().clear();
        mTeamList.clear();
        mTeamAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

}
