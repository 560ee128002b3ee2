/*
 * Shows a horizontal strip of status thumbnails, with a play badge on .mp4 and .3gp names. A tap
 * plays the tap sound, puts this adapter's list into the static Globals.modelList and starts
 * VideoSliderActivity at the tapped position. It also passes flags marking the list as coming from
 * the static field and not from the download screen. The slider therefore sees this exact list
 * object, not a copy.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.activity.VideoSliderActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;

import java.util.ArrayList;

/**
 * Horizontal strip of recent WhatsApp statuses. A tap opens the strip's list in the slider at the
 * tapped status, handed over through Globals.modelList as the status saver does.
 */
public class StatusAdapter extends RecyclerView.Adapter<StatusAdapter.StatusHolder> {

    /**
     * Held by reference; the same object is published to Globals.modelList on each tap.
     */
    private final ArrayList<ModelSD> statusList;
    private final Activity activity;

    public StatusAdapter(ArrayList<ModelSD> statusList, Activity activity) {
        this.statusList = statusList;
        this.activity = activity;
    }

    @NonNull
    @Override
    public StatusHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new StatusHolder(LayoutInflater.from(activity).inflate(R.layout.row_whatsappstatus, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull StatusHolder holder, int position) {
        ModelSD status = statusList.get(position);
        Glide.with(activity).load(status.getImageUrl()).into(holder.ivStatus);
        // The badge depends only on the subtitle's case-sensitive suffix.
        holder.ivPlay.setVisibility(status.getSubtitle().endsWith(".mp4") || status.getSubtitle().endsWith(".3gp") ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> {
            Globals.playSound(activity, R.raw.button_tap);
            // Must be assigned before startActivity, because the slider is told through
            // isGetFromStatic to read the list from this static field.
            Globals.modelList = statusList;
            Intent intent = new Intent(activity, VideoSliderActivity.class);
            // The position is taken at tap time, so it matches the list as it is now.
            intent.putExtra("Position", holder.getAdapterPosition());
            intent.putExtra("isDownloadScreen", false);
            intent.putExtra("isGetFromStatic", true);
            activity.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return statusList.size();
    }

    static class StatusHolder extends RecyclerView.ViewHolder {
        final ImageView ivStatus;
        final ImageView ivPlay;

        StatusHolder(View itemView) {
            super(itemView);
            ivStatus = itemView.findViewById(R.id.iv_status);
            ivPlay = itemView.findViewById(R.id.iv_play_status);
        }
    }
}
