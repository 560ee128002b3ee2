/*
 * Plays one video item, given as JSON in the launching intent, with ExoPlayer, and surrounds it
 * with banner, native and interstitial ads from two networks picked by stored preferences. The
 * create, share and save buttons all go through handleAction. A premium item first needs a
 * rewarded ad, with an interstitial fallback and a 5-second grant; after the permission check,
 * startDownloadIfPermitted downloads and unzips a zip for create, or downloads the video file for
 * share and save. Each download dialog fills its progress bar from an 8-second timer and then from
 * real byte counts. Flow state lives in shared boolean and string fields read by many callbacks,
 * and proceedAfterAd decides the final step.
 */
package com.example.videomaster.activity;

import com.google.android.exoplayer2.Player;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.android.volley.toolbox.StringRequest;
import com.example.videomaster.MyApplication;
import com.example.videomaster.binding.ActivityExportVideoBinding;
import com.example.videomaster.binding.DialogLayoutPremiumBinding;
import com.example.videomaster.binding.FacebookAdBinding;
import com.example.videomaster.binding.LottieLoadingBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MediaCacheProvider;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.downloader.PRDownloader;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Response;

/**
 * Video details activity screen plays the video
 * also includes ads
 */

public class PlayVideoActivityss extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate and used as the Context by almost every helper, so no
     * helper may run before onCreate.
     */
    Activity activity;
    private ActivityExportVideoBinding binding;
    /**
     * One notification builder, recreated at the start of each download and then reused for its
     * progress, failure, cancel and completion states under notification id 1101.
     */
    NotificationCompat.Builder activityDummy;
    /**
     * Assigned only when a download starts; onResume and proceedAfterAd null-check it, while the
     * download callbacks assume a download has already set it.
     */
    NotificationManagerCompat notificationManager;
    /**
     * Binding of the download dialog, inflated once in onCreate and reused by both download flows,
     * so ad views and progress from one download stay until replaced.
     */
    private FacebookAdBinding downloadBinding;
    /**
     * Built as non-cancelable, so only the download callbacks, the cancel handlers or completion
     * can dismiss it.
     */
    private Dialog downloadDialog;
    /**
     * Drives the first part of the progress bar: 8000 ms with a 100 ms interval gives about 80
     * ticks of +1 each, so the bar reaches about 80% before real progress is used.
     */
    CountDownTimer countDownTimer;
    /**
     * Real download progress fills the remaining range: bar value = progressBase + currentBytes *
     * progressScale / totalBytes, with base 80 and scale 20 set at each download start.
     */
    int progressBase, progressScale;
    private DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    private MediaSource mediaSource;
    private PlayerView playerView;
    /**
     * Full path of the downloaded zip, read by ExtractVideoTask and deleted after extraction
     * whether or not it succeeded.
     */
    private String tempFilePath;
    private ModelVideoList videoItem;
    /**
     * True from the start of a zip download until the download or extraction finishes; while set,
     * playPausePlayer refuses to start playback and STATE_READY pauses the player.
     */
    private boolean isDownloading = false;
    /**
     * Set when a finished download or reward flow could not continue because the activity was
     * paused; onResume consumes it for the create action.
     */
    private boolean pendingInterstitial = false;
    /**
     * Set in onPause and cleared in onResume; download notifications are posted only while it is
     * true, and ad polling and the view-count request skip while it is true.
     */
    private boolean isPaused = false;
    /**
     * True when the extracted output.mp4 already exists; then the player uses the local file,
     * setupAds skips preloading the download native ad, and create skips the download.
     */
    private boolean downloadComplete = false;
    /**
     * Set to false when a tap pauses playback and back to true when a tap resumes or restarts it.
     */
    private boolean shouldShowControls = true;
    /**
     * The first onResume follows onCreate, which already built the player, so only later resumes
     * rebuild it.
     */
    private boolean isFirstResume = true;
    /**
     * Set on STATE_READY and cleared in onPause; togglePlayback ignores taps until it is true.
     */
    private boolean isPlayerReady = false;
    private InterstitialAd interstitialAd;
    com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    /**
     * Guards the poll task so it requests only one interstitial at a time; it is reset to false
     * each time an interstitial is shown, which lets the poll request the next one.
     */
    private boolean interstitialShown = false;
    /**
     * Routes proceedAfterAd: "back" finishes the screen, "rewardedadshow" shows the reward success
     * dialog, and an empty value falls through to the create action.
     */
    String adAction = "";
    /**
     * The button the user pressed: "create", "share", "save", or empty after the action is
     * handled.
     */
    private String actionType = "";
    /**
     * True once the video file exists in the downloads folder, either found in onCreate or set by
     * onDownloadFinished.
     */
    boolean isSaved = false;
    /**
     * True while a share or save download is running; cleared by completion or cancel.
     */
    boolean isDownloadStarted = false;
    /**
     * Records that a share or save download finished while the activity was paused; cleared on
     * foreground completion or failure.
     */
    boolean isDownloadSaved = false;
    /**
     * Playback position in ms, saved on pause and release and restored by the seek in
     * playPausePlayer; reset to 0 when playback ends so the next play starts over.
     */
    private long playbackPosition = 0;
    /**
     * Handshake between the Watch Ad click and the rewarded ad load result: whichever of the two
     * runs second acts on it, either by showing the ad or by falling back to an interstitial.
     */
    boolean rewardPending = false;
    /**
     * True when the screen was opened from a notification; it selects the compressed zip URL,
     * suffixes analytics events, and makes back navigation open MainActivity when this is the task
     * root.
     */
    boolean openedFromNotification = false;
    /**
     * Set when onResume finds a full-screen ad still showing, so the pending step runs later;
     * shareVideo clears it.
     */
    private boolean resumeAdPending = false;
    /**
     * Set when a fallback interstitial load starts; the 5-second check in showRewardedFallback
     * grants the reward if it is still true and the premium dialog is still open.
     */
    boolean rewardAdLoading = false;
    private Timer timer;
    private DialogLayoutPremiumBinding premiumDialogBinding;
    Dialog premiumDialog;
    private com.facebook.ads.AdView facebookBannerView;
    /**
     * Runs every 500 ms on the Timer thread, not the main thread. When ads are enabled, the stored
     * ad interval has elapsed and the screen is not paused, it requests one interstitial and sets
     * interstitialShown so later ticks do not request again.
     */
    private TimerTask adPollTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                // Example: with an ad duration of 60000 ms and the last ad shown 45000 ms ago, the
                // difference 45000 is not greater than 60000, so nothing loads until 15 more
                // seconds pass.
                if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(activity) && !interstitialShown && !isPaused) {
                    interstitialShown = true;
                    loadInterstitialAd();
                }
            }
        }
    };
    /**
     * Set by the rewarded ad's earned-reward callback or by the success dialog; once true,
     * handleAction skips the premium gate for the rest of this activity instance.
     */
    boolean rewardEarned = false;

    /**
     * Maps ExoPlayer playback states to the spinner, the blurred thumbnail and the play state.
     */
    private com.google.android.exoplayer2.Player.Listener eventListener = new com.google.android.exoplayer2.Player.Listener() {

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // On the end of playback, the position is reset to 0 and play is requested, so
            // playPausePlayer seeks back to the start and the video loops.
            if (playbackState == Player.STATE_ENDED) {
                binding.progressBarExoplayer.setVisibility(View.GONE);
                playbackPosition = 0;
                playPausePlayer(true);
            } else if (playbackState == Player.STATE_BUFFERING) {
                binding.progressBarExoplayer.setVisibility(View.VISIBLE);
            } else if (playbackState == Player.STATE_READY) {
                binding.progressBarExoplayer.setVisibility(View.GONE);
                // Once the first frame is ready, the blurred thumbnail placeholder and the paused
                // indicator are hidden.
                binding.ivWatermark.setVisibility(View.GONE);
                binding.ivInstagram.setVisibility(View.GONE);
                isPlayerReady = true;
                playerView.setBackgroundColor(Color.BLACK);
                // Preparing a source always sets the player toward playing, so a player that
                // becomes ready while the screen is paused or a download is running is paused
                // again here.
                if (isPaused || isDownloading) {
                    playPausePlayer(false);
                }
                // Runs on every READY state, but incrementCreatedCount sends at most one request
                // per activity instance.
                incrementCreatedCount(videoItem.getId(), Globals.viewsKey);
            } else if (playbackState == Player.STATE_IDLE) {
                playerView.setBackgroundColor(Color.BLACK);
                binding.progressBarExoplayer.setVisibility(View.GONE);
            }
        }
    };
    /**
     * Set when the 8-second progress timer finishes; the download side reads it to know whether it
     * must complete the flow itself.
     */
    boolean timerFinished = false;
    /**
     * Set when the download (and, for create, extraction) has succeeded; the timer side reads it,
     * so whichever of the two finishes last completes the flow.
     */
    boolean downloadDone = false;
    /**
     * Path of the extracted output.mp4, filled by checkDownloadedVideo and used as the local
     * source once downloadComplete is true.
     */
    private String outputFilePath = "";
    /**
     * Zip name without its extension, used as the folder name that holds output.mp4.
     */
    private String fileBaseName = "";
    /**
     * Kept so onBackPressed can cancel an extraction that is still running.
     */
    private ExtractVideoTask downloadTask;
    /**
     * Fallback interstitial loader used when the rewarded ad is not available; rewardAdLoading is
     * set before loading so the 5-second check can still grant the reward if this load is slow.
     */
    private void loadFacebookInterstitial(InterstitialAd fbInterstitial) {
        InterstitialAd.InterstitialAdLoadConfigBuilder adConfig = fbInterstitial
                .buildLoadAdConfig();
        adConfig.withAdListener(new FbRewardAdListener(this, fbInterstitial));

        rewardAdLoading = true;
        fbInterstitial.loadAd(adConfig.build());
    }
    /**
     * Entry point for all three buttons. A premium item without an earned reward opens the premium
     * dialog and starts loading a rewarded ad; any other item plays the tap sound and proceeds to
     * the download once storage permissions are granted.
     */
    private void handleAction() {
        Globals.logAnalyticsEvent(activity, "cv_create_video");
        // The premium gate uses rewardEarned, so after one reward in this activity instance later
        // actions go straight to the permission check.
        if (videoItem.getPremium() ==1 && !rewardEarned) {
            // Drops any earlier rewarded ad and handshake state so that this dialog only reacts to
            // the load started on the next line.
            rewardedAd = null;
            rewardPending = false;
            loadRewardedAd();
            playPausePlayer(false);
            premiumDialogBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_premium, null, false);
            premiumDialog = new Dialog(activity, R.style.MyAlertDialog);
            premiumDialog.setContentView(premiumDialogBinding.getRoot());
            premiumDialog.setCancelable(false);
            // Every way the premium dialog closes, including closing before an ad is shown,
            // resumes playback through this listener.
            premiumDialog.setOnDismissListener(this::onPremiumDialogDismiss);
            premiumDialogBinding.btnWatchAd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Globals.isNetworkConnected(activity)) {
                        // Disabled after the first tap so repeated taps cannot start a second show
                        // or load.
                        premiumDialogBinding.btnWatchAd.setEnabled(false);
                        // Case 1: the rewarded ad has already loaded, so the dialog closes and the
                        // ad is shown at once.
                        if (rewardedAd != null) {
                            if (!isFinishing())
                                premiumDialog.dismiss();
                            rewardPending = false;
                            // Replaces the callback set at load time; after dismissal the reward
                            // dialog runs only if the user actually earned the reward, and a
                            // failed show falls back to an interstitial.
                            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            rewardedAd = null;
                                            AppOpenManager.isInterstitialShowing = false;
                                            if (rewardEarned) {
                                                adAction = "rewardedadshow";
                                                proceedAfterAd();
                                            }
                                        }
                                    });
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            AppOpenManager.isInterstitialShowing = false;
                                            rewardedAd = null;
                                            adAction = "rewardedadshow";
                                            showInterstitialAd();
                                        }
                                    });
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }
                            });
                            // Marks a full-screen ad as showing in the shared AppOpenManager flag,
                            // which onResume reads to defer pending work until the ad is gone.
                            AppOpenManager.isInterstitialShowing = true;
                            rewardedAd.show(PlayVideoActivityss.this, new OnUserEarnedRewardListener() {
                                @Override
                                public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                    rewardEarned = true;
                                }
                            });
                        } else if (rewardPending) {
                            rewardPending = false;
                            premiumDialogBinding.layoutLoading.bringToFront();
                            premiumDialogBinding.layoutLoading.setVisibility(View.VISIBLE);
                            binding.progressBarExoplayer.setVisibility(View.GONE);
                            adAction = "rewardedadshow";
                            showInterstitialAd();
                        } else {
                            rewardPending = true;
                            premiumDialogBinding.layoutLoading.setVisibility(View.VISIBLE);
                        }
                    } else {
                        Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            premiumDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.progressBarExoplayer.setVisibility(View.GONE);
                    // Clearing the handshake stops a load that finishes later from showing the ad
                    // on its own after the user declined.
                    rewardPending = false;
                    if (!isFinishing())
                        premiumDialog.dismiss();
                    adAction = "";
                }
            });
            premiumDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.progressBarExoplayer.setVisibility(View.GONE);
                    rewardPending = false;
                    if (!isFinishing())
                        premiumDialog.dismiss();
                    adAction = "";
                }
            });
            if (!isFinishing())
                premiumDialog.show();
        } else {
            Globals.playSound(activity, R.raw.button_tap);
            // Permission request code 1234; onRequestPermissionsResult checks the permissions
            // again and continues the download only if all of them were granted.
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            } else {
                startDownloadIfPermitted();
            }
        }
    }

    /**
     * Fills the preinflated AdMob native layout from the adMobNativeAd field, so that field must
     * be assigned first, as onAdMobNativeLoaded does. Each optional asset view is hidden when its
     * value is null and shown otherwise, so a reused view never shows a previous ad's text.
     */
    private void populateNativeAdView(NativeAdView nativeAdView) {
        nativeAdView.setMediaView((MediaView) nativeAdView.findViewById(R.id.ad_media));
        nativeAdView.setHeadlineView(nativeAdView.findViewById(R.id.ad_headline));
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body));
        nativeAdView.setCallToActionView(nativeAdView.findViewById(R.id.ad_call_to_action));
        nativeAdView.setIconView(nativeAdView.findViewById(R.id.ad_app_icon));
        nativeAdView.setPriceView(nativeAdView.findViewById(R.id.ad_price));
        nativeAdView.setStarRatingView(nativeAdView.findViewById(R.id.ad_stars));
        nativeAdView.setStoreView(nativeAdView.findViewById(R.id.ad_store));
        nativeAdView.setAdvertiserView(nativeAdView.findViewById(R.id.ad_advertiser));
        // The headline is guaranteed to be in every UnifiedNativeAd.
        ((TextView) nativeAdView.getHeadlineView()).setText(adMobNativeAd.getHeadline());
        // These assets aren't guaranteed to be in every UnifiedNativeAd, so it's important to
        // check before trying to display them.
        if (adMobNativeAd.getBody() == null) {
            nativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            nativeAdView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getBodyView()).setText(adMobNativeAd.getBody());
        }
        if (adMobNativeAd.getCallToAction() == null) {
            nativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            nativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) nativeAdView.getCallToActionView()).setText(adMobNativeAd.getCallToAction());
        }
        if (adMobNativeAd.getIcon() == null) {
            nativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(
                    adMobNativeAd.getIcon().getDrawable());
            nativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        if (adMobNativeAd.getPrice() == null) {
            nativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            nativeAdView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getPriceView()).setText(adMobNativeAd.getPrice());
        }
        if (adMobNativeAd.getStore() == null) {
            nativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            nativeAdView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) nativeAdView.getStoreView()).setText(adMobNativeAd.getStore());
        }
        if (adMobNativeAd.getStarRating() == null) {
            nativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) nativeAdView.getStarRatingView())
                    .setRating(adMobNativeAd.getStarRating().floatValue());
            nativeAdView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (adMobNativeAd.getAdvertiser() == null) {
            nativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) nativeAdView.getAdvertiserView()).setText(adMobNativeAd.getAdvertiser());
            nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad.
        nativeAdView.setNativeAd(adMobNativeAd);

    }

    /**
     * Holds a loaded rewarded ad until it is shown or fails; it is set to null at each of those
     * points so the same ad is not shown twice.
     */
    private com.google.android.gms.ads.rewarded.RewardedAd rewardedAd;
    /**
     * Loads the premium rewarded ad. All results are posted to the UI thread because they touch
     * views and the handshake fields shared with the Watch Ad click handler.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        com.google.android.gms.ads.rewarded.RewardedAd.load(this,
                AdPrefs.getGlRewardedPremium(activity),
                adRequest,
                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rewardedAd = null;
                                // If the user already tapped Watch Ad and is waiting, the fallback
                                // starts now; otherwise the flag records the failure so a later
                                // tap takes case 2 of the click handler.
                                if (rewardPending) {
                                    rewardPending = false;
                                    binding.progressBarExoplayer.setVisibility(View.GONE);
                                    adAction = "rewardedadshow";
                                    showInterstitialAd();
                                } else {
                                    rewardPending = true;
                                }
                            }
                        });
                    }

                    @Override
                    public void onAdLoaded(com.google.android.gms.ads.rewarded.RewardedAd ad) {
                        rewardedAd = ad;
                        // Default callbacks for an ad shown from onAdLoaded below; the click
                        // handler sets equivalent ones before its own show.
                        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rewardedAd = null;
                                        AppOpenManager.isInterstitialShowing = false;
                                        if (rewardEarned) {
                                            adAction = "rewardedadshow";
                                            proceedAfterAd();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppOpenManager.isInterstitialShowing = false;
                                        rewardedAd = null;
                                        adAction = "rewardedadshow";
                                        showInterstitialAd();
                                    }
                                });
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.progressBarExoplayer.setVisibility(View.GONE);
                                // A user who tapped Watch Ad before the load finished left
                                // rewardPending true, so the ad is shown right away and the
                                // premium dialog is closed first.
                                if (rewardedAd != null && rewardPending) {
                                    if (premiumDialog != null && premiumDialog.isShowing()) {
                                        premiumDialog.dismiss();
                                    }
                                    rewardPending = false;
                                    AppOpenManager.isInterstitialShowing = true;
                                    rewardedAd.show(PlayVideoActivityss.this, new OnUserEarnedRewardListener() {
                                        @Override
                                        public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                            rewardEarned = true;
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
    }

    /**
     * This method adds the player to the view
     * This method also includes the cache implementation
     */
    private void setupPlayer() {
        // The player is built only when none exists; releasePlayer sets it to null in onPause, so
        // onResume and playPausePlayer rebuild it here.
        if (player == null) {
            DefaultLoadControl.Builder loadControlBuilder = new DefaultLoadControl.Builder();
            // Buffer settings in DefaultLoadControl order: at least 5 s and at most 50 s buffered,
            // playback starts after 1 s, and after a rebuffer it starts after 5 s.
            loadControlBuilder.setBufferDurationsMs(
                    5000,
                    50000,
                    1000,
                    5000);
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                // Mode 2 is ExoPlayer's prefer-extension mode, which tries extension decoders
                // before the platform ones; it is applied only above API 20.
                renderersFactory.setExtensionRendererMode(2);
            }
            SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(activity, renderersFactory);
            builder.setLoadControl(loadControlBuilder.build());
            player = builder.build();

            // Attach player to the view.
            playerView.setPlayer(player);
            playerView.setBackgroundColor(Color.BLACK);
            // The built-in controller is off; taps on viewMain go to togglePlayback instead.
            playerView.setUseController(false);
            binding.viewMain.setOnClickListener(view -> {
                togglePlayback(view);
            });
            player.addListener(eventListener);
            // During the reward flow the success dialog controls playback, so the new player is
            // not started here.
            if (!adAction.equalsIgnoreCase("rewardedadshow")) playPausePlayer(true);
        }
        // Runs even when the player already exists, so every call prepares the source again and
        // restarts loading.
        preparePlayerSource();
    }

    /**
     * Share video from Downloads folder to other apps
     */
    private void shareVideo() {
        // Clearing actionType stops onResume, which re-shares when a saved file exists and the
        // action is share, from opening the chooser again when the user returns from it.
        resumeAdPending = false;
        actionType = "";
        requestNewInterstitial3();

        File videoFile = new File(Globals.getDownloadsAppDir(activity) + videoItem.getVideo());
        videoFile.exists();

        Intent shareIntent = new Intent();
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setAction(Intent.ACTION_SEND);

        // The file is shared through the FileProvider authority packageName + ".provider", which
        // grants the receiving app access to the downloads-folder file.
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity,
                activity.getPackageName() + ".provider",
                videoFile
        ));
        // Request code 100; onActivityResult only calls super, so the chooser's result is not
        // used.
        activity.startActivityForResult(Intent.createChooser(shareIntent,
                activity.getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Starts the screen's ads unless ads are removed: the banner, the interstitial poll (first run
     * after 500 ms, then every 500 ms), and a preloaded native ad for the download dialog when the
     * video is not yet extracted. A TimerTask can be scheduled only once, so this must run once
     * per activity instance.
     */
    @SuppressLint("InflateParams")
    private void setupAds() {

        if (!AppPreferences.isRemoveAds(activity)) {
            requestSimpleBannerAd();
            timer = new Timer(PlayVideoActivityss.class.getSimpleName());
            timer.schedule(adPollTask, 500, 500);
            if (!downloadComplete) {
                if (AppPreferences.getNativeAdNetworkFB(activity)) {
                    loadFacebookNativeAd();
                } else {
                    adMobNativeView = (NativeAdView) activity.getLayoutInflater().
                            inflate(R.layout.layout_native_google_download
                                    , null);
                    loadAdMobNativeAd();
                }

            }
        }
    }

    /**
     * This method check if the video is already downloaded
     *
     * @return true if video exists in the local storage
     */
    private boolean checkDownloadedVideo() {
        // Builds the expected extracted-file path and saves it in outputFilePath as a side effect,
        // returning whether that file exists.
        if (videoItem != null && videoItem.getZip() != null &&
                !videoItem.getZip().isEmpty()) {

            // Example: zip "clip.v2.zip" gives fileBaseName "clip.v2" and the path zipDir +
            // "clip.v2/output.mp4"; a name with no dot, or whose only dot is at index 0, keeps the
            // previous fileBaseName.
            if (videoItem.getZip().indexOf(".") > 0) {
                fileBaseName = videoItem.getZip().substring(
                        0, videoItem.getZip().lastIndexOf(".")
                );
            }

            String filePath = Globals.getZipDir(activity) + fileBaseName +
                    File.separator + "output.mp4";
            File outputFile = new File(filePath);
            outputFilePath = filePath;
            return outputFile.exists();
        } else {
            return false;
        }
    }

    /**
     * This method loads the fb native ad view
     *
     * @param facebookNativeAd
     * @param binding
     */
    private void bindFacebookNativeAd(final NativeAd facebookNativeAd, FacebookAdBinding binding) {
        // Unregister last ad
        facebookNativeAd.unregisterView();
        // The ad layout replaces whatever the container held before, so only one native ad is
        // visible in the dialog at a time.
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_fb_download, binding.nativeAdLayout, false);
        binding.nativeAdLayout.removeAllViews();
        binding.nativeAdLayout.addView(adView);

// Add the AdChoices icon
        LinearLayout adUnitLayout = (LinearLayout) adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        // Adds the AdOptionsView that the ad SDK supplies for this ad into the layout's choices
        // container.
        AdOptionsView adOptionsView = new AdOptionsView(activity, facebookNativeAd, binding.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

// Create native UI using the ad metadata.
        com.facebook.ads.MediaView nativeAdIcon = (com.facebook.ads.MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        com.facebook.ads.MediaView nativeAdMedia = (com.facebook.ads.MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);

// Set the Text.
        nativeAdTitle.setText(facebookNativeAd.getAdvertiserName());
        nativeAdBody.setText(facebookNativeAd.getAdBodyText());
        nativeAdSocialContext.setText(facebookNativeAd.getAdSocialContext());
        // The call-to-action button is hidden with INVISIBLE, not GONE, so the layout keeps its
        // space when the ad has no call to action.
        nativeAdCallToAction.setVisibility(facebookNativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(facebookNativeAd.getAdCallToAction());
        sponsoredLabel.setText(facebookNativeAd.getSponsoredTranslation());


// Register the Title and CTA button to listen for clicks.
        List<View> clickableViews = new ArrayList<>();
        // Only the title and the call-to-action button are registered as clickable; the media and
        // icon views are passed separately for the SDK to fill.
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        facebookNativeAd.registerViewForInteraction(
                adView,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
        adUnitLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Resumes playback whenever the premium dialog closes; playPausePlayer still refuses while a
     * download is running.
     */
    private void onPremiumDialogDismiss(DialogInterface di) {
        playPausePlayer(true);
    }

    /**
     * This method shows the download notification and downloads the video zip
     *
     * @param url      The download link for the video
     * @param fileName The file name to be saved on the device
     */
    private void startDownloadNotification(String url, String fileName) {
        // Tapping the notification reopens this activity with the same video JSON and an
        // isDownloadNotification flag; SINGLE_TOP with CLEAR_TOP lets an existing instance take
        // the intent through onNewIntent.
        Intent intentNotification = new Intent(this, getClass());
        intentNotification.putExtra("video_object",
                new Gson().toJson(videoItem));
        intentNotification.putExtra("isDownloadNotification", true);
        intentNotification.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentNotification.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        // Android S and later require an explicit mutability flag; the request code 1101 matches
        // the notification id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    1101,
                    intentNotification,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
            );
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    1101,
                    intentNotification,
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
        }

        notificationManager = NotificationManagerCompat.from(this);
        // On Android O and later this also registers the low-importance channel; calling it again
        // for an existing channel id does not create a second channel.
        activityDummy = createDownloadNotificationChannel("downloader_channel");
        activityDummy.setContentIntent(pendingIntent);
        activityDummy.setOngoing(true);
        activityDummy.setColor(getResources().getColor(R.color.colorPrimary));
        activityDummy.setAutoCancel(false);
        activityDummy.setSmallIcon(android.R.drawable.stat_sys_download);
        activityDummy.setContentTitle("Downloading - " + videoItem.getTitle());
        activityDummy.setContentText("0%");
        activityDummy.setProgress(100, 0, false);
        // The notification appears only while the screen is in the background; while it is in the
        // foreground the ticks cancel it because the dialog already shows progress.
        if (isPaused) {
            notificationManager.notify(1101, activityDummy.build());
        }
        // Saves the position and pauses playback; isDownloading was set earlier, so nothing
        // restarts it until the download ends.
        playPausePlayer(false);
        if (AppPreferences.isRemoveAds(activity)) {
            downloadBinding.frameAdUnit.setVisibility(View.GONE);
        } else {
            // Picks the dialog's native ad: Facebook when preferred and its app is installed, else
            // the AdMob ad when both the ad and its view exist, else a loaded Facebook ad as
            // backfill.
            if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled()) {
                if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                    bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                }
            } else {
                if ((adMobNativeAd == null) ||
                        (adMobNativeView == null)) {
                    if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                        bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                    }
                } else {
                    // A View may have only one parent, and addView throws for a view that still
                    // has one, so the reused AdMob view is first detached from the dialog it was
                    // last shown in.
                    if (adMobNativeView.getParent() != null) {
                        ((ViewGroup) adMobNativeView.getParent()).removeView(adMobNativeView);
                    }
                    if (adMobNativeAd != null) {
                        downloadBinding.frameAdContainer.addView(adMobNativeView);
                    }
                }
            }
        }

        downloadBinding.tvLabel.setText(videoItem.getTitle());
        // Showing the dialog removes the banners and dismissing it requests a new banner, so at
        // most one ad placement is active at a time.
        downloadDialog.setOnShowListener(this::onDownloadDialogShown);

        downloadDialog.setOnDismissListener(this::onDownloadDialogDismiss);
        if (!isFinishing()) {
            downloadDialog.show();
        }
        timerFinished = false;
        downloadDone = false;
        // Fixed split: the timer covers 0 to 80 and the real bytes cover 80 to 100.
        progressBase = 80;
        progressScale = 20;
        tempFilePath = Globals.getZipDir(activity) + fileName;
        downloadBinding.progressBar.setProgress(0);
        countDownTimer = new CountDownTimer(8000, 100) {

            @Override
            public void onFinish() {
                timerFinished = true;

                // If extraction already succeeded, the timer is the last step and completes the
                // flow here; otherwise ExtractVideoTask.onPostExecute completes it when it sees
                // timerFinished.
                if (downloadDone) {
                    downloadBinding.progressBar.setProgress(100);
                    notificationManager.cancel(1101);
                    // The 500 ms delay lets the bar show 100% before the dialog closes.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The activity may have started finishing during the delay; touching
                            // the dialog or starting an ad then is skipped.
                            if (isFinishing()) {
                                return;
                            }
                            if (downloadDialog != null && downloadDialog.isShowing()
                                    && !activity.isFinishing()) {
                                downloadDialog.dismiss();
                            }
                            downloadComplete = true;
                            // In the foreground the interstitial, and after it proceedAfterAd,
                            // runs now; in the background the step waits in pendingInterstitial
                            // until onResume.
                            if (!isPaused) {
                                pendingInterstitial = false;
                                showInterstitialAd();
                            } else {
                                pendingInterstitial = true;
                            }
                        }
                    }, 500);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Each 100 ms tick adds one point, so the bar reaches about 80 at the end of the 8
                // s.
                downloadBinding.progressBar.setProgress(downloadBinding.progressBar.getProgress() + 1);
                if (isPaused) {
                    activityDummy.setContentText(downloadBinding.progressBar.getProgress() + "%");
                    activityDummy.setProgress(100, downloadBinding.progressBar.getProgress(), false);
                    notificationManager.notify(1101, activityDummy.build());
                } else {
                    notificationManager.cancel(1101);
                }
            }
        }.start();

        // download the zip in background, then extract it
        PRDownloader.download(
                url,
                Globals.getZipDir(activity),
                fileName
        ).build().setOnProgressListener(progressUpdate -> {
            // Updates are ignored until the timer finishes, so real progress never pushes the bar
            // back below the timer's value.
            updateDownloadProgress(progressUpdate);
        }).start(new com.downloader.OnDownloadListener() {

            @Override
            public void onDownloadComplete() {
                // Extraction runs on an AsyncTask with the zip path; keeping the task lets
                // onBackPressed cancel it.
                isDownloading = false;
                try {
                    downloadTask = (ExtractVideoTask) new ExtractVideoTask()
                            .execute(tempFilePath);
                } catch (Exception ex) {
                }
            }

            @Override
            public void onError(com.downloader.Error error) {
                // Download errors are moved to the UI thread since they update views and the
                // notification.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // In the background the ongoing notification turns into a dismissible
                        // failure notice; in the foreground it is removed and the toast below
                        // reports the failure.
                        if (isPaused) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                activityDummy.setSmallIcon(R.drawable.ic_close_2);
                            } else {
                                activityDummy.setSmallIcon(R.drawable.ic_notification);
                            }
                            activityDummy.setColor(getResources().getColor(R.color.colorPrimary));
                            activityDummy.setOngoing(false);
                            activityDummy.setAutoCancel(true);
                            activityDummy.setContentTitle("Failed to Download");
                            activityDummy.setContentText(videoItem.getTitle());
                            activityDummy.setProgress(0, 0, false);
                            notificationManager.notify(1101, activityDummy.build());
                        } else {
                            notificationManager.cancel(1101);
                        }
                        isDownloading = false;
                        playPausePlayer(true);
                        // The analytics event name gets the "_in_notification" suffix when the
                        // screen was opened from a notification.
                        Globals.logAnalyticsEvent(activity, "buzo_failed_to_download" + (openedFromNotification ? "_in_notification" : ""));
                        Toast.makeText(activity, getString(R.string.download_error_msg), Toast.LENGTH_SHORT).show();
                        countDownTimer.cancel();
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            if (!isFinishing())
                                downloadDialog.dismiss();
                        }
                    }
                });
            }
        });
        // llCta acts as the cancel button of the download dialog during the zip download.
        downloadBinding.llCta.setOnClickListener(this::onDownloadCancelClick);
    }

    /**
     * This method initiated the datasource for the video caching
     *
     * @return returns the DataSource factory
     */
    private DataSource.Factory createDataSourceFactory() {
        // Called once in onCreate; the result is the upstream factory of the cached source and the
        // direct factory of the local source.
        return MyApplication.getInstance()
                .buildDataSourceFactory(null);
    }

    /**
     * Moves the view down by its own height over 500 ms; fillAfter keeps it there while its
     * visibility stays VISIBLE. A view not yet laid out has height 0 and does not move.
     */
    private void slideOutView(View v) {
        v.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                0,                  // fromYDelta
                v.getHeight()); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        v.startAnimation(animate);
    }

    /**
     * This method slides in the view from bottom to the top center of the activity
     *
     * @param v slide view for which the animation is to be applied
     */
    private void slideInView(View v) {
        // Slides the view up from one view-height below into place over 500 ms, then 1500 ms after
        // the start slides it back out, so the message rests for about 1 s.
        v.setVisibility(View.VISIBLE);
        TranslateAnimation animate = new TranslateAnimation(
                0,                 // fromXDelta
                0,                 // toXDelta
                v.getHeight(),  // fromYDelta
                0); // toYDelta
        animate.setDuration(500);
        animate.setFillAfter(true);
        v.startAnimation(animate);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                slideOutView(v);
            }
        }, 1500);
    }

    /**
     * Banners are removed while the zip download dialog is open; onDownloadDialogDismiss requests
     * a new one afterwards.
     */
    private void onDownloadDialogShown(DialogInterface di) {
        destroyBannersAds();
    }

    /**
     * Makes the view count a one-time request per activity instance, even though STATE_READY fires
     * again after each resume and re-prepare.
     */
    boolean incrementRequested = false;

    /**
     * This method increment the views or creates count of a particular video
     *
     * @param videoId Video id for which count needs to be incremented
     * @param type    Either views or creates in {Globals} class
     */
    private void incrementCreatedCount(int videoId, String type) {
        // The flag is set before the 5-second delay, so if the delayed check skips the request (no
        // network or paused) it is not tried again in this instance.
        if (incrementRequested) {
            return;
        }
        incrementRequested = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (Globals.isNetworkConnected(activity) && !isPaused) {
                        // Lollipop and later use the Retrofit endpoint; older versions send the
                        // same data with a Volley POST (method 1) as form fields video_id and type
                        // with a bearer Authorization header. Responses and errors are ignored.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            RetrofitClient.createRetrofit(activity)
                                    .create(RetrofitInterfaces.class)
                                    .incrementCreatedCount(videoId, type, RetrofitClient.getBearer())
                                    .enqueue(new retrofit2.Callback<okhttp3.ResponseBody>() {
                                          @Override
                                          public void onFailure(retrofit2.Call<okhttp3.ResponseBody> call, Throwable throwable) {
                                              throwable.toString();
                                          }

                                          @Override
                                          public void onResponse(retrofit2.Call<okhttp3.ResponseBody> call, Response<okhttp3.ResponseBody> response) {
                                          }
                                      }
                                    );
                        } else {
                            StringRequest postRequest = new StringRequest(1, RetrofitClient.baseUrlFromJNI() + "/api/zwei/increment-created-count",
                                    response -> {
                                    },
                                    error -> {
                                    }
                            ) {
                                @Override
                                public Map<String, String> getHeaders() {
                                    Map<String, String> params = new HashMap<String, String>();
                                    params.put("Authorization", RetrofitClient.getBearer());
                                    return params;
                                }

                                @Override
                                protected Map<String, String> getParams() {
                                    Map<String, String> params = new HashMap<String, String>();
                                    params.put("video_id", "" + videoId);
                                    params.put("type", type);
                                    return params;
                                }
                            };
                            // A new Volley request queue is created for this one request.
                            com.android.volley.toolbox.Volley.newRequestQueue(activity).add(postRequest);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, 5000);
    }

    /**
     * Restores a banner after the zip download dialog closes, unless ads are removed.
     */
    private void onDownloadDialogDismiss(DialogInterface di) {
        if (!AppPreferences.isRemoveAds(activity)) {
            requestSimpleBannerAd();
        }
    }

    /**
     * Show the download progress on the download dialog and notification
     *
     * @param progressUpdate
     */
    private void updateDownloadProgress(com.downloader.Progress progressUpdate) {
        // Example: 5,000,000 of 10,000,000 bytes gives 5,000,000 * 20 / 10,000,000 = 10, so the
        // bar shows 80 + 10 = 90. The multiplication is done on the long byte count before the
        // division, so the result keeps its precision.
        if (timerFinished) {
            //have to add leftover from 100 to 80 percentage
            int percent = (int) ((progressUpdate.currentBytes) * progressScale / progressUpdate.totalBytes);
            downloadBinding.progressBar.setProgress(progressBase + percent);
            if (isPaused) {
                activityDummy.setContentText((progressBase + percent) + "%");
                activityDummy.setProgress(100, progressBase + percent, false);
                notificationManager.notify(1101, activityDummy.build());
            } else {
                notificationManager.cancel(1101);
            }
        }

    }

    /**
     * Cancel handler of the zip download dialog: it stops every PRDownloader download and the
     * progress timer, resumes playback, and clears the notification.
     */
    private void onDownloadCancelClick(View view) {
        if (downloadBinding != null) {
            downloadBinding.progressBar.setProgress(0);
        }

        if (!this.isFinishing()) {
            downloadDialog.dismiss();
        }
        countDownTimer.cancel();
        isDownloading = false;
        Toast.makeText(activity,
                getString(R.string.download_cancel_msg),
                Toast.LENGTH_SHORT).show();
        playPausePlayer(true);
        PRDownloader.cancelAll();

        activityDummy.setOngoing(false);
        activityDummy.setAutoCancel(true);
        activityDummy.setContentTitle("Downloading Cancel");
        activityDummy.setContentText(videoItem.getTitle());
        activityDummy.setProgress(0, 0, false);
        // The notification is updated to its cancelled state and then removed at once.
        notificationManager.notify(1101, activityDummy.build());
        notificationManager.cancel(1101);

        // The native ad just shown in the dialog is destroyed and a new one is loaded, following
        // the same network order used when it was placed, so the next download shows a fresh ad.
        if (!AppPreferences.isRemoveAds(activity)) {
            if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled() &&
                    facebookNativeAd != null) {
                facebookNativeAd.destroy();
                facebookNativeAd = null;
                loadFacebookNativeAd();
            } else if (adMobNativeAd != null) {
                adMobNativeAd.destroy();
                adMobNativeAd = null;
                loadAdMobNativeAd();
            } else if (facebookNativeAd != null) {
                facebookNativeAd.destroy();
                facebookNativeAd = null;
                loadFacebookNativeAd();
            }
        }

    }

    /**
     * Same as onDownloadDialogShown, for the share and save download dialog.
     */
    private void onDialogShown(DialogInterface di) {
        destroyBannersAds();
    }

    /**
     * Same mapping as updateDownloadProgress, for the share and save download; worked example:
     * 2,500 of 10,000 bytes gives 2,500 * 20 / 10,000 = 5, so the bar shows 85.
     */
    private void updateDownloadProgressAlt(com.downloader.Progress progressUpdate) {
        if (timerFinished) {
            //have to add leftover from 100 to 80 percentage
            int percent =
                    (int) ((progressUpdate.currentBytes) * progressScale / progressUpdate.totalBytes);
            downloadBinding.progressBar.setProgress(progressBase + percent);
            if (isPaused) {
                activityDummy.setContentText((progressBase + percent) + "%");
                activityDummy.setProgress(100, progressBase + percent, false);
                notificationManager.notify(1101, activityDummy.build());
            } else {
                notificationManager.cancel(1101);
            }
        }
    }

    /**
     * Cancel handler of the share and save download; the native ad refresh happens in that
     * dialog's own dismiss listener, which dismissing here triggers.
     */
    private void cancelDownload(View view) {
        if (!this.isFinishing()) {
            downloadDialog.dismiss();
        }
        countDownTimer.cancel();
        // Clearing this lets the next share or save tap start a new download instead of taking the
        // already-started branch.
        isDownloadStarted = false;
        Toast.makeText(activity, getString(R.string.download_cancel_msg),
                Toast.LENGTH_SHORT).show();
        playPausePlayer(true);

        if (downloadBinding != null) {
            downloadBinding.progressBar.setProgress(0);
        }
        PRDownloader.cancelAll();
        activityDummy.setOngoing(false);
        activityDummy.setAutoCancel(true);
        activityDummy.setContentTitle("Downloading Cancel");
        activityDummy.setContentText(videoItem.getTitle());
        activityDummy.setProgress(0, 0, false);
        notificationManager.notify(1101, activityDummy.build());
        notificationManager.cancel(1101);

    }

    /**
     * Taps are ignored until the player is ready. State 4 is ExoPlayer's ENDED state, where a tap
     * restarts from 0; otherwise a tap pauses with the paused indicator or resumes and hides it.
     */
    private void togglePlayback(View view) {
        if (isPlayerReady && player != null) {
            if (player.getPlaybackState() == 4) {
                binding.ivInstagram.setVisibility(View.GONE);
                player.seekTo(0L);
            } else if (player.getPlayWhenReady()) {
                playPausePlayer(false);
                binding.ivInstagram.setVisibility(View.VISIBLE);
                shouldShowControls = false;
                // Returns early so the shouldShowControls = true below is skipped after a pause.
                return;
            } else {
                playPausePlayer(true);
                binding.ivInstagram.setVisibility(View.GONE);
            }
            shouldShowControls = true;
        }
    }

    private void onBackButtonClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        // Goes through the overridden onBackPressed, so back from this button also passes the
        // interstitial step.
        onBackPressed();
    }

    /**
     * Both layoutSocialShare and cvView start the create action.
     */
    private void onCreateClick(View view) {
        actionType = "create";
        handleAction();
    }

    private void onCreateVideoClick(View view) {
        actionType = "create";
        handleAction();
    }

    /**
     * Handles click of share layout and check on download status
     */
    private void onShareClick(View view) {
        // Bound to layoutNativeAd in onCreate; the share action downloads the video first when it
        // is missing.
        actionType = "share";
        handleAction();
    }

    /**
     * Removes the banner and template native ads; each step has its own try so one failure does
     * not skip the rest.
     */
    private void destroyBannersAds() {
        if (adMobBannerView != null) {
            try {
                adMobBannerView.destroy();
                adMobBannerView = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                binding.bannerLayout.setVisibility(View.GONE);
                // The AdMob banner sits in layoutControls, so clearing it removes the destroyed
                // view from the layout.
                binding.layoutControls.removeAllViews();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            binding.nativeTemplate.destroy();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        try {
            binding.bannerLayout.setVisibility(View.GONE);
            binding.nativeTemplate.setVisibility(View.GONE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (facebookBannerView != null) {
            try {
                // The Facebook banner is in layoutAd, not layoutControls, so it is removed from
                // there.
                binding.layoutAd.removeView(facebookBannerView);
                facebookBannerView.destroy();
                facebookBannerView = null;
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            try {
                binding.bannerLayout.setVisibility(View.GONE);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * Bound to layoutSeparator in onCreate.
     */
    private void onSaveClick(View view) {
        actionType = "save";
        handleAction();
    }

    /**
     * With a connection, relaunches this screen with CLEAR_TOP and the same video JSON; without
     * one, the offline layout stays visible.
     */
    private void onRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.includeNoInternet.layoutNoInternet.setVisibility(View.GONE);
        if (Globals.isNetworkConnected(activity)) {
            Intent intent = new Intent(activity, PlayVideoActivityss.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            videoItem = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            if (videoItem != null) {
                intent.putExtra("video_object",
                        new Gson().toJson(videoItem));
            } else {
                // If the JSON could not be parsed, all original extras are copied instead.
                intent.putExtras(getIntent().getExtras());
            }
            startActivity(intent);
        } else {
            binding.includeNoInternet.layoutNoInternet.setVisibility(View.VISIBLE);
        }
    }
    /**
     * The AdMob native ad for the download dialog, set when it loads and destroyed when replaced
     * or in onDestroy.
     */
    com.google.android.gms.ads.nativead.NativeAd adMobNativeAd;
    /**
     * Inflated in setupAds and reused for every AdMob native ad; it is moved between parents when
     * the dialog shows it.
     */
    NativeAdView adMobNativeView;
    /**
     * The Facebook native ad for the download dialog, replaced after each download dialog closes.
     */
    private NativeAd facebookNativeAd;

    /**
     * Fills the reused view as soon as the ad arrives; attaching it to the dialog happens when a
     * download starts or in the loader's onAdLoaded.
     */
    private void onAdMobNativeLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        adMobNativeAd = nativeAd;
        populateNativeAdView(adMobNativeView);
    }

    com.google.android.gms.ads.nativead.NativeAd templateNativeAd;
    /**
     * Fallback shown in the page's template view when the AdMob banner fails to load.
     */
    private void onTemplateNativeLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        templateNativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(templateNativeAd);
    }

    /**
     * Loads the Facebook interstitial created in loadInterstitialAd; its listener receives this
     * activity.
     */
    private void loadFacebookInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder adConfig = interstitialAd
                .buildLoadAdConfig();
        adConfig.withAdListener(new PlayVideoDismissListener(this));

        interstitialAd.loadAd(adConfig.build());
    }

    /**
     * Chooses the source: API 21 and later stream the webm URL, older versions the plain URL, and
     * once extraction is done both use the local output file. The webm URL must be non-null for
     * any source to be prepared.
     */
    private void preparePlayerSource() {
        try {
            if (videoItem != null && videoItem.getVideoUrlWebm() != null) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT_WATCH) {
                    if (!downloadComplete) {
                        mediaSource = buildCachedMediaSource(Uri.parse(videoItem.getVideoUrlWebm()));
                    } else {
                        mediaSource = buildMediaSource(Uri.parse(outputFilePath));
                    }
                } else {
                    if (!downloadComplete) {
                        mediaSource = buildCachedMediaSource(Uri.parse(videoItem.getVideoUrl()));
                    } else {
                        mediaSource = buildMediaSource(Uri.parse(outputFilePath));
                    }
                }
                // Resets the position to 0 but keeps state; the saved position is restored by the
                // seek in playPausePlayer. An unsupported content type throws, the catch swallows
                // it, and the player stays unprepared.
                player.prepare(mediaSource, true, false);
            }
        } catch (Exception ex) {
        }
    }

    // content type 2 is HLS, 4 is a progressive file
    private MediaSource buildCachedMediaSource(Uri uri) {
        // Reads go through the shared SimpleCache; data not in the cache is fetched through
        // dataSourceFactory and stored in the cache.
        com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory cacheDataSourceFactory = new com.google.android.exoplayer2.upstream.cache.CacheDataSource.Factory().setCache(MediaCacheProvider.getSimpleCache(activity))
                .setUpstreamDataSourceFactory(dataSourceFactory);

        int type = Util.inferContentType(uri, null);
        // Any other type, such as DASH, throws and is caught in preparePlayerSource.
        if (type != 2) {
            if (type != 4) {
                throw new IllegalStateException("Unsupported type: " + type);
            }
            return new ProgressiveMediaSource.Factory(cacheDataSourceFactory)
                    .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
        }
        return new HlsMediaSource.Factory(cacheDataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    com.google.android.gms.ads.interstitial.InterstitialAd rewardedInterstitial;

    /**
     * Google interstitial on the video-play unit used as the reward fallback; load results go to
     * RewardedLoadCallback with this activity.
     */
    private void loadRewardedInterstitial(AdRequest adRequest) {
        com.google.android.gms.ads.interstitial.InterstitialAd.load(this,
                AdPrefs.getGlVideoPlayInter(activity),
                adRequest,
                new RewardedLoadCallback(this));
    }

    /**
     * Uncached variant for the extracted local file; the same type rules as buildCachedMediaSource
     * apply, and a path ending in .mp4 is inferred as progressive.
     */
    private MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri, null);
        if (type != 2) {
            if (type != 4) {
                throw new IllegalStateException("Unsupported type: " + type);
            }
            return new ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
        }
        return new HlsMediaSource.Factory(dataSourceFactory)
                .setAllowChunklessPreparation(true)
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri));
    }

    /**
     * On Android O and later registers a low-importance channel, which makes no sound, with
     * private lock-screen visibility; on older versions the channel id is passed but not used.
     */
    private NotificationCompat.Builder createDownloadNotificationChannel(String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create a notification channel
            CharSequence channelName = getString(R.string.app_name);
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
            mChannel.setLightColor(Color.RED);
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(mChannel);
            }
        }
        return new NotificationCompat.Builder(this, channelId);
    }

    private void releasePlayer() {
        if (player != null) {
            // The position is saved before release so the rebuilt player can seek back to it in
            // playPausePlayer.
            playbackPosition = player.getCurrentPosition();
            player.release();
            player = null;
            mediaSource = null;
        }

        // The ad overlay is released together with the player because it draws into the player
        // view's overlay frame.
        if (adOverlay != null) {
            releaseAdOverlay();
        }
    }

    private void requestNewInterstitial3() {
        // no interstitial is requested here
    }

    private com.google.android.exoplayer2.source.ads.AdsLoader adOverlay;
    /**
     * Loads the page banner from the preferred network. AdMob uses a medium rectangle; if it
     * fails, a template native ad is tried, and if that fails too, a Facebook banner.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adMobBannerView = new AdView(activity);
            adMobBannerView.setAdUnitId(AdPrefs.getGlVideoDetailBanner(activity));
            adMobBannerView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adMobBannerView.loadAd(adRequest);
            adMobBannerView.setAdListener(new com.google.android.gms.ads.AdListener() {


                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.bannerLayout.setVisibility(View.GONE);
                    binding.layoutControls.removeAllViews();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                    loadTemplateNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // layoutControls may still hold an earlier banner view, so it is cleared
                    // before the new one is added.
                    binding.layoutControls.removeAllViews();
                    binding.layoutControls.addView(adMobBannerView);
                    binding.bannerLayout.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private AdView adMobBannerView;

    /**
     * Releases the ads loader and empties the player view's overlay frame it used.
     */
    private void releaseAdOverlay() {
        if (adOverlay != null) {
            adOverlay.release();
            adOverlay = null;
            FrameLayout frameLayout = playerView.getOverlayFrameLayout();
            Objects.requireNonNull(frameLayout);
            ((FrameLayout) frameLayout).removeAllViews();
        }
    }
    /**
     * Download flow for share and save: the plain video goes to the downloads folder under its own
     * name, with no extraction. It uses the same dialog, notification, native ad placement and
     * 8-second timer as the zip flow, and completes in onDownloadFinished once both the timer and
     * the download have finished.
     */
    private void startDownloadWithDialog(String videoUrl, String videoName) {
        /*
         * Pending Intent to redirect to PlayVideoActivityss on notification click
         */
        Intent intentNotification = new Intent(this, getClass());
        intentNotification.putExtra("video_object",
                new Gson().toJson(videoItem));
        intentNotification.putExtra("isDownloadNotification", true);
        intentNotification.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intentNotification.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    1101,
                    intentNotification,
                    PendingIntent.FLAG_IMMUTABLE
            );
        } else {
            pendingIntent = PendingIntent.getActivity(
                    this,
                    1101,
                    intentNotification,
                    PendingIntent.FLAG_CANCEL_CURRENT
            );
        }
        notificationManager = NotificationManagerCompat.from(this);
        activityDummy = createDownloadNotificationChannel("downloader_channel");
        activityDummy.setContentIntent(pendingIntent);
        activityDummy.setOngoing(true);
        activityDummy.setColor(getResources().getColor(R.color.colorPrimary));
        activityDummy.setAutoCancel(false);
        activityDummy.setSmallIcon(android.R.drawable.stat_sys_download);
        activityDummy.setContentTitle("Downloading - " + videoItem.getTitle());
        activityDummy.setContentText("0%");

        activityDummy.setProgress(100, 0, false);
        if (isPaused) {
            notificationManager.notify(1101, activityDummy.build());
        }
        playPausePlayer(false);
        //get admob native ad and add to final layout
        //FB native only in dialog
        if (AppPreferences.isRemoveAds(activity)) {
            downloadBinding.frameAdUnit.setVisibility(View.GONE);
        } else {
            if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled()) {
                if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                    bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                }
            } else {
                if ((adMobNativeAd == null) ||
                        (adMobNativeView == null)) {
                    if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                        bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                    }
                } else {
                    if (adMobNativeView.getParent() != null) {
                        ((ViewGroup) adMobNativeView.getParent()).removeView(adMobNativeView);
                    }

                    if (adMobNativeAd != null) {
                        downloadBinding.frameAdContainer.addView(adMobNativeView);
                    }
                }
            }
        }
        downloadBinding.tvLabel.setText(videoItem.getTitle());

        downloadDialog.setOnShowListener(this::onDialogShown);
        // On close this dialog restores the banner and also replaces the native ad it showed,
        // using the same network order as the placement.
        downloadDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (!AppPreferences.isRemoveAds(activity)) {
                    requestSimpleBannerAd();
                    if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled() &&
                            facebookNativeAd != null) {
                        facebookNativeAd.destroy();
                        facebookNativeAd = null;
                        loadFacebookNativeAd();
                    } else if (adMobNativeAd != null) {
                        adMobNativeAd.destroy();
                        adMobNativeAd = null;
                        loadAdMobNativeAd();
                    } else if (facebookNativeAd != null) {
                        facebookNativeAd.destroy();
                        facebookNativeAd = null;
                        loadFacebookNativeAd();
                    }
                }
            }
        });
        if (!isFinishing()) {
            downloadDialog.show();
        }
        timerFinished = false;
        downloadDone = false;
        progressBase = 80;
        progressScale = 20;
        playPausePlayer(false);

        downloadBinding.progressBar.setProgress(0);
        countDownTimer = new CountDownTimer(8000, 100) {

            @Override
            public void onFinish() {
                timerFinished = true;

                // The download already finished, so the timer is the last step and completes the
                // flow after a 500 ms pause at 100%.
                if (downloadDone) {
                    if (downloadBinding != null) {
                        downloadBinding.progressBar.setProgress(100);
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            onDownloadFinished();
                        }
                    }, 500);
                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                downloadBinding.progressBar.setProgress(downloadBinding.progressBar.getProgress() + 1);
                if (isPaused) {
                    activityDummy.setContentText(downloadBinding.progressBar.getProgress() + "%");
                    activityDummy.setProgress(100, downloadBinding.progressBar.getProgress(), false);
                    notificationManager.notify(1101, activityDummy.build());
                } else {
                    notificationManager.cancel(1101);
                }
            }
        }.start();
        PRDownloader.download(
                videoUrl,
                Globals.getDownloadsAppDir(activity),
                videoName
        ).build().setOnProgressListener(progressUpdate -> {
            updateDownloadProgressAlt(progressUpdate);
        }).start(new com.downloader.OnDownloadListener() {

            @Override
            public void onDownloadComplete() {
                // The timer may still be running; then its onFinish sees downloadDone and
                // completes instead.
                downloadDone = true;
                try {
                    if (timerFinished) {
                        if (downloadBinding != null)
                            downloadBinding.progressBar.setProgress(100);
                        onDownloadFinished();
                    }
                } catch (Exception ex) {
                }
            }

            @Override
            public void onError(com.downloader.Error error) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (downloadBinding != null) {
                            downloadBinding.progressBar.setProgress(0);
                        }
                        if (isPaused) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                activityDummy.setSmallIcon(R.drawable.ic_close_2);
                            } else {
                                activityDummy.setSmallIcon(R.drawable.ic_notification);
                            }

                            activityDummy.setColor(getResources().getColor(R.color.colorPrimary));
                            activityDummy.setOngoing(false);
                            activityDummy.setAutoCancel(true);
                            activityDummy.setContentTitle("Failed to Download");
                            activityDummy.setContentText(videoItem.getTitle());
                            activityDummy.setProgress(0, 0, false);
                            notificationManager.notify(1101, activityDummy.build());
                        } else {
                            notificationManager.cancel(1101);
                        }
                        playPausePlayer(true);
                        Globals.logAnalyticsEvent(activity, "buzo_failed_to_download" + (openedFromNotification ? "_in_notification" : ""));
                        Toast.makeText(activity, getString(R.string.download_error_msg), Toast.LENGTH_SHORT).show();
                        // A failed download leaves nothing to hand over on resume.
                        isDownloadSaved = false;
                        if (downloadBinding != null) {
                            downloadBinding.progressBar.setProgress(0);
                        }
                        countDownTimer.cancel();
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            if (!isFinishing())
                                downloadDialog.dismiss();
                        }
                    }
                });
            }
        });

        //cancel download by click on cancel button
        downloadBinding.llCta.setOnClickListener(this::cancelDownload);
    }

    /**
     * Loads the AdMob native ad for the download dialog with its video not muted. If the dialog is
     * already open when the ad loads, it is attached right away; a failed load falls back to a
     * Facebook native ad.
     */
    private void loadAdMobNativeAd() {
        com.google.android.gms.ads.MobileAds.initialize(activity);

        com.google.android.gms.ads.AdLoader.Builder builder =
                new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getNativeDownload(activity));
        builder.forNativeAd(nativeAd -> onAdMobNativeLoaded(nativeAd));
        VideoOptions videoOptions =
                new VideoOptions.Builder().setStartMuted(false).build();
        builder.withNativeAdOptions(new com.google.android.gms.ads.formats.NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (downloadBinding != null && downloadDialog != null && downloadDialog.isShowing() && !AppPreferences.isRemoveAds(activity)) {
                    if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled()) {
                        if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                            bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                        }
                    } else {
                        if ((adMobNativeAd == null) ||
                                (adMobNativeView == null)) {
                            if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                                bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                            }
                        } else {
                            if (adMobNativeView.getParent() != null) {
                                ((ViewGroup) adMobNativeView.getParent()).removeView(adMobNativeView);
                            }

                            if (adMobNativeAd != null) {
                                downloadBinding.frameAdContainer.addView(adMobNativeView);
                            }
                        }
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Globals.logAnalyticsEvent(activity, "download_native_backfill_fb_request_sent_buzo");
                loadFacebookNativeAd();
            }

        }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Returns the display height in pixels
     */
    private int getScreenHeight() {
        // Height in pixels from the default display's metrics.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Picks the template by pixel height: for example 1920 px is above 1280 and gets the 100_media
     * template, while 1280 px or less gets the 70 template.
     */
    private void loadTemplateNativeAd() {
        int screenHeight = getScreenHeight();
        if (screenHeight > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }

        com.google.android.gms.ads.AdLoader.Builder builder =
                new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getNativePlayVideo(activity));
        builder.forNativeAd(nativeAd ->
                onTemplateNativeLoaded(nativeAd));
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {

                    @Override
                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        // A failed template ad hides its view and falls back to a Facebook banner.
                        binding.nativeTemplate.setVisibility(View.GONE);
                        loadFacebookBanner();

                    }
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        binding.nativeTemplate.setVisibility(View.VISIBLE);
                        binding.bannerLayout.setVisibility(View.VISIBLE);
                        Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
                    }
                }).build().loadAd(new AdRequest.Builder().build());
    }

    /**
     * Runs the chosen action once permissions are granted. Create: an extracted video skips the
     * download and goes to the ad step; otherwise the zip is downloaded, from the compressed URL
     * when opened from a notification. Share and save reuse an existing file or download it again.
     * Paths that fall through end at the no-connection toast.
     */
    private void startDownloadIfPermitted() {
        if (actionType.equals("create")) {
            if (downloadComplete) {
                // With a reward just granted, the interstitial is skipped and proceedAfterAd runs
                // with the reward action.
                if (adAction.equalsIgnoreCase("rewardedadshow")) {
                    proceedAfterAd();
                } else {
                    showInterstitialAd();
                }
                return;
            }
            if (Globals.isNetworkConnected(activity)) {
                isDownloading = true;
                if (videoItem != null) {
                    if (videoItem.getZip() != null) {
                        startDownloadNotification(openedFromNotification ?
                                videoItem.getCompressUrl() : videoItem.getZipUrl(), videoItem.getZip());
                        return;
                    }
                } else {
                    Globals.logAnalyticsEvent(activity, "null_data_video");
                }
                // Reached with a connection when the item or its zip name is null.
                Toast.makeText(activity, "Failed to download", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // When the item is known to be saved, or its download was started, the file is checked
            // again because it may have been deleted since.
            if (isSaved || isDownloadStarted) {
                if (actionType.equals("share")) {
                    File videoFile = new File(Globals.getDownloadsAppDir(activity) + videoItem.getVideo());
                    if (videoFile.exists()) {
                        shareVideo();
                        return;
                    }
                } else if (actionType.equals("save")) {
                    File videoFile = new File(Globals.getDownloadsAppDir(activity) + videoItem.getVideo());
                    if (videoFile.exists()) {
                        //toast already downloaded
                        binding.tvSubtitle.setText("Already downloaded!");
                        binding.tvSubtitle.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.orange));
                        slideInView(binding.tvSubtitle);
                        return;
                    }
                } else {
                    // Any other action type, such as the empty value left by shareVideo, does
                    // nothing.
                    return;
                }
                //video not found download
                isDownloadStarted = true;
                startDownloadWithDialog(videoItem.getDownloadUrl(), videoItem.getVideo());
                return;
            }
            if (Globals.isNetworkConnected(activity)) {
                isDownloadStarted = true;
                startDownloadWithDialog(videoItem.getDownloadUrl(), videoItem.getVideo());
                return;
            }
        }
        Globals.showToast(activity, "No internet connection!");
    }

    /**
     * Runs when both the timer and the download have finished. It marks the item saved, then in
     * the foreground shares or resumes playback at once; in the background it leaves
     * isDownloadSaved set, and onResume shares when the action is share.
     */
    private void onDownloadFinished() {
        countDownTimer.cancel();
        isSaved = true;
        isDownloadStarted = false;
        binding.ivShare.setImageResource(R.drawable.ic_saved);
        binding.tvTitle.setText("Saved");
        if (!isPaused) {
            isDownloadSaved = false;
            if (actionType.equals("share")) {
                shareVideo();
            } else if (actionType.equals("save")) {
                playPausePlayer(true);
            }
        } else {
            isDownloadSaved = true;
        }
        // Asks the media scanner to index the new file so other apps can find it.
        Globals.scanMediaFile(activity,
                new File(Globals.getDownloadsAppDir(activity) + videoItem.getVideo()));
        if (downloadDialog != null && downloadDialog.isShowing()) {
            if (!isFinishing())
                downloadDialog.dismiss();
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isPaused) {
                        activityDummy.setSmallIcon(R.drawable.ic_baseline_check_24);
                        activityDummy.setColor(getResources().getColor(R.color.green_dark));
                        activityDummy.setOngoing(false);
                        activityDummy.setAutoCancel(true);
                        activityDummy.setContentTitle("Download Complete");
                        activityDummy.setContentText(videoItem.getTitle());
                        activityDummy.setProgress(0, 0, false);
                        notificationManager.notify(1101, activityDummy.build());
                    } else {
                        notificationManager.cancel(1101);
                    }
                }
            });
        }
    }

    /**
     * Final step after any ad: "back" finishes the screen, "rewardedadshow" shows the reward
     * success dialog and continues the action, and the create action opens VideoMakingActivitys,
     * waiting for onResume if the screen is paused.
     */
    final void proceedAfterAd() {
        if (adAction.equalsIgnoreCase("back")) {
            adAction = "";
            // When opened from a notification as the only activity in its task, MainActivity is
            // started first so back does not leave the app.
            if (openedFromNotification && isTaskRoot()) {
                Intent intent = new Intent(activity, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
            finish();
        } else if (adAction.equalsIgnoreCase("rewardedadshow")) {
            //REWARD PREMIUM UNLOCKED
            Globals.logAnalyticsEvent(activity, "buzo_reward_premium_unlocked");
            if (premiumDialog != null && premiumDialog.isShowing()) {
                if (!isFinishing())
                    premiumDialog.dismiss();
            }
            LottieLoadingBinding successBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_success_reward, null, false);
            Dialog successDialog = new Dialog(activity, R.style.MyAlertDialog);
            successDialog.setContentView(successBinding.getRoot());
            successDialog.setCancelable(true);

            successBinding.layoutSuccess.setOnClickListener(null);
            successBinding.lottieAnimationView.setAnimation(R.raw.reward_earn_anim);
            successBinding.lottieAnimationView.loop(false);

            // The success dialog pauses playback while the animation runs and, when it ends,
            // closes and continues the original action through the permission check.
            successBinding.lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    playPausePlayer(false);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    try {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!isFinishing())
                                    successDialog.dismiss();
                                adAction = "";
                                rewardEarned = true;
                                if (!hasPermissions(Globals.getRequiredPermissions())) {
                                    androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
                                } else {
                                    // Skips starting a second download if one is already running.
                                    if (!isDownloading) {
                                        startDownloadIfPermitted();
                                    }
                                }
                            }
                        });
                    } catch (Exception ex) {
                        ex.toString();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            if (!successDialog.isShowing()) {
                playPausePlayer(false);
                if (!isFinishing())
                    successDialog.show();
            }
        } else if (actionType.equals("create")) {
            // VideoMakingActivitys gets the video JSON and fromBackground; when the screen is
            // paused the launch waits in pendingInterstitial for onResume.
            if (!isPaused) {
                adAction = "";
                actionType = "";
                if (notificationManager != null) {
                    notificationManager.cancel(1101);
                }
                Intent intent = new Intent(activity, VideoMakingActivitys.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("fromBackground", true);
                intent.putExtra("video_object",
                        new Gson().toJson(videoItem));
                startActivity(intent);
                pendingInterstitial = false;
            } else {
                pendingInterstitial = true;
            }
        }
    }

    /**
     * Shows a loaded interstitial when the ad interval has passed or a reward is pending,
     * otherwise continues with the pending action.
     */
    private void showInterstitialAd() {
        // Shows an ad when ads are allowed and either the interval has passed or the reward flow
        // needs one. Example: duration 60000 ms and last ad 30000 ms ago, with no reward action,
        // skips the ad and calls proceedAfterAd at once.
        long elapsed = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
        if (!AppPreferences.isRemoveAds(activity) && elapsed > AppPreferences.getAdDuration(activity)
                || !AppPreferences.isRemoveAds(activity) && adAction.equalsIgnoreCase("rewardedadshow")) {
            if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (adAction.equalsIgnoreCase("rewardedadshow")) {
                        // In the reward flow, an ad is shown only while the premium dialog is
                        // still open; otherwise the method returns without proceeding.
                        if (premiumDialog == null || !premiumDialog.isShowing()) {
                            return;
                        }
                        AppOpenManager.isInterstitialShowing = true;
                        interstitialAd.show();
                        interstitialShown = false;
                        return;
                    }
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    interstitialShown = false;
                    if (adAction.equalsIgnoreCase("rewardedadshow")) {
                        return;
                    }
                    // Only a normal interstitial records the time of the last ad; a reward-flow
                    // show does not restart the ad interval.
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
                // No Facebook interstitial is ready in the reward flow, so the timed fallback is
                // used instead.
                if (adAction.equalsIgnoreCase("rewardedadshow")) {
                    showRewardedFallback();
                    return;
                }
            } else {
                if (googleInterstitialAd != null) {
                    if (adAction.equalsIgnoreCase("rewardedadshow")) {
                        if (premiumDialog == null || !premiumDialog.isShowing()) {
                            return;
                        }
                        AppOpenManager.isInterstitialShowing = true;
                        googleInterstitialAd.show(activity);
                        // A Google interstitial can be shown only once, so the reference is
                        // dropped right after showing; its dismiss callback then calls
                        // proceedAfterAd.
                        googleInterstitialAd = null;
                        interstitialShown = false;
                        return;
                    }
                    AppOpenManager.isInterstitialShowing = true;
                    googleInterstitialAd.show(activity);
                    googleInterstitialAd = null;
                    interstitialShown = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
                if (adAction.equalsIgnoreCase("rewardedadshow")) {
                    showRewardedFallback();
                    return;
                }
            }
        } else if (adAction.equalsIgnoreCase("rewardedadshow")) {
            showRewardedFallback();
            return;
        }
        proceedAfterAd();
    }

    /**
     * Called from the Timer thread of the poll task, so each SDK load is posted to the UI thread.
     * A failed Google load leaves interstitialShown true, so the poll does not request another ad
     * until a show resets the flag.
     */
    private void loadInterstitialAd() {
        try {
            if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {
                interstitialAd = new InterstitialAd(activity, AdPrefs.getFbVideoPlayInter(activity));
                runOnUiThread(() -> loadFacebookInterstitialAd());
            } else {
                AdRequest adRequest = new AdRequest.Builder().build();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.google.android.gms.ads.interstitial.InterstitialAd.load(PlayVideoActivityss.this,
                                AdPrefs.getGlVideoPlayInter(activity),
                                adRequest,
                                new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                                        super.onAdFailedToLoad(loadAdError);
                                        googleInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                                        super.onAdLoaded(ad);
                                        googleInterstitialAd = ad;
                                        // After this interstitial closes, the premium dialog is
                                        // closed if still open and proceedAfterAd continues the
                                        // pending action.
                                        googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                super.onAdDismissedFullScreenContent();
                                                AppOpenManager.isInterstitialShowing = false;
                                                if (premiumDialog != null
                                                        && premiumDialog.isShowing()
                                                        && !isFinishing()) {
                                                    premiumDialog.dismiss();
                                                }
                                                proceedAfterAd();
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
        } catch (Exception ex) {
            ex.printStackTrace();
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * A new 50-dp-high Facebook banner view is added to layoutAd on each call; the whole banner
     * area is hidden on error.
     */
    private void loadFacebookBanner() {
        facebookBannerView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner8PlayVideoScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.layoutAd.addView(facebookBannerView);

        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.bannerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.layoutAd.setVisibility(View.VISIBLE);
                binding.bannerLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        // Request an ad
        facebookBannerView.loadAd(
                facebookBannerView.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
    }

    /**
     * Returns true if either of two Facebook app packages is installed; any failure of the second
     * lookup counts as not installed.
     */
    private boolean isFacebookInstalled() {
        try {
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                activity.getPackageManager().getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception ex) {
                return false;
            }
        }
    }

    /**
     * Loads a Facebook native ad for the download dialog, only when a Facebook app is installed.
     * If the dialog is open when it loads, it is placed using the same network order as at
     * download start; load errors are ignored.
     */
    private void loadFacebookNativeAd() {
        if (isFacebookInstalled()) {
            facebookNativeAd = new NativeAd(activity, AdPrefs.getFbDownloadNative(activity));
            NativeAdBase.NativeAdLoadConfigBuilder loadAdConfig = facebookNativeAd.buildLoadAdConfig();
            loadAdConfig.withAdListener(new NativeAdListener() {
                @Override
                public void onMediaDownloaded(Ad ad) {
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    if (downloadBinding != null && downloadDialog != null && downloadDialog.isShowing() && !AppPreferences.isRemoveAds(activity)) {
                        if (AppPreferences.getNativeAdNetworkFB(activity) && isFacebookInstalled()) {
                            if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                                bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                            }
                        } else {
                            if ((adMobNativeAd == null) ||
                                    (adMobNativeView == null)) {
                                if (facebookNativeAd != null && facebookNativeAd.isAdLoaded()) {
                                    bindFacebookNativeAd(facebookNativeAd, downloadBinding);
                                }
                            } else {
                                if (adMobNativeView.getParent() != null) {
                                    ((ViewGroup) adMobNativeView.getParent()).removeView(adMobNativeView);
                                }
                                if (adMobNativeAd != null) {
                                    downloadBinding.frameAdContainer.addView(adMobNativeView);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });

            // Request an ad
            facebookNativeAd.loadAd(loadAdConfig.build());
        }
    }

    /**
     * Setup order matters: activity and the data source factory come before the player,
     * checkDownloadedVideo runs before setupPlayer so a local file is used, and the download
     * dialog is built before setupAds. The code after parsing dereferences videoItem without a
     * null check, so the intent must carry video_object.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        dataSourceFactory = createDataSourceFactory();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding = androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        // videoItem is not yet parsed at this point, so the check reduces to whether this is the
        // task root.
        if (getIntent().hasExtra("isDownloadNotification")) {
            //set open flag is opened from notification when app is opened freshly
            if (isTaskRoot() && videoItem == null) {
                openedFromNotification = true;
            }
        }
        videoItem = new Gson().fromJson(
                getIntent().getStringExtra("video_object"), ModelVideoList.class);
        playerView = binding.playerView;
        if (getIntent().hasExtra("isNotification")) {
            openedFromNotification = getIntent().getBooleanExtra("isNotification", false);
            if (openedFromNotification) {
                Bundle notificationBundle = new Bundle();
                notificationBundle.putString("buzo_notification_click", "buzo_notification_click");
                FirebaseAnalytics.getInstance(getApplicationContext()).logEvent("buzo_notification_click", notificationBundle);
            }
        }
        // If the video file already exists in the downloads folder, the save button starts in its
        // saved state.
        if (new File(Globals.getDownloadsAppDir(activity) + videoItem.getVideo()).exists()) {
            isSaved = true;
            binding.ivShare.setImageResource(R.drawable.ic_saved);
            binding.tvTitle.setText("Saved");
        }

        // View-to-action mapping: layoutSocialShare and cvView create, layoutNativeAd shares,
        // layoutSeparator saves.
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        binding.layoutSocialShare.setOnClickListener(this::onCreateClick);
        binding.cvView.setOnClickListener(this::onCreateVideoClick);
        binding.layoutNativeAd.setOnClickListener(this::onShareClick);
        binding.layoutSeparator.setOnClickListener(this::onSaveClick);

        downloadComplete = checkDownloadedVideo();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.ivWatermark.setVisibility(View.VISIBLE);
            // Shows a blurred thumbnail as a placeholder until the first frame is ready; it is set
            // up only on Lollipop and later.
            com.bumptech.glide.Glide.with(activity).load(videoItem.getThumbUrl())
                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(Globals.limitSeconds, Globals.pageSize))).into(
                    binding.ivWatermark
            );
        }
        setupPlayer();

        downloadBinding = androidx.databinding.DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.dialog_download_file, null, false);
        downloadDialog = new Dialog(activity, R.style.DownloadDialog);
        downloadDialog.setCancelable(false);
        downloadDialog.setContentView(downloadBinding.getRoot());

        setupAds();


        if (!Globals.isNetworkConnected(activity)) {
            binding.includeNoInternet.layoutNoInternet.setVisibility(View.VISIBLE);
            binding.includeNoInternet.btnRetry.setOnClickListener(this::onRetryClick);
        }
        // cvView is shown only for premium items.
        if (videoItem != null && videoItem.getPremium() == 1){
            binding.cvView.setVisibility(View.VISIBLE);
        }else{
            binding.cvView.setVisibility(View.GONE);
        }
        if (Globals.containsStoredId(this, videoItem.getId())) {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setImageResource(R.drawable.ic_favorite_red);
        } else {
            binding.ivFacebook.setVisibility(View.VISIBLE);
            binding.ivFacebook.setImageResource(R.drawable.ic_favorite_border_red);
        }

        // ivFacebook toggles the liked state of this video id in stored preferences and swaps its
        // filled or outline icon.
        binding.ivFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(PlayVideoActivityss.this, R.raw.water);
                if (Globals.containsStoredId(PlayVideoActivityss.this,
                        videoItem.getId())) {
                    AppPreferences.removeLikedVideo(activity, videoItem.getId());
                    binding.ivFacebook.setImageResource(R.drawable.ic_favorite_border_red);
                } else {
                    AppPreferences.addLikedVideo(activity, videoItem.getId());
                    binding.ivFacebook.setImageResource(R.drawable.ic_favorite_red);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops any running download, the ad poll timer and the progress timer so their callbacks
        // do not touch this screen after it is gone.
        PRDownloader.cancelAll();
        if (timer != null) {
            timer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        releasePlayer();

        try {
            NotificationManager mNotificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Removes any download notification this screen posted.
            mNotificationManager.cancel(1101);
            if (adMobNativeAd != null) {
                adMobNativeAd.destroy();
                adMobNativeAd = null;
            }

            if (adMobBannerView != null) {
                adMobBannerView.destroy();
            }

            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() still returns the intent that started this activity, since setIntent is not
        // called; only the extras check uses the new intent.
        if (getIntent().hasExtra("isDownloadNotification")) {
            //set open flag is opened from notification when app is opened fresh from process is death
            if (isTaskRoot() && videoItem == null) {
                openedFromNotification = true;
                if (intent.hasExtra("video_object")) {
                    videoItem = new Gson().fromJson(
                            getIntent().getStringExtra("video_object"), ModelVideoList.class);
                }
            }
        }
    }
    /**
     * If all the permissions are given
     *
     * @param permissions which is going to be checked
     * @return true if all the permissions are given
     * else return false
     */
    private boolean hasPermissions(String... permissions) {
        // Below API 23 permissions are granted at install, so it returns true; a null activity or
        // a null or empty list also returns true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Fallback when no rewarded ad can be shown: it loads an interstitial from the preferred
     * network, and after 5 seconds grants the reward through proceedAfterAd if loading is still
     * marked and the premium dialog is still open.
     */
    private void showRewardedFallback() {
        Runnable interAdRunnable;


        if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {
            InterstitialAd fbInterstitial = new InterstitialAd(activity, AdPrefs.getFbVideoPlayInter(activity));
            interAdRunnable = () -> loadFacebookInterstitial(fbInterstitial);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            rewardAdLoading = true;
            interAdRunnable = () -> loadRewardedInterstitial(adRequest);
        }

        runOnUiThread(interAdRunnable);
        // grant the reward if the fallback ad is still loading after 5 seconds
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rewardAdLoading && premiumDialog != null && premiumDialog.isShowing()) {
                            if (!isFinishing())
                                premiumDialog.dismiss();
                            adAction = "rewardedadshow";
                            proceedAfterAd();
                        }
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void onBackPressed() {
        // A running extraction is cancelled before leaving.
        AsyncTask task = downloadTask;
        if (task != null) {
            task.cancel(true);
        }
        // The super call is not made here; back goes through showInterstitialAd, and
        // proceedAfterAd with the back action finishes the screen, directly when no ad is due.
        adAction = "back";
        showInterstitialAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Releases the player to free the decoder and save the position; isPaused makes later download
     * progress appear as notifications.
     */
    @Override
    protected void onPause() {
        super.onPause();
        releasePlayer();
        isPaused = true;
        isPlayerReady = false;
        if (adMobBannerView != null) {
            adMobBannerView.pause();
        }
    }

    /**
     * Handles every request code; it continues only when all required permissions are now granted
     * and no zip download is running. A denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (hasPermissions(Globals.getRequiredPermissions())) {
            if (!isDownloading) {
                startDownloadIfPermitted();
            }
        }
    }

    /**
     * Handles the continuation of video after the device is back from
     * its rest.
     */
    @Override
    protected void onResume() {
        // Picks up work that finished while the screen was away, then rebuilds the player released
        // in onPause.
        super.onResume();
        isPaused = false;
        if (adMobBannerView != null) {
            adMobBannerView.resume();
        }
        binding.ivInstagram.setVisibility(View.GONE);

        if (actionType.equals("create")) {
            // A download or reward finished while away; if a full-screen ad is still on screen the
            // step waits, otherwise it either proceeds or shows the ad that was deferred.
            if (pendingInterstitial) {
                if (notificationManager != null) {
                    notificationManager.cancel(1101);
                }
                if (AppOpenManager.isAdShowing || AppOpenManager.isInterstitialShowing) {
                    resumeAdPending = true;
                } else {
                    adAction = "";
                    if (!resumeAdPending) {
                        proceedAfterAd();
                    } else {
                        showInterstitialAd();
                    }
                }
            } else {
                if (!shouldShowControls) {
                    binding.ivInstagram.setVisibility(View.GONE);
                }
            }
        } else {
            // A share or save download finished while away; share continues by reaching shareVideo
            // through startDownloadIfPermitted, unless an ad is still showing.
            if (isSaved && !isDownloadStarted) {
                if (notificationManager != null) {
                    notificationManager.cancel(1101);
                }
                if (AppOpenManager.isAdShowing || AppOpenManager.isInterstitialShowing) {
                    resumeAdPending = true;
                } else if (!resumeAdPending && actionType.equals("share")) {
                    startDownloadIfPermitted();
                }
            } else {
                if (!shouldShowControls) {
                    binding.ivInstagram.setVisibility(View.GONE);
                }
            }
        }
        // The player is not rebuilt while the download or premium dialog is open, which keeps it
        // from playing behind the dialog.
        if (isFirstResume) {
            isFirstResume = false;
        } else {
            if (downloadDialog != null && downloadDialog.isShowing()) {
                return;
            }
            if (premiumDialog != null && premiumDialog.isShowing()) {
                return;
            }
            setupPlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Play seeks back to the saved position and is refused while isDownloading is set; pause saves
     * the position first. Without a player, a play request builds one through setupPlayer, which
     * calls back here with the new player.
     */
    public void playPausePlayer(boolean play) {
        if (player != null) {
            if (play && !isDownloading) {
                player.seekTo(playbackPosition);
                player.setPlayWhenReady(true);
            } else {
                playbackPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
            }
            player.getPlaybackState();
        } else {
            if (play) {
                setupPlayer();
            }
        }
    }

    /**
     * Unzips the downloaded file into the zip folder on a background thread, returning null on
     * success and "Error" on any exception. If the archive is encrypted, it is opened with the
     * password from RetrofitClient.getZipUrl().
     */
    @SuppressLint("StaticFieldLeak")
    private class ExtractVideoTask extends AsyncTask<String, String, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                net.lingala.zip4j.ZipFile zip = new net.lingala.zip4j.ZipFile(strings[0]);
                if (zip.isEncrypted()) {//checks if file is encrypted
                    zip.setPassword(RetrofitClient.getZipUrl().toCharArray());//giving zip file access if it's required to extract the file
                }
                // Extraction writes into the folder named after the zip, where
                // checkDownloadedVideo looks for output.mp4.
                zip.extractAll(Globals.getZipDir(activity)); // sets the destination where the file should be extracted(as string).
                return null;
            } catch (Exception e) {
                // zip exception
                e.printStackTrace();
                return "Error";
            }

        }

        @Override
        protected void onPostExecute(String result) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isDownloading = false;
                    // The zip is deleted whether extraction succeeded or failed.
                    new File(tempFilePath).delete();
                    if (result != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isPaused) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    activityDummy.setSmallIcon(R.drawable.ic_close_2);
                                                } else {
                                                    activityDummy.setSmallIcon(R.drawable.ic_notification);
                                                }

                                                activityDummy.setColor(getResources().getColor(R.color.colorPrimary));
                                                activityDummy.setOngoing(false);
                                                activityDummy.setAutoCancel(true);
                                                activityDummy.setContentTitle("Failed to Download");
                                                activityDummy.setContentText(videoItem.getTitle());
                                                activityDummy.setProgress(0, 0, false);
                                                notificationManager.notify(1101, activityDummy.build());
                                            } else {
                                                notificationManager.cancel(1101);
                                            }
                                        }
                                    });
                                }
                            }, 0);
                        }
                        Globals.showToast(activity, "Failed to download!");
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            if (!activity.isFinishing())
                                downloadDialog.dismiss();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (isPaused) {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    activityDummy.setSmallIcon(R.drawable.ic_baseline_check_24);
                                                } else {
                                                    activityDummy.setSmallIcon(R.drawable.ic_notification);
                                                }
                                                activityDummy.setColor(getResources().getColor(R.color.green_dark));
                                                activityDummy.setOngoing(false);
                                                activityDummy.setAutoCancel(true);
                                                activityDummy.setContentTitle("Download Complete");
                                                activityDummy.setContentText(videoItem.getTitle());
                                                activityDummy.setProgress(0, 0, false);
                                                notificationManager.notify(1101, activityDummy.build());
                                            } else {
                                                notificationManager.cancel(1101);
                                            }
                                        }
                                    });
                                }
                            }, 0);
                        }

                        // Marks this side of the handshake done; if the 8-second timer is still
                        // running, its onFinish completes the flow instead.
                        downloadDone = true;
                        if (!timerFinished) {
                            return;
                        }
                        if (isFinishing()) {
                            return;
                        }

                        downloadBinding.progressBar.setProgress(100);
                        countDownTimer.cancel();

                        notificationManager.cancel(1101);
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            if (!activity.isFinishing())
                                downloadDialog.dismiss();
                        }
                        // From now on preparePlayerSource uses the local file and create skips the
                        // download.
                        downloadComplete = true;
                        if (!isPaused) {
                            pendingInterstitial = false;
                            showInterstitialAd();
                        } else {
                            pendingInterstitial = true;
                        }
                    }
                }
            });
        }
    }
}
