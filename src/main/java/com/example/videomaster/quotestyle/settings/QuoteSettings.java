/*
 * Holds the quote editor's settings as public static fields, so every screen that reads or writes
 * them sees the same values for as long as the process lives. No value has to be passed between
 * screens. The initial values apply only when the class is first loaded. The two preset lists are
 * built once, at that same load, from fixed HSV formulas rather than stored tables, so their sizes
 * and order are fixed. Pickers can rely on index i always naming the same swatch or gradient.
 */
package com.example.videomaster.quotestyle.settings;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * State of the quote editor, shared by CreateQuoteActivity and its dialogs: the quote's text style,
 * the frame and background geometry, and the preset colours and gradients the pickers offer. The
 * defaults are the values the editor resets to when a quote is closed.
 */
public class QuoteSettings {

    // Quote text
    public static String quoteText = "";
    public static Typeface quoteTypeface;
    public static int fontIndex = 13;
    public static int quoteFontId = 13;
    public static String fontPath = "fonts/Bebas Neue Bold.ttf";
    public static float fontSize;
    public static float textSize;
    public static int textSizeProgress = 24;
    public static int textColor = Color.WHITE;
    /**
     * 17 is the value of Android's Gravity.CENTER, which is CENTER_HORIZONTAL (1) or'd with
     * CENTER_VERTICAL (16), so the text starts centred both ways.
     */
    public static int textGravity = 17;
    public static int alignment;
    public static int alignmentIndex = 2;
    public static int textStyle;
    public static int textOpacity;
    public static int textPadding;
    public static int textAlignment;
    public static int textBackgroundColor;
    public static int quoteBackgroundColor;
    public static float textRotation;
    public static float textSkew;
    public static float letterSpacing;
    public static float lineSpacing = 2;
    public static boolean lineSpacingChanged;
    public static boolean isBold;
    public static boolean isItalic;
    public static boolean isUnderline;
    public static boolean isStrikethrough;
    public static int shadowColor = Color.BLACK;
    public static float shadowRadius;
    public static float shadowDx;
    public static float shadowDy;
    public static int shadowRadiusProgress;
    public static int shadowDxProgress = 41;
    public static int shadowDyProgress = 41;
    public static int strokeColor = Color.BLACK;
    public static int strokeSize;
    public static int curve;
    public static int curveProgress;

    /** Rotation is kept in steps of rotationFactor degrees; the seek bars run from -24 to 24 steps. */
    public static float rotation;
    public static int rotationProgress = 24;
    /**
     * Degrees per seek-bar step: 24 steps times 7.5 gives 180, so the full bar spans -180 to 180
     * degrees. For example, progress 30 is 6 steps from the middle, which is 45 degrees.
     */
    public static final float rotationFactor = 7.5f;

    // Quote frame, in pixels of the current screen
    public static int frameWidth;
    public static int frameHeight;
    public static float frameX;
    public static float frameY;
    public static int frameIndex;
    public static int frameColor;
    public static int touchAction;

    // Background
    public static int imageWidth;
    public static int imageHeight;
    public static int backgroundWidth;
    public static int backgroundHeight;
    public static int backgroundColor = Color.BLACK;
    public static int backgroundType;
    public static int backgroundMode;
    public static int bgOpacity;
    public static int sampleImage;
    public static int textureIndex;
    public static int overlayAlpha;
    public static int overlayColor = Color.BLACK;
    public static int highlightAlpha;
    public static int blurRadius;
    public static int blurProgress;
    public static boolean isColorBackground;
    public static boolean isGradientBackground;
    public static boolean isDefaultBackground = true;
    public static boolean stretchToFrame;
    public static GradientDrawable backgroundGradient;
    public static GradientDrawable currentGradientDrawable;
    public static GradientDrawable selectedGradient;
    public static int[] currentGradient;
    public static int[] gradientColors;
    public static int gradientStartColor;
    public static int[] gradientEndColor;
    /**
     * Both orientation fields start as LEFT_RIGHT, matching the direction the preset gradients are
     * described as drawn in.
     */
    public static GradientDrawable.Orientation gradientOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
    public static GradientDrawable.Orientation orientation = GradientDrawable.Orientation.LEFT_RIGHT;
    public static int gradientAngle;
    public static int gradientIndex;
    public static int pickedGradientState;
    public static int appliedGradientState;

    // Editor flags
    public static boolean isModified;
    public static boolean isEdited;
    public static boolean isSharingDisabled;
    public static boolean actionTaken;
    public static boolean quoteActionPerformed;

    /** The swatches of the colour pickers: three rows of seven. */
    public static final List<Integer> presetColors = buildPresetColors();

    /** Two-colour gradients, drawn left to right. */
    public static final List<int[]> gradients = buildGradients();

    /**
     * Builds 21 swatches: white, black and grey first, then 18 hues. Index 0 is white, and the hue
     * at index i is (i - 3) * 20 degrees.
     */
    private static List<Integer> buildPresetColors() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.WHITE);
        colors.add(Color.BLACK);
        colors.add(Color.GRAY);
        // The hues step 20 degrees from 0 to 340. Saturation alternates between 0.9 and 0.55 so
        // neighbouring swatches differ in strength as well as hue. For example, i = 1 gives hue 20
        // at 0.55, and i = 2 gives hue 40 at 0.9.
        for (int i = 0; i < 18; i++) {
            colors.add(Color.HSVToColor(new float[]{i * 20f, i % 2 == 0 ? 0.9f : 0.55f, 0.95f}));
        }
        return colors;
    }

    /**
     * Builds 50 gradients whose start hues are spread 7.2 degrees apart around the colour wheel.
     */
    private static List<int[]> buildGradients() {
        List<int[]> list = new ArrayList<>();
        for (int i = 0; i < 50; i++) {
            float hue = i * 360f / 50;
            // The end colour is 60 degrees further round and darker (value 0.6 against 0.9). The
            // modulo wraps it back into range: for i = 49, the start hue is 352.8 and the end hue
            // is 412.8 % 360 = 52.8.
            list.add(new int[]{Color.HSVToColor(new float[]{hue, 0.8f, 0.9f}),
                    Color.HSVToColor(new float[]{(hue + 60f) % 360f, 0.8f, 0.6f})});
        }
        return list;
    }
}
