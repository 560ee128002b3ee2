/*
 * Offers share, save and an export size for the quote frame: default, 1.5× or 2× the layout size
 * of the host's framePicture. The chosen size is stored as a view id through
 * AppPreferences.setSaveButton. When the view opens, getSaveButton decides which option is drawn
 * as selected, and the labels are computed from the frame's current layout params. Share and save
 * dismiss the dialog and log an analytics event. Each then either requests the required
 * permissions or calls into CreateQuoteActivity. Dismissing for any reason clears the host's
 * isShowingDialog flag.
 */
package com.example.videomaster.createquote.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.SettingsItemBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.utils.AppPreferences;

public class SaveQuoteDialog extends DialogFragment {

    // Global Class Objects
    SettingsItemBinding saveBinding;
    /**
     * Set in onCreateView and read by every click handler and by playSound.
     */
    Activity activity;

    // Global Vars.
    int permissionRequestCode = 1;

    // Returns false as soon as one of the given permissions is not granted
    private boolean hasPermissions(Context context, String... permissions) {
        // Below API 23 permissions are granted at install, so this returns true; it also returns
        // true for a null context, a null array or an empty array.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            int i = permissions.length;
            for (int b = 0; b < i; b++) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as missing.
                if (ContextCompat.checkSelfPermission(context, permissions[b]) != 0)
                    return false;
            }
        }
        return true;
    }


    /**
     * Plays the sound only when the sound preference is on; each call owns a new player that
     * releases itself when playback ends, and errors are printed rather than thrown.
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
        // setStyle takes effect only before the dialog is created, hence its place in onCreate.
        setStyle(0, R.style.QuoteDialog);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // This runs on every dismissal, whether from a button, back or an outside tap, and it
        // resets the flag the host keeps while a dialog is shown.
        super.onDismiss(dialog);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;
    }
    @SuppressLint({"SetTextI18n"})
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);

        // Inflate the dialog layout
        saveBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_save_quote, container, false);

        activity = getActivity();

        saveBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Only the stored option gets its normal icon and the selected text colour; the other two
        // keep their look from the layout, and if the stored id matches none of the three, nothing
        // is highlighted.
        if (AppPreferences.getSaveButton(activity) == R.id.btn_save_default) {
            saveBinding.imgSaveDefault.setImageResource(R.drawable.ic_save_default);
            saveBinding.tvSizeDefault.setTextColor(-16777216);
            saveBinding.tvLabelDefault.setTextColor(-16777216);
        } else if (AppPreferences.getSaveButton(activity) == R.id.btn_save_1o5_x) {
            saveBinding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x);
            saveBinding.tvSize1o5x.setTextColor(-16777216);
            saveBinding.tvLabel1o5x.setTextColor(-16777216);
        } else if (AppPreferences.getSaveButton(activity) == R.id.btn_save_2_x) {
            saveBinding.imgSave2x.setImageResource(R.drawable.ic_save_2x);
            saveBinding.tvSize2x.setTextColor(-16777216);
            saveBinding.tvLabel2x.setTextColor(-16777216);
        }

        // The default label is the frame's layout-param size as is, for example a 720 by 1280
        // frame shows "720x1280".
        saveBinding.tvSizeDefault.setText(
                ((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().width +
                        "x" +
                        ((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().height);

        // Each side is multiplied as a double and truncated separately by the int cast, so a width
        // of 721 gives 1081.5, shown as 1081.
        saveBinding.tvSize1o5x.setText(
                (int) (((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().width * 1.5) +
                        "x" +
                        (int) (((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().height * 1.5));

        // Plain integer doubling, so 720 by 1280 shows "1440x2560".
        saveBinding.tvSize2x.setText(
                ((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().width * 2 +
                        "x" +
                        ((CreateQuoteActivity) this.activity).framePicture.getLayoutParams().height * 2);

        saveBinding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sound, dismissal and the analytics event happen before the permission check, so
                // they occur even when sharing does not go ahead on this tap.
                playSound(R.raw.water);
                dismiss();
                Globals.logAnalyticsEvent(activity, "buzo_quote_maker_share");
                // If any required permission is missing, all of them are requested and this tap
                // does not call shareQuote.
                if (!hasPermissions(activity, Globals.getRequiredPermissions()))
                    ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permissionRequestCode);
                else
                    ((CreateQuoteActivity) activity).shareQuote(((CreateQuoteActivity) activity).framePicture);
            }
        });

        saveBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Save mirrors share, but before calling callGoNextScreen it sets strClickButton
                // to "save", so that value is already in place when the host moves on.
                playSound(R.raw.water);
                dismiss();
                Globals.logAnalyticsEvent(activity, "buzo_quote_maker_save");
                if (!hasPermissions(activity, Globals.getRequiredPermissions()))
                    ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), permissionRequestCode);
                else {
                    ((CreateQuoteActivity) activity).strClickButton = "save";
                    ((CreateQuoteActivity) activity).callGoNextScreen();
                }
            }
        });

        saveBinding.btnSaveDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The size buttons leave the dialog open: each calls deployChanges(true) on the
                // host, marks its own option as selected, stores its id and greys out the other
                // two with #CCCCCC.
                playSound(R.raw.button_tap);
                ((CreateQuoteActivity) activity).deployChanges(true);
                saveBinding.imgSaveDefault.setImageResource(R.drawable.ic_save_default);
                saveBinding.tvSizeDefault.setTextColor(-16777216);
                saveBinding.tvLabelDefault.setTextColor(-16777216);
                // This id is what getSaveButton is compared against when the dialog next opens.
                AppPreferences.setSaveButton(activity, R.id.btn_save_default);
                saveBinding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x_gray);
                saveBinding.tvSize1o5x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabel1o5x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.imgSave2x.setImageResource(R.drawable.ic_save_2x_gray);
                saveBinding.tvSize2x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabel2x.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });

        saveBinding.btnSave1o5x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the default option, but 1.5× becomes the selected and stored size.
                playSound(R.raw.button_tap);
                ((CreateQuoteActivity) activity).deployChanges(true);
                saveBinding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x);
                saveBinding.tvSize1o5x.setTextColor(-16777216);
                saveBinding.tvLabel1o5x.setTextColor(-16777216);
                AppPreferences.setSaveButton(activity, R.id.btn_save_1o5_x);
                saveBinding.imgSave2x.setImageResource(R.drawable.ic_save_2x_gray);
                saveBinding.tvSize2x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabel2x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.imgSaveDefault.setImageResource(R.drawable.ic_save_default_gray);
                saveBinding.tvSizeDefault.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabelDefault.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });

        saveBinding.btnSave2x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the other size options, but 2× becomes the selected and stored size.
                playSound(R.raw.button_tap);
                ((CreateQuoteActivity) activity).deployChanges(true);
                saveBinding.imgSave2x.setImageResource(R.drawable.ic_save_2x);
                saveBinding.tvSize2x.setTextColor(-16777216);
                saveBinding.tvLabel2x.setTextColor(-16777216);
                AppPreferences.setSaveButton(activity, R.id.btn_save_2_x);
                saveBinding.imgSaveDefault.setImageResource(R.drawable.ic_save_default_gray);
                saveBinding.tvSizeDefault.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabelDefault.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.imgSave1o5x.setImageResource(R.drawable.ic_save_1o5x_gray);
                saveBinding.tvSize1o5x.setTextColor(Color.parseColor("#CCCCCC"));
                saveBinding.tvLabel1o5x.setTextColor(Color.parseColor("#CCCCCC"));
            }
        });

        return saveBinding.getRoot();
    }
}
