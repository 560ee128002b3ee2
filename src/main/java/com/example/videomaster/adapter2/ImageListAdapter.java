/*
 * Turns a list of drawable resource ids into tappable background thumbnails. Each tap is routed by
 * the id found at click time, not by its position. Three ids act as commands: colour picker,
 * online images and device gallery. Every other id is passed to the activity as a background. The
 * colour branch and the plain-background branch cast the activity to CreateQuoteActivity, while
 * the gallery and premium branches only need an Activity.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ItemSampleBackgroundBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.activity.PremiumCategoryActivity;
import com.example.videomaster.utils.AppOpenManager;

import java.util.ArrayList;

/**
 * The editor's strip of backgrounds: the colour entry opens the colour/gradient picker, the two
 * gallery entries open the online images and the device gallery (request 999, handled by the
 * activity), and every other entry becomes the background at full size.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.ImageViewHolder> {
    private final ArrayList<Integer> drawableIds;
    private final Activity activity;

    public ImageListAdapter(ArrayList<Integer> drawableIds, Activity activity) {
        this.drawableIds = drawableIds;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ImageViewHolder holder, int position) {
        holder.binding.imageView.setImageResource(drawableIds.get(position));
        holder.binding.cardView.setOnClickListener(v -> {
            // The id is taken from the current adapter position at click time, so it still matches
            // the row if the list shifted after binding.
            int id = drawableIds.get(holder.getAdapterPosition());
            // The special ids are checked before the final else, so they never reach
            // setFullSizeSection. A new command drawable must be added above that else.
            if (id == R.drawable.color_back_image) {
                ((CreateQuoteActivity) activity).openGradientPicker();
            } else if (id == R.drawable.premium_gallery) {
                Intent intent = new Intent(activity, PremiumCategoryActivity.class);
                // If a PremiumCategoryActivity already sits in the task, CLEAR_TOP closes whatever
                // is above it and returns to it instead of stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            } else if (id == R.drawable.gallery) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/jpeg", "image/png"});
                // The flag is cleared just before the chooser takes the app to the background, so
                // the return from the chooser happens with shouldShowOnStart off.
                AppOpenManager.shouldShowOnStart = false;
                // The result comes back to the activity's onActivityResult under 999. That
                // handler's check and this number must stay the same.
                activity.startActivityForResult(Intent.createChooser(intent, "Choose from Gallery"), 999);
            } else {
                ((CreateQuoteActivity) activity).setFullSizeSection(id);
            }
        });
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated against the parent but not attached; RecyclerView attaches
        // it.
        ItemSampleBackgroundBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.row_layout_sample_backgound, parent, false);
        return new ImageViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return drawableIds.size();
    }

    class ImageViewHolder extends RecyclerView.ViewHolder {
        ItemSampleBackgroundBinding binding;

        ImageViewHolder(ItemSampleBackgroundBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
