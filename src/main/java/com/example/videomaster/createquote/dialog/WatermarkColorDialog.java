/*
 * Edits the colour and opacity of the host's watermark text view tvAddWM live while the dialog is
 * open. The colour picker, hue picker and opacity slider each apply their value to tvAddWM at once
 * and persist it through AppPreferences. Each change also sets the host's isTempColor flag. The
 * view alpha is always 255 minus the stored opacity. A preset palette grid can be shown or hidden
 * with the toggle button. Dismissing clears isShowingDialog and isTempColor and resets the static
 * selectedWMColorPos.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.adapter.ColorPaletteAdapter;
import com.example.videomaster.binding.ColorPickerBinding3;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.model.ModelColorList;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class WatermarkColorDialog extends DialogFragment {

    // Global Class Objects
    ColorPickerBinding3 colorBinding;
    Activity activity;

    private void dismissDialog(View view) {
        dismiss();
    }

    /**
     * Keeps the stored opacity while changing the colour; for example, a stored opacity of 55
     * gives an alpha of 200.
     */
    private void applyTextColor(int color) {
        ((CreateQuoteActivity) this.activity).tvAddWM.setTextColor(color);
        ((CreateQuoteActivity) this.activity).tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMColor(this.activity, color);
        ((CreateQuoteActivity) this.activity).isTempColor = true;
    }

    /**
     * Builds a fully saturated, full-brightness colour from the hue, so hue 120 gives pure green.
     * It updates the colour picker, the watermark and the stored colour.
     */
    private void applyHue(float hue) {
        int i = Color.HSVToColor(new float[]{hue, 1f, 1f});
        this.colorBinding.colorPicker.setColor(i);
        ((CreateQuoteActivity) this.activity).tvAddWM.setTextColor(i);
        ((CreateQuoteActivity) this.activity).tvAddWM.onSetAlpha(255 - AppPreferences.getWMOpacity(this.activity));
        AppPreferences.setWMColor(this.activity, i);
        ((CreateQuoteActivity) this.activity).isTempColor = true;
    }

    /**
     * The slider value is stored unchanged, and its inverse becomes the alpha, so 0 means a fully
     * opaque watermark.
     */
    private void applyOpacity(int opacity) {
        ((CreateQuoteActivity) this.activity).tvAddWM.onSetAlpha(255 - opacity);
        AppPreferences.setWMOpacity(this.activity, opacity);
        ((CreateQuoteActivity) this.activity).isTempColor = true;
    }

    private void togglePalette(View view) {
        TextView textView;
        playSound(R.raw.button_tap);
        // 0 is View.VISIBLE: a visible palette is hidden and the label becomes "Custom", while a
        // hidden palette is shown and the label becomes "Preset".
        if (this.colorBinding.rvColorPalette.getVisibility() == 0) {
            this.colorBinding.rvColorPalette.setVisibility(View.GONE);
            this.colorBinding.imgToggle.setImageResource(R.drawable.color_image);
            textView = this.colorBinding.tvToggle;
            textView.setText("Custom");
            return;
        }
        this.colorBinding.rvColorPalette.setVisibility(View.VISIBLE);
        this.colorBinding.imgToggle.setImageResource(R.drawable.ic_colors);
        textView = this.colorBinding.tvToggle;
        textView.setText("Preset");
    }

    /**
     * Plays the sound only when the sound preference is on; each player releases itself on
     * completion, and failures are printed and ignored.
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
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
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
        setStyle(0, R.style.QuoteDialog);
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ((CreateQuoteActivity) this.getActivity()).isShowingDialog = false;
        // The static palette selection is reset on every dismissal, and isTempColor ends up false
        // whatever its value was.
        CreateQuoteActivity.selectedWMColorPos = -1;
        if (((CreateQuoteActivity) this.activity).isTempColor)
            ((CreateQuoteActivity) this.activity).isTempColor = false;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);

        // Inflate the dialog layout
        colorBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_wm_color, container, false);

        activity = getActivity();

        colorBinding.btnClose.setOnClickListener(this::dismissDialog);

        // The pickers are seeded from the stored colour and opacity before their listeners are
        // attached below, so seeding them does not call back into the apply methods.
        colorBinding.colorPicker.setColor(AppPreferences.getWMColor(this.activity));

        colorBinding.opacityPicker.setProgress(AppPreferences.getWMOpacity(this.activity));

        colorBinding.colorPicker.setOnColorChangedListener(this::applyTextColor);

        colorBinding.huePicker.setOnHuePickedListener(this::applyHue);

        colorBinding.opacityPicker.setOnOpacityPickedListener(this::applyOpacity);

        colorBinding.btnTogglePalette.setOnClickListener(this::togglePalette);

        // Wraps each preset colour in a model on every view creation and shows them in a 7-column
        // grid; what a tap on a palette entry does is handled by ColorPaletteAdapter.
        ArrayList<ModelColorList> arrayList = new ArrayList<>();
        for (int b = 0; b < QuoteSettings.presetColors.size(); b++)
            arrayList.add(new ModelColorList(QuoteSettings.presetColors.get(b)));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.activity, 7);
        colorBinding.rvColorPalette.setLayoutManager(gridLayoutManager);
        ColorPaletteAdapter colorPaletteAdapter = new ColorPaletteAdapter(arrayList, R.layout.row_layout_color_palates, this.activity);
        colorBinding.rvColorPalette.setAdapter(colorPaletteAdapter);

        return colorBinding.getRoot();
    }
}
