/*
 * Supplies the data for the invite room screen. Two calls pass straight through to the match
 * service of the shared API client and return its Flowable unchanged. queryViewPagerItem builds
 * the tab pages locally. Each page pairs a Bundle with the fragment class and title found at the
 * same index in the ConstantV3 invite-room arrays, so the length of the title array sets the page
 * count.
 */
package com.lx.competition.mvp.model.match.invite;

import android.os.Bundle;

import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.mvp.contract.match.invite.InviteRoomContract;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

public class InviteRoomModelImpl implements InviteRoomContract.Model {
    @Override
    public Flowable<BaseEntity<InviteEntity>> queryRoomInfo(String vsId, String token) {
        return LXApiClient.getInstance().getIMatchService().queryInviteRoomInfo(vsId, token);
    }

    @Override
    public Flowable<BaseEntity<String>> doPrepareByPrimary(String token, int roomId) {
        return LXApiClient.getInstance().getIMatchService().doPrepareByPrimary(token, roomId);
    }

    @Override
    public Flowable<List<ViewPagerItem>> queryViewPagerItem(int teamId, String roomId, String projectName, String rule) {
        List<ViewPagerItem> pagerItemList = new ArrayList<>();
        int index = 0;
        // The loop also reads Classes_Invite_Room_Match by the same index, so that array must be
        // at least as long as the title array or an ArrayIndexOutOfBoundsException is thrown.
        int size = ConstantV3.Title_Invite_Room_Match.length;
        while (index < size) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", index);
            // The first page shows the room, the others get the rule text
            if (index == 0) {
                bundle.putString("com.lx.competition.app.fun_match_room_id", roomId);
                bundle.putString("com.lx.competition.app.fun_match_room_name", projectName);
            } else {
                bundle.putString("com.lx.competition.invite_room_rule", rule);
            }
            // The page id string is the index itself, for example "0" for the room page and "1"
            // for the first rule page.
            ViewPagerItem pagerItem = new ViewPagerItem(bundle,
                    String.valueOf(index),
                    ConstantV3.Classes_Invite_Room_Match[index],
                    ConstantV3.Title_Invite_Room_Match[index]);
            pagerItemList.add(pagerItem);
            index++;
        }
        // Emits the finished list once and completes; nothing here touches the network.
        return Flowable.just(pagerItemList);
    }
}
