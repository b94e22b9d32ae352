/*
 * Declares three live GETs tagged live: the section tabs, a page of channels for one section id
 * (sid, page, size), and one channel's live link returned as a plain string inside BaseEntity.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.entity.live.LiveTabEntity;

import io.reactivex.Flowable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ILiveService {

    @GET("live/sections")
    @Headers("Silence-Lx-Api:live")
    Flowable<BaseEntity<List<LiveTabEntity>>> queryLiveTabs();

    @GET("live/channels")
    @Headers("Silence-Lx-Api:live")
    Flowable<BaseEntity<LiveDetailEntity>> queryLiveDetail(@Query("sid") int sid,
                                                           @Query("page") int page,
                                                           @Query("size") int size);

    /**
     * The int id is placed into the path as its decimal text, so id 42 requests
     * live/channel/live/url/42.
     */
    @GET("live/channel/live/url/{id}")
    @Headers("Silence-Lx-Api:live")
    Flowable<BaseEntity<String>> queryLiveLink(@Path("id") int id);
}
