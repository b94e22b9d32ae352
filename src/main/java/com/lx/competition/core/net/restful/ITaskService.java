package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.entity.user.IntegralListEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

/**
 * 任务模块api
 */
public interface ITaskService {
    /**
     * 获取用户任务列表
     */
    @GET("utask/all")
    @Headers("Silence-Lx-Api:task")
    Flowable<BaseEntity<List<TaskListEntity>>> queryTaskList(@Query("access_token")String token, @Query("tag")String tag);

    /**
     * 执行用户签到任务
     */
    @GET("utask/check_in")
    @Headers("Silence-Lx-Api:task")
    Flowable<BaseEntity<String>> doSignIn(@Query("access_token")String token);

    /**
     * 获取用户积分列表
     */
    @GET("utask/reward_records")
    @Headers("Silence-Lx-Api:task")
    Flowable<BaseEntity<IntegralListEntity>> queryIntegralList(@Query("access_token")String token);
}
