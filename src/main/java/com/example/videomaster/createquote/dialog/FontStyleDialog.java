/*
 * Gives step controls for the quote's text: size, alignment, frame width, line spacing, letter
 * spacing, strikethrough and underline. Each control writes the new value into the static
 * QuoteSettings and applies it straight to the host CreateQuoteActivity's tvQuote or frameQuote,
 * so the preview and the stored settings move together. Held buttons use RepeatTouchListener with
 * a step callback and an end callback, and the end callbacks call deployChanges only when passed
 * true, so a long press deploys once. Alignment and the style toggles deploy at once. The width
 * buttons deploy from a Runnable posted to frameQuote after its new layout and position are set.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.StrikethroughSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.TextEditToolsBindingBase;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.utils.RepeatTouchListener;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

public class FontStyleDialog extends DialogFragment {
    Activity activity;
    TextEditToolsBindingBase binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(17);
        getDialog().setCancelable(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_font_styles, container, false);


        activity = getActivity();

        // setLetterSpacing exists only from API 21 (Lollipop), so older devices hide the letter
        // spacing row, and the letter spacing steps check the same version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            binding.letterSpacingLabel.setVisibility(View.GONE);
            binding.letterSpacingControls.setVisibility(View.GONE);
        }

        // Each repeat calls increaseTextSize, and deployChanges runs only from the end callback
        // when ended is true.
        binding.textSizeUpButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.increaseTextSize(view), new RepeatTouchListener.OnRepeatListener() {
            @Override
            public void onTouchEnd(boolean ended) {
                if (ended) {
                    ((CreateQuoteActivity) FontStyleDialog.this.activity).deployChanges(true);
                }
            }
        }));

        // Shrinking text ends in onRotateTouchEnd, which, like every end handler here, deploys
        // only when ended is true.
        binding.textSizeDownButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.decreaseTextSize(view), ended -> FontStyleDialog.this.onRotateTouchEnd(ended)));

        binding.alignLeftButton.setOnClickListener(view -> FontStyleDialog.this.alignLeft(view));

        binding.alignCenterButton.setOnClickListener(view -> FontStyleDialog.this.alignCenter(view));

        binding.alignRightButton.setOnClickListener(view -> FontStyleDialog.this.alignRight(view));

        binding.widthUpButton.setOnClickListener(view -> FontStyleDialog.this.increaseFrameWidth(view));

        binding.widthDownButton.setOnClickListener(view -> FontStyleDialog.this.decreaseFrameWidth(view));

        // Line spacing up ends in onLineSpacingTouchEnd and line spacing down in
        // onTextSizeTouchEnd; both do the same deploy when ended is true.
        binding.lineSpacingUpButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.increaseLineSpacing(view), ended -> FontStyleDialog.this.onLineSpacingTouchEnd(ended)));

        binding.lineSpacingDownButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.decreaseLineSpacing(view), ended -> FontStyleDialog.this.onTextSizeTouchEnd(ended)));

        binding.letterSpacingUpButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.increaseLetterSpacing(view), ended -> FontStyleDialog.this.onLetterSpacingIncreaseTouchEnd(ended)));

        binding.letterSpacingDownButton.setOnTouchListener(new RepeatTouchListener(100, 100, view -> FontStyleDialog.this.decreaseLetterSpacing(view), ended -> FontStyleDialog.this.onLetterSpacingTouchEnd(ended)));

        binding.strikethroughButton.setOnClickListener(view -> FontStyleDialog.this.toggleStrikethrough(view));

        binding.underlineButton.setOnClickListener(view -> FontStyleDialog.this.toggleUnderline(view));


        binding.closeButton.setOnClickListener(view -> FontStyleDialog.this.closeDialog(view));

        binding.contentLayout.setOnClickListener(null);
        return binding.getRoot();
    }

    private void closeDialog(View view) {
        FontStyleDialog.this.dismiss();
    }

    private void alignLeft(View view) {
        playSound(R.raw.button_tap);
        // tvQuote gets new WRAP_CONTENT LinearLayout params, so its parent must be a LinearLayout.
        // Layout gravity places the view inside that parent, and text gravity aligns the lines
        // within the view.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.START;
        ((CreateQuoteActivity) activity).tvQuote.setLayoutParams(layoutParams);
        ((CreateQuoteActivity) activity).tvQuote.setGravity(Gravity.START);
        // CENTER_VERTICAL is added for left and right, while alignCenter stores plain CENTER,
        // which already centers on both axes.
        QuoteSettings.textGravity = Gravity.START | Gravity.CENTER_VERTICAL;
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void alignCenter(View view) {
        playSound(R.raw.button_tap);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        ((CreateQuoteActivity) activity).tvQuote.setLayoutParams(layoutParams);
        ((CreateQuoteActivity) activity).tvQuote.setGravity(Gravity.CENTER);
        QuoteSettings.textGravity = Gravity.CENTER;
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void alignRight(View view) {
        playSound(R.raw.button_tap);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END;
        ((CreateQuoteActivity) activity).tvQuote.setLayoutParams(layoutParams);
        ((CreateQuoteActivity) activity).tvQuote.setGravity(Gravity.END);
        QuoteSettings.textGravity = Gravity.END | Gravity.CENTER_VERTICAL;
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void increaseFrameWidth(View view) {
        // The check runs before adding 14 px, so the width can end up to 13 px past imageWidth;
        // for example, imageWidth 700 and width 690 become 704.
        if (QuoteSettings.frameWidth < QuoteSettings.imageWidth) {
            playSound(R.raw.button_tap);
            QuoteSettings.frameWidth = QuoteSettings.frameWidth + 14;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(QuoteSettings.frameWidth, QuoteSettings.frameHeight);
            if (!((CreateQuoteActivity) activity).isEditQuote) {
                // 13 and -1 are RelativeLayout.CENTER_IN_PARENT and TRUE, so a new quote stays
                // centered, while an edited quote is placed by its X instead.
                layoutParams.addRule(13, -1);
            }

            ((CreateQuoteActivity) activity).frameQuote.setLayoutParams(layoutParams);
            ((CreateQuoteActivity) activity).frameQuote.setBackgroundColor(0x33000000); // 20% Black

            // With no centering rule, the frame shifts left by 7 px, half of the 14 px growth, so
            // its center stays where it was.
            if (((CreateQuoteActivity) activity).isEditQuote) {
                ((CreateQuoteActivity) activity).frameQuote.setX(((CreateQuoteActivity) activity).frameQuote.getX() - 7);
            }

            ((CreateQuoteActivity) activity).frameQuote.post(this::savePosition);

            // The position is read in a Runnable posted to frameQuote, after the new params and X
            // are set. The 20% black tint set above is cleared 100 ms later, briefly flashing the
            // frame's new bounds.
            new Handler().postDelayed(this::clearBackground, 100);
        }
    }

    /**
     * Copies the frame's current X and Y into QuoteSettings, then deploys. PositionUpdater does
     * the same work for the shrink path.
     */
    private void savePosition() {
        QuoteSettings.frameX = ((CreateQuoteActivity) activity).frameQuote.getX();
        QuoteSettings.frameY = ((CreateQuoteActivity) activity).frameQuote.getY();
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void clearBackground() {
        ((CreateQuoteActivity) activity).frameQuote.setBackgroundColor(0x00000000); // Fully Transparent
    }

    private void decreaseFrameWidth(View view) {
        // The frame shrinks by 14 px only while wider than 29, so a width of 30 drops to 16, and
        // 29 or less stays put.
        if (QuoteSettings.frameWidth > 29) {
            playSound(R.raw.button_tap);
            QuoteSettings.frameWidth = QuoteSettings.frameWidth - 14;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(QuoteSettings.frameWidth, QuoteSettings.frameHeight);
            if (!((CreateQuoteActivity) activity).isEditQuote) {
                layoutParams.addRule(13, -1);
            }

            ((CreateQuoteActivity) activity).frameQuote.setLayoutParams(layoutParams);
            ((CreateQuoteActivity) activity).frameQuote.setBackgroundColor(0x33000000); // 20% Black

            // The frame moves right by half the 14 px shrink, so its center holds when no
            // centering rule applies.
            if (((CreateQuoteActivity) activity).isEditQuote) {
                ((CreateQuoteActivity) activity).frameQuote.setX(((CreateQuoteActivity) activity).frameQuote.getX() + 7);
            }

            ((CreateQuoteActivity) activity).frameQuote.post(new PositionUpdater(this));

            // This is the same 100 ms flash as in increaseFrameWidth, cleared by
            // clearFrameBackground.
            new Handler().postDelayed(this::clearFrameBackground, 100);
        }
    }

    private void clearFrameBackground() {
        ((CreateQuoteActivity) activity).frameQuote.setBackgroundColor(0x00000000); // Fully Transparent
    }

    private void playSound(int resId) {
        // A fresh player is created per tap and released on completion. If create returns null,
        // the exception is caught and printed.
        if (AppPreferences.isSoundOn(activity)) {
            final MediaPlayer player = MediaPlayer.create(activity, resId);

            try {
                if (player.isPlaying()) {
                    player.stop();
                    player.release();
                    MediaPlayer tempPlayer = MediaPlayer.create(activity, resId);
                    tempPlayer.start();
                    tempPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });

                } else {
                    player.start();
                    player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            mp.release();
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * After the flag flips, applyTextStyles rebuilds the whole text so both style flags are
     * applied together.
     */
    private void toggleStrikethrough(View view) {
        playSound(R.raw.button_tap);

        // Toggle strikethrough setting
        QuoteSettings.isStrikethrough = QuoteSettings.isStrikethrough ? Boolean.FALSE : Boolean.TRUE;

        // Apply styles and deploy changes
        applyTextStyles();
        ((CreateQuoteActivity) activity).deployChanges(true);
    }

    private void toggleUnderline(View view) {
        playSound(R.raw.button_tap);

        // Toggle underline setting
        QuoteSettings.isUnderline = QuoteSettings.isUnderline ? Boolean.FALSE : Boolean.TRUE;

        // Apply styles and deploy changes
        applyTextStyles();
        ((CreateQuoteActivity) activity).deployChanges(true);
    }



    /**
     * Rebuilds tvQuote's text from strQuoteText on every call, replacing any spans set earlier, so
     * the two flags alone decide the styling.
     */
    private void applyTextStyles() {
        // Always get latest text from CreateQuoteActivity
        QuoteSettings.quoteText = ((CreateQuoteActivity) activity).strQuoteText;

        // An empty quote is shown as the placeholder "Double tap to edit", and the placeholder
        // itself is what gets styled.
        if (QuoteSettings.quoteText.equalsIgnoreCase("")) {
            QuoteSettings.quoteText = "Double tap to edit";
        }

        CharacterStyle characterStyle;

        // Each span covers the full text. SPAN_INCLUSIVE_EXCLUSIVE stretches a span over text
        // inserted at its start but not at its end. With both flags on, both spans go on one
        // builder; with neither, plain text is set and no span remains.
        if (QuoteSettings.isUnderline) {
            if (QuoteSettings.isStrikethrough) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(QuoteSettings.quoteText);
                spannableString.setSpan(new StrikethroughSpan(), 0, QuoteSettings.quoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                characterStyle = new UnderlineSpan();
                spannableString.setSpan(characterStyle, 0, QuoteSettings.quoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvQuote.setText(spannableString);
            } else {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(QuoteSettings.quoteText);
                characterStyle = new UnderlineSpan();
                spannableString.setSpan(characterStyle, 0, QuoteSettings.quoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvQuote.setText(spannableString);
            }
        } else {
            if (QuoteSettings.isStrikethrough) {
                SpannableStringBuilder spannableString = new SpannableStringBuilder(QuoteSettings.quoteText);
                characterStyle = new StrikethroughSpan();
                spannableString.setSpan(characterStyle, 0, QuoteSettings.quoteText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ((CreateQuoteActivity) activity).tvQuote.setText(spannableString);
            } else {
                ((CreateQuoteActivity) activity).tvQuote.setText(QuoteSettings.quoteText);
            }
        }
    }

    private void increaseTextSize(View view) {
        playSound(R.raw.button_tap);
        // The size steps 1 at a time in pixels, not sp, and has no upper limit.
        QuoteSettings.textSize = QuoteSettings.textSize + 1.0f;
        ((CreateQuoteActivity) activity).tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuoteSettings.textSize);
    }

    private void decreaseTextSize(View view) {
        // The size stops once it is 1 or less; for example, 2 steps to 1 and then goes no further.
        if (QuoteSettings.textSize > 1.0f) {
            playSound(R.raw.button_tap);
            QuoteSettings.textSize = QuoteSettings.textSize - 1.0f;
            ((CreateQuoteActivity) activity).tvQuote.setTextSize(TypedValue.COMPLEX_UNIT_PX, QuoteSettings.textSize);
        }
    }

    private void increaseLineSpacing(View view) {
        playSound(R.raw.button_tap);
        // Adds 1 px of extra spacing with multiplier 1.0 and marks lineSpacingChanged; the
        // decrease step leaves that flag alone.
        QuoteSettings.lineSpacing += 1;
        ((CreateQuoteActivity) activity).tvQuote.setLineSpacing(QuoteSettings.lineSpacing, 1.0f);
        QuoteSettings.lineSpacingChanged = Boolean.TRUE;
    }

    private void decreaseLineSpacing(View view) {
        // The check runs before subtracting, so -50 still steps to -51, the lowest value reached
        // by stepping down.
        if (QuoteSettings.lineSpacing >= -50) {
            playSound(R.raw.button_tap);
            QuoteSettings.lineSpacing -= 1;
            ((CreateQuoteActivity) activity).tvQuote.setLineSpacing(QuoteSettings.lineSpacing, 1.0f);
        }
    }

    private void increaseLetterSpacing(View view) {
        // Letter spacing is in ems and grows by 0.01 per step. The check runs before adding, so
        // the last step can pass 2 slightly.
        if (QuoteSettings.letterSpacing < 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playSound(R.raw.button_tap);
            QuoteSettings.letterSpacing += 0.01;
            ((CreateQuoteActivity) activity).tvQuote.setLetterSpacing(QuoteSettings.letterSpacing);
        }
    }

    private void decreaseLetterSpacing(View view) {
        // Steps down only while the value is at least 0.01, and only on API 21 or newer.
        if (QuoteSettings.letterSpacing >= 0.01 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            playSound(R.raw.button_tap);
            QuoteSettings.letterSpacing -= 0.01;
            ((CreateQuoteActivity) activity).tvQuote.setLetterSpacing(QuoteSettings.letterSpacing);
        }
    }

    /**
     * The end handlers below are identical: each deploys only when ended is true, so a held button
     * deploys once when the press finishes.
     */
    private void onRotateTouchEnd(boolean ended) {
        if (ended) {
            ((CreateQuoteActivity) activity).deployChanges(true);
        }
    }

    private void onTextSizeTouchEnd(boolean ended) {
        if (ended) {
            ((CreateQuoteActivity) activity).deployChanges(true);
        }
    }

    private void onLineSpacingTouchEnd(boolean ended) {
        if (ended) {
            ((CreateQuoteActivity) activity).deployChanges(true);
        }
    }

    private void onLetterSpacingTouchEnd(boolean ended) {
        if (ended) {
            ((CreateQuoteActivity) activity).deployChanges(true);
        }
    }

    private void onLetterSpacingIncreaseTouchEnd(boolean ended) {
        if (ended) {
            ((CreateQuoteActivity) activity).deployChanges(true);
        }
    }
}
