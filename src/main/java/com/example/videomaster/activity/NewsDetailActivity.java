/*
 * Shows a news page in a WebView, with a progress bar and a no-internet panel that has a retry
 * button. The page's title and URL arrive as JSON in the "newsfcmdata" intent extra.
 * scheduleAdTimer starts a 500 ms timer that loads one interstitial, from Facebook or Google by
 * preference, once the ad interval since the last shown ad has passed. It also requests a banner;
 * if that fails it falls back to a native ad, and then to a Facebook banner. A back press at the
 * first page sets adPendingAction to "back" and tries to show the loaded interstitial.
 * handleBackAction then finishes the activity either at once or when the ad is dismissed.
 */
package com.example.videomaster.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.NewsDetailBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.MyBridge;
import com.example.videomaster.model.NewsFCMData;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;
import java.util.TimerTask;

public class NewsDetailActivity extends AppCompatActivity {

    NewsDetailBinding binding;
    private WebView mWebview;
    private NewsFCMData newsData;
    private InterstitialAd fbInterstitialAd;
    private Timer adTimer;
    /**
     * Set when the timer starts an interstitial load and cleared only when showInterstitialAd
     * shows an ad. While it is true, timer ticks request nothing more.
     */
    private boolean adTimerScheduled = false;
    private AdView mAdView;
    private com.facebook.ads.AdView fbAdView;
    Context appContext;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    /**
     * Holds the loaded Google interstitial waiting to be shown. It is null before any load, after
     * a failed load, and once the ad has been shown.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd mRewardedAd;
    /**
     * Set by onPause and cleared by onResume. While it is true, the timer starts no loads and
     * showInterstitialAd shows nothing.
     */
    private boolean isPaused = false;
    /**
     * Holds "back" while a back press waits on an interstitial. handleBackAction consumes it; it
     * is empty otherwise.
     */
    private String adPendingAction = "";

    /**
     * Runs on the Timer's background thread every 500 ms. Example: with an ad duration of 60000 ms
     * and the last ad shown 61000 ms ago, the next tick sets adTimerScheduled and starts a load,
     * provided ads are enabled and the activity is not paused. Later ticks do nothing until
     * showInterstitialAd clears the flag.
     */
    private TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(NewsDetailActivity.this)) {
                if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(appContext) > AppPreferences.getAdDuration(NewsDetailActivity.this)) {
                    if (!adTimerScheduled) {
                        if (!isPaused) {
                            adTimerScheduled = true;
                            loadAdMobInterstitial();
                        }
                    }
                }
            }
        }
    };


    /**
     * Binds the toolbar and the close icon, then either shows the no-internet panel or parses the
     * intent JSON into newsData and loads its URL. Nothing loads when the extra is missing or
     * parses to null. The retry button is wired in every case.
     */
    public void initUI() {


        setSupportActionBar(binding.toolbar);

        binding.ivImage.setOnClickListener(this::onCloseClick);
        // The custom progress drawable is applied only on API levels above LOLLIPOP (21).
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            binding.pbLoading.setProgressDrawable(ResourcesCompat.getDrawable(getResources(),
                    R.drawable.line_progressbar,
                    null));
        }


        if (!Globals.isNetworkConnected(appContext)) {
            binding.includedNoInternet.llNoInternet.setVisibility(View.VISIBLE);
        } else {
            binding.includedNoInternet.llNoInternet.setVisibility(View.GONE);
            if (getIntent() != null) {
                if (getIntent().hasExtra("newsfcmdata")) {
                    Gson gson = new Gson();
                    String jsondata = getIntent().getStringExtra("newsfcmdata");
                    newsData = gson.fromJson(jsondata, NewsFCMData.class);
                    if (newsData != null) {
                        binding.tvTitle.setText(newsData.title);
                        // History, form data and cache are cleared so the page does not start from
                        // the state of earlier visits.
                        mWebview = (WebView) findViewById(R.id.webview);
                        mWebview.clearHistory();

                        // clear the cache
                        mWebview.clearFormData();
                        mWebview.clearCache(true);
                        // enable JavaScript
                        mWebview.getSettings().setJavaScriptEnabled(true);
                        // Page scripts reach MyBridge through the JavaScript global named bridge,
                        // which depends on JavaScript having been enabled just above.
                        mWebview.addJavascriptInterface(new MyBridge(this), "bridge");
                        mWebview.setWebChromeClient(new WebProgressClient());
                        mWebview.setWebViewClient(new WebErrorClient());
                        mWebview.loadUrl(newsData.url);

                    }
                }
            }


        }

        binding.includedNoInternet.btnRetry.setOnClickListener(this::onRetryClick);
    }

    /**
     * Does nothing while still offline. Once back online, it hides the panel, reruns initUI (which
     * loads the page), calls scheduleAdTimer and loads the page again. scheduleAdTimer creates the
     * timer only when adTimer is null, but it requests a fresh banner on each call.
     */
    private void onRetryClick(View v) {
        Globals.playSound(appContext, R.raw.button_tap);


        if (Globals.isNetworkConnected(appContext)) {
            binding.includedNoInternet.llNoInternet.setVisibility(View.GONE);
            initUI();
            scheduleAdTimer();
            if (getIntent() != null) {
                if (getIntent().hasExtra("newsfcmdata")) {
                    Gson gson = new Gson();
                    String jsondata = getIntent().getStringExtra("newsfcmdata");
                    newsData = gson.fromJson(jsondata, NewsFCMData.class);
                    if (newsData != null) {
                        binding.tvTitle.setText(newsData.title);
                        mWebview = (WebView) findViewById(R.id.webview);
                        mWebview.clearHistory();

                        // clear the cache
                        mWebview.clearFormData();
                        mWebview.clearCache(true);
                        // enable JavaScript
                        mWebview.getSettings().setJavaScriptEnabled(true);
                        mWebview.addJavascriptInterface(new MyBridge(this), "bridge");
                        mWebview.setWebChromeClient(new WebProgressClient());
                        mWebview.setWebViewClient(new WebErrorClient());
                        mWebview.loadUrl(newsData.url);

                    }
                }
            }


        }
    }


    /**
     * Receives each loaded native ad. The previous ad is destroyed unless it is the same object,
     * so only the displayed one stays alive until onDestroy releases it.
     */
    private void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd adddata) {

        if (nativeAd != null && nativeAd != adddata) {
            nativeAd.destroy();
        }
        nativeAd = adddata;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.templateView.setStyles(styles);
        binding.templateView.setNativeAd(nativeAd);

    }


    /**
     * Each error callback ignores the error itself and only sets the no-internet panel from
     * current connectivity. For example, an HTTP 404 while online leaves the panel hidden.
     */
    class WebErrorClient extends WebViewClient {

        // links and redirects load in this WebView instead of opening a browser
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return false;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            if (!Globals.isNetworkConnected(appContext)) {
                binding.includedNoInternet.llNoInternet.setVisibility(View.VISIBLE);
            } else {
                binding.includedNoInternet.llNoInternet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (!Globals.isNetworkConnected(appContext)) {
                binding.includedNoInternet.llNoInternet.setVisibility(View.VISIBLE);
            } else {
                binding.includedNoInternet.llNoInternet.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // The superclass handler cancels the load on a certificate error, so the page is not
            // shown over that connection.
            super.onReceivedSslError(view, handler, error);
            if (!Globals.isNetworkConnected(appContext)) {
                binding.includedNoInternet.llNoInternet.setVisibility(View.VISIBLE);
            } else {
                binding.includedNoInternet.llNoInternet.setVisibility(View.GONE);
            }


        }

    }

    private void onCloseClick(View v) {
        Globals.playSound(appContext, R.raw.button_tap);
        finish();
    }

    /**
     * Steps back through WebView history first. Only at the first page does back become a request
     * to leave, which goes through showInterstitialAd and finishes either now or after the ad
     * closes.
     */
    @Override
    public void onBackPressed() {
        Globals.playSound(appContext, R.raw.button_tap);

        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            adPendingAction = "back";
            showInterstitialAd();
        }
    }


    /**
     * Height of the default display in pixels, used to choose the size of the native ad template.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int height = outMetrics.heightPixels;
        return height;
    }

    /**
     * Requires fbInterstitialAd to exist; loadAdMobInterstitial creates it before posting this
     * method. The listener completes a pending back press when the ad is dismissed.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(this));
        fbInterstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Replaces any previous Facebook banner in llBottom, removing and destroying the old one first
     * so two never stack. llBottom and the separator become visible only on a successful load; on
     * error, just the separator is hidden.
     */
    private void showFacebookBanner() {
        if (fbAdView != null) {
            binding.llBottom.removeView(fbAdView);
            fbAdView.destroy();
        }

        fbAdView = new com.facebook.ads.AdView(appContext, AdPrefs
                .getFbBanner1Common(appContext), AdSize.BANNER_HEIGHT_50);

        binding.llBottom.addView(fbAdView);
        fbAdView.loadAd(
                fbAdView
                        .buildLoadAdConfig()
                        .withAdListener(new AdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                binding.viewSeparator.setVisibility(View.GONE);
                            }

                            @Override
                            public void onAdLoaded(Ad ad) {
                                binding.llBottom.setVisibility(View.VISIBLE);
                                binding.viewSeparator.setVisibility(View.VISIBLE);

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }
                        })
                        .build());
    }

    private void loadNativeAd() {
        // Uses the larger media template only on screens taller than 1280 px. A 1920 px screen
        // gets the media layout, while exactly 1280 px gets the compact one.
        if (getScreenHeight() > 1280) {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_70);
        }

        AdLoader.Builder builder = new AdLoader.Builder(appContext,
                AdPrefs.getGlNativeBannerNews(appContext));
        builder.forNativeAd(this::populateNativeAd);
        // If the native ad also fails, the last fallback is the Facebook banner, whatever the
        // banner network preference.
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        binding.templateView.setVisibility(View.GONE);
                        showFacebookBanner();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        binding.templateView.setVisibility(View.VISIBLE);
                        Globals.logAnalyticsEvent(appContext, "backed_banner_displayed");
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());
    }


    /**
     * Called from the timer thread. It picks the network from the interstitial preference, and
     * both branches post the actual request to the UI thread. A new Facebook ad object is created
     * on each call, while a Google ad reaches mRewardedAd only when it loads successfully.
     */
    private void loadAdMobInterstitial() {
        if (AppPreferences.getInterAdNetworkFB(appContext)) {
            fbInterstitialAd = new InterstitialAd(appContext, AdPrefs.getFbNewsDetailInter(appContext));
            runOnUiThread(this::loadInterstitialAd);
        } else {

            AdRequest googleAdRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(NewsDetailActivity.this, AdPrefs.getGlNewsDetailInter(appContext), googleAdRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // Handle the error.

                                    mRewardedAd = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd1) {
                                    mRewardedAd = rewardedAd1;


                                    // The dismissal callback is attached before the ad can be
                                    // shown. Closing the ad therefore clears the global showing
                                    // flag and completes a pending back press.
                                    mRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();

                                        }

                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();


                                            AppOpenManager.isInterstitialShowing = false;

                                            handleBackAction();

                                        }
                                    });
                                }
                            });
                }
            });
        }

    }


    /**
     * Acts only when ads are enabled. The null check starts the timer once, since Timer rejects a
     * TimerTask that is already scheduled; a banner is requested on every call.
     */
    private void scheduleAdTimer() {
        if (AppPreferences.getAdShow(appContext)) {
            if (adTimer == null) {
                adTimer = new Timer("MainActivity");
                adTimer.schedule(timerTask, 500, 500);
            }
            requestSimpleBannerAd();
        }
    }


    /**
     * When Facebook is the preferred banner network, shows the Facebook banner directly. Otherwise
     * it loads a Google medium rectangle into llTop; on failure this falls back to loadNativeAd
     * and from there to the Facebook banner.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(appContext)) {
            showFacebookBanner();
        } else {

            AdRequest googleAdRequest = new AdRequest.Builder().build();
            // The previous Google banner is removed and destroyed before a new one is built,
            // because a retry calls this method again.
            if (mAdView != null) {
                binding.llTop.removeView(mAdView);
                mAdView.destroy();
            }
            mAdView = new AdView(appContext);
            mAdView.setAdUnitId(AdPrefs.getGlNewsDetailBanner(appContext));
            mAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);

            mAdView.loadAd(googleAdRequest);
            mAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            mAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    Globals.logAnalyticsEvent(appContext, "backed_banner_requested");
                    loadNativeAd();
                    binding.llTop.removeAllViews();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clearing llTop first matters if onAdLoaded fires again for the same view,
                    // since adding a view that already has a parent throws.
                    binding.llTop.removeAllViews();
                    binding.llTop.addView(mAdView);

                }
            });
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // appContext must be set before initUI and scheduleAdTimer run, because both read it.
        appContext = this;
        // Keeps the screen on while this window is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = NewsDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initUI();
        scheduleAdTimer();
    }


    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;

    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops further ticks, which would otherwise keep starting ad loads.
        // Each ad object is destroyed after that.
        if (adTimer != null) {
            adTimer.cancel();
        }
        if (fbAdView != null) {
            fbAdView.destroy();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (fbInterstitialAd != null) {
            fbInterstitialAd.destroy();
        }
        super.onDestroy();
    }

    /**
     * On each progress change, the title is replaced by the current page's host, and the page is
     * scrolled to the top while loading. The bar shows below 100 and hides at exactly 100.
     */
    public class WebProgressClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);


            getHostName();
            binding.pbLoading.setProgress(view.getProgress());

            if (binding.pbLoading.getProgress() < 100 && view.getUrl() != null) {
                binding.pbLoading.setVisibility(View.VISIBLE);
                binding.webView.scrollTo(0, 0);
            }
            if (view.getProgress() == 100) {
                binding.pbLoading.setVisibility(View.GONE);
            } else {
                binding.pbLoading.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Sets the title to just the host part of the WebView's current URL, without scheme or path. A
     * URL that cannot be parsed leaves the title unchanged.
     */
    public void getHostName() {
        URL aURL = null;
        try {
            aURL = new URL(binding.webView.getUrl());
            String host = aURL.getHost();      //get the host from url

            binding.tvTitle.setText(host);

        } catch (MalformedURLException e) {

            e.printStackTrace();

        }

    }


    /**
     * Finishes only when a back press is pending. Clearing the flag first means a later ad
     * dismissal or a repeated call does not finish again.
     */
    final void handleBackAction() {

        if (adPendingAction.equalsIgnoreCase("back")) {
            adPendingAction = "";
            finish();
        }


    }

    /**
     * Shows an interstitial only when ads are not removed, the ad interval has passed, the
     * activity is not paused, and the preferred network has an ad ready. Any failed check calls
     * handleBackAction at once. Example: with a 60000 ms interval and the last ad shown 30000 ms
     * ago, no ad shows and a pending back finishes immediately.
     */
    public void showInterstitialAd() {
        long diffInMilis = System.currentTimeMillis() - AppPreferences.getLastDateForAds(this.appContext);
        if (!AppPreferences.isRemoveAds(appContext))
            if (diffInMilis > AppPreferences.getAdDuration(this)) {
                if (!isPaused) {
                    if (AppPreferences.getInterAdNetworkFB(appContext)) {

                        if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {

                            AppOpenManager.isInterstitialShowing = true;
                            fbInterstitialAd.show();
                            // Recording the time restarts the interval that the timer checks.
                            // Clearing adTimerScheduled lets the timer load the next ad.
                            adTimerScheduled = false;
                            AppPreferences.setLastDateForAds(this, System.currentTimeMillis());

                        } else {
                            handleBackAction();

                        }
                    } else {

                        if (mRewardedAd != null) {

                            AppOpenManager.isInterstitialShowing = true;
                            mRewardedAd.show(this);
                            // The reference is dropped so the same ad is not shown twice.
                            mRewardedAd = null;
                            adTimerScheduled = false;
                            AppPreferences.setLastDateForAds(this, System.currentTimeMillis());

                        } else {
                            handleBackAction();

                        }
                    }


                } else {
                    handleBackAction();
                }
            } else {
                handleBackAction();
            }
        else {
            handleBackAction();
        }
    }

    /**
     * Facebook listener for this activity's interstitial. On dismissal it clears the global
     * showing flag and completes a pending back press.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final NewsDetailActivity activity;

        InterstitialDismissListener(NewsDetailActivity outer) {
            this.activity = outer;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);

            AppOpenManager.isInterstitialShowing = false;

            activity.handleBackAction();



        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            super.onInterstitialDisplayed(ad);
        }
    }
}
