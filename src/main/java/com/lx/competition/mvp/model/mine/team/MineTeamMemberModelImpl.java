/*
 * Model for the team-member screen. Most methods hand their arguments positionally to the team
 * service. The captain check goes to the match service, and the share lookup goes to the share
 * service. The join and share methods instead build a string map.
 */
package com.lx.competition.mvp.model.mine.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.mine.team.MineTeamMemberContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MineTeamMemberModelImpl implements MineTeamMemberContract.Model {
    @Override
    public Flowable<BaseEntity<Boolean>> isCaptain(String token, int gameId) {
        // The captain check is keyed by game id, not group id, and goes through the match service.
        return LXApiClient.getInstance().getIMatchService().judgeIsCaptain(token, gameId);
    }

    @Override
    public Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String token, int groupId) {
        return LXApiClient.getInstance().getITeamService().queryTeammateList(token, groupId);
    }

    @Override
    public Flowable<BaseEntity<String>> operateTeammate(String token, int uid, int groupId, int status) {
        // The uid comes before groupId here, but fireMember and changeRole take groupId first.
        // Because arguments are positional, swapping them would act on the wrong member or team.
        return LXApiClient.getInstance().getITeamService().operateTeammate(token, uid, groupId, status);
    }

    @Override
    public Flowable<BaseEntity<String>> changeRole(String token, int groupId, int uid, int roleId) {
        return LXApiClient.getInstance().getITeamService().changeRole(token, groupId, uid, roleId);
    }

    @Override
    public Flowable<BaseEntity<String>> changeCaptain(String token, int group_id, int new_captain_playerId) {
        // The new captain is named by a player id passed as the third argument.
        return LXApiClient.getInstance().getITeamService().changeCaptain(token, group_id, new_captain_playerId);
    }

    @Override
    public Flowable<BaseEntity<String>> fireMember(String token, int groupId, int uid) {
        return LXApiClient.getInstance().getITeamService().fireMember(token, groupId, uid);
    }

    @Override
    public Flowable<BaseEntity<String>> joinedTeam(String gameId, String groupId, String token) {
        // Same request as MineTeamInfoModelImpl.joinedTeam, with ids kept as strings.
        HashMap<String, String> params = new HashMap<>();
        params.put("game_id", gameId);
        params.put("group_id", groupId);
        params.put("token", token);

        return LXApiClient.getInstance().getITeamService().joinedTeam(params);
    }

    @Override
    public Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String shareId) {
        HashMap<String, String> params = new HashMap<>();
        // mod and platform are fixed (platform is the string "1"), so only the token and share id
        // change between calls.
        params.put("token", token);
        params.put("mod", "inviteMember");
        params.put("platform", String.valueOf(1));
        params.put("share_id", shareId);
        return LXApiClient.getInstance().getIShareService().queryShareParams(params);
    }
}
