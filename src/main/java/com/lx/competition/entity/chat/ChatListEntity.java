package com.lx.competition.entity.chat;

import java.util.List;
import java.util.Map;

/**
 * One page of a channel's posts (channels/{id}/posts): the post ids in order, newest first, and
 * the posts by id.
 */
public class ChatListEntity {

    /**
     * posts is a Map and carries no display order; walk order and look each id up in posts.
     */
    private List<String> order;
    private Map<String, Info> posts;

    public List<String> getOrder() {
        return order;
    }

    public Map<String, Info> getPosts() {
        return posts;
    }

    /**
     * One post: the same shape as the post {@link ChatMsgEntity} the send call returns, and the
     * one the chat socket pushes.
     */
    public static class Info extends ChatMsgEntity {
    }
}
