/*
 * Binds a list of status categories to RecyclerView rows, each showing a rounded, Glide-loaded
 * image and a capitalized name drawn in one shared asset font. Rows are inflated from the layout
 * id the caller passes. A tap plays a tap sound when the sound preference is on, then hands the
 * category's id and raw name to the hosting PremiumCategoryActivity. The activity given to the
 * constructor must be that activity type, because the click handler casts it.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.binding.BaseCategoryItemBinding;
import com.example.videomaster.createquote.activity.PremiumCategoryActivity;
import com.example.videomaster.createquote.model.ModelStatusCategory;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private Activity activity;
    private ArrayList<ModelStatusCategory> categories;
    private int layoutId;
    private Typeface typeface;

    public CategoryAdapter(ArrayList<ModelStatusCategory> categories, int layoutId, Activity activity) {
        this.categories = categories;
        this.layoutId = layoutId;
        this.activity = activity;
        // The font is loaded once here and applied in each view holder's constructor, so every row
        // shares one Typeface instead of reading the asset on each bind.
        this.typeface = Typeface.createFromAsset(activity.getApplicationContext().
                getAssets(), "fonts/RundschriftPro.ttf");
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // Images bypass Glide's memory cache but keep both source and transformed copies on disk,
        // with corners rounded to a 10 pixel radius.
        Glide.with(activity)
                .load(categories.get(position).getImageUrl()).skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(10))
                .into(holder.binding.categoryImage);

        holder.binding.categoryName.setText(capitalize(categories.get(position).getName()));

        holder.binding.categoryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens rather than captured at bind time,
                // so the id and name follow the row's current place in the list. The name is
                // passed without the capitalization applied to the label.
                playSound(R.raw.button_tap);
                ((PremiumCategoryActivity) activity).openPremiumImageList(categories.get(holder.getAdapterPosition()).getId(),
                        categories.get(holder.getAdapterPosition()).getName());
            }
        });

    }

    /**
     * Upper-cases only the first character, so "nature" becomes "Nature". The name must be
     * non-empty, since substring(0, 1) throws on an empty string.
     */
    private String capitalize(String stringName) {
        return stringName.substring(0, 1).toUpperCase() + stringName.substring(1);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseCategoryItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent,
                false);

        return new CategoryViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }


    private void playSound(int lnk) {
        // Nothing plays when the sound preference is off. Each call creates its own player, which
        // releases itself in the completion listener. A null result from MediaPlayer.create
        // surfaces as an exception that is caught and printed.
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer player = MediaPlayer.create(activity, lnk);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, lnk);
                }
                player.start();
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        BaseCategoryItemBinding binding;

        CategoryViewHolder(BaseCategoryItemBinding binding) {
            super(binding.getRoot());
            binding.categoryName.setTypeface(typeface);

            this.binding = binding;
        }
    }
}
