/*
 * Shows each preset colour as a swatch, with a mark on the selected one. A tap stores the tapped
 * row in the static selectedWMColorPos, passes its colour to CreateQuoteActivity.setWMFontColor
 * and rebinds every row, so the mark moves to the new choice.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.BaseColorItemBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.model.ModelColorList;

import java.util.ArrayList;

/**
 * Preset watermark colours: a tap colours the watermark. The selection is the static
 * CreateQuoteActivity.selectedWMColorPos, which the colour dialog clears when it closes.
 */
public class ColorPaletteAdapter extends RecyclerView.Adapter<ColorPaletteAdapter.ColorViewHolder> {
    private final ArrayList<ModelColorList> colors;
    /**
     * The layout must inflate to a BaseColorItemBinding; otherwise the assignment in
     * onCreateViewHolder fails with a cast error.
     */
    private final int layoutId;
    /**
     * Must be a CreateQuoteActivity, since the click handler casts it.
     */
    private final Activity activity;

    public ColorPaletteAdapter(ArrayList<ModelColorList> colors, int layoutId, Activity activity) {
        this.colors = colors;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        holder.binding.preview.setBackgroundColor(colors.get(position).getColor());
        // A row is marked when its position equals the static index; an index of 2 marks only the
        // third swatch.
        holder.binding.selectedIcon.setVisibility(CreateQuoteActivity.selectedWMColorPos == position ? View.VISIBLE : View.GONE);
        holder.binding.clickArea.setOnClickListener(v -> {
            // The position is read at click time instead of the bound one, so the right colour is
            // used even after rows shift.
            CreateQuoteActivity.selectedWMColorPos = holder.getAdapterPosition();
            ((CreateQuoteActivity) activity).setWMFontColor(colors.get(holder.getAdapterPosition()).getColor());
            // Rebinding every row clears the old mark and shows the new one.
            notifyDataSetChanged();
        });
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseColorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, false);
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
