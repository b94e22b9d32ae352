package com.lx.competition.entity.chat;

/**
 * A member of a chat channel who is online now (channels/{id}/members), shown with the avatar
 * and nick name of its user_info.
 */
public class ChatMemberEntity {

    /**
     * Reuses the post's user info type; null if the member comes without user_info.
     */
    private ChatMsgEntity.UserInfoBean user_info;

    public ChatMsgEntity.UserInfoBean getUser_info() {
        return user_info;
    }
}
