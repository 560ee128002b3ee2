/*
 * Lists images whose ids are stored locally, fetched page by page with getUsedPremiumImages, in
 * one RecyclerView that shows either a vertical list or a two-column staggered grid. The page
 * counter and the hasMore and isLoadingMore flags are shared: the scroll listener raises the page
 * near the end of the list, the reply callback appends rows and decides whether another page can
 * follow, and pull-to-refresh empties the list and starts again at page 1. onDestroyView nulls
 * binding, and both callbacks return early when it is null.
 */
package com.example.videomaster.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter2.StarredImagesAdapter;
import com.example.videomaster.binding.StaredBaseBinding;
import com.example.videomaster.model.ModelPremiumImageList;
import com.example.videomaster.model.Model_Premium_Image_List;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Third page of the online images screen: the images already used as backgrounds
 * (get-used-premium-image with the ids kept in AppPreferences), 30 a page, as a list or a grid.
 */
public class UsedPremiumFragment extends Fragment {
    StaredBaseBinding binding;
    Activity activity;
    final ArrayList<ModelPremiumImageList> images = new ArrayList<>();
    public StarredImagesAdapter adapter;
    LinearLayoutManager linearLayoutManager;
    StaggeredGridLayoutManager staggeredLayoutManager;
    private int page = 1;
    private boolean isLoadingMore = false, hasMore = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_used_premium, container, false);
        activity = getActivity();
        linearLayoutManager = new LinearLayoutManager(activity);
        staggeredLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        adapter = new StarredImagesAdapter(images, activity);
        // The layout is read from the "MP" preferences under "isListView", list by default, and
        // adapter.listMode also tells the scroll listener which layout manager to ask for
        // positions.
        adapter.listMode = activity.getSharedPreferences("MP", Context.MODE_PRIVATE).getBoolean("isListView", true);
        if (adapter.listMode) {
            showListLayout();
        } else {
            showGridLayout();
        }
        binding.rvStaredPremium.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The grid returns one last-visible position per column (null lets it allocate the
                // array); only the first column's is used.
                int last = adapter.listMode ? linearLayoutManager.findLastVisibleItemPosition()
                        : staggeredLayoutManager.findLastVisibleItemPositions(null)[0];
                // Loading begins once the last visible position passes itemCount - 6: with 30
                // rows, reaching position 25 requests page 2. isLoadingMore stops repeat requests,
                // as onScrolled fires for every scroll step while one is still out.
                if (hasMore && !isLoadingMore && last > adapter.getItemCount() - 6) {
                    page++;
                    isLoadingMore = true;
                    binding.pbLoadMore.setVisibility(View.VISIBLE);
                    loadPage(page);
                }
            }
        });
        binding.swipeStarred.setOnRefreshListener(() -> {
            binding.swipeStarred.setRefreshing(false);
            // The pull spinner is hidden at once; a refresh during a load-more is otherwise
            // ignored.
            if (!isLoadingMore) {
                images.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadPage(page);
            }
        });
        binding.fab.setOnClickListener(v -> binding.rvStaredPremium.smoothScrollToPosition(0));
        // Uses the current page field, so after a failed load-more the same page is asked for
        // again rather than skipped.
        binding.layoutTryAgain.retryButton.setOnClickListener(v -> {
            binding.layoutTryAgain.errorLayout.setVisibility(View.GONE);
            loadPage(page);
        });
        loadPage(page);
        return binding.getRoot();
    }

    private void loadPage(int page) {
        // With no stored ids nothing is requested and the empty message shows instead.
        ArrayList<Integer> usedIds = AppPreferences.getUsedQuotes(activity);
        if (usedIds == null || usedIds.isEmpty()) {
            binding.pbLoading.setVisibility(View.GONE);
            binding.llNoStared.setVisibility(View.VISIBLE);
            return;
        }
        if (!ConnectionUtils.isConnected(activity)) {
            binding.pbLoading.setVisibility(View.GONE);
            binding.layoutTryAgain.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        StringBuilder ids = new StringBuilder();
        // Joins the ids with commas and no spaces: [12, 7, 30] becomes "12,7,30", sent in full
        // with every page number.
        for (int i = 0; i < usedIds.size(); i++) {
            ids.append(i == 0 ? "" : ",").append(usedIds.get(i));
        }
        binding.llNoStared.setVisibility(View.GONE);
        RetrofitClient.getQuotesRetrofit().create(RetrofitInterfaces.class).getUsedPremiumImages(ids.toString(), page).enqueue(new Callback<Model_Premium_Image_List>() {
            @Override
            public void onResponse(Call<Model_Premium_Image_List> call, Response<Model_Premium_Image_List> response) {
                if (binding == null) return;
                binding.pbLoading.setVisibility(View.GONE);
                binding.pbLoadMore.setVisibility(View.GONE);
                // Reset on success and on failure so the scroll listener can ask again.
                isLoadingMore = false;
                if (response.body() != null && "success".equalsIgnoreCase(response.body().getResult())) {
                    // Rows are appended after the old size and only the new range is announced, so
                    // earlier rows stay put; after a refresh start is 0.
                    int start = images.size();
                    images.addAll(response.body().getData());
                    adapter.notifyItemRangeInserted(start, images.size() - start);
                    // Pages hold 30 images, so a shorter page is the last one.
                    hasMore = images.size() > 19 && images.size() % 30 == 0;
                } else {
                    // Any reply that is not a success stops load-more until a later successful
                    // reply sets hasMore again; by the rule above, a total of 30 or 60 allows
                    // more, while 45 or 0 does not.
                    hasMore = false;
                }
                // The empty message also shows after a successful reply that brought no rows, if
                // nothing was loaded before.
                binding.llNoStared.setVisibility(images.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(Call<Model_Premium_Image_List> call, Throwable t) {
                if (binding == null) return;
                binding.pbLoading.setVisibility(View.GONE);
                binding.pbLoadMore.setVisibility(View.GONE);
                isLoadingMore = false;
                binding.layoutTryAgain.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Truncates to whole pixels: 7.5 dp is 15 px at density 2.0 and 11 px (from 11.25) at density
     * 1.5.
     */
    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, activity.getResources().getDisplayMetrics());
    }

    public void showListLayout() {
        binding.rvStaredPremium.setLayoutManager(linearLayoutManager);
        binding.rvStaredPremium.setAdapter(adapter);
        // Fresh params without margins, so switching back from the grid drops its 7.5 dp side
        // margins.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        binding.rvStaredPremium.setLayoutParams(params);
    }

    public void showGridLayout() {
        binding.rvStaredPremium.setLayoutManager(staggeredLayoutManager);
        binding.rvStaredPremium.setAdapter(adapter);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = dpToPx(7.5f);
        params.leftMargin = dpToPx(7.5f);
        binding.rvStaredPremium.setLayoutParams(params);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
