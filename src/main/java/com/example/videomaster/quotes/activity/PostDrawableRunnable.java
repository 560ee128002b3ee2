/*
 * Holds a downloaded drawable and its load task; running it posts an ApplyDrawableRunnable onto
 * the quote container's queue, which applies the background.
 */
package com.example.videomaster.quotes.activity;

import android.graphics.drawable.Drawable;

class PostDrawableRunnable implements Runnable {
  final Drawable drawable;
  final TodaysQuoteActivity.ImageLoadTask imageLoadTask;

  PostDrawableRunnable(TodaysQuoteActivity.ImageLoadTask task, Drawable drawable) {
    this.imageLoadTask = task;
    this.drawable = drawable;
  }

  public void run() {


    this.imageLoadTask.quoteActivity.binding.quoteContainer.post(new ApplyDrawableRunnable(this));

  }
}
