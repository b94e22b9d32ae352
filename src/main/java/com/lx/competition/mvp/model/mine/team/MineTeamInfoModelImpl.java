/*
 * Model for the team-info screen. It forwards detail, exit, description, notice and join requests
 * to the team service. The first two pass arguments positionally, while the last three build a
 * string map. The change-description and change-notice calls send identical keys and differ only
 * in which service method receives them.
 */
package com.lx.competition.mvp.model.mine.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.TeamDetailEntity;
import com.lx.competition.mvp.contract.mine.team.MineTeamInfoContract;

import io.reactivex.Flowable;

import java.util.HashMap;

public class MineTeamInfoModelImpl implements MineTeamInfoContract.Model {
    @Override
    public Flowable<BaseEntity<TeamDetailEntity>> queryTeamDetail(int group_id, String token) {
        // The group id comes before the token here, while exitTeam takes the token first, so
        // callers must keep each signature's order.
        return LXApiClient.getInstance().getITeamService().queryTeamDetail(group_id, token);
    }

    @Override
    public Flowable<BaseEntity<String>> exitTeam(String token, int groupId) {
        return LXApiClient.getInstance().getITeamService().exitTeam(token, groupId);
    }

    @Override
    public Flowable<BaseEntity<String>> changeDesc(String token, int groupId, String msg) {
        // The int group id is turned into a string. msg is sent as given, with no length or empty
        // check in this method.
        HashMap<String, String> params = new HashMap<>();
        params.put("group_id", String.valueOf(groupId));
        params.put("msg", msg);
        params.put("token", token);
        return LXApiClient.getInstance().getITeamService().changeDesc(params);
    }

    @Override
    public Flowable<BaseEntity<String>> changeNotice(String token, int groupId, String msg) {
        // The map is built the same way as in changeDesc. Only the target endpoint differs.
        HashMap<String, String> params = new HashMap<>();
        params.put("group_id", String.valueOf(groupId));
        params.put("msg", msg);
        params.put("token", token);
        return LXApiClient.getInstance().getITeamService().changeNotice(params);
    }

    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        // Ids arrive as strings and are put in unconverted. MineTeamMemberModelImpl builds the
        // same map for its own join call.
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("group_id", groupId);
        params.put("token", token);

        return LXApiClient.getInstance().getITeamService().joinedTeam(params);
    }
}
