/*
 * Declares two video list calls on the video API: a paged short-video query and a long-video list
 * filtered by type.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.VideoEntity;
import com.lx.competition.entity.video.HomeListInfo;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Both calls are POSTs that send their arguments only as query parameters with no body; the key
 * AppType is capitalized, unlike the other keys.
 */
public interface IVideoService {
    /**
     * 请求视频列表
     */
    @POST("video/query")
    @Headers("Silence-Lx-Api:video")
    Flowable<BaseEntity<HomeListInfo>> queryShortVideoList(
            @Query("is_confirm")String confirm, @Query("sign")String sign, @Query("page")int page,
            @Query("type")int type, @Query("AppType")int appType, @Query("page_size")int size);

    /**
     * 请求视频列表
     */
    @POST("LongVideo/queryList")
    @Headers("Silence-Lx-Api:video")
    Flowable<BaseEntity<List<VideoEntity>>> queryVideoList(@Query("type")int type);
}
