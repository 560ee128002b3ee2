/*
 * Shows a swipeable pager of media items and runs the ads around it. The item list comes either
 * from a global static list or from a serialized intent extra, and `position` tracks the selected
 * page. Pause, resume and back-press use that index to pause or restart the video fragment on
 * screen, and a broadcast receiver uses it to hand a loaded native ad to the ad fragment on
 * screen. A banner is requested once at creation, falling back through other ad formats on
 * failure. A background timer preloads an interstitial, and `onBackPressed` tries to show it,
 * finishing the activity either at once or when the ad is dismissed.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.example.videomaster.adapter.VideoPagerAdapter;
import com.example.videomaster.binding.SliderBinding;
import com.example.videomaster.fragment.FacebookAdFragment;
import com.example.videomaster.fragment.GoogleAdFragment;
import com.example.videomaster.fragment.VideoSliderFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import com.facebook.ads.AbstractAdListener;

public class VideoSliderActivity extends AppCompatActivity {
    SliderBinding binding;
    Activity activity;
    /**
     * Index of the page on screen; it starts from the "Position" extra and is overwritten by
     * `onPageSelected`, and every fragment lookup and ad-visibility check reads it.
     */
    public int position = 0;
    public boolean flagDeletedImage = false;
    public boolean isFromDownloaded = false;
    /**
     * Starts true and is cleared on the first page selection, so `isOnce()` tells whether the user
     * has swiped yet.
     */
    public boolean isOnce = true;
    public boolean isRePost = true;
    public boolean isseekbar = true;
    /**
     * Replaced in `onCreate` by the intent data; each item's title decides whether the page is a
     * video page or a native-ad page.
     */
    public ArrayList<ModelSD> arrayList = new ArrayList<>();
    BroadcastReceiver receiver;
    public VideoPagerAdapter adapterVideoSlider;
    private com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitialAd;
    private AdView bannerAdView;
    private com.facebook.ads.AdView fbBannerAdView;
    private com.facebook.ads.InterstitialAd fbInterstitialAd;

    /**
     * True from the moment the timer starts an interstitial load until an interstitial is shown,
     * which keeps the timer from starting a second load while one is pending or waiting unshown.
     */
    private boolean adInProgress = false;
    /**
     * Set only by back-press, so ad-dismiss callbacks finish the activity only when the user asked
     * to leave.
     */
    private boolean finishOnAdClose = false;
    private Timer timer;
    /**
     * Mirrors the activity's paused state so the timer thread does not start ad loads in the
     * background.
     */
    private boolean isPaused = false;
    /**
     * Runs on the `Timer` thread every 500 ms; it starts a load only when ads are allowed, the
     * cool-down since the last shown ad has passed, no load is in progress and the activity is in
     * the foreground. For example, with the last ad shown at 10,000 ms and a duration of 30,000
     * ms, loads start only once the clock passes 40,000 ms.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(activity)) {
                    if (!adInProgress) {
                        if (!isPaused) {
                            // Set before the load call so the next tick, 500 ms later, already
                            // sees a load in progress.
                            adInProgress = true;
                            loadInterstitialAd();
                        }
                    }
                }
            }
        }
    };

    /**
     * Returns the physical display height in pixels, used to pick a taller native-ad layout on
     * larger screens.
     */
    @SuppressWarnings("deprecation")
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }

    /**
     * Called on every path that ends the back-press flow, whether an ad was dismissed or no ad
     * could be shown; it does nothing unless back was pressed.
     */
    final void finishIfRequested() {
        if (finishOnAdClose) {
            activity.finish();
        }
    }

    private boolean adsEnabled = true;

    /**
     * Applies a default-built style to the native template before binding the ad so the view is
     * styled when it renders.
     */
    private void applyNativeAd(NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(nativeAd);
    }

    /**
     * Loads fbInterstitialAd, which must be non-null. loadInterstitialAd assigns it just before
     * posting this call.
     */
    private void loadFacebookInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitialAd.buildLoadAdConfig();
        // The listener holds this activity so that dismissing the ad clears the showing flag and
        // completes a pending back-press.
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        fbInterstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Last step of the banner fallback chain, and also the direct path when the banner network
     * flag selects Facebook; on error only the separator is hidden, with no further fallback.
     */
    private void loadFacebookBanner() {
        fbBannerAdView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner12VideoSliderScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.bannerContainer.addView(fbBannerAdView);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbBannerAdView.buildLoadAdConfig()
                .withAdListener(new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.separator.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // The container is made visible only after a successful load, so an empty
                        // banner slot takes no space.
                        binding.bannerContainer.setVisibility(View.VISIBLE);
                        binding.separator.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                })
                .build();
        fbBannerAdView.loadAd(loadAdConfig);
    }

    /**
     * Second step of the fallback chain, reached when the AdMob banner fails. Screens taller than
     * 1280 px get the full-media template, others the smaller one; a failure here hides the
     * template and moves on to the Facebook banner.
     */
    private void loadAdMobNative() {

        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(buzo.particle.ly.mbit.video.status.maker.R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(buzo.particle.ly.mbit.video.status.maker.R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeMyVideos(activity));
        // Each loaded native ad is styled and bound to the template view through `applyNativeAd`.
        builder.forNativeAd(nativeAd -> applyNativeAd(nativeAd));

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
                try {
                    // If the page on screen is itself a native-ad item, the bottom ad zone is
                    // hidden so two ads are not shown at once; the size check avoids indexing an
                    // empty list.
                    if (arrayList.size() > 0) {
                        if (arrayList.get(position).getTitle().equals(Globals.nativeAdKey) || arrayList.get(position).getTitle().equals(Globals.nativeAdFbKey)) {
                            binding.rlAdZone.setVisibility(View.INVISIBLE);
                            binding.separator.setVisibility(View.INVISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called from the timer thread, so both branches post the actual load to the UI thread. The
     * Facebook ad object is created here and loaded by `loadFacebookInterstitial`; the AdMob ad is
     * only stored once loaded, and `showInterstitialAd` checks for it.
     */
    private void loadInterstitialAd() {

        if (AppPreferences.getInterAdNetworkFB(activity)) {
            fbInterstitialAd = new com.facebook.ads.InterstitialAd(activity, AdPrefs.getFbStatusSaverInter(activity));
            runOnUiThread(() -> {
                loadFacebookInterstitial();
            });
        } else {
            final AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPrefs.getGlStatusSaverInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            // Stored for `showInterstitialAd`, which shows it once and clears the
                            // field so the same ad is never shown twice.
                            adMobInterstitialAd = interstitialAd;
                            adMobInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Clears the global flag set just before `show()`, then
                                    // finishes the activity if this ad was shown in response to
                                    // back-press.
                                    AppOpenManager.isInterstitialShowing = false;
                                    finishIfRequested();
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

    /**
     * With ads removed, neither the banner nor the timer starts, so `timer` stays null and
     * `refreshTask` never runs. Otherwise the task first runs after 500 ms and then every 500 ms
     * until `onDestroy` cancels the timer.
     */
    private void startAdTimer() {
        if (AppPreferences.isRemoveAds(activity)) {
            return;
        }
        requestSimpleBannerAd();
        timer = new Timer("VideoSliderActivity");
        timer.schedule(refreshTask, 500, 500);
    }

    /**
     * Each teardown step has its own try block, so a failure in one still lets the later steps
     * hide and destroy the remaining ad views.
     */
    public void destroyBannersAds() {
        if (bannerAdView != null) {
            try {
                bannerAdView.destroy();
                bannerAdView = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.separator.setVisibility(View.GONE);
                binding.adZone.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            binding.nativeTemplate.destroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            binding.separator.setVisibility(View.GONE);
            binding.nativeTemplate.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    /**
     * Stays true until the user changes page for the first time.
     */
    public boolean isOnce() {
        return isOnce;

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Tells other screens that an item was deleted while this slider was open.
        if (flagDeletedImage) {
            sendBroadcast(new Intent("com.status.fragment.Fragment_New.DeletedImage"));
        }
        try {
            if (arrayList.size() > 0) {
                // Only items titled download, whatsapp or insta are treated as video pages, and
                // their fragment is found by the tag "f" plus the page index, then paused before
                // leaving.
                if (arrayList.get(position).getTitle().equals("download") || arrayList.get(position).getTitle().equals("whatsapp") || arrayList.get(position).getTitle().equals("insta")) {
                    VideoSliderFragment frag = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (frag != null) {
                        frag.pausePlayer();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag must be set before `showInterstitialAd`, because that call, or a later dismiss
        // callback, finishes the activity only when the flag is true.
        finishOnAdClose = true;
        showInterstitialAd();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, buzo.particle.ly.mbit.video.status.maker.R.layout.activity_video_slider);
        activity = this;
        // When the flag is set the list is taken from the shared global field, otherwise from the
        // serialized "VideoObject" extra.
        boolean andExtra = getIntent().getBooleanExtra("isGetFromStatic", false);
        if (andExtra)
            arrayList = Globals.modelList;
        else
            arrayList = (ArrayList<ModelSD>) getIntent().getSerializableExtra("VideoObject");

        // Handles the native-ad-loaded broadcast by finding the fragment for the page on screen
        // and giving it that page's item; the fragment type is chosen by the item title, so only
        // native-ad pages react. Errors such as an out-of-range index are caught and logged.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (arrayList.get(position).getTitle().equals(Globals.nativeAdKey)) {
                        GoogleAdFragment frag = (GoogleAdFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
                        if (frag != null) {
                            frag.bindAd(arrayList.get(position));
                        }
                    } else if (arrayList.get(position).getTitle().equals(Globals.nativeAdFbKey)) {
                        FacebookAdFragment frag = (FacebookAdFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
                        if (frag != null) {
                            frag.setAd(arrayList.get(position));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        registerReceiver(receiver, new IntentFilter("com.example.videomaster.activity.BR_NATIVE_LOADED1"));
        // Read after the receiver is registered, so until this line the receiver sees the default
        // index 0.
        position = getIntent().getIntExtra("Position", 0);
        isFromDownloaded = getIntent().getBooleanExtra("isDownloadScreen", false);
        // Both flags are overwritten only when their extra is present, so a missing extra keeps
        // the default of true.
        if (getIntent().hasExtra("isrepost")) {
            isRePost = getIntent().getBooleanExtra("isrepost", true);
        }
        if (getIntent().hasExtra("isseekbar")) {
            isseekbar = getIntent().getBooleanExtra("isseekbar", true);
        }

        adapterVideoSlider = new VideoPagerAdapter(getSupportFragmentManager(), getLifecycle(), arrayList);
        binding.vpVideoSlider.setAdapter(adapterVideoSlider);
        // Jumps straight to the requested item without a scroll animation.
        binding.vpVideoSlider.setCurrentItem(position, false);
        binding.vpVideoSlider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                VideoSliderActivity.this.position = position;
                isOnce = false;
                try {
                    if (arrayList.size() > 0) {
                        // A visible separator means a bottom ad is showing; it is hidden on
                        // native-ad pages and shown on others. When the separator is not visible,
                        // the zone and separator are made visible.
                        if (binding.separator.getVisibility() == View.VISIBLE) {
                            if (arrayList.get(VideoSliderActivity.this.position).getTitle().equals(Globals.nativeAdKey) || arrayList.get(VideoSliderActivity.this.position).getTitle().equals(Globals.nativeAdFbKey)) {
                                binding.rlAdZone.setVisibility(View.INVISIBLE);
                                binding.separator.setVisibility(View.INVISIBLE);
                            } else {
                                binding.rlAdZone.setVisibility(View.VISIBLE);
                                binding.separator.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.rlAdZone.setVisibility(View.VISIBLE);
                            binding.separator.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        });
        // Runs last, after the pager and receiver exist, so ad callbacks that read the list and
        // binding find them set.
        startAdTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops `refreshTask`; the timer is null when ads were removed.
        if (timer != null)
            timer.cancel();
        // Pairs with the `registerReceiver` call in `onCreate`.
        unregisterReceiver(receiver);

        try {
            if (fbInterstitialAd != null) {
                fbInterstitialAd.destroy();
            }
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set before the fragment is paused, so the timer stops starting loads right away.
        isPaused = true;
        try {
            if (arrayList.size() > 0) {
                if (arrayList.get(position).getTitle().equals("download") || arrayList.get(position).getTitle().equals("whatsapp") || arrayList.get(position).getTitle().equals("insta")) {
                    VideoSliderFragment frag = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (frag != null) {
                        frag.pausePlayer();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
        try {
            if (arrayList.size() > 0) {
                if (arrayList.get(position).getTitle().equals("download") || arrayList.get(position).getTitle().equals("whatsapp") || arrayList.get(position).getTitle().equals("insta")) {
                    VideoSliderFragment frag = (VideoSliderFragment) getSupportFragmentManager().findFragmentByTag("f" + position);
                    if (frag != null) {
                        // Restarts media only on video pages, using the same title check and
                        // fragment tag as pause.
                        frag.showMedia(position);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * First step of the banner chain: the Facebook banner when that network is selected, otherwise
     * an AdMob medium rectangle that falls back to the AdMob native template if it fails.
     */
    public void requestSimpleBannerAd() {

        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();

        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlMyVideoListBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequest);

            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clears the slot and hides the separator before falling back, so a failed
                    // banner leaves no blank space.
                    binding.adZone.removeAllViews();
                    binding.separator.setVisibility(View.GONE);
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                    loadAdMobNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adZone.removeAllViews();
                    // The view is added to the zone only after it has loaded, replacing anything
                    // left in the zone.
                    binding.adZone.addView(bannerAdView);
                    binding.separator.setVisibility(View.VISIBLE);

                    try {
                        if (arrayList.size() > 0) {
                            if (arrayList.get(position).getTitle().equals(Globals.nativeAdKey) || arrayList.get(position).getTitle().equals(Globals.nativeAdFbKey)) {
                                binding.rlAdZone.setVisibility(View.INVISIBLE);
                                binding.separator.setVisibility(View.INVISIBLE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }

    /**
     * Shows an ad only when ads are not removed, the cool-down has passed and an ad of the
     * selected network is ready. On success it records the time, which restarts the cool-down, and
     * clears `adInProgress` so the timer can preload the next ad once the cool-down passes. Every
     * path with no ad finishes at once if back was pressed; otherwise the finish waits for the
     * dismiss callback.
     */
    public void showInterstitialAd() {
        long diff = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);

        if (AppPreferences.isRemoveAds(VideoSliderActivity.this)) {
            finishIfRequested();
        } else {
            if (diff > AppPreferences.getAdDuration(activity)) {
                if (AppPreferences.getInterAdNetworkFB(activity)) {
                    if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                        AppOpenManager.isInterstitialShowing = true;
                        fbInterstitialAd.show();
                        adInProgress = false;
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    } else {
                        finishIfRequested();
                    }
                } else {
                    if (adMobInterstitialAd != null) {
                        AppOpenManager.isInterstitialShowing = true;
                        adMobInterstitialAd.show(activity);
                        adMobInterstitialAd = null;
                        adInProgress = false;
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    } else {
                        finishIfRequested();
                    }
                }
            } else {
                finishIfRequested();
            }
        }
    }

    /**
     * A static nested class holding an explicit activity reference, so the Facebook dismiss event
     * can clear the showing flag and complete a pending back-press.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final VideoSliderActivity activity;

        InterstitialDismissListener(VideoSliderActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            AppOpenManager.isInterstitialShowing = false;
            activity.finishIfRequested();
        }
    }
}
