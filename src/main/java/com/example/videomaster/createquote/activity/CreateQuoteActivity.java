package com.example.videomaster.createquote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.model.ModelTemplateCategory;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.binding.BackWatermarkDialogBinding;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.adapter2.FontFamilyAdapter;
import com.example.videomaster.adapter2.ImageListAdapter;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.FilterDialogFragment;
import com.example.videomaster.createquote.dialog.FontStrokeDialog;
import com.example.videomaster.createquote.dialog.SaveQuoteDialog;
import com.example.videomaster.createquote.dialog.ShadowDialog;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.security.MessageDigest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorInvertFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageColorMatrixFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageMonochromeFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSketchFilter;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import com.example.videomaster.binding.WatermarkChangeBinding;
import com.example.videomaster.createquote.utils.GradientPreviewDrawable;
import com.example.videomaster.quoteeditor.dialog.FontColorDialog;
import com.example.videomaster.createquote.dialog.FontFamilyDialog;
import com.example.videomaster.createquote.dialog.FontPickerFragment;
import com.example.videomaster.createquote.dialog.FontStyleDialog;
import com.google.gson.Gson;
import android.annotation.SuppressLint;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Window;
import androidx.core.app.ActivityCompat;
import com.example.videomaster.editor.dialog.BackTintDialog;
import com.example.videomaster.quotes.model.Quotes;
import com.example.videomaster.quotes.utils.GradientBackgroundDrawable;
import com.yalantis.ucrop.UCrop;
import java.sql.Date;
import java.util.Random;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.view.MotionEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.graphics.Matrix;
import androidx.core.content.ContextCompat;
import com.example.videomaster.createquote.dialog.ImagePickDialog;
import com.example.videomaster.createquote.dialog.WatermarkColorDialog;
import com.example.videomaster.createquote.dialog.WatermarkFontDialog;
import com.example.videomaster.createquote.dialog.WatermarkOpacityDialog;
import com.example.videomaster.createquote.dialog.WatermarkRotateDialog;
import com.example.videomaster.creator.dialog.WatermarkShadowDialog;
import com.example.videomaster.quotes.utils.ConnectionUtils;
import android.content.ContentResolver;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.webkit.MimeTypeMap;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.example.videomaster.binding.DialogBackPressBinding;
import com.example.videomaster.createquote.utils.DividerView;
import com.example.videomaster.createquote.dialog.WatermarkStyleDialog;
import android.text.TextUtils;
import androidx.core.content.FileProvider;
import com.bumptech.glide.RequestBuilder;
import com.example.videomaster.binding.CropDialogBaseBinding;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener
{
    FontFamilyAdapter fontFamilyAdapter;
    /**
     * Set to this in onCreate and used as the Context for preferences, dialogs, Glide and files;
     * handleClickButton also casts it back to CreateQuoteActivity to reach framePicture and
     * shareQuote.
     */
    Activity activity;
    /**
     * Created by startTimer only when ads are enabled, so it may stay null; onDestroy cancels it
     * only when it was created.
     */
    private Timer timer;
    /**
     * Drawable resource ids for the background strip shown by imageListAdapter, filled by
     * loadColorIds in a fixed order and rebuilt whenever the pictures broadcast arrives.
     */
    private ArrayList<Integer> colorIds = new ArrayList<>();
    /**
     * One entry per file in assets/fonts, filled by loadFonts. Font indexes kept in models,
     * adapters and watermark preferences are positions in this list, so it must be filled before
     * any restore path calls get on it, and an index saved earlier only means the same font while
     * the asset listing keeps the same order.
     */
    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    /**
     * Undo snapshots of the background. Each element holds a copy of tempBitmap at [0] and the
     * storedTempBitmap reference at [1]. The snapshot at position n belongs to history models
     * whose imageIndex is n + 1, because saveSnapshot adds before incrementing currentTemplatePos
     * and pushEditHistory records that incremented value.
     */
    private ArrayList<Bitmap[]> bitmapHistory = new ArrayList<>();
    private ImageListAdapter imageListAdapter;
    public int selectedSampleImage = R.drawable.abc1;
    /**
     * Set to 0 after a fresh background load and to -1 when a restored model already carries a
     * filter.
     */
    public int selecteFilterPos = 0;
    /**
     * The user's quote text only; an empty string means the placeholder is on screen, because
     * refreshQuoteText substitutes "Double tap to edit" for display without changing this field.
     */
    public String strQuoteText = "";
    /**
     * Bare file name of the last export inside the created-downloads folder; shareQuote rebuilds
     * the path from it and shares that file while it still exists.
     */
    public String lastSavedImage = "";
    /**
     * Filter preset name passed to createFilter; saveQuoteImage stores it so a reopened quote can
     * reapply the same preset to the unfiltered base.
     */
    public String filterName = "";
    public String strWMText = "";
    public String orignalFileName = "";
    /**
     * The background as displayed, which may be a filtered render. storedTempBitmap below is the
     * unfiltered base that setFilterToImage and the restore paths apply filters to, so switching
     * from one filter to another never stacks them.
     */
    public Bitmap tempBitmap;
    public boolean isTempColor = false;
    public static int selectedColorPosition = -1;
    public static int selectedWMColorPos = -1;
    public Bitmap storedTempBitmap;
    /**
     * True only when the activity was opened with isEdited and a stored model was found. While
     * true, the load callbacks skip the centre rule on frameQuote so the restored position holds,
     * and they leave selecteFilterPos as the restore set it.
     */
    public boolean isEditQuote = false;
    public OpacityTextView tvQuote;
    boolean hasPlaceholderText = true;
    /**
     * Used as a double-tap flag for both the quote and the watermark: an ACTION_DOWN sets it and a
     * Handler clears it after 250 ms, so a second ACTION_DOWN that still finds it true opens the
     * matching editor.
     */
    boolean isBoldText = false;
    boolean hasImageUri = false;
    boolean isPicturesUpdated = false;
    boolean isQuoteEdited = false;
    /**
     * The first deployChanges(true) after launch comes from the initial layout, so it only clears
     * this flag and does not mark the quote as modified.
     */
    boolean isFirstSave = true;
    /**
     * Decides how a save names its file: true builds a new timestamped name and makes
     * saveQuoteImage insert a row, false reuses editedImageName and updates the existing row.
     */
    boolean isEditingSaved = false;
    /**
     * Set by restoreQuote(int, boolean); once true the load callbacks no longer add the centre
     * rule to frameQuote, so an undone or redone position is not snapped back to the middle.
     */
    boolean hasCustomFrame = false;
    boolean hasAppliedFilter = false;
    /**
     * Whether the watermark is shown; copied into every saved and pushed model as watermarkVisible
     * and restored from it.
     */
    boolean hasWatermark = false;
    /**
     * binding.quoteLayout: the draggable container that holds tvQuote; its position and measured
     * size feed QuoteSettings.frameX, frameY, frameWidth and frameHeight.
     */
    public LinearLayout frameQuote;
    Handler handler;
    /**
     * binding.rootLayout: the picture area that saveQuote and shareQuote render to a bitmap, and
     * the view whose touches drive onTouch.
     */
    public RelativeLayout framePicture;
    /**
     * binding.separatorView: a black overlay whose alpha mirrors QuoteSettings.overlayAlpha.
     */
    public View quoteTintView;
    SharedPreferences prefs;
    /**
     * Guard so only one dialog fragment is opened at a time: each show method checks it and sets
     * it to true before showing; this class only ever sets it to true.
     */
    public boolean isShowingDialog = false;
    /**
     * Holds frameQuote's Y minus the raw touch Y, taken at ACTION_DOWN, so each move sets Y to
     * rawY plus this offset and the frame keeps the point where it was grabbed.
     */
    float frameScale;
    /**
     * Gesture state for the watermark drag: 0 after ACTION_DOWN, 5 once a second finger lands
     * (moves are then ignored), 1 after ACTION_UP.
     */
    float initialRotation;
    private Dialog activeDialog;
    /**
     * Pinch detector for the watermark; it exists only while toggleWatermarkEdit(true) is in
     * effect and is set to null when watermark editing ends.
     */
    ScaleGestureDetector frameScaleDetector;
    public FilterDialogFragment dfFilters;
    public FontStrokeDialog dfFontStroke;
    public FontAdapter adapterFontType2;
    public ColorAdapter2 adapterWmFontFamily;
    private int defaultProgress = 100;
    /**
     * Total horizontal margin of the quote frame, twice defaultRatio of the screen width;
     * frameQuote is made that much narrower than the picture. For a 1080 px screen: 1080 × 0.0834
     * × 2 = 180.1, stored as 180, so frameX starts at 90 and frameWidth at 900.
     */
    private int frameQuoteMargin = 0;
    /**
     * binding.adContainer: the area whose measured width and height bound every Glide transform in
     * this class, which is why loads are posted after a relayout so they read settled sizes.
     */
    private FrameLayout frameLayout;
    /**
     * binding.opacityLabel: the watermark text view.
     */
    public OpacityTextView tvAddWM;
    /**
     * frameQuote's X minus the raw touch X at ACTION_DOWN, the horizontal partner of frameScale.
     */
    float lastTouchX;
    float lastTouchY;
    /**
     * Count of bitmap snapshots up to and including the current one, so it is also the index where
     * the next snapshot goes; undo and redo step it by one.
     */
    private int currentTemplatePos = 0;
    /**
     * The model being restored from storage or history, or the one most recently pushed;
     * saveQuoteImage fills this same object before storing it, so fields it does not set keep the
     * pushed values.
     */
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    ArrayList<ModelTemplateCategory> templateCategories = new ArrayList<>();
    /**
     * Audience Network interstitial, used when getInterAdNetworkFB is true; interstitialAd below
     * is the Google Mobile Ads one used otherwise.
     */
    private InterstitialAd interstitialAd2;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    Typeface fontTypeface;
    /**
     * File name to overwrite when isEditingSaved is false, taken from the FileName extra for
     * quotes reopened from the Created list.
     */
    public String editedImageName = "";

    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult does nothing with the
     * result beyond calling super.
     */
    int permissionRequestCode = 1;

    /**
     * Set when the timer starts an ad request and cleared only when showInterstitialAd actually
     * shows an ad; while it is set the timer requests nothing more.
     */
    private boolean adPending = false;
    /**
     * True between onPause and onResume, which stops both the timer and showInterstitialAd from
     * using ads while the activity is in the background.
     */
    private boolean isAdBlocked = false;
    /**
     * The action to finish once an interstitial closes or is skipped: "back", "share", "save" or
     * "resume"; handleClickButton reads it.
     */
    public String strClickButton = "";

    // Shows an interstitial once the configured interval since the last ad has passed
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            // Runs on the Timer's own thread every 500 ms and returns at once when ads are
            // switched off in preferences.
            if (!AppPreferences.getAdShow(CreateQuoteActivity.this))
                return;

            long time = System.currentTimeMillis();
            long dateLast = AppPreferences.getLastDateForAds(activity);
            long defaultAdDuration = AppPreferences.getAdDuration(CreateQuoteActivity.this);

            // Example: with a duration of 60000 ms and the last ad at time 1000000, a tick at
            // 1070000 sees a gap of 70000 and may request; a tick at 1050000 does nothing.
            if (time - dateLast > defaultAdDuration) {
                if (!adPending && !isAdBlocked) {
                    adPending = true;
                    requestInterstitialAd();
                }
            }
        }
    };

    /**
     * Watermark X offset from the finger at ACTION_DOWN; lastTouchY holds the Y offset for the
     * same drag.
     */
    float lastTouchX2;
    /**
     * framePicture's Y, recorded after each background layout. onTouch adds it to frameQuote's
     * centre Y so the frame centre and the picture centre are compared in the same coordinate
     * space.
     */
    float framePictureY = 0;
    /**
     * Pinch detector for the quote text. onTouch passes every event to it without a null check, so
     * it must exist whenever this activity is framePicture's touch listener; setFrameScaling sets
     * or clears both together.
     */
    ScaleGestureDetector scaleDetector;
    /**
     * Last position of the watermark panel, updated while dragging and written into saved and
     * pushed models.
     */
    float watermarkX = 0;
    float watermarkY = 0;


    /**
     * Uses the MEDIA_SCANNER_SCAN_FILE broadcast with a file Uri so gallery apps can index the
     * exported JPEG.
     */
    private void scanMediaFile(Context context, File file) {
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Stores the editable state of the quote beside the exported image: fills editQuoteModel from
     * QuoteSettings and the watermark preferences, writes the unfiltered background into
     * app-private storage under the same name, writes the database row and broadcasts
     * editedImageAction. Fields not set here keep the values of the last pushed model.
     */
    private void saveQuoteImage(String backgourndImage) {

        // Records the name the current edit was stored under.
        orignalFileName = backgourndImage;

        FileOutputStream fos = null;
        try {

            // Only the absolute path is used here; the rendered export itself was written to this
            // path by the caller.
            File f = new File(Globals.getDownloadsCreatedDir(activity), backgourndImage);

            editQuoteModel.setImagePath(f.getAbsolutePath());
            editQuoteModel.setSampleImage(QuoteSettings.sampleImage);
            editQuoteModel.setTextColor(QuoteSettings.textColor);
            editQuoteModel.setShadowColor(QuoteSettings.shadowColor);
            editQuoteModel.setShadowRadius(QuoteSettings.shadowRadius);
            editQuoteModel.setShadowRadiusProgress(QuoteSettings.shadowRadiusProgress);
            editQuoteModel.setFontSize(QuoteSettings.fontSize);
            editQuoteModel.setAlignment(QuoteSettings.alignment);
            editQuoteModel.setBackgroundColor(QuoteSettings.backgroundColor);
            editQuoteModel.setBgOpacity(QuoteSettings.bgOpacity);
            editQuoteModel.setFontIndex(QuoteSettings.fontIndex);
            editQuoteModel.setFontPath(QuoteSettings.fontPath);
            editQuoteModel.setLetterSpacing(QuoteSettings.letterSpacing);
            editQuoteModel.setLineSpacing(QuoteSettings.lineSpacing);
            editQuoteModel.setFrameX(QuoteSettings.frameX);
            editQuoteModel.setFrameY(QuoteSettings.frameY);
            editQuoteModel.setRotation(QuoteSettings.rotation);
            editQuoteModel.setRotationProgress(QuoteSettings.rotationProgress);
            editQuoteModel.setStrokeColor(QuoteSettings.strokeColor);
            editQuoteModel.setStrokeSize(QuoteSettings.strokeSize);
            editQuoteModel.setStrokeProgress(QuoteSettings.strokeSize);
            editQuoteModel.setTextOpacity(QuoteSettings.textOpacity);
            editQuoteModel.setTextSize(QuoteSettings.textSize);
            editQuoteModel.setTextStyle(QuoteSettings.textStyle);
            editQuoteModel.setOverlayColor(QuoteSettings.overlayColor);
            editQuoteModel.setOverlayAlpha(QuoteSettings.overlayAlpha);

            // Screen width and measured picture height are stored so a later restore can rescale
            // positions: applyQuoteStyles computes x × currentWidth / savedWidth and y ×
            // currentHeight / savedHeight.
            DisplayMetrics displayMet = getResources().getDisplayMetrics();
            editQuoteModel.setScreenWidth(displayMet.widthPixels);
            editQuoteModel.setPictureHeight(framePicture.getMeasuredHeight());

            editQuoteModel.setBlurProgress(QuoteSettings.blurProgress);
            editQuoteModel.setShadowDx(QuoteSettings.shadowDx);
            editQuoteModel.setShadowDy(QuoteSettings.shadowDy);
            editQuoteModel.setCurve(QuoteSettings.curve);
            editQuoteModel.setCurveProgress(QuoteSettings.curveProgress);
            editQuoteModel.setFrameWidth(QuoteSettings.frameWidth);
            // Horizontal dpi and density are stored so restores can rescale text sizes by current
            // xdpi over saved xdpi.
            editQuoteModel.setXdpi(Resources.getSystem().getDisplayMetrics().xdpi);
            editQuoteModel.setDensity(Resources.getSystem().getDisplayMetrics().density);
            editQuoteModel.setFrameHeight(QuoteSettings.frameHeight);
            editQuoteModel.setTextGravity(QuoteSettings.textGravity);
            editQuoteModel.setQuoteText(tvQuote.getText().toString());

            editQuoteModel.setFilterApplied(hasAppliedFilter);
            editQuoteModel.setFilterName(filterName);

            editQuoteModel.setWatermarkVisible(hasWatermark);
            editQuoteModel.setWatermarkTextColor(AppPreferences.getWMColor(activity));
            editQuoteModel.setWatermarkFontIndex(AppPreferences.getWMFontID(activity));
            editQuoteModel.setWatermarkFont(AppPreferences.getWMFonts(activity));
            editQuoteModel.setWatermarkTextSize(AppPreferences.getWMFontSize(activity));
            editQuoteModel.setWatermarkProgressRadius(AppPreferences.getWMLastProgressRadius(activity));
            editQuoteModel.setWatermarkProgressX(AppPreferences.getWMLastProgressX(activity));
            editQuoteModel.setWatermarkProgressY(AppPreferences.getWMLastProgressY(activity));
            editQuoteModel.setWatermarkRotation(AppPreferences.getWMLastRotate(activity));
            editQuoteModel.setWatermarkRotateProgress(AppPreferences.getWMLastRotateProgress(activity));
            editQuoteModel.setWatermarkShadowRadius(AppPreferences.getWMLastShadowRadius(activity));
            editQuoteModel.setWatermarkShadowDx(AppPreferences.getWMLastX2(activity));
            editQuoteModel.setWatermarkShadowDy(AppPreferences.getWMLastY2(activity));
            editQuoteModel.setWatermarkOpacity(AppPreferences.getWMOpacity(activity));
            editQuoteModel.setWatermarkShadowColor(AppPreferences.getWMShadowColor(activity));
            editQuoteModel.setWatermarkText(AppPreferences.getWMText(activity));
            editQuoteModel.setWatermarkGravity(AppPreferences.getWMAlign(activity));

            editQuoteModel.setWatermarkX(watermarkX);
            editQuoteModel.setWatermarkY(watermarkY);

            editQuoteModel.setWatermarkLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
            editQuoteModel.setWatermarkStrike(AppPreferences.isWMStrike(activity));
            editQuoteModel.setWatermarkUnderline(AppPreferences.isWMUnderLine(activity));

            // openFileOutput writes into the app's private files folder, not the downloads folder,
            // and MODE_PRIVATE replaces an existing file of that name; restoreQuote(String) reads
            // it back with openFileInput under the same name.
            fos = openFileOutput(backgourndImage, MODE_PRIVATE);

            // The unfiltered base is stored rather than the displayed render, so a reopened quote
            // can apply filterName again without stacking filters.
            storedTempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();

            if (isEditingSaved) {
                quoteDatabase.insertQuote(editQuoteModel, backgourndImage);
            } else {
                quoteDatabase.updateQuote(editQuoteModel, backgourndImage);
            }
            // The broadcast carries no extras and is only sent after the row is written.
            Intent intent = new Intent(editedImageAction);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (null != fos) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


    }

    /**
     * Renders the view to a bitmap, writes it as a JPEG at 1×, 1.5× or 2× depending on the
     * save-button preference, stores the editable state, and shares the file 500 ms later.
     * shareQuote calls this when no exported file exists yet; a preference matching none of the
     * three ids does nothing.
     */
    private void saveViewAsImage(View view) {
        if (AppPreferences.getSaveButton(activity) == R.id.btn_save_default) {
            // ARGB_8888 bitmap of the view's current size; the view draws itself into it through a
            // Canvas.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            FileOutputStream fos = null;
            try {
                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                // A new timestamped name is used only when isEditingSaved is set; otherwise
                // editedImageName is reused and the file of that name in the created folder is
                // overwritten. saveQuoteImage matches this: insert for a new name, update for a
                // reused one.
                lastSavedImage = isEditingSaved? name : editedImageName;
                File f = new File(Globals.getDownloadsCreatedDir(activity), lastSavedImage);

                fos = new FileOutputStream(f);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();

                // The share is delayed while saveQuoteImage on the next line runs straight away on
                // the main thread, so the row and lastSavedImage are in place before shareQuote
                // looks up the file.
                new Handler().postDelayed(() -> onSaveAndShareClick(f, view), 500);
                saveQuoteImage(lastSavedImage);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != fos) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (AppPreferences.getSaveButton(activity) == R.id.btn_save_1o5_x) {

            Bitmap bitmap1 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            view.draw(canvas1);
            // resizeBitmap recycles bitmap1, so only the scaled copy is written. A 720 × 720 view
            // becomes 1080 × 1080.
            Bitmap bitmap = resizeBitmap(bitmap1, 1.5f * view.getWidth(), 1.5f * view.getHeight());
            FileOutputStream fos = null;
            try {
                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                lastSavedImage = isEditingSaved? name : editedImageName;
                File f = new File(Globals.getDownloadsCreatedDir(activity), lastSavedImage);

                fos = new FileOutputStream(f);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();

                new Handler().postDelayed(() -> onExportFileClick(f, view), 500);
                saveQuoteImage(lastSavedImage);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != fos) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } else if (AppPreferences.getSaveButton(activity) == R.id.btn_save_2_x) {

            Bitmap bitmap1 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas1 = new Canvas(bitmap1);
            view.draw(canvas1);
            // Same flow at double size: a 720 × 720 view becomes 1440 × 1440.
            Bitmap bitmap = resizeBitmap(bitmap1, 2.0f * view.getWidth(), 2.0f * view.getHeight());

            FileOutputStream fos = null;

            try {

                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                lastSavedImage = isEditingSaved? name : editedImageName;
                File f = new File(Globals.getDownloadsCreatedDir(activity), lastSavedImage);

                fos = new FileOutputStream(f);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();

                new Handler().postDelayed(() -> saveAndShareQuote(f, view), 500);
                saveQuoteImage(lastSavedImage);

            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (null != fos) {
                        fos.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Reached from the save icon once checkStoragePermission finds every permission granted.
     */
    private void showSaveQuoteDialog() {
        // Show save quote dialog
        DialogFragment dialogFragment = new SaveQuoteDialog();
        // When another dialog is flagged as showing, the new fragment is created but never shown.
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.show(getSupportFragmentManager(), "SaveQuote");
        }
    }
    BroadcastReceiver cropReceiver;
    BroadcastReceiver imagesReceiver;
    BroadcastReceiver quoteTextReceiver;

    /**
     * Actions for the receivers registered in onCreate and openEditQuoteText; all are registered
     * as not exported, so only broadcasts from this app arrive. editedImageAction is only sent
     * from this class, by saveQuoteImage.
     */
    String cropBroadcastAction = "com.example.videomaster.BROADCAST_CROP";
    String picturesBroadcastAction = "com.example.videomaster.BROADCAST_PIMAGES";
    String quoteBroadcastAction = "com.example.videomaster.BROADCAST_QUOTE_TEXT";
    String editedImageAction = "com.example.videomaster.BROADCAST_EDITED_IMAGE";

    /**
     * Confirmation for closing watermark editing: Cancel and Discard only dismiss, while Remove
     * goes to resetQuoteDialog, which clears and hides the watermark.
     */
    private void showBackWatermarkDialog(View view) {
        playClickSound(R.raw.button_tap);
        BackWatermarkDialogBinding backWatermarkDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_back_watermark, null, false);
        Dialog backConfirmationDialog = new Dialog(activity, R.style.ConfirmDialog);
        backConfirmationDialog.setContentView(backWatermarkDialogBinding.getRoot());
        backConfirmationDialog.setCancelable(true);
        backConfirmationDialog.show();
        backWatermarkDialogBinding.btnCancel.setOnClickListener(view1 -> onDialogCancelClick(backConfirmationDialog,view1));
        backWatermarkDialogBinding.btnDiscard.setOnClickListener(view1 -> onDialogDismissClick2(backConfirmationDialog,view1));
        backWatermarkDialogBinding.btnRemove.setOnClickListener(view1 -> resetQuoteDialog(backConfirmationDialog,view1));
    }

    /**
     * Called from the Timer thread. The Audience Network path builds its ad object here and loads
     * it on the UI thread; the Google Mobile Ads path loads on the UI thread with a fresh
     * AdRequest and keeps the loaded ad in interstitialAd for showInterstitialAd.
     */
    private void requestInterstitialAd() {
        if(AppPreferences.getInterAdNetworkFB(activity)){
            interstitialAd2 = new InterstitialAd(activity, AdPrefs.getFbCreateQuoteInter(activity));
            runOnUiThread(this::loadInterstitialAd);
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(CreateQuoteActivity.this, AdPrefs.getGlCreateQuoteInter(activity), adRequest, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            // With no loaded ad, showInterstitialAd skips the Google branch and
                            // runs the pending action at once.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd1) {
                            super.onAdLoaded(interstitialAd1);
                            interstitialAd = interstitialAd1;
                            // When the user closes the ad, the app-open guard is released and the
                            // action stored in strClickButton runs.
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    handleClickButton();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }

                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Opens FontFamilyDialog; like the other small handlers in this class it plays the tap sound
     * first.
     */
    private void onFontFamilyClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontFamilyDialog();
    }

    /**
     * Opens FontPickerFragment under the FontRotation tag.
     */
    private void onFontRotationClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontRotationDialog();
    }

    /**
     * Opens FontStrokeDialog and keeps it in dfFontStroke.
     */
    private void onFontStrokeClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontStrokeDialog();
    }

    /**
     * Done on the watermark toolbar: leaves watermark editing, gives touches back to the quote
     * frame, keeps the watermark visible and records a history entry.
     */
    private void onApplyWatermarkClick(View view) {
        playClickSound(R.raw.button_tap);
        toggleWatermarkEdit(false);
        setFrameScaling(true);
        hasWatermark = true;
        deployChanges(true);
    }
    CreateQuoteLayoutBinding binding;

    private Dialog dialog;
    FilterDialogFragment filterDialog;
    /**
     * Fraction of screen width used as each side margin of the quote frame; see frameQuoteMargin
     * for the worked numbers.
     */
    float defaultRatio = 0.0834F;


    // Restores the saved quote (and watermark, if any) styles, scaled to this screen and image
    private void applyQuoteStyles() {
        // Factor used only for the watermark size: current xdpi × saved density / saved xdpi.
        // Example: saved xdpi 400 and density 2.625 on a screen with xdpi 480 give 3.15, so a 42
        // px watermark becomes round(3.15 × 42 / 2.625) = 50 px.
        float finalScriptSize = Resources.getSystem().getDisplayMetrics().xdpi * editQuoteModel.getDensity() / editQuoteModel.getXdpi();
        // The quote text size scales with the picture width: 84 px saved on a 1000 px wide picture
        // that is now drawn 750 px wide gives round(750 × 84 / 1000) = 63 px.
        int scriptSize = Math.round(QuoteSettings.imageWidth * editQuoteModel.getTextSize() / editQuoteModel.getImageWidth());
        float lastScriptSize = editQuoteModel.getTextSize();
        tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, scriptSize);
        frameQuote.setGravity(editQuoteModel.getTextGravity());
        frameQuote.setRotation((editQuoteModel.getRotation() * QuoteSettings.rotationFactor));
        // The saved font index must still point at the same file in fontStyleArrayList; the
        // typeface is loaded from assets/fonts by that file name.
        String guideFontFamilyID = fontStyleArrayList
                .get(editQuoteModel.getFontIndex()).getFontFile();
        QuoteSettings.quoteTypeface =
                Typeface.createFromAsset(getAssets(), "fonts/" + guideFontFamilyID);

        tvQuote.setTypeface(QuoteSettings.quoteTypeface);
        tvQuote.setTextColor(editQuoteModel.getTextColor());
        // Shadow, stroke, padding and spacing values scale by the same ratio as the text,
        // scriptSize / lastScriptSize; with 63 / 84 = 0.75 a shadow radius of 8 becomes 6.
        float shadowRadius = editQuoteModel.getShadowRadius() * (float) scriptSize / lastScriptSize;
        float shadowOffsetY = editQuoteModel.getShadowRadiusProgress() * scriptSize / lastScriptSize;
        float shadowOffsetX = editQuoteModel.getShadowDx() * (float) scriptSize / lastScriptSize;
        float shadowOffsetXF = editQuoteModel.getShadowDy() * (float) scriptSize / lastScriptSize;
        float outlineSize = editQuoteModel.getStrokeSize() * scriptSize / lastScriptSize;
        float paddingLeft = editQuoteModel.getShadowDxProgress() * scriptSize / lastScriptSize;
        float paddingRight = editQuoteModel.getShadowDyProgress() * scriptSize / lastScriptSize;
        tvQuote.setShadowLayer(shadowRadius, shadowOffsetX, shadowOffsetXF, editQuoteModel.getShadowColor());
        tvQuote.setStrokeColor(editQuoteModel.getStrokeColor());
        // The stroke value is divided by 10 before it reaches the view; restoreQuote(int, boolean)
        // uses the same division.
        tvQuote.setStrokeSize(outlineSize / 10);
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        parameters.gravity = editQuoteModel.getTextGravity();
        tvQuote.setLayoutParams(parameters);
        tvQuote.setGravity(editQuoteModel.getTextGravity());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvQuote.setLetterSpacing(editQuoteModel.getLetterSpacing());
        }
        float lineSpacing = scriptSize * editQuoteModel.getLineSpacing() / lastScriptSize;
        tvQuote.setLineSpacing(lineSpacing, 1.0f);
        // The overlay is plain black with the saved alpha, so an alpha of 0 shows no tint.
        binding.separatorView.setBackgroundColor(Color.argb(editQuoteModel.getOverlayAlpha(), 0, 0, 0));

        // The filter is applied to storedTempBitmap, so this needs the background already loaded;
        // the result replaces both the view's image and tempBitmap.
        if (editQuoteModel.isFilterApplied()) {
            //Has applied filter, then preview it!
            GPUImage filter = createFilter(editQuoteModel.getFilterName());
            filter.setImage(storedTempBitmap);
            binding.backgroundImage.setImageBitmap(filter.getBitmapWithFilterApplied());
            tempBitmap = filter.getBitmapWithFilterApplied();
        }

        final DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Width scales with picture width, height and y with measured picture height, and x with
        // screen width. Example: frameX 90 saved on a 1080 px screen becomes 60 on a 720 px
        // screen.
        float frameQuoteWidth = editQuoteModel.getFrameWidth() * QuoteSettings.imageWidth / editQuoteModel.getImageWidth();
        float frameQuoteHeight = (editQuoteModel.getFrameHeight() * framePicture.getMeasuredHeight() / editQuoteModel.getPictureHeight());
        float cfX = editQuoteModel.getFrameX() * displayMetrics.widthPixels / editQuoteModel.getScreenWidth();
        float cfY = editQuoteModel.getFrameY() * framePicture.getMeasuredHeight() / editQuoteModel.getPictureHeight();

        if (editQuoteModel.isFilterApplied()) {
            selecteFilterPos = -1;
            hasAppliedFilter = true;
        }
        // QuoteSettings is rewritten in current-screen units, so the next pushEditHistory and the
        // next save record the rescaled values rather than the stored ones.
        QuoteSettings.frameWidth = (int) frameQuoteWidth;
        QuoteSettings.frameHeight = (int) frameQuoteHeight;
        QuoteSettings.frameX = cfX;
        QuoteSettings.frameY = cfY;

        strQuoteText = editQuoteModel.getQuoteText();
        QuoteSettings.isUnderline = editQuoteModel.isUnderline();
        QuoteSettings.isStrikethrough = editQuoteModel.isStrike();
        QuoteSettings.strokeSize = (int) outlineSize;
        QuoteSettings.strokeColor = editQuoteModel.getStrokeColor();
        QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
        QuoteSettings.overlayAlpha = editQuoteModel.getOverlayAlpha();
        QuoteSettings.textGravity = editQuoteModel.getTextGravity();
        QuoteSettings.textSize = scriptSize;
        QuoteSettings.lineSpacing = (int) lineSpacing;
        QuoteSettings.letterSpacing = editQuoteModel.getLetterSpacing();
        QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
        QuoteSettings.textColor = editQuoteModel.getTextColor();
        QuoteSettings.rotationProgress = editQuoteModel.getRotationProgress();
        QuoteSettings.shadowRadius = shadowRadius;
        QuoteSettings.shadowRadiusProgress = (int) shadowOffsetY;
        QuoteSettings.shadowDx = shadowOffsetX;
        QuoteSettings.shadowDxProgress = (int) paddingLeft;
        QuoteSettings.shadowDy = shadowOffsetXF;
        QuoteSettings.shadowDyProgress = (int) paddingRight;
        QuoteSettings.rotation = editQuoteModel.getRotation();
        QuoteSettings.textOpacity = editQuoteModel.getTextOpacity();
        QuoteSettings.fontIndex = editQuoteModel.getFontIndex();


        QuoteSettings.gradientIndex = editQuoteModel.getGradientIndex();
        QuoteSettings.backgroundColor = editQuoteModel.getBackgroundColor();
        QuoteSettings.textureIndex = editQuoteModel.getTextureIndex();

        QuoteSettings.frameIndex = editQuoteModel.getFrameIndex();
        QuoteSettings.frameColor = editQuoteModel.getFrameColor();

        hasWatermark = editQuoteModel.isWatermarkVisible();

        // An empty saved text gets a translucent black box behind the placeholder; any other text
        // gets a clear background.
        tvQuote.setBackgroundColor(
                editQuoteModel.getQuoteText().equalsIgnoreCase("") ? Color.parseColor("#66000000") : Color.TRANSPARENT
        );

        // Runs after QuoteSettings.isUnderline and isStrikethrough are set above, because
        // refreshQuoteText builds its spans from them.
        refreshQuoteText();
        if (FontAdapter.selectedIndex != editQuoteModel.getFontIndex()) {
            FontAdapter.selectedIndex = editQuoteModel.getFontIndex();
        }
        if (editQuoteModel.isWatermarkVisible()) {
            binding.textPanelLayout.setVisibility(View.VISIBLE);
            binding.textPanelLayout.setX(editQuoteModel.getWatermarkX());
            binding.textPanelLayout.setY(editQuoteModel.getWatermarkY());
            watermarkX = editQuoteModel.getWatermarkX();
            watermarkY = editQuoteModel.getWatermarkY();
            float calcSize = Math.round(finalScriptSize * editQuoteModel.getWatermarkTextSize() / editQuoteModel.getDensity());
            float lastScale = editQuoteModel.getWatermarkTextSize();
            // Watermark shadow values scale by calcSize over the saved watermark size; the
            // progress values use calcSize cut to an int first.
            float TAG_RADIUS = editQuoteModel.getWatermarkShadowRadius() * calcSize / lastScale;
            float TAG_SHADOW_RADIUS = editQuoteModel.getWatermarkProgressRadius() * (int) calcSize / lastScale;
            float TAG_DX = editQuoteModel.getWatermarkShadowDx() * calcSize / lastScale;
            float TAG_DY = editQuoteModel.getWatermarkShadowDy() * calcSize / lastScale;
            float TAG_SHADOW_DX = editQuoteModel.getWatermarkProgressX() * (int) calcSize / lastScale;
            float TAG_SHADOW_DY = editQuoteModel.getWatermarkProgressY() * (int) calcSize / lastScale;
            String wmFontFamilyID = fontStyleArrayList
                    .get(editQuoteModel.getWatermarkFontIndex()).getFontFile();
            Typeface wmTypeFace =
                    Typeface.createFromAsset(getAssets(), "fonts/" + wmFontFamilyID);
            tvAddWM.setTypeface(wmTypeFace);
            tvAddWM.setTextSize(TypedValue.COMPLEX_UNIT_PX, calcSize);
            tvAddWM.setGravity(editQuoteModel.getWatermarkGravity());
            tvAddWM.setTextColor(editQuoteModel.getWatermarkTextColor());
            // The stored opacity is subtracted from 255, so 0 gives 255 and 55 gives 200.
            tvAddWM.onSetAlpha(255 - editQuoteModel.getWatermarkOpacity());
            tvAddWM.setRotation((editQuoteModel.getWatermarkRotation() * QuoteSettings.rotationFactor));
            tvAddWM.setShadowLayer(TAG_RADIUS, TAG_DX, TAG_DY, editQuoteModel.getWatermarkShadowColor());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                tvAddWM.setLetterSpacing(editQuoteModel.getWatermarkLetterSpacing());
            }

            // The rescaled values are written back to preferences, which the watermark dialogs and
            // the next saveQuoteImage read, so they stay in current-screen units.
            AppPreferences.setWMAlign(activity, editQuoteModel.getWatermarkGravity());
            AppPreferences.setWMText(activity, editQuoteModel.getWatermarkText());
            AppPreferences.setWMShadowColor(activity, editQuoteModel.getWatermarkShadowColor());
            AppPreferences.setWMOpacity(activity, editQuoteModel.getWatermarkOpacity());
            AppPreferences.setWMLastY2(activity, TAG_DY);
            AppPreferences.setWMLastX2(activity, TAG_DX);
            AppPreferences.setWMLastShadowRadius(activity, TAG_RADIUS);
            AppPreferences.setWMLastProgressY(activity, (int) TAG_SHADOW_DY);
            AppPreferences.setWMLastProgressX(activity, (int) TAG_SHADOW_DX);
            AppPreferences.setWMLastProgressRadius(activity, (int) TAG_SHADOW_RADIUS);
            AppPreferences.setWMLastRotateProgress(activity, editQuoteModel.getWatermarkRotateProgress());
            AppPreferences.setWMLastRotate(activity, editQuoteModel.getWatermarkRotation());
            AppPreferences.setWMFontSize(activity, (int) calcSize);
            AppPreferences.setWMFontID(activity, editQuoteModel.getWatermarkFontIndex());
            AppPreferences.setWMColor(activity, editQuoteModel.getWatermarkTextColor());
            AppPreferences.setWMLetterSpacing(activity, editQuoteModel.getWatermarkLetterSpacing());
            AppPreferences.setWMStrike(activity, editQuoteModel.isWatermarkStrike());
            AppPreferences.setWMUnderLine(activity, editQuoteModel.isWatermarkUnderline());
            // Rebuilds the watermark text with the strike and underline flags just stored.
            refreshWatermarkText();

            if (FontFamilyAdapter.selectedIndex != editQuoteModel.getWatermarkFontIndex()) {
                FontFamilyAdapter.selectedIndex = editQuoteModel.getWatermarkFontIndex();
            }
        }
    }

    /**
     * Watermark toolbar: opens WatermarkStyleDialog through setWMFontStyles.
     */
    private void onFontStyleClick(View view) {
        playClickSound(R.raw.button_tap);
        setWMFontStyles();
    }

    /**
     * Opens the filter list.
     */
    private void onApplyClick2(View view) {
        playClickSound(R.raw.button_tap);
        showFiltersDialog();
    }

    /**
     * Loads a bundled drawable as a new background. Glide scales it to fit frameLayout; the
     * callback sizes the image, dividers, overlay, quote frame and picture area to the bitmap,
     * then after the next layout records the frame geometry, takes a bitmap snapshot and pushes a
     * history entry.
     */
    private void loadPictureFromResource(int resourceID) {
        Glide.with(activity).load(resourceID)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).transform(new BitmapTransformation() {
            // Leaving this empty adds nothing from the transformation to Glide's disk cache key.
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {

            }

            // Scales the picture to fit the container while keeping its aspect ratio
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                Bitmap resultBitmap;
                // Portrait: the bitmap takes the container's full height and a proportional width,
                // which is not clamped to the container width in this loader. Example: a 1000 ×
                // 1500 source in a 1200 px tall container becomes 800 × 1200.
                if (outHeight > outWidth) {
                    int containerHeight = frameLayout.getMeasuredHeight();
                    double aspectRatio = (double) outWidth / (double) outHeight;
                    resultBitmap = Bitmap.createScaledBitmap(toTransform, (int) (containerHeight * aspectRatio), containerHeight, false);
                } else {

                    // Landscape or square: the bitmap takes the container width. Example: 1600 ×
                    // 900 in a 1080 px wide container becomes 1080 × 607.
                    int containerWidth = frameLayout.getMeasuredWidth();
                    double aspectRatio = (double) outHeight / (double) outWidth;
                    resultBitmap = Bitmap.createScaledBitmap(toTransform, containerWidth, (int) (containerWidth * aspectRatio), false);
                }

                return resultBitmap;
            }
        }).into(new SimpleTarget<Drawable>() {
            @Override
            public void onLoadFailed(@Nullable Drawable placeholder) {
                super.onLoadFailed(placeholder);
                // On failure only the loading panel is hidden; the previous background stays.
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // Clears any tint left by an earlier color filter on the image view.
                binding.backgroundImage.setColorFilter(null);

                binding.adContainer.setBackgroundColor(Color.WHITE);

                // A new background replaces both the displayed and the unfiltered bitmap.
                tempBitmap = ((BitmapDrawable) resource).getBitmap();
                storedTempBitmap = ((BitmapDrawable) resource).getBitmap();
                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();

                // The three orientation branches size the views the same way; only the condition
                // that picks them differs.
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {

                    int newImageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                    int newImageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                    RelativeLayout.LayoutParams newImageParams = new RelativeLayout.LayoutParams(newImageWidth, newImageHeight);
                    newImageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    binding.topDivider.setLayoutParams(newImageParams);
                    binding.bottomDivider.setLayoutParams(newImageParams);
                    binding.backgroundImage.setLayoutParams(newImageParams);
                    binding.separatorView.setLayoutParams(newImageParams);


                    // The quote frame spans the picture minus frameQuoteMargin and is centred only
                    // for a new quote with no restored frame, so an edited or undone position is
                    // not overwritten.
                    RelativeLayout.LayoutParams newFrameQuoteParams = new RelativeLayout.LayoutParams(newImageWidth - frameQuoteMargin, newImageHeight);
                    if (!isEditQuote && !hasCustomFrame)
                        newFrameQuoteParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                    frameQuote.setLayoutParams(newFrameQuoteParams);

                    FrameLayout.LayoutParams newFrameParams = new FrameLayout.LayoutParams(newImageWidth, newImageHeight);
                    newFrameParams.gravity = Gravity.CENTER;
                    framePicture.setLayoutParams(newFrameParams);
                    binding.backgroundImage.setImageBitmap(((BitmapDrawable) resource).getBitmap());
                    // The loading panel stays up for 500 ms after the image is set.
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


                // Runs once, after the new layout params have been measured: the listener removes
                // itself first so it does not fire on every frame, and returning true lets that
                // frame draw.
                frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {

                        frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Measured values, so they reflect the layout params set above rather than
                        // the previous ones.
                        QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                        QuoteSettings.frameHeight = (frameQuote.getMeasuredHeight());
                        QuoteSettings.frameX = frameQuote.getX();
                        QuoteSettings.frameY = frameQuote.getY();

                        framePictureY = framePicture.getY();
                        selecteFilterPos = 0;

                        // The snapshot goes first so the history entry pushed by deployChanges
                        // records the incremented currentTemplatePos and points at this snapshot.
                        saveSnapshot();

                        deployChanges(true);
                        return true;
                    }
                });

            }
        });
    }


    /**
     * Reloads a background decoded from a stored quote or a URL, reached through
     * setBitmapAndRelayout and handleLoadedBitmap. Unlike a new background, the quote frame takes
     * its saved size through resizeFrameQuote, and after layout the saved filter and styles are
     * reapplied before the first history entry.
     */
    private void loadBitmapIntoFrame(Bitmap bitmap) {
        Glide.with(activity)
                .load(bitmap)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {

                    }

                    // Scales the bitmap so that it fits inside the frame layout
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                               int outHeight) {
                        // Portrait fit with a clamp: fill the container height, and if the width
                        // then overflows, fill the width instead. Example: a 1000 × 1200 source in
                        // a 1080 × 1500 container would be 1250 wide, too wide, so it becomes 1080
                        // × 1296.
                        if (outHeight > outWidth) {
                            double ratio = (double) outWidth / (double) outHeight;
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
                            // Landscape or square: container width and a proportional height.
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
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        // Only the unfiltered base is replaced here; both callers set tempBitmap
                        // before the load starts.
                        storedTempBitmap = bitmapDrawable.getBitmap();
                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();
                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {

                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams =
                                    new RelativeLayout.LayoutParams(
                                            width,
                                            height
                                    );
                            // -1 is RelativeLayout.TRUE, and the gravity 17 set below is
                            // Gravity.CENTER.
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            // Sizes and places the quote frame from the saved model instead of
                            // centring it.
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

                        frameQuote.getViewTreeObserver()
                                .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                                    @Override
                                    public boolean onPreDraw() {

                                        frameQuote.getViewTreeObserver()
                                                .removeOnPreDrawListener(this);
                                        // A new quote starts with no filter selected; an edited
                                        // one reapplies the saved filter to the unfiltered base
                                        // and marks it applied, so the next save keeps the filter
                                        // name.
                                        if (!isEditQuote) {
                                            selecteFilterPos = 0;
                                        } else {
                                            if (editQuoteModel.isFilterApplied()) {
                                                GPUImage filter = createFilter(editQuoteModel.getFilterName());
                                                filter.setImage(storedTempBitmap);
                                                binding.backgroundImage.setImageBitmap(filter.getBitmapWithFilterApplied());
                                                tempBitmap = filter.getBitmapWithFilterApplied();
                                                hasAppliedFilter = true;
                                                filterName = editQuoteModel.getFilterName();
                                            }
                                        }
                                        QuoteSettings.frameWidth =
                                                frameQuote.getMeasuredWidth();
                                        QuoteSettings.frameHeight =
                                                frameQuote.getMeasuredHeight();
                                        QuoteSettings.frameX =
                                                frameQuote.getX();
                                        QuoteSettings.frameY =
                                                frameQuote.getY();
                                        framePictureY = framePicture.getY();
                                        // Order matters: the snapshot fixes currentTemplatePos,
                                        // applyQuoteStyles reads the measured picture height and
                                        // rewrites QuoteSettings, and only then does deployChanges
                                        // push a model built from those values.
                                        saveSnapshot();
                                        applyQuoteStyles();
                                        deployChanges(true);

                                        return true;
                                    }
                                });
                    }
                });
    }


    private void onEditButtonClick(View v) {

        playClickSound(R.raw.button_tap);

        showEditWatermarkDialog();

    }


    private void onShareButtonClick(View v) {

        playClickSound(R.raw.button_tap);
        showImagePickerDialog();

    }


    /**
     * Redisplays a bitmap taken from history during undo or redo, reached through
     * setBitmapWithFilter. It replaces only tempBitmap, since restoreQuote(int, boolean) has
     * already set storedTempBitmap, and it finishes with deployChangesForImage, which pushes no
     * history entry, so stepping through history does not grow it.
     */
    private void loadBitmapForImage(Bitmap bitmap, boolean isFilterChanged) {
        Glide.with(activity).load(bitmap).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true).transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap so that it fits inside the frame layout
            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth,
                                       int outHeight) {
                if (outHeight > outWidth) {
                    double ratio = (double) outWidth / (double) outHeight;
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
            public void onLoadFailed(Drawable drawable) {
                super.onLoadFailed(drawable);
                binding.sizePanelLayout.setVisibility(View.GONE);

            }

            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);
                BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                tempBitmap = bitmapDrawable.getBitmap();
                QuoteSettings.imageWidth = bitmapDrawable.getBitmap()
                        .getWidth();
                if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable
                        .getBitmap().getWidth()) {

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


                frameQuote.getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                frameQuote.getViewTreeObserver()
                                        .removeOnPreDrawListener(this);
                                QuoteSettings.frameWidth =
                                        frameQuote.getMeasuredWidth();
                                QuoteSettings.frameHeight =
                                        frameQuote.getMeasuredHeight();
                                QuoteSettings.frameX =
                                        frameQuote.getX();
                                QuoteSettings.frameY =
                                        frameQuote.getY();
                                framePictureY = framePicture.getY();
                                if (!isEditQuote) {
                                    selecteFilterPos = 0;
                                }
                                // Marks the quote modified without a snapshot or history push.
                                deployChangesForImage(true);

                                return true;

                            }
                        });
            }
        });
    }

    /**
     * Shows a color or gradient drawable as a new background, reached through
     * setDrawableBackground. It also records the drawable's height, recentres the quote frame for
     * new quotes, and after layout takes a snapshot and pushes a history entry.
     */
    private void loadImage(Drawable drawable) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap to fit inside frameLayout, keeping its aspect ratio.
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                Bitmap bitmapMdeum;
                int oHeight;
                int oWidth;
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
        }).into(new SimpleTarget<Drawable>() {

            @Override
            public void onLoadFailed(Drawable placeholder) {
                super.onLoadFailed(placeholder);
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);

                // imageHeight is kept so pushEditHistory can store the drawable's size and undo
                // can rebuild it at that size.
                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                QuoteSettings.imageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                tempBitmap = ((BitmapDrawable) resource).getBitmap();
                storedTempBitmap = ((BitmapDrawable) resource).getBitmap();
                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                RelativeLayout.LayoutParams para;
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {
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
                    // Each branch registers its own one-shot pre-draw listener; the steps match
                    // those in loadPictureFromResource.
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
        this.showWatermarkShadowDialog();
    }

    private void onResetClick(View v) {
        this.playClickSound(R.raw.button_tap);
        this.showFontColorDialog();
    }

    /**
     * Undo/redo counterpart of loadImage for color and gradient drawables, reached through
     * setDrawableWithFilter: the frame gets the model's size through resizeFrameQuote, only
     * tempBitmap is replaced, and no snapshot or history entry is added.
     */
    private void loadImageAndDeploy(Drawable drawable, boolean recreatePallete) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true).transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            // Scales the bitmap to fit inside frameLayout, keeping its aspect ratio.
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                Bitmap bitmapMdeum;
                int oHeight;
                int oWidth;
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
        }).into(new SimpleTarget<Drawable>() {

            @Override
            public void onLoadFailed(Drawable placeholder) {
                super.onLoadFailed(placeholder);
                binding.sizePanelLayout.setVisibility(View.GONE);
            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                binding.backgroundImage.setColorFilter(null);
                binding.adContainer.setBackgroundColor(Color.WHITE);
                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                QuoteSettings.imageHeight = ((BitmapDrawable) resource).getBitmap().getHeight();

                tempBitmap = ((BitmapDrawable) resource).getBitmap();

                QuoteSettings.imageWidth = ((BitmapDrawable) resource).getBitmap().getWidth();
                RelativeLayout.LayoutParams para;
                if (((BitmapDrawable) resource).getBitmap().getHeight() > ((BitmapDrawable) resource).getBitmap().getWidth()) {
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
                            // Only sets the modified flag.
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
    private boolean isActionHandled = false;

    /**
     * Loads a picked, shared or cropped image Uri as a new background. Glide caches nothing on
     * disk or in memory for it, so each call decodes the Uri again, and the loading panel is
     * hidden as soon as the image is set instead of after 500 ms.
     */
    private void loadPictureUri(Uri picture_uri) {
        // Glide.with(view) ties the request's lifetime to the image view.
        Glide.with(binding.backgroundImage)
                .load(picture_uri)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(MessageDigest messageDigest) {
                    }

                    // Scales the picture to fit inside the container, keeping its aspect ratio
                    @Override
                    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                        // Same portrait fit with a clamp as loadBitmapIntoFrame; landscape and
                        // square sources fill the container width.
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
                        binding.sizePanelLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        binding.backgroundImage.setColorFilter(null);
                        binding.adContainer.setBackgroundColor(Color.WHITE);

                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();

                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();

                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);


                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);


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

                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);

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

                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        }

                        binding.backgroundImage.setImageBitmap(bitmapDrawable.getBitmap());
                        binding.sizePanelLayout.setVisibility(View.GONE);

                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                                QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.frameX = frameQuote.getX();
                                QuoteSettings.frameY = frameQuote.getY();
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

    /**
     * Watermark toolbar: opens WatermarkColorDialog.
     */
    private void onTapButton(View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        showColorDialog();
    }

    /**
     * Ends the 250 ms double-tap window for both the quote and the watermark.
     */
    private void resetTouched() {
        isBoldText = false;
    }

    /**
     * Same flow as loadPictureUri for a path or URL string, used when an incoming quote names an
     * image URL.
     */
    private void loadPicturePath(String path) {
        Glide.with(binding.backgroundImage)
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
                        binding.sizePanelLayout.setVisibility(View.GONE);

                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {

                        binding.backgroundImage.setColorFilter(null);
                        binding.adContainer.setBackgroundColor(Color.WHITE);

                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();

                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();

                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();

                            RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(width, height);
                            rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);


                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);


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

                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);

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

                            binding.topDivider.setLayoutParams(rlp);
                            binding.bottomDivider.setLayoutParams(rlp);
                            binding.backgroundImage.setLayoutParams(rlp);
                            binding.separatorView.setLayoutParams(rlp);

                            rlp = new RelativeLayout.LayoutParams(width - frameQuoteMargin, height);
                            if (!isEditQuote && !hasCustomFrame)
                                rlp.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            frameQuote.setLayoutParams(rlp);

                            FrameLayout.LayoutParams layout_params = new FrameLayout.LayoutParams(width, height);
                            layout_params.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(layout_params);
                        }

                        binding.backgroundImage.setImageBitmap(bitmapDrawable.getBitmap());
                        binding.sizePanelLayout.setVisibility(View.GONE);

                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);

                                QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.frameX = frameQuote.getX();
                                QuoteSettings.frameY = frameQuote.getY();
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
    /**
     * Undo/redo stack of models; historyIndex is the position of the current state and is -1
     * before the first push. Undo works while it is above 0 and redo while it is below size - 1.
     */
    private ArrayList<ModelEditQuote> editHistory = new ArrayList<>();
    private int historyIndex = -1;



    private Dialog currentDialog;
    /**
     * Repository for stored quote models, created in onCreate.
     */
    QuotesRepository quoteDatabase;


    /**
     * Restores a stored color or gradient background, reached through layoutDrawableFrame. The
     * frame takes its saved size through resizeFrameQuote, and after layout the snapshot,
     * applyQuoteStyles and the first history entry follow in the same order as in
     * loadBitmapIntoFrame.
     */
    private void loadBackgroundDrawable(Drawable drawable) {
        Glide.with(activity).load(drawable).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).skipMemoryCache(true)
                .transform(new BitmapTransformation() {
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
                            int targetWidth = (int) (targetHeight * (width / height));
                            if (targetWidth > frameLayout.getMeasuredWidth()) {
                                targetWidth = frameLayout.getMeasuredWidth();
                                targetHeight = (int) (targetWidth * (height / width));
                            }
                            return Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false);
                        }
                        int targetWidth = frameLayout.getMeasuredWidth();
                        return Bitmap.createScaledBitmap(bitmap, targetWidth, (int) (targetWidth * ((double) outHeight / outWidth)), false);
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onLoadFailed(Drawable drawable) {
                        super.onLoadFailed(drawable);
                        binding.sizePanelLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        binding.backgroundImage.setColorFilter(null);
                        binding.adContainer.setBackgroundColor(Color.WHITE);
                        BitmapDrawable bitmapDrawable = (BitmapDrawable) resource;
                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();
                        QuoteSettings.imageHeight = bitmapDrawable.getBitmap().getHeight();
                        tempBitmap = bitmapDrawable.getBitmap();
                        storedTempBitmap = bitmapDrawable.getBitmap();
                        QuoteSettings.imageWidth = bitmapDrawable.getBitmap().getWidth();
                        ImageView imageView;
                        Runnable hideLoading;
                        if (bitmapDrawable.getBitmap().getHeight() > bitmapDrawable.getBitmap().getWidth()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.backgroundImage.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.backgroundImage;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            };
                        } else if (bitmapDrawable.getBitmap().getWidth() > bitmapDrawable.getBitmap().getHeight()) {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.backgroundImage.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.backgroundImage;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            };
                        } else {
                            int width = bitmapDrawable.getBitmap().getWidth();
                            int height = bitmapDrawable.getBitmap().getHeight();
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
                            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                            binding.topDivider.setLayoutParams(layoutParams);
                            binding.bottomDivider.setLayoutParams(layoutParams);
                            binding.backgroundImage.setLayoutParams(layoutParams);
                            binding.separatorView.setLayoutParams(layoutParams);
                            resizeFrameQuote();
                            FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(width, height);
                            framePictureParams.gravity = Gravity.CENTER;
                            framePicture.setLayoutParams(framePictureParams);
                            binding.backgroundImage.setImageBitmap(bitmapDrawable.getBitmap());
                            imageView = binding.backgroundImage;
                            hideLoading = new Runnable() {
                                @Override
                                public void run() {
                                    binding.sizePanelLayout.setVisibility(View.GONE);
                                }
                            };
                        }
                        // Every branch sets the same view and the same kind of runnable, so the
                        // 500 ms hide is posted once here.
                        imageView.postDelayed(hideLoading, 500L);
                        frameQuote.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                frameQuote.getViewTreeObserver().removeOnPreDrawListener(this);
                                QuoteSettings.frameWidth = frameQuote.getMeasuredWidth();
                                QuoteSettings.frameHeight = frameQuote.getMeasuredHeight();
                                QuoteSettings.frameX = frameQuote.getX();
                                QuoteSettings.frameY = frameQuote.getY();
                                framePictureY = framePicture.getY();
                                saveSnapshot();
                                applyQuoteStyles();
                                deployChanges(true);
                                if (!isEditQuote) {
                                    selecteFilterPos = 0;
                                }
                                return true;
                            }
                        });
                    }
                });
    }


    /**
     * Watermark toolbar: opens WatermarkOpacityDialog.
     */
    private void onFirstTapClick(View view) {
        playClickSound(R.raw.button_tap);
        showOpacityDialog();

    }

    /**
     * Needs interstitialAd2 created by requestInterstitialAd first; the ad listener receives this
     * activity.
     */
    private void loadInterstitialAd() {
        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfig = interstitialAd2.buildLoadAdConfig();
        loadAdConfig.withAdListener(new CreateQuoteAdListener(this));
        interstitialAd2.loadAd(loadAdConfig.build());
    }


    /**
     * Reopens a stored quote by file name. The model comes from the repository, or if none is
     * stored, from the ModelEditQuote JSON extra. A color or gradient model rebuilds its drawable
     * at the saved image size, a URL is downloaded with a retry button, and any other name is read
     * from the private file that saveQuoteImage wrote.
     */
    private void restoreQuote(String quoteUri) {
        editQuoteModel = quoteDatabase.getEditQuote(quoteUri);
        if (editQuoteModel == null)
            editQuoteModel = new Gson().fromJson(getIntent().getStringExtra("ModelEditQuote"), ModelEditQuote.class);
        try {
            boolean isColorBackground;

            if (editQuoteModel.isColorBackground() || editQuoteModel.isGradientBackground()) {
                if (editQuoteModel.isColorBackground()) {
                    GradientDrawable tempDrawable = new GradientDrawable();
                    tempDrawable.setColor(editQuoteModel.getBackgroundColor());
                    // The saved image size keeps the restored canvas the same shape as when it was
                    // saved.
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

                if (quoteUri.contains("http:")) {
                    binding.sizePanelLayout.setVisibility(View.VISIBLE);
                    loadImageFromUrl(quoteUri);
                    // Retry reuses onSelectImageClick with the same URL, which reloads only when a
                    // network connection is available.
                    binding.layoutLoadError.btnRetry.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onSelectImageClick(quoteUri, v);
                        }
                    });
                    return;
                }
                // try-with-resources closes the stream; a missing file throws
                // FileNotFoundException, which the outer catch logs.
                try (FileInputStream quoteStream = openFileInput(quoteUri)) {
                    tempBitmap = BitmapFactory.decodeStream(quoteStream);
                }
                setBitmapAndRelayout(tempBitmap);
                isColorBackground = false;
                QuoteSettings.isGradientBackground = false;
            }
            // Reached by the color, gradient and file paths; the URL path returns before it.
            QuoteSettings.isColorBackground = isColorBackground;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void showFiltersDialog() {
        FilterDialogFragment filterDialog;
        // Both the local and dfFilters point at the new fragment, which is created even when the
        // guard keeps it from showing.
        filterDialog = dfFilters = new FilterDialogFragment();
        if (!isShowingDialog) {
            isShowingDialog = true;
            filterDialog.show(getSupportFragmentManager(), "Filters");
        }
    }


    /**
     * Watermark toolbar: opens WatermarkFontDialog.
     */
    private void onSecondTapClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontDialog();

    }


    /**
     * Makes the exported file visible to media apps; saveQuote posts it 500 ms after a 1× export,
     * and storeQuoteFile and saveQuoteToFile below do the same for the 1.5× and 2× exports.
     */
    private void exportQuoteFile(File file) {
        scanMediaFile(activity, file);

    }


    private void showFontColorDialog() {
        DialogFragment fontColorDialog = new FontColorDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            fontColorDialog.show(getSupportFragmentManager(), "FontColor");
        }
    }

    private void showFontFamilyDialog() {
        DialogFragment dialogFragment;
        dialogFragment = new FontFamilyDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.show(getSupportFragmentManager(), "FontFamily");
        }
    }


    /**
     * Watermark toolbar: opens WatermarkRotateDialog.
     */
    private void onThirdTapClick(View v) {
        playClickSound(R.raw.button_tap);
        showRotationDialog();

    }


    private void storeQuoteFile(File f) {
        scanMediaFile(activity, f);

    }


    private void showFontRotationDialog() {
        DialogFragment dialogFragment;
        dialogFragment = new FontPickerFragment();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.show(getSupportFragmentManager(), "FontRotation");
        }
    }


    private void showFontStrokeDialog() {
        FontStrokeDialog fontStrokeDialog;
        fontStrokeDialog = dfFontStroke = new FontStrokeDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            fontStrokeDialog.show(getSupportFragmentManager(), "FontStroke");
        }
    }


    /**
     * Close button of the watermark text dialog: dismisses without saving the typed text.
     */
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
            dialogFragment.show(getSupportFragmentManager(), "FontStyle");
            isShowingDialog = true;
        }
    }


    /**
     * Stretches the image, overlay, quote frame and picture area to fill their parents and shows
     * the loading panel, then posts the load so frameLayout is measured at its full size when the
     * Glide transform reads it.
     */
    private void setBitmapAndRelayout(Bitmap bitmap) {

        // A decoded bitmap is neither a color nor a gradient background.
        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.backgroundImage.setLayoutParams(layoutParams);
        binding.separatorView.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);


        framePicture.post(() -> handleLoadedBitmap(bitmap));

    }

    /**
     * Clears both the field and the stored watermark text straight away, before Save is pressed.
     */
    private void onClearTextClick(WatermarkChangeBinding binding, View v) {
        playClickSound(R.raw.button_tap);
        binding.etWatermark.setText("");
        AppPreferences.setWMText(activity, "");

    }


    /**
     * After the 500 ms delay: scans the 1× export, marks the quote saved, then shareQuote finds
     * the file just written and sends it.
     */
    private void onSaveAndShareClick(File scannedTempFile, View v) {
        scanMediaFile(activity, scannedTempFile);
        deployChanges(false);
        shareQuote(v);
    }


    /**
     * Undo/redo path for a bitmap background; fromModel is passed on to loadBitmapForImage.
     */
    private void setBitmapWithFilter(Bitmap bitmap, boolean fromModel) {

        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.backgroundImage.setLayoutParams(layoutParams);
        binding.separatorView.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(() -> handleLoadedImage(bitmap, fromModel));

    }

    /**
     * Relayout then posted loadImage for a new color or gradient background. Unlike
     * setBitmapAndRelayout it leaves the color and gradient flags for the caller to set.
     */
    private void setDrawableBackground(Drawable tempDrawable) {
        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.backgroundImage.setLayoutParams(layoutParams);
        binding.separatorView.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadImage(tempDrawable);
            }
        });

    }


    /**
     * Saves the typed watermark text to preferences, rebuilds the watermark spans and closes the
     * dialog; no history entry is pushed.
     */
    private void onSaveTextClick(WatermarkChangeBinding binding, Dialog dialog, View v) {
        playClickSound(R.raw.button_tap);
        AppPreferences.setWMText(activity, binding.etWatermark.getText().toString());
        refreshWatermarkText();
        dialog.dismiss();

    }


    /**
     * Same steps as onSaveAndShareClick for the 1.5× export.
     */
    private void onExportFileClick(File file, View v) {
        scanMediaFile(activity, file);
        deployChanges(false);
        shareQuote(v);
    }


    /**
     * Undo/redo path for color and gradient drawables; the drawable goes to loadImageAndDeploy
     * after the relayout.
     */
    private void setDrawableWithFilter(Drawable drawable, boolean fromModel) {

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.backgroundImage.setLayoutParams(layoutParams);
        binding.separatorView.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadImageAndDeploy(drawable, fromModel);
            }
        });

    }


    /**
     * Records the current state as a new model: quote styles from QuoteSettings, watermark styles
     * from preferences, positions from this activity, and the screen and picture sizes used to
     * rescale later. imageIndex ties the entry to the bitmap snapshot at currentTemplatePos - 1.
     */
    private void pushEditHistory() {
        // A fresh object is built each time, so earlier history entries are not changed by later
        // edits.
        editQuoteModel = new ModelEditQuote();
        editQuoteModel.setTextSize(QuoteSettings.textSize);
        editQuoteModel.setTextColor(QuoteSettings.textColor);
        editQuoteModel.setFontPath(QuoteSettings.fontPath);
        editQuoteModel.setFontIndex(QuoteSettings.fontIndex);
        editQuoteModel.setPictureWidth(QuoteSettings.imageWidth);
        editQuoteModel.setTextAlignment(QuoteSettings.textAlignment);
        editQuoteModel.setShadowColor(QuoteSettings.shadowColor);
        editQuoteModel.setShadowRadius(QuoteSettings.shadowRadius);
        editQuoteModel.setShadowDx(QuoteSettings.shadowDx);
        editQuoteModel.setShadowDy(QuoteSettings.shadowDy);
        editQuoteModel.setStrokeColor(QuoteSettings.strokeColor);
        editQuoteModel.setStrokeSize(QuoteSettings.strokeSize);
        editQuoteModel.setLetterSpacing(QuoteSettings.letterSpacing);
        editQuoteModel.setLineSpacing(QuoteSettings.lineSpacing);
        editQuoteModel.setTextRotation(QuoteSettings.textRotation);
        editQuoteModel.setTextOpacity(QuoteSettings.textOpacity);
        editQuoteModel.setTextPadding(QuoteSettings.textPadding);
        editQuoteModel.setTextBackgroundColor(QuoteSettings.textBackgroundColor);
        editQuoteModel.setTextGravity(QuoteSettings.textGravity);
        editQuoteModel.setFrameX(QuoteSettings.frameX);
        editQuoteModel.setFrameY(QuoteSettings.frameY);
        editQuoteModel.setRotation(QuoteSettings.rotation);
        editQuoteModel.setFrameHeight(QuoteSettings.frameHeight);
        editQuoteModel.setFrameWidth(QuoteSettings.frameWidth);
        editQuoteModel.setBackgroundColor(QuoteSettings.backgroundColor);
        editQuoteModel.setColorBackground(QuoteSettings.isColorBackground);
        editQuoteModel.setGradientBackground(QuoteSettings.isGradientBackground);
        editQuoteModel.setOverlayColor(QuoteSettings.overlayColor);
        editQuoteModel.setOverlayAlpha(QuoteSettings.overlayAlpha);
        editQuoteModel.setBlurRadius(QuoteSettings.blurRadius);
        editQuoteModel.setImageWidth(QuoteSettings.imageWidth);
        editQuoteModel.setImageHeight(QuoteSettings.imageHeight);
        editQuoteModel.setWatermarkVisible(hasWatermark);

        editQuoteModel.setWatermarkTextColor(AppPreferences.getWMColor(activity));
        editQuoteModel.setWatermarkFont(AppPreferences.getWMFonts(activity));
        editQuoteModel.setWatermarkTextSize(AppPreferences.getWMFontSize(activity));
        editQuoteModel.setWatermarkOpacity(AppPreferences.getWMOpacity(activity));
        editQuoteModel.setWatermarkRotation(AppPreferences.getWMLastRotate(activity));
        editQuoteModel.setWatermarkStrokeColor(AppPreferences.getWatermarkStrokeColor(activity));
        editQuoteModel.setWatermarkStrokeWidth(AppPreferences.getWatermarkStrokeWidth(activity));
        editQuoteModel.setWatermarkShadowColor(AppPreferences.getWMShadowColor(activity));
        editQuoteModel.setWatermarkShadowRadius(AppPreferences.getWMLastShadowRadius(activity));
        editQuoteModel.setWatermarkShadowDx(AppPreferences.getWMLastX2(activity));
        editQuoteModel.setWatermarkShadowDy(AppPreferences.getWMLastY2(activity));
        editQuoteModel.setWatermarkBackgroundColor(AppPreferences.getWatermarkBackgroundColor(activity));
        editQuoteModel.setWatermarkLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
        editQuoteModel.setWatermarkStyle(AppPreferences.getWatermarkStyle(activity));
        editQuoteModel.setWatermarkPadding(AppPreferences.getWatermarkPadding(activity));
        editQuoteModel.setWatermarkText(AppPreferences.getWMText(activity));
        editQuoteModel.setWatermarkGravity(AppPreferences.getWMAlign(activity));
        editQuoteModel.setWatermarkX(watermarkX);
        editQuoteModel.setWatermarkY(watermarkY);
        editQuoteModel.setQuoteText(strQuoteText);
        // currentTemplatePos has already been incremented by the latest saveSnapshot.
        editQuoteModel.setImageIndex(currentTemplatePos);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        editQuoteModel.setScreenWidth(displayMetrics.widthPixels);
        editQuoteModel.setPictureHeight(framePicture.getMeasuredHeight());
        editQuoteModel.setQuoteBackgroundColor(QuoteSettings.quoteBackgroundColor);
        float xDpi = Resources.getSystem().getDisplayMetrics().xdpi;
        editQuoteModel.setXdpi(xDpi);
        float density = Resources.getSystem().getDisplayMetrics().density;
        editQuoteModel.setDensity(density);
        editQuoteModel.setWatermarkWidth(AppPreferences.getWatermarkWidth(activity));
        editQuoteModel.setWatermarkHeight(AppPreferences.getWatermarkHeight(activity));
        // The size is read before the loop because each removal shrinks the list. Example: five
        // entries at index 2 remove positions 3 and 4 (both taken at index 3), leaving three; the
        // add then makes four and historyIndex becomes 3.
        int historySize = editHistory.size();
        // Drop the redo entries after the current position
        if (historyIndex < editHistory.size() - 1) {
            for (int i = historyIndex + 1; i < historySize; i++)
                editHistory.remove(historyIndex + 1);
            // With the later entries gone there is nothing to redo, so the icon turns grey.
            binding.nativeAdBinding.ivRedo.setImageResource(R.drawable.ic_redo_grey);
        }
        editHistory.add(editQuoteModel);
        historyIndex++;
    }

    /**
     * Uri counterpart of setBitmapAndRelayout: clears the background-type flags, relayouts and
     * posts loadPictureUri.
     */
    private void setUriBackground(Uri imageUri) {

        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = false;

        RelativeLayout.LayoutParams layoutParams;
        layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        binding.backgroundImage.setLayoutParams(layoutParams);
        binding.separatorView.setLayoutParams(layoutParams);
        frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams framePictureParams;
        framePictureParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        framePictureParams.gravity = Gravity.CENTER;
        framePicture.setLayoutParams(framePictureParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadPictureUri(imageUri);
            }
        });

    }
    /**
     * Color picker shown by openGradientPicker. The ratio buttons of setCustomColorBackground and
     * setGradientBackground call its dismiss, so it has to have been shown before they run.
     */
    ColorPickerDialog canvasController;

    /**
     * Stores the current background pair for undo: a mutable copy of tempBitmap, so later
     * filtering does not alter the stored pixels, and storedTempBitmap by reference. Snapshots
     * from currentTemplatePos on, left over from undo, are dropped first. tempBitmap must be set,
     * since copy is called on it.
     */
    private void saveSnapshot() {
        Bitmap[] snapshot = new Bitmap[2];
        snapshot[0] = tempBitmap.copy(tempBitmap.getConfig(), true);
        snapshot[1] = storedTempBitmap;
        try {
            trimBitmapHistory(currentTemplatePos);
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
            // The oldest history model is dropped along with the oldest snapshot.
            editHistory.remove(0);
        }
    }

    /**
     * Uses the saved coordinates unscaled; restoreQuote(int, boolean) posts it so it runs after
     * the new frame size has been laid out.
     */
    private void applyFramePosition() {
        frameQuote.setX(editQuoteModel.getFrameX());
        frameQuote.setY(editQuoteModel.getFrameY());
    }

    /**
     * Same steps as onSaveAndShareClick for the 2× export.
     */
    private void saveAndShareQuote(File outputFile, View view) {
        scanMediaFile(this.activity, outputFile);
        deployChanges(false);
        shareQuote(view);
    }

    /**
     * Restore-path counterpart of setDrawableBackground: -1 is MATCH_PARENT, rule 13 is
     * CENTER_IN_PARENT and gravity 17 is Gravity.CENTER; the load is posted after the relayout.
     */
    private void layoutDrawableFrame(Drawable drawable) {
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -1);
        rlParams.addRule(13, -1);
        binding.backgroundImage.setLayoutParams(rlParams);
        binding.separatorView.setLayoutParams(rlParams);
        frameQuote.setLayoutParams(rlParams);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(-1, -1);
        flParams.gravity = 17;
        framePicture.setLayoutParams(flParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(() -> loadBackgroundDrawable(drawable));
    }

    /**
     * Enters watermark editing: the quote frame stops taking touches, frameLayout starts dragging
     * the watermark, and the toolbar buttons are bound: btnFontStyle to style, btnEdit to text,
     * btnPlay to shadow, btnTap to color, btnFirstTap to opacity, btnSecondTap to font and
     * btnThirdTap to rotation.
     */
    private void setupClickListeners() {
        setFrameScaling(false);
        toggleWatermarkEdit(true);
        refreshWatermarkText();
        binding.nativeAdBinding.ivAddWmClose.setOnClickListener(view -> showBackWatermarkDialog(view));
        binding.nativeAdBinding.ivAddWmDone.setOnClickListener(view -> onApplyWatermarkClick(view));
        binding.btnFontStyle.setOnClickListener(view -> onFontStyleClick(view));
        binding.btnEdit.setOnClickListener(view -> onEditButtonClick(view));
        binding.btnPlay.setOnClickListener(view -> onPlayClick(view));
        binding.btnTap.setOnClickListener(view -> onTapButton(view));
        binding.btnFirstTap.setOnClickListener(view -> onFirstTapClick(view));
        binding.btnSecondTap.setOnClickListener(view -> onSecondTapClick(view));
        binding.btnThirdTap.setOnClickListener(view -> onThirdTapClick(view));
    }

    /**
     * Same as layoutDrawableFrame for an image path or URL, loaded by loadPicturePath.
     */
    private void layoutImageFrame(String imagePath) {
        RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(-1, -1);
        rlParams.addRule(13, -1);
        binding.backgroundImage.setLayoutParams(rlParams);
        binding.separatorView.setLayoutParams(rlParams);
        frameQuote.setLayoutParams(rlParams);
        FrameLayout.LayoutParams flParams = new FrameLayout.LayoutParams(-1, -1);
        flParams.gravity = 17;
        framePicture.setLayoutParams(flParams);
        binding.sizePanelLayout.setVisibility(View.VISIBLE);
        framePicture.post(() -> loadPicturePath(imagePath));
    }

    /**
     * Opens EditQuoteTextActivity with the current text and listens for the edited text. The
     * previous receiver is unregistered first, so only one is registered however often the editor
     * opens.
     */
    private void openEditQuoteText() {
        Intent intent = new Intent(this.activity, EditQuoteTextActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // An empty view or the placeholder is sent as an empty string, so the editor never
        // receives "Double tap to edit" as text.
        intent.putExtra("Quote", (binding.opacityValue.getText().toString().isEmpty() || binding.opacityValue.getText().toString().equalsIgnoreCase("Double tap to edit")) ? "" : binding.opacityValue.getText().toString());
        startActivity(intent);
        if (quoteTextReceiver != null) {
            unregisterReceiver(quoteTextReceiver);
        }
        quoteTextReceiver = new BroadcastReceiver() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onReceive(Context context, Intent intent) {
                isQuoteEdited = true;
                String quote = intent.getStringExtra("Quote");
                // A broadcast without the Quote extra changes nothing.
                if (quote == null) {
                    return;
                }
                tvQuote.setBackgroundColor(0);
                // Non-empty text replaces the quote and pushes a history entry; empty text
                // restores the placeholder on a translucent box without pushing an entry.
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
                    tvQuote.setBackgroundColor(Color.parseColor("#66000000"));
                    hasPlaceholderText = true;
                }
                // Each non-empty edited quote is also inserted into the repository, with an empty
                // second argument.
                QuotesRepository repo = new QuotesRepository(context);
                if (!quote.equalsIgnoreCase("")) {
                    repo.insertQuote(quote, "");
                }
            }
        };
        // Registered as not exported, so only broadcasts from this app reach it.
        ContextCompat.registerReceiver(this, quoteTextReceiver, new IntentFilter(quoteBroadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    private void dismissDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Missing permissions are requested instead of opening the save dialog; since
     * onRequestPermissionsResult only calls super, the user taps save again after granting.
     */
    private void checkStoragePermission() {
        if (!hasPermissions(activity, Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permissionRequestCode);
        } else {
            showSaveQuoteDialog();
        }
    }

    /**
     * true draws the status bar background (Integer.MIN_VALUE is
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS), colors it with watermark_color and clears the
     * light-status-bar bit (-8193 is the complement of 8192, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR).
     * false sets the light bit, replacing all other system UI flags, on a white bar.
     */
    private void setStatusBarStyle(boolean enableFlag) {
        if (enableFlag) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(Integer.MIN_VALUE);
                window.setStatusBarColor(getResources().getColor(buzo.particle.ly.mbit.video.status.maker.R.color.watermark_color));
                int flags = getWindow().getDecorView().getSystemUiVisibility();
                int flags2 = flags & (-8193);
                getWindow().getDecorView().setSystemUiVisibility(flags2);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window2 = getWindow();
            window2.addFlags(Integer.MIN_VALUE);
            getWindow().getDecorView().setSystemUiVisibility(8192);
            window2.setStatusBarColor(getResources().getColor(buzo.particle.ly.mbit.video.status.maker.R.color.white));
        }
    }

    /**
     * Sizes the quote frame from the model so it keeps its proportion to the picture, then places
     * it after layout. Example: a 900 px frame saved on a 1000 px picture that is now 750 px wide
     * becomes 900 × 750 / 1000 = 675 px; integer division drops any remainder.
     */
    private void resizeFrameQuote() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Scale the saved frame size to the current picture size
        int newWidthPx = (editQuoteModel.getFrameWidth() * QuoteSettings.imageWidth) / editQuoteModel.getPictureWidth();
        int newHeightPx = (framePicture.getMeasuredHeight() * editQuoteModel.getFrameHeight()) / editQuoteModel.getPictureHeight();
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(newWidthPx, newHeightPx);
        frameQuote.setLayoutParams(params);
        // Posted so the position is set after the new size is laid out.
        frameQuote.post(() -> positionFrameQuote(displayMetrics));
    }

    /**
     * Starts UCrop on the picked image with free-form cropping and a 1 × 1 grid. The output goes
     * to the cache folder named "Sample" plus java.sql.Date text, which holds only the day, so
     * crops on the same day reuse one file. The result comes back to onActivityResult with
     * UCrop.REQUEST_CROP.
     */
    private void startImageCrop(Uri sourceUri) {
        Uri destinationUri = Uri.fromFile(new File(getCacheDir(), "Sample" + new Date(System.currentTimeMillis())));
        UCrop uCrop = UCrop.of(sourceUri, destinationUri);
        UCrop.Options options = new UCrop.Options();
        options.setCompressionQuality(100);
        options.setFreeStyleCropEnabled(true);
        // -1 is white and -16777216 is black.
        options.setToolbarColor(-1);
        options.setStatusBarColor(-16777216);
        options.setActiveControlsWidgetColor(Color.parseColor("#D74C24"));
        options.setToolbarWidgetColor(Color.parseColor("#000000"));
        options.setCropGridColumnCount(1);
        options.setCropGridRowCount(1);
        uCrop.withOptions(options);
        uCrop.start(this.activity);
    }

    private void closeDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    private void hideDialogWithSound(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Opens BackTintDialog.
     */
    private void showBackTintDialog() {
        DialogFragment dialog = new BackTintDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "BackTint");
        }
    }

    /**
     * Uses the system density: 100 dp at density 2.75 is 275 px.
     */
    private float dpToPx(float dpValue) {
        return dpValue * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Starting state for a new quote: applies the stored watermark style to tvAddWM, then picks a
     * background that alternates between launches through the lastBackground preference, a random
     * bundled image after a gradient and a random gradient after an image.
     */
    private void restoreWatermarkStyle() {
        // 13 is the FontID used when none is stored.
        if (FontAdapter.selectedIndex != prefs.getInt("FontID", 13)) {
            FontAdapter.selectedIndex = prefs.getInt("FontID", 13);
        }
        QuoteSettings.quoteFontId = prefs.getInt("FontID", 13);
        adapterWmFontFamily = new ColorAdapter2(fontStyleArrayList, buzo.particle.ly.mbit.video.status.maker.R.layout.row_layout_wm_font_types, activity);
        if (ColorAdapter2.selectedIndex != AppPreferences.getWMFontID(activity)) {
            ColorAdapter2.selectedIndex = AppPreferences.getWMFontID(activity);
        }
        // The stored watermark font index must be a valid position in fontStyleArrayList.
        String fontName = fontStyleArrayList.get(AppPreferences.getWMFontID(activity)).getFontFile();
        Typeface wmFontFamily = Typeface.createFromAsset(getAssets(), "fonts/" + fontName);
        tvAddWM.setTypeface(wmFontFamily);
        tvAddWM.setTextSize(0, AppPreferences.getWMFontSize(activity));
        tvAddWM.setGravity(AppPreferences.getWMAlign(activity));
        tvAddWM.setTextColor(AppPreferences.getWMColor(activity));
        tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(activity));
        // Rotation is stored as a step count, and the angle is count × rotationFactor.
        tvAddWM.setRotation(AppPreferences.getWMLastRotate(activity) * QuoteSettings.rotationFactor);
        tvAddWM.setShadowLayer(AppPreferences.getWMLastShadowRadius(activity), AppPreferences.getWMLastX2(activity), AppPreferences.getWMLastY2(activity), AppPreferences.getWMShadowColor(activity));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvAddWM.setLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
        }
        // Alternate between a random image and a random gradient background
        Random rand = new Random();
        if (!AppPreferences.getLastBackground(activity).equalsIgnoreCase("image")) {
            // nextInt(32) + 1 gives 1 to 32, used as the number after abc in the drawable name.
            int bgNumber = rand.nextInt(32) + 1;
            setFullSizeSection(getResources().getIdentifier("abc" + bgNumber, "drawable", getPackageName()));
            AppPreferences.setLastBackground(activity, "image");
            return;
        }
        // Index 0 to 48 into QuoteSettings.gradients, so that list needs at least 49 entries.
        int grad1 = rand.nextInt(49);
        DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
        QuoteSettings.currentGradient = QuoteSettings.gradients.get(grad1);
        GradientDrawable gradientDrawable = new GradientPreviewDrawable(0, QuoteSettings.gradients.get(grad1), GradientDrawable.Orientation.LEFT_RIGHT);
        // The gradient is a square as wide as the screen.
        gradientDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
        setDrawableBackground(gradientDrawable);
        QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
        QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
        QuoteSettings.isColorBackground = false;
        QuoteSettings.isGradientBackground = true;
        AppPreferences.setLastBackground(activity, "gradient");
    }

    /**
     * Dialog to edit the watermark text, prefilled from preferences. The clear icon changes with
     * whether the field is empty; Cancel drops the typed text and Save stores it.
     */
    private void showEditWatermarkDialog() {
        WatermarkChangeBinding dialogBinding = (WatermarkChangeBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), buzo.particle.ly.mbit.video.status.maker.R.layout.dialog_edit_watermark, null, false);
        Dialog editWatermarkDialog = new Dialog(this.activity, buzo.particle.ly.mbit.video.status.maker.R.style.MY_DIALOG_Edit_Quote);
        editWatermarkDialog.setCancelable(true);
        // Feature 1 is Window.FEATURE_NO_TITLE; a window feature has to be requested before
        // setContentView.
        editWatermarkDialog.getWindow().requestFeature(1);
        editWatermarkDialog.setContentView(dialogBinding.getRoot());
        if (!editWatermarkDialog.isShowing()) {
            editWatermarkDialog.show();
        }
        dialogBinding.etWatermark.setText(AppPreferences.getWMText(this.activity));
        dialogBinding.etWatermark.requestFocus();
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
        dialogBinding.ivCancel.setOnClickListener(view -> onCancelDialogClick(editWatermarkDialog, view));
        dialogBinding.ivClear.setOnClickListener(view -> onClearTextClick(dialogBinding, view));
        dialogBinding.tvSave.setOnClickListener(view -> onSaveTextClick(dialogBinding, editWatermarkDialog, view));
    }

    /**
     * Discard from the back dialog: resets QuoteSettings to defaults (-1 white text, -16777216
     * black shadow, stroke and background, gravity 17 centre) and finishes the activity.
     */
    private void resetSettingsAndExit(Dialog dialog, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        fontStyleArrayList.clear();
        QuoteSettings.overlayAlpha = 0;
        QuoteSettings.textSizeProgress = 24;
        QuoteSettings.textColor = -1;
        QuoteSettings.shadowColor = -16777216;
        QuoteSettings.strokeColor = -16777216;
        QuoteSettings.shadowDxProgress = 41;
        QuoteSettings.shadowDyProgress = 41;
        QuoteSettings.shadowRadius = 0;
        QuoteSettings.letterSpacing = 0.0f;
        QuoteSettings.alignmentIndex = 2;
        QuoteSettings.rotation = 0.0f;
        QuoteSettings.textOpacity = 0;
        QuoteSettings.lineSpacing = 0.0f;
        QuoteSettings.textSkew = 0.0f;
        QuoteSettings.isBold = false;
        QuoteSettings.textGravity = 17;
        QuoteSettings.highlightAlpha = 0;
        QuoteSettings.backgroundColor = -16777216;
        QuoteSettings.isItalic = false;
        QuoteSettings.isUnderline = false;
        QuoteSettings.isStrikethrough = false;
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

    /**
     * Solid color at 4:5: width is four fifths of the image view height, so 1350 gives 1080. The
     * overlay is cleared, both dialogs are dismissed, and the flags are set before the posted load
     * runs.
     */
    private void applySolidColor(Dialog dialog, int colorId, View view) {
        playClickSound(buzo.particle.ly.mbit.video.status.maker.R.raw.button_tap);
        dialog.dismiss();
        binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        QuoteSettings.overlayAlpha = 0;
        int height = binding.backgroundImage.getMeasuredHeight();
        int width = (height * 4) / 5;
        GradientDrawable colorDrawable = new GradientDrawable();
        colorDrawable.setColor(colorId);
        colorDrawable.setSize(width, height);
        canvasController.dismiss();
        setDrawableBackground(colorDrawable);
        QuoteSettings.isColorBackground = true;
        QuoteSettings.isGradientBackground = false;
    }

    /**
     * Applies a Quotes object passed as JSON in the quote extra: the watermark style is set as in
     * restoreWatermarkStyle, then the text, its color and a background chosen by backgroundType. A
     * missing extra parses to null, and then only the watermark is styled.
     */
    private void loadQuoteFromIntent() {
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
        tvAddWM.setRotation(AppPreferences.getWMLastRotate(activity) * QuoteSettings.rotationFactor);
        tvAddWM.setShadowLayer(AppPreferences.getWMLastShadowRadius(activity), AppPreferences.getWMLastX2(activity), AppPreferences.getWMLastY2(activity), AppPreferences.getWMShadowColor(activity));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tvAddWM.setLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
        }
        if (incomingQuote != null) {
            tvQuote.setText(incomingQuote.getText());
            tvQuote.setTextColor(incomingQuote.getTextColor());
            // Stays null for image and unknown background types
            GradientDrawable backgroundDrawable = null;
            if (incomingQuote.getBackgroundType().equalsIgnoreCase("color")) {
                DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                // A color background is drawn as a two-stop gradient with the same color at both
                // ends, and flagged as a gradient.
                backgroundDrawable = new GradientPreviewDrawable(0, new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()}, GradientDrawable.Orientation.LEFT_RIGHT);
                backgroundDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
                setDrawableBackground(backgroundDrawable);
                QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
                QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
                QuoteSettings.isColorBackground = false;
                QuoteSettings.isGradientBackground = true;
                QuoteSettings.currentGradient = new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()};
            } else if (incomingQuote.getBackgroundType().equalsIgnoreCase("image")) {
                // With no image URL, backgroundValue is taken as a drawable resource id.
                if (incomingQuote.getImageUrl() == null || incomingQuote.getImageUrl().isEmpty()) {
                    setFullSizeSection(incomingQuote.getBackgroundValue());
                } else {
                    layoutImageFrame(incomingQuote.getImageUrl());
                }
                AppPreferences.setLastBackground(activity, "image");
                // Any non-zero tint gives a fixed overlay alpha of 150.
                if (incomingQuote.getTint()!= 0) {
                    quoteTintView.setBackgroundColor(Color.argb(150, 0, 0, 0));
                    QuoteSettings.overlayAlpha = 150;
                }
            } else if (incomingQuote.getBackgroundType().equalsIgnoreCase("gradient")) {
                DisplayMetrics displayMetrics = this.activity.getResources().getDisplayMetrics();
                GradientBackgroundDrawable gradientBackground = new GradientBackgroundDrawable(QuoteSettings.gradients.get(incomingQuote.gradientIndex));
                backgroundDrawable = gradientBackground;
                QuoteSettings.currentGradientDrawable = gradientBackground;
                backgroundDrawable.setSize(displayMetrics.widthPixels, displayMetrics.widthPixels);
                setDrawableBackground(backgroundDrawable);
                QuoteSettings.backgroundWidth = displayMetrics.widthPixels;
                QuoteSettings.backgroundHeight = displayMetrics.widthPixels;
                QuoteSettings.isColorBackground = false;
                QuoteSettings.isGradientBackground = true;
                QuoteSettings.currentGradient = new int[]{incomingQuote.getBackgroundValue(), incomingQuote.getBackgroundValue()};
            }
            // Color and gradient quotes reset the gradient orientation here. lastBackground
            // becomes "gradient", so the next restoreWatermarkStyle picks an image.
            if (backgroundDrawable != null) {
                QuoteSettings.gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                QuoteSettings.gradientAngle = 0;
                AppPreferences.setLastBackground(activity, "gradient");
            }
            // Clears the placeholder box behind the text.
            binding.opacityValue.setBackgroundColor(0);
        }
    }

    ShadowDialog colorPanel;
    /**
     * Used as the request code for the image pick result in onActivityResult.
     */
    private int maxTextSize = 999;

    /**
     * Attaches this activity as framePicture's touch listener with a fresh pinch detector, or
     * removes both, so onTouch never runs with a null scaleDetector.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setFrameScaling(boolean isSelected) {
        if (isSelected) {
            framePicture.setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(activity, new QuoteScaleListener());
        } else {
            framePicture.setOnTouchListener(null);
            scaleDetector = null;
        }
    }

    private void showShadowDialog() {
        colorPanel = new ShadowDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            colorPanel.show(getSupportFragmentManager(), "Shadow");
        }
    }

    /**
     * true enters watermark editing: a pinch detector, the toolbars shown, a 100 ms highlight, the
     * darker status bar, the watermark shown and frameLayout made to take drag touches. false
     * animates the toolbars away, restores the status bar and removes the listener and detector.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void toggleWatermarkEdit(boolean isSelected) {
        if (isSelected) {
            frameScaleDetector = new ScaleGestureDetector(activity, new WatermarkScaleListener());

            binding.nativeAdBinding.bottomDivider.setVisibility(View.VISIBLE);

            binding.colorListLayout.setVisibility(View.VISIBLE);

            // Briefly highlight the watermark
            tvAddWM.setBackgroundColor(0x33000000);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvAddWM.setBackgroundColor(Color.TRANSPARENT);
                }
            }, 100);

            setStatusBarStyle(true);
            hasWatermark = true;

            binding.textPanelLayout.setVisibility(View.VISIBLE);

            frameLayout.setFocusableInTouchMode(true);

            frameLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // pass the events to the gesture detector
                    frameScaleDetector.onTouchEvent(event);

                    // Drag and double-tap handling
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            // The offsets keep the grab point: each move sets X to rawX plus the
                            // offset, and Y likewise.
                            lastTouchX2 = binding.textPanelLayout.getX() - event.getRawX();
                            lastTouchY = binding.textPanelLayout.getY() - event.getRawY();
                            initialRotation = 0;

                            // a second tap within 250 ms opens the editor
                            if (isBoldText) {
                                showEditWatermarkDialog();
                            }

                            isBoldText = true;
                            handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    isBoldText = false;
                                }
                            }, 250);

                            break;
                        // A second finger sets 5 so moves stop dragging during a pinch; it stays
                        // until the next up or down.
                        case MotionEvent.ACTION_POINTER_DOWN:
                            initialRotation = 5;
                            break;
                        case MotionEvent.ACTION_MOVE:
                            if (initialRotation != 5) {
                                binding.textPanelLayout.setY(event.getRawY() + lastTouchY);
                                binding.textPanelLayout.setX(event.getRawX() + lastTouchX2);
                                watermarkX = binding.textPanelLayout.getX();
                                watermarkY = binding.textPanelLayout.getY();
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            initialRotation = 1;
                            break;
                        default:
                            // Other actions are not consumed.
                            return false;
                    }
                    return true;
                }
            });
        } else {

            slideUpAndHide(binding.nativeAdBinding.bottomDivider);
            pullDownAndHide(binding.colorListLayout);

            setStatusBarStyle(false);

            frameLayout.setOnTouchListener(null);
            frameLayout.setFocusableInTouchMode(false);

            frameScaleDetector = null;
        }
    }

    private void onDialogToggleClick(View view) {
        playClickSound(R.raw.button_tap);

        // The same control either goes through the permission check when loadingDialog is hidden or
        // dismisses the dialog when it is showing.
        if (!loadingDialog.isShowing()) {
            checkStoragePermission();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * 9:16 from the image view height: width = 9 × height / 16, so 1600 gives 900. Sets
     * backgroundType to 0 and clears isDefaultBackground.
     */
    private void applyPortraitColor(Dialog dialog, int selectedColor, View view) {
        playClickSound(R.raw.button_tap);

        dialog.dismiss();
        binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        QuoteSettings.backgroundType = 0;
        int height = binding.backgroundImage.getMeasuredHeight();
        int width = (9 * height) / 16;

        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setColor(selectedColor);
        borderDrawable.setSize(width, height);

        canvasController.dismiss();
        setDrawableBackground(borderDrawable);
        QuoteSettings.isColorBackground = true;
        QuoteSettings.isDefaultBackground = false;
    }

    /**
     * Writes the display text into QuoteSettings.quoteText, using the placeholder when
     * strQuoteText is empty, then applies strike-through and underline spans over the whole text
     * as the two flags require.
     */
    private void refreshQuoteText() {
        QuoteSettings.quoteText = strQuoteText;

        if (QuoteSettings.quoteText.equalsIgnoreCase("")) {
            QuoteSettings.quoteText = "Double tap to edit";
        }

        if (QuoteSettings.isStrikethrough) {
            if (QuoteSettings.isUnderline) {
                SpannableStringBuilder text = new SpannableStringBuilder(QuoteSettings.quoteText);
                text.setSpan(
                        new StrikethroughSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        QuoteSettings.quoteText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                text.setSpan(
                        new UnderlineSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        QuoteSettings.quoteText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvQuote.setText(text);
            } else {
                SpannableStringBuilder text = new SpannableStringBuilder(QuoteSettings.quoteText);
                text.setSpan(
                        new StrikethroughSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        QuoteSettings.quoteText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvQuote.setText(text);
            }
        } else {
            if (QuoteSettings.isUnderline) {
                SpannableStringBuilder text = new SpannableStringBuilder(QuoteSettings.quoteText);
                text.setSpan(
                        new UnderlineSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        QuoteSettings.quoteText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvQuote.setText(text);
            } else {
                tvQuote.setText(QuoteSettings.quoteText);
            }
        }
    }

    /**
     * progress / 200, used for brightness: 100 gives 0.5 and 120 gives 0.6.
     */
    private float toRatio(float value) {
        return 1f * value / 200f;
    }

    /**
     * The group runs the filters in the order given.
     */
    private GPUImageFilter combineFilters(GPUImageFilter... filters) {
        return new GPUImageFilterGroup(Arrays.asList(filters));
    }

    /**
     * Reads the watermark text and its strike and underline flags from preferences and sets
     * tvAddWM with matching spans over the whole text.
     */
    private void refreshWatermarkText() {

        strWMText = AppPreferences.getWMText(activity);

        if (AppPreferences.isWMStrike(activity)) {
            if (AppPreferences.isWMUnderLine(activity)) {
                SpannableStringBuilder text = new SpannableStringBuilder(strWMText);
                text.setSpan(
                        new StrikethroughSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        strWMText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                text.setSpan(
                        new UnderlineSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        strWMText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvAddWM.setText(text);
            } else {
                SpannableStringBuilder text = new SpannableStringBuilder(strWMText);
                text.setSpan(
                        new StrikethroughSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        strWMText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvAddWM.setText(text);
            }
        } else {
            if (AppPreferences.isWMUnderLine(activity)) {
                SpannableStringBuilder text = new SpannableStringBuilder(strWMText);
                text.setSpan(
                        new UnderlineSpan(), // Span to add
                        0, // Start of the span (inclusive)
                        strWMText.length(), // End of the span (exclusive)
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE); // Extend at the start only

                tvAddWM.setText(text);
            } else {
                tvAddWM.setText(strWMText);
            }
        }
    }

    /**
     * progress × 4 / 200, used for contrast: 90 gives 1.8 and 100 gives 2.0.
     */
    private float toScaledRatio(float f) {
        return f * 4f / 200f;
    }

    /**
     * Toolbar back arrow, handled like the system back key.
     */
    private void onBackClick(View view) {
        playClickSound(R.raw.button_tap);
        onBackPressed();
    }

    /**
     * 16:9 from framePicture's height: 608 × 16 / 9 = 1080 after integer division.
     */
    private void applyLandscapeColor(Dialog dialog, int selectedColor, View view) {
        playClickSound(R.raw.button_tap);

        dialog.dismiss();
        binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        QuoteSettings.backgroundType = 0;
        int height = framePicture.getMeasuredHeight();
        int width = (16 * height) / 9;

        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setColor(selectedColor);
        borderDrawable.setSize(width, height);

        canvasController.dismiss();
        setDrawableBackground(borderDrawable);
        QuoteSettings.isColorBackground = true;
        QuoteSettings.isDefaultBackground = false;
    }

    private void startTimer() {
        // The timer starts only when getAdShow is true. adTimerTask first runs 500 ms after
        // scheduling and then every 500 ms, on the Timer's own background thread rather than the
        // UI thread. A TimerTask can be scheduled only once, so calling this twice with the same
        // adTimerTask throws IllegalStateException.
        if (AppPreferences.getAdShow(activity)) {
            timer = new Timer("MainActivity");
            timer.schedule(adTimerTask, 500, 500);
        }
    }

    /**
     * Builds fontStyleArrayList from assets/fonts: the display name has underscores replaced by
     * spaces and the extension dropped, so "Some_Font.ttf" becomes "Some Font". Every file needs a
     * dot, since substring with -1 would throw an exception that the IOException catch does not
     * handle.
     */
    private void loadFonts() {

        try {
            String[] list = getAssets().list("fonts");

            if (list != null) {
                for (String file : list) {
                    // replace keeps the length, so the index found in the original name is valid
                    // for the replaced one.
                    String f = file.replace("_", " ").substring(0, file.lastIndexOf("."));

                    Model_Font_Style style = new Model_Font_Style(f, file);
                    fontStyleArrayList.add(style);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    // Hide View: plays the pull_down_popup animation, then hides the view
    private void pullDownAndHide(final View view) {
        final Animation animHide = AnimationUtils.loadAnimation(this, R.anim.pull_down_popup);
        view.startAnimation(animHide);
        // Attaching the listener right after start still catches the end, which comes on a later
        // frame.
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Builds a GPUImage for a preset name. Named looks chain contrast, brightness, saturation and
     * optionally sepia and hue in that order, while the rest use one library filter. An unknown
     * name sets no filter, and a null name throws, since a switch on a String calls hashCode.
     */
    public GPUImage createFilter(String filterName) {
        GPUImage result = new GPUImage(activity);

        GPUImageContrastFilter levelsFilterRed = new GPUImageContrastFilter();
        GPUImageBrightnessFilter levelsFilterGreen = new GPUImageBrightnessFilter();
        GPUImageSaturationFilter levelsFilterBlue = new GPUImageSaturationFilter();
        // Declared as the color-matrix base type so setIntensity can set the sepia strength.
        GPUImageColorMatrixFilter colorBalanceFilter = new GPUImageSepiaToneFilter();
        GPUImageHueFilter brightnessFilter = new GPUImageHueFilter();

        switch (filterName) {
            case "Earlybird":
                // Earlybird: contrast 90 × 4 / 200 = 1.8, brightness 100 / 200 = 0.5, saturation
                // 100 × 2 / 200 = 1.0, sepia 20 / 200 = 0.1.
                levelsFilterRed.setContrast(toScaledRatio(90));

                levelsFilterGreen.setBrightness(toRatio(100));

                levelsFilterBlue.setSaturation(progressToRatio(100));
                colorBalanceFilter.setIntensity(progressToHalfRatio(20));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter));
                break;

            case "Stinson":
                // Stinson: contrast 1.5, brightness 0.575, saturation 0.58, no sepia.
                levelsFilterRed.setContrast(toScaledRatio(75));

                levelsFilterGreen.setBrightness(toRatio(115));

                levelsFilterBlue.setSaturation(progressToRatio(58));
                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue));
                break;

            case "Maven":
                // Maven: contrast 1.9, brightness 0.475, saturation 1.5, sepia 0.125.
                levelsFilterRed.setContrast(toScaledRatio(95));

                levelsFilterGreen.setBrightness(toRatio(95));

                levelsFilterBlue.setSaturation(progressToRatio(150));
                colorBalanceFilter.setIntensity(progressToHalfRatio(25));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter));
                break;

            case "Reyes":
                // Reyes: contrast 1.7, brightness 0.55, saturation 0.75, sepia 0.11.
                levelsFilterRed.setContrast(toScaledRatio(85));

                levelsFilterGreen.setBrightness(toRatio(110));

                levelsFilterBlue.setSaturation(progressToRatio(75));
                colorBalanceFilter.setIntensity(progressToHalfRatio(22));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter));
                break;

            case "Aden":
                // Aden: contrast 1.8, brightness 0.6, saturation 0.85, then a hue shift of 20.
                levelsFilterRed.setContrast(toScaledRatio(90));

                levelsFilterGreen.setBrightness(toRatio(120));

                levelsFilterBlue.setSaturation(progressToRatio(85));
                brightnessFilter.setHue(20F);

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, brightnessFilter));
                break;

            case "Amaro":
                // Amaro: contrast 1.8, brightness 0.55, saturation 1.5.
                levelsFilterRed.setContrast(toScaledRatio(90));

                levelsFilterGreen.setBrightness(toRatio(110));

                levelsFilterBlue.setSaturation(progressToRatio(150));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue));
                break;

            case "Gingham":
                // Gingham: contrast 2.0, brightness 0.525, saturation 1.0, sepia 0.005 and a hue
                // shift of 350.
                levelsFilterRed.setContrast(toScaledRatio(100));

                levelsFilterGreen.setBrightness(toRatio(105));

                levelsFilterBlue.setSaturation(progressToRatio(100));
                colorBalanceFilter.setIntensity(progressToHalfRatio(1));
                brightnessFilter.setHue(350F);

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter, brightnessFilter));
                break;

            case "Brannan":
                // Brannan: contrast 2.8, brightness 0.5, saturation 1.0, sepia 0.25.
                levelsFilterRed.setContrast(toScaledRatio(140));

                levelsFilterGreen.setBrightness(toRatio(100));

                levelsFilterBlue.setSaturation(progressToRatio(100));
                colorBalanceFilter.setIntensity(progressToHalfRatio(50));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter));
                break;
            case "Normal":
                result.setFilter(new GPUImageFilter());
                break;
            case "Grayscale":
                result.setFilter(new GPUImageGrayscaleFilter());
                break;
            case "Invert":
                result.setFilter(new GPUImageColorInvertFilter());
                break;
            case "Sepia":
                result.setFilter(new GPUImageSepiaToneFilter(0.6F));
                break;
            case "Monochrome":
                result.setFilter(new GPUImageMonochromeFilter());
                break;
            case "Sharpen":
                result.setFilter(new GPUImageSharpenFilter(0.5F));
                break;
            case "Gama":
                result.setFilter(new GPUImageGammaFilter(0.5F));
                break;
            case "Emboss":
                result.setFilter(new GPUImageEmbossFilter(1f));
                break;
            case "Sketch":
                result.setFilter(new GPUImageSketchFilter());
                break;
            case "Blur":
                result.setFilter(new GPUImageBoxBlurFilter());
                break;
            case "Xpro2":
                // Xpro2: contrast 2.0, brightness 0.5, saturation 1.0, sepia 0.15.
                levelsFilterRed.setContrast(toScaledRatio(100));

                levelsFilterGreen.setBrightness(toRatio(100));

                levelsFilterBlue.setSaturation(progressToRatio(100));
                colorBalanceFilter.setIntensity(progressToHalfRatio(30));

                result.setFilter(combineFilters(levelsFilterRed, levelsFilterGreen, levelsFilterBlue, colorBalanceFilter));
                break;
            case "Expose":
                result.setFilter(new GPUImageExposureFilter());
                break;
            case "Haze":
                result.setFilter(new GPUImageHazeFilter(0.05F, 0.3F));
                break;
            case "Saturation":
                result.setFilter(new GPUImageSaturationFilter(1.5f));
                break;
        }

        return result;
    }

    private void onApplyClick3(View view) {
        playClickSound(R.raw.button_tap);

        showBackTintDialog();
    }

    /**
     * Square color sized to framePicture's width on both sides.
     */
    private void applySquareColor(Dialog dialog, int selectedColor, View view) {
        playClickSound(R.raw.button_tap);

        dialog.dismiss();
        binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        QuoteSettings.backgroundType = 0;
        int screenWidth = framePicture.getMeasuredWidth();

        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setColor(selectedColor);
        borderDrawable.setSize(screenWidth, screenWidth);

        canvasController.dismiss();
        setDrawableBackground(borderDrawable);
        QuoteSettings.isColorBackground = true;
        QuoteSettings.isDefaultBackground = false;
    }

    // Hide View: plays the toolbar_up animation, then hides the view
    private void slideUpAndHide(final View view) {
        final Animation animShow = AnimationUtils.loadAnimation(this, R.anim.toolbar_up);
        view.startAnimation(animShow);
        animShow.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
    WatermarkShadowDialog shadowDialog;

    boolean isFirstLoad = true;
    boolean isImageChanged = false;

    /**
     * Watermark cancel icon: re-enters watermark editing through setupClickListeners.
     */
    private void onCancelClick(View v) {
        playClickSound(R.raw.button_tap);
        setupClickListeners();
    }

    /**
     * shareText is the image URL; it reloads only when ConnectionUtils reports a connection,
     * hiding the menus and tools while loading.
     */
    private void onSelectImageClick(String shareText, View v) {
        playClickSound(R.raw.button_tap);
        if (ConnectionUtils.isConnected(activity)) {
            loadImageFromUrl(shareText);
            binding.sizePanelLayout.setVisibility(View.VISIBLE);
            binding.toolbarBinding.menuLayout.setVisibility(View.GONE);
            binding.toolsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Downloads a URL as a bitmap. The menus hide while it loads and come back on failure, with
     * isFinishing checks so a closing activity's views are left alone; on success it relays out
     * through setBitmapAndRelayout and loadBitmapIntoFrame.
     */
    private void loadImageFromUrl(String shareText) {
        Glide.with(activity)
                .asBitmap()
                .load(shareText)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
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
                        QuoteSettings.isColorBackground = QuoteSettings.isGradientBackground = Boolean.FALSE;
                    }
                });
    }

    /**
     * Opens ShadowDialog for the quote text.
     */
    private void onTextClick(View v) {
        playClickSound(R.raw.button_tap);
        showShadowDialog();
    }

    /**
     * Opens the quote text editor.
     */
    private void onActionClick(View v) {
        playClickSound(R.raw.button_tap);
        openEditQuoteText();
    }

    /**
     * Opens FontStyleDialog.
     */
    private void onRefreshClick(View v) {
        playClickSound(R.raw.button_tap);
        showFontStyleDialog();
    }

    /**
     * Both buttons only dismiss the back-watermark dialog.
     */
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
        // Nothing happens with an empty history.
        if (editHistory.size() > 0) {
            editQuoteModel = new ModelEditQuote();
            // The model is taken from history by reference, so the reads below use that entry.
            ModelEditQuote modelEditQuote = editQuoteModel = editHistory.get(i);
            // From here on, loads keep the frame where the model puts it.
            hasCustomFrame = true;
            // When the entry belongs to another bitmap snapshot, the background is reloaded; when
            // it shares the current one, only the frame size and position change.
            if (modelEditQuote.getImageIndex() != currentTemplatePos) {
                // Each call copies both bitmaps and keeps one of them.
                tempBitmap = copyHistoryBitmaps(editQuoteModel.getImageIndex() - 1)[0];
                storedTempBitmap = copyHistoryBitmaps(editQuoteModel.getImageIndex() - 1)[1];
                int i2 = currentTemplatePos;
                // Example: at position 3, undo moves to 2 and redo to 4.
                currentTemplatePos = isUndo ? i2 - 1 : i2 + 1;
                try {
                    Boolean valueOf;
                    // Color and gradient entries are rebuilt at the saved size through the undo
                    // loaders, which add no history.
                    if (editQuoteModel.isColorBackground() || editQuoteModel.isGradientBackground()) {
                        if (editQuoteModel.isColorBackground()) {
                            GradientDrawable gradientDrawable = new GradientDrawable();
                            gradientDrawable.setColor(editQuoteModel.getBackgroundColor());
                            gradientDrawable.setSize(editQuoteModel.getImageWidth(), editQuoteModel.getImageHeight());
                            setDrawableWithFilter(gradientDrawable, true);
                            QuoteSettings.isGradientBackground = Boolean.valueOf(false);
                            valueOf = Boolean.valueOf(true);
                            QuoteSettings.isColorBackground = valueOf;
                        } else if (editQuoteModel.isGradientBackground()) {
                            GradientDrawable gradientPreviewDrawable = new GradientPreviewDrawable(editQuoteModel.getGradientStartColor(), editQuoteModel.getGradientEndColor(), editQuoteModel.getGradientOrientation());
                            gradientPreviewDrawable.setSize(editQuoteModel.getImageWidth(), editQuoteModel.getImageHeight());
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
                // The frame takes the model's size, centred only for a new quote, and its position
                // after layout.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(editQuoteModel.getFrameWidth(), editQuoteModel.getFrameHeight());
                if (!isEditQuote) {
                    layoutParams.addRule(13, -1);
                }
                frameQuote.setLayoutParams(layoutParams);
                frameQuote.post(() -> applyFramePosition());
            }
            // Rescale the saved text size to this screen's horizontal density.
            int round = Math.round(Resources.getSystem().getDisplayMetrics().xdpi * editQuoteModel.getDensity() / editQuoteModel.getXdpi() * editQuoteModel.getTextSize() / editQuoteModel.getDensity());
            // Example: saved xdpi 400 and current xdpi 480 turn 84 px into round(480 × 84 / 400) =
            // 101 px; the density cancels out.
            tvQuote.setTextSize(0, round);
            frameQuote.setGravity(editQuoteModel.getTextGravity());
            frameQuote.setRotation(editQuoteModel.getRotation() * QuoteSettings.rotationFactor);
            String font_name = fontStyleArrayList.get(editQuoteModel.getFontIndex()).getFontFile();
            Typeface typefaceG = QuoteSettings.quoteTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + font_name);
            tvQuote.setTypeface(typefaceG);
            tvQuote.setTextColor(editQuoteModel.getTextColor());
            tvQuote.setShadowLayer(editQuoteModel.getShadowRadius(), editQuoteModel.getShadowDx(), editQuoteModel.getShadowDy(), editQuoteModel.getShadowColor());
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-2, -2);
            layoutParams2.gravity = editQuoteModel.getTextGravity();
            tvQuote.setLayoutParams(layoutParams2);
            tvQuote.setGravity(editQuoteModel.getTextGravity());
            QuoteSettings.shadowColor = editQuoteModel.getShadowColor();
            int i3 = Build.VERSION.SDK_INT;
            // 21 is Lollipop, the first level with setLetterSpacing.
            if (i3 >= 21) {
                tvQuote.setLetterSpacing(editQuoteModel.getLetterSpacing());
            }
            tvQuote.setLineSpacing(editQuoteModel.getLineSpacing(), 1.0f);
            if (editQuoteModel.getStrokeSize() > 0) {
                tvQuote.setStrokeColor(editQuoteModel.getStrokeColor());
                // Divided by 10 as in applyQuoteStyles.
                tvQuote.setStrokeSize(editQuoteModel.getStrokeSize() / 10);
            }
            if (editQuoteModel.getQuoteText().equalsIgnoreCase("")) {
                tvQuote.setBackgroundColor(Color.parseColor("#66000000"));
            } else {
                tvQuote.setBackgroundColor(0);
            }
            binding.separatorView.setBackgroundColor(Color.argb(editQuoteModel.getOverlayAlpha(), 0, 0, 0));
            // selecteFilterPos becomes -1 for a filtered entry and 0 otherwise.
            this.hasAppliedFilter = editQuoteModel.isFilterApplied();
            if (editQuoteModel.isFilterApplied()) {
                selecteFilterPos = -1;
            } else {
                selecteFilterPos = 0;
            }
            strQuoteText = editQuoteModel.getQuoteText();
            QuoteSettings.frameX = editQuoteModel.getFrameX();
            QuoteSettings.frameY = editQuoteModel.getFrameY();
            QuoteSettings.isUnderline = editQuoteModel.isUnderline();
            QuoteSettings.isStrikethrough = editQuoteModel.isStrike();
            QuoteSettings.strokeSize = editQuoteModel.getStrokeSize();
            QuoteSettings.strokeColor = editQuoteModel.getStrokeColor();
            QuoteSettings.overlayAlpha = editQuoteModel.getOverlayAlpha();
            QuoteSettings.frameWidth = editQuoteModel.getFrameWidth();
            QuoteSettings.frameHeight = editQuoteModel.getFrameHeight();
            QuoteSettings.textGravity = editQuoteModel.getTextGravity();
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
            QuoteSettings.backgroundHeight = editQuoteModel.getImageHeight();
            QuoteSettings.backgroundWidth = editQuoteModel.getImageWidth();
            QuoteSettings.gradientEndColor = editQuoteModel.getGradientEndColor();
            QuoteSettings.gradientOrientation = editQuoteModel.getGradientOrientation();
            QuoteSettings.gradientStartColor = editQuoteModel.getGradientStartColor();
            // Runs after isUnderline and isStrikethrough are set, since the spans depend on them.
            refreshQuoteText();
            if (FontAdapter.selectedIndex != editQuoteModel.getFontIndex()) {
                FontAdapter.selectedIndex = editQuoteModel.getFontIndex();
            }
            // The watermark is restored from the model and written back to preferences; the early
            // return keeps the hide below for entries without a watermark.
            if (editQuoteModel.isWatermarkVisible()) {
                binding.textPanelLayout.setVisibility(View.VISIBLE);
                binding.textPanelLayout.setX(editQuoteModel.getWatermarkX());
                binding.textPanelLayout.setY(editQuoteModel.getWatermarkY());
                String font_name2 = fontStyleArrayList.get(editQuoteModel.getWatermarkFontIndex()).getFontFile();
                Typeface watermarkTypeface = Typeface.createFromAsset(getAssets(), "fonts/" + font_name2);
                tvAddWM.setTypeface(watermarkTypeface);
                tvAddWM.setTextSize(0, editQuoteModel.getWatermarkTextSize());
                tvAddWM.setGravity(editQuoteModel.getWatermarkGravity());
                tvAddWM.setTextColor(editQuoteModel.getWatermarkTextColor());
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
                AppPreferences.setWMFontSize(activity, editQuoteModel.getWatermarkTextSize());
                AppPreferences.setWMFontID(activity, editQuoteModel.getWatermarkFontIndex());
                AppPreferences.setWMColor(activity, editQuoteModel.getWatermarkTextColor());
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

    /**
     * Before API 23, or with a null context or list, this returns true; a result other than 0
     * (PERMISSION_GRANTED) for any permission returns false.
     */
    private boolean hasPermissions(Context context, String... strArr) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && strArr != null) {
            for (String str : strArr) {
                if (ContextCompat.checkSelfPermission(context, str) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Example: from index 1, undo moves to 0, greys the undo icon and restores the first entry;
     * from 0 nothing happens.
     */
    private void onUndoClick(View v) {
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

    /**
     * Example: with four entries at index 2, redo moves to 3, the last entry, and greys the redo
     * icon.
     */
    private void onRedoClick(View v) {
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

    /**
     * Uses the WMFonts tag, which setWMFontStyles also uses.
     */
    private void showFontDialog() {
        DialogFragment dialog = new WatermarkFontDialog();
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
        WatermarkShadowDialog dialog = shadowDialog = new WatermarkShadowDialog();
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialog.show(getSupportFragmentManager(), "WMShadow");
        }
    }

    /**
     * Checks isShowingDialog but does not set it, so the image picker does not block other
     * dialogs.
     */
    private void showImagePickerDialog() {
        DialogFragment dialog = new ImagePickDialog();
        if (!isShowingDialog) {
            dialog.show(getSupportFragmentManager(), "ImagePicker");
        }
    }

    // Scales the bitmap to the given size and recycles the source.
    private Bitmap resizeBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // Example: 720 × 720 to 1080 × 1080 scales by 1.5 on both axes. The source is recycled, so
        // callers must not use it afterwards.
        matrix.postScale(newWidth / width, newHeight / height);
        Bitmap resized = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        return resized;
    }

    // Background choices: the plain color entry, the bundled images abc1..abc33 and the gallery entries.
    private void loadColorIds() {
        // The order fixes adapter positions: 0 is the color entry, 1 to 33 the images, 34
        // premium_gallery and 35 gallery.
        colorIds.add(Integer.valueOf(R.drawable.color_back_image));
        for (int i = 1; i < 34; i++) {
            int identifier = getResources().getIdentifier("abc" + i, "drawable", getPackageName());
            colorIds.add(Integer.valueOf(identifier));
        }
        colorIds.add(Integer.valueOf(R.drawable.premium_gallery));
        colorIds.add(Integer.valueOf(R.drawable.gallery));
    }

    /**
     * progress × 2 / 200, that is progress / 100, used for saturation: 150 gives 1.5.
     */
    private float progressToRatio(float progress) {
        return progress * 2.0f / 200.0f;
    }

    /**
     * progress / 200, used for sepia intensity: 20 gives 0.1.
     */
    private float progressToHalfRatio(float progress) {
        return progress * 1.0f / 200.0f;
    }

    /**
     * Posted from setBitmapAndRelayout once the views have been laid out.
     */
    private void handleLoadedBitmap(Bitmap bitmap) {
        loadBitmapIntoFrame(bitmap);
    }

    /**
     * Posted from setBitmapWithFilter once the views have been laid out.
     */
    private void handleLoadedImage(Bitmap bitmap, boolean withFilter) {
        loadBitmapForImage(bitmap, withFilter);
    }

    // Places the quote frame at its saved position, scaled to the current layout.
    private void positionFrameQuote(DisplayMetrics metrics) {
        // Example: frameX 90 saved on a 1080 px screen lands at 60 on a 720 px screen; y scales by
        // measured picture height over saved picture height.
        float x = editQuoteModel.getFrameX() * metrics.widthPixels / editQuoteModel.getScreenWidth();
        float y = editQuoteModel.getFrameY() * framePicture.getMeasuredHeight() / editQuoteModel.getPictureHeight();
        frameQuote.setX(x);
        frameQuote.setY(y);
    }

    /**
     * Finishes the action deferred behind an interstitial, run either when the ad closes or
     * directly when no ad is shown. "back" finishes the activity and resets QuoteSettings to
     * defaults, "share" shares framePicture, "save" saves it, and "resume" only clears the stored
     * action.
     */
    final void handleClickButton() {
        if (this.strClickButton.equalsIgnoreCase("resume")) {
            this.strClickButton = "";
        } else if (this.strClickButton.equalsIgnoreCase("back")) {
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
            QuoteSettings.isStrikethrough = bool;
            QuoteSettings.isUnderline = bool;
        } else if (this.strClickButton.equalsIgnoreCase("share")) {
            this.strClickButton = "";
            ((CreateQuoteActivity) this.activity).shareQuote(((CreateQuoteActivity) this.activity).framePicture);
        } else if (this.strClickButton.equalsIgnoreCase("save")) {
            this.strClickButton = "";
            saveQuote(((CreateQuoteActivity) this.activity).framePicture);
        }
    }
    /**
     * Created in onCreate; the save icon dismisses it when it shows and otherwise goes to the
     * permission check.
     */
    private Dialog loadingDialog;
    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is set before anything else reads views.
        binding = (CreateQuoteLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_create_quote);
        activity = this;
        prefs = activity.getSharedPreferences("MP", Context.MODE_PRIVATE);
        quoteDatabase = new QuotesRepository(activity);
        // Short names for the bound views used throughout the class.
        tvQuote = binding.opacityValue;
        framePicture = binding.rootLayout;
        frameQuote = binding.quoteLayout;
        tvAddWM = binding.opacityLabel;
        frameLayout = binding.adContainer;
        quoteTintView = binding.separatorView;
        loadingDialog = new Dialog(activity, R.style.popup_window_menu_anim);

        binding.nativeAdBinding.ivSave.setOnClickListener(this::onDialogToggleClick);
        binding.nativeAdBinding.ivBack.setOnClickListener(this::onBackClick);

        // Receives an image Uri string under Image_Uri and loads it as the background; a broadcast
        // without it is ignored.
        cropReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getStringExtra("Image_Uri") != null) {
                    hasImageUri = true;
                    String rt = intent.getStringExtra("Image_Uri");
                    setUriBackground(Uri.parse(rt));
                }
            }
        };

        ContextCompat.registerReceiver(this, cropReceiver, new IntentFilter(cropBroadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        // Quote typeface from the Fonts preference, a path inside assets.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), prefs.getString("Fonts", "fonts/Bebas Neue Bold.ttf"));
        QuoteSettings.quoteTypeface = typeface;

        // The watermark font preference already holds the full asset path.
        fontTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), AppPreferences.getWMFonts(activity));

        tvQuote.setTypeface(QuoteSettings.quoteTypeface);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.colorRecyclerView.setLayoutManager(layoutManager2);
        loadColorIds();
        imageListAdapter = new ImageListAdapter(colorIds, activity);

        binding.colorRecyclerView.setAdapter(imageListAdapter);

        // Quote dragging is on from launch; scaleDetector is created later in onCreate, before any
        // touch can arrive.
        framePicture.setOnTouchListener(this);
        // Panel to action: color opens the text editor, outline the font style, effect the
        // filters, opacity the back tint, shadow the stroke, align the font color, spacing the
        // image picker, rotation FontPickerFragment, shape the font family and gradient the shadow
        // dialog.
        binding.colorPanelLayout.setOnClickListener(this::onActionClick);
        binding.outlinePanelLayout.setOnClickListener(this::onRefreshClick);
        binding.effectPanelLayout.setOnClickListener(this::onApplyClick2);
        binding.opacityPanelLayout.setOnClickListener(this::onApplyClick3);
        binding.shadowPanelLayout.setOnClickListener(this::onFontStrokeClick);
        binding.alignPanelLayout.setOnClickListener(this::onResetClick);
        binding.spacingPanelLayout.setOnClickListener(this::onShareButtonClick);
        binding.rotationPanelLayout.setOnClickListener(this::onFontRotationClick);
        binding.shapePanelLayout.setOnClickListener(this::onFontFamilyClick);
        binding.nativeAdBinding.ivCancel.setOnClickListener(this::onCancelClick);
        binding.gradientPanelLayout.setOnClickListener(this::onTextClick);
        // Null listeners still make these views clickable, so taps on them do not reach views
        // beneath.
        binding.nativeAdBinding.watermarkEditLayout.setOnClickListener(null);
        binding.colorListLayout.setOnClickListener(null);
        scaleDetector = new ScaleGestureDetector(activity, new QuoteScaleListener());

        // Rebuilds the background list when the picture set changes.
        imagesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                colorIds.clear();
                imageListAdapter.notifyDataSetChanged();
                loadColorIds();
                imageListAdapter.notifyDataSetChanged();
                isPicturesUpdated = true;
            }
        };

        ContextCompat.registerReceiver(this, imagesReceiver, new IntentFilter(picturesBroadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        Intent intent = getIntent();
        String action = intent.getAction();

        // Fonts must be loaded before the adapters and the restore paths below index the list.
        loadFonts();

        adapterFontType2 = new FontAdapter(fontStyleArrayList, R.layout.row_layout_font_types, activity);
        adapterWmFontFamily = new ColorAdapter2(fontStyleArrayList, R.layout.row_layout_wm_font_types, activity);

        binding.nativeAdBinding.ivUndo.setOnClickListener(this::onUndoClick);
        binding.nativeAdBinding.ivRedo.setOnClickListener(this::onRedoClick);


        // Initial text size: the factors cancel to round(xdpi × 84 / 420), that is xdpi / 5, so
        // 420 dpi gives 84 px and 480 dpi gives 96 px.
        float sdp = 420;
        float f = (Resources.getSystem().getDisplayMetrics().xdpi * 2.65f) / sdp;
        QuoteSettings.textSize = Math.round(f * 84f / 2.65f);

        tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuoteSettings.textSize);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // Sets the frame's starting x and width; see frameQuoteMargin for the numbers.
        frameQuoteMargin = (int) ((float) screenWidth * defaultRatio * 2);
        QuoteSettings.frameX = frameQuoteMargin / 2;
        QuoteSettings.frameWidth = screenWidth - frameQuoteMargin;

        // Starting line and letter spacing come from the text view's current attributes.
        QuoteSettings.lineSpacing = (int) tvQuote.getLineSpacingExtra();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            QuoteSettings.letterSpacing = tvQuote.getLetterSpacing();
        }


        // The vertical bottomDivider marks horizontal centring and the horizontal topDivider marks
        // vertical centring in onTouch.
        binding.bottomDivider.setOrientation(DividerView.VERTICAL);
        binding.topDivider.setOrientation(DividerView.HORIZONTAL);
        fontFamilyAdapter = new FontFamilyAdapter(templateCategories, activity);
        // Launch dispatch: a shared image (SEND) or opened image (VIEW) becomes the background,
        // falling back to restoreWatermarkStyle without one; a quote extra is applied by
        // loadQuoteFromIntent; isEdited reopens a stored model; anything else starts fresh. Every
        // path except reopening a quote from Created sets isEditingSaved, so saves there create a
        // new file.
        if (Intent.ACTION_SEND.equals(action)) {
            isEditingSaved = true;
            Uri imageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);

            if (imageUri == null) {
                restoreWatermarkStyle();
            } else {
                setUriBackground(imageUri);
            }

        } else if (Intent.ACTION_VIEW.equalsIgnoreCase(action)) {
            isEditingSaved = true;
            Uri imageUri = intent.getData();
            if (imageUri == null) {
                restoreWatermarkStyle();
            } else {
                setUriBackground(imageUri);
            }
        } else {
            if (!getIntent().hasExtra("quote")) {
                if (getIntent().getBooleanExtra("isEdited", false)) {
                    isEditQuote = true;
                    String fileName = getIntent().getStringExtra("FileName");
                    editQuoteModel = quoteDatabase.getEditQuote(fileName);
                    if (editQuoteModel != null) {
                        // From must be present here, since equalsIgnoreCase is called on it.
                        if (getIntent().getStringExtra("From").equalsIgnoreCase("Created")) {
                            editedImageName = fileName;
                            binding.nativeAdBinding.tvTitle.setText("Edit Quote");
                        } else {
                            isEditingSaved = true;
                            editedImageName = getIntent().getStringExtra("ImageName");
                        }
                        try {
                            // restoreQuote(String) reads the model again under the same name.
                            restoreQuote(fileName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        isEditingSaved = true;
                        loadQuoteFromIntent();
                    }
                } else {
                    isEditingSaved = true;
                    restoreWatermarkStyle();
                }
            } else {
                isEditingSaved = true;
                loadQuoteFromIntent();
            }
        }

        // Started last, after the launch path has been chosen.
        startTimer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lets the timer and showInterstitialAd use ads again.
        isAdBlocked = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Drags the quote frame over framePicture and shows centre guides; every event first goes
        // to the pinch detector. While a second finger is down, moves are ignored, and on release
        // a history entry is pushed unless the frame ends centred.
        scaleDetector.onTouchEvent(event);

        float d;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:

                // Second tap within 250 ms
                if (isBoldText){
                    // Opens EditQuoteTextActivity.
                    openEditQuoteText();
                }
                isBoldText = true;
                handler = new Handler();
                handler.postDelayed(() -> resetTouched(), 250);

                // Offsets between the frame and the finger, kept for the moves that follow.
                lastTouchX = frameQuote.getX() - event.getRawX();
                frameScale = frameQuote.getY() - event.getRawY();

                QuoteSettings.touchAction = MotionEvent.ACTION_DOWN;

                // A guide shows when a centre is within d = 5 px of the picture centre. Example: a
                // 1080 px wide picture has bx 540, so a frame centre at 543 shows the vertical
                // guide and one at 546 hides it.
                float qx = frameQuote.getX() + frameQuote.getMeasuredWidth() / 2;
                float qy = frameQuote.getY() + frameQuote.getMeasuredHeight() / 2;
                float qr = qy + framePictureY;

                float bx = framePicture.getMeasuredWidth() / 2;
                float br = framePicture.getY() + framePicture.getMeasuredHeight() / 2;
                d = 5;
                if (qx >= bx - d && qx <= bx + d) {
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomDivider.setVisibility(View.GONE);
                }

                if (qr >= br - d && qr <= br + d) {
                    binding.topDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.topDivider.setVisibility(View.GONE);
                }
                return true;

            case MotionEvent.ACTION_POINTER_DOWN:
                QuoteSettings.touchAction = MotionEvent.ACTION_POINTER_DOWN;
                return true;
            case MotionEvent.ACTION_MOVE:

                // Once a second finger has touched, moves are ignored until the next down or up
                // changes touchAction.
                if (QuoteSettings.touchAction == MotionEvent.ACTION_POINTER_DOWN) {
                    return true;
                }
                // Move quote
                frameQuote.setY(event.getRawY() + frameScale);
                frameQuote.setX(event.getRawX() + lastTouchX);

                QuoteSettings.touchAction = MotionEvent.ACTION_MOVE;

                // QuoteSettings follows the frame so a save during the drag session uses the
                // latest position.
                QuoteSettings.frameX = event.getRawX() + lastTouchX;
                QuoteSettings.frameY = event.getRawY() + frameScale;

                qx = frameQuote.getX() + frameQuote.getMeasuredWidth() / 2;
                qr = frameQuote.getY() + frameQuote.getMeasuredHeight() / 2 + framePictureY;

                bx = framePicture.getMeasuredWidth() / 2;
                br = framePicture.getY() + framePicture.getMeasuredHeight() / 2;
                d = 5;
                if (qx >= bx - d && qx <= bx + d) {
                    binding.bottomDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.bottomDivider.setVisibility(View.GONE);
                }

                if (qr >= br - d && qr <= br + d) {
                    binding.topDivider.setVisibility(View.VISIBLE);
                } else {
                    binding.topDivider.setVisibility(View.GONE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                QuoteSettings.touchAction = MotionEvent.ACTION_UP;

                qx = framePicture.getX() + framePicture.getMeasuredWidth() / 2;
                qr = framePicture.getY() + framePicture.getMeasuredHeight() / 2;

                float qt = frameQuote.getX() + frameQuote.getMeasuredWidth() / 2;
                float qu = frameQuote.getY() + frameQuote.getMeasuredHeight() / 2 + framePictureY;
                d = 5;
                // Ending within 5 px of the centre on both axes pushes nothing; any other end
                // pushes a history entry.
                if (!(qt >= qx - d && qt <= qx + d && qu >= qr - d && qu <= qr + d)) {
                    deployChanges(true);
                }

                // The guides hide on release.
                binding.topDivider.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);
                return true;

        }
        // Other actions fall through unconsumed.
        return false;
    }

    /**
     * Pinch on the quote: each event multiplies the current text size by the detector's
     * incremental factor, so 84 px × 1.05 becomes 88.2 px, and mirrors it into
     * QuoteSettings.textSize; the end of the gesture pushes one history entry.
     */
    private class QuoteScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactor = 1;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float p = tvQuote.getTextSize();
            scaleFactor = detector.getScaleFactor();
            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFactor * p);
            QuoteSettings.textSize = tvQuote.getTextSize();
            return true;

        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            deployChanges(true);
        }
    }

    /**
     * Pinch on the watermark: same scaling, except each step stores the size, cut to an int, in
     * preferences.
     */
    private class WatermarkScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        float scaleFactor;

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactor = 1;
            return true;
        }

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float k = tvAddWM.getTextSize();
            scaleFactor = detector.getScaleFactor();
            tvAddWM.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFactor * k);
            AppPreferences.setWMFontSize(activity, (int) tvAddWM.getTextSize());
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            deployChanges(true);
        }

    }

    // Plays the given raw sound when sounds are enabled
    private void playClickSound(int soundRes) {
        if (AppPreferences.isSoundOn(activity)) {
            // MediaPlayer.create returns null when it fails; the resulting exception is caught and
            // logged.
            MediaPlayer player = MediaPlayer.create(activity, soundRes);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, soundRes);
                }
                player.start();
                // Releases the player once the sound finishes.
                player.setOnCompletionListener(mp -> mp.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Remove on the back-watermark dialog: clears the watermark text, gives touches back to the
     * quote frame, leaves watermark editing and hides the watermark. A history entry is pushed
     * only when the previous entry is marked modified; at index 0 no entry is checked.
     */
    private void resetQuoteDialog(Dialog d, View view) {
        playClickSound(R.raw.button_tap);

        d.dismiss();

        tvAddWM.setText("");
        setFrameScaling(true);
        toggleWatermarkEdit(false);
        hasWatermark = false;
        if (historyIndex != 0) {
            ModelEditQuote model = editHistory.get(historyIndex - 1);
            if (model.isModified()) {
                deployChanges(true);
            }
        }
    }

    // Recycles and drops the stored bitmaps from the given index on
    private void trimBitmapHistory(int fromIndex) {
        // Example: with five entries and fromIndex 3, entries 3 and 4 go, leaving three; the loop
        // re-reads the size after each removal.
        while (fromIndex < bitmapHistory.size()) {
            // Each entry holds two bitmaps. The first is recycled straight away; the second only
            // when no other entry or live field still holds it.
            bitmapHistory.get(fromIndex)[0].recycle();
            Bitmap base = bitmapHistory.remove(fromIndex)[1];
            if (!isSharedBase(base)) {
                base.recycle();
            }
        }
    }

    /**
     * Reference comparison: the base counts as shared when a live field or any entry still in the
     * list holds the same object. trimBitmapHistory calls it after removing the entry, so it never
     * finds itself.
     */
    private boolean isSharedBase(Bitmap base) {
        if (base == storedTempBitmap || base == tempBitmap) {
            return true;
        }
        for (Bitmap[] entry : bitmapHistory) {
            if (entry[1] == base) {
                return true;
            }
        }
        return false;
    }

    /**
     * Public wrapper so code outside this class can run the pending action.
     */
    public void callGoNextScreen(){
        handleClickButton();
    }

    /**
     *
     * @param deployChanges: apply changes
     */
    public void deployChanges(boolean deployChanges) {
        // true records a history entry and shows the unsaved icon; the first such call after
        // launch does not mark the quote modified. false is used after a save: it clears the
        // modified flag and shows the saved icon, with no history entry. onBackPressed reads the
        // flag.
        if (deployChanges) {
            if (isFirstSave) {
                isFirstSave = false;
            } else {
                QuoteSettings.isModified = true;
            }
            pushEditHistory();
            binding.nativeAdBinding.ivSave.setImageResource(R.drawable.ic_save_quote);
        } else {
            QuoteSettings.isModified = false;
            binding.nativeAdBinding.ivSave.setImageResource(R.drawable.ic_downloaded_file_green);

        }
    }

    /**
     * Only sets the modified flag, with no snapshot or history entry; the undo/redo loaders use
     * it.
     */
    public void deployChangesForImage(boolean deployChanges) {
        QuoteSettings.isModified = deployChanges;
    }

    float lastTouchY2;

    /**
     * Shows the color picker and keeps it in canvasController for the ratio buttons to dismiss.
     */
    public void openGradientPicker() {
        canvasController = new ColorPickerDialog();
        isShowingDialog = true;
        canvasController.show(getSupportFragmentManager(), "color_picker");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles two results: request code maxTextSize (999) is an image pick and
        // UCrop.REQUEST_CROP is the crop of that pick. Cancelled results do nothing.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == maxTextSize) {
                Uri imageUri = data.getData();
                ContentResolver cr = activity.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                // The extension comes from the MIME type; an unknown type gives null and nothing
                // happens.
                String type = imageUri != null ? mime.getExtensionFromMimeType(cr.getType(imageUri)) : null;
                if (type != null) {
                    if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("png")) {
                        startImageCrop(imageUri);
                    } else {
                        Toast.makeText(this, "Only jpg/png file types are allowed!", Toast.LENGTH_LONG).show();

                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped file becomes the background.
                Uri resultUri = UCrop.getOutput(data);
                binding.backgroundImage.setColorFilter(null);
                setUriBackground(resultUri);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBackPressed() {

        // In watermark editing, back behaves like the Done button. Otherwise unsaved changes bring
        // up a dialog whose Reset discards them and exits, while a saved quote sets the pending
        // action to back and tries an interstitial.
        if (binding.nativeAdBinding.watermarkEditLayout.getVisibility() == View.VISIBLE) {
            setFrameScaling(true);
            toggleWatermarkEdit(false);
            hasWatermark = true;
            deployChanges(true);
        } else {
            if (QuoteSettings.isModified) {


                // This local binding hides the field inside this block.
                DialogBackPressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_back_press_c_q, null, false);
                final Dialog shareDialog = new Dialog(activity, R.style.ConfirmDialog);

                shareDialog.setContentView(binding.getRoot());
                shareDialog.setCancelable(true);
                shareDialog.show();

                binding.btnCancel.setOnClickListener(view -> dismissDialogWithSound(shareDialog, view));
                binding.btnClose.setOnClickListener(view -> closeDialogWithSound(shareDialog, view));
                binding.btnReset.setOnClickListener(view -> resetSettingsAndExit(shareDialog, view));
            } else {
                strClickButton = "back";
                showInterstitialAd();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Blocks ad requests and shows while paused.
        isAdBlocked = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each receiver is unregistered in its own try, since quoteTextReceiver exists only after
        // the editor has been opened and unregistering an unknown receiver throws.
        try {
            unregisterReceiver(cropReceiver);
        } catch (Exception e) {

        }
        try {
            unregisterReceiver(imagesReceiver);
        } catch (Exception e) {
        }
        try {
            unregisterReceiver(quoteTextReceiver);
        } catch (Exception e) {

        }
        if (timer != null) {
            // Stops the ad timer's thread.
            timer.cancel();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    WatermarkStyleDialog watermarkStyleDialog;
    WatermarkOpacityDialog watermarkOpacityDialog;
    private int defaultTextSize = 100;

    // The chosen save button preference decides the output scale of the saved image.
    public void saveQuote(View view) {
        // Unlike saveViewAsImage, this toasts, only scans after 500 ms without sharing, and marks
        // the quote saved before storing the model.
        if (AppPreferences.getSaveButton(activity) == R.id.btn_save_default) {
            Bitmap createBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(createBitmap));
            FileOutputStream fileOutputStream2 = null;
            try {
                String str2 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                // When isEditingSaved is true a fresh name is built from whole seconds since the
                // epoch, e.g. 1234567890 gives "PictureQuotes1234567890.jpg". Otherwise
                // editedImageName is reused and that file is overwritten. Two saves in the same
                // second get the same name.
                this.lastSavedImage = this.isEditingSaved ? str2 : this.editedImageName;
                File file = new File(Globals.getDownloadsCreatedDir(activity), this.lastSavedImage);
                fileOutputStream2 = new FileOutputStream(file);
                createBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream2);
                fileOutputStream2.flush();
                // The toast shows before the model is stored.
                Toast.makeText(activity, "Image Saved In Gallery", Toast.LENGTH_LONG).show();
                new Handler().postDelayed(() -> exportQuoteFile(file), 500);
                deployChanges(false);
                saveQuoteImage(this.lastSavedImage);
            } catch (Exception e) {
                e.printStackTrace();
                // A failure before deployChanges leaves the quote marked modified.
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
            // A 720 × 720 view becomes 1080 × 1080.
            Bitmap scaleBitmap = resizeBitmap(createBitmap2, view.getWidth() * 1.5f, view.getHeight() * 1.5f);
            FileOutputStream fileOutputStream4 = null;
            try {
                String str3 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                this.lastSavedImage = this.isEditingSaved ? str3 : this.editedImageName;
                File file2 = new File(Globals.getDownloadsCreatedDir(activity), this.lastSavedImage);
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
            // Any other preference value saves nothing.
            if (AppPreferences.getSaveButton(activity) != R.id.btn_save_2_x)
                return;
            Bitmap createBitmap3 = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            view.draw(new Canvas(createBitmap3));
            Bitmap scaleBitmap2 = resizeBitmap(createBitmap3, view.getWidth() * 2.0f, view.getHeight() * 2.0f);
            FileOutputStream fileOutputStream5 = null;
            try {
                String str4 = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                this.lastSavedImage = this.isEditingSaved ? str4 : this.editedImageName;
                File file3 = new File(Globals.getDownloadsCreatedDir(activity), this.lastSavedImage);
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


    /**
     * Picks an aspect ratio for a solid background color: the color is previewed in four ratio
     * thumbnails, and each ratio button applies it through the matching apply method. Close
     * dismisses silently and Cancel with the tap sound.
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
        cropDialogBaseBinding.layoutDialogContent.setOnClickListener(null);
        cropDialogBaseBinding.btnCancel.setOnClickListener(view -> hideDialogWithSound(dialog, view));
        cropDialogBaseBinding.btnRatio4x5.setOnClickListener(view -> applySolidColor(dialog, i, view));
        cropDialogBaseBinding.btnRatio9x16.setOnClickListener(view -> applyPortraitColor(dialog, i, view));
        cropDialogBaseBinding.btnRatio16x9.setOnClickListener(view -> applyLandscapeColor(dialog, i, view));
        cropDialogBaseBinding.btnRatioSquare.setOnClickListener(view -> applySquareColor(dialog, i, view));
    }


    public void setFilterToImage(GPUImage filter, String s) {
        // Renders the filter over the unfiltered base, shows it and keeps it as tempBitmap; the
        // snapshot and history entry then record the filtered state, so undo returns to the
        // previous filter.
        filter.setImage(storedTempBitmap);
        this.binding.backgroundImage.setImageBitmap(filter.getBitmapWithFilterApplied());
        this.tempBitmap = filter.getBitmapWithFilterApplied();
        this.hasAppliedFilter = true;
        this.filterName = s;
        saveSnapshot();
        deployChanges(true);
    }

    public void setFullSizeSection(final int i) {
        // The chained assignment clears the three flags to the same Boolean.FALSE: a bundled image
        // is neither a colour nor a gradient, so a re-edit restores it as an image.
        QuoteSettings.stretchToFrame = QuoteSettings.isGradientBackground = QuoteSettings.isColorBackground = Boolean.FALSE;
        // The argument is a drawable resource id; the load is posted after the MATCH_PARENT
        // relayout so frameLayout has its full size.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        layoutParams.addRule(13, -1);
        this.binding.backgroundImage.setLayoutParams(layoutParams);
        this.binding.separatorView.setLayoutParams(layoutParams);
        this.frameQuote.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-1, -1);
        layoutParams2.gravity = 17;
        this.framePicture.setLayoutParams(layoutParams2);
        this.binding.sizePanelLayout.setVisibility(View.VISIBLE);
        this.framePicture.post(new Runnable() {
            @Override
            public void run() {
                loadPictureFromResource(i);
            }
        });
    }

    /**
     * Ratio picker for a gradient: 100 dp square previews are loaded with Glide, and each ratio
     * button resizes the same drawable, applies it through setDrawableBackground and flags a
     * gradient background.
     */
    public void setGradientBackground(final GradientDrawable gradientDrawable) {
        final CropDialogBaseBinding cropDialogBaseBinding = (CropDialogBaseBinding) DataBindingUtil.inflate(LayoutInflater.from(this.activity), R.layout.dialog_crop_background, null, false);
        final Dialog dialog = new Dialog(this.activity, R.style.QuoteDialog);
        dialog.setCancelable(true);
        dialog.setContentView(cropDialogBaseBinding.getRoot());
        if (!dialog.isShowing()) {
            dialog.show();
        }
        gradientDrawable.setSize((int) dpToPx(100.0f), (int) dpToPx(100.0f));
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).skipMemoryCache(true)).into(cropDialogBaseBinding.ivPreview9x16);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).skipMemoryCache(true)).into(cropDialogBaseBinding.ivPreview4x5);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).skipMemoryCache(true)).into(cropDialogBaseBinding.ivPreviewSquare);
        ((RequestBuilder) Glide.with(this.activity).load(gradientDrawable).skipMemoryCache(true)).into(cropDialogBaseBinding.ivPreview16x9);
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
                binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = binding.backgroundImage.getMeasuredHeight();
                // 4:5 from the image view height: 1350 gives 1080 × 1350.
                gradientDrawable.setSize((measuredHeight * 4) / 5, measuredHeight);
                canvasController.dismiss();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.isGradientBackground = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatio16x9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = framePicture.getMeasuredHeight();
                // 16:9 from framePicture's height: 608 gives 1080 × 608.
                gradientDrawable.setSize((measuredHeight * 16) / 9, measuredHeight);
                canvasController.dismiss();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.isGradientBackground = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatio9x16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredHeight = binding.backgroundImage.getMeasuredHeight();
                // 9:16 from the image view height: 1600 gives 900 × 1600.
                gradientDrawable.setSize((measuredHeight * 9) / 16, measuredHeight);
                canvasController.dismiss();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.isGradientBackground = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
        cropDialogBaseBinding.btnRatioSquare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                dialog.dismiss();
                binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
                QuoteSettings.backgroundMode = 0;
                int measuredWidth = framePicture.getMeasuredWidth();
                // A square as wide as framePicture.
                gradientDrawable.setSize(measuredWidth, measuredWidth);
                canvasController.dismiss();
                setDrawableBackground(gradientDrawable);
                QuoteSettings.isGradientBackground = Boolean.TRUE;
                QuoteSettings.stretchToFrame = Boolean.FALSE;
            }
        });
    }

    /**
     * Sets the quote text color on the view and in QuoteSettings and reapplies the current shadow;
     * no history entry is pushed here.
     */
    public void setSelectedFontColor(int i) {
        this.isTempColor = true;
        this.tvQuote.setTextColor(i);
        QuoteSettings.textColor = i;
        this.tvQuote.setShadowLayer(QuoteSettings.shadowRadius, QuoteSettings.shadowDx, QuoteSettings.shadowDy, QuoteSettings.shadowColor);
    }

    /**
     * Changes only the shadow color, keeping radius and offsets from QuoteSettings.
     */
    public void setShadowColor(int i) {
        this.tvQuote.setShadowLayer(QuoteSettings.shadowRadius, QuoteSettings.shadowDx, QuoteSettings.shadowDy, i);
        QuoteSettings.shadowColor = i;
        this.isTempColor = true;
    }

    /**
     * The watermark alpha is set again from the stored opacity after the color change, and the
     * color is saved to preferences.
     */
    public void setWMFontColor(int i) {
        this.tvAddWM.setTextColor(i);
        this.tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMColor(this.activity, i);
        this.isTempColor = true;
    }

    /**
     * Shares the WMFonts tag with showFontDialog.
     */
    public void setWMFontStyles() {
        DialogFragment fragment = new WatermarkStyleDialog();
        if (!this.isShowingDialog) {
            this.isShowingDialog = true;
            fragment.show(getSupportFragmentManager(), "WMFonts");
        }
    }

    /**
     * New shadow color with the saved radius and offsets; the alpha is set again from the stored
     * opacity.
     */
    public void setWMShadowColor(int i) {
        this.isTempColor = true;
        this.tvAddWM.setShadowLayer(AppPreferences.getWMLastShadowRadius(this.activity), AppPreferences.getWMLastX2(this.activity), AppPreferences.getWMLastY2(this.activity), i);
        this.tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMShadowColor(this.activity, i);
    }

    public void shareQuote(View view) {
        // Shares the last export when it still exists, and otherwise renders and saves first
        // through saveViewAsImage, whose delayed callback calls this again and then finds the
        // file.
        if (!TextUtils.isEmpty(this.lastSavedImage)) {
            // The path is joined with File(parent, child), the same way as when saving.
            File file = new File(Globals.getDownloadsCreatedDir(this.activity), this.lastSavedImage);
            // If nothing was saved yet or the file is gone, control falls through to
            // saveViewAsImage instead. With sharing disabled the saved file is not shared.
            if (file.exists()) {
                if (QuoteSettings.isSharingDisabled) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + this.activity.getResources().getString(R.string.app_name));
                intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_text_quote));
                intent.setType("image/*");
                // The content Uri comes from the FileProvider whose authority is the package name
                // plus ".provider".
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this.activity, getApplicationContext().getPackageName() + ".provider", file));
                // The chooser is started for a result with request code defaultTextSize (100),
                // which onActivityResult does not handle.
                startActivityForResult(Intent.createChooser(intent, "Share"), this.defaultTextSize);
                this.binding.nativeAdBinding.pbShare.setVisibility(View.GONE);
                return;
            }
        }
        saveViewAsImage(view);
    }


    public void showInterstitialAd() {
        // Example: with a 60000 ms duration and the last ad 30000 ms ago, no ad is shown and the
        // pending action runs at once.
        long timeLastAdShown = System.currentTimeMillis() - AppPreferences.getLastDateForAds(this.activity);

        // An ad is shown only when ads are not removed, the interval has passed and the activity
        // is not paused. After a Google Mobile Ads show, the pending action runs from its dismiss
        // callback; when nothing is shown, it runs at the end of this method.
        if (!AppPreferences.isRemoveAds(this.activity) && timeLastAdShown > AppPreferences.getAdDuration(this) && !isAdBlocked) {
            if (AppPreferences.getInterAdNetworkFB(this.activity)) {
                if (this.interstitialAd2 != null && this.interstitialAd2.isAdLoaded()) {
                    AppOpenManager.isInterstitialShowing = true;

                    this.interstitialAd2.show();
                    adPending = false;
                    // Recording the time restarts the interval for both the timer and this check.
                    AppPreferences.setLastDateForAds(this.activity, System.currentTimeMillis());
                    return;
                }
            } else {
                if (this.interstitialAd != null) {
                    AppOpenManager.isInterstitialShowing = true;

                    this.interstitialAd.show(this.activity);
                    // Cleared after showing, so the same ad is not shown twice; a new one loads
                    // only after the timer requests again.
                    this.interstitialAd = null;
                    adPending = false;
                    AppPreferences.setLastDateForAds(this.activity, System.currentTimeMillis());
                    return;
                }
            }
        }

        handleClickButton();
    }
}
