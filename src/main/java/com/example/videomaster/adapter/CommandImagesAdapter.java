/*
 * Binds every entry of the slot list to one card. A text entry shows an empty image with a plus
 * and the label Text. Any other entry shows its picked photo, else the template's default image,
 * and keeps the plus until a photo is picked. No click listener is set here.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.example.videomaster.model.ModelCommandImages;

import java.util.ArrayList;

/**
 * The template's replaceable slots under the editor's player: one card per image (the picked
 * photo, else the template's own) and one card for all texts. Taps are handled by the screen.
 */
public class CommandImagesAdapter extends RecyclerView.Adapter<CommandImagesAdapter.SlotHolder> {

    private final Activity activity;
    /**
     * The list is held by reference; the owner changes its entries and must notify the adapter.
     */
    private final ArrayList<ModelCommandImages> images;

    public CommandImagesAdapter(Activity activity, ArrayList<ModelCommandImages> images) {
        this.activity = activity;
        this.images = images;
    }

    @NonNull
    @Override
    public SlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SlotHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_image_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SlotHolder holder, int position) {
        ModelCommandImages item = images.get(position);
        if (item.getType().equals("text")) {
            // The image is cleared so that a recycled card shows no photo on a text card.
            holder.ivVideoImage.setImageDrawable(null);
            holder.ivPlus.setVisibility(View.VISIBLE);
            holder.tvPick.setText("Text");
        } else {
            Glide.with(activity)
                    .load(item.getSelectedPath() != null ? item.getSelectedPath() : item.getDefaultPath())
                    .into(holder.ivVideoImage);
            // The plus stays visible while only the default image is shown.
            holder.ivPlus.setVisibility(item.getSelectedPath() == null ? View.VISIBLE : View.GONE);
            // Numbering follows list position with text entries counted, so [image, text, image]
            // reads Photo 1, Text, Photo 3.
            holder.tvPick.setText("Photo " + (position + 1));
        }
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class SlotHolder extends RecyclerView.ViewHolder {
        final ImageView ivVideoImage;
        final ImageView ivPlus;
        final TextView tvPick;

        SlotHolder(View itemView) {
            super(itemView);
            ivVideoImage = itemView.findViewById(R.id.iv_video_image);
            ivPlus = itemView.findViewById(R.id.iv_plus);
            tvPick = itemView.findViewById(R.id.tvPick);
        }
    }
}
