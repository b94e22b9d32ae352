/*
 * Declares one POST, tagged share, that sends a map of share fields and gets back ShareEntity
 * parameters wrapped in BaseEntity.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;

import io.reactivex.Flowable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface IShareService {


    @POST("share/json/do")
    @Headers("Silence-Lx-Api:share")
    Flowable<BaseEntity<ShareEntity>> queryShareParams(@Body HashMap<String, String> data);
}
