/*
 * Holds the constants the networking layer shares: result strings, custom header and annotation
 * keys, hosts and ports for separate services, full debug and release URLs, and timeouts.
 * LXApiClient and LXRefreshTokenClient read the timeout and base URL values here when they build
 * their clients.
 */
package com.lx.competition.core.net;

/**
 *  作用：网络访问相关参数，常量
 */
public class ApiAlias {

    /**
     * Result codes are held as strings built with String.valueOf, so SUCCESS is "0" and FAILURE
     * below is "1".
     */
    public static final String SUCCESS = String.valueOf(0);

    public static final String FAILURE = String.valueOf(1);

    public static final String SUCCESS_ALIAS = "success";
    public static final String FAIL_ALIAS    = "fail";
    public static final String UNAUTHORIZED  = "unauthorized";

    //Retrofit 注解相关alias
    public static final String Lx_Api_Header_Name            = "Silence-Lx-Api";
    /**
     * The annotation keys end with a colon so they read as the name part of a "Name: value" header
     * line, while the plain names without the colon are the bare header names.
     */
    public static final String Lx_Api_Header_Annotation_Key   = "Silence-Lx-Api:";
    public static final String lx_Content_Type_Annotation_Key = "Lx_Content_Type:";
    public static final String Lx_Content_Type_Name          = "Lx_Content_Type";

    public static final String URL_VERSION  = "v1";
    /**
     * These separators are private and only used to assemble URL_BASE.
     */
    private static final String URL_COLON   = ":";
    private static final String URL_SLASH   = "/";
    public static final String URL_SCHEME = "http";

    public static final String URL_HOST         = "172.28.3.9";
    public static final String URL_PORT         = "8001";
    /**
     * Joins scheme, "://", host, ":", port, "/", version and "/" into one base URL. The trailing
     * slash matters because Retrofit rejects a base URL that does not end in "/".
     */
    public static final String URL_BASE         = URL_SCHEME + "://" +
            URL_HOST + URL_COLON + URL_PORT + URL_SLASH + URL_VERSION + URL_SLASH;

    public static final String URL_HOST_INFO_DEBUG         = "172.28.3.237";
    public static final String URL_PORT_INFO_DEBUG         = "32000";

    public static final String URL_ZIXUN      = "http://news.m.app.example/";
    public static final String URL_CONTENT = "content";
    public static final String URL_API     = "api";

    public static final String URL_HOST_MATCH_STAND = "172.28.3.6";
    public static final String URL_PORT_MATCH_STAND = "8081";
    public static final String URL_HOST_MATCH_SEE = "172.28.3.6";
    public static final String URL_PORT_MATCH_SEE = "8080";

    public static final String URL_HOST_INVITE = "172.28.3.237";
    public static final String URL_PORT_INVITE = "1306";

    public static final String URL_HOST_CHAT  = "172.28.3.45";
    public static final String URL_PORT_CHAT  = "8065";

    public static final String URL_HOST_MATCH_V2 = "172.28.3.65";
    public static final String URL_PORT_MATCH_V2 = "32775";
    public static final String URL_HOST_LIVE = "172.28.3.217";
    public static final String URL_PORT_LIVE = "8088";

    public static final String URL_HOST_LOL_INFO = "172.28.3.240";
    public static final String URL_PORT_LOL_INFO = "7905";

    public static final String URL_PORT_TASK = "32930";
    public static final String URL_PORT_SEE_MATCH = "32900";
    public static final String URL_PORT_SHOP = "8888";
    public static final String URL_PORT_SCORE = "8000";
    public static final String URL_PORT_SHARE_DEBUG = "9888";
    public static final String URL_PORT_UPDATE = "9696";

    public static final String URL_VIDEO_RELEASE = "videoapi.video.example";
    /**
     * Both match-model URLs end in an empty engine_id query value, ready for an id to be appended.
     */
    public static final String URL_MATCH_MODEL = "http://m.app.example/plugin/match_schedule/view?engine_id=";
    public static final String URL_MATCH_MODEL_DEBUG = "http://172.28.3.89:3001/#/?engine_id=";

    //*************************************网络连接*******************************************************
    public static final int    DURATION_CONNECT_OUT        = 10000;
    /**
     * Timeouts are in milliseconds: LXApiClient passes them with TimeUnit.MILLISECONDS, so each is
     * 10 seconds.
     */
    public static final int    DURATION_WRITE_OUT          = 10000;
    public static final int    DURATION_READ_OUT           = 10000;

    public static final String HTTP_CONTENT_TYPE           = "Content-Type";

    /**
     * These shorter 4-second limits are for the token refresh client, which passes
     * TOKEN_REFRESH_CONNECT_OUT for its write, read and connect timeouts.
     */
    public static final int    TOKEN_REFRESH_CONNECT_OUT   = 4000;
    public static final int    TOKEN_REFRESH_WRITE_OUT     = 4000;
    public static final int    TOKEN_REFRESH_RED_OUT       = 4000;

    /**
     * LXApiClient picks this over URL_BASE when the app is not in debug mode, and
     * LXRefreshTokenClient always uses it.
     */
    public static final String URL_BASE_RELEASE            = "http://platform.api.app.example/v1/";
    public static final String URL_HOST_RELEASE            = "platform.api.app.example";
    public static final String URL_RELEASE_LOL_DETAIL      = "http://m.app.example/plugin/game_character/lol";
    public static final String URL_RELEASE_PUBG_DETAIL     = "http://m.app.example/plugin/game_character/pubg";

    public static final String URL_DEBUG_LOL_DETAIL        = "http://172.28.3.106:8080/roleDataLOL.html";
    public static final String URL_DEBUG_PUBG_DETAIL       = "http://172.28.3.106:8080/roleDataPUBG.html";

    /**
     * Chat uses WebSocket URLs with the ws scheme, so these are full addresses rather than
     * Retrofit base URLs.
     */
    public static final String URL_DEBUG_CHAT              = "ws://172.28.3.45:8065/api/mmt/websocket";
    public static final String URL_RELEASE_CHAT            = "ws://platform.api.app.example/api/mmt/websocket";
}
