/*
 * Declares the Retrofit calls for account work on the match API: login, registration, verification
 * codes, profile read and save, country list, token refresh and mobile checks. Each returns a
 * Flowable of BaseEntity and carries the header value match.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.entity.user.UserInfoEntity;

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
 * 用户数据相关 restful api
 */
public interface IUserService {
    /**
     * Sends the credentials as a map body; ITokenService.refreshToken posts to this same login
     * path.
     */
    @POST("match/json/login")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> validatePwdAndLogin(@Body HashMap<String, String> info);

    @POST("match/json/code/validate")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> doRegister(@Body HashMap<String, String> info);

    /**
     * Only the mobile number is sent, as a query parameter, with no token.
     */
    @GET("match/json/code/get")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> getVerifyCode(@Query("mobile") String mobile);

    /**
     * Takes a prebuilt RequestBody, so the caller chooses the content type and encoding.
     */
    @POST("match/json/updateMyInfo")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> doSaveUserInfo(@Body RequestBody body);

    /**
     * Same path and signature as ITeamService.queryCountryList.
     */
    @POST("match/json/getCountry")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<List<CountryEntity>>> queryCountryList(@Body HashMap<String, String> info);

    @POST("match/json/refreshToken")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<String>> refreshToken(@Body HashMap<String, String> info);

    @GET("match/json/getMyInfo")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<UserInfoEntity>> queryPersonalInfo(@Query("token")String token);

    /**
     * The payload is parsed as an Integer, and no token is sent.
     */
    @GET("match/json/checkMobile")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<Integer>> checkPhoneNumberState(@Query("mobile")String mobile);
}
