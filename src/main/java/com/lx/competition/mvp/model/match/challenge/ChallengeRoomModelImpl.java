/*
 * Backs a challenge room by loading room details, joining the room, marking the player ready and
 * fetching share settings through the network services. It also builds the room's pager pages from
 * room info that has already been loaded. The page builder reads that room info for its first
 * page, so it needs a non-null room info bean.
 */
package com.lx.competition.mvp.model.match.challenge;

import android.os.Bundle;

import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChallengeRoomModelImpl implements ChallengeRoomContract.Model {
    @Override
    public Flowable<BaseEntity<ChallengeRoomEntity>> queryRoomDetail(int roomId, String token) {
        return LXApiClient.getInstance().getIMatchService().queryRoomInfo(roomId , token);
    }

    @Override
    public Flowable<BaseEntity<String>> joinChallengeRoom(int roomId, String token) {
        HashMap<String, String> params = new HashMap<>();
        // Joining is sent as a string map, so the numeric room id becomes text; room 42 is sent as
        // "42".
        params.put("room_id", String.valueOf(roomId));
        params.put("token", token);
        return LXApiClient.getInstance().getIMatchService().joinChallengeRoom(params);
    }

    @Override
    public Flowable<BaseEntity<String>> prepareChallengeMatch(String token, int roomId) {
        return LXApiClient.getInstance().getIMatchService().prepareChallengeMatch(token, roomId);
    }

    @Override
    public Flowable<List<ViewPagerItem>> queryViewPagerItem(ChallengeRoomEntity.RoomInfoBean data, boolean isChellenge) {

        List<ViewPagerItem> viewPagerList = new ArrayList<>();

        // The page count, classes and titles come from two parallel arrays read at the same
        // position. The class array must be at least as long as the title array, or the loop goes
        // out of bounds.
        for(int i =0; i< ConstantV3.Title_Challenge_Personal_Room.length ; i++){
            Bundle bundle = new Bundle();
            // Position 0 carries the chat room id, the room name and the challenge flag. Position
            // 2 gets an empty rule string, and every other position gets the whole room info bean.
            if(i == 0){
                bundle.putString("com.lx.competition.app.fun_match_room_id", data.getChat_room_id());
                bundle.putString("com.lx.competition.app.fun_match_room_name", data.getRoom_name());
                bundle.putBoolean("com.lx.competition.app.is_chellenge", isChellenge);
            }else if(i == 2){
                bundle.putString("com.lx.competition.invite_room_rule", "");
            }
            else {
                bundle.putSerializable("com.lx.competition.challenge_room_params", data);
            }

            viewPagerList.add(
                    new ViewPagerItem(bundle,
                            String.valueOf(i),
                            ConstantV3.Classes_Challenge_Personal_Room[i],
                            ConstantV3.Title_Challenge_Personal_Room[i]));
        }
        return Flowable.just(viewPagerList);
    }

    @Override
    public Flowable<BaseEntity<ShareEntity>> querySharePrams(String token, String shareId) {

        HashMap<String ,String> params = new HashMap<>();
        params.put("token", token);
        params.put("mod","match");
        // Share settings are requested for the match module on platform 1, with every value sent
        // as text.
        params.put("platform",String.valueOf(1));
        params.put("share_id",shareId);
        return LXApiClient.getInstance().getIShareService().queryShareParams(params);
    }
}
