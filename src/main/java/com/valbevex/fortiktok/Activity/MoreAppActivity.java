package com.valbevex.fortiktok.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import b.c.a.o;

import c.d.e.z;
import app.activity.listener.MoreAppCallback;
import app.common.core.AdManager;
import app.common.core.model.AppItem;
import app.common.core.api.AppApi;

import com.valbevex.fortiktok.R;

import h.L;
import h.b_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists other apps fetched from a fixed server; back leads to the exit screen.
 */
public class MoreAppActivity extends o {

    public RecyclerView moreAppList;
    public List<AppItem.AppEntry> appItems;
    public  AppApi apiService;
    public ArrayList<AppItem.AppEntry> cachedApps = new ArrayList<>();
    public b_2<z> moreAppCall;

    public static  RecyclerView getMoreAppList(MoreAppActivity activity) {
        return activity.moreAppList;
    }

    /**
     * Builds its own client against a fixed base URL instead of the shared Appcontroller API.
     */
    private void fetchMoreApps() {
        AdManager.showProgress(this);

        new L.a_2()
                .a("http://203.0.113.10/")
                .a(h.a.a.a_2.a())
                .a()
                .a(AppApi.class)
                .a()
                .a(new MoreAppCallback(this));
    }

    /**
     * Back opens Exit_Activity without finishing, so this screen stays beneath it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this,Exit_Activity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_more_app);

        moreAppList = (RecyclerView) findViewById(R.id.moreapprecycler);

        fetchMoreApps();
    }

}
