/*
 * Lists recent quotes from QuotesRepository in a vertical RecyclerView, one page at a time.
 * onCreate loads page 1 into the quotes list that the adapter displays. The scroll listener
 * appends later pages through getMoreQuotes and shows or hides the scroll-to-top button.
 * refreshRecentQuotes removes a row and shows the empty view once nothing is left.
 */
package com.example.videomaster.createquote.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.RecentQuotesBindingBase;
import com.example.videomaster.model.Model_Recent_Quotes;
import com.example.videomaster.quotes.database.QuotesRepository;
import com.example.videomaster.quotes.utils.EndlessScrollListener;
import com.example.videomaster.ui.adapter.RecentQuotesAdapter;
import com.example.videomaster.utils.AppPreferences;

import java.util.ArrayList;

public class RecentQuotesActivity extends AppCompatActivity {
    Activity activity;
    SharedPreferences prefs;
    RecentQuotesBindingBase binding;
    ArrayList<Model_Recent_Quotes> quotes = new ArrayList<>();
    RecentQuotesAdapter adapter;
    /**
     * Last page fetched from the repository, kept apart from the page number EndlessScrollListener
     * passes to onLoadMore, which is not used.
     */
    int page = 1;
    QuotesRepository quotesDb;
    EndlessScrollListener scrollListener;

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
                // release the media player object when the sound is complete
                mp.setOnCompletionListener(MediaPlayer::release);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void onBackClicked(View view) {
        playClickSound(R.raw.button_tap);
        onBackPressed();
    }

    /**
     * Smooth scroll back to the first row; onScrolled hides the button again once position 10 or
     * lower is the first one visible.
     */
    private void onScrollTopClicked(View view) {
        playClickSound(R.raw.button_tap);
        binding.recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Moves to the next page, appends its rows to the list the adapter holds and redraws the whole
     * list; after pages 1 and 2 have loaded, the next call fetches page 3.
     */
    public void getMoreQuotes() {
        page++;
        quotes.addAll(quotesDb.getRecentQuotes(page));
        adapter.notifyDataSetChanged();
    }

    @Override
    @SuppressLint("SetTextI18n")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recent_quotes);
        activity = this;
        prefs = getSharedPreferences("MP", Context.MODE_PRIVATE);
        binding.titleText.setText("Recent Quotes");

        binding.backButton.setOnClickListener(this::onBackClicked);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        binding.recyclerView.setLayoutManager(layoutManager);
        quotesDb = new QuotesRepository(activity);
        quotes.addAll(quotesDb.getRecentQuotes(page));
        adapter = new RecentQuotesAdapter(quotes, R.layout.layout_recent_quotes, activity);
        binding.recyclerView.setAdapter(adapter);

        // The empty view is shown when page 1 returns no quotes.
        if (quotes.size() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        }

        scrollListener = new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                // More pages are fetched only once the list holds at least 30 quotes: a first page
                // of 12 never leads to a second fetch, while 30 or more lets every onLoadMore call
                // fetch the next page.
                if (quotes.size() > 29) {
                    getMoreQuotes();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Show the scroll-to-top button only once the list is scrolled past the tenth item
                if (layoutManager.findFirstVisibleItemPosition() > 10) {
                    binding.scrollTopButton.show();
                } else {
                    binding.scrollTopButton.hide();
                }
            }
        };
        binding.recyclerView.addOnScrollListener(scrollListener);

        binding.scrollTopButton.setOnClickListener(this::onScrollTopClicked);
    }

    /**
     * Removes the row at position from the list the adapter holds, so position must be a valid
     * index. notifyDataSetChanged redraws all rows, and an empty adapter brings the empty view
     * back.
     */
    public void refreshRecentQuotes(int position) {
        quotes.remove(position);
        adapter.notifyDataSetChanged();
        if (adapter.getItemCount() == 0) {
            binding.emptyView.setVisibility(View.VISIBLE);
        }
    }

}
