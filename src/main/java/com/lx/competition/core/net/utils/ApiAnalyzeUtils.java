package com.lx.competition.core.net.utils;

import android.text.TextUtils;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class ApiAnalyzeUtils {

    /**
     * Reads the "Silence-Lx-Api" header; returns null when it is absent and throws when it appears
     * more than once, so a caller never gets an ambiguous alias.
     */
    public static String analyzeApiHead(Request request) {
        List<String> oriHeader = request.headers("Silence-Lx-Api");
        if (oriHeader.isEmpty()) {
            return null;
        } else if (oriHeader.size() > 1) {//have more than 1 api alias. will throw exception
            throw new IllegalArgumentException("The annotation of request header must be only one.");
        }
        return request.header("Silence-Lx-Api");
    }

    public static String analyzeContentType(Request request) {

        List<String> oriHeader = request.headers("Lx_Content_Type");

        if (oriHeader.isEmpty()) {
            return null;
        } else if (oriHeader.size() > 1) {//more than 1 content type, ignore it
            return null;
        }
        return request.header("Lx_Content_Type");
    }
    /**
     * 转换URL
     *
     * @param httpUrl client http url
     * @param scheme optional scheme, host, port and first path segment, in this order
     * @return new Url
     */
    public static HttpUrl convertUrl(HttpUrl httpUrl, String... scheme) {
        // With no varargs the original url is returned unchanged rather than rebuilt.
        if (scheme.length <= 0) return httpUrl;
        HttpUrl.Builder builder = httpUrl.newBuilder();
        if(scheme.length < 1) {
            //NOOP
        }else if(!TextUtils.isEmpty(scheme[0])) {
            builder.scheme(scheme[0]);
        }
        if(scheme.length < 2) {
            //NOOP
        }else if(!TextUtils.isEmpty(scheme[1])) {
            builder.host(scheme[1]);
        }
        if(scheme.length < 3) {
            //NOOP
        }else if(!TextUtils.isEmpty(scheme[2].trim())) {
            int port = Integer.parseInt(scheme[2]);
            // Ports outside 0..65535 are silently skipped and the url keeps its current port.
            if(port < 0) {
                //NOOP
            }else if(port >= 65536) {
                //NOOP
            }else{
                builder.port(Integer.parseInt(scheme[2]));
            }
        }
        if(scheme.length < 4){
            //NOOP
        }else if(!TextUtils.isEmpty(scheme[3])) {
            // Replaces only the first path segment; setPathSegment throws if the url has no
            // segment at index 0.
            builder.setPathSegment(0, scheme[3]);
        }
        return builder.build();
    }
}
