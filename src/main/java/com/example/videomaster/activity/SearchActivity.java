/*
 * Runs the video search screen. The launching Intent supplies the first query and a JSON list of
 * suggestion strings; the screen loads matching videos page by page into a two-column grid and
 * filters the suggestions as the user types. Requests go through Retrofit on Lollipop and later,
 * or as a Volley form POST on older devices. Both paths append to the shared items list and update
 * page, pageSize, hasMore and loadingMore, which the scroll listener reads to decide when to ask
 * for the next page. A background timer loads an interstitial once the ad interval has passed, and
 * showInterstitialAd either shows it and waits for dismissal or calls continueAfterAd at once.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.adapter.HomeAdapter;
import com.example.videomaster.adapter.SearchSuggestionAdapter;
import com.example.videomaster.binding.MainBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.model.Model_Search;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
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

import buzo.particle.ly.mbit.video.status.maker.R;
import com.facebook.ads.AbstractAdListener;

/**
 * Implements HomeAdapter.ActionListener; the four listener callbacks further down have empty
 * bodies here.
 */
public class SearchActivity extends AppCompatActivity implements HomeAdapter.ActionListener {

    /**
     * Generated from the activity_search layout; every view this screen touches is reached through
     * it.
     */
    private MainBaseBinding binding;

    private Activity activity;
    private HomeAdapter resultsAdapter;
    /**
     * Backs the results grid. Elements are typed Object because they may be video entries or
     * native ad objects, and resetList and onDestroy destroy any native ads before dropping them.
     */
    private ArrayList<Object> items = new ArrayList<>();
    boolean resultsShown = false;
    /**
     * Index into items that continueAfterAd uses to pick the video to open; onResume also
     * refreshes the cell at this index.
     */
    public int clickPosition = 0;
    public String searchText = "";
    /**
     * Page number sent with each request, starting at 1. The scroll listener increments it before
     * asking for more, and resetList sets it back to 1.
     */
    private int page = 1;
    /**
     * Keeps the in-flight Retrofit call so a new search can cancel the previous one; the cancelled
     * call's onFailure then returns early.
     */
    private Call<Model_Search> searchCall;
    /**
     * True while a next-page request is out. It stops the scroll listener from firing again, and
     * it makes errors show the load-more footer instead of a full-screen state.
     */
    private boolean loadingMore = false;
    /**
     * Set only from a successful response, and true only when the last page came back full.
     */
    private boolean hasMore = false;
    /**
     * Stays 0 until the first successful response, then holds the server's page limit for every
     * later page, including after resetList.
     */
    private int pageSize = 0;

    /**
     * Full suggestion list from the Intent; filterSuggestions builds a filtered copy from it and
     * never changes it.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    private SearchSuggestionAdapter suggestionAdapter;

    /**
     * Set by the timer task when it starts loading an interstitial and cleared when one is shown,
     * so at most one load is started per ad cycle.
     */
    private boolean adPending = false;
    /**
     * Mirrors onPause/onResume so the timer task loads no ads while the screen is hidden.
     */
    private boolean paused = false;
    /**
     * Set by onBackPressed so continueAfterAd finishes the activity instead of opening a video.
     */
    private boolean exitRequested = false;
    /**
     * Two interstitial holders, one per ad network; AppPreferences.getInterAdNetworkFB decides
     * which one is loaded and shown.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd googleInterstitialAd;
    private InterstitialAd interstitialAd;
    private AdView adMobBanner;
    /**
     * When it equals "resume", continueAfterAd clears it and opens no video.
     */
    String pendingAction = "";
    private com.facebook.ads.AdView facebookBanner;
    private Timer adTimer;
    /**
     * Runs every 500 ms on the Timer's own thread, not the UI thread. Example: with a 60000 ms ad
     * duration and the last ad shown at time T, the first tick after T+60000 with no pending load
     * and the screen visible starts a load.
     */
    private TimerTask adCheckTask = new TimerTask() {
        @Override
        public void run() {

            // prepares an interstitial once the ad interval has passed, so it is ready for the next user action
            if (AppPreferences.getAdShow(activity) &&
                    (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) > AppPreferences.getAdDuration(activity)) && !adPending && !paused) {
                // Set before the load starts so the next tick 500 ms later sees a load already
                // under way and skips.
                adPending = true;
                prepareAdAndShow();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);

        activity = this;

        // A null or missing extra is passed on as the query for the first request.
        searchText = getIntent().getStringExtra("SearchText");
        String searchList = getIntent().getStringExtra("SearchList");

        Type listType = new TypeToken<ArrayList<String>>() {
        }.getType();
        // The SearchList extra must be a JSON array of strings; the TypeToken gives Gson the
        // generic list type, which a plain class literal cannot express.
        suggestions.addAll(new Gson().fromJson(searchList, listType));

        binding.ivBack.setOnClickListener(view -> onBackClick(view));

        // Two columns, so each visible row holds two items when computing positions below.
        final GridLayoutManager gridManager = new GridLayoutManager(activity, 2);

        resultsAdapter = new HomeAdapter(items, activity, this);

        binding.rvVideos.setLayoutManager(gridManager);
        binding.rvVideos.setAdapter(resultsAdapter);

        // display or hide scroll button and load the next page near the end of the list
        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int firstVisibleItemPosition = gridManager.findFirstVisibleItemPosition();
                int lastVisibleItemPos = gridManager.findLastVisibleItemPosition();

                // A first visible index above 5 means at least three full rows of two have
                // scrolled off, so the scroll-to-top button appears.
                if (firstVisibleItemPosition > 5)
                    binding.fabScrollTop.show();
                else
                    binding.fabScrollTop.hide();

                // Fires when the last visible index is within the final five items. Example: with
                // 20 items it fires once the last visible index reaches 15. The page is
                // incremented first because searchVideos reads the page field rather than taking
                // it as an argument.
                if (lastVisibleItemPos > resultsAdapter.getItemCount() - 6 && !loadingMore && hasMore) {
                    loadingMore = true;
                    page = page + 1;
                    binding.progressLoadMore.setVisibility(View.VISIBLE);
                    searchVideos(searchText);
                }
            }
        });

        binding.fabScrollTop.setOnClickListener(view -> onScrollToTopClick(view));

        // Sets up the banner and the interstitial timer, or nothing at all if ads are removed.
        startAdTimer();

        // Loads page 1 for the query from the Intent.
        searchVideos(searchText);

        // Creates suggestionAdapter, which filterSuggestions needs, before any query listener can
        // call it.
        setupSearchView();
    }

    /**
     * Shows the no-result panel with the term in bold green. htmlEncode escapes characters such as
     * < and & so the term is shown literally and not parsed as markup.
     */
    private void showNoResults(String searchTerm) {
        binding.llNoResult.setVisibility(View.VISIBLE);

        String data = "<html><body><p>No result found for term <span style=\"color:#00C56A\"><b>" + TextUtils.htmlEncode(searchTerm) + "</b></span> please try again with different search term.</p></body></html>";

        // The flags overload of Html.fromHtml exists only from API 24; older devices use the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            binding.tvNoResult.setText(Html.fromHtml(data, Html.FROM_HTML_MODE_COMPACT));
        else {
            binding.tvNoResult.setText(Html.fromHtml(data));
        }

    }

    /**
     * Case-insensitive substring match, skipping null entries. Example: "LOVE" matches "love
     * status". With no match, both lists are hidden and the no-result text names the typed query,
     * even if the grid already holds results.
     */
    private void filterSuggestions(String query) {

        ArrayList<String> filteredList = new ArrayList<>();
        for (String s : suggestions) {
            if (s != null && s.toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(s);
            }
        }

        if (filteredList.size() > 0) {
            binding.llNoResult.setVisibility(View.GONE);
            binding.rvSuggestions.setVisibility(View.VISIBLE);
            binding.rvVideos.setVisibility(View.VISIBLE);
            suggestionAdapter.updateSuggestions(filteredList, query);
        } else
        {
            binding.rvSuggestions.setVisibility(View.GONE);
            binding.rvVideos.setVisibility(View.GONE);
            showNoResults(query);
        }

    }

    /**
     * Returns the default display height in pixels; loadNativeAd uses it to choose a template.
     */
    private int getScreenHeight() {
        Display display = this.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Requests the current page for searchString and ends in addResults or in one of the empty,
     * error or no-result states. With no network it stops at once: spinners hide and
     * showEmptyState(false) shows the no-internet panel, or the load-more footer while paging.
     */
    private void searchVideos(final String searchString) {

        if (!Globals.isNetworkConnected(activity)) {
            setLoading(false);
            showEmptyState(false);
            return;
        }

        // Retrofit path for API 21 and later; older devices take the Volley branch below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            RetrofitInterfaces service = RetrofitClient.createRetrofit(activity).create(RetrofitInterfaces.class);

            // Cancels the earlier request so a slow, outdated response cannot append results after
            // a new search starts.
            if (searchCall != null)
                searchCall.cancel();

            searchCall = service.search(searchString, page, "buzo", AppPreferences.getCountryName(activity), RetrofitClient.getBearer());

            searchCall.enqueue(new Callback<Model_Search>() {
                @Override
                public void onFailure(final Call<Model_Search> call, final Throwable t) {

                    // A cancelled call means a newer request has replaced it, so it leaves the UI
                    // alone rather than showing an error over the new search.
                    if (call.isCanceled()) {
                        return;
                    }

                    showEmptyState(true);

                    setLoading(false);
                }

                @Override
                public void onResponse(final Call<Model_Search> call, final Response<Model_Search> response) {

                    // A missing body or a false status counts as no results. The message is shown
                    // only for a first-page search; while paging, only the spinners are hidden.
                    if (response.body() != null && response.body().isStatus()) {

                        Globals.logAnalyticsEvent(activity, "searched");

                        addResults(new ArrayList<Object>(response.body().getData()));

                        // The server's limit is a string and is parsed once; every later page
                        // keeps the first value.
                        if (pageSize == 0)
                            pageSize = Integer.parseInt(response.body().getLimit());

                        // Example with pageSize 20: a page of 20 gives 20 > 19 and 20 % 20 == 0,
                        // so hasMore stays true; a page of 13 gives false and paging stops.
                        hasMore = (response.body().getData().size() > pageSize - 1);

                        // If the page was not full, further api calls can stop
                        if (response.body().getData().size() % pageSize != 0)
                            hasMore = false;

                        setLoading(false);
                        loadingMore = false;

                    } else {

                        if (!loadingMore) {
                            showNoResults(searchString);
                        }

                        setLoading(false);
                    }
                }
            });
        } else {

            // Pre-Lollipop path: a form-encoded POST with the same query, page and country values;
            // success and failure go to onSearchResponse and onSearchError.
            StringRequest serverRequest = new StringRequest(Request.Method.POST, RetrofitClient.baseUrlFromJNI() + "/api/zwei/search",
                    response -> onSearchResponse(searchString, response),
                    error -> onSearchError(searchString, error)) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("app_name", "buzo");
                    params.put("string", searchString);
                    // Read when Volley builds the request body, so it carries the page value
                    // current at that moment.
                    params.put("page", "" + page);
                    params.put("county", AppPreferences.getCountryName(activity));
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    // Same bearer value as the Retrofit path, sent as the Authorization header.
                    headers.put("Authorization", RetrofitClient.getBearer());
                    return headers;
                }
            };

            // Each call builds a new Volley request queue for this single request.
            Volley.newRequestQueue(activity).add(serverRequest);
        }

    }

    /**
     * Called directly when no interstitial is shown, or from either network's dismissal callback.
     * On exit it finishes the activity. Otherwise, unless pendingAction is "resume", it serializes
     * the item at clickPosition to JSON and opens PlayVideoActivityss with it; an item that is not
     * a video entry opens nothing.
     */
    final void continueAfterAd() {
        if (!exitRequested) {
            boolean resume = false;
            if (pendingAction.equalsIgnoreCase("resume")) {
                pendingAction = "";
                resume = true;
            }

            if (!resume) {
                ModelVideoList videoData = null;
                if (items.get(clickPosition) != null && items.get(clickPosition) instanceof ModelVideoList) {
                    videoData = (ModelVideoList) items.get(clickPosition);
                }

                if (videoData != null) {
                    Intent intent = new Intent(activity, PlayVideoActivityss.class);
                    // CLEAR_TOP makes an existing player instance in the task come to the front
                    // with the activities above it removed, instead of stacking a second one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("video_object", new Gson().toJson(videoData));
                    activity.startActivity(intent);
                }
            }

        } else {
            activity.finish();
        }
    }

    /**
     * A body that isn't valid JSON hides the spinners and shows the server-error state, or the
     * load-more retry footer while paging.
     */
    private void onSearchResponse(final String searchString, String response) {

        // The status flag is read with org.json first; a missing "status" key throws JSONException
        // and leads to the server-error state. Only a true status triggers the full Gson parse.
        try {
            JSONObject object = new JSONObject(response);

            if (object.getBoolean("status")) {
                Model_Search result = new Gson().fromJson(response, Model_Search.class);

                addResults(new ArrayList<Object>(result.getData()));

                // Same page-size and hasMore rules as the Retrofit path; with a limit of 20, a
                // page of 20 keeps paging and a page of 13 stops it.
                if (pageSize == 0)
                    pageSize = Integer.parseInt(result.getLimit());

                hasMore = (result.getData().size() > pageSize - 1);

                // If the page was not full, further api calls can stop
                if (result.getData().size() % pageSize != 0)
                    hasMore = false;

                setLoading(false);
                loadingMore = false;
            } else {

                if (!loadingMore) {
                    showNoResults(searchString);
                }

                setLoading(false);
            }

        } catch (JSONException e) {
            setLoading(false);
            showEmptyState(true);
        }

    }

    /**
     * Volley network or HTTP failure: spinners hide, and the no-result message appears only for a
     * first-page search. Unlike the Retrofit failure path, no retry panel is shown.
     */
    private void onSearchError(final String searchString, VolleyError error) {
        setLoading(false);

        if (!loadingMore) {
            showNoResults(searchString);
        }

    }

    /**
     * Plays the tap sound, then goes through onBackPressed so the exit can show an interstitial
     * first.
     */
    private void onBackClick(final View view) {

        Globals.playSound(activity, R.raw.button_tap);

        onBackPressed();

    }

    /**
     * Plays the tap sound and animates the grid back to the first item.
     */
    private void onScrollToTopClick(final View view) {

        Globals.playSound(activity, R.raw.button_tap);

        binding.rvVideos.smoothScrollToPosition(0);
    }

    /**
     * Applies a default-built style to the native template, then hands it the loaded ad to render.
     */
    private void bindNativeAd(final com.google.android.gms.ads.nativead.NativeAd input) {

        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder()
                .build();

        binding.nativeAdTemplate.setStyles(styles);
        binding.nativeAdTemplate.setNativeAd(input);

    }

    /**
     * interstitialAd must already be created by prepareAdAndShow. The listener calls
     * continueAfterAd when the user dismisses the ad.
     */
    private void loadInterstitialAd() {

        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd.buildLoadAdConfig();
        loadAdConfig.withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfig.build());

    }

    /**
     * Empties the stored query. Returning false lets SearchView run its default close behaviour.
     */
    private boolean clearSearchText() {
        if (!TextUtils.isEmpty(searchText)) {
            searchText = "";
        }
        return false;
    }

    /**
     * Retry from the no-internet panel: hides it, shows the main spinner and repeats the request
     * for the current text and page.
     */
    private void onRetryClick(final View view) {

        Globals.playSound(activity, R.raw.button_tap);

        binding.layoutNoInternet.llBottom.setVisibility(View.GONE);
        setLoading(true);
        searchVideos(searchText);

    }

    /**
     * Retry from the server-error panel; works the same way as onRetryClick.
     */
    private void onRetryAltClick(final View view) {

        Globals.playSound(activity, R.raw.button_tap);

        binding.layoutServerError.llBottom.setVisibility(View.GONE);
        setLoading(true);
        searchVideos(searchText);

    }

    /**
     * Banner fallback chain: if Facebook is the chosen banner network it is used directly;
     * otherwise a Google medium-rectangle banner is tried, then a Google native ad, then a
     * Facebook banner.
     */
    private void requestSimpleBannerAd() {

        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        } else {

            final AdRequest adRequest = new AdRequest.Builder().build();
            adMobBanner = new AdView(activity);
            adMobBanner.setAdUnitId(AdPrefs.getGlSearchListBanner(activity));
            adMobBanner.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            adMobBanner.loadAd(adRequest);

            adMobBanner.setBackgroundColor(Color.parseColor("#CCCCCC"));
            adMobBanner.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError errorCode) {
                    super.onAdFailedToLoad(errorCode);

                    // On failure the empty container is cleared and hidden, the fallback is
                    // logged, and the native ad is tried next.
                    binding.adMobBannerContainer.removeAllViews();
                    binding.llAdContainer.setVisibility(View.GONE);
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");

                    loadNativeAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();

                    // Removing children first keeps the banner from being added twice if
                    // onAdLoaded fires again; a View that already has a parent cannot be added to
                    // another one.
                    binding.adMobBannerContainer.removeAllViews();
                    binding.adMobBannerContainer.addView(adMobBanner);
                    binding.llAdContainer.setVisibility(View.VISIBLE);
                }
            });
        }

    }

    /**
     * Retry for a failed next page. page was already incremented, so the same page is requested
     * again.
     */
    private void onLoadMoreRetryClick(final View view) {

        Globals.playSound(activity, R.raw.button_tap);

        binding.llLoadMoreError.setVisibility(View.GONE);
        binding.progressLoadMore.setVisibility(View.VISIBLE);

        searchVideos(searchText);

    }

    /**
     * Passing false hides both the main spinner and the load-more spinner; passing true shows only
     * the main one.
     */
    private void setLoading(final boolean loading) {

        if (loading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            binding.progressBar.setVisibility(View.GONE);
            binding.progressLoadMore.setVisibility(View.GONE);
        }

    }

    /**
     * Required by HomeAdapter.ActionListener; this screen does nothing for these four callbacks.
     */
    @Override
    public void onRestartClick() {

    }

    @Override
    public void onUpdateClick() {

    }

    @Override
    public void grantStoragePermission() {

    }

    @Override
    public void grantScopeStoragePermission() {

    }

    /**
     * Does not call super. The activity closes through continueAfterAd, either right away or after
     * the shown interstitial is dismissed.
     */
    @Override
    public void onBackPressed() {
        exitRequested = true;
        showInterstitialAd();
    }

    /**
     * Last step of the banner chain: a 50dp Facebook banner is added to its container before
     * loading and becomes visible only on success.
     */
    private void loadFacebookBanner() {

        facebookBanner = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner1Common(activity), AdSize.BANNER_HEIGHT_50);
        binding.facebookBannerContainer.addView(facebookBanner);
        AdListener listener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error only the outer ad container is hidden; there is no further fallback
                // after this.
                binding.llAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.facebookBannerContainer.setVisibility(View.VISIBLE);
                binding.llAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        };

        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig().withAdListener(listener).build();
        facebookBanner.loadAd(loadAdConfig);
    }

    /**
     * Screens taller than 1280 px get the template with large media; shorter ones get the compact
     * template. If the native ad fails, a Facebook banner is tried.
     */
    private void loadNativeAd() {

        if (getScreenHeight() > 1280)
            binding.nativeAdTemplate.setTemplateType((R.layout.gnt_template_view_100_media));
        else
            binding.nativeAdTemplate.setTemplateType((R.layout.gnt_template_view_70));


        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeSearchList(activity));

        builder.forNativeAd(nativeAd -> bindNativeAd(nativeAd));

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                binding.nativeAdTemplate.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeAdTemplate.setVisibility(View.VISIBLE);
                binding.llAdContainer.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        })
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Only loads an interstitial; showing it is left to showInterstitialAd. It is called from the
     * Timer thread, so the SDK load calls are posted to the UI thread.
     */
    private void prepareAdAndShow() {

        if (AppPreferences.getInterAdNetworkFB(activity)) {
            // A new Facebook interstitial is created for every cycle, replacing any earlier
            // reference.
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbSearchListInter(activity));
            runOnUiThread(() -> loadInterstitialAd());
        } else {

            final AdRequest adRequest = new AdRequest.Builder().build();

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(SearchActivity.this, AdPrefs.getGlSearchLiatInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(final com.google.android.gms.ads.interstitial.InterstitialAd ad) {
                            super.onAdLoaded(ad);
                            // Stored for showInterstitialAd to find. Its dismissal callback clears
                            // the shared app-open flag and resumes the pending action.
                            googleInterstitialAd = ad;
                            googleInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // Cleared here, having been set by showInterstitialAd before
                                    // show, so AppOpenManager can tell when a full-screen ad is
                                    // up.
                                    AppOpenManager.isInterstitialShowing = false;
                                    continueAfterAd();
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
     * Wires the suggestion list and the SearchView: sets its width, text and close-icon colours,
     * the initial query, and the listeners.
     */
    private void setupSearchView() {

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);

        suggestionAdapter = new SearchSuggestionAdapter(suggestions, activity);
        binding.rvSuggestions.setLayoutManager(mLayoutManager);
        binding.rvSuggestions.setAdapter(suggestionAdapter);

        // Setting max width to search view
        int deviceWidth = getResources().getDisplayMetrics().widthPixels;
        // Caps the search field at the screen width minus 56dp.
        binding.searchView.setMaxWidth(deviceWidth - Globals.dpToPx(56.0));

        AutoCompleteTextView searchTextView = binding.searchView.findViewById(R.id.search_src_text);
        // Colouring the internal text view is wrapped in a try, so any failure keeps the default
        // colour.
        try {
            searchTextView.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        } catch (Exception e) {
        }

        ImageView v = binding.searchView.findViewById(R.id.search_close_btn);
        int iconColor = ContextCompat.getColor(activity, R.color.black_light);
        v.setColorFilter(iconColor, PorterDuff.Mode.SRC_ATOP);

        // false sets the text without submitting it, so no second search starts;
        // setIconified(false) opens the field expanded.
        binding.searchView.setQuery(searchText, false);
        binding.searchView.setIconified(false);

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String query) {

                // Each change filters the suggestions; clearing the field hides them.
                if (query.length() > 0) {
                    binding.rvSuggestions.setVisibility(View.VISIBLE);
                    filterSuggestions(query);
                } else
                    binding.rvSuggestions.setVisibility(View.GONE);

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty submit is ignored. A non-empty one becomes the new query, and resetList
                // restarts the search from page 1.
                if (query.length() > 0) {
                    searchText = query;
                    binding.rvSuggestions.setVisibility(View.GONE);
                    binding.llNoResult.setVisibility(View.GONE);
                    binding.rvVideos.setVisibility(View.VISIBLE);
                    resetList();
                }
                return false;
            }

        });

        binding.searchView.setOnCloseListener(() -> clearSearchText());

    }

    /**
     * Does nothing when ads are removed. Otherwise it requests the banner and starts the check
     * task 500 ms from now, repeating every 500 ms.
     */
    private void startAdTimer() {

        if (AppPreferences.isRemoveAds(activity))
            return;

        requestSimpleBannerAd();

        adTimer = new Timer("VideoByCatActivity");
        adTimer.schedule(adCheckTask, 500, 500);

    }

    /**
     * Picks one view to show: the load-more footer while paging, otherwise the no-internet panel
     * (alternate false) or the server-error panel (alternate true). All three retry listeners are
     * set again on every call.
     */
    @SuppressLint("SetTextI18n")
    private void showEmptyState(boolean alternate) {

        View view = null;

        if (loadingMore) {
            view = binding.llLoadMoreError;
        } else if (!alternate) {
            view = binding.layoutNoInternet.llBottom;
        } else {
            view = binding.layoutServerError.llBottom;
        }

        view.setVisibility(View.VISIBLE);

        binding.layoutNoInternet.llTop.setOnClickListener(view1 -> onRetryClick(view1));

        binding.layoutServerError.llTop.setOnClickListener(view12 -> onRetryAltClick(view12));

        binding.tvRetryLoadMore.setOnClickListener(view13 -> onLoadMoreRetryClick(view13));

    }

    /**
     * Appends in order and reports only the new range. Example: 20 items plus 20 new gives an
     * insert notice starting at index 20 for 20 items.
     */
    void addResults(List<Object> webVideos) {

        for (Object webVideo : webVideos) {
            items.add(webVideo);
        }

        resultsAdapter.notifyItemRangeInserted(items.size() - webVideos.size(), webVideos.size());

    }

    /**
     * Puts the stored query into the field without submitting it, drops focus and hides the
     * suggestions.
     */
    public void setSearchText() {
        binding.searchView.setQuery(searchText, false);
        binding.searchView.clearFocus();
        binding.rvSuggestions.setVisibility(View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (adMobBanner != null) {
            adMobBanner.pause();
        }

        // The timer task checks this flag and skips ad loads while the screen is paused.
        paused = true;
    }

    /**
     * Starts a fresh search for searchText. Any native ads in the list are destroyed before the
     * list is cleared, then page goes back to 1. hasMore and pageSize keep their values until the
     * new response arrives.
     */
    public void resetList() {

        try {
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) items.get(i);
                    nativeAd.destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    NativeAd nativeAd = (NativeAd) items.get(i);
                    nativeAd.destroy();
                }
            }

            page = 1;

            items.clear();
            // A full refresh is needed because every row was removed at once.
            resultsAdapter.notifyDataSetChanged();

            setLoading(true);
            searchVideos(searchText);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (adMobBanner != null) {
            adMobBanner.resume();
        }

        paused = false;

        try {
            // Refreshes the cell the user last opened, if that index still exists.
            if (resultsAdapter != null && clickPosition < items.size())
                resultsAdapter.notifyItemChanged(clickPosition);
        } catch (Exception e) {
        }

        if (!pendingAction.isEmpty()) {

        }

    }

    /**
     * Shows an interstitial only if ads are not removed, more than the ad duration has passed
     * since the last one, and the chosen network's ad is loaded. Example: a duration of 60000 ms
     * and a last ad 30 s ago gives no ad. Showing one records the time and returns, so dismissal
     * resumes the flow; otherwise continueAfterAd runs at once.
     */
    public void showInterstitialAd() {

        if (!(AppPreferences.isRemoveAds(activity) ||
                (System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity) <= AppPreferences.getAdDuration(activity)))) {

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
                    // A Google interstitial can be shown only once, so the reference is dropped;
                    // the timer can then load a new one because adPending is cleared.
                    googleInterstitialAd = null;
                    adPending = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    return;
                }
            }
        }

        continueAfterAd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Stops the check task first so no new ad load starts while ads are being destroyed.
        if (adTimer != null) {
            adTimer.cancel();
        }

        try {
            if (adMobBanner != null) {
                adMobBanner.destroy();
            }

            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }

            // Releases native ad objects still held in the result list; any exception here is
            // ignored during teardown.
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) instanceof com.google.android.gms.ads.nativead.NativeAd) {
                    com.google.android.gms.ads.nativead.NativeAd nativeAd = (com.google.android.gms.ads.nativead.NativeAd) items.get(i);
                    nativeAd.destroy();
                } else if (items.get(i) instanceof NativeAd) {
                    NativeAd nativeAd = (NativeAd) items.get(i);
                    nativeAd.destroy();
                }
            }

        } catch (Exception e) {
        }

    }

    /**
     * Hides the suggestion list and leaves the query and results as they are.
     */
    public void closeSearch() {
        binding.rvSuggestions.setVisibility(View.GONE);
    }

    /**
     * Facebook interstitial listener that holds the activity explicitly. On dismissal it clears
     * the shared showing flag and calls continueAfterAd, the same step the Google path takes.
     */
    static class InterstitialDismissListener extends AbstractAdListener {

        final SearchActivity searchActivity;

        InterstitialDismissListener(SearchActivity searchActivity) {
            this.searchActivity = searchActivity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);

            AppOpenManager.isInterstitialShowing = false;
            searchActivity.continueAfterAd();
        }
    }
}
