/*
 * Lets the user type or pick a quote and sends it back by broadcast. The starting text comes from
 * the "Quote" extra, and Done sends the field's text under quoteTextAction with the same extra
 * name, then leaves the screen. The sample and recent quote screens are opened from here. A
 * receiver registered for quoteAction replaces the text with any "SampleQuote" it receives until
 * onDestroy unregisters it. The clear icon tracks whether the field is empty.
 */
package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.ActivityEditQuoteTextBinding;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.utils.AppPreferences;

public class EditQuoteTextActivity extends AppCompatActivity {

    Activity activity;
    ActivityEditQuoteTextBinding binding;
    String quoteText = "";
    /**
     * quoteAction is received here and quoteTextAction is sent; each must match the action string
     * used by the other side.
     */
    String quoteAction = "com.example.videomaster.BROADCAST_QUOTE";
    String quoteTextAction = "com.example.videomaster.BROADCAST_QUOTE_TEXT";
    BroadcastReceiver quoteReceiver;


    /**
     * Plays the given raw sound only while the sound preference is on; each call creates its own
     * MediaPlayer, which releases itself when playback completes.
     */
    private void playClickSound(int sound) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer mp = MediaPlayer.create(activity, sound);
            try {
                if (mp.isPlaying()) {
                    mp.stop();
                    mp.release();
                    mp = MediaPlayer.create(activity, sound);
                }
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_quote_text);
        activity = this;
        // The launching intent is expected to carry a "Quote" string; an empty one leaves the
        // field blank.
        quoteText = getIntent().getStringExtra("Quote");
        if (!quoteText.equalsIgnoreCase("")) {
            binding.quoteEditText.setText(quoteText);

        }

        // ic_clear_text_2 marks a non-empty field and ic_clear_text an empty one; afterTextChanged
        // applies the same rule on every edit.
        if (!binding.quoteEditText.getText().toString().equalsIgnoreCase("")) {
            binding.clearButton.setImageResource(R.drawable.ic_clear_text_2);
        } else {
            binding.clearButton.setImageResource(R.drawable.ic_clear_text);
        }

        binding.quoteEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (binding.quoteEditText.getText().toString().equalsIgnoreCase("")) {
                    binding.clearButton.setImageResource(R.drawable.ic_clear_text);
                } else {
                    binding.clearButton.setImageResource(R.drawable.ic_clear_text_2);
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                onBackPressed();
            }
        });


        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                // Setting empty text fires afterTextChanged, which switches the icon back to
                // ic_clear_text.
                binding.quoteEditText.setText("");
                quoteText = "";
            }
        });

        binding.doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                // Read from the field at tap time, so typed, random and received quotes are all
                // sent the same way.
                quoteText = binding.quoteEditText.getText().toString();
                Intent intent = new Intent(quoteTextAction);
                intent.putExtra("Quote", quoteText);
                sendBroadcast(intent);
                onBackPressed();

            }
        });

        quoteReceiver = new BroadcastReceiver() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onReceive(Context context, Intent intent) {
                // The received quote is trimmed, and the watcher then updates the clear icon.
                binding.quoteEditText.setText("" + intent.getStringExtra("SampleQuote").trim());

            }
        };
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app; the
        // registration lasts until onDestroy.
        ContextCompat.registerReceiver(this, quoteReceiver, new IntentFilter(quoteAction), ContextCompat.RECEIVER_NOT_EXPORTED);


        binding.quoteEditText.requestFocus();

        binding.sampleQuotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                Intent intent = new Intent(activity, SampleQuotesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("QuoteCategory", "All");
                startActivity(intent);
            }
        });

        binding.randomQuoteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SuppressLint("SetTextI18n")
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                QuotesRepository quotesDb = new QuotesRepository(activity);
                // A new random quote is fetched on each tap, and setText fires the clear-icon
                // update.
                String randomQuote = quotesDb.getRandomQuote().getQuote();
                binding.quoteEditText.setText("" + randomQuote.trim());

            }
        });

        binding.recentQuotesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                playClickSound(R.raw.button_tap);
                Intent intent = new Intent(activity, RecentQuotesActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

    }

    /**
     * unregisterReceiver throws if the receiver is not registered; the catch ignores that.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(quoteReceiver);
        } catch (Exception e) {
        }
    }

}
