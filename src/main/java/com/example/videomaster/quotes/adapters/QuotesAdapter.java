/*
 * Extends the quote card adapter with a header row. Position 0 is always the header type, whatever
 * element 0 holds, and every other position is bound by the parent as a Quotes card. The header
 * reads all categories from QuotesRepository on each bind and shows them in a horizontal
 * CategoriesAdapter in "small" mode. The parent gets a null fragment, so sharing goes by the
 * activity's type and unliking never removes a card. The native ad comes from quotesFragment, read
 * again on each bind.
 */
package com.example.videomaster.quotes.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.CategoryBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.activity.QuotesMainActivity;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.model.Categories;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.ui.QuotesFragment;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

/**
 * The quotes feed: row 0 is the category strip with "see all" (header_layout_quotes_cat), every
 * other row a quote card. Element 0 of the list only holds the header's place, which is why the
 * feed keeps it on search and reset.
 */
public class QuotesAdapter extends LikedQuotesAdapter {

    private static final int TYPE_HEADER = 0, TYPE_QUOTE = 1;
    final QuotesFragment quotesFragment;

    public QuotesAdapter(ArrayList<Object> items, Activity activity, QuotesFragment quotesFragment) {
        super(items, activity, null);
        this.quotesFragment = quotesFragment;
    }

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final CategoryBinding binding;

        HeaderViewHolder(CategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list has no rows, so there is no header either. Element 0 has to exist for the
        // header to show.
        return position == 0 ? TYPE_HEADER : TYPE_QUOTE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_QUOTE) {
            return super.onCreateViewHolder(parent, viewType);
        }
        CategoryBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.header_layout_quotes_cat, parent, false);
        return new HeaderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row type is decided from the holder class, matching the view type chosen in
        // getItemViewType.
        if (!(holder instanceof HeaderViewHolder)) {
            super.onBindViewHolder(holder, position);
            return;
        }
        CategoryBinding binding = ((HeaderViewHolder) holder).binding;
        // The categories are queried again on every header bind, on the calling thread.
        ArrayList<Categories> categories = new ArrayList<>(new QuotesRepository(activity).getAllCategories());
        binding.rvCat.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        // The host must be a FragmentActivity, because CategoriesAdapter takes one.
        binding.rvCat.setAdapter(new CategoriesAdapter(categories, (FragmentActivity) activity, "small", binding.rvCat));
        binding.tvseell.setOnClickListener(v -> {
            Globals.playSound(activity, R.raw.button_tap);
            // "see all" casts the host, so it works only inside QuotesMainActivity.
            QuotesMainActivity mainActivity = (QuotesMainActivity) activity;
            mainActivity.strClickButton = "seeall";
            mainActivity.showInterstitialAd();
        });
    }

    @Override
    NativeAd getNativeAd() {
        // This is read at each card bind. An ad that loads later shows only once the card at
        // AD_POSITION is bound again.
        return quotesFragment.nativeAd;
    }
}
