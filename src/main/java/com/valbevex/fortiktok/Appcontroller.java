/*
 * Application subclass that keeps a static handle to itself and, in onCreate, sets up Firebase,
 * AppConfig, package and connectivity broadcast receivers and the Mintegral SDK. Screens reach the
 * backend through getInstance().getApiService(), which builds a fresh OkHttp client and Retrofit
 * instance on every call, with header and connectivity interceptors and Gson conversion. The
 * static instance is set by the constructor and again at the end of onCreate, so once the
 * application has started it points at the instance the system created.
 */
package com.valbevex.fortiktok;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import com.google.gson.Gson;
import app.core.ads.HeaderInterceptor;
import app.core.ads.ConnectivityInterceptor;
import app.ads.AppConfig;
import app.core.ads.api.AppApi;

import com.google.firebase.FirebaseApp;
import com.valbevex.fortiktok.Service.Broadcast;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MIntegralSDKFactory;

import retrofit2.Retrofit;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class Appcontroller extends Application {

    /**
     * Shared handle read by getInstance and getAppInstance; set in the constructor and again at
     * the end of onCreate.
     */
    public static Appcontroller instance;
    public Retrofit retrofit;

    public Appcontroller() {
        instance = this;
    }

    /**
     * Returns the stored instance and constructs one only when none exists yet; an instance made
     * here is not created by the system, so onCreate has not run on it.
     */
    public static Appcontroller getInstance() {
        if (instance == null) {
            instance = new Appcontroller();
        }
        return instance;
    }

    public static synchronized Appcontroller getAppInstance() {
        return instance;
    }

    /**
     * A new client and Retrofit are built on each call and the retrofit field is overwritten, so
     * callers should not expect a shared instance; timeouts are 60 s connect, 600 s read and 650 s
     * write.
     */
    public synchronized AppApi getApiService(){

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Both interceptors go into the same application interceptor list, and OkHttp runs them in
        // the order added, so headers are applied before the connectivity check.
        httpClient.addInterceptor(new HeaderInterceptor(this));

        //Connectivity
        httpClient.interceptors().add(new ConnectivityInterceptor(this));

        OkHttpClient client = httpClient
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(600, TimeUnit.SECONDS)
                .writeTimeout(650, TimeUnit.SECONDS)
                .build();

        // Responses are turned into AppApi return types by Gson, against the base URL held in
        // AppApi.BASE_URL.
        retrofit = new Retrofit.Builder()
                .baseUrl(AppApi.BASE_URL)
                .client(client)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(new Gson()))
                .build();
        return retrofit.create(AppApi.class);
    }
    public AppApi getApi() { return getApiService(); }

    @Override
    public void attachBaseContext(Context base){
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        // AppConfig is given the application context here, before any activity of this app reads
        // settings from it.
        AppConfig.init(this);

        // Both branches register a receiver for package added and install events with the
        // "package" scheme; on O and later the connectivity action is registered too, in a
        // filter without a scheme, since its broadcasts carry no data.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Broadcast receiver= new Broadcast();
            IntentFilter filter= new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_INSTALL);
            filter.addDataScheme("package");
            registerReceiver(receiver, filter);
            registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else {
            Broadcast myReceiver = new Broadcast();
            IntentFilter filters = new IntentFilter();
            filters.addAction(Intent.ACTION_PACKAGE_ADDED);
            filters.addAction(Intent.ACTION_PACKAGE_INSTALL);
            filters.addDataScheme("package");
            registerReceiver(myReceiver, filters);
        }

        // The SDK configuration map is built from the app id and key string resources and handed
        // to init with this application as context.
        MIntegralSDK sdk = MIntegralSDKFactory.getMIntegralSDK();
        Map<String, String> map = sdk.getMTGConfigurationMap(getString(R.string.mintegral_app_id),
                getString(R.string.mintegral_app_key));
        sdk.init(map,this);

        instance = this;
    }
}
