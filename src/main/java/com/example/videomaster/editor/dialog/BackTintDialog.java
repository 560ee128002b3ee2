/*
 * Shows a dialog with one seek bar that writes the tint alpha into QuoteSettings and, as the bar
 * moves, repaints the activity's tint view with black at that alpha. On dismiss it clears the
 * activity's dialog flag and calls deployChanges only if the bar moved.
 */
package com.example.videomaster.editor.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.SeekBarBinding2;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

/**
 * Darkens the background under the quote: the seek bar sets the alpha (0 to 255) of the black
 * tint layer. The change is recorded in the editor's history when the dialog closes.
 */
public class BackTintDialog extends DialogFragment {
    /**
     * Set by the first progress change and read once in onDismiss.
     */
    private boolean changed = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
        // Cleared on every dismissal, whether or not anything changed.
        activity.isShowingDialog = false;
        if (changed) {
            activity.deployChanges(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requireDialog needs the fragment to be shown as a dialog. Being cancelable lets the back
        // key dismiss it, which still reaches onDismiss.
        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);
        SeekBarBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_quote_tint, container, false);
        CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
        // The range matches the alpha byte: progress 128 gives roughly half-transparent black, 0
        // clears the tint and 255 is opaque black.
        binding.seekBar.setMax(255);
        // This is set before the listener is attached, so restoring the saved value does not mark
        // the dialog as changed.
        binding.seekBar.setProgress(QuoteSettings.overlayAlpha);
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                QuoteSettings.overlayAlpha = progress;
                activity.quoteTintView.setBackgroundColor(Color.argb(progress, 0, 0, 0));
                changed = true;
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
