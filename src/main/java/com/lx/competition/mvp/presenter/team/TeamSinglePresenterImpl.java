/*
 * Presenter for a single-category team list that makes two server calls through the model: the
 * list query and the join request, each with the application's current token. Each call goes
 * through the io_main scheduler transformer and is registered with the RX manager. Its result
 * reaches the view through its own subscriber.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.mvp.contract.team.TeamSingleListContract;

@LxStatus(value = "单分类列表.")
public class TeamSinglePresenterImpl extends TeamSingleListContract.Presenter {

    public TeamSinglePresenterImpl() {
    }

    @Override
    public void queryTeamList(final Context context, int group_id, int group_type, int match_game_id) {
        // The token is fetched on each call and passed second, between the group id and the group
        // type.
        mRxManager.add(mModelMeta.queryTeamList(group_id, LXApplication.getInstance().getToken(), group_type,match_game_id)
                .compose(RxSchedulers.<BaseEntity<TeamListEntity>>io_main())
                .subscribeWith(new TeamSinglePresenterImpl$1(this, context, true)));
    }

    @Override
    public void joinedTeam(Context context, MaterialDialog progressDialog, String group_id, String team_id) {
        mRxManager.add(mModelMeta.joinedTeam(group_id, team_id, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new TeamSinglePresenterImpl$2(this, context, true, progressDialog)));
    }
}
