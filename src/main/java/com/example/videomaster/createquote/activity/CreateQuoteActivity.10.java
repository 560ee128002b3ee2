package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.binding.DialogBackPressBinding;
import com.example.videomaster.createquote.model.ModelEditQuote;
import com.example.videomaster.createquote.model.ModelTemplateCategory;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.DividerView;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.data.quote.QuoteSettings;
import com.example.videomaster.data.quote.QuotesRepository;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.adapter2.FontFamilyAdapter;
import com.example.videomaster.adapter2.ImageListAdapter;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.WatermarkOpacityDialog;
import com.example.videomaster.createquote.dialog.WatermarkStyleDialog;
import com.example.videomaster.utils.AppPreferences;
import com.yalantis.ucrop.UCrop;
import java.util.ArrayList;

public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener{
    public FontAdapter adapterFontType2;
    public ColorAdapter2 adapterWmFontFamily;
    public boolean isEditQuote = false, isShowingDialog = false;
    private FrameLayout frameLayout;
    public RelativeLayout framePicture; // background
    public LinearLayout frameQuote;
    public OpacityTextView tvQuote, tvAddWM;
    public View quoteTintView;
    public String editedImapeName = "";

    CreateQuoteLayoutBinding binding;
    private ArrayList<Integer> colorIds = new ArrayList<>();
    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    private ArrayList<ModelEditQuote> editHistory = new ArrayList<>();
    private ArrayList<Bitmap[]> bitmapHistory = new ArrayList<>();
    private int historyIndex = -1;
    ColorPickerDialog canvasController;
    private ImageListAdapter imageListAdapter;
    private int maxTextSize = 999;
    ScaleGestureDetector scaleDetector;

    Activity activity;
    FontFamilyAdapter fontFamilyAdapter;
    private Dialog loadingDialog;
    @Override
    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (CreateQuoteLayoutBinding) DataBindingUtil.setContentView(this, R.layout.activity_create_quote);
        activity = this;
        prefs = activity.getSharedPreferences("MP", Context.MODE_PRIVATE);
        quoteDatabase = new QuotesRepository(activity);
        tvQuote = binding.opacityValue;
        framePicture = binding.rootLayout;
        frameQuote = binding.quoteLayout;
        tvAddWM = binding.opacityLabel;
        frameLayout = binding.adContainer;
        quoteTintView = binding.separatorView;
        loadingDialog = new Dialog(activity, R.style.popup_window_menu_anim);

        binding.nativeAdBinding.ivSave.setOnClickListener(this::onDialogToggleClick);
        binding.nativeAdBinding.ivBack.setOnClickListener(this::onBackClick);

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

        // Not exported, so only broadcasts from this app can change the background.
        ContextCompat.registerReceiver(this, cropReceiver, new IntentFilter(cropBroadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        // The "Fonts" preference holds an asset path. createFromAsset throws if that asset doesn't
        // exist.
        Typeface typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), prefs.getString("Fonts", "fonts/Bebas Neue Bold.ttf"));
        QuoteSettings.quoteTypeface = typeface;

        fontTypeface = Typeface.createFromAsset(getApplicationContext().getAssets(), AppPreferences.getWMFonts(activity));

        tvQuote.setTypeface(QuoteSettings.quoteTypeface);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.colorRecyclerView.setLayoutManager(layoutManager2);
        loadDrawableIds();
        imageListAdapter = new ImageListAdapter(colorIds, activity);

        binding.colorRecyclerView.setAdapter(imageListAdapter);

        framePicture.setOnTouchListener(this);
        binding.colorPanelLayout.setOnClickListener(this::onActionClick);
        binding.outlinePanelLayout.setOnClickListener(this::onRefreshClick);
        binding.effectPanelLayout.setOnClickListener(this::onRetryClick);
        binding.opacityPanelLayout.setOnClickListener(this::onSecondButtonClick);
        binding.shadowPanelLayout.setOnClickListener(this::onThirdButtonClick);
        binding.alignPanelLayout.setOnClickListener(this::onResetClick);
        binding.spacingPanelLayout.setOnClickListener(this::onShareButtonClick);
        binding.rotationPanelLayout.setOnClickListener(this::onRotationClick);
        binding.shapePanelLayout.setOnClickListener(this::onShapeClick);
        binding.nativeAdBinding.ivCancel.setOnClickListener(this::onCancelClick);
        binding.gradientPanelLayout.setOnClickListener(this::onTextClick);
        // setOnClickListener makes a view clickable even with a null listener. These panels
        // therefore swallow taps instead of letting them reach the views beneath.
        binding.nativeAdBinding.watermarkEditLayout.setOnClickListener(null);
        binding.colorListLayout.setOnClickListener(null);
        scaleDetector = new ScaleGestureDetector(activity, new QuoteScaleListener());

        imagesReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The list is emptied and the adapter notified before reloading, so the adapter
                // never shows stale ids during the refill.
                colorIds.clear();
                imageListAdapter.notifyDataSetChanged();
                loadDrawableIds();
                imageListAdapter.notifyDataSetChanged();
                isPicturesUpdated = true;
            }
        };

        ContextCompat.registerReceiver(this, imagesReceiver, new IntentFilter(picturesBroadcastAction), ContextCompat.RECEIVER_NOT_EXPORTED);

        Intent intent = getIntent();
        String action = intent.getAction();

        loadFonts();

        adapterFontType2 = new FontAdapter(fontStyleArrayList, R.layout.row_layout_font_types, activity);
        adapterWmFontFamily = new ColorAdapter2(fontStyleArrayList, R.layout.row_layout_wm_font_types, activity);

        binding.nativeAdBinding.ivUndo.setOnClickListener(this::onUndoClick);
        binding.nativeAdBinding.ivRedo.setOnClickListener(this::onRedoClick);


        float sdp = 420;
        // Works out to round(xdpi / 5) because the 2.65 factors cancel. For example, xdpi 420
        // gives f = 2.65 and a text size of 84 px, and xdpi 320 gives 64 px.
        float f = (Resources.getSystem().getDisplayMetrics().xdpi * 2.65f) / sdp;
        QuoteSettings.textSize = Math.round(f * 84f / 2.65f);

        tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuoteSettings.textSize);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The margin covers both sides, at 0.0834 of the width each. On a 1080 px screen it is 180
        // px, so the quote starts at x = 90 and is 900 px wide.
        frameQuoteMargin = (int) ((float) screenWidth * defaultRatio * 2);
        QuoteSettings.quoteX = frameQuoteMargin / 2;
        QuoteSettings.quoteWidth = screenWidth - frameQuoteMargin;

        QuoteSettings.lineSpacing = (int) tvQuote.getLineSpacingExtra();
        // getLetterSpacing exists only from API 21, so older devices keep the default letter
        // spacing in QuoteSettings.
        if (Build.VERSION.SDK_INT >= 21) {
            QuoteSettings.letterSpacing = tvQuote.getLetterSpacing();
        }


        binding.bottomDivider.setOrientation(DividerView.VERTICAL);
        binding.topDivider.setOrientation(DividerView.HORIZONTAL);
        fontFamilyAdapter = new FontFamilyAdapter(templateCategories, activity);
        // Shared images arrive in EXTRA_STREAM and viewed ones in the intent data. Either way, a
        // null Uri falls back to restoring the watermark style.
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
            // A "quote" extra takes priority over an edit request.
            if (!getIntent().hasExtra("quote")) {
                if (getIntent().getBooleanExtra("isEdited", false)) {
                    isEditQuote = true;
                    String fileName = getIntent().getStringExtra("FileName");
                    editQuoteModel = quoteDatabase.getEditQuote(fileName);
                    if (editQuoteModel != null) {
                        // A launch with isEdited whose file is found must also carry a "From"
                        // extra.
                        if (getIntent().getStringExtra("From").equalsIgnoreCase("Created")) {
                            // Quotes created in the app keep their file name so saving overwrites
                            // them. Other sources take the name from the ImageName extra.
                            editedImapeName = fileName;
                            binding.nativeAdBinding.tvTitle.setText("Edit Quote");
                        } else {
                            isEditingSaved = true;
                            editedImapeName = getIntent().getStringExtra("ImageName");
                        }
                        // A failure while restoring is only logged, and the screen stays open with
                        // whatever was applied before it.
                        try {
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

        startTimer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        isAdBlocked = false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The scale detector sees every event first, so a pinch resizes the text while the switch
        // below handles dragging.
        scaleDetector.onTouchEvent(event);

        float d;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:

                // Second tap within 250 ms
                if (isBoldText){
                    openEditQuoteText();
                }
                isBoldText = true;
                handler = new Handler();
                handler.postDelayed(() -> unlockTap(), 250);

                // Keeps the offset between the quote's corner and the finger, so the grab point
                // stays under the finger while dragging.
                lastTouchX = frameQuote.getX() - event.getRawX();
                frameScale = frameQuote.getY() - event.getRawY();

                QuoteSettings.touchAction = MotionEvent.ACTION_DOWN;

                float qx = frameQuote.getX() + frameQuote.getMeasuredWidth() / 2;
                float qy = frameQuote.getY() + frameQuote.getMeasuredHeight() / 2;
                // framePictureY is added so the quote's centre can be compared with the picture's
                // centre in one coordinate space.
                float qr = qy + framePictureY;

                // Measured sizes are ints, so halving truncates odd widths by half a pixel. The 5
                // px tolerance absorbs this.
                float bx = framePicture.getMeasuredWidth() / 2;
                float br = framePicture.getY() + framePicture.getMeasuredHeight() / 2;
                d = 5;
                // A guide shows only while the quote's centre is within 5 px of the picture's
                // centre on that axis.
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
                // Once a second finger lands, moves are ignored until the next up or down. This
                // stops a pinch from also dragging the quote.
                QuoteSettings.touchAction = MotionEvent.ACTION_POINTER_DOWN;
                return true;
            case MotionEvent.ACTION_MOVE:

                if (QuoteSettings.touchAction == MotionEvent.ACTION_POINTER_DOWN) {
                    return true;
                }
                // Move quote
                frameQuote.setY(event.getRawY() + frameScale);
                frameQuote.setX(event.getRawX() + lastTouchX);

                QuoteSettings.touchAction = MotionEvent.ACTION_MOVE;

                QuoteSettings.quoteX = event.getRawX() + lastTouchX;
                QuoteSettings.quoteY = event.getRawY() + frameScale;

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
                // A history entry is pushed on release unless the quote's centre sits within 5 px
                // of the picture's centre on both axes.
                if (!(qt >= qx - d && qt <= qx + d && qu >= qr - d && qu <= qr + d)) {
                    deployChanges(true);
                }

                // Guides are always hidden on release, whether or not history was pushed.
                binding.topDivider.setVisibility(View.GONE);
                binding.bottomDivider.setVisibility(View.GONE);
                return true;

        }
        return false;
    }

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
            // getScaleFactor is relative to the previous scale event, so multiplying the current
            // size compounds smoothly over the gesture.
            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleFactor * p);
            QuoteSettings.textSize = tvQuote.getTextSize();
            return true;

        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            // History is recorded once per pinch, not on every scale step.
            deployChanges(true);
        }
    }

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
            // The watermark size is written to preferences on every step, truncated to whole
            // pixels.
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
        if (AppPreferences.isSoundEnabled(activity)) {
            // MediaPlayer.create returns null when it fails. The resulting exception is caught and
            // logged, and no sound plays.
            MediaPlayer player = MediaPlayer.create(activity, soundRes);
            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    player = MediaPlayer.create(activity, soundRes);
                }
                player.start();
                // Each player releases itself when playback finishes, because no reference to it
                // is kept.
                player.setOnCompletionListener(mp -> mp.release());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void resetQuoteDialog(Dialog d, View view) {
        playClickSound(R.raw.button_tap);

        d.dismiss();

        tvAddWM.setText("");
        setFrameScaling(true);
        toggleWatermarkEdit(false);
        hasWatermark = false;
        // Compares against the entry before the current one and pushes history only when that
        // entry is marked modified.
        if (historyIndex != 0) {
            ModelEditQuote model = editHistory.get(historyIndex - 1);
            if (model.isModified()) {
                deployChanges(true);
            }
        }
    }

    // Recycles and drops the stored bitmaps from the given index on
    private void trimBitmapHistory(int fromIndex) {
        // Removing at the same index shifts later entries down, so the loop ends when the size
        // equals fromIndex. A fromIndex at or past the end does nothing.
        while (fromIndex < bitmapHistory.size()) {
            // Each entry holds two bitmaps. Both are recycled before removal so their pixel memory
            // is freed straight away.
            bitmapHistory.get(fromIndex)[0].recycle();
            bitmapHistory.get(fromIndex)[1].recycle();
            bitmapHistory.remove(fromIndex);
        }
    }

    public void callGoNextScreen(){
        handleClickButton();
    }

    /**
     *
     * @param deployChanges: apply changes
     */
    public void deployChanges(boolean deployChanges) {
        if (deployChanges) {
            // The first call records the starting state as a history entry without marking the
            // quote as modified. Opening the screen alone therefore never triggers the
            // unsaved-changes prompt on back.
            if (isFirstSave) {
                isFirstSave = false;
            } else {
                QuoteSettings.isModified = true;
            }
            pushEditHistory();
            binding.nativeAdBinding.ivSave.setImageResource(R.drawable.ic_save_quote);
        } else {
            // false marks the quote as saved and switches the icon to the saved state. No history
            // entry is pushed.
            QuoteSettings.isModified = false;
            binding.nativeAdBinding.ivSave.setImageResource(R.drawable.ic_downloaded_file_green);

        }
    }

    public void deployChangesForImage(boolean deployChanges) {
        QuoteSettings.isModified = deployChanges;
    }

    float lastTouchX, lastTouchX2, lastTouchY, lastTouchY2;
    float frameScale;

    QuotesRepository quoteDatabase;
    SharedPreferences prefs;

    boolean hasPlaceholderText = true, isBoldText = false, hasImageUri = false, isPicturesUpdated = false, isFirstSave = true, isEditingSaved = false;

    public void openGradientPicker() {
        canvasController = new ColorPickerDialog();
        isShowingDialog = true;
        canvasController.show(getSupportFragmentManager(), "color_picker");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The request code for picking an image is the value held in maxTextSize.
            if (requestCode == maxTextSize) {
                Uri imageUri = data.getData();
                ContentResolver cr = activity.getContentResolver();
                MimeTypeMap mime = MimeTypeMap.getSingleton();
                String type = imageUri != null ? mime.getExtensionFromMimeType(cr.getType(imageUri)) : null;
                // Files with an unknown MIME type are ignored without a message.
                if (type != null) {
                    // Android maps image/jpeg to "jpg", but "jpeg" is accepted as well.
                    if (type.equalsIgnoreCase("jpg") || type.equalsIgnoreCase("jpeg") || type.equalsIgnoreCase("png")) {
                        startImageCrop(imageUri);
                    } else {
                        Toast.makeText(this, "Only jpg/png file types are allowed!", Toast.LENGTH_LONG).show();

                    }
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                Uri resultUri = UCrop.getOutput(data);
                // Clears any tint left on the previous background before the cropped image is
                // shown.
                binding.backgroundImage.setColorFilter(null);
                setUriBackground(resultUri);
            }
        }
    }

    private int frameQuoteMargin = 0;

    private boolean isAdBlocked = false;
    boolean hasWatermark = false;

    @Override
    @SuppressLint("SetTextI18n")
    public void onBackPressed() {

        // While the watermark editor is open, back closes it and records the change instead of
        // leaving the screen.
        if (binding.nativeAdBinding.watermarkEditLayout.getVisibility() == View.VISIBLE) {
            setFrameScaling(true);
            toggleWatermarkEdit(false);
            hasWatermark = true;
            deployChanges(true);
        } else {
            if (QuoteSettings.isModified) {


                // This local binding shadows the activity's layout binding inside this block.
                DialogBackPressBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_back_press_c_q, null, false);
                final Dialog shareDialog = new Dialog(activity, R.style.ConfirmDialog);

                shareDialog.setContentView(binding.getRoot());
                shareDialog.setCancelable(true);
                shareDialog.show();

                binding.btnCancel.setOnClickListener(view -> dismissDialogWithSound(shareDialog, view));
                binding.btnClose.setOnClickListener(view -> closeDialogWithSound(shareDialog, view));
                binding.btnReset.setOnClickListener(view -> resetSettingsAndExit(shareDialog, view));
            } else {
                // strClickButton tells the code that runs after the interstitial which action to
                // finish.
                strClickButton = "back";
                showInterstitialAd();
            }
        }
    }

    float defaultRatio = 0.0834f;
    BroadcastReceiver cropReceiver, imagesReceiver, quoteTextReceiver;
    String cropBroadcastAction = "com.example.studio.BROADCAST_CROP", picturesBroadcastAction = "com.example.studio.BROADCAST_PIMAGES", editedImageAction = "com.example.studio.BROADCAST_EDITED_IMAGE";

    float framePictureY = 0, watermarkY = 0;


    private ModelEditQuote editQuoteModel = new ModelEditQuote();

    ArrayList<ModelTemplateCategory> templateCategories = new ArrayList<>();

    @Override
    protected void onPause() {
        super.onPause();
        // Stays true while the activity is paused and is cleared again in onResume.
        isAdBlocked = true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered.
        // Each call has its own guard so one failure doesn't skip the others.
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
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    Typeface fontTypeface;
    WatermarkStyleDialog watermarkStyleDialog;
    WatermarkOpacityDialog watermarkOpacityDialog;
    Handler handler;
    public String strClickButton = "";

}
