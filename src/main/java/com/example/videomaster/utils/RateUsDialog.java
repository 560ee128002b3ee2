package com.example.videomaster.utils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.DialogRateUsBinding;
import com.example.videomaster.globals.Globals;

/**
 * One-time "rate us" prompt of the preview screen. Rate opens the app's store page; Later cancels
 * the dialog, so the caller's cancel listener resumes playback.
 */
public class RateUsDialog extends Dialog {
    private final Activity activity;

    public RateUsDialog(Activity activity) {
        super(activity, R.style.MyAlertDialog);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRateUsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_rate_us, null, false);
        setContentView(binding.getRoot());
        binding.btnRate.setOnClickListener(v -> {
            Globals.playSound(activity, R.raw.button_tap);
            dismiss();
            Globals.openAppInStore(activity);
        });
        binding.btnLater.setOnClickListener(v -> {
            Globals.playSound(activity, R.raw.button_tap);
            cancel();
        });
    }
}
