/*
 * Supplies Retrofit with converters that treat request and response bodies as plain strings. Both
 * factory methods ignore the requested type and annotations and return a new converter on each
 * call. Retrofit asks its factories in registration order and uses the first non-null result, so
 * once this factory is registered every body goes through these string converters.
 */
package com.lx.competition.core.net.convert.string;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class LXStringConvertFactory extends Converter.Factory {

    public static LXStringConvertFactory create() {
        return new LXStringConvertFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {
        return new LXStringResponseBodyConverter();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return new LXStringRequestBodyConverter();
    }

    /**
     * Private, so instances come only from create().
     */
    private LXStringConvertFactory() {
    }

}
