/*
 * Declares schedule calls tagged match. The home schedule and followed-match lists are posted as
 * map bodies, an attention call returns a Boolean, and the user's own schedule is fetched by token
 * and an int status sent as query parameters.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ScheduleEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IScheduleService {

    /**
     * 查询首页赛程列表
     *
     * @param data
     * @return
     */
    @POST("match/json/battle")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<ScheduleEntity>>> queryHomeScheduleList(@Body HashMap<String, String> data);

    /**
     * 查询关注列表
     *
     * @return
     */
    @POST("match/json/myAttentionList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<ScheduleEntity>>> queryAttentionList(@Body HashMap<String, String> data);

    /**
     * Sends its map as the body and reads back only a Boolean inside BaseEntity, unlike the list
     * calls around it that return schedule entries.
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/attention")
    Flowable<BaseEntity<Boolean>> handleAttention(@Body HashMap<String, String> data
    );

    //查询自己的赛程
    @POST("match/json/myRacing")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<ScheduleEntity>>> queryMineScheduleList(@Query("token") String token,@Query("status") int status);
}
