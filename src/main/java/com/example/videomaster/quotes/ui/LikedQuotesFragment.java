/*
 * Lists the user's liked quotes from QuotesRepository in a vertical list and lets a quote be
 * shared as plain text or as a PNG rendered from a view. Liked quotes are loaded once, in
 * onCreateView. The adapter is created only when at least one quote is found; otherwise the empty
 * view is shown and no adapter is set. The adapter receives this fragment, so it can reach the
 * public share and empty-state methods. A floating button appears after the list scrolls a few
 * rows and returns it to the top.
 */
package com.example.videomaster.quotes.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseQuotesFragmentBinding;
import com.example.videomaster.quotes.adapters.LikedQuotesAdapter;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.utils.MediaScanUtils;
import com.example.videomaster.utils.AppPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class LikedQuotesFragment extends Fragment {

    BaseQuotesFragmentBinding binding;
    LikedQuotesAdapter adapter;
    /**
     * Cleared before being refilled in onCreateView, so recreating the view does not duplicate
     * entries.
     */
    ArrayList<Object> likedQuotes = new ArrayList<>();
    String quoteIds = "0";
    String searchQuery = "";
    boolean isSearching = false;
    Activity activity;
    int savedPosition = 0;

    private void onScrollTopClicked(View v) {
        playSound(R.raw.button_tap);
        binding.likedQuotesList.smoothScrollToPosition(0);
    }

    private void playSound(int rawResId) {
        if (AppPreferences.isSoundOn(activity)) {
            MediaPlayer mediaPlayer = MediaPlayer.create(activity, rawResId);
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    mediaPlayer = MediaPlayer.create(activity, rawResId);
                }
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Draws the view at its current laid-out size. A view with zero width or height makes
     * Bitmap.createBitmap throw IllegalArgumentException, which shareQuoteImage catches.
     */
    private static Bitmap captureBitmap(View view) {
        // Create a Bitmap with the same dimensions as the provided view
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

        // Create a Canvas to draw the view onto the Bitmap
        Canvas canvas = new Canvas(b);

        // Draw the view onto the Canvas (and Bitmap)
        view.draw(canvas);

        // Return the captured Bitmap
        return b;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Only switches to the empty view; it never switches back. It reads adapter, which
     * onCreateView creates only when at least one liked quote was loaded.
     */
    public void updateEmptyState() {
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.likedQuotesList.setVisibility(View.GONE);
        }
    }

    /**
     * Renders the view, writes it as a PNG named by the current time in milliseconds in the app
     * cache directory, wraps it in a content URI, and opens a share chooser with a caption. An
     * exception before the chooser starts is printed, and nothing is shared.
     */
    public void shareQuoteImage(View view) {
        try {
            // Capture the bitmap of the provided view
            Bitmap bitmap = captureBitmap(view);

            // Save the bitmap to a PNG file
            File file = new File(activity.getCacheDir(),
                    System.currentTimeMillis() + ".png");

            try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 has no effect here.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.flush();
            }

            file.setReadable(true, false);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            share.putExtra(Intent.EXTRA_STREAM,
                    FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file));
            share.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_text_quote));
            share.setType("image/*");
            startActivityForResult(Intent.createChooser(share, getResources().getString(R.string.app_name)), 100);
            MediaScanUtils.scanFile(activity, file);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the raw quote string, with the app name as the subject.
     */
    public void shareQuoteText(String quote) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        share.putExtra(Intent.EXTRA_TEXT, quote);
        startActivityForResult(Intent.createChooser(share, getResources().getString(R.string.app_name)), 100);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_liked_quotes, container, false);
        activity = getActivity();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.likedQuotesList.setLayoutManager(layoutManager);
        QuotesRepository repository = new QuotesRepository(activity);
        likedQuotes.clear();
        likedQuotes.addAll(repository.getLikedQuotes());
        // With no liked quotes, no adapter is attached, and the empty view replaces the list.
        if (likedQuotes.size() > 0) {
            adapter = new LikedQuotesAdapter(likedQuotes, activity, this);
            binding.likedQuotesList.setAdapter(adapter);
            binding.likedQuotesList.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.likedQuotesList.setVisibility(View.GONE);
        }
        binding.likedQuotesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Shows the button once the top visible row has index 6 or higher, that is, the
                // seventh quote or later.
                if (layoutManager.findFirstVisibleItemPosition() > 5) {
                    binding.scrollTopFab.show();
                } else {
                    binding.scrollTopFab.hide();
                }
            }
        });
        binding.scrollTopFab.setOnClickListener(this::onScrollTopClicked);
        return binding.getRoot();
    }

}
