/*
 * Presenter that hands the view preconfigured RecyclerView view pools and fixed placeholder lists,
 * and runs mModelMeta requests whose results go back to mViewMeta. Each request is composed with
 * RxSchedulers.io_main() and its subscriber is registered in mRxManager, which holds the
 * disposables shared with the base presenter. refreshHomeList zips three queries into one
 * HomeListEntity and fans it out to three section refresh calls and then a completion callback.
 * refreshScheduleList and refreshTeamList refresh single sections. The login state in
 * LXApplication picks between the logged-in and anonymous team queries and supplies the token sent
 * with requests.
 */
package com.lx.competition.mvp.presenter.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.HomeListEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.mvp.contract.main.ChoiceContract;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function3;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no fields of its own; mModelMeta, mViewMeta and mRxManager come from
 * ChoiceContract.Presenter, so they must be set there before any request method is called.
 */
public class ChoicePresenterImpl extends ChoiceContract.Presenter {
    /**
     * Upper bound passed to setMaxRecycledViews by every pool getter below; it caps how many
     * detached views of one type a pool keeps, not how many can be on screen.
     */
    public static final int RECYCLE_MAX_SIZE = 20;
    /**
     * View type ids used as keys in the pools below, so they must match the ids the adapters
     * return from getItemViewType for the cap to apply.
     */
    public static final int TYPE_TITLE = 0;
    public static final int TYPE_MATCH = 1;
    public static final int TYPE_SCHEDULE = 2;
    public static final int TYPE_TEAM = 3;
    public static final int TYPE_WELFARE = 4;
    public static final int TYPE_HEADLINE = 5;
    public static final int TYPE_GAME_LIVE = 6;

    /**
     * The cap is set for TYPE_TITLE (0).
     */
    @Override
    public RecyclerView.RecycledViewPool getBannerRecyclePool() {
        // A new pool is built on every call, so two calls never share recycled views; a caller
        // that wants sharing must keep and reuse the returned instance.
        RecyclerView.RecycledViewPool bannerRecyclePool = new RecyclerView.RecycledViewPool();
        bannerRecyclePool.setMaxRecycledViews(TYPE_TITLE, RECYCLE_MAX_SIZE);
        return bannerRecyclePool;
    }

    /**
     * The cap is set for TYPE_MATCH (1).
     */
    @Override
    public RecyclerView.RecycledViewPool getAdvRecyclePool() {
        RecyclerView.RecycledViewPool advRecyclePool = new RecyclerView.RecycledViewPool();
        advRecyclePool.setMaxRecycledViews(TYPE_MATCH, RECYCLE_MAX_SIZE);
        return advRecyclePool;
    }

    /**
     * The cap is set for TYPE_SCHEDULE (2).
     */
    @Override
    public RecyclerView.RecycledViewPool getTitleRecyclePool() {
        RecyclerView.RecycledViewPool matchTitleRecyclePool = new RecyclerView.RecycledViewPool();
        matchTitleRecyclePool.setMaxRecycledViews(TYPE_SCHEDULE, RECYCLE_MAX_SIZE);
        return matchTitleRecyclePool;
    }

    /**
     * The cap is set for TYPE_TEAM (3).
     */
    @Override
    public RecyclerView.RecycledViewPool getMatchRecyclePool() {
        RecyclerView.RecycledViewPool matchRecyclePool = new RecyclerView.RecycledViewPool();
        matchRecyclePool.setMaxRecycledViews(TYPE_TEAM, RECYCLE_MAX_SIZE);
        return matchRecyclePool;
    }

    @Override
    public RecyclerView.RecycledViewPool getScheduleRecyclePool() {
        RecyclerView.RecycledViewPool scheduleRecyclePool = new RecyclerView.RecycledViewPool();
        // The literal 4 has the same value as TYPE_WELFARE, so this pool caps that view type.
        scheduleRecyclePool.setMaxRecycledViews(4, RECYCLE_MAX_SIZE);
        return scheduleRecyclePool;
    }


    @Override
    public RecyclerView.RecycledViewPool getTeamRecyclePool() {
        RecyclerView.RecycledViewPool teamRecyclePool = new RecyclerView.RecycledViewPool();
        // The literal 5 has the same value as TYPE_HEADLINE.
        teamRecyclePool.setMaxRecycledViews(5, RECYCLE_MAX_SIZE);
        return teamRecyclePool;
    }

    @Override
    public RecyclerView.RecycledViewPool getWelfareRecyclePool() {
        RecyclerView.RecycledViewPool welfareRecyclePool = new RecyclerView.RecycledViewPool();
        // The literal 6 has the same value as TYPE_GAME_LIVE.
        welfareRecyclePool.setMaxRecycledViews(6, RECYCLE_MAX_SIZE);
        return welfareRecyclePool;
    }

    @Override
    public RecyclerView.RecycledViewPool getHeadLineRecyclePool() {
        RecyclerView.RecycledViewPool headLineRecyclePool = new RecyclerView.RecycledViewPool();
        // The literal 7 has no named constant in this class, so an adapter must use 7 itself for
        // this cap to take effect.
        headLineRecyclePool.setMaxRecycledViews(7, RECYCLE_MAX_SIZE);
        return headLineRecyclePool;
    }

    /**
     * 创建轮播图的数据
     */
    public List<String> _createBannerPreData() {
        // Returns a fresh mutable list with three fixed image addresses in insertion order, so
        // callers may change it without affecting later calls.
        List<String> bannerList = new ArrayList<>();
        bannerList.clear();

        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529643827&di=4b4997e420b4d1854410c92400ba1574&imgtype=jpg&er=1&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01e94a554988f20000007cc2f12a52.jpg%401280w_1l_2o_100sh.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=d9168a9d5bb51a3b6a5dfd11b8489074&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014471590fc7fda8012145502afb5c.jpg%402o.jpg");
        bannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=5439eb6dbb9aedcc0edb52f9fa72aecb&imgtype=0&src=http%3A%2F%2Fpic119.nipic.com%2Ffile%2F20161230%2F18336183_094613692036_2.jpg");
        return bannerList;
    }

    /**
     * 创建滚动广告的数据
     */
    public List<String> _createAdvPreData() {
        // Returns three fixed text lines in a new list, in the order they are added.
        List<String> advList = new ArrayList<>();
        advList.clear();
        advList.add("示例游戏集团~");
        advList.add("助力上海打造全球电竞之都~");
        advList.add("示例游戏暨CBEL发布会在沪举行~");
        return advList;
    }

    /**
     * 创建竞赛信息的时候
     */
    public List<MatchEntity> _createMatchPreData() {
        // The list holds exactly one MatchEntity._default() entry.
        List<MatchEntity> matchList = new ArrayList<>();
        matchList.clear();
        matchList.add(MatchEntity._default());
        return matchList;
    }

    /**
     * 关注或取消关注
     */
    @Override
    public void handleAttention(final Context context, MaterialDialog progressDialog, int gameId, String projectId, int vsId) {
        // The token is read at call time from LXApplication, so a token obtained after login is
        // used by the next call.
        mRxManager.add(mModelMeta.handleAttention(gameId, projectId, LXApplication.getInstance().getToken(), vsId)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<Boolean>(context, true, progressDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<Boolean> mData) {
                        // When the response has no data, the method returns without calling the
                        // view, so the view gets neither the success callback nor the failure
                        // toast.
                        if (mData.getData() == null) {
                            return;
                        }
                        mViewMeta.handleAttentionCallback(mData);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<Boolean> mData) {
                        // Failure shows only the string resource hint_failed_follow; the server
                        // response in mData is not shown.
                        mViewMeta.showToast(context.getString(R.string.hint_failed_follow));
                    }
                }));
    }

    /**
     * 进入(退出)队
     *
     * @param groupId (团队ID)
     */
    @Override
    public void joinedTeam(Context context, MaterialDialog progressDialog, String gameId, String groupId) {
        // The token is read at call time, and the resource ids gameId and groupId are passed
        // through unchanged.
        mRxManager.add(mModelMeta.joinedTeam(gameId, groupId, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, progressDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> mData) {
                        // A response that reaches the success hook but carries null data goes to
                        // the same error callback as a failure, so the view handles both with one
                        // path.
                        if (mData.getData() == null) {
                            mViewMeta.onJoinedTeamErrorCallback(mData);
                            return;
                        }
                        mViewMeta.onJoinedTeamCallback(mData);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> mData) {
                        mViewMeta.onJoinedTeamErrorCallback(mData);
                    }
                }));
    }

    @Override
    public void doLoginOut() {
        // Uses a plain DisposableSubscriber, so no progress dialog or shared response handling is
        // involved.
        mRxManager.add(mModelMeta.doLoginOut()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new DisposableSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean isOk) {
                        // Local user data is cleared only when the server returns true; false
                        // leaves the stored session in place.
                        if (!isOk) {
                            return;
                        }
                        LxDbHelper.getInstance().loginOut();//清除用户数据
                        // Replaces the in-memory user with an empty UserEntity, in addition to the
                        // database cleanup on the previous line.
                        LXBaseApplication.getInstance().setUserEntity(new UserEntity());//清除用户数据
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The view is told that logout finished both here and in onComplete, so
                        // the screen moves on whether or not the request succeeded or the local
                        // data was cleared.
                        mViewMeta.onLoginOutCallback();
                    }

                    @Override
                    public void onComplete() {
                        mViewMeta.onLoginOutCallback();
                    }
                }));
    }

    /**
     * 刷新精选赛程赛事
     */
    @Override
    public void refreshScheduleList(Context context) {
        // Uses the same arguments as the schedule source in refreshHomeList, so both paths ask for
        // the same list.
        mRxManager.add(mModelMeta.queryHomeSchedule(LXApplication.getInstance().getToken(), 2, 1)
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<ScheduleEntity>>(context) {
                    @Override
                    public void _handleSuccess(BaseEntity<List<ScheduleEntity>> mData) {
                        // Only a null wrapper is filtered; a wrapper whose data is null is still
                        // passed on, so refreshScheduleList must accept null.
                        if (mData == null) {
                            return;
                        }
                        mViewMeta.refreshScheduleList(mData.getData());
                    }

                    // Failures are dropped silently, and the view keeps whatever schedule list it
                    // already shows.
                    @Override
                    public void _handleFailure(BaseEntity<List<ScheduleEntity>> mData) {

                    }
                }));
    }

    /**
     * 刷新精选
     */
    @Override
    public void refreshHomeList(Context context) {

        // Login state is read once per call and chooses the team query; the match and schedule
        // sources are the same in both branches.
        if (LXApplication.getInstance().isLogin()) {
            final Flowable<BaseEntity<List<MatchEntity>>> mFlowableMatch = mModelMeta.queryHomeMatch(5, 1);
            final Flowable<BaseEntity<List<ScheduleEntity>>> mFlowableSchedule = mModelMeta.queryHomeSchedule(LXApplication.getInstance().getToken(), 2, 1);
            final Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> mFlowableTeam = mModelMeta.queryHomeTeamHasLogin(LXApplication.getInstance().getToken(), 8, 1);
            // zip waits for one item from each of the three sources before apply runs; an error
            // from any one source skips apply and goes to onError, so one failed section fails the
            // whole refresh.
            Flowable<HomeListEntity> mFlowableHome = Flowable.zip(mFlowableMatch, mFlowableSchedule, mFlowableTeam,
                    new Function3<BaseEntity<List<MatchEntity>>, BaseEntity<List<ScheduleEntity>>, BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>, HomeListEntity>() {
                        @Override
                        public HomeListEntity apply(BaseEntity<List<MatchEntity>> matchListEntity, BaseEntity<List<ScheduleEntity>> scheduleListEntity, BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> teamListEntity) throws Exception {
                            // Starts with empty lists, so each section that is skipped below
                            // reaches the view as an empty list rather than null.
                            HomeListEntity homeListEntity = new HomeListEntity();
                            // A section is filled only when its wrapper is non-null and its code
                            // equals ApiAlias.SUCCESS; for example, a match response with a
                            // non-success code leaves mMatchList empty while the other sections
                            // still fill.
                            if (matchListEntity == null) {
                                //Do Nothing
                            } else if (!matchListEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                //Do Nothing
                            } else {
                                // Null data with a success code counts as an empty list, so addAll
                                // never receives null.
                                homeListEntity.mMatchList.addAll(matchListEntity.getData() == null ? new ArrayList<MatchEntity>() : matchListEntity.getData());
                            }

                            if (scheduleListEntity == null) {
                                //Do Nothing
                            } else if (!scheduleListEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                //Do Nothing
                            } else {
                                homeListEntity.mScheduleList.addAll(scheduleListEntity.getData() == null ? new ArrayList<ScheduleEntity>() : scheduleListEntity.getData());
                            }

                            // In the logged-in branch the team response is checked for null only,
                            // not for the SUCCESS code. Any non-null entity's data is appended,
                            // with null data treated as an empty list.
                            if (teamListEntity == null) {
                                //Do Nothing
                            } else {
                                homeListEntity.mTeamList.addAll(teamListEntity.getData() == null ? new ArrayList<ChoiceTeamEntity.NotJoinBean>() : teamListEntity.getData());
                            }
                            return homeListEntity;
                        }
                    });

            // io_main() is applied after zip, so the combining in apply runs before the result is
            // handed to the subscriber.
            mRxManager.add(mFlowableHome
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new DisposableSubscriber<HomeListEntity>() {
                        @Override
                        public void onNext(HomeListEntity mData) {
                            if (mData == null) {
                                // Reports code 0 for a missing result, which differs from the
                                // CODE_REQUEST_ERROR used in onError, so the view can tell the two
                                // cases apart.
                                mViewMeta.onHomeListErrorCallback(0);
                                return;
                            }
                            // The order is matches, then schedules, then teams, and only after
                            // that the combined callback with the whole entity, so the section
                            // views are updated before onHomeListCallback runs.
                            mViewMeta.refreshHomeMatchList((mData.getMatchList()));
                            mViewMeta.refreshScheduleList(mData.getScheduleList());
                            mViewMeta.refreshTeamList(mData.getTeamList());
                            mViewMeta.onHomeListCallback(mData);
                        }

                        @Override
                        public void onError(Throwable t) {
                            // Any error from the three zipped sources, or from apply, ends up here
                            // with CODE_REQUEST_ERROR.
                            mViewMeta.onHomeListErrorCallback(CODE_REQUEST_ERROR);
                        }

                        @Override
                        public void onComplete() {
                            // Called only on normal completion, not after onError, so the view
                            // must end loading states in both callbacks.
                            mViewMeta.onHomeListCompleteCallback();
                        }
                    }));
        } else {
            final Flowable<BaseEntity<List<MatchEntity>>> mFlowableMatch = mModelMeta.queryHomeMatch(5, 1);
            // The token is read and sent even in the branch where the user is not logged in.
            final Flowable<BaseEntity<List<ScheduleEntity>>> mFlowableSchedule = mModelMeta.queryHomeSchedule(LXApplication.getInstance().getToken(), 2, 1);
            // The anonymous team query takes no token, unlike queryHomeTeamHasLogin in the other
            // branch.
            final Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> mFlowableTeam = mModelMeta.queryHomeTeamUnLogin(8, 1);
            Flowable<HomeListEntity> mFlowableHome = Flowable.zip(mFlowableMatch, mFlowableSchedule, mFlowableTeam,
                    new Function3<BaseEntity<List<MatchEntity>>, BaseEntity<List<ScheduleEntity>>, BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>, HomeListEntity>() {
                        @Override
                        public HomeListEntity apply(BaseEntity<List<MatchEntity>> matchListEntity, BaseEntity<List<ScheduleEntity>> scheduleListEntity, BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> homeTeamEntityBaseEntity) throws Exception {
                            HomeListEntity homeListEntity = new HomeListEntity();
                            if (matchListEntity == null) {
                                //Do Nothing
                            } else if (!matchListEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                //Do Nothing
                            } else {
                                homeListEntity.mMatchList.addAll(matchListEntity.getData() == null ? new ArrayList<MatchEntity>() : matchListEntity.getData());
                            }

                            if (scheduleListEntity == null) {
                                //Do Nothing
                            } else if (!scheduleListEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                //Do Nothing
                            } else {
                                homeListEntity.mScheduleList.addAll(scheduleListEntity.getData() == null ? new ArrayList<ScheduleEntity>() : scheduleListEntity.getData());
                            }

                            // Unlike the logged-in branch, the anonymous team response must also
                            // carry the SUCCESS code before its data is used.
                            if (homeTeamEntityBaseEntity == null) {
                                //Do Nothing
                            } else if (!homeTeamEntityBaseEntity.getCode().equals(ApiAlias.SUCCESS)) {
                                //Do Nothing
                            } else {
                                homeListEntity.mTeamList.addAll(homeTeamEntityBaseEntity.getData() == null ? new ArrayList<ChoiceTeamEntity.NotJoinBean>() : homeTeamEntityBaseEntity.getData());
                            }
                            return homeListEntity;
                        }
                    });

            // The subscriber below has the same callbacks and call order as in the logged-in
            // branch, so a change to one branch usually belongs in both.
            mRxManager.add(mFlowableHome
                    .compose(RxSchedulers.io_main())
                    .doOnNext(new Consumer<HomeListEntity>() {
                        @Override
                        public void accept(HomeListEntity homeEntity) throws Exception {
                        }
                    })
                    .subscribeWith(new DisposableSubscriber<HomeListEntity>() {
                        @Override
                        public void onNext(HomeListEntity mData) {
                            if (mData == null) {
                                mViewMeta.onHomeListErrorCallback(0);
                                return;
                            }
                            mViewMeta.refreshHomeMatchList((mData.getMatchList()));
                            mViewMeta.refreshScheduleList(mData.getScheduleList());
                            mViewMeta.refreshTeamList(mData.getTeamList());
                            mViewMeta.onHomeListCallback(mData);
                        }

                        @Override
                        public void onError(Throwable t) {
                            mViewMeta.onHomeListErrorCallback(CODE_REQUEST_ERROR);
                        }

                        @Override
                        public void onComplete() {
                            mViewMeta.onHomeListCompleteCallback();
                        }
                    }));
        }
    }

    /**
     * 刷新精选战队
     */
    @Override
    public void refreshTeamList(Context context) {
        // Picks the team query by login state at call time, with the same arguments
        // refreshHomeList uses for its team source.
        if (LXApplication.getInstance().isLogin()) {
            mRxManager.add(mModelMeta.queryHomeTeamHasLogin(LXApplication.getInstance().getToken(), 8, 1)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new LxBaseSubscriber<List<ChoiceTeamEntity.NotJoinBean>>(context) {
                        @Override
                        public void _handleSuccess(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> mData) {

                            // Null data is sent to the error callback along with the response, so
                            // the view can read its code or message.
                            if (mData.getData() == null) {
                                mViewMeta.onRefreshTeamListErrorCallback(mData);
                                return;
                            }
                            // Only the list itself is passed on; the wrapper's code is not checked
                            // here.
                            mViewMeta.onRefreshTeamListCallback(mData.getData());
                        }

                        @Override
                        public void _handleFailure(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> mData) {
                            mViewMeta.onRefreshTeamListErrorCallback(mData);
                        }
                    }));
        } else {

            // The anonymous path sends no token, and its callbacks match the logged-in path one
            // for one.
            mRxManager.add(mModelMeta.queryHomeTeamUnLogin(8, 1)
                    .compose(RxSchedulers.io_main())
                    .subscribeWith(new LxBaseSubscriber<List<ChoiceTeamEntity.NotJoinBean>>(context) {
                        @Override
                        public void _handleSuccess(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> mData) {

                            // Null data is treated here the same way as in the logged-in branch.
                            if (mData.getData() == null) {
                                mViewMeta.onRefreshTeamListErrorCallback(mData);
                                return;
                            }
                            mViewMeta.onRefreshTeamListCallback(mData.getData());
                        }

                        @Override
                        public void _handleFailure(BaseEntity<List<ChoiceTeamEntity.NotJoinBean>> mData) {
                            // Failures go to the same callback as null data, so the view does not
                            // need to tell the two apart.
                            mViewMeta.onRefreshTeamListErrorCallback(mData);
                        }
                    }));
        }
    }
}
