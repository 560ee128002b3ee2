/*
 * Plays a bundled splash video while it fetches the remote app config, then opens MainActivity
 * when the video ends, sometimes after an interstitial ad. The config comes through Retrofit on
 * API 21 and above and through Volley below that, and both paths end in applyConfig, which saves
 * settings to AppPreferences. onCreate decides from stored preferences whether to preload an ad
 * and which completion listener to attach. The preloaded ad is held in one of two fields, and
 * showAdAndNavigate reads it when the video finishes. Ad callbacks finish the splash once the ad
 * is shown and clear the shared Globals and AppOpenManager flags when it is dismissed.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdConfigLoader;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.analytics.FirebaseAnalytics;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * Set to this in onCreate before any helper, listener or ad callback runs, since they all use
     * it as their Context.
     */
    private Activity activity;
    /**
     * Stays null until a Google load succeeds; showAdAndNavigate treats null as no ad.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    /**
     * Created only on the Facebook path, so it is null whenever loading went through Google.
     */
    private InterstitialAd interstitialAd;

    VideoView videoView;
    /**
     * Playback position in milliseconds, saved in onPause and restored in onResume.
     */
    int videoPosition = 0;
    /**
     * Formats the analytics timestamp as hours, minutes, seconds and milliseconds, for example
     * 14:05:09:123.
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss:SSS", Locale.getDefault());

    /**
     * Returns true if either the full or the lite Facebook app package is found; a miss on the
     * first lookup falls through to the second, and any failure there gives false.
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
     * Does not finish the splash; each caller either finishes right away or lets an ad callback do
     * it once the ad is on screen.
     */
    private void openMainActivity() {

        Intent i = new Intent(SplashActivity.this, MainActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
    }

    /**
     * Volley path only; malformed JSON is printed and nothing is saved.
     */
    private void handleConfigResponse(String responseBody) {
        try {
            applyConfig(new JSONObject(responseBody));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the completion listener; it tests the same network condition as
     * loadInterstitialAd, so it normally checks the field that was loaded. If a config response
     * changed the network preference after loading began, the other field is null and the no-ad
     * branch runs.
     */
    private void showAdAndNavigate(MediaPlayer mp) {
        String strTime;
        Bundle b;

        if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {

            if (!AppOpenManager.isAdShowing && interstitialAd != null && interstitialAd.isAdLoaded()) {
                strTime = timeFormat.format(Calendar.getInstance().getTime());
                b = new Bundle();
                b.putString("isAdLoaded", "inter loaded");
                b.putString("SplashAdTime", strTime);
                FirebaseAnalytics.getInstance(activity).logEvent("SplashAdEventFB", b);
                Globals.loaded = true;
                // MainActivity is started before the ad is shown so it sits underneath; the splash
                // is finished in onInterstitialDisplayed rather than here.
                openMainActivity();
                AppOpenManager.isInterstitialShowing = true;
                interstitialAd.show();
                // Records the time an ad was shown, as epoch milliseconds.
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
            } else {

                strTime = timeFormat.format(Calendar.getInstance().getTime());
                b = new Bundle();
                b.putString("isAdLoaded", "inter not loaded");
                b.putString("SplashAdTime", strTime);
                FirebaseAnalytics.getInstance(activity).logEvent("SplashAdEventFB", b);
                openMainActivity();
                // With no ad to show, the splash closes at once so Back does not return to it.
                finish();
            }
        } else {

            // googleInterstitialAd stays null while loading is pending or after it fails, and both
            // cases take the no-ad branch.
            if (!AppOpenManager.isAdShowing && googleInterstitialAd != null) {
                strTime = timeFormat.format(Calendar.getInstance().getTime());
                b = new Bundle();
                b.putString("isAdLoaded", "inter loaded");
                b.putString("SplashAdTime", strTime);
                FirebaseAnalytics.getInstance(activity).logEvent("SplashAdEvent", b);
                Globals.loaded = true;
                // As in the Facebook branch, MainActivity goes underneath the ad and
                // onAdShowedFullScreenContent finishes the splash.
                openMainActivity();
                googleInterstitialAd.show(this.activity);
                AppOpenManager.isInterstitialShowing = true;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
            } else {
                strTime = timeFormat.format(Calendar.getInstance().getTime());
                b = new Bundle();
                b.putString("isAdLoaded", "inter not loaded");
                b.putString("SplashAdTime", strTime);
                FirebaseAnalytics.getInstance(activity).logEvent("SplashAdEvent", b);
                openMainActivity();
                finish();
            }
        }
    }

    /**
     * Starts the ad load early so it has the length of the video to finish; results land in
     * interstitialAd or googleInterstitialAd for showAdAndNavigate. The network is Facebook only
     * when the preference says so and a Facebook app is installed, otherwise Google.
     */
    private void loadInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity) && isFacebookInstalled()) {

            // The placement ID comes from AdPrefs.
            interstitialAd = new InterstitialAd(activity,AdPrefs.getFbStartAppInter(activity));
            InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd
                    .buildLoadAdConfig();
            loadAdConfig.withAdListener(new AbstractAdListener() {

                @Override
                public void onAdLoaded(Ad ad) {
                    super.onAdLoaded(ad);
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    super.onInterstitialDismissed(ad);
                    // Clearing both flags on dismissal lets later ad logic see that no
                    // interstitial is up.
                    Globals.loaded = false;
                    AppOpenManager.isInterstitialShowing = false;
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    super.onInterstitialDisplayed(ad);
                    // Finishing once the ad is displayed removes the splash from under it, so
                    // dismissing the ad reveals MainActivity.
                    SplashActivity.this.activity.finish();
                    Globals.loaded = true;
                }
            });

            interstitialAd.loadAd(loadAdConfig.build());
        } else {

            final AdRequest adRequest = new AdRequest.Builder().build();
            // runOnUiThread runs the block at once when already on the main thread, as it is when
            // called from onCreate.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(SplashActivity.this, AdPrefs.getGlStartAppInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load leaves googleInterstitialAd null, so completion
                            // navigates without an ad.
                            googleInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            googleInterstitialAd = ad;
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    Globals.loaded = false;
                                    AppOpenManager.isInterstitialShowing = false;
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    // Same handoff as the Facebook listener: the splash closes as
                                    // soon as the ad covers the screen.
                                    SplashActivity.this.activity.finish();
                                    Globals.loaded = true;
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Saves each setting in order with getString, which throws on a missing key. A JSONException
     * stops the rest: settings already saved stay saved, AdConfigLoader is not run and
     * Globals.enabled is not set.
     */
    private void applyConfig(JSONObject jSONObject) {
        try {

            AppPreferences.setNativeAsBannerBoo(activity, jSONObject.getString(Globals.nativeAsBannerKey).equalsIgnoreCase("true"));
            // Each network flag is true only for the value facebook in any case; any other value
            // selects Google.
            AppPreferences.setBannerAdNetworkFB(activity, jSONObject.getString("v2_banner_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setNativeAdNetworkFB(activity, jSONObject.getString("v2_native_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setInterAdNetworkFB(activity, jSONObject.getString("v2_inter_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setNativeBannerLoadMedia(activity, jSONObject.getString("buzo_native_banner_load_media").equalsIgnoreCase("true"));
            AppPreferences.setNativeExitAppBoo(activity, jSONObject.getString("native_exit_app_buzo").equalsIgnoreCase("true"));
            AppPreferences.setStartAdBoo(activity, jSONObject.getString("start_ad_buzo").equalsIgnoreCase("true"));

            AppPreferences.setAdShow(this, jSONObject.getString(Globals.showKey).equalsIgnoreCase("true"));
            AppPreferences.setAdDuration(this, Long.parseLong(jSONObject.getString(Globals.durationKey)));
            AppPreferences.setAppStatus(this, jSONObject.getString(Globals.appStatusKey));
            AppPreferences.setAppLink(this, jSONObject.getString(Globals.newAppLinkKey));

            // Any status other than true opens AppStatusActivity with the new link. The remaining
            // settings are still saved, and the splash video and its completion listener keep
            // running.
            if (!jSONObject.getString(Globals.appStatusKey).equalsIgnoreCase("true")) {
                Intent intent = new Intent(activity, AppStatusActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AppLink", jSONObject.getString(Globals.newAppLinkKey));
                startActivity(intent);
            }

            AppPreferences.setInstaAppUrl(activity,jSONObject.getString("insta_app_url_buzo"));
            AppPreferences.setInstaVisible(activity,jSONObject.getString("insta_visible_buzo").equalsIgnoreCase("true"));

            JSONObject adsJsonObj = jSONObject.getJSONObject("ads_json");
            // The instance is not kept; only its constructor's work on the ads_json object matters
            // here.
            new AdConfigLoader(activity, adsJsonObj);

            // Reached only when every key above parsed.
            Globals.enabled = true;

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On API 21 and above the window is drawn behind the system bars and the navigation bar
        // takes the primary color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

            getWindow().setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        }
        setContentView(R.layout.activity_splash);

        videoView = findViewById(R.id.videoView);

        activity = this;

        // Builds an android.resource URI that points at the raw video inside this package.
        Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash_video);
        videoView.setVideoURI(videoUri);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });

        // The callback is delivered after onCreate returns, so the ad decision below reads values
        // saved by an earlier fetch, not this one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            RetrofitClient.createSearchRetrofit(activity).create(RetrofitInterfaces.class)
                    .getAppConfig(getString(R.string.config))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                        }

                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // Retrofit gives a null body for non-success responses, and those
                                // are skipped.
                                if (response.body() != null) {
                                    JSONObject jSONObject = new JSONObject(response.body().string());
                                    applyConfig(jSONObject);
                                }
                            } catch (IOException | JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
        } else {
            // Older devices fetch the config with Volley instead of Retrofit
            StringRequest appConfigReq = new StringRequest(Request.Method.GET, RetrofitClient.baseUrlSearch() + "app_config/" + getString(R.string.config),
                    response -> {
                        handleConfigResponse(response);
                    }, error -> {
            });
            Volley.newRequestQueue(activity).add(appConfigReq);
        }

        // The ad is skipped if an ad is already showing, ads are removed, the start ad is
        // disabled, the policy is not accepted, the user is new or there is no network. The
        // first-time flag is cleared on this path, so a later launch can reach the ad branch.
        if (AppOpenManager.isAdShowing || AppOpenManager.isInterstitialShowing || AppPreferences.isRemoveAds(activity) || !AppPreferences.getStartAdBoo(activity) || !AppPreferences.isPolicyAccepted(activity) || AppPreferences.isFirstTimeUser(activity) || !Globals.isNetworkConnected(activity)) {
            AppPreferences.setFirstTimeUser(activity, false);
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    openMainActivity();
                    finish();
                }
            });
        } else {
            // Loading starts here, and the result is checked only when the video completes.
            loadInterstitialAd();
            videoView.setOnCompletionListener(mp -> {
                showAdAndNavigate(mp);
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // Stops playback so the player is released along with the activity.
            videoView.stopPlayback();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Saving the position before pausing lets onResume continue from the same frame.
            videoPosition = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared on every resume, including the first one after onCreate.
        AppOpenManager.shouldShowOnStart = false;
        // On the first resume videoPosition is still 0, so this seeks to the start.
        if (videoView != null && !videoView.isPlaying()) {

            videoView.seekTo(videoPosition);
            videoView.start();
        }
    }
}
