/*
 * Turns a String argument into a request body by encoding it as UTF-8 into an Okio buffer and
 * wrapping the bytes with a JSON media type; the text is sent exactly as given, with no JSON
 * encoding applied.
 */
package com.lx.competition.core.net.convert.string;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class LXStringRequestBodyConverter implements Converter {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    LXStringRequestBodyConverter() {
    }

    @Override
    public Object convert(Object value) throws IOException {
        // Raw-typed bridge for Retrofit; any argument that is not a String fails here with a
        // ClassCastException.
        return convert((String) value);
    }

    public RequestBody convert(String value) throws IOException {
        Buffer buffer = new Buffer();
        Writer writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        writer.write(value);
        // Closing flushes the writer's buffered characters into the buffer; reading the bytes
        // before this could leave some of them out.
        writer.close();
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
