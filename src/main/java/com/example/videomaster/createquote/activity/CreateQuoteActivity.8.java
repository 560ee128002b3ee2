package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.CreateQuoteLayoutBinding;
import com.example.videomaster.createquote.dialog.ColorPickerDialog;
import com.example.videomaster.createquote.dialog.ShadowDialog;
import com.example.videomaster.createquote.model.Model_Font_Style;
import com.example.videomaster.createquote.utils.OpacityTextView;
import com.example.videomaster.quote.style.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Timer;

import jp.co.cyberagent.android.gpuimage.d_2;
import jp.co.cyberagent.android.gpuimage.f_2;
import jp.co.cyberagent.android.gpuimage.h_2;
import jp.co.cyberagent.android.gpuimage.i_2;
import jp.co.cyberagent.android.gpuimage.j_2;
import jp.co.cyberagent.android.gpuimage.k_2;
import jp.co.cyberagent.android.gpuimage.m_2;
import jp.co.cyberagent.android.gpuimage.n_2;
import jp.co.cyberagent.android.gpuimage.o;
import jp.co.cyberagent.android.gpuimage.p;
import jp.co.cyberagent.android.gpuimage.q;
import jp.co.cyberagent.android.gpuimage.s;
import jp.co.cyberagent.android.gpuimage.t;
import jp.co.cyberagent.android.gpuimage.u;
import jp.co.cyberagent.android.gpuimage.v;

// This file shows one section of the CreateQuoteActivity class. This section covers the
// scaling and touch handling of the quote and watermark, the dialog-driven color and
// shadow choices, text and font refresh, the timer, and the image filters.
// Used here, declared in other parts:
//   private TimerTask timerTask
//   private void setDrawableBackground(Drawable drawable)
//   private void checkStoragePermission()
//   private void setStatusBarStyle(boolean enabled)
//   private void showBackTintDialog()
//   private void showEditWatermarkDialog()
//   private void loadDrawableIds()
//   private float toZoomValue(float value)
//   private float toFraction(float value)
//   private void playClickSound(int sound)
//   public void deployChanges(boolean enabled)
//   public void onBackPressed()
public class CreateQuoteActivity extends AppCompatActivity implements View.OnTouchListener {

    Handler handler;

    Activity activity;

    CreateQuoteLayoutBinding binding;

    String cropBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_CROP";
    String picturesBroadcastAction = "com.emergingcoders.quotescreator.BROADCAST_PIMAGES";

    public ArrayList<Model_Font_Style> fontStyleArrayList = new ArrayList<>();
    
    public String strQuoteText = "";

    public String strWMText = "";

    boolean isBoldText = false;

    boolean hasWatermark = false;
    float lastTouchX;
    float lastTouchY;

    float initialRotation;

    ScaleGestureDetector scaleDetector;
    public boolean isShowingDialog = false;
    float lastTouchX2;
    ScaleGestureDetector frameScaleDetector;
    float framePictureY = 0F;
    float watermarkX = 0F;
    float watermarkY = 0F;
    float defaultRatio = 0.0834F;

    public RelativeLayout framePicture;

    public OpacityTextView tvQuote, tvAddWM;

    private Dialog exitDialog;

    ShadowDialog colorPanel;
    private Timer timer;
    private FrameLayout frameLayout;

    ColorPickerDialog canvasController;
    private int maxTextSize = 999;

    private class QuoteScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        float scaleFactor;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float oldSize = tvQuote.getTextSize();

            scaleFactor = detector.getScaleFactor();

            // getScaleFactor is relative to the previous event, so multiplying the current size
            // each time compounds into the total pinch. For example, 40 px after factors 1.1 and
            // 1.2 becomes 52.8 px.
            float newSize = oldSize * scaleFactor;

            tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

            // The size is read back from the view so the stored value is the pixel size the view
            // actually applied.
            QuoteSettings.fontSize = tvQuote.getTextSize();

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactor = 1.0f;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);

            // Runs once per pinch gesture instead of on every scale step.
            deployChanges(true);
        }
    }

    private class WatermarkScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

        float scaleFactor;

        @Override
        public boolean onScale(ScaleGestureDetector detector) {

            float oldSize = tvAddWM.getTextSize();

            scaleFactor = detector.getScaleFactor();

            float newSize = oldSize * scaleFactor;

            tvAddWM.setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);

            // The size is saved as an int, so the fraction is dropped: 52.8 px is stored as 52.
            // The view itself keeps the float size.
            AppPreferences.setWMFontSize(activity, (int) tvAddWM.getTextSize());

            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            scaleFactor = 1.0f;
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            super.onScaleEnd(detector);
            deployChanges(true);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setFrameScaling(boolean isSelected) {
        if (isSelected) {
            // Frame touches go to this activity's own onTouch. scaleDetector is null whenever
            // frame scaling is off.
            framePicture.setOnTouchListener(this);
            scaleDetector = new ScaleGestureDetector(activity, new QuoteScaleListener());
        } else {
            framePicture.setOnTouchListener(null);
            scaleDetector = null;
        }
    }

    private void showShadowDialog() {
        colorPanel = new ShadowDialog();
        // A new ShadowDialog is built on every call, but it is shown only while isShowingDialog is
        // false. That flag has to be cleared before another dialog can open through here.
        if (!isShowingDialog) {
            isShowingDialog = true;
            colorPanel.show(getSupportFragmentManager(), "Shadow");
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void toggleWatermarkEdit(boolean isSelected) {
        if (isSelected) {
            // The detector must exist before the touch listener below is installed, because that
            // listener calls it without a null check.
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
                            // Stores the offset from the finger to the panel origin so the drag
                            // keeps the grab point. With the panel at X 100 and the raw X at 160,
                            // the offset is -60, and a finger moved to 200 puts the panel at 140.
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
                        case MotionEvent.ACTION_POINTER_DOWN:
                            // initialRotation works as a gesture state: 0 after a press, 5 once a
                            // second finger lands, and 1 after release. While it is 5 the panel is
                            // not dragged, so a pinch never moves it. Dragging resumes only after
                            // the next ACTION_DOWN resets it to 0.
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
                        // Other actions, such as ACTION_POINTER_UP and ACTION_CANCEL, return
                        // false, but the scale detector above has already received them.
                        default:
                            return false;
                    }
                    return true;
                }
            });
        } else {

            // Only the divider and the color list are hidden here. textPanelLayout stays visible
            // and hasWatermark keeps its value.
            slideUpAndHide(binding.nativeAdBinding.bottomDivider);
            pullDownAndHide(binding.colorListLayout);

            setStatusBarStyle(false);

            // The listener is removed before frameScaleDetector is nulled, so no touch event can
            // reach a null detector.
            frameLayout.setOnTouchListener(null);
            frameLayout.setFocusableInTouchMode(false);

            frameScaleDetector = null;
        }
    }

    private void onDialogToggleClick(View view) {
        playClickSound(R.raw.button_tap);

        // The same control either goes through the permission check when exitDialog is hidden or
        // dismisses the dialog when it is showing.
        if (!exitDialog.isShowing()) {
            checkStoragePermission();
        } else {
            exitDialog.dismiss();
        }
    }

    /**
     * Fills the background with one color at 9:16, sized from the measured height of
     * backgroundImage. A height of 1600 px gives a width of 900 px after integer division.
     */
    private void applyPortraitColor(Dialog dialog, int selectedColor, View view) {
        playClickSound(R.raw.button_tap);

        dialog.dismiss();
        binding.separatorView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        // All three color variants set backgroundType to 0 and mark the background as custom
        // rather than default.
        QuoteSettings.backgroundType = 0;
        int height = binding.backgroundImage.getMeasuredHeight();
        int width = (9 * height) / 16;

        GradientDrawable borderDrawable = new GradientDrawable();
        borderDrawable.setColor(selectedColor);
        borderDrawable.setSize(width, height);

        canvasController.dismiss();
        setDrawableBackground(borderDrawable);
        QuoteSettings.isCustomBackground = true;
        QuoteSettings.isDefaultBackground = false;
    }

    private void refreshQuoteText() {
        QuoteSettings.quoteText = strQuoteText;

        // An empty quote is replaced by the placeholder, so the view never shows empty text.
        // QuoteSettings.quoteText then holds the placeholder, not the empty string.
        if (QuoteSettings.quoteText.equalsIgnoreCase("")) {
            QuoteSettings.quoteText = "Double tap to edit";
        }

        // Each style spans the whole text. When both flags are set, the text carries both spans.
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
     * Divides by 200: 100 gives 0.5 and 120 gives 0.6.
     */
    private float toRatio(float value) {
        return 1f * value / 200f;
    }

    private void refreshWatermarkText() {

        // Watermark text and styles are read from AppPreferences on every call. Unlike the quote,
        // an empty watermark gets no placeholder.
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
     * Four times toRatio: 90 gives 1.8 and 100 gives 2.0.
     */
    private float toScaledRatio(float f) {
        return f * 4f / 200f;
    }

    private void onBackClick(View view) {
        playClickSound(R.raw.button_tap);
        onBackPressed();
    }

    /**
     * Same as applyPortraitColor but at 16:9, based on the measured height of framePicture. A
     * height of 900 px gives a width of 1600 px.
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
        QuoteSettings.isCustomBackground = true;
        QuoteSettings.isDefaultBackground = false;
    }

    private void startTimer() {
        // The timer starts only when getAdShow is true. timerTask first runs 500 ms after
        // scheduling and then every 500 ms, on the Timer's own background thread rather than the
        // UI thread. A TimerTask can be scheduled only once, so calling this twice with the same
        // timerTask throws IllegalStateException.
        if (AppPreferences.getAdShow(activity)) {
            timer = new Timer("MainActivity");
            timer.schedule(timerTask, 500, 500);
        }
    }

    private void loadFonts() {

        try {
            // Results are appended to fontStyleArrayList without clearing it, so each call adds
            // the fonts again. A null list adds nothing.
            String[] list = getAssets().list("fonts");

            if (list != null) {
                for (String file : list) {
                    // The display name replaces underscores with spaces and drops the extension,
                    // so My_Font.ttf becomes My Font. Indices from the original name still fit
                    // because replacing "_" with a space keeps the length. A file name without a
                    // dot makes lastIndexOf return -1, and substring then throws, which the
                    // IOException catch does not handle.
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
        animHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is set to GONE only when the animation ends, so it stays visible while
                // the animation plays.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Names match exactly and case-sensitively. An unknown name returns result with nothing added,
     * and a null name throws NullPointerException from the string switch. Objects are passed to m
     * in the order written.
     */
    private jp.co.cyberagent.android.gpuimage.a createFilter(String filterName) {
        jp.co.cyberagent.android.gpuimage.a result = new jp.co.cyberagent.android.gpuimage.a(activity);

        // Fresh instances are created on each call, so settings from one named filter never carry
        // over into another.
        h_2 levelsFilterRed = new h_2();
        jp.co.cyberagent.android.gpuimage.e_2 levelsFilterGreen = new jp.co.cyberagent.android.gpuimage.e_2();
        s levelsFilterBlue = new s();
        jp.co.cyberagent.android.gpuimage.g_2 colorBalanceFilter = new t();
        p brightnessFilter = new p();

        switch (filterName) {
            case "Earlybird":
                // For Earlybird, toScaledRatio(90) gives 1.8 and toRatio(100) gives 0.5.
                levelsFilterRed.s(toScaledRatio(90));

                levelsFilterGreen.s(toRatio(100));

                levelsFilterBlue.s(toZoomValue(100));
                colorBalanceFilter.t(toFraction(20));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                break;

            case "Stinson":
                levelsFilterRed.s(toScaledRatio(75));

                levelsFilterGreen.s(toRatio(115));

                levelsFilterBlue.s(toZoomValue(58));
                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                break;

            case "Maven":
                levelsFilterRed.s(toScaledRatio(95));

                levelsFilterGreen.s(toRatio(95));

                levelsFilterBlue.s(toZoomValue(150));
                colorBalanceFilter.t(toFraction(25));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                break;

            case "Reyes":
                levelsFilterRed.s(toScaledRatio(85));

                levelsFilterGreen.s(toRatio(110));

                levelsFilterBlue.s(toZoomValue(75));
                colorBalanceFilter.t(toFraction(22));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                break;

            case "Aden":
                levelsFilterRed.s(toScaledRatio(90));

                levelsFilterGreen.s(toRatio(120));

                levelsFilterBlue.s(toZoomValue(85));
                // Aden and Gingham pass brightness values directly instead of converting them
                // through a helper.
                brightnessFilter.s(20F);

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(brightnessFilter);
                break;

            case "Amaro":
                levelsFilterRed.s(toScaledRatio(90));

                levelsFilterGreen.s(toRatio(110));

                levelsFilterBlue.s(toZoomValue(150));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                break;

            case "Gingham":
                levelsFilterRed.s(toScaledRatio(100));

                levelsFilterGreen.s(toRatio(105));

                levelsFilterBlue.s(toZoomValue(100));
                colorBalanceFilter.t(toFraction(1));
                brightnessFilter.s(350F);

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                result.m(brightnessFilter);
                break;

            case "Brannan":
                levelsFilterRed.s(toScaledRatio(140));

                levelsFilterGreen.s(toRatio(100));

                levelsFilterBlue.s(toZoomValue(100));
                colorBalanceFilter.t(toFraction(50));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                break;
            case "Normal":
                result.m(new k_2());
                break;
            case "Grayscale":
                result.m(new n_2());
                break;
            case "Invert":
                result.m(new f_2());
                break;
            case "Sepia":
                result.m(new t(0.6F));
                break;
            case "Monochrome":
                result.m(new q());
                break;
            case "Sharpen":
                result.m(new u(0.5F));
                break;
            case "Gama":
                result.m(new m_2(0.5F));
                break;
            case "Emboss":
                result.m(new i_2(1f));
                break;
            case "Sketch":
                result.m(new v());
                break;
            case "Blur":
                result.m(new d_2());
                break;
            case "Xpro2":
                levelsFilterRed.s(toScaledRatio(100));

                levelsFilterGreen.s(toRatio(100));

                levelsFilterBlue.s(toZoomValue(100));
                colorBalanceFilter.t(toFraction(30));

                result.m(levelsFilterRed);
                result.m(levelsFilterGreen);
                result.m(levelsFilterBlue);
                result.m(colorBalanceFilter);
                break;
            case "Expose":
                result.m(new j_2());
                break;
            case "Haze":
                result.m(new o(0.05F, 0.3F));
                break;
            case "Saturation":
                result.m(new s(1.5f));
                break;
        }

        return result;
    }

    private void onApplyClick3(View view) {
        playClickSound(R.raw.button_tap);

        showBackTintDialog();
    }

    /**
     * Square variant: both sides equal the measured width of framePicture.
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
        QuoteSettings.isCustomBackground = true;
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
                // As in pullDownAndHide, the view stays visible until toolbar_up finishes.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }
}
