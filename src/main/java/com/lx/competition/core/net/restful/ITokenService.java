/*
 * Declares one Retrofit call that refreshes the user's token.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;

import io.reactivex.Flowable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 刷新用户token restful api
 */
public interface ITokenService {
    /**
     * Posts to the login path that IUserService.validatePwdAndLogin also uses, not the
     * refreshToken path.
     */
    @POST("match/json/login")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> refreshToken(@Body HashMap<String, String> info);
}
