package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.binding.WatermarkChangeBinding;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.editor.dialog.BackTintDialog;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.GradientBackgroundDrawable;
import com.example.videomaster.quotestyle.data.QuoteSettings;
import com.example.videomaster.quotestyle.data.QuotesRepository;
import com.example.videomaster.utils.AppPreferences;
import com.google.gson.Gson;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

/**
 * Editor screen for a quote drawn over an image, color or gradient background, with a watermark
 * and an undo history of bitmap snapshots.
 */
public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener{

    CreateQuoteLayoutBinding binding;
    Activity activity;
    private Timer timer;
    float lastTouchX;
    float lastTouchY;
    float lastTouchX2;
    public LinearLayout frameQuote;
    public RelativeLayout framePicture;
    public OpacityTextView tvQuote, tvAddWM;
    public Bitmap storedTempBitmap;
    public Bitmap tempBitmap;
    Handler handler;
    SharedPreferences prefs;
    public View quoteTintView;
    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    public ColorAdapter2 adapterWmFontFamily;
    public String strQuoteText = "";
    boolean hasPlaceholderText = true, isQuoteEdited = false, hasCustomFrame = false, hasWatermark = false;
    BroadcastReceiver quoteTextReceiver;
    QuotesRepository quoteDatabase;
    ColorPickerDialog canvasController;
    EffectEditorTool effectEditor;
    public boolean isShowingDialog = false;
    String quoteBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_QUOTE_TEXT";
    /**
     * Entries here line up by index with bitmapHistory, and both lose their oldest entry together
     * when memory runs out.
     */
    private ArrayList<ModelEditQuote> editHistory = new ArrayList<>();
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    private ArrayList<Bitmap[]> bitmapHistory = new ArrayList<>();
    private int currentTemplatePos = 0;
    float frameScale;
    float initialRotation;
    int permissionRequestCode = 1;
    private com.google.android.gms.ads.a0.a interstitialAd;
    private boolean adPending = false;

    /**
     * Pushes the current state onto the undo history. Element 0 is a mutable copy, so later
     * drawing on tempBitmap cannot change the snapshot. Element 1 shares the storedTempBitmap
     * reference.
     */
    private void saveSnapshot() {
        Bitmap[] snapshot = new Bitmap[2];
        // An OutOfMemoryError from this copy happens before the try block and is not handled
        // below.
        snapshot[0] = tempBitmap.copy(tempBitmap.getConfig(), true);
        snapshot[1] = storedTempBitmap;
        try {
            recycleBitmapsFrom(currentTemplatePos);
            bitmapHistory.add(snapshot);
            currentTemplatePos++;
        }
        catch (OutOfMemoryError e) {
            // Out of memory: drop the oldest snapshot to make room for the new one
            bitmapHistory.get(0)[0].recycle();
            bitmapHistory.get(0)[1].recycle();
            bitmapHistory.remove(0);
            bitmapHistory.add(snapshot);
            currentTemplatePos++;
            // The matching edit entry is dropped as well, so editHistory and bitmapHistory stay
            // aligned by index.
            editHistory.remove(0);
        }
    }

    private void applyFramePosition() {
        frameQuote.setX(editQuoteModel.getFrameX());
        frameQuote.setY(editQuoteModel.getFrameY());
    }

    private void saveAndShareQuote(File outputFile, View view) {
        scanMediaFile(this.activity, outputFile);
        deployChanges(false);
        shareQuote(view);
    }

    private void layoutDrawableFrame(Drawable drawable) {
        // -1 is MATCH_PARENT and rule 13 is CENTER_IN_PARENT. The same params object goes to three
        // views, so mutating it later changes all of them.
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -1);
        rlParams.addRule(13, -1);
        binding.layoutContainer.setLayoutParams(rlParams);
        binding.viewTint.setLayoutParams(rlParams);
        frameQuote.setLayoutParams(rlParams);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(-1, -1);
        // 17 is Gravity.CENTER.
        flParams.gravity = 17;
        framePicture.setLayoutParams(flParams);
        // 0 is View.VISIBLE.
        binding.loadingView.setVisibility(0);
        // Posted so the image loads after framePicture has been laid out with its new params.
        framePicture.post(() -> loadBackgroundImage(drawable));
    }

    private void setupClickListeners() {
        setFrameScaling(false);
        toggleWatermarkEdit(true);
        refreshWatermarkText();
        binding.toolbar.ivBack.setOnClickListener(view -> showBackWatermarkDialog(view));
        binding.toolbar.ivDone.setOnClickListener(view -> onApplyClick(view));
        binding.btnFontStyle.setOnClickListener(view -> onFontStyleClick(view));
        binding.btnEdit.setOnClickListener(view -> onEditButtonClick(view));
        binding.btnPlay.setOnClickListener(view -> onPlayClick(view));
        binding.btnTap.setOnClickListener(view -> onTapButton(view));
        binding.btnFirstTap.setOnClickListener(view -> onFirstTapClick(view));
        binding.btnSecondTap.setOnClickListener(view -> onSecondTapClick(view));
        binding.btnThirdTap.setOnClickListener(view -> onThirdTapClick(view));
    }

    private void layoutImageFrame(String imagePath) {
        // Same layout as layoutDrawableFrame, except the source is a file path instead of a
        // drawable.
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -1);
        rlParams.addRule(13, -1);
        binding.layoutContainer.setLayoutParams(rlParams);
        binding.viewTint.setLayoutParams(rlParams);
        frameQuote.setLayoutParams(rlParams);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(-1, -1);
        flParams.gravity = 17;
        framePicture.setLayoutParams(flParams);
        binding.loadingView.setVisibility(0);
        framePicture.post(() -> loadPicturePath(imagePath));
    }

    private void openEditQuoteText() {
        Intent intent = new Intent(this.activity, EditQuoteTextActivity.class);
        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
        intent.addFlags(67108864);
        // The placeholder text is sent as an empty quote, so the editor never opens with it.
        intent.putExtra("Quote", (binding.tvQuoteText.getText().toString().isEmpty() || binding.tvQuoteText.getText().toString().equalsIgnoreCase("Double tap to edit")) ? "" : binding.tvQuoteText.getText().toString());
        startActivity(intent);
        quoteTextReceiver = new BroadcastReceiver() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onReceive(Context context, Intent intent) {
                isQuoteEdited = true;
                String quote = intent.getStringExtra("Quote");
                tvQuote.setBackgroundColor(0);
                // Only a non-empty result counts as real text. It is shown, deployed and saved to
                // the repository.
                if (!quote.equalsIgnoreCase("")) {
                    strQuoteText = quote;
                    tvQuote.setText(quote);
                    refreshQuoteText();
                    hasPlaceholderText = false;
                    deployChanges(true);
                }
                if (quote.equalsIgnoreCase("")) {
                    strQuoteText = "";
                    tvQuote.setText("Double tap to edit");
                    refreshQuoteText();
                    // An empty result restores the placeholder over a 40% black background (0x66
                    // of 0xFF).
                    tvQuote.setBackgroundColor(Color.parseColor("#66000000"));
                    hasPlaceholderText = true;
                }
                QuotesRepository repo = new QuotesRepository(context);
                if (!quote.equalsIgnoreCase("")) {
                    repo.insertQuote(quote, "");
                }
            }
        };
        // onReceive only fires for broadcasts carrying exactly quoteBroadcastAction.
        registerReceiver(quoteTextReceiver, new IntentFilter(quoteBroadcastAction));
    }

    private void dismissDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    private void checkStoragePermission() {
        // When permissions are missing, the save dialog is not shown here. The request result
        // carries permissionRequestCode.
        if (!hasPermissions(activity, Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permissionRequestCode);
        } else {
            showSaveQuoteDialog();
        }
    }

    private void setStatusBarStyle(boolean enableFlag) {
        if (enableFlag) {
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getWindow();
                // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which setStatusBarColor
                // needs in order to take effect.
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(getResources().getColor(buzo.particle.ly.mbit.video.status.maker.R.color.watermark_color));
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                // -8193 is ~8192. It clears SYSTEM_UI_FLAG_LIGHT_STATUS_BAR so status icons turn
                // light, and it keeps every other flag.
                int flags2 = flags & (-8193);
                getWindow().getDecorView().setSystemUiVisibility(flags2);
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            Window window2 = getWindow();
            window2.addFlags(Integer.MIN_VALUE);
            // This sets the light-status-bar flag alone and replaces every other system UI flag,
            // giving dark icons on the white bar.
            getWindow().getDecorView().setSystemUiVisibility(8192);
            window2.setStatusBarColor(getResources().getColor(buzo.particle.ly.mbit.video.status.maker.R.color.white));
        }
    }

    private void resizeFrameQuote() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scale the saved frame size to the current picture size
        int newWidthPx = (editQuoteModel.getFrameWidth() * QuoteSettings.pictureWidth) / editQuoteModel.getPictureWidth();
        // Height scales against framePicture's measured height, so framePicture must already be
        // laid out or the result is 0.
        int newHeightPx = (framePicture.getMeasuredHeight() * editQuoteModel.getFrameHeight()) / editQuoteModel.getPictureHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidthPx, newHeightPx);
        frameQuote.setLayoutParams(params);
        // Posted so positioning runs after frameQuote has been measured at its new size.
        frameQuote.post(() -> positionQuoteFrame(displayMetrics));
    }

    private void startImageCrop(Uri sourceUri) {
        // java.sql.Date prints only the day as yyyy-mm-dd, so every crop started on the same day
        // writes to the same cache file name.
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "Sample" + new Date(System.currentTimeMillis())));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.e(100);
        options.h(true);
        options.j(-1);
        options.i(-16777216);
        options.b(Color.parseColor("#D74C24"));
        options.k(Color.parseColor("#000000"));
        options.f(1);
        options.g(1);
        uCrop.withOptions(options);
        uCrop.d(this.activity);
    }

    private void closeDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    private void hideDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    private void showBackTintDialog() {
        DialogFragment dialog = new BackTintDialog();
        // While isShowingDialog is true, further calls show nothing.
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "BackTint");
        }
    }

    private float dpToPx(float dpValue) {
        // This uses the system density, not the activity's resources. At density 2.75, 16 dp gives
        // 44 px.
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    private void restoreWatermarkStyle() {
        // 13 is the fallback font index when no FontID has been stored.
        if (FontAdapter.selectedIndex != prefs.getInt("FontID", 13)) {
            FontAdapter.selectedIndex = prefs.getInt("FontID", 13);
        }
        QuoteSettings.quoteFontId = prefs.getInt("FontID", 13);
        adapterWmFontFamily = new ColorAdapter2(fontStyleArrayList, buzo.particle.ly.mbit.video.status.maker.R.layout.row_layout_wm_font_types, activity);
        if (ColorAdapter2.selectedIndex != AppPreferences.getWMFontID(activity)) {
            ColorAdapter2.selectedIndex = AppPreferences.getWMFontID(activity);
        }
        // WMFontID must index into fontStyleArrayList, so the list has to be filled before this
        // runs.
        String fontName = fontStyleArrayList.get(AppPreferences.getWMFontID(activity)).getFontFile();
        Typeface wmFontFamily = Typeface.createFromAsset(getAssets(), "fonts/" + fontName);
        tvAddWM.setTypeface(wmFontFamily);
        // Unit 0 is COMPLEX_UNIT_PX, so the stored size is in pixels.
        tvAddWM.setTextSize(0, AppPreferences.getWMFontSize(activity));
        tvAddWM.setGravity(AppPreferences.getWMAlign(activity));
        tvAddWM.setTextColor(AppPreferences.getWMColor(activity));
        // Stored opacity is inverted into alpha. A stored 55 gives alpha 200, and 0 gives fully
        // opaque.
        tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(activity));
        // Rotation is stored as a step count, and the angle is count × rotationStep.
        tvAddWM.setRotation(AppPreferences.getWMLastRotate(activity) * QuoteSettings.rotationStep);
        tvAddWM.setShadowLayer(AppPreferences.getWMLastShadowRadius(activity), AppPreferences.getWMLastX2(activity), AppPreferences.getWMLastY2(activity), AppPreferences.getWMShadowColor(activity));
        if (Build.VERSION.SDK_INT >= 21) {
            tvAddWM.setLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
        }
        // Alternate between a random image and a random gradient background
        Random rand = new Random();
        if (!AppPreferences.getLastBackground(activity).equalsIgnoreCase("image")) {
            // nextInt(32)+1 picks abc1 through abc32. A name that doesn't exist resolves to
            // resource id 0.
            int bgNumber = rand.nextInt(32) + 1;
            setFullSizeSection(getResources().getIdentifier("abc" + bgNumber, "drawable", getPackageName()));
            AppPreferences.setLastBackground(activity, "image");
            return;
        }
        // The index runs from 0 to 48, so gradientList needs at least 49 entries.
        int grad1 = rand.nextInt(49);
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        QuoteSettings.currentGradient = QuoteSettings.gradientList.get(grad1);
        GradientDrawable gradientDrawable = new GradientPreviewDrawable(0, QuoteSettings.gradientList.get(grad1), GradientDrawable.Orientation.LEFT_RIGHT);
        // The gradient is square, one screen width on each side.
        gradientDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
        setDrawableBackground(gradientDrawable);
        QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
        QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
        QuoteSettings.isSolidBackground = false;
        QuoteSettings.isGradientBackground = true;
        AppPreferences.setLastBackground(activity, "gradient");
    }

    private void showEditWatermarkDialog() {
        WatermarkChangeBinding dialogBinding = (WatermarkChangeBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), buzo.particle.ly.mbit.video.status.maker.R.layout.dialog_edit_watermark, null, false);
        Dialog editWatermarkDialog = new Dialog(this.activity, buzo.particle.ly.mbit.video.status.maker.R.style.MY_DIALOG_Edit_Quote);
        editWatermarkDialog.setCancelable(true);
        // 1 is FEATURE_NO_TITLE. requestFeature must run before setContentView, or Android throws.
        editWatermarkDialog.getWindow().requestFeature(1);
        editWatermarkDialog.setContentView(dialogBinding.n());
        if (!editWatermarkDialog.isShowing()) {
            editWatermarkDialog.show();
        }
        dialogBinding.etWatermark.setText(AppPreferences.getWMText(this.activity));
        dialogBinding.etWatermark.requestFocus();
        // The clear icon variant tracks whether the field is empty, both here and after each edit.
        if (!dialogBinding.etWatermark.getText().toString().equalsIgnoreCase("")) {
            dialogBinding.ivClear.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_clear_text_2);
        } else {
            dialogBinding.ivClear.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_clear_text);
        }
        dialogBinding.etWatermark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dialogBinding.etWatermark.getText().toString().equalsIgnoreCase("")) {
                    dialogBinding.ivClear.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_clear_text);
                } else {
                    dialogBinding.ivClear.setImageResource(buzo.particle.ly.mbit.video.status.maker.R.drawable.ic_clear_text_2);
                }
            }
        });
        dialogBinding.ivCancel.setOnClickListener(view -> onDialogDismissClick(editWatermarkDialog, view));
        dialogBinding.ivClear.setOnClickListener(view -> onClearTextClick(dialogBinding, view));
        dialogBinding.tvSave.setOnClickListener(view -> onSaveTextClick(dialogBinding, editWatermarkDialog, view));
    }

    /**
     * QuoteSettings fields are static and outlive this activity, so they are reset to defaults
     * before leaving. -1 is opaque white, -16777216 is opaque black and 17 is Gravity.CENTER.
     */
    private void resetSettingsAndExit(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        fontStyleArrayList.clear();
        QuoteSettings.tintAlpha = 0;
        QuoteSettings.quoteTextSize = 24;
        QuoteSettings.quoteTextColor = -1;
        QuoteSettings.quoteShadowColor = -16777216;
        QuoteSettings.quoteStrokeColor = -16777216;
        QuoteSettings.shadowXProgress = 41;
        QuoteSettings.shadowYProgress = 41;
        QuoteSettings.shadowRadius = 0;
        QuoteSettings.letterSpacing = 0.0f;
        QuoteSettings.alignmentIndex = 2;
        QuoteSettings.quoteRotation = 0.0f;
        QuoteSettings.quoteOpacity = 0;
        QuoteSettings.lineSpacing = 0.0f;
        QuoteSettings.textSkew = 0.0f;
        QuoteSettings.isBold = false;
        QuoteSettings.quoteGravity = 17;
        QuoteSettings.highlightAlpha = 0;
        QuoteSettings.highlightColor = -16777216;
        QuoteSettings.isItalic = false;
        QuoteSettings.isUnderline = false;
        QuoteSettings.isStrikeThrough = false;
        dialog.cancel();
        dialog.dismiss();
        this.activity.finish();
        if (getIntent().getBooleanExtra("isFromHome", false)) {
            dialog.cancel();
            dialog.dismiss();
            this.activity.finish();
        } else {
            finish();
        }
    }

    private void applySolidColor(Dialog dialog, int colorId, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
        // Any tint is cleared so the solid color shows unmodified.
        binding.viewTint.setBackgroundColor(Color.argb(0, 0, 0, 0));
        QuoteSettings.tintAlpha = 0;
        int height = binding.layoutContainer.getMeasuredHeight();
        // The background keeps a 4:5 ratio to the container height, so 1000 px tall gives 800 px
        // wide.
        int width = (height * 4) / 5;
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(colorId);
        colorDrawable.setSize(width, height);
        canvasController.U1();
        setDrawableBackground(colorDrawable);
        QuoteSettings.isSolidBackground = true;
        QuoteSettings.isGradientBackground = false;
    }

    private void loadQuoteFromIntent() {
        // Gson returns null for a missing extra, and that skips all of the quote setup below.
        Quotes incomingQuote = new Gson().fromJson(getIntent().getStringExtra("quote"), Quotes.class);
        if (FontAdapter.selectedIndex != prefs.getInt("FontID", 13)) {
            FontAdapter.selectedIndex = prefs.getInt("FontID", 13);
        }
        QuoteSettings.quoteFontId = prefs.getInt("FontID", 13);
        adapterWmFontFamily = new ColorAdapter2(fontStyleArrayList, buzo.particle.ly.mbit.video.status.maker.R.layout.row_layout_wm_font_types, activity);
        if (ColorAdapter2.selectedIndex != AppPreferences.getWMFontID(activity)) {
            ColorAdapter2.selectedIndex = AppPreferences.getWMFontID(activity);
        }
        String wmFontPath = fontStyleArrayList.get(AppPreferences.getWMFontID(activity)).getFontFile();
        Typeface watermarkTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + wmFontPath);
        tvAddWM.setTypeface(watermarkTypeface);
        tvAddWM.setTextSize(0, AppPreferences.getWMFontSize(activity));
        tvAddWM.setGravity(AppPreferences.getWMAlign(activity));
        tvAddWM.setTextColor(AppPreferences.getWMColor(activity));
        tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(activity));
        tvAddWM.setRotation(AppPreferences.getWMLastRotate(activity) * QuoteSettings.rotationStep);
        tvAddWM.setShadowLayer(AppPreferences.getWMLastShadowRadius(activity), AppPreferences.getWMLastX2(activity), AppPreferences.getWMLastY2(activity), AppPreferences.getWMShadowColor(activity));
        if (Build.VERSION.SDK_INT >= 21) {
            tvAddWM.setLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
        }
        if (incomingQuote != null) {
            tvQuote.setText(incomingQuote.getText());
            tvQuote.setTextColor(incomingQuote.getTextColor());
            // Stays null for image and unknown background types
            GradientDrawable backgroundDrawable = null;
            // getBackgroundType() must not be null here.
            if (incomingQuote.getBackgroundType().equalsIgnoreCase("color")) {
                DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                // Both stops use the same color, so it draws as a solid fill but is recorded as a
                // gradient.
                backgroundDrawable = new GradientPreviewDrawable(0, new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()}, GradientDrawable.Orientation.LEFT_RIGHT);
                backgroundDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
                setDrawableBackground(backgroundDrawable);
                QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
                QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
                QuoteSettings.isSolidBackground = false;
                QuoteSettings.isGradientBackground = true;
                QuoteSettings.currentGradient = new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()};
            } else if (incomingQuote.getBackgroundType().equalsIgnoreCase("image")) {
                if (incomingQuote.getImageUrl() == null || incomingQuote.getImageUrl().isEmpty()) {
                    // Without an image URL, backgroundValue is used as a drawable resource id.
                    setFullSizeSection(incomingQuote.getBackgroundValue());
                } else {
                    layoutImageFrame(incomingQuote.getImageUrl());
                }
                AppPreferences.setLastBackground(activity, "image");
                if (incomingQuote.getTint()!= 0) {
                    // An alpha of 150 out of 255 gives about 59% black.
                    quoteTintView.setBackgroundColor(Color.argb(150, 0, 0, 0));
                    QuoteSettings.tintAlpha = 150;
                }
            } else if (incomingQuote.getBackgroundType().equalsIgnoreCase("gradient")) {
                DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                // gradientIndex must be a valid index into gradientList.
                GradientBackgroundDrawable gradientBackground = new GradientBackgroundDrawable(QuoteSettings.gradientList.get(incomingQuote.gradientIndex));
                backgroundDrawable = gradientBackground;
                QuoteSettings.currentGradientDrawable = gradientBackground;
                backgroundDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
                setDrawableBackground(backgroundDrawable);
                QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
                QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
                QuoteSettings.isSolidBackground = false;
                QuoteSettings.isGradientBackground = true;
                QuoteSettings.currentGradient = new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()};
            }
            // Color and gradient quotes get their background set again after the orientation
            // reset. lastBackground becomes "gradient", so the next restoreWatermarkStyle picks an
            // image.
            if (backgroundDrawable != null) {
                QuoteSettings.gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                QuoteSettings.gradientAngle = 0;
                setDrawableBackground(backgroundDrawable);
                AppPreferences.setLastBackground(activity, "gradient");
            }
            binding.tvQuoteText.setBackgroundColor(0);
        }
    }
}
