/*
 * Keeps a separate singleton Retrofit client that holds only the token service, built lazily by
 * getInstance with 4-second timeouts and the standard Gson converter. Unlike LXApiClient, its base
 * URL is always the release URL whatever the debug flag, and it has its own OkHttp client.
 */
package com.lx.competition.core.net;

import com.lx.competition.core.net.interceptor.LXApiInterceptor;
import com.lx.competition.core.net.restful.ITokenService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 作用：刷新用户token
 */
public class LXRefreshTokenClient {
    private static LXRefreshTokenClient sLXApiClient = null;
    private OkHttpClient mOkHttpClient = null;
    private Retrofit mRetrofitClient = null;

    private ITokenService mTokenService = null;

    private LXRefreshTokenClient() {
        // Each of the three timeouts is given TOKEN_REFRESH_CONNECT_OUT, which is 4000
        // milliseconds.
        mOkHttpClient =
                LXApiInterceptor.getInstance().with(new OkHttpClient.Builder()).retryOnConnectionFailure(true)
                        .writeTimeout(ApiAlias.TOKEN_REFRESH_CONNECT_OUT, TimeUnit.MILLISECONDS)
                        .readTimeout(ApiAlias.TOKEN_REFRESH_CONNECT_OUT, TimeUnit.MILLISECONDS)
                        .connectTimeout(ApiAlias.TOKEN_REFRESH_CONNECT_OUT, TimeUnit.MILLISECONDS)
                        .build();
        mRetrofitClient =
                new Retrofit
                        .Builder()
                        .baseUrl(ApiAlias.URL_BASE_RELEASE)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rxjava 必须写需要他
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(mOkHttpClient)
                        .build();
        mTokenService     = mRetrofitClient.create(ITokenService.class);
    }

    /**
     * Uses the same double-checked lazy creation as LXApiClient, locked on this class; the first
     * call builds the client and the token service proxy.
     */
    public static LXRefreshTokenClient getInstance() {
        if(sLXApiClient == null) {
            synchronized (LXRefreshTokenClient.class) {
                if(sLXApiClient == null) {
                    sLXApiClient = new LXRefreshTokenClient();
                }
            }
        }
        return sLXApiClient;
    }

    /**
     * Returns the one proxy made in the constructor.
     */
    public ITokenService getTokenService() {
        return mTokenService;
    }
}
