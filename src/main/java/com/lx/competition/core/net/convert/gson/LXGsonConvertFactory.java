/*
 * Plugs into Retrofit as a converter factory backed by one Gson instance. A response is read fully
 * into a string, parsed once into a JSON tree, screened, and then bound to the target type from
 * that same tree. A request body is serialized by the type's adapter into UTF-8 JSON. Each
 * converter captures its adapter when Retrofit asks for it, so the lookup happens once per
 * converter rather than once per call.
 */
package com.lx.competition.core.net.convert.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.LxResponseEmptyException;
import com.lx.competition.exception.set.LxTokenException;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换: 请求体写成 JSON；响应为空时抛出 LxResponseEmptyException，code 为 unauthorized(token 失效)时抛出
 * LxTokenException，其余按返回类型解析
 */
public class LXGsonConvertFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson mGson;

    public static LXGsonConvertFactory create() {
        return new LXGsonConvertFactory(new Gson());
    }

    private LXGsonConvertFactory(Gson gson) {
        mGson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        final TypeAdapter<?> adapter = mGson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                String body;
                try {
                    // The body can be read only once, so it is taken as a string and closed in
                    // finally, even when reading throws.
                    body = value.string();
                } finally {
                    value.close();
                }
                if (TextUtils.isEmpty(body)) {
                    throw new LxResponseEmptyException(LXExceptionHandler.CODE_RESPONSE_EMPTY);
                }
                // Parsing to a tree first lets the code field be inspected and the same tree be
                // bound through fromJsonTree without a second parse. Malformed JSON throws at this
                // point.
                JsonElement element = new JsonParser().parse(body);
                // The check runs only when the top level is an object whose code is a primitive;
                // an array body or an object-valued code skips it. A code equal to
                // ApiAlias.UNAUTHORIZED in any letter case throws, and a numeric code is compared
                // as its string form.
                if (element.isJsonObject() && element.getAsJsonObject().has("code")
                        && element.getAsJsonObject().get("code").isJsonPrimitive()) {
                    String code = element.getAsJsonObject().get("code").getAsString();
                    if (ApiAlias.UNAUTHORIZED.equalsIgnoreCase(code)) {
                        throw new LxTokenException(code);
                    }
                }
                return adapter.fromJsonTree(element);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        final TypeAdapter<Object> adapter = (TypeAdapter<Object>) mGson.getAdapter(TypeToken.get(type));
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) throws IOException {
                Buffer buffer = new Buffer();
                // The writer encodes UTF-8 into the Okio buffer. It must be closed before the
                // buffer is read so that buffered characters are flushed.
                Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
                adapter.toJson(writer, value);
                writer.close();
                // The media type declares UTF-8 JSON, which matches the writer's encoding.
                return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
            }
        };
    }
}
