/*
 * Lets the user set the quote text colour from a dialog over CreateQuoteActivity. The choices are
 * a seven-column grid built from QuoteSettings.presetColors, or a colour picker with a hue bar,
 * and both start from QuoteSettings.textColor. Every change from the picker or the hue bar goes
 * straight to activity.setSelectedFontColor. Dismissing the dialog clears the activity's dialog
 * flag and the static swatch position. It calls deployChanges(true) only when the activity has
 * marked the colour as temporary. The host must be a CreateQuoteActivity, because both
 * onCreateView and onDismiss cast getActivity() to it.
 */
package com.example.videomaster.quoteeditor.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.adapter2.ColorAdapter;
import com.example.videomaster.binding.ColorPickerBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.createquote.model.ModelColorList;
import com.example.videomaster.quotestyle.settings.QuoteSettings;

import java.util.ArrayList;

/**
 * Colour of the quote text: preset swatches (ColorAdapter) or the picker with its hue bar. The
 * colour shows on the quote at once and is recorded in the editor's history when the dialog
 * closes.
 */
public class FontColorDialog extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, so that the QuoteDialog
        // theme applies to it.
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();
        activity.isShowingDialog = false;
        // selectedColorPosition is static, so it outlives this dialog. Setting it to -1 means the
        // next dialog opens with no preset swatch marked.
        CreateQuoteActivity.selectedColorPosition = -1;
        // Only a colour the activity has flagged as temporary is applied through
        // deployChanges(true). The flag is cleared first, so a second dismiss does not apply it
        // again.
        if (activity.isTempColor) {
            activity.isTempColor = false;
            activity.deployChanges(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);
        ColorPickerBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_text_color_picker, container, false);
        CreateQuoteActivity activity = (CreateQuoteActivity) getActivity();

        binding.colorPickerView.setColor(QuoteSettings.textColor);
        binding.viewSwatch.setBackgroundColor(QuoteSettings.textColor);
        binding.colorPickerView.setOnColorChangedListener(color -> {
            binding.viewSwatch.setBackgroundColor(color);
            // The mask drops the alpha byte before formatting, so 0xFF3366CC prints as "#3366CC".
            binding.tvHexCode.setText(String.format("#%06X", 0xFFFFFF & color));
            activity.setSelectedFontColor(color);
        });
        binding.huePicker.setOnHuePickedListener(hue -> {
            // The hue bar gives full saturation and full value. For example, hue 120 gives
            // 0xFF00FF00, pure green. It also moves the picker to that colour, so further picks
            // start from there.
            int color = Color.HSVToColor(new float[]{hue, 1f, 1f});
            binding.colorPickerView.setColor(color);
            binding.viewSwatch.setBackgroundColor(color);
            activity.setSelectedFontColor(color);
        });

        ArrayList<ModelColorList> colors = new ArrayList<>();
        for (int color : QuoteSettings.presetColors) {
            colors.add(new ModelColorList(color));
        }
        binding.rvColors.setLayoutManager(new GridLayoutManager(activity, 7));
        binding.rvColors.setAdapter(new ColorAdapter(colors, R.layout.row_layout_color_palates, activity));
        return binding.getRoot();
    }
}
