/*
 * Hosts a two-page status screen, with Recent at index 0 and Downloaded at index 1, and a shared
 * selection bar for selecting all, saving, sharing or deleting items from the fragments'
 * statusList. The activity keeps the picked items in two lists. It mirrors selection mode through
 * static flags on NewStatusAdapter and DownloadedSelectionState, and page changes, back presses
 * and finished actions reset those flags and ask the fragments to refresh. Unless ads are removed,
 * it loads a banner chain and runs a 500 ms timer that preloads an interstitial once the
 * configured interval has passed. Back presses outside selection mode go through
 * showInterstitialAd, and every path through it ends in exitOrOpenFile, either straight away or
 * from an ad's dismissal callback.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.MyApplication;
import com.example.videomaster.adapter.DashboardPagerAdapter;
import com.example.videomaster.adapter.DownloadedSelectionState;
import com.example.videomaster.adapter.NewStatusAdapter;
import com.example.videomaster.binding.DialogBaseBinding;
import com.example.videomaster.binding.ViewPagerToolbarBinding;
import com.example.videomaster.fragment.DownloadedStatusFragment;
import com.example.videomaster.fragment.NewStatusFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MediaFileUtils;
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

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

public class DashboardSDActivity extends AppCompatActivity {

    /**
     * Index sent to VideoSliderActivity as the "Position" extra when exitOrOpenFile opens a file.
     */
    public int clickPosition = 0;
    /**
     * Only the value "OpenFile", compared case-insensitively, makes exitOrOpenFile launch the
     * viewer, and it is reset to "" once used.
     */
    public String strClickButton = "";
    ViewPagerToolbarBinding binding;
    Activity activity;
    public DashboardPagerAdapter adapterDashFragments;
    /**
     * Request code for the share chooser; onActivityResult does nothing with it beyond calling
     * super.
     */
    private final int REQUEST_SHARE = 100;
    /**
     * Alias of binding.tvText1, which shows the selected-item count in the selection bar.
     */
    public TextView tvSelectedCount;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    private AdView bannerAdView;
    private InterstitialAd fbInterstitialAd;
    private com.facebook.ads.AdView fbBannerAdView;
    /**
     * Items picked on the Recent page; cleared on page change, on back, and after a save.
     */
    public ArrayList<ModelSD> selectedArrayList = new ArrayList();
    /**
     * Items picked on the Downloaded page; cleared on page change, on back, and after a delete.
     */
    public ArrayList<ModelSD> selectedDownloadedArrayList = new ArrayList();
    /**
     * Static, so every instance shares it. Select-all sets it to the list size, turnOnMultipleNew
     * adds one, and ending a selection resets it to 0. Sharing checks this value rather than the
     * list size.
     */
    public static int selectedCount = 0;
    /**
     * True after a select-all, so the next press of the same button clears the selection instead.
     */
    boolean isSelecting = false;
    /**
     * "resume" makes exitOrOpenFile only reset it; "whatsapp" makes onResume reload the Recent
     * page.
     */
    public String mClickButton = "";
    private Timer adTimer;
    private TimerTask adCheckTask;
    /**
     * Set when the timer starts an interstitial load and cleared only when an ad is shown, so the
     * 500 ms task starts at most one load per shown ad.
     */
    private boolean isAdDue = false;
    /**
     * Set only by onBackPressed; it makes exitOrOpenFile finish the activity instead of opening a
     * file.
     */
    private boolean isExiting = false;
    /**
     * Tracks onPause and onResume so the timer task skips loading while the screen is in the
     * background.
     */
    private boolean isPaused = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_sd);
        activity = DashboardSDActivity.this;
        tvSelectedCount = binding.tvText1;
        // The selection bar stays hidden until a fragment turns on multi-select.
        binding.llSearch.setVisibility(View.GONE);
        setSupportActionBar(binding.toolbar);
        // Must run before the click listeners and the page listener, which all read
        // adapterDashFragments.
        setVpDashboard(binding.viewPager);
        // View.setOnClickListener marks the view clickable even with a null listener, so taps on
        // the bar are consumed without any action.
        binding.llSearch.setOnClickListener(null);
        binding.ivBack.setOnClickListener(view -> onBackButtonClick(view));
        // Per handler: ivSave toggles select-all, ivShare saves, ivLike shares, ivPlay opens the
        // delete dialog and ivPrev reloads the Recent page.
        binding.ivSave.setOnClickListener(view -> toggleSelectionMode(view));
        binding.ivShare.setOnClickListener(view -> onSaveClick(view));
        binding.ivLike.setOnClickListener(view -> shareSelectedFiles(view));
        binding.ivPlay.setOnClickListener(view -> showDeleteDialog(view));
        binding.ivPrev.setOnClickListener(view -> onRecentTabRefresh(view));

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int pos) {
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivNext.setVisibility(View.VISIBLE);
                // The static count is cleared too, because a selection never survives a page
                // switch.
                selectedCount = 0;
                isSelecting = false;

                // Leaving a page ends any multi-selection that was active on it
                if (NewStatusAdapter.isMultiSelectMode) {
                    NewStatusAdapter.isMultiSelectMode = false;
                    NewStatusAdapter.isSelectionStarted = false;
                    NewStatusAdapter.selectAllState = 0;
                    selectedArrayList.clear();
                    // instanceof is false for null, so the reload is skipped when getFragment has
                    // no fragment for that page.
                    if (adapterDashFragments != null && adapterDashFragments.getFragment(0) instanceof NewStatusFragment)
                        ((NewStatusFragment) adapterDashFragments.getFragment(0)).reloadStatuses();
                } else if (DownloadedSelectionState.isMultiSelectMode) {
                    DownloadedSelectionState.isMultiSelectMode = false;
                    DownloadedSelectionState.isSelectionStarted = false;
                    DownloadedSelectionState.selectAllState = 0;
                    selectedDownloadedArrayList.clear();
                    if (adapterDashFragments != null && adapterDashFragments.getFragment(1) instanceof DownloadedStatusFragment)
                        ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
                }

                // Every arrival on page 1 refreshes its list, whether or not a selection was reset
                // above.
                if (pos == 1) {
                    if (adapterDashFragments != null && adapterDashFragments.getFragment(1) instanceof DownloadedStatusFragment) {
                        ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
                    }
                }

                updateTabColors(pos);
            }
        });


        // ivNext opens the intro screen on top, with CLEAR_TOP.
        binding.ivNext.setOnClickListener(view -> openIntro(view));


        // Loads an interstitial once the interval since the last shown one has passed
        adCheckTask = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's background thread; loadInterstitial posts the actual ad
                // loading to the UI thread.
                if (AppPreferences.getAdShow(activity)) {
                    long timeSinceLastAd = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
                    // Example: with an ad duration of 60000 ms and the last ad shown at time T,
                    // the first tick after T + 60000 sets isAdDue and starts a load. Later ticks
                    // skip until showInterstitialAd displays an ad and clears isAdDue.
                    if (timeSinceLastAd > AppPreferences.getAdDuration(activity) && !isAdDue && !isPaused) {
                        isAdDue = true;
                        loadInterstitial();
                    }
                }
            }
        };


        // Does nothing when ads are removed, so the task is never scheduled and no banner is
        // loaded.
        startAdTimer();

    }

    /**
     * Index 0 is Recent and index 1 is Downloaded; the rest of the class hard-codes these indices
     * when casting getFragment results.
     */
    public void setVpDashboard(ViewPager viewPager) {
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add("Recent");
        arrayList.add("Downloaded");

        adapterDashFragments = new DashboardPagerAdapter(getSupportFragmentManager(), arrayList);
        viewPager.setAdapter(adapterDashFragments);
        // With only two pages, a limit of 2 keeps both fragments attached while off screen.
        viewPager.setOffscreenPageLimit(2);
        // llAd and llMenu act as the tab strip. setCurrentItem triggers onPageSelected, which
        // recolours the tabs and resets any selection.
        binding.llAd.setOnClickListener(view -> selectRecentTab(view));
        binding.llMenu.setOnClickListener(view -> selectDownloadedTab(view));

        // Sets the initial colours for page 0 directly.
        updateTabColors(0);
    }

    private void selectRecentTab(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void selectDownloadedTab(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * loadAdMobNative compares this pixel height of the default display against 1280.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }


    /**
     * The last step of the banner chain, and the direct choice when preferences select the
     * Facebook network. The view is added to llContainer before loading, but llContainer is only
     * made visible once an ad arrives.
     */
    private void loadFacebookBanner() {
        fbBannerAdView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner4WADownloaderScreen(activity), AdSize.BANNER_HEIGHT_50);

        binding.llContainer.addView(fbBannerAdView);

        // Request an ad
        com.facebook.ads.AdView.AdViewLoadConfigBuilder adViewLoadConfigBuilder = fbBannerAdView.buildLoadAdConfig();
        AdListener adListener = new AdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                binding.llContainer.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // On error llContainer keeps its previous visibility; only the separator is
                // hidden.
                binding.separator.setVisibility(View.GONE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        com.facebook.ads.AdView.AdViewLoadConfig adViewLoadConfig = adViewLoadConfigBuilder.withAdListener(adListener).build();
        fbBannerAdView.loadAd(adViewLoadConfig);
    }

    /**
     * Fallback order on the Google path: the medium-rectangle banner, then on failure the native
     * template, then on its failure the Facebook banner.
     */
    private void loadAdMobBanner() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlMyVideoListBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // Clears llTabs before falling back to the native template.
                    binding.llTabs.removeAllViews();
                    binding.separator.setVisibility(View.GONE);
                    loadAdMobNative();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Clearing before addView keeps at most one ad view in llTabs even if a load
                    // is reported more than once.
                    binding.llTabs.removeAllViews();
                    binding.llTabs.addView(bannerAdView);
                    binding.separator.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void loadAdMobNative() {
        // Example: a heightPixels of 1920 picks the media template, while 1280 or less picks the
        // smaller 70 template.
        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);

        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }

        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeMyVideos(activity));

        builder.forNativeAd(nativeAd -> {
            bindNativeAd(nativeAd);
        });


        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.nativeTemplate.setVisibility(View.GONE);
                // When the native ad fails, the chain moves on to the Facebook banner.
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    private void bindNativeAd(NativeAd nativeAd) {

        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(nativeAd);
    }

    /**
     * Called from the timer thread. The Facebook branch destroys any earlier interstitial before
     * replacing it. Both branches post loading to the UI thread, which the Google Mobile Ads load
     * call requires.
     */
    private void loadInterstitial() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            if (fbInterstitialAd != null)
                fbInterstitialAd.destroy();
            fbInterstitialAd = new InterstitialAd(activity, AdPrefs.getFbStatusSaverInter(activity));
            runOnUiThread(() -> loadInterstitialAd());
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(DashboardSDActivity.this, AdPrefs.getGlStatusSaverInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            // A null ad makes showInterstitialAd skip the Google path and call
                            // exitOrOpenFile at once.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            interstitialAd = ad;
                            // Dismissal and failure-to-show both clear the app-wide showing flag
                            // and continue with exitOrOpenFile, the same continuation used when no
                            // ad is shown.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    AppOpenManager.isInterstitialShowing = false;
                                    exitOrOpenFile();
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    exitOrOpenFile();
                                }
                            });
                        }

                    });
                }
            });

        }
    }

    /**
     * The Facebook ad reports dismissal through InterstitialDismissListener, which also ends in
     * exitOrOpenFile.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = fbInterstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        fbInterstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Position 0 highlights ivClose and tvText2 and mutes ivCopy and tvSubtitle; position 1
     * reverses this. The ivPrev refresh button is shown only on page 0 because onRecentTabRefresh
     * reloads only the Recent fragment. Any other position changes nothing.
     */
    private void updateTabColors(int pos) {
        if (pos == 0) {
            binding.ivClose.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
            binding.tvText2.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

            binding.ivCopy.setColorFilter(Color.parseColor("#CCCCCC"));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.black_light));

            binding.ivPrev.setVisibility(View.VISIBLE);
        } else if (pos == 1) {
            binding.ivClose.setColorFilter(Color.parseColor("#CCCCCC"));
            binding.tvText2.setTextColor(ContextCompat.getColor(activity, R.color.black_light));

            binding.ivCopy.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary));
            binding.tvSubtitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));

            binding.ivPrev.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the selection bar with the save button (ivShare) and hides the delete button (ivPlay),
     * ivNext and the title. Each call adds one to selectedCount.
     */
    public void turnOnMultipleNew() {
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.ivShare.setVisibility(View.VISIBLE);
        binding.ivNext.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.GONE);
        selectedCount = selectedCount + 1;
    }

    /**
     * Same bar for Downloaded, with the delete button instead of the save button; selectedCount is
     * left unchanged.
     */
    public void turnOnMultipleDownloaded() {
        binding.llSearch.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.ivShare.setVisibility(View.GONE);
        binding.ivNext.setVisibility(View.GONE);
        binding.ivPlay.setVisibility(View.VISIBLE);
    }

    /**
     * The first check runs after a 500 ms delay; the banner request is made only on this path.
     */
    private void startAdTimer() {
        if (!AppPreferences.isRemoveAds(activity)) {
            loadAdMobBanner();
            adTimer = new Timer("SDActivity");
            adTimer.schedule(adCheckTask, 500, 500); // Check every 500 ms
        }
    }

    /**
     * Copies the selected Recent items into the downloader folder, skipping any whose target name
     * (the subtitle) already exists there.
     */
    private void saveSelectedFiles() {
        if (selectedArrayList != null && selectedArrayList.size() > 0) {
            selectedArrayList.size();
            String str = Globals.getStatusDownloaderDir(activity);
            try {
                for (ModelSD data : selectedArrayList) {
                    String path = data.getImageUrl();
                    // The path is built by plain concatenation, so it names a file inside the
                    // folder only if the returned directory string ends with a separator.
                    File f = new File(Globals.getStatusDownloaderDir(activity) + data.getSubtitle());
                    if (!f.exists()) {
                        // On Android 11 and later the item's URL is parsed as a content URI and
                        // copied through MediaFileUtils; on older versions it is used as a file
                        // path.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            String savePath = Globals.getStatusDownloaderDir(activity) + data.getSubtitle();
                            File saveFile = new File(savePath);

                            Uri sourceUri = Uri.parse(data.getImageUrl());
                            MediaFileUtils.Companion.copyUriToFile(sourceUri, saveFile, activity);
                            Globals.scanMediaFile(activity, f);
                        } else {
                            FileUtils.copyFileToDirectory(new File(path), new File(str));
                            // Example: the path "/a/b/x.mp4" yields "x.mp4", the name
                            // copyFileToDirectory gives the copy, which is then scanned so the
                            // media store sees it.
                            Globals.scanMediaFile(activity, new File(str + path.substring(path.lastIndexOf('/') + 1)));
                        }
                    }
                }
                // Shown only after every item was copied or skipped.
                Toast.makeText(activity, "Downloaded successfully!", Toast.LENGTH_SHORT).show();
                selectedArrayList.clear();
                isSelecting = false;
                selectedCount = 0;
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                NewStatusAdapter.isMultiSelectMode = false;
                NewStatusAdapter.isSelectionStarted = false;
                NewStatusAdapter.selectAllState = 0;

                NewStatusFragment recentFragment = (NewStatusFragment) adapterDashFragments.getFragment(0);
                DownloadedStatusFragment downloadedFragment = (DownloadedStatusFragment) adapterDashFragments.getFragment(1);

                // requireNonNull throws if either fragment is unavailable, which happens after the
                // files have already been copied.
                Objects.requireNonNull(downloadedFragment).reloadStatuses();
                Objects.requireNonNull(recentFragment).reloadStatuses();
            } catch (IOException e) {
                Toast.makeText(activity, "Download failed!", Toast.LENGTH_SHORT).show();
            }
        } else
            Toast.makeText(activity, "No files selected!", Toast.LENGTH_LONG).show();
    }

    /**
     * While selection mode is on for the current page, back only ends that selection. Otherwise it
     * marks the activity as exiting and goes through the interstitial step before finishing.
     */
    @Override
    public void onBackPressed() {
        if (binding.viewPager.getCurrentItem() == 0) {
            if (NewStatusAdapter.isMultiSelectMode) {
                selectedArrayList.clear();
                isSelecting = false;
                selectedCount = 0;
                NewStatusAdapter.isSelectionStarted = false;
                NewStatusAdapter.selectAllState = 0;
                NewStatusAdapter.isMultiSelectMode = false;
                NewStatusFragment fragment = (NewStatusFragment) adapterDashFragments.getFragment(0);
                Objects.requireNonNull(fragment).onDataChanged();
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivNext.setVisibility(View.VISIBLE);
                return;
            }
        } else if (binding.viewPager.getCurrentItem() == 1) {
            if (DownloadedSelectionState.isMultiSelectMode) {
                selectedDownloadedArrayList.clear();
                isSelecting = false;
                selectedCount = 0;
                DownloadedSelectionState.isSelectionStarted = false;
                DownloadedSelectionState.selectAllState = 0;
                DownloadedSelectionState.isMultiSelectMode = false;
                DownloadedStatusFragment fragment = (DownloadedStatusFragment) adapterDashFragments.getFragment(1);
                Objects.requireNonNull(fragment).onDataChanged();
                binding.llSearch.setVisibility(View.GONE);
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.ivNext.setVisibility(View.VISIBLE);
                return;
            }
        } else {
            // A page index other than 0 or 1 returns without exiting.
            return;
        }

        // Reached on page 0 or 1 when no selection is active.
        isExiting = true;
        showInterstitialAd();
    }

    /**
     * Shows an ad only when ads are not removed, the interval has passed and the chosen network
     * has an ad ready. A shown ad records the time and clears isAdDue, so the timer can preload
     * the next one, and the continuation then comes from the dismissal callbacks. In every other
     * case exitOrOpenFile runs immediately.
     */
    public void showInterstitialAd() {
        long timeSinceLastAd = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
        if (!AppPreferences.isRemoveAds(activity) && timeSinceLastAd > AppPreferences.getAdDuration(activity)) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    fbInterstitialAd.show();
                    isAdDue = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            } else {
                if (interstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show(activity);
                    isAdDue = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
        }
        exitOrOpenFile();
    }

    /**
     * Runs after an interstitial or in its place. Checks happen in order: isExiting finishes the
     * activity; otherwise "resume" is only reset; otherwise "OpenFile" opens the viewer.
     */
    final void exitOrOpenFile() {
        if (!isExiting) {
            if (mClickButton.equalsIgnoreCase("resume")) {
                mClickButton = "";
            } else {
                if (strClickButton.equalsIgnoreCase("OpenFile")) {
                    strClickButton = "";
                    Intent intent = new Intent(activity, VideoSliderActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("Position", clickPosition);
                    ArrayList<ModelSD> statusList;
                    // The list comes from the current page, and isDownloadScreen tells the viewer
                    // which page that was.
                    if (binding.viewPager.getCurrentItem() == 0) {
                        intent.putExtra("isDownloadScreen", false);
                        statusList = ((NewStatusFragment) Objects.requireNonNull(adapterDashFragments.getFragment(0))).statusList;
                    } else {
                        intent.putExtra("isDownloadScreen", true);
                        statusList = ((DownloadedStatusFragment) Objects.requireNonNull(adapterDashFragments.getFragment(1))).statusList;
                    }
                    // The list travels through the static Globals.modelList rather than the
                    // intent, with "isGetFromStatic" set alongside.
                    Globals.modelList = statusList;
                    intent.putExtra("isGetFromStatic", true);
                    startActivity(intent);
                }
            }
        } else
            activity.finish();
    }

    @SuppressLint("NonConstantResourceId")
    private void onBackButtonClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    /**
     * The first press selects every item and the second clears them.
     * NewStatusAdapter.isMultiSelectMode, not the current page, decides which page is acted on;
     * when it is off, the Downloaded page is used.
     */
    @SuppressLint("NonConstantResourceId")
    private void toggleSelectionMode(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        if (!isSelecting) {
            if (NewStatusAdapter.isMultiSelectMode) {
                // selectAllState is set to 1 before selecting all and to 2 before clearing; the
                // reset paths set it back to 0.
                NewStatusAdapter.selectAllState = 1;
                ((NewStatusFragment) adapterDashFragments.getFragment(0)).onDataChanged();
                this.selectedArrayList.clear();
                for (ModelSD data : ((NewStatusFragment) adapterDashFragments.getFragment(0)).statusList) {
                    // Native ad placeholders are skipped by title. Example: a list of 10 entries
                    // with 2 ad placeholders gives a count of 8.
                    if (!data.getTitle().equals(Globals.nativeAdKey) && !data.getTitle().equals(Globals.nativeAdFbKey))
                        selectedArrayList.add(data);
                }
                isSelecting = true;
                selectedCount = selectedArrayList.size();
                tvSelectedCount.setText(String.valueOf(selectedCount));
            } else {
                DownloadedSelectionState.selectAllState = 1;
                ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
                ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
                selectedDownloadedArrayList.clear();
                for (ModelSD data : ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).statusList) {
                    if (!data.getTitle().equals(Globals.nativeAdKey) && !data.getTitle().equals(Globals.nativeAdFbKey))
                        selectedDownloadedArrayList.add(data);
                }
                isSelecting = true;
                selectedCount = selectedDownloadedArrayList.size();
                tvSelectedCount.setText(String.valueOf(selectedCount));

            }
        } else {
            if (NewStatusAdapter.isMultiSelectMode) {
                NewStatusAdapter.selectAllState = 2;
                ((NewStatusFragment) adapterDashFragments.getFragment(0)).onDataChanged();
                this.selectedArrayList.clear();
                isSelecting = false;
                selectedCount = 0;
                tvSelectedCount.setText(String.valueOf(selectedCount));

            } else {
                DownloadedSelectionState.selectAllState = 2;
                ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
                selectedDownloadedArrayList.clear();
                isSelecting = false;
                selectedCount = 0;
                tvSelectedCount.setText(String.valueOf(selectedCount));

            }

        }
    }

    @SuppressLint("NonConstantResourceId")
    private void openIntro(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        Intent intent = new Intent(activity, AppIntroActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @SuppressLint("NonConstantResourceId")
    private void onSaveClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        // saveSelectedFiles hides the bar only on success, while ivNext is restored here in every
        // case.
        saveSelectedFiles();
        binding.ivNext.setVisibility(View.VISIBLE);
    }

    /**
     * Builds an ACTION_SEND_MULTIPLE of FileProvider URIs. The authority, package name plus
     * ".provider", must match the FileProvider declared in the manifest.
     */
    @SuppressLint("NonConstantResourceId")
    private void shareSelectedFiles(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND_MULTIPLE);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + getResources().getString(R.string.app_name));
        shareIntent.setType("*/*");
        ArrayList<Uri> files = new ArrayList<>();
        if (binding.viewPager.getCurrentItem() == 0) {
            // On Android 11 and later, Recent items are content URIs. Each is first copied into
            // the downloader folder, or reused if already there, so FileProvider can serve a real
            // file. Any copy failure cancels the whole share.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                for (ModelSD data : selectedArrayList) {
                    File saveFile = new File(Globals.getStatusDownloaderDir(activity) + data.getSubtitle());
                    if (!saveFile.exists()) {
                        String savePath = Globals.getStatusDownloaderDir(activity) + data.getSubtitle();
                        File saveFile1 = new File(savePath);

                        Uri sourceUri = Uri.parse(data.getImageUrl());
                        try {
                            MediaFileUtils.Companion.copyUriToFile(sourceUri, saveFile1, activity);
                        } catch (IOException e) {
                            Toast.makeText(activity, "Share failed!", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        Globals.scanMediaFile(activity, saveFile1);
                        files.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saveFile1));

                    } else {
                        files.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", saveFile));
                    }
                }
            } else {
                // Below Android 11, the Recent item's URL is used directly as a file path.
                for (ModelSD data : selectedArrayList) {
                    File file = new File(data.getImageUrl());
                    Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                    files.add(uri);
                }
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            // The check uses the static selectedCount, not files.size().
            if (selectedCount > 0)
                startActivityForResult(shareIntent, REQUEST_SHARE);
            else
                Toast.makeText(activity, "No files selected!", Toast.LENGTH_SHORT).show();
        } else {
            // Downloaded items are already files, so no copy is needed on any version.
            for (ModelSD data : selectedDownloadedArrayList) {
                File file = new File(data.getImageUrl());
                Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
                files.add(uri);
            }
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            if (selectedCount > 0)
                startActivityForResult(shareIntent, REQUEST_SHARE);
            else
                Toast.makeText(activity, "No files selected!", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @SuppressLint("NonConstantResourceId")
    private void onRecentTabRefresh(View v) {
        // Sets MyApplication.isUserGoneOut before the Recent page reloads.
        MyApplication.isUserGoneOut = true;
        Globals.playSound(activity, R.raw.button_tap);
        ((NewStatusFragment) adapterDashFragments.getFragment(0)).reloadStatuses();
    }

    @SuppressLint("NonConstantResourceId")
    private void dismissCancelDialog(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Both cancel handlers only play the tap sound and close the dialog; the selection is kept.
     */
    @SuppressLint("NonConstantResourceId")
    private void dismissDeleteDialog(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Each selected file is deleted, removed from the Downloaded fragment's list by equality, and
     * scanned so the media store drops it.
     */
    @SuppressLint("NonConstantResourceId")
    private void confirmDeleteFiles(Dialog dialog, View v) {
        dialog.dismiss();
        Globals.playSound(activity, R.raw.button_tap);
        for (int i = 0; i < selectedDownloadedArrayList.size(); i++) {
            File file = new File(selectedDownloadedArrayList.get(i).getImageUrl());
            file.delete();
            ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).statusList.remove(selectedDownloadedArrayList.get(i));
            Globals.scanMediaFile(activity, file);
        }
        Toast.makeText(activity, "Deleted successfully!", Toast.LENGTH_SHORT).show();
        // After the loop, selection state is reset, the Downloaded page refreshes, and the Recent
        // page reloads.
        selectedCount = 0;
        isSelecting = false;
        DownloadedSelectionState.isMultiSelectMode = false;
        DownloadedSelectionState.isSelectionStarted = false;
        DownloadedSelectionState.selectAllState = 0;
        ((DownloadedStatusFragment) adapterDashFragments.getFragment(1)).onDataChanged();
        selectedDownloadedArrayList.clear();
        ((NewStatusFragment) adapterDashFragments.getFragment(0)).reloadStatuses();
        binding.llSearch.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.ivNext.setVisibility(View.VISIBLE);
    }
    /**
     * Opens the dialog only when the Downloaded selection is non-empty. Example: 3 items give "Do
     * you want to delete 3 file(s)?".
     */
    @SuppressLint("NonConstantResourceId")
    private void showDeleteDialog(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        if (selectedDownloadedArrayList.size() > 0) {
            DialogBaseBinding dialogBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_close_screen, null, false);
            Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
            dialog.setCancelable(true);
            dialog.setContentView(dialogBaseBinding.getRoot());
            dialog.show();

            dialogBaseBinding.titleText.setText("Delete");
            dialogBaseBinding.yesText.setText("Do you want to delete " + selectedDownloadedArrayList.size() + " file(s)?");

            // A tap on contentFrame dismisses the dialog. The null listener still marks cardThird
            // clickable, so it consumes its own taps.
            dialogBaseBinding.contentFrame.setOnClickListener(view -> dialog.dismiss());
            dialogBaseBinding.cardThird.setOnClickListener(null);
            dialogBaseBinding.noText.setOnClickListener(view -> dismissDeleteDialog(dialog, view));
            dialogBaseBinding.closeIcon.setOnClickListener(view -> dismissCancelDialog(dialog, view));
            // wmBackText confirms the deletion, while noText and closeIcon cancel it.
            dialogBaseBinding.wmBackText.setOnClickListener(view -> confirmDeleteFiles(dialog, view));

        } else
            Toast.makeText(activity, "No files selected!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing isPaused lets the timer load ads again.
        isPaused = false;
        if (!mClickButton.isEmpty()) {
            // "whatsapp" reloads the Recent page once, then is reset.
            if (mClickButton.equalsIgnoreCase("whatsapp")) {
                mClickButton = "";
                ((NewStatusFragment) adapterDashFragments.getFragment(0)).reloadStatuses();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops the 500 ms task. Any exception skips the remaining steps and
        // is ignored.
        try {
            if (adTimer != null)
                adTimer.cancel();
            if (bannerAdView != null)
                bannerAdView.destroy();
            if (fbInterstitialAd != null)
                fbInterstitialAd.destroy();
            if (fbBannerAdView != null)
                fbBannerAdView.destroy();
        } catch (Exception e) {
        }

    }
}
