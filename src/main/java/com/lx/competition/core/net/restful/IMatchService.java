/*
 * Gathers the match-side REST calls: home lists and banners, sign-up and enrollment, comments,
 * game binding, invite codes and rooms, friend-board challenge rooms, and instant-match records,
 * status, rankings and results. Each method is a Retrofit call returning a Flowable and carries a
 * fixed Silence-Lx-Api header (match, invite, match_see or match_stand). Callers pass the token
 * string as a query parameter named token, as access_token on several match_race calls, or inside
 * a body map. Map bodies go through the configured converter, while RequestBody parameters are
 * sent exactly as the caller built them.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.entity.match.MatchPendingEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.match.v2.MatchStatus;
import com.lx.competition.entity.match.v2.MatchType;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.entity.match.v3.MatchSignEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface IMatchService {

    /**
     * 查询首页列表
     *
     * @param gameIds
     * @return
     */
    @POST("match/json/indexMatch")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<MatchEntity>>> queryHomeMatchList(@Body HashMap<String, Integer> gameIds);

    /**
     * 获取游戏Tab
     *
     * @return
     */
    @GET("match/json/games")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<MatchTabEntity>>> queryGameList();

    /**
     * 首页-banner和broadcast
     *
     * @return 返回 BannerBroadcastV3Entity
     */
    @GET("match/json/banner/get")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<BannerBroadcastV3Entity>> queryHomeBanner(@Query("src") int src,
                                                                  @Query("type") String type,
                                                                  @Query("mod") String mod
    );

    /**
     * 立刻报名接口
     *
     * @param data
     */
    @POST("match/json/sign/do")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> doMatchSignIn(@Body HashMap<String, String> data);

    /**
     * 查询报名列表
     *
     * @param token
     * @param pageNum
     * @param pageSize
     * @return
     */
    @GET("match/json/sign/get")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<MatchSignEntity>> queryMatchSignList(@Query("token") String token,
                                                             @Query("page_num") int pageNum,
                                                             @Query("page_size") int pageSize);

    /**
     * 查询我的未提交的比赛
     */
    @POST("match/json/myPending")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<MatchPendingEntity>>> queryPendingList(@Query("token") String token);

    /**
     * 评论某场比赛
     *
     * @param data
     * @return
     */
    @POST("match/json/commentMatch")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> sendComment(@Body HashMap<String, String> data);

    /**
     * 获取某场比赛热门留言列表
     *
     * @param token
     * @param id
     * @param type
     * @return
     */
    @GET("match/json/commentList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<CommentEntity>>> queryHotCommentList(@Query("token") String token, @Query("id") int id, @Query("type") int type);

    /**
     * 查询比赛显示的游戏列表
     *
     * @param data
     * @return
     */
    @POST("match/json/chooseGame")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<MatchTabEntity>>> queryMatchTabList(@Body HashMap<String, String> data);

    /**
     * 绑定游戏角色
     *
     * @return
     */
    @POST("match/json/bind/addGameBind")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> bindGameRole(@Body HashMap<String, String> data);

    /**
     * 取消比赛
     *
     * @param data
     * @return
     */
    @HTTP(method = "DELETE", path = "match/json/sign/cancel", hasBody = true)
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> cancelMatch(@Body HashMap<String, String> data);

    /**
     * 开始报名各种信息提交前查询信息
     *
     * @param token
     * @param gameId
     * @param mpId
     * @return
     */
    @POST("match/json/isEnrolled")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<Boolean>> judgeIfEnrolled(@Query("token") String token, @Query("game_id") int gameId, @Query("project_id") int mpId);

    /**
     * 校验邀请码
     *
     * @param code
     * @param token
     * @return
     */
    @GET("invite/status")
    @Headers("Silence-Lx-Api:invite")
    Flowable<BaseEntity<InviteCodeEntity>> validateInviteCode(@Query("code") String code, @Query("token") String token);

    /**
     * 判断是否队长
     *
     * @param token
     * @param game_id
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/isCaptain")
    Flowable<BaseEntity<Boolean>> judgeIsCaptain(@Query("token") String token, @Query("game_id") int game_id);

    /**
     * 获取比赛报名信息
     *
     * @param token
     * @param enroll_id
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/getEnrolledMemberDetail")
    Flowable<BaseEntity<SignUpInfoEntity>> querySignUpInfo(@Query("token") String token, @Query("enroll_id") String enroll_id);

    /**
     * 提交报名信息
     *
     * @param data
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/enrolled")
    Flowable<BaseEntity<String>> submitSignUpInfo(@Body RequestBody data);

    /**
     * 个人赛报名
     *
     * @param data
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/player/enrolled")
    Flowable<BaseEntity<String>> enrollByPersonalMatch(@Body HashMap<String, String> data);

    /**
     * 批量更新队友信息
     *
     * @param data
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/enrolledMemberBatch")
    Flowable<BaseEntity<String>> updateSignUpTeammate(@Body RequestBody data);

    /**
     * 1v1上传录像结果
     *
     * @param requestBody
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @POST("match/json/vsRoom/commitResult")
    Flowable<BaseEntity<String>> uploadResult(@Body RequestBody requestBody);

    /**
     * 查询邀请房间信息
     *
     * @param loginToken
     * @param roomId
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @GET("match/json/vsRoom/join")
    Flowable<BaseEntity<InviteEntity>> queryInviteRoomInfo(@Query("room_id") String roomId,
                                                           @Query("token") String loginToken);

    /**
     * 查询赛事项目信息列表
     *
     * @param matchId
     * @param gameId
     * @return
     */
    @Headers("Silence-Lx-Api:match")
    @GET("match/json/getMatchProjectsDetail")
    Flowable<BaseEntity<List<GameInfoEntity>>> queryGameInfoList(@Query("match_id") int matchId, @Query("game_id") int gameId);

    /**
     * 查询該場賽事揭曉信息列表
     *
     * @return
     */
    @GET("match/json/getMatchProjectsDetail")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<GameInfoEntity>>> queryGameDetailList(@Query("match_id") int matchId,
                                                                   @Query("game_id") int gameId,
                                                                   @Query("project_id") int projectId);

    /**
     * 好友榜
     */
    @GET("match/json/combat/roomList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChallengeListEntity>> queryChallengeList(@Query("game_id") int game_id,
                                                                 @Query("token") String token,
                                                                 @Query("page_num") int pageNum,
                                                                 @Query("page_size") int page_size
    );

    /**
     * 准备 打比赛
     *
     * @param token
     * @param roomId
     * @return
     */
    @GET("match/json/combat/ready")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> prepareChallengeMatch(@Query("token") String token,
                                                       @Query("room_id") int roomId);

    /**
     * 好友榜明细
     *
     * @param token
     * @param roomId
     * @return
     */
    @GET("match/json/combat/detail/{room_id}")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChallengeRoomEntity>> queryRoomInfo(@Path("room_id") int roomId,
                                                            @Query("token") String token);

    /**
     * 查询好友榜的我的战队成绩
     */
    @GET("match/json/combat/myRoom")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChallengeListEntity.RoomListBean>> queryMineChallengeRecordList(@Query("page_num") int pageNum,
                                                                                        @Query("page_size") int pageSize,
                                                                                        @Query("token") String token);

    /**
     * 好友榜排位明細
     *
     * @param pageSize
     * @param pageNum
     * @param sortType
     * @return
     */
    @GET("match/json/combat/resultList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChallengeRankListEntity>> queryRankList(
            @Query("page_num") int pageNum,
            @Query("page_size") int pageSize,
            @Query("sort_type") int sortType);

    /**
     * 创建好友榜
     *
     * @param data
     * @return
     */
    @POST("match/json/combat/create")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> createChallengeRoom(@Body RequestBody data);

    /**
     * 加入好友榜
     *
     * @param data
     * @return
     */
    @POST("match/json/combat/join")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> joinChallengeRoom(@Body HashMap<String, String> data);


    //退出好友榜
    @POST("match/json/combat/exit")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> exitRoom(@Body HashMap<String, String> data);

    /**
     * 提交好友对战的战绩
     *
     * @param data
     * @return
     */
    @POST("match/json/combat/commitResult")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> submitChallengeResult(@Body RequestBody data);

    /**
     * 获取标签
     *
     * @return
     */
    @GET("match/json/combat/tagList")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<String>>> queryTagList();

    /**
     * 根据好友榜区域查询标签
     *
     * @param gameId
     * @return
     */
    @GET("match/json/game/extra/info")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<ChallengeAreaEntity>> queryChallengeArea(@Query("game_id") int gameId);


    /**
     * 队长准备 打现在的比赛
     *
     * @param token
     * @param roomId
     * @return
     */
    @GET("match/json/vsRoom/ready")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> doPrepareByPrimary(@Query("token") String token,
                                                    @Query("room_id") int roomId);


    /**
     * 查询用户的即时对战比赛记录
     *
     * @param mpId
     * @param pageNum
     * @param size
     * @param access_token
     * @return
     */
    @GET("match_race/one/my")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<MatchRecordEntity>> queryMineMatchRecord(@Query("mp_id") int mpId,
                                                                 @Query("page") int pageNum,
                                                                 @Query("size") int size,
                                                                 @Query("access_token") String access_token
    );


    /**
     * 查询比赛阶段列表
     *
     * @param game_id
     * @return
     */
    @GET("match_standings/matchs")
    @Headers("Silence-Lx-Api:match_see")
    Flowable<BaseEntity<List<MatchType>>> queryMatchTypeList(@Query("game_id") String game_id);


    /**
     * 查询赛赛季列表
     *
     * @param game_ids
     * @param match_ids
     * @param page
     * @param size
     * @param start_time
     * @param start_time_oper
     * @param order_by
     * @param order_sort
     * @return
     */
    @GET("match_standings/search")
    @Headers("Silence-Lx-Api:match_see")
    Flowable<BaseEntity<MatchSingleList>> queryMatchList(@Query("game_ids") String game_ids,
                                                         @Query("match_ids") String match_ids,
                                                         @Query("page") int page,
                                                         @Query("size") int size,
                                                         @Query("start_time") String start_time,
                                                         @Query("start_time_oper") String start_time_oper,
                                                         @Query("order_by") int order_by,
                                                         @Query("order_sort") String order_sort);

    /**
     * 比赛信息
     *
     * @param access_token
     * @param game_id
     * @param mp_id
     * @return
     */
    @GET("match_race/one/state")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<MatchStatus>> queryMatchStatus(@Query("access_token") String access_token,
                                                       @Query("game_id") int game_id,
                                                       @Query("mp_id") int mp_id);


    /**
     * 查询最近的过的比赛
     *
     * @param mp_id
     * @param page
     * @param size
     * @return
     */
    @GET("match_race/one/list")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<MatchRecordEntity>> queryRecentMatchRecord(@Query("mp_id") int mp_id,
                                                                   @Query("page") int page,
                                                                   @Query("size") int size);

    /**
     * 即时比赛报名提交
     *
     * @param data
     * @return
     */
    @POST("match_race/one/join")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<String>> startSignUp(@Body HashMap<String, String> data);


    /**
     * 获取比赛排行榜
     *
     * @param type
     * @param mp_Id
     * @param gameKey
     * @param week
     * @param top
     * @param access_token
     * @return
     */
    @GET("match_race/one/rank/{type}")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<RankListEntity>> queryRankList(@Path("type") String type,
                                                       @Query("mp_id") int mp_Id,
                                                       @Query("game_key") String gameKey,
                                                       @Query("week") String week,
                                                       @Query("top") int top,
                                                       @Query("access_token") String access_token
    );

    /**
     * 结果提交
     *
     * @param data
     * @return
     */
    @PUT("match_race/one/result")
    @Headers("Silence-Lx-Api:match_stand")
    Flowable<BaseEntity<String>> submitResult(@Body HashMap<String, String> data);
}
