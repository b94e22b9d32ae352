/*
 * Presenter for the all-teams screen: it loads match tabs, turns tabs into ViewPager pages and
 * checks whether the user's joined teams include a given game. Requests come from mModelMeta, pass
 * through RxSchedulers.io_main and are registered in mRxManager. Results reach the view through
 * mViewMeta, partly via the subscriber classes AllTeamPresenterImpl$1 and AllTeamPresenterImpl$5.
 * flatViewPagerItemList takes the same MatchTabEntity list type that queryMatchTabList delivers to
 * the view.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.team.AllTeamContract;
import com.lx.competition.ui.fragment.team.TeamSingleFragment;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.reactivestreams.Publisher;

/**
 * 全部战队
 **/
public class AllTeamPresenterImpl extends AllTeamContract.Presenter {

    @Override
    public void queryMatchTabList(Context context) {
        // Registering the subscription with mRxManager keeps it with the presenter's other
        // requests, and the subscriber reports either the tabs or an error to the view.
        mRxManager.add(mModelMeta.getMatchTabList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new AllTeamPresenterImpl$1(this, context))
        );
    }

    @Override
    public void flatViewPagerItemList(List<MatchTabEntity> matchTabList) {
        // The list is built inside a Flowable so that the build goes through RxSchedulers.io_main
        // before onViewPagerItemListCallback receives it.
        Flowable.just(matchTabList)
                .flatMap(new Function<List<MatchTabEntity>, Publisher<List<ViewPagerItem>>>() {
                    @Override
                    public Publisher<List<ViewPagerItem>> apply(List<MatchTabEntity> matchTabList) throws Exception {
                        List<ViewPagerItem> viewPagerItemList = new ArrayList<>();
                        for (int i = 0; i < matchTabList.size(); i++) {
                            MatchTabEntity tabEntity = matchTabList.get(i);
                            Bundle bundle = new Bundle();
                            // Each page carries its tab id under this bundle key and uses its list
                            // position as a string tag. For example, tabs [id 5 "A", id 9 "B"]
                            // give TeamSingleFragment pages with tags "0" and "1", ids 5 and 9 and
                            // titles A and B.
                            bundle.putInt("com.lx.competition.app.list.bundle", tabEntity.getId());
                            ViewPagerItem pagerItem = new ViewPagerItem(bundle, String.valueOf(i), TeamSingleFragment.class, tabEntity.getName());
                            viewPagerItemList.add(pagerItem);
                        }

                        return Flowable.just(viewPagerItemList);
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribe(new Consumer<List<ViewPagerItem>>() {
                    @Override
                    public void accept(List<ViewPagerItem> viewPagerItemList) throws Exception {
                        mViewMeta.onViewPagerItemListCallback(viewPagerItemList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @Override
    public void queryTeamList(Context context, MaterialDialog mDialog, int gameId, String gameName) {
        // Fetches the teams the logged-in user has joined, using the token from LXApplication. The
        // response is mapped to a Boolean that is true when none of those teams belongs to gameId.
        mRxManager.add(mModelMeta.queryTeamHasLoginList(LXApplication.getInstance().getToken())
                .map(new Function<BaseEntity<ChoiceTeamEntity>, BaseEntity<Boolean>>() {
                    @Override
                    public BaseEntity<Boolean> apply(BaseEntity<ChoiceTeamEntity> baseEntity) throws Exception {
                        // A null response or payload yields ApiAlias.FAILURE with data true, so
                        // the subscriber still gets a non-null Boolean.
                        if (baseEntity == null || baseEntity.getData() == null) {
                            return new BaseEntity<>(ApiAlias.FAILURE, "", true);
                        }
                        // Either the literal "success" or ApiAlias.SUCCESS counts as success; any
                        // other code maps to "fail" with data false.
                        if (!(TextUtils.equals(baseEntity.getCode(), "success") || TextUtils.equals(baseEntity.getCode(), ApiAlias.SUCCESS))) {
                            return new BaseEntity<>("fail", "", false);
                        }

                        // Starts true and flips to false at the first non-null join entry whose
                        // game_id equals gameId, while a null or empty join list leaves it true.
                        // For example, gameId 3 with joins for games 1 and 3 gives false, and
                        // joins for games 1 and 2 give true.
                        boolean hashLogin = true;
                        List<ChoiceTeamEntity.JoinBean> joinBeanList = baseEntity.getData().getJoin();
                        if (joinBeanList != null) {
                            for (int i = 0, size = joinBeanList.size(); i < size; i++) {
                                ChoiceTeamEntity.JoinBean joinBean = joinBeanList.get(i);
                                if (joinBean == null)
                                    continue;

                                if (joinBean.getGame_id() == gameId) {
                                    hashLogin = false;
                                    break;
                                }
                            }
                        }
                        return new BaseEntity<>(ApiAlias.SUCCESS, "", hashLogin);
                    }
                })
                .compose(RxSchedulers.io_main())
                .subscribeWith(new AllTeamPresenterImpl$5(this, context, true, mDialog, gameId, gameName))
        );
    }
}
