/*
 * Rotates the watermark text with a seek bar on which progress 24 means no rotation. Progress p
 * gives rotationDegrees p - 24, and the view is rotated by that value times
 * QuoteSettings.rotationFactor. Both p and the degrees are saved so that the next opening restores
 * the bar. A tap on the outside layout closes the dialog.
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

import com.example.videomaster.binding.DialogLayoutWmRotateBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

public class WatermarkRotateDialog extends DialogFragment {

    Activity activity;
    DialogLayoutWmRotateBinding binding;

    /**
     * Both fields are overwritten from AppPreferences in onCreateView before any use, so 24 here
     * is only an initial value.
     */
    int rotationProgress = 0;
    int rotationDegrees = 24;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.QuoteDialog;
        setStyle(style, theme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((CreateQuoteActivity)getActivity()).isShowingDialog = false;
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {


        binding = (DialogLayoutWmRotateBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_wm_rotate, container, false);

        activity = getActivity();

        binding.layoutOutside.setOnClickListener(view -> dismissDialog(view));

        // setOnClickListener makes the view clickable even with a null listener, so taps on the
        // container are consumed by it rather than passed on to a parent.
        binding.layoutContainer.setOnClickListener(null);

        rotationDegrees = AppPreferences.getWMLastRotate(activity);
        rotationProgress = AppPreferences.getWMLastRotateProgress(activity);

        // The bar is set before its listener is attached, so restoring it neither rotates the view
        // nor rewrites the preferences.
        binding.seekBarRotate.setProgress(AppPreferences.getWMLastRotateProgress(activity));

        binding.seekBarRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress 24 is the unrotated position
                rotationDegrees = progress - 24;
                // Example: progress 30 gives rotationDegrees 6 and a rotation of 6 *
                // rotationFactor; progress 24 gives 0.
                rotationProgress = progress;

                ((CreateQuoteActivity)activity).tvAddWM.setRotation((rotationDegrees) * QuoteSettings.rotationFactor);

                // The progress is what the bar is restored from on the next opening; the degrees
                // are saved alongside it.
                AppPreferences.setWMLastRotateProgress(activity, rotationProgress);
                AppPreferences.setWMLastRotate(activity, rotationDegrees);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        return binding.getRoot();
    }

    private void dismissDialog(View view) {
        dismiss();
    }
}
