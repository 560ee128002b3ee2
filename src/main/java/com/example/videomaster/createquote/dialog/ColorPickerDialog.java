/*
 * Shows a centered two-page picker, Colors and Gradients, whose pages come from
 * ColorPickerPagerAdapter, and applies the chosen background to the hosting CreateQuoteActivity. A
 * Custom/Preset button swaps the current page between its preset list and a custom picker. The two
 * per-page flags it keeps decide both that button's label and where the Select button reads its
 * value from. Selection state is shared through static fields: colorSelected and gradientSelected
 * here, and selectedPosition, selectedColor, customGradient and selectedGradient on
 * ColorPickerFragment and GradientSelectionState. Cancelling or dismissing resets the flags and
 * positions, so a later opening does not reuse the previous selection.
 */
package com.example.videomaster.createquote.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ColorPickerBaseBinding;
import com.example.videomaster.binding.CustomTabTextviewBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.editor.adapter.ColorPickerPagerAdapter;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class ColorPickerDialog extends DialogFragment {

    Activity activity;
    ColorPickerBaseBinding binding;

    ColorPickerPagerAdapter pagerAdapter;

    /**
     * Becomes true once the Custom/Preset button has switched the Colors page to its custom
     * picker; while true, the button reads Preset and Select takes the fragment's customColor
     * instead of the preset selection.
     */
    private boolean colorPresetShown = false;

    /**
     * Same meaning as colorPresetShown, for the Gradients page: while true, Select applies
     * GradientSelectionState.customGradient.
     */
    private boolean gradientPresetShown = false;

    /**
     * Static, so they can be set from outside this instance; Select refuses to apply a preset
     * until the matching flag is true, and both are reset to false on cancel and dismiss.
     */
    public static boolean colorSelected = false;
    public static boolean gradientSelected = false;

    /**
     * Gives each tab an inflated custom_tab_textview with the same title. Only the first tab is
     * colored black here because the listener added later recolors tabs only when the selection
     * changes; the other tabs keep the layout's own text color until then.
     */
    private void setupTabs(Activity activity, TabLayout tabLayout) {
        activity.getApplicationContext().getAssets();
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            CustomTabTextviewBinding tvTabCustomBinding = (CustomTabTextviewBinding) DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.custom_tab_textview, null, false);
            if (i == 0) {
                tvTabCustomBinding.tvCustomTab.setTextColor(Color.parseColor("#000000"));
            }

            tvTabCustomBinding.tvCustomTab.setText(tabLayout.getTabAt(i).getText());
            tabLayout.getTabAt(i).setCustomView(tvTabCustomBinding.getRoot());
        }

    }

    /**
     * Returns at once when sound is off in AppPreferences. The completion listener releases the
     * player after playback, and any exception is printed instead of reaching the click handler
     * that asked for the sound.
     */
    private void playSound(int id) {
        if (!AppPreferences.isSoundOn(activity)) {
            return;
        }

        MediaPlayer mediaPlayer = MediaPlayer.create(activity, id);

        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(activity, id);
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it runs in
        // onCreate.
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.QuoteDialog;
        setStyle(style, theme);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Resets the shared selection state, with -1 for both page positions, so Select cannot
        // apply a stale choice on the next opening.
        colorSelected = false;
        gradientSelected = false;
        ColorPickerFragment.selectedPosition = -1;
        GradientSelectionState.selectedPosition = -1;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The host must be a CreateQuoteActivity, or this cast throws; isShowingDialog is cleared
        // on every dismissal.
        super.onDismiss(dialog);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;

        // Repeats the reset from onCancel so that dismissals that do not go through cancel also
        // clear the shared selection.
        colorSelected = false;
        gradientSelected = false;

        ColorPickerFragment.selectedPosition = -1;
        GradientSelectionState.selectedPosition = -1;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

        // Centers the window and lets a tap outside cancel the dialog, which runs onCancel and its
        // resets.
        requireDialog().getWindow().setGravity(Gravity.CENTER);

        requireDialog().setCanceledOnTouchOutside(true);

        binding = (ColorPickerBaseBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_color_picker, container, false);

        activity = getActivity();

        // Index 0 is the Colors page and index 1 the Gradients page, matching the positions the
        // listeners below test and cast.
        ArrayList<String> pages = new ArrayList<>();
        pages.add("Colors");
        pages.add("Gradients");

        pagerAdapter = new ColorPickerPagerAdapter(getChildFragmentManager(), pages);
        binding.vpColorPicker.setAdapter(pagerAdapter);
        // setupWithViewPager creates one tab per adapter page, so it must run before setupTabs
        // replaces those tabs' views.
        binding.tabColorPicker.setupWithViewPager(binding.vpColorPicker);

        setupTabs(activity, binding.tabColorPicker);

        binding.tabColorPicker.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view;
                // The label names the mode the button will switch to: Preset while that page's
                // custom picker is showing, Custom while its preset list is.
                if (tab.getPosition() == 0) {
                    if (colorPresetShown) {
                        binding.tvCustom.setText("Preset");
                    } else {
                        binding.tvCustom.setText("Custom");
                    }
                } else {
                    if (gradientPresetShown) {
                        binding.tvCustom.setText("Preset");
                    } else {
                        binding.tvCustom.setText("Custom");
                    }
                }
                // The selected tab's text turns black; onTabUnselected below turns the previous
                // tab gray.
                view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_custom_tab)).setTextColor(Color.parseColor("#000000"));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                ((TextView) view.findViewById(R.id.tv_custom_tab)).setTextColor(Color.parseColor("#AAAAAA"));
            }
        });

        // Applies the current page's value to the quote background without closing the dialog.
        // Example: on the Colors tab with colorPresetShown false and colorSelected true,
        // ColorPickerFragment.selectedColor goes into QuoteSettings.backgroundColor and
        // setCustomColorBackground; with colorSelected false only a toast appears.
        binding.tvSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                if (binding.tabColorPicker.getSelectedTabPosition() == 0) {
                    if (colorPresetShown) {
                        ColorPickerFragment fragment = (ColorPickerFragment) pagerAdapter.getItem(0);
                        int col = fragment.customColor;
                        QuoteSettings.backgroundColor = col;
                        ((CreateQuoteActivity)activity).setCustomColorBackground(col);
                    } else {
                        if (colorSelected) {
                            int col = ColorPickerFragment.selectedColor;
                            QuoteSettings.backgroundColor = col;
                            ((CreateQuoteActivity)activity).setCustomColorBackground(col);
                        } else {
                            Toast.makeText(activity, "Please choose one color!"
                            , Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    if (gradientPresetShown) {
                        GradientDrawable gradient = GradientSelectionState.customGradient;
                        QuoteSettings.backgroundGradient = gradient;
                        ((CreateQuoteActivity)activity).setGradientBackground(gradient);
                        // Marks the picked gradient state as applied; in this dialog that happens
                        // only on the two gradient apply paths.
                        QuoteSettings.appliedGradientState = QuoteSettings.pickedGradientState;
                    } else {
                        if (gradientSelected) {
                            GradientDrawable gradient = GradientSelectionState.selectedGradient;
                            QuoteSettings.backgroundGradient = gradient;
                            ((CreateQuoteActivity)activity).setGradientBackground(gradient);
                            QuoteSettings.appliedGradientState = QuoteSettings.pickedGradientState;
                        } else {
                            Toast.makeText(activity, "Please choose a gradient!"
                            , Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            }
        });

        // Switches the current page between its preset list and the custom picker
        binding.tvCustom.setOnClickListener(new View.OnClickListener() {
            // Each branch updates the label, tells the page fragment which view to show and flips
            // that page's flag, so the label, the fragment and Select stay in agreement.
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                if (binding.tabColorPicker.getSelectedTabPosition() == 0) {
                    if (colorPresetShown) {
                        binding.tvCustom.setText("Custom");
                        ColorPickerFragment f = (ColorPickerFragment) pagerAdapter.getItem(0);
                        f.showPresetColors();
                        colorPresetShown = false;
                    } else {
                        binding.tvCustom.setText("Preset");
                        ColorPickerFragment f = (ColorPickerFragment) pagerAdapter.getItem(0);
                        f.showCustomColor();
                        colorPresetShown = true;
                    }

                } else {
                    if (gradientPresetShown) {
                        binding.tvCustom.setText("Custom");
                        GradientSelectionState f = (GradientSelectionState) pagerAdapter.getItem(1);
                        f.showPresetGradients();
                        gradientPresetShown = false;
                    } else {
                        binding.tvCustom.setText("Preset");
                        GradientSelectionState f = (GradientSelectionState) pagerAdapter.getItem(1);
                        f.showCustomGradient();
                        gradientPresetShown = true;
                    }

                }
            }
        });

        return binding.getRoot();
    }

}
