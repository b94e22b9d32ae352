package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.team.TeamDetailEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.entity.user.CountryEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 基于Restful api的组队接口
 */
public interface ITeamService {
    /**
     * 获取项目组队列表
     */
    @POST("match/json/teamList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<TeamListEntity>> getAllTeamList(@Body HashMap<String, String> info);

    /**
     * 获取国家列表
     */
    @POST("match/json/getCountry")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<CountryEntity>>> queryCountryList(@Body HashMap<String, String> info);

    /**
     * 发布创建组队 表单提交
     */
    @POST("match/json/addTeam")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> submitTeamInfo(@Body RequestBody body);

    /**
     * 获取某项目组队详情
     */
    @GET("match/json/getTeamIndexInfo")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<TeamDetailEntity>> queryTeamDetail(@Query("group_id") int id, @Query("token")String token);

    /**
     * 获取组队成员列表
     */
    @GET("match/json/getMemberList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(@Query("token") String token, @Query("group_id") int id);

    /**
     * 申请加入某队
     */
    @POST("match/json/addTeamMember")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> joinedTeam(@Body HashMap<String, String> info);

    /**
     * 获取报名同队成员列表
     */
    @POST("match/json/findEnrollers")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<TeammateEntity>>> queryTeammateList(@Query("token") String token, @Query("game_id") int id,
                                                                 @Query("project_id") int pid);

    /**
     * 同意或拒绝
     */
    @POST("match/json/examineMember")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> operateTeammate(@Query("token")String token,@Query("uid") int id,
                                                 @Query("group_id") int pid,@Query("status")int state);

    /**
     * 退队
     */
    @GET("match/json/exitTeam")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> exitTeam(@Query("token")String token,@Query("group_id")int id);

    /**
     * 更改公告
     */
    @POST("match/json/changeNotice")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> changeNotice(@Body HashMap<String, String> info);

    /**
     * 更改备注
     */
    @POST("match/json/changeDesc")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> changeDesc(@Body HashMap<String, String> info);

    /**
     * 主页加入组队列表 未登录状态
     */
    @POST("match/json/indexTeam")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<ChoiceTeamEntity.NotJoinBean>>> queryHomeTeamUnLoginList(@Body HashMap<String, String> info);

    /**
     * 主页加入组队列表 登录状态
     */
    @POST("match/json/indexTeam")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChoiceTeamEntity>> queryHomeTeamHasLoginList(@Body HashMap<String, String> info);

    /**
     * 移交队长
     */
    @GET("match/json/changeCaptain")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> changeCaptain(@Query("token")String token,@Query("group_id") int id,
                                      @Query("new_captain_playerId") int pid);

    /**
     * 设置管理员
     */
    @POST("match/json/changeRole")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> changeRole(@Query("token")String token, @Query("group_id")int id,
                                            @Query("uid")int uid,@Query("role_id") int type);

    /**
     * 移除队员
     */
    @POST("match/json/fireMember")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> fireMember(@Query("token")String token,@Query("group_id") int id,@Query("uid") int uid);
}
