/*
 * Declares game-account calls: the area dictionary, tagged area, and the query, update and cancel
 * of a user's game binding, tagged bind. Query and update send their fields as a map body through
 * the configured converter. Cancel is a DELETE and passes token and id as query parameters.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.entity.match.game.GameBindEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface IGameService {

    @Headers("Silence-Lx-Api:area")
    @GET("game_character/Dict/AllArea")
    Flowable<BaseEntity<List<LOLArea>>> queryLoLArea();

    @Headers("Silence-Lx-Api:bind")
    @POST("match/json/bind/getUserGameBind")
    Flowable<BaseEntity<GameBindEntity>> queryBindGame(@Body HashMap<String, String> data);

    @Headers("Silence-Lx-Api:bind")
    @PUT("match/json/bind/updateUserGameBind")
    Flowable<BaseEntity<String>> updateBindGame(@Body HashMap<String, String> data);

    @Headers("Silence-Lx-Api:bind")
    @DELETE("match/json/bind/cancelGameBind")
    Flowable<BaseEntity<String>> deleteBindGame(@Query("token") String token, @Query("id") int matchId);
}
