/*
 * Fetches a list of other apps from a separate server and shows it in a RecyclerView. onCreate
 * sets up the screen and starts the fetch, and MoreAppCallback receives the response, reaching the
 * list through the static getMoreAppList accessor. Pressing back opens Exit_Activity instead of
 * finishing this screen.
 */
package com.valbevex.fortiktok.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import app.activity.listener.MoreAppCallback;
import app.ads.AdManager;
import app.ads.model.AppItem;
import app.core.ads.api.AppApi;

import com.valbevex.fortiktok.R;

import retrofit2.Retrofit;
import retrofit2.Call;

import java.util.ArrayList;
import java.util.List;

public class MoreAppActivity extends AppCompatActivity {

    public RecyclerView moreAppList;
    public List<AppItem.AppEntry> appItems;
    public  AppApi apiService;
    public ArrayList<AppItem.AppEntry> cachedApps = new ArrayList<>();
    public Call<JsonObject> moreAppCall;

    public static  RecyclerView getMoreAppList(MoreAppActivity activity) {
        return activity.moreAppList;
    }

    /**
     * Builds a new Retrofit client against AppApi.MORE_APP_URL on every call, instead of using the
     * shared Appcontroller API, and uses Gson to convert the JSON.
     */
    private void fetchMoreApps() {
        AdManager.showProgress(this);

        new Retrofit.Builder()
                .baseUrl(AppApi.MORE_APP_URL)
                .addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create())
                .build()
                .create(AppApi.class)
                .getMoreApps()
                .enqueue(new MoreAppCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Starts Exit_Activity without finishing this activity, so this screen stays in the back
        // stack underneath it.
        startActivity(new Intent(this,Exit_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_more_app);

        moreAppList = findViewById(R.id.moreapprecycler);

        fetchMoreApps();
    }

}
