/*
 * Shows the quotes of one category, read from the local repository by the CatID extra, in a
 * scrolling list surrounded by ads. A 500 ms timer, started only when ads are enabled, prepares an
 * interstitial from either the com.facebook.ads or the Google Mobile Ads network once the stored
 * ad interval has passed. User actions are stored in strClickButton and routed through
 * showInterstitialAd, so handleClickAction runs the action either at once or after the
 * interstitial is dismissed. The Google banner, the native template and the Facebook banner fall
 * back to one another on load failure, and the timer, banners and native ads are released in
 * onDestroy.
 */
package com.example.videomaster.quotes.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.FabListBinding2;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.quotes.adapters.LikedQuotesAdapter;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class QuotesListActivity extends AppCompatActivity {
   FabListBinding2 binding;
    Activity activity;
    AdView bannerAdView;
    /**
     * Items backing the adapter, filled once in onCreate. The adapter is given this same list
     * instance, so changes show up after notifyDataSetChanged.
     */
    ArrayList<Object> quotesList = new ArrayList<>();
    LikedQuotesAdapter adapter;
    private com.google.android.gms.ads.AdView simpleBannerAdView;
    /**
     * Set by the timer task when it starts a load, so it requests at most one interstitial at a
     * time; cleared only when an interstitial is actually shown.
     */
    private boolean interstitialPending = false;
    /**
     * Follows onPause and onResume; while true, the timer starts no load and showInterstitialAd
     * shows nothing.
     */
    private boolean isActivityPaused = false;
    private NativeAd nativeAd;
    /**
     * Google interstitial kept from onAdLoaded; set to null on load failure and right after it is
     * shown, so each loaded ad is shown once.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd rewardedInterstitialAd;
    /**
     * Created anew each time prepareInterstitialAd picks the Facebook network.
     */
    private InterstitialAd interstitialAd;
    /**
     * Serialized to JSON and handed to CreateQuoteActivity when the pending action is "quote";
     * handleClickAction skips it when null.
     */
    public Quotes seelctedquote;
    /**
     * Pending user action, matched case-insensitively: "back" finishes the activity, "quote" opens
     * the editor, and anything else, including the empty default, does nothing.
     */
    public String strClickButton = "";

    /**
     * Native ad delivered by loadNativeAd; the list is redrawn when it changes, and onDestroy
     * destroys it.
     */
    public NativeAd unifiedNativeAd1;

    /**
     * loadNativeTemplateAd compares this pixel height with 1280 to choose a template layout.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Called directly when no interstitial is shown, or from either network's dismissal callback.
     * Example: back pressed with an ad ready, the ad shows, and on dismissal this finishes the
     * activity.
     */
    final void handleClickAction() {
        if (strClickButton.equalsIgnoreCase("back")) {
            // Reset before acting, so a repeated call does not repeat the action.
            strClickButton = "";
            finish();
        } else if (strClickButton.equalsIgnoreCase("quote")) {
            strClickButton = "";
            // A "quote" action with no selected quote is dropped silently after the reset.
            if (seelctedquote != null) {
                Gson gson = new Gson();
                Intent intent = new Intent(activity, CreateQuoteActivity.class);
                // The quote travels as a Gson JSON string under the "quote" extra; the receiver
                // reads it back from JSON.
                intent.putExtra("quote", gson.toJson(seelctedquote));
                activity.startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Stores the new native ad and redraws every row so the list can pick it up; any exception
     * here is swallowed.
     */
    private void refreshNativeAd(NativeAd unifiedNativeAd) {
        try {
            this.unifiedNativeAd1 = unifiedNativeAd;

            if (adapter != null)
                adapter.notifyDataSetChanged();

        } catch (Exception e) {
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotes_list);
        // Must be assigned before loadNativeAd below, which reads the ad unit id through this
        // field.
        activity = this;
        loadNativeAd(this, 0);

        // The category id selects the quotes; the category name only titles the screen.
        String CatID = getIntent().getStringExtra("CatID");
        String CatName = getIntent().getStringExtra("CatName");

        binding.loadingState.titleText.setText(CatName);
        binding.loadingState.backButton.setOnClickListener(this::onBackButtonClicked);
        LinearLayoutManager st = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(st);

        QuotesRepository quotesRepository = new QuotesRepository(activity);
        // The adapter holds quotesList itself, so the addAll below appears once
        // notifyDataSetChanged runs.
        adapter = new LikedQuotesAdapter(quotesList, activity, null);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The scroll-to-top button shows once the first visible row is at index 6 or later
                // and hides again nearer the top.
                if (st.findFirstVisibleItemPosition() > 5) binding.fab.show();
                else binding.fab.hide();
            }
        });
        quotesList.addAll(quotesRepository.getQuotesByCategory(CatID));
        adapter.notifyDataSetChanged();
binding.fab.setOnClickListener(this::onScrollTopClicked);
        // Ads start only after the list is filled; startAdTimer does nothing when ads are off.
        startAdTimer();
    }

    /**
     * Header back button takes the same path as the system back, through the interstitial check.
     */
    private void onBackButtonClicked(View view){
        playTapSound(R.raw.button_tap);
        strClickButton = "back";
        showInterstitialAd();
    }
    private void onScrollTopClicked(View view){
        playTapSound(R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Keeps the ad in nativeAd so onDestroy can destroy it, then renders it in the template view
     * with the default style.
     */
    private void applyNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeAdView.setStyles(styles);
        binding.nativeAdView.setNativeAd(this.nativeAd);

    }

    /**
     * Requires interstitialAd to have been created by prepareInterstitialAd; the listener hands
     * the dismissal back to handleClickAction.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder config =
                interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this));
        interstitialAd.loadAd(config.build());
    }

    /**
     * Requests one Google native ad whose video starts muted and that allows custom mute; the
     * result goes to refreshNativeAd. A failed load is not retried.
     */
    private void loadNativeAd(Context context, Integer adtype) {
        VideoOptions videoOptions = new VideoOptions.Builder()
                .setStartMuted(true).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder()
                .setVideoOptions(videoOptions)
                .setRequestCustomMuteThisAd(true)
                .build();

        new AdLoader.Builder(context, AdPrefs.getGlVideoListNative(activity))
                .withNativeAdOptions(adOptions)
                .forNativeAd(unifiedNativeAd -> {
                    refreshNativeAd(unifiedNativeAd);
                }).withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Each tap creates a new player that releases itself on completion; failures, including
     * MediaPlayer.create returning null, are caught and printed.
     */
    private void playTapSound(int sound) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer player = MediaPlayer.create(this, sound);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(this, sound);
                }
                player.start();
                player.setOnCompletionListener(mp -> mp.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds a 50 dp com.facebook.ads banner to bottomLayout before loading it. Used directly when
     * the banner network preference is Facebook, and as the last fallback after the native
     * template fails.
     */
    private void loadBannerAd() {
        bannerAdView = new AdView(activity, AdPrefs.getFbBanner13QuotesCommon(activity), AdSize.BANNER_HEIGHT_50);
        binding.bottomLayout.addView(bannerAdView);

        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error, only the separator is hidden; bottomLayout is made visible only in
                // onAdLoaded.
                binding.separatorView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.separatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        AdView.AdViewLoadConfig buildConfig = bannerAdView.buildLoadAdConfig().withAdListener(listener).build();
        bannerAdView.loadAd(buildConfig);
    }

    /**
     * Fallback after the Google banner fails. Screen height picks the template: 1920 px gets the
     * media template, while 1280 px or less gets the other one. If this ad also fails, the view is
     * hidden and loading falls back to the Facebook banner.
     */
    private void loadNativeTemplateAd() {
        if (getScreenHeight() > 1280)
            binding.nativeAdView.setTemplateType(R.layout.gnt_template_view_100_media);
        else
            binding.nativeAdView.setTemplateType(R.layout.gnt_template_view_70);

        AdLoader.Builder builder = new AdLoader.Builder(activity,
                AdPrefs.getGlNativeBannerQuoteList(activity));
        builder.forNativeAd(unifiedNativeAd -> {
            applyNativeAd(unifiedNativeAd);
        });
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.nativeAdView.setVisibility(View.GONE);
                loadBannerAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeAdView.setVisibility(View.VISIBLE);
                binding.separatorView.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Called from the timer thread, so each network's load is posted to the UI thread. The network
     * preference is read on every call, so a change affects the next load.
     */
    private void prepareInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbQuoteListInter(activity));
            runOnUiThread(() -> loadInterstitialAd());
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPrefs.getGlQuoteListInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError adError) {
                            super.onAdFailedToLoad(adError);
                            // Null here makes showInterstitialAd go straight to handleClickAction.
                            rewardedInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            rewardedInterstitialAd = ad;
                            // Dismissal clears the shared flag and runs the pending action, the
                            // same as InterstitialListener does for the other network.
                            rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    handleClickAction();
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
     * Draws the view as currently laid out into a new ARGB_8888 bitmap of its size. A view with
     * width or height 0 makes createBitmap throw, which shareImageFromView catches.
     */
    private static Bitmap captureViewAsBitmap(View view) {
        Bitmap bitmap = Bitmap.createBitmap(
                view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Background timer created in startAdTimer and canceled in onDestroy.
     */
    private Timer adTimer;
    // Periodically starts loading an interstitial once the ad interval has passed.
    private TimerTask adTimerTask = new TimerTask() {
        // Runs on the Timer thread every 500 ms. Example: with an ad duration of 30000 ms and the
        // last ad 31000 ms ago, the first tick while resumed sets interstitialPending and starts a
        // load. Later ticks do nothing until an ad is shown.
        @Override
        public void run() {
            if (AppPreferences.getAdShow(QuotesListActivity.this) &&
                    System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(QuotesListActivity.this)) {
                if ((!interstitialPending) && (!isActivityPaused)) {
                    interstitialPending = true;
                    prepareInterstitialAd();
                }
            }
        }
    };

    /**
     * Schedules the check with a 500 ms delay and a 500 ms period. A TimerTask instance can be
     * scheduled only once, so this runs once per activity.
     */
    private void startAdTimer() {
        if (AppPreferences.getAdShow(activity)) {
            // The banner is gated by the same flag, so with ads off neither a banner nor an
            // interstitial is requested.
            requestSimpleBannerAd();
            adTimer = new Timer("MainActivity");
            adTimer.schedule(adTimerTask, 500, 500);
        }
    }

    /**
     * Loads a Google medium-rectangle banner unless the preference picks Facebook. On success it
     * replaces whatever is in topLayout; on failure it empties topLayout and drops to
     * loadNativeTemplateAd.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) loadBannerAd();
        else {
            final AdRequest adRequest = new AdRequest.Builder().build();
            simpleBannerAdView = new com.google.android.gms.ads.AdView(activity);
            simpleBannerAdView.setAdUnitId(AdPrefs.getGlQuoteListBanner(activity));
            simpleBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            simpleBannerAdView.loadAd(adRequest);
            simpleBannerAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            simpleBannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                                                 @Override
                                                 public void onAdFailedToLoad(LoadAdError adError) {
                                                     super.onAdFailedToLoad(adError);
                                                     binding.separatorView.setVisibility(View.GONE);
                                                     binding.topLayout.removeAllViews();
                                                     loadNativeTemplateAd();
                                                     Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                                                 }

                                                 @Override
                                                 public void onAdLoaded() {
                                                     super.onAdLoaded();
                                                     binding.separatorView.setVisibility(View.VISIBLE);
                                                     binding.topLayout.removeAllViews();
                                                     binding.topLayout.addView(simpleBannerAdView);
                                                 }
                                             }
            );
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActivityPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActivityPaused = false;
    }

    @Override
    protected void onDestroy() {
        // Canceled first so that no further tick starts an interstitial load during teardown.
        if (adTimer != null) adTimer.cancel();
        if (nativeAd != null) nativeAd.destroy();
        if (unifiedNativeAd1 != null) unifiedNativeAd1.destroy();
        if (bannerAdView != null) bannerAdView.destroy();
        if (simpleBannerAdView != null) simpleBannerAdView.destroy();
        super.onDestroy();
    }

    /**
     * Saves a PNG snapshot of the view under the cache directory, named by the current millisecond
     * time, then offers it to a chooser through a FileProvider URI. The URI authority is the
     * package name plus ".provider", and getUriForFile throws unless a provider with that
     * authority covers the cache directory. Any failure is printed and nothing is shared.
     */
    public void shareImageFromView(View view) {
        try {
            Bitmap bitmap = captureViewAsBitmap(view);

            File cachePath = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(cachePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();
            cachePath.setReadable(true, false);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", cachePath));
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_quote));
            shareIntent.setType("image/*");
            // Request code 100; onActivityResult only calls the default.
            startActivityForResult(Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)), 100);

            MediaScanUtils.scanFile(activity, cachePath);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares plain text with the app name as subject, using the same request code 100 as image
     * sharing.
     */
    public void shareQuote(String text) {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        startActivityForResult(Intent.createChooser(sendIntent, getResources().getString(R.string.app_name)), 100);
    }

    @Override
    public void onBackPressed() {
        // Finishing is deferred to handleClickAction, either after the ad or at once.
        strClickButton = "back";
        showInterstitialAd();
    }

    /**
     * Shows a ready interstitial from the chosen network only when ads are not removed, the
     * interval has passed and the activity is resumed. The action then waits for the dismissal
     * callback. Otherwise, including when no ad has loaded yet, the action runs at once. Example:
     * duration 60000 ms and last ad 20000 ms ago, so back finishes immediately.
     */
    public void showInterstitialAd() {
        long currentTime = System.currentTimeMillis();
        long lastAdDate = AppPreferences.getLastDateForAds(activity);
        long adInterval = currentTime - lastAdDate;
        if ((!AppPreferences.isRemoveAds(activity)) && (adInterval > AppPreferences.getAdDuration(this)) && (!isActivityPaused)) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    interstitialPending = false;
                    // Recording the show time restarts the interval, so the timer waits a full
                    // duration before preparing the next ad.
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            } else {
                if (rewardedInterstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    rewardedInterstitialAd.show(activity);
                    // Clearing the reference keeps this one-shot ad from being shown twice; with
                    // interstitialPending false, the timer can load the next one.
                    rewardedInterstitialAd = null;
                    interstitialPending = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
        }
        handleClickAction();
    }

}
