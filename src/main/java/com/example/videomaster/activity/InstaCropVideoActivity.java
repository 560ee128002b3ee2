/*
 * Plays a local video on loop in ExoPlayer and can use mobile-ffmpeg to render it centred on a
 * white square canvas. After that it broadcasts whether the user chose to share to feeds. onCreate
 * reads the source path, the output name and a Gson-encoded ModelVideoList from the intent,
 * measures the duration, then builds and prepares the player. Sharing either reuses an existing
 * output file or starts an asynchronous export, whose statistics drive pbBuffer on the UI thread.
 * While isExporting is true, back presses and play taps only shake the views. When the export
 * completes, the flag is cleared, the screen closes and the broadcast goes out.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.MyApplication;
import com.example.videomaster.binding.VideoPlayerBinding2;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.SimpleExoPlayer;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InstaCropVideoActivity extends AppCompatActivity {

    private MediaSource mediaSource;
    /**
     * lastPosition is the playback position in ms: it is saved on pause and used as the seek
     * target on play. durationMs is the source length from MediaPlayer, used for the -t limit and
     * the progress percentage.
     */
    private long lastPosition = 0, durationMs = 0;
    /**
     * isFirstResume stops onResume from restarting playback the first time, because initPlayer has
     * already started it. isExporting blocks back navigation and play toggling during an FFmpeg
     * run.
     */
    private boolean isFirstResume = true, isExporting = false;
    private AdsLoader adsLoader;
    private PlayerView playerView;
    private SimpleExoPlayer player;
    private DataSource.Factory dataSourceFactory;
    VideoPlayerBinding2 binding;
    Activity activity;
    /**
     * Id returned by FFmpeg.executeAsync; onDestroy needs it to cancel a running export.
     */
    long executionId = 0;
    private String filePath, fileName;
    private ModelVideoList videoList;

    private DataSource.Factory createDataSourceFactory() {
        return MyApplication.getInstance().buildDataSourceFactory(null);
    }

    private MediaSource createMediaSource(Uri uri) {
        // Util.inferContentType guesses the type from the URI. Type 2 is built as HLS with
        // chunkless preparation and 4 as a progressive file. Any other value throws, which aborts
        // onCreate through initPlayer.
        int type = Util.inferContentType(uri, null);
        switch (type) {
            case 2:
                return new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(MediaItem.fromUri(uri));
            case 4:
                return new ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
            default:
                throw new IllegalStateException("Unsupported type: " + type);
        }
    }

    private void startExport() {
        // Pauses the preview and marks the export as running. Progress is set to 1, then to 5
        // after 500 ms, before FFmpeg reports anything.
        playPausePlayer(false);

        isExporting = true;
        binding.pbBuffer.setProgress(1);

        new Handler().postDelayed(() -> updateInitialProgress(), 500);

        // The canvas is height x height, and the video is overlaid at x = (height - width) / 2, y
        // = 0. Example: a 720x1280 video gives a 1280x1280 canvas with the video starting 280 px
        // from the left.
        int finalHeight = videoList.getHeight();
        int pixelsToAddTop = (videoList.getHeight() - videoList.getWidth()) / 2;

        List<String> cmd = new ArrayList<>();

        // place the video centred on a white square canvas
        cmd.add("-y");
        cmd.add("-i");
        cmd.add(filePath);
        cmd.add("-filter_complex");
        cmd.add("color=color=white:size=" + finalHeight + "x" + videoList.getHeight() + "[over];[over][0]overlay=" +
                pixelsToAddTop + ":0[out]");
        cmd.add("-map");
        // 0:a? maps the input's audio when it exists; the trailing ? stops FFmpeg failing on
        // videos with no audio stream.
        cmd.add("0:a?");
        cmd.add("-map");
        cmd.add("[out]");
        cmd.add("-t");
        // Limits the output to the measured duration in seconds; for example, 12345 ms becomes
        // 12.345.
        cmd.add("" + (durationMs / 1000.0f));
        cmd.add("-qscale:v");
        cmd.add("3");
        // The output is written to the app's downloads folder under fileName. onShareToFeedsClick
        // checks this same path to skip a second export.
        cmd.add(Globals.getDownloadsAppDir(activity) + fileName);

        try {
            String[] command = cmd.toArray(new String[0]);

            // The callback is registered globally in mobile-ffmpeg and onDestroy clears it. Each
            // update is posted with runOnUiThread before the progress bar is touched.
            Config.enableStatisticsCallback(new StatisticsCallback() {
                @Override
                public void apply(Statistics statistics) {
                    if (statistics == null) return;

                    runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            int time = statistics.getTime();
                            if (time > 0 && durationMs != 0) {
                                int videoDuration = (int) durationMs;
                                // Percent is time * 100 / durationMs, rounded half up; for
                                // example, 4500 ms encoded out of 9000 ms gives 50. Values under 5
                                // are ignored, so the callback never sets the bar below the 5 set
                                // by updateInitialProgress.
                                String progressStatus = new BigDecimal(time).multiply(new BigDecimal(100))
                                        .divide(new BigDecimal(videoDuration), 0, BigDecimal.ROUND_HALF_UP).toString();

                                if (Integer.parseInt(progressStatus) >= 5)
                                    binding.pbBuffer.setProgress(Integer.parseInt(progressStatus));
                            }
                        }
                    });
                }
            });

            // executeAsync returns at once with the id kept for cancellation; onExportFinished
            // handles the result.
            executionId = FFmpeg.executeAsync(command, (executionId, returnCode) -> onExportFinished(executionId, returnCode));
        } catch (Exception ignore) {
        }
    }

    /**
     * Needs a playable file, because MediaPlayer.create returns null when it cannot open one. The
     * returned duration is in milliseconds.
     */
    private int getVideoDuration(String inputFilePath) {
        MediaPlayer mediaPlayer = MediaPlayer.create(activity, Uri.fromFile(new File(inputFilePath)));
        int duration = mediaPlayer.getDuration();
        mediaPlayer.release();
        return duration;
    }

    private void initPlayer() {
        // The player is created and configured only once, but prepareMediaSource runs on every
        // call.
        if (player == null) {
            player = new SimpleExoPlayer.Builder(activity).build();

            playerView.setPlayer(player);
            playerView.setBackgroundColor(Color.WHITE);
            playerView.setUseController(false);

            player.addListener(new Player.Listener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                    if (playbackState == Player.STATE_ENDED) {
                        // finished: start again from the beginning
                        binding.pbLoading.setVisibility(View.GONE);
                        // Resetting lastPosition to 0 makes playPausePlayer seek back to the
                        // start, so the preview loops.
                        lastPosition = 0;
                        playPausePlayer(true);
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        binding.pbLoading.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY || playbackState == Player.STATE_IDLE) {
                        binding.pbLoading.setVisibility(View.GONE);
                    }
                }
            });

            // Play is requested before the source is prepared, so playback starts as soon as the
            // player is ready.
            playPausePlayer(true);
        }
        prepareMediaSource();
    }

    private void updateInitialProgress() {
        binding.pbBuffer.setProgress(5);
    }

    private void onExportFinished(long executionId, int returnCode) {
        // Code 255 leads to no UI change at all. Code 0 runs onExportComplete, and any other code
        // shows the error toast.
        if (returnCode == 255) return;
        runOnUiThread(returnCode == 0 ? this::onExportComplete : new ErrorToastRunnable(this));
    }

    private void onExportComplete() {
        binding.pbBuffer.setVisibility(View.GONE);
        // isExporting must be false before shareToFeeds, or its onBackPressed call would shake the
        // views instead of closing the screen.
        isExporting = false;
        shareToFeeds();
    }

    private void onBackButtonClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        onBackPressed();
    }

    private void onPlayPauseClick(View view) {
        if (!isExporting) {
            if (player == null) return;
            playPausePlayer(!player.getPlayWhenReady());
        } else {
            shakeErrorViews();
        }
    }

    private void onDontShareToFeedsClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        shareWithoutFeeds();
    }

    private void onShareToFeedsClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        // An existing output file is reused, so the export runs only when nothing has yet been
        // written under fileName.
        if (!new File(Globals.getDownloadsAppDir(activity) + fileName).exists()) {
            binding.tvMessage.setText("Crafting video...");

            binding.ivPreview.setVisibility(View.VISIBLE);

            try {
                // Glide shows the source video as a still preview during the export; any load
                // failure is ignored.
                com.bumptech.glide.Glide.with(activity).asBitmap().load(filePath).skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.ivPreview);
            } catch (Exception ignore) {
            }

            binding.pbBuffer.setProgress(1);
            // After 500 ms a ProgressRevealTask runs, built with this activity.
            // ShowProgressRunnable, built from such a task, makes pbBuffer visible.
            new Handler().postDelayed(new ProgressRevealTask(this), 500);

            // Both share buttons are hidden so the choice cannot be made again during the export.
            binding.btnSkipFeeds.setVisibility(View.GONE);
            binding.btnShareToFeeds.setVisibility(View.GONE);
            startExport();
        } else {
            shareToFeeds();
        }
    }

    private void prepareMediaSource() {
        mediaSource = createMediaSource(Uri.parse(filePath));
        // prepare with resetPosition true starts from the beginning; playPausePlayer's seek
        // applies any saved position.
        player.prepare(mediaSource, true, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.dialog_insta_crop_video);

        activity = this;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The custom fill drawable is applied only on API 21 and up. Progress is set to 1 here
            // and again in a runnable posted to the bar.
            binding.pbBuffer.setProgress(1);
            binding.pbBuffer.setProgressDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.progress_bar_fill, null));
        }

        binding.pbBuffer.post(new Runnable() {
            @Override
            public void run() {
                binding.pbBuffer.setProgress(1);
            }
        });

        // The factory must exist before initPlayer, because createMediaSource builds both source
        // factories from it.
        dataSourceFactory = createDataSourceFactory();

        playerView = binding.playerView;

        // The intent carries three extras: FilePath is the source video, and video_object is a
        // JSON ModelVideoList whose width and height size the canvas. FileName is the output name
        // inside the downloads folder.
        filePath = getIntent().getStringExtra("FilePath");
        videoList = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        fileName = getIntent().getStringExtra("FileName");

        // Measured once here, before the player starts; both the -t argument and the progress
        // percentage depend on it.
        durationMs = getVideoDuration(filePath);

        binding.ivBack.setOnClickListener(this::onBackButtonClick);
        binding.playerContainer.setOnClickListener(this::onPlayPauseClick);
        binding.btnSkipFeeds.setOnClickListener(this::onDontShareToFeedsClick);
        binding.btnShareToFeeds.setOnClickListener(this::onShareToFeedsClick);

        initPlayer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the global statistics callback so it no longer reaches this activity. A running
        // export is cancelled by its id.
        Config.enableStatisticsCallback(null);
        if (isExporting) FFmpeg.cancel(executionId);
        releasePlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing stores the current position, so the next resume continues from there.
        if (!isFirstResume) playPausePlayer(false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The first resume after onCreate and any resume during an export leave playback
        // unchanged. Otherwise playback resumes from lastPosition.
        if (isFirstResume || isExporting) isFirstResume = false;
        else playPausePlayer(true);
    }

    private void releaseAdsLoader() {
        // Releases the ads loader if one is set and empties the player's overlay frame.
        // requireNonNull throws if the view has no overlay frame.
        if (adsLoader != null) {
            adsLoader.release();
            adsLoader = null;
            Objects.requireNonNull(playerView.getOverlayFrameLayout()).removeAllViews();
        }
    }

    private void shakeErrorViews() {
        // Runs shake_error on the play icon and the message together to show that the action is
        // blocked during an export.
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Animation shake = AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                    binding.ivPlay.startAnimation(shake);
                    binding.tvMessage.startAnimation(shake);
                }
            });
        } catch (Exception ignore) {
        }
    }

    private void shareToFeeds() {
        Intent intent = new Intent("com.example.videomaster.BR_INSTA_CROP");
        intent.putExtra("ShareToFeeds", true);
        // Closing runs before sendBroadcast. Receivers of the BR_INSTA_CROP action get
        // ShareToFeeds set to true.
        onBackPressed();
        sendBroadcast(intent);
    }

    private void shareWithoutFeeds() {
        // Sends the same broadcast as shareToFeeds but with ShareToFeeds false. It is reached from
        // the skip button, with no export.
        Intent intent = new Intent("com.example.videomaster.BR_INSTA_CROP");
        intent.putExtra("ShareToFeeds", false);
        onBackPressed();
        sendBroadcast(intent);
    }

    private void playPausePlayer(boolean playWhenReady) {
        // Play seeks to lastPosition and pause saves the current position first, so a pause
        // followed by a play resumes where playback stopped. Nothing happens once the player is
        // released.
        if (player != null) {
            if (playWhenReady) {
                player.seekTo(lastPosition);
                player.setPlayWhenReady(true);
                player.getPlaybackState();
                binding.ivPlay.setVisibility(View.GONE);
                binding.pbLoading.setVisibility(View.GONE);
            } else {
                lastPosition = player.getCurrentPosition();
                player.setPlayWhenReady(false);
                player.getPlaybackState();
                binding.ivPlay.setVisibility(View.VISIBLE);
            }
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // The position is saved, then the player and source references are cleared, so
            // playPausePlayer does nothing afterwards.
            lastPosition = player.getCurrentPosition();

            player.release();
            player = null;
            mediaSource = null;
        }

        if (adsLoader != null) {
            releaseAdsLoader();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // During an export the back action is swallowed and the views shake instead, unless
            // the activity is already finishing.
            if (!isExporting) {
                super.onBackPressed();
            } else {
                if (!isFinishing()) shakeErrorViews();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }
}
