/*
 * Declares a multipart upload of one file part to the match upload endpoint.
 */
package com.lx.competition.core.net.restful;

import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * 上传文件接口api服务
 */
public interface IUploadService {
    /**
     * The token goes in the query string, while the file travels as the single multipart part,
     * which the caller builds with its form name and body.
     */
    @Multipart
    @POST("match/json/uploadFile")
    @Headers("Silence-Lx-Api:match")
    Flowable<BaseEntity<UploadEntity>> uploadCallback(@Query("token") String token, @Part MultipartBody.Part body);

}
