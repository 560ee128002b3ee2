package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.q.j.g_2;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.quotestyle.QuoteSettings;
import java.security.MessageDigest;
import java.util.Timer;

/**
 * Screen that scales a background image to the frameLayout and lays frameQuote and framePicture
 * over it at the scaled image's size. Touch handling comes through View.OnTouchListener.
 */
public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {

    CreateQuoteLayoutBinding binding;

    Activity activity;
    private FrameLayout frameLayout;
    SharedPreferences prefs;
    float frameScale;
    private Timer timer;
    /**
     * When true, image loads leave frameQuote uncentred and keep selecteFilterPos.
     */
    public boolean isEditQuote = false;

    /**
     * Subtracted from the scaled image width to get frameQuote's width; at 0 both are the same
     * width.
     */
    private int frameQuoteMargin = 0;

    /**
     * Loads a new background through Glide and scales it in transform. It then sizes the image
     * views and frameQuote to the scaled bitmap. Once laid out, it records the frame geometry in
     * QuoteSettings, calls saveSnapshot and then deployChanges(true).
     */
    private void loadImage(Drawable drawable) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.b).t0(true).u0(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap to fit inside frameLayout, keeping its aspect ratio.
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                Bitmap bitmapMdeum;
                int oHeight;
                int oWidth;
                // The ratio comes from outWidth and outHeight, not from toTransform's own size. A
                // taller-than-wide target fills frameLayout's height first and falls back to its
                // width if the result is too wide.
                if (outHeight > outWidth) {
                    double ratio2 = (double) outWidth / (double) outHeight;
                    oHeight = frameLayout.getMeasuredHeight();
                    // For example, a 1080x1920 target in a 1000x1500 frame gives ratio 0.5625,
                    // height 1500 and width (int) 843.75 = 843.
                    oWidth = (int) (oHeight * ratio2);
                    // For example, the same target in an 800x1500 frame gives 843 > 800, so width
                    // becomes 800 and height (int)(800 * 1920 / 1080) = 1422.
                    if (oWidth > frameLayout.getMeasuredWidth()) {
                        oWidth = frameLayout.getMeasuredWidth();
                        oHeight = (int) (oWidth * ((double) outHeight / (double) outWidth));
                    }
                    // createScaledBitmap throws if either size is 0 or less, so frameLayout must
                    // already be measured when this runs.
                    bitmapMdeum = Bitmap.createScaledBitmap(toTransform, oWidth, oHeight, false);
                } else {
                    oWidth = frameLayout.getMeasuredWidth();
                    oHeight = (int) (oWidth * ((double) outHeight / outWidth));
                    bitmapMdeum = Bitmap.createScaledBitmap(toTransform, oWidth, oHeight, false);
                }
                return bitmapMdeum;
            }
        }).into(new g_2<Drawable>() {

            @Override
            public void d(Drawable placeholder) {
                super.d(placeholder);
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Clears any colour filter left from an earlier image before the new one is shown.
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);

                // resource is the output of transform, so these are scaled sizes, not the file's
                // own. Every cast here requires a BitmapDrawable; any other Drawable throws
                // ClassCastException.
                QuoteSettings.bitmapWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                QuoteSettings.bitmapHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                // Both fields point at the same Bitmap object; no copy is made.
                tempBitmap = ((BitmapDrawable) resource).getBitmap();
                storedTempBitmap = ((BitmapDrawable) resource).getBitmap();
                QuoteSettings.sourceWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                RelativeLayout.LayoutParams para;
                // The portrait, landscape and square branches run identical steps, so a change in
                // one has to be made in all three to keep them alike.
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {
                    // This one LayoutParams instance is shared by the four views below, so
                    // changing its fields later changes all of them.
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    // frameQuote is narrower than the image by frameQuoteMargin.
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth() - frameQuoteMargin, ((BitmapDrawable) resource).getBitmap().getHeight());
                    // Only a new quote without a custom frame gets centred; otherwise these fresh
                    // params carry no rules at all.
                    if (!isEditQuote && !hasCustomFrame) {
                        para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    }
                    frameQuote.setLayoutParams(para);
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    // Measured size and x/y are only valid after the layout pass that the new
                    // params trigger, so they are read just before the next draw.
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removing first makes this run once per load; otherwise every later
                            // frame would redo the snapshot and deploy.
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            // Editing keeps the chosen filter; a new quote starts again from
                            // filter 0.
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            // The snapshot is taken before deployChanges changes anything.
                            saveSnapshot();
                            deployChanges(true);
                            // Returning true lets the pending frame draw.
                            return true;
                        }
                    });
                } else if (((BitmapDrawable) resource).getBitmap().getWidth() > ((BitmapDrawable) resource).getBitmap().getHeight()) {
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth() - frameQuoteMargin, ((BitmapDrawable) resource).getBitmap().getHeight());
                    if (!isEditQuote && !hasCustomFrame) {
                        para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    }
                    frameQuote.setLayoutParams(para);
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            saveSnapshot();
                            deployChanges(true);
                            return true;
                        }
                    });
                } else {
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth() - frameQuoteMargin, ((BitmapDrawable) resource).getBitmap().getHeight());
                    if (!isEditQuote && !hasCustomFrame) {
                        para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    }
                    frameQuote.setLayoutParams(para);
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            saveSnapshot();
                            deployChanges(true);
                            return true;
                        }
                    });
                }
            }
        });
    }

    private void onPlayClick(View v) {
        this.playClickSound(R.raw.button_tap);
        this.showShadowDialog2();
    }

    /**
     * Opens the font colour dialog; no state is reset here.
     */
    private void onResetClick(View v) {
        this.playClickSound(R.raw.button_tap);
        this.showFontColorDialog();
    }

    /**
     * Scales and loads the image like loadImage, with four differences. frameQuote is sized by
     * resizeFrameQuote, storedTempBitmap is left as it was, no snapshot is taken, and layout ends
     * in deployChangesForImage(true).
     */
    private void loadImageAndDeploy(Drawable drawable, boolean recreatePallete) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.b).t0(true).u0(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap to fit inside frameLayout, keeping its aspect ratio.
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                Bitmap bitmapMdeum;
                int oHeight;
                int oWidth;
                // Same sizing rule as in loadImage: a tall target is bounded by both frame sides,
                // while a wide or square one always takes the full frame width.
                if (outHeight > outWidth) {
                    double ratio2 = (double) outWidth / (double) outHeight;
                    oHeight = frameLayout.getMeasuredHeight();
                    oWidth = (int) (oHeight * ratio2);
                    if (oWidth > frameLayout.getMeasuredWidth()) {
                        oWidth = frameLayout.getMeasuredWidth();
                        oHeight = (int) (oWidth * ((double) outHeight / (double) outWidth));
                    }
                    bitmapMdeum = Bitmap.createScaledBitmap(toTransform, oWidth, oHeight, false);
                } else {
                    oWidth = frameLayout.getMeasuredWidth();
                    oHeight = (int) (oWidth * ((double) outHeight / outWidth));
                    bitmapMdeum = Bitmap.createScaledBitmap(toTransform, oWidth, oHeight, false);
                }
                return bitmapMdeum;
            }
        }).into(new g_2<Drawable>() {

            @Override
            public void d(Drawable placeholder) {
                super.d(placeholder);
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);
                QuoteSettings.bitmapWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                QuoteSettings.bitmapHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                // Only tempBitmap moves to the new image; storedTempBitmap keeps the bitmap from
                // the last loadImage.
                tempBitmap = ((BitmapDrawable) resource).getBitmap();

                QuoteSettings.sourceWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                RelativeLayout.LayoutParams para;
                // As in loadImage, the three orientation branches are identical and must be
                // changed together.
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {
                    // Shared by the four views below, as in loadImage.
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    resizeFrameQuote();
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            // Removed first so the geometry is captured once per load.
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            // Editing keeps the chosen filter; a new quote starts again from
                            // filter 0.
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            // Unlike loadImage, no saveSnapshot call comes before this.
                            deployChangesForImage(true);
                            return true;
                        }
                    });
                } else if (((BitmapDrawable) resource).getBitmap().getWidth() > ((BitmapDrawable) resource).getBitmap().getHeight()) {
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    resizeFrameQuote();
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            deployChangesForImage(true);
                            return true;
                        }
                    });
                } else {
                    para = new RelativeLayout.LayoutParams(
                            ((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    para.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(para);
                    binding.bottomDivider.setLayoutParams(para);
                    binding.backgroundImage.setLayoutParams(para);
                    binding.separatorView.setLayoutParams(para);
                    resizeFrameQuote();
                    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(((BitmapDrawable) resource).getBitmap().getWidth(), ((BitmapDrawable) resource).getBitmap().getHeight());
                    viewParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(viewParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                    frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                        @Override
                        public boolean onPreDraw() {
                            frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                            QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                            QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                            QuoteSettings.frameX = frameQuote.getX();
                            QuoteSettings.frameY = frameQuote.getY();
                            framePictureY = framePicture.getY();
                            if (!isEditQuote)
                                selecteFilterPos = 0;
                            deployChangesForImage(true);
                            return true;
                        }
                    });

                }
            }
        });
    }

    /**
     * Set from framePicture.getY() each time a load finishes layout.
     */
    float framePictureY = 0.0F;
    EffectEditorTool effectEditor;
    public RelativeLayout framePicture;
    private Dialog dialog;
    public Bitmap tempBitmap;
    public Bitmap storedTempBitmap;
    public LinearLayout frameQuote;
    /**
     * Reset to 0 by each image load unless isEditQuote is set.
     */
    public int selecteFilterPos = 0;
    /**
     * When true, loadImage leaves frameQuote without CENTER_IN_PARENT.
     */
    boolean hasCustomFrame = false;

    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";
    private boolean adPending = false;

}
