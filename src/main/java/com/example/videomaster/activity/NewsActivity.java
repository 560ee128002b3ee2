/*
 * Shows one news item passed as JSON in the launching intent: a header, an image sized by its
 * stored width:height ratio, a title, a description, an optional read-more link and a share
 * button. A Timer polls every 500 ms and preloads an interstitial from Facebook or AdMob,
 * depending on a preference, once ads are enabled, the configured interval since the last ad has
 * passed, no load is pending and the screen is not paused. A back press stores "back" in
 * pendingAction and tries to show that interstitial. exitToMain then closes the screen at once, or
 * after the ad is dismissed or fails to show. A native ad is loaded alongside the timer whenever
 * ads are shown.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.binding.ActivityNewsBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.NewsFCMData;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Timer;
import java.util.TimerTask;

public class NewsActivity extends AppCompatActivity {

    ActivityNewsBinding binding;
    NewsFCMData newsData;
    Activity activity;

    private Timer timer;
    /**
     * Set by the timer task before a load starts and cleared only after an interstitial is shown,
     * so the 500 ms ticks do not start overlapping loads. It is volatile because the Timer thread
     * reads it.
     */
    private volatile boolean adPending = false;
    /**
     * Written on the main thread in onPause and onResume and read on the Timer thread. While true
     * it blocks both preloading and showing an interstitial.
     */
    private volatile boolean paused = false;
    private InterstitialAd facebookInterstitial;
    private com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private boolean adsEnabled = true;

    /**
     * Holds "back" while a back press waits for an ad to finish. exitToMain acts only on that
     * value and resets it, and sharing clears it.
     */
    private String pendingAction = "";
    private boolean shareInProgress = false;

    // Loads an interstitial once the configured interval since the last ad has passed
    private TimerTask adCheckTask = new TimerTask() {
        @Override
        public void run() {
            long currentTimestamp = System.currentTimeMillis();
            long adShowDuration = AppPreferences.getAdDuration(NewsActivity.this);
            // Uses the elapsed time since the last shown ad. For example, with an interval of
            // 30000 ms and a last ad at 100000, a tick at 125000 gives 25000 and does nothing,
            // while a tick at 130500 gives 30500 and starts a load.
            long duration = currentTimestamp - AppPreferences.getLastDateForAds(activity);
            boolean adShow = AppPreferences.getAdShow(NewsActivity.this);
            if (adShow && duration > adShowDuration && !adPending && !paused) {
                // Set before the load so the next tick, 500 ms later, sees a pending load and
                // skips it.
                adPending = true;
                loadInterstitialAd();
            }
        }
    };

    /**
     * Toggles the no-internet layout from the current connectivity. The click listeners are
     * reassigned on every call, replacing earlier ones, so calling it again from retry is
     * harmless.
     */
    private void setupViews(){
        Globals.logAnalyticsEvent(activity, "buzo_news_notification_clicked");

        if (!Globals.isNetworkConnected(activity)) {
            binding.noInternet.layoutNoInternet.setVisibility(View.VISIBLE);
        } else {
            binding.noInternet.layoutNoInternet.setVisibility(View.GONE);
        }
        binding.noInternet.btnRetry.setOnClickListener(view -> onRetryClick(view));
        binding.toolbar.btnBack.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * Reads the default display's height in pixels. It is used only to choose the native ad
     * template.
     */
    private int getScreenHeight() {
        Display d = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        d.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Parses the "newsfcmdata" extra with Gson. The title, image, text and both button listeners
     * are bound only when the parsed object and its header are non-null; otherwise the views keep
     * their layout defaults.
     */
    private void bindNewsData(){
        if(getIntent() != null && getIntent().hasExtra("newsfcmdata")){
            String jsonString = getIntent().getStringExtra("newsfcmdata");
            Gson gson = new Gson();
            newsData = gson.fromJson(jsonString, NewsFCMData.class);
            if(newsData != null) {
                if (newsData.header != null) {
                    binding.toolbar.tvToolbarTitle.setText(newsData.header);

                    // Apply the image's width:height ratio to the news image
                    ConstraintSet set = new ConstraintSet();
                    set.clone(binding.constraintLayout);
                    // The ratio string is built from the stored dimensions; for example, 1080 and
                    // 720 give "1080:720", a 3:2 image.
                    set.setDimensionRatio(binding.ivNews.getId(), newsData.imageWidth + ":" + newsData.imageHeight);
                    set.applyTo(binding.constraintLayout);

                    try{
                        // The image is cached on disk but kept out of the memory cache. Any
                        // exception while starting the load is swallowed so the rest of the
                        // binding still runs.
                        Glide.with(activity)
                                .load(newsData.imageUrl)
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .skipMemoryCache(true)
                                .into(binding.ivNews);
                    }catch (Exception e){

                    }

                    binding.tvNewsTitle.setText(newsData.title);
                    binding.tvNewsDescription.setText(newsData.description);

                    if(newsData.readMoreUrl != null && !newsData.readMoreUrl.isEmpty()){
                        binding.layoutReadMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Globals.playSound(activity, R.raw.button_tap);
                                Globals.logAnalyticsEvent(activity, "buzo_news_clicked_read_more");
                                Intent i = new Intent(getApplicationContext(), NewsDetailActivity.class);
                                // Re-serialises the parsed object under the same extra key, so the
                                // detail screen reads the same JSON format this screen received.
                                i.putExtra("newsfcmdata", new Gson().toJson(newsData));
                                startActivity(i);
                            }
                        });
                        binding.layoutReadMore.setVisibility(View.VISIBLE);
                    }else{
                        binding.layoutReadMore.setVisibility(View.GONE);
                    }

                    binding.btnShare.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Globals.playSound(activity, R.raw.button_tap);
                            Globals.logAnalyticsEvent(activity, "buzo_news_clicked_share");
                            // Shares a bitmap drawn from the image view as it currently appears,
                            // not the original download.
                            shareImageFromView(binding.ivNews);
                        }
                    });
                }
            }
        }
    }

    // Finishes the screen after a back press, returning to the main screen if this is the task root
    final void exitToMain() {
        // Acts only when a back press is pending; calls that arrive with an empty pendingAction do
        // nothing.
        if (pendingAction.equalsIgnoreCase("back")) {
            pendingAction = "";
            // When this screen is the task root, for example opened straight from a notification,
            // MainActivity is started and finishAffinity clears this task, so leaving does not
            // close the app.
            if (isTaskRoot()) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finishAffinity();
            }
            finish();
        }
    }

    /**
     * Reruns the full setup. startAdTimer will not create a second timer because timer is already
     * set, but it does request another native ad.
     */
    private void onRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.noInternet.layoutNoInternet.setVisibility(View.GONE);
        setupViews();
        bindNewsData();
        startAdTimer();
    }

    private void onCloseClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    /**
     * Destroys the previously held native ad before keeping the new one; onDestroy releases the
     * last one.
     */
    private void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd ad) {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        nativeAd = ad;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.nativeAdTemplate.setStyles(styles);
        binding.nativeAdTemplate.setNativeAd(nativeAd);
    }

    private void loadFacebookInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = facebookInterstitial.buildLoadAdConfig();
        // The listener routes the dismissal back to exitToMain on this activity.
        InterstitialAdListener listener = new InterstitialDismissListener(this);
        loadAdConfig.withAdListener(listener);
        facebookInterstitial.loadAd(loadAdConfig.build());
    }

    private void loadNativeAd(){
        // Screens taller than 1280 px get the media template; for example, 1920 chooses the
        // 100_media layout and 1280 chooses the 70 layout.
        if(getScreenHeight() > 1280) {
            binding.nativeAdTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        }else{
            binding.nativeAdTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        new AdLoader.Builder(activity, AdPrefs.getGlNativeBannerNews(activity))
                .forNativeAd(ad -> populateNativeAd(ad))
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Hides the template on failure; the placeholder stays visible because
                        // only onAdLoaded hides it.
                        binding.nativeAdTemplate.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        binding.nativeAdTemplate.setVisibility(View.VISIBLE);
                        binding.nativeAdPlaceholder.setVisibility(View.GONE);
                    }
                })
                .build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Runs on the Timer thread. The Facebook object is replaced there, but the old instance is
     * captured first so it can be destroyed, and the new one is loaded on the UI thread. The AdMob
     * load is also posted to the UI thread.
     */
    private void loadInterstitialAd() {
        boolean isFacebook = AppPreferences.getInterAdNetworkFB(activity);
        if (isFacebook) {
            InterstitialAd oldInterstitial = facebookInterstitial;
            facebookInterstitial = new InterstitialAd(activity, AdPrefs.getFbNewsInter(activity));
            runOnUiThread(() -> {
                if (oldInterstitial != null) {
                    oldInterstitial.destroy();
                }
                loadFacebookInterstitial();
            });
        }else{
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(NewsActivity.this, AdPrefs.getGlNewsInter(activity), adRequest,
                            new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError adError) {
                                    // Clearing the reference makes showInterstitialAd fall through
                                    // to exitToMain instead of showing a failed ad.
                                    adMobInterstitial = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                                    adMobInterstitial = interstitialAd;
                                    // Both dismissal and failure to show clear AppOpenManager's
                                    // shared showing flag and then finish any pending back
                                    // navigation.
                                    adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            AppOpenManager.isInterstitialShowing = false;
                                            exitToMain();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            AppOpenManager.isInterstitialShowing = false;
                                            exitToMain();
                                        }
                                    });
                                }
                            });
                }
            });
        }
    }

    /**
     * The bitmap takes the view's current laid-out size. A view with zero width or height makes
     * createBitmap throw, which shareImageFromView catches.
     */
    private static Bitmap createBitmapFromView(View view) {
        Bitmap image = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        view.draw(canvas);
        return image;
    }

    /**
     * The timer is created once and runs the check every 500 ms after a 500 ms delay. The native
     * ad is requested only when ads are enabled.
     */
    private void startAdTimer(){
        boolean adShow = AppPreferences.getAdShow(activity);
        if(adShow) {
            if (timer == null) {
                timer = new Timer("MainActivity");
                timer.schedule(adCheckTask, 500, 500);
            }
            loadNativeAd();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Globals.playSound(activity, R.raw.button_tap);
        pendingAction = "back";
        showInterstitialAd();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding and activity must be assigned before the setup calls below, since all of them
        // use these fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news);
        activity = this;
        setupViews();
        bindNewsData();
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
        // Cancelling the timer stops the check task from running after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (facebookInterstitial != null) {
            facebookInterstitial.destroy();
        }
        super.onDestroy();
    }

    /**
     * Writes the rendered image to the cache directory as a PNG and offers it through a chooser.
     * The file is shared via the FileProvider authority formed from the package name plus
     * ".provider", with the title and install text as extra text. Any failure, such as an I/O
     * error or a zero-size view, is only printed.
     */
    public void shareImageFromView(View view) {
        try {
            Bitmap icon = createBitmapFromView(view);
            pendingAction = "";

            // Naming the file by the current milliseconds gives each share its own file.
            File capturedBitmapFile = new File(getCacheDir(), System.currentTimeMillis() + ".png");
            FileOutputStream fos = new FileOutputStream(capturedBitmapFile);
            icon.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();
            capturedBitmapFile.setReadable(true, false);

            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", capturedBitmapFile);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, newsData.title
                    + "\n\n\n*Install App:*\nhttps://play.google.com/store/apps/details?id=com.example.newsapp");
            shareIntent.setType("image/*");

            shareInProgress = true;
            // Request code 100 has no handling; onActivityResult only calls super.
            startActivityForResult(
                    Intent.createChooser(shareIntent, getResources().getString(R.string.app_name)),
                    100);

            MediaScanUtils.scanFile(activity, capturedBitmapFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Exits at once when ads are removed, the interval has not passed or the screen is paused. For
     * example, with a 30000 ms interval, a last ad at 100000 and now at 120000, 20000 <= 30000
     * triggers exitToMain. Otherwise a loaded ad is shown, and exit waits for its callback.
     */
    public void showInterstitialAd() {
        long timestamp = System.currentTimeMillis();
        long adShowDuration = AppPreferences.getAdDuration(NewsActivity.this);
        long duration = timestamp - AppPreferences.getLastDateForAds(activity);

        if (AppPreferences.isRemoveAds(activity) || duration <= adShowDuration || paused) {
            exitToMain();
            return;
        }
        boolean isFacebook = AppPreferences.getInterAdNetworkFB(activity);
        if (isFacebook) {
            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                AppOpenManager.isInterstitialShowing = true;
                facebookInterstitial.show();
                // Clearing adPending and recording the show time lets the timer preload the next
                // ad only after another full interval.
                adPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
            } else {
                exitToMain();
            }
        } else {
            if (adMobInterstitial != null) {
                AppOpenManager.isInterstitialShowing = true;
                adMobInterstitial.show(activity);
                adPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
            } else {
                exitToMain();
            }
        }
    }

    /**
     * A static nested class holding an explicit activity reference rather than an implicit outer
     * one. On dismissal it clears the shared showing flag and calls exitToMain.
     */
    static class InterstitialDismissListener extends AbstractAdListener {

        final NewsActivity newsActivity;

        InterstitialDismissListener(NewsActivity newsActivity){
            super();
            this.newsActivity = newsActivity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            AppOpenManager.isInterstitialShowing = false;
            newsActivity.exitToMain();
        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {
            super.onInterstitialDisplayed(ad);
        }
    }
}
