package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.q.j.g_2;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.binding.WatermarkChangeBinding;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.createquote.dialog.FilterDialogFragment;
import com.example.videomaster.quoteeditor.dialog.FontColorDialog;
import com.example.videomaster.createquote.dialog.FontFamilyDialog;
import com.example.videomaster.quoteeditor.dialog.FontRotationDialog;
import com.example.videomaster.createquote.dialog.FontStrokeDialog;
import com.example.videomaster.createquote.dialog.FontStyleDialog;
import com.example.videomaster.quotestyle.data.QuoteSettings;
import com.example.videomaster.quotestyle.data.QuotesRepository;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.InterstitialAd;
import com.google.gson.Gson;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;

import buzo.particle.ly.mbit.video.status.maker.R;

/**
 * Editor screen for one quote drawn over a picture, a plain color or a gradient. Styling lives in
 * the static QuoteSettings fields, and snapshots of them form the undo history.
 */
public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {
    CreateQuoteLayoutBinding binding;
    private FrameLayout frameLayout;

    boolean isEditingSaved = false;
    boolean hasCustomFrame = false;
    boolean hasWatermark = false;
    public boolean isEditQuote = false;
    public LinearLayout frameQuote;
    public RelativeLayout framePicture;
    public FilterDialogFragment dfFilters;
    public FontStrokeDialog dfFontStroke;
    public Bitmap tempBitmap;
    public Bitmap storedTempBitmap;
    SharedPreferences prefs;
    public String strQuoteText = "";
    EffectEditorTool effectEditor;
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    private ArrayList<ModelEditQuote> editHistory = new ArrayList<>();
    /**
     * Index of the current entry in editHistory. -1 means the history is empty, so the first
     * pushEditHistory call brings it to 0.
     */
    private int historyIndex = -1;
    public int selecteFilterPos = 0;
    private int currentTemplatePos = 0;
    public boolean isShowingDialog = false;
    private boolean adPending = false;
    /**
     * framePictureY is captured in the pre-draw pass after a picture loads, once framePicture has
     * its laid-out position.
     */
    float frameScale, framePictureY = 0.0f, watermarkX = 0.0f, watermarkY = 0.0f;
    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";



    private Dialog currentDialog;

    Activity activity;
    QuotesRepository quoteDatabase;


    /**
     * Loads a background drawable, scales it to fit frameLayout, sizes every picture layer to the
     * result, and records the quote geometry once layout has run.
     */
    private void loadBackgroundDrawable(Drawable drawable) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.b).t0(true)
                .u0(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                    }

                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap bitmap, int outWidth, int outHeight) {
                        // Fit the picture into the container while keeping its aspect ratio
                        if (outHeight > outWidth) {
                            double width = outWidth;
                            double height = outHeight;
                            int targetHeight = frameLayout.getMeasuredHeight();
                            // Portrait case: fit the container height first. Example: 1000x2000
                            // into a 720x1280 container gives height 1280 and width 640, which
                            // fits.
                            int targetWidth = (int) (targetHeight * (width / height));
                            // If the width would overflow, fit the width instead. Example:
                            // 1000x2000 into a 500x1280 container gives 640 > 500, so width 500
                            // and height 1000.
                            if (targetWidth > frameLayout.getMeasuredWidth()) {
                                targetWidth = frameLayout.getMeasuredWidth();
                                targetHeight = (int) (targetWidth * (height / width));
                            }
                            return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
                        }
                        // Landscape and square images always take the full container width.
                        // Example: 2000x1000 into width 720 gives 720x360.
                        int targetWidth = frameLayout.getMeasuredWidth();
                        return Bitmap.createScaledBitmap(bitmap, targetWidth, (int) (targetWidth * ((double) outHeight / outWidth)), false);
                    }
                })
                .into(new g_2<Drawable>() {
                    @Override
                    public void d(Drawable drawable) {
                        super.d(drawable);
                        binding.progressLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // Removes any color filter from the previous picture so the new bitmap is
                        // not tinted by it.
                        binding.imgPicture.setColorFilter(null);
                        binding.layoutPictureBackground.setBackgroundColor(Color.WHITE);
                        // The cast requires Glide to deliver a BitmapDrawable. Any other drawable
                        // type throws ClassCastException here.
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();
                        QuoteSettings.imageHeight = bitmapDrawable.getBitmap().getHeight();
                        // tempBitmap and storedTempBitmap point to the same Bitmap object, not to
                        // separate copies.
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();
                        QuoteSettings.pictureWidth = bitmapDrawable.getBitmap().getWidth();
                        ImageView imageView;
                        Runnable hideLoading;
                        // All three orientation branches do the same thing: the stickers, drawing,
                        // picture and overlay layers plus framePicture take the bitmap's exact
                        // pixel size, centered.
                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            // -1 is RelativeLayout.TRUE, which turns the rule on.
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            // One LayoutParams instance is shared by all four layers.
                            binding.frameStickers.setLayoutParams(layoutParams);
                            binding.frameDrawing.setLayoutParams(layoutParams);
                            binding.imgPicture.setLayoutParams(layoutParams);
                            binding.imgOverlay.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.imgPicture.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.imgPicture;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressLoading.setVisibility(View.GONE);
                                }
                            };
                        } else if (bitmapDrawable.getBitmap().getWidth() > bitmapDrawable.getBitmap().getHeight()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.frameStickers.setLayoutParams(layoutParams);
                            binding.frameDrawing.setLayoutParams(layoutParams);
                            binding.imgPicture.setLayoutParams(layoutParams);
                            binding.imgOverlay.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.imgPicture.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.imgPicture;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressLoading.setVisibility(View.GONE);
                                }
                            };
                        } else {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.frameStickers.setLayoutParams(layoutParams);
                            binding.frameDrawing.setLayoutParams(layoutParams);
                            binding.imgPicture.setLayoutParams(layoutParams);
                            binding.imgOverlay.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.imgPicture.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.imgPicture;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.progressLoading.setVisibility(View.GONE);
                                }
                            };
                        }
                        // The progress indicator stays visible for another 500 ms after the bitmap
                        // is set.
                        imageView.postDelayed(hideLoading, 500L);
                        // Runs once, just before the next draw, so the measured size and position
                        // reflect the layout params set above.
                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // Removed first so later frames do not repeat the snapshot and
                                // redeploy.
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                                // The geometry is stored in QuoteSettings before saveSnapshot,
                                // applyQuoteStyles and deployChanges run, so those three calls see
                                // the laid-out values.
                                QuoteSettings.quoteWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.quoteHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.quoteX = frameQuote.getX();
                                QuoteSettings.quoteY = frameQuote.getY();
                                framePictureY = framePicture.getY();
                                saveSnapshot();
                                applyQuoteStyles();
                                deployChanges(true);
                                // A new quote starts with filter 0. An edited quote keeps the
                                // filter position it was restored with.
                                if (!isEditQuote) {
                                    selecteFilterPos = 0;
                                }
                                // Returning true lets the current draw go ahead.
                                return true;
                            }
                        });
                    }
                });
    }


    private void onFirstTapClick(View view) {
        playClickSound(R.raw.button_tap);
        showOpacityDialog();

    }


    private InterstitialAd interstitialAd2;

    /**
     * interstitialAd2 has no initializer, so it must be assigned before this runs or loadAd fails
     * with a NullPointerException.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd2.buildLoadAdConfig();
        loadAdConfig.withAdListener(new CreateQuoteAdListener(this));
        interstitialAd2.loadAd(loadAdConfig.build());
    }


    /**
     * Rebuilds the editor from a saved quote. The repository is tried first, then the JSON in the
     * "ModelEditQuote" intent extra. If neither gives a model, the NullPointerException on the
     * next access is caught below and nothing is restored.
     */
    private void restoreQuote(String quoteUri) {
        editQuoteModel = quoteDatabase.getEditQuote(quoteUri);
        if (editQuoteModel == null)
            editQuoteModel = new Gson().fromJson(getIntent().getStringExtra("ModelEditQuote"), ModelEditQuote.class);
        try {
            boolean isColorBackground;

            // When both flags are set, the color background wins over the gradient.
            if (editQuoteModel.isColorBackground() || editQuoteModel.isGradientBackground()) {
                if (editQuoteModel.isColorBackground()) {
                    GradientDrawable tempDrawable = new GradientDrawable();
                    tempDrawable.setColor(editQuoteModel.getBackgroundColor());
                    // The drawable is sized to the saved image dimensions so the layout matches
                    // the original picture size.
                    tempDrawable.setSize(editQuoteModel.getImageWidth(), editQuoteModel.getImageHeight());
                    layoutDrawableFrame(tempDrawable);
                    QuoteSettings.isGradientBackground = false;
                    isColorBackground = true;
                } else if (editQuoteModel.isGradientBackground()) {

                    GradientDrawable tempDrawable = new GradientPreviewDrawable(editQuoteModel.getGradientStartColor(), editQuoteModel.getGradientEndColor(), editQuoteModel.getGradientOrientation());
                    tempDrawable.setSize(editQuoteModel.getImageWidth(), editQuoteModel.getImageHeight());
                    layoutDrawableFrame(tempDrawable);
                    QuoteSettings.isGradientBackground = true;
                    isColorBackground = false;
                } else {
                    return;
                }
            } else {

                // Only URIs containing "http:" are loaded remotely. Everything else, including
                // "https:" strings, is read as a file name in app-private storage.
                if (quoteUri.contains("http:")) {
                    binding.progressLoading.setVisibility(View.VISIBLE);
                    loadImageFromUrl(quoteUri);
                    // Retry passes the same URI back to onSelectImageClick.
                    binding.layoutLoadError.btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onSelectImageClick(quoteUri, v);
                        }
                    });
                    // The remote path returns before QuoteSettings.isColorBackground is set, so
                    // that flag keeps its previous value here.
                    return;
                }
                // A missing file throws and is caught below. Data that cannot be decoded gives a
                // null bitmap, which is still passed on.
                tempBitmap = BitmapFactory.decodeStream(openFileInput(quoteUri));
                setBitmapAndRelayout(tempBitmap);
                isColorBackground = false;
                QuoteSettings.isGradientBackground = false;
            }
            // Set once here for both the color and the local-file branches.
            QuoteSettings.isColorBackground = isColorBackground;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * While isShowingDialog is true no second dialog is opened. The fragment is still created, and
     * dfFilters is replaced, even when nothing is shown. The other show...Dialog methods follow
     * the same guard.
     */
    private void showFiltersDialog() {
        FilterDialogFragment filterDialog;
        filterDialog = dfFilters = new FilterDialogFragment();
        if (!isShowingDialog) {
            isShowingDialog = true;
            filterDialog.h2(getSupportFragmentManager(), "Filters");
        }
    }


    private void onSecondTapClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontDialog();

    }


    private void exportQuoteFile(File file) {
        scanMediaFile(activity, file);

    }


    private void showFontColorDialog() {
        DialogFragment fontColorDialog = new FontColorDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            fontColorDialog.h2(getSupportFragmentManager(), "FontColor");
        }
    }

    private void showFontFamilyDialog() {
        DialogFragment dialogFragment;
        dialogFragment = new FontFamilyDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.h2(getSupportFragmentManager(), "FontFamily");
        }
    }


    private void onThirdTapClick(View v) {
        playClickSound(R.raw.button_tap);
        showRotationDialog();

    }


    private void storeQuoteFile(File f) {
        scanMediaFile(activity, f);

    }


    private void showFontRotationDialog() {
        DialogFragment dialogFragment;
        dialogFragment = new FontRotationDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.h2(getSupportFragmentManager(), "FontRotation");
        }
    }


    private void showFontStrokeDialog() {
        FontStrokeDialog fontStrokeDialog;
        // dfFontStroke always points to the latest fragment, whether or not it was shown.
        fontStrokeDialog = dfFontStroke = new FontStrokeDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            fontStrokeDialog.h2(getSupportFragmentManager(), "FontStroke");
        }
    }


    private void onCancelDialogClick(Dialog dialog, View v) {
        playClickSound(R.raw.button_tap);
        dialog.dismiss();
    }


    private void saveQuoteToFile(File file) {
        scanMediaFile(activity, file);

    }

    private void showFontStyleDialog() {
        DialogFragment dialogFragment;
        dialogFragment = new FontStyleDialog();
        if (!isShowingDialog) {
            dialogFragment.h2(getSupportFragmentManager(), "FontStyle");
            isShowingDialog = true;
        }
    }


    /**
     * Resets the picture, overlay and quote layers to fill their parent and shows progress.
     * showBitmap is then posted to run later on the UI thread, after this call returns and the new
     * params have been applied.
     */
    private void setBitmapAndRelayout(Bitmap bitmap) {

        // A bitmap background is neither a color nor a gradient, so both flags are cleared.
        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.imgPicture.setLayoutParams(layoutParams);
        binding.imgOverlay.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.progressLoading.setVisibility(View.VISIBLE);


        framePicture.post(() -> showBitmap(bitmap));

    }

    /**
     * The binding parameter hides the activity's binding field inside this method.
     */
    private void onClearTextClick(WatermarkChangeBinding binding, View v) {
        playClickSound(R.raw.button_tap);
        // Clears both the text field and the stored watermark text, so an empty watermark is
        // saved.
        binding.etWatermark.setText("");
        AppPreferences.setWatermarkText(activity, "");

    }


    private void onSaveAndShareClick(File scannedTempFile, View v) {
        scanMediaFile(activity, scannedTempFile);
        deployChanges(false);
        shareQuote(v);
    }


    /**
     * Same relayout as setBitmapAndRelayout. fromModel is passed unchanged to renderBitmap.
     */
    private void setBitmapWithFilter(Bitmap bitmap, boolean fromModel) {

        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.imgPicture.setLayoutParams(layoutParams);
        binding.imgOverlay.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.progressLoading.setVisibility(View.VISIBLE);
        framePicture.post(() -> renderBitmap(bitmap, fromModel));

    }

    /**
     * Unlike the bitmap and URI variants, this does not change the color or gradient flags.
     */
    private void setDrawableBackground(Drawable tempDrawable) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.imgPicture.setLayoutParams(layoutParams);
        binding.imgOverlay.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.progressLoading.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadImage(tempDrawable);
            }
        });

    }


    /**
     * The text is stored before refreshWatermarkText runs, so the refresh reads the new value.
     */
    private void onSaveTextClick(WatermarkChangeBinding binding, Dialog dialog, View v) {
        playClickSound(R.raw.button_tap);
        AppPreferences.setWatermarkText(activity, binding.etWatermark.getText().toString());
        refreshWatermarkText();
        dialog.dismiss();

    }


    private void onExportFileClick(File file, View v) {
        scanMediaFile(activity, file);
        deployChanges(false);
        shareQuote(v);
    }


    private void setDrawableWithFilter(Drawable drawable, boolean fromModel) {

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.imgPicture.setLayoutParams(layoutParams);
        binding.imgOverlay.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.progressLoading.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadImageAndDeploy(drawable, fromModel);
            }
        });

    }


    /**
     * Captures the current QuoteSettings, watermark preferences and positions into a new model and
     * appends it to the undo history. A new object is created each time, so earlier entries are
     * never changed by later edits.
     */
    private void pushEditHistory() {
        editQuoteModel = new ModelEditQuote();
        editQuoteModel.setTextSize(QuoteSettings.textSize);
        editQuoteModel.setTextColor(QuoteSettings.textColor);
        editQuoteModel.setFontPath(QuoteSettings.fontPath);
        editQuoteModel.setFontStyle(QuoteSettings.fontStyle);
        editQuoteModel.setPictureWidth(QuoteSettings.pictureWidth);
        editQuoteModel.setTextAlignment(QuoteSettings.textAlignment);
        editQuoteModel.setShadowColor(QuoteSettings.shadowColor);
        editQuoteModel.setShadowRadius(QuoteSettings.shadowRadius);
        editQuoteModel.setShadowDx(QuoteSettings.shadowDx);
        editQuoteModel.setShadowDy(QuoteSettings.shadowDy);
        editQuoteModel.setStrokeColor(QuoteSettings.strokeColor);
        editQuoteModel.setStrokeWidth(QuoteSettings.strokeWidth);
        editQuoteModel.setLetterSpacing(QuoteSettings.letterSpacing);
        editQuoteModel.setLineSpacing(QuoteSettings.lineSpacing);
        editQuoteModel.setTextRotation(QuoteSettings.textRotation);
        editQuoteModel.setTextOpacity(QuoteSettings.textOpacity);
        editQuoteModel.setTextPadding(QuoteSettings.textPadding);
        editQuoteModel.setTextBackgroundColor(QuoteSettings.textBackgroundColor);
        editQuoteModel.setTextGravity(QuoteSettings.textGravity);
        editQuoteModel.setQuoteX(QuoteSettings.quoteX);
        editQuoteModel.setQuoteY(QuoteSettings.quoteY);
        editQuoteModel.setQuoteRotation(QuoteSettings.quoteRotation);
        editQuoteModel.setQuoteHeight(QuoteSettings.quoteHeight);
        editQuoteModel.setQuoteWidth(QuoteSettings.quoteWidth);
        editQuoteModel.setHighlightColor(QuoteSettings.highlightColor);
        editQuoteModel.setColorBackground(QuoteSettings.isColorBackground);
        editQuoteModel.setGradientBackground(QuoteSettings.isGradientBackground);
        editQuoteModel.setOverlayColor(QuoteSettings.overlayColor);
        editQuoteModel.setOverlayOpacity(QuoteSettings.overlayOpacity);
        editQuoteModel.setBlurRadius(QuoteSettings.blurRadius);
        editQuoteModel.setImageWidth(QuoteSettings.imageWidth);
        editQuoteModel.setImageHeight(QuoteSettings.imageHeight);
        editQuoteModel.setWatermarkEnabled(hasWatermark);

        // Watermark style is read from AppPreferences, not QuoteSettings, so it is shared across
        // quotes but saved per snapshot.
        editQuoteModel.setWatermarkColor(AppPreferences.getWatermarkColor(activity));
        editQuoteModel.setWatermarkFont(AppPreferences.getWatermarkFont(activity));
        editQuoteModel.setWatermarkSize(AppPreferences.getWatermarkSize(activity));
        editQuoteModel.setWatermarkOpacity(AppPreferences.getWatermarkOpacity(activity));
        editQuoteModel.setWatermarkRotation(AppPreferences.getWatermarkRotation(activity));
        editQuoteModel.setWatermarkStrokeColor(AppPreferences.getWatermarkStrokeColor(activity));
        editQuoteModel.setWatermarkStrokeWidth(AppPreferences.getWatermarkStrokeWidth(activity));
        editQuoteModel.setWatermarkShadowColor(AppPreferences.getWatermarkShadowColor(activity));
        editQuoteModel.setWatermarkShadowRadius(AppPreferences.getWatermarkShadowRadius(activity));
        editQuoteModel.setWatermarkShadowDx(AppPreferences.getWatermarkShadowDx(activity));
        editQuoteModel.setWatermarkShadowDy(AppPreferences.getWatermarkShadowDy(activity));
        editQuoteModel.setWatermarkBackgroundColor(AppPreferences.getWatermarkBackgroundColor(activity));
        editQuoteModel.setWatermarkLetterSpacing(AppPreferences.getWatermarkLetterSpacing(activity));
        editQuoteModel.setWatermarkStyle(AppPreferences.getWatermarkStyle(activity));
        editQuoteModel.setWatermarkPadding(AppPreferences.getWatermarkPadding(activity));
        editQuoteModel.setWatermarkText(AppPreferences.getWatermarkText(activity));
        editQuoteModel.setWatermarkAlignment(AppPreferences.getWatermarkAlignment(activity));
        editQuoteModel.setWatermarkX(watermarkX);
        editQuoteModel.setWatermarkY(watermarkY);
        editQuoteModel.setQuoteText(strQuoteText);
        editQuoteModel.setTemplatePosition(currentTemplatePos);
        // Positions above are in pixels of this display. Screen width, frame height, xdpi and
        // density are saved with them.
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        editQuoteModel.setScreenWidth(displayMetrics.widthPixels);
        // Before the first layout pass this measured height is 0.
        editQuoteModel.setFrameHeight(framePicture.getMeasuredHeight());
        editQuoteModel.setQuoteBackgroundColor(QuoteSettings.quoteBackgroundColor);
        // xdpi and density come from the system resources, not from this activity's resources.
        float xDpi = Resources.getSystem().getDisplayMetrics().xdpi;
        editQuoteModel.setXdpi(xDpi);
        float density = Resources.getSystem().getDisplayMetrics().density;
        editQuoteModel.setDensity(density);
        editQuoteModel.setWatermarkWidth(AppPreferences.getWatermarkWidth(activity));
        editQuoteModel.setWatermarkHeight(AppPreferences.getWatermarkHeight(activity));
        // The size is taken before the loop, because each removal shrinks the list.
        int historySize = editHistory.size();
        // Drop the redo entries after the current position
        if (historyIndex < editHistory.size() - 1) {
            for (int i = historyIndex + 1; i < historySize; i++)
                editHistory.remove(historyIndex + 1);
            // Redo is greyed out only when entries were actually dropped.
            binding.layoutToolbar.imgRedo.setImageResource(R.drawable.ic_redo_grey);
        }
        editHistory.add(editQuoteModel);
        historyIndex++;
    }

    /**
     * Same relayout as the bitmap variants, with the image loaded from a URI after the post.
     */
    private void setUriBackground(Uri imageUri) {

        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.imgPicture.setLayoutParams(layoutParams);
        binding.imgOverlay.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.progressLoading.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadPictureUri(imageUri);
            }
        });

    }

}
