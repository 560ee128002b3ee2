/*
 * Shows categories from getPremiumCategories in a two-column grid. onCreateView hands one list to
 * the adapter and then calls loadCategories, which refills that list from the reply and switches
 * between the progress bar and the error layout. The retry button reruns the same load, and
 * onDestroyView clears the binding so replies that arrive later are dropped.
 */
package com.example.videomaster.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter2.CategoryAdapter;
import com.example.videomaster.binding.FabListBinding;
import com.example.videomaster.createquote.model.ModelStatusCategory;
import com.example.videomaster.createquote.model.Model_Status_Category;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * First page of the online images screen: the premium categories from premium-categories, two
 * per row. A tap opens the category's images (CategoryAdapter).
 */
public class PremiumCategoryFragment extends Fragment {
    FabListBinding binding;
    Activity activity;
    /**
     * Only cleared and refilled, never reassigned, so it stays the list the adapter was given.
     */
    final ArrayList<ModelStatusCategory> categories = new ArrayList<>();
    CategoryAdapter adapter;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_premium_category, container, false);
        activity = getActivity();
        adapter = new CategoryAdapter(categories, R.layout.row_layout_premium_category, activity);
        binding.rvItems.setLayoutManager(new GridLayoutManager(activity, 2));
        binding.rvItems.setAdapter(adapter);
        binding.fabAdd.setOnClickListener(v -> binding.rvItems.smoothScrollToPosition(0));
        // Retry repeats the whole load, connectivity check included, so tapping it while offline
        // leaves the error layout showing.
        binding.includeNoInternet.retryButton.setOnClickListener(v -> loadCategories());
        loadCategories();
        return binding.getRoot();
    }

    private void loadCategories() {
        // Offline, no request is sent and the grid keeps whatever it showed before.
        if (!ConnectionUtils.isConnected(activity)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.includeNoInternet.errorLayout.setVisibility(View.VISIBLE);
            return;
        }
        binding.includeNoInternet.errorLayout.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.VISIBLE);
        RetrofitClient.getQuotesRetrofit().create(RetrofitInterfaces.class).getPremiumCategories().enqueue(new Callback<Model_Status_Category>() {
            @Override
            public void onResponse(Call<Model_Status_Category> call, Response<Model_Status_Category> response) {
                // Set to null in onDestroyView, so a reply that lands after the view is gone
                // returns here without touching released views.
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                // Only a body whose result is "success", in any letter case, fills the grid; a
                // null body, which Retrofit gives for an HTTP error, or any other result shows the
                // error layout.
                if (response.body() != null && "success".equalsIgnoreCase(response.body().getResult())) {
                    // Clearing first makes a repeated load replace the categories rather than add
                    // them twice.
                    categories.clear();
                    categories.addAll(response.body().getData());
                    adapter.notifyDataSetChanged();
                } else {
                    binding.includeNoInternet.errorLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<Model_Status_Category> call, Throwable t) {
                if (binding == null) return;
                binding.progressBar.setVisibility(View.GONE);
                binding.includeNoInternet.errorLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
