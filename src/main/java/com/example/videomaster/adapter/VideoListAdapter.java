/*
 * Shows thumbnails of the user's saved videos in a grid loaded through Glide. A tap plays the tap
 * sound, records the position in MyVideoActivity.lastClicked, sets the "PlayVideo" action and
 * calls the screen's showInterstitialAd. The screen then has both values when that step ends.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.activity.MyVideoActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;

import java.util.ArrayList;

/**
 * Grid of the user's saved videos in MyVideoActivity. A tap opens the video in the slider through
 * the screen's interstitial step.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {

    private final ArrayList<ModelSD> videoList;
    private final Activity activity;

    public VideoListAdapter(ArrayList<ModelSD> videoList, Activity activity) {
        this.videoList = videoList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_downloaded_videos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        Glide.with(activity).load(videoList.get(position).getImageUrl()).into(holder.ivThumb);
        // The host is cast to MyVideoActivity at tap time, so any other host throws
        // ClassCastException on the first tap.
        holder.itemView.setOnClickListener(v -> {
            // The sound plays first; the position, action and interstitial call then follow in
            // that order.
            Globals.playSound(activity, R.raw.button_tap);
            ((MyVideoActivity) activity).lastClicked = holder.getAdapterPosition();
            ((MyVideoActivity) activity).strClickButton = "PlayVideo";
            ((MyVideoActivity) activity).showInterstitialAd();
        });
    }

    @Override
    public int getItemCount() {
        return videoList.size();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final ImageView ivThumb;

        VideoHolder(View itemView) {
            super(itemView);
            ivThumb = itemView.findViewById(R.id.iv_video_thumb);
        }
    }
}
