/*
 * Declares one GET, tagged cms, for the home content list; it sends the requested size as a query
 * parameter and gets InfoListEntity back inside BaseEntity.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.InfoListEntity;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface IInforService {

    @GET("cms/getContentList")
    @Headers("Silence-Lx-Api:cms")
    Flowable<BaseEntity<InfoListEntity>> queryHomeInfoList(@Query("size") int size);
}
