/*
 * Shows a tools menu that opens quote screens and a WhatsApp status viewer, loads status items
 * through NewStatusLoader into a list once storage or folder access is granted, and places banner,
 * native and interstitial ads around these actions. Each navigation click stores a key in
 * pendingDestination and calls showInterstitialAd; navigatePending reads the key and opens the
 * screen, either at once when no ad is shown or from the ad's dismiss callback. A Timer polls
 * every 500 ms and requests an interstitial from Audience Network or Google once the ad cool-down
 * kept in AppPreferences has passed. When Google is the banner network, a failed Google medium
 * rectangle falls back to a Google native ad and then to an Audience Network banner.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter.StatusAdapter;
import com.example.videomaster.binding.HomeFragmentBaseBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.activity.CreatedQuotesActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.activity.QuotesMainActivity;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.CustomLinearLayoutManager;
import com.example.videomaster.utils.NewStatusLoader;
import com.facebook.ads.AdError;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MoreToolsActivity extends AppCompatActivity {

    private Activity activity;
    private com.google.android.gms.ads.nativead.NativeAd nativeAd;
    private InterstitialAd interstitialAd;
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private CustomLinearLayoutManager layoutManager;
    private StatusAdapter adapter;
    private HomeFragmentBaseBinding binding;
    /**
     * List shared with the StatusAdapter created in initViews; loadStatusList clears and refills
     * this same list in place before notifying that adapter.
     */
    public ArrayList<ModelSD> arrayList = new ArrayList<>();
    /**
     * Set to "whatsapp" when openWhatsApp launches the app, and reset to empty in onResume
     * whenever WhatsApp is installed.
     */
    String pendingPackage = "";
    private AdView bannerAd;
    /**
     * Polling timer created by startAdTimer; cancelled in onDestroy so its task stops requesting
     * ads once the activity is gone.
     */
    private Timer adTimer;
    /**
     * adRequested keeps the timer from starting a second interstitial load while one is pending or
     * loaded; showInterstitialAd resets it after a show. While adsBlocked is true, the timer loads
     * nothing and showInterstitialAd shows nothing.
     */
    private boolean adRequested = false, adsBlocked = false;
    /**
     * Key for the screen to open after the interstitial step: "back", "whatsappstatussaver",
     * "quotes", "create_quote" or "created_quotes". navigatePending clears it before starting the
     * activity, so a repeated call does nothing, and an empty or unknown key opens nothing.
     */
    private String pendingDestination = "";

    private void initViews() {
        layoutManager = new CustomLinearLayoutManager(activity, 0, false);
        adapter = new StatusAdapter(arrayList, activity);

        // Layout manager and adapter are attached in a runnable posted to the RecyclerView, so
        // they are set when the main thread's queue reaches it rather than during onCreate; the
        // inner runOnUiThread runs at once because post already runs on the main thread.
        binding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.recyclerView.setLayoutManager(layoutManager);
                        binding.recyclerView.setAdapter(adapter);

                    }
                });
            }
        });

        if (!AppPreferences.isInstaVisible(activity)) {
            binding.cardFour.setVisibility(View.GONE);
        }

        // Below Android 11 (API 30) access is checked as runtime permissions, and llFooter is
        // shown if they are missing; from Android 11 on, Globals.hasTreePermission is checked and
        // llGroup is shown instead. In both cases the list and its title stay hidden until
        // loadStatusList reveals them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (!hasPermissions(Globals.getRequiredPermissions())) {
                binding.llFooter.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
            }
        } else {
            if (!Globals.hasTreePermission(activity)) {
                binding.llGroup.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.GONE);
            }
        }


        // cardTwo opens the system folder picker and cardThree requests runtime permissions; their
        // results arrive in onActivityResult and onRequestPermissionsResult respectively.
        binding.cardTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grantScopeStoragePermission();
            }
        });
        binding.cardThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                grantStoragePermission();
            }
        });


        binding.adLayout.tvTitle.setText("More Tools");
        binding.adLayout.ivBack.setOnClickListener(v -> onBackButtonClick(v));
        // Tapping the title reaches DashboardSDActivity through the interstitial step rather than
        // directly.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(activity, R.raw.button_tap);
                pendingDestination = "whatsappstatussaver";
                showInterstitialAd();
            }
        });

        // Opens the URL stored in preferences with an ACTION_VIEW intent.
        binding.llPrimary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(activity, R.raw.button_tap);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppPreferences.getInstaAppUrl(activity))));
            }
        });
        // Logs its own analytics event, then triggers llPrimary's click, so it plays the tap sound
        // and opens the same URL.
        binding.llSecondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "buzo_clicked_reels");
                binding.llPrimary.performClick();
            }
        });
        binding.llExtra.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.logAnalyticsEvent(activity, "buzo_clicked_story");
                binding.llPrimary.performClick();
            }
        });


        // Each quote entry point sets its own pendingDestination key and goes through
        // showInterstitialAd.
        binding.llNative.setOnClickListener(v -> onQuotesClick(v));
        binding.llContent.setOnClickListener(v -> onCreateQuoteClick(v));
        binding.llAd.setOnClickListener(v -> onSavedQuotesClick(v));
        binding.cardOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(activity, R.raw.button_tap);
                openWhatsApp();
            }
        });
        // cardFive appears only when the com.whatsapp package is found on the device.
        if (!isWhatsAppInstalled()) {
            binding.cardFive.setVisibility(View.GONE);
        } else {
            binding.cardFive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the default display's height in pixels; loadNativeAd compares it with 1280 to pick a
     * template.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }


    /**
     * getApplicationInfo throws NameNotFoundException when the package is absent, so reaching the
     * assignment means WhatsApp is installed.
     */
    private boolean isWhatsAppInstalled() {
        boolean found = false;
        try {
            PackageManager pm = activity.getPackageManager();
            pm.getApplicationInfo("com.whatsapp", 0);
            found = true;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return found;
    }

    /**
     * Loads statuses only when WhatsApp is installed and access exists for this Android version:
     * runtime permissions below API 30, a document tree from API 30 on. Called from onResume and
     * after permissions are granted.
     */
    private void refreshStatusAccess() {
        boolean hasAccess = false;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            hasAccess = isWhatsAppInstalled() && hasPermissions(Globals.getRequiredPermissions());
        } else {
            hasAccess = isWhatsAppInstalled() && Globals.hasTreePermission(this);
        }
        if (hasAccess) {
            loadStatusList();
        }
    }

    private void loadStatusList() {
        // NewStatusLoader reports through two callbacks; both touch views, so each switches to the
        // main thread.
        new NewStatusLoader(activity, new NewStatusLoader.WhatsAppStatusLoaderCallback() {
            @Override
            public void onStatusesLoaded(ArrayList<ModelSD> items) {
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Hides every prompt layout, then shows either the filled list or
                            // llBanner. Example: 3 items make the list and title visible, with
                            // arrayList holding those 3; 0 items make llBanner visible and hide
                            // the list.
                            binding.llEmpty.setVisibility(View.GONE);
                            binding.llGroup.setVisibility(View.GONE);
                            binding.llFooter.setVisibility(View.GONE);
                            if (items.size() > 0) {
                                binding.llBanner.setVisibility(View.GONE);
                                binding.tvTitle.setVisibility(View.VISIBLE);
                                binding.recyclerView.setVisibility(View.VISIBLE);
                                arrayList.clear();
                                arrayList.addAll(items);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.notifyDataSetChanged();
                                binding.llBanner.setVisibility(View.VISIBLE);
                                binding.tvTitle.setVisibility(View.GONE);
                                binding.recyclerView.setVisibility(View.GONE);
                            }
                        }
                    });

                }
            }

            @Override
            public void onLoadStarted() {
                // Clears the list and shows llEmpty while loading, hiding the list, its title and
                // both permission prompts. The null check covers a call made before initViews has
                // created the adapter.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        arrayList.clear();
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        binding.llEmpty.setVisibility(View.VISIBLE);
                        binding.llBanner.setVisibility(View.GONE);
                        binding.recyclerView.setVisibility(View.GONE);
                        binding.tvTitle.setVisibility(View.GONE);
                        binding.llFooter.setVisibility(View.GONE);
                        binding.llGroup.setVisibility(View.GONE);
                    }
                });
            }
        });
    }


    /**
     * Runs the deferred navigation chosen by a click or a back press. showInterstitialAd calls it
     * directly when no ad is shown; otherwise the Audience Network or Google dismiss callback
     * calls it after the ad closes. Keys are matched ignoring case.
     */
    final void navigatePending() {
        if (pendingDestination.equalsIgnoreCase("back")) {

            pendingDestination = "";
            // When this is the task's root activity, MainActivity is started and the activities of
            // this affinity are finished, so the user lands on MainActivity instead of leaving;
            // finish then closes this screen in both cases.
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
                finishAffinity();
            }
            finish();
        } else if (pendingDestination.equalsIgnoreCase("whatsappstatussaver")) {

            pendingDestination = "";
            Intent intent = new Intent(activity, DashboardSDActivity.class);
            activity.startActivity(intent);
        } else if (pendingDestination.equalsIgnoreCase("quotes")) {
            pendingDestination = "";
            Intent intent = new Intent(activity, QuotesMainActivity.class);
            startActivity(intent);
        } else if (pendingDestination.equalsIgnoreCase("create_quote")) {
            pendingDestination = "";
            Intent intent = new Intent(activity, CreateQuoteActivity.class);
            startActivity(intent);
        } else if (pendingDestination.equalsIgnoreCase("created_quotes")) {
            pendingDestination = "";
            Intent intent = new Intent(activity, CreatedQuotesActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Returns false at the first permission not granted. Below API 23, or when activity or the
     * array is null, it returns true without checking; an empty array also returns true.
     */
    private boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Goes through onBackPressed, so the toolbar back button and system back share the
     * interstitial step.
     */
    private void onBackButtonClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    private void onQuotesClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        Globals.logAnalyticsEvent(activity, "buzo_clicked_quotes");
        pendingDestination = "quotes";
        showInterstitialAd();
    }

    private void onCreateQuoteClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        Globals.logAnalyticsEvent(activity, "buzo_clicked_create_quote");
        pendingDestination = "create_quote";
        showInterstitialAd();
    }

    private void onSavedQuotesClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        Globals.logAnalyticsEvent(activity, "buzo_clicked_saved_quotes");
        pendingDestination = "created_quotes";
        showInterstitialAd();
    }

    /**
     * Keeps the loaded native ad in nativeAd and renders it in templateView with default styles.
     */
    private void showNativeAd(com.google.android.gms.ads.nativead.NativeAd bannerAd) {
        nativeAd = bannerAd;
        NativeAdStyle styles =
                new NativeAdStyle.NativeAdStyleBuilder()
                        .build();
        binding.templateView.setStyles(styles);
        binding.templateView.setNativeAd(nativeAd);
    }

    /**
     * interstitialAd must already exist, which loadAd ensures by creating it first. The attached
     * InterstitialListener clears AppOpenManager.isInterstitialShowing and calls navigatePending
     * on dismissal.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfigBuilder = interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialListener(this));
        interstitialAd.loadAd(loadAdConfigBuilder.build());
    }

    /**
     * Launches WhatsApp's launcher activity. A missing launch intent is turned into
     * NameNotFoundException, so both failure cases end in the same empty catch and nothing
     * happens.
     */
    private void openWhatsApp() {
        PackageManager pm = activity.getPackageManager();
        try {
            Intent intent = pm.getLaunchIntentForPackage("com.whatsapp");
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // shouldShowOnStart is set false before switching apps; openStatusFolder does the
                // same, and onRequestPermissionsResult sets it back to true.
                AppOpenManager.shouldShowOnStart = false;
                pendingPackage = "whatsapp";
                startActivity(intent);
            } else {
                throw new PackageManager.NameNotFoundException();
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }

    }

    /**
     * Creates an Audience Network 50 dp banner inside llBody. onAdLoaded makes llBody and the
     * divider visible, and an error hides the divider. It is used directly when Audience Network
     * is the banner network, and as the last fallback after a failed Google native ad.
     */
    private void loadBannerAd() {
        bannerAd = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner2HomeScreen(activity), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        binding.llBody.addView(bannerAd);
        com.facebook.ads.AdView.AdViewLoadConfigBuilder loadAdConfig = bannerAd.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                binding.divider.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                binding.llBody.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        bannerAd.loadAd(loadAdConfig.build());
    }

    private void loadNativeAd() {
        // Screens taller than 1280 px get the larger media template. For example, 1920 px selects
        // gnt_template_view_100_media, while exactly 1280 px selects gnt_template_view_70.
        if (getScreenHeight() > 1280) {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_70);
        }

        com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(activity, activity.getString(R.string.gl_native_banner_quote_main));
        // Each loaded native ad is handed to showNativeAd.
        builder.forNativeAd(bannerAd -> {
            showNativeAd(bannerAd);
        });
        builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // A failed native ad is hidden and replaced by the Audience Network banner, the
                // last step of the banner fallback.
                binding.templateView.setVisibility(View.GONE);
                loadBannerAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.templateView.setVisibility(View.VISIBLE);
                binding.divider.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build().loadAd(new AdRequest.Builder().build());
    }

    private void loadAd() {
        // showInterstitialAd reads the same preference, so it looks at the field filled here. The
        // Google interstitial is kept in googleInterstitialAd.
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            // Audience Network path: the ad object is created here and loaded on the main thread,
            // and InterstitialListener handles its dismissal.
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbQuoteMainInter(activity));
            runOnUiThread(this::loadInterstitialAd);
        } else {
            // Google path: googleInterstitialAd stays null until onAdLoaded stores the result, so
            // showInterstitialAd cannot show it before then. The load is posted to the main thread
            // because loadAd is called from the Timer's thread.
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(MoreToolsActivity.this, AdPrefs.getGlQuoteMainInter(activity), adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            googleInterstitialAd = interstitialAd;
                            // On dismissal, this callback clears the showing flag and continues to
                            // the pending destination, as InterstitialListener does for Audience
                            // Network.
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    navigatePending();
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
     * Opens the system document-tree picker near the WhatsApp statuses folder and requests read,
     * write, prefix and persistable grants.
     */
    private void openStatusFolder() {
        AppOpenManager.shouldShowOnStart = false;
        StorageManager sm = (StorageManager) getApplication().getSystemService(Context.STORAGE_SERVICE);
        Intent intent;
        String uriString;
        // Start the folder picker at the WhatsApp statuses folder
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 on, the primary volume's own tree intent supplies the base URI.
            // Swapping "/root/" for "/document/" turns it into a document URI, and the URL-encoded
            // path Android/media/com.whatsapp/WhatsApp/Media/.Statuses is appended to it (%3A is
            // ':' and %2F is '/').
            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            String replace = intent.getParcelableExtra("android.provider.extra.INITIAL_URI").toString().replace("/root/", "/document/");
            intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse("$replace%3A$B2"));
            uriString = replace + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
        } else {
            // Before Android 10, a plain ACTION_OPEN_DOCUMENT_TREE intent is built with a fixed
            // externalstorage document URI.
            intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            uriString = "content://com.android.externalstorage.documents/document/primary%3A$B2";
        }
        // This put runs last, so uriString is the initial location the intent carries.
        intent.putExtra("android.provider.extra.INITIAL_URI", Uri.parse(uriString));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        // The result arrives in onActivityResult with the same Globals.treeRequestCode.
        startActivityForResult(intent, Globals.treeRequestCode);
    }

    /**
     * With ads removed, neither the banner nor the timer starts and adTimer stays null, which
     * onDestroy checks for.
     */
    private void startAdTimer() {
        if (!AppPreferences.isRemoveAds(activity)) {
            requestSimpleBannerAd();
            adTimer = new Timer("PlayVideoActivity");
            // First run after 500 ms, then every 500 ms; adTimerTask does the work.
            adTimer.schedule(adTimerTask, 500, 500);
        }
    }


    /**
     * Chooses the banner network from preferences. On the Google path, a medium rectangle is
     * requested and placed in adContainer once loaded; on failure adContainer is emptied, the
     * divider is hidden and the native-ad fallback starts.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadBannerAd();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdUnitId(AdPrefs.getFbBanner7MoreToolsScreen(activity));
            adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    binding.divider.setVisibility(View.GONE);
                    binding.adContainer.removeAllViews();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                    loadNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(adView);
                    binding.divider.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Runs on the Timer's background thread and requests an interstitial only when ads are
     * enabled, the cool-down has passed and no load is pending. Example: with a duration of 60000
     * and the last ad 90000 ms ago, 90000 > 60000 holds, so loadAd runs once and adRequested stays
     * true until showInterstitialAd shows the ad.
     */
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                if ((System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(activity)) {
                    if (!adRequested && !adsBlocked) {
                        adRequested = true;
                        loadAd();
                    }
                }
            }
        }
    };


    public void grantScopeStoragePermission() {
        openStatusFolder();
    }

    /**
     * Request code 1234 is matched in onRequestPermissionsResult.
     */
    public void grantStoragePermission() {
        ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the tree request is handled. Taking the persistable
        // read/write grant keeps access to the chosen folder across restarts, and its URI string
        // is saved through AppPreferences.setWAUri.
        if (requestCode == Globals.treeRequestCode && resultCode == RESULT_OK) {
            final Uri resulting_uri = data.getData();
            getContentResolver().takePersistableUriPermission(resulting_uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
            AppPreferences.setWAUri(this, resulting_uri.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is left to navigatePending, which finishes this activity once any ad
        // shown here has closed.
        pendingDestination = "back";
        showInterstitialAd();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding and activity must be set before initViews and startAdTimer, since both read
        // them.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_tools);
        activity = MoreToolsActivity.this;
        initViews();
        startAdTimer();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(requestCode, strArr, iArr);
        // 1234 is the code sent by grantStoragePermission. The loop requires every entry to be
        // granted; an empty result array leaves allPermissionGranted true.
        if (requestCode == 1234) {
            AppOpenManager.shouldShowOnStart = true;
            boolean allPermissionGranted = true;
            for (int i : iArr) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    allPermissionGranted = false;
                    break;
                }
            }

            if (allPermissionGranted) {
                if (hasPermissions(Globals.getRequiredPermissions())) {
                    refreshStatusAccess();
                }
                // Only these keys resume navigation after a grant; showInterstitialAd then either
                // shows an ad or navigates directly.
                if (pendingDestination.equals("grid") || pendingDestination.equals("splite")
                        || pendingDestination.equals("quotes") || pendingDestination.equals("history") || pendingDestination.equals("created_quotes")
                        || pendingDestination.equals("create_quote")) {
                    showInterstitialAd();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // adTimer is null when ads are removed, since startAdTimer never creates it in that case.
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Rechecks access on every resume, so a grant made in the picker, in settings or before
        // returning from WhatsApp refreshes the list.
        super.onResume();
        if (isWhatsAppInstalled()) {
            pendingPackage = "";
            refreshStatusAccess();
        }
    }

    /**
     * Notifies the adapter, then shows llBanner when the adapter is empty, or the list and its
     * title otherwise.
     */
    public void refreshList() {
        adapter.notifyDataSetChanged();
        layoutManager.onSaveInstanceState();
        if (adapter.getItemCount() == 0) {
            binding.llBanner.setVisibility(View.VISIBLE);
            binding.tvTitle.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.llBanner.setVisibility(View.GONE);
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows an interstitial only when the cool-down since the last ad has passed, ads are neither
     * removed nor blocked, and the selected network has an ad ready; otherwise it navigates at
     * once. Example: with a duration of 60000 and the last ad 30000 ms ago, 30000 > 60000 is
     * false, so no ad is shown and navigatePending runs immediately.
     */
    public void showInterstitialAd() {
        boolean successAd = false;
        if (!(((System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity))) > AppPreferences.getAdDuration(activity))
                || AppPreferences.isRemoveAds(activity) || adsBlocked) {
            successAd = false;
        } else {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    successAd = true;
                    // After a show, adRequested is cleared so the timer may load the next ad, and
                    // the saved timestamp restarts the cool-down; navigation waits for the dismiss
                    // callback.
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    adRequested = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                }
            } else {
                if (googleInterstitialAd != null) {
                    successAd = true;
                    AppOpenManager.isInterstitialShowing = true;
                    googleInterstitialAd.show(activity);
                    // The Google ad is dropped after one show, so the next show needs a fresh
                    // load.
                    googleInterstitialAd = null;
                    adRequested = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                }
            }
        }

        // Covers both a skipped ad and a selected network with no ad loaded.
        if (!successAd) {
            navigatePending();
        }
    }
}
