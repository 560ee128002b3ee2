/*
 * Runs on the UI thread after being posted to the quote container. If a downloaded drawable
 * arrived, it becomes the container's background; then whatever background the container has is
 * darkened with a multiply filter.
 */
package com.example.videomaster.quotes.activity;

import android.graphics.PorterDuff;

class ApplyDrawableRunnable implements Runnable {
  final PostDrawableRunnable postRunnable;

  ApplyDrawableRunnable(PostDrawableRunnable postRunnable) {
    this.postRunnable = postRunnable;
  }

  public void run() {
    if (this.postRunnable.drawable != null) {
      postRunnable.imageLoadTask.quoteActivity.binding.quoteContainer.setBackgroundDrawable(this.postRunnable.drawable);
    }

    if (this.postRunnable.imageLoadTask.quoteActivity.binding.quoteContainer.getBackground() != null) {
      this.postRunnable.imageLoadTask.quoteActivity.binding.quoteContainer.getBackground().setColorFilter(0xff555555, PorterDuff.Mode.MULTIPLY);
    }
  }
}
