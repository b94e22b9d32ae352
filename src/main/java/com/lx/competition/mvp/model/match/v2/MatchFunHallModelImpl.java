/*
 * Serves the fun match hall. initializeItem builds the hall's tab pages locally, and the other
 * three calls forward to the match service. Each page is a Bundle paired with the fragment class
 * and title at the same index in the ConstantV2 hall arrays, so the title array sets the page
 * count. startSignUp and submitOrder turn their int ids into strings because the service takes
 * String maps.
 */
package com.lx.competition.mvp.model.match.v2;

import android.os.Bundle;

import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchStatus;
import com.lx.competition.mvp.contract.match.v2.MatchFunHallContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MatchFunHallModelImpl implements MatchFunHallContract.Model {
    @Override
    public Flowable<List<ViewPagerItem>> initializeItem(final String matchAdvImg, final String projectName, final String gameKey, final int gameId, final int matchId) {
        // The list is filled in an instance initializer of an anonymous ArrayList subclass. Here
        // add() is the list's own method, and the parameters must be final to be read inside it.
        List<ViewPagerItem> itemList = new ArrayList<ViewPagerItem>() {
            {
                int index = 0;
                int size = ConstantV2.MATCH_FUN_HALL_INDICATOR_TITLE.length;
                while (index < size) {
                    Bundle bundle = new Bundle();
                    // Only the first page gets the advert image and project name. Every page gets
                    // the index, game key, game id and match id.
                    if (index == 0) {
                        bundle.putString("com.lx.competition.app.fun_match_adv_img", matchAdvImg);
                        bundle.putString("com.lx.competition.app.fun_match_project_name", projectName);
                    }
                    bundle.putInt("com.lx.competition.app.list.bundle", index);
                    bundle.putString("com.lx.competition.app.fun_match_game_key", gameKey);
                    bundle.putInt("com.lx.competition.app.fun_match_game_id", gameId);
                    bundle.putInt("com.lx.competition.app.fun_match_match_id", matchId);
                    // Pages after the second are record lists; the third shows all, the later ones only the user's
                    if (index > 1) {
                        // For example, index 2 stores false and index 3 stores true; pages 0 and 1
                        // carry no is_mine flag at all.
                        boolean isMine = index != 2;
                        bundle.putBoolean("com.lx.competition.app.fun_match_is_mine", isMine);
                    }
                    ViewPagerItem pagerItem = new ViewPagerItem(bundle, String.valueOf(index), ConstantV2.MATCH_FUN_HALL_INDICATOR_CLASSES[index], ConstantV2.MATCH_FUN_HALL_INDICATOR_TITLE[index]);
                    add(pagerItem);
                    index++;
                }
            }
        };
        return Flowable.just(itemList);
    }

    @Override
    public Flowable<BaseEntity<MatchStatus>> queryMatchStatus(String token, int gameId, int matchId) {
        return LXApiClient.getInstance().getIMatchService().queryMatchStatus(token, gameId, matchId);
    }

    @Override
    public Flowable<BaseEntity<String>> startSignUp(int mp_id, int project_id, int game_id, String gameKey, String token) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mp_id", String.valueOf(mp_id));
        // The project_id argument is sent under the match_id key.
        map.put("match_id", String.valueOf(project_id));
        map.put("game_id", String.valueOf(game_id));
        map.put("game_key", gameKey);
        map.put("access_token", token);
        return LXApiClient.getInstance().getIMatchService().startSignUp(map);
    }

    @Override
    public Flowable<BaseEntity<String>> submitOrder(int mp_id, String token) {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("mp_id", String.valueOf(mp_id));
        paramsMap.put("access_token", token);
        // The order goes through the service's submitResult call with only mp_id and the token.
        return LXApiClient.getInstance().getIMatchService().submitResult(paramsMap);
    }
}
