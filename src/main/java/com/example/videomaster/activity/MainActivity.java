/*
 * Runs the home screen: it fetches pages of videos from the server into a two-column grid, tracks
 * rows the adapter draws and feeds it user actions, and manages banner, native and interstitial
 * ads from two SDKs chosen by stored preferences. The list `items` is shared by reference with
 * HomeAdapter, so every change to it is followed by a notify call. The string `strClickButton`
 * records where the user wants to go; showInterstitialAd either shows an ad first or calls
 * openPendingScreen directly, and ad dismissal callbacks call openPendingScreen afterwards.
 * onCreate must build the adapter before the first loadVideos call, and loadAppConfig decides
 * which ads, timers and remote settings are used.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ImageSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.MyApplication;
import com.example.videomaster.adapter.HomeAdapter;
import com.example.videomaster.binding.DialogLayoutExitAppBinding;
import com.example.videomaster.binding.DrawerBaseBinding;
import com.example.videomaster.binding.GridItemBinding;
import com.example.videomaster.binding.LoadingBinding;
import com.example.videomaster.binding.PermissionDialogBinding;
import com.example.videomaster.binding.PrivacyPolicyBaseBinding;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.fragment.SearchDialogFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.model.ModelSearchJsonArray;
import com.example.videomaster.model.ModelVideoCat;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.Model_Video_List;
import com.example.videomaster.model.WhatsAppStatus;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdConfigLoader;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MediaFileUtils;
import com.example.videomaster.utils.NewStatusLoader;
import com.example.videomaster.utils.NotificationClearService;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tooltip.Tooltip;

import com.android.volley.VolleyError;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HomeAdapter reports update, restart and storage-permission taps back through ActionListener; the
 * overrides onUpdateClick, onRestartClick, grantScopeStoragePermission and grantStoragePermission
 * further down handle them.
 */
public class MainActivity extends AppCompatActivity implements HomeAdapter.ActionListener{


    /**
     * Data-binding root for activity_main; `navHeader` holds the list, spinners, error layouts and
     * ad containers used throughout.
     */
    private DrawerBaseBinding binding;
    Activity activity;
    private FirebaseRemoteConfig remoteConfig;
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private AdView googleBannerAd;
    private NativeAd facebookNativeAd;
    private NativeAdView nativeAdView;
    private com.google.android.gms.ads.nativead.NativeAd exitNativeAd;
    private com.google.android.gms.ads.nativead.NativeAd listNativeAd;
    /**
     * Built over `items` and `categoryArrayList` by reference, so both lists must be changed only
     * on the UI thread and followed by the matching notify call.
     */
    public HomeAdapter adapterVideoList;
    /**
     * Kept so that a new page request can cancel the one still in flight; the cancelled call's
     * onFailure returns early and leaves state to the newer call.
     */
    private Call<Model_Video_List> videoListCall;
    private GridLayoutManager gridLayoutManager;
    LoadingBinding exitDialogBinding;
    Dialog exitDialog;
    Tooltip tooltip;
    private InterstitialAd interstitialAd;
    private BroadcastReceiver adReceiver;
    /**
     * Mixed rows: a ModelVideoList header at index 0, inserted when the list is empty, then video
     * models, with Quotes or WhatsAppStatus placeholders at indexes 11 and 22. Native ad objects
     * found here are destroyed by onDestroy and resetList.
     */
    private ArrayList<Object> items = new ArrayList<>();
    public ArrayList<ModelVideoCat> categoryArrayList = new ArrayList<>();
    public ArrayList<String> searchArrayList = new ArrayList<>();
    public boolean isInstaStoryFailToload = false;
    /**
     * Ids of every video received since the last reset, in arrival order; getLoadedIdsString turns
     * them into the `video_loaded_ids` sent with the next page request.
     */
    private ArrayList<Integer> loadedVideoIds = new ArrayList<>();
    private ArrayList<ModelSD> whatsAppStatuses = new ArrayList<>();
    FirebaseCrashlytics crashlytics;
    FirebaseAnalytics analytics;
    /**
     * Index of the last tapped row; openPendingScreen checks it against `items` for the video
     * token and against `categoryArrayList` for the category token, and onResume redraws that row.
     */
    public int clickPosition = 0;
    /**
     * Set by sortBy and cleared by a successful page response; while set, the scroll listener
     * blocks paging and resets the list once the first visible row is 0.
     */
    private boolean isRefreshing = false;
    private boolean isLoading = false;
    /**
     * Set by the scroll listener just before a next-page request; the error handlers read it to
     * show a quiet load-more state instead of a full-screen error.
     */
    private boolean isLoadMoreFailed = false;
    private boolean hasMorePages = false;
    /**
     * Taken from the first successful response and kept for the life of the activity; resetList
     * does not clear it.
     */
    private int pageSize = 0;
    /**
     * Set by refreshTask when it starts an interstitial load and cleared by showInterstitialAd
     * once an ad is shown; while set, refreshTask starts no new load.
     */
    private boolean isInterstitialShowing = false;
    private boolean isPaused = false;
    private Timer refreshTimer;
    /**
     * One of "newest", "oldest", "popular" or "random", set by the sort dialog and sent with every
     * page request.
     */
    private String sortType = "newest";
    /**
     * Static so HomeAdapter can read it when drawing the header row at index 0, which is why each
     * change is followed by notifyItemChanged(0).
     */
    public static String updateStatus = HomeAdapter.updateStatusNone;
    /**
     * Pending action token such as "llMyVideoNav", "StatusSaver", "ExitApp" or "gowa";
     * openPendingScreen and the interstitial callbacks read it and clear it once acted on.
     */
    public String strClickButton = "";
    private com.facebook.ads.AdView facebookBannerAd;
    ArrayList<String> adPlaceholders = new ArrayList<>();
    /**
     * Makes initAppUpdate run only on the first onResume.
     */
    private boolean isFirstResume = false;
    public String strSearch = "";
    SearchDialogFragment searchFragment;
    public boolean isWhatsAppstutusLoading = false;
    boolean isWhatsAppStatusLoaded = false;
    private boolean isWhatsAppLoading = false;
    AppUpdateManager appUpdateManager;
    Task<AppUpdateInfo> appUpdateTask;

    InstallStateUpdatedListener installStateListener;

    /**
     * Polled every 500 ms by refreshTimer on the timer's own thread. A load starts only when ads
     * are enabled, the configured duration has passed since the last ad, no load is pending and
     * the activity is not paused; loadInterstitialAd moves the SDK work to the UI thread.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(MainActivity.this) && ((System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(MainActivity.this)) && !isInterstitialShowing && !isPaused) {
                isInterstitialShowing = true;
                loadInterstitialAd();
            }
        }
    };
    /**
     * Counts placeholder rows added since the last reset: a quote adds 2 and a status card adds 1,
     * so addAdPlaceholder inserts at most two rows and none after the count reaches 2.
     */
    int adItemCount = 0;

    @SuppressLint({"HardwareIds", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        // The KITKAT branch runs only on exactly API 19; the binding later shows `viewStatusBar`
        // for the same check so content clears the 24 dp overlay.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Translucent status bar
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // make fake status bar view
            int statusBarHeight = Globals.dpToPx(24);
            View fakeStatusBarView = new View(this);
            fakeStatusBarView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            fakeStatusBarView.getLayoutParams().height = statusBarHeight;
            ((ViewGroup) window.getDecorView()).addView(fakeStatusBarView);
            fakeStatusBarView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }
        // The content view is set after any decor change so the added status-bar view stays on top
        // of the decor.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            binding.navHeader.viewStatusBar.setVisibility(View.VISIBLE);
        }
        // Cleared again by exitApp and onExitClick before the process ends.
        MyApplication.isHomeScreen = true;
        crashlytics = FirebaseCrashlytics.getInstance();
        analytics = FirebaseAnalytics.getInstance(activity);
        binding.tvVersion.setText("Version 2.8");

        // Setting a null listener still marks the view clickable, so taps on the content area are
        // consumed instead of reaching views underneath.
        binding.flContent.setOnClickListener(null);
        binding.navHeader.ivMenu.setOnClickListener(this::onMenuClick);
        binding.navHeader.lottieStatusSaver.setImageAssetsFolder("images/");
        binding.navHeader.lottieStatusSaver.setAnimation(R.raw.more_tools_anim);
        // The switch starts from the stored sound preference and writes each change straight back.
        binding.switchCompat.setChecked(AppPreferences.isSoundOn(activity));
        binding.switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.setSoundOn(activity, isChecked);
            }
        });

        binding.llMenuTwo.setOnClickListener(this::onMyVideosClick);

        // Favourites goes through showInterstitialAd with its own token, so the screen opens
        // either after an ad is dismissed or at once when no ad is ready.
        binding.llMenuOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(activity, R.raw.button_tap);
                binding.drawerLayout.closeDrawers();
                strClickButton = "llFavouritesNav";
                showInterstitialAd();
            }
        });

        binding.navHeader.lottieStatusSaver.setOnClickListener(this::onStatusSaverClick);
        binding.llMenuThree.setOnClickListener(this::onPrivacyPolicyClick);
        binding.llMenuFive.setOnClickListener(this::onShareClick);
        binding.llMenuFour.setOnClickListener(this::onMoreToolsClick);
        binding.navHeader.ivSortBy.setOnClickListener(this::onSortByClick);
        // Two columns; the lookup below makes full-width rows take both spans.
        gridLayoutManager = new GridLayoutManager(MainActivity.this, 2);
        // The lookup calls adapterVideoList, which is assigned below; the grid queries span sizes
        // only after the adapter is attached, so the order holds.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // These view types span both columns
                if (adapterVideoList.getItemViewType(position) == 4 || adapterVideoList.getItemViewType(position) == 5
                        || adapterVideoList.getItemViewType(position) == 6 || adapterVideoList.getItemViewType(position) == 7)
                    return 2;
                else
                    return 1;
            }
        });
        binding.navHeader.rvVideoList.setLayoutManager(gridLayoutManager);
        adapterVideoList = new HomeAdapter(items, categoryArrayList, activity, this);
        binding.navHeader.rvVideoList.setAdapter(adapterVideoList);

        binding.navHeader.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        binding.navHeader.swipeRefresh.setOnRefreshListener(this::onRefresh);
        // One listener handles the scroll-to-top button, the deferred reset after a sort, and
        // paging.
        RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                // The button appears once more than six rows have scrolled above the top (first
                // visible index 6 or more).
                if (firstVisibleItem > 5) {
                    binding.navHeader.fabScrollTop.show();
                } else {
                    binding.navHeader.fabScrollTop.hide();
                }
                // sortBy scrolls to the top and sets isRefreshing instead of resetting at once
                // when the user is far down; the reset happens here once the first row is visible.
                if (firstVisibleItem == 0 && isRefreshing) {
                    resetList();
                }
                // Paging starts when lastVisibleItem passes adapterVideoList.getItemCount() - 6. It also
                // requires that no page is in flight, that the last page was full, and that no
                // sort or refresh is pending.
                if (lastVisibleItem > adapterVideoList.getItemCount() - 6 && !isLoadMoreFailed && !isLoading && hasMorePages && !isRefreshing) {
                    // Setting this flag before the request makes any failure of this page take the
                    // quiet load-more path in the error handlers. For example, with 30 rows, the
                    // request starts once the last visible index passes 24.
                    isLoadMoreFailed = true;
                    binding.navHeader.pbLoadMore.setVisibility(View.VISIBLE);
                    // The next page carries every id already shown so the server can leave them
                    // out.
                    loadVideos(sortType, getLoadedIdsString());
                }
            }
        };
        binding.navHeader.rvVideoList.addOnScrollListener(mScrollListener);
        binding.navHeader.fabScrollTop.setOnClickListener(this::onScrollToTopClick);
        // First page: no ids loaded yet, so an empty id string is sent.
        loadVideos(sortType, "");

        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Default settings, plus in-app defaults from R.xml.remote_config.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        remoteConfig.setDefaultsAsync(R.xml.remote_config);
        loadAppConfig();
        // The policy dialog comes first on a fresh install. Accepting it requests storage
        // permissions, and their result handler then calls requestNotificationPermission, so the
        // two prompts never overlap.
        if (!AppPreferences.isPolicyAccepted(activity)) {
            showPrivacyPolicyDialog();
        } else {
            requestNotificationPermission();
        }
        AppPreferences.setAppVersion(activity, "2.8");
        // Each watermark image is copied from assets once; later launches find the file and skip
        // the copy.
        String bl_path_filter = Globals.getZipDir(activity) + getString(R.string.watermark_black);
        File blFile = new File(bl_path_filter);
        if (!blFile.exists()) {
            try {
                copyBlackWatermark();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        String wt_path_filter = Globals.getZipDir(activity) + getString(R.string.watermark_white);
        File Wfile = new File(wt_path_filter);
        if (!Wfile.exists()) {
            try {
                copyWhiteWatermark();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // The splash-close action resets the app-open flag and the status bar colour. The only
        // other registered action releases one home ad per broadcast: the banner if present,
        // otherwise the list native ad.
        adReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null && intent.getAction() != null && intent.getAction().equalsIgnoreCase("com.example.videomaster.BROADCAST_SPLASH_AD_CLOSE")) {
                    AppOpenManager.isInterstitialShowing = false;
                    changeColor(R.color.colorPrimaryDark);
                } else if (googleBannerAd != null) {
                    googleBannerAd.destroy();
                    googleBannerAd = null;
                    binding.navHeader.flGoogleBanner.setVisibility(View.GONE);
                } else if (listNativeAd != null) {
                    listNativeAd.destroy();
                    listNativeAd = null;
                    binding.navHeader.nativeTemplate.setVisibility(View.GONE);
                }
            }
        };
        IntentFilter adFilter = new IntentFilter();
        adFilter.addAction("com.example.videomaster.BROADCAST_REMOVE_ADS");
        adFilter.addAction("com.example.videomaster.BROADCAST_SPLASH_AD_CLOSE");
        // Unregistered in onDestroy.
        registerReceiver(adReceiver, adFilter);
        loadSearchArray();
        binding.navHeader.ivSearch.setOnClickListener(this::onSearchClick);
        // Started inside try so that a refused start does not stop onCreate.
        try {
            startService(new Intent(this, NotificationClearService.class));
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // Stored lowercase in the device's default language; with an English default and code
            // "IN" this yields "india". It is sent as the country field of every page request.
            AppPreferences.setCountryName(this, new Locale("", Globals.getCountryCode(this)).getDisplayCountry().toLowerCase());
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onMenuClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.drawerLayout.openDrawer(8388611);
    }

    private void onScrollToTopClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.navHeader.rvVideoList.smoothScrollToPosition(0);
    }

    /**
     * Search needs the category list, which the dialog receives as JSON, so the icon does nothing
     * until the first page has loaded.
     */
    private void onSearchClick(View v) {
        if(categoryArrayList.size() > 0) {
            Globals.playSound(activity, R.raw.button_tap);
            searchDialog();
        }
    }

    /**
     * Without storage permission the request is made instead. onRequestPermissionsResult rechecks
     * and calls showInterstitialAd for this token, so navigation continues after the grant.
     */
    private void onMyVideosClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        strClickButton = "llMyVideoNav";
        if (!hasPermissions(Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
        } else {
            showInterstitialAd();
        }
    }

    /**
     * Same permission-then-navigate flow as my videos, with the "StatusSaver" token resolved by
     * openPendingScreen.
     */
    private void onStatusSaverClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        strClickButton = "StatusSaver";
        Globals.logAnalyticsEvent(activity, "status_downloader_opened");
        if (!hasPermissions(Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
        } else {
            showInterstitialAd();
        }
    }

    private void onPrivacyPolicyClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        openPrivacyPolicyUrl();
    }

    private void onShareClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        shareApp();
    }

    /**
     * Cancelling the timer stops refreshTask. Ad teardown is wrapped in one try, so a throwing
     * destroy skips the remaining ones rather than crashing.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        try {
            if (googleBannerAd != null) {
                googleBannerAd.destroy();
            }
            if (facebookNativeAd != null) {
                facebookNativeAd.destroy();
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            if (exitNativeAd != null) {
                exitNativeAd.destroy();
                exitNativeAd = null;
            }
            for (int i = 0; i < items.size(); i++) {
                // Native ads stored as list rows are released here because the adapter does not
                // own them.
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    ((NativeAd) items.get(i)).destroy();
                }
            }
        } catch (Exception ignored) {
        }
        try {
            // Wrapped because unregistering a receiver that is not registered throws.
            unregisterReceiver(adReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing the banner and setting isPaused keeps refreshTask and showInterstitialAd idle
        // until onResume.
        if (googleBannerAd != null) {
            googleBannerAd.pause();
        }
        isPaused = true;
    }

    @Override
    public void onBackPressed() {
        // An open drawer is closed first; only a second back press shows the exit dialog.
        if (binding.drawerLayout.isDrawerOpen(8388611)) {
            binding.drawerLayout.closeDrawers();
        } else {
            showExitDialog();
        }
    }

    /**
     * isLoading is set first so resetList skips the centre spinner while the swipe indicator is
     * already showing.
     */
    private void onRefresh() {
        isLoading = true;
        resetList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of openStorageFolderPicker: the chosen tree gets persistable read and write
        // access and its URI is saved, which Globals.hasTreePermission then checks.
        if (requestCode == Globals.treeRequestCode) {
            if (resultCode == RESULT_OK) {
                Uri treeUri = data.getData();
                getContentResolver().takePersistableUriPermission(treeUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                AppPreferences.setWAUri(this, treeUri.toString());
            }
        }
        // Result of the update flow started in onUpdateClick; a cancelled or failed flow marks the
        // header row and fetches update info again so the user can retry.
        if (requestCode == Globals.resultCode) {
            if (resultCode != RESULT_OK) {
                updateStatus = HomeAdapter.updateStatusResultNotOk;
                adapterVideoList.notifyItemChanged(0);
                initAppUpdate();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (googleBannerAd != null) {
            googleBannerAd.resume();
        }
        try {
            // The tapped row is redrawn on return, guarded against the list having shrunk since.
            if (adapterVideoList != null && clickPosition < items.size()) {
                adapterVideoList.notifyItemChanged(clickPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        isPaused = false;
        // In-app update info is requested on the first resume only.
        if (!isFirstResume) {
            isFirstResume = true;
            initAppUpdate();
        }
        // Runs on every resume, so statuses reload after the user grants access elsewhere.
        checkStoragePermission();
    }

    /**
     * Retry for the server-error view: it refreshes the search suggestions and asks for the first
     * page again.
     */
    private void onRetryWhatsAppClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.navHeader.layoutServerError.llRoot.setVisibility(View.GONE);
        setLoading(true);
        loadSearchArray();
        loadVideos(sortType, "");
    }

    /**
     * Retry for the no-internet view; it fetches the first page only.
     */
    private void onRetryLoadClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.navHeader.layoutNoInternet.llRoot.setVisibility(View.GONE);
        setLoading(true);
        loadVideos(sortType, "");
    }

    private void onMoreToolsClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.drawerLayout.closeDrawers();
        Globals.openAppInStore(activity);
    }

    /**
     * Called from refreshTask on the timer thread, so SDK calls are posted to the UI thread. The
     * network comes from the stored inter-ad preference, and the loaded ad waits in a field until
     * showInterstitialAd uses it.
     */
    private void loadInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbHomeScreenInter(activity));
            runOnUiThread(() -> loadInterstitialAdNow());
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(MainActivity.this,
                            AdPrefs.getGlHomeScreenInter(activity), adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    super.onAdFailedToLoad(loadAdError);
                                    // Clearing the field makes showInterstitialAd go straight to
                                    // openPendingScreen.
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
                                            AppOpenManager.isInterstitialShowing = false;
                                            // For ordinary taps the navigation the ad interrupted
                                            // is resumed.
                                            if (!strClickButton.equalsIgnoreCase("ExitApp")) {
                                                openPendingScreen();
                                            } else {
                                                // For the exit path, the exit layout fades in and
                                                // the app closes 250 ms after the fade ends.
                                                strClickButton = "";
                                                if (exitDialog != null && exitDialogBinding != null) {
                                                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.transparent_to_visible);
                                                    exitDialogBinding.layoutExit.startAnimation(animation);
                                                    exitDialogBinding.layoutExit.setVisibility(View.VISIBLE);
                                                    animation.setAnimationListener(new Animation.AnimationListener() {
                                                        @Override
                                                        public void onAnimationStart(Animation animation) {
                                                        }

                                                        @Override
                                                        public void onAnimationEnd(Animation animation) {
                                                            Handler mHandler = new Handler();
                                                            mHandler.postDelayed(() -> exitApp(), 250);
                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(Animation animation) {
                                                        }
                                                    });
                                                }
                                            }
                                        }

                                        // Hides the loading animation and shows the dialog content
                                        // again after an ad covered it.
                                        void resetOverlay() {
                                            exitDialogBinding.animationView.smoothToHide();
                                            exitDialogBinding.layoutProgress.setVisibility(View.GONE);
                                            exitDialogBinding.layoutContent.setVisibility(View.VISIBLE);
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                            // When the ad was shown for an exit, the overlay is
                                            // reset 500 ms later so the dialog is in its normal
                                            // state behind the ad.
                                            if (strClickButton.equalsIgnoreCase("ExitApp")) {
                                                new Handler().postDelayed(() -> resetOverlay(), 500);
                                            }
                                        }
                                    });
                                }
                            });
                }
            });
        }
    }

    /**
     * Requires interstitialAd to be assigned, as loadInterstitialAd does just before posting this
     * call.
     */
    private void loadInterstitialAdNow() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialAdListener(MainActivity.this));
        interstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * The ad for the exit dialog; on a failed load it logs an event and falls back to the Facebook
     * native ad, which showExitDialog checks next.
     */
    private void loadExitNativeAd() {
        MobileAds.initialize(activity);
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeExit(activity));
        builder.forNativeAd(this::onExitNativeAdLoaded);
        // Video in the ad starts with sound.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(false).build();
        NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        builder.withNativeAdOptions(adOptions);
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                Globals.logAnalyticsEvent(activity, "exit_native_backfill_fb_request_sent_buzo");
                loadFacebookNativeAd();
            }
        }).build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Fallback after a failed Google banner. The template depends on raw pixel height: a 1920 px
     * screen gets the media template, a 1280 px one the smaller one. A failure here falls back
     * again to the Facebook banner.
     */
    @SuppressLint("MissingPermission")
    private void loadGoogleNativeAd() {
        if (getScreenHeight() > 1280) {
            binding.navHeader.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.navHeader.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeHome(activity));
        builder.forNativeAd(this::onListNativeAdLoaded);
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.navHeader.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.navHeader.nativeTemplate.setVisibility(View.VISIBLE);
                binding.navHeader.llAdView.setVisibility(View.VISIBLE);
            }
        }).build();

        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    private void onExitNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // Bound at once into the view inflated in loadAppConfig; showExitDialog only attaches the
        // prepared view later.
        exitNativeAd = nativeAd;
        populateNativeAdView(nativeAdView);
    }

    /**
     * The home list ad is shown in the native template under `navHeader`; destroyBannersAds
     * releases it.
     */
    private void onListNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        listNativeAd = nativeAd;
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder()
                .build();
        binding.navHeader.nativeTemplate.setStyles(styles);
        binding.navHeader.nativeTemplate.setNativeAd(listNativeAd);
    }

    private void loadBannerAds() {
        loadBanner();
    }

    /**
     * Chain of fallbacks: Google medium-rectangle banner, then the Google native template, then
     * the Facebook banner. The stored banner preference can skip straight to Facebook.
     */
    private void loadBanner() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            googleBannerAd = new AdView(activity);
            googleBannerAd.setAdUnitId(AdPrefs.getGlHomeBanner(activity));
            googleBannerAd.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            googleBannerAd.loadAd(adRequest);
            googleBannerAd.setBackgroundColor(Color.parseColor("#CCCCCC"));
            googleBannerAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The failed banner's container is hidden and emptied before the native ad is
                    // tried.
                    binding.navHeader.llAdView.setVisibility(View.GONE);
                    binding.navHeader.flGoogleBanner.removeAllViews();
                    loadGoogleNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.navHeader.llAdView.setVisibility(View.VISIBLE);
                    // Emptying the frame first avoids adding a second view when banners are
                    // reloaded after dialogs.
                    binding.navHeader.flGoogleBanner.removeAllViews();
                    binding.navHeader.flGoogleBanner.addView(googleBannerAd);
                    binding.navHeader.flGoogleBanner.setVisibility(View.VISIBLE);
                    binding.navHeader.nativeTemplate.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * The view is placed in its container before loading; the container is hidden on error and
     * shown when an ad arrives.
     */
    private void loadFacebookBanner() {
        facebookBannerAd = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner2HomeScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.navHeader.llFacebookBanner.removeAllViews();
        binding.navHeader.llFacebookBanner.addView(facebookBannerAd);
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBannerAd.buildLoadAdConfig()
                .withAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        binding.navHeader.llAdView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        binding.navHeader.llFacebookBanner.setVisibility(View.VISIBLE);
                        binding.navHeader.llAdView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                }).build();
        facebookBannerAd.loadAd(loadAdConfig);
    }


    /**
     * Listener for the Facebook interstitial; only dismissal does any work.
     */
    public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {

        public InterstitialAdListener(MainActivity mainActivity) {
        }

        @Override
        public void onError(Ad ad, AdError adError) {

        }

        @Override
        public void onAdLoaded(Ad ad) {

        }

        @Override
        public void onAdClicked(Ad ad) {

        }

        @Override
        public void onLoggingImpression(Ad ad) {

        }

        @Override
        public void onInterstitialDisplayed(Ad ad) {

        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            AppOpenManager.isInterstitialShowing = false;
            // The Facebook path records the ad time at dismissal as well as at show, restarting
            // the wait that refreshTask and showInterstitialAd measure.
            AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
            // Same branching as the Google dismissal callback: resume navigation, or for exit fade
            // in the exit layout and close the app 250 ms after the fade.
            if (!strClickButton.equalsIgnoreCase("ExitApp")) {
                openPendingScreen();
            } else {
                strClickButton = "";
                if (exitDialog != null && exitDialogBinding != null) {
                    Animation animation = AnimationUtils.loadAnimation(activity, R.anim.transparent_to_visible);
                    exitDialogBinding.layoutExit.startAnimation(animation);
                    exitDialogBinding.layoutExit.setVisibility(View.VISIBLE);
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            Handler mHandler = new Handler();
                            mHandler.postDelayed(() -> exitApp(), 250);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                }
            }
        }
    }

    /**
     * Ends the whole task and then the process, so nothing runs after this call.
     */
    final void exitApp() {
        MyApplication.isHomeScreen = false;
        finishAffinity();
        System.exit(0);
    }

    /**
     * Stored in a field so showExitDialog can bind it; the listener methods do nothing, so load
     * failures are silent.
     */
    private void loadFacebookNativeAd() {
        facebookNativeAd = new NativeAd(activity, AdPrefs.getFbExitPopupNative(activity));
        NativeAdBase.NativeAdLoadConfigBuilder loadAdConfig = facebookNativeAd.buildLoadAdConfig()
                .withAdListener(new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
        facebookNativeAd.loadAd(loadAdConfig.build());
    }

    /**
     * Sets up the daily quote, the ad machinery and remote settings. Unless ads are removed, it
     * loads banners, starts the interstitial timer and preloads an exit-dialog native ad from the
     * configured network. It then fetches the app config, or when Globals.enabled is set, checks
     * the stored app status instead.
     */
    @SuppressLint("InflateParams")
    private void loadAppConfig() {
        // A new quote is drawn only when AppPreferences.isNewDay says so. The day of the
        // month is stored for the next comparison, and the quote's id for TodaysQuoteActivity.
        if (AppPreferences.isNewDay(activity)) {
            Quotes quotes = new QuotesRepository(activity).getRandomQuote();
            AppPreferences.setDailyQuote(activity, quotes.getText());
            AppPreferences.setQuoteID(activity, quotes.getId());
            AppPreferences.setTodayDate(activity, Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        }
        if (!AppPreferences.isRemoveAds(activity)) {
            loadBannerAds();
            // First run with no delay, then every 500 ms; onDestroy cancels it.
            refreshTimer = new Timer("MainActivity");
            refreshTimer.schedule(refreshTask, 0, 500);
            if (!AppPreferences.getNativeAdNetworkFB(activity)) {
                // Inflated with no parent so it can be populated before any dialog exists and
                // attached in showExitDialog.
                nativeAdView = (NativeAdView) activity.getLayoutInflater().inflate(R.layout.layout_native_google_download, null);
                loadExitNativeAd();
            } else {
                loadFacebookNativeAd();
            }
        }
        // Lollipop and later use Retrofit; older devices use Volley. Both pass the body to
        // applyAppConfig, and failures are ignored.
        if (!Globals.enabled) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RetrofitInterfaces apiService = RetrofitClient.createSearchRetrofit(activity).create(RetrofitInterfaces.class);
                Call<ResponseBody> localCall = apiService.getAppConfig(getString(R.string.config));
                localCall.enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            if (response.body() != null) {
                                JSONObject object = new JSONObject(response.body().string());
                                applyAppConfig(object);
                            }
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                StringRequest configRequest = new StringRequest(0, RetrofitClient.baseUrlSearch() + "app_config/" + getString(R.string.config), this::onConfigResponse, error -> {
                });
                Volley.newRequestQueue(activity).add(configRequest);
            }
        } else {
            // With config fetching off, a stored status of "false" sends the user to
            // AppStatusActivity with the stored link.
            if (AppPreferences.getAppStatus(activity).equalsIgnoreCase("false")) {
                Intent intent = new Intent(activity, AppStatusActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AppLink", AppPreferences.getAppLink(activity));
                startActivity(intent);
            }
        }
    }

    private void onConfigResponse(String response) {
        try {
            JSONObject object = new JSONObject(response);
            applyAppConfig(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies remote settings into preferences one key at a time. A missing key throws
     * JSONException at that point, so earlier settings stay stored and later ones, including the
     * status check, are skipped. The duration is parsed with Long.parseLong, so it must be a plain
     * integer string.
     */
    private void applyAppConfig(JSONObject config) {
        try {
            AppPreferences.setNativeAsBannerBoo(activity, config.getString(Globals.nativeAsBannerKey).equalsIgnoreCase("true"));
            AppPreferences.setBannerAdNetworkFB(activity, config.getString("v2_banner_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setNativeAdNetworkFB(activity, config.getString("v2_native_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setInterAdNetworkFB(activity, config.getString("v2_inter_ad_network_buzo").equalsIgnoreCase("facebook"));
            AppPreferences.setNativeBannerLoadMedia(activity, config.getString("buzo_native_banner_load_media").equalsIgnoreCase("true"));
            AppPreferences.setNativeExitAppBoo(activity, config.getString("native_exit_app_buzo").equalsIgnoreCase("true"));
            AppPreferences.setStartAdBoo(activity, config.getString("start_ad_buzo").equalsIgnoreCase("true"));
            AppPreferences.setAdShow(this, config.getString(Globals.showKey).equalsIgnoreCase("true"));
            AppPreferences.setAdDuration(this, Long.parseLong(config.getString(Globals.durationKey)));
            AppPreferences.setAppStatus(this, config.getString(Globals.appStatusKey));
            AppPreferences.setAppLink(this, config.getString(Globals.newAppLinkKey));
            AppPreferences.setInstaAppUrl(activity, config.getString("insta_app_url_buzo"));
            AppPreferences.setInstaVisible(activity, config.getString("insta_visible_buzo").equalsIgnoreCase("true"));
            JSONObject adsJsons = config.getJSONObject("ads_json");
            // The constructor receives the nested ads object; its handling is in AdConfigLoader.
            new AdConfigLoader(activity, adsJsons);
            // Any status other than "true" opens AppStatusActivity with the link from this
            // response.
            if (!config.getString(Globals.appStatusKey).equalsIgnoreCase("true")) {
                Intent intent = new Intent(activity, AppStatusActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("AppLink", config.getString(Globals.newAppLinkKey));
                startActivity(intent);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends videos and inserts placeholders by list size. With the header at index 0, the tenth
     * video makes the size 11 and a placeholder lands at index 11; ten more videos bring the size
     * to 22 and the second lands at index 22. The insert notification covers the placeholders too.
     */
    void addItems(List<Object> newCat) {
        Bundle params = new Bundle();
        params.putString("action", "addDataWithNativeAd()");
        params.putInt("arrayList Size", items.size());
        analytics.logEvent("fillAdInRemainPos", params);
        int start = items.size();
        for (Object category : newCat) {
            items.add(category);
            // Sizes are checked only right after a video is appended, and nothing is inserted once
            // the list passes 33 rows.
            if (items.size() <= 33) {
                if (items.size() == 11 || items.size() == 22 || items.size() == 33) {
                    addAdPlaceholder();
                }
            }
        }
        adapterVideoList.notifyItemRangeInserted(start, items.size() - start);
    }

    /**
     * The first slot gets a quote when isWhatsAppInstalled is false (the count jumps to 2, so no
     * second slot), otherwise a status card (count 1, so the second slot gets a quote). The status
     * card holds `whatsAppStatuses` by reference, so later loads update it in place.
     */
    private void addAdPlaceholder() {
        if (adItemCount == 0) {
            if (!isWhatsAppInstalled()) {
                Quotes quotes = new QuotesRepository(activity).getQuoteByCategory(AppPreferences.getQuoteCategory(activity));
                items.add(quotes);
                adItemCount += 2;
            } else {
                items.add(new WhatsAppStatus(whatsAppStatuses));
                adItemCount += 1;
            }
        } else if (adItemCount == 1) {
            Quotes quotes = new QuotesRepository(activity).getQuoteByCategory(AppPreferences.getQuoteCategory(activity));
            items.add(quotes);
            adItemCount += 1;
        }
    }

    /**
     * Justifies text on API levels without built-in justification. It runs after layout via post.
     * Each line but the last has its spaces replaced by transparent image spans of equal width:
     * for a 300 px view, 240 px of non-space glyphs and 4 spaces, each gap becomes 15 px. The last
     * line is appended unchanged.
     */
    private void justifyText(TextView tv) {
        AtomicBoolean isJustify = new AtomicBoolean(false);
        String textString = tv.getText().toString();
        TextPaint textPaintTv = tv.getPaint();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        tv.post(() -> {
            // The flag stops a second post from re-spacing text that was already rebuilt.
            if (!isJustify.get()) {
                int lineCountTv = tv.getLineCount();
                int widthTv = tv.getWidth();
                for (int i = 0; i < lineCountTv; i++) {
                    int lineStart = tv.getLayout().getLineStart(i);
                    int lineEnd = tv.getLayout().getLineEnd(i);
                    String lineString = textString.substring(lineStart, lineEnd);
                    if (i == lineCountTv - 1) {
                        SpannableString spannableString = new SpannableString(lineString);
                        sb.append(spannableString);
                        break;
                    }
                    String trimSpaceText = lineString.trim();
                    String removeSpaceText = lineString.replaceAll(" ", "");

                    // Space count is the trimmed line's length minus its length with all spaces
                    // removed.
                    float gapWidth = (widthTv - textPaintTv.measureText(removeSpaceText)) / (trimSpaceText.length() - removeSpaceText.length());
                    SpannableString spannableString = new SpannableString(lineString);
                    for (int j = 0; j < trimSpaceText.length(); j++) {
                        char c = trimSpaceText.charAt(j);
                        if (c == ' ') {
                            // A ColorDrawable colour with zero alpha draws nothing, so only the
                            // bounds width matters.
                            Drawable drawable = new ColorDrawable(0xFFFFFF);
                            drawable.setBounds(0, 0, (int) gapWidth, 0);
                            ImageSpan span = new ImageSpan(drawable);
                            try {
                                spannableString.setSpan(span, j, j + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            } catch (Exception ignored) {
                            }
                        }
                    }
                    sb.append(spannableString);
                }
                tv.setText(sb);
                isJustify.set(true);
            }
        });
    }

    /**
     * Non-cancelable, so the user must accept or decline. Accept records consent and asks for
     * permissions; decline closes the app.
     */
    @SuppressLint("WrongConstant")
    private void showPrivacyPolicyDialog() {
        PrivacyPolicyBaseBinding permissionDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_privacy_pliocy, null, false);
        Dialog permissionDialog = new Dialog(activity, R.style.PolicyDialog);
        permissionDialog.setCancelable(false);
        permissionDialog.setContentView(permissionDialogBinding.getRoot());
        if (!isFinishing()) {
            permissionDialog.show();
        }
        // From O the platform justifies the text; older versions fall back to justifyText.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            permissionDialogBinding.tvPolicyOne.setJustificationMode(1);
            permissionDialogBinding.tvPolicyTwo.setJustificationMode(1);
            permissionDialogBinding.tvPolicyThree.setJustificationMode(1);
            permissionDialogBinding.tvPolicyFour.setJustificationMode(1);
        } else {
            justifyText(permissionDialogBinding.tvPolicyOne);
            justifyText(permissionDialogBinding.tvPolicyThree);
            justifyText(permissionDialogBinding.tvPolicyFour);
        }
        // Null listeners make the root and card clickable, so taps inside the dialog are consumed.
        permissionDialogBinding.layoutRoot.setOnClickListener(null);
        permissionDialogBinding.cardPolicy.setOnClickListener(null);
        permissionDialogBinding.btnDecline.setOnClickListener(view -> onExitAppConfirmed(permissionDialog, view));
        permissionDialogBinding.btnAccept.setOnClickListener(view -> onPermissionAccepted(permissionDialog, view));
    }

    private void onExitAppConfirmed(Dialog dialog, View view) {
        dialog.dismiss();
        exitApp();
    }

    /**
     * Only when isWhatsAppInstalled is true, anchored on the status-saver animation; showTooltip
     * shows it after 250 ms and hides it 3 s later.
     */
    private void showWhatsAppTooltip() {
        if (isWhatsAppInstalled()) {
            tooltip = new Tooltip.Builder(binding.navHeader.lottieStatusSaver)
                    .setArrowEnabled(true)
                    .setCornerRadius(Globals.dpToPx(5))
                    .setPadding(Globals.dpToPx(7))
                    .setText("Whatsapp Status Downloader!")
                    .setTextColor(Color.WHITE)
                    .setBackgroundColor(ContextCompat.getColor(activity, R.color.tooltipBack)).build();
            new Handler().postDelayed(() -> showTooltip(), 250);
        }
    }

    /**
     * Consent is saved before the dialog closes. A missing permission triggers the 1234 request,
     * whose result handler also calls requestNotificationPermission.
     */
    private void onPermissionAccepted(Dialog dialog, View view) {
        Globals.playSound(MainActivity.this, R.raw.button_tap);
        AppPreferences.setPolicyAccept(MainActivity.this, true);
        if (!hasPermissions(Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
        }
        dialog.dismiss();
        showWhatsAppTooltip();
    }

    /**
     * Returns true below API 23 or when the activity or array is null; otherwise it returns false
     * at the first permission not granted.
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
     * getApplicationInfo throws NameNotFoundException when the package is absent, which maps to
     * false.
     */
    private boolean isWhatsAppInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        boolean app_installed;
        try {
            packageManager.getApplicationInfo("com.whatsapp", 0);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    private void hideTooltip() {
        tooltip.dismiss();
    }

    private void showTooltip() {
        tooltip.show();
        new Handler().postDelayed(() -> hideTooltip(), 3000);
    }

    /**
     * Streams the asset to the zip directory in 1 KB chunks until read returns no bytes, closing
     * output then input in finally blocks. Any IOException is rethrown wrapped, and onCreate logs
     * it.
     */
    private void copyBlackWatermark() throws IOException {
        String filteredImagePath = Globals.getZipDir(activity) + getString(R.string.watermark_black);
        try {
            InputStream in = getAssets().open(getString(R.string.watermark_black));
            try {
                OutputStream out = new FileOutputStream(filteredImagePath);
                try {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) > 0)
                        out.write(buffer, 0, read);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IOException("Could not open robot png", e);
        }
    }

    /**
     * Same copy as copyBlackWatermark for the white watermark asset.
     */
    private void copyWhiteWatermark() throws IOException {
        String filteredImagePath = Globals.getZipDir(activity) + getString(R.string.watermark_white);
        try {
            InputStream in = getAssets().open(getString(R.string.watermark_white));
            try {
                OutputStream out = new FileOutputStream(filteredImagePath);
                try {
                    byte[] buffer = new byte[1024];
                    int read;
                    while ((read = in.read(buffer)) > 0)
                        out.write(buffer, 0, read);
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IOException("Could not open robot png", e);
        }
    }

    /**
     * The prompt is skipped once the stored flag says it is done. The date is recorded when the
     * dialog opens, and Allow requests with code 1345, which onRequestPermissionsResult does not
     * handle.
     */
    private void requestNotificationPermission() {
        if (!AppPreferences.isNotificationPermissionPromptDone(activity)) {
            // Shown only on API 33+ when POST_NOTIFICATIONS is missing and
            // AppPreferences.isNotificationPermissionPromptDone is false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
                    !Globals.hasPermissions(activity, "android.permission.POST_NOTIFICATIONS")) {
                PermissionDialogBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_noti_permission, null, false);
                Dialog permissionDialog = new Dialog(activity);
                permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                permissionDialog.setCancelable(true);
                permissionDialog.setContentView(dialogBinding.getRoot());
                // Dialog width is 80% of the screen: 1080 px wide gives 864 px.
                int width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
                permissionDialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                Window window = permissionDialog.getWindow();
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
                window.setBackgroundDrawableResource(R.drawable.rounded_store_status_dialog_bg);
                permissionDialog.show();
                AppPreferences.recordNotificationPermissionShownToday(activity, MediaFileUtils.Companion.getCurrentDate());
                dialogBinding.btnAllow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionDialog.dismiss();
                        requestPermissions(Globals.notificationPermissions, 1345);
                    }
                });
                dialogBinding.btnNotNow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        permissionDialog.dismiss();
                    }
                });
            }
        }
    }

    /**
     * Status loading needs storage permissions below Android 11 and a granted folder tree from
     * Android 11 on; without the package present nothing loads.
     */
    private void checkStoragePermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            if (isWhatsAppInstalled()) {
                if (hasPermissions(Globals.getRequiredPermissions())) {
                    loadWhatsAppStatuses();
                }
            }
        } else {
            if (isWhatsAppInstalled()) {
                if (Globals.hasTreePermission(this)) {
                    loadWhatsAppStatuses();
                }
            }
        }

    }

    /**
     * Hiding clears both the centre spinner and the load-more spinner, so every response path ends
     * with no spinner.
     */
    public void setLoading(boolean isProgress) {
        if (isProgress) {
            binding.navHeader.pbLoading.setVisibility(View.VISIBLE);
        } else {
            binding.navHeader.pbLoading.setVisibility(View.GONE);
            binding.navHeader.pbLoadMore.setVisibility(View.GONE);
        }
    }

    /**
     * Fills `whatsAppStatuses`, the list the status card at index 11 shows by reference. Start
     * clears the list and marks loading; results are applied on the UI thread. When a tap was
     * waiting (token "gowa") and nothing was found, the adapter is told through
     * onWhatsAppStatusEmpty.
     */
    private void loadWhatsAppStatuses() {
        NewStatusLoader statusLoader = new NewStatusLoader(activity, new NewStatusLoader.WhatsAppStatusLoaderCallback() {
            @Override
            public void onStatusesLoaded(ArrayList<ModelSD> statuses) {
                if (activity != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (statuses.size() > 0) {
                                strClickButton = "";
                                whatsAppStatuses.addAll(statuses);
                                isWhatsAppstutusLoading = false;
                                // Index 11 is where addItems puts the first placeholder; it is
                                // redrawn only if that row is the status card.
                                if(items.size() >= 12 && items.get(11) instanceof WhatsAppStatus) {
                                    adapterVideoList.notifyItemChanged(11);
                                }
                            } else {
                                isWhatsAppstutusLoading = false;
                                if(items.size() >= 12 && items.get(11) instanceof WhatsAppStatus) {
                                    adapterVideoList.notifyItemChanged(11);
                                }
                                if(strClickButton.equalsIgnoreCase("gowa")) {
                                    strClickButton = "";
                                    adapterVideoList.onWhatsAppStatusEmpty();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadStarted() {
                whatsAppStatuses.clear();
                isWhatsAppstutusLoading = true;
                if(items.size() >= 12 && items.get(11) instanceof WhatsAppStatus) {
                    adapterVideoList.notifyItemChanged(11);
                }
            }
        });
    }

    /**
     * Starts the list over: releases native ads held as rows, resets the placeholder counter,
     * clears rows and loaded ids, reloads statuses and requests the first page. pageSize and
     * hasMorePages keep their values until the next response.
     */
    private void resetList() {
        try {
            // Skipped when onRefresh set isLoading, because the swipe indicator is already shown.
            if (!isLoading) {
                setLoading(true);
            }
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    ((NativeAd) items.get(i)).destroy();
                }
            }
            resetPagination();
            items.clear();
            loadedVideoIds.clear();
            adapterVideoList.notifyDataSetChanged();
            checkStoragePermission();
            loadVideos(sortType, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void resetPagination() {
        adItemCount = 0;
        isWhatsAppStatusLoaded = false;
    }

    /**
     * Fetches one page for the sort and excluded ids. Offline it shows the no-internet view, or
     * the load-more error when paging. Lollipop and later use Retrofit and cancel any page still
     * in flight; older devices post the same fields through Volley to onVideoListResponse.
     */
    private void loadVideos(String sortType, String videoLoadIds) {
        if (Globals.isNetworkConnected(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RetrofitInterfaces apiService = RetrofitClient.createRetrofit(activity).create(RetrofitInterfaces.class);
                if (videoListCall != null) {
                    videoListCall.cancel();
                }
                videoListCall = apiService.getVideosPagination(sortType, videoLoadIds, "buzo", AppPreferences.getCountryName(activity), RetrofitClient.getBearer());
                videoListCall.enqueue(new Callback<Model_Video_List>() {
                    @Override
                    public void onFailure(Call<Model_Video_List> call, Throwable t) {
                        // A call cancelled by a newer request must not touch spinners or flags
                        // that belong to that newer call.
                        if (call.isCanceled()) {
                            return;
                        }
                        if (binding.navHeader.swipeRefresh.isRefreshing()) {
                            binding.navHeader.swipeRefresh.setRefreshing(false);
                        }
                        setLoading(false);
                        isLoading = false;
                        // Only a first-page failure shows the full server-error view; a failed
                        // next page just clears the flag so scrolling can try again.
                        if (!isLoadMoreFailed) {
                            showErrorView(true);
                        } else {
                            isLoadMoreFailed = false;
                        }
                    }

                    @Override
                    public void onResponse(Call<Model_Video_List> call, Response<Model_Video_List> response) {
                        if (binding.navHeader.swipeRefresh.isRefreshing()) {
                            binding.navHeader.swipeRefresh.setRefreshing(false);
                        }
                        if (response.body() != null && response.body().isStatus()) {
                            // The header row is added only when the list is empty, so it stays at
                            // index 0 across pages.
                            if (items.size() == 0) {
                                items.add(new ModelVideoList());
                                adapterVideoList.notifyItemInserted(0);
                            }
                            // Categories come from the first successful page only.
                            if (categoryArrayList.size() == 0) {
                                categoryArrayList.addAll(response.body().getData().getCategories());
                            }
                            addItems(new ArrayList<>(response.body().getData().getVideos()));
                            if (pageSize == 0) {
                                pageSize = Integer.parseInt(response.body().getData().getPageSize());
                            }
                            // More pages exist when a full page arrived. With pageSize 20, 20
                            // videos gives true, 15 gives false, and 0 gives false because 0 is
                            // not above 19. Any count that is not a multiple of pageSize also ends
                            // paging.
                            hasMorePages = response.body().getData().getVideos().size() > pageSize - 1;
                            if (response.body().getData().getVideos().size() % pageSize != 0) {
                                hasMorePages = false;
                            }
                            // Ids are recorded after the rows are added so the next request
                            // excludes them.
                            for (ModelVideoList category : response.body().getData().getVideos()) {
                                loadedVideoIds.add(category.getId());
                            }
                            setLoading(false);
                            isLoading = false;
                            isLoadMoreFailed = false;
                            if (isRefreshing) {
                                isRefreshing = false;
                            }
                        } else {
                            setLoading(false);
                            isLoading = false;
                            if (!isLoadMoreFailed) {
                                showErrorView(true);
                            } else {
                                isLoadMoreFailed = false;
                            }
                        }
                    }
                });
            } else {
                // Fields go in the form body via getParams, and the bearer token goes in the
                // Authorization header.
                StringRequest videosRequest = new StringRequest(1, RetrofitClient.baseUrlFromJNI() + "/api/zwei/get-videos-pagination", this::onVideoListResponse, this::onVideoListError) {
                    @Override
                    protected Map<String, String> getParams() {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("sort_by", sortType);
                        paramsMap.put("app_name", "buzo");
                        paramsMap.put("video_loaded_ids", videoLoadIds);
                        paramsMap.put("county", AppPreferences.getCountryName(activity));
                        return paramsMap;
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> paramsMap = new HashMap<>();
                        paramsMap.put("Authorization", RetrofitClient.getBearer());
                        return paramsMap;
                    }
                };
                Volley.newRequestQueue(activity).add(videosRequest);
            }
        } else {
            // Offline: the refresh indicator and spinners stop, and showErrorView picks the
            // no-internet view, or the load-more error when a page request was under way.
            if (binding.navHeader.swipeRefresh.isRefreshing()) {
                binding.navHeader.swipeRefresh.setRefreshing(false);
            }
            setLoading(false);
            isLoading = false;
            showErrorView(false);
        }
    }

    /**
     * Volley counterpart of the Retrofit onResponse. The status is read from a JSONObject first,
     * and the full body is parsed with Gson only when it is true. A JSONException is logged and
     * leaves the spinners as they were.
     */
    private void onVideoListResponse(String response) {
        try {
            if (binding.navHeader.swipeRefresh.isRefreshing()) {
                binding.navHeader.swipeRefresh.setRefreshing(false);
            }
            JSONObject object = new JSONObject(response);
            if (object.getBoolean("status")) {
                Model_Video_List videoList = new Gson().fromJson(response, Model_Video_List.class);
                if (items.size() == 0) {
                    items.add(new ModelVideoList());
                    adapterVideoList.notifyItemInserted(0);
                }
                if (categoryArrayList.size() == 0) {
                    categoryArrayList.addAll(videoList.getData().getCategories());
                }
                addItems(new ArrayList<>(videoList.getData().getVideos()));
                if (pageSize == 0) {
                    pageSize = Integer.parseInt(videoList.getData().getPageSize());
                }
                hasMorePages = videoList.getData().getVideos().size() > pageSize - 1;
                if (videoList.getData().getVideos().size() % pageSize != 0) {
                    hasMorePages = false;
                }
                for (ModelVideoList category : videoList.getData().getVideos()) {
                    loadedVideoIds.add(category.getId());
                }
                setLoading(false);
                isLoading = false;
                isLoadMoreFailed = false;
                if (isRefreshing) {
                    isRefreshing = false;
                }
            } else {
                setLoading(false);
                isLoading = false;
                if (!isLoadMoreFailed) {
                    showErrorView(true);
                } else {
                    isLoadMoreFailed = false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Volley counterpart of onFailure, with the same first-page-versus-next-page split.
     */
    private void onVideoListError(VolleyError error) {
        if (binding.navHeader.swipeRefresh.isRefreshing()) {
            binding.navHeader.swipeRefresh.setRefreshing(false);
        }
        setLoading(false);
        isLoading = false;
        if (!isLoadMoreFailed) {
            showErrorView(true);
        } else {
            isLoadMoreFailed = false;
        }
    }

    /**
     * Picks which error view to show: load-more error while a page request failed, otherwise
     * no-internet or server error. Retry listeners are rebound on every call.
     */
    @SuppressLint("SetTextI18n")
    private void showErrorView(boolean serverSide) {
        View rootViewLayout;
        if (!isLoadMoreFailed) {
            if (!serverSide) {
                rootViewLayout = binding.navHeader.layoutNoInternet.llRoot;
            } else {
                rootViewLayout = binding.navHeader.layoutServerError.llRoot;
            }
        } else {
            rootViewLayout = binding.navHeader.llLoadMoreError;
        }
        rootViewLayout.setVisibility(View.VISIBLE);
        binding.navHeader.layoutNoInternet.btnRetry.setOnClickListener(this::onRetryLoadClick);
        binding.navHeader.layoutServerError.btnRetry.setOnClickListener(this::onRetryWhatsAppClick);
        binding.navHeader.btnLoadMoreRetry.setOnClickListener(this::onRetryClick);
    }

    /**
     * Retries the same next page with the ids already loaded.
     */
    private void onRetryClick(View _v) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.navHeader.llLoadMoreError.setVisibility(View.GONE);
        binding.navHeader.pbLoadMore.setVisibility(View.VISIBLE);
        loadVideos(sortType, getLoadedIdsString());
    }

    /**
     * ArrayList.toString gives "[12, 15, 20]"; stripping the brackets yields "12, 15, 20". An
     * empty list gives "".
     */
    private String getLoadedIdsString() {
        String result = "";
        if (!loadedVideoIds.isEmpty()) {
            result = loadedVideoIds.toString().replace("[", "").replace("]", "").trim();
        }
        return result;
    }

    /**
     * The chooser uses request code 100, which onActivityResult does not handle.
     */
    private void shareApp() {
        try {
            String shareText = getString(R.string.share_text) + "\n\n" + getResources().getString(R.string.app_playstore_path);
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            activity.startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
        } catch (Exception e) {
            Toast.makeText(activity, "No Application Found to Open", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A missing browser throws ActivityNotFoundException, caught and shown as a toast.
     */
    private void openPrivacyPolicyUrl() {
        try {
            Intent browserIntent = new Intent(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(getResources().getString(R.string.privacy_policy_url)));
            startActivity(browserIntent);
        } catch (Exception e) {
            Toast.makeText(activity, "No Application Found to Open", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Home banners are destroyed when the dialog appears, and onExitDialogDismissed reloads them.
     * The dialog ad is chosen in order: Facebook native when that network is preferred, then the
     * prepared Google native view, then the Facebook native fallback. With ads removed, the ad
     * area is hidden.
     */
    private void showExitDialog() {
        DialogLayoutExitAppBinding exitAppBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_exit_app, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(exitAppBinding.getRoot());
        dialog.setCancelable(true);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                destroyBannersAds();
            }
        });
        dialog.setOnDismissListener(dialogInterface -> onExitDialogDismissed(dialogInterface));
        if (!isFinishing()) {
            dialog.show();
        }
        exitAppBinding.cardDialog.setOnClickListener(null);
        // Tapping the overlay outside the card closes the dialog; the card's null listener keeps
        // inner taps from reaching it.
        exitAppBinding.layoutOverlay.setOnClickListener(v -> dialog.dismiss());
        if (!AppPreferences.isRemoveAds(activity)) {
            if (AppPreferences.getNativeAdNetworkFB(activity)) {
                if (facebookNativeAd != null) {
                    populateFacebookNativeAd(facebookNativeAd, exitAppBinding);
                }
            } else if (exitNativeAd != null && nativeAdView != null) {
                // The ad view may still be attached to a previous dialog
                if (nativeAdView.getParent() != null) {
                    ((ViewGroup) nativeAdView.getParent()).removeView(nativeAdView);
                }
                exitAppBinding.flGoogleNative.addView(nativeAdView);
            } else if (facebookNativeAd != null) {
                populateFacebookNativeAd(facebookNativeAd, exitAppBinding);
            }
        } else {
            exitAppBinding.llAdContainer.setVisibility(View.GONE);
        }
        exitAppBinding.btnNo.setOnClickListener(view -> onExitCancelClick(dialog, view));
        exitAppBinding.btnYes.setOnClickListener(view -> onExitClick(dialog, view));
    }

    private void onExitCancelClick(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Ends the task and the process directly without an exit ad.
     */
    private void onExitClick(Dialog dialog, View view) {
        MyApplication.isHomeScreen = false;
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        finishAffinity();
        System.exit(0);
    }

    /**
     * Releases the ad's previous view binding so the same ad can be bound to the new dialog. It
     * then inflates the Facebook layout, fills its texts and the AdChoices view, and makes the
     * title and call-to-action clickable.
     */
    private void populateFacebookNativeAd(NativeAd nativeAd, DialogLayoutExitAppBinding exitAppBinding) {
        nativeAd.unregisterView();
        LinearLayout adView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_native_fb_download, exitAppBinding.nativeAdLayout, false);
        exitAppBinding.nativeAdLayout.addView(adView);
        LinearLayout nativeAdUnit = (LinearLayout) adView.findViewById(R.id.native_ad_unit);
        LinearLayout adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(activity, nativeAd, exitAppBinding.nativeAdLayout);
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);
        MediaView nativeAdIcon = (MediaView) adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = (TextView) adView.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = (MediaView) adView.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = (TextView) adView.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = (TextView) adView.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = (TextView) adView.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = (Button) adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
        nativeAdUnit.setVisibility(View.VISIBLE);
    }

    /**
     * Restores home banners and swaps in a fresh exit ad, because the shown one is destroyed.
     * Under the Google preference, a Facebook fallback is replaced only when there is no Google
     * ad; if neither exists, nothing is preloaded.
     */
    private void onExitDialogDismissed(DialogInterface dialogInterface) {
        if (!AppPreferences.isRemoveAds(activity)) {
            if (!isFinishing()) {
                loadBannerAds();
            }
            if (!AppPreferences.getNativeAdNetworkFB(activity)) {
                if (exitNativeAd != null) {
                    exitNativeAd.destroy();
                    exitNativeAd = null;
                    loadExitNativeAd();
                } else if (facebookNativeAd != null) {
                    facebookNativeAd.destroy();
                    facebookNativeAd = null;
                    loadFacebookNativeAd();
                }
            } else {
                if (facebookNativeAd != null) {
                    facebookNativeAd.destroy();
                    facebookNativeAd = null;
                    loadFacebookNativeAd();
                }
            }
        }
    }

    /**
     * Dispatches on the pending token, clearing it before opening the screen. The video and
     * category branches check clickPosition against their lists first; the category branch keeps
     * the token when that check fails. An unknown token is left as it is.
     */
    final void openPendingScreen() {
        if(strClickButton.equalsIgnoreCase("resume")) {
            strClickButton = "";
        } else if(strClickButton.equalsIgnoreCase("rvVideoList")) {
            strClickButton = "";
            if(clickPosition != RecyclerView.NO_POSITION && clickPosition < items.size() && items.get(clickPosition) instanceof ModelVideoList) {
                ModelVideoList videoList = (ModelVideoList) items.get(clickPosition);
                Intent intent = new Intent(activity, PlayVideoActivityss.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The video model travels as Gson JSON in the intent.
                intent.putExtra("video_object", new Gson().toJson(videoList));
                activity.startActivity(intent);
            }
        }  else if(strClickButton.equalsIgnoreCase("SearchVid")) {
            strClickButton = "";
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("SearchText", strSearch);
            Type searchListType = new TypeToken<ArrayList<String>>() {
            }.getType();
            // Search suggestions travel as a JSON array of strings.
            intent.putExtra("SearchList", new Gson().toJson(searchArrayList, searchListType));
            activity.startActivity(intent);
        }else if (strClickButton.equalsIgnoreCase("VideoCat")) {
            if (clickPosition != RecyclerView.NO_POSITION && clickPosition < categoryArrayList.size()) {
                strClickButton = "";
                ModelVideoCat category = categoryArrayList.get(clickPosition);
                Intent i = new Intent(activity, VideoListByCatActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("CatID", category.getId());
                i.putExtra("CatName", category.getName());
                i.putExtra("SortBy", category.getSortBy());
                Type searchListType = new TypeToken<ArrayList<String>>() {
                }.getType();
                i.putExtra("SearchList", new Gson().toJson(searchArrayList, searchListType));
                Bundle bundle = new Bundle();
                bundle.putString("CategoryObject", new Gson().toJson(categoryArrayList));
                i.putExtras(bundle);
                activity.startActivity(i);
            }
        } else if(strClickButton.equalsIgnoreCase("llMyVideoNav")) {
            strClickButton = "";
            Intent i = new Intent(activity, MyVideoActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
        } else if(strClickButton.equalsIgnoreCase("llFavouritesNav")) {
            strClickButton = "";
            Intent i = new Intent(activity, FavouriteVideoListActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(i);
        } else {
            if (strClickButton.equalsIgnoreCase("StatusSaver")) {
                strClickButton = "";
                Intent i = new Intent(activity, MoreToolsActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(i);
            }
        }
    }

    public void closeSearch() {
        if (searchFragment != null) {
            searchFragment.dismiss();
        }
    }

    /**
     * A new fragment is created each time; closeSearch dismisses the latest one.
     */
    public void searchDialog() {
        searchFragment = new SearchDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CategoryObject", new Gson().toJson(categoryArrayList));
        searchFragment.setArguments(bundle);
        searchFragment.show(getSupportFragmentManager(), "SearchTemplate");
    }

    public void removeItem(Integer position) {
        try {
            binding.navHeader.rvVideoList.post(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (position != -1 && position < items.size()) {
                                items.get(position);
                            }
                        }
                    });
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows a ready interstitial only when the configured duration has passed since the last ad
     * and the activity is not paused. For example, with a 60000 ms duration and the last ad 30 s
     * ago, it navigates at once. Otherwise openPendingScreen runs, either at once or from the
     * dismissal callback.
     */
    public void showInterstitialAd() {
        if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(this) && !isPaused) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    isInterstitialShowing = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            } else if (googleInterstitialAd != null) {
                AppOpenManager.isInterstitialShowing = true;
                googleInterstitialAd.show(activity);
                // A Google interstitial can be shown only once, so the field is cleared and
                // refreshTask, freed by the flag below, loads the next one.
                googleInterstitialAd = null;
                isInterstitialShowing = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                return;
            }
        }
        openPendingScreen();
    }

    private void onSortDialogDismissed(DialogInterface dialogInterface) {
        loadBannerAds();
    }

    /**
     * Highlights the card for the current sort: first card newest, second oldest, third popular,
     * fourth random. Home banners are destroyed while it shows and reloaded when it closes.
     */
    public void showSortByDialog() {
        final GridItemBinding dialogLayoutForSortByListBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_sortby_list, null, false);
        final Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(dialogLayoutForSortByListBinding.getRoot());
        dialog.setOnShowListener(dialogInterface -> onSortDialogShown(dialogInterface));
        dialog.setOnDismissListener(dialogInterface -> onSortDialogDismissed(dialogInterface));
        dialog.show();
        dialogLayoutForSortByListBinding.layoutOverlay.setOnClickListener(v -> dialog.dismiss());
        dialogLayoutForSortByListBinding.llInfo.setOnClickListener(null);
        if (sortType.equalsIgnoreCase("popular")) {
            dialogLayoutForSortByListBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (sortType.equalsIgnoreCase("newest")) {
            dialogLayoutForSortByListBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (sortType.equalsIgnoreCase("oldest")) {
            dialogLayoutForSortByListBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (sortType.equalsIgnoreCase("random")) {
            dialogLayoutForSortByListBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            dialogLayoutForSortByListBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            dialogLayoutForSortByListBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            dialogLayoutForSortByListBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.white));
        }
        dialogLayoutForSortByListBinding.cvThird.setOnClickListener(view -> applySortPopular(dialog, view));
        dialogLayoutForSortByListBinding.cvFirst.setOnClickListener(view -> applySortNewest(dialog, view));
        dialogLayoutForSortByListBinding.cvSecond.setOnClickListener(view -> applySortOldest(dialog, view));
        dialogLayoutForSortByListBinding.cvFourth.setOnClickListener(view -> applySortRandom(dialog, view));
    }

    /**
     * Each sort option closes the dialog, stores its sort key and calls sortBy.
     */
    private void applySortRandom(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        sortType = "random";
        sortBy();
    }

    private void applySortOldest(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        sortType = "oldest";
        sortBy();
    }

    private void applySortNewest(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        sortType = "newest";
        sortBy();
    }

    private void applySortPopular(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        sortType = "popular";
        sortBy();
    }

    private void onSortDialogShown(DialogInterface dialogInterface) {
        destroyBannersAds();
    }

    /**
     * Hides any error view and marks a refresh. When rows exist beyond the header and the list is
     * scrolled past index 2, it only scrolls to the top and the scroll listener resets once the
     * top is reached; otherwise it resets now. With just the header row nothing is fetched, and
     * isRefreshing stays set until a successful response clears it.
     */
    public void sortBy() {
        if (binding.navHeader.layoutNoInternet.llRoot.getVisibility() == View.VISIBLE) {
            binding.navHeader.layoutNoInternet.llRoot.setVisibility(View.GONE);
        }
        if (binding.navHeader.layoutServerError.llRoot.getVisibility() == View.VISIBLE) {
            binding.navHeader.layoutServerError.llRoot.setVisibility(View.GONE);
        }
        isRefreshing = true;
        if (items.size() > 1) {
            if (gridLayoutManager.findFirstVisibleItemPosition() > 2) {
                binding.navHeader.rvVideoList.scrollToPosition(0);
            } else {
                resetList();
            }
        }
    }

    private void onSortByClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        showSortByDialog();
    }

    /**
     * Releases each home ad separately, each in its own try block, so a throwing destroy does not
     * keep the others alive or their containers visible.
     */
    private void destroyBannersAds() {
        if (googleBannerAd != null) {
            try {
                googleBannerAd.destroy();
                googleBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.navHeader.llAdView.setVisibility(View.GONE);
                binding.navHeader.flGoogleBanner.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (listNativeAd != null) {
            try {
                listNativeAd.destroy();
                listNativeAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.navHeader.nativeTemplate.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.navHeader.llAdView.setVisibility(View.GONE);
                binding.navHeader.nativeTemplate.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (facebookBannerAd != null) {
            try {
                facebookBannerAd.destroy();
                facebookBannerAd = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                binding.navHeader.llAdView.setVisibility(View.GONE);
                binding.navHeader.nativeTemplate.setVisibility(View.GONE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registers each asset view, fills it from exitNativeAd and hides views whose asset is null.
     * setNativeAd comes last so the SDK links the ad to the views already bound.
     */
    private void populateNativeAdView(NativeAdView adView) {
        adView.setMediaView((com.google.android.gms.ads.nativead.MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(exitNativeAd.getHeadline());
        if (exitNativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.GONE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(exitNativeAd.getBody());
        }
        if (exitNativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.GONE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(exitNativeAd.getCallToAction());
        }
        if (exitNativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(exitNativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (exitNativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.GONE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(exitNativeAd.getPrice());
        }
        if (exitNativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.GONE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(exitNativeAd.getStore());
        }
        if (exitNativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(exitNativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (exitNativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(exitNativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        adView.setNativeAd(exitNativeAd);
    }

    /**
     * Maps the update install status to the header's states: 2 to downloading, 11 to downloaded.
     * The header row at index 0 is redrawn each time.
     */
    private void onInstallStateUpdated(InstallState state) {
        if (state.installStatus() == 2) {
            updateStatus = HomeAdapter.updateStatusDownloading;
            adapterVideoList.notifyItemChanged(0);
        }
        if (state.installStatus() == 11) {
            updateStatus = HomeAdapter.updateStatusDownloaded;
            adapterVideoList.notifyItemChanged(0);
        }
    }

    /**
     * Creates the manager and requests update info. The install listener is prepared here but
     * registered only in onUpdateClick, and handleAppUpdateState marks the header when an update
     * is offered.
     */
    private void initAppUpdate() {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            appUpdateTask = appUpdateManager.getAppUpdateInfo();
            installStateListener = this::onInstallStateUpdated;
            appUpdateTask.addOnSuccessListener(this::handleAppUpdateState);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void handleAppUpdateState(AppUpdateInfo appUpdateInfo) {
        if (appUpdateInfo.updateAvailability() == 2
                && appUpdateInfo.isUpdateTypeAllowed(0)) {
            updateStatus = HomeAdapter.updateStatusAvailable;
            adapterVideoList.notifyItemChanged(0);
        }
    }

    /**
     * Reuses the info task from initAppUpdate; a listener added to a finished task runs with its
     * result. The install listener is registered before the flow starts, and a non-OK result
     * arrives in onActivityResult under Globals.resultCode. A null task before initAppUpdate
     * throws, and the catch logs it.
     */
    @Override
    public void onUpdateClick() {
        try {
            appUpdateTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                @Override
                public void onSuccess(AppUpdateInfo appUpdateInfo) {
                    if (appUpdateInfo.updateAvailability() == 2
                            && appUpdateInfo.isUpdateTypeAllowed(0)) {
                        try {
                            appUpdateManager.registerListener(installStateListener);
                            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity, Globals.resultCode);
                        } catch (IntentSender.SendIntentException ex) {
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs the downloaded update and then detaches the progress listener.
     */
    @Override
    public void onRestartClick() {
        try {
            appUpdateManager.completeUpdate();
            appUpdateManager.unregisterListener(installStateListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the status bar and any action bar to the given colour resource on Lollipop and later;
     * failures are ignored.
     */
    public void changeColor(int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.setStatusBarColor(ContextCompat.getColor(getApplicationContext(), color));
                if (getSupportActionBar() != null) {
                    getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(color)));
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void grantScopeStoragePermission() {
        openStorageFolderPicker();
    }

    /**
     * Opens the system folder picker, disabling the app-open ad when the user returns. On Q and
     * later it starts from the primary volume's own tree intent, swaps "/root/" for "/document/"
     * and appends the start folder; the second putExtra overwrites the first. The chosen tree is
     * handled in onActivityResult.
     */
    @SuppressLint("WrongConstant")
    private void openStorageFolderPicker() {
        AppOpenManager.shouldShowOnStart = false;
        Intent intent = null;
        StorageManager sm = (StorageManager) getApplication().getSystemService(Context.STORAGE_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            String startDir = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            String scheme = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString();
            scheme = scheme.replace("/root/", "/document/");
            scheme += "%3A" + startDir;
            Uri uri = Uri.parse(scheme);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("$replace%3A$B2"));
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(uri.toString()));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            String folder_name = "content://com.android.externalstorage.documents/document/primary%3A$B2";
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(folder_name));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        }
        startActivityForResult(intent, Globals.treeRequestCode);
    }

    @Override
    public void grantStoragePermission() {
        ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
    }

    /**
     * Returns 0 when the platform dimension is not found.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Height in raw pixels, used by loadGoogleNativeAd to pick a template.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions,
                grantResults);
        // Only code 1234 is handled. With everything granted, statuses reload and pending
        // storage-dependent navigation resumes through showInterstitialAd. The notification prompt
        // follows whether or not the grant succeeded.
        if (requestCode == 1234) {
            if (hasPermissions(Globals.getRequiredPermissions())) {
                checkStoragePermission();
                switch (strClickButton) {
                    case "llinstasavernav":
                    case "llfbsavernav":
                    case "llMyVideoNav":
                    case "StatusSaver":
                        showInterstitialAd();
                        break;
                }
            }
            requestNotificationPermission();
        }
    }

    /**
     * Uses the cached suggestion JSON when it has a saved date, the day has not passed and the
     * cache is non-empty; otherwise it refetches. A parsed but empty cache leaves the current list
     * as it is.
     */
    public void loadSearchArray() {
        try {
            if (!AppPreferences.getSearchUpdateDate(activity).isEmpty() && !Globals.isDayPassed(activity)
                    && AppPreferences.getSearchJsonArray(activity) != null && !AppPreferences.getSearchJsonArray(activity).isEmpty()) {
                ModelSearchJsonArray modelSearchJsonArray = new Gson().fromJson(AppPreferences.getSearchJsonArray(activity), ModelSearchJsonArray.class);
                if (modelSearchJsonArray != null && modelSearchJsonArray.getSearchList() != null && modelSearchJsonArray.getSearchList().size() > 0) {
                    searchArrayList.clear();
                    // The field now points at the parsed list rather than the cleared one.
                    searchArrayList = modelSearchJsonArray.getSearchList();
                }
            } else {
                fetchJsonSearchArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches suggestions on a new thread. A non-OK response leaves the buffer empty, Gson returns
     * null for it, and nothing is cached. A parsed result is cached with today's date and copied
     * into `searchArrayList` on the UI thread.
     */
    public void fetchJsonSearchArray() {
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (Globals.isNetworkConnected(activity)) {
                            StringBuilder result = new StringBuilder();
                            HttpURLConnection urlConnection = (HttpURLConnection) new URL(RetrofitClient.baseUrlSearch() + "/search-json/search-json-object.json").openConnection();
                            if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()), 8192);
                                String line;
                                while ((line = reader.readLine()) != null) {
                                    result.append(line);
                                }
                                reader.close();
                            }
                            ModelSearchJsonArray modelSearchJsonArray = new Gson().fromJson(result.toString(), ModelSearchJsonArray.class);
                            if (modelSearchJsonArray != null) {
                                AppPreferences.setSearchUpdateDate(activity, Globals.getCurrentDateString());
                                AppPreferences.setSearchJsonArray(activity, new Gson().toJson(modelSearchJsonArray));
                                runOnUiThread(() -> {
                                    searchArrayList.clear();
                                    searchArrayList.addAll(modelSearchJsonArray.getSearchList());
                                });
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }).start();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
