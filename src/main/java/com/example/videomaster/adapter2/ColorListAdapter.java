/*
 * Shows one swatch per colour and makes the tapped colour the stroke of the quote in the host
 * CreateQuoteActivity. The shared static QuoteSettings.strokeColor links the two steps: a tap
 * writes it, and every bind reads it to decide which swatch shows the tick. A tap then refreshes
 * the whole list, which moves the tick. The click handler casts the activity to
 * CreateQuoteActivity, so any other host fails on the first tap.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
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

import java.util.ArrayList;

/**
 * Preset stroke colours of the stroke dialog: a tap strokes the quote in that colour. The tick
 * marks the swatch equal to the current stroke colour.
 */
public class ColorListAdapter extends RecyclerView.Adapter<ColorListAdapter.ColorViewHolder> {
    private final ArrayList<ModelColorList> colors;
    private final Activity activity;

    public ColorListAdapter(ArrayList<ModelColorList> colors, Activity activity) {
        this.colors = colors;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        int color = colors.get(position).getColor();
        holder.binding.preview.setBackgroundColor(color);
        // Compares exact int colour values. With strokeColor 0xFF000000, only a swatch with
        // exactly that value gets the tick, and two equal swatches would both show it.
        holder.binding.selectedIcon.setVisibility(color == QuoteSettings.strokeColor ? View.VISIBLE : View.GONE);
        holder.binding.clickArea.setOnClickListener(v -> {
            // Reads the position when the click happens rather than when the row was bound, so the
            // colour matches the row's current place in the list.
            QuoteSettings.strokeColor = colors.get(holder.getAdapterPosition()).getColor();
            ((CreateQuoteActivity) activity).tvQuote.setStrokeColor(QuoteSettings.strokeColor);
            ((CreateQuoteActivity) activity).dfFontStroke.hasChanges = true;
            // A full refresh is needed because the position of the previously ticked swatch is not
            // kept. Every row rebinds and compares against the new strokeColor.
            notifyDataSetChanged();
        });
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params and
        // leaves attaching to RecyclerView.
        BaseColorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                R.layout.row_layout_color_palates, parent, false);
        return new ColorViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    class ColorViewHolder extends RecyclerView.ViewHolder {
        BaseColorItemBinding binding;

        ColorViewHolder(BaseColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
