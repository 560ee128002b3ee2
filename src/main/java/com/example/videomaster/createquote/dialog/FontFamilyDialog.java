/*
 * Shows a centered, cancelable list of fonts that reuses the host CreateQuoteActivity's
 * adapterFontType2, so the list and its selection are shared with the activity. Tapping a row
 * plays a tap sound, loads that font from the app's assets into the static QuoteSettings and
 * applies it to the quote preview. It then saves the choice to the "MP" preferences, moves the
 * selection index in FontAdapter and QuoteSettings, and asks the activity to deploy the change.
 * Every callback casts the activity to CreateQuoteActivity, so the dialog only works over that
 * host.
 */
package com.example.videomaster.createquote.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;
import com.example.videomaster.binding.RecyclerContainerBinding;
import com.example.videomaster.createquote.activity.CreateQuoteActivity;
import com.example.videomaster.utils.RecyclerItemClickListener;
import com.example.videomaster.adapter2.FontAdapter;
import com.example.videomaster.quotestyle.settings.QuoteSettings;
import com.example.videomaster.utils.AppPreferences;

public class FontFamilyDialog extends DialogFragment {
    Activity activity;
    RecyclerContainerBinding binding;
    SharedPreferences preferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect before the dialog is created, which is why the QuoteDialog
        // theme is set in onCreate rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.QuoteDialog);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // onDismiss runs on every kind of close (close button, back press, outside tap), so the
        // host's isShowingDialog flag is reset in each case.
        super.onDismiss(dialogInterface);
        ((CreateQuoteActivity) getActivity()).isShowingDialog = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // 17 is Gravity.CENTER, so the dialog window sits in the middle of the screen.
        getDialog().getWindow().setGravity(17);
        getDialog().setCancelable(true);
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_font_family, container, false);
        activity = getActivity();

        if (activity!=null){
            // Mode 0 is MODE_PRIVATE, and the lookup is skipped when the fragment has no activity.
            preferences = activity.getSharedPreferences("MP", 0);
        }

        LinearLayoutManager manager2 = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(manager2);
        binding.recyclerView.setAdapter(((CreateQuoteActivity) activity).adapterFontType2);
        binding.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(activity, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                playSound(R.raw.button_tap);

                // The row position i indexes fontStyleArrayList directly, so the adapter rows must
                // be in the same order as that list. For example, tapping the third row (i = 2)
                // loads the file named by fontStyleArrayList.get(2) from assets/fonts/.
                // createFromAsset throws if that file is missing.
                String fileName = ((CreateQuoteActivity) activity).fontStyleArrayList.get(i).getFontFile();
                QuoteSettings.quoteTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/" + fileName);

                ((CreateQuoteActivity) activity).tvQuote.setTypeface(QuoteSettings.quoteTypeface);

                // The full asset path ("fonts/" plus the file name) is stored under "Fonts" and
                // the row index under "FontID". apply() writes in the background, so the tap is
                // not blocked on disk.
                SharedPreferences.Editor selectedFont = getActivity().getSharedPreferences("MP",0).edit();
                selectedFont.putString("Fonts", "fonts/" + fileName);
                selectedFont.putInt("FontID", i);
                selectedFont.apply();

                // Both static indexes are updated before notifyDataSetChanged, so the adapter
                // rebinds its rows against the new selection.
                FontAdapter.selectedIndex = i;
                QuoteSettings.fontIndex=i;
                ((CreateQuoteActivity) getActivity()).adapterFontType2.notifyDataSetChanged();

                ((CreateQuoteActivity) getActivity()).deployChanges(true);
            }
        }));

        binding.closeButton.setOnClickListener(v -> FontFamilyDialog.this.dismiss());

        // Setting even a null click listener marks contentLayout clickable, so taps inside the
        // panel are consumed there instead of reaching the views behind it.
        binding.contentLayout.setOnClickListener(null);

        view = binding.getRoot();
        return view;
    }

    private void playSound(int resId) {
        // A new MediaPlayer is built for each tap and releases itself in its completion listener.
        // When sound is off nothing plays. If create fails and returns null, the exception from
        // the first call on it is caught and only printed, so a tap does not crash on audio.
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
}
