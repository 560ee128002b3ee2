/*
 * Lists font styles, rendering each row's name in its own typeface loaded from the app assets. The
 * row whose position equals the static selectedIndex is tinted gray, and all other rows stay
 * white. This class only reads selectedIndex and sets no click handling.
 */
package com.example.videomaster.adapter2;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.ItemTextBinding;
import com.example.videomaster.createquote.model.Model_Font_Style;

import java.util.ArrayList;

public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
    ArrayList<Model_Font_Style> fonts;
    int layoutId;
    Activity activity;
    /**
     * Compared against the bound position. With the starting value 13, the fourteenth row is
     * highlighted until something else assigns this field.
     */
    public static int selectedIndex = 13;

    Typeface typeface;

    public FontAdapter(ArrayList<Model_Font_Style> fonts, int layoutId, Activity activity) {
        this.fonts = fonts;
        this.layoutId = layoutId;
        this.activity = activity;
    }


    @Override
    public void onBindViewHolder(FontViewHolder holder, int position) {
        // A new Typeface is read from assets on every bind; for example, a font file "a.ttf" loads
        // "fonts/a.ttf". The field keeps only the last one created.
        typeface = Typeface.createFromAsset(activity.getApplicationContext().
                getAssets(), "fonts/" + fonts.get(position).getFontFile());

        holder.binding.text.setText(fonts.get(position).getName());
        holder.binding.text.setTypeface(typeface);
        holder.binding.layout.setBackgroundColor(selectedIndex == position ? Color.parseColor("#AAAAAA") : Color.WHITE);

    }

    @Override
    public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemTextBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layoutId, parent,
                false);

        return new FontViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }

    class FontViewHolder extends RecyclerView.ViewHolder {

        ItemTextBinding binding;

        public FontViewHolder(ItemTextBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
