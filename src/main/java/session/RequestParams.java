/*
 * Wraps an okhttp FormBody built from name and value lists that are already encoded, and hands
 * content type, length and writing to it.
 */
package session;

import java.io.IOException;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

/**
 * A form body made from names and values that are already form-encoded (network.UrlEncoder),
 * paired by index.
 */
public final class RequestParams extends RequestBody {

    private final FormBody form;

    public RequestParams(List<String> encodedNames, List<String> encodedValues) {
        FormBody.Builder builder = new FormBody.Builder();
        for (int i = 0; i < encodedNames.size(); i++) {
            // Pairs by index over the names list: a shorter values list throws
            // IndexOutOfBoundsException, extra values are ignored.
            builder.addEncoded(encodedNames.get(i), encodedValues.get(i));
        }
        this.form = builder.build();
    }

    @Override
    public MediaType contentType() {
        return form.contentType();
    }

    @Override
    public long contentLength() {
        return form.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        form.writeTo(sink);
    }
}
