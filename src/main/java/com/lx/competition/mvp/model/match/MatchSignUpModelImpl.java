/*
 * Builds the request for a match sign-up and the query for invite share parameters, passes each to
 * the shared API client and returns the service's Flowable unchanged. The sign-up body carries the
 * group, player type and project ids and the token. It adds an invite code only when one is given,
 * and a list of player ids for team entries. A private helper builds the same kind of player-id
 * array from a teammate list and skips null entries.
 */
package com.lx.competition.mvp.model.match;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IMatchService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.mvp.contract.match.MatchSignUpContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MatchSignUpModelImpl implements MatchSignUpContract.Model {

    @Override
    public Flowable<BaseEntity<String>> submitSignUpInfo(String token, int groupId, int playerType,
                                                         int projectId, List<TeammateEntity> teammateList, String inviteCode) {

        // The outer try covers every put, and a JSONException is only printed, so the request is
        // still sent with whatever fields were added before the failure.
        JSONObject params = new JSONObject();
        try {
            params.put("group_id", groupId);

            params.put("player_type", playerType);

            params.put("project_id", projectId);

            // A null or empty invite code leaves the "code" key out entirely rather than sending
            // an empty value.
            if (TextUtils.isEmpty(inviteCode)) {
                //DO NOTHING
            } else {
                params.put("code", inviteCode);
            }

            // A null or empty list means a solo entry, and no "list" key is sent. For example,
            // teammates with player ids 7 and 9 give "list":[{"player_id":7},{"player_id":9}].
            if (teammateList != null && !teammateList.isEmpty()) {
                //多人团队报名
                JSONArray jsonArray = new JSONArray();
                for (int i = 0; i < teammateList.size(); i++) {
                    JSONObject jsonObject = new JSONObject();
                    // This inner try means a teammate that fails to serialize is left out of the
                    // array, while the others are still sent.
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
        // The whole JSONObject is sent as an application/json body, and the service's Flowable is
        // returned as is.
        return service.submitSignUpInfo(RequestBody.create(MediaType.parse("application/json"), params.toString()));
    }

    @Override
    public Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String shareId) {
        // The share query is a string map in which mod is fixed to "inviteMember" and platform to
        // "1"; only the token and share id vary.
        HashMap<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("mod", "inviteMember");
        params.put("platform", String.valueOf(1));
        params.put("share_id", shareId);

        return LXApiClient.getInstance().getIShareService().queryShareParams(params);
    }

    /**
     * Returns null, not an empty array, for null or empty input. Null entries are skipped, so the
     * array can be shorter than the list, e.g. [a, null, b] gives two items.
     */
    private JSONArray transformFromList(List<TeammateEntity> list) throws JSONException {
        if (list == null || list.isEmpty())
            return null;

        JSONArray params = new JSONArray();
        for (int i = 0; i < list.size(); i++) {
            TeammateEntity teammateEntity = list.get(i);
            if (teammateEntity == null)
                continue;
            JSONObject itemJson = new JSONObject();
            itemJson.put("player_id", teammateEntity.getPlayerId());
            params.put(itemJson);
        }
        LogUtils.i("params->>>".concat(params.toString()));
        return params;
    }
}
