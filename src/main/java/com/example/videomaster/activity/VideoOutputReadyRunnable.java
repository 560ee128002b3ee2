/*
 * Applies a finished render on the UI thread. It restores the screen and makes videoPath both the
 * export and the template video, then rebuilds the player from position 0 and clears flagChanges
 * and processing. It then schedules the ready notification. Finally it plays, exports or records
 * nextScreen, depending on the action and whether the activity is in the background.
 */
package com.example.videomaster.activity;

import android.view.View;
import android.media.ThumbnailUtils;
import android.os.Handler;

import com.example.videomaster.globals.Globals;

import java.io.File;

class VideoOutputReadyRunnable implements Runnable {
    final VideoMakingActivitys outer;
    final String videoPath;
    final String action;

    VideoOutputReadyRunnable(VideoMakingActivitys activity, String str, String str2) {
        this.outer = activity;
        this.videoPath = str;
        this.action = str2;
    }

    @Override
    public void run() {
        this.outer.binding.rlNoAd.setEnabled(true);
        this.outer.binding.rlNoAd.setVisibility(View.GONE);
        // rlMain comes back only while the watermark is still present; once watermarkRemoved is
        // set, it stays hidden.
        if (!this.outer.watermarkRemoved) {
            this.outer.binding.rlMain.setVisibility(View.VISIBLE);
            this.outer.binding.rlMain.setEnabled(true);
        } else {
            this.outer.binding.rlMain.setVisibility(View.GONE);
        }
        File removeFile = new File(Globals.getDownloadsAppDir(this.outer.activity) + this.outer.instaFileName);
        if (removeFile.exists()) {
            removeFile.delete();
        }
        this.outer.binding.layoutProgress.progressOverlay.setVisibility(View.GONE);
        this.outer.binding.layoutProgress.progressBar.setProgress(0);
        this.outer.commitImageChanges();
        this.outer.thumbnail = ThumbnailUtils.createVideoThumbnail(this.videoPath, 1);
        if (this.outer.exportPath != null && new File(this.outer.exportPath).exists()) {
            new File(this.outer.exportPath).delete();
        }
        this.outer.exportPath = "";
        this.outer.exportPath = this.videoPath;
        this.outer.templateVideoPath = this.videoPath;
        this.outer.playbackPosition = 0;
        this.outer.releasePlayer();
        this.outer.initPlayer();
        this.outer.flagChanges = false;
        this.outer.processing = false;
        // The Handler uses the current thread's looper, so the notification chain runs 20 ms after
        // this method returns.
        new Handler().postDelayed(new PostNotificationRunnable(this), 20);
        // In the foreground, preview plays at once; in the background it stays paused. Any other
        // action exports videoPath in the foreground, or in the background records
        // VideoPreviewActivity as nextScreen and pauses.
        if (this.action.equalsIgnoreCase("preview")) {
            if (!this.outer.inBackground) {
                this.outer.playPausePlayer(true);
                this.outer.playRequested = true;
                return;
            }
            this.outer.playPausePlayer(false);
        } else if (!this.outer.inBackground) {
            this.outer.playRequested = true;
            this.outer.exportExistingFile(this.videoPath, this.action);
        } else {
            this.outer.nextScreen = "VideoPreviewActivity";
            this.outer.playPausePlayer(false);
        }
    }
}
