/*
 * Runs on the UI thread after the FFmpeg watermark-removal job returns success. It announces the
 * clean file, deletes the watermarked copies and hides the removal banner and progress. It then
 * points the preview at the new file in watermarkFileName and hands the notification update to
 * NotifyReadyRunnable.
 */
package com.example.videomaster.activity;

import android.content.Intent;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;

import com.example.videomaster.globals.Globals;

import java.io.File;

class RemoveWatermarkRunnable implements Runnable {
    final VideoPreviewActivity previewActivity;

    RemoveWatermarkRunnable(VideoPreviewActivity videoPreviewActivity) {
        this.previewActivity = videoPreviewActivity;
    }

    public void run() {
        this.previewActivity.binding.separatorView.setVisibility(View.VISIBLE);
        this.previewActivity.binding.titleText.setVisibility(View.GONE);
        // Any receiver registered for this action gets the clean file's path and a true flag.
        Intent intent1 = new Intent("com.example.videomaster.activity.BR_REMOVE_WATERMARK");
        intent1.putExtra("isRemoveWatermark", true);
        intent1.putExtra("filepath", this.previewActivity.watermarkFileName);
        this.previewActivity.sendBroadcast(intent1);
        // This is the copy under the app's downloads directory that shareToFeeds shares; it is
        // deleted and rescanned so the media index drops the stale entry.
        File origFile = new File(Globals.getDownloadsAppDir(this.previewActivity.activity) + this.previewActivity.fileName);
        if (origFile.exists()) {
            origFile.delete();
            Globals.scanMediaFile(this.previewActivity.activity, origFile);
        }
        // originalFilePath is the watermarked export the activity was opened with; filePath moves
        // to the clean file when setupPlayer builds the new player below.
        File srcFile = new File(this.previewActivity.originalFilePath);
        if (srcFile.exists()) {
            srcFile.delete();
            Globals.scanMediaFile(this.previewActivity.activity, srcFile);
        }
        this.previewActivity.binding.toolbarInclude.loadingText.setVisibility(View.GONE);
        this.previewActivity.binding.toolbarInclude.progressView.setProgress(0);
        // onResume later shows this MINI_KIND frame of the clean video on the share icon.
        this.previewActivity.thumbnail = ThumbnailUtils.createVideoThumbnail(this.previewActivity.watermarkFileName, MediaStore.Video.Thumbnails.MINI_KIND);
        // The saved position is reset so the clean video plays from its start.
        this.previewActivity.playbackPosition = 0;
        this.previewActivity.exporting = false;
        this.previewActivity.releasePlayer();
        this.previewActivity.setupPlayer(this.previewActivity.watermarkFileName);
        Globals.scanMediaFile(this.previewActivity.activity, new File(this.previewActivity.watermarkFileName));
        // The new Handler is created on this UI thread, so NotifyReadyRunnable runs there after
        // the player has been rebuilt.
        new Handler().postDelayed(new NotifyReadyRunnable(this), 20);
    }
}
