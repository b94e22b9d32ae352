/*
 * Validates invite codes, enrolls the user in a personal match and loads game details. Each call
 * hands its parameters to the match service and returns that service's Flowable unchanged.
 */
package com.lx.competition.mvp.model.match;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.contract.match.MatchSignUpKnowContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public class MatchSignUpKnowModelImpl implements MatchSignUpKnowContract.Model {

    @Override
    public Flowable<BaseEntity<InviteCodeEntity>> queryInviteCode(String code, String token) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .validateInviteCode(code, token);
    }

    @Override
    public Flowable<BaseEntity<String>> enrollPersonalMatch(String token, int project_id, String code) {
        // project_id is sent as a string, while the token goes in as given, even if empty.
        HashMap<String, String> map = new HashMap<>();
        map.put("token", token);
        map.put("project_id", String.valueOf(project_id));
        // A null or empty code leaves the "code" key out, so enrolling without an invite sends
        // only the token and project_id.
        if (TextUtils.isEmpty(code)) {
        } else {
            map.put("code", code);
        }
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .enrollByPersonalMatch(map);
    }

    /**
     * Unlike the game-info query on the detail page, this request also carries project_id.
     */
    @Override
    public Flowable<BaseEntity<List<GameInfoEntity>>> queryMatchDetail(int match_id, int game_id, int project_id) {
        return LXApiClient.getInstance()
                          .getIMatchService()
                          .queryGameDetailList(match_id, game_id, project_id);
    }
}
