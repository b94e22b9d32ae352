/*
 * Reads a whole response body into a String for Retrofit, reached through the raw Converter bridge
 * that casts its argument to ResponseBody.
 */
package com.lx.competition.core.net.convert.string;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class LXStringResponseBodyConverter implements Converter {

    public LXStringResponseBodyConverter() {
    }

    @Override
    public Object convert(Object value) throws IOException {
        return convert((ResponseBody) value);
    }

    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}
