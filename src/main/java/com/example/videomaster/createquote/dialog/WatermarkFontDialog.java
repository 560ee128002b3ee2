/*
 * Lists the activity's watermark fonts in a centered dialog and applies a tapped font to the
 * watermark text view at once. The list reuses the activity's adapterWmFontFamily, and a tapped
 * position indexes the activity's fontStyleArrayList, so both must hold the fonts in the same
 * order. Each pick also saves the font index and asset path in AppPreferences and sets
 * fontChanged. That flag makes onDismiss call deployChanges(true) once when the dialog closes.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.RecyclerContainerBinding2;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.utils.RecyclerItemClickListener;
import com.example.videomaster.adapter2.ColorAdapter2;
import com.example.videomaster.utils.AppPreferences;

public class WatermarkFontDialog extends DialogFragment {

    Activity activity;
    RecyclerContainerBinding2 binding;

    Typeface typeface;

    /**
     * Set by any font tap and not cleared in this dialog, so a single tap is enough for dismissal
     * to redeploy.
     */
    boolean fontChanged = false;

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
        ((CreateQuoteActivity)getActivity()).isShowingDialog = false;

        // Closing without tapping a font skips deployChanges; only isShowingDialog is reset.
        if (fontChanged)
            ((CreateQuoteActivity)activity).deployChanges(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                                 Bundle savedInstanceState) {

        requireDialog().getWindow().setGravity(Gravity.CENTER);
        requireDialog().setCancelable(true);

        binding = (RecyclerContainerBinding2) DataBindingUtil.inflate(inflater,
                R.layout.dialog_layout_wm_fonts, container, false);
        activity = getActivity();

        binding.leftPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        binding.itemList.setLayoutManager(linearLayoutManager);

        // The adapter is the activity's own instance, so the notifyDataSetChanged call in the
        // click handler refreshes the same list shown here.
        binding.itemList.setAdapter(((CreateQuoteActivity) getActivity()).adapterWmFontFamily);


        binding.itemList.addOnItemTouchListener(new RecyclerItemClickListener(
                activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                playSound(R.raw.button_tap);
                // Font files are read from the assets fonts folder. Example: a getFontFile value
                // of "x.ttf" loads "fonts/x.ttf", and that same prefixed path is saved with
                // setWMFonts.
                String fontPath = ((CreateQuoteActivity)activity)
                        .fontStyleArrayList.get(position).getFontFile();
                AssetManager assetManager = getActivity().getApplicationContext().getAssets();
                typeface = Typeface.createFromAsset(assetManager, "fonts/"
                        + fontPath);
                ((CreateQuoteActivity)activity).tvAddWM.setTypeface(typeface);
                // The shared static index is updated before the adapter refresh below, so the
                // redraw sees the new position.
                ColorAdapter2.selectedIndex = position;
                fontChanged = true;

                AppPreferences.setWMFontID(activity, position);
                AppPreferences.setWMFonts(activity,
                        "fonts/" + fontPath);

                ((CreateQuoteActivity)activity).adapterWmFontFamily.notifyDataSetChanged();
            }
        })
        );

        return binding.getRoot();
    }

    /**
     * Returns early when sound is off; the player releases itself on completion, and exceptions
     * are printed rather than thrown to the item click.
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
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
