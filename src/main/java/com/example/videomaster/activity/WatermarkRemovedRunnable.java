/*
 * Runs on the UI thread once the progress animation ends and decides what follows the watermark
 * removal. It logs the analytics event, sets watermarkRemoved, clears nextScreen, dismisses
 * rewardDialog and hides rlNoAd and rlMain. If no render is processing, the action chooses the
 * path: an unchanged video is reused through exportExistingFile, and a changed one is mostly
 * re-rendered through startExportFlow. Actions other than export and preview end here.
 */
package com.example.videomaster.activity;

import android.view.View;
import com.example.videomaster.globals.Globals;

import java.io.File;

class WatermarkRemovedRunnable implements Runnable {
    final ProgressAnimationListener parent;

    WatermarkRemovedRunnable(ProgressAnimationListener progressAnimationListener) {
        this.parent = progressAnimationListener;
    }

    @Override
    public void run() {
        // This runs before watermarkRemoved is set. When a refresh is needed and the watermark was
        // still on, the video is marked as changed, which sends both export and preview down their
        // re-render paths.
        if (this.parent.outer.needsRefresh && !this.parent.outer.watermarkRemoved) {
            this.parent.outer.flagChanges = true;
        }
        Globals.logAnalyticsEvent(this.parent.outer.activity, "buzo_reward_watermark_removed");
        this.parent.outer.watermarkRemoved = true;
        this.parent.outer.nextScreen = "";
        if (!this.parent.outer.isFinishing()) {
            this.parent.outer.rewardDialog.dismiss();
        }
        this.parent.outer.binding.rlNoAd.setVisibility(View.GONE);
        this.parent.outer.binding.rlMain.setVisibility(View.GONE);
        // While a render is processing, nothing more happens here; watermarkRemoved is already
        // true, so VideoOutputReadyRunnable will keep rlMain hidden.
        if (!this.parent.outer.processing) {
            if (this.parent.action.equalsIgnoreCase("export")) {
                if (!this.parent.outer.flagChanges) {
                    // Reuse the rendered file if it still exists, otherwise pick new output names
                    if (this.parent.outer.exportPath.equals("") || !new File(this.parent.outer.exportPath).exists()) {
                        // Both names share one millisecond value. For example, 123456 gives
                        // Buzo_123456.mp4 and Buzo_Insta123456.mp4; only the first becomes
                        // exportPath, under the downloads dir.
                        long currentTimeMillis = System.currentTimeMillis();
                        this.parent.outer.outputFileName = "Buzo_" + currentTimeMillis + ".mp4";
                        this.parent.outer.instaFileName = "Buzo_Insta" + currentTimeMillis + ".mp4";
                        this.parent.outer.exportPath = new File(Globals.getDownloadsAppDir(this.parent.outer.activity) + this.parent.outer.outputFileName).getAbsolutePath();
                    }
                    this.parent.outer.exportExistingFile(this.parent.outer.templateVideoPath, "export");
                    return;
                }
                // For a changed video under export, playback is stopped and the waiting text is
                // set, then control falls through to startExportFlow at the end.
                this.parent.outer.stopAndResetPlayback();
                this.parent.outer.binding.layoutProgress.tvProgress.setText("Removing watermark...Please wait a moment!");
            } else if (!this.parent.action.equalsIgnoreCase("preview")) {
                return;
            } else {
                // For preview without needsRefresh, an unchanged video is exported from
                // templateVideoPath and played. A changed one only pauses, hides the play button
                // and shows the crafting overlay, returning without starting a render.
                if (!this.parent.outer.needsRefresh) {
                    if (!this.parent.outer.flagChanges) {
                        if (this.parent.outer.exportPath.equals("") || !new File(this.parent.outer.exportPath).exists()) {
                            long currentTimeMillis2 = System.currentTimeMillis();
                            this.parent.outer.outputFileName = "Buzo_" + currentTimeMillis2 + ".mp4";
                            this.parent.outer.instaFileName = "Buzo_Insta" + currentTimeMillis2 + ".mp4";
                            this.parent.outer.exportPath = new File(Globals.getDownloadsAppDir(this.parent.outer.activity) + this.parent.outer.outputFileName).getAbsolutePath();
                        }
                        this.parent.outer.exportExistingFile(this.parent.outer.templateVideoPath, "preview");
                        this.parent.outer.playPausePlayer(true);
                        return;
                    }
                    this.parent.outer.playPausePlayer(false);
                    this.parent.outer.binding.layoutPlay.ivPlay.setVisibility(View.GONE);
                    this.parent.outer.binding.layoutProgress.progressOverlay.setVisibility(View.VISIBLE);
                    this.parent.outer.binding.layoutProgress.tvProgress.setText("Crafting your video… Please wait a moment!");
                    return;
                }
                // Preview with needsRefresh always re-renders, whatever flagChanges holds.
                this.parent.outer.binding.layoutProgress.tvProgress.setText("Removing watermark....Please wait a moment!");
            }
            this.parent.outer.startExportFlow(this.parent.action);
        }
    }
}
