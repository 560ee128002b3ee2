/*
 * Builds the two tabs of a shadow editor and the fragments behind them. Each page reads the
 * watermark flag from its arguments. It then loads and saves shadow settings either through
 * AppPreferences for the watermark text or through the static QuoteSettings fields for the quote
 * text. On each user change it repaints the matching text view of the host CreateQuoteActivity.
 * The size page works on raw seek bar progress and derives the radius and offsets from it, while
 * the colour page hands each picked colour to the activity.
 */
package com.example.videomaster.editor.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ColorPickerBinding4;
import com.example.videomaster.binding.SeekBarBaseBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

/**
 * Pages of the shadow dialogs: size (blur radius and x/y offset) and colour, for the quote or,
 * with watermark set, for the watermark. Offsets are kept as seek bar progress with 41 as zero.
 */
public class ShadowPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<String> titles;
    /**
     * Picks the target for every page this adapter makes; false means the quote.
     */
    private final boolean watermark;

    public ShadowPagerAdapter(FragmentManager fm, ArrayList<String> titles) {
        this(fm, titles, false);
    }

    public ShadowPagerAdapter(FragmentManager fm, ArrayList<String> titles, boolean watermark) {
        super(fm);
        this.titles = titles;
        this.watermark = watermark;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Position 0 is the size page and any other position is the colour page. A new fragment is
        // made on each call, and the flag travels in the arguments bundle, which the fragment
        // manager keeps when it recreates the page.
        Fragment page = position == 0 ? new ShadowSizeFragment() : new ShadowColorFragment();
        Bundle args = new Bundle();
        args.putBoolean("watermark", watermark);
        page.setArguments(args);
        return page;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public static class ShadowSizeFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            SeekBarBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_font_shadow_tab, container, false);
            // The host must be a CreateQuoteActivity, since its text views and flags are used
            // directly.
            CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
            // Without arguments the page edits the quote.
            boolean watermark = getArguments() != null && getArguments().getBoolean("watermark");
            binding.seekBarOne.setMax(50);
            // Offsets span 0 to 82, so subtracting 41 gives -41 to 41; for example, progress 50
            // gives an offset of 9 and progress 0 gives -41.
            binding.seekBarTwo.setMax(82);
            binding.seekBarThree.setMax(82);
            // Saved progress, not the derived values, is restored so the bars sit where the user
            // left them.
            if (watermark) {
                binding.seekBarOne.setProgress(AppPreferences.getWMLastProgressRadius(activity));
                binding.seekBarTwo.setProgress(AppPreferences.getWMLastProgressX(activity));
                binding.seekBarThree.setProgress(AppPreferences.getWMLastProgressY(activity));
            } else {
                binding.seekBarOne.setProgress(QuoteSettings.shadowRadiusProgress);
                binding.seekBarTwo.setProgress(QuoteSettings.shadowDxProgress);
                binding.seekBarThree.setProgress(QuoteSettings.shadowDyProgress);
            }
            SeekBar.OnSeekBarChangeListener listener = new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Only the user's touches change the shadow; setProgress calls made in code
                    // are skipped.
                    if (!fromUser) return;
                    // All three bars share this listener, so every change reads all three and
                    // redraws the whole shadow layer.
                    float radius = binding.seekBarOne.getProgress();
                    float dx = binding.seekBarTwo.getProgress() - 41;
                    float dy = binding.seekBarThree.getProgress() - 41;
                    if (watermark) {
                        // Both the raw progress, used to restore the bars, and the derived radius
                        // and offsets are stored.
                        AppPreferences.setWMLastProgressRadius(activity, binding.seekBarOne.getProgress());
                        AppPreferences.setWMLastProgressX(activity, binding.seekBarTwo.getProgress());
                        AppPreferences.setWMLastProgressY(activity, binding.seekBarThree.getProgress());
                        AppPreferences.setWMLastShadowRadius(activity, radius);
                        AppPreferences.setWMLastX2(activity, dx);
                        AppPreferences.setWMLastY2(activity, dy);
                        // Uses the stored shadow colour, so a size change keeps the colour chosen
                        // on the other page.
                        activity.tvAddWM.setShadowLayer(radius, dx, dy, AppPreferences.getWMShadowColor(activity));
                    } else {
                        QuoteSettings.shadowRadiusProgress = binding.seekBarOne.getProgress();
                        QuoteSettings.shadowDxProgress = binding.seekBarTwo.getProgress();
                        QuoteSettings.shadowDyProgress = binding.seekBarThree.getProgress();
                        QuoteSettings.shadowRadius = radius;
                        QuoteSettings.shadowDx = dx;
                        QuoteSettings.shadowDy = dy;
                        activity.tvQuote.setShadowLayer(radius, dx, dy, QuoteSettings.shadowColor);
                    }
                    activity.isTempColor = true;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            };
            binding.seekBarOne.setOnSeekBarChangeListener(listener);
            binding.seekBarTwo.setOnSeekBarChangeListener(listener);
            binding.seekBarThree.setOnSeekBarChangeListener(listener);
            // Closes the dialog that hosts this pager, so the page must sit inside a
            // DialogFragment.
            binding.ivClose.setOnClickListener(v -> ((DialogFragment) getParentFragment()).dismiss());
            return binding.getRoot();
        }
    }

    public static class ShadowColorFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ColorPickerBinding4 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_shadow_color, container, false);
            CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
            boolean watermark = getArguments() != null && getArguments().getBoolean("watermark");
            // The picker opens on the target's current shadow colour.
            binding.colorPicker.setColor(watermark ? AppPreferences.getWMShadowColor(activity) : QuoteSettings.shadowColor);
            binding.colorPicker.setOnColorChangedListener(color -> applyColor(activity, watermark, color));
            binding.huePicker.setOnHuePickedListener(hue -> {
                // The hue bar yields fully saturated, full-brightness opaque colours; for example,
                // hue 0 gives red and hue 120 gives green. The picker is set to that colour so
                // both controls agree.
                int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
                binding.colorPicker.setColor(color);
                applyColor(activity, watermark, color);
            });
            return binding.getRoot();
        }

        private void applyColor(CreateQuoteActivity activity, boolean watermark, int color) {
            // Storing and redrawing are left to the activity setter for the chosen target.
            if (watermark) {
                activity.setWMShadowColor(color);
            } else {
                activity.setShadowColor(color);
            }
        }
    }
}
