/*
 * Shows the user's liked videos in a two-column grid and runs the ads around that screen.
 * loadFavourites joins the liked IDs from AppPreferences into one comma-separated string. On
 * Lollipop and newer it requests them with Retrofit, and on older devices with a Volley POST. Both
 * paths end in addFavouriteVideos, which orders the results by the liked list and appends them to
 * the adapter's shared items list. The flags isLoadingList, isLoadingMore and resetRequested
 * decide which loads may start and which error panel appears. A Timer preloads interstitials in
 * the background, and back presses and ad dismissals both end in navigateAfterAd, which either
 * finishes the activity or opens the clicked video.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.adapter.HomeAdapter;
import com.example.videomaster.binding.FavouriteVideoListBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.Model_Video_List;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;
import com.facebook.ads.AbstractAdListener;

public class FavouriteVideoListActivity extends AppCompatActivity implements HomeAdapter.ActionListener {
    /**
     * Self-reference assigned in onCreate and used as the Context everywhere. It stays null until
     * then, so nothing that uses it may run before onCreate assigns it.
     */
    Activity activity;
    FavouriteVideoListBinding binding;
    private HomeAdapter adapter;
    /**
     * The Retrofit call in flight, kept so that a new load can cancel the previous one before it
     * enqueues its own.
     */
    private Call<Model_Video_List> videoListCall;
    /**
     * Backing list shared by reference with HomeAdapter. Besides ModelVideoList entries it may
     * hold native ad objects, which resetList and onDestroy destroy before the list is dropped.
     */
    private ArrayList<Object> items = new ArrayList<>();
    /**
     * When true, scrolling back to the first item triggers resetList, and scroll-driven loads are
     * blocked. A successful response clears it.
     */
    private boolean resetRequested = false;
    private boolean isLoadingList = false;
    /**
     * Set by the scroll listener before a paging load. On failure it decides between the small
     * inline retry strip and the full-screen error panel.
     */
    private boolean isLoadingMore = false;
    /**
     * Must be true for the scroll listener to start a paging load.
     */
    private boolean hasMorePages = false;
    /**
     * Index into items of the video to open once an interstitial closes. Every reader checks it
     * against items.size() first.
     */
    public int clickPosition = 0;
    private GridLayoutManager layoutManager;
    /**
     * Set when the timer asks for an interstitial, so later ticks do not ask again. It is cleared
     * only when showInterstitialAd actually shows an ad.
     */
    private boolean isAdPending = false;
    private AdView adMobBannerView;
    private InterstitialAd interstitialAd;
    /**
     * Set by onBackPressed so that navigateAfterAd finishes the activity instead of opening a
     * video.
     */
    private boolean isExiting = false;
    private com.facebook.ads.AdView fbBannerAdView;
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;

    /**
     * Set in onPause and cleared in onResume. The timer task checks it so that no interstitial
     * load starts while the screen is in the background.
     */
    private boolean isPaused = false;// Use for lifecycle checks

    /**
     * Runs adTimerTask on its own background thread. onDestroy cancels it so that no tick touches
     * the activity afterwards.
     */
    private Timer pollTimer;

    /**
     * Created lazily on the first Volley request and reused after that. onDestroy stops it.
     */
    private com.android.volley.RequestQueue requestQueue;

    /**
     * Does nothing when ads are removed. Otherwise it requests the banner once and schedules the
     * interstitial poll: first after 500 ms, then every 500 ms. A TimerTask can be scheduled only
     * once, so this must run a single time per activity, as it does from onCreate.
     */
    private void startAdTimer() {
        if (!AppPreferences.isRemoveAds(activity)) {
            requestSimpleBannerAd();
            pollTimer = new Timer("VideoByCatActivity");
            pollTimer.schedule(adTimerTask, 500, 500);
        }
    }

    /**
     * Runs on the Timer thread, not the UI thread, which is why requestInterstitialAd posts its
     * loads with runOnUiThread. Example: with an ad duration of 60000 ms and the last ad shown 30
     * s ago, nothing happens. At 61 s a request starts, and later ticks skip while isAdPending is
     * set.
     */
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)
                    && (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(activity)
                    && !isAdPending && !isPaused) {
                // The flag is set before the request so that the next tick, 500 ms later, does not
                // start a second load while this one is still running.
                isAdPending = true;
                requestInterstitialAd();
            }
        }
    };

    /**
     * Picks one of three panels. During a paging load the inline retry strip shows, whatever
     * showBottom is. Otherwise false shows the no-internet panel and true shows the server-error
     * panel. All three retry buttons are bound again on each call.
     */
    @SuppressLint("SetTextI18n")
    private void showErrorState(boolean showBottom) {
        View goTo = null;
        if (!isLoadingMore) {
            if (!showBottom) {
                goTo = binding.layoutNoInternet.container;
            } else {
                goTo = binding.layoutServerError.container;
            }
        } else {
            goTo = binding.layoutLoadMoreError;
        }
        goTo.setVisibility(View.VISIBLE);
        binding.layoutNoInternet.btnRetry.setOnClickListener(v -> onTopRetryClick(v));
        binding.layoutServerError.btnRetry.setOnClickListener(v -> onBottomRetryClick(v));
        binding.btnLoadMoreRetry.setOnClickListener(v -> onRetryClick(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activity must be assigned here, before the adapter, the grid and the ad timer are built,
        // because all of them take it as their Context.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_favourite_video_list);
        activity = this;
        binding.toolbar.txtTitle.setText("Favorites");
        binding.toolbar.btnBack.setOnClickListener(v -> onBackClick(v));
        layoutManager = new GridLayoutManager(activity, 2);
        adapter = new HomeAdapter(items, activity, this);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);
        // The scroll-to-top button is hidden while activeFirstItem is 0 to 5 and shown from 6 on.
        // Load-more starts once lastVisibleItemPosition is within 6 of adapter.getItemCount().
        // Example: if getItemCount() returns 40, loading starts past position 34.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Both positions are RecyclerView.NO_POSITION (-1) when no child is laid out. That
                // keeps the FAB hidden and fails the load-more test only while the adapter holds
                // at least 5 items.
                int activeFirstItem = layoutManager.findFirstVisibleItemPosition();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (activeFirstItem > 5) {
                    binding.fabScrollTop.show();
                } else {
                    binding.fabScrollTop.hide();
                }
                // A pending reset waits until the user is back at the very top, so the grid is not
                // cleared under the user's scroll position.
                if (activeFirstItem == 0 && resetRequested) {
                    resetList();
                }
                if (lastVisibleItemPosition > adapter.getItemCount() - 6) {
                    // Each of these flags blocks overlapping requests. isLoadingMore is set before
                    // the call so that the next scroll event cannot start a second page.
                    if (!resetRequested && !isLoadingMore && !isLoadingList && hasMorePages) {
                        isLoadingMore = true;
                        binding.progressLoadMore.setVisibility(View.VISIBLE);
                        loadFavourites();
                    }
                }
            }
        });
        binding.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(activity, R.color.colorPrimary));
        binding.swipeRefresh.setOnRefreshListener(() -> onRefresh());
        binding.fabScrollTop.setOnClickListener(v -> onScrollToTopClick(v));
        binding.btnMenu.setOnClickListener(v -> onMenuClick(v));
        // The ad timer starts independently of the list load. Banner and interstitial requests do
        // not wait for the favourites to arrive.
        startAdTimer();
        loadFavourites();

        // Goes through onBackPressed, so leaving from the empty state also passes through the
        // interstitial check.
        binding.layoutEmpty.btnGoBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Globals.playSound(activity, R.raw.button_tap);
                onBackPressed();
            }
        });

    }

    /**
     * Releases the native ad objects held in items before clearing. NativeAd items are destroyed,
     * and the other native type goes through its own destroy() call. Any exception is printed and the
     * reset stops at that point.
     */
    private void resetList() {
        try {
            // The main spinner is shown only if a full list load has not already shown it.
            if (!isLoadingList)
                setLoading(true);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    ((NativeAd) items.get(i)).destroy();
                }
            }
            // Clears isNavigationPending as part of the reset.
            resetNavigationFlag();
            items.clear();
            // The adapter is told about the cleared list before the reload starts, so it never
            // binds positions from the old contents.
            adapter.notifyDataSetChanged();
            loadFavourites();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every release sits in one try block, so an exception in one step silently skips the steps
     * after it. The timer is cancelled first so that no tick runs during teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (pollTimer != null)
                pollTimer.cancel();
            if (requestQueue != null)
                requestQueue.stop();
            if (fbBannerAdView != null)
                fbBannerAdView.destroy();
            if (adMobBannerView != null)
                adMobBannerView.destroy();
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    ((com.google.android.gms.ads.nativead.NativeAd) items.get(i)).destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    ((NativeAd) items.get(i)).destroy();
                }
            }
            if (interstitialAd != null) {
                interstitialAd.destroy();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The AdMob banner is paused along with the screen, and isPaused stops the timer from
        // requesting interstitials while the screen is hidden.
        if (adMobBannerView != null) {
            adMobBannerView.pause();
        }
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adMobBannerView != null) {
            adMobBannerView.resume();
        }
        isPaused = false;
        try {
            // Redraws the last clicked cell on return. The bounds check covers a list that was
            // cleared or refreshed while the user was away.
            if (adapter != null && clickPosition < items.size()) {
                adapter.notifyItemChanged(clickPosition);
            }
        } catch (Exception e) {
        }
        pendingAction.isEmpty();
    }

    /**
     * Returns the default display's height in pixels. loadAdMobNative uses it only to pick the
     * native ad template.
     */
    private int getScreenHeight() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * When it equals "resume", ignoring case, navigateAfterAd clears it and opens nothing. Any
     * other value lets the clicked video open.
     */
    String pendingAction = "";

    /**
     * Takes one of three branches: no network shows the no-internet panel, an empty or null liked
     * list shows the empty layout, and otherwise the liked IDs are requested. Every ending
     * dismisses the swipe-refresh spinner.
     */
    private void loadFavourites() {
        if (Globals.isNetworkConnected(activity)) {
            if (AppPreferences.getLikedVideos(this) != null && AppPreferences.getLikedVideos(this).size() > 0) {
                // Joins the liked IDs with commas and no trailing comma. For example, [12, 7, 30]
                // becomes "12,7,30".
                String page = "";
                for (int i = 0; i < AppPreferences.getLikedVideos(this).size(); i++) {
                    if (i == 0) {
                        page = page + "" + AppPreferences.getLikedVideos(this).get(i);
                    } else {
                        page = page + "," + AppPreferences.getLikedVideos(this).get(i);
                    }
                }
                // Devices at API 21 and above use the Retrofit interface, and older ones build an
                // equivalent Volley request by hand.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    RetrofitInterfaces apiInterface = RetrofitClient.createRetrofit(activity).create(RetrofitInterfaces.class);
                    // Cancelling the earlier call makes its onFailure see isCanceled() and return
                    // without touching the flags the new call now owns.
                    if (videoListCall != null) {
                        videoListCall.cancel();
                    }
                    videoListCall = apiInterface.getFavoriteTemplates(page, "buzo", AppPreferences.getCountryName(activity), RetrofitClient.getBearer());
                    videoListCall.enqueue(new Callback<Model_Video_List>() {
                        @Override
                        public void onFailure(Call<Model_Video_List> call, Throwable t) {
                            if (!call.isCanceled()) {
                                if (binding.swipeRefresh.isRefreshing())
                                    binding.swipeRefresh.setRefreshing(false);
                                isLoadingList = false;
                                setLoading(false);
                                // A failed paging load only clears its flag, since
                                // setLoading(false) has already hidden the inline spinner. A
                                // failed first load shows the server-error panel instead.
                                if (isLoadingMore) {
                                    isLoadingMore = false;
                                } else {
                                    showErrorState(true);
                                }
                            }
                        }

                        @Override
                        public void onResponse(Call<Model_Video_List> call, Response<Model_Video_List> response) {
                            if (binding.swipeRefresh.isRefreshing())
                                binding.swipeRefresh.setRefreshing(false);
                            // Success needs both a parsed body and a true status. An HTTP error
                            // with no body, or a false status, takes the else branch.
                            if (response.body() != null && response.body().isStatus()) {
                                Model_Video_List videoList = response.body();
                                addFavouriteVideos(videoList.getData().getVideos());
                                setLoading(false);
                                isLoadingList = false;
                                isLoadingMore = false;
                                if (resetRequested) {
                                    resetRequested = false;
                                }
                            } else {
                                if (binding.swipeRefresh.isRefreshing())
                                    binding.swipeRefresh.setRefreshing(false);
                                if (isLoadingMore) {
                                    isLoadingMore = false;
                                } else
                                    showErrorState(true);
                                isLoadingList = false;
                                setLoading(false);
                            }
                        }
                    });
                } else {
                    // An effectively final copy is needed because page is reassigned in the join
                    // loop and so cannot be captured by the anonymous request class.
                    String favouriteIds = page;
                    // Method 1 is Volley's Request.Method.POST, so getParams is sent form-encoded.
                    // It carries the same three values that the Retrofit call passes.
                    StringRequest stringRequest = new StringRequest(1, (RetrofitClient.baseUrlFromJNI() + "/api/zwei/get-favorite-templates"),
                            response -> {
                                onFavouritesResponse(response);
                            },
                            error -> {
                                onFavouritesError(error);
                            }) {

                        @Override
                        public Map<String, String> getHeaders() {
                            HashMap<String, String> headers = new HashMap<String, String>();
                            headers.put("Authorization", RetrofitClient.getBearer());
                            return headers;
                        }

                        @Override
                        protected Map<String, String> getParams() {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("app_name", "buzo");
                            map.put("favorite_template_ids", favouriteIds);
                            map.put("county", AppPreferences.getCountryName(activity));
                            return map;
                        }
                    };
                    if (requestQueue == null)
                        requestQueue = Volley.newRequestQueue(activity);
                    requestQueue.add(stringRequest);
                }
            } else {
                // No liked videos: the empty layout is shown, and no request or error panel is
                // involved.
                if (binding.swipeRefresh.isRefreshing())
                    binding.swipeRefresh.setRefreshing(false);
                setLoading(false);
                binding.layoutEmpty.container.setVisibility(View.VISIBLE);
            }

        } else {
            // No connection: the flags are cleared and showErrorState(false) shows the no-internet
            // panel, or the inline strip during a paging load.
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false);
            setLoading(false);
            isLoadingList = false;
            showErrorState(false);
        }
    }

    private void onBackClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    /**
     * Empties the grid at once and reloads from the first result. The refresh spinner is dismissed
     * by whichever loadFavourites branch finishes.
     */
    private void onRefresh() {
        items.clear();
        adapter.notifyDataSetChanged();
        loadFavourites();
    }

    private void onScrollToTopClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    private void onMenuClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
    }

    /**
     * super is not called. The activity closes only through navigateAfterAd, either right away
     * when no ad shows or after the ad is dismissed.
     */
    @Override
    public void onBackPressed() {
        isExiting = true;
        showInterstitialAd();
    }

    /**
     * An ad shows only when ads are not removed and the cooldown since the last ad has passed. The
     * Facebook path needs a fully loaded ad, and the Google path needs a non-null instance, which
     * is set only on a successful load. After either is shown, the timestamp is saved and
     * isAdPending is cleared so the timer can preload the next one. The dismiss callbacks then
     * call navigateAfterAd.
     */
    public void showInterstitialAd() {
        if (!AppPreferences.isRemoveAds(activity) && ((System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(activity))) {
            if (AppPreferences.getInterAdNetworkFB(activity) && interstitialAd != null && interstitialAd.isAdLoaded()) {
                AppOpenManager.isInterstitialShowing = true;
                interstitialAd.show();
                isAdPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                return;
            }
            if(!AppPreferences.getInterAdNetworkFB(activity) && googleInterstitialAd !=null) {
                AppOpenManager.isInterstitialShowing = true;
                googleInterstitialAd.show(activity);
                // A Google interstitial object is shown only once, so the field is dropped, and
                // the next ad must come from a fresh load by the timer.
                googleInterstitialAd = null;
                isAdPending = false;
                AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                return;
            }
        }
        // Reached when no ad qualifies, so navigation continues at once without an ad.
        navigateAfterAd();
    }

    /**
     * HomeAdapter.ActionListener callbacks that have no effect on this screen.
     */
    @Override
    public void grantStoragePermission() {

    }

    @Override
    public void grantScopeStoragePermission() {

    }

    @Override
    public void onRestartClick() {

    }

    @Override
    public void onUpdateClick() {

    }

    /**
     * Retry for the inline paging error. isLoadingMore was already cleared by the failure, so a
     * second failure here shows the full-screen server-error panel rather than the strip.
     */
    private void onRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.layoutLoadMoreError.setVisibility(View.GONE);
        binding.progressLoadMore.setVisibility(View.VISIBLE);
        loadFavourites();
    }

    /**
     * The preference picks Facebook or AdMob. The AdMob medium rectangle is moved into
     * bannerContainer only once it loads, and a load failure falls back to loadAdMobNative.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {
            com.google.android.gms.ads.AdRequest backAdRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
            adMobBannerView = new AdView(activity);
            adMobBannerView.setAdUnitId(AdPrefs.getGlFavoritesBanner(activity));
            adMobBannerView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adMobBannerView.loadAd(backAdRequest);
            adMobBannerView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The container is emptied and hidden before the native fallback starts. The
                    // native ad's onAdLoaded makes adContainer visible again.
                    binding.bannerContainer.removeAllViews();
                    binding.adContainer.setVisibility(View.GONE);
                    loadAdMobNative();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.bannerContainer.removeAllViews();
                    binding.bannerContainer.addView(adMobBannerView);
                    binding.adContainer.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    private void onTopRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.layoutNoInternet.container.setVisibility(View.GONE);
        setLoading(true);
        loadFavourites();
    }

    /**
     * true shows only the main spinner, and callers show the paging spinner themselves. false
     * hides both spinners.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.progressLoadMore.setVisibility(View.GONE);
        }
    }

    private void onBottomRetryClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        binding.layoutServerError.container.setVisibility(View.GONE);
        setLoading(true);
        loadFavourites();
    }

    /**
     * Creates a new Facebook AdView on each call, adds it to fbBannerContainer at once, and
     * replaces the field. It is both the direct Facebook banner path and the last step of the
     * AdMob banner, then native, fallback chain. The listener only toggles container visibility.
     */
    private void loadFacebookBanner() {
        fbBannerAdView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner2HomeScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.fbBannerContainer.addView(fbBannerAdView);
        AdListener adListener = new AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, com.facebook.ads.AdError adError) {
                binding.adContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                // Banner loaded successfully
                binding.fbBannerContainer.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };

        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = fbBannerAdView.buildLoadAdConfig()
                .withAdListener(adListener)
                .build();
        fbBannerAdView.loadAd(loadAdConfig);

    }

    /**
     * The template depends on screen height in pixels. A 1920 px display gets the media template,
     * while 1280 px or less gets the smaller one. If the native ad also fails, the Facebook banner
     * is tried next.
     */
    private void loadAdMobNative() {
        if (getScreenHeight() > 1280) {
            binding.nativeTemplateView.setTemplateType((R.layout.gnt_template_view_100_media));
        } else {
            binding.nativeTemplateView.setTemplateType((R.layout.gnt_template_view_70));
        }
        com.google.android.gms.ads.AdLoader.Builder adLoader = new com.google.android.gms.ads.AdLoader.Builder(activity, AdPrefs.getNativeFavoritesBottom(activity));
        adLoader.forNativeAd(nativeAd -> {
            bindNativeAd(nativeAd);
        });
        adLoader.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.nativeTemplateView.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplateView.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        });
        com.google.android.gms.ads.AdLoader adLoaders = adLoader.build();
        adLoaders.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());
    }

    /**
     * Applies the default style set to the template view and then hands it the loaded ad.
     */
    private void bindNativeAd(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplateView.setStyles(styles);
        binding.nativeTemplateView.setNativeAd(nativeAd);
    }

    /**
     * Only resetList calls this, just before the list is cleared.
     */
    private void resetNavigationFlag() {
        isNavigationPending = false;
    }

    /**
     * Defers to the RecyclerView's message queue and then to the UI thread. Indexes of -1 or at
     * least items.size() are ignored, and a null entry at the position is logged.
     */
    public void removeItem(Integer removePosition) {
        try {
            binding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (removePosition != -1 && removePosition < items.size()) {
                                if (items.get(removePosition) == null) {
                                    Log.e("removeItem", "remove");
                                }
                            }
                        }
                    });
                }
            });
        } catch (Exception e) {

        }
    }

    /**
     * Orders the results by the liked list: each liked ID takes the first video with a matching
     * ID, and IDs with no match are skipped. The list is then reversed. Example: liked [12, 7, 30]
     * with a response holding 30 and 12 gives [12, 30], then [30, 12]. An exception, such as a
     * null liked list, keeps whatever matched so far.
     */
    private void addFavouriteVideos(List<ModelVideoList> arrayList) {
        List<ModelVideoList> listFav = new ArrayList<>();
        List<Integer> fav = AppPreferences.getLikedVideos(this);
        try {
            for (int i = 0; i < fav.size(); i++) {
                for (int j = 0; j < arrayList.size(); j++) {
                    if (arrayList.get(j).getId() == fav.get(i)) {
                        listFav.add(arrayList.get(j));
                        break;
                    }
                }
            }
        } catch (Exception e) {

        }
        Collections.reverse(listFav);
        appendItems(new ArrayList<Object>(listFav));
    }

    /**
     * Notifies the range that starts at the old size. Example: 4 existing items plus 3 new ones
     * gives size 7, so 3 insertions are reported from index 4. An empty argument reports a
     * zero-length range.
     */
    void appendItems(List<Object> arrayList) {
        for (Object item : arrayList) {
            items.add(item);
        }
        adapter.notifyItemRangeInserted(items.size() - arrayList.size(), arrayList.size());
    }

    /**
     * Cleared by resetNavigationFlag during a list reset.
     */
    boolean isNavigationPending = false;

    /**
     * Needs interstitialAd to be constructed already, which requestInterstitialAd does first. The
     * listener keeps a reference to this activity so that a dismissal reaches navigateAfterAd.
     */
    private void loadFacebookInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig()
                .withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfig.build());
    }

    /**
     * Called from the Timer thread, so both branches start their load on the UI thread. The
     * Facebook branch builds a new instance on each call. The Google branch keeps the loaded ad on
     * success and stores null on failure.
     */
    private void requestInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbFavoritesInter(activity));
            runOnUiThread(() -> {
                loadFacebookInterstitial();
            });
        } else {
            com.google.android.gms.ads.AdRequest adRequest2 = new com.google.android.gms.ads.AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(FavouriteVideoListActivity.this, AdPrefs.getGlFavoritesInter(activity), adRequest2, new com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            googleInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            googleInterstitialAd = ad;
                            // When the ad is closed, the app-wide showing flag is cleared and the
                            // pending navigation continues, either finishing the activity or
                            // opening the clicked video.
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    navigateAfterAd();
                                }
                            });
                        }
                    });
                }
            });
        }
    }


    /**
     * Exiting finishes the activity. A "resume" action is cleared and nothing opens. Otherwise,
     * for example, with clickPosition 3 and ten videos, items[3] is serialized with Gson into the
     * "video_object" extra and opened with CLEAR_TOP. Non-video entries and out-of-range positions
     * open nothing.
     */
    final void navigateAfterAd() {
        if (!isExiting) {
            if (pendingAction.equalsIgnoreCase("resume")) {
                pendingAction = "";
            } else {
                if (clickPosition < items.size()) {
                    if (items.get(clickPosition) instanceof ModelVideoList) {
                        ModelVideoList video = (ModelVideoList) items.get(clickPosition);
                        if (video != null) {
                            Intent mainIntent = new Intent(activity, PlayVideoActivityss.class);
                            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            mainIntent.putExtra("video_object", new Gson().toJson(video));
                            activity.startActivity(mainIntent);
                        }
                    }
                }
            }
        } else {
            activity.finish();
        }

    }

    /**
     * The Volley counterpart of the Retrofit onResponse. The status flag is read with org.json
     * before the full Gson parse, so a false status never reaches Gson.
     */
    private void onFavouritesResponse(String response) {
        try {
            if (binding.swipeRefresh.isRefreshing())
                binding.swipeRefresh.setRefreshing(false);
            // A malformed body or missing "status" throws JSONException, which is handled like a
            // request error.
            JSONObject jsonObject = new JSONObject(response);
            Boolean success = jsonObject.getBoolean("status");
            if (success) {
                Model_Video_List videoList = new Gson().fromJson(response, Model_Video_List.class);
                addFavouriteVideos(videoList.getData().getVideos());
                setLoading(false);
                isLoadingList = false;
                isLoadingMore = false;
                if (resetRequested) {
                    resetRequested = false;
                }
            } else {
                if (binding.swipeRefresh.isRefreshing())
                    binding.swipeRefresh.setRefreshing(false);
                if (isLoadingMore) {
                    isLoadingMore = false;
                } else {
                    showErrorState(true);
                }
                isLoadingList = false;
                setLoading(false);
            }
        } catch (JSONException e) {
            onFavouritesError(null);
        }
    }

    /**
     * Mirrors the Retrofit onFailure, but without a cancellation check. The error argument is not
     * read, which is why onFavouritesResponse can pass null after a parse failure.
     */
    private void onFavouritesError(VolleyError error) {
        if (binding.swipeRefresh.isRefreshing())
            binding.swipeRefresh.setRefreshing(false);
        isLoadingList = false;
        setLoading(false);
        if (isLoadingMore) {
            isLoadingMore = false;
        } else {
            showErrorState(true);
        }
    }

    /**
     * A static nested listener with an explicit activity reference. It reacts only to dismissal,
     * clearing the app-wide showing flag and then continuing navigation.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final FavouriteVideoListActivity activity;

        InterstitialDismissListener(FavouriteVideoListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            // Interstitial ad dismissed.
            AppOpenManager.isInterstitialShowing = false;
            activity.navigateAfterAd();
        }
    }
}
