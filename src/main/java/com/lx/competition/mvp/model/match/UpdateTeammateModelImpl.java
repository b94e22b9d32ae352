/*
 * Changes the teammates of an existing sign-up and supports the screen that does it by fetching
 * the user's teammate list and pending matches. The update body mirrors the sign-up request but
 * identifies the entry by enroll_id instead of player_type. It takes an optional invite code and
 * player-id list, and the token is added after logging. Both queries pass their arguments straight
 * to the team and match services.
 */
package com.lx.competition.mvp.model.match;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IMatchService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.match.UpdateTeammateContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateTeammateModelImpl implements UpdateTeammateContract.Model {
    @Override
    public Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(String token, int game_id, int project_id) {
        return LXApiClient.getInstance().getITeamService().queryTeammateList(token, game_id, project_id);
    }

    @Override
    public Flowable<BaseEntity<String>> updateSignUpInfo(String token, int groupId, String enrollId,
                                                         int projectId, List<TeammateEntity> teammateList, String inviteCode) {

        // A JSONException from any put is only printed, and the update is still sent with the
        // fields added before it.
        JSONObject params = new JSONObject();
        try {
            params.put("group_id", groupId);

            // enroll_id is sent as the string passed in, while the group and project ids go as
            // JSON numbers.
            params.put("enroll_id", enrollId);

            params.put("project_id", projectId);

            if (TextUtils.isEmpty(inviteCode)) {
                //DO NOTHING
            } else {
                params.put("code", inviteCode);
            }

            // With a null or empty list, no "list" key is sent at all. For example, one teammate
            // with player id 5 gives "list":[{"player_id":5}].
            if (teammateList != null && !teammateList.isEmpty()) {
                //多人团队报名
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < teammateList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // A teammate that fails to serialize is left out of the array, and the loop
                    // goes on with the rest.
                    try {
                        TeammateEntity teammateEntity = teammateList.get(i);
                        jsonObject.put("player_id", teammateEntity.getPlayerId());
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                params.put("list", jsonArray);

            }

            // logged before the token is added so it stays out of the log
            LogUtils.i("--->  ".concat(params.toString()));

            params.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMatchService service = LXApiClient.getInstance().getIMatchService();
        // The object is sent as an application/json body to updateSignUpTeammate, and that call's
        // Flowable is returned as is.
        return service.updateSignUpTeammate(RequestBody.create(MediaType.parse("application/json"), params
                .toString()));
    }

    @Override
    public Flowable<BaseEntity<List<MatchPendingEntity>>> queryMinePendingMatchList(String token) {
        return LXApiClient.getInstance().getIMatchService().queryPendingList(token);
    }
}
