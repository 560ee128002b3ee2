/*
 * Keeps one app-open ad cached and shows it when the whole app returns to the foreground. The
 * constructor registers this object for activity callbacks, which track the activity most recently
 * started or resumed, and for process lifecycle events, whose ON_START calls showAdIfAvailable.
 * That method shows a fresh cached ad on the tracked activity; when showing is blocked or nothing
 * fresh is cached, it calls loadAd instead. Dismissing a shown ad clears the cache and loads the
 * next one. Public static flags let other code skip one show or block showing while another
 * full-screen ad is up.
 */
package com.example.videomaster.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.example.videomaster.MyApplication;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    /**
     * Setting this false skips exactly one showAdIfAvailable call, which then sets it back to
     * true.
     */
    public static boolean shouldShowOnStart = true;
    /**
     * While true, showAdIfAvailable only calls loadAd and shows nothing.
     */
    public static boolean isInterstitialShowing = false;

    private final MyApplication application;
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private Activity currentActivity;
    Context appContext;

    /**
     * Wall-clock milliseconds when the cached ad arrived; it stays 0 until the first successful
     * load.
     */
    private long loadTime = 0;
    /**
     * Set before show() so a second ON_START during display cannot show again; it is cleared on
     * dismiss or on show failure.
     */
    public static boolean isAdShowing = false;

    public AppOpenManager(MyApplication myApplication) {
        this.application = myApplication;
        this.application.registerActivityLifecycleCallbacks(this);
        this.appContext = myApplication;
        // ProcessLifecycleOwner sends ON_START when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    private AdRequest createAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Example: hours = 4 gives 14,400,000 ms, so an ad loaded three hours ago (10,800,000 ms
     * elapsed) still counts as fresh.
     */
    private boolean isLoadedWithin(long hours) {
        long currentTime = new Date().getTime();
        long elapsedTime = currentTime - loadTime;
        long timeoutMillis = hours * 3600000L;
        return elapsedTime < timeoutMillis;
    }

    public void loadAd() {
        // Returns without a request while a fresh ad is cached, which includes the time an ad is
        // on screen.
        if (isAdAvailable()) return;

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded(AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Only a successful load replaces the cache and restarts the freshness clock; a
                // failure leaves appOpenAd as it was.
                appOpenAd = ad;
                loadTime = new Date().getTime();
            }
        };

        AdRequest request = createAdRequest();
        // The ad unit id is read from AdPrefs on each load.
        AppOpenAd.load(this.application, AdPrefs.getGlAppOpenAd(appContext), request, 1, loadCallback);
    }

    public boolean isAdAvailable() {
        return appOpenAd != null && isLoadedWithin(4); // 4 hours
    }

    public void showAdIfAvailable() {
        if (!shouldShowOnStart) {
            shouldShowOnStart = true;
            return;
        }

        // A blocked or stale case turns into a load request, so the next foreground start has an
        // ad ready.
        if (isInterstitialShowing || isAdShowing || !isAdAvailable()) {
            loadAd();
            return;
        }
        FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Clearing the cache first makes isAdAvailable false, so the loadAd call below
                // actually sends a request.
                appOpenAd = null;
                isAdShowing = false;
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // appOpenAd is kept here, so a later foreground start can try the same ad again
                // while it is under four hours old.
                isAdShowing = false;
            }

            @Override
            public void onAdShowedFullScreenContent() {
                isAdShowing = true;
                // Same preferences file and key that AppPreferences.getLastDateForAds reads.
                SharedPreferences preferences = appContext.getSharedPreferences("MP_Buzo", Context.MODE_PRIVATE);
                preferences.edit().putLong("last_date_for_ads", System.currentTimeMillis()).apply();
            }
        };

        isAdShowing = true;
        appOpenAd.setFullScreenContentCallback(fullScreenCallback);
        appOpenAd.show(currentActivity);
    }


    // Activity callbacks
    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    /**
     * Started and resumed both update the target, so the ad appears over whichever activity is in
     * front.
     */
    @Override public void onActivityStarted(Activity activity) { currentActivity = activity; }
    @Override public void onActivityResumed(Activity activity) { currentActivity = activity; }

    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
    /**
     * Any destroyed activity clears the target, even one that was not the current one.
     */
    @Override public void onActivityDestroyed(Activity activity) { currentActivity = null; }

    // Lifecycle callback
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }
}
