/*
 * Edits the watermark text's size, alignment, letter spacing, underline and strikethrough in a
 * dialog that closes on a tap on its outside layout. Each control calls a step method that changes
 * the activity's tvAddWM directly and writes the new value to AppPreferences. Size and spacing
 * steps are bounded: a decrease never takes the size under 1 pixel, and spacing moves in 0.01
 * steps between 0.01 and 2. The underline and strikethrough toggles rebuild the watermark text
 * from the saved text and flags through applyTextStyle and then call deployChanges(true).
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ShareActionsBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.utils.RepeatTouchListener;
import com.example.videomaster.utils.AppPreferences;

public class WatermarkStyleDialog extends DialogFragment {

    Activity activity;
    ShareActionsBinding binding;

    /**
     * Size in pixels, replaced by the saved watermark size in onCreateView; each step moves it by
     * one pixel.
     */
    private int textSize = 32;

    /**
     * The last alignment chosen here; the same value is persisted through setWMAlign.
     */
    private int gravity = Gravity.CENTER;

    /**
     * Loaded from preferences in onCreateView and changed only by the spacing step methods.
     */
    float letterSpacing = 0;

    /**
     * Refilled from the saved watermark text each time applyTextStyle runs.
     */
    private String text = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = DialogFragment.STYLE_NORMAL;
        int theme = R.style.QuoteDialog;
        setStyle(style, theme);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;

    }
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

        activity = getActivity();

        binding = (ShareActionsBinding) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_wm_font_style, container, false);


        binding.layoutOutside.setOnClickListener(view -> dismissDialog(view));
        // Makes the container clickable with no action, so taps on it are consumed there rather
        // than handed to a parent view.
        binding.layoutContainer.setOnClickListener(null);

        textSize = AppPreferences.getWMFontSize(activity);


        // Letter spacing needs API 21
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // setLetterSpacing is available only from API 21, so the spacing controls and their
            // separator are hidden on older devices; the step methods check the version as well.
            binding.layoutLetterSpacing.setVisibility(View.GONE);
            binding.separator.setVisibility(View.GONE);
        }

        letterSpacing = AppPreferences.getWMLetterSpacing(activity);


        binding.ivSpacingDown.setColorFilter(getResources().getColor(R.color.watermark_color));
        binding.ivSpacingUp.setColorFilter(getResources().getColor(R.color.watermark_color));


        // The size and spacing buttons pass their step methods to RepeatTouchListener as touch
        // listeners, while the alignment and style buttons use plain click listeners.
        binding.ivSizeUp.setOnTouchListener(new RepeatTouchListener(100, 100, view -> increaseTextSize(view)));

        binding.ivSizeDown.setOnTouchListener(new RepeatTouchListener(100, 100, view -> decreaseTextSize(view)));

        binding.ivAlignLeft.setOnClickListener(view -> alignStart(view));

        binding.ivAlignCenter.setOnClickListener(view -> alignCenter(view));

        binding.ivAlignRight.setOnClickListener(view -> alignEnd(view));

        binding.ivSpacingUp.setOnTouchListener(new RepeatTouchListener(100, 100,
                view -> increaseLetterSpacing(view)));

        binding.ivSpacingDown.setOnTouchListener(new RepeatTouchListener(100, 100,
                view -> decreaseLetterSpacing(view)));

        binding.ivUnderline.setOnClickListener(view -> toggleUnderline(view));

        binding.ivStrike.setOnClickListener(view -> toggleStrikethrough(view));


        return binding.getRoot();
    }

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * There is no upper limit here. Example: 32 becomes 33 on the view and in preferences.
     */
    private void increaseTextSize(View view) {

        playSound(R.raw.button_tap);

        ((CreateQuoteActivity) activity).tvAddWM.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, ++textSize);

        AppPreferences.setWMFontSize(activity, textSize);
    }

    private void decreaseTextSize(View view) {
        // Stops at 1 pixel: from 2 the size becomes 1, and at 1 the call does nothing, not even
        // the sound.
        if (textSize > 1) {
            playSound(R.raw.button_tap);
            TextView tvAddWM = ((CreateQuoteActivity) activity).tvAddWM;
            tvAddWM.setTextSize(TypedValue.COMPLEX_UNIT_PX, --textSize);
            AppPreferences.setWMFontSize(activity, textSize);
        }
    }

    /**
     * The view, the field and preferences all get the same gravity; START and END are combined
     * with CENTER_VERTICAL so the text stays vertically centered.
     */
    private void alignStart(View view) {
        playSound(R.raw.button_tap);
        ((CreateQuoteActivity) activity).tvAddWM.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        gravity = Gravity.START | Gravity.CENTER_VERTICAL;
        AppPreferences.setWMAlign(activity, Gravity.START | Gravity.CENTER_VERTICAL);
    }

    private void alignCenter(View view) {
        playSound(R.raw.button_tap);
        ((CreateQuoteActivity) activity).tvAddWM.setGravity(Gravity.CENTER);
        gravity = Gravity.CENTER;
        AppPreferences.setWMAlign(activity, Gravity.CENTER);
    }

    private void alignEnd(View view) {
        playSound(R.raw.button_tap);
        ((CreateQuoteActivity) activity).tvAddWM.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        AppPreferences.setWMAlign(activity, Gravity.END | Gravity.CENTER_VERTICAL);
    }

    private void increaseLetterSpacing(View view) {
        // Runs only while spacing is below 2 and the device is on API 21 or later. Example: 1.995
        // still passes the check and becomes 2.005, after which further presses do nothing.
        if (letterSpacing < 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playSound(R.raw.button_tap);
            letterSpacing = (float) (letterSpacing + .01);
            AppPreferences.setWMLetterSpacing(activity, letterSpacing);
            ((CreateQuoteActivity) activity).tvAddWM.setLetterSpacing(letterSpacing);
        }
    }

    private void decreaseLetterSpacing(View view) {
        // Runs only while spacing is at least 0.01. Example: 0.05 becomes 0.04, and that value is
        // saved and then set on the view.
        if (letterSpacing >= 0.01 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playSound(R.raw.button_tap);
            letterSpacing = (float) (letterSpacing - .01);
            AppPreferences.setWMLetterSpacing(activity, letterSpacing);
            ((CreateQuoteActivity) activity).tvAddWM.setLetterSpacing(letterSpacing);
        }
    }

    private void toggleUnderline(View view) {
        playSound(R.raw.button_tap);
        // The saved flag is flipped first because applyTextStyle reads both flags back from
        // preferences, not from this dialog.
        if (AppPreferences.isWMUnderLine(activity)) {
            AppPreferences.setWMUnderLine(activity, false);
        } else {
            AppPreferences.setWMUnderLine(activity, true);
        }
        // applyTextStyle updates tvAddWM before deployChanges(true) is called on the activity.
        applyTextStyle();
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void toggleStrikethrough(View view) {
        playSound(R.raw.button_tap);
        // Same toggle-then-apply order as toggleUnderline, for the strike flag.
        if (AppPreferences.isWMStrike(activity)) {
            AppPreferences.setWMStrike(activity, false);
        } else {
            AppPreferences.setWMStrike(activity, true);
        }
        applyTextStyle();
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    /**
     * Returns early when sound is off; the player releases itself when playback completes, and
     * exceptions are printed instead of thrown to the step method.
     */
    private void playSound(int id) {
        if (!AppPreferences.isSoundOn(activity)) {
            return;
        }

        MediaPlayer mediaPlayer = MediaPlayer.create(activity, id);

        try {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(activity, id);
            }

            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(mp -> {
                mp.release();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Re-applies the saved strike/underline flags to the watermark text
    private void applyTextStyle() {
        // Starts from the saved plain text, so spans already on the view are dropped and only the
        // current flags apply. Each span covers 0 to the text length; with both flags set the text
        // gets both spans, and with neither it is set as plain text.
        text = AppPreferences.getWMText(activity);

        if (AppPreferences.isWMStrike(activity)) {
            if (AppPreferences.isWMUnderLine(activity)) {
                SpannableStringBuilder mBothStyle = new SpannableStringBuilder(text);
                mBothStyle.setSpan(new StrikethroughSpan(), 0, text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                mBothStyle.setSpan(new UnderlineSpan(), 0, text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvAddWM.setText(mBothStyle);
            } else {
                SpannableStringBuilder mStrikeThrough = new SpannableStringBuilder(text);
                mStrikeThrough.setSpan(new StrikethroughSpan(), 0, text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvAddWM.setText(mStrikeThrough);
            }
        } else {
            if (AppPreferences.isWMUnderLine(activity)) {
                SpannableStringBuilder mUnderLine = new SpannableStringBuilder(text);
                mUnderLine.setSpan(new UnderlineSpan(), 0, text.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvAddWM.setText(mUnderLine);
            } else {
                ((CreateQuoteActivity) activity).tvAddWM.setText(text);
            }
        }
    }

}
