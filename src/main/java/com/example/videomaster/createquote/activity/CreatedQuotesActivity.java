/*
 * Shows the user's created quotes in a fragment that can switch between list and grid layouts, and
 * puts interstitial ads in front of navigation. A click records an action word in strClickButton
 * and calls showInterstitialAd: if a loaded ad is shown, its dismissal callback later runs
 * handleClickAction, and otherwise handleClickAction runs at once. A 500 ms timer is started in
 * onCreate when ads are on and cancelled in onDestroy; it loads an interstitial from Facebook or
 * Google once the ad interval has passed. When the banner network is not Facebook, banner space
 * falls back from a Google medium rectangle to a Google native ad and then to a Facebook banner.
 */
package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ActivityCreatedQuotesBinding;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.ui.fragment.CreatedQuotesFragment;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.ScopedDeleter;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

public class CreatedQuotesActivity extends AppCompatActivity {
    Activity activity;
    CreatedQuotesFragment quotesFragment;
    /**
     * Pending action, compared case-insensitively in handleClickAction against "resume", "back"
     * and "editquote"; any other value, including the empty default, does nothing.
     */
    public String strClickButton = "";
    /**
     * File name handed to CreateQuoteActivity for the "editquote" action; a null value skips the
     * launch.
     */
    public String filename = "";
    ActivityCreatedQuotesBinding binding;
    private NativeAd nativeAd;
    /*----------- Simple Banner Ad Request ----------------*/
    private AdView gmsBannerAdView;
    /*----------- Common Ads Data ----------------*/
    private Timer refreshTimer;
    /**
     * Set when the timer starts an interstitial load and reset only in showInterstitialAd when an
     * ad is actually shown, so the timer starts no further load until then.
     */
    private boolean adShowing = false;
    /**
     * While true, the timer starts no load and showInterstitialAd shows nothing and goes straight
     * to handleClickAction.
     */
    private boolean adDisabled = false;
    /**
     * Only one of the two interstitial fields is used at a time, chosen by
     * AppPreferences.getInterAdNetworkFB both when loading and when showing.
     */
    private InterstitialAd fbInterstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd gmsInterstitialAd;
    private com.facebook.ads.AdView fbBannerAdView;
    public static int REQUEST_AD = 100;

    /**
     * Adds the quotes fragment into framelayout2 and sets the view-mode icon from the saved
     * preference; the icon always shows the mode a tap would switch to, e.g. list mode shows
     * ic_gridview.
     */
    private void initViews() {
        activity = this;
        binding.backButton.setOnClickListener(this::onBackClicked);
        quotesFragment = new CreatedQuotesFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(buzo.particle.ly.mbit.video.status.maker.R.id.framelayout2, quotesFragment);
        transaction.commit();

        if (AppPreferences.isListViewMyQuotes(activity)) {
            binding.viewModeButton.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_gridview);
        } else {
            binding.viewModeButton.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_listview);
        }


        binding.viewModeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's isListView is the live state: each tap flips it, redraws the
                // items, calls the fragment's matching apply method and saves the choice for the
                // next launch.
                if (quotesFragment.adapter.isListView) {
                    binding.viewModeButton.setImageResource(R.drawable.ic_listview);
                    quotesFragment.adapter.isListView = false;
                    quotesFragment.adapter.notifyDataSetChanged();
                    quotesFragment.applyGridLayout();
                    AppPreferences.setListViewMyQuotes(activity, false);
                } else {
                    binding.viewModeButton.setImageResource(R.drawable.ic_gridview);
                    quotesFragment.adapter.isListView = true;
                    quotesFragment.adapter.notifyDataSetChanged();
                    AppPreferences.setListViewMyQuotes(activity, true);
                    quotesFragment.applyListLayout();
                }
            }
        });


    }

    /**
     * Height of the default display in pixels, used only to pick the native-ad template.
     */
    private int getScreenHeight() {
        DisplayMetrics metrics;
        Display display = getWindowManager().getDefaultDisplay();
        metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Runs the action recorded in strClickButton, either directly from showInterstitialAd or from
     * an interstitial's dismissal callback. "resume" only clears the field, "back" finishes the
     * activity, and "editquote" opens CreateQuoteActivity in edit mode for filename;
     * FLAG_ACTIVITY_CLEAR_TOP closes any activities above an existing CreateQuoteActivity in the
     * task.
     */
    final void handleClickAction() {
        if (strClickButton.equalsIgnoreCase("resume")) {
            strClickButton = "";
        } else if (strClickButton.equalsIgnoreCase("back")) {
            finish();
        } else if (strClickButton.equalsIgnoreCase("editquote")) {
            if (filename != null) {
                Intent intent = new Intent(activity, CreateQuoteActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("isEdited", true);
                intent.putExtra("isFromHome", true);
                intent.putExtra("FileName", filename);
                intent.putExtra("From", "Created");
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Same path as the system back key, plus a tap sound: the finish waits until any interstitial
     * shown here is dismissed.
     */
    private void onBackClicked(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        strClickButton = "back";
        showInterstitialAd();
    }

    /**
     * Keeps the loaded native ad in a field and hands it to the template view with the default
     * style.
     */
    private void bindNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplateView.setStyles(styles);
        binding.nativeTemplateView.setNativeAd(this.nativeAd);
    }

    /**
     * Needs fbInterstitialAd to have been created in loadInterstitialAd first; the listener's
     * dismissal callback runs handleClickAction.
     */
    private void loadFbInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder configBuilder = fbInterstitialAd.buildLoadAdConfig();
        configBuilder.withAdListener(new CreatedQuotesAdListener(this));
        fbInterstitialAd.loadAd(configBuilder.build());
    }

    /**
     * Used directly when the banner network is Facebook and as the last step of the Google
     * fallback chain: a 50 dp banner is added to fbBannerContainer, adLayout is shown on load and
     * hidden on error.
     */
    private void loadFbBannerAd() {
        fbBannerAdView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner13QuotesCommon(activity), AdSize.BANNER_HEIGHT_50);

        binding.fbBannerContainer.addView(fbBannerAdView);

        fbBannerAdView.loadAd(
                fbBannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.adLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        binding.fbBannerContainer.setVisibility(View.VISIBLE);
                        binding.adLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                }).build());
    }

    /**
     * Reached when the Google banner fails. The comparison is strict: a 1920 px tall screen gets
     * the 100_media template, while exactly 1280 px gets the 70 one. A failed native load hands
     * over to the Facebook banner.
     */
    private void loadNativeAd() {
        // Taller screens get the template with the larger media view
        if (getScreenHeight() > 1280) {
            binding.nativeTemplateView.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplateView.setTemplateType(R.layout.gnt_template_view_70);
        }

        AdLoader.Builder nativeAdLoader = new AdLoader.Builder(activity, AdPrefs.getGlNativeBannerQuoteMain(activity));
        nativeAdLoader.forNativeAd(this::bindNativeAd);
        com.google.android.gms.ads.AdListener nativeAdOpsListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplateView.setVisibility(View.VISIBLE);
                binding.adLayout.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.nativeTemplateView.setVisibility(View.GONE);
                loadFbBannerAd();
            }
        };
        nativeAdLoader.withAdListener(nativeAdOpsListener);
        AdLoader nativeAdLoaderNew = nativeAdLoader.build();
        AdRequest request = new AdRequest.Builder().build();
        nativeAdLoaderNew.loadAd(request);
    }

    /**
     * Called from the timer thread, so each load is posted to the UI thread with runOnUiThread.
     * The Google callback stores the ad in gmsInterstitialAd for showInterstitialAd, or nulls it
     * on failure, and attaches a dismissal callback that clears the shared flag and runs
     * handleClickAction.
     */
    private void loadInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            fbInterstitialAd = new InterstitialAd(activity, AdPrefs.getFbCreatedQuoteInter(activity));
            runOnUiThread(this::loadFbInterstitial);
        } else {
            final AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(CreatedQuotesActivity.this,
                            AdPrefs.getGlCreatedQuoteInter(activity),
                            adRequest,

                            new InterstitialAdLoadCallback() {

                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    gmsInterstitialAd = null;

                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    super.onAdLoaded(interstitialAd);
                                    gmsInterstitialAd = interstitialAd;
                                    gmsInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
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
     * Does nothing when getAdShow is false, so neither the interstitial timer nor the banner
     * starts. The task first runs 500 ms after scheduling and then every 500 ms.
     */
    private void startAdTimer() {
        if (AppPreferences.getAdShow(activity)) {
            refreshTimer = new Timer("MainActivity");
            refreshTimer.schedule(adTimerTask, 500, 500);
            requestSimpleBannerAd();
        }
    }

    /*----------- Interstitial Ad Request ----------------*/
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            // With a duration of 60000 ms and the last ad shown at time T, the first tick after T
            // + 60000 that finds no load in progress calls loadInterstitialAd.
            if (AppPreferences.getAdShow(CreatedQuotesActivity.this)) {
                if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(CreatedQuotesActivity.this)) {
                    if (!adShowing && !adDisabled) {
                        adShowing = true;
                        loadInterstitialAd();
                    }
                }
            }
        }
    };

    /**
     * With Facebook chosen this goes straight to the Facebook banner; otherwise it loads a Google
     * medium rectangle on a grey background. The Google view is added to gmsBannerContainer only
     * once loaded; on failure the container is emptied and the native ad is tried next.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFbBannerAd();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            gmsBannerAdView = new AdView(activity);
            gmsBannerAdView.setAdUnitId(AdPrefs.getGlCreatedQuoteBanner(activity));
            gmsBannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            gmsBannerAdView.loadAd(adRequest);
            gmsBannerAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            gmsBannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.adLayout.setVisibility(View.GONE);
                    binding.gmsBannerContainer.removeAllViews();
                    loadNativeAd();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    binding.adLayout.setVisibility(View.VISIBLE);
                    binding.gmsBannerContainer.removeAllViews();
                    binding.gmsBannerContainer.addView(gmsBannerAdView);
                }
            });
        }
    }

    /**
     * Completes a delete started through ScopedDeleter, whose static deletedFilePath and
     * deletedPosition identify the quote. The file is removed through the adapter, its database
     * row is deleted by file name, and the list entry at that position is dropped. The inner try
     * keeps a database failure from stopping the list update.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ScopedDeleter.deleteRequestCode && resultCode == Activity.RESULT_OK) {
            try {
                if (quotesFragment != null) {
                    File file;
                    file = new File(ScopedDeleter.deletedFilePath);
                    quotesFragment.adapter.deleteQuoteFile(activity, file);
                    try {
                        QuotesRepository quotesDb = new QuotesRepository(activity);
                        quotesDb.deleteCreatedQuote(file.getName());
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // The position must still index quoteList; notifyItemRemoved updates only that
                    // row.
                    quotesFragment.quoteList.remove(ScopedDeleter.deletedPosition);
                    quotesFragment.adapter.notifyItemRemoved(ScopedDeleter.deletedPosition);
                }
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Does not call super: the activity closes only through the finish in handleClickAction,
     * directly or after an ad is dismissed.
     */
    @Override
    public void onBackPressed() {
        strClickButton = "back";
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreatedQuotesBinding.inflate(getLayoutInflater());
        View v = binding.getRoot();
        setContentView(v);
        initViews();

        startAdTimer();
    }

    /**
     * Cancelling the timer stops adTimerTask from starting loads after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Shows a loaded interstitial only when ads are not removed, the ad interval has passed and
     * adDisabled is false; otherwise, or when no ad is ready, it runs handleClickAction at once.
     * When it shows an ad it sets the shared flag, resets adShowing so the timer can load the next
     * ad, and stores the current time as the last ad time. It then returns, so handleClickAction
     * waits for the dismissal callback.
     */
    public void showInterstitialAd() {
        if (!AppPreferences.isRemoveAds(activity)) {
            if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(CreatedQuotesActivity.this)) {
                if (!adDisabled) {
                    if (AppPreferences.getInterAdNetworkFB(activity)) {
                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                            AppOpenManager.isInterstitialShowing = true;
                            fbInterstitialAd.show();
                            adShowing = false;
                            AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                            return;
                        }
                    } else {
                        if (gmsInterstitialAd != null) {
                            AppOpenManager.isInterstitialShowing = true;
                            gmsInterstitialAd.show(activity);
                            // A Google interstitial object is shown once; clearing it makes later
                            // calls fall through to handleClickAction until the timer loads a new
                            // one.
                            gmsInterstitialAd = null;
                            adShowing = false;
                            AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                            return;
                        }
                    }
                }
            }
        }
        handleClickAction();
    }
}
