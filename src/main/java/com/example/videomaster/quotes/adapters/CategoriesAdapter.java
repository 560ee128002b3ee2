/*
 * Shows quote categories as tiles and sends a tap on to the host screen. On
 * QuotesCategoriesActivity or QuotesMainActivity, openCategory writes the category id and name and
 * the action "quotecategory" into the host's fields, then calls the host's showInterstitialAd. Any
 * other host opens QuotesListActivity directly, passing the extras "CatID" and "CatName". The list
 * is the caller's own object, so item count and binding reflect whatever the caller holds.
 */
package com.example.videomaster.quotes.adapters;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.RowLayoutCategoriesQuotesBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.activity.QuotesCategoriesActivity;
import com.example.videomaster.quotes.activity.QuotesListActivity;
import com.example.videomaster.quotes.activity.QuotesMainActivity;
import com.example.videomaster.quotes.model.Categories;

import java.util.ArrayList;

/**
 * Category tiles (row_layout_categories_quotes): the picture "category" + id and the name. mode
 * "big" is the two-column grid of the categories screen; the feed's header strip passes "small".
 * A tap opens the category's quotes through the host screen's interstitial step.
 */
public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.CategoryViewHolder> {

    /**
     * The reference is stored as passed, not copied. If the caller changes this list, it must
     * notify the adapter.
     */
    final ArrayList<Categories> categories;
    final FragmentActivity activity;
    final String mode;
    final RecyclerView recyclerView;

    public CategoriesAdapter(ArrayList<Categories> categories, FragmentActivity activity, String mode, RecyclerView recyclerView) {
        this.categories = categories;
        this.activity = activity;
        this.mode = mode;
        this.recyclerView = recyclerView;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        final RowLayoutCategoriesQuotesBinding binding;

        CategoryViewHolder(RowLayoutCategoriesQuotesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowLayoutCategoriesQuotesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_categories_quotes, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        Categories category = categories.get(position);
        holder.binding.textLabel.setText(category.getName());
        // The picture is looked up by name at runtime: a category with id "5" uses the drawable
        // "category5". getIdentifier returns 0 when no drawable has that name.
        holder.binding.imageView.setImageResource(activity.getResources().getIdentifier("category" + category.getId(), "drawable", activity.getPackageName()));
        // The listener captures the category bound at this position. Rebinding a recycled holder
        // replaces it, so a tap always opens the card's current category.
        holder.binding.getRoot().setOnClickListener(v -> openCategory(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    private void openCategory(Categories category) {
        Globals.playSound(activity, R.raw.button_tap);
        if (activity instanceof QuotesCategoriesActivity) {
            QuotesCategoriesActivity categoriesActivity = (QuotesCategoriesActivity) activity;
            // The host's id, name and action fields are all filled before showInterstitialAd is
            // called. That way they are already set whatever that call goes on to do with them.
            categoriesActivity.CatID = category.getId();
            categoriesActivity.CatName = category.getName();
            categoriesActivity.strClickButton = "quotecategory";
            categoriesActivity.showInterstitialAd();
        } else if (activity instanceof QuotesMainActivity) {
            QuotesMainActivity mainActivity = (QuotesMainActivity) activity;
            mainActivity.CatID = category.getId();
            mainActivity.CatName = category.getName();
            mainActivity.strClickButton = "quotecategory";
            mainActivity.showInterstitialAd();
        } else {
            Intent intent = new Intent(activity, QuotesListActivity.class);
            // If a QuotesListActivity is already in the task, CLEAR_TOP closes the activities
            // above it instead of stacking another one on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("CatID", category.getId());
            intent.putExtra("CatName", category.getName());
            activity.startActivity(intent);
        }
    }
}
