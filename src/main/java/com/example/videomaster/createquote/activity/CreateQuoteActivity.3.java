package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.quote.config.QuoteSettings;
import java.security.MessageDigest;
import jp.co.cyberagent.android.gpuimage.GPUImage;

public class CreateQuoteActivity extends AppCompatActivity implements
        View.OnTouchListener {

    float lastTouchX;
    EffectEditorTool effectEditor;
    CreateQuoteLayoutBinding binding;
    public Bitmap tempBitmap;
    public Bitmap storedTempBitmap;

    public int selecteFilterPos = 0;
    public String filterName = "";

    float lastTouchX2;

    public RelativeLayout framePicture;
    public LinearLayout frameQuote;

    SharedPreferences prefs;
    boolean hasCustomFrame = false;
    boolean hasAppliedFilter = false;
    Activity activity;

    float frameScale;

    public boolean isEditQuote = false;
    float framePictureY = 0;

    float defaultRatio = 0.0834f;
    private Dialog dialog;
    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";
    private FrameLayout frameLayout;
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    private boolean adPending = false;


    private void loadBitmapIntoFrame(Bitmap bitmap) {
        Glide.with(activity)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.b)
                .t0(true)
                .u0(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }

                    // Scales the bitmap so that it fits inside the frame layout
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                               int outHeight) {
                        // Fit rule for tall output: fill the frame's height, then shrink to its
                        // width if the result is too wide. With 1000x2000 into a 1080x1600 frame
                        // the ratio is 0.5, giving 800x1600; into a 700x1600 frame 800 exceeds
                        // 700, so it becomes 700x1400.
                        if (outHeight > outWidth) {
                            double ratio = (double) outWidth / (double) outHeight;
                            // frameLayout must already be measured; a zero width or height here
                            // makes createScaledBitmap throw IllegalArgumentException.
                            int height = frameLayout.getMeasuredHeight();
                            int width = (int) (height * ratio);

                            if (width > frameLayout.getMeasuredWidth()) {
                                width = frameLayout.getMeasuredWidth();
                                // The ratio is inverted because height is now derived from the
                                // clamped width, not width from height.
                                ratio = (double) outHeight / (double) outWidth;
                                height = (int) (width * ratio);
                            }

                            return Bitmap.createScaledBitmap(
                                    toTransform, width, height, false
                            );
                        } else {
                            // Wide or square output always fills the frame's width, and height
                            // follows the aspect. For example, 2000x1000 into a 1080-wide frame
                            // gives 1080x540. Only the tall branch checks the other dimension.
                            double ratio = (double) outHeight / (double) outWidth;
                            int width = frameLayout.getMeasuredWidth();
                            int height = (int) (width * ratio);
                            return Bitmap.createScaledBitmap(
                                    toTransform, width, height, false
                            );
                        }
                    }
                })
                .into(new SimpleTarget<Drawable>() {

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.backgroundImage.setColorFilter(null);
                        binding.adContainer.setBackgroundColor(Color.WHITE);
                        // The cast assumes Glide hands back a BitmapDrawable; any other Drawable
                        // type throws ClassCastException here.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        // storedTempBitmap holds the unfiltered, fitted bitmap. Edit mode applies
                        // the saved filter to it below, so filters are never applied on top of an
                        // already filtered image.
                        storedTempBitmap = bitmapDrawable.getBitmap();
                        // This is the fitted width after the transform above, not the source
                        // bitmap's width.
                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();
                        // All three orientation branches run the same steps. In each, the
                        // displayed views take the fitted bitmap's exact pixel size.
                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            // This single LayoutParams instance is shared by all four views, so
                            // changing it later changes all of them.
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(
                                            width,
                                            height
                                    );
                            // -1 is RelativeLayout.TRUE, which enables centering in the parent.
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            resizeFrameQuote();

                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                                    height);
                            // 17 is Gravity.CENTER, which centers framePicture inside its
                            // FrameLayout parent.
                            layoutParams2.gravity = 17;
                            framePicture.setLayoutParams(layoutParams2);
                            binding.backgroundImage.setImageBitmap(
                                    bitmapDrawable.getBitmap());

                            // The size panel is hidden half a second after the new bitmap is set,
                            // on the UI thread.
                            binding.backgroundImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            }, 500L);


                        } else if (bitmapDrawable.getBitmap().getWidth() > bitmapDrawable.getBitmap().getHeight()) {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(
                                            width,
                                            height
                                    );
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            resizeFrameQuote();


                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                                    height);
                            layoutParams2.gravity = 17;
                            framePicture.setLayoutParams(layoutParams2);
                            binding.backgroundImage.setImageBitmap(
                                    bitmapDrawable.getBitmap());

                            binding.backgroundImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            }, 500L);
                        } else {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(
                                            width,
                                            height
                                    );
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);

                            resizeFrameQuote();

                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                                    height);
                            layoutParams2.gravity = 17;
                            framePicture.setLayoutParams(layoutParams2);
                            binding.backgroundImage.setImageBitmap(
                                    bitmapDrawable.getBitmap());

                            binding.backgroundImage.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            }, 500L);
                        }

                        // Frame geometry can only be read after the new layout params have gone
                        // through a layout pass, so the reads wait for the next pre-draw.
                        frameQuote.getViewTreeObserver()
                                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {

                                        // The listener removes itself first so this block runs
                                        // once per load, not on every frame.
                                        frameQuote.getViewTreeObserver()
                                                .removeOnPreDrawListener(this);
                                        // For a new quote the filter selection resets to the first
                                        // entry. In edit mode the saved filter is reapplied
                                        // instead.
                                        if (!isEditQuote) {
                                            selecteFilterPos = 0;
                                        } else {
                                            // editQuoteModel is created with the field, so this
                                            // call cannot hit a null model. It can only differ in
                                            // whether a filter was saved.
                                            if (editQuoteModel.hasFilter()) {
                                                GPUImage filter = createFilter(editQuoteModel.getFilterName());
                                                // The saved filter is rendered from the unfiltered
                                                // base. The result goes to both the view and
                                                // tempBitmap, and hasAppliedFilter and filterName
                                                // record it.
                                                filter.setImage(storedTempBitmap);
                                                binding.backgroundImage.setImageBitmap(filter.getBitmapWithFilterApplied());
                                                tempBitmap = filter.getBitmapWithFilterApplied();
                                                hasAppliedFilter = true;
                                                filterName = editQuoteModel.getFilterName();
                                            }
                                        }
                                        // QuoteSettings is static, so these values describe
                                        // whichever image was laid out most recently.
                                        QuoteSettings.frameWidth =
                                                frameQuote.getMeasuredWidth();
                                        QuoteSettings.frameHeight =
                                                frameQuote.getMeasuredHeight();
                                        QuoteSettings.frameX =
                                                frameQuote.getX();
                                        QuoteSettings.frameY =
                                                frameQuote.getY();
                                        framePictureY = framePicture.getY();
                                        // These calls come only after the frame geometry above has
                                        // been stored.
                                        saveSnapshot();
                                        applyQuoteStyles();
                                        deployChanges(true);

                                        // Returning true lets this draw pass continue.
                                        return true;
                                    }
                                });
                    }
                });
    }


    private void onEditButtonClick(View v) {

        // Plays the tap sound before the watermark dialog opens.
        playClickSound(R.raw.button_tap);

        showEditWatermarkDialog();

    }


    private void onShareButtonClick(View v) {

        // Despite the method name, this opens the image picker after the tap sound.
        playClickSound(R.raw.button_tap);
        showImagePicker();

    }


    private void loadBitmapForImage(Bitmap bitmap, boolean isFilterChanged) {
        // Same fit-to-frame transform and layout steps as loadBitmapIntoFrame. Here the result
        // goes to tempBitmap and storedTempBitmap is left as it is.
        Glide.with(activity).load(bitmap).diskCacheStrategy(DiskCacheStrategy.b)
                .t0(true).u0(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap so that it fits inside the frame layout
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                       int outHeight) {
                // Tall output fills the frame height and falls back to the frame width when too
                // wide. For example, 1000x2000 into 700x1600 gives 700x1400.
                if (outHeight > outWidth) {
                    double ratio = (double) outWidth / (double) outHeight;
                    // A zero measured size here makes createScaledBitmap throw, so the frame must
                    // already be laid out.
                    int height = frameLayout.getMeasuredHeight();
                    int width = (int) (height * ratio);

                    if (width > frameLayout.getMeasuredWidth()) {
                        width = frameLayout.getMeasuredWidth();
                        ratio = (double) outHeight / (double) outWidth;
                        height = (int) (width * ratio);
                    }

                    return Bitmap.createScaledBitmap(
                            toTransform, width, height, false
                    );
                } else {
                    // Wide or square output takes the full frame width. For example, 2000x1000
                    // into a 1080-wide frame gives 1080x540.
                    double ratio = (double) outHeight / (double) outWidth;
                    int width = frameLayout.getMeasuredWidth();
                    int height = (int) (width * ratio);
                    return Bitmap.createScaledBitmap(
                            toTransform, width, height, false
                    );
                }
            }
        }).into(new SimpleTarget<Drawable>() {

            @Override
            public void d(Drawable drawable) {
                super.d(drawable);
                // Hides the size panel immediately on this path rather than after a delay.
                binding.sizePanelLayout.setVisibility(View.GONE);

            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);
                // This assumes a BitmapDrawable result; any other Drawable type fails the cast.
                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                // Only tempBitmap is replaced. storedTempBitmap keeps the base that edit mode
                // filters from.
                tempBitmap = bitmapDrawable.getBitmap();
                QuoteSettings.imageWidth = bitmapDrawable.getBitmap()
                        .getWidth();
                // The three branches are identical, and each sizes the views to the fitted bitmap.
                if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable
                        .getBitmap().getWidth()) {

                    int width = bitmapDrawable.getBitmap().getWidth();
                    int height = bitmapDrawable.getBitmap().getHeight();
                    // One LayoutParams object is shared by the four views below.
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    width,
                                    height
                            );

                    // -1 is RelativeLayout.TRUE, which centers the views in their parent.
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    binding.topDivider.setLayoutParams(layoutParams);
                    binding.bottomDivider.setLayoutParams(layoutParams);
                    binding.backgroundImage.setLayoutParams(layoutParams);
                    binding.separatorView.setLayoutParams(layoutParams);

                    resizeFrameQuote();

                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                            height);
                    // 17 is Gravity.CENTER.
                    layoutParams2.gravity = 17;
                    framePicture.setLayoutParams(layoutParams2);
                    binding.backgroundImage.setImageBitmap(
                            bitmapDrawable.getBitmap());

                    // The size panel is hidden half a second after the new bitmap is shown.
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500L);
                } else if (bitmapDrawable.getBitmap().getWidth() >
                        bitmapDrawable.getBitmap().getHeight()) {

                    int width = bitmapDrawable.getBitmap().getWidth();
                    int height = bitmapDrawable.getBitmap().getHeight();
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    width,
                                    height
                            );
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    binding.topDivider.setLayoutParams(layoutParams);
                    binding.bottomDivider.setLayoutParams(layoutParams);
                    binding.backgroundImage.setLayoutParams(layoutParams);
                    binding.separatorView.setLayoutParams(layoutParams);

                    resizeFrameQuote();

                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                            height);
                    layoutParams2.gravity = 17;
                    framePicture.setLayoutParams(layoutParams2);
                    binding.backgroundImage.setImageBitmap(
                            bitmapDrawable.getBitmap());

                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500L);
                } else {

                    int width = bitmapDrawable.getBitmap().getWidth();
                    int height = bitmapDrawable.getBitmap().getHeight();
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(
                                    width,
                                    height
                            );
                    layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                    binding.topDivider.setLayoutParams(layoutParams);
                    binding.bottomDivider.setLayoutParams(layoutParams);
                    binding.backgroundImage.setLayoutParams(layoutParams);
                    binding.separatorView.setLayoutParams(layoutParams);

                    resizeFrameQuote();

                    FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(width,
                            height);
                    layoutParams2.gravity = 17;
                    framePicture.setLayoutParams(layoutParams2);
                    binding.backgroundImage.setImageBitmap(
                            bitmapDrawable.getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500L);
                }


                // The measurements must wait for the next pre-draw, because the layout params set
                // above take effect only after a layout pass.
                frameQuote.getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first so it fires once per load.
                                frameQuote.getViewTreeObserver()
                                        .removeOnPreDrawListener(this);
                                // Geometry is stored before deployChangesForImage runs, and it
                                // overwrites the shared static QuoteSettings values.
                                QuoteSettings.frameWidth =
                                        frameQuote.getMeasuredWidth();
                                QuoteSettings.frameHeight =
                                        frameQuote.getMeasuredHeight();
                                QuoteSettings.frameX =
                                        frameQuote.getX();
                                QuoteSettings.frameY =
                                        frameQuote.getY();
                                framePictureY = framePicture.getY();
                                // Only a new quote resets the filter position. In edit mode the
                                // current selection stays.
                                if (!isEditQuote) {
                                    selecteFilterPos = 0;
                                }
                                deployChangesForImage(true);

                                return true;

                            }
                        });
            }
        });
    }

}
