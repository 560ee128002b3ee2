/*
 * Hosts the quote-categories list and adds ads around its navigation. onCreate inflates the
 * binding, adds CategoriesFragment and, when ads are enabled, requests a banner and starts a 500
 * ms timer that preloads one interstitial from the Facebook or AdMob network chosen in preferences
 * once the ad interval has passed. Back presses and category picks record their intent in
 * strClickButton and go through showInterstitialAd, which shows a ready interstitial or else runs
 * handlePendingClick at once. When an ad is shown, its dismissal callback runs handlePendingClick
 * instead. adRequested, paused and the static AppOpenManager.isInterstitialShowing flag are shared
 * between the timer, the lifecycle methods and the ad callbacks.
 */
package com.example.videomaster.quotes.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.QuotesCategoriesBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.ui.CategoriesFragment;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Timer;
import java.util.TimerTask;

public class QuotesCategoriesActivity extends AppCompatActivity {

    // global variable
    QuotesCategoriesBinding binding;
    Activity activity;
    private AdView bannerAdView;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    /**
     * adRequested becomes true when the timer starts an interstitial load and goes back to false
     * only when an interstitial is actually shown. paused is true between onPause and onResume and
     * blocks both preloading and showing.
     */
    private boolean adRequested = false, paused = false;
    /**
     * strClickButton names the deferred action, with "" meaning none, and is compared
     * case-insensitively with "back" and "quotecategory". CatID and CatName are the extras passed
     * to QuotesListActivity for a category pick.
     */
    public String strClickButton = "", CatID, CatName;
    /**
     * Created only when ads are enabled, so it stays null otherwise and onDestroy checks for that.
     */
    private Timer refreshTimer;


    private InterstitialAd fbInterstitialAd;
    private com.facebook.ads.AdView fbBannerAd;

    private void initViews() {
        // Several later calls, including startAdTimer and the ad loaders, read this field, so it
        // must be set before they run.
        activity = this;
        binding.backButton.setOnClickListener(v -> { onBackClicked(v); });

        CategoriesFragment quotesCategoryFragment = new CategoriesFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.framelayout2, quotesCategoryFragment);
        fragmentTransaction.commit();
    }

    /**
     * Returns the default display's height in pixels, which picks the native ad template size.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    // Runs the action that was waiting for the interstitial to finish or be skipped
    final void handlePendingClick()
    {
        // The action is cleared before it runs, so a second call, for example from a late
        // dismissal callback, does nothing.
        if (strClickButton.equalsIgnoreCase("back")) {
            strClickButton = "";
            finish();
        }
        else if (strClickButton.equalsIgnoreCase("quotecategory")) {
            strClickButton = "";
            strClickButton = "";

            // If either value is null, no screen opens, but the pending action is still cleared.
            if(CatID != null && CatName != null)
            {
                Intent intent = new Intent(activity, QuotesListActivity.class);
                // With CLEAR_TOP, any activities above an existing QuotesListActivity in the task
                // are closed instead of stacking another copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("CatID", CatID);
                intent.putExtra("CatName", CatName);
                activity.startActivity(intent);
            }
        }

    }

    /**
     * Back is routed through showInterstitialAd, so an ad may appear before finish() runs in
     * handlePendingClick.
     */
    private void onBackClicked(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        strClickButton = "back";
        showInterstitialAd();
    }

    @Override
    public void onBackPressed()
    {
        // super is not called, so the activity closes only through handlePendingClick's finish().
        strClickButton = "back";
        showInterstitialAd();
    }

    // ad functions
    private void bindNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // The loaded ad is kept in a field and bound to the template view with default styling.
        this.nativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.templateView.setStyles(styles);
        binding.templateView.setNativeAd(this.nativeAd);
    }

    private void loadFbInterstitial() {
        // Needs fbInterstitialAd already built; loadAdMobInterstitial creates it just before
        // scheduling this call.
        InterstitialAd.InterstitialAdLoadConfigBuilder interstitialAdLoadConfigBuilder = fbInterstitialAd.buildLoadAdConfig();
        interstitialAdLoadConfigBuilder.withAdListener(new InterstitialDismissListener(this));
        fbInterstitialAd.loadAd(interstitialAdLoadConfigBuilder.build());
    }

    private void loadFbBanner() {
        // The Facebook banner is added to fbAdContainer before loading. The container becomes
        // visible only in onAdLoaded, and on error only the divider is hidden. The method is
        // called both on the Facebook banner path and after an AdMob native ad loads.
        fbBannerAd = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner13QuotesCommon(activity), AdSize.BANNER_HEIGHT_50);
        binding.fbAdContainer.addView(fbBannerAd);
        com.facebook.ads.AdView.AdViewLoadConfig config = fbBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.fbAdContainer.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build();

        fbBannerAd.loadAd(config);
    }

    private void loadAdMobNativeBanner() {
        // A screen taller than 1280 px, for example 1920, gets the 100_media template; a height of
        // exactly 1280 or less gets the 70 template.
        if(getScreenHeight() > 1280) {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_100_media);
        }
        else {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_70);
        }

        com.google.android.gms.ads.AdLoader.Builder adLoader = new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getGlNativeBannerQuoteCategory(activity));
        adLoader.forNativeAd(loadedAd -> bindNativeAd(loadedAd));

        adLoader.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.templateView.setVisibility(View.GONE);
                binding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.templateView.setVisibility(View.VISIBLE);
                // After the native ad shows, a Facebook banner is also requested into its own
                // container.
                loadFbBanner();
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        });

        com.google.android.gms.ads.AdLoader adLoader1 = adLoader.build();
        adLoader1.loadAd(new AdRequest.Builder().build());
    }

    private void loadAdMobInterstitial() {
        // The interstitial network comes from preferences. The load is posted with runOnUiThread
        // because this is called from the Timer's background thread.
        if(AppPreferences.getInterAdNetworkFB(activity))
        {
            fbInterstitialAd = new InterstitialAd(activity, AdPrefs.getFbQuoteCategoryInter(activity));
            runOnUiThread(() -> { loadFbInterstitial(); });
        }
        else
        {
            final AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPrefs.getGlQuoteCategoryInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // With the field null, showInterstitialAd skips the ad and runs the
                            // pending action directly.
                            adMobInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            adMobInterstitial = interstitialAd;
                            // The dismissal callback is attached at load time, so closing the ad
                            // resumes the deferred click.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    handlePendingClick();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }
                            });
                        }
                    });
                }
            });
        }

    }

    private void startAdTimer() {
        // The banner is requested once here. The timer task then first runs after 500 ms and
        // repeats every 500 ms.
        if (AppPreferences.getAdShow(activity)) {
            requestSimpleBannerAd();
            refreshTimer = new Timer("MainActivity");
            refreshTimer.schedule(adTimerTask, 500, 500);
        }
    }

    private void requestSimpleBannerAd() {
        // The Facebook path shows only a banner. The AdMob path requests a medium rectangle and
        // falls back to the native template if that fails.
        if(AppPreferences.getBannerAdNetworkFB(activity))
        {
            loadFbBanner();
        }
        else
        {
            AdRequest adRequests = new AdRequest.Builder().build();
            bannerAdView = new com.google.android.gms.ads.AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlQuoteCategoryBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequests);
            bannerAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.divider.setVisibility(View.GONE);
                    // The container is emptied in both callbacks so that at most the one banner
                    // view stays in it.
                    binding.adContainer.removeAllViews();
                    loadAdMobNativeBanner();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.divider.setVisibility(View.VISIBLE);
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(bannerAdView);
                }
            });
        }

    }

    // Preloads an interstitial once the ad interval has passed and none is pending
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                long currentTime = System.currentTimeMillis();
                long lastTimeForAds = AppPreferences.getLastDateForAds(activity);
                long dif = currentTime - lastTimeForAds;
                // Times are in milliseconds. If the ad duration is 30000 and the last ad was at
                // 100000, a tick at 130500 gives dif 30500, which starts a load if none is pending
                // and the activity is in the foreground.
                if (dif > AppPreferences.getAdDuration(activity) && !adRequested && !paused) {
                    // Set before loading so the ticks that follow, every 500 ms, do not start more
                    // loads while one is in progress or waiting to be shown.
                    adRequested = true;
                    loadAdMobInterstitial();
                }
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews uses binding.backButton, and initViews must set
        // activity before startAdTimer uses it.
        binding = QuotesCategoriesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        startAdTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks, which would otherwise keep reading preferences and
        // loading ads after the screen is gone.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    public void showInterstitialAd() {
        long currentTime = System.currentTimeMillis();
        long lastTimeForAds = AppPreferences.getLastDateForAds(activity);
        long dif = currentTime - lastTimeForAds;

        // An ad is shown only when ads are not removed, more time than the ad duration has passed
        // since the last ad, and the activity is not paused.
        if (!AppPreferences.isRemoveAds(activity) && dif > AppPreferences.getAdDuration(this) && !paused) {
            if(AppPreferences.getInterAdNetworkFB(activity))
            {
                // A Facebook ad counts as ready only once isAdLoaded reports true, not just when
                // the object exists.
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    fbInterstitialAd.show();
                    // Resetting adRequested lets the timer preload the next ad. Saving the time
                    // starts a new interval, and the return leaves the pending click to the
                    // dismissal callback.
                    adRequested = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
            else
            {
                if (adMobInterstitial != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    adMobInterstitial.show(activity);
                    // The AdMob ad is cleared after one show so it cannot be shown twice.
                    adMobInterstitial = null;
                    adRequested = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
        }
        // Reached when no ad is shown, for example within the interval or with nothing loaded, so
        // the click takes effect at once.
        handlePendingClick();
    }



}
