package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import buzo.particle.ly.mbit.video.status.maker.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.createquote.dialog.ImagePickDialog;
import com.example.videomaster.createquote.dialog.WatermarkColorDialog;
import com.example.videomaster.createquote.dialog.WatermarkFontDialog;
import com.example.videomaster.createquote.dialog.WatermarkOpacityDialog;
import com.example.videomaster.creator.dialog.WatermarkOptionDialog;
import com.example.videomaster.createquote.dialog.WatermarkRotateDialog;
import com.example.videomaster.creator.dialog.WatermarkShadowDialog;
import com.example.videomaster.editor.state.QuoteSettings;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import com.example.videomaster.utils.AppPreferences;
import java.util.ArrayList;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {

    CreateQuoteLayoutBinding binding;

    Activity activity;

    WatermarkOptionDialog watermarkOptionDialog;
    WatermarkShadowDialog shadowDialog;

    Typeface fontTypeface;

    public RelativeLayout framePicture;
    public LinearLayout frameQuote;

    public Bitmap storedTempBitmap;
    public Bitmap tempBitmap;

    public OpacityTextView tvAddWM;
    public OpacityTextView tvQuote;

    SharedPreferences prefs;

    ScaleGestureDetector scaleDetector;

    BroadcastReceiver cropReceiver;

    private ArrayList<Integer> colorIds = new ArrayList<>();
    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();

    /**
     * editHistory and bitmapHistory are paired with historyIndex; undo and redo move through
     * editHistory by position.
     */
    private ArrayList<ModelEditQuote> editHistory = new ArrayList<>();
    private ArrayList<Bitmap[]> bitmapHistory = new ArrayList<>();

    /**
     * -1 means no edit state has been recorded yet.
     */
    private int historyIndex = -1;

    public int selecteFilterPos = 0;

    public String strQuoteText = "";

    boolean isFirstLoad = true;
    boolean hasCustomFrame = false;
    boolean hasAppliedFilter = false;
    boolean isImageChanged = false;

    public boolean isEditQuote = false;

    public boolean isShowingDialog = false;

    private int defaultProgress = 100;
    private int frameQuoteMargin = 0;
    private int maxTextSize = 999;

    String cropBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_CROP";
    String picturesBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_PIMAGES";
    String quoteBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_QUOTE_TEXT";
    String editedImageAction = "com.emergingcoders.quotescreator.BROADCAST_EDITED_IMAGE";

    private int currentTemplatePos = 0;
    private ModelEditQuote editQuoteModel = new ModelEditQuote();

    private boolean adPending = false;
    public String strClickButton = "";

    // Pinch to resize the quote text.
    private class QuoteScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            this.scaleFactor = 1.0f;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float ts = tvQuote.getTextSize();
            this.scaleFactor = detector.getScaleFactor();
            tvQuote.setTextSize(0, ts * this.scaleFactor);
            QuoteSettings.textSize = tvQuote.getTextSize();
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            // deployChanges runs once when the gesture ends, not on every scale step.
            super.onScaleEnd(detector);
            deployChanges(true);
        }
    }

    // Pinch to resize the watermark text.
    private class WatermarkScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            this.scaleFactor = 1.0f;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float ts = tvAddWM.getTextSize();
            this.scaleFactor = detector.getScaleFactor();
            tvAddWM.setTextSize(0, ts * this.scaleFactor);
            // The saved watermark size is truncated to whole pixels, for example 44.7 is stored as
            // 44.
            AppPreferences.setWMTextSize(activity, (int) tvAddWM.getTextSize());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            deployChanges(true);
        }
    }

    private void onCancelClick(View v) {
        playClickSound(R.raw.button_tap);
        setupClickListeners();
    }

    private void onSelectImageClick(String shareText, View v) {
        playClickSound(R.raw.button_tap);
        // With no connection nothing happens; the panels stay as they are.
        if (ConnectionUtils.isConnected(activity)) {
            loadImageFromUrl(shareText);
            binding.sizePanelLayout.setVisibility(View.VISIBLE);
            binding.toolbarBinding.menuLayout.setVisibility(View.GONE);
            binding.toolsLayout.setVisibility(View.GONE);
        }
    }

    private void loadImageFromUrl(String shareText) {
        Glide.with(activity)
                .asBitmap()
                .load(shareText)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Glide may call back after the activity starts finishing, so the panels
                        // are only toggled while it is still alive.
                        if (!activity.isFinishing()) {
                            binding.sizePanelLayout.setVisibility(View.GONE);
                            binding.toolbarBinding.menuLayout.setVisibility(View.VISIBLE);
                            binding.toolsLayout.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        if (!activity.isFinishing()) {
                            binding.sizePanelLayout.setVisibility(View.VISIBLE);
                            binding.toolbarBinding.menuLayout.setVisibility(View.GONE);
                            binding.toolsLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        tempBitmap = resource;
                        setBitmapAndRelayout(resource);
                        // A loaded picture replaces any color or gradient background, so both
                        // shared flags are cleared.
                        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = Boolean.FALSE;
                    }
                });
    }

    private void onTextClick(View v) {
        playClickSound(R.raw.button_tap);
        showShadowDialog();
    }

    private void onActionClick(View v) {
        playClickSound(R.raw.button_tap);
        openEditQuoteText();
    }

    private void onRefreshClick(View v) {
        playClickSound(R.raw.button_tap);
        showFontStyleDialog();
    }

    private void onDialogCancelClick(Dialog dialog, View v) {
        playClickSound(R.raw.button_tap);
        dialog.dismiss();
    }

    private void onDialogDismissClick2(Dialog dialog, View v) {
        playClickSound(R.raw.button_tap);
        dialog.dismiss();
    }

    // Returns mutable copies of the two bitmaps stored at the given history position.
    private Bitmap[] copyHistoryBitmaps(int pos) {
        return new Bitmap[]{bitmapHistory.get(pos)[0].copy(bitmapHistory.get(pos)[0].getConfig(), true), bitmapHistory.get(pos)[1].copy(bitmapHistory.get(pos)[1].getConfig(), true)};
    }

    // Applies the editor state saved at the given history position to the views and shared settings.
    @SuppressLint("SetTextI18n")
    private void restoreQuote(int i, boolean isUndo) {
        if (editHistory.size() > 0) {
            editQuoteModel = new ModelEditQuote();
            ModelEditQuote modelEditQuote = editQuoteModel = editHistory.get(i);
            hasCustomFrame = true;
            if (modelEditQuote.getImageIndex() != currentTemplatePos) {
                // imageIndex is one-based into bitmapHistory, so entry N reads bitmapHistory[N -
                // 1]. Each entry holds the working bitmap at [0] and the stored one at [1]. Copies
                // are taken so later edits cannot alter the history entry.
                tempBitmap = copyHistoryBitmaps(editQuoteModel.getImageIndex() - 1)[0];
                storedTempBitmap = copyHistoryBitmaps(editQuoteModel.getImageIndex() - 1)[1];
                int i2 = currentTemplatePos;
                // currentTemplatePos moves by exactly one step per undo or redo, whatever the
                // distance to the restored imageIndex.
                currentTemplatePos = isUndo ? i2 - 1 : i2 + 1;
                // A failure while rebuilding the background is only logged. Text and watermark are
                // still restored below.
                try {
                    Boolean valueOf;
                    // Color takes precedence over gradient. When neither is set, the restored
                    // bitmap is the background and both shared flags are cleared.
                    if (editQuoteModel.isColorBackground() || editQuoteModel.isGradientBackground()) {
                        if (editQuoteModel.isColorBackground()) {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(editQuoteModel.getBackgroundColor());
                            gradientDrawable.setSize(editQuoteModel.getBackgroundWidth(), editQuoteModel.getBackgroundHeight());
                            setDrawableWithFilter(gradientDrawable, true);
                            QuoteSettings.isGradientBackground = Boolean.valueOf(false);
                            valueOf = Boolean.valueOf(true);
                            QuoteSettings.isColorBackground = valueOf;
                        } else if (editQuoteModel.isGradientBackground()) {
                            GradientDrawable gradientPreviewDrawable = new GradientPreviewDrawable(editQuoteModel.getGradientStartColor(), editQuoteModel.getGradientEndColor(), editQuoteModel.getGradientOrientation());
                            gradientPreviewDrawable.setSize(editQuoteModel.getBackgroundWidth(), editQuoteModel.getBackgroundHeight());
                            setDrawableWithFilter(gradientPreviewDrawable, true);
                            QuoteSettings.isGradientBackground = Boolean.valueOf(true);
                            valueOf = Boolean.valueOf(false);
                            QuoteSettings.isColorBackground = valueOf;
                        }
                    } else {
                        setBitmapWithFilter(tempBitmap, true);
                        valueOf = Boolean.valueOf(false);
                        QuoteSettings.isGradientBackground = valueOf;
                        QuoteSettings.isColorBackground = valueOf;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            } else {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(editQuoteModel.getFrameWidth(), editQuoteModel.getFrameHeight());
                if (!isEditQuote) {
                    // 13 is RelativeLayout.CENTER_IN_PARENT and -1 is RelativeLayout.TRUE. Only a
                    // new quote is centred; an edited quote keeps its saved position.
                    layoutParams.addRule(13, -1);
                }
                frameQuote.setLayoutParams(layoutParams);
                // Posted so the saved position is applied after the new layout params have been
                // measured.
                frameQuote.post(() -> applyFramePosition());
            }
            // Rescale the saved text size to this screen's horizontal density.
            int round = Math.round(Resources.getSystem().getDisplayMetrics().xdpi * editQuoteModel.getDensity() / editQuoteModel.getXdpi() * editQuoteModel.getTextSize() / editQuoteModel.getDensity());
            tvQuote.setTextSize(0, round);
            frameQuote.setGravity(editQuoteModel.getGravity());
            frameQuote.setRotation(editQuoteModel.getRotation() * QuoteSettings.rotationFactor);
            // Throws if the saved font index is outside fontStyleArrayList. The list must be
            // loaded before any restore.
            String font_name = fontStyleArrayList.get(editQuoteModel.getFontIndex()).getFontName();
            Typeface typefaceG = QuoteSettings.quoteTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + font_name);
            tvQuote.setTypeface(typefaceG);
            tvQuote.setTextColor(editQuoteModel.getTextColor());
            tvQuote.setShadowLayer(editQuoteModel.getShadowRadius(), editQuoteModel.getShadowDx(), editQuoteModel.getShadowDy(), editQuoteModel.getShadowColor());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = editQuoteModel.getGravity();
            tvQuote.setLayoutParams(layoutParams2);
            tvQuote.setGravity(editQuoteModel.getGravity());
            QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
            // Letter spacing exists only on API 21 and up, so older devices keep the default
            // spacing.
            int i3 = Build.VERSION.SDK_INT;
            if (i3 >= 21) {
                tvQuote.setLetterSpacing(editQuoteModel.getLetterSpacing());
            }
            tvQuote.setLineSpacing(editQuoteModel.getLineSpacing(), 1.0f);
            if (editQuoteModel.getStrokeSize() > 0) {
                tvQuote.setStrokeColor(editQuoteModel.getStrokeColor());
                // The stored stroke size is ten times the value passed to the view. A size of 0 or
                // less leaves the view's current stroke as it is.
                tvQuote.setStrokeSize(editQuoteModel.getStrokeSize() / 10);
            }
            // An empty quote gets a translucent black box (alpha 0x66 of 0xFF) so the frame stays
            // visible and tappable.
            if (editQuoteModel.getQuoteText().equalsIgnoreCase("")) {
                tvQuote.setBackgroundColor(Color.parseColor("#66000000"));
            } else {
                tvQuote.setBackgroundColor(0);
            }
            binding.separatorView.setBackgroundColor(Color.argb(editQuoteModel.getOverlayAlpha(), 0, 0, 0));
            this.hasAppliedFilter = editQuoteModel.isFilterApplied();
            // -1 marks a filter already baked into the restored image; 0 is the "no filter" entry.
            if (editQuoteModel.isFilterApplied()) {
                selecteFilterPos = -1;
            } else {
                selecteFilterPos = 0;
            }
            strQuoteText = editQuoteModel.getQuoteText();
            QuoteSettings.quoteX = editQuoteModel.getQuoteX();
            QuoteSettings.quoteY = editQuoteModel.getQuoteY();
            QuoteSettings.isUnderline = editQuoteModel.isUnderline();
            QuoteSettings.isStrike = editQuoteModel.isStrike();
            QuoteSettings.strokeSize = editQuoteModel.getStrokeSize();
            QuoteSettings.strokeColor = editQuoteModel.getStrokeColor();
            QuoteSettings.overlayAlpha = editQuoteModel.getOverlayAlpha();
            QuoteSettings.frameWidth = editQuoteModel.getFrameWidth();
            QuoteSettings.frameHeight = editQuoteModel.getFrameHeight();
            QuoteSettings.textGravity = editQuoteModel.getGravity();
            QuoteSettings.textSize = editQuoteModel.getTextSize();
            QuoteSettings.lineSpacing = editQuoteModel.getLineSpacing();
            QuoteSettings.letterSpacing = editQuoteModel.getLetterSpacing();
            QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
            QuoteSettings.textColor = editQuoteModel.getTextColor();
            QuoteSettings.rotation = editQuoteModel.getRotation();
            QuoteSettings.textSizeProgress = editQuoteModel.getTextSizeProgress();
            QuoteSettings.shadowDyProgress = editQuoteModel.getShadowDyProgress();
            QuoteSettings.shadowDxProgress = editQuoteModel.getShadowDxProgress();
            QuoteSettings.shadowRadiusProgress = editQuoteModel.getShadowRadiusProgress();
            QuoteSettings.backgroundColor = editQuoteModel.getBackgroundColor();
            QuoteSettings.shadowDy = editQuoteModel.getShadowDy();
            QuoteSettings.shadowDx = editQuoteModel.getShadowDx();
            QuoteSettings.shadowRadius = editQuoteModel.getShadowRadius();
            QuoteSettings.fontIndex = editQuoteModel.getFontIndex();
            QuoteSettings.backgroundHeight = editQuoteModel.getBackgroundHeight();
            QuoteSettings.backgroundWidth = editQuoteModel.getBackgroundWidth();
            QuoteSettings.gradientEndColor = editQuoteModel.getGradientEndColor();
            QuoteSettings.gradientOrientation = editQuoteModel.getGradientOrientation();
            QuoteSettings.gradientStartColor = editQuoteModel.getGradientStartColor();
            // Called after every shared QuoteSettings field above has been set from the restored
            // state.
            refreshQuoteText();
            if (FontAdapter.selectedIndex != editQuoteModel.getFontIndex()) {
                FontAdapter.selectedIndex = editQuoteModel.getFontIndex();
            }
            // Visible watermark: views and saved watermark preferences are both overwritten from
            // history, then the method returns. The GONE below runs only for a hidden watermark.
            if (editQuoteModel.isWatermarkVisible()) {
                binding.textPanelLayout.setVisibility(View.VISIBLE);
                binding.textPanelLayout.setX(editQuoteModel.getWatermarkX());
                binding.textPanelLayout.setY(editQuoteModel.getWatermarkY());
                String font_name2 = fontStyleArrayList.get(editQuoteModel.getWatermarkFontIndex()).getFontName();
                Typeface watermarkTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + font_name2);
                tvAddWM.setTypeface(watermarkTypeface);
                tvAddWM.setTextSize(0, editQuoteModel.getWatermarkTextSize());
                tvAddWM.setGravity(editQuoteModel.getWatermarkGravity());
                tvAddWM.setTextColor(editQuoteModel.getWatermarkTextColor());
                // The stored watermark value is inverted before use as alpha. Example: stored 55
                // gives alpha 200.
                tvAddWM.onSetAlpha(255 - editQuoteModel.getWatermarkOpacity());
                tvAddWM.setRotation(editQuoteModel.getWatermarkRotation() * QuoteSettings.rotationFactor);
                tvAddWM.setShadowLayer(editQuoteModel.getWatermarkShadowRadius(), editQuoteModel.getWatermarkShadowDx(), editQuoteModel.getWatermarkShadowDy(), editQuoteModel.getWatermarkShadowColor());
                if (i3 >= 21) {
                    tvAddWM.setLetterSpacing(editQuoteModel.getWatermarkLetterSpacing());
                }
                AppPreferences.setWMAlign(activity, editQuoteModel.getWatermarkGravity());
                AppPreferences.setWMText(activity, editQuoteModel.getWatermarkText());
                AppPreferences.setWMShadowColor(activity, editQuoteModel.getWatermarkShadowColor());
                AppPreferences.setWMOpacity(activity, editQuoteModel.getWatermarkOpacity());
                AppPreferences.setWMLastY2(activity, editQuoteModel.getWatermarkShadowDy());
                AppPreferences.setWMLastX2(activity, editQuoteModel.getWatermarkShadowDx());
                AppPreferences.setWMLastShadowRadius(activity, editQuoteModel.getWatermarkShadowRadius());
                AppPreferences.setWMLastRotateProgress(activity, editQuoteModel.getWatermarkRotateProgress());
                AppPreferences.setWMLastRotate(activity, editQuoteModel.getWatermarkRotation());
                AppPreferences.setWMLastProgressY(activity, editQuoteModel.getWatermarkProgressY());
                AppPreferences.setWMLastProgressX(activity, editQuoteModel.getWatermarkProgressX());
                AppPreferences.setWMLastProgressRadius(activity, editQuoteModel.getWatermarkProgressRadius());
                AppPreferences.setWMTextSize(activity, editQuoteModel.getWatermarkTextSize());
                AppPreferences.setWMFont(activity, editQuoteModel.getWatermarkFontIndex());
                AppPreferences.setWMTextColor(activity, editQuoteModel.getWatermarkTextColor());
                AppPreferences.setWMLetterSpacing(activity, editQuoteModel.getWatermarkLetterSpacing());
                AppPreferences.setWMStrike(activity, editQuoteModel.isWatermarkStrike());
                AppPreferences.setWMUnderLine(activity, editQuoteModel.isWatermarkUnderline());
                refreshWatermarkText();
                if (ColorAdapter2.selectedIndex != editQuoteModel.getWatermarkFontIndex()) {
                    ColorAdapter2.selectedIndex = editQuoteModel.getWatermarkFontIndex();
                }
                return;
            }
            binding.textPanelLayout.setVisibility(View.GONE);
        }
    }

    private boolean hasPermissions(Context context, String... strArr) {
        // Below API 23, or with a null context or list, every permission counts as granted. 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 23 && context != null && strArr != null) {
            for (String str : strArr) {
                if (ContextCompat.checkSelfPermission(context, str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    private void onUndoClick(View v) {
        // Index 0 is the oldest state, so undo stops there and the undo icon turns grey.
        if (historyIndex > 0) {
            playClickSound(R.raw.button_tap);
            historyIndex--;
            binding.nativeAdBinding.ivRedo.setImageResource(R.drawable.ic_redo);
            if (historyIndex < 1) {
                binding.nativeAdBinding.ivUndo.setImageResource(R.drawable.ic_undo_grey);
            }
            restoreQuote(historyIndex, true);
        }
    }

    private void onRedoClick(View v) {
        // Redo is possible only while historyIndex is below the last entry. The icon turns grey on
        // reaching it.
        if (historyIndex != editHistory.size() - 1) {
            playClickSound(R.raw.button_tap);
            historyIndex++;
            binding.nativeAdBinding.ivUndo.setImageResource(R.drawable.ic_undo);
            if (historyIndex == editHistory.size() - 1) {
                binding.nativeAdBinding.ivRedo.setImageResource(R.drawable.ic_redo_grey);
            }
            restoreQuote(historyIndex, false);
        }
    }

    private void showFontDialog() {
        DialogFragment dialog = new WatermarkFontDialog();
        // Only one editor dialog is shown at a time. The flag is set before show so a second tap
        // is ignored.
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMFonts");
        }
    }

    private void showColorDialog() {
        DialogFragment dialog = new WatermarkColorDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMColor");
        }
    }

    private void showRotationDialog() {
        DialogFragment dialog = new WatermarkRotateDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMRotation");
        }
    }

    private void showOpacityDialog() {
        DialogFragment dialog = new WatermarkOpacityDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMOpacity");
        }
    }

    private void showWatermarkShadowDialog() {
        // Kept in shadowDialog so the open shadow dialog can be reached later.
        WatermarkShadowDialog dialog = shadowDialog = new WatermarkShadowDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMShadow");
        }
    }

    private void showImagePickerDialog() {
        DialogFragment dialog = new ImagePickDialog();
        // This dialog only checks the flag and does not set it.
        if (!isShowingDialog) {
            dialog.show(getSupportFragmentManager(), "ImagePicker");
        }
    }

    // Scales the bitmap to the given size and recycles the source.
    private Bitmap resizeBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return resized;
    }

    // Background choices: the plain color entry, the bundled images abc1..abc33 and the gallery entries.
    private void loadColorIds() {
        colorIds.add(Integer.valueOf(R.drawable.color_back_image));
        for (int i = 1; i < 34; i++) {
            int identifier = getResources().getIdentifier("abc" + i, "drawable", getPackageName());
            colorIds.add(Integer.valueOf(identifier));
        }
        colorIds.add(Integer.valueOf(R.drawable.premium_gallery));
        colorIds.add(Integer.valueOf(R.drawable.gallery));
    }

    /**
     * Maps a 0..200 seek value to 0.0..2.0; for example 100 gives 1.0.
     */
    private float progressToRatio(float progress) {
        return progress * 2.0f / 200.0f;
    }

    /**
     * Maps a 0..200 seek value to 0.0..1.0; for example 100 gives 0.5.
     */
    private float progressToHalfRatio(float progress) {
        return progress * 1.0f / 200.0f;
    }

    private void handleLoadedBitmap(Bitmap bitmap) {
        loadBitmapIntoFrame(bitmap);
    }

    private void handleLoadedImage(Bitmap bitmap, boolean withFilter) {
        loadBitmapForImage(bitmap, withFilter);
    }

    // Places the quote frame at its saved position, scaled to the current layout.
    private void positionFrameQuote(DisplayMetrics metrics) {
        float x = editQuoteModel.getQuoteX() * metrics.widthPixels / editQuoteModel.getScreenWidth();
        float y = editQuoteModel.getQuoteY() * frameQuote.getMeasuredHeight() / editQuoteModel.getMeasuredFrameHeight();
        frameQuote.setX(x);
        frameQuote.setY(y);
    }

    final void handleClickButton() {
        // "resume" only clears the pending action.
        if (this.strClickButton.equalsIgnoreCase("resume")) {
            this.strClickButton = "";
        } else if (this.strClickButton.equalsIgnoreCase("back")) {
            // QuoteSettings is static and outlives this activity, so leaving resets it to defaults
            // for the next quote. -1 is opaque white, -16777216 is opaque black, 17 is
            // Gravity.CENTER.
            finish();
            this.fontStyleArrayList.clear();
            QuoteSettings.overlayAlpha = 0;
            QuoteSettings.textSizeProgress = 24;
            QuoteSettings.textColor = -1;
            QuoteSettings.shadowColor = -16777216;
            QuoteSettings.backgroundColor = -16777216;
            QuoteSettings.shadowDxProgress = 41;
            QuoteSettings.shadowDyProgress = 41;
            QuoteSettings.shadowRadiusProgress = 0;
            QuoteSettings.letterSpacing = 0.0f;
            QuoteSettings.lineSpacing = 2;
            QuoteSettings.shadowRadius = 0.0f;
            QuoteSettings.rotation = 0;
            QuoteSettings.shadowDx = 0.0f;
            QuoteSettings.shadowDy = 0.0f;
            Boolean bool = Boolean.valueOf(false);
            QuoteSettings.isEdited = bool;
            QuoteSettings.textGravity = 17;
            QuoteSettings.strokeSize = 0;
            QuoteSettings.strokeColor = -16777216;
            QuoteSettings.isStrike = bool;
            QuoteSettings.isUnderline = bool;
        } else if (this.strClickButton.equalsIgnoreCase("share")) {
            // The pending action is cleared before acting so it is not run again on the next call.
            this.strClickButton = "";
            ((CreateQuoteActivity) this.activity).shareQuote(((CreateQuoteActivity) this.activity).framePicture);
        } else if (this.strClickButton.equalsIgnoreCase("save")) {
            this.strClickButton = "";
            saveQuote(((CreateQuoteActivity) this.activity).framePicture);
        }
    }

}
