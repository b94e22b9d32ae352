/*
 * Lets the user filter one game's events by match type and posts the choice to other screens as a
 * sticky event. The launcher passes a display name, a game id and a list alias. The list loads
 * only when both id and alias are present. Results from the presenter fill a shared list that
 * backs the adapter. An "all" checkbox and the adapter's single selection exclude each other:
 * selecting an item clears the box, and tapping the all row checks it and resets the adapter.
 * Pressing the completion button posts either the whole-game filter or the selected type and
 * closes the screen.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.v2.ChoseMatchFilterEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchType;
import com.lx.competition.mvp.contract.match.v2.ChoseMatchContract;
import com.lx.competition.mvp.model.match.v2.ChoseMatchModelV2Impl;
import com.lx.competition.mvp.presenter.match.v2.ChoseMatchV2PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.match.v2.ChoseMatchAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LxStatus("选择赛事")
public class ChoseMatchActivity extends BaseLXActivity<ChoseMatchV2PresenterImpl, ChoseMatchModelV2Impl> implements ChoseMatchContract.View {
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.rl_right)
    RelativeLayout mRlRight;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_all_chose)
    RelativeLayout mLayoutAllChose;
    @BindView(R.id.cb_agree)
    CheckBox mCbAgree;

    /**
     * Game id and list alias from the intent; both go into every filter event this screen posts.
     */
    private String mGameId;
    private String mAlias;
    /**
     * Created only when id and alias are both present, and shared with the adapter, so clearing
     * and refilling it in place is what the adapter displays.
     */
    private List<MatchType> mMatchTypeList;
    private ChoseMatchAdapter mMatchAdapter;

    public static void _start(Context mContext,String name,String id,String alias){
        Intent intent = new Intent(mContext,ChoseMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.chose_match_name",name);
        bundle.putString("com.lx.competition.chose_match_id",id);
        bundle.putString("com.lx.competition.app.list.alias",alias);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chose_match;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // The name only sets the title; empty values leave the fields null, and the check below
        // blocks loading.
        if(null != intentData){
            String name = intentData.getString("com.lx.competition.chose_match_name");
            if(!TextUtils.isEmpty(name)){
                mTxtTitle.setText(getString(R.string.txt_chose_game_title,name));
            }
            String id = intentData.getString("com.lx.competition.chose_match_id");
            if(!TextUtils.isEmpty(id)){
                mGameId = id;
            }
            String alias = intentData.getString("com.lx.competition.app.list.alias");
            if(!TextUtils.isEmpty(alias)){
                mAlias = alias;
            }
        }
        // With a missing id or alias the screen logs and stops: no adapter, list or completion
        // button is set up, so later code that uses them first checks that the adapter exists.
        if(TextUtils.isEmpty(mGameId)){
            LogUtils.i("The params is null.");
        }else if(TextUtils.isEmpty(mAlias)){
            LogUtils.i("The params is null.");
        }else{
            mTxtTitleRight.setText(getString(R.string.completion));
            mRlRight.setVisibility(View.VISIBLE);
            // Starts in the "all" state, so pressing completion at once posts the whole-game
            // filter.
            mCbAgree.setChecked(true);
            mMatchTypeList = new ArrayList<>();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(mLayoutManager);
            mMatchAdapter = new ChoseMatchAdapter(this,mMatchTypeList);
            mRecyclerView.setAdapter(mMatchAdapter);
            mMatchAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // After each item tap the box is checked exactly when the adapter reports no
                    // selected id, e.g. tapping the only selected item again leaves nothing
                    // selected and checks "all".
                    mCbAgree.setChecked(!mMatchAdapter.isHasSelectedId());
                }
            });
            _loadData();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick({R.id.rl_back, R.id.rl_right,R.id.layout_all_chose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                _complete();
                break;
            // Both branches end with the box checked and the adapter's selection reset; the reset
            // is skipped when no adapter was built or no types were loaded.
            case R.id.layout_all_chose:
                if(mCbAgree.isChecked()){
                    if(null != mMatchAdapter && mMatchTypeList.size()>0){
                        mMatchAdapter.reset();
                    }
                }else{
                    mCbAgree.setChecked(true);
                    if(null != mMatchAdapter && mMatchTypeList.size()>0){
                        mMatchAdapter.reset();
                    }
                }
                break;
        }
    }

    /**
     * The first case that holds wins, checked in order: "all" posts type id "0" with an empty type
     * alias; missing adapter, no selection or an empty selected id shows a retry hint and keeps
     * the screen open; otherwise the selected id and alias are posted.
     */
    private void _complete(){
        if(mCbAgree.isChecked()){
            // Posted as sticky so a subscriber that registers after this screen closes still
            // receives the latest filter.
            EventBus.getDefault().postSticky(ChoseMatchFilterEvent._default(mGameId,String.valueOf(0),"",mAlias));
            finish();
        }else if(null == mMatchAdapter){
            showToast(getString(R.string.hint_please_chose_retry));
        }else if(!mMatchAdapter.isHasSelectedId()){
            showToast(getString(R.string.hint_please_chose_retry));
        }else if(TextUtils.isEmpty(mMatchAdapter.getSelectedId())){
            showToast(getString(R.string.hint_please_chose_retry));
        }else{
            EventBus.getDefault().postSticky(ChoseMatchFilterEvent._default(mGameId,String.valueOf(mMatchAdapter.getSelectedId()),mMatchAdapter.getSelectedAlias(),mAlias));
            finish();
        }
    }

    private void _loadData(){
        // The game id is sent to the presenter as the query key; replies come back to the two
        // callbacks below.
        mAgencyPresenter.queryMatchTypeList(this,mGameId);
    }

    @Override
    public void onQueryMatchTypeListCallback(BaseEntity<List<MatchType>> mBaseEntity) {
        if(isFinishing()){
            return;
        }
        // A null reply, null data or empty data all show the empty page; its retry shows loading
        // and calls _loadData again.
        if(null == mBaseEntity || null == mBaseEntity.getData() || mBaseEntity.getData().isEmpty()){
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        }else{
            // Cleared before adding so a retry replaces the earlier items instead of duplicating
            // them.
            mMatchTypeList.clear();
            mMatchTypeList.addAll(mBaseEntity.getData());
            mMatchAdapter.notifyDataSetChanged();
            if(mMatchTypeList.isEmpty()){
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            }else{
                mProgressLayout.showContent();
            }
        }
    }

    @Override
    public void onQueryMatchTypeErrorListCallback(BaseEntity<List<MatchType>> mBaseEntity) {
        if(isFinishing()){
            return;
        }
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mProgressLayout.showLoading();
                _loadData();
            }
        });
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and page end use the same class-name key, so each visible period between
        // resume and pause is reported as one analytics page view.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
