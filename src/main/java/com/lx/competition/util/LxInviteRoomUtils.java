/*
 * Works out whose result currently stands in a challenge room or an invite room: both overloads
 * take this side's and the other side's entry from match_result by is_left, then share _judgeToken
 * to turn the confirmation time and who has submitted into an ExamineToken carrying
 * auto_close_time. The returned pair holds that token and a submitted result, this side's first.
 */
package com.lx.competition.util;

import android.util.Pair;

import com.lx.competition.core.alias.ExamineToken;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.match.invite.InviteEntity;

import java.util.Map;

/**
 * 对战房间的结果判定
 * 房间的 match_result 以提交方("left"/"right")为键保存比分结果
 */
public class LxInviteRoomUtils {

    private static final String SIDE_LEFT = "left";
    private static final String SIDE_RIGHT = "right";

    /**
     * 约战房间: 判定结果由谁提交。没有任何结果时返回 null
     * 客服已确认(confirm_time 不为 0)为 Custom_Service，否则自己一方已提交为 Mine，只有对方提交为 Other；
     * 令牌的时间为审核截止时间(auto_close_time)
     */
    public static Pair<ExamineToken, ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean> _validateIfComplete(
            ChallengeRoomEntity.RoomInfoBean roomInfo) {
        if (roomInfo == null || roomInfo.getMap() == null) {
            return null;
        }
        ChallengeRoomEntity.RoomInfoBean.MapBean map = roomInfo.getMap();
        Map<String, ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean> result = map.getMatch_result();
        if (result == null || result.isEmpty()) {
            return null;
        }
        // is_left picks the keys: true reads "left" as mine and "right" as other, false swaps
        // them.
        ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean mine = result.get(roomInfo.isIs_left() ? SIDE_LEFT : SIDE_RIGHT);
        ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean other = result.get(roomInfo.isIs_left() ? SIDE_RIGHT : SIDE_LEFT);
        ExamineToken token = _judgeToken(map.getConfirm_time(), mine != null, other != null, map.getAuto_close_time());
        // This side's result is preferred; the other side's is returned only when this side has
        // none.
        return new Pair<>(token, mine != null ? mine : other);
    }

    /**
     * 比赛房间: 判定规则同约战房间
     */
    public static Pair<ExamineToken, InviteEntity.RoomInfoBean.MapBean.ManageBean> _validateIfComplete(
            InviteEntity.RoomInfoBean roomInfo) {
        if (roomInfo == null || roomInfo.getMap() == null) {
            return null;
        }
        InviteEntity.RoomInfoBean.MapBean map = roomInfo.getMap();
        Map<String, InviteEntity.RoomInfoBean.MapBean.ManageBean> result = map.getMatch_result();
        if (result == null || result.isEmpty()) {
            return null;
        }
        InviteEntity.RoomInfoBean.MapBean.ManageBean mine = result.get(roomInfo.isIs_left() ? SIDE_LEFT : SIDE_RIGHT);
        InviteEntity.RoomInfoBean.MapBean.ManageBean other = result.get(roomInfo.isIs_left() ? SIDE_RIGHT : SIDE_LEFT);
        ExamineToken token = _judgeToken(map.getConfirm_time(), mine != null, other != null, map.getAuto_close_time());
        return new Pair<>(token, mine != null ? mine : other);
    }

    private static ExamineToken _judgeToken(long confirmTime, boolean hasMine, boolean hasOther, long examineEndTime) {
        ExamineToken token;
        // Unknown is reached only when match_result has entries but none under "left" or "right",
        // since both callers return null for an empty map.
        if (!hasMine && !hasOther) {
            token = ExamineToken.Unknown;
        } else if (confirmTime > 0) {
            token = ExamineToken.Custom_Service;
        } else if (hasMine) {
            token = ExamineToken.Mine;
        } else {
            token = ExamineToken.Other;
        }
        // setTime acts on the object the ExamineToken constant refers to, so every holder of that
        // constant sees the time from the latest call.
        token.setTime(examineEndTime);
        return token;
    }
}
