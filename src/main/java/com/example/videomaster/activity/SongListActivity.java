/*
 * Lists the device's songs grouped into albums, lets the user search them, preview one and pick a
 * start point in an edit dialog, then broadcasts that choice and closes. onCreate wires two
 * RecyclerViews, the search view and the ad chain, then a background SongLoadTask fills albumList
 * and, through setSongAlbum, songList, which is the full list that filterSongs narrows. One
 * MediaPlayer serves both list previews and the edit dialog. While editing, progressRunnable and
 * seekRunnable hand off between two Handlers to replay from seekStart in a loop. isInSongView and
 * isAlbumListShown decide what back presses and resetLayout restore.
 */
package com.example.videomaster.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.adapter.AlbumAdapter;
import com.example.videomaster.adapter.SongAdapter;
import com.example.videomaster.binding.DialogEditMusicBinding;
import com.example.videomaster.binding.SearchScreenBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSongAlbum;
import com.example.videomaster.model.ModelSongList;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.SongUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.lang.ref.WeakReference;
import java.util.Vector;

public class SongListActivity extends AppCompatActivity {

    /**
     * Times the gap phase of the edit-dialog loop: progressRunnable is posted here after
     * gapSeconds * 1000 ms, and stopPlayer and releasePlayer remove it from here.
     */
    private Handler playbackHandler;
    /**
     * Carries the fixed one-second delay between progressRunnable and seekRunnable.
     */
    private Handler seekHandler;
    /**
     * Created once in onCreate and reused through reset() by playSong; after releasePlayer it
     * cannot play again, so releasePlayer is only called on the path that closes the activity.
     */
    private MediaPlayer mediaPlayer;
    private Activity activity;
    private SearchScreenBaseBinding binding;
    /**
     * True while the edit dialog is open; playSong only schedules the replay loop when this is
     * set.
     */
    private boolean isEditing;
    /**
     * The full song list of the current album. filterSongs searches it and onSearchClosed checks
     * whether it is empty, so the adapter may be showing a filtered subset of it.
     */
    private Vector<ModelSongList> songList = new Vector<>();
    private Vector<ModelSongAlbum> albumList = new Vector<>();
    private SongAdapter songAdapter;
    private AlbumAdapter albumAdapter;
    private boolean isInSongView;
    /**
     * Range chosen on the dialog's seekbar, in milliseconds; seekRunnable replays from seekStart,
     * and both values go into the broadcast.
     */
    private long seekStart;
    private long seekEnd;
    /**
     * Read from the "audio_gap" extra in seconds and multiplied by 1000 wherever it is used as
     * milliseconds, e.g. 15 becomes a 15000 ms seekbar gap and loop delay.
     */
    private long gapSeconds;
    /**
     * Remembers whether the album list was open so resetLayout can restore it after search mode
     * ends.
     */
    private boolean isAlbumListShown;
    private String searchQuery;
    private AdView adView;
    private com.facebook.ads.AdView facebookAdView;

    /**
     * Starts outside search, album list hidden, no range chosen; gapSeconds is replaced in
     * onCreate.
     */
    public SongListActivity() {
        isAlbumListShown = false;
        isEditing = false;
        searchQuery = "";
        isInSongView = false;
        seekStart = 0L;
        seekEnd = 0L;
        gapSeconds = 0L;
    }

    /**
     * Shows music editing dialog for given song
     *
     * @param name Name of the song
     * @param path Path of the song
     */
    private void showEditDialog(String name, String path)
    {
        // Must be set before playSong below, or playback would not loop from the chosen start.
        isEditing = true;
        DialogEditMusicBinding editMusicBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.dialog_layout_edit_music,
                null,
                false
        );
        Dialog d = new Dialog(activity, R.style.MyAlertDialog);
        d.setContentView(editMusicBinding.getRoot());
        // Not cancelable, so the dialog only closes through the close, cancel or OK buttons, each
        // of which also stops or releases the player.
        d.setCancelable(false);

        if (!d.isShowing()) {
            d.show();
        }

        try {
            // Loads the visualizer animation with both caches skipped; a load failure is ignored
            // and only leaves the wave image without it.
            RequestBuilder<Drawable> drawable = Glide.with(activity)
                    .load(R.drawable.music_visualizer).skipMemoryCache(true);
            drawable.diskCacheStrategy(DiskCacheStrategy.NONE).into(editMusicBinding.ivMusicWave);
        } catch (Exception e) {
            //do nothing
        }

        editMusicBinding.ivMusicWave.setColorFilter(ContextCompat.getColor(activity, R.color.startGradient));
        editMusicBinding.dialogClose.setOnClickListener(view -> onEditCancelled(d, view));
        editMusicBinding.btnCancel.setOnClickListener(view -> onEditDismissed(d, view));
        // The seekbar works in milliseconds, from 0 to the file's duration, with a minimum gap
        // between thumbs of gapSeconds * 1000 ms.
        editMusicBinding.audioSeebBar.setMinValue(0F)
                .setMaxValue(getSongDuration(activity, path))
                .setGap(gapSeconds * 1000L)
                .setLeftThumbDrawable(R.drawable.ic_left_thumb_music)
                .setLeftThumbHighlightDrawable(R.drawable.ic_left_thumb_music)
                .setRightThumbDrawable(R.drawable.ic_right_thumb_music)
                .setRightThumbHighlightDrawable(R.drawable.ic_right_thumb_music)
                .setDataType(2).apply();
        // Clears any range left from a previous dialog so playback and the broadcast start at 0
        // until the user moves the thumbs.
        seekStart = 0L;
        seekEnd = 0L;
        playSong(path);
        editMusicBinding.tvStartDur.setText(Globals.formatTime(0L));
        final int duration = getSongDuration(activity, path);
        editMusicBinding.tvEndDur.setText(Globals.formatTime(duration));
        editMusicBinding.tvGapStartDur.setText(Globals.formatTime(0L));
        editMusicBinding.tvGapEndDur.setText(Globals.formatTime(gapSeconds * 1000L));
        // Updates the labels live while dragging; playback only follows the range once
        // onSeekFinished receives the final values.
        editMusicBinding.audioSeebBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            editMusicBinding.tvGapStartDur.setText(Globals.formatTime(((Long) minValue).longValue()));
            editMusicBinding.tvGapEndDur.setText(Globals.formatTime(((Long) maxValue).longValue()));
        });
        editMusicBinding.audioSeebBar.setOnRangeSeekbarFinalValueListener(this::onSeekFinished);
        editMusicBinding.btnOk.setOnClickListener(view -> onEditSave(name, path, d, view));
    }

    /**
     * Gets duration of song from path
     *
     * @param context Activity context
     * @param path    Path of song
     * @return Duration
     */
    private int getSongDuration(Activity context, String path) {
        // Returns the duration in milliseconds. If the data source is invalid or the metadata is
        // missing, setDataSource or parseInt throws; editSong relies on that to reject unreadable
        // files. The retriever is released in every case.
        Uri uri = Uri.parse(path);
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String dur = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return Integer.parseInt(dur);
        } finally {
            try {
                retriever.release();
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * Gets screen height
     *
     * @return Screen height
     */
    private int getScreenHeight() {
        // Returns the physical height in pixels; loadAdmobNativeAd compares it against 1280 to
        // pick a native template.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Calls task to load songs
     */
    private void loadSongs() {
        // Runs SongLoadTask off the main thread; its onPostExecute hides the spinner and fills the
        // lists.
        SongLoadTask songLoadTask = new SongLoadTask(this);
        songLoadTask.execute();
    }

    /**
     * Called when edit is cancelled
     *
     * @param d    Dialog
     * @param view View for click event
     */
    private void onEditCancelled(Dialog d, View view) {
        // Close icon path: same cleanup as onEditDismissed but without the tap sound; clearing
        // isEditing keeps later previews from looping.
        isEditing = false;
        d.dismiss();
        stopPlayer();
        songAdapter.resetPlayback();
    }

    /**
     * Called when edit dialog is dismissed
     *
     * @param d    Dialog
     * @param view View for click event
     */
    private void onEditDismissed(Dialog d, View view) {
        isEditing = false;
        Globals.playSound(activity, R.raw.button_tap);
        d.dismiss();
        stopPlayer();
        songAdapter.resetPlayback();
    }

    /**
     * Called when seeking finishes
     *
     * @param minVal Start range value
     * @param maxVal End range value
     */
    private void onSeekFinished(Number minVal, Number maxVal) {
        // The values are cast to Long; any other number type throws and is only recorded to
        // Crashlytics, leaving the previous range in place. Otherwise playback restarts at
        // seekStart, and the loop timer restarts so the next jump back comes gapSeconds plus one
        // second later.
        try {
            long newMinSeconds = (Long) minVal;
            seekStart = newMinSeconds;
            seekEnd = (Long) maxVal;
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            mediaPlayer.seekTo((int) seekStart);
            playbackHandler.removeCallbacks(progressRunnable);
            playbackHandler.postDelayed(progressRunnable, gapSeconds * 1000L);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Called when music editing is complete
     *
     * @param name Name of the song
     * @param path Path of the song
     * @param d    Edit dialog
     * @param view View for click event
     */
    private void onEditSave(String name, String path, Dialog d, View view) {
        // Stops the loop timer before releasing the player so no pending runnable touches the
        // released MediaPlayer.
        Globals.playSound(activity, R.raw.button_tap);
        playbackHandler.removeCallbacks(progressRunnable);
        releasePlayer();
        // Receivers get the title, path, start (seek_pos) and end (gap_end_value) in milliseconds,
        // plus the start formatted as text.
        Intent intent = new Intent("com.example.videomaster.activity.BROADCAST_AUDIO_FILE");
        intent.putExtra("audio_title", name);
        intent.putExtra("audio_path", path);
        intent.putExtra("seek_pos", seekStart);
        intent.putExtra("gap_end_value", seekEnd);
        intent.putExtra("audio_cut_value", Globals.formatDurationMillis(seekStart));

        d.dismiss();
        sendBroadcast(intent);
        // Clearing search mode makes onBackPressed call super.onBackPressed and finish the
        // activity, instead of only resetting the layout.
        isInSongView = false;
        onBackPressed();
    }

    /**
     * Called when back button from layout is pressed
     *
     * @param view View for click event
     */
    private void onBackClicked(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    /**
     * Called when albums layout on top of list is tapped
     *
     * @param view View for click event
     */
    private void onAlbumsToggle(View view) {
        // Does nothing until SongLoadTask has filled albumList, so the toggle stays inert while
        // loading or when no songs were found.
        if (albumList.size() <= 0) {
            return;
        }
        Globals.playSound(activity, R.raw.button_tap);
        if (binding.layoutAlbums.getVisibility() == View.GONE) {
            isAlbumListShown = true;
            // Any preview playing in the song list is stopped before that list is hidden.
            stopPlayer();
            songAdapter.resetPlayback();
            binding.rvAlbums.smoothScrollToPosition(0);
            binding.layoutAlbums.setVisibility(View.VISIBLE);
            binding.rvSongs.setVisibility(View.GONE);
            binding.imgAlbumArrow.setImageResource(R.drawable.ic_up_arrow);
        } else {
            hideAlbums();
        }
    }

    /**
     * Shows native ad
     *
     * @param nativeAd Native ad
     */
    private void showNativeAd(NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder()
                .build();
        binding.nativeTemplate.setStyles(styles);
        binding.nativeTemplate.setNativeAd(nativeAd);
    }

    /**
     * Called when search layout is tapped
     *
     * @param view View for click event
     */
    private void onSearchOpened(View view) {
        // Entering search shows the song list even if the album list was open and sets
        // isInSongView, which makes back leave search instead of the activity.
        stopPlayer();
        songAdapter.resetPlayback();
        binding.rvSongs.setVisibility(View.VISIBLE);
        binding.layoutAlbums.setVisibility(View.GONE);
        isInSongView = true;
    }

    /**
     * Called when the search view is closed
     *
     * @return false so the search view handles closing itself
     */
    private boolean onSearchClosed() {
        // Returns false so the SearchView still runs its own close handling. The empty-state
        // layout depends only on songList, which holds the current album's full list.
        if (!TextUtils.isEmpty(searchQuery)) {
            searchQuery = "";
        }
        stopPlayer();
        songAdapter.resetPlayback();
        if (songList.size() > 0) {
            binding.layoutNoResult.setVisibility(View.GONE);
            binding.layoutNoSongs.setVisibility(View.GONE);
        } else {
            binding.layoutNoResult.setVisibility(View.GONE);
            binding.layoutNoSongs.setVisibility(View.VISIBLE);
        }
        isInSongView = false;

        return false;
    }

    private void loadFacebookBanner() {

        // Adds a 50dp Facebook banner to its layout and only reveals the ad container once it
        // loads; on error the whole container is hidden. This is the last step of the fallback
        // chain, reached directly or after the AdMob native ad fails.
        facebookAdView = new com.facebook.ads.AdView(activity, AdPrefs.getFbBanner1Common(activity), AdSize.BANNER_HEIGHT_50);

        binding.layoutFbBanner.addView(facebookAdView);
        facebookAdView.loadAd(facebookAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                binding.layoutAdContainer.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.layoutFbBanner.setVisibility(View.VISIBLE);
                binding.layoutAdContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    private void setupSearch()
    {
        // Leaves 56dp beside the expanded search field, presumably for the back button in the
        // toolbar.
        binding.searchView.setMaxWidth(getResources().getDisplayMetrics().widthPixels - Globals.dpToPx(56D));

        AutoCompleteTextView searchTextId = binding.searchView.findViewById(R.id.search_src_text);

        try {
            searchTextId.setTextColor(ContextCompat.getColor(activity, R.color.black_light));
        }
        catch (Exception e) {
            //do nothing
        }

        ImageView searchTextClose = binding.searchView.findViewById(R.id.search_close_btn);

        searchTextClose.setColorFilter(ContextCompat.getColor(activity, R.color.black_light), PorterDuff.Mode.SRC_ATOP);

        // Each keystroke stops preview playback and refilters songList; both callbacks return
        // false so the SearchView keeps its default handling.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                stopPlayer();
                filterSongs(s);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });
        binding.searchView.setOnSearchClickListener(this::onSearchOpened);
        binding.searchView.setOnCloseListener(this::onSearchClosed);
    }

    private void loadBannerAd() {
        // With ads removed, no banner or fallback is ever requested and the ad container keeps its
        // layout visibility.
        if (AppPreferences.isRemoveAds(activity)) {
            return;
        }

        requestSimpleBannerAd();
    }

    /**
     * Filters song list with given query
     *
     * @param query Query
     */
    private void filterSongs(String query) {
        // Case-insensitive substring match on titles; an empty query matches every song.
        Vector<ModelSongList> filteredList = new Vector<>();
        for (ModelSongList song : songList) {
            if (song.getTitle().toLowerCase().contains(query.toLowerCase())) {
                filteredList.add(song);
            }
        }

        if (filteredList.size() == 0) {
            // The query is HTML-escaped before being placed into the markup, so characters such as
            // < in it are shown as text.
            String markup ="<html><body><p>No result found for term <span style=\"color:#00C56A\"><b>"+TextUtils.htmlEncode(query)+"</b></span> please try again with different search term.</p></body></html>";
            binding.layoutNoResult.setVisibility(View.VISIBLE);
            binding.layoutNoSongs.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.txtNoResult.setText(Html.fromHtml(markup, Html.FROM_HTML_MODE_COMPACT));
            }
            else {
                binding.txtNoResult.setText(Html.fromHtml(markup));
            }
        } else {
            binding.layoutNoResult.setVisibility(View.GONE);
            binding.layoutNoSongs.setVisibility(View.GONE);
        }
        // Flags every eighth song of the filtered list as an ad slot, counting from 1: for 20
        // results, indices 7 and 15 get true and the rest false, so flags set for a different list
        // are overwritten.
        int i = 0;
        while (i < filteredList.size()) {
            int home = i + 1;
            int album = home % 8;
            ModelSongList noChangeArrayListModal = filteredList.get(i);
            if (album == 0) {
                noChangeArrayListModal.setAdSlot(true);
            } else {
                noChangeArrayListModal.setAdSlot(false);
            }
            i = home;
        }
        // The net visibility matches the branch above: no-songs is always hidden here, and
        // no-result is shown only when nothing matched.
        if (filteredList.size() > 0) {
            binding.layoutNoSongs.setVisibility(View.GONE);
            binding.layoutNoResult.setVisibility(View.GONE);
        } else {
            binding.layoutNoSongs.setVisibility(View.GONE);
            binding.layoutNoResult.setVisibility(View.VISIBLE);
        }
        songAdapter.updateSongs(filteredList, query);
    }

    /**
     * Requests a simple banner ad, falling back to a native ad when it fails to load
     */
    private void requestSimpleBannerAd() {

        // Preference-chosen network: Facebook goes straight to its banner; otherwise an AdMob
        // medium rectangle is tried first.
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadFacebookBanner();
            return;
        }

        AdRequest adRequest = new AdRequest.Builder().build();
        // The AdView is only attached to layoutAdmobBanner in onAdLoaded, so a failed request
        // never shows an empty grey box.
        adView = new AdView(this);
        adView.setAdUnitId(AdPrefs.getGlChangeMusicBanner(activity));
        adView.setAdSize(com.google.android.gms.ads.AdSize.MEDIUM_RECTANGLE);
        adView.loadAd(adRequest);
        adView.setBackgroundColor(Color.parseColor("#CCCCCC"));
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                binding.layoutAdmobBanner.removeAllViews();
                binding.layoutAdContainer.setVisibility(View.GONE);
                Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                loadAdmobNativeAd();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.layoutAdmobBanner.removeAllViews();
                binding.layoutAdmobBanner.addView(adView);
                binding.layoutAdContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Loads native admob ad
     */
    private void loadAdmobNativeAd() {

        // Screens taller than 1280 px get the larger template, others the smaller one.
        if (getScreenHeight() > 1280) {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_100_media);
        } else {
            binding.nativeTemplate.setTemplateType(R.layout.gnt_template_view_70);
        }
        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(activity, AdPrefs.getNativeSongListBanner(activity));
        adLoaderBuilder.forNativeAd(nativeAd -> showNativeAd(nativeAd));
        // On failure the native template is hidden and the Facebook banner is tried as the final
        // fallback; on success the template and container are shown and the display is logged.
        AdLoader adLoader = adLoaderBuilder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.nativeTemplate.setVisibility(View.GONE);
                loadFacebookBanner();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                binding.nativeTemplate.setVisibility(View.VISIBLE);
                binding.layoutAdContainer.setVisibility(View.VISIBLE);
                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Sets loading layout visibility
     *
     * @param toShow Should be showing or not
     */
    private void setLoading(boolean toShow) {
        binding.progressBar.setVisibility(toShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Edit a song
     *
     * @param name Name of song
     * @param path Path of song
     */
    public void editSong(String name, String path) {
        // The first duration read only validates the file: if it throws, the toast is shown and no
        // dialog or playback starts.
        try {
            getSongDuration(activity, path);
            showEditDialog(name, path);
        }
        catch (Exception e) {
            Globals.showToast(activity, "Sorry, this music file is corrupted!");
        }

    }

    /**
     * Hides albums layout
     */
    public void hideAlbums() {
        // Clears the flag so resetLayout will not reopen the album list after search.
        isAlbumListShown = false;
        binding.layoutAlbums.setVisibility(View.GONE);
        binding.rvSongs.setVisibility(View.VISIBLE);
        binding.imgAlbumArrow.setImageResource(R.drawable.ic_down_arrow);
    }

    /**
     * Called when back is pressed from layout
     */
    @Override
    public void onBackPressed() {
        // In search mode, back only leaves search; otherwise it closes the activity.
        if (isInSongView) {
            resetLayout();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Calls when layout is active
     *
     * @param savedInstanceState Bundle
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_song_list);
        binding.txtTitle.setText(getString(R.string.music_list));
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // Both Handlers bind to the main looper, so the runnables and MediaPlayer calls run on the
        // UI thread.
        playbackHandler = new Handler();
        seekHandler = new Handler();
        mediaPlayer = new MediaPlayer();
        // Must be read before the adapter is built, since the adapter receives this value too.
        gapSeconds = getIntent().getLongExtra("audio_gap", 0L);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        songAdapter = new SongAdapter(songList, activity, gapSeconds);
        albumAdapter = new AlbumAdapter(albumList, activity);
        binding.rvSongs.setLayoutManager(linearLayoutManager);
        binding.rvSongs.setAdapter(songAdapter);
        LinearLayoutManager linearAlbumLay = new LinearLayoutManager(activity);
        binding.rvAlbums.setLayoutManager(linearAlbumLay);
        binding.rvAlbums.setAdapter(albumAdapter);
        // A null listener still makes the layout clickable, which keeps taps on the album overlay
        // from reaching views beneath it.
        binding.layoutAlbums.setOnClickListener(null);
        binding.layoutAlbumSelector.setOnClickListener(this::onAlbumsToggle);
        setupSearch();
        setLoading(true);
        loadBannerAd();
        // Runs last so the adapters and spinner already exist when the task's onPostExecute uses
        // them.
        loadSongs();
    }

    /**
     * Calls when activity/fragment is destroyed
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // At most one of the adapter's native ads is destroyed: the AdMob one if set, otherwise
        // the Facebook one. Any exception during teardown is swallowed.
        try {
            if (adView != null) {
                adView.destroy();
            }
            if (songAdapter.admobNativeAd != null) {
                songAdapter.admobNativeAd.destroy();
                songAdapter.admobNativeAd = null;
            }
            else if (songAdapter.facebookNativeAd != null) {
                songAdapter.facebookNativeAd.destroy();
                songAdapter.facebookNativeAd =  null;
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Called when the activity is paused
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen stops any preview or edit loop; the null check covers a pause before
        // onCreate created the adapter.
        if (songAdapter != null) {
            songAdapter.resetPlayback();
            stopPlayer();
        }
        if (adView != null) {
            adView.pause();
        }
    }

    /**
     * Calls when layout is active again
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /**
     * Loads song albums in the background, holding only a weak reference to the activity.
     */
    private static class SongLoadTask extends AsyncTask<Void, Void, Vector<ModelSongAlbum>> {
        /**
         * Holds the activity weakly, so the task does not keep a finished activity in memory; both
         * callbacks check for null.
         */
        WeakReference<SongListActivity> activityReference;
        Vector<ModelSongAlbum> albums = new Vector<>();

        // only retain a weak reference to the activity
        SongLoadTask(SongListActivity context) {
            activityReference = new WeakReference<>(context);
        }


        @Override
        protected Vector<ModelSongAlbum> doInBackground(Void... params) {
            // If the activity is gone, the empty initial vector is returned and onPostExecute
            // exits on its own null check.
            SongListActivity activity = activityReference.get();
            if (activity != null) {
                albums = SongUtils.getSongAlbums(activity, activity.gapSeconds);
            }
            return albums;
        }

        /**
         * Calls after job is finished
         *
         * @param modelSongAlbums List of albums
         */
        @Override
        protected void onPostExecute(Vector<ModelSongAlbum> modelSongAlbums) {
            super.onPostExecute(modelSongAlbums);
            SongListActivity activity = activityReference.get();
            if (activity == null) {
                return;
            }
            activity.setLoading(false);
            if (modelSongAlbums.size() == 0) {
                activity.binding.layoutNoSongs.setVisibility(View.VISIBLE);
                activity.binding.layoutNoResult.setVisibility(View.GONE);
            } else {
                activity.binding.layoutNoResult.setVisibility(View.GONE);
                activity.binding.layoutNoSongs.setVisibility(View.GONE);
            }
            // Merges every album's songs into one list, shown first as the "ALL" album and placed
            // at the head of albumList ahead of the real albums. albumList is only appended to, so
            // it relies on this task running once per activity.
            Vector<ModelSongList> modelArrayList = new Vector<>();
            for (ModelSongAlbum modelSongAlbum : modelSongAlbums) {
                modelArrayList.addAll(modelSongAlbum.getSongs());
            }
            activity.setSongAlbum(modelArrayList, "ALL");
            activity.albumList.add(new ModelSongAlbum("ALL", modelArrayList));
            activity.albumList.addAll(modelSongAlbums);
            activity.albumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Play a song from path
     *
     * @param path Path of the song
     */
    public void playSong(String path) {
        try {
            // reset() lets the same player load a new file whether it was idle, playing or
            // stopped. prepare() is synchronous, so start() follows at once. Any failure, such as
            // a bad path, is swallowed and leaves nothing playing.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.start();
            // Only in the edit dialog: after gapSeconds the loop jumps back to seekStart, so with
            // a 15 s gap the start replays every 16 s counting the one-second seekHandler delay.
            if (isEditing) {
                playbackHandler.removeCallbacks(progressRunnable);
                playbackHandler.postDelayed(progressRunnable, gapSeconds * 1000L);
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Releases layout media player
     */
    public void releasePlayer() {
        // The player cannot be used after this; onEditSave calls it just before the activity
        // finishes.
        mediaPlayer.release();
        playbackHandler.removeCallbacks(progressRunnable);
    }

    /**
     * Sets song list related to particular album
     *
     * @param songs List of songs
     * @param name  Album name
     */
    public void setSongAlbum(Vector<ModelSongList> songs, String name) {
        // Replaces the list shown for an album: empty input shows the no-songs layout, the adapter
        // gets the new songs with no query, and songList is refilled for later searches.
        binding.txtTitle.setText(name);
        songList.clear();
        if (songs.size() > 0) {
            binding.layoutNoSongs.setVisibility(View.GONE);
        } else {
            binding.layoutNoSongs.setVisibility(View.VISIBLE);
        }
        binding.layoutNoResult.setVisibility(View.GONE);
        songAdapter.updateSongs(songs, "");
        // Same ad-slot rule as filterSongs: positions 8, 16, … counted from 1 are flagged, i.e.
        // indices 7, 15, ….
        int i = 0;
        while (i < songs.size()) {
            int home = i + 1;
            int album = home % 8;
            ModelSongList noChangeArrayListModal = songs.get(i);
            if (album == 0) {
                noChangeArrayListModal.setAdSlot(true);
            } else {
                noChangeArrayListModal.setAdSlot(false);
            }
            i = home;
        }
        songList.addAll(songs);
        binding.rvSongs.scrollToPosition(0);
    }

    /**
     * Stops player from playing
     */
    public void stopPlayer() {
        try {
            // stop() throws when the player is in a state that cannot stop; the exception is
            // caught, so the pending loop step is then not removed.
            mediaPlayer.stop();
            playbackHandler.removeCallbacks(progressRunnable);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * First half of the edit loop: after the gap elapses it waits one more second on seekHandler
     * before seekRunnable seeks back.
     */
    final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                seekHandler.removeCallbacks(seekRunnable);
                seekHandler.postDelayed(seekRunnable, 1000L);
            } catch (Exception e) {
                //do nothing
            }
        }
    };

    /**
     * Second half of the loop: seeks to seekStart and schedules progressRunnable again, so the two
     * keep rescheduling each other until progressRunnable is removed.
     */
    final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                mediaPlayer.seekTo((int) seekStart);
                playbackHandler.removeCallbacks(progressRunnable);
                playbackHandler.postDelayed(progressRunnable, gapSeconds * 1000L);
            } catch (Exception e) {
                //do nothing
            }
        }
    };

    /**
     * Leaves search mode and restores the album or song list layout
     */
    private void resetLayout() {
        // Leaves search mode: stops playback and restores whichever view was open before, album
        // list or songs.
        isInSongView = false;
        stopPlayer();
        songAdapter.resetPlayback();
        if (isAlbumListShown) {
            binding.layoutAlbums.setVisibility(View.VISIBLE);
            binding.rvSongs.setVisibility(View.GONE);
        } else {
            binding.layoutAlbums.setVisibility(View.GONE);
            binding.rvSongs.setVisibility(View.VISIBLE);
        }
        binding.layoutNoResult.setVisibility(View.GONE);
        // The no-songs state here depends on albumList, which is empty only when SongLoadTask
        // found nothing or has not finished.
        if (albumList.size() > 0) {
            binding.layoutNoSongs.setVisibility(View.GONE);
        } else {
            binding.layoutNoResult.setVisibility(View.GONE);
            binding.layoutNoSongs.setVisibility(View.VISIBLE);
        }
        // Called twice because the SearchView's close handling only clears the text while a query
        // is present; the second call then collapses the view.
        binding.searchView.setIconified(true);
        binding.searchView.setIconified(true);
    }
}
