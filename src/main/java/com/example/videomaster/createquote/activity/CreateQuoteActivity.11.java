package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.binding.CropDialogBaseBinding;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.createquote.dialog.ShadowDialog;
import com.example.videomaster.createquote.dialog.WatermarkStyleDialog;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {
    Activity activity;
    CreateQuoteLayoutBinding binding;
    private FrameLayout frameLayout;
    public RelativeLayout framePicture;
    public LinearLayout frameQuote;
    public OpacityTextView tvQuote; // Quote TextView
    public Bitmap tempBitmap;
    public Bitmap storedTempBitmap;
    ShadowDialog colorPanel;
    EffectEditorTool effectEditor;
    public String lastSavedImage = "";
    public String filterName = "";
    public String editedImapeName = "";
    boolean hasPlaceholderText = true;
    boolean isEditingSaved = false;
    boolean hasCustomFrame = false;
    boolean hasAppliedFilter = false;
    float frameScale;
    ColorPickerDialog canvasController;
    public boolean isTempColor = false;
    public OpacityTextView tvAddWM; // WaterMark TextView
    public boolean isShowingDialog = false;
    private Dialog currentDialog;
    private int defaultTextSize = 100;
    private int frameQuoteMargin = 0;
    private int maxTextSize = 999;
    private  com.google.android.gms.ads.a0.a mInterstitialAd;
    String cropBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_CROP";
    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";
    private boolean adPending = false;
    private boolean isAdBlocked = false;
    private InterstitialAd interstitialAd2;

    // The chosen save button preference decides the output scale of the saved image.
    public void saveQuote(View view) {
        // The three branches differ only in output scale and in which method runs after the save.
        // Any other preference value saves nothing.
        if (AppPreferences.getSaveButton(activity) == R.id.btn_save_default) {
            // The view must already be laid out: createBitmap rejects a zero width or height, and
            // this happens before the try block.
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(createBitmap));
            FileOutputStream fileOutputStream2 = null;
            try {
                String str2 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                // When isEditingSaved is true a fresh name is built from whole seconds since the
                // epoch, e.g. 1234567890 gives "PictureQuotes1234567890.jpg". Otherwise
                // editedImapeName is reused and that file is overwritten. Two saves in the same
                // second get the same name.
                this.lastSavedImage = this.isEditingSaved ? str2 : this.editedImapeName;
                File file = new File(Globals.getSavePath(activity), this.lastSavedImage);
                fileOutputStream2 = new FileOutputStream(file);
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                fileOutputStream2.flush();
                Toast.makeText(activity, "Image Saved In Gallery", Toast.LENGTH_LONG).show();
                // The delayed task is posted to this thread's looper, so it runs after this method
                // returns and the finally block has closed the stream.
                new Handler().postDelayed(() -> exportQuoteFile(file), 500);
                deployChanges(false);
                saveQuoteImage(this.lastSavedImage);
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(activity, "Failed to Saved!", Toast.LENGTH_LONG).show();
            } finally {
                if (fileOutputStream2 != null) {
                    try {
                        fileOutputStream2.close();
                    } catch (IOException e3) {
                        e3.printStackTrace();
                    }
                }
            }
        } else if (AppPreferences.getSaveButton(activity) == R.id.btn_save_1o5_x) {
            Bitmap createBitmap2 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(createBitmap2));
            // The bitmap is drawn at view size and then enlarged, so a 720x1280 view is written as
            // 1080x1920.
            Bitmap scaleBitmap = scaleBitmap(createBitmap2, view.getWidth() * 1.5f, view.getHeight() * 1.5f);
            FileOutputStream fileOutputStream4 = null;
            try {
                String str3 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                this.lastSavedImage = this.isEditingSaved ? str3 : this.editedImapeName;
                File file2 = new File(Globals.getSavePath(activity), this.lastSavedImage);
                fileOutputStream4 = new FileOutputStream(file2);
                scaleBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream4);
                fileOutputStream4.flush();
                Toast.makeText(activity, "Image Saved In Gallery", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(() -> storeQuoteFile(file2), 500);
                deployChanges(false);
                saveQuoteImage(this.lastSavedImage);
            } catch (Exception e8) {
                e8.printStackTrace();
                Toast.makeText(activity, "Failed to Saved!", Toast.LENGTH_LONG).show();
            } finally {
                if (fileOutputStream4 != null) {
                    try {
                        fileOutputStream4.close();
                    } catch (IOException e9) {
                        e9.printStackTrace();
                    }
                }
            }
        } else {
            if (AppPreferences.getSaveButton(activity) != R.id.btn_save_2_x)
                return;
            Bitmap createBitmap3 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(createBitmap3));
            // At 2x a 720x1280 view is written as 1440x2560.
            Bitmap scaleBitmap2 = scaleBitmap(createBitmap3, view.getWidth() * 2.0f, view.getHeight() * 2.0f);
            FileOutputStream fileOutputStream5 = null;
            try {
                String str4 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                this.lastSavedImage = this.isEditingSaved ? str4 : this.editedImapeName;
                File file3 = new File(Globals.getSavePath(activity), this.lastSavedImage);
                fileOutputStream5 = new FileOutputStream(file3);
                scaleBitmap2.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream5);
                fileOutputStream5.flush();
                Toast.makeText(activity, "Image Saved In Gallery", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(() -> saveQuoteToFile(file3), 500);
                deployChanges(false);
                saveQuoteImage(this.lastSavedImage);
            } catch (Exception e13) {
                e13.printStackTrace();
                Toast.makeText(activity, "Failed to Saved!", Toast.LENGTH_LONG).show();
            } finally {
                if (fileOutputStream5 != null) {
                    try {
                        fileOutputStream5.close();
                    } catch (IOException e14) {
                        e14.printStackTrace();
                    }
                }
            }
        }
    }

    private class QuoteScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float textSize = tvQuote.getTextSize();
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            this.scaleFactor = scaleFactor;
            // Unit 0 is pixels, matching what getTextSize returns. The factor is the ratio since
            // the previous scale event, so sizes compound, e.g. 40px at 1.05 becomes 42px. No
            // bound is applied here.
            tvQuote.setTextSize(0, scaleFactor * textSize);
            QuoteSettings.textSize = tvQuote.getTextSize();
            return true;
        }

        @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            // Returning true is what makes the detector deliver onScale events for this gesture.
            this.scaleFactor = 1.0f;
            return true;
        }

        @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            super.onScaleEnd(scaleGestureDetector);
            // Changes are deployed once per gesture, not on every scale event.
            deployChanges(true);
        }
    }

    private class WatermarkScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            float textSize = tvAddWM.getTextSize();
            float scaleFactor = scaleGestureDetector.getScaleFactor();
            this.scaleFactor = scaleFactor;
            tvAddWM.setTextSize(0, scaleFactor * textSize);
            // The size is persisted on every scale event and truncated to an int, e.g. 30.7px is
            // stored as 30.
            AppPreferences.setWMTextSize(activity, (int) tvAddWM.getTextSize());
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            this.scaleFactor = 1.0f;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            super.onScaleEnd(scaleGestureDetector);
            deployChanges(true);
        }
    }


    /**
     * Shows the four aspect-ratio previews tinted with colour i. Each ratio button applies that
     * colour with its own shape.
     */
    public void setCustomColorBackground(int i) {
        CropDialogBaseBinding cropDialogBaseBinding = (CropDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_crop_background, null, false);
        Dialog dialog = new Dialog(this.activity, R.style.QuoteDialog);
        dialog.setCancelable(true);
        dialog.setContentView(cropDialogBaseBinding.getRoot());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        cropDialogBaseBinding.ivPreview9x16.setBackgroundColor(i);
        cropDialogBaseBinding.ivPreview4x5.setBackgroundColor(i);
        cropDialogBaseBinding.ivPreviewSquare.setBackgroundColor(i);
        cropDialogBaseBinding.ivPreview16x9.setBackgroundColor(i);
        cropDialogBaseBinding.btnClose.setOnClickListener(view -> dialog.dismiss());
        // Passing null still marks the view clickable, so taps on the dialog content are consumed
        // there instead of reaching the views behind it.
        cropDialogBaseBinding.layoutDialogContent.setOnClickListener(null);
        cropDialogBaseBinding.btnCancel.setOnClickListener(view -> hideDialogWithSound(dialog, view));
        cropDialogBaseBinding.btnRatio4x5.setOnClickListener(view -> applySolidColor(dialog, i, view));
        cropDialogBaseBinding.btnRatio9x16.setOnClickListener(view -> applyPortraitColor(dialog, i, view));
        cropDialogBaseBinding.btnRatio16x9.setOnClickListener(view -> applyLandscapeColor(dialog, i, view));
        cropDialogBaseBinding.btnRatioSquare.setOnClickListener(view -> applySquareColor(dialog, i, view));
    }


    public void setFilterToImage(jp.co.cyberagent.android.gpuimage.a filter, String s) {
        // storedTempBitmap is passed in, not tempBitmap, and tempBitmap is then replaced with the
        // result.
        filter.o(storedTempBitmap);
        this.binding.ivBackground.setImageBitmap(filter.h());
        this.tempBitmap = filter.h();
        this.hasAppliedFilter = true;
        this.filterName = s;
        saveSnapshot();
        deployChanges(true);
    }

    public void setFullSizeSection(final int i) {
        // The chained assignment clears both flags to the same Boolean.FALSE.
        QuoteSettings.stretchToFrame = QuoteSettings.gradientApplied = Boolean.FALSE;
        // -1 is MATCH_PARENT and rule 13 is CENTER_IN_PARENT. The same params object is shared by
        // three views, so mutating it later changes all three.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(13, -1);
        this.binding.ivBackground.setLayoutParams(layoutParams);
        this.binding.viewBackgroundColor.setLayoutParams(layoutParams);
        this.frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams2.gravity = 17;
        this.framePicture.setLayoutParams(layoutParams2);
        this.binding.layoutFullSizeControls.setVisibility(0);
        // Loading is posted so it runs after the layout requested by the new params has had a
        // chance to apply.
        this.framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadPictureFromResource(i);
            }
        });
    }

    public void setGradientBackground(final GradientDrawable gradientDrawable) {
        final CropDialogBaseBinding cropDialogBaseBinding = (CropDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_crop_background, null, false);
        final Dialog dialog = new Dialog(this.activity, R.style.QuoteDialog);
        dialog.setCancelable(true);
        dialog.setContentView(cropDialogBaseBinding.getRoot());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        // Previews are drawn at a fixed 100dp square. Each ratio button later resizes the same
        // drawable to the measured frame.
        gradientDrawable.setSize((int) dpToPx(100.0f), (int) dpToPx(100.0f));
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).t0(true)).into(cropDialogBaseBinding.ivPreview9x16);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).t0(true)).into(cropDialogBaseBinding.ivPreview4x5);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).t0(true)).into(cropDialogBaseBinding.ivPreviewSquare);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).t0(true)).into(cropDialogBaseBinding.ivPreview16x9);
        cropDialogBaseBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        cropDialogBaseBinding.layoutDialogContent.setOnClickListener(null);
        cropDialogBaseBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
            }
        });
        cropDialogBaseBinding.btnRatio4x5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                // The solid colour layer is cleared to fully transparent so only the gradient
                // shows.
                binding.viewBackgroundColor.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = binding.ivBackground.getMeasuredHeight();
                // Multiplying before dividing keeps integer precision; a 1000px tall background
                // gives an 800x1000 gradient. A view not yet measured yields a zero size.
                gradientDrawable.setSize((measuredHeight * 4) / 5, measuredHeight);
                canvasController.U1();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.gradientApplied = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatio16x9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.viewBackgroundColor.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = framePicture.getMeasuredHeight();
                // This ratio is taken from framePicture's height, not ivBackground's, e.g. 900
                // gives 1600x900.
                gradientDrawable.setSize((measuredHeight * 16) / 9, measuredHeight);
                canvasController.U1();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.gradientApplied = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatio9x16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.viewBackgroundColor.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = binding.ivBackground.getMeasuredHeight();
                // For example, a 1600px height gives 900x1600, with integer division truncating
                // any remainder.
                gradientDrawable.setSize((measuredHeight * 9) / 16, measuredHeight);
                canvasController.U1();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.gradientApplied = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatioSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.viewBackgroundColor.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredWidth = framePicture.getMeasuredWidth();
                // Square uses framePicture's width for both sides.
                gradientDrawable.setSize(measuredWidth, measuredWidth);
                canvasController.U1();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.gradientApplied = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
    }

    public void setSelectedFontColor(int i) {
        this.isTempColor = true;
        this.tvQuote.setTextColor(i);
        QuoteSettings.textColor = i;
        this.tvQuote.setShadowLayer(QuoteSettings.shadowRadius, QuoteSettings.shadowDx, QuoteSettings.shadowDy, QuoteSettings.shadowColor);
    }

    public void setShadowColor(int i) {
        this.tvQuote.setShadowLayer(QuoteSettings.shadowRadius, QuoteSettings.shadowDx, QuoteSettings.shadowDy, i);
        QuoteSettings.shadowColor = i;
        this.isTempColor = true;
    }

    public void setWMFontColor(int i) {
        this.tvAddWM.setTextColor(i);
        // Opacity is stored as the amount of transparency: a stored 0 gives alpha 255, and 55
        // gives 200.
        this.tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMColor(this.activity, i);
        this.isTempColor = true;
    }

    public void setWMFontStyles() {
        DialogFragment fragment = new WatermarkStyleDialog();
        // Until isShowingDialog is reset elsewhere, further calls do nothing, so repeated taps
        // cannot stack dialogs.
        if (!this.isShowingDialog) {
            this.isShowingDialog = true;
            fragment.h2(getSupportFragmentManager(), "WMFonts");
        }
    }

    public void setWMShadowColor(int i) {
        this.isTempColor = true;
        this.tvAddWM.setShadowLayer(AppPreferences.getWMShadowRadius(this.activity), AppPreferences.getWMLastX2(this.activity), AppPreferences.getWMLastY2(this.activity), i);
        this.tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMShadowColor(this.activity, i);
    }

    public void shareQuote(View view) {
        if (!TextUtils.isEmpty(this.lastSavedImage)) {
            // The path is joined by plain concatenation, unlike the File(parent, child) used when
            // saving. This only finds the file if getSavePath ends with a separator.
            String str = Globals.getSavePath(this.activity) + this.lastSavedImage;
            File file = new File(str);
            // If nothing was saved yet, sharing is disabled, or the file is gone, control falls
            // through to saveViewAsImage instead.
            if (!QuoteSettings.isSharingDisabled && file.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + this.activity.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text_quote));
                intent.setType("image/*");
                // The authority must match a FileProvider declared as the package name plus
                // ".provider", or getUriForFile throws.
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, getApplicationContext().getPackageName() + ".provider", file));
                // The request code is defaultTextSize, which is 100 unless reassigned.
                startActivityForResult(Intent.createChooser(intent, "Share"), this.defaultTextSize);
                this.binding.includeBottomBar.layoutShareHint.setVisibility(View.GONE);
                return;
            }
        }
        saveViewAsImage(view);
    }


    public void showInterstitialAd() {
        // Milliseconds since the last ad was recorded. It is compared directly with getAdDuration,
        // so both must use the same unit.
        long timeLastAdShown = System.currentTimeMillis() - AppPreferences.getLastDateForAds(this.activity);

        if (!AppPreferences.isRemoveAds(this.activity) && timeLastAdShown > AppPreferences.getAdDuration(this) && !isAdBlocked) {
            // Only the network chosen in preferences is tried. If its ad is not ready, there is no
            // fallback to the other network.
            if (AppPreferences.getInterAdNetworkFB(this.activity)) {
                if (this.interstitialAd2 != null && this.interstitialAd2.isAdLoaded()) {
                    // The flag is raised before show is called.
                    AppOpenManager.isInterstitialShowing = true;

                    this.interstitialAd2.show();
                    adPending = false;
                    // The timestamp is stored only when an ad is actually shown, and
                    // handleClickButton is skipped on that path.
                    AppPreferences.setLastDateForAds(this.activity, System.currentTimeMillis());
                    return;
                }
            } else {
                if (this.mInterstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;

                    this.mInterstitialAd.d(this.activity);
                    adPending = false;
                    AppPreferences.setLastDateForAds(this.activity, System.currentTimeMillis());
                    return;
                }
            }
        }

        // Reached whenever no ad was shown: ads removed, too soon, blocked, or not loaded.
        handleClickButton();
    }
}
