/*
 * Describes the chat calls: a login that posts a credential map, then member listing, paged
 * history and message posting for one channel, all tagged chat. Unlike the other services here,
 * responses map straight to chat entities without BaseEntity. The token travels in an
 * Authorization header rather than as a query parameter.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.entity.chat.ChatMsgEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IChatService {


    @Headers("Silence-Lx-Api:chat")
    @GET("mmt/channels/{channel_id}/members")
    Flowable<List<ChatMemberEntity>> queryOnLineMemberList(@Header("Authorization") String token,
                                                          @Path("channel_id") String channel_id);


    /**
     * Retrofit puts channel_id into the path, so a null channel id fails before anything is sent.
     * page and per_page are passed through unchanged.
     */
    @Headers("Silence-Lx-Api:chat")
    @GET("mmt/channels/{channel_id}/posts")
    Flowable<ChatListEntity> queryChatList(@Header("Authorization") String token,
                                           @Path("channel_id") String channel_id,
                                           @Query("page") int pageNo, @Query("per_page") int pageSize);

    /**
     * This is the only call here without an Authorization header, so it can run before a token is
     * held.
     */
    @Headers("Silence-Lx-Api:chat")
    @POST("mmt/login")
    Flowable<ChatLoginResponse> startChatLogin(@Body HashMap<String, String> data);

    @Headers("Silence-Lx-Api:chat")
    @POST("mmt/posts")
    Flowable<ChatMsgEntity> sendChatMsg(@Header("Authorization") String token,
                                        @Body HashMap<String, String> data);
}
