/*
 * Shows a centered dialog with one seek bar that rotates the host activity's quote frame live.
 * Each progress change writes QuoteSettings.rotation and rotationProgress and turns frameQuote at
 * once. Only releasing the bar calls deployChanges, so a whole drag deploys once. Tapping
 * dividerView closes the dialog, and dismissing it clears the host's isShowingDialog flag.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.VolumeSeekBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

public class FontPickerFragment extends DialogFragment {
    Activity activity;
    VolumeSeekBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(17);
        getDialog().setCancelable(true);
        this.binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_font_rotation, container, false);

        activity = getActivity();


        // The bar is restored from the stored raw progress rather than from rotation, so on
        // reopening the thumb sits where it was left.
        binding.volumeSeekBar.setProgress(QuoteSettings.rotationProgress);


        binding.volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress is offset by 24, so progress 24 means no rotation. For example,
                // progress 30 gives rotation 6 and the frame turns 6 × rotationFactor degrees,
                // while progress 0 gives -24.
                QuoteSettings.rotation = progress - 24;
                ((CreateQuoteActivity) activity).frameQuote.setRotation(QuoteSettings.rotation * QuoteSettings.rotationFactor);
                QuoteSettings.rotationProgress = progress;

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            // Deploying on release rather than in onProgressChanged avoids one deploy per tick
            // while the bar is being dragged.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                ((CreateQuoteActivity) activity).deployChanges(true);
            }
        });
        binding.dividerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return binding.getRoot();
    }
}
