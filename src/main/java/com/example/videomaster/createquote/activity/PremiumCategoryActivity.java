/*
 * Shows a three-tab pager of premium image categories, starred images and used images, and opens a
 * dialog that pages through one category's images from the server. Paging state (pageID,
 * lastItemIndex, hasMorePages, isLoadingMore, isDialogOpen) is shared by the scroll listener, the
 * fetch callbacks, the error popup and the dialog's dismiss handler, which resets it. A successful
 * crop records the image id, broadcasts the cropped URI and leaves the screen through the back
 * path. Leaving goes through showInterstitialAd: pendingAction is set to "back", and finish
 * happens either right away or when a shown interstitial is dismissed. A half-second timer
 * preloads interstitials, and a banner chain falls back from an AdMob rectangle to a native ad to
 * a Facebook banner.
 */
package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.model.ModelPremiumImageList;
import com.example.videomaster.model.Model_Premium_Image_List;
import com.example.videomaster.binding.CustomTabBindingBase;
import com.example.videomaster.binding.HomeBinding;
import com.example.videomaster.binding.ProgressListBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.ui.adapter.MainPagerAdapter;
import com.example.videomaster.adapter2.StarredImagesAdapter;
import com.example.videomaster.createquote.dialog.StarredPremiumFragment;
import com.example.videomaster.ui.fragment.UsedPremiumFragment;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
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
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;


import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;


import org.json.JSONObject;

public class PremiumCategoryActivity extends AppCompatActivity {

    HomeBinding binding;
    ProgressListBaseBinding dialogBinding;
    Activity activity;
    SharedPreferences prefs;
    MainPagerAdapter pagerAdapter;
    StarredImagesAdapter listAdapter;
    Dialog dialog;
    RecyclerView.OnScrollListener scrollListener;
    StaggeredGridLayoutManager staggeredLayoutManager;
    public int SDK;
    LinearLayoutManager linearLayoutManager;
    private AdView bannerAdView;
    private NativeAd nativeAd;
    private Timer adTimer;
    /**
     * Loaded AdMob interstitial, or null until the next load succeeds; it is nulled after one show
     * because each such ad can be shown once.
     */
    com.google.android.gms.ads.interstitial.InterstitialAd adMobInterstitial;
    private InterstitialAd facebookInterstitial;
    /**
     * Category whose images the dialog shows; the scroll listener and both retry handlers refetch
     * with it.
     */
    public int catID;
    private com.facebook.ads.AdView facebookBannerView;
    /**
     * Images of the open dialog's category, accumulated across pages; it is handed to the list
     * adapter, and dismissing the dialog clears it.
     */
    ArrayList<ModelPremiumImageList> imageList = new ArrayList<>();
    /**
     * Selected pager tab: 0 categories, 1 starred, 2 used; after a crop it picks which adapter
     * supplies the image id.
     */
    public int tabPos = 0;
    /**
     * Start index passed to the next notifyItemRangeInserted call; set to the last item's index
     * after each page and reset to 0 on dismiss.
     */
    int lastItemIndex = 0;
    /**
     * Next page to request; starts at 1, the scroll listener increments it before each load-more,
     * and dismissing the dialog resets it.
     */
    public int pageID = 1;
    /**
     * isLoadingMore blocks a second load-more while one is in flight and selects the inline retry
     * in showPopup; hasMorePages gates scroll-triggered loads; isDialogOpen lets fetch results be
     * dropped once the dialog is gone.
     */
    boolean isLoadingMore = false, hasMorePages = false, isDialogOpen = false;
    private String starBroadcastAction = "com.example.videomaster.BROADCAST_STAR";
    private String cropBroadcastAction = "com.example.videomaster.BROADCAST_CROP";

    /**
     * isPaused suppresses showing and preloading interstitials while the activity is in the
     * background; isAdShowing stops the timer from starting another preload until an ad has been
     * shown.
     */
    private boolean isPaused = false, isAdShowing = false; 
    /**
     * Set to "back" by both back paths and cleared by finishIfBackRequested just before it
     * finishes.
     */
    String pendingAction = "";

    /**
     * Records the image id as used through AppPreferences; called only after a successful crop.
     */
    private void saveLastImageId(int id) {
        AppPreferences.addUsedQuote(activity, id);
    }

    /**
     * Replaces each tab's default view with an inflated custom one: icons chosen by index 0 to 2,
     * the title from the adapter, and the dark colour only for the current page.
     */
    private void setupCustomTabs(Activity activity, ViewPager viewPager, TabLayout tabLayout) {
        activity.getApplicationContext().getAssets();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            CustomTabBindingBase tabBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.custom_tab_view, null, false);
            if (i == 0)
                tabBinding.icon.setImageResource(R.drawable.ic_edit_quote);
            else if (i == 1)
                tabBinding.icon.setImageResource(R.drawable.ic_rate_us2);
            else if (i == 2)
                tabBinding.icon.setImageResource(R.drawable.ic_used_icon);

            // Only the initial colouring is set here; later highlight changes go through
            // pagerAdapter.onTabSelected and onTabUnselected.
            int colorId;
            if (i == viewPager.getCurrentItem())
                colorId = R.color.lightBlack;
            else
                colorId = R.color.grey;

            tabBinding.title.setTextColor(getResources().getColor(colorId));
            tabBinding.icon.setColorFilter(getResources().getColor(colorId));
            tabBinding.title.setText(viewPager.getAdapter().getPageTitle(i));
            tabLayout.getTabAt(i).setCustomView(tabBinding.getRoot());
        }
    }

    @SuppressLint({"HardwareIds", "SetTextI18n"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window content out of screenshots and off non-secure displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_premium_category);
        // activity must be assigned before initAds, since the ad setup and its preference calls
        // read it.
        activity = this;
        initAds();
        SDK = Build.VERSION.SDK_INT;
        // The "MP" preferences hold the isListView flag that both the dialog and the starred and
        // used tabs read and write.
        prefs = this.getSharedPreferences("MP", MODE_PRIVATE);
        binding.titleText.setText("Online Images");
        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("Categories");
        titles.add("Starred");
        titles.add("Used");
        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps the fragments of all three tabs created while another tab is showing.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Must run after setupWithViewPager, which creates the tabs that getTabAt fills.
        setupCustomTabs(activity, binding.viewPager, binding.tabLayout);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pagerAdapter.onTabSelected(activity, binding.tabLayout, tab.getPosition());
                // The view-mode button applies only to the starred and used tabs.
                binding.ivViewMode.setVisibility(tab.getPosition() == 0 ? View.GONE : View.VISIBLE);
                tabPos = tab.getPosition();
                // The icon shows the mode a tap would switch to: the grid icon while the list is
                // shown, the list icon while the grid is shown.
                if (tab.getPosition() == 1) {
                    if (((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.listMode) {
                        binding.ivViewMode.setImageResource(R.drawable.ic_gridview_black);
                    } else
                        binding.ivViewMode.setImageResource(R.drawable.ic_listview_black);
                } else if (tab.getPosition() == 2) {
                    if (((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.listMode) {
                        binding.ivViewMode.setImageResource(R.drawable.ic_gridview_black);
                    } else
                        binding.ivViewMode.setImageResource(R.drawable.ic_listview_black);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                pagerAdapter.onTabUnselected(activity, binding.tabLayout, tab.getPosition());

            }
        });

        binding.ivViewMode.setOnClickListener(this::onListViewToggleClick);
    }

    /**
     * Back arrow: marks a pending back and runs the interstitial check, which finishes either now
     * or after the ad closes.
     */
    private void onBackButtonClick(View v) {
        playSound(R.raw.button_tap);
        pendingAction = "back";
        showInterstitialAd();

    }

    /**
     * Upper-cases only the first character, so "nature" becomes "Nature"; an empty name throws
     * StringIndexOutOfBoundsException, so catName must be non-empty.
     */
    private String capitalize(String txt) {
        return txt.substring(0, 1).toUpperCase() + txt.substring(1);
    }

    /**
     * Converts dp to pixels using the screen density; at density 2.0, 7.5dp gives 15px and 56dp
     * gives 112px, truncated to int by the callers.
     */
    private float dpToPx(float valueInDp) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Loads one page of a category and appends it to imageList. API 21 and up use Retrofit, while
     * older devices post premium_cat_id and page with Volley. Without a connection, both spinners
     * are hidden and the error popup is shown.
     */
    private void fetchPremiumImages(int catId, int page) {
        if (ConnectionUtils.isConnected(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RetrofitClient.getQuotesRetrofit().create(RetrofitInterfaces.class).getPremiumImages(catId, page).enqueue(new Callback<Model_Premium_Image_List>() {
                    @Override
                    public void onFailure(Call<Model_Premium_Image_List> call, Throwable t) {
                        setLoading(false);

                        showPopup();
                    }

                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onResponse(Call<Model_Premium_Image_List> call, retrofit2.Response<Model_Premium_Image_List> response) {
                        // A missing body or a result other than "success" is handled as a failure.
                        if (response.body() != null && response.body().getResult().equalsIgnoreCase("success")) {
                            // Results that arrive after the dialog was dismissed are dropped,
                            // since dismissal already cleared the list and reset paging.
                            if (isDialogOpen) {
                                imageList.addAll(response.body().getImages());
                                listAdapter.notifyItemRangeInserted(lastItemIndex, imageList.size());
                                lastItemIndex = imageList.size() - 1;
                                if (isLoadingMore)
                                    isLoadingMore = false;
                                // Paging continues only while the total is above 19 and a multiple
                                // of 30. For example, 30 or 60 keeps paging, while 45 or 25 ends
                                // it, because a short page ends the list.
                                hasMorePages = imageList.size() > 19;
                                if (imageList.size() % 30 != 0)
                                    hasMorePages = false;
                                setLoading(false);
                            }
                        } else {
                            setLoading(false);
                            // On a first-page failure the full error layout is shown; on a
                            // load-more failure paging just stops and the loaded items stay.
                            if (!isLoadingMore)
                                showPopup();
                            else {
                                isLoadingMore = false;
                                hasMorePages = false;
                            }
                        }
                    }
                });
            } else {
                String url = RetrofitClient.baseUrlQuotes() + "premium-images";
                // 1 = POST
                StringRequest request = new StringRequest(1, url, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Follows the same success path as the Retrofit callback, but the JSON is
                        // checked for a "result" field before Gson maps the whole body.
                        if (response != null) {
                            try {
                                JSONObject responseJSON = new JSONObject(response);
                                if (responseJSON.has("result")) {
                                    if (responseJSON.getString("result").equalsIgnoreCase("success")) {
                                        Gson gson = new Gson();
                                        Model_Premium_Image_List model_premium_image_list_response = gson.fromJson(response, Model_Premium_Image_List.class);
                                        if (model_premium_image_list_response != null) {
                                            if (model_premium_image_list_response.getImages() != null) {
                                                if (isDialogOpen) {
                                                    imageList.addAll(model_premium_image_list_response.getImages());
                                                    listAdapter.notifyItemRangeInserted(lastItemIndex, imageList.size());
                                                    lastItemIndex = imageList.size() - 1;
                                                    if (isLoadingMore)
                                                        isLoadingMore = false;
                                                    hasMorePages = imageList.size() > 19;
                                                    if (imageList.size() % 30 != 0)
                                                        hasMorePages = false;
                                                    setLoading(false);
                                                }
                                            } else {
                                                setLoading(false);
                                                if (!isLoadingMore)
                                                    showPopup();
                                                else {
                                                    isLoadingMore = false;
                                                    hasMorePages = false;
                                                }
                                            }
                                        } else {
                                            setLoading(false);
                                            if (!isLoadingMore)
                                                showPopup();
                                            else {
                                                isLoadingMore = false;
                                                hasMorePages = false;
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network errors reach the same popup as the Retrofit onFailure path.
                        setLoading(false);
                        showPopup();
                    }
                }) {
                    @Override
                    protected Response<String> parseNetworkResponse(NetworkResponse response) {
                        return super.parseNetworkResponse(response);
                    }

                    @Override
                    public Map<String, String> getHeaders() {
                        HashMap<String, String> headers = new HashMap<String, String>();
                        return headers;
                    }

                    @Override
                    protected Map<String, String> getParams() {
                        // Form fields of the POST body; both ints are sent as decimal strings.
                        HashMap<String, String> params2 = new HashMap<String, String>();
                        params2.put("premium_cat_id", catId + "");
                        params2.put("page", page + "");
                        return params2;
                    }
                };
                // A new request queue is created for each call.
                Volley.newRequestQueue(activity).add(request);
            }

        } else {
            setLoading(false);
            showPopup();
        }
    }

    /**
     * Opens the full-screen list dialog for one category and loads its first page. Each call
     * creates the dialog, both layout managers and a new adapter over imageList, and the saved
     * isListView flag picks list or grid.
     */
    public void openPremiumImageList(int catId, String catName) {
        isDialogOpen = true;
        dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity),R.layout.dialog_premium_list_screen,null,false);
        dialog = new Dialog(activity, R.style.MY_DIALOG_Edit_Quote);
        dialog.setCancelable(true);
        dialog.setContentView(dialogBinding.getRoot());
        if (!isFinishing() && dialog != null) {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }

        dialogBinding.tvTitle.setText(capitalize(catName));
        // Dismissal ends the session: a star change is announced through starBroadcastAction, then
        // the list and paging state are reset so the next category starts at page 1.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listAdapter.starChanged) {
                    Intent intent = new Intent(starBroadcastAction);
                    sendBroadcast(intent);
                }
                isDialogOpen = false;
                imageList.clear();
                listAdapter.refresh();
                pageID = 1;
                lastItemIndex = 0;
                hasMorePages = false;
                isLoadingMore = false;
            }
        });

        // Two vertical spans for grid mode; both managers are kept so the toggle can swap between
        // them.
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager = new LinearLayoutManager(activity);
        listAdapter = new StarredImagesAdapter(imageList, activity);

        // The default of true opens in list mode when no choice has been saved.
        if (prefs.getBoolean("isListView", true)) {
            dialogBinding.rvList.setLayoutManager(linearLayoutManager);
            dialogBinding.ivSecond.setImageResource(R.drawable.ic_gridview_black);
            listAdapter.listMode = true;
        } else {
            dialogBinding.rvList.setLayoutManager(staggeredLayoutManager);
            dialogBinding.ivSecond.setImageResource(R.drawable.ic_listview_black);
            listAdapter.listMode = false;
            // The grid gets 7.5dp side margins, and both modes pad the top by 56dp.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = (int) dpToPx(7.5f);
            layoutParams.leftMargin = (int) dpToPx(7.5f);
            dialogBinding.rvList.setLayoutParams(layoutParams);
            dialogBinding.rvList.setPadding(0, (int) dpToPx(56f), 0, 0);
        }

        dialogBinding.rvList.setAdapter(listAdapter);

        // The listener reads listAdapter and the two layout managers created above.
        setupScrollListener();

        dialogBinding.ivFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                dialog.dismiss();
            }
        });

        dialogBinding.ivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);

                SharedPreferences.Editor editor;
                // Flips the mode, re-attaches the adapter under the other layout manager and saves
                // the choice in the same isListView key the tabs use.
                if (listAdapter.listMode) {
                    listAdapter.listMode = false;
                    listAdapter.refresh();
                    dialogBinding.ivSecond.setImageResource(R.drawable.ic_listview_black);
                    dialogBinding.rvList.setLayoutManager(staggeredLayoutManager);
                    dialogBinding.rvList.setAdapter(listAdapter);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = (int) dpToPx(7.5f);
                    layoutParams.leftMargin = (int) dpToPx(7.5f);
                    dialogBinding.rvList.setLayoutParams(layoutParams);
                    dialogBinding.rvList.setPadding(0, (int) dpToPx(56f), 0, 0);
                    editor = prefs.edit();
                    editor.putBoolean("isListView", false);
                } else {
                    listAdapter.listMode = true;
                    listAdapter.refresh();
                    dialogBinding.ivSecond.setImageResource(R.drawable.ic_gridview_black);
                    dialogBinding.rvList.setLayoutManager(linearLayoutManager);
                    dialogBinding.rvList.setAdapter(listAdapter);
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.rightMargin = 0;
                    layoutParams.leftMargin = 0;
                    dialogBinding.rvList.setLayoutParams(layoutParams);
                    dialogBinding.rvList.setPadding(0, (int) dpToPx(56f), 0, 0);
                    editor = prefs.edit();
                    editor.putBoolean("isListView", true);
                }
                // editor is assigned in both branches, so the choice is always saved.
                editor.apply();
            }
        });

        dialogBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                dialogBinding.rvList.smoothScrollToPosition(0);
            }
        });

        // catID is stored before the fetch so the scroll and retry handlers request the same
        // category.
        catID = catId;
        fetchPremiumImages(catId, pageID);
    }

    /**
     * Adds a listener that shows the scroll-to-top button once the user is past the first rows and
     * starts a load-more near the end.
     */
    private void setupScrollListener() {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (listAdapter.listMode) {
                    int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // In list mode the button appears once the first visible index passes 5.
                    if (firstVisibleItem > 5)
                        dialogBinding.fab.show();
                    else
                        dialogBinding.fab.hide();
                    // A load-more starts when more pages exist, none is in flight and the last
                    // visible index falls within the final five items. For example, with 30 items,
                    // index 25 or above requests page 2.
                    if (hasMorePages && !isLoadingMore && lastVisibleItem > (listAdapter.getItemCount() - 6)) {
                        // pageID is bumped before the request, so a retry after a failed load-more
                        // asks for this new page again.
                        pageID++;
                        isLoadingMore = true;
                        dialogBinding.pbLoadingMore.setVisibility(View.VISIBLE);
                        fetchPremiumImages(catID, pageID);
                    }
                } else {
                    // Staggered grids report one position per span, and only span 0 is checked,
                    // both for the button (index past 10) and for the load-more test.
                    int[] firstVisibleItem = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                    int[] firstCompletelyVisibleItem = staggeredLayoutManager.findLastVisibleItemPositions(null);
                    if (firstVisibleItem[0] > 10)
                        dialogBinding.fab.show();
                    else
                        dialogBinding.fab.hide();
                    if (hasMorePages && !isLoadingMore && firstCompletelyVisibleItem[0] > (listAdapter.getItemCount() - 6)) {
                        pageID++;
                        isLoadingMore = true;
                        dialogBinding.pbLoadingMore.setVisibility(View.VISIBLE);
                        fetchPremiumImages(catID, pageID);
                    }
                }
            }
        };
        dialogBinding.rvList.addOnScrollListener(scrollListener);
    }

    /**
     * Calls showEmptyIfNone on the starred fragment only while tab 1 is selected.
     */
    public void refreshStared() {
        if (tabPos == 1) {
            ((StarredPremiumFragment) pagerAdapter.getFragment(1)).showEmptyIfNone();
        }
    }

    /**
     * When sound is on, plays the clip on a new MediaPlayer for each tap, and the player releases
     * itself on completion. MediaPlayer.create returns null on failure, and the resulting
     * exception is caught and printed.
     */
    private void playSound(int id) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, id);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, id);
                }
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        mediaPlayer.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Toolbar toggle for the starred and used tabs: flips the fragment adapter's listMode,
     * refreshes it, switches the fragment's layout and stores the choice under isListView, which
     * also sets the dialog's starting mode. On the categories tab it returns before apply, so
     * nothing is saved.
     */
    private void onListViewToggleClick(View v) {
        playSound(R.raw.button_tap);
        SharedPreferences.Editor sharedPref = prefs.edit();
        if (binding.tabLayout.getSelectedTabPosition() == 1) {
            if (!((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.listMode) {
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.listMode = true;
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.refresh();
                binding.ivViewMode.setImageResource(R.drawable.ic_gridview_black);
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).showListLayout();
                sharedPref.putBoolean("isListView", true);
            } else {
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.listMode = false;
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.refresh();
                binding.ivViewMode.setImageResource(R.drawable.ic_listview_black);
                ((StarredPremiumFragment) pagerAdapter.getFragment(1)).showGridLayout();
                sharedPref.putBoolean("isListView", false);
            }
        } else if (binding.tabLayout.getSelectedTabPosition() == 2) {
            if (!((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.listMode) {
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.listMode = true;
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.refresh();
                binding.ivViewMode.setImageResource(R.drawable.ic_gridview_black);
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).showListLayout();
                sharedPref.putBoolean("isListView", true);
            } else {
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.listMode = false;
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.refresh();
                binding.ivViewMode.setImageResource(R.drawable.ic_listview_black);
                ((UsedPremiumFragment) pagerAdapter.getFragment(2)).showGridLayout();
                sharedPref.putBoolean("isListView", false);
            }
        } else {
            return;
        }
        sharedPref.apply();
    }

    /**
     * After a successful crop, tabPos picks the adapter holding the image id: the starred or used
     * tab's adapter, or the dialog's adapter otherwise. The id is recorded as used, the URI string
     * is broadcast, the dialog is closed and the screen leaves through onBackPressed, so the
     * interstitial check runs first.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 69 is the uCrop request code
        if (requestCode == 69 && resultCode == RESULT_OK) {

            final Uri resultUri = UCrop.getOutput(data);
            int imageId;
            if (tabPos == 1) {
                imageId = ((StarredPremiumFragment) pagerAdapter.getFragment(1)).adapter.selectedImageId;
            } else if (tabPos == 2) {
                imageId = ((UsedPremiumFragment) pagerAdapter.getFragment(2)).adapter.selectedImageId;
            } else {
                imageId = listAdapter.selectedImageId;
            }
            saveLastImageId(imageId);

            Intent intent = new Intent(cropBroadcastAction);
            intent.putExtra("Image_Uri", resultUri.toString());
            sendBroadcast(intent);

            if (dialog != null)
                dialog.dismiss();

            onBackPressed();
        }
    }

    /**
     * Finishes only when a back is pending, clearing the flag first so that later ad callbacks do
     * nothing.
     */
    final void finishIfBackRequested() {
        if (pendingAction.equalsIgnoreCase("back")) {
            pendingAction = "";
            finish();
        } else if (pendingAction.equalsIgnoreCase("quote")){
        }
    }

    /**
     * Shows an interstitial only when ads are not removed, more than the configured duration has
     * passed since the last one and the activity is not paused; preferences choose the network.
     * When an ad is shown, finishing waits for its dismiss callback, and every other case calls
     * finishIfBackRequested at once.
     */
    public void showInterstitialAd() {
        // Milliseconds since the last shown ad.
        long i = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
        if (!(AppPreferences.isRemoveAds(activity)) && i > AppPreferences.getAdDuration(this) && !isPaused) {
            if (AppPreferences.getInterAdNetworkFB(activity)) {
                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;
                    facebookInterstitial.show();
                    // Clearing isAdShowing lets the timer preload the next ad once the interval
                    // passes again.
                    isAdShowing = false;
                    // The show time restarts the interval checked here and in the timer task.
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                }
                else {
                    finishIfBackRequested();
                }
            }
            else {
                if (adMobInterstitial != null) {
                    AppOpenManager.isInterstitialShowing = true;
                    adMobInterstitial.show(activity);
                    // The used AdMob ad is dropped, and the timer loads a new one.
                    adMobInterstitial = null;
                    isAdShowing = false;
                    AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                } else {
                    finishIfBackRequested();
                }
            }
        }
        else {
            finishIfBackRequested();
        }
    }

    /**
     * Starts the preload timer and the banner chain only when ads are enabled and not removed, so
     * adTimer stays null otherwise.
     */
    private void initAds() {
        if (AppPreferences.getAdShow(activity) && !AppPreferences.isRemoveAds(activity)) {
            adTimer = new Timer("MainActivity");
            // First run after 500 ms, then every 500 ms on the timer's background thread.
            adTimer.schedule(adTimerTask, 500, 500);
            requestSimpleBannerAd();
        }
    }

    /**
     * Banner chain: when the Facebook network is chosen, a Facebook banner loads directly.
     * Otherwise an AdMob medium rectangle loads, falling back to an AdMob native ad and then to a
     * Facebook banner.
     */
    private void requestSimpleBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
        }
        else {
            AdRequest adRequest = new AdRequest.Builder().build();

            bannerAdView = new AdView(activity);
            bannerAdView.setAdUnitId(AdPrefs.getGlPremiumCategoryBanner(activity));
            bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
            bannerAdView.loadAd(adRequest);
            bannerAdView.setBackgroundColor(Color.parseColor("#CCCCCC"));
            bannerAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);
                    // On failure the top slot is emptied and the native-ad fallback is tried.
                    binding.separator.setVisibility(View.GONE);
                    binding.topLinearLayout.removeAllViews();
                    loadAdMobNativeAd();
                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.separator.setVisibility(View.VISIBLE);
                    // Clearing first means a repeated onAdLoaded re-adds the same view instead of
                    // adding it a second time.
                    binding.topLinearLayout.removeAllViews();
                    binding.topLinearLayout.addView(bannerAdView);
                }
            });
        }
    }

    /**
     * Loads an AdMob native ad into templateView, using the larger media template on screens
     * taller than 1280 px. On failure the template is hidden and a Facebook banner is tried.
     */
    private void loadAdMobNativeAd() {

        if (getScreenHeight() > 1280) {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.templateView.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getGlNativeBannerPremiumcategory(activity));
        builder.forNativeAd(ad -> bindNativeAd(ad));

        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.templateView.setVisibility(View.GONE);

                loadFacebookBanner();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.templateView.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Height in pixels of the default display, read from its DisplayMetrics.
     */
    private int getScreenHeight() {
        int height = 0;
        Display mdisp = getWindowManager().getDefaultDisplay();
        DisplayMetrics mdispMetrics = new DisplayMetrics();
        mdisp.getMetrics(mdispMetrics);
        height = mdispMetrics.heightPixels;
        return height;
    }

    /**
     * Keeps the loaded ad in nativeAd and shows it in the template with default styles.
     */
    private void bindNativeAd(NativeAd ad) {

        nativeAd = ad;

        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();

        binding.templateView.setStyles(styles);

        binding.templateView.setNativeAd(nativeAd);
    }

    /**
     * Adds a 50dp-high Facebook banner to the bottom layout before loading. The layout becomes
     * visible only when the ad loads, and an error only hides the separator.
     */
    private void loadFacebookBanner() {
        facebookBannerView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner13QuotesCommon(activity), AdSize.BANNER_HEIGHT_50);
        binding.bottomLinearLayout.addView(facebookBannerView);
        facebookBannerView.loadAd(facebookBannerView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.separator.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.bottomLinearLayout.setVisibility(View.VISIBLE);
                binding.separator.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * Preloads an interstitial for the selected network. It is called from the timer thread, so
     * both loads are posted to the UI thread, while the Facebook ad object itself is created
     * before that post.
     */
    private void loadBackInterstitial() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            facebookInterstitial = new InterstitialAd(activity, AdPrefs.getFbCreateQuoteInter(activity));
            runOnUiThread(() -> loadFacebookInterstitial());
        }
        else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(activity, AdPrefs.getGlCreateQuoteInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // A failed load leaves adMobInterstitial null, so showInterstitialAd
                            // goes straight to finishIfBackRequested.
                            adMobInterstitial = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd) {
                            super.onAdLoaded(interstitialAd);
                            adMobInterstitial = interstitialAd;
                            adMobInterstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    // The global flag is cleared and a pending back is completed
                                    // once the interstitial goes away.
                                    AppOpenManager.isInterstitialShowing = false;
                                    finishIfBackRequested();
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
     * Loads the Facebook ad with InterstitialDismissListener attached, so its dismissal completes
     * a pending back.
     */
    private void loadFacebookInterstitial() {
        InterstitialAd.InterstitialAdLoadConfigBuilder builder = facebookInterstitial
                .buildLoadAdConfig()
                .withAdListener(new InterstitialDismissListener(this));
        facebookInterstitial.loadAd(builder.build());
    }

    /**
     * System back takes the same path as the back arrow without the tap sound; super is not
     * called, so the activity only finishes through finishIfBackRequested.
     */
    @Override
    public void onBackPressed() {
        pendingAction = "back";
        showInterstitialAd();
    }

    /**
     * Shows an error for the failed load: the inline retry strip during a load-more, and the full
     * error layout otherwise. Both retry handlers refetch the current catID and pageID.
     */
    @SuppressLint("SetTextI18n")
    public void showPopup() {
        if (isLoadingMore)
            dialogBinding.llContainer.setVisibility(View.VISIBLE);
        else
            dialogBinding.headerBinding.errorLayout.setVisibility(View.VISIBLE);
        dialogBinding.headerBinding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                dialogBinding.headerBinding.errorLayout.setVisibility(View.GONE);
                setLoading(true);
                fetchPremiumImages(catID, pageID);
            }
        });
        dialogBinding.tvSelection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                dialogBinding.llContainer.setVisibility(View.GONE);
                dialogBinding.pbLoadingMore.setVisibility(View.VISIBLE);
                fetchPremiumImages(catID, pageID);
            }
        });
    }

    /**
     * true shows only the main spinner; false hides both the main spinner and the load-more
     * spinner.
     */
    private void setLoading(boolean isLoading) {
        if (isLoading)
            dialogBinding.pbLoading.setVisibility(View.VISIBLE);
        else {
            dialogBinding.pbLoading.setVisibility(View.GONE);
            dialogBinding.pbLoadingMore.setVisibility(View.GONE);
        }
    }

    /**
     * Preload check run by adTimer: once the ad interval has passed, no preload is pending and the
     * activity is in front, it marks a preload as pending and loads an interstitial.
     */
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                long j = System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity);
                if (j > AppPreferences.getAdDuration(activity) && !isAdShowing && !isPaused) {

                    isAdShowing = true;
                    loadBackInterstitial();
                }
            }
        }
    };

    @Override
    protected void onPause() {
        super.onPause();
        // While paused, the timer skips preloads and showInterstitialAd finishes without an ad.
        isPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onDestroy() {
        // adTimer is null when initAds skipped ads; cancelling it stops the background task once
        // the activity is gone.
        if (adTimer != null) {
            adTimer.cancel();
        }
        super.onDestroy();
    }

}
