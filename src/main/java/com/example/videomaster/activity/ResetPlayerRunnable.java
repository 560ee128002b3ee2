/*
 * Restores the preview after FFmpeg reports a cancelled job. It rebuilds the player on filePath,
 * which still names the watermarked video, and hides the export progress UI; notification handling
 * is left to NotifyCancelRunnable.
 */
package com.example.videomaster.activity;

import android.view.View;

class ResetPlayerRunnable implements Runnable {
    final VideoPreviewActivity previewActivity;

    ResetPlayerRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.previewActivity = videoPreviewActivity;
    }

    public void run() {
        this.previewActivity.releasePlayer();
        this.previewActivity.setupPlayer(this.previewActivity.filePath);
        this.previewActivity.exporting = false;
        this.previewActivity.binding.separatorView.setVisibility(View.VISIBLE);
        this.previewActivity.binding.toolbarInclude.loadingText.setVisibility(View.GONE);
        this.previewActivity.binding.toolbarInclude.progressView.setProgress(0);
    }
}
