/*
 * Shows a paged two-column grid of videos for one category taken from the launching intent,
 * fetching pages from a server and slipping a quote card or a status card in at fixed positions.
 * loadVideos sends a request through Retrofit, or through Volley below API 21, and both success
 * paths append with addItemsWithAds, record the returned ids in loadedVideoIds and recompute
 * hasMorePages, which the scroll listener reads before asking for the next page with the ids
 * already shown. Sorting, pull-to-refresh and retry return to loadVideos after clearing the list
 * and paging state. A 500 ms timer loads an interstitial once the ad interval in preferences has
 * passed, and the navigation the user picked (mClickButton, clickPosition, isBackPressed) waits in
 * fields until handlePendingClick carries it out.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.adapter.HomeAdapter;
import com.example.videomaster.binding.FragmentNewsBinding;
import com.example.videomaster.binding.GridItemBinding;
import com.example.videomaster.fragment.SearchDialogFragment;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.model.ModelVideoCat;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.Model_Video_List;
import com.example.videomaster.model.WhatsAppStatus;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.NewStatusLoader;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoListByCatActivity  extends AppCompatActivity implements HomeAdapter.ActionListener {

    /**
     * Layout binding assigned in onCreate; every view in this screen is reached through it.
     */
    FragmentNewsBinding binding;
    /**
     * Same object as this, assigned in onCreate and used as the context for ads, preferences,
     * dialogs and intents.
     */
    Activity activity;
    FirebaseAnalytics analytics;
    private GridLayoutManager layoutManager;
    /**
     * The Retrofit call in flight, kept so that loadVideos can cancel it before sending a new one;
     * only the latest request then updates the list.
     */
    private Call<Model_Video_List> videosCall;
    private HomeAdapter adapter;
    /**
     * List shared with HomeAdapter by reference, so changes here must be followed by a notify
     * call. It holds ModelVideoList rows plus Quotes and WhatsAppStatus cards, and resetList and
     * onDestroy also check it for native ad objects that need destroy().
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * Ids of every video added since the last reset, in arrival order; getLoadedIdsParam joins
     * them for each load-more request, and resets clear them so the next request starts from an
     * empty id list.
     */
    private ArrayList<Integer> loadedVideoIds = new ArrayList<>();
    /**
     * Set by sortBy and cleared after the next successful page. While it is set, the scroll
     * listener sends no load-more request and calls resetList once the first visible position is
     * 0.
     */
    private boolean sortChanged = false;
    /**
     * Cleared after every response, failure or offline attempt; the scroll listener will not load
     * more while it is set, and resetList shows the spinner only when it is clear.
     */
    private boolean isLoadingVideos = false;
    /**
     * Raised by the scroll listener for a load-more request; on failure it decides between the
     * inline retry row and a full-screen retry card, and it keeps further load-more requests from
     * starting while one is running.
     */
    private boolean isLoadingMore = false;
    /**
     * Recomputed from the size of each page against pageSize; the scroll listener loads more only
     * while this is true.
     */
    private boolean hasMorePages = false;
    /**
     * Category id read from the CatID extra, 0 when absent, and sent with every page request.
     */
    private int catId = 0;
    /**
     * Sort key sent to the server; showSortDialog and the four sort handlers use the values
     * random, popular, newest and oldest.
     */
    public String mSortBy = "random";
    // Paging
    private int pageSize = 0;
    /**
     * Index read by handlePendingClick, into categoryArrayList for a VideoCat action or into items
     * for a video; -1 is treated as no position.
     */
    public int clickPosition = 0;
    /**
     * Text passed as the SearchText extra when the pending action is SearchVid.
     */
    public String strSearch = "";
    /**
     * True from onLoadStarted until onStatusesLoaded; the status card row at index 10 is refreshed
     * on each change.
     */
    public boolean isWhatsAppstutusLoading = false;
    // Interstitial ad
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    /**
     * Google interstitial set when a load succeeds and cleared on failure or once shown, so
     * non-null means ready to show.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private com.facebook.ads.AdView facebookBannerView;

    // Interstitial refresh timer
    private Timer refreshTimer;
    /**
     * Set by the timer task when it starts a load and cleared only when an ad is shown, so the
     * task starts no second load while one is pending.
     */
    private boolean isAdPending = false;
    /**
     * Once set by onBackPressed, handlePendingClick finishes the activity instead of navigating.
     */
    private boolean isBackPressed = false;
    /**
     * Set in onPause and cleared in onResume; the timer task starts no load while it is set.
     */
    private boolean isPaused = false;

    /**
     * Tag of the action waiting to run: handlePendingClick acts on resume, SearchVid and VideoCat,
     * and loadWhatsAppStatuses on gowa. It is cleared to an empty string once handled.
     */
    public String mClickButton = "";
    private BroadcastReceiver statusReceiver;

    /**
     * Cleared and refilled in place by loadWhatsAppStatuses; this same list object is handed to
     * each WhatsAppStatus card that addQuotesItem creates.
     */
    private ArrayList<ModelSD> statusList = new ArrayList<>();

    public boolean isInstaStoryFailToload = false;
    SearchDialogFragment searchDialogFragment;

    /**
     * Categories parsed from the CategoryObject extra; used to open another category and passed to
     * the search dialog.
     */
    public ArrayList<ModelVideoCat> categoryArrayList = new ArrayList<>();
    /**
     * Search terms parsed from the SearchList extra and forwarded as JSON to every screen this one
     * opens.
     */
    public ArrayList<String> searchArrayList = new ArrayList<>();

    boolean statusLoaded = false;
    /**
     * Step counter for the extra cards. 0 adds a status card when com.whatsapp is installed,
     * otherwise a quote; 1 adds a quote; 2 adds nothing, so at most two cards appear per list
     * until resetPaging sets it back to 0.
     */
    int adCounter = 0;

    /**
     * Retry from the offline card in layoutNoInternet; the request is sent again with an empty id
     * list.
     */
    private void onTopRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.layoutNoInternet.cvSecond.setVisibility(View.GONE);
        setLoading(true);
        loadVideos(mSortBy, "");
    }

    /**
     * Retry from the card in toolbarNoInternet, which showRetryState(true) shows after a server
     * failure.
     */
    private void onBottomRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.toolbarNoInternet.cvSecond.setVisibility(View.GONE);
        setLoading(true);
        loadVideos(mSortBy, "");
    }

    /**
     * Retry from the inline row shown after a failed load-more; the ids already loaded are sent
     * again so the request continues after the current items.
     */
    private void onLoadMoreClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        // Hide widget
        binding.llSecondary.setVisibility(View.GONE);
        binding.progressLoading.setVisibility(View.VISIBLE);
        // Load more videos
        loadVideos(mSortBy, getLoadedIdsParam());
    }

    /**
     * Each of the four sort handlers closes the dialog, stores its sort key and calls sortBy,
     * which resets the list or scrolls to the top first.
     */
    private void onRandomSortSelected(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        mSortBy = "random";
        sortBy();
    }

    private void onPopularSortSelected(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        mSortBy = "popular";
        sortBy();
    }

    private void onNewestSortSelected(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        mSortBy = "newest";
        sortBy();
    }

    private void onOldestSortSelected(Dialog dialog, View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
        mSortBy = "oldest";
        sortBy();
    }

    // facebook Banner ad
    private void loadFacebookBanner() {
        // A 50 dp banner is added to llPrimary before it loads; llPrimary and the separator are
        // made visible only in onAdLoaded.
        facebookBannerView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner9VideoCateScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.llPrimary.addView(facebookBannerView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Only the separator is hidden on error, since llPrimary stays hidden unless a
                // load succeeded.
                binding.separator.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.llPrimary.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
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

    // load play store Native ads
    private void loadGoogleNativeAd() {
        // Screens taller than 1280 pixels get the template with the larger media view. A
        // 1920-pixel-high screen uses gnt_template_view_100_media, while one exactly 1280 pixels
        // high gets gnt_template_view_70.
        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder;
        builder = new AdLoader.Builder(
                activity, AdPrefs.getNativeVideoByCat(activity));
        builder.forNativeAd(nativeAd -> {
            // Each native ad delivered by the loader is bound into nativeTemplate with the default
            // style.
            bindNativeAd(nativeAd);
        });


        com.google.android.gms.ads.AdListener adListener = new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // The native template is hidden and the Facebook banner becomes the last fallback
                // in the chain Google banner, Google native ad, Facebook banner.
                binding.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity,"backed_banner_displayed");
            }
        };
        builder.withAdListener(adListener).build().loadAd(new AdRequest.Builder().build());
    }

    private void loadInterstitialAd() {
        // The network is chosen by preference each time the timer task calls this method.
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity,  AdPrefs.getFbListByCatInter(activity));
            // runOnUiThread is used because this method is called from the timer thread.
            // showInterstitialAd shows the loaded ad later.
            runOnUiThread(this::loadFacebookInterstitial);

        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            // The Google load is posted to the main thread as well, since this method runs on the
            // timer thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPrefs.getGlListByCatInter(activity),
                            adRequest, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    // This method is called when an error occurs.
                                    super.onAdFailedToLoad(loadAdError);
                                    // Left null so showInterstitialAd goes straight to
                                    // handlePendingClick instead of showing anything.
                                    googleInterstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd appOpenAd2) {
                                    super.onAdLoaded(appOpenAd2);
                                    // Kept until showInterstitialAd shows it and sets the field
                                    // back to null.
                                    googleInterstitialAd = appOpenAd2;
                                    googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                        @Override
                                        public void onAdDismissedFullScreenContent() {
                                            super.onAdDismissedFullScreenContent();
                                            // The global flag is cleared and the waiting
                                            // navigation runs once the ad closes; the
                                            // failed-to-show case below does the same so the
                                            // user's action still happens.
                                            AppOpenManager.isInterstitialShowing = false;
                                            handlePendingClick();
                                        }

                                        @Override
                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                            super.onAdFailedToShowFullScreenContent(adError);
                                            AppOpenManager.isInterstitialShowing = false;
                                            handlePendingClick();
                                        }

                                        @Override
                                        public void onAdShowedFullScreenContent() {
                                            super.onAdShowedFullScreenContent();
                                        }
                                    });
                                }
                            }
                    );
                }
            });
        }
    }

    // Load Google/Facebook Banner ad
    private void loadBannerAd() {
        // The banner network follows the same preference style as the interstitial; on the Google
        // side a medium rectangle goes into llAdContainer.
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId( AdPrefs.getGlListByCatBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequest);
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // On failure the container is emptied, the fallback request is logged and the
                    // Google native ad is tried next.
                    binding.llAdContainer.removeAllViews();
                    binding.separator.setVisibility(View.GONE);
                    Globals.logAnalyticsEvent(activity,"backed_banner_requested");
                    loadGoogleNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Emptying the container first keeps a second onAdLoaded from adding
                    // bannerAdView again, which would throw because the view already has a parent.
                    binding.llAdContainer.removeAllViews();
                    binding.llAdContainer.addView(bannerAdView);
                    binding.separator.setVisibility(View.VISIBLE);

                }
            });

        }
    }

    /**
     * Sets the card counter back to 0 so the next list gets its cards again from the first
     * insertion point; callers clear items and loadedVideoIds alongside it.
     */
    private void resetPaging() {
        adCounter = 0;
        statusLoaded = false;
    }

    @SuppressLint("WrongConstant")
    private void openWhatsAppStatusFolder() {
        AppOpenManager.shouldShowOnStart = false;
        StorageManager sm = (StorageManager) getApplication().getSystemService(Context.STORAGE_SERVICE);
        String str = "content://com.android.externalstorage.documents/document/primary%3A$B2";
        Intent intent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            intent = sm.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
            // On Android Q and later the initial URI is taken from the primary volume's own picker
            // intent, with its /root/ segment changed to /document/ so it names a document.
            String uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString().replace("/root/", "/document/");
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse("$replace%3A$B2"));
            // A percent-encoded relative path, with %3A for the colon and %2F for each slash, is
            // appended to the volume's document URI and used as the picker's starting folder.
            String scheme = uri + "%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(Uri.parse(scheme).toString()));
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(str));

        }

        // Read, write, prefix and persistable grants are requested together so that
        // onActivityResult can call takePersistableUriPermission on the returned tree.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
        startActivityForResult(intent, Globals.treeRequestCode);
    }

    private void startRefreshTimer() {
        // With ads removed no banner loads and no timer starts, so no interstitial is ever loaded
        // on this screen.
        if (!AppPreferences.isRemoveAds(activity)) {
            loadBannerAd();
            refreshTimer = new Timer("VideoByCatActivity");
            // The first check runs after 500 ms and then every 500 ms on the Timer's own thread,
            // which is why loadInterstitialAd posts its loads to the main thread.
            refreshTimer.schedule(refreshTask, 500, 500);
        }
    }

    /**
     * Starts one interstitial load once the interval has passed. With a 60000 ms interval and the
     * last ad shown 60001 ms ago, the first tick that finds no load pending and the screen not
     * paused raises isAdPending and loads.
     */
    private TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            if (!AppPreferences.getAdShow(activity))
                return;
            if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(activity)) {
                if (!isAdPending && !isPaused) {
                    isAdPending = true;
                    loadInterstitialAd();
                }
            }
        }
    };

    @SuppressLint("SetTextI18n")
    private void showRetryState(boolean isInternetAdd) {
        // A load-more request that is still flagged gets the inline row; otherwise false shows the
        // offline card and true shows the server-failure card.
        if (isLoadingMore)
            binding.llSecondary.setVisibility(View.VISIBLE);
        else {
            if (!isInternetAdd)
                binding.layoutNoInternet.cvSecond.setVisibility(View.VISIBLE);
            else
                binding.toolbarNoInternet.cvSecond.setVisibility(View.VISIBLE);
        }
        // All three retry listeners are bound again on each call, whichever view was made visible.
        binding.layoutNoInternet.cvFirst.setOnClickListener(this::onTopRetryClick);
        binding.toolbarNoInternet.cvFirst.setOnClickListener(this::onBottomRetryClick);
        binding.tvNewsDescription.setOnClickListener(this::onLoadMoreClick);
    }

    private void showSortDialog() {
        // Cards map to sort keys as cvThird popular, cvFirst newest, cvSecond oldest and cvFourth
        // random; the current key gets a colorPrimary card, colorPrimary text and a white icon,
        // the other three white cards with black_light text and icons.
        GridItemBinding sortDialogBinding = (GridItemBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.dialog_layout_sortby_list, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(sortDialogBinding.getRoot());
        dialog.show();
        // A tap outside the content area dismisses the dialog.
        sortDialogBinding.rlOutside.setOnClickListener(view -> dialog.dismiss());
        // Setting a listener, even null, makes llContent clickable, so taps on the dialog body
        // stop there instead of reaching rlOutside.
        sortDialogBinding.llContent.setOnClickListener(null);
        if (mSortBy.equalsIgnoreCase("popular")) {
            sortDialogBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (mSortBy.equalsIgnoreCase("newest")) {
            sortDialogBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (mSortBy.equalsIgnoreCase("oldest")) {
            sortDialogBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
        } else if (mSortBy.equalsIgnoreCase("random")) {
            sortDialogBinding.cvThird.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFirst.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvSecond.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.white));
            sortDialogBinding.cvFourth.setCardBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.tvThird.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFirst.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvSecond.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.tvFourth.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
            sortDialogBinding.ivThird.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFirst.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivSecond.setColorFilter(ContextCompat.getColor(activity, R.color.black_light));
            sortDialogBinding.ivFourth.setColorFilter(ContextCompat.getColor(activity, R.color.white));
        }
        sortDialogBinding.cvThird.setOnClickListener(view -> onPopularSortSelected(dialog, view));
        sortDialogBinding.cvFirst.setOnClickListener(view -> onNewestSortSelected(dialog, view));
        sortDialogBinding.cvSecond.setOnClickListener(view -> onOldestSortSelected(dialog, view));
        sortDialogBinding.cvFourth.setOnClickListener(view -> onRandomSortSelected(dialog, view));
    }


    private void addQuotesItem() {
        // Without com.whatsapp installed the first card is a quote and the counter jumps to 2, so
        // no further cards follow. With it installed the first card is a status card and the
        // second a quote.
        if (adCounter == 0) {
            if (!isWhatsAppInstalled()) {
                QuotesRepository quotesManager = new QuotesRepository(this.activity);
                // Each quote is read through a new QuotesRepository for the quote category stored
                // in preferences.
                Quotes quote = quotesManager.getQuoteByCategory(AppPreferences.getQuoteCategory(this.activity));
                this.items.add(quote);
                this.adCounter = 2;
            } else {
                this.items.add(new WhatsAppStatus(this.statusList));
                adCounter++;
            }
        } else if (adCounter == 1) {
            QuotesRepository quotesManager = new QuotesRepository(this.activity);
            Quotes quote = quotesManager.getQuoteByCategory(AppPreferences.getQuoteCategory(this.activity));
            this.items.add(quote);
            adCounter++;
        }

    }
    /**
     * Height in pixels of the default display, read by loadGoogleNativeAd to pick the native
     * template.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }
    private boolean isWhatsAppInstalled() {
        PackageManager packageManager = activity.getPackageManager();
        boolean whatsappInstalled;

        try {
            // getApplicationInfo throws NameNotFoundException when the package is absent, and that
            // exception is the false result.
            packageManager.getApplicationInfo("com.whatsapp", 0);
            whatsappInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            whatsappInstalled = false;
        }
        return whatsappInstalled;
    }

    /**
     * Joins the loaded ids into the request parameter. [12, 7, 30] becomes "12, 7, 30", because
     * List.toString separates with a comma and a space and only the brackets and outer spaces are
     * removed; with no ids the result is an empty string.
     */
    private String getLoadedIdsParam() {
        String idsParam = "";

        if (!loadedVideoIds.isEmpty()) {
            idsParam = loadedVideoIds.toString().replace("[", "")
                    .replace("]", "").trim();
        }
        return idsParam;
    }

    /**
     * Requests one page for sortBy, passing loadedIds as the ids already shown (an empty string
     * for a first page). Both network paths share the result handling: append items, derive
     * hasMorePages, record ids and clear the loading flags.
     */
    private void loadVideos(String sortBy, String loadedIds) {

        // Check Internet connection
        if (Globals.isNetworkConnected(activity)) {
            // From API 21 the request goes through Retrofit; below it, the same fields go as a
            // Volley form POST handled by onVideosResponse and onVideosError.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RetrofitInterfaces api = RetrofitClient.createRetrofit(activity)
                        .create(RetrofitInterfaces.class);
                // The previous call is cancelled so a superseded page cannot append stale items
                // after a sort or refresh.
                if (videosCall != null)
                    videosCall.cancel();
                videosCall = api.getCatTemplatesPagination(sortBy, catId, loadedIds, "buzo", AppPreferences.getCountryName(activity), RetrofitClient.getBearer());
                videosCall.enqueue(new Callback<Model_Video_List>() {

                    @Override
                    public void onFailure(Call<Model_Video_List> call, Throwable t) {

                        // A cancelled call reports onFailure too, and returning here leaves the
                        // flags to the request that replaced it.
                        if (call.isCanceled())
                            return;

                        if (binding.swipeRefresh.isRefreshing())
                            binding.swipeRefresh.setRefreshing(false);
                        isLoadingVideos = false;
                        setLoading(false);

                        // A failed load-more only clears its flag, so the next scroll past the
                        // threshold tries again; a failed first page shows the server-failure
                        // retry card.
                        if (isLoadingMore)
                            isLoadingMore = false;
                        else
                            showRetryState(true);

                    }

                    @Override
                    public void onResponse(Call<Model_Video_List> call, Response<Model_Video_List> response) {

                        if (binding.swipeRefresh.isRefreshing())
                            binding.swipeRefresh.setRefreshing(false);
                        if (response.body() != null && response.body().isStatus()) {


                            // The videos are copied into a new list typed for the mixed item list
                            // before being appended.
                            addItemsWithAds(new ArrayList<>(response.body().getData().getVideos()));

                            if (pageSize == 0)
                                pageSize = Integer.parseInt(response.body().getData().getLimit());
                            // With pageSize 20, a full page of 20 keeps paging on, a page of 13 or
                            // of 0 turns it off, and any size that is not a multiple of 20 turns
                            // it off as well.
                            hasMorePages = response.body().getData().getVideos().size() <= pageSize - 1 ? false : true;
                            if (response.body().getData().getVideos().size() % pageSize != 0)
                                hasMorePages = false;

                            // Ids are recorded after the items are appended, so the next load-more
                            // sends every id shown so far.
                            for (ModelVideoList video : response.body().getData().getVideos())
                                loadedVideoIds.add(video.getId());
                            setLoading(false);

                            isLoadingVideos = false;
                            isLoadingMore = false;

                            // Clearing the sort flag lets the scroll listener load more pages
                            // again.
                            if (sortChanged)
                                sortChanged = false;

                        } else {

                            if (binding.swipeRefresh.isRefreshing())
                                binding.swipeRefresh.setRefreshing(false);
                            if (isLoadingMore)
                                isLoadingMore = false;
                            else
                                showRetryState(true);
                            isLoadingVideos = false;
                            setLoading(false);
                        }
                    }
                });

            } else {
                // Volley delivers both callbacks on the main thread; a new request queue is
                // created for each call.
                StringRequest request = new StringRequest(Request.Method.POST,
                        RetrofitClient.baseUrlFromJNI() + "/api/zwei/get-cat-templates-pagination",
                        this::onVideosResponse,
                        this::onVideosError) {


                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> map = new HashMap<>();
                        map.put("Authorization", RetrofitClient.getBearer());
                        return map;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        // Form fields mirror the Retrofit arguments: sort key, category id, app
                        // name, loaded ids and country.
                        Map<String, String> params = new HashMap<>();
                        params.put("sort_by", sortBy);
                        params.put("cat_id", catId + "");
                        params.put("app_name", "buzo");
                        params.put("video_loaded_ids", loadedIds);
                        params.put("county",AppPreferences.getCountryName(activity));
                        return params;
                    }
                };
                Volley.newRequestQueue(activity).add(request);
            }
        } else {
            // Offline: the spinners stop and the offline card appears, or the inline row if a
            // load-more was in flight.
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false);
            setLoading(false);
            isLoadingVideos = false;
            showRetryState(false);
        }

    }

    private void checkStoragePermissionAndLoad() {
        // Below Android R the runtime storage permissions are checked; from R onward a saved tree
        // permission is required instead. Nothing loads if com.whatsapp is absent or permission is
        // missing.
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
     * The UI part of onStatusesLoaded is posted with runOnUiThread. If no statuses are found and the
     * user had tapped the status card ("gowa"), the adapter is told through handleEmptyStatus.
     */
    private void loadWhatsAppStatuses() {
        new NewStatusLoader(activity, new NewStatusLoader.WhatsAppStatusLoaderCallback() {
            @Override
            public void onStatusesLoaded(ArrayList<ModelSD> statuses) {
                isWhatsAppstutusLoading = false;
                if (activity != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (statuses.size() > 0) {
                                mClickButton = "";
                                statusList.addAll(statuses);
                                isWhatsAppstutusLoading = false;

                                // The status card sits at index 10 when present, because
                                // addQuotesItem inserts it once items reach size 10, so only that
                                // row is redrawn.
                                if (VideoListByCatActivity.this.items.size() >= 11) {
                                    if (VideoListByCatActivity.this.items.get(10) instanceof WhatsAppStatus) {
                                        adapter.notifyItemChanged(10);
                                    }
                                }

                            } else {
                                isWhatsAppstutusLoading = false;
                                if (VideoListByCatActivity.this.items.size() >= 11) {
                                    if (VideoListByCatActivity.this.items.get(10) instanceof WhatsAppStatus) {
                                        adapter.notifyItemChanged(10);
                                    }
                                }
                                if (mClickButton.equalsIgnoreCase("gowa")) {
                                    mClickButton = "";
                                    adapter.onWhatsAppStatusEmpty();
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onLoadStarted() {
                // The shared list is emptied in place and the loading flag raised, so the card
                // shows its loading state until onStatusesLoaded.
                statusList.clear();
                isWhatsAppstutusLoading = true;
                if (VideoListByCatActivity.this.items.size() >= 11) {
                    if (VideoListByCatActivity.this.items.get(10) instanceof WhatsAppStatus) {
                        adapter.notifyItemChanged(10);
                    }
                }

            }
        });
    }

    /**
     * Runs the waiting navigation, either directly or from an interstitial's dismiss callback. A
     * back press wins over everything and finishes the activity; otherwise resume is only cleared,
     * SearchVid opens search, VideoCat opens another category, and any other click on a video row
     * opens the player.
     */
    final void handlePendingClick() {
        if (!this.isBackPressed) {
            if (mClickButton.equalsIgnoreCase("resume")) {
                mClickButton = "";
            } else if (mClickButton.equalsIgnoreCase("SearchVid")) {
                mClickButton = "";
                // CLEAR_TOP reuses an existing SearchActivity below in the stack rather than
                // stacking a new one above it.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("SearchText", strSearch);
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                Gson gson = new Gson();
                intent.putExtra("SearchList", gson.toJson(searchArrayList, type));
                activity.startActivity(intent);
            } else if (clickPosition != -1 && this.clickPosition < this.categoryArrayList.size() && mClickButton.equalsIgnoreCase("VideoCat")) {

                mClickButton = "";
                ModelVideoCat modelVideoCat = this.categoryArrayList.get( this.clickPosition);

                Intent intent = new Intent(activity, VideoListByCatActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("CatID", modelVideoCat.getId());
                intent.putExtra("CatName", modelVideoCat.getName());
                intent.putExtra("SortBy", modelVideoCat.getSortBy());
                Type type = new TypeToken<ArrayList<String>>() {
                }.getType();
                Gson gson = new Gson();
                intent.putExtra("SearchList", gson.toJson(searchArrayList, type));
                // The category list rides along as JSON so the next screen can build its own
                // search dialog and category jumps.
                Bundle args = new Bundle();
                args.putString("CategoryObject", new Gson().toJson(categoryArrayList));
                intent.putExtras(args);
                activity.startActivity(intent);
                // This screen finishes so the new category replaces it rather than stacking on
                // top.
                finish();

            } else if (clickPosition != -1 && clickPosition < items.size() && items.get(clickPosition) instanceof ModelVideoList) {
                ModelVideoList modelVideoList = (ModelVideoList) items.get(clickPosition);
                if (modelVideoList != null) {
                    Intent intent = new Intent(activity, PlayVideoActivityss.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // The whole video model goes to the player as JSON under video_object.
                    intent.putExtra("video_object", new Gson().toJson(modelVideoList));
                    activity.startActivity(intent);
                }
            }
        }else {
            activity.finish();
        }

    }

    private boolean hasPermissions(String... permissions) {
        // Below Android M permissions are granted at install time, so the method returns true; a
        // null activity, a null array or an empty array also give true.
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
     * Volley counterpart of the Retrofit onResponse handler. The status field is read with
     * org.json before the whole body is parsed with Gson, and a JSONException from a missing or
     * non-boolean status is caught with no state changed.
     */
    private void onVideosResponse(String response) {
        try {
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false);
            JSONObject responseObj = new JSONObject(response);
            if (responseObj.getBoolean("status")) {
                Model_Video_List videosResponse = new Gson()
                        .fromJson(response, Model_Video_List.class);

                addItemsWithAds(new ArrayList<>(videosResponse.getData().getVideos()));

                // Calculate page size
                if (pageSize == 0)
                    pageSize = Integer.parseInt(videosResponse.getData().getLimit());

                // check if has more pages
                hasMorePages = videosResponse.getData().getVideos().size() <= pageSize - 1 ? false : true;
                if (videosResponse.getData().getVideos().size() % pageSize != 0)
                    hasMorePages = false;

                // Register loaded videos
                for (ModelVideoList video : videosResponse.getData().getVideos())
                    loadedVideoIds.add(video.getId());

                // Update UI
                setLoading(false);

                // Update media loading state
                isLoadingVideos = false;
                isLoadingMore = false;

                // set sortChanged to false
                if (sortChanged)
                    sortChanged = false;

            } else {

                if (binding.swipeRefresh.isRefreshing())
                    binding.swipeRefresh.setRefreshing(false);
                if (isLoadingMore)
                    isLoadingMore = false;
                else
                    showRetryState(true);
                isLoadingVideos = false;
                setLoading(false);
            }

        } catch (JSONException ex) {
        }
    }

    private void onVideosError(VolleyError error) {
        // Same handling as the Retrofit onFailure: stop the spinners, then clear the load-more
        // flag or show the server-failure card.
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);
        isLoadingVideos = false;
        setLoading(false);

        if (isLoadingMore)
            isLoadingMore = false;
        else
            showRetryState(true);
    }

    private void onBackButtonClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        // Goes through onBackPressed so the interstitial check runs before the screen closes.
        onBackPressed();
    }

    /**
     * Pull-to-refresh reload. Unlike resetList, it neither destroys native ad objects nor reloads
     * statuses.
     */
    private void onRefreshList() {
        resetPaging();
        items.clear();
        loadedVideoIds.clear();
        adapter.notifyDataSetChanged();
        loadVideos(mSortBy, "");
    }

    private void resetList() {
        try {
            // The full-screen spinner is only shown when no load is already marked as running.
            if (!isLoadingVideos)
                setLoading(true);


            for (int i = 0; i < items.size(); i++) {
                // Native ad objects from either network are destroyed before the list that
                // references them is cleared.
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd)
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                else if (items.get(i) instanceof NativeAd)
                    ((NativeAd) items.get(i)).destroy();

            }
            resetPaging();
            items.clear();
            loadedVideoIds.clear();
            adapter.notifyDataSetChanged();
            // Statuses are reloaded so a fresh status card has current contents.
            checkStoragePermissionAndLoad();
            loadVideos(mSortBy, "");
        } catch (Exception e) {

        }

    }

    private void setLoading(boolean loading) {
        // Passing true shows only progressAd; false hides it and progressLoading, the footer
        // spinner used by load-more.
        if (loading) {
            binding.progressAd.setVisibility(View.VISIBLE);
        } else {
            binding.progressAd.setVisibility(View.GONE);
            binding.progressLoading.setVisibility(View.GONE);
        }
    }

    private void sortBy() {
        // Any visible retry card is hidden before the sort request starts.
        if (binding.layoutNoInternet.cvSecond.getVisibility() == View.VISIBLE)
            binding.layoutNoInternet.cvSecond.setVisibility(View.GONE);
        if (binding.toolbarNoInternet.cvSecond.getVisibility() == View.VISIBLE)
            binding.toolbarNoInternet.cvSecond.setVisibility(View.GONE);
        sortChanged = true;

        // Reset list
        if (items.size() > 0) {
            // The list is reset here only when findFirstCompletelyVisibleItemPosition() is not
            // above 0. Otherwise the reset is left to the scroll listener in onCreate, which calls
            // resetList once firstPosition is 0 and sortChanged is still set.
            if (layoutManager.findFirstCompletelyVisibleItemPosition() > 0)
                binding.rvNews.scrollToPosition(0);
            else
                resetList();
        }
    }

    private void onScrollTopClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        // The scroll-to-top button is shown only while the first visible position is above 5.
        binding.rvNews.smoothScrollToPosition(0);
    }

    private void onSortButtonClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        showSortDialog();
    }

    private void bindNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        // The default NativeAdStyle is applied before the ad is set on the template.
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(nativeAd);
    }

    // Load Facebook Interstitial Ad
    private void loadFacebookInterstitial() {
        // When the ad is dismissed, the navigation waiting in mClickButton, clickPosition or
        // isBackPressed is carried out.
        InterstitialAd.InterstitialAdLoadConfigBuilder buildLoadAdConfig = interstitialAd.buildLoadAdConfig();
        // Only the dismiss event is handled; it clears the global flag and runs the waiting
        // navigation.
        buildLoadAdConfig.withAdListener(new AbstractAdListener() {
            @Override
            public void onInterstitialDismissed(Ad ad) {
                super.onInterstitialDismissed(ad);
                AppOpenManager.isInterstitialShowing = false;
                handlePendingClick();

            }
        });


        // Load the ad.
        interstitialAd.loadAd(buildLoadAdConfig.build());

    }


    /**
     * Appends a page and inserts the extra cards when the list reaches exactly 10, 21 or 32 items,
     * checked after each video. From empty with 20 videos and com.whatsapp installed, a status
     * card goes in at index 10 and a quote at 21, giving 22 rows; without it, one quote at index
     * 10 gives 21.
     */
    void addItemsWithAds(List<Object> videos) {
        // The list size before insertion is logged to analytics.
        Bundle bundle1 = new Bundle();
        bundle1.putString("actionCat", "addDataWithNativeAd()");
        bundle1.putInt("arrayList SizeCat", items.size());
        analytics.logEvent("fillAdInRemainPos", bundle1);

        int start = items.size();
        for (Object object : videos) {
            items.add(object);
            if (items.size() == 10 || items.size() == 21 || items.size() == 32) {
                addQuotesItem();
            }
        }
        // One range notification covers both the videos and any cards added from the old end
        // onward.
        adapter.notifyItemRangeInserted(start, items.size() - start);
    }
    public void closeSearch() {
        // Dismisses the search dialog only if one has been opened.
        if (searchDialogFragment != null) {
            searchDialogFragment.dismiss();
        }
    }

    @Override
    public void grantScopeStoragePermission() {
        openWhatsAppStatusFolder();
    }

    @Override
    public void grantStoragePermission() {
        // Request code 1234 is matched in onRequestPermissionsResult.
        ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an accepted folder-picker result is handled; its tree URI is made persistable so
        // access survives restarts, then its string is saved for later status loads.
        if (requestCode == Globals.treeRequestCode && resultCode == Activity.RESULT_OK) {
            Uri treeUri = data.getData();

            // Persist access permissions
            getContentResolver().takePersistableUriPermission(treeUri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                            | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            AppPreferences.setWAUri(this, treeUri.toString());

        }


    }

    @Override
    public void onBackPressed() {
        // The flag is raised first so that handlePendingClick finishes the activity, either
        // immediately or after the interstitial closes.
        isBackPressed = true;
        showInterstitialAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list_by_cat);
        activity = this;
        analytics = FirebaseAnalytics.getInstance(this);
        // The category id, name, sort key and the JSON lists for categories and search terms all
        // come from the launching intent.
        catId = getIntent().getIntExtra("CatID", 0);
        String catName = getIntent().getStringExtra("CatName");
        mSortBy = getIntent().getStringExtra("SortBy");
        Gson gson = new Gson();

        String arrayObject = getIntent().getStringExtra("CategoryObject");
        if (arrayObject != null) {
            Type type = new TypeToken<ArrayList<ModelVideoCat>>() {
            }.getType();
            categoryArrayList.addAll(gson.fromJson(arrayObject, type));
        }

        String stringSearch = getIntent().getStringExtra("SearchList");
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        searchArrayList.addAll(new Gson().fromJson(stringSearch, type));

        binding.ivNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search dialog opens only when there is at least one category to pass it.
                if (categoryArrayList.size() > 0) {
                    Globals.playSound(activity, R.raw.button_tap);
                    searchDialog();
                }
            }
        });

        // set toolbar text
        binding.tvNewsText.setText(catName);
        binding.ivNewsBanner.setOnClickListener(this::onBackButtonClick);
        // Two columns; the lookup gives the full width of both spans to view types 4, 5 and 6 and
        // one span to everything else.
        layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads adapter only at layout time, and adapter is assigned below
                // before the RecyclerView gets it, so it is not null here.
                return adapter.getItemViewType(position) == 4
                        || adapter.getItemViewType(position) == 5
                        || adapter.getItemViewType(position) == 6
                        ? 2 : 1;
            }
        });
        adapter = new HomeAdapter(items, activity, VideoListByCatActivity.this);
        binding.rvNews.setLayoutManager(layoutManager);
        binding.rvNews.setAdapter(adapter);
        binding.rvNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll event toggles the top button, finishes a pending sort reset, and may
                // start a load-more.
                int firstPosition = layoutManager.findFirstVisibleItemPosition();
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                // Hide/show scroll button
                if (firstPosition > 5)
                    binding.fabAdd.show();
                else
                    binding.fabAdd.hide();

                // Reset adapter if sort item is in progress
                if (firstPosition == 0 && sortChanged)
                    resetList();

                // Load more videos
                if (lastPosition > adapter.getItemCount() - 6 && !sortChanged
                        && !isLoadingMore && !isLoadingVideos && hasMorePages) {
                    // The flag is raised before the request so the scroll events that follow do
                    // not send duplicates.
                    isLoadingMore = true;
                    binding.progressLoading.setVisibility(View.VISIBLE);

                    loadVideos(mSortBy, getLoadedIdsParam());
                }
            }
        });
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(this::onRefreshList);
        binding.fabAdd.setOnClickListener(this::onScrollTopClick);
        binding.fabShare.setOnClickListener(this::onSortButtonClick);

        // The ad timer and banner start before the first page request, which is sent with no
        // loaded ids.
        startRefreshTimer();
        loadVideos(mSortBy, "");
        statusReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.example.videomaster.BROADCAST_REMOVE_ADS");
        // The receiver is registered for the remove-ads action and unregistered in onDestroy.
        registerReceiver(statusReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Cancelling the timer first stops the task from loading ads for a destroyed activity.
            if (refreshTimer != null)
                refreshTimer.cancel();
            if (bannerAdView != null)
                bannerAdView.destroy();
            if (interstitialAd != null)
                interstitialAd.destroy();

            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd)
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                else if (items.get(i) instanceof NativeAd)
                    ((NativeAd) items.get(i)).destroy();
            }
        } catch (Exception ignored) {

        }
        // Unregistering sits in its own try block so a failure in the ad cleanup above does not
        // skip it.
        try {
            unregisterReceiver(statusReceiver);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (bannerAdView != null)
            bannerAdView.pause();
        // While paused, the timer task starts no interstitial load.
        isPaused = true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Statuses load only when every required permission has been granted for request code
        // 1234.
        if (requestCode == 1234 && hasPermissions(Globals.getRequiredPermissions())) {
            checkStoragePermissionAndLoad();
        }
    }

    @Override
    public void onRestartClick() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (bannerAdView != null)
            bannerAdView.resume();
        isPaused = false;
        try {
            if (adapter != null) {
                // The row that was tapped is redrawn on return, provided the index is below the
                // item count.
                if (clickPosition < items.size())
                    adapter.notifyItemChanged(clickPosition);
            }
        } catch (Exception ignored) {


        }
        // Permission and statuses are checked again on every resume, which covers a return from
        // the settings or the folder picker.
        checkStoragePermissionAndLoad();
        if (!mClickButton.isEmpty()) {
        }
    }

    @Override
    public void onUpdateClick() {

    }

    public void removeItem(Integer position) {
        try {
            binding.rvNews.post(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (position != -1 && position < items.size()) {
                                    items.get(position);
                                }
                            } catch (Exception e2) {

                            }


                        }
                    });
                }
            });
        } catch (Exception e) {

        }

    }
    public void searchDialog() {
        searchDialogFragment = new SearchDialogFragment();
        Bundle bundle = new Bundle();
        // The categories go to the dialog as JSON under CategoryObject.
        bundle.putString("CategoryObject", new Gson().toJson(categoryArrayList));
        searchDialogFragment.setArguments(bundle);
        searchDialogFragment.show(this.getSupportFragmentManager(), "SearchTemplate");
    }

    public void showInterstitialAd() {
        // Within the ad interval, or with ads removed, the navigation runs at once. With a 30000
        // ms interval and the last ad shown 10000 ms ago, no ad is shown.
        if (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) <= AppPreferences.getAdDuration(activity) || AppPreferences.isRemoveAds(activity)) {
            handlePendingClick();
        } else {

            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // isInterstitialShowing is raised before the ad is shown and cleared again in the ad's
                    // callbacks.
                    AppOpenManager.isInterstitialShowing = true;
                    interstitialAd.show();
                    isAdPending = false;
                    // Storing the show time restarts the interval, and clearing isAdPending lets
                    // the timer task load the next ad once it passes.
                    AppPreferences.setLastDateForAds(activity,System.currentTimeMillis());
                } else {
                    // An ad that is not loaded yet never holds the user back; the navigation runs
                    // immediately.
                    handlePendingClick();
                }
            } else {
                if (googleInterstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    googleInterstitialAd.show(activity);
                    // The field is cleared once shown so the same ad cannot be shown twice; the
                    // navigation then runs from the ad's dismiss or failure callback.
                    googleInterstitialAd = null;
                    isAdPending = false;
                    AppPreferences.setLastDateForAds(activity,System.currentTimeMillis());
                } else {
                    handlePendingClick();
                }
            }
        }
    }
}
