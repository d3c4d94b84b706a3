/*
 * OkHttp interceptor that rewrites each request to ask for JSON replies, then passes it along the
 * chain.
 */
package app.core.ads;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds plain headers to every API request. No token or auth is sent.
 */
public class HeaderInterceptor implements Interceptor {
    public final Context context;

    public HeaderInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any Accept value already set rather than adding a second one.
        Request request = chain.request().newBuilder()
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
