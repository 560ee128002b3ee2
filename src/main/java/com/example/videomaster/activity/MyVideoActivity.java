/*
 * Shows the videos saved in the app's downloads folder as a two-column staggered grid, and runs
 * the ad flow around leaving the screen or opening a video. onCreate may first move files from two
 * older folders, then starts LoadVideosTask. That task scans the folder off the UI thread and
 * swaps the results into arrayList, the list given to the adapter; a delete broadcast starts the
 * same reload. When ads are enabled, a banner is loaded through a chain of fallbacks, and a timer
 * preloads a full-screen ad once the saved ad interval has passed. Back presses and
 * showInterstitialAd either show the preloaded ad or go straight to finishOrPlayVideo, which the
 * ad dismiss callbacks also call.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter.VideoListAdapter;
import com.example.videomaster.binding.ActivityMyVideoBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import com.facebook.ads.AbstractAdListener;

public class MyVideoActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate; used as the Context for ads, preferences, sounds and the nested
     * tasks.
     */
    private Activity activity;
    private ActivityMyVideoBinding binding;

    /**
     * Shared with the adapter and later handed to the slider screen. LoadVideosTask replaces its
     * contents on the UI thread when a scan completes.
     */
    public ArrayList<ModelSD> arrayList = new ArrayList<>();
    private VideoListAdapter videoAdapter;

    private BroadcastReceiver deleteReceiver;
    /**
     * Index passed to the slider as Position; public, like strClickButton, so code outside this
     * class can record the tapped item before showInterstitialAd runs.
     */
    public int lastClicked = 0;
    /**
     * finishOrPlayVideo opens the slider only when this equals PlayVideo, ignoring case, and
     * clears it first so a later call does not reopen it.
     */
    public String strClickButton = "";
    private RecyclerView.LayoutManager layoutManager;

    private AdView adMobBanner;
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    /**
     * Set when the timer starts a full-screen load and cleared only when an ad is shown, so the
     * 500 ms timer starts at most one load at a time.
     */
    private boolean adPending = false;
    /**
     * Set by onBackPressed; makes finishOrPlayVideo finish the screen instead of opening a video.
     */
    private boolean exiting = false;
    /**
     * True between onPause and onResume; the timer starts no ad loads while it is set.
     */
    private boolean paused = false;

    private InterstitialAd interstitialAd;
    private com.facebook.ads.AdView facebookBanner;
    private Timer timer;
    /**
     * When it equals resume, finishOrPlayVideo only clears it and does nothing else.
     */
    String pendingAction = "";

    /**
     * Height in pixels of the default display, used to pick the native ad template size.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics ();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Clearing first empties the grid while the scan runs.
     */
    private void reloadVideos() {
        arrayList.clear();
        videoAdapter.notifyDataSetChanged();
        // A new task starts on each call and no earlier scan is cancelled, so overlapping reloads
        // each replace the list when they finish.
        new LoadVideosTask(this).execute();
    }

    /**
     * Continues after an interstitial closes or when none was shown. exiting wins and finishes the
     * screen; otherwise a pending resume is consumed; otherwise a PlayVideo click opens the slider
     * at lastClicked.
     */
    final void finishOrPlayVideo() {
        if (!exiting) {
            if (pendingAction.equalsIgnoreCase("resume")) {
                pendingAction = "";
            } else {
                if (strClickButton.equalsIgnoreCase("PlayVideo")) {
                    strClickButton = "";
                    Intent intent = new Intent(activity, VideoSliderActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("Position", lastClicked);
                    intent.putExtra("isDownloadScreen", true);
                    intent.putExtra("isrepost", false);
                    intent.putExtra("isseekbar", false);
                    // The list goes through the static Globals.modelList field, not the intent;
                    // the isGetFromStatic extra is sent alongside it.
                    Globals.modelList = arrayList;
                    intent.putExtra("isGetFromStatic", true);
                    startActivity(intent);
                }
            }
        } else {
            activity.finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The flag must be set before showInterstitialAd, because finishOrPlayVideo reads it
        // either at once or later from an ad dismiss callback.
        exiting = true;
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_video);

        binding.toolbar.title.setText(getString(R.string.my_video));

        binding.toolbar.back.setOnClickListener(v -> onBackClick(v));
        binding.backArrow.setOnClickListener(v -> onBackArrowClick(v));

        // Two columns scrolling vertically; kept in layoutManager so LoadVideosTask can reattach
        // this same instance.
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        layoutManager = staggeredGridLayoutManager;
        binding.recyclerView.setLayoutManager(layoutManager);

        videoAdapter = new VideoListAdapter(arrayList, activity);
        binding.recyclerView.setAdapter(videoAdapter);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findFirstVisibleItemPositions returns one position per span, and index 0 is the
                // first column. Example: when item 6 is at the top of that column the button
                // shows; at 5 or less it hides.
                if (staggeredGridLayoutManager.findFirstVisibleItemPositions(null)[0] > 5) {
                    binding.fabScrollTop.show();
                } else {
                    binding.fabScrollTop.hide();
                }
            }
        });

        binding.fabScrollTop.setOnClickListener(v -> onScrollTopClick(v));

        try {
            // Any broadcast with this action rescans the folder, so the grid follows deletions.
            // Registration errors are swallowed, and the screen then works without these updates.
            deleteReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    reloadVideos();
                }
            };
            activity.registerReceiver(deleteReceiver, new IntentFilter("com.example.videomaster.activity.BR_DELETE_VIDEO"));
        } catch (Exception e) {
        }

        // First visit: move videos from the old movies and saved folders into the downloads
        // folder, then mark it done and load. Later visits load directly.
        if (!AppPreferences.isOldVideoGoted(activity))
            new MigrateFilesTask().execute();
        else
            new LoadVideosTask(this).execute();
        // Does nothing when remove-ads is set.
        startAdTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the repeating 500 ms ad task for good.
        if (timer != null)
            timer.cancel();
        try {
            if (adMobBanner != null)
                adMobBanner.destroy();

            if (interstitialAd != null)
                interstitialAd.destroy();
            activity.unregisterReceiver(deleteReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob banner is paused and resumed with the screen; the paused flag also stops the
        // timer from starting new loads.
        if (adMobBanner != null)
            adMobBanner.pause();
        paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adMobBanner != null)
            adMobBanner.resume();
        paused = false;
    }


    /**
     * Both back controls play the tap sound and go through onBackPressed, so they get the same
     * ad-then-finish flow.
     */
    private void onBackClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    private void onBackArrowClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    private void onScrollTopClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Moves the old files on a background thread. onPreExecute shows the progress bar, and
     * onPostExecute records the migration and then chains into LoadVideosTask, so the scan sees
     * the moved files.
     */
    private class MigrateFilesTask extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... args) {
            Globals.moveFilesTo(activity, new File(Globals.getMoviesAppDir(activity)), Globals.getDownloadsAppDir(activity));
            Globals.moveFilesTo(activity, new File(Globals.getSavedFolderPath(activity)), Globals.getDownloadsAppDir(activity));
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // The flag is written only after both moves have returned.
            AppPreferences.markOldVideoGoted(MyVideoActivity.this);
            new LoadVideosTask(MyVideoActivity.this).execute();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a default style with no options and hands the loaded ad to the template view.
     */
    private void bindNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(nativeAd);
    }

    /**
     * The listener reacts only to dismissal, where it continues the back or play flow.
     */
    private void loadInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Last step of the banner chain, and the direct choice when the banner network preference
     * selects Facebook. Success shows both containers; failure hides the whole ad area with no
     * further fallback.
     */
    private void loadFacebookBanner() {
        facebookBanner = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner1Common(activity), AdSize.BANNER_HEIGHT_50);
        binding.fbBannerContainer.addView(facebookBanner);
        com.facebook.ads.AdView fbAdView = facebookBanner;
        fbAdView.loadAd(fbAdView.buildLoadAdConfig().withAdListener(new AdListener() {


            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.fbBannerContainer.setVisibility(View.VISIBLE);
                binding.adLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                binding.adLayout.setVisibility(View.GONE);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Fallback after the AdMob banner fails. Screens taller than 1280 px get the larger template
     * with media (a 1920 px screen, for example); a 1280 px screen gets the 70 template. On
     * failure the native view is hidden and the Facebook banner is tried.
     */
    private void loadAdMobNative() {
        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeMyVideos(activity));


        builder.forNativeAd(nativeAd -> bindNativeAd(nativeAd));

        AdRequest adRequest = new AdRequest.Builder().build();

        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errCode) {
                super.onAdFailedToLoad(errCode);
                binding.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        }).build().loadAd(adRequest);


    }

    /**
     * Called from the timer thread; the load calls are posted to the UI thread. The Facebook path
     * builds a new ad object each time. The Google path keeps the loaded ad and attaches a dismiss
     * callback that continues the flow.
     */
    private void loadFullscreenAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbMyVideoInter(activity));
            runOnUiThread(() -> loadInterstitial());
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(MyVideoActivity.this, AdPrefs.getGlMyVideoInter(activity), adRequest, new InterstitialAdLoadCallback() {


                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            // showInterstitialAd treats non-null as ready and nulls the field
                            // after showing, so each loaded ad is shown once.
                            googleInterstitialAd = ad;
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Cleared before continuing; showInterstitialAd sets it just
                                    // before show.
                                    AppOpenManager.isInterstitialShowing = false;
                                    finishOrPlayVideo();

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
     * Chain: a Facebook banner if preferred; otherwise an AdMob medium rectangle, falling back to
     * an AdMob native ad and then to a Facebook banner.
     */
    private void loadBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobBanner = new AdView(activity);
            adMobBanner.setAdUnitId(AdPrefs.getGlMyVideoListBanner(activity));
            adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adMobBanner.loadAd(adRequest);
            adMobBanner.setBackgroundColor(Color.parseColor("#CCCCCC"));
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errCode) {
                    super.onAdFailedToLoad(errCode);
                    binding.adLayout.setVisibility(View.GONE);
                    binding.adMobBannerContainer.removeAllViews();
                    loadAdMobNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adLayout.setVisibility(View.VISIBLE);
                    // The container is emptied first so the banner view is never added twice.
                    binding.adMobBannerContainer.removeAllViews();
                    binding.adMobBannerContainer.addView(adMobBanner);
                    binding.adMobBannerContainer.setVisibility(View.VISIBLE);
                    // Hides the native template so only the banner is shown.
                    binding.nativeTemplate.setVisibility(View.GONE);

                }
            });
        }
    }

    /**
     * First run after 500 ms, then every 500 ms until the screen is destroyed.
     */
    private void startAdTimer() {
        // Remove-ads skips both the banner and the timer; timer then stays null, which onDestroy
        // checks.
        if (!AppPreferences.isRemoveAds(activity)) {
            loadBannerAd();
            timer = new Timer("MyVideoActivity");
            timer.schedule(adTimerTask, 500, 500);
        }
    }

    // Starts loading a full-screen ad once the ad interval has passed
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the timer thread. Example: with an ad duration of 30000 and 31000 ms since
            // the last ad, loading starts; at 29000 ms it waits for a later tick.
            if (AppPreferences.getAdShow(activity) && (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(activity)) {
                if (!adPending && !paused) {
                    // Set before the load so the next tick, 500 ms later, does not start another
                    // one.
                    adPending = true;
                    loadFullscreenAd();
                }
            }
        }
    };

    /**
     * Static and holding only a weak reference, so a pending scan does not keep a closed screen
     * alive. Results build up in found on the background thread and reach arrayList only in
     * onPostExecute on the UI thread.
     */
    private static class LoadVideosTask extends AsyncTask<Void, Void, Void> {

        private final WeakReference<MyVideoActivity> activityRef;
        private final ArrayList<ModelSD> found = new ArrayList<>();

        LoadVideosTask(MyVideoActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        protected Void doInBackground(Void... voids) {

            MyVideoActivity activity = activityRef.get();
            // Creates the downloads folder if it is missing, so a first run lists an empty folder.
            File file = new File(Globals.getDownloadsAppDir(activity.activity));
            if (!file.exists()) {
                file.mkdirs();
            }

            final File[] listFiles = file.listFiles();

            if (listFiles != null) {
                // Newest first: comparing f2 to f1 reverses the order, so a file modified later
                // sorts earlier.
                Arrays.sort(listFiles, (f1, f2) -> Long.compare(f2.lastModified(), f1.lastModified()));
            }

            try {

                if (listFiles != null && listFiles.length > 0) {

                    for (File video : listFiles) {
                        if (video != null && !video.getAbsolutePath().isEmpty()) {
                            try {
                                // Only names ending exactly in .mp4 or .3gp are read; the check is
                                // case-sensitive.
                                if (video.getName().endsWith(".mp4") || video.getName().endsWith(".3gp")) {

                                    MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                    try {
                                        mediaMetadataRetriever.setDataSource(video.getAbsolutePath());

                                        // A missing or non-numeric metadata value makes parseInt
                                        // throw; the catch below skips that file and the scan goes
                                        // on.
                                        int width = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                                        int height = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                                        int rotation = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));

                                        // Swap width and height for videos rotated by a quarter turn
                                        if (rotation == 90 || rotation == 270) {
                                            // Swap without a temporary. Example: width 1920 and
                                            // height 1080 give diff 840; height becomes 1920 and
                                            // width becomes 1920 - 840 = 1080.
                                            int diff = width - height;
                                            height += diff;
                                            width = height - diff;
                                        }

                                        // Height is passed before width.
                                        ModelSD ms = new ModelSD("download", video.getName(), video.getAbsolutePath(), height, width);
                                        found.add(ms);
                                    } finally {
                                        // Released in finally, so a failed read still frees the
                                        // retriever.
                                        mediaMetadataRetriever.release();
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            MyVideoActivity activity = activityRef.get();
            // If the screen has already been collected, the results are dropped.
            if (activity == null)
                return;
            // Contents are replaced in place, so the arrayList object given to the adapter in
            // onCreate stays the same.
            activity.arrayList.clear();
            activity.arrayList.addAll(found);
            activity.binding.progressBar.setVisibility(View.GONE);

            if (activity.arrayList.size() == 0) {
                // For an empty result the empty view takes the grid's place.
                activity.videoAdapter.notifyDataSetChanged();
                activity.binding.emptyView.setVisibility(View.VISIBLE);
                activity.binding.recyclerView.setVisibility(View.GONE);
            } else {
                // Detaching the adapter and layout manager and attaching them again makes the grid
                // lay out every item from the start with the new list.
                activity.binding.recyclerView.setAdapter(null);
                activity.binding.recyclerView.setLayoutManager(null);
                activity.videoAdapter.notifyDataSetChanged();
                activity.binding.recyclerView.setLayoutManager(activity.layoutManager);
                activity.binding.recyclerView.setAdapter(activity.videoAdapter);
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            MyVideoActivity activity = activityRef.get();
            if (activity != null) {
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                activity.binding.emptyView.setVisibility(View.GONE);
                activity.binding.recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a preloaded full-screen ad if ads are on and the interval has passed. It records the
     * show time and clears adPending so the timer can preload again, and the dismiss callback
     * later calls finishOrPlayVideo. If no ad is ready, finishOrPlayVideo runs at once.
     */
    public void showInterstitialAd() {

        // Milliseconds since the last ad was shown; this must exceed the ad duration.
        long lastDateForAds = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);

        if (!AppPreferences.isRemoveAds(activity) && lastDateForAds > AppPreferences.getAdDuration(activity)) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {

                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    adPending = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            } else {
                if (googleInterstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    googleInterstitialAd.show(activity);
                    googleInterstitialAd = null;
                    adPending = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
        }
        finishOrPlayVideo();

    }

    /**
     * Extends AbstractAdListener so only dismissal needs overriding. On dismissal it clears the
     * shared showing flag and continues the back or play flow.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final MyVideoActivity activity;

        InterstitialDismissListener(MyVideoActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            AppOpenManager.isInterstitialShowing = false;
            activity.finishOrPlayVideo();
        }
    }
}
