/*
 * Shows a centred dialog with three ways to choose the quote background. The gallery button opens
 * the system chooser limited to JPEG and PNG images, the category button opens
 * PremiumCategoryActivity, and the gradient button calls openGradientPicker on the host. Every
 * choice plays the tap sound (when enabled), dismisses the dialog and then hands control to the
 * hosting activity. The host must be a CreateQuoteActivity, and the activity field is only set in
 * onCreateView, before any button can be clicked.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.GalleryDialogBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.activity.PremiumCategoryActivity;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;

public class ImagePickDialog extends DialogFragment {

    // Global Class Objects
    GalleryDialogBinding pickBinding;
    /**
     * Cached in onCreateView and used by every click handler and by playSound; it is null before
     * the view is created.
     */
    Activity activity;

    // Global Vars.
    int galleryRequestCode = 999;


    /**
     * Does nothing when the sound preference is off; otherwise each call creates its own player,
     * which releases itself on completion, and any exception is printed and swallowed so the
     * button action still runs.
     */
    private void playSound(int resId) {
        if (AppPreferences.isSoundOn(this.activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this.activity, resId);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(this.activity, resId);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer player) {
                        player.release();
                    }
                });
                return;
            } catch (Exception exception) {
                exception.printStackTrace();
                return;
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run in onCreate because setStyle only affects a dialog created after it; 0 is the
        // normal style, themed by QuoteDialog.
        setStyle(0, R.style.QuoteDialog);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Centres the dialog window and lets back or an outside tap dismiss it.
        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);

        // Inflate the dialog layout
        pickBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_image_pick, container, false);

        activity = getActivity();
        pickBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        pickBinding.btnGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                // Dismissing before launching means the dialog is already gone when the user
                // returns from the chooser.
                dismiss();
                String[] mimeTypes = {"image/jpeg", "image/png"};
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
                }
                // The shared static flag is cleared just before the app hands off to the external
                // chooser.
                AppOpenManager.shouldShowOnStart = false;
                // Started from the activity rather than the fragment, so the result goes to the
                // activity's onActivityResult, not to this dialog.
                activity.startActivityForResult(Intent.createChooser(intent, "Choose from Gallery"), galleryRequestCode);
            }
        });

        pickBinding.btnCategory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                dismiss();
                Intent intent = new Intent(activity, PremiumCategoryActivity.class);
                // If a PremiumCategoryActivity already sits in the task, the activities above it
                // are cleared and it is reused instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                activity.startActivity(intent);
            }
        });

        pickBinding.btnGradient.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound(R.raw.button_tap);
                // The cast throws ClassCastException if the dialog is hosted by any activity other
                // than CreateQuoteActivity.
                dismiss();
                ((CreateQuoteActivity) activity).openGradientPicker();
            }
        });

        return pickBinding.getRoot();
    }
}
