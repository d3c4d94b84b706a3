/*
 * OkHttp interceptor that checks connectivity before each request. It turns an offline state into
 * an IOException, which Retrofit reports through onFailure.
 */
package app.core.ads;

import android.content.Context;

import java.io.IOException;

import app.ads.AdManager;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request with an IOException when there is no network connection, so the call's
 * onFailure runs.
 */
public class ConnectivityInterceptor implements Interceptor {
    public final Context context;

    public ConnectivityInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!AdManager.isNetworkConnected(context)) {
            // The message becomes Throwable.getMessage, which callers such as SubmitCallback toast
            // as is.
            throw new IOException("No internet connection");
        }
        // When online, the request passes on unchanged.
        return chain.proceed(chain.request());
    }
}
