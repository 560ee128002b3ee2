/*
 * Shows color swatches for the quote editor and keeps one marked as selected through the static
 * CreateQuoteActivity.selectedColorPosition. A tap records the tapped position and refreshes every
 * row. Binding the selected row is what shows its tick and pushes its color, together with the
 * current QuoteSettings stroke color, into the activity. The activity passed in must therefore be
 * a CreateQuoteActivity.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseColorItemBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.model.ModelColorList;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private ArrayList<ModelColorList> colors;
    private int layoutId;
    private Activity activity;

    public ColorAdapter(ArrayList<ModelColorList> colors, int layoutId, Activity activity) {
        this.colors = colors;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        ModelColorList color = colors.get(position);

        holder.binding.preview.setBackgroundColor(color.getColor());

        // Selection is by position, not by color value, so reordering the list moves the selection
        // to whichever color lands at the stored index. Binding this row applies its color to the
        // quote, so the quote color changes only when a refresh rebinds the selected row.
        if (CreateQuoteActivity.selectedColorPosition == position) {
            holder.binding.selectedIcon.setVisibility(View.VISIBLE);
            // Row 1 gets the black tick; every other selected row gets the white one.
            if (position == 1) {
                holder.binding.selectedIcon.setImageResource(R.drawable.ic_right_black);
            } else {
                holder.binding.selectedIcon.setImageResource(R.drawable.ic_right_white);
            }
            ((CreateQuoteActivity) activity).setSelectedFontColor(colors.get(holder.getAdapterPosition()).getColor());
            ((CreateQuoteActivity) activity).tvQuote.setStrokeColor(QuoteSettings.strokeColor);
        } else {
            holder.binding.selectedIcon.setVisibility(View.GONE);
        }

        holder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                // Only the index is stored here. notifyDataSetChanged then rebinds every row,
                // which clears the old tick and lets the new row's bind apply its color to the
                // quote text.
                CreateQuoteActivity.selectedColorPosition = holder.getAdapterPosition();
                notifyDataSetChanged();

            }
        });

    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseColorItemBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent,
                false);

        return new ColorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }


    private void playSound(int lnk) {
        // Playback is skipped when sound is off. Each tap gets a fresh player that releases itself
        // on completion, and failures are only printed.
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


    class ColorViewHolder extends RecyclerView.ViewHolder {

        BaseColorItemBinding binding;

        ColorViewHolder(BaseColorItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
