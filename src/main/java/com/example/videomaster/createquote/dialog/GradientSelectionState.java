/*
 * Lets the user pick a preset gradient from a grid or build a two-colour one. Tapping a swatch
 * sets editedColor, and each picker change writes that slot of customColors and rebuilds
 * customGradient. onCreateView must run before either show method, because both use binding.
 */
package com.example.videomaster.createquote.dialog;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter2.GradientAdapter;
import com.example.videomaster.binding.ColorPickerBinding8;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

import java.util.ArrayList;

/**
 * Gradients page of the background picker: the preset gradients (GradientAdapter), or (custom) a
 * left-to-right gradient whose two colours are set with the picker; tap a swatch to choose which
 * colour the picker edits. The picked or built gradient stays in the statics until
 * ColorPickerDialog applies it.
 */
public class GradientSelectionState extends Fragment {
    /**
     * Starts at -1, below any grid position.
     */
    public static int selectedPosition = -1;
    public static GradientDrawable selectedGradient;
    public static GradientDrawable customGradient;
    /**
     * Seeded from the first two colours of the first preset, so QuoteSettings.gradients must hold
     * an entry of at least two colours when the fragment is constructed.
     */
    private final int[] customColors = new int[]{QuoteSettings.gradients.get(0)[0], QuoteSettings.gradients.get(0)[1]};
    /**
     * Slot of customColors that the picker writes to: 0 for viewFirst and 1 for viewSecond. It
     * stays 0 until a swatch is tapped.
     */
    private int editedColor = 0;
    ColorPickerBinding8 binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gradient_palates, container, false);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 7));
        // The adapter gets its own list, so changes it makes to that list leave
        // QuoteSettings.gradients as it was.
        binding.recyclerView.setAdapter(new GradientAdapter(new ArrayList<>(QuoteSettings.gradients), R.layout.row_layout_color_palates, getActivity()));
        binding.viewFirst.setOnClickListener(v -> pickColor(0));
        binding.viewSecond.setOnClickListener(v -> pickColor(1));
        binding.colorPickerView.setOnColorChangedListener(color -> {
            customColors[editedColor] = color;
            showCustomColors();
        });
        // Builds customGradient once from the seed colours, so it is set even if the user never
        // moves the picker.
        showCustomColors();
        showPresetGradients();
        return binding.getRoot();
    }

    private void pickColor(int index) {
        editedColor = index;
        // Moves the picker to the colour stored in that slot, so editing continues from it.
        binding.colorPickerView.setColor(customColors[index]);
    }

    private void showCustomColors() {
        binding.viewFirst.setBackgroundColor(customColors[0]);
        binding.viewSecond.setBackgroundColor(customColors[1]);
        // The drawable gets a copy of the array, so later picker writes to customColors never
        // alter a drawable already handed out.
        customGradient = new GradientPreviewDrawable(GradientDrawable.LINEAR_GRADIENT, customColors.clone(), GradientDrawable.Orientation.LEFT_RIGHT);
        binding.imageViewPrimary.setImageDrawable(customGradient);
    }

    /**
     * layoutFirst and layoutSecond are shown one at a time, and this method and showCustomGradient
     * flip between them.
     */
    public void showPresetGradients() {
        binding.layoutFirst.setVisibility(View.VISIBLE);
        binding.layoutSecond.setVisibility(View.GONE);
    }

    public void showCustomGradient() {
        binding.layoutFirst.setVisibility(View.GONE);
        binding.layoutSecond.setVisibility(View.VISIBLE);
    }
}
