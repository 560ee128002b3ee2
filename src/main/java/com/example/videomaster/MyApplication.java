package com.example.videomaster;

import android.app.Application;

import com.example.videomaster.utils.AppOpenManager;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.Util;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * The application: a reachable singleton, the app-open ad manager, and the data sources the
 * video players read through.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /** True while the home screen is open. */
    public static boolean isHomeScreen = false;
    /** Set when the user leaves the app for another app (e.g. to share). */
    public static boolean isUserGoneOut = false;

    private AppOpenManager appOpenManager;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appOpenManager = new AppOpenManager(this);
    }

    /** Local files, assets and http(s) URLs, reporting transfers to listener (may be null). */
    public DataSource.Factory buildDataSourceFactory(TransferListener listener) {
        return new DefaultDataSourceFactory(this, listener,
                new DefaultHttpDataSource.Factory()
                        .setUserAgent(Util.getUserAgent(this, getString(R.string.app_name)))
                        .setTransferListener(listener));
    }
}
