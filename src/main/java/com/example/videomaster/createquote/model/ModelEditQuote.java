/*
 * Plain holder of every editor setting, with one private field and one public getter and setter
 * per value and no logic: nothing is checked, clamped or kept in step with another field. A new
 * object starts with numbers at 0, flags false, and the strings, colour array and orientation
 * null. A Gson read that lacks a key leaves that default in place. Gson maps each field by its
 * Java name, since none has @SerializedName, so renaming a field changes its JSON key and older
 * saves then drop that value.
 */
package com.example.videomaster.createquote.model;

import android.graphics.drawable.GradientDrawable;

/**
 * One state of the quote editor: the quote's text and style, its frame, the background and the
 * watermark. The undo history keeps one per step, and a saved quote is stored as one (Gson JSON)
 * under its image file name. Sizes and positions are in pixels of the screen that wrote them, with
 * screenWidth, pictureHeight, xdpi and density saved to rescale them elsewhere.
 */
public class ModelEditQuote {
    /**
     * Null until set. The setter stores any String, and no member here checks it against a file.
     */
    private String imagePath;
    /**
     * imageIndex and sampleImage are plain ints defaulting to 0, so a fresh object cannot tell
     * "set to 0" from "never set".
     */
    private int imageIndex;
    private int sampleImage;
    /**
     * Stored as given, so null, empty and multi-line text all come back unchanged after a save and
     * restore.
     */
    private String quoteText;
    /**
     * textSize and fontSize are separate floats, and setting one never updates the other, so a
     * caller that relies on both must set both.
     */
    private float textSize;
    private float fontSize;
    /**
     * An int kept beside the float sizes. No conversion between progress and size happens here, so
     * restoring only one leaves the other at its old value.
     */
    private int textSizeProgress;
    /**
     * Colour ints are stored as passed. The default 0 has an alpha byte of 0, so if it is applied
     * as an Android colour it draws fully transparent.
     */
    private int textColor;
    /**
     * textGravity, alignment and textAlignment are three independent ints, and a setter for one
     * leaves the other two unchanged.
     */
    private int textGravity;
    private int alignment;
    private int textAlignment;
    /**
     * fontIndex and fontPath are stored separately, so a restore can find them pointing at
     * different fonts if only one was set.
     */
    private int fontIndex;
    private String fontPath;
    private int textStyle;
    /**
     * No range is enforced: whatever int the caller passes, negative or above any maximum, is
     * saved and returned.
     */
    private int textOpacity;
    private int textPadding;
    private int textBackgroundColor;
    private int quoteBackgroundColor;
    /**
     * Both spacings default to 0.0f and accept any float, negative ones included.
     */
    private float letterSpacing;
    private float lineSpacing;
    /**
     * Independent flags, so underline and strike can both be true at once.
     */
    private boolean underline;
    private boolean strike;
    /**
     * Shadow values and their *Progress ints are stored side by side. Each setter writes only its
     * own field, so a pair stays consistent only if the caller updates both.
     */
    private int shadowColor;
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowRadiusProgress;
    private int shadowDxProgress;
    private int shadowDyProgress;
    /**
     * strokeSize is an int here, so a caller holding a fractional stroke width must cut it to a
     * whole number to store it.
     */
    private int strokeColor;
    private int strokeSize;
    private int strokeProgress;
    /**
     * curve and curveProgress follow the same rule as the shadow pairs: neither setter touches the
     * other.
     */
    private int curve;
    private int curveProgress;
    /**
     * rotation and textRotation are separate floats beside the int rotationProgress, and none is
     * derived from another here.
     */
    private float rotation;
    private int rotationProgress;
    private float textRotation;
    /**
     * Frame position is a float pair while frame size is an int pair, so a caller storing a
     * measured float width must round or truncate it first.
     */
    private float frameX;
    private float frameY;
    private int frameWidth;
    private int frameHeight;
    private int frameIndex;
    private int frameColor;
    /**
     * Nothing here rescales: a frameX of 540 saved with screenWidth 1080 reads back as 540 on any
     * device, leaving the share 540/1080 = 0.5 for the reader to apply.
     */
    private int screenWidth;
    /**
     * pictureWidth/pictureHeight and imageWidth/imageHeight are two unrelated size pairs, and none
     * is computed from another.
     */
    private int pictureWidth;
    private int pictureHeight;
    private int imageWidth;
    private int imageHeight;
    /**
     * Both default to 0, so a reader that divides by xdpi or density must first handle an object
     * that never had them set.
     */
    private float xdpi;
    private float density;
    /**
     * Two independent flags: nothing stops both being true or both false, so any reader has to
     * decide which one wins.
     */
    private boolean colorBackground;
    private boolean gradientBackground;
    private int backgroundColor;
    /**
     * bgOpacity is kept apart from backgroundColor, and setting it leaves the colour's own alpha
     * untouched.
     */
    private int bgOpacity;
    /**
     * Defaults to 0, which cannot be told apart from an explicit choice of index 0.
     */
    private int gradientIndex;
    /**
     * The start colour is one int, while the end colours are an array that stays null until set,
     * so readers must handle null before using its length.
     */
    private int gradientStartColor;
    private int[] gradientEndColor;
    /**
     * An enum that stays null until set. Gson writes and reads it by its constant name.
     */
    private GradientDrawable.Orientation gradientOrientation;
    /**
     * textureIndex, the overlay pair and the blur pair are plain ints with no range check, and
     * blurRadius and blurProgress are not derived from each other.
     */
    private int textureIndex;
    private int overlayColor;
    private int overlayAlpha;
    private int blurRadius;
    private int blurProgress;
    /**
     * filterApplied and filterName are independent, so filterName may be null while the flag is
     * true, or set while it is false.
     */
    private boolean filterApplied;
    private String filterName;
    /**
     * Only setModified changes this flag; no other member here sets it.
     */
    private boolean modified;
    /**
     * Every watermark field is stored whatever watermarkVisible holds, so hiding the watermark
     * keeps its settings for when it is shown again.
     */
    private boolean watermarkVisible;
    private String watermarkText;
    private String watermarkFont;
    private int watermarkFontIndex;
    /**
     * An int, unlike the float textSize of the quote text.
     */
    private int watermarkTextSize;
    private int watermarkTextColor;
    private int watermarkGravity;
    private int watermarkOpacity;
    private float watermarkLetterSpacing;
    /**
     * watermarkStrike and watermarkUnderline are independent, just as strike and underline are for
     * the quote text.
     */
    private boolean watermarkStrike;
    private boolean watermarkUnderline;
    /**
     * watermarkRotation is an int while the quote's rotation is a float, and
     * watermarkRotateProgress sits beside it with no link between them.
     */
    private int watermarkRotation;
    private int watermarkRotateProgress;
    private int watermarkShadowColor;
    /**
     * The shadow floats and the three int progress fields below are separate, and the radius, x
     * and y progress values are not computed from them here.
     */
    private float watermarkShadowRadius;
    private float watermarkShadowDx;
    private float watermarkShadowDy;
    private int watermarkProgressRadius;
    private int watermarkProgressX;
    private int watermarkProgressY;
    /**
     * Watermark position is stored as floats, and its size as the int pair at the end of the
     * class.
     */
    private float watermarkX;
    private float watermarkY;
    /**
     * Colour, stroke width, background, style and padding are plain ints with no range check.
     */
    private int watermarkStrokeColor;
    private int watermarkStrokeWidth;
    private int watermarkBackgroundColor;
    private int watermarkStyle;
    private int watermarkPadding;
    private int watermarkWidth;
    private int watermarkHeight;

    public String getImagePath() { return imagePath; }

    public void setImagePath(String imagePath) { this.imagePath = imagePath; }

    public int getImageIndex() { return imageIndex; }

    public void setImageIndex(int imageIndex) { this.imageIndex = imageIndex; }

    public int getSampleImage() { return sampleImage; }

    public void setSampleImage(int sampleImage) { this.sampleImage = sampleImage; }

    public String getQuoteText() { return quoteText; }

    public void setQuoteText(String quoteText) { this.quoteText = quoteText; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float textSize) { this.textSize = textSize; }

    public float getFontSize() { return fontSize; }

    public void setFontSize(float fontSize) { this.fontSize = fontSize; }

    public int getTextSizeProgress() { return textSizeProgress; }

    public void setTextSizeProgress(int textSizeProgress) { this.textSizeProgress = textSizeProgress; }

    public int getTextColor() { return textColor; }

    public void setTextColor(int textColor) { this.textColor = textColor; }

    public int getTextGravity() { return textGravity; }

    public void setTextGravity(int textGravity) { this.textGravity = textGravity; }

    public int getAlignment() { return alignment; }

    public void setAlignment(int alignment) { this.alignment = alignment; }

    public int getTextAlignment() { return textAlignment; }

    public void setTextAlignment(int textAlignment) { this.textAlignment = textAlignment; }

    public int getFontIndex() { return fontIndex; }

    public void setFontIndex(int fontIndex) { this.fontIndex = fontIndex; }

    public String getFontPath() { return fontPath; }

    public void setFontPath(String fontPath) { this.fontPath = fontPath; }

    public int getTextStyle() { return textStyle; }

    public void setTextStyle(int textStyle) { this.textStyle = textStyle; }

    public int getTextOpacity() { return textOpacity; }

    public void setTextOpacity(int textOpacity) { this.textOpacity = textOpacity; }

    public int getTextPadding() { return textPadding; }

    public void setTextPadding(int textPadding) { this.textPadding = textPadding; }

    public int getTextBackgroundColor() { return textBackgroundColor; }

    public void setTextBackgroundColor(int textBackgroundColor) { this.textBackgroundColor = textBackgroundColor; }

    public int getQuoteBackgroundColor() { return quoteBackgroundColor; }

    public void setQuoteBackgroundColor(int quoteBackgroundColor) { this.quoteBackgroundColor = quoteBackgroundColor; }

    public float getLetterSpacing() { return letterSpacing; }

    public void setLetterSpacing(float letterSpacing) { this.letterSpacing = letterSpacing; }

    public float getLineSpacing() { return lineSpacing; }

    public void setLineSpacing(float lineSpacing) { this.lineSpacing = lineSpacing; }

    public boolean isUnderline() { return underline; }

    public void setUnderline(boolean underline) { this.underline = underline; }

    public boolean isStrike() { return strike; }

    public void setStrike(boolean strike) { this.strike = strike; }

    public int getShadowColor() { return shadowColor; }

    public void setShadowColor(int shadowColor) { this.shadowColor = shadowColor; }

    public float getShadowRadius() { return shadowRadius; }

    public void setShadowRadius(float shadowRadius) { this.shadowRadius = shadowRadius; }

    public float getShadowDx() { return shadowDx; }

    public void setShadowDx(float shadowDx) { this.shadowDx = shadowDx; }

    public float getShadowDy() { return shadowDy; }

    public void setShadowDy(float shadowDy) { this.shadowDy = shadowDy; }

    public int getShadowRadiusProgress() { return shadowRadiusProgress; }

    public void setShadowRadiusProgress(int shadowRadiusProgress) { this.shadowRadiusProgress = shadowRadiusProgress; }

    public int getShadowDxProgress() { return shadowDxProgress; }

    public void setShadowDxProgress(int shadowDxProgress) { this.shadowDxProgress = shadowDxProgress; }

    public int getShadowDyProgress() { return shadowDyProgress; }

    public void setShadowDyProgress(int shadowDyProgress) { this.shadowDyProgress = shadowDyProgress; }

    public int getStrokeColor() { return strokeColor; }

    public void setStrokeColor(int strokeColor) { this.strokeColor = strokeColor; }

    public int getStrokeSize() { return strokeSize; }

    public void setStrokeSize(int strokeSize) { this.strokeSize = strokeSize; }

    public int getStrokeProgress() { return strokeProgress; }

    public void setStrokeProgress(int strokeProgress) { this.strokeProgress = strokeProgress; }

    public int getCurve() { return curve; }

    public void setCurve(int curve) { this.curve = curve; }

    public int getCurveProgress() { return curveProgress; }

    public void setCurveProgress(int curveProgress) { this.curveProgress = curveProgress; }

    public float getRotation() { return rotation; }

    public void setRotation(float rotation) { this.rotation = rotation; }

    public int getRotationProgress() { return rotationProgress; }

    public void setRotationProgress(int rotationProgress) { this.rotationProgress = rotationProgress; }

    public float getTextRotation() { return textRotation; }

    public void setTextRotation(float textRotation) { this.textRotation = textRotation; }

    public float getFrameX() { return frameX; }

    public void setFrameX(float frameX) { this.frameX = frameX; }

    public float getFrameY() { return frameY; }

    public void setFrameY(float frameY) { this.frameY = frameY; }

    public int getFrameWidth() { return frameWidth; }

    public void setFrameWidth(int frameWidth) { this.frameWidth = frameWidth; }

    public int getFrameHeight() { return frameHeight; }

    public void setFrameHeight(int frameHeight) { this.frameHeight = frameHeight; }

    public int getFrameIndex() { return frameIndex; }

    public void setFrameIndex(int frameIndex) { this.frameIndex = frameIndex; }

    public int getFrameColor() { return frameColor; }

    public void setFrameColor(int frameColor) { this.frameColor = frameColor; }

    public int getScreenWidth() { return screenWidth; }

    public void setScreenWidth(int screenWidth) { this.screenWidth = screenWidth; }

    public int getPictureWidth() { return pictureWidth; }

    public void setPictureWidth(int pictureWidth) { this.pictureWidth = pictureWidth; }

    public int getPictureHeight() { return pictureHeight; }

    public void setPictureHeight(int pictureHeight) { this.pictureHeight = pictureHeight; }

    public int getImageWidth() { return imageWidth; }

    public void setImageWidth(int imageWidth) { this.imageWidth = imageWidth; }

    public int getImageHeight() { return imageHeight; }

    public void setImageHeight(int imageHeight) { this.imageHeight = imageHeight; }

    public float getXdpi() { return xdpi; }

    public void setXdpi(float xdpi) { this.xdpi = xdpi; }

    public float getDensity() { return density; }

    public void setDensity(float density) { this.density = density; }

    /**
     * Gson reads fields, not getters, so the is/get naming of these accessors has no effect on the
     * saved JSON.
     */
    public boolean isColorBackground() { return colorBackground; }

    public void setColorBackground(boolean colorBackground) { this.colorBackground = colorBackground; }

    public boolean isGradientBackground() { return gradientBackground; }

    public void setGradientBackground(boolean gradientBackground) { this.gradientBackground = gradientBackground; }

    public int getBackgroundColor() { return backgroundColor; }

    public void setBackgroundColor(int backgroundColor) { this.backgroundColor = backgroundColor; }

    public int getBgOpacity() { return bgOpacity; }

    public void setBgOpacity(int bgOpacity) { this.bgOpacity = bgOpacity; }

    public int getGradientIndex() { return gradientIndex; }

    public void setGradientIndex(int gradientIndex) { this.gradientIndex = gradientIndex; }

    public int getGradientStartColor() { return gradientStartColor; }

    public void setGradientStartColor(int gradientStartColor) { this.gradientStartColor = gradientStartColor; }

    /**
     * Returns the stored array itself, not a copy, so a caller writing into it changes this object
     * and any other holder of the same array.
     */
    public int[] getGradientEndColor() { return gradientEndColor; }

    /**
     * Keeps the passed reference, so if one array is reused across several states, a later write
     * to it shows in each of them.
     */
    public void setGradientEndColor(int[] gradientEndColor) { this.gradientEndColor = gradientEndColor; }

    /**
     * Null until setGradientOrientation has been called with a value.
     */
    public GradientDrawable.Orientation getGradientOrientation() { return gradientOrientation; }

    public void setGradientOrientation(GradientDrawable.Orientation gradientOrientation) { this.gradientOrientation = gradientOrientation; }

    public int getTextureIndex() { return textureIndex; }

    public void setTextureIndex(int textureIndex) { this.textureIndex = textureIndex; }

    public int getOverlayColor() { return overlayColor; }

    public void setOverlayColor(int overlayColor) { this.overlayColor = overlayColor; }

    public int getOverlayAlpha() { return overlayAlpha; }

    public void setOverlayAlpha(int overlayAlpha) { this.overlayAlpha = overlayAlpha; }

    public int getBlurRadius() { return blurRadius; }

    public void setBlurRadius(int blurRadius) { this.blurRadius = blurRadius; }

    public int getBlurProgress() { return blurProgress; }

    public void setBlurProgress(int blurProgress) { this.blurProgress = blurProgress; }

    public boolean isFilterApplied() { return filterApplied; }

    public void setFilterApplied(boolean filterApplied) { this.filterApplied = filterApplied; }

    public String getFilterName() { return filterName; }

    public void setFilterName(String filterName) { this.filterName = filterName; }

    public boolean isModified() { return modified; }

    public void setModified(boolean modified) { this.modified = modified; }

    public boolean isWatermarkVisible() { return watermarkVisible; }

    public void setWatermarkVisible(boolean watermarkVisible) { this.watermarkVisible = watermarkVisible; }

    public String getWatermarkText() { return watermarkText; }

    public void setWatermarkText(String watermarkText) { this.watermarkText = watermarkText; }

    public String getWatermarkFont() { return watermarkFont; }

    public void setWatermarkFont(String watermarkFont) { this.watermarkFont = watermarkFont; }

    public int getWatermarkFontIndex() { return watermarkFontIndex; }

    public void setWatermarkFontIndex(int watermarkFontIndex) { this.watermarkFontIndex = watermarkFontIndex; }

    public int getWatermarkTextSize() { return watermarkTextSize; }

    public void setWatermarkTextSize(int watermarkTextSize) { this.watermarkTextSize = watermarkTextSize; }

    public int getWatermarkTextColor() { return watermarkTextColor; }

    public void setWatermarkTextColor(int watermarkTextColor) { this.watermarkTextColor = watermarkTextColor; }

    public int getWatermarkGravity() { return watermarkGravity; }

    public void setWatermarkGravity(int watermarkGravity) { this.watermarkGravity = watermarkGravity; }

    public int getWatermarkOpacity() { return watermarkOpacity; }

    public void setWatermarkOpacity(int watermarkOpacity) { this.watermarkOpacity = watermarkOpacity; }

    public float getWatermarkLetterSpacing() { return watermarkLetterSpacing; }

    public void setWatermarkLetterSpacing(float watermarkLetterSpacing) { this.watermarkLetterSpacing = watermarkLetterSpacing; }

    public boolean isWatermarkStrike() { return watermarkStrike; }

    public void setWatermarkStrike(boolean watermarkStrike) { this.watermarkStrike = watermarkStrike; }

    public boolean isWatermarkUnderline() { return watermarkUnderline; }

    public void setWatermarkUnderline(boolean watermarkUnderline) { this.watermarkUnderline = watermarkUnderline; }

    public int getWatermarkRotation() { return watermarkRotation; }

    public void setWatermarkRotation(int watermarkRotation) { this.watermarkRotation = watermarkRotation; }

    public int getWatermarkRotateProgress() { return watermarkRotateProgress; }

    public void setWatermarkRotateProgress(int watermarkRotateProgress) { this.watermarkRotateProgress = watermarkRotateProgress; }

    public int getWatermarkShadowColor() { return watermarkShadowColor; }

    public void setWatermarkShadowColor(int watermarkShadowColor) { this.watermarkShadowColor = watermarkShadowColor; }

    public float getWatermarkShadowRadius() { return watermarkShadowRadius; }

    public void setWatermarkShadowRadius(float watermarkShadowRadius) { this.watermarkShadowRadius = watermarkShadowRadius; }

    public float getWatermarkShadowDx() { return watermarkShadowDx; }

    public void setWatermarkShadowDx(float watermarkShadowDx) { this.watermarkShadowDx = watermarkShadowDx; }

    public float getWatermarkShadowDy() { return watermarkShadowDy; }

    public void setWatermarkShadowDy(float watermarkShadowDy) { this.watermarkShadowDy = watermarkShadowDy; }

    public int getWatermarkProgressRadius() { return watermarkProgressRadius; }

    public void setWatermarkProgressRadius(int watermarkProgressRadius) { this.watermarkProgressRadius = watermarkProgressRadius; }

    public int getWatermarkProgressX() { return watermarkProgressX; }

    public void setWatermarkProgressX(int watermarkProgressX) { this.watermarkProgressX = watermarkProgressX; }

    public int getWatermarkProgressY() { return watermarkProgressY; }

    public void setWatermarkProgressY(int watermarkProgressY) { this.watermarkProgressY = watermarkProgressY; }

    public float getWatermarkX() { return watermarkX; }

    public void setWatermarkX(float watermarkX) { this.watermarkX = watermarkX; }

    public float getWatermarkY() { return watermarkY; }

    public void setWatermarkY(float watermarkY) { this.watermarkY = watermarkY; }

    public int getWatermarkStrokeColor() { return watermarkStrokeColor; }

    public void setWatermarkStrokeColor(int watermarkStrokeColor) { this.watermarkStrokeColor = watermarkStrokeColor; }

    public int getWatermarkStrokeWidth() { return watermarkStrokeWidth; }

    public void setWatermarkStrokeWidth(int watermarkStrokeWidth) { this.watermarkStrokeWidth = watermarkStrokeWidth; }

    public int getWatermarkBackgroundColor() { return watermarkBackgroundColor; }

    public void setWatermarkBackgroundColor(int watermarkBackgroundColor) { this.watermarkBackgroundColor = watermarkBackgroundColor; }

    public int getWatermarkStyle() { return watermarkStyle; }

    public void setWatermarkStyle(int watermarkStyle) { this.watermarkStyle = watermarkStyle; }

    public int getWatermarkPadding() { return watermarkPadding; }

    public void setWatermarkPadding(int watermarkPadding) { this.watermarkPadding = watermarkPadding; }

    public int getWatermarkWidth() { return watermarkWidth; }

    public void setWatermarkWidth(int watermarkWidth) { this.watermarkWidth = watermarkWidth; }

    public int getWatermarkHeight() { return watermarkHeight; }

    public void setWatermarkHeight(int watermarkHeight) { this.watermarkHeight = watermarkHeight; }
}
