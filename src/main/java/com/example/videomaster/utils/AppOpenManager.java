package com.example.videomaster.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.q;
import androidx.lifecycle.r;

import com.example.videomaster.MyApplication;
import com.google.android.gms.ads.w.a;

import java.util.Date;

/**
 * Holds at most one loaded app-open ad and shows it when the adapter reports ON_START, over the
 * activity most recently started or resumed.
 */
public class AppOpenManager implements androidx.lifecycle.i_2, Application.ActivityLifecycleCallbacks {

    /**
     * One-shot skip: set false to suppress the next start attempt. It is reset to true there, so
     * only a single start is skipped.
     */
    public static boolean shouldShowOnStart = true;
    public static boolean isInterstitialShowing = false;

    private final MyApplication application;
    private a appOpenAd = null;
    private a.a_2 loadCallback;
    private Activity currentActivity;
    Context appContext;

    private long loadTime = 0;
    public static boolean isAdShowing = false;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        r.h().getLifecycle().a(this);
        this.appContext = myApplication;
    }

    private com.google.android.gms.ads.f_2 createAdRequest() {
        return new com.google.android.gms.ads.f_2.a().c();
    }

    /**
     * Before any load, loadTime is 0, so the elapsed time is huge and the check fails. For
     * example, 4 hours gives 4 × 3,600,000 = 14,400,000 ms.
     */
    private boolean isLoadedWithin(long hours) {
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime - loadTime;
        long timeoutMillis = hours * 3600000L;
        return elapsedTime < timeoutMillis;
    }

    public void loadAd() {
        // No reload happens while the held ad is still inside its 4-hour window.
        if (isAdAvailable()) return;

        loadCallback = new a.a_2() {
            @Override
            public void a(com.google.android.gms.ads.k_2 loadAdError) {
                super.a(loadAdError);
            }

            @Override
            public void b(a ad) {
                super.b(ad);
                appOpenAd = ad;
                // The stamp is taken at load time, so expiry counts from loading, not from
                // showing.
                loadTime = new Date().getTime();
            }
        };

        com.google.android.gms.ads.f_2 request = createAdRequest();
        a.a(this.application, AdPrefs.getGlAppOpenAd(appContext), request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4); // 4 hours
    }

    public void showAdIfAvailable() {
        if (!shouldShowOnStart) {
            shouldShowOnStart = true;
            return;
        }

        // While another full-screen ad is up, or no usable ad is held, this only starts a load.
        if (isInterstitialShowing || isAdShowing || !isAdAvailable()) {
            loadAd();
            return;
        }
        com.google.android.gms.ads.j_2 fullScreenCallback = new com.google.android.gms.ads.j_2() {
            @Override
            public void b() {
                // Cleared so a shown ad is never shown twice, and the next load starts at once.
                appOpenAd = null;
                isAdShowing = false;
                loadAd();
            }

            @Override
            public void c(com.google.android.gms.ads.a adError) {
            }

            @Override
            public void e() {
                isAdShowing = true;
                // This is the same file and key that AppPreferences.getLastDateForAds reads.
                SharedPreferences preferences = appContext.getSharedPreferences("MP_Buzo", Context.MODE_PRIVATE);
                preferences.edit().putLong("last_date_for_ads", System.currentTimeMillis()).apply();
            }
        };

        // Set before the show call, so an ON_START arriving during the show is turned away by the
        // check above.
        isAdShowing = true;
        appOpenAd.b(fullScreenCallback);
        appOpenAd.c(currentActivity);
    }


    // Activity callbacks
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    /**
     * Drops the reference so a destroyed activity is not retained.
     */
    @Override public void onActivityDestroyed(Activity activity) { currentActivity = null; }

    // Lifecycle callback
    @q(androidx.lifecycle.f_2.b_2.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }
}
