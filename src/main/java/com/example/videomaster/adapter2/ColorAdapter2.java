/*
 * Lists font names from assets/fonts/, each drawn in its own typeface, and highlights the row at
 * the static selectedIndex in grey. Rows are inflated through data binding from the layout id
 * given by the caller, which must produce a LabelBaseBinding. Nothing in this class changes
 * selectedIndex, so the highlight moves only when other code sets it and rebinds.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.LabelBaseBinding;
import com.example.videomaster.createquote.model.Model_Font_Style;

import java.util.ArrayList;

/**
 * Lists the watermark fonts from assets/fonts/, each name drawn in its own typeface. selectedIndex
 * is static and holds the watermark font, apart from FontAdapter's quote font.
 */
public class ColorAdapter2 extends RecyclerView.Adapter<ColorAdapter2.FontViewHolder> {
    ArrayList<Model_Font_Style> fonts;
    int layoutId;
    Activity activity;
    /**
     * Static, so the selection is shared by all instances and survives the adapter being rebuilt.
     */
    public static int selectedIndex = 0;

    public ColorAdapter2(ArrayList<Model_Font_Style> fonts, int layoutId, Activity activity) {
        this.fonts = fonts;
        this.layoutId = layoutId;
        this.activity = activity;
    }

    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // The typeface is created from assets on every bind; the name comes from the font's
        // getFontFile under "fonts/".
        Typeface typeface = Typeface.createFromAsset(activity.getApplicationContext().getAssets(),
                "fonts/" + fonts.get(position).getFontFile());
        holder.binding.tvLabel.setText(fonts.get(position).getName());
        holder.binding.tvLabel.setTypeface(typeface);
        // Example: with selectedIndex 0, row 0 gets the #AAAAAA background and every other row
        // gets white.
        holder.binding.layoutContainer.setBackgroundColor(selectedIndex == position ? Color.parseColor("#AAAAAA") : Color.WHITE);
    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast to LabelBaseBinding works only if layoutId names a layout whose generated
        // binding is LabelBaseBinding.
        LabelBaseBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent, false);
        return new FontViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    class FontViewHolder extends RecyclerView.ViewHolder {
        LabelBaseBinding binding;

        FontViewHolder(LabelBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
