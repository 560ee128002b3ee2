/*
 * Runs on the UI thread after the user earns the reward. It marks the watermark as removed. If an
 * export is processing or needsRefresh is set, it resets the progress screen and restarts the
 * export through startExportFlow with the same output path; otherwise only the flag changes.
 */
package com.example.videomaster.activity;

import android.view.View;

class WatermarkRemovalTask implements Runnable {
    final AdShowListener adShowListener;

    WatermarkRemovalTask(AdShowListener adShowListener) {
        this.adShowListener = adShowListener;
    }

    @Override
    public void run() {
        // Set first, so the flag holds even when neither branch runs or a later call throws.
        adShowListener.rewardAdClickListener.activity.watermarkRemoved = true;
        try {
            // Only the processing branch stops and resets playback before restarting the export;
            // the needsRefresh branch skips that step.
            if (adShowListener.rewardAdClickListener.activity.processing) {
                adShowListener.rewardAdClickListener.activity.stopAndResetPlayback();
                adShowListener.rewardAdClickListener.activity.binding.rlNoAd.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.layoutProgress.progressBar.setProgress(0);
                adShowListener.rewardAdClickListener.activity.binding.rlNoAd.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.rlMain.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.layoutProgress.tvProgress.setText("Removing watermark....Please wait a moment!");
                adShowListener.rewardAdClickListener.activity.startExportFlow(adShowListener.rewardAdClickListener.outputPath);
            } else if (adShowListener.rewardAdClickListener.activity.needsRefresh) {
                adShowListener.rewardAdClickListener.activity.binding.rlNoAd.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.layoutProgress.progressBar.setProgress(0);
                adShowListener.rewardAdClickListener.activity.binding.rlNoAd.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.rlMain.setVisibility(View.GONE);
                adShowListener.rewardAdClickListener.activity.binding.layoutProgress.tvProgress.setText("Removing watermark....Please wait a moment!");
                adShowListener.rewardAdClickListener.activity.startExportFlow(adShowListener.rewardAdClickListener.outputPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
