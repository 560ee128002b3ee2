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
import com.example.videomaster.createquote.model.ModelTemplateCategory;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.data.quote.QuoteSettings;
import com.example.videomaster.data.quote.QuotesRepository;
import com.example.videomaster.binding.BackWatermarkDialogBinding;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.adapter2.FontFamilyAdapter;
import com.example.videomaster.adapter2.ImageListAdapter;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.EffectEditorTool;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener
{
    FontFamilyAdapter fontFamilyAdapter;
    QuotesRepository quotesRepository;
    CreateQuoteLayoutBinding quoteBinding;
    Activity activity;
    private Timer timer;
    ColorPickerDialog colorPickerDialog;
    ShadowDialog shadowDialog;
    private ArrayList<Integer> colorIds = new ArrayList<>();
    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    private ArrayList<ModelEditQuote> editQuoteList = new ArrayList<>();
    private ArrayList<Bitmap[]> bitmapHistory = new ArrayList<>();
    private int selectedPosition = -1;
    private ImageListAdapter imageListAdapter;
    public int selectedSampleImage = R.drawable.abc1;
    public int selecteFilterPos = 0;
    public String strQuoteText = "";
    public String lastSavedImage = "";
    public String filterName = "";
    public String strWMText = "";
    public String orignalFileName = "";
    public Bitmap tempBitmap;
    public boolean isTempColor = false;
    /**
     * Static, so the selection survives across instances of this activity within the process.
     */
    public static int selectedColorPosition = -1;
    public static int selectedWMColorPos = -1;
    public Bitmap storedTempBitmap;
    public boolean isEditQuote = false;
    public OpacityTextView tvQuote;
    boolean hasPlaceholderText = true;
    boolean isBoldText = false;
    boolean hasImageUri = false;
    boolean isPicturesUpdated = false;
    boolean isQuoteEdited = false;
    boolean isFirstSave = true;
    boolean isEditingSaved = false;
    boolean hasCustomFrame = false;
    boolean hasAppliedFilter = false;
    boolean hasWatermark = false;
    EffectEditorTool effectEditor;
    public LinearLayout frameQuote;
    Handler handler;
    public RelativeLayout framePicture;
    public View quoteTintView;
    SharedPreferences prefs;
    public boolean isShowingDialog = false;
    float frameScale;
    float initialRotation;
    private Dialog activeDialog;
    ScaleGestureDetector frameScaleDetector;
    public FilterDialogFragment dfFilters;
    public FontStrokeDialog dfFontStroke;
    public FontAdapter adapterFontType2;
    public ColorAdapter2 adapterWmFontFamily;
    float textSizeRatio = 0.0834F;
    /**
     * Starting value for progress controls, on the same 0 to 100 scale as their maximum.
     */
    private int defaultProgress = 100;
    private int frameQuoteMargin = 0;
    private int requestCode = 999;
    private FrameLayout frameLayout;
    public OpacityTextView tvAddWM;
    float lastTouchX;
    float lastTouchY;
    private int currentTemplatePos = 0;
    private ModelEditQuote editQuoteModel = new ModelEditQuote();
    ArrayList<ModelTemplateCategory> templateCategories = new ArrayList<>();
    private InterstitialAd interstitialAd2;
    private com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    Typeface fontTypeface;
    public String editedImapeName = "";

    int permissionRequestCode = 1;

    private boolean adPending = false;
    private boolean isAdBlocked = false;
    public String strClickButton = "";

    // Shows an interstitial once the configured interval since the last ad has passed
    private TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (!AppPreferences.getAdShow(CreateQuoteActivity.this))
                return;

            long time = System.currentTimeMillis();
            long dateLast = AppPreferences.getLastDateForAds(activity);
            long defaultAdDuration = AppPreferences.getAdDuration(CreateQuoteActivity.this);

            // Fires only when the gap is strictly greater than the interval: last ad at 1,000,000
            // ms with a 60,000 ms interval means the first eligible tick is after 1,060,000 ms.
            if (time - dateLast > defaultAdDuration) {
                if (!adPending && !isAdBlocked) {
                    // The flag is set before the load starts so later timer ticks skip this block
                    // while the load is pending; isAdBlocked stops it the same way.
                    adPending = true;
                    showInterstitialAd2();
                }
            }
        }
    };

    float lastTouchX2;
    float framePictureY = 0;
    ScaleGestureDetector scaleDetector;
    float watermarkX = 0;
    float watermarkY = 0;


    private void scanMediaFile(Context context, File file) {
        // Asks the media scanner to index the file so it shows up in gallery apps.
        Intent mediaScanIntent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
        Uri contentUri = Uri.fromFile(file);
        mediaScanIntent.setData(contentUri);
        context.sendBroadcast(mediaScanIntent);
    }

    /**
     * Snapshots every text, tint, filter and watermark setting into editQuoteModel and stores it
     * with the bitmap so the quote can be reopened and edited later.
     */
    private void saveQuoteImage(String backgourndImage) {

        orignalFileName = backgourndImage;

        FileOutputStream fos = null;
        try {

            File f = new File(Globals.getDownloadsCreatedDir(activity), backgourndImage);

            editQuoteModel.setImagePath(f.getAbsolutePath());
            editQuoteModel.setSampleImage(QuoteSettings.sampleImage);
            editQuoteModel.setTextColor(QuoteSettings.textColor);
            editQuoteModel.setShadowColor(QuoteSettings.shadowColor);
            editQuoteModel.setShadowRadius(QuoteSettings.shadowRadius);
            editQuoteModel.setShadowProgress(QuoteSettings.shadowProgress);
            editQuoteModel.setFontSize(QuoteSettings.fontSize);
            editQuoteModel.setAlignment(QuoteSettings.alignment);
            editQuoteModel.setBgColor(QuoteSettings.bgColor);
            editQuoteModel.setBgOpacity(QuoteSettings.bgOpacity);
            editQuoteModel.setFontId(QuoteSettings.fontId);
            editQuoteModel.setFontPath(QuoteSettings.fontPath);
            editQuoteModel.setLetterSpacing(QuoteSettings.letterSpacing);
            editQuoteModel.setLineSpacing(QuoteSettings.lineSpacing);
            editQuoteModel.setPositionX(QuoteSettings.positionX);
            editQuoteModel.setPositionY(QuoteSettings.positionY);
            editQuoteModel.setRotation(QuoteSettings.rotation);
            editQuoteModel.setRotationProgress(QuoteSettings.rotationProgress);
            editQuoteModel.setStrokeColor(QuoteSettings.strokeColor);
            editQuoteModel.setStrokeWidth(QuoteSettings.strokeWidth);
            editQuoteModel.setStrokeProgress(QuoteSettings.strokeProgress);
            editQuoteModel.setOpacity(QuoteSettings.opacity);
            editQuoteModel.setTextSize(QuoteSettings.textSize);
            editQuoteModel.setTextStyle(QuoteSettings.textStyle);
            editQuoteModel.setTintColor(QuoteSettings.tintColor);
            editQuoteModel.setTintOpacity(QuoteSettings.tintOpacity);

            DisplayMetrics displayMet = getResources().getDisplayMetrics();
            editQuoteModel.setScreenWidth(displayMet.widthPixels);
            // Width comes from the display, but height is the measured picture frame. This must
            // run after layout or the stored height is 0.
            editQuoteModel.setScreenHeight(framePicture.getMeasuredHeight());

            editQuoteModel.setBlurProgress(QuoteSettings.blurProgress);
            editQuoteModel.setShadowDx(QuoteSettings.shadowDx);
            editQuoteModel.setShadowDy(QuoteSettings.shadowDy);
            editQuoteModel.setCurve(QuoteSettings.curve);
            editQuoteModel.setCurveProgress(QuoteSettings.curveProgress);
            editQuoteModel.setQuoteWidth(QuoteSettings.quoteWidth);
            // xdpi and density come from the system resources, not the activity's, so they
            // describe the physical screen.
            editQuoteModel.setXdpi(Resources.getSystem().getDisplayMetrics().xdpi);
            editQuoteModel.setScreenDensity(Resources.getSystem().getDisplayMetrics().density);
            editQuoteModel.setQuoteHeight(QuoteSettings.quoteHeight);
            editQuoteModel.setTextGravity(QuoteSettings.textGravity);
            editQuoteModel.setQuoteText(tvQuote.getText().toString());

            // These flags are saved as they are at this moment. The watermark settings below are
            // read back from preferences, not from the views.
            editQuoteModel.setFilterApplied(hasAppliedFilter);
            editQuoteModel.setFilterName(filterName);

            editQuoteModel.setWatermarkAdded(hasWatermark);
            editQuoteModel.setWmColor(AppPreferences.getWMColor(activity));
            editQuoteModel.setWmFontId(AppPreferences.getWMFontID(activity));
            editQuoteModel.setWmFonts(AppPreferences.getWMFonts(activity));
            editQuoteModel.setWmFontSize(AppPreferences.getWMFontSize(activity));
            editQuoteModel.setWmLastProgressRadius(AppPreferences.getWMLastProgressRadius(activity));
            editQuoteModel.setWmLastProgressX(AppPreferences.getWMLastProgressX(activity));
            editQuoteModel.setWmLastProgressY(AppPreferences.getWMLastProgressY(activity));
            editQuoteModel.setWmLastRotate(AppPreferences.getWMLastRotate(activity));
            editQuoteModel.setWmLastRotateProgress(AppPreferences.getWMLastRotateProgress(activity));
            editQuoteModel.setWmLastShadowRadius(AppPreferences.getWMLastShadowRadius(activity));
            editQuoteModel.setWmLastX2(AppPreferences.getWMLastX2(activity));
            editQuoteModel.setWmLastY2(AppPreferences.getWMLastY2(activity));
            editQuoteModel.setWmOpacity(AppPreferences.getWMOpacity(activity));
            editQuoteModel.setWmShadowColor(AppPreferences.getWMShadowColor(activity));
            editQuoteModel.setWmText(AppPreferences.getWMText(activity));
            editQuoteModel.setWmAlign(AppPreferences.getWMAlign(activity));

            // Watermark position is taken from these fields rather than preferences, so they must
            // hold the latest drag position before saving.
            editQuoteModel.setWmX(watermarkX);
            editQuoteModel.setWmY(watermarkY);

            editQuoteModel.setWmLetterSpacing(AppPreferences.getWMLetterSpacing(activity));
            editQuoteModel.setWmStrike(AppPreferences.isWMStrike(activity));
            editQuoteModel.setWmUnderline(AppPreferences.isWMUnderLine(activity));

            // Two copies share one name: the path stored in the model points to the created
            // folder, while storedTempBitmap is written to app-private storage under the same
            // name.
            fos = openFileOutput(backgourndImage, MODE_PRIVATE);

            // If storedTempBitmap is null, the exception is caught below and neither the record
            // nor the broadcast is produced.
            storedTempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

            fos.flush();

            // When isEditingSaved is true a new row is inserted; otherwise the existing row for
            // this name is updated.
            if (isEditingSaved) {
                quotesRepository.insertQuote(editQuoteModel, backgourndImage);
            } else {
                quotesRepository.updateQuote(editQuoteModel, backgourndImage);
            }
            // Listeners are told only after the record is written; any earlier exception skips
            // this broadcast.
            Intent intent = new Intent(editedImageAction);
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the stream is released even when compress or the database write
            // throws.
            try {
                if (null != fos) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }


    }

    private void saveViewAsImage(View view) {
        // The stored save setting picks the output scale and follow-up action. If it matches none
        // of the three ids, nothing is written or recorded.
        if (AppPreferences.getSaveButton(activity) == R.id.btn_save_default) {
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            FileOutputStream fos = null;
            try {
                // The name has one-second resolution, so two new saves within the same second get
                // the same name and the second overwrites the first.
                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                // A new timestamped name is used only when isEditingSaved is set; otherwise
                // editedImapeName is reused and the file of that name in the created folder is
                // overwritten. saveQuoteImage matches this: insert for a new name, update for a
                // reused one.
                lastSavedImage = isEditingSaved? name : editedImapeName;
                File f = new File(Globals.getDownloadsCreatedDir(activity), lastSavedImage);

                fos = new FileOutputStream(f);

                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);

                fos.flush();

                // Posted to the current thread's looper, so it runs only after saveQuoteImage
                // below has returned. The record and private copy are written before export or
                // share starts.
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
            // A 720x1280 view gives a 1080x1920 output; the 1:1 draw happens first and is then
            // scaled.
            Bitmap bitmap = scaleBitmap(bitmap1, 1.5f * view.getWidth(), 1.5f * view.getHeight());
            FileOutputStream fos = null;
            try {
                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                lastSavedImage = isEditingSaved? name : editedImapeName;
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
            // A 720x1280 view gives a 1440x2560 output.
            Bitmap bitmap = scaleBitmap(bitmap1, 2.0f * view.getWidth(), 2.0f * view.getHeight());

            FileOutputStream fos = null;

            try {

                String name = "PictureQuotes" + (System.currentTimeMillis() / 1000) + ".jpg";
                lastSavedImage = isEditingSaved? name : editedImapeName;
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

    private void showSaveQuoteDialog() {
        // Show save quote dialog
        DialogFragment dialogFragment = new SaveQuoteDialog();
        // The flag guards against stacking two save dialogs. While it stays set, later calls
        // create the fragment but show nothing.
        if (!isShowingDialog) {
            isShowingDialog = true;
            dialogFragment.h2(getSupportFragmentManager(), "SaveQuote");
        }
    }
    BroadcastReceiver cropReceiver;
    BroadcastReceiver imagesReceiver;
    BroadcastReceiver quoteTextReceiver;

    /**
     * Senders and receivers must use these exact action strings; changing one silently disconnects
     * its listeners.
     */
    String cropBroadcastAction = "com.example.picturetext.BROADCAST_CROP";
    String picturesBroadcastAction = "com.example.picturetext.BROADCAST_PIMAGES";
    String quoteBroadcastAction = "com.example.picturetext.BROADCAST_QUOTE_TEXT";
    String editedImageAction = "com.example.picturetext.BROADCAST_EDITED_IMAGE";

    private void showBackWatermarkDialog(View view) {
        playClickSound(R.raw.button_tap);
        // Inflated with no parent because the root is handed to the Dialog as its content view.
        BackWatermarkDialogBinding backWatermarkDialogBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_back_watermark, null, false);
        Dialog backConfirmationDialog = new Dialog(activity, R.style.ConfirmDialog);
        backConfirmationDialog.setContentView(backWatermarkDialogBinding.getRoot());
        backConfirmationDialog.setCancelable(true);
        backConfirmationDialog.show();
        // Each button handler gets the dialog so it can act on the same dialog instance.
        backWatermarkDialogBinding.btnCancel.setOnClickListener(view1 -> onDialogCancelClick(backConfirmationDialog,view1));
        backWatermarkDialogBinding.btnDiscard.setOnClickListener(view1 -> onDialogDismissClick2(backConfirmationDialog,view1));
        backWatermarkDialogBinding.btnRemove.setOnClickListener(view1 -> resetQuoteDialog(backConfirmationDialog,view1));
    }

    private void showInterstitialAd2() {
        if(AppPreferences.getInterAdNetworkFB(activity)){
            interstitialAd2 = new InterstitialAd(activity, AdPrefs.getFbCreateQuoteInter(activity));
            // This runs from the timer thread, so ad creation and loading are posted to the UI
            // thread with runOnUiThread.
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
                            // Clearing the field on failure means no stale ad from an earlier load
                            // is kept.
                            interstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd1) {
                            super.onAdLoaded(interstitialAd1);
                            interstitialAd = interstitialAd1;
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                                @Override
                                public void b() {
                                    // This callback clears the interstitial flag and then runs the
                                    // action of the button that was clicked.
                                    super.b();
                                    AppOpenManager.isInterstitialShowing = false;
                                    handleClickButton();
                                }

                                @Override
                                public void e() {
                                    super.e();
                                }

                            });
                        }
                    });
                }
            });
        }
    }

    private void onFontFamilyClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontFamilyDialog();
    }

    private void onFontRotationClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontRotationDialog();
    }

    private void onFontStrokeClick(View view) {
        playClickSound(R.raw.button_tap);
        showFontStrokeDialog();
    }

    private void onApplyWatermarkClick(View view) {
        playClickSound(R.raw.button_tap);
        // Order matters: the move controls are hidden and scaling is set before the watermark
        // flag, and deployChanges runs last so it sees all three.
        setMoveControlsVisible(false);
        setFrameScaling(true);
        // This flag is what saveQuoteImage stores as the watermark-added state.
        hasWatermark = true;
        deployChanges(true);
    }
}
