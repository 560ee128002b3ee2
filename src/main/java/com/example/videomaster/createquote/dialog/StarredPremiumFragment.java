/*
 * Shows the user's starred premium images in a paged list that can switch between a vertical list
 * and a two-column staggered grid. loadPage joins the starred ids stored in AppPreferences into
 * one comma-separated string and sends it with a page number, through Retrofit on API 21 and up or
 * through Volley below that, then appends each successful page to images and recomputes hasMore.
 * The scroll listener asks for the next page near the end of the list, while swipe-to-refresh and
 * the star broadcast both clear the list and start again from page 1. Network failures go to
 * showRetry, whose buttons reload the current page. The flags isLoadingMore, hasMore, hasLoaded
 * and isRetryShown are shared by all these paths and decide which progress, error or empty view is
 * visible.
 */
package com.example.videomaster.createquote.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.example.videomaster.binding.MainListBinding;
import com.example.videomaster.model.ModelPremiumImageList;
import com.example.videomaster.model.Model_Premium_Image_List;
import com.example.videomaster.adapter2.StarredImagesAdapter;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AppPreferences;
import com.google.gson.Gson;


import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import java.util.HashMap;
import java.util.Map;


import org.json.JSONObject;

/**
 * binding, activity, adapter and both layout managers are assigned in onCreateView, so loadPage,
 * the scroll listener, showRetry and the layout switchers all rely on onCreateView having run
 * first.
 */
public class StarredPremiumFragment extends Fragment {

    MainListBinding binding;
    /**
     * Registered in onCreateView for starAction and unregistered in onDestroy; each broadcast it
     * receives reloads the list from page 1.
     */
    BroadcastReceiver starReceiver;
    SharedPreferences prefs;
    Activity activity;
    LinearLayoutManager linearLayoutManager;
    StaggeredGridLayoutManager staggeredLayoutManager;



    /**
     * Backing list of every loaded page in order; it is handed to the adapter, and new pages are
     * appended to it before the adapter is notified of the inserted range.
     */
    ArrayList<ModelPremiumImageList> images = new ArrayList<>();
    public StarredImagesAdapter adapter;
    /**
     * Index of the last loaded item, reset to 0 on refresh; after a page lands it is images.size()
     * - 1, so 30 items give 29.
     */
    int lastItemIndex = 0;
    /**
     * Current page number, starting at 1; the scroll listener raises it before loading, and
     * retries reload whatever value it holds.
     */
    private int page = 1;
    private int sdkVersion = Build.VERSION.SDK_INT;
    /**
     * True while a next-page request is in flight; it blocks further paging and swipe refreshes,
     * and it tells showRetry to use the inline retry view instead of the full error card.
     */
    boolean isLoadingMore = false;
    /**
     * Only a response that leaves images at a positive multiple of 30 sets this true, so the
     * scroll listener pages only while the server keeps returning full pages.
     */
    boolean hasMore = false;
    /**
     * Stops showRetry from being entered again while a retry view is already up; the retry click
     * handlers clear it.
     */
    boolean isRetryShown = false;
    /**
     * Set once any response has been handled, so setUserVisibleHint starts the first load only
     * once.
     */
    boolean hasLoaded = false;
    boolean refreshRequested = false;

    /**
     * Converts density-independent pixels to pixels using the activity's display metrics; for
     * example 7.5dp at density 2.0 gives 15.0, which callers truncate to 15 with an int cast.
     */
    private float dpToPx(float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    private String starAction = "com.example.videomaster.BROADCAST_STAR";

    /**
     * Plays a short raw sound only when AppPreferences reports sound as on, and releases the
     * player in its completion listener so every tap creates and frees its own MediaPlayer.
     */
    private void playSound(int resId) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, resId);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, resId);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Showing turns on only the main progress bar, while hiding turns off both the main and the
     * load-more bar, so one call with false clears either kind of loading indicator.
     */
    private void setLoading(boolean loading) {
        if (loading) {
            binding.progressBar.setVisibility(View.VISIBLE);
        } else {

            binding.progressBar.setVisibility(View.GONE);
            binding.progressBarMore.setVisibility(View.GONE);
        }
    }

    RecyclerView.OnScrollListener scrollListener ;

    /**
     * Creates the listener that both shows or hides the scroll-to-top button and triggers paging,
     * and attaches it to videoList; onCreateView calls this once.
     */
    private void setupScrollListener() {
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int firstVisibleItem = 0;
                int lastVisibleItem;
                // The manager read here is chosen by adapter.listMode, so that flag has to match
                // the layout manager set on the list, or positions come from a manager that is not
                // attached.
                if (adapter.listMode) {
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    // In list mode the scroll-to-top button appears once the first visible row is
                    // past position 5.
                    if (firstVisibleItem > 5) {
                        binding.fab.show();
                    } else {
                        binding.fab.hide();
                    }
                    // Load the next page once the user is within six items of the end
                    if (hasMore && !isLoadingMore && lastVisibleItem > (adapter.getItemCount() - 6)) {
                        // The page number is raised before the request, so a failed request leaves
                        // it on the new page and a retry asks for that same page again.
                        page += 1;
                        isLoadingMore = true;
                        binding.progressBarMore.setVisibility(View.VISIBLE);
                        loadPage(page);
                    }
                } else {
                    // Passing null lets the staggered manager allocate the arrays; each holds one
                    // position per span, and only the first span's entry is checked here.
                    int[] gridPositions = staggeredLayoutManager.findFirstVisibleItemPositions(null);
                    int[] lastPositions = staggeredLayoutManager.findLastVisibleItemPositions(null);
                    // The grid uses a higher threshold of 10 than the list's 5 before showing the
                    // scroll-to-top button.
                    if (gridPositions[0] > 10) {
                        binding.fab.show();
                    } else {
                        binding.fab.hide();
                    }
                    if (hasMore && !isLoadingMore && lastPositions[0] > (adapter.getItemCount() - 6)) {
                        page += 1;
                        isLoadingMore = true;
                        binding.progressBarMore.setVisibility(View.VISIBLE);
                        loadPage(page);
                    }
                }
            }
        };
        binding.videoList.addOnScrollListener(scrollListener);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && !hasLoaded) {
            binding.includedCard.errorLayout.setVisibility(View.GONE);
            loadPage(page);
        }
    }

    /**
     * Entry point for every fetch: with no connection it goes to showRetry, with no starred ids it
     * shows loadLayout without a request, and otherwise it requests the given page of starred
     * images.
     */
    public void loadPage(int page) {
        if (ConnectionUtils.isConnected(activity)) {
            // An empty or missing starred list shows loadLayout, the view this class uses when
            // there is nothing to list, and no request is sent.
            if (AppPreferences.getStartQuotes(activity) == null || AppPreferences.getStartQuotes(activity).size() <= 0) {
                binding.loadLayout.setVisibility(View.VISIBLE);
                setLoading(false);
            } else {
                String starredImagesIds = "";
                // Builds the id string with commas only between entries, so stored ids 12, 7 and
                // 30 become "12,7,30".
                for (int i = 0; i < AppPreferences.getStartQuotes(activity).size(); i++) {
                    if(i == 0) {
                        starredImagesIds = starredImagesIds + AppPreferences.getStartQuotes(activity).get(i)+"";
                    } else {
                        starredImagesIds = starredImagesIds+","+AppPreferences.getStartQuotes(activity).get(i)+"";
                    }
                }

                // starredImagesIds is reassigned in the loop, so the anonymous Volley request
                // needs this separate copy to capture in getParams.
                String finalStarredImagesIds = starredImagesIds;
                int pageNumber = page;
                // Below API 21 the request goes through Volley instead of Retrofit
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    RetrofitInterfaces retrofitInterfaces = RetrofitClient.getQuotesRetrofit().create(RetrofitInterfaces.class);
                    retrofitInterfaces.getStarredPremiumImages(starredImagesIds, page).enqueue(new Callback<Model_Premium_Image_List>() {
                        @Override
                        public void onFailure(Call<Model_Premium_Image_List> call, Throwable t) {
                            setLoading(false);
                            if (!isRetryShown) {
                                showRetry();
                            }
                        }

                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onResponse(Call<Model_Premium_Image_List> call, retrofit2.Response<Model_Premium_Image_List> response) {
                            // A missing body or a result other than "success", compared without
                            // case, ends loading; on a first load it shows loadLayout, and during
                            // paging it only clears isLoadingMore.
                            if (response.body() == null || !response.body().getResult().equalsIgnoreCase("success")) {
                                // Views are touched only while the host activity is not finishing.
                                if(!activity.isFinishing()) {
                                    if (!isLoadingMore) {
                                        binding.loadLayout.setVisibility(View.VISIBLE);
                                    } else {
                                        isLoadingMore = false;
                                    }
                                    setLoading(false);
                                    hasLoaded = true;
                                }
                            } else {
                                    if(!activity.isFinishing()) {
                                        images.addAll(response.body().getData());
                                        // The start index is the size before the append; for
                                        // example 30 loaded plus 30 new gives size 60, so the
                                        // range starts at 30 with 30 items.
                                        adapter.notifyItemRangeInserted(images.size() - response.body().getData().size(), response.body().getData().size());
                                        lastItemIndex = images.size() - 1;

                                        if (isLoadingMore) {
                                            isLoadingMore = false;
                                        }

                                        hasLoaded = true;
                                        boolean z;
                                        // Worked values: 30 or 60 items keep hasMore true, 25
                                        // fails the modulo check, and 0 is a multiple of 30 but
                                        // fails the size > 19 test.
                                        if (images.size() > 19) {
                                            z = true;
                                        } else {
                                            z = false;
                                        }
                                        hasMore = z;

                                        if (images.size() % 30 != 0) {
                                            hasMore = false;
                                        }

                                        setLoading(false);

                                        // Both branches hide loadLayout, so a successful response
                                        // always hides it, even when images is still empty.
                                        if (images.size() > 0) {
                                            binding.loadLayout.setVisibility(View.GONE);
                                        } else {
                                            binding.loadLayout.setVisibility(View.GONE);
                                        }
                                    }
                                }

                        }
                    });
                } else {
                    // The Volley path sends the same ids and page to this endpoint, appended to
                    // the quotes base URL, as form parameters.
                    String BASE_URL = RetrofitClient.baseUrlQuotes() + "get-starred-premium-image";

                    // method 1 is POST
                    StringRequest jsonRequest = new StringRequest(1, BASE_URL, new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            // Only a JSON body whose result field equals "success" is parsed into
                            // the model; any other result leaves the views and flags as they are.
                            if (response != null) {
                                try {
                                    JSONObject object = new JSONObject(response);
                                    if (object.has("result")) {
                                        if (object.getString("result").equalsIgnoreCase("success")) {
                                            Gson gson = new Gson();
                                            // Gson maps the whole body onto the same model the
                                            // Retrofit path uses, so both paths share the same
                                            // append and hasMore logic that follows.
                                            Model_Premium_Image_List responseModel = gson.fromJson(response, Model_Premium_Image_List.class);
                                            if (responseModel == null   || responseModel.getData() == null) {
                                                   if(!activity.isFinishing()) {
                                                       if (!isLoadingMore) {
                                                           binding.loadLayout.setVisibility(View.VISIBLE);
                                                       } else {
                                                           isLoadingMore = false;
                                                       }
                                                       setLoading(false);
                                                       hasLoaded = true;
                                                   }
                                               } else {
                                                   if(!activity.isFinishing()) {
                                                           images.addAll(responseModel.getData());
                                                           // Same range arithmetic as the Retrofit path: the
                                                           // start index is the list size before this page was
                                                           // appended.
                                                           adapter.notifyItemRangeInserted(images.size() - responseModel.getData().size(), responseModel.getData().size());
                                                           lastItemIndex = images.size() - 1;

                                                           if (isLoadingMore) {
                                                               isLoadingMore = false;
                                                           }

                                                           hasLoaded = true;
                                                           boolean z;
                                                           if (images.size() > 19) {
                                                               z = true;
                                                           } else {
                                                               z = false;
                                                           }
                                                           hasMore = z;

                                                           // Same paging rule as the Retrofit path: hasMore
                                                           // survives only when images.size() is above 19 and a
                                                           // multiple of 30.
                                                           if (images.size() % 30 != 0) {
                                                               hasMore = false;
                                                           }

                                                           setLoading(false);

                                                           if (images.size() > 0) {
                                                               binding.loadLayout.setVisibility(View.GONE);
                                                           } else {
                                                               binding.loadLayout.setVisibility(View.GONE);
                                                           }
                                                       }
                                               }
                                        }
                                    }
                                } catch (Exception e) {
                                    // a malformed response is ignored
                                }
                            }

                       }
                    }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A transport failure clears the progress bars and shows the retry
                            // view unless one is already shown; isLoadingMore is left set, so
                            // showRetry picks the inline variant during paging.
                            setLoading(false);
                            if (!isRetryShown) {
                                showRetry();
                            }
                        }
                    }){

                        @Override
                        protected Response<String> parseNetworkResponse(NetworkResponse response) {
                            // Defers to StringRequest's own parsing, so the body is decoded as
                            // StringRequest normally decodes it.
                            return super.parseNetworkResponse(response);
                        }

                        @Override
                        public Map<String, String> getHeaders() {
                            // Sends no extra headers.
                            Map<String, String> headers = new HashMap<>();
                            return headers;
                        }
                        @Override
                        protected Map<String, String> getParams() {
                            Map<String, String> map = new HashMap<>();
                            // Form fields posted by the Volley request: the comma-separated ids
                            // and the page number as text.
                            map.put("starred_image_ids", finalStarredImagesIds);
                            map.put("page", "" + pageNumber);
                            return map;
                        }
                    };
                    //sending request to volley
                    Volley.newRequestQueue(activity).add(jsonRequest);
                }
            }
        } else {
            // Without a connection no request is made; the progress bars are cleared and the retry
            // view is shown once.
            setLoading(false);
            if (!isRetryShown) {
                showRetry();
            }
        }
    }

    /**
     * Shows loadLayout when the adapter reports no items; it does not start a load.
     */
    public void showEmptyIfNone() {
        if (adapter.getItemCount() == 0) {
            binding.loadLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * This sets only the manager and margins. adapter.listMode is not changed here.
     */
    public void showGridLayout() {
        // Resetting the adapter after changing the manager rebinds the items under the new layout.
        binding.videoList.setLayoutManager(staggeredLayoutManager);
        binding.videoList.setAdapter(adapter);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The grid gets 7.5dp side margins, which showListLayout sets back to 0.
        params.rightMargin = (int) dpToPx(7.5f);
        params.leftMargin = (int) dpToPx(7.5f);
        binding.videoList.setLayoutParams(params);
        binding.videoList.setPadding(0, (int) dpToPx(0), 0, 0);

    }

    public void showListLayout() {
        binding.videoList.setLayoutManager(linearLayoutManager);
        binding.videoList.setAdapter(adapter);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 0;
        params.leftMargin = 0;
        binding.videoList.setLayoutParams(params);
        binding.videoList.setPadding(0, (int) dpToPx(0), 0, 0);
    }

    @SuppressLint("SetTextI18n")
    public void showRetry() {
        // Marks a retry view as shown before choosing which one, so loadPage failures do not call
        // this again until a retry is clicked.
        isRetryShown = true;
        // A failure while paging shows the smaller inline view so loaded items stay visible;
        // otherwise the full error card covers the list.
        if (isLoadingMore) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includedCard.errorLayout.setVisibility(View.VISIBLE);
        }
        // Both click handlers are set each time this runs, whichever view was shown; each one
        // clears isRetryShown and reloads the current page.
        binding.includedCard.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                isRetryShown = false;
                binding.includedCard.errorLayout.setVisibility(View.GONE);
                // The full-card retry uses the main progress bar, while the inline retry below
                // uses the load-more bar.
                setLoading(true);
                loadPage(page);
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                binding.emptyLayout.setVisibility(View.GONE);
                isRetryShown = false;
                binding.progressBarMore.setVisibility(View.VISIBLE);
                loadPage(page);
            }
        });
    }

    @SuppressLint({"HardwareIds"})

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Everything later in this method uses the binding, activity and prefs set here, and the
        // adapter is built around the images list.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_stared_premium, container, false);
        activity = getActivity();
        prefs = activity.getSharedPreferences("MP", Context.MODE_PRIVATE);
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        linearLayoutManager = new LinearLayoutManager(activity);
        adapter = new StarredImagesAdapter(images, activity);

        // The saved layout choice defaults to list; adapter.listMode is set together with the
        // manager so the scroll listener reads positions from the manager in use.
        boolean chk = prefs.getBoolean("isListView", true);
        if (chk) {
            binding.videoList.setLayoutManager(linearLayoutManager);
            adapter.listMode = true;
        }
        else {
            binding.videoList.setLayoutManager(staggeredLayoutManager);
            adapter.listMode = false;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            // Same 7.5dp grid margins that showGridLayout applies.
            params.rightMargin = (int) dpToPx(7.5f);
            params.leftMargin = (int) dpToPx(7.5f);
            binding.videoList.setLayoutParams(params);
            binding.videoList.setPadding(0, (int) dpToPx(0), 0, 0);
        }
        binding.videoList.setAdapter(adapter);

        // Must run after the adapter and layout managers exist, since the listener reads all of
        // them.
        setupScrollListener();
        binding.swipeRefresh.setColorSchemeColors(getResources().getIntArray(R.array.androidcolors));
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

                                                      @Override
                                                      public void onRefresh() {
                                                          // The swipe spinner is hidden at once and the main
                                                          // progress bar is used in its place.
                                                          binding.swipeRefresh.setRefreshing(false);
                                                          // A refresh is ignored while a next page is loading,
                                                          // so an older page cannot be appended after the list
                                                          // is cleared.
                                                          if (!isLoadingMore) {
                                                              setLoading(true);
                                                              lastItemIndex = 0;
                                                              // Clearing hasMore stops the scroll listener from
                                                              // paging until the first page comes back and sets it
                                                              // again.
                                                              hasMore = false;
                                                              images.clear();
                                                              adapter.notifyDataSetChanged();
                                                              page = 1;
                                                              loadPage(page);
                                                          }
                                                      }
                                                  }
        );

        // Unlike swipe-to-refresh, a star broadcast reloads even while a page is loading, and it
        // also hides loadLayout and the error card before fetching page 1.
        starReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                page = 1;
                lastItemIndex = 0;
                setLoading(true);
                images.clear();
                adapter.notifyDataSetChanged();
                binding.loadLayout.setVisibility(View.GONE);
                binding.includedCard.errorLayout.setVisibility(View.GONE);
                loadPage(page);
                refreshRequested = true;
            }
        };
        // Registered against the activity, so onDestroy must unregister from the same activity.
        activity.registerReceiver(starReceiver,new android.content.IntentFilter(starAction));

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                // Scrolls smoothly back to the first item; the scroll listener then hides this
                // button once the top rows are visible.
                binding.videoList.smoothScrollToPosition(0);
            }
        });

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering, such as the receiver not being registered, is caught
        // and ignored so that destruction continues.
        try {
            activity.unregisterReceiver(starReceiver);
        } catch (Exception e) {

        }
    }
}
