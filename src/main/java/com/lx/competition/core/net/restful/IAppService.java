/*
 * Declares two Retrofit GET calls for app-level data, a version check and an activity lookup. Each
 * returns a Flowable of the shared BaseEntity wrapper and carries a fixed Silence-Lx-Api header
 * value.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IAppService {

    /**
     * The int version and src_type go out as decimal query text, and Retrofit leaves out the
     * channel parameter when it is null.
     */
    @GET("version/json/detail")
    @Headers("Silence-Lx-Api:update")
    Flowable<BaseEntity<UpdateEntity>> queryAppVersionInfo(@Query("version") int api_version,
                                                           @Query("src_type") int src_type,
                                                           @Query("channel") String channel
    );

    @GET("match/json/activity/get")
    @Headers("Silence-Lx-Api:bind")
    Flowable<BaseEntity<AdvEntity>> queryAdvInfo();
}
