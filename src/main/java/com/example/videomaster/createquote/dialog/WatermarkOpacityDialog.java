/*
 * Edits the watermark's opacity with a seek bar in a centered dialog that the separator closes.
 * The bar starts at the saved value. Each change sets the watermark view's alpha to 255 minus the
 * progress and saves the progress, so a higher progress gives a lower alpha.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.SeekBarBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.utils.AppPreferences;

public class WatermarkOpacityDialog extends DialogFragment {

    Activity activity;
    SeekBarBinding binding;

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

        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);


        binding = (SeekBarBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_wm_opacity, container, false);
        activity = getActivity();

        binding.separator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The saved value is restored before the listener is attached, so this call neither
        // reapplies alpha nor writes the preference again.
        binding.seekBar.setProgress(AppPreferences.getWMOpacity(activity));

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                ((CreateQuoteActivity)activity).tvAddWM.onSetAlpha(255 - progress);
                // Progress, not alpha, is stored, which is what setProgress reads back above.
                // Example: progress 55 gives alpha 200, and progress 0 gives 255.
                AppPreferences.setWMOpacity(activity, progress);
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
}
