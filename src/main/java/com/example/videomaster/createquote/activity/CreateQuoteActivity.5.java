package com.example.videomaster.createquote.activity;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import java.security.MessageDigest;

/**
 * This screen places a quote box over a picture that is scaled to fit its container.
 */
public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {
    CreateQuoteLayoutBinding binding;
    private FrameLayout frameLayout;
    EffectEditorTool effectEditor;
    private Dialog dialog;
    float frameScale;
    public RelativeLayout framePicture;
    public LinearLayout frameQuote;
    public Bitmap tempBitmap, storedTempBitmap;
    SharedPreferences prefs;
    public int selecteFilterPos = 0;
    boolean isTouched = false;
    boolean hasCustomFrame = false;
    public boolean isEditQuote = false;
    float framePictureY = 0.0F;
    private int frameQuoteMargin = 0;
    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";
    private boolean isActionHandled = false;

    private void loadPictureUri(Uri picture_uri) {
        // Both caches are off, so every load decodes the picture again and runs the transform
        // against the container's current size.
        Glide.with(binding.imgPicture)
                .load(picture_uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new BitmapTransformation() {
                    // Nothing is cached for this request, so the transform adds nothing to the
                    // cache key.
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                    }

                    // Scales the picture to fit inside the container, keeping its aspect ratio
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        // Portrait pictures fit the container height first, then shrink to the
                        // container width if they are still too wide. For example, with a
                        // 1000x2000 source and a 720x1280 container, the result is 640x1280. With
                        // a 500x1280 container, the width is capped at 500 and the height becomes
                        // 1000.
                        if (outHeight > outWidth) {
                            double width = outWidth;
                            double height = outHeight;
                            // frameLayout must already be measured. If its size is still 0, the
                            // scaled width or height is 0 and createScaledBitmap throws
                            // IllegalArgumentException.
                            int measuredHeight = frameLayout.getMeasuredHeight();
                            int scaledWidth = (int) (measuredHeight * (width / height));
                            if (scaledWidth > frameLayout.getMeasuredWidth()) {
                                scaledWidth = frameLayout.getMeasuredWidth();
                                measuredHeight = (int) (scaledWidth * (height / width));
                            }
                            return Bitmap.createScaledBitmap(toTransform, scaledWidth, measuredHeight, false);
                        }
                        // Landscape and square pictures fill the container width, and the height
                        // comes from the ratio alone. For example, a 2000x1000 source in a
                        // 720-wide container becomes 720x360. This height is not compared with the
                        // container height.
                        int measuredWidth = frameLayout.getMeasuredWidth();
                        return Bitmap.createScaledBitmap(toTransform, measuredWidth,
                                (int) (measuredWidth * ((double) outHeight / outWidth)), false);
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // On failure, only the spinner is hidden. The earlier picture, bitmaps and
                        // layout stay as they were.
                        binding.progressLoading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        // This clears any colour filter and background left from an earlier
                        // picture before the new one is shown.
                        binding.imgPicture.setColorFilter(null);
                        binding.layoutPictureBackground.setBackgroundColor(Color.WHITE);

                        // This cast assumes Glide returned a BitmapDrawable. Any other Drawable
                        // type throws ClassCastException.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        // Both fields refer to the same Bitmap object, not to separate copies.
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();

                        // This is the width after fitting to the container, not the width of the
                        // source file.
                        QuoteSettings.pictureWidth = bitmapDrawable.getBitmap().getWidth();

                        // All three branches apply the same sizing, so a change to one has to be
                        // made in all of them.
                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            // One LayoutParams instance is shared by the four views. Changing it
                            // later changes all four.
                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);


                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);


                            // The quote box is narrower than the picture by frameQuoteMargin. It
                            // is centred only for a new quote without a custom frame. Otherwise it
                            // has no rule and sits at the parent's top-left corner, which leaves
                            // room for a position set elsewhere.
                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            frameQuote.setLayoutParams(rlp);

                            // framePicture sits in a FrameLayout, so it needs FrameLayout params.
                            // It gets the same size as the bitmap and is centred in its parent.
                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        } else if (bitmapDrawable.getBitmap().getWidth() > bitmapDrawable.getBitmap().getHeight()) {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        } else {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        }

                        binding.imgPicture.setImageBitmap(bitmapDrawable.getBitmap());
                        binding.progressLoading.setVisibility(View.GONE);

                        // The sizes below exist only after the layout pass that the new
                        // LayoutParams trigger, so they are read in a pre-draw callback rather
                        // than here.
                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first so that it runs once per load.
                                // Left in place, it would fire before every frame and call
                                // saveSnapshot and deployChanges again each time.
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                                // The geometry of the measured quote box goes into static
                                // QuoteSettings fields, which other code shares.
                                QuoteSettings.quoteWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.quoteHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.quoteX = frameQuote.getX();
                                QuoteSettings.quoteY = frameQuote.getY();
                                // This is the picture frame's vertical offset, recorded at the
                                // same moment as the quote box position.
                                framePictureY = framePicture.getY();

                                saveSnapshot();
                                deployChanges(true);
                                // Only a new quote resets the filter selection. An edited quote
                                // keeps its earlier choice.
                                if (!isEditQuote)
                                    selecteFilterPos = 0;
                                // Returning true lets the current frame draw.
                                return true;
                            }
                        });
                    }
                });
    }

    /**
     * The click sound plays before the tap is handled.
     */
    private void onTapButton(View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        handleTapAction();
    }

    private void resetTouched() {
        isTouched = false;
    }

    /**
     * This does the same as loadPictureUri but takes a file path string, so changes to either one
     * need to be made in both.
     */
    private void loadPicturePath(String path) {
        Glide.with(binding.imgPicture)
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                    }

                    // Scales the picture to fit inside the container, keeping its aspect ratio
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        if (outHeight > outWidth) {
                            double width = outWidth;
                            double height = outHeight;
                            int measuredHeight = frameLayout.getMeasuredHeight();
                            int scaledWidth = (int) (measuredHeight * (width / height));
                            if (scaledWidth > frameLayout.getMeasuredWidth()) {
                                scaledWidth = frameLayout.getMeasuredWidth();
                                measuredHeight = (int) (scaledWidth * (height / width));
                            }
                            return Bitmap.createScaledBitmap(toTransform, scaledWidth, measuredHeight, false);
                        }
                        int measuredWidth = frameLayout.getMeasuredWidth();
                        return Bitmap.createScaledBitmap(toTransform, measuredWidth,
                                (int) (measuredWidth * ((double) outHeight / outWidth)), false);
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        binding.progressLoading.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        binding.imgPicture.setColorFilter(null);
                        binding.layoutPictureBackground.setBackgroundColor(Color.WHITE);

                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();

                        QuoteSettings.pictureWidth = bitmapDrawable.getBitmap().getWidth();

                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);


                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);


                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        } else if (bitmapDrawable.getBitmap().getWidth() > bitmapDrawable.getBitmap().getHeight()) {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        } else {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

                            binding.viewBorder.setLayoutParams(rlp);
                            binding.viewOverlay.setLayoutParams(rlp);
                            binding.imgPicture.setLayoutParams(rlp);
                            binding.viewFrame.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        }

                        binding.imgPicture.setImageBitmap(bitmapDrawable.getBitmap());
                        binding.progressLoading.setVisibility(View.GONE);

                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                                QuoteSettings.quoteWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.quoteHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.quoteX = frameQuote.getX();
                                QuoteSettings.quoteY = frameQuote.getY();
                                framePictureY = framePicture.getY();

                                saveSnapshot();
                                deployChanges(true);
                                if (!isEditQuote)
                                    selecteFilterPos = 0;
                                return true;
                            }
                        });
                    }
                });
    }
}
