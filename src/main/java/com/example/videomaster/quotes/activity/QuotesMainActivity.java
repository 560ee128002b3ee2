/*
 * Runs a three-page quotes home screen (a tabbed pager plus a drawer) and routes navigation
 * through interstitial ads. A tap stores its action in strClickButton and calls
 * showInterstitialAd, which either runs openNextScreen at once or shows a loaded interstitial
 * whose dismiss callback then calls openNextScreen. A Timer polls every 500 ms and preloads an
 * interstitial from the preferred network once the ad interval has passed; adPending and paused
 * are shared between that timer thread and the UI thread. When the Google banner is used and
 * fails, the code falls back to an AdMob native template and then to a Facebook banner. A
 * remove-ads broadcast resets the first page, and the share methods let hosted pages send an image
 * or text.
 */
package com.example.videomaster.quotes.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ActivityQuotesMainBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.home.adapters.QuotesPagerAdapter;
import com.example.videomaster.quotes.ui.QuotesFragment;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Quotes home screen with the "Quotes" feed, "Categories" and "Liked" pages. Navigation taps are recorded in strClickButton and
 * pass through showInterstitialAd, so any due interstitial is shown before the action runs.
 */
public class QuotesMainActivity extends AppCompatActivity {

    ActivityQuotesMainBinding binding;
    Activity activity;
    ActionBarDrawerToggle drawerToggle;
    public QuotesPagerAdapter adapterHomeFragment;
    SharedPreferences prefs;
    boolean needsRefresh = false;
    BroadcastReceiver receiver;
    /**
     * Action matched by the receiver registered in onCreate; a broadcast with it resets the quotes
     * on page 0.
     */
    String removeAdsAction = "com.example.videomaster.BROADCAST_REMOVE_ADS";

    /**
     * Set by a page before it records "quote"; openNextScreen serialises it with Gson into the
     * "quote" extra for CreateQuoteActivity.
     */
    public Quotes seelctedquote;
    /**
     * Passed to QuotesListActivity for the "quotecategory" action; if either is null the
     * navigation is dropped.
     */
    public String CatID, CatName;
    int refreshDelay = 700;

    /**
     * Created only when ads are enabled, which is why onDestroy checks for null before cancelling.
     */
    private Timer timer;
    /**
     * Set by the timer when it requests an interstitial and cleared only when one is shown, so at
     * most one request is outstanding; volatile because both the timer thread and the UI thread
     * touch it.
     */
    private volatile boolean adPending = false;
    /**
     * Mirrors onPause and onResume so the timer stops requesting ads and showInterstitialAd skips
     * them while the screen is in the background.
     */
    private volatile boolean paused = false;

    /**
     * Reads the pixel height from the default display's metrics; loadNativeAd uses it to pick a
     * template size.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int screenHeightPx = outMetrics.heightPixels;
        return screenHeightPx;
    }

    /**
     * Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
     * absent, so the result stays 0.
     */
    private int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Holds the pending navigation action ("back", "seeall", "quote" or "quotecategory"), matched
     * case-insensitively, with the empty string meaning nothing is pending.
     */
    public String strClickButton = "";

    // Performs the action recorded in strClickButton once any interstitial has been handled.
    final void openNextScreen() {
        // Each branch clears strClickButton before acting, so a repeated dismiss callback finds
        // nothing pending and does nothing.
        if (strClickButton.equalsIgnoreCase("back")) {
            strClickButton = "";
            finish();
        } else if (strClickButton.equalsIgnoreCase("seeall")) {
            strClickButton = "";
            Intent intent = new Intent(activity, QuotesCategoriesActivity.class);
            activity.startActivity(intent);
        } else if (strClickButton.equalsIgnoreCase("quote")) {
            strClickButton = "";
            // The action has already been cleared, so a missing quote simply cancels this tap.
            if (seelctedquote == null) {
                return;
            }
            Intent intent = new Intent(activity, CreateQuoteActivity.class);
            intent.putExtra("quote", new Gson().toJson(seelctedquote));
            activity.startActivity(intent);

        } else if (strClickButton.equalsIgnoreCase("quotecategory")) {
            strClickButton = "";
            if (CatID == null || CatName == null) {
                return;
            }
            Intent intent = new Intent(activity, QuotesListActivity.class);
            // If a QuotesListActivity is already in the back stack, the activities above it are
            // closed instead of a second copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CatID", CatID);
            intent.putExtra("CatName", CatName);
            activity.startActivity(intent);
        }
    }

    private NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private AdView adView;
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private com.facebook.ads.AdView fbAdView;

    /**
     * Keeps the ad in the nativeAd field and applies a default style before binding it to the
     * template view.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.content.nativeTemplate.setStyles(styles);
        binding.content.nativeTemplate.setNativeAd(this.nativeAd);
    }

    /**
     * The dismiss listener calls openNextScreen, so a Facebook interstitial runs the pending
     * action only after the user closes it.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Does nothing when sound is off; each call makes its own MediaPlayer, which the completion
     * listener releases once playback ends, and any exception is only printed.
     */
    private void playSound(int id) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, id);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, id);
                }

                mp.start();
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The banner is added to llBottom at once, but llBottom and the separator are made visible
     * only in onAdLoaded; on error the separator is hidden.
     */
    private void loadFacebookBanner() {
        fbAdView = new com.facebook.ads.AdView(activity,
                getString(R.string.fb_banner13_quotes_common), AdSize.BANNER_HEIGHT_50);
        binding.content.llBottom.addView(fbAdView);
        fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.content.separator.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.content.llBottom.setVisibility(View.VISIBLE);
                binding.content.separator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }


    // Fallback when the AdMob banner fails; falls back further to a Facebook banner.
    private void loadNativeAd() {
        // A display taller than 1280 px, say 1920, gets the larger media template; a display of
        // exactly 1280 gets the 70 template.
        if (getScreenHeight() > 1280) {
            binding.content.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.content.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity,
                AdPrefs.getGlNativeBannerQuoteMain(activity));
        builder.forNativeAd(this::populateNativeAd);
        // On failure the template is hidden and the chain ends with a Facebook banner; on success
        // the template and separator are shown and a fallback-displayed event is logged.
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.content.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.content.nativeTemplate.setVisibility(View.VISIBLE);
                binding.content.separator.setVisibility(View.VISIBLE);

                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * The preference picks the network. A Facebook ad is kept in interstitialAd and a Google ad in
     * googleInterstitialAd, and showInterstitialAd reads the same preference to choose between them.
     * This is called from the Timer thread, so loading is posted to the UI thread.
     */
    private void requestInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            // The Facebook ad object is built on the timer thread, but the load itself is posted
            // to the UI thread.
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbQuoteMainInter(activity));
            runOnUiThread(this::loadInterstitialAd);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The Google load is also posted to the UI thread, since this method runs from the
            // timer.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(QuotesMainActivity.this,
                            AdPrefs.getGlQuoteMainInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // With googleInterstitialAd null, showInterstitialAd runs the pending
                            // action immediately. adPending stays true, so the timer requests
                            // nothing further.
                            googleInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            // Stored for showInterstitialAd; the callback set below clears the
                            // showing flag and runs the pending action when the user closes the
                            // ad.
                            googleInterstitialAd = ad;

                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Cleared here because showInterstitialAd set it to true just
                                    // before showing this ad.
                                    AppOpenManager.isInterstitialShowing = false;
                                    openNextScreen();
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
     * Draws the view at its current size into an ARGB_8888 bitmap; a view not yet laid out has
     * zero width or height, which makes createBitmap throw, and shareImageFromView catches that.
     */
    private static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Runs only when ads are enabled; the first check comes after 500 ms and repeats every 500 ms,
     * and the banner request starts at the same time.
     */
    private void startAdTimer() {
        if (AppPreferences.getAdShow(activity)) {
            timer = new Timer("MainActivity");
            timer.schedule(adCheckTask, 500, 500);
            requestSimpleBannerAd();
        }
    }

    // Preloads an interstitial once the minimum interval since the last shown ad has passed.
    private TimerTask adCheckTask = new TimerTask() {
        @Override
        public void run() {
            // With an ad duration of 60000 ms and the last ad shown 61000 ms ago, the request
            // fires once; adPending then blocks further requests until an ad is actually shown.
            if (AppPreferences.getAdShow(QuotesMainActivity.this)
                    && (System.currentTimeMillis()) - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(QuotesMainActivity.this)
                    && !adPending && !paused) {
                adPending = true;
                requestInterstitialAd();
            }
        }
    };

    private void requestSimpleBannerAd() {
        // The banner network preference picks Facebook directly; otherwise a Google medium
        // rectangle is used, which is added to llTop only after it loads.
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new AdView(activity);
            adView.setAdUnitId(AdPrefs.getGlQuoteMainBanner(activity));
            adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adView.loadAd(adRequest);
            adView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure llTop is emptied and the native template is tried next, with an
                    // event logged for the fallback request.
                    super.onAdFailedToLoad(loadAdError);
                    binding.content.separator.setVisibility(View.GONE);
                    binding.content.llTop.removeAllViews();

                    loadNativeAd();

                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.content.separator.setVisibility(View.VISIBLE);
                    binding.content.llTop.removeAllViews();
                    binding.content.llTop.addView(adView);
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called; the screen closes through the "back" branch of
        // openNextScreen, after any interstitial.
        Globals.playSound(activity, R.raw.button_tap);
        strClickButton = "back";

        showInterstitialAd();
    }

    @SuppressLint("HardwareIds")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_quotes_main);
        activity = this;

        prefs = getSharedPreferences("MP", Context.MODE_PRIVATE);

        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getStatusBarHeight(activity));

        }
        ArrayList<String> mFragmentTitleList = new ArrayList<String>();

        mFragmentTitleList.add("Quotes");
        mFragmentTitleList.add("Categories");
        mFragmentTitleList.add("Liked");

        // The order of the titles fixes the page order; the remove-ads receiver relies on page 0
        // being a QuotesFragment.
        adapterHomeFragment = new QuotesPagerAdapter(getSupportFragmentManager(), mFragmentTitleList);
        binding.content.viewPager.setAdapter(adapterHomeFragment);
        binding.content.tabLayout.setupWithViewPager(binding.content.viewPager);

        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout,
                R.string.drawer_open, R.string.drawer_close);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the drawer toggle's indicator with the current drawer state after the listener is
        // attached.
        drawerToggle.syncState();

        // The back icon follows the same ad-gated path as the system back key.
        binding.content.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);

                strClickButton = "back";
                showInterstitialAd();
            }
        });

        // Takes item 0 from the adapter and casts it to QuotesFragment; requireNonNull throws if
        // the adapter returns null.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                needsRefresh = true;
                Fragment fragment = adapterHomeFragment.getItem(0);
                Objects.requireNonNull(fragment);
                ((QuotesFragment) fragment).resetQuotes();
            }
        };

        // Registered here and unregistered in onDestroy, where any exception from unregistering is
        // caught and printed.
        registerReceiver(receiver, new IntentFilter(removeAdsAction));

        TimeZone currentZone = TimeZone.getDefault();

        // The logo opens CreateQuoteActivity directly, with no interstitial and no quote extra.
        binding.content.ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Globals.playSound(activity, R.raw.button_tap);

                Intent intent = new Intent(activity, CreateQuoteActivity.class);
                startActivity(intent);
            }
        });

        // Started last so every binding view exists before banner callbacks touch them.
        startAdTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread so no ad request is made after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        try {
            unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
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

    /**
     * Writes a PNG named after the current time in milliseconds into the cache directory and
     * shares it through a FileProvider URI whose authority is the package name plus ".provider";
     * any failure is only printed.
     */
    public void shareImageFromView(View view) {
        try {
            Bitmap bitmap = captureView(view);

            File cachePath = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream stream = new FileOutputStream(cachePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
            stream.close();

            cachePath.setReadable(true, false);

            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                    activity.getApplicationContext().getPackageName() + ".provider", cachePath));
            intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_quote));
            intent.setType("image/*");
            // Request code 100 is also used by shareQuote; onActivityResult only passes results to
            // super.
            startActivityForResult(Intent.createChooser(intent,
                    getResources().getString(R.string.app_name)), 100);
            MediaScanUtils.scanFile(activity, cachePath);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends plain text with the app name as its subject through a chooser.
     */
    public void shareQuote(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startActivityForResult(Intent.createChooser(intent,
                getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Goes straight to openNextScreen when ads are removed, the interval has not passed, or the
     * screen is paused. Otherwise it shows a loaded ad from the preferred network and leaves
     * navigation to the dismiss callback, or navigates at once if no ad is ready.
     */
    public void showInterstitialAd() {
        long time = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
        if (AppPreferences.isRemoveAds(activity) || (time <= AppPreferences.getAdDuration(this)
                || paused)) {
            openNextScreen();
        } else {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    // Clearing adPending and recording the show time restarts the interval, so the
                    // timer waits before it requests the next ad.
                    adPending = false;
                    AppPreferences.setLastDateForAds(activity,
                            System.currentTimeMillis());
                } else {
                    openNextScreen();
                }
            } else {
                if (googleInterstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    googleInterstitialAd.show(activity);
                    // Nulled after showing so the same ad object is never shown again, and the
                    // timer requests a fresh one later.
                    googleInterstitialAd = null;
                    adPending = false;
                    AppPreferences.setLastDateForAds(activity,
                            System.currentTimeMillis());
                } else {
                    openNextScreen();
                }
            }
        }
    }

    /**
     * Holds the activity in a static nested class; on dismissal it clears the showing flag and
     * runs the pending action.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final QuotesMainActivity mainActivity;

        InterstitialDismissListener(QuotesMainActivity activity) {
            mainActivity = activity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);

            AppOpenManager.isInterstitialShowing = false;
            mainActivity.openNextScreen();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            super.onInterstitialDisplayed(ad);
        }
    }
}
