/*
 * Starts the watermark-free render for the activity reached three parent links up from its
 * UiPostingAdListener. If no render is processing, it restarts only when needsRefresh is set. If a
 * render is running, it first calls stopAndResetPlayback. In both restart cases it hides rlNoAd
 * and rlMain, zeroes the progress bar, sets the waiting text and calls startExportFlow with the
 * original action.
 */
package com.example.videomaster.activity;

import android.view.View;

class ProcessingStartRunnable implements Runnable {
    final UiPostingAdListener parent;

    ProcessingStartRunnable(UiPostingAdListener uiPostingAdListener) {
        this.parent = uiPostingAdListener;
    }

    @Override
    public void run() {
        // This is set before the try block, so watermarkRemoved stays true even when processing is
        // false and needsRefresh is not set, or when a later step throws.
        this.parent.parent.parent.outer.watermarkRemoved = true;
        try {
            if (!this.parent.parent.parent.outer.processing) {
                if (this.parent.parent.parent.outer.needsRefresh) {
                    this.parent.parent.parent.outer.binding.rlNoAd.setVisibility(View.GONE);
                    this.parent.parent.parent.outer.binding.layoutProgress.progressBar.setProgress(0);
                    this.parent.parent.parent.outer.binding.rlNoAd.setVisibility(View.GONE);
                    this.parent.parent.parent.outer.binding.rlMain.setVisibility(View.GONE);
                    this.parent.parent.parent.outer.binding.layoutProgress.tvProgress.setText("Removing watermark....Please wait a moment!");
                    this.parent.parent.parent.outer.startExportFlow(this.parent.parent.parent.action);
                    return;
                }
                return;
            }
            this.parent.parent.parent.outer.stopAndResetPlayback();
            this.parent.parent.parent.outer.binding.rlNoAd.setVisibility(View.GONE);
            this.parent.parent.parent.outer.binding.layoutProgress.progressBar.setProgress(0);
            this.parent.parent.parent.outer.binding.rlNoAd.setVisibility(View.GONE);
            this.parent.parent.parent.outer.binding.rlMain.setVisibility(View.GONE);
            this.parent.parent.parent.outer.binding.layoutProgress.tvProgress.setText("Removing watermark....Please wait a moment!");
            this.parent.parent.parent.outer.startExportFlow(this.parent.parent.parent.action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
