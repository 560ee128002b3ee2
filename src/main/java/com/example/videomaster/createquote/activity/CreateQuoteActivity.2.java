package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.bumptech.glide.i_2;
import com.bumptech.glide.q.j.g_2;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.adapter2.FontFamilyAdapter;
import com.example.videomaster.createquote.dialog.FilterDialogFragment;
import com.example.videomaster.quote.style.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;
import java.security.MessageDigest;
import java.util.ArrayList;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {
    CreateQuoteLayoutBinding binding;
    Activity activity;
    SharedPreferences prefs;
    float frameScale;

    private Dialog dialog;
    FilterDialogFragment filterDialog;
    public Bitmap storedTempBitmap;
    public Bitmap tempBitmap;
    private FrameLayout frameLayout;

    public OpacityTextView tvQuote;
    public OpacityTextView tvAddWM;

    public LinearLayout frameQuote;
    public RelativeLayout framePicture;

    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    public int selecteFilterPos = 0;
    public String strQuoteText = "";

    boolean hasCustomFrame, hasAppliedFilter, hasWatermark = false;
    public boolean isEditQuote = false;

    float framePictureY = 0;
    float watermarkX = (float) 0;
    float watermarkY = (float) 0;
    float defaultRatio = 0.0834F;

    private int frameQuoteMargin = 0;

    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    private boolean adPending = false;
    private com.google.android.gms.ads.a0.a interstitialAd;


    // Restores the saved quote (and watermark, if any) styles, scaled to this screen and image
    private void applyQuoteStyles() {
        // The saved size reference is rescaled by this screen's xdpi over the saved xdpi. For
        // example, a reference of 40 saved at 320 xdpi becomes 60 at 480 xdpi. The saved xdpi must
        // be non-zero.
        float finalScriptSize = Resources.getSystem().getDisplayMetrics().xdpi * editQuoteModel.getSizeReference() / editQuoteModel.getXdpi();
        // Quote text size follows the ratio of the current image width to the saved one. For
        // example, size 60 on a 1080-wide image becomes 40 on a 720-wide image.
        // QuoteSettings.imageWidth must already hold the loaded bitmap width, which
        // loadPictureFromResource sets.
        int scriptSize = Math.round(QuoteSettings.imageWidth * editQuoteModel.getTextSize() / editQuoteModel.getImageWidth());
        float lastScriptSize = editQuoteModel.getTextSize();
        tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, scriptSize);
        frameQuote.setGravity(editQuoteModel.getGravity());
        frameQuote.setRotation((editQuoteModel.getRotation() * QuoteSettings.rotationStep));
        String guideFontFamilyID = fontStyleArrayList
                .get(editQuoteModel.getFontIndex()).getFontFile();
        QuoteSettings.quoteTypeface =
                Typeface.createFromAsset(getAssets(), "fonts/" + guideFontFamilyID);

        tvQuote.setTypeface(QuoteSettings.quoteTypeface);
        tvQuote.setTextColor(editQuoteModel.getTextColor());
        // Shadow, stroke, padding and line spacing all scale by scriptSize / lastScriptSize, the
        // same factor as the text, so they keep their proportion. For example, a shadow radius of
        // 6 at size 60 becomes 4 at size 40. The saved text size must be non-zero.
        float shadowRadius = editQuoteModel.getShadowRadius() * (float) scriptSize / lastScriptSize;
        float shadowOffsetY = editQuoteModel.getShadowRadiusProgress() * scriptSize / lastScriptSize;
        float shadowOffsetX = editQuoteModel.getShadowDx() * (float) scriptSize / lastScriptSize;
        float shadowOffsetXF = editQuoteModel.getShadowDy() * (float) scriptSize / lastScriptSize;
        float outlineSize = editQuoteModel.getStrokeSize() * scriptSize / lastScriptSize;
        float paddingLeft = editQuoteModel.getShadowXProgress() * scriptSize / lastScriptSize;
        float paddingRight = editQuoteModel.getShadowYProgress() * scriptSize / lastScriptSize;
        tvQuote.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetXF, editQuoteModel.getShadowColor());
        tvQuote.setStrokeColor(editQuoteModel.getStrokeColor());
        // The view gets one tenth of the scaled stroke, while QuoteSettings.strokeSize below keeps
        // the full value truncated to int.
        tvQuote.setStrokeSize(outlineSize / 10);
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parameters.gravity = editQuoteModel.getGravity();
        tvQuote.setLayoutParams(parameters);
        tvQuote.setGravity(editQuoteModel.getGravity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvQuote.setLetterSpacing(editQuoteModel.getLetterSpacing());
        }
        float lineSpacing = scriptSize * editQuoteModel.getLineSpacing() / lastScriptSize;
        tvQuote.setLineSpacing(lineSpacing, 1.0f);
        binding.separatorView.setBackgroundColor(Color.argb(editQuoteModel.getOverlayAlpha(), 0, 0, 0));

        // The filter runs on storedTempBitmap, the unfiltered load, so restoring never stacks a
        // filter on an already filtered picture. Both the preview and tempBitmap take the filter
        // output.
        if (editQuoteModel.isFilterApplied()) {
            //Has applied filter, then preview it!
            jp.co.cyberagent.android.gpuimage.a filter = createFilter(editQuoteModel.getFilterName());
            filter.o(storedTempBitmap);
            binding.backgroundImage.setImageBitmap(filter.h());
            tempBitmap = filter.h();
        }

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width scales by the image width ratio. Height and Y scale by the current framePicture
        // height over the saved picture height, and X by the screen width ratio. framePicture must
        // already be measured, or height and Y come out as 0. For example, a width of 900 saved on
        // a 1080 image becomes 600 on a 720 image.
        float frameQuoteWidth = editQuoteModel.getFrameWidth() * QuoteSettings.imageWidth / editQuoteModel.getImageWidth();
        float frameQuoteHeight = (editQuoteModel.getFrameHeight() * framePicture.getMeasuredHeight() / editQuoteModel.getPictureHeight());
        float cfX = editQuoteModel.getFrameX() * displayMetrics.widthPixels / editQuoteModel.getScreenWidth();
        float cfY = editQuoteModel.getFrameY() * framePicture.getMeasuredHeight() / editQuoteModel.getPictureHeight();

        if (editQuoteModel.isFilterApplied()) {
            // The pre-draw listener in loadPictureFromResource sets this back to 0.
            selecteFilterPos = -1;
            hasAppliedFilter = true;
        }
        // The int casts drop the fractional part, so 599.7 is stored as 599.
        QuoteSettings.frameQuoteWidth = (int) frameQuoteWidth;
        QuoteSettings.frameQuoteHeight = (int) frameQuoteHeight;
        QuoteSettings.frameQuoteX = cfX;
        QuoteSettings.frameQuoteY = cfY;

        strQuoteText = editQuoteModel.getQuoteText();
        QuoteSettings.isUnderline = editQuoteModel.isUnderline();
        QuoteSettings.isStrike = editQuoteModel.isStrike();
        QuoteSettings.strokeSize = (int) outlineSize;
        QuoteSettings.strokeColor = editQuoteModel.getStrokeColor();
        QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
        QuoteSettings.overlayAlpha = editQuoteModel.getOverlayAlpha();
        QuoteSettings.textGravity = editQuoteModel.getGravity();
        QuoteSettings.textSize = scriptSize;
        QuoteSettings.lineSpacing = (int) lineSpacing;
        QuoteSettings.letterSpacing = editQuoteModel.getLetterSpacing();
        QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
        QuoteSettings.textColor = editQuoteModel.getTextColor();
        QuoteSettings.rotateProgress = editQuoteModel.getRotateProgress();
        QuoteSettings.shadowRadius = shadowRadius;
        QuoteSettings.shadowRadiusProgress = (int) shadowOffsetY;
        QuoteSettings.shadowDx = shadowOffsetX;
        QuoteSettings.shadowXProgress = (int) paddingLeft;
        QuoteSettings.shadowDy = shadowOffsetXF;
        QuoteSettings.shadowYProgress = (int) paddingRight;
        QuoteSettings.rotation = editQuoteModel.getRotation();
        QuoteSettings.textOpacity = editQuoteModel.getTextOpacity();
        QuoteSettings.fontIndex = editQuoteModel.getFontIndex();


        QuoteSettings.gradientIndex = editQuoteModel.getGradientIndex();
        QuoteSettings.backgroundColor = editQuoteModel.getBackgroundColor();
        QuoteSettings.textureIndex = editQuoteModel.getTextureIndex();

        QuoteSettings.frameIndex = editQuoteModel.getFrameIndex();
        QuoteSettings.frameColor = editQuoteModel.getFrameColor();

        hasWatermark = editQuoteModel.hasWatermark();

        // With no quote text, the quote view gets a translucent black background instead of a
        // transparent one.
        tvQuote.setBackgroundColor(
                editQuoteModel.getQuoteText().equalsIgnoreCase("") ? Color.parseColor("#66000000") : Color.TRANSPARENT
        );

        // Called only after strQuoteText and the QuoteSettings fields above have been assigned.
        refreshQuoteText();
        // The adapters keep a static selected index, so it is synced here to match the restored
        // font.
        if (FontAdapter.selectedIndex != editQuoteModel.getFontIndex()) {
            FontAdapter.selectedIndex = editQuoteModel.getFontIndex();
        }
        if (editQuoteModel.hasWatermark()) {
            binding.textPanelLayout.setVisibility(View.VISIBLE);
            // Watermark position is applied as saved, without the screen or image scaling used for
            // the quote frame.
            binding.textPanelLayout.setX(editQuoteModel.getWMX());
            binding.textPanelLayout.setY(editQuoteModel.getWMY());
            watermarkX = editQuoteModel.getWMX();
            watermarkY = editQuoteModel.getWMY();
            // The size reference cancels out, so this equals the saved watermark size times
            // current xdpi over saved xdpi. For example, 30 at 320 xdpi becomes 45 at 480 xdpi.
            // The watermark scales by screen density, not by image width.
            float calcSize = Math.round(finalScriptSize * editQuoteModel.getWMFontSize() / editQuoteModel.getSizeReference());
            float lastScale = editQuoteModel.getWMFontSize();
            // Watermark shadow values scale by calcSize over the saved watermark size, just as the
            // quote shadow scales by its text size.
            float TAG_RADIUS = editQuoteModel.getWMShadowRadius() * calcSize / lastScale;
            float TAG_SHADOW_RADIUS = editQuoteModel.getWMShadowRadiusProgress() * (int) calcSize / lastScale;
            float TAG_DX = editQuoteModel.getWMShadowDx() * calcSize / lastScale;
            float TAG_DY = editQuoteModel.getWMShadowDy() * calcSize / lastScale;
            float TAG_SHADOW_DX = editQuoteModel.getWMShadowXProgress() * (int) calcSize / lastScale;
            float TAG_SHADOW_DY = editQuoteModel.getWMShadowYProgress() * (int) calcSize / lastScale;
            String wmFontFamilyID = fontStyleArrayList
                    .get(editQuoteModel.getWMFontIndex()).getFontFile();
            Typeface wmTypeFace =
                    Typeface.createFromAsset(getAssets(), "fonts/" + wmFontFamilyID);
            tvAddWM.setTypeface(wmTypeFace);
            tvAddWM.setTextSize(TypedValue.COMPLEX_UNIT_PX, calcSize);
            tvAddWM.setGravity(editQuoteModel.getWMGravity());
            tvAddWM.setTextColor(editQuoteModel.getWMColor());
            // The stored watermark opacity is subtracted from 255, so a stored 0 passes 255 and a
            // stored 255 passes 0.
            tvAddWM.onSetAlpha(255 - editQuoteModel.getWMOpacity());
            tvAddWM.setRotation((editQuoteModel.getWMRotation() * QuoteSettings.rotationStep));
            tvAddWM.setShadowLayer(TAG_RADIUS, TAG_DX, TAG_DY, editQuoteModel.getWMShadowColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvAddWM.setLetterSpacing(editQuoteModel.getWMLetterSpacing());
            }

            // The restored and rescaled watermark values are written back to AppPreferences.
            AppPreferences.setWMAlign(activity, editQuoteModel.getWMGravity());
            AppPreferences.setWMText(activity, editQuoteModel.getWMText());
            AppPreferences.setWMShadowColor(activity, editQuoteModel.getWMShadowColor());
            AppPreferences.setWMOpacity(activity, editQuoteModel.getWMOpacity());
            AppPreferences.setWMLastY2(activity, TAG_DY);
            AppPreferences.setWMLastX2(activity, TAG_DX);
            AppPreferences.setWMLastShadowRadius(activity, TAG_RADIUS);
            AppPreferences.setWMLastProgressY(activity, (int) TAG_SHADOW_DY);
            AppPreferences.setWMLastProgressX(activity, (int) TAG_SHADOW_DX);
            AppPreferences.setWMLastProgressRadius(activity, (int) TAG_SHADOW_RADIUS);
            AppPreferences.setWMLastRotateProgress(activity, editQuoteModel.getWMRotateProgress());
            AppPreferences.setWMLastRotate(activity, editQuoteModel.getRotation());
            AppPreferences.setWMFontSize(activity, (int) calcSize);
            AppPreferences.setWMFontID(activity, editQuoteModel.getWMFontIndex());
            AppPreferences.setWMColor(activity, editQuoteModel.getWMColor());
            AppPreferences.setWMLetterSpacing(activity, editQuoteModel.getWMLetterSpacing());
            AppPreferences.setWMStrike(activity, editQuoteModel.isWMStrike());
            AppPreferences.setWMUnderLine(activity, editQuoteModel.isWMUnderline());
            refreshWatermarkText();

            if (FontFamilyAdapter.selectedIndex != editQuoteModel.getWMFontIndex()) {
                FontFamilyAdapter.selectedIndex = editQuoteModel.getWMFontIndex();
            }
        }
    }

    private void onFontStyleClick(View view) {
        playClickSound(R.raw.button_tap);
        setWMFontStyles();
    }

    private void onApplyClick2(View view) {
        playClickSound(R.raw.button_tap);
        showFiltersDialog();
    }

    /**
     * Loads a drawable resource as the background and sizes every layer to the resulting bitmap.
     * After the first layout pass, it records the quote frame geometry, takes a snapshot and
     * applies changes.
     */
    private void loadPictureFromResource(int resourceID) {
        ((i_2) ((i_2) ((i_2) com.bumptech.glide.c_2.t(activity).t(resourceID)
                .h(com.bumptech.glide.load.o.j_2.b)).t0(true)).u0(new com.bumptech.glide.load.q.d.f_2() {
            @Override
            public void a(MessageDigest messageDigest) {

            }

            // Scales the picture to fit the container while keeping its aspect ratio
            @Override
            protected Bitmap c(com.bumptech.glide.load.o.a0.e_2 pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The scale ratio comes from the requested outWidth and outHeight. Portrait fills
                // the container height, and landscape or square fills its width. For example, a
                // 1080x1920 request in a 1600-high container gives a 900x1600 bitmap. frameLayout
                // must be measured, since createScaledBitmap throws on a width or height of 0.
                Bitmap resultBitmap;
                if (outHeight > outWidth) {
                    int containerHeight = frameLayout.getMeasuredHeight();
                    double aspectRatio = (double) outWidth / (double) outHeight;
                    resultBitmap = Bitmap.createScaledBitmap(toTransform, (int) (containerHeight * aspectRatio), containerHeight, false);
                } else {

                    int containerWidth = frameLayout.getMeasuredWidth();
                    double aspectRatio = (double) outHeight / (double) outWidth;
                    resultBitmap = Bitmap.createScaledBitmap(toTransform, containerWidth, (int) (containerWidth * aspectRatio), false);
                }

                return resultBitmap;
            }
        })).I0(new g_2<Drawable>() {
            @Override
            public void d(@Nullable Drawable placeholder) {
                super.d(placeholder);
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void b(@NonNull Drawable resource, @Nullable com.bumptech.glide.q.k.b_2<? super Drawable> transition) {
                // Clears any color filter left from the previous picture before the new one is
                // shown.
                binding.backgroundImage.setColorFilter(null);

                binding.adContainer.setBackgroundColor(Color.WHITE);

                // Both fields point to the same bitmap. storedTempBitmap stays the base that
                // filters are re-run on.
                tempBitmap = ((BitmapDrawable) resource).getBitmap();
                storedTempBitmap = ((BitmapDrawable) resource).getBitmap();
                // applyQuoteStyles scales saved sizes against this width, so it must be set before
                // styles are restored.
                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();

                // The portrait, landscape and square branches apply the same sizes, so keep them
                // in step when editing.
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {

                    int newImageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                    int newImageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                    RelativeLayout.LayoutParams newImageParams = new RelativeLayout.LayoutParams(newImageWidth, newImageHeight);
                    newImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(newImageParams);
                    binding.bottomDivider.setLayoutParams(newImageParams);
                    binding.backgroundImage.setLayoutParams(newImageParams);
                    binding.separatorView.setLayoutParams(newImageParams);


                    // The quote frame is narrower than the image by frameQuoteMargin. It is
                    // centered only for a new quote without a custom frame, and otherwise keeps
                    // its own position.
                    RelativeLayout.LayoutParams newFrameQuoteParams = new RelativeLayout.LayoutParams(newImageWidth - frameQuoteMargin, newImageHeight);
                    if (!isEditQuote && !hasCustomFrame)
                        newFrameQuoteParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    frameQuote.setLayoutParams(newFrameQuoteParams);

                    FrameLayout.LayoutParams newFrameParams = new FrameLayout.LayoutParams(newImageWidth, newImageHeight);
                    newFrameParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(newFrameParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    // The size panel is hidden 500 ms after the bitmap is set.
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);

                } else if (((BitmapDrawable) resource).getBitmap().getWidth() > ((BitmapDrawable) resource).getBitmap().getHeight()) {
                    int newImageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                    int newImageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                    RelativeLayout.LayoutParams newImageParams = new RelativeLayout.LayoutParams(newImageWidth, newImageHeight);
                    newImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(newImageParams);
                    binding.bottomDivider.setLayoutParams(newImageParams);
                    binding.backgroundImage.setLayoutParams(newImageParams);
                    binding.separatorView.setLayoutParams(newImageParams);
                    RelativeLayout.LayoutParams newFrameQuoteParams = new RelativeLayout.LayoutParams(newImageWidth - frameQuoteMargin, newImageHeight);
                    if (!isEditQuote && !hasCustomFrame)
                        newFrameQuoteParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    frameQuote.setLayoutParams(newFrameQuoteParams);

                    FrameLayout.LayoutParams newFrameParams = new FrameLayout.LayoutParams(newImageWidth, newImageHeight);
                    newFrameParams.gravity = Gravity.CENTER;

                    framePicture.setLayoutParams(newFrameParams);
                    binding.topDivider.setLayoutParams(newImageParams);
                    binding.bottomDivider.setLayoutParams(newImageParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);
                } else {
                    int newImageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                    int newImageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                    RelativeLayout.LayoutParams newImageParams = new RelativeLayout.LayoutParams(newImageWidth, newImageHeight);
                    newImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(newImageParams);
                    binding.bottomDivider.setLayoutParams(newImageParams);
                    binding.backgroundImage.setLayoutParams(newImageParams);
                    binding.separatorView.setLayoutParams(newImageParams);
                    RelativeLayout.LayoutParams newFrameQuoteParams = new RelativeLayout.LayoutParams(newImageWidth - frameQuoteMargin, newImageHeight);
                    if (!isEditQuote && !hasCustomFrame)
                        newFrameQuoteParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    frameQuote.setLayoutParams(newFrameQuoteParams);

                    FrameLayout.LayoutParams newFrameParams = new FrameLayout.LayoutParams(newImageWidth, newImageHeight);
                    newFrameParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(newFrameParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    binding.backgroundImage.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                        }
                    }, 500);


                }


                // Measured sizes and positions are only valid after layout, so they are read just
                // before the first draw.
                frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        // The listener removes itself first, so it runs only once per load.
                        frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                        QuoteSettings.frameQuoteWidth = frameQuote.getMeasuredWidth();
                        QuoteSettings.frameQuoteHeight = (frameQuote.getMeasuredHeight());
                        QuoteSettings.frameQuoteX = frameQuote.getX();
                        QuoteSettings.frameQuoteY = frameQuote.getY();

                        framePictureY = framePicture.getY();
                        selecteFilterPos = 0;

                        // The snapshot is taken before deployChanges.
                        saveSnapshot();

                        deployChanges(true);
                        // Returning true lets this frame draw.
                        return true;
                    }
                });

            }
        });
    }


}
