/*
 * Shows the category names as tappable chips. A tap plays the tap sound, stores the tapped
 * position and a "VideoCat" action on the host, then calls the host's showInterstitialAd.
 * MainActivity and VideoListByCatActivity keep the action in differently named fields,
 * strClickButton and mClickButton, so the host is checked by type before either is set.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.MainActivity;
import com.example.videomaster.activity.VideoListByCatActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoCat;

import java.util.ArrayList;

/**
 * Category chips. A tap opens that category's list through the host's interstitial step, with
 * clickPosition indexing the host's category list.
 */
public class VideoCategoryAdapter extends RecyclerView.Adapter<VideoCategoryAdapter.CategoryHolder> {

    private final ArrayList<ModelVideoCat> categories;
    private final Activity activity;

    public VideoCategoryAdapter(ArrayList<ModelVideoCat> categories, Activity activity) {
        this.categories = categories;
        this.activity = activity;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_cat, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        holder.tvCat.setText(categories.get(position).getName());
        // The position is read inside the listener, so it reflects the chip's current place when
        // tapped.
        holder.itemView.setOnClickListener(v -> {
            Globals.playSound(activity, R.raw.button_tap);
            // Position and action are set before showInterstitialAd so the host has both when it
            // acts; any other host gets the sound and nothing else.
            if (activity instanceof MainActivity) {
                ((MainActivity) activity).clickPosition = holder.getAdapterPosition();
                ((MainActivity) activity).strClickButton = "VideoCat";
                ((MainActivity) activity).showInterstitialAd();
            } else if (activity instanceof VideoListByCatActivity) {
                ((VideoListByCatActivity) activity).clickPosition = holder.getAdapterPosition();
                ((VideoListByCatActivity) activity).mClickButton = "VideoCat";
                ((VideoListByCatActivity) activity).showInterstitialAd();
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    static class CategoryHolder extends RecyclerView.ViewHolder {
        final TextView tvCat;

        CategoryHolder(View itemView) {
            super(itemView);
            tvCat = itemView.findViewById(R.id.tv_cat);
        }
    }
}
