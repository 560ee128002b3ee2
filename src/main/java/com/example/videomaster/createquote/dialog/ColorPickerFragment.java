/*
 * Colour page that shows either a grid of preset swatches or a ColorPickerView, switched by
 * showPresetColors and showCustomColor. A swatch tap stores its position and colour in the static
 * fields and sets ColorPickerDialog.colorSelected. The custom picker instead updates customColor
 * and writes its hex into etHex. The grid is shown first.
 */
package com.example.videomaster.createquote.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseColorItemBinding;
import com.example.videomaster.binding.ColorPickerBinding5;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

/**
 * Colours page of the background picker: the preset swatches, or (custom) the colour picker. A
 * picked swatch is kept in the statics until ColorPickerDialog applies or drops it.
 */
public class ColorPickerFragment extends Fragment {
    /**
     * These statics are shared by every instance and keep their values while the process lives, so
     * a pick outlasts this fragment.
     */
    public static int selectedColor;
    /**
     * -1 matches no row, so no swatch shows the selected icon.
     */
    public static int selectedPosition = -1;
    /**
     * Read from QuoteSettings once, when the fragment is constructed.
     */
    public int customColor = QuoteSettings.backgroundColor;
    ColorPickerBinding5 binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_palates, container, false);
        binding.colorPickerView.setColor(customColor);
        binding.colorPickerView.setOnColorChangedListener(color -> {
            customColor = color;
            // Masking drops the alpha byte and %06X pads to six hex digits. Example: 0xFF3366CC
            // becomes "#3366CC".
            binding.etHex.setText(String.format("#%06X", 0xFFFFFF & color));
        });
        binding.rvColors.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        binding.rvColors.setAdapter(new PresetAdapter());
        showPresetColors();
        return binding.getRoot();
    }

    /**
     * Both switches use binding, which is set only in onCreateView, so they may be called only
     * after that has run.
     */
    public void showPresetColors() {
        binding.rvColors.setVisibility(View.VISIBLE);
        binding.llColors.setVisibility(View.GONE);
    }

    public void showCustomColor() {
        binding.rvColors.setVisibility(View.GONE);
        binding.llColors.setVisibility(View.VISIBLE);
    }

    class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.SwatchHolder> {

        @NonNull
        @Override
        public SwatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            BaseColorItemBinding row = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.row_layout_color_palates, parent, false);
            return new SwatchHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull SwatchHolder holder, int position) {
            holder.row.preview.setBackgroundColor(QuoteSettings.presetColors.get(position));
            // Only the row whose position equals selectedPosition shows the selected icon.
            holder.row.selectedIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
            holder.row.clickArea.setOnClickListener(v -> {
                // Uses the adapter position at click time, so the stored index matches
                // presetColors.
                selectedPosition = holder.getAdapterPosition();
                selectedColor = QuoteSettings.presetColors.get(selectedPosition);
                ColorPickerDialog.colorSelected = true;
                // Rebinds every row, which hides the old tick and shows the new one.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return QuoteSettings.presetColors.size();
        }

        class SwatchHolder extends RecyclerView.ViewHolder {
            final BaseColorItemBinding row;

            SwatchHolder(BaseColorItemBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
