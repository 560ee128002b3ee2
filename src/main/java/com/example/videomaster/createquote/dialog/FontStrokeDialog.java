/*
 * Edits the quote's text outline through a color picker, a hue strip, a preset color grid and a
 * size seek bar. Each of these writes into the static QuoteSettings and restyles the host
 * activity's tvQuote immediately. The listeners do not deploy each change; they set hasChanges,
 * and onDismiss calls deployChanges once when the dialog closes. A toggle button shows or hides
 * the color picker panel. Every callback casts activity to CreateQuoteActivity, so the dialog only
 * works over that host.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.FragmentFontStrokeBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.model.ModelColorList;
import com.example.videomaster.adapter2.ColorListAdapter;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class FontStrokeDialog extends DialogFragment {
    Activity activity;
    FragmentFontStrokeBinding binding;
    /**
     * Set by the color picker, the hue strip and the end of a size drag, and read once in
     * onDismiss.
     */
    public boolean hasChanges = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;
        // One deploy covers every edit made while the dialog was open. If nothing set the flag,
        // closing never calls deployChanges.
        if (this.hasChanges) {
            ((CreateQuoteActivity) this.activity).deployChanges(true);
        }
    }

    /**
     * Writes the color to both the shared setting and the preview. Unlike the listeners below, it
     * leaves hasChanges untouched, so a color set only through here does not trigger a deploy on
     * dismiss.
     */
    public void setStrokeColor(int i) {
        QuoteSettings.strokeColor = i;
        ((CreateQuoteActivity) this.activity).tvQuote.setStrokeColor(i);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        getDialog().getWindow().setGravity(17);
        getDialog().setCancelable(true);
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_layout_font_stroke, viewGroup, false);
        this.activity = getActivity();

        // Both controls are seeded from QuoteSettings, so reopening the dialog shows the current
        // stroke.
        this.binding.colorPicker.setColor(QuoteSettings.strokeColor);
        this.binding.strokeSizeSeekBar.setProgress(QuoteSettings.strokeSize);

        this.binding.colorPicker.setOnColorChangedListener(i -> {
            QuoteSettings.strokeColor = i;
            ((CreateQuoteActivity) this.activity).tvQuote.setStrokeColor(i);

            this.hasChanges = true;
        });
        this.binding.huePicker.setOnHuePickedListener(f -> {
            // Saturation and value are fixed at 1, so the hue alone picks a fully saturated,
            // full-brightness color; for example, hue 0 gives opaque red and hue 120 gives green.
            // The color picker is moved to that color so both controls agree.
            int color = Color.HSVToColor(new float[]{f, 1f, 1f});
            this.binding.colorPicker.setColor(color);

            QuoteSettings.strokeColor = color;
            ((CreateQuoteActivity) this.activity).tvQuote.setStrokeColor(color);

            this.hasChanges = true;

        });
        this.binding.strokeSizeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // Progress is stored raw, but the preview gets a tenth of it by integer division:
                // 25 gives size 2, and anything below 10 gives 0. A drag marks hasChanges only
                // when the thumb is released.
                QuoteSettings.strokeSize = i;
                ((CreateQuoteActivity) FontStrokeDialog.this.activity).tvQuote.setStrokeSize(i / 10);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                hasChanges = true;
            }
        });
        this.binding.colorToggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playSound(R.raw.button_tap);
                // 0 is View.VISIBLE. A visible panel is hidden and its icon swapped; otherwise the
                // panel is shown with the other icon.
                if (FontStrokeDialog.this.binding.colorPickerLayout.getVisibility() == 0) {
                    FontStrokeDialog.this.binding.colorPickerLayout.setVisibility(View.GONE);
                    FontStrokeDialog.this.binding.colorToggleIcon.setImageResource(R.drawable.color_image);
                    return;
                }
                FontStrokeDialog.this.binding.colorPickerLayout.setVisibility(View.VISIBLE);
                FontStrokeDialog.this.binding.colorToggleIcon.setImageResource(R.drawable.ic_colors);

            }
        });

        // Each preset is wrapped in a ModelColorList for the adapter, keeping the order of
        // QuoteSettings.presetColors.
        ArrayList<ModelColorList> arrayList = new ArrayList<>();
        for (int i = 0; i < QuoteSettings.presetColors.size(); i++) {
            arrayList.add(new ModelColorList(QuoteSettings.presetColors.get(i)));
        }

        // The grid holds seven swatches per row, so 14 presets fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 7);
        this.binding.colorRecyclerView.setLayoutManager(gridLayoutManager);
        ColorListAdapter adapter = new ColorListAdapter(arrayList, this.activity);
        this.binding.colorRecyclerView.setAdapter(adapter);

        this.binding.closeButton.setOnClickListener(view -> closeDialog(view));

        // A null listener still makes contentLayout clickable, so taps on the panel stay inside
        // it.
        this.binding.contentLayout.setOnClickListener(null);
        return binding.getRoot();
    }


    private void closeDialog(View view) {
        dismiss();
    }

    private void playSound(int resId) {
        // Each tap gets its own MediaPlayer that releases itself when playback completes. Any
        // failure, including a null player from create, is caught and printed.
        if (AppPreferences.isSoundOn(activity)) {
            final MediaPlayer player = MediaPlayer.create(activity, resId);

            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    MediaPlayer tempPlayer = MediaPlayer.create(activity, resId);
                    tempPlayer.start();
                    tempPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });

                } else {
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
