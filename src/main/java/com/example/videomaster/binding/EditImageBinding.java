/*
 * Gives an image editing screen typed access to its views: a crop view with rotate and flip
 * buttons, control and preview areas, an overlay container holding a sticker view, a native ad
 * template, two progress bars, and a toolbar with two text views. A subclass finds each view in
 * the inflated layout and hands it to the constructor. The constructor stores each one in a final
 * field, so the references never change after construction.
 */
package com.example.videomaster.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.example.videomaster.nativeAdTemplates.TemplateView;
import com.example.videomaster.stickerView.StickerView;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;

public abstract class EditImageBinding extends ViewDataBinding {

    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    /**
     * ImageCropView comes from the imagecrop library, and StickerView and TemplateView come from
     * the app's own packages, so their behaviour is set outside this class.
     */
    public final ImageCropView cropView;
    public final ImageView rotateLeftButton;
    public final ImageView rotateRightButton;
    public final ImageView flipHorizontalButton;
    public final ImageView flipVerticalButton;
    public final RelativeLayout controlsLayout;
    public final View dividerView;
    public final RelativeLayout previewLayout;
    public final FrameLayout overlayContainer;
    public final TemplateView nativeAdTemplate;
    public final ProgressBar loadingProgress;
    public final ProgressBar uploadProgress;
    public final View overlayDivider;
    public final StickerView stickerView;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final TextView subtitleText;

    /**
     * Takes nineteen views after the three values the superclass needs. A subclass must pass them
     * in exactly this order, because several share a type, such as the four ImageView buttons, and
     * a swapped argument would still compile.
     */
    protected EditImageBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout leftPanel, LinearLayout rightPanel, ImageCropView cropView,
            ImageView rotateLeftButton, ImageView rotateRightButton, ImageView flipHorizontalButton,
            ImageView flipVerticalButton, RelativeLayout controlsLayout, View dividerView,
            RelativeLayout previewLayout, FrameLayout overlayContainer,
            TemplateView nativeAdTemplate, ProgressBar loadingProgress, ProgressBar uploadProgress,
            View overlayDivider, StickerView stickerView, Toolbar toolbar, TextView titleText,
            TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.cropView = cropView;
        this.rotateLeftButton = rotateLeftButton;
        this.rotateRightButton = rotateRightButton;
        this.flipHorizontalButton = flipHorizontalButton;
        this.flipVerticalButton = flipVerticalButton;
        this.controlsLayout = controlsLayout;
        this.dividerView = dividerView;
        this.previewLayout = previewLayout;
        this.overlayContainer = overlayContainer;
        this.nativeAdTemplate = nativeAdTemplate;
        this.loadingProgress = loadingProgress;
        this.uploadProgress = uploadProgress;
        this.overlayDivider = overlayDivider;
        this.stickerView = stickerView;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
