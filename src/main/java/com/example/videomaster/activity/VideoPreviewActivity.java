/*
 * Preview-and-share screen for an exported video, driven by the intent's file path and serialized
 * video model. onCreate builds an ExoPlayer preview, binds share and back actions, and starts a
 * 500 ms poll that preloads an interstitial once the configured ad gap has passed. If the intent
 * names a watermark-free output and FFmpeg commands, a banner offers a rewarded ad. The reward (or
 * an interstitial fallback) leads to showRewardDialog, and its animation end calls runCommand,
 * whose outcome the helper runnables finish. Back, home and the ad flow meet in
 * showInterstitialAd, which reads mClickButton to decide between showing an ad, loading a fallback
 * and handleBackNavigation.
 */
package com.example.videomaster.activity;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.example.videomaster.MyApplication;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.binding.VideoViewBinding;
import com.example.videomaster.binding.LottieLoadingBinding;
import com.example.videomaster.binding.CardGridBinding;
import com.example.videomaster.binding.BaseConfirmDialogBinding;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.RateUsDialog;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.gson.Gson;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class VideoPreviewActivity extends AppCompatActivity {
    VideoViewBinding binding;
    /**
     * Set to this in onCreate and passed to almost every helper, so nothing here may run before
     * onCreate.
     */
    Activity activity;
    /**
     * Path that is played and shared; setupPlayer replaces it only when it builds a new player,
     * which is how it moves to the clean file after removal.
     */
    String filePath;

    /**
     * Parsed from the video_object extra; its width and height set the preview aspect ratio and
     * the story-or-feed choice, and its id keys the notifications and the pending intent.
     */
    ModelVideoList videoModel;
    /**
     * Null between releasePlayer and the next setupPlayer; playPausePlayer and releasePlayer check
     * for this.
     */
    private SimpleExoPlayer player;
    private PlayerView playerView;

    private MediaSource mediaSource;
    private DataSource.Factory dataSourceFactory;

    private AdsLoader adsLoader;
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    /**
     * Google interstitial preloaded by loadAppOpenAd; showInterstitialAd shows it and then clears
     * the field, so each loaded ad is shown once.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd rewardedAd;

    /**
     * Rewarded ad of the watermark flow, set by loadRewardedInterstitialAd; it is null while
     * loading, after a failed load and after it has been shown.
     */
    RewardedAd rewardedInterstitialAd;

    private BaseConfirmDialogBinding removeWatermarkBinding;
    private LottieLoadingBinding successRewardBinding;
    /**
     * Ad callbacks treat "this dialog is still showing" as "the user is still waiting for
     * watermark removal"; the field is package-private so the helper runnables can read it.
     */
    Dialog watermarkDialog;
    private Dialog rewardDialog;
    Bitmap thumbnail;
    /**
     * True from onPause until onResume; it decides whether export progress goes to a notification
     * and whether the poll timer may load an ad.
     */
    boolean inBackground = false;
    /**
     * Remembers which share button asked for permissions, so onRequestPermissionsResult can resume
     * that exact share.
     */
    private String shareTarget = "";
    /**
     * Keeps the poll timer from requesting another interstitial; only showInterstitialAd resets
     * it, when it actually shows a preloaded ad.
     */
    private boolean interstitialRequested = false;
    /**
     * The first onResume follows onCreate, when no share can be pending, so the deferred-share
     * retry is skipped once.
     */
    private boolean firstResume = true;
    private BroadcastReceiver cropReceiver;

    /**
     * Saved whenever the player pauses or is released, and sought back to when playback resumes.
     */
    long playbackPosition = 0;
    /**
     * Pending action read by showInterstitialAd and handleBackNavigation: "home", "back",
     * "resume", "rewardedadshow" for the watermark flow, or "shareToStory"/"shareToFeeds" for a
     * share deferred to onResume; empty means none.
     */
    public String mClickButton = "";
    /**
     * Becomes true when the player first reaches READY; until then taps on the preview are
     * ignored.
     */
    private boolean playerReady = false;
    /**
     * Set when the rewarded ad closes, so the next onResume does not auto-play under the reward
     * dialog; onResume clears it again.
     */
    private boolean rewardEarned = false;
    private com.facebook.ads.AdView fbBannerAd;
    String fileName, originalFilePath;

    /* WATER MARK REMOVE VARS*/
    String watermarkFileName = "";
    /**
     * Value of the duration extra, the denominator of the export percentage; 0 turns off progress
     * updates.
     */
    private int videoDuration = 0;
    /**
     * FFmpeg argument list from the intent; runCommand turns it into the command array.
     */
    ArrayList<String> watermarkCommands = new ArrayList<>();
    /**
     * Created in runCommand; the finish runnables also use this and notificationBuilder, so they
     * may only run after runCommand.
     */
    NotificationManagerCompat notificationManager;
    androidx.core.app.NotificationCompat.Builder notificationBuilder;
    /**
     * True while the FFmpeg job runs; share, preview and banner taps then shake the toolbar
     * instead of acting, and back and home ask whether to cancel.
     */
    boolean exporting = false;
    /**
     * Id returned by FFmpeg.executeAsync; it stays 0 until a job starts and is used by both cancel
     * paths.
     */
    long ffmpegId = 0;
    /**
     * rewardedAdPending is a two-sided handshake between the watch tap and the rewarded ad load:
     * whichever of "tap with no ad" or "load failed" happens first sets it, and the second one
     * acts. For example, a tap followed by a failed load falls back to an interstitial, and a tap
     * followed by a successful load shows the ad. rewardAdWatched is set by the earned-reward
     * callback.
     */
    private boolean rewardedAdPending = false, rewardAdWatched = false,adLoadingFlag=false;
    private Timer pollTimer;
    /**
     * True while a fallback interstitial for the watermark flow loads; the 5-second guard in
     * loadRewardedAd uses it to stop waiting.
     */
    boolean interstitialLoading = false;


    /**
     * Runs every 500 ms on the Timer's own thread. diff is the milliseconds since the last shown
     * ad and is compared directly with getAdDuration. For example, a last ad 40000 ms ago with a
     * duration of 30000 starts a preload, as long as none is already requested and the activity is
     * in the foreground.
     */
    private TimerTask adCheckTask = new java.util.TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                long diff = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
                long seconds = diff;
                if (seconds > AppPreferences.getAdDuration(activity)) {
                    if (!interstitialRequested) {
                        if (!inBackground) {
                            interstitialRequested = true;
                            loadAppOpenAd();
                        }
                    }
                }
            }
        }
    };

    /**
     * All four share handlers follow one pattern: shake while exporting, otherwise record
     * shareTarget and either request the required permissions with code 1234, resumed in
     * onRequestPermissionsResult, or share at once.
     */
    private void onShareFacebookClicked(View view) {
        Globals.logAnalyticsEvent(activity, "share_screen_fb_click");
        if (exporting) {
            Globals.playSound(activity, R.raw.button_tap);
            Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
            binding.toolbarInclude.shakeView.startAnimation(shake);
        } else {
            shareTarget = "facebook";
            Globals.playSound(activity, R.raw.button_tap);
            Globals.logAnalyticsEvent(activity, "exported_video_share_facebook");
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            } else {
                shareVideo("facebook");
            }
        }
    }

    /**
     * Portrait videos (height > width, e.g. 1080x1920) go to feed sharing, which needs the cropped
     * copy at downloads dir + fileName; if that copy is missing, the crop screen opens first and
     * reports back through cropReceiver. Square and landscape videos are shared as a story from
     * filePath.
     */
    private void onShareInstagramClicked(View view) {
        Globals.logAnalyticsEvent(activity, "share_screen_insta_click");
        if (exporting) {
            Globals.playSound(activity, R.raw.button_tap);
            Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
            binding.toolbarInclude.shakeView.startAnimation(shake);
        } else {
            shareTarget = "instagram";
            Globals.playSound(activity, R.raw.button_tap);
            Globals.logAnalyticsEvent(activity, "exported_video_share_instagram");
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            } else {
                if (isPackageInstalled("com.instagram.android")) {
                    if (videoModel.getHeight() > videoModel.getWidth()) {
                        File f = new File(Globals.getDownloadsAppDir(activity) + fileName);
                        if (!f.exists()) {
                            openInstaCropScreen();
                        } else {
                            shareToFeeds();
                        }
                    } else {
                        shareToStory();

                    }
                } else {
                    Globals.showToast(activity, "Instagram not installed!");
                }
            }
        }
    }

    /**
     * Pauses playback and opens InstaCropVideoActivity with this file, name and model; the result
     * comes back as the BR_INSTA_CROP broadcast handled by cropReceiver, not through
     * onActivityResult.
     */
    @SuppressLint("SetTextI18n")
    private void openInstaCropScreen() {
        playPausePlayer(false);
        Globals.logAnalyticsEvent(activity, "share_screen_crop_insta_dialog");
        Intent cropIntent = new Intent(activity, InstaCropVideoActivity.class);
        cropIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        cropIntent.putExtra("FilePath", filePath);
        cropIntent.putExtra("video_object", new Gson().toJson(videoModel));
        cropIntent.putExtra("FileName", fileName);
        startActivity(cropIntent);
    }

    /**
     * Unlike the other targets, no package is pinned, so the system chooser lists every app that
     * accepts video.
     */
    private void onShareOtherClicked(View view) {
        Globals.logAnalyticsEvent(activity, "share_screen_share_other_click");
        if (exporting) {
            Globals.playSound(activity, R.raw.button_tap);
            Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
            binding.toolbarInclude.shakeView.startAnimation(shake);
        } else {
            shareTarget = "other";
            Globals.logAnalyticsEvent(activity, "exported_video_share_other");
            Globals.playSound(activity, R.raw.button_tap);
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            } else {
                shareVideo("other");
            }
        }
    }

    private void populateNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.templateView.setStyles(styles);
        binding.templateView.setNativeAd(nativeAd);
    }

    /**
     * Loads into the interstitialAd field created by loadAppOpenAd without showing it;
     * showInterstitialAd shows it later and InterstitialDismissListener handles its dismissal.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Creates a fresh Facebook interstitial just for the watermark fallback;
     * InterstitialLoadListener shows it as soon as it loads, if the watermark dialog is still
     * open. The interstitialLoading flag set here lets the 5-second guard in loadRewardedAd give
     * up.
     */
    private void loadAndShowInterstitial() {

        InterstitialAd ad = new InterstitialAd(activity, AdPrefs.getFbVideoPreviewShareInter(activity));
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = ad.buildLoadAdConfig().withAdListener(new InterstitialLoadListener(this, ad));
        interstitialLoading = true;
        ad.loadAd(loadAdConfig.build());
    }

    /**
     * Completion callback of FFmpeg.executeAsync. Success goes to RemoveWatermarkRunnable, cancel
     * to ResetPlayerRunnable plus a delayed NotifyCancelRunnable, and every other return code to
     * ExportFailedRunnable, each posted with runOnUiThread.
     */
    private void onFFmpegFinished(long executionId, int returnCode) {
        if (returnCode == Config.RETURN_CODE_SUCCESS) {
            runOnUiThread(new RemoveWatermarkRunnable(this));
        } else if (returnCode == Config.RETURN_CODE_CANCEL) {
            exporting = false;
            runOnUiThread(new ResetPlayerRunnable(this));

            new Handler().postDelayed(new NotifyCancelRunnable(this), 100);
        } else {
            runOnUiThread(new ExportFailedRunnable(this));
        }
    }

    /**
     * rewardAdWatched is set only by the earned-reward callback, so closing the ad early skips
     * removal: the dialog closes and rewardEarned is cleared, so onResume resumes playback. The ad
     * reference is dropped in both cases because a shown rewarded ad cannot be shown again.
     */
    private void onRewardedAdDismissed() {
        rewardedInterstitialAd = null;
        AppOpenManager.isInterstitialShowing = false;
        if (rewardAdWatched) {
            binding.titleText.setVisibility(View.GONE);
            mClickButton = "rewardedadshow";
            showRewardDialog();
        } else {
            rewardEarned = false;
            if (watermarkDialog != null && watermarkDialog.isShowing()) {
                watermarkDialog.dismiss();
            }
        }
    }

    /**
     * A null path is ignored and leaves the player without media; otherwise a new source is built
     * each call, and buildMediaSource throws for URI types it does not handle.
     */
    private void prepareMediaSource(String filePath) {
        if (filePath != null) {
            mediaSource = buildMediaSource(Uri.parse(filePath));
            player.prepare(mediaSource, true, false);
        }
    }

    /**
     * Rate-us is marked as shown before the dialog opens, so back or home shows it only once. The
     * back or home action itself is not carried out here; the user has to press again. Cancelling
     * the dialog resumes playback.
     */
    private void showRateUsDialog() {
        playPausePlayer(false);
        AppPreferences.setRateUs(activity, true);
        Globals.logAnalyticsEvent(activity, "share_screen_rateusdialog");
        Dialog dialog = new RateUsDialog(VideoPreviewActivity.this);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {
                playPausePlayer(true);
            }
        });
        dialog.show();
    }

    private void releaseAdOverlay() {
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
            Objects.requireNonNull(playerView.getOverlayFrameLayout()).removeAllViews();
        }
    }

    /**
     * Facebook banner: the last step of the banner chain (Google banner, then Google native, then
     * this), or the first step when the preference selects Facebook. The banner area appears only
     * once an ad loads and is hidden on error.
     */
    private void loadFacebookBanner() {
        fbBannerAd = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner11VideoPreviewScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.fbBannerContainer.addView(fbBannerAd);
        fbBannerAd.loadAd(fbBannerAd.buildLoadAdConfig().withAdListener(new AdListener() {

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.fbBannerContainer.setVisibility(View.VISIBLE);
                binding.bannerAdArea.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                binding.bannerAdArea.setVisibility(View.GONE);
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Reached when the Google banner fails to load; it shows a native ad template in its place and
     * drops to the Facebook banner if that load fails too.
     */
    private void loadNativeAd() {

        binding.templateView.setTemplateType(R.layout.gnt_template_view_50);
        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getNativeVideoPreview(activity));

        builder.forNativeAd((s) -> populateNativeAd(s));
        com.google.android.gms.ads.AdListener nativeAdListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                binding.templateView.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.templateView.setVisibility(View.VISIBLE);
                binding.bannerAdArea.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        };
        com.google.android.gms.ads.AdLoader adLoader = builder.withAdListener(nativeAdListener).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Picks the banner network from preferences; the Google banner view is added to its container
     * only after it loads, and a failure moves on to loadNativeAd.
     */
    private void loadBannerAd() {

        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlVideoPreviewBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    binding.bannerContainer.removeAllViews();
                    binding.bannerAdArea.setVisibility(View.GONE);
                    loadNativeAd();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.bannerContainer.removeAllViews();
                    binding.bannerContainer.addView(bannerAdView);
                    binding.bannerAdArea.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Called from the poll timer's thread, so both loads are posted to the UI thread. It preloads
     * an interstitial from the network chosen in preferences without showing it;
     * showInterstitialAd shows it later.
     */
    private void loadAppOpenAd() {

        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbVideoPreviewShareInter(activity));
            runOnUiThread(() -> loadInterstitialAd());
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    com.google.android.gms.ads.interstitial.InterstitialAd.load(VideoPreviewActivity.this, AdPrefs.getGlVideoPreviewShareInter(activity), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            rewardedAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd rewardedAdd) {
                            super.onAdLoaded(rewardedAdd);
                            rewardedAd = rewardedAdd;
                            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    // Closing a preloaded ad during the watermark flow starts the
                                    // reward dialog; otherwise it carries out the navigation
                                    // stored in mClickButton.
                                    if (watermarkDialog != null && watermarkDialog.isShowing()) {
                                        watermarkDialog.dismiss();
                                        showRewardDialog();
                                    } else {
                                        handleBackNavigation();
                                    }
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
     * Fallback used when no rewarded ad is available for the watermark flow. It loads an
     * interstitial and shows it right away if the watermark dialog is still open. The Facebook
     * path is taken only when preferences select it and a Facebook app is installed. A load
     * failure, the ad's dismissal and the 5-second guard below all lead to showRewardDialog, so
     * the watermark is removed even when no ad appears.
     */
    private void loadRewardedAd() {
        if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {
            runOnUiThread(() -> loadAndShowInterstitial());
        } else {
            interstitialLoading = true;
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(VideoPreviewActivity.this, AdPrefs.getGlVideoPreviewShareInter(activity), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    interstitialLoading = false;
                                    if (watermarkDialog != null && watermarkDialog.isShowing()) {
                                        watermarkDialog.dismiss();
                                        showRewardDialog();
                                    }
                                }
                            });

                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd rewardedAdd) {
                            super.onAdLoaded(rewardedAdd);
                            interstitialLoading = false;
                            if (watermarkDialog != null && watermarkDialog.isShowing()) {
                                AppOpenManager.isInterstitialShowing = true;
                                // The ad is shown only while the user is still in the watermark
                                // dialog; if the user has left, the loaded ad is never shown.
                                rewardedAdd.show(activity);
                            }
                            rewardedAdd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            interstitialLoading = false;
                                            if (watermarkDialog != null && watermarkDialog.isShowing()) {
                                                watermarkDialog.dismiss();
                                                AppOpenManager.isInterstitialShowing = false;
                                                showRewardDialog();
                                            }
                                        }
                                    });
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
        // Guard: if the fallback ad is still loading 5000 ms later and the dialog is open, removal
        // goes ahead without it. Both load callbacks clear interstitialLoading, so once a load has
        // finished this does nothing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (interstitialLoading && watermarkDialog != null && watermarkDialog.isShowing()) {
                            watermarkDialog.dismiss();
                            showRewardDialog();
                        }
                    }
                });
            }
        }, 5000);
    }

    /**
     * Starts loading the rewarded ad as soon as the watermark dialog opens, so it may be ready
     * when the user taps watch. Resetting rewardedAdPending here restarts the handshake described
     * at that field.
     */
    private void loadRewardedInterstitialAd() {
        rewardedAdPending = false;
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(VideoPreviewActivity.this, AdPrefs.getGlRewardedRemoveWatermark(activity), adRequest,

                new com.google.android.gms.ads.rewarded.RewardedAdLoadCallback() {

                    public void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError loadAdError) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rewardedInterstitialAd = null;
                                if (rewardedAdPending) {
                                    mClickButton = "rewardedadshow";
                                    rewardedAdPending = false;
                                    showInterstitialAd();
                                } else {
                                    rewardedAdPending = true;
                                }
                            }
                        });
                    }

                    public void onAdLoaded(RewardedAd rewardedAd) {
                        rewardedInterstitialAd = rewardedAd;
                        // These callbacks apply when the ad is shown from the pending branch
                        // below; if the ad is already loaded when the user taps watch, the watch
                        // handler sets its own.
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rewardEarned = true;
                                        onRewardedAdDismissed();
                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rewardedInterstitialAd = null;
                                        AppOpenManager.isInterstitialShowing = false;
                                        mClickButton = "rewardedadshow";
                                        showInterstitialAd();
                                    }
                                });
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });

                        // The user tapped watch before the ad arrived (pending is set), so the ad
                        // is shown now without another tap.
                        VideoPreviewActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (rewardedInterstitialAd != null && rewardedAdPending) {
                                    rewardedAdPending = false;
                                    AppOpenManager.isInterstitialShowing = true;
                                    rewardedInterstitialAd.show(VideoPreviewActivity.this, new OnUserEarnedRewardListener() {
                                        @Override
                                        public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                            if (!rewardAdWatched) {
                                                rewardAdWatched = true;
                                            }
                                        }
                                    });
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Replaces the watermark dialog with a success animation. When the one-shot animation ends,
     * the dialog closes and runCommand starts the FFmpeg removal. Every grant or skip path in the
     * watermark flow ends here, and this is the only caller of runCommand in the class.
     */
    final void showRewardDialog() {
        if (watermarkDialog != null && watermarkDialog.isShowing()) {
            watermarkDialog.dismiss();
        }
        playPausePlayer(false);

        successRewardBinding = (LottieLoadingBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_success_reward, null, false);
        rewardDialog = new Dialog(activity, R.style.MyAlertDialog);
        rewardDialog.setContentView(successRewardBinding.getRoot());
        rewardDialog.setCancelable(true);
        successRewardBinding.rewardCloseButton.setOnClickListener(null);
        successRewardBinding.rewardAnimation.setAnimation(R.raw.reward_earn_anim);
        // With looping off, the animation ends once, so onAnimationEnd and runCommand run a single
        // time per dialog.
        successRewardBinding.rewardAnimation.loop(false);
        successRewardBinding.loadingText.setVisibility(View.VISIBLE);
        successRewardBinding.loadingText.setText("Awesome, you did it!");
        playPausePlayer(false);

        successRewardBinding.rewardAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                playPausePlayer(false);

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                try {
                    VideoPreviewActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Globals.logAnalyticsEvent(activity, "boo_reward_watermark_removed_share_screen");
                            rewardDialog.dismiss();
                            runCommand();
                        }
                    });
                } catch (Exception e) {
                    e.toString();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        if (!rewardDialog.isShowing()) {
            playPausePlayer(false);
            rewardDialog.show();
        }
    }

    /**
     * Shares filePath through the FileProvider authority "<package>.provider". The facebook and
     * whatsapp targets pin their app's package and stop with a toast if it is missing; any other
     * target opens the plain chooser. The result arrives in onActivityResult with code 100, which
     * only calls super.
     */
    private void shareVideo(String target) {
        Globals.logAnalyticsEvent(activity, "share_screen_sahre_file_video");
        File file = new File(filePath);
        Intent shareIntent = new Intent();
        shareIntent.setType("video/*");
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.setAction(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", file);
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        switch (target) {
            case "facebook":
                if (isPackageInstalled("com.facebook.katana")) {
                    shareIntent.setPackage("com.facebook.katana");
                } else {
                    Globals.showToast(activity, "Facebook not installed!");
                    return;
                }
                break;
            case "whatsapp":
                if (isPackageInstalled("com.whatsapp")) {
                    shareIntent.setPackage("com.whatsapp");
                } else {
                    Globals.showToast(activity, "Whatsapp not installed!");
                    return;
                }
                break;
            default:
                break;
        }
        activity.startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Shares the cropped copy at downloads dir + fileName to Instagram. While an app-open ad is
     * showing or the activity is in the background, it stores "shareToFeeds" in mClickButton
     * instead, and onResume retries the share.
     */
    private void shareToFeeds() {
        if (!AppOpenManager.isAdShowing && !inBackground) {
            File file = new File(Globals.getDownloadsAppDir(activity) + fileName);
            Intent shareIntent = new Intent();
            shareIntent.setType("video/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mClickButton = "";
            shareIntent.setPackage("com.instagram.android");
            startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
        } else {
            mClickButton = "shareToFeeds";
        }
    }

    /**
     * Same deferral as shareToFeeds, but it shares filePath, the uncropped video, and stores
     * "shareToStory" when deferred.
     */
    private void shareToStory() {
        if (!AppOpenManager.isAdShowing && !inBackground) {
            Globals.logAnalyticsEvent(activity, "share_screen_share_to_story");
            File file = new File(filePath);
            Intent shareIntent = new Intent();
            shareIntent.setType("video/*");
            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", file);
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
            mClickButton = "";
            shareIntent.setPackage("com.instagram.android");
            startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
        } else {
            mClickButton = "shareToStory";
        }
    }

    /**
     * Does nothing when ads are removed: no banner and no poll timer. adCheckTask is a single
     * field instance, and java.util.Timer rejects a task that is already scheduled, so this may
     * run only once per activity.
     */
    private void startProgressTimer() {
        if (!AppPreferences.isRemoveAds(activity)) {
            loadBannerAd();
            pollTimer = new java.util.Timer("PreviewActivity");
            pollTimer.schedule(adCheckTask, 500, 500);
        }
    }

    /**
     * Starts the rewarded ad load and then shows a non-cancelable dialog, so the user must pick
     * watch, cancel or close. The action label reads "Cancel" for the standard message and "Skip"
     * for any other.
     */
    private void showRemoveWatermarkDialog(String message) {
        rewardedInterstitialAd = null;
        loadRewardedInterstitialAd();
        playPausePlayer(false);
        removeWatermarkBinding = (BaseConfirmDialogBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_remove_water_mark_ask, null, false);
        removeWatermarkBinding.messageText.setText(message);
        if (message.trim().equalsIgnoreCase("Watch video to remove watermark")) {
            removeWatermarkBinding.actionText.setText("Cancel");
        } else {
            removeWatermarkBinding.actionText.setText("Skip");
        }
        watermarkDialog = new Dialog(activity, R.style.MyAlertDialog);
        watermarkDialog.setContentView(removeWatermarkBinding.getRoot());
        watermarkDialog.setCancelable(false);

        watermarkDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        removeWatermarkBinding.watchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "share_screen_watermarkdialog_yes_click");
                if (Globals.isNetworkConnected(activity)) {
                    // Disabling watch, cancel and close stops a second tap from starting another
                    // ad or fallback while this one is in progress.
                    removeWatermarkBinding.watchButton.setEnabled(false);
                    mClickButton = "rewardedadshow";
                    removeWatermarkBinding.actionText.setTextColor(getResources().getColor(R.color.separator_color));
                    removeWatermarkBinding.cancelButton.setClickable(false);
                    removeWatermarkBinding.closeButton.setClickable(false);

                    // An ad is already loaded: callbacks tied to this tap replace the load-time
                    // ones, the ad is shown, and the dialog is closed right after show is called.
                    if (rewardedInterstitialAd != null) {
                        rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rewardEarned = true;
                                        onRewardedAdDismissed();

                                    }
                                });
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        rewardedInterstitialAd = null;
                                        AppOpenManager.isInterstitialShowing = false;
                                        mClickButton = "rewardedadshow";
                                        showInterstitialAd();
                                    }
                                });
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                super.onAdShowedFullScreenContent();
                            }
                        });
                        AppOpenManager.isInterstitialShowing = true;
                        rewardedInterstitialAd.show(VideoPreviewActivity.this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(com.google.android.gms.ads.rewarded.RewardItem rewardItem) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (!rewardAdWatched) {
                                            rewardAdWatched = true;
                                        }
                                    }
                                });
                            }
                        });
                        if (watermarkDialog != null && watermarkDialog.isShowing()) {
                            watermarkDialog.dismiss();
                        }
                    } else {
                        // No ad is available yet: the no-ad label appears and the pending
                        // handshake decides whether to fall back now or wait for the load result.
                        removeWatermarkBinding.noAdLabel.setVisibility(View.VISIBLE);
                        if (rewardedAdPending) {
                            rewardedAdPending = false;
                            mClickButton = "rewardedadshow";
                            showInterstitialAd();
                        } else {
                            rewardedAdPending = true;
                        }
                    }
                } else {
                    Toast.makeText(VideoPreviewActivity.this, "No internet connection!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        removeWatermarkBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "share_screen_watermarkdialog_no_click");
                watermarkDialog.dismiss();
                // Clearing the pending flag keeps a rewarded ad that finishes loading later from
                // being shown after the user has declined.
                rewardedAdPending = false;
                playPausePlayer(true);
            }
        });
        removeWatermarkBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "share_screen_watermarkdialog_close_click");
                watermarkDialog.dismiss();
                rewardedAdPending = false;
                playPausePlayer(true);
            }
        });
        // The dialog is not shown on an activity that is already finishing.
        if (!isFinishing()) {
            playPausePlayer(false);
            watermarkDialog.show();
        }
    }

    /**
     * Looks up a MediaStore video by display name using LIKE, so % and _ in the name act as
     * wildcards. It returns the content URI of the first row, or null when nothing matches.
     */
    public static Uri getUriFromDisplayName(Context context, String displayName) {
        final String[] projection = new String[]{MediaStore.Video.Media._ID};

        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Video.VideoColumns.DISPLAY_NAME + " LIKE ?", new String[]{displayName}, null);
        cursor.moveToFirst();

        if (cursor.getCount() > 0) {
            long id = cursor.getLong(cursor.getColumnIndex(projection[0]));
            cursor.close();
            return ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
        }
        cursor.close();
        return null;
    }

    private DataSource.Factory createDataSourceFactory() {
        return MyApplication.getInstance().buildDataSourceFactory(null);
    }

    /**
     * Util.inferContentType returns the library's content-type constants: 2 is HLS and 4 is any
     * other (progressive) media, which covers a plain file path. Every other type throws, and that
     * exception would surface from setupPlayer.
     */
    private MediaSource buildMediaSource(Uri uri) {
        int type = Util.inferContentType(uri, null);
        switch (type) {
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(MediaItem.fromUri(uri));
            case 4:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * On Android O and later a notification channel must exist before posting; creating a channel
     * whose id already exists only updates it, so each runCommand call can repeat this.
     * IMPORTANCE_LOW keeps the frequent progress updates silent.
     */
    private androidx.core.app.NotificationCompat.Builder createNotificationBuilder(String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel channel = new NotificationChannel(channelId, name, importance);
            channel.setLightColor(Color.RED);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        androidx.core.app.NotificationCompat.Builder notificationBuilder = new androidx.core.app.NotificationCompat.Builder(activity, channelId);
        return notificationBuilder;
    }

    /**
     * Returns true if either the main or the lite Facebook app is installed.
     */
    private boolean isFacebookInstalled() {
        try {
            VideoPreviewActivity.this.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                activity.getPackageManager().getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception e1) {
                return false;
            }

        }
    }

    /**
     * Does nothing without a player. Playback starts only when not exporting, or while the
     * watermark or reward dialog is showing; every other call saves the position and pauses.
     * During an export the separator stays hidden.
     */
    private void playPausePlayer(boolean play) {

        if (player != null) {
            if (play && ((!exporting || (watermarkDialog != null && watermarkDialog.isShowing()) || (rewardDialog != null && rewardDialog.isShowing())))) {
                binding.shareIcon.setVisibility(View.GONE);
                player.seekTo(playbackPosition);
                player.setPlayWhenReady(true);
                player.getPlaybackState();
                binding.separatorView.setVisibility(View.GONE);
                binding.progressBar.setVisibility(View.GONE);
            } else {
                try
                {
                    // On IllegalStateException the position is read up to two more times, stopping
                    // at the first positive value; an exception from a re-read propagates, and
                    // other exception types are swallowed, keeping the previous position.
                    playbackPosition = player.getCurrentPosition();
                }
                catch (Exception e) {
                    if (e instanceof IllegalStateException) {
                        boolean a = true;
                        boolean b = false;
                        for (int i = 0; i < 2; i++) {
                            if (a) {
                                if ((playbackPosition = player.getCurrentPosition()) > 0) {
                                    a = false;
                                    b = true;
                                }
                            } else if (!b) {
                                throw e;
                            }
                        }
                    }
                }
                player.setPlayWhenReady(false);
                player.getPlaybackState();
                if (!exporting) {
                    binding.separatorView.setVisibility(View.VISIBLE);
                } else {
                    binding.separatorView.setVisibility(View.GONE);
                }
            }
        }
    }

    private boolean isPackageInstalled(String packageName) {
        try {
            activity.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Carries out the action in mClickButton and clears it. "home" opens MainActivity with
     * CLEAR_TOP, which removes activities above an existing instance, and finishes this one.
     * "back" just finishes. Any other value, including "rewardedadshow", does nothing.
     */
    final void handleBackNavigation() {
        if (mClickButton.equalsIgnoreCase("resume")) {
            mClickButton = "";
        } else if (mClickButton.equalsIgnoreCase("home")) {
            mClickButton = "";
            Globals.logAnalyticsEvent(activity, "share_screen_onback_home");
            Intent in = new Intent(activity, MainActivity.class);
            in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(in);
            finish();
        } else if (mClickButton.equalsIgnoreCase("back")) {
            Globals.logAnalyticsEvent(activity, "share_screen_onback_back");
            mClickButton = "";
            finish();
        }
    }

    /**
     * The position is saved first so a later setupPlayer and playPausePlayer seek back to it;
     * nulling player is what lets setupPlayer build a new one.
     */
    final void releasePlayer() {
        if (player != null) {
            try
            {
                playbackPosition = player.getCurrentPosition();
            } catch (Exception e) {
                if (e instanceof IllegalStateException) {
                    boolean a = true;
                    boolean b = false;
                    for (int i = 0; i < 2; i++) {
                        if (a) {
                            if ((playbackPosition = player.getCurrentPosition()) > 0) {
                                a = false;
                                b = true;
                            }
                        } else if (!b) {
                            throw e;
                        }
                    }
                }
            }
            player.release();
            player = null;
            mediaSource = null;
        }
        if (adsLoader != null) {
            releaseAdOverlay();
        }
    }

    /**
     * Before Android M, permissions are granted at install, so the answer is true; it is also true
     * when the activity or the list is null. Otherwise the first denied permission returns false.
     */
    private boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The player and its listeners are built only when none exists, and filePath is updated only
     * then. The media is prepared on every call, so calling this on a live player swaps the
     * playing source while filePath keeps its old value.
     */
    final void setupPlayer(String path) {
        if (player == null) {
            filePath = path;
            player = new SimpleExoPlayer.Builder(activity).build();
            playerView.setPlayer(player);
            playerView.setUseController(false);
            // Tapping the preview toggles play and pause; while exporting it shakes the toolbar
            // instead, and before the first READY it does nothing.
            binding.statusBarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Globals.logAnalyticsEvent(activity, "share_screen_viewmain_click");
                    if (!exporting) {
                        if (playerReady) {
                            boolean playNext = false;
                            // 4: playback ended
                            if (player.getPlaybackState() == 4) {
                                binding.separatorView.setVisibility(View.GONE);
                                player.seekTo(0);
                            } else {
                                if (player.getPlayWhenReady()) {
                                    playNext = false;
                                } else {
                                    playNext = true;
                                }
                                playPausePlayer(playNext);
                            }
                        }
                    } else {
                        Globals.playSound(activity, R.raw.button_tap);
                        Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                        binding.toolbarInclude.shakeView.startAnimation(shake);
                    }
                }
            });
            player.addListener(new Player.Listener() {
                @Override

                public void onPlayerErrorChanged(PlaybackException error) {
                    Player.Listener.super.onPlayerErrorChanged(error);
                }

                @Override
                public void onEvents(Player player, Player.Events events) {
                    Player.Listener.super.onEvents(player, events);
                }

                @Override

                public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                    Player.Listener.super.onMediaItemTransition(mediaItem, reason);
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
                    Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, playbackState);
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                    Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
                }

                @Override
                public void onPlaybackStateChanged(int playbackState) {
                    Player.Listener.super.onPlaybackStateChanged(playbackState);
                }

                @Override

                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // Playback loops: on end the position resets to 0, and playPausePlayer seeks
                    // there and plays again, unless an export blocks playback.
                    if (playbackState == Player.STATE_ENDED) {
                        binding.progressBar.setVisibility(View.GONE);
                        playbackPosition = 0;
                        playPausePlayer(true);

                    } else if (playbackState == Player.STATE_BUFFERING) {
                        binding.progressBar.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY) {
                        binding.progressBar.setVisibility(View.GONE);
                        binding.separatorView.setVisibility(View.GONE);
                        playerReady = true;
                        // A player that becomes ready while the activity is in the background,
                        // e.g. one rebuilt after an off-screen export, is paused at once.
                        if (inBackground) {
                            playPausePlayer(false);
                        }
                    } else if (playbackState == Player.STATE_IDLE) {
                        binding.progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {
                    Player.Listener.super.onRepeatModeChanged(repeatMode);
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                    Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
                }

                @Override
                public void onIsLoadingChanged(boolean isLoading) {
                    Player.Listener.super.onIsLoadingChanged(isLoading);
                }

                @Override
                public void onAvailableCommandsChanged(Player.Commands availableCommands) {
                    Player.Listener.super.onAvailableCommandsChanged(availableCommands);
                }

                @Override
                public void onPlayerError(PlaybackException error) {
                    Player.Listener.super.onPlayerError(error);
                }

                @Override
                @SuppressWarnings("deprecation")
                public void onTimelineChanged(Timeline timeline, int reason) {
                    Player.Listener.super.onTimelineChanged(timeline, reason);
                }

                @Override
                public void onIsPlayingChanged(boolean isPlaying) {
                    Player.Listener.super.onIsPlayingChanged(isPlaying);
                }

                @Override
                public void onLoadingChanged(boolean skipSilenceEnabled) {
                    Player.Listener.super.onLoadingChanged(skipSilenceEnabled);
                }

                @Override
                public void onMediaMetadataChanged(MediaMetadata error) {
                    Player.Listener.super.onMediaMetadataChanged(error);
                }

                @Override
                public void onPlaybackSuppressionReasonChanged(int audioSessionId) {
                    Player.Listener.super.onPlaybackSuppressionReasonChanged(audioSessionId);
                }

                @Override
                public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                    Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                    Player.Listener.super.onPositionDiscontinuity(reason);
                }
            });
            // The new player is asked to play right away; the media it plays is prepared just
            // below.
            playPausePlayer(true);
        }
        prepareMediaSource(path);
    }

    private void onBackClicked(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        Globals.logAnalyticsEvent(activity, "share_screen_back_click");
        onBackPressed();
    }

    /**
     * When not exporting, the first press may show rate-us; otherwise it navigates home through
     * the ad flow. During an export it asks whether to cancel removal, and only the yes card
     * (BackHomeYesListener) cancels FFmpeg; the other three views just close the dialog.
     */
    private void onBackHomeClicked(View view) {
        Globals.logAnalyticsEvent(activity, "share_screen_back_home_click");
        if (!exporting) {
            Globals.playSound(activity, R.raw.button_tap);
            if (!AppPreferences.isRateUs(activity) && AppPreferences.isRateUsEnabled(activity)) {
                showRateUsDialog();
            } else {
                mClickButton = "home";
                showInterstitialAd();
            }
        } else {
            CardGridBinding cardGridBinding = (CardGridBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit_screen, null, false);
            Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
            dialog.setContentView(cardGridBinding.getRoot());
            dialog.setCancelable(true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            cardGridBinding.thumbContainer.setOnClickListener(new BackHomeMainClickListener(this, dialog));
            cardGridBinding.thumbView.setOnClickListener(new BackHomeCloseListener(this, dialog));
            cardGridBinding.leftCard.setOnClickListener(new BackHomeNoListener(this, dialog));
            cardGridBinding.rightCard.setOnClickListener(new BackHomeYesListener(this, dialog));
            cardGridBinding.dateText.setText("Cancel remove watermark process?");
            cardGridBinding.badgeCard.setOnClickListener(null);
        }

    }

    private void onShareWhatsappClicked(View view) {
        Globals.logAnalyticsEvent(activity, "share_screen_whatsapp_click");
        if (exporting) {
            Globals.playSound(activity, R.raw.button_tap);
            Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
            binding.toolbarInclude.shakeView.startAnimation(shake);
        } else {
            shareTarget = "whatsapp";
            Globals.playSound(activity, R.raw.button_tap);
            Globals.logAnalyticsEvent(activity, "exported_video_share_whatsapp");
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                androidx.core.app.ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
            } else {
                shareVideo("whatsapp");
            }
        }
    }

    /**
     * Share intents started with request code 100 return here; nothing beyond super is done with
     * the result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Mirrors onBackHomeClicked with "back" as the pending action, but its four dialog handlers
     * are inline; only the right card cancels the FFmpeg job before navigating.
     */
    @Override
    public void onBackPressed() {
        Globals.logAnalyticsEvent(activity, "share_screen_onbackpressed");
        if (!exporting) {
            if (!AppPreferences.isRateUs(activity) && AppPreferences.isRateUsEnabled(activity)) {
                showRateUsDialog();
            } else {
                Globals.logAnalyticsEvent(activity, "share_screen_onback_intersititial_ad");
                mClickButton = "back";
                showInterstitialAd();
            }
        } else {
            CardGridBinding cardGridBinding = (CardGridBinding) androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit_screen, null, false);
            Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
            dialog.setContentView(cardGridBinding.getRoot());
            dialog.setCancelable(true);
            if (!dialog.isShowing()) {
                dialog.show();
            }
            cardGridBinding.thumbContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Globals.logAnalyticsEvent(activity, "share_screen_backdialog_mainlayout_click");
                    Globals.playSound(activity, R.raw.button_tap);
                    dialog.dismiss();
                }
            });
            cardGridBinding.leftCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Globals.logAnalyticsEvent(activity, "share_screen_backdialog_no_click");
                    Globals.playSound(activity, R.raw.button_tap);
                    dialog.dismiss();
                }
            });
            cardGridBinding.thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Globals.logAnalyticsEvent(activity, "share_screen_backdialog_close_click");
                    Globals.playSound(activity, R.raw.button_tap);
                    dialog.dismiss();
                }
            });
            cardGridBinding.rightCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Globals.logAnalyticsEvent(activity, "share_screen_backdialog_yes_click");
                    Globals.playSound(activity, R.raw.button_tap);
                    dialog.dismiss();
                    try
                    {
                        if (ffmpegId != 0) {
                            FFmpeg.cancel(ffmpegId);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    mClickButton = "back";
                    showInterstitialAd();

                }
            });
            cardGridBinding.dateText.setText("Cancel remove watermark process?");
            cardGridBinding.badgeCard.setOnClickListener(null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen stays on during preview and during a long export.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity = this;
        binding = (VideoViewBinding) androidx.databinding.DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        if(AppPreferences.isRemoveAds(activity)) {
            binding.aspectLayout.setVisibility(View.GONE);
        }
        else {
            binding.aspectLayout.setVisibility(View.VISIBLE);
        }
        // Must be created before setupPlayer, because buildMediaSource reads this factory.
        dataSourceFactory = createDataSourceFactory();
        fileName = getIntent().getStringExtra("FileName");
        playerView = binding.playerView;
        binding.deleteIcon.setOnClickListener((v) -> onBackClicked(v));
        binding.thumbnailView.setOnClickListener((v) -> onBackHomeClicked(v));
        filePath = getIntent().getStringExtra("FilePath");
        // A separate copy is kept because filePath changes after removal; RemoveWatermarkRunnable
        // deletes the file at this path.
        originalFilePath = getIntent().getStringExtra("FilePath");
        // Later code uses videoModel without null checks (aspect ratio below, share choice,
        // notification ids), so the video_object extra is required.
        videoModel = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        setupPlayer(filePath);
        binding.titleText.setText(Html.fromHtml("<b><font color='#00C56A'>Click Here</font></b> To Save Without Watermark "));
        // Only the presence of FileNameWaterMark enables the removal banner; its extra keys must
        // match the ones runCommand writes into its notification intent.
        if (getIntent().hasExtra("FileNameWaterMark")) {
            binding.titleText.setVisibility(View.VISIBLE);
            watermarkFileName = getIntent().getStringExtra("FileNameWaterMark");
            videoDuration = getIntent().getIntExtra("duration", 0);
            watermarkCommands = getIntent().getStringArrayListExtra("commnadwatermark");
        } else {
            binding.titleText.setVisibility(View.GONE);
        }
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "share_screen_remove_watermark_click");
                if (exporting) {
                    Globals.playSound(activity, R.raw.button_tap);
                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                    binding.toolbarInclude.shakeView.startAnimation(shake);
                } else {
                    showRemoveWatermarkDialog("Watch video to remove watermark");
                }
            }
        });
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(binding.constraintRoot);
        // The ratio string is width:height, e.g. "1080:1920" for a portrait video.
        constraintSet.setDimensionRatio(binding.videoCard.getId(), videoModel.getWidth() + ":" + videoModel.getHeight());
        constraintSet.applyTo(binding.constraintRoot);
        // Each share action is bound to a layout view here, and this is the only place that links
        // them.
        binding.backIcon.setOnClickListener((v) -> onShareWhatsappClicked(v));
        binding.editIcon.setOnClickListener((v) -> onShareFacebookClicked(v));
        binding.playIcon.setOnClickListener((v) -> onShareInstagramClicked(v));
        binding.adZoneLayout.setOnClickListener((v) -> onShareOtherClicked(v));
        startProgressTimer();

        // Result of the crop screen: ShareToFeeds true shares the cropped copy after a 500 ms
        // delay; false or missing shares filePath as a story.
        cropReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    boolean isShareToFeeds = intent.getBooleanExtra("ShareToFeeds", false);
                    if (isShareToFeeds) {

                        new Handler().postDelayed(() -> shareToFeedsNow(), 500);
                    } else {
                        shareToStory();
                    }
                }
            }

            private void shareToFeedsNow() {
                shareToFeeds();
            }
        };
        // Registered for the activity's whole life and unregistered in onDestroy.
        registerReceiver(cropReceiver, new IntentFilter("com.example.videomaster.BR_INSTA_CROP"));
    }

    @Override
    protected void onDestroy() {
        // Exceptions are swallowed so one failed release cannot stop the remaining cleanup or the
        // receiver unregistration.
        super.onDestroy();
        try
        {
            releasePlayer();
            if (pollTimer != null) {
                pollTimer.cancel();
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
            if (bannerAdView != null) {
                bannerAdView.destroy();
            }
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(cropReceiver);
        } catch (Exception e) {
        }

    }

    /**
     * The notification reopens this activity with SINGLE_TOP, which delivers here when it is on
     * top. Only videoModel is restored, and only when it is null and this is the task root; the
     * path extras are not re-read.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            if (isTaskRoot()) {
                if (videoModel == null) {
                    if (intent.hasExtra("video_object")) {
                        videoModel = new Gson().fromJson(intent.getStringExtra("video_object"), ModelVideoList.class);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From here on, export progress goes to the notification, and the poll timer stops loading
        // ads.
        inBackground = true;
        playPausePlayer(false);
        if (bannerAdView != null) {
            bannerAdView.pause();
        }
    }

    /**
     * Requires at least two results with the first two granted, then resumes the share recorded in
     * shareTarget and clears it; a denial leaves shareTarget set.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1234) {
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                switch (shareTarget) {
                    case "facebook":
                        Globals.logAnalyticsEvent(activity, "share_screen_onback_facebook_share");
                        shareVideo("facebook");
                        shareTarget = "";
                        break;
                    case "instagram":
                        Globals.logAnalyticsEvent(activity, "share_screen_onback_insta_share");
                        if (isPackageInstalled("com.instagram.android")) {
                            if (videoModel.getHeight() > videoModel.getWidth()) {
                                File f = new File(Globals.getDownloadsAppDir(activity) + fileName);
                                if (!f.exists()) {
                                    openInstaCropScreen();
                                } else {
                                    shareToFeeds();
                                }
                            } else {
                                shareToStory();

                            }
                        } else {
                            Globals.showToast(activity, "Instagram not installed!");
                        }
                        shareTarget = "";
                        break;
                    case "whatsapp":
                        Globals.logAnalyticsEvent(activity, "share_screen_onback_whatsapp_share");
                        shareVideo("whatsapp");
                        shareTarget = "";
                        break;
                    case "other":
                        Globals.logAnalyticsEvent(activity, "share_screen_onback_ohter_share");
                        shareVideo("other");
                        shareTarget = "";
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        // Right after a rewarded ad, the first resume skips auto-play so the video stays paused
        // behind the reward dialog.
        if (!rewardEarned) {
            if (!AppOpenManager.isAdShowing && !AppOpenManager.isInterstitialShowing) {
                playPausePlayer(true);
            }
        } else {
            rewardEarned = false;
        }
        // Retries a share that shareToStory or shareToFeeds deferred while an ad was showing or
        // the app was in the background.
        if (!firstResume) {

            if (mClickButton.equals("shareToStory")) {
                shareToStory();
            } else if (mClickButton.equals("shareToFeeds")) {
                shareToFeeds();
            }
        } else {
            firstResume = false;
        }

        if (bannerAdView != null) {
            bannerAdView.resume();
        }
        binding.separatorView.setVisibility(View.GONE);
        if (thumbnail != null) {
            binding.shareIcon.setImageBitmap(thumbnail);
        }
    }

    /**
     * Starts watermark removal. It builds a notification whose tap reopens this activity with the
     * same extras, switches the UI to export mode and runs watermarkCommands with
     * FFmpeg.executeAsync. Progress goes to the toolbar and, in the background, to the
     * notification, and the result arrives in onFFmpegFinished.
     */
    public void runCommand() {
        Intent notificationIntent = new Intent(this, getClass());
        notificationIntent.putExtra("isDownloadNotification", true);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationIntent.putExtra("FilePath", filePath);
        notificationIntent.putExtra("FileName", fileName);
        notificationIntent.putExtra("video_object", new Gson().toJson(videoModel));
        notificationIntent.putExtra("FileNameWaterMark", watermarkFileName);
        notificationIntent.putExtra("duration", videoDuration);
        notificationIntent.putExtra("commnadwatermark", watermarkCommands);
        PendingIntent pendingIntent = null;
        // Android S and later require an explicit mutability flag. The request code is the video
        // id, so each video gets its own pending intent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, videoModel.getId(), notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, videoModel.getId(), notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        }
        notificationManager = NotificationManagerCompat.from(this);
        String channelId = "downloader_channel";
        notificationBuilder = createNotificationBuilder(channelId);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setColor(getResources().getColor(R.color.colorPrimary));
        notificationBuilder.setAutoCancel(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.ic_loading);
        } else {
            notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        }
        notificationBuilder.setContentTitle("Crafting your video.....");
        notificationBuilder.setContentText("0%");
        notificationBuilder.setProgress(100, 0, false);
        // The notification is posted now only if the app is already in the background; otherwise
        // the statistics callback posts it once the app is backgrounded.
        if (inBackground) {
            notificationManager.notify(videoModel.getId(), notificationBuilder.build());
        }
        binding.titleText.setEnabled(true);
        binding.toolbarInclude.progressView.setProgress(0);
        mClickButton = "";
        playPausePlayer(false);
        binding.shareIcon.setVisibility(View.VISIBLE);
        binding.separatorView.setVisibility(View.GONE);
        String[] command = watermarkCommands.toArray(new String[0]);

        binding.toolbarInclude.statusText.setText("Removing watermark....Please wait a moment!");
        binding.toolbarInclude.loadingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "share_screen_exoprtprocesslayout_click");
                Globals.playSound(activity, R.raw.button_tap);
                Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                binding.toolbarInclude.shakeView.startAnimation(shake);
            }
        });

        try
        {
            Config.enableStatisticsCallback(new StatisticsCallback() {
                public void apply(Statistics newStatistics) {
                    int timeInSeconds = newStatistics.getTime();
                    if (timeInSeconds > 0) {
                        if (videoDuration != 0) {
                            int duration = videoDuration;
                            // percent = time × 100 / videoDuration, rounded half up to an integer;
                            // e.g. time 4500 with duration 9000 gives "50". The guards above skip
                            // zero times and a zero duration, which would divide by zero.
                            String percent = new BigDecimal(timeInSeconds).multiply(new BigDecimal(100)).divide(new BigDecimal(duration), 0, BigDecimal.ROUND_HALF_UP).toString();
                            if (inBackground) {
                                notificationBuilder.setContentText(percent + "%");
                                notificationBuilder.setProgress(100, Integer.parseInt(percent), false);
                                notificationManager.notify(videoModel.getId(), notificationBuilder.build());
                            } else {
                                // In the foreground every update clears notifications, removing
                                // any progress notice left from a time in the background.
                                notificationManager.cancelAll();
                            }
                            // Only values between 6 and 99 are applied; the toolbar starts at 5
                            // through the delayed post below.
                            if (Integer.parseInt(percent) > 5 && Integer.parseInt(percent) < 100) {
                                binding.toolbarInclude.progressView.setProgress(Integer.parseInt(percent));
                            }
                            VideoPreviewActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (binding.progressBar.getVisibility() == View.VISIBLE) {
                                        binding.progressBar.setVisibility(View.GONE);
                                    }
                                }
                            });
                            Log.i("FFMPEG>>>", String.format("Encoding video: %% %s", percent));
                        }
                    }
                }
            });
            // exporting is set before pausing, so playPausePlayer pauses and hides the separator
            // instead of playing.
            exporting = true;
            playPausePlayer(false);
            binding.retryInclude.retryView.setVisibility(View.GONE);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.toolbarInclude.progressView.setProgress(5);
                }
            }, 5000);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.toolbarInclude.loadingText.setVisibility(View.VISIBLE);
                }
            }, 500);

            // The id is stored so both cancel dialogs can pass it to FFmpeg.cancel.
            ffmpegId = FFmpeg.executeAsync(command, (executionId, returnCode) -> onFFmpegFinished(executionId, returnCode));
        }
        catch (Exception e) {
        }
    }

    /**
     * An ad is due when ads are not removed and more than getAdDuration ms have passed since the
     * last one, or when AdShow is on and the request comes from the watermark flow. A regular
     * action shows the preloaded ad, records the time and returns, and the ad's dismiss callback
     * navigates. The watermark flow shows a preloaded ad only while its dialog is open, and
     * otherwise loads one through loadRewardedAd. If nothing is shown, it navigates at once; e.g.
     * a last ad 20000 ms ago with a 30000 duration sends back or home straight to
     * handleBackNavigation.
     */
    public void showInterstitialAd() {
        long sDiff = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
        boolean isAdShowTime = false;
        if (!AppPreferences.isRemoveAds(activity) && sDiff > AppPreferences.getAdDuration(activity)) {
            isAdShowTime = true;
        }
        else if (AppPreferences.getAdShow(activity) && mClickButton.equalsIgnoreCase("rewardedadshow")) {
            isAdShowTime = true;
        }
        if (isAdShowTime) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    if (!mClickButton.equalsIgnoreCase("rewardedadshow")) {
                        AppOpenManager.isInterstitialShowing = true;
                        interstitialAd.show();
                        interstitialRequested = false;
                        // The time is recorded only for regular shows, so ads shown in the
                        // watermark flow do not restart the interval.
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                        return;
                    } else {
                        if (watermarkDialog != null && watermarkDialog.isShowing()) {
                            AppOpenManager.isInterstitialShowing = true;
                            interstitialAd.show();
                            interstitialRequested = false;
                        }
                        return;
                    }
                } else if (mClickButton.equalsIgnoreCase("rewardedadshow")) {
                    loadRewardedAd();
                    return;
                }
            } else {
                if (rewardedAd != null) {
                    if (!mClickButton.equalsIgnoreCase("rewardedadshow")) {
                        AppOpenManager.isInterstitialShowing = true;
                        rewardedAd.show(activity);
                        rewardedAd = null;
                        interstitialRequested = false;
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                        return;
                    } else {
                        if (watermarkDialog != null && watermarkDialog.isShowing()) {
                            AppOpenManager.isInterstitialShowing = true;
                            interstitialRequested = false;
                            rewardedAd.show(activity);
                            rewardedAd = null;
                        }

                        return;
                    }
                } else if (mClickButton.equalsIgnoreCase("rewardedadshow")) {
                    loadRewardedAd();
                    return;
                }
            }
        }
        else if (mClickButton.equalsIgnoreCase("rewardedadshow")) {
            loadRewardedAd();
            return;
        }
        handleBackNavigation();
    }

    /**
     * Dismiss handler for the preloaded Facebook interstitial: in the watermark flow it moves on
     * to the reward dialog, and otherwise it carries out the navigation stored in mClickButton.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final VideoPreviewActivity previewActivity;

        InterstitialDismissListener(VideoPreviewActivity videoPreviewActivity) {
            super();
            this.previewActivity = videoPreviewActivity;
        }

        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            AppOpenManager.isInterstitialShowing = false;
            if (this.previewActivity.watermarkDialog != null && this.previewActivity.watermarkDialog.isShowing()) {
                this.previewActivity.watermarkDialog.dismiss();
                this.previewActivity.showRewardDialog();
                return;
            }
            this.previewActivity.handleBackNavigation();
        }
    }

    /**
     * Callbacks for the one-off Facebook interstitial from loadAndShowInterstitial. Each callback
     * posts a helper runnable to the UI thread, and that runnable reaches the activity and the ad
     * through this listener's fields.
     */
    static class InterstitialLoadListener extends AbstractAdListener {
        final VideoPreviewActivity previewActivity;
        final InterstitialAd ad;

        InterstitialLoadListener(VideoPreviewActivity videoPreviewActivity, InterstitialAd interstitialAd) {
            super();
            this.previewActivity = videoPreviewActivity;
            this.ad = interstitialAd;
        }

        public void onAdLoaded(Ad ad) {
            super.onAdLoaded(ad);
            this.previewActivity.runOnUiThread(new ShowOnLoadedRunnable(this));
        }

        public void onError(Ad ad, AdError adError) {
            super.onError(ad, adError);
            this.previewActivity.runOnUiThread(new DismissOnErrorRunnable(this));
        }

        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            this.previewActivity.runOnUiThread(new InterstitialDismissedRunnable(this));
        }
    }
}
