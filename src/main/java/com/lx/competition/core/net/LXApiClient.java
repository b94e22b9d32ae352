/*
 * Builds a single OkHttp client and Retrofit instance once per process and turns them into one
 * proxy per REST service interface, which callers fetch through getters. Construction happens
 * lazily on the first getInstance call. The HTTP client is wired through LXApiInterceptor with
 * retries and 10-second timeouts, the Retrofit base URL is chosen by the app's debug flag, and
 * every service proxy is created right away from that one Retrofit. All services therefore share
 * the same connection settings and base URL for the life of the singleton.
 */
package com.lx.competition.core.net;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.convert.gson.LXGsonConvertFactory;
import com.lx.competition.core.net.interceptor.LXApiInterceptor;
import com.lx.competition.core.net.restful.IAppService;
import com.lx.competition.core.net.restful.IChatService;
import com.lx.competition.core.net.restful.IGameService;
import com.lx.competition.core.net.restful.IInforService;
import com.lx.competition.core.net.restful.ILiveService;
import com.lx.competition.core.net.restful.IMatchService;
import com.lx.competition.core.net.restful.IScheduleService;
import com.lx.competition.core.net.restful.IScoreService;
import com.lx.competition.core.net.restful.IShareService;
import com.lx.competition.core.net.restful.IShopService;
import com.lx.competition.core.net.restful.ITaskService;
import com.lx.competition.core.net.restful.ITeamService;
import com.lx.competition.core.net.restful.IUploadService;
import com.lx.competition.core.net.restful.IUserService;
import com.lx.competition.core.net.restful.IVideoService;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 作用：1.0系统的网络访问api的全局实例
 */
public class LXApiClient {

    /**
     * Created lazily by getInstance and never reset, so every later call returns this same
     * instance.
     */
    private static LXApiClient sLXApiClient = null;
    private OkHttpClient mOkHttpClient = null;
    private Retrofit mRetrofitClient = null;

    private IUserService       mIUserService        = null;
    private IMatchService      mIMatchService       = null;
    private ITeamService       mITeamService        = null;
    private IScheduleService   mIScheduleService    = null;
    private ILiveService       mILiveService        = null;
    private IUploadService     mIUploadService      = null;
    private IShopService       mIShopService        = null;
    private IChatService       mIChatService        = null;
    private IGameService       mIGameService        = null;
    private IScoreService      mIScoreService       = null;
    private ITaskService       mITaskService        = null;
    private IAppService        mIAppService         = null;
    private IVideoService      mIVideoService       = null;
    private IInforService      mInforService        = null;
    private IShareService      mIShareService       = null;

    /**
     * Private so that getInstance is the only way to obtain the client. Because the constructor
     * reads LXApplication.getInstance(), the application instance must be available before the
     * first getInstance call.
     */
    private LXApiClient() {
        // The fresh builder goes through LXApiInterceptor's with, and the builder it returns gets
        // connection-failure retries and the ApiAlias timeouts in milliseconds before being built.
        mOkHttpClient =
                LXApiInterceptor.getInstance().with(new OkHttpClient.Builder()).retryOnConnectionFailure(true)
                        .writeTimeout(ApiAlias.DURATION_WRITE_OUT     , TimeUnit.MILLISECONDS)
                        .readTimeout(ApiAlias.DURATION_READ_OUT       , TimeUnit.MILLISECONDS)
                        .connectTimeout(ApiAlias.DURATION_CONNECT_OUT , TimeUnit.MILLISECONDS)
                        .build();
        // The debug flag is read only here, so the base URL is fixed when the singleton is built
        // and later changes to the flag do not affect it. The RxJava2 adapter lets service methods
        // return RxJava 2 types, and LXGsonConvertFactory handles body conversion.
        mRetrofitClient =
                new Retrofit
                        .Builder()
                        .baseUrl(LXApplication.getInstance().isDebug() ? ApiAlias.URL_BASE : ApiAlias.URL_BASE_RELEASE)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())//Rxjava 必须写需要他
                        .addConverterFactory(LXGsonConvertFactory.create())
                        .client(mOkHttpClient)
                        .build();
        //注意：更新服务时这里要作修改
        mIUserService     = mRetrofitClient.create(IUserService       .class);
        // Each create call returns a proxy backed by the same Retrofit, so a new service interface
        // needs its own field, a create call here and a getter below.
        mIMatchService    = mRetrofitClient.create(IMatchService      .class);
        mITeamService     = mRetrofitClient.create(ITeamService       .class);
        mIScheduleService = mRetrofitClient.create(IScheduleService   .class);
        mILiveService     = mRetrofitClient.create(ILiveService       .class);
        mIUploadService   = mRetrofitClient.create(IUploadService     .class);
        mIShopService     = mRetrofitClient.create(IShopService       .class);
        mIChatService     = mRetrofitClient.create(IChatService       .class);
        mIGameService     = mRetrofitClient.create(IGameService       .class);
        mIScoreService    = mRetrofitClient.create(IScoreService      .class);
        mITaskService     = mRetrofitClient.create(ITaskService       .class);
        mIAppService      = mRetrofitClient.create(IAppService        .class);
        mIVideoService    = mRetrofitClient.create(IVideoService      .class);
        mInforService     = mRetrofitClient.create(IInforService      .class);
        mIShareService    = mRetrofitClient.create(IShareService      .class);
    }

    /**
     * The unlocked null test skips locking once the instance exists. The second test inside the
     * lock stops two threads that both saw null from each building a client.
     */
    public static LXApiClient getInstance() {
        if(sLXApiClient == null) {
            synchronized (LXApiClient.class) {
                if(sLXApiClient == null) {
                    sLXApiClient = new LXApiClient();
                }
            }
        }
        return sLXApiClient;
    }

    /**
     * The getters hand out the proxies built in the constructor, the same object on every call,
     * and never create new ones.
     */
    public IMatchService getIMatchService() {
        return mIMatchService;
    }

    public ITeamService getITeamService() {
        return mITeamService;
    }

    public IUserService getIUserService() {
        return mIUserService;
    }

    public IScheduleService getIScheduleService() {
        return mIScheduleService;
    }

    public ILiveService getILiveService() {
        return mILiveService;
    }

    public IUploadService getIUploadService() {
        return mIUploadService;
    }

    public IShopService getIShopService() {
        return mIShopService;
    }

    public IChatService getIChatService() {
        return mIChatService;
    }

    public IGameService getIGameService() {
        return mIGameService;
    }

    public IScoreService getIScoreService() {
        return mIScoreService;
    }

    public ITaskService getITaskService() {
        return mITaskService;
    }

    public IAppService getIAppService() {
        return mIAppService;
    }

    public IVideoService getIVideoService() {
        return mIVideoService;
    }

    public IInforService getInforService() {
        return mInforService;
    }

    public IShareService getIShareService() {
        return mIShareService;
    }
}
