/*
 * Shows premium images in one of two row layouts, chosen from listMode. Both layouts go into one
 * ImageViewHolder with three ImageView slots. Star and "used" state are read from AppPreferences
 * on every bind, so the adapter keeps no copy of them. A star tap writes to preferences, sets
 * starChanged and asks the premium screen to refresh. An image tap records selectedImageId,
 * downloads the full image through Glide and starts UCrop on the activity, so the crop result
 * returns to that activity.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.QuoteItemBinding;
import com.example.videomaster.binding.ThreeImageBaseBinding;
import com.example.videomaster.createquote.activity.PremiumCategoryActivity;
import com.example.videomaster.model.ModelPremiumImageList;
import com.example.videomaster.utils.AppPreferences;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;

/**
 * Premium (online) images as a list or a two-column grid. The star toggles the image in the
 * starred list; a tap on the image downloads it and starts the crop, whose result the premium
 * screen turns into the quote background.
 */
public class StarredImagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<ModelPremiumImageList> images;
    private final Activity activity;
    /** True for the list rows, false for the grid. */
    public boolean listMode = true;
    /** Id of the image whose crop was started last. */
    public int selectedImageId;
    /** Set once a star is added or removed. */
    public boolean starChanged = false;

    public StarredImagesAdapter(ArrayList<ModelPremiumImageList> images, Activity activity) {
        this.images = images;
        this.activity = activity;
    }

    /** Redraws every row, e.g. after listMode changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item has the same type at a given moment. Flipping listMode and calling refresh
        // changes the type from 0 to 1 (or back), so RecyclerView inflates holders of the other
        // layout instead of reusing the old ones.
        return listMode ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            QuoteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_image_list_quotes, parent, false);
            // In the list layout the three slots are the quote image, its star and its used mark.
            return new ImageViewHolder(binding.getRoot(), binding.ivQuotesList, binding.ivStar, binding.ivUsed);
        }
        ThreeImageBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.row_layout_image_grid, parent, false);
        // The grid layout fills the same slots by order. ivFirst becomes image, ivSecond becomes
        // star and takes the star icon and click, and ivThird becomes used and is shown or hidden
        // by the used check.
        return new ImageViewHolder(binding.getRoot(), binding.ivFirst, binding.ivSecond, binding.ivThird);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        ModelPremiumImageList image = images.get(position);
        Glide.with(activity).load(image.getThumbUrl()).into(holder.image);
        holder.star.setImageResource(isStarred(image.getId()) ? R.drawable.ic_star_fill : R.drawable.ic_star);
        // A null used list counts as nothing used, so the mark is hidden. Otherwise the mark is
        // visible only when the stored list contains this image's id.
        holder.used.setVisibility(AppPreferences.getUsedQuotes(activity) != null
                && AppPreferences.getUsedQuotes(activity).contains(image.getId()) ? View.VISIBLE : View.GONE);
        holder.star.setOnClickListener(v -> {
            // The id comes from the position at click time, so a star tap acts on the image
            // currently in that row.
            int id = images.get(holder.getAdapterPosition()).getId();
            if (isStarred(id)) {
                // Toggles on the stored state. A starred id is removed, any other id is added, and
                // the next bind reads the new list.
                AppPreferences.removeStartQuote(activity, id);
            } else {
                AppPreferences.addStartQuote(activity, id);
            }
            starChanged = true;
            // Only this row is rebound. It calls isStarred again, which flips the icon.
            notifyItemChanged(holder.getAdapterPosition());
            // The premium screen is told to refresh only when it hosts this adapter. Elsewhere the
            // change is recorded only in starChanged.
            if (activity instanceof PremiumCategoryActivity) {
                ((PremiumCategoryActivity) activity).refreshStared();
            }
        });
        holder.image.setOnClickListener(v -> {
            ModelPremiumImageList picked = images.get(holder.getAdapterPosition());
            // Stored before the download starts, so the id is already known when the crop result
            // comes back.
            selectedImageId = picked.getId();
            // Downloads the full-size image URL, not the thumbnail, as a file. The crop starts
            // only once that file is ready.
            Glide.with(activity).asFile().load(picked.getImageUrl()).into(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                    // One cache file per image id: id 42 is cropped into Premium42.jpg, and
                    // cropping the same image again overwrites it.
                    Uri destination = Uri.fromFile(new File(activity.getCacheDir(), "Premium" + picked.getId() + ".jpg"));
                    UCrop.Options options = new UCrop.Options();
                    options.setCompressionQuality(100);
                    // Full JPEG quality, and a crop frame the user can resize to any aspect ratio.
                    options.setFreeStyleCropEnabled(true);
                    // Starting from the activity sends the crop result to that activity's
                    // onActivityResult, not to the adapter.
                    UCrop.of(Uri.fromFile(resource), destination).withOptions(options).start(activity);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        });
    }

    private boolean isStarred(int id) {
        // A null starred list means no image is starred.
        return AppPreferences.getStartQuotes(activity) != null && AppPreferences.getStartQuotes(activity).contains(id);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView star;
        final ImageView used;

        ImageViewHolder(View itemView, ImageView image, ImageView star, ImageView used) {
            super(itemView);
            this.image = image;
            this.star = star;
            this.used = used;
        }
    }
}
