/*
 * Runs a template video editor: a background task parses the template's JSON from app storage into
 * image and text slots shown in a horizontal list, while ExoPlayer loops the template clip. Other
 * screens send image, text and music changes back through two local broadcasts, and each of these
 * sets flagChanges. Export first runs one FFmpeg command for each empty image slot whose shape
 * differs from a chosen image's slot. It then builds an argument list from the template's JSON
 * arrays and runs FFmpeg asynchronously, showing progress in an overlay or a notification. Ads
 * gate export and watermark removal, and the fields processing, nextScreen and pendingExportAction
 * decide where control goes after each ad closes.
 */
package com.example.videomaster.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.example.videomaster.MyApplication;
import com.example.videomaster.adapter.CommandImagesAdapter;
import com.example.videomaster.binding.BaseConfirmDialogBinding;
import com.example.videomaster.binding.CardGridBinding;
import com.example.videomaster.binding.DialogEditMusicBinding;
import com.example.videomaster.binding.DialogSuccessRewardBaseBinding;
import com.example.videomaster.binding.ExoPlayerLayoutBinding;
import com.example.videomaster.binding.RowsBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelCommandImages;
import com.example.videomaster.model.ModelStaticInputs;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.nativeAdTemplates.NativeAdStyle;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.retrofit.RetrofitInterfaces;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.RecyclerItemClickListener;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AbstractAdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.ads.AdsLoader;
import com.google.android.exoplayer2.upstream.DataSource;

import buzo.particle.ly.mbit.video.status.maker.R;

import okhttp3.ResponseBody;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoMakingActivitys extends AppCompatActivity {
    ExoPlayerLayoutBinding binding;
    private PlayerView playerView;
    Activity activity;
    private ExoPlayer exoPlayer;
    private MediaSource mediaSource;

    private CommandImagesAdapter imagesAdapter;
    Bitmap thumbnail;
    Dialog askDialog, rewardDialog;
    BaseConfirmDialogBinding watermarkAskBinding;
    /**
     * Destination of the argument list that buildExportArgs builds in the downloads folder.
     * continueAfterAd passes it to the preview as "FileNameWaterMark", and only while the
     * watermark is still on.
     */
    private String outputPath;
    /**
     * Name of the current render. It is reassigned by every crop command, by startExport and by
     * the shortcut in onExportClick. exportExistingFile and the preview launch both resolve it
     * against the downloads folder, so it must be set before either of them runs.
     */
    String outputFileName;
    /**
     * Built from the same timestamp as outputFileName; it is only passed on to the preview screen
     * as "FileName".
     */
    String instaFileName;
    /**
     * Plays the chosen music inside the trim dialog. It is separate from exoPlayer, which plays
     * the template clip, and the position-retry loops in releasePlayer and playPausePlayer reset
     * it.
     */
    private MediaPlayer songPlayer;
    /**
     * playHandler holds seekScheduler and loopHandler holds seekRunnable; the two runnables post
     * each other in turn to loop a window of the music.
     */
    private Handler playHandler;
    private Handler loopHandler;

    private String audioPath = "";
    /**
     * Length in ms used as the denominator for the render percentage; 0 turns the percent updates
     * off. runFfmpegExport sets it from the first static input, and the preview receives it as
     * "duration".
     */
    private int durationMs = 0;
    /**
     * Start offset written before the audio input as FFmpeg "-ss". An empty string adds no seek,
     * and the value is ignored whenever audioPath is empty.
     */
    private String audioCut = "";
    private Timer adTimer;
    /**
     * Saved music start in ms. It comes from the broadcast's "seek_pos", playSong seeks to it, and
     * onTrimConfirm overwrites it with trimStart.
     */
    private long trimEnd = 0;
    /**
     * Length of the chosen audio in ms; it is the maximum of the trim seek bar.
     */
    private long audioDuration = 0;
    /**
     * Template length in whole seconds, read from python.json. Multiplied by 1000, it is both the
     * trim window and the music loop period.
     */
    private long videoDurationSec = 0;
    /**
     * Playback position of the template clip. It is saved whenever playback pauses or the player
     * is released, and restored by the seek in playPausePlayer(true).
     */
    long playbackPosition = 0;
    /**
     * Execution id of the main render, kept so stopAndResetPlayback can cancel it. It stays 0
     * until a render has started.
     */
    long ffmpegId = 0;
    /**
     * Lets onResume skip its work on the resume that follows onCreate.
     */
    private boolean firstResume = true;
    /**
     * Whether playback should resume after returning to this screen. The pause button and export
     * set it to false, and the play button sets it to true.
     */
    boolean playRequested = true;
    /**
     * True from the start of prepareImageCrops until stopAndResetPlayback or a setup exception
     * clears it. While true, export clicks shake the card and edit taps ask before they stop the
     * render.
     */
    boolean processing = false;
    /**
     * Set in onPause and cleared in onResume. It chooses between notification progress and
     * on-screen progress, and it delays opening the preview until the screen is back.
     */
    boolean inBackground = false;
    /**
     * Stops the timer from requesting a second interstitial; it is cleared only when
     * showAdBeforeExport shows one.
     */
    private boolean adRequested = false;
    boolean adLoading = false;
    /**
     * Routing key that continueAfterAd and onResume compare ignoring case: "back",
     * "rewardedadshow", "VideoPreviewActivity", or empty for nothing pending.
     */
    String nextScreen = "";
    /**
     * Positions of image slots that have a selected picture. The list is rebuilt for each export,
     * and nextImageIndex walks through it in a cycle.
     */
    ArrayList<Integer> imageIndexes = new ArrayList<>();
    /**
     * Number of crop commands that have reported back; when it reaches the command count, the main
     * render starts.
     */
    int completedCount = 0;
    int nextImageIndex = 0;
    NotificationManagerCompat notificationManager;
    NotificationCompat.Builder downloadNotification;
    /**
     * Set by the watermark-removal broadcast. It drops the watermark input from the render and
     * lets export go ahead without the dialog.
     */
    boolean watermarkRemoved = false;
    private BroadcastReceiver audioReceiver;
    private BroadcastReceiver changeReceiver;
    /**
     * Action to resume after the permission request: "change_image" or "change_music". Only the
     * image action is resumed on grant.
     */
    private String pendingAction = "";
    private int pendingImagePos = 0;
    ModelVideoList videoItem;
    /**
     * Marks a launch from the render notification, so leaving the screen opens MainActivity when
     * no other screen lies below this one.
     */
    private boolean openedFromNotification = false;

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Keeps the display on for as long as this window is shown, including during renders.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_video_making);

        if (AppPreferences.isRemoveAds(activity))
            binding.layoutAds.setVisibility(View.GONE);

        // Must exist before initPlayer, because prepareMediaSource builds its source from this
        // factory.
        dataSourceFactory = createDataSourceFactory();

        playerView = binding.playerView;

        binding.ivBack.setOnClickListener(this::onBackButtonClick);

        songPlayer = new MediaPlayer();
        playHandler = new Handler();
        loopHandler = new Handler();

        // videoItem is still unset at this point in onCreate, so the flag is set whenever the
        // intent carries the notification extra and this activity is the task root.
        if (getIntent().hasExtra("isDownloadNotification")) {
            if (isTaskRoot()) {
                if (videoItem == null) {
                    openedFromNotification = true;
                }
            }
        }

        // Precondition: "video_object" must hold valid JSON, since the watermark setup below calls
        // getters on the result without a null check.
        videoItem = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);


        // TemplateLoadTask parses in the background, then fills commandImages on the UI thread and
        // notifies.
        imagesAdapter = new CommandImagesAdapter(activity, commandImages);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvImages.setLayoutManager(layoutManager);
        binding.rvImages.setAdapter(imagesAdapter);
        // A tapped item is passed by position to openCommandEditor, which decides between the
        // gallery and the text picker.
        binding.rvImages.addOnItemTouchListener(new RecyclerItemClickListener(activity, this::openCommandEditor));

        // Alignment rules are only added to the existing layout params, never cleared, so rules
        // from the layout file stay in force. For example, "BOTTOM_RIGHT" adds bottom and end
        // alignment, while "RIGHT_TOP_TO_LEFT_BOTTOM" adds only end alignment. An unlisted value
        // adds nothing.
        String watermarkLocation = videoItem.getWatermarkPosition();
        binding.ivCloseWatermark.bringToFront();
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.rlNoAd.getLayoutParams();

        if (watermarkLocation.equals("RIGHT_TOP_TO_LEFT_BOTTOM")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("LEFT_BOTTOM_TO_RIGHT_TOP")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (watermarkLocation.equals("RIGHT_BOTTOM_TO_LEFT_TOP")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("LEFT_TOP_TO_RIGHT_TOP")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("LEFT_BOTTOM_TO_RIGHT_BOTTOM")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (watermarkLocation.equals("RIGHT_TOP_TO_LEFT_TOP")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("RIGHT_BOTTOM_TO_LEFT_BOTTOM")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("TOP_LEFT")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (watermarkLocation.equals("TOP_RIGHT")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else if (watermarkLocation.equals("BOTTOM_LEFT")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        } else if (watermarkLocation.equals("BOTTOM_RIGHT")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        }

        binding.rlNoAd.setLayoutParams(lp);

        // Only the exact value "black" picks the dark watermark, close icon and border; any other
        // value picks the white set.
        if (videoItem.getWatermarkImage().equals("black")) {
            binding.ivWatermark.setImageResource(R.drawable.watermark_black);
            binding.ivCloseWatermark.setImageResource(R.drawable.ic_close_water_black);
            binding.rlWatermarkBorder.setBackgroundResource(R.drawable.view_line_dotted);
        } else {
            binding.ivWatermark.setImageResource(R.drawable.watermark_white);
            binding.ivCloseWatermark.setImageResource(R.drawable.ic_close_water_white);
            binding.rlWatermarkBorder.setBackgroundResource(R.drawable.view_line_dotted_white);
        }

        // The progress overlay takes taps during a render and answers them with a shake instead of
        // passing them to the views below.
        binding.layoutProgress.progressOverlay.setOnClickListener(this::shakeExportButton);

        // The template folder is the zip name up to its last dot, so "pack.v2.zip" gives
        // "pack.v2". A name with no dot, or one whose first dot is at index 0 such as ".zip",
        // leaves templateFolder empty, and the paths below then point straight into the zip
        // directory.
        if (videoItem != null && videoItem.getZip() != null) {
            if (!videoItem.getZip().isEmpty() && videoItem.getZip().indexOf(".") > 0) {
                templateFolder = videoItem.getZip().substring(0, videoItem.getZip().lastIndexOf("."));
            }
        }

        // Resolves to <filesDir>/<zip_directory>/<templateFolder>/python.json. getTemplateFolder
        // creates the zip directory if needed and ends its result with a separator.
        final String jsonFilePath = getTemplateFolder(activity) + templateFolder + File.separator + "python.json";

        // The task fills commandImages only in onPostExecute. Until then the list is empty and
        // templateJson, textsJson and videoDurationSec keep their defaults. onBackPressed and
        // onDestroy cancel it.
        parseTask = new TemplateLoadTask();
        parseTask.execute(jsonFilePath);

        // The template's rendered clip in the same folder. It is the player source and the
        // thumbnail source, and it is what onExportClick copies once the watermark is removed. A
        // watermark-removal broadcast may replace it.
        templateVideoPath = getTemplateFolder(activity) + templateFolder + File.separator + "output.mp4";

        // Gives the video frame the template's aspect ratio; a width of 1080 and a height of 1920
        // give "1080:1920". The clone, edit and apply steps are needed because a ConstraintSet
        // changes only the layout it is applied to.
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.clPlayer);
        set.setDimensionRatio(binding.flVideo.getId(), videoItem.getWidth() + ":" + videoItem.getHeight());
        set.applyTo(binding.clPlayer);

        initPlayer();

        binding.viewPause.setOnClickListener(this::onPauseClick);


        // Receives the music chosen on another screen: the path, the start offset used as "-ss",
        // the seek position in ms and a gap value. The title goes to the music label. Setting
        // flagChanges makes the next preview or export render again instead of reusing a file.
        audioReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                audioPath = intent.getStringExtra("audio_path");
                audioCut = intent.getStringExtra("audio_cut_value");
                trimEnd = intent.getLongExtra("seek_pos", 0);
                gapEnd = intent.getLongExtra("gap_end_value", 0);

                String title = intent.getStringExtra("audio_title");

                binding.tvMusicTitle.setText(title);
                // This length becomes the maximum value of the trim seek bar in
                // showEditMusicDialog.
                audioDuration = Globals.getVideoDuration(activity, audioPath);
                flagChanges = true;
            }
        };

        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from inside this app.
        ContextCompat.registerReceiver(activity, audioReceiver, new IntentFilter("com.example.videomaster.activity.BROADCAST_AUDIO_FILE"), ContextCompat.RECEIVER_NOT_EXPORTED);


        // Handles two actions. BR_REMOVE_WATERMARK marks the watermark removed, hides both
        // watermark views on the UI thread and may switch templateVideoPath to the "filepath"
        // extra. BR_NEW_IMAGE_CHANGE carries either an updated image list or, when "IsTextPicker"
        // is true, the edited text JSON; both mark the render stale.
        changeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent != null) {
                    if (intent.getAction().equals("com.example.videomaster.activity.BR_REMOVE_WATERMARK")) {
                        watermarkRemoved = true;
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.rlNoAd.setVisibility(View.GONE);
                                binding.rlMain.setVisibility(View.GONE);
                            }
                        });

                        if (intent.hasExtra("filepath"))
                            templateVideoPath = intent.getStringExtra("filepath");
                    } else {
                        flagChanges = true;
                        if (!intent.getBooleanExtra("IsTextPicker", false)) {
                            String imagesList = intent.getStringExtra("ImageList");
                            Type type = new TypeToken<ArrayList<ModelCommandImages>>() {
                            }.getType();
                            ArrayList<ModelCommandImages> tempList = new Gson().fromJson(imagesList, type);

                            // Merges by index, and only entries flagged as changed. With 3 current
                            // items and an incoming list of 4 whose entries 1 and 3 are changed,
                            // item 1 is replaced and item 3 is appended, each with the matching
                            // adapter notification. An empty incoming list changes nothing.
                            if (tempList.size() > 0) {
                                needsRefresh = false;
                                for (int i = 0; i < tempList.size(); i++) {
                                    if (tempList.get(i).isChanged()) {
                                        if (commandImages.size() > i) {
                                            commandImages.set(i, tempList.get(i));
                                            imagesAdapter.notifyItemChanged(i);
                                        } else {
                                            commandImages.add(tempList.get(i));
                                            imagesAdapter.notifyItemInserted(i);
                                        }
                                    }
                                }
                            }
                        } else {
                            // Replaces the whole text array. If the extra is missing or invalid,
                            // the JSONException is swallowed and the previous texts stay, although
                            // flagChanges was already set above.
                            try {
                                textsJson = new JSONArray(intent.getStringExtra("TextValues"));
                                needsRefresh = false;
                            } catch (JSONException e) {
                            }
                        }
                    }
                }
            }
        };

        // One receiver serves both actions; the branch in onReceive tells them apart with
        // getAction().
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.example.videomaster.BR_NEW_IMAGE_CHANGE");
        intentFilter.addAction("com.example.videomaster.activity.BR_REMOVE_WATERMARK");
        ContextCompat.registerReceiver(activity, changeReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        // Unless ads are removed, this loads a banner and starts the half-second interstitial
        // check.
        startAdTimer();

        // Captured once from the template clip. onResume shows it over the player while edits are
        // pending or playback is paused.
        thumbnail = ThumbnailUtils.createVideoThumbnail(templateVideoPath, MediaStore.Video.Thumbnails.MINI_KIND);

        binding.layoutPlay.ivPlay.setOnClickListener(this::onPreviewClick);
        binding.llChangeMusic.setOnClickListener(this::onMusicClick);
        binding.cvVideoThumb.setOnClickListener(this::onExportClick);
        // Both watermark views open the same dialog. A pending "export" is kept so that the reward
        // flow leads on to export; otherwise the dialog runs in "preview" mode.
        binding.rlNoAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatermarkDialog(((pendingExportAction != null && !pendingExportAction.isEmpty()) ? pendingExportAction : "preview"), "Watch video to remove watermark");
            }
        });
        binding.rlMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWatermarkDialog(((pendingExportAction != null && !pendingExportAction.isEmpty()) ? pendingExportAction : "preview"), "Watch video to remove watermark");
            }
        });

        // exportPath is still its initial empty string on a fresh create, so durationMs usually
        // stays 0 here; runFfmpegExport sets it before a render.
        if (!exportPath.isEmpty()) {
            durationMs = getVideoDuration(exportPath);
        }
        // Reports the template as opened with the downloads key. copyFile reports it again with
        // the created key after an export copy.
        sendCreatedCountRequest(videoItem.getId(), Globals.downloadsKey);
    }

    /**
     * Routes a slot tap. Image slots need storage permissions and open the gallery; the text slot
     * opens the text picker. In both cases, while a render is running the user must first confirm
     * that it will be stopped.
     */
    private void openCommandEditor(View view, int position) {

        Globals.playSound(activity, R.raw.button_tap);

        // A position of -1 returns at once, and a position past the end of commandImages falls
        // through without any action.
        if (position == -1)
            return;
        if (position < commandImages.size()) {
            Intent intent;
            if (!commandImages.get(position).getType().equals("text")) {
                pendingImagePos = position;
                pendingAction = "change_image";
                // Without the permissions, the position and action are stored and a request is
                // made with code 1234. onRequestPermissionsResult then opens the gallery for this
                // slot once both results come back granted.
                if (!hasPermissions(Globals.getRequiredPermissions())) {
                    ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
                    return;
                } else {
                    // During a render the exit-dialog layout is reused. thumbContainer and
                    // thumbView just close it, durationText cancels, and statusText stops the
                    // render through onReplaceImageConfirm and then opens the gallery.
                    if (processing) {
                        CardGridBinding baseLayoutGridBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit_screen, null, false);
                        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                        dialog.setCancelable(true);
                        dialog.setContentView(baseLayoutGridBinding.getRoot());
                        if (!isFinishing())
                            dialog.show();

                        baseLayoutGridBinding.dateText.setText("Changing an image will stop current progress.");

                        baseLayoutGridBinding.thumbContainer.setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        baseLayoutGridBinding.badgeCard.setOnClickListener(null);

                        baseLayoutGridBinding.thumbView.setOnClickListener(v -> onKeepEditingClick(dialog, v));
                        baseLayoutGridBinding.durationText.setOnClickListener(v -> onCancelChangesClick(dialog, v));
                        baseLayoutGridBinding.statusText.setOnClickListener(v -> onReplaceImageConfirm(dialog, position, v));

                        return;
                    } else {
                        // Sends the whole slot list as JSON, the tapped index and the template
                        // clip path. changeReceiver later merges a list of the same shape back by
                        // index.
                        intent = new Intent(activity, GalleryAlbumActivity.class);
                        intent.putExtra("ImageList", new Gson().toJson(commandImages));
                        intent.putExtra("ImagePos", position);
                        intent.putExtra("TemplateVideo", templateVideoPath);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    }
                }
            } else {
                // textsJson stays null until the template has been parsed, or when it has no
                // texts, so taps on the text slot do nothing until then.
                if (textsJson == null) {
                    return;
                }
                // Same confirm layout as for images. Here statusText goes to onConfirmTextEdit,
                // which stops the render before opening the picker.
                if (processing) {
                    CardGridBinding baseLayoutGridBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout
                            .dialog_exit_screen, null, false);
                    Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                    dialog.setCancelable(true);
                    dialog.setContentView(baseLayoutGridBinding.getRoot());
                    if (!isFinishing())
                        dialog.show();

                    baseLayoutGridBinding.dateText.setText("Editing text will stop current progress.");

                    baseLayoutGridBinding.thumbContainer.setOnClickListener(v -> {
                        dialog.dismiss();
                    });
                    baseLayoutGridBinding.badgeCard.setOnClickListener(null);

                    baseLayoutGridBinding.thumbView.setOnClickListener(v -> onDiscardChangesClick(dialog, v));
                    baseLayoutGridBinding.durationText.setOnClickListener(v -> onCancelTextDialog(dialog, v));
                    baseLayoutGridBinding.statusText.setOnClickListener(v -> onConfirmTextEdit(dialog, v));

                    return;
                } else {
                    // Pauses the template clip before leaving for the text picker. The picker's
                    // edited JSON comes back through changeReceiver with "IsTextPicker" set.
                    playPausePlayer(false);
                    intent = new Intent(activity, TextPickerActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("TextJSON", textsJson.toString());
                }
            }
            startActivity(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adView != null) {
            adView.pause();
        }
        // Marks the screen as backgrounded so a running render reports through the notification.
        // playPausePlayer(false) saves the position before releasePlayer frees ExoPlayer, and
        // onResume builds it again.
        inBackground = true;
        playPausePlayer(false);
        releasePlayer();

    }


    /**
     * Reads python.json off the UI thread into a private list, and adds that list to commandImages
     * only in onPostExecute on the UI thread. The worker also sets templateJson, videoDurationSec
     * and textsJson on the activity directly.
     */
    @SuppressLint("StaticFieldLeak")
    private class TemplateLoadTask extends AsyncTask<String, String, String> {
        private final ArrayList<ModelCommandImages> parsedImages = new ArrayList<>();

        @Override
        protected String doInBackground(String... strings) {
            // Builds one image slot for each "images" entry, holding its path inside the template
            // folder and its FFmpeg prefix and postfix arrays. Any exception ends parsing
            // silently. A template without "texts" therefore keeps the images and duration read
            // before it, while one without "video" loses its texts.
            try {
                String jsonString = readFileText(strings[0]);
                templateJson = new JSONObject(jsonString);
                JSONArray images = templateJson.getJSONArray("images");
                for (int i = 0; i < images.length(); i++) {
                    JSONObject image = images.getJSONObject(i);
                    String imagePath = getTemplateFolder(activity) + templateFolder + File.separator + image.getString("name");
                    parsedImages.add(new ModelCommandImages(image.getString("name"), image.getInt("w"), image.getInt("h"), imagePath, image.getJSONArray("prefix"), image.getJSONArray("postfix")));
                }

                JSONObject video = templateJson.getJSONObject("video");
                // The duration is parsed as a double and truncated, so "15.9" becomes 15 seconds.
                videoDurationSec = (long) Double.parseDouble(video.getString("duration"));

                // All texts share one "text" slot, appended after the image slots and holding the
                // whole array.
                textsJson = templateJson.getJSONArray("texts");
                if (textsJson != null && textsJson.length() > 0) {
                    ModelCommandImages modelImages = new ModelCommandImages("text", textsJson);
                    parsedImages.add(modelImages);
                    for (int i = 0; i < textsJson.length(); i++) {
                        // Each text starts with an empty replaced_value and zeroed date and time
                        // fields. replacePlaceholdersWithPaths swaps each replace_key for
                        // replaced_value, so keys not yet edited render as empty strings.
                        textsJson.getJSONObject(i).put("replaced_value", "");
                        textsJson.getJSONObject(i).put("date", 0);
                        textsJson.getJSONObject(i).put("month", 0);
                        textsJson.getJSONObject(i).put("year", 0);
                        textsJson.getJSONObject(i).put("hour", 0);
                        textsJson.getJSONObject(i).put("minutes", 0);
                    }
                }
            } catch (Exception e) {

            }
            return null;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the UI thread and moves the items parsed off it into the adapter's list.
            commandImages.addAll(parsedImages);
            imagesAdapter.notifyDataSetChanged();
        }
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1234) {
            // Acts only when at least two results came back and the first two are both granted; a
            // single result is ignored. Only "change_image" is resumed, and pendingAction is
            // cleared only in that case, so a pending "change_music" needs another tap.
            if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (!pendingAction.equals("")) {
                    Intent intent = null;
                    switch (pendingAction) {
                        case "change_image":
                            intent = new Intent(activity, GalleryAlbumActivity.class);
                            intent.putExtra("ImageList", new Gson().toJson(commandImages));
                            intent.putExtra("ImagePos", pendingImagePos);
                            intent.putExtra("TemplateVideo", templateVideoPath);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            startActivity(intent);
                            pendingAction = "";
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        inBackground = false;
        if (adView != null) {
            adView.resume();
        }

        // The first resume follows onCreate, which has already built the player, so nothing is
        // redone.
        if (firstResume) {
            firstResume = false;
        } else {
            // With pending edits the clip on screen is stale. The thumbnail and play button cover
            // the player, and the player released in onPause is not rebuilt here.
            if (flagChanges) {
                binding.ivThumbnail.setVisibility(View.VISIBLE);
                binding.ivThumbnail.setImageBitmap(thumbnail);
                if (!processing) {
                    if (notificationManager != null)
                        notificationManager.cancel(1101);
                    binding.layoutPlay.ivPlay.setVisibility(View.VISIBLE);
                }
            } else {
                // Without edits, the player is rebuilt and the render notification is cleared,
                // both only when no render is running. Playback then resumes only if the user had
                // not paused it.
                if (!processing) {
                    if (notificationManager != null)
                        notificationManager.cancel(1101);
                    initPlayer();
                }
                if (!playRequested) {
                    binding.ivThumbnail.setVisibility(View.VISIBLE);
                    binding.ivThumbnail.setImageBitmap(thumbnail);
                    playPausePlayer(false);
                } else {
                    playPausePlayer(true);
                }
            }

            // A render that finished in the background waits here. If a full-screen ad is on top,
            // resumedFromPreview is set. Otherwise the first return opens the preview through
            // continueAfterAd, and a return after the flag was set goes through
            // showAdBeforeExport("export") first.
            if (nextScreen.equalsIgnoreCase("VideoPreviewActivity")) {
                if (AppOpenManager.isAdShowing || AppOpenManager.isInterstitialShowing) {
                    resumedFromPreview = true;
                } else {
                    if (!resumedFromPreview) {
                        if (!processing) {
                            continueAfterAd("nothing");
                        }
                    } else if (!processing) {
                        showAdBeforeExport("export");
                    }
                }
            } else {
                // Any other nextScreen value, including "back" or "rewardedadshow", is cleared on
                // return.
                nextScreen = "";
            }
        }

    }

    /**
     * Set by each edit path: the music broadcast, the image or text broadcast, music removal and
     * trim confirm. While it is true, preview and export render again instead of reusing
     * exportPath.
     */
    public boolean flagChanges = false;
    /**
     * Shows the non-cancelable watermark prompt for a preview or an export and starts loading the
     * rewarded ad at the same time. The watch button hands off to the reward flow. Skipping an
     * export counts it and then either renders or reuses the last file.
     */
    private void showWatermarkDialog(String intentType, String requestType) {

        // Clearing rewardedAd first means the reward flow only works with the ad loaded for this
        // prompt.
        rewardedAd = null;

        loadRewardedVideo(intentType);

        playPausePlayer(false);

        watermarkAskBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_layout_remove_water_mark_ask, null, false);

        watermarkAskBinding.tvTitle.setText(requestType);
        // The title chooses the label of the negative button. The remove-watermark prompt shows
        // "Cancel"; any other title, such as the export prompt, shows "Skip".
        if (requestType.trim().equalsIgnoreCase("Watch video to remove watermark")) {
            watermarkAskBinding.tvCancel.setText("Cancel");
        } else {
            watermarkAskBinding.tvCancel.setText("Skip");
        }

        askDialog = new Dialog(activity, R.style.MyAlertDialog);
        askDialog.setContentView(watermarkAskBinding.getRoot());
        askDialog.setCancelable(false);
        askDialog.setOnDismissListener(dialogInterface -> {
        });

        // RewardAdClickListener receives this activity and the type, which decides where control
        // goes when the reward flow ends.
        watermarkAskBinding.btnWatchVideo.setOnClickListener(new RewardAdClickListener(this, intentType));
        watermarkAskBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing())
                    askDialog.dismiss();
                adDialogPending = false;
                // Skipping on an export counts one export. Once the count reaches 2, onExportClick
                // stops showing this prompt: at counts 0 and 1 it asks, and the third click goes
                // straight on. An idle screen then renders, or reuses an unchanged existing file;
                // a busy screen shakes the progress card. For "preview" the dialog only closes.
                if (intentType.equalsIgnoreCase("export")) {
                    final int currentCount = AppPreferences.getExportCount(activity);
                    AppPreferences.setExportCount(activity, currentCount + 1);
                    binding.layoutProgress.tvProgress.setText("Crafting your video… Please wait a moment!");
                    if (!processing) {
                        if (exportPath.equals("") || !new File(exportPath).exists() || flagChanges) {
                            startExportFlow(intentType);
                        } else {
                            exportExistingFile(exportPath, "export");
                        }
                    } else {
                        Animation animShake = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                        binding.layoutProgress.progressCard.startAnimation(animShake);
                    }
                }
            }
        });
        // The close icon behaves like the negative button; it passes intentType, which is "export"
        // inside this branch.
        watermarkAskBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFinishing()) {
                    askDialog.dismiss();
                }
                adDialogPending = false;
                if (intentType.equalsIgnoreCase("export")) {
                    final int currentCount = AppPreferences.getExportCount(activity);
                    AppPreferences.setExportCount(activity, currentCount + 1);
                    binding.layoutProgress.tvProgress.setText("Crafting your video… Please wait a moment!");
                    if (!processing) {
                        if (exportPath.equals("") || !new File(exportPath).exists() || flagChanges) {
                            startExportFlow(intentType);
                        } else {
                            exportExistingFile(exportPath, intentType);
                        }
                    } else {
                        Animation animShake = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.shake_error);
                        binding.layoutProgress.progressCard.startAnimation(animShake);
                    }
                }
            }
        });

        // The isFinishing check keeps the dialog from being shown on a window that is closing.
        if (!isFinishing()) {
            playPausePlayer(false);
            askDialog.show();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Each resource is null-checked because, when ads are removed, the timer and banner are
        // never created, and parseTask may not exist yet.
        if (songPlayer != null)
            songPlayer.release();

        if (adTimer != null)
            adTimer.cancel();

        if (adView != null) {
            adView.destroy();
        }

        if (parseTask != null)
            parseTask.cancel(true);

        // Cancels the render notification and unregisters both receivers. Failures, such as a
        // receiver that is not registered, are swallowed so that the remaining teardown still
        // runs.
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.cancel(1101);
            unregisterReceiver(audioReceiver);
            unregisterReceiver(changeReceiver);
        } catch (Exception e) {
        }

        try {
            if (interstitialAd != null) {
                interstitialAd.destroy();
                interstitialAd = null;
            }
            unregisterReceiver(changeReceiver);
        } catch (Exception e) {
        }

        // Removes the folder that holds the crop outputs written by prepareImageCrops.
        try {
            File zipTempDir = new File(Globals.getZipTempDir(activity));
            if (zipTempDir.exists()) {
                zipTempDir.delete();
            }
        } catch (Exception e) {
        }
    }

    boolean adDialogPending = false;

    /**
     * Stops parsing, then asks before leaving if edits or a render would be lost. Otherwise
     * nextScreen becomes "back" and the ad gate runs. continueAfterAd finishes the activity either
     * at once or when the shown interstitial is dismissed.
     */
    @Override
    public void onBackPressed() {
        if (parseTask != null)
            parseTask.cancel(true);

        if (flagChanges || processing) {
            showExitDialog();
        } else {
            nextScreen = "back";
            showAdBeforeExport("preview");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reached when the render notification reopens this activity, since its intent carries
        // SINGLE_TOP and CLEAR_TOP. It acts only when this instance is the task root and videoItem
        // is unset. It then marks the notification origin and reads videoItem from "video_object".
        super.onNewIntent(intent);

        if (getIntent().hasExtra("isDownloadNotification")) {
            if (isTaskRoot()) {
                if (videoItem == null) {
                    openedFromNotification = true;
                    if (intent.hasExtra("video_object")) {
                        videoItem = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
                    }
                }
            }
        }
    }

    /**
     * Requests a Google rewarded ad for watermark removal. AdLoadListener receives the result
     * together with intentType.
     */
    private void loadRewardedVideo(String intentType) {
        adDialogPending = false;
        AdRequest adRequest = new AdRequest.Builder().build();

        RewardedAd.load(this, AdPrefs.getGlRewardedRemoveWatermark(activity), adRequest, new AdLoadListener(this, intentType));
    }

    RewardedAd rewardedAd;
    /**
     * Name of the unpacked template folder, derived in onCreate from the zip name. Every template
     * path joins it to getTemplateFolder.
     */
    String templateFolder = "";
    /**
     * Path of the first static input, recorded while the arguments are built. runFfmpegExport
     * measures it to get durationMs, the denominator for progress.
     */
    private String firstStaticInputName = "";
    boolean needsRefresh = false;
    /**
     * Start of the music window in ms while the trim dialog is open. seekRunnable seeks to it, and
     * onTrimConfirm commits it to trimEnd and audioCut.
     */
    private long trimStart = 0;
    private long gapEnd = 0;

    /**
     * Confirms leaving from the exit dialog. It cancels any render, rebuilds the player, deletes
     * the last render file and clears exportPath. super.onBackPressed skips this class's override,
     * so neither the exit dialog nor the ad gate runs again.
     */
    private void onDiscardVideoClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();

        stopAndResetPlayback();

        new File(exportPath).delete();
        exportPath = "";
        super.onBackPressed();
    }

    /**
     * Absolute path of a finished render; an empty string means there is none. When it exists and
     * flagChanges is false, export copies it instead of rendering again.
     */
    String exportPath = "";
    /**
     * com.facebook.ads interstitial for the timed ad. requestInterstitialAd creates it and
     * showAdBeforeExport shows it.
     */
    private InterstitialAd interstitialAd;
    private AdView bannerAdView;
    /**
     * Google banner, added to adContainer only after it loads.
     */
    private com.google.android.gms.ads.AdView adView;
    /**
     * Google interstitial stored by requestInterstitialAd. showAdBeforeExport shows it and clears
     * it when the reward flow is not in use.
     */
    private com.google.android.gms.ads.interstitial.InterstitialAd rewardedInterstitialAd;

    /**
     * Returns true when either of two named packages is installed. A missing first package throws
     * NameNotFoundException, which leads to the second lookup. showAdBeforeExport and
     * showRewardedAdThen use the com.facebook.ads network only when this holds.
     */
    private boolean hasFacebookApp() {
        try {
            activity.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            try {
                activity.getPackageManager().getApplicationInfo("com.facebook.lite", 0);
                return true;
            } catch (Exception e2) {
                return false;
            }
        }
    }

    /**
     * Puts a finished file into the downloads folder under outputFileName. If no file of that name
     * exists yet, it is copied and scanned, and copyFile continues to the preview for an export.
     * If it already exists, an export goes straight to the preview through the ad gate.
     * outputFileName must be set first, or the target name ends in "null".
     */
    final void exportExistingFile(String mainFileName, String requestType) {
        File destFile = new File(Globals.getDownloadsAppDir(activity) + outputFileName);

        if (!destFile.exists()) {
            copyAndScan(mainFileName, destFile.getPath(), requestType);
            AppPreferences.setSaved(activity, true);
        } else {
            if (requestType.equalsIgnoreCase("export")) {
                nextScreen = "VideoPreviewActivity";
                showAdBeforeExport(requestType);
            }
        }
    }

    /**
     * Copies the file and then asks the media scanner to index the copy. copyFile catches its own
     * errors, so the scan runs even after a failed copy.
     */
    private void copyAndScan(String srcFilename, String dstFilename, String requestType) {
        File src = new File(srcFilename);
        File dst = new File(dstFilename);
        try {
            copyFile(src, dst, requestType);
            scanMediaFile(activity, dst);
        } catch (Exception catchClause) {
        }
    }

    /**
     * Copies the whole file through channels with one transferTo call; try-with-resources closes
     * both streams. After a successful export copy it reports the created count, sets nextScreen
     * to the preview and runs the ad gate. Any exception skips all of these silently.
     */
    private void copyFile(File src, File dst, String requestType) {
        try (FileInputStream inStream = new FileInputStream(src);
             FileOutputStream outStream = new FileOutputStream(dst)) {
            FileChannel inChannel = inStream.getChannel();
            FileChannel outChannel = outStream.getChannel();

            inChannel.transferTo(0, inChannel.size(), outChannel);

            if (requestType.equalsIgnoreCase("export")) {
                sendCreatedCountRequest(videoItem.getId(), Globals.createdKey);
                nextScreen = "VideoPreviewActivity";
                showAdBeforeExport(requestType);
            }
        } catch (Exception catchClause) {

        }
    }

    /**
     * Broadcasts ACTION_MEDIA_SCANNER_SCAN_FILE with the file's URI so that media apps index the
     * new video.
     */
    private void scanMediaFile(Activity activity, File outputFile) {
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanFileIntent.setData(Uri.fromFile(outputFile));
        activity.sendBroadcast(scanFileIntent);
    }

    /**
     * Increments a server counter for videoId; requestType selects which counter (downloadsKey on
     * open, createdKey after an export copy). Lollipop and later use Retrofit with a bearer token.
     * Older releases POST the same two fields through Volley, with the token in the Authorization
     * header. Nothing is sent offline, and responses and failures are ignored.
     */
    private void sendCreatedCountRequest(int videoId, String requestType) {
        if (Globals.isNetworkConnected(activity)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                RetrofitInterfaces service = RetrofitClient.createRetrofit(activity).create(RetrofitInterfaces.class);
                Call<ResponseBody> videoListCall = service.incrementCreatedCount(videoId, requestType, RetrofitClient.getBearer());

                videoListCall.enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        t.toString();
                    }

                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    }
                });
            } else {
                StringRequest request = new StringRequest(Request.Method.POST,
                        RetrofitClient.baseUrlFromJNI() + "/api/zwei/increment-created-count",
                        response -> {

                        },
                        error -> {

                        }) {
                    @Override
                    public Map<String, String> getHeaders() {
                        Map<String, String> params = new HashMap<>();
                        params.put("Authorization", RetrofitClient.getBearer());
                        return params;
                    }

                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("video_id", "" + videoId);
                        params.put("type", requestType);

                        return params;
                    }
                };
                Volley.newRequestQueue(activity).add(request);
            }
        }
    }

    /**
     * Set in onResume when a full-screen ad covered the return. The next resume then goes through
     * showAdBeforeExport instead of opening the preview directly.
     */
    private boolean resumedFromPreview = false;


    private DataSource.Factory dataSourceFactory;
    /**
     * Waits 1 s and then queues seekRunnable, which seeks back and re-posts this runnable after
     * the window length. With videoDurationSec at 15, the song starts at trimEnd, the scheduler
     * fires after 15 s, and the jump back to trimStart comes 1 s later. Each pass of the preview
     * therefore plays about 16 s.
     */
    final Runnable seekScheduler = new Runnable() {
        @Override
        public void run() {
            loopHandler.removeCallbacks(seekRunnable);
            loopHandler.postDelayed(seekRunnable, 1000);
        }
    };
    /**
     * Seek errors are ignored, for example when songPlayer has been stopped. The scheduler is
     * re-posted either way, so removing seekScheduler from playHandler is what ends the cycle.
     */
    final Runnable seekRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                songPlayer.seekTo((int) trimStart);
            } catch (Exception ignore) {
            }
            playHandler.removeCallbacks(seekScheduler);
            playHandler.postDelayed(seekScheduler, videoDurationSec * 1000);
        }
    };
    /**
     * Parsed python.json; both argument builders read its named arrays. A missing array throws
     * inside their try blocks, and the list stops at that point.
     */
    private JSONObject templateJson;
    /**
     * Text entries, each with a replace_key and a replaced_value. The text picker edits them, and
     * replacePlaceholdersWithPaths substitutes them into the command.
     */
    private JSONArray textsJson;
    /**
     * Slot list shared with imagesAdapter: the image slots in template order, followed by the
     * "text" slot when the template has texts.
     */
    private ArrayList<ModelCommandImages> commandImages = new ArrayList<>();
    /**
     * Filled from "static_inputs" while the arguments are built. Its first entry's path provides
     * the duration used for progress.
     */
    private ArrayList<ModelStaticInputs> staticInputs = new ArrayList<>();
    String templateVideoPath = "";
    private AdsLoader adOverlay;
    private TemplateLoadTask parseTask;

    /**
     * The application supplies the factory, and prepareMediaSource uses it to read the local
     * template clip.
     */
    private DataSource.Factory createDataSourceFactory() {
        return MyApplication.getInstance()
                .buildDataSourceFactory(null);
    }

    /**
     * Builds ExoPlayer only when none exists, attaches it to playerView with the controls hidden,
     * and starts playback unless the watermark or reward dialog is showing. prepareMediaSource
     * runs on every call, so calling this with a live player reloads the clip.
     */
    final void initPlayer() {
        if (exoPlayer == null) {
            exoPlayer = new ExoPlayer.Builder(activity).build();
            playerView.setPlayer(exoPlayer);
            playerView.setBackgroundColor(Color.BLACK);
            playerView.setUseController(false);
            exoPlayer.addListener(new Player.Listener() {

                // STATE_ENDED resets the position to 0 and plays again, which loops the template
                // clip. Buffering shows the spinner, and the ready and idle states hide it.
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    if (playbackState == Player.STATE_ENDED) {
                        binding.progressLoading.setVisibility(View.GONE);
                        playbackPosition = 0;
                        playPausePlayer(true);
                    } else if (playbackState == Player.STATE_BUFFERING) {
                        binding.progressLoading.setVisibility(View.VISIBLE);
                    } else if (playbackState == Player.STATE_READY || playbackState == Player.STATE_IDLE) {
                        binding.progressLoading.setVisibility(View.GONE);
                    }
                }
            });

            Dialog dialog1 = askDialog;
            if (dialog1 != null && dialog1.isShowing()) {
                playPausePlayer(false);
            } else if (rewardDialog != null && rewardDialog.isShowing()) {
                playPausePlayer(false);
            } else {
                playPausePlayer(true);
            }
        }
        prepareMediaSource();
    }

    /**
     * Loads templateVideoPath as a progressive file source. prepare with resetPosition true and
     * resetState false starts from the default position, and playPausePlayer(true) later seeks to
     * playbackPosition.
     */
    private void prepareMediaSource() {
        mediaSource =
                new ProgressiveMediaSource.Factory(dataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(Uri.parse(templateVideoPath)));
        exoPlayer.prepare(mediaSource, true, false);
    }

    /**
     * Expands the template's tokens into FFmpeg words; for example "[0][1]{pythono}=10:10" becomes
     * "[0][1]overlay=10:10". The tokens are distinct and no replacement contains a brace, so the
     * order of the calls does not change the result.
     */
    private String replacePythonPlaceholders(String value) {
        value = value.replace("{pythoncomplex}", "filter_complex");
        value = value.replace("{pythonmerge}", "alphamerge");
        value = value.replace("{pythono}", "overlay");
        value = value.replace("{pythonz}", "zoom");
        value = value.replace("{pythonf}", "fade");

        return value;
    }


    /**
     * Reuses the exit layout. thumbContainer, thumbView and leftCard only close it, and rightCard
     * goes to onDiscardVideoClick, which deletes the render and leaves.
     */
    private void showExitDialog() {
        CardGridBinding baseLayoutGridBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit_screen, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(baseLayoutGridBinding.getRoot());
        dialog.setCancelable(true);
        if (!dialog.isShowing())
            dialog.show();

        baseLayoutGridBinding.thumbContainer.setOnClickListener(view -> {
            dialog.dismiss();
        });

        baseLayoutGridBinding.thumbView.setOnClickListener(v -> onKeepEditingClick(dialog, v));
        baseLayoutGridBinding.badgeCard.setOnClickListener(null);

        baseLayoutGridBinding.leftCard.setOnClickListener(v -> onCancelExitClick(dialog, v));
        baseLayoutGridBinding.rightCard.setOnClickListener(v -> onDiscardVideoClick(dialog, v));
    }

    /**
     * Plays the tap sound and then takes the same route as the system back key, including the exit
     * prompt.
     */
    private void onBackButtonClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        onBackPressed();
    }

    private void onKeepEditingClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
    }

    private void onCancelExitClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
    }

    /**
     * Saves the position and frees ExoPlayer, setting both player fields to null so that
     * initPlayer builds a new one. It also drops any ad overlay.
     */
    final void releasePlayer() {
        if (exoPlayer != null) {
            try {
                playbackPosition = exoPlayer.getCurrentPosition();
            } catch (Exception e) {
                // On an IllegalStateException, songPlayer is reset and the position read again, at
                // most twice, stopping at the first positive value. A further failure of
                // getCurrentPosition inside this catch propagates to the caller.
                if (e instanceof IllegalStateException) {
                    boolean flag = true;
                    int ii = 0;

                    for (int i = 0; i < 2; i++) {
                        if (flag) {
                            songPlayer.reset();
                            playbackPosition = exoPlayer.getCurrentPosition();
                            if (playbackPosition > 0) {
                                flag = false;
                                ii++;
                            }
                        } else {
                            if (ii == 0)
                                throw e;
                        }
                    }
                }
            }
            exoPlayer.release();
            exoPlayer = null;
            mediaSource = null;
        }
        // adOverlay is only ever cleared in this file; the check keeps removeOverlayViews from
        // touching the overlay frame when nothing was attached.
        if (adOverlay != null) {
            removeOverlayViews();
        }
    }

    private void removeOverlayViews() {
        if (adOverlay != null) {
            adOverlay.release();
            adOverlay = null;
            Objects.requireNonNull(playerView.getOverlayFrameLayout())
                    .removeAllViews();
        }
    }


    /**
     * Abandons a render. It cancels FFmpeg by id, hides the overlay, shows the play button,
     * reloads the clip, clears the pending action and the processing flag, and removes the
     * progress notification. Callers use it before leaving for an edit or discarding the video.
     */
    final void stopAndResetPlayback() {
        try {
            // ffmpegId stays 0 until the first render starts, and any error from cancel is
            // ignored.
            if (ffmpegId != 0)
                FFmpeg.cancel(ffmpegId);
        } catch (Exception e) {

        }
        binding.layoutProgress.progressBar.setProgress(0);

        binding.layoutProgress.progressOverlay.setVisibility(View.GONE);
        binding.layoutPlay.ivPlay.setVisibility(View.VISIBLE);

        releasePlayer();
        initPlayer();

        pendingExportAction = "";
        processing = false;

        if (notificationManager != null)
            notificationManager.cancel(1101);

    }

    /**
     * With audio already chosen and no render running, this opens the change, edit and remove
     * options. With no audio it goes straight to the song list. During a render it first asks for
     * confirmation, and statusText there stops the render.
     */
    private void onMusicClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        pendingAction = "change_music";

        // Uses request code 1234, like image changes, but onRequestPermissionsResult resumes only
        // "change_image".
        if (!hasPermissions(Globals.getRequiredPermissions())) {
            ActivityCompat.requestPermissions(activity, Globals.getRequiredPermissions(), 1234);
        } else {
            if (!audioPath.equals("") && !processing) {
                showChangeMusicDialog();
            } else {
                if (!processing) {
                    Intent intent = new Intent(activity, SongListActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // "audio_gap" carries the template length in seconds, the span of music the
                    // video needs.
                    intent.putExtra("audio_gap", videoDurationSec);
                    startActivity(intent);
                } else {
                    CardGridBinding baseLayoutGridBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_exit_screen, null, false);
                    Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
                    dialog.setCancelable(true);
                    dialog.setContentView(baseLayoutGridBinding.getRoot());
                    dialog.show();

                    baseLayoutGridBinding.dateText.setText("Changing music will stop current progress.");

                    baseLayoutGridBinding.thumbContainer.setOnClickListener(view -> {
                        dialog.dismiss();
                    });
                    baseLayoutGridBinding.badgeCard.setOnClickListener(null);

                    baseLayoutGridBinding.thumbView.setOnClickListener(v2 -> onDiscardChangesClick(dialog, v2));
                    baseLayoutGridBinding.durationText.setOnClickListener(v3 -> onCancelChangesClick(dialog, v3));
                    baseLayoutGridBinding.statusText.setOnClickListener(v4 -> onConfirmMusicChangeClick(dialog, v4));
                }
            }
        }
    }

    /**
     * Closes the music options and resumes the template clip that showChangeMusicDialog paused.
     */
    private void onCancelMusicDialog(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();

        playPausePlayer(true);
    }

    private void onCloseMusicDialog(Dialog dialog, View v) {
        dialog.dismiss();

        playPausePlayer(true);
    }

    /**
     * Clearing audioPath makes the builders use the template's own audio arrays together with
     * "-c:a copy". audioCut is left as it is but ignored while no path is set.
     */
    private void onRemoveMusicClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        audioPath = "";
        flagChanges = true;
        binding.tvMusicTitle.setText(getString(R.string.change_music));

        dialog.dismiss();

    }

    /**
     * Closes the options dialog first so the song list opens on a clean screen; the choice comes
     * back through audioReceiver.
     */
    private void onSongListClick(Dialog dialog, View v) {
        dialog.dismiss();
        Globals.playSound(activity, R.raw.button_tap);

        Intent intent = new Intent(activity, SongListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("audio_gap", videoDurationSec);
        startActivity(intent);
    }

    /**
     * Runs after the user accepts stopping a render. If music is already set, it shows the
     * options; otherwise it opens the song list.
     */
    private void onConfirmMusicChangeClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
        if (processing) {
            stopAndResetPlayback();
        }

        if (!audioPath.equals("")) {
            showChangeMusicDialog();
        } else {
            Intent intent = new Intent(activity, SongListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("audio_gap", videoDurationSec);
            startActivity(intent);
        }
    }

    private void onEditMusicClick(Dialog dialog, View v) {
        dialog.dismiss();
        Globals.playSound(activity, R.raw.button_tap);

        showEditMusicDialog();
    }


    /**
     * Pauses the clip and shows a non-cancelable list. firstRow opens the song list, secondRow
     * trims, thirdRow removes, and divider and labelText close the list and resume playback.
     */
    private void showChangeMusicDialog() {
        playPausePlayer(false);

        binding.layoutPlay.ivPlay.setVisibility(View.VISIBLE);

        RowsBaseBinding baseLayoutRowsBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout
                .dialog_layout_change_music, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setContentView(baseLayoutRowsBinding.getRoot());
        dialog.setCancelable(false);
        if (!dialog.isShowing())
            dialog.show();

        baseLayoutRowsBinding.divider.setOnClickListener(view -> onCloseMusicDialog(dialog, view));
        baseLayoutRowsBinding.labelText.setOnClickListener(view -> onCancelMusicDialog(dialog, view));

        baseLayoutRowsBinding.secondRow.setOnClickListener(view -> onEditMusicClick(dialog, view));
        baseLayoutRowsBinding.firstRow.setOnClickListener(view -> onSongListClick(dialog, view));
        baseLayoutRowsBinding.thirdRow.setOnClickListener(view -> onRemoveMusicClick(dialog, view));
    }


    /**
     * Opens the trim dialog, whose range bar runs from 0 to the audio length. The bar keeps a gap
     * of exactly the video length and starts at the saved offset, and the song plays from there
     * while the user drags.
     */
    private void showEditMusicDialog() {
        DialogEditMusicBinding baseLayoutEditMusicBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout
                .dialog_layout_edit_music, null, false);
        Dialog dialog = new Dialog(activity, R.style.MyAlertDialog);

        dialog.setContentView(baseLayoutEditMusicBinding.getRoot());
        dialog.setCancelable(false);
        if (!dialog.isShowing())
            dialog.show();

        baseLayoutEditMusicBinding.ivMusicWave.setColorFilter(ContextCompat.getColor(activity, R.color.startGradient));

        try {
            Glide.with(activity)
                    .load(R.drawable.music_visualizer)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(baseLayoutEditMusicBinding.ivMusicWave);
        } catch (Exception e) {

        }

        baseLayoutEditMusicBinding.dialogClose.setOnClickListener(view -> onStopSongClick(dialog, view));
        baseLayoutEditMusicBinding.btnCancel.setOnClickListener(view -> onStopSongClick(dialog, view));

        long gapStart = trimEnd;
        long rangeEnd;
        // Keeps the right thumb just inside the bar when the saved start is the last possible one.
        // For audio of 60000 ms and a 15 s template, trimEnd 45000 gives 44900 + 15000 = 59900,
        // while trimEnd 10000 gives 25000.
        if (trimEnd == (audioDuration - (videoDurationSec * 1000))) {
            rangeEnd = (trimEnd - 100) + (videoDurationSec * 1000);
        } else {
            rangeEnd = trimEnd + (videoDurationSec * 1000);
        }
        // trimStart starts at the saved offset, so confirming without moving a thumb keeps the
        // same start.
        trimStart = gapStart;

        baseLayoutEditMusicBinding.audioSeebBar.setMinValue(0.0F).setMaxValue(audioDuration).setGap(videoDurationSec * 1000).setMaxStartValue(rangeEnd)
                .setLeftThumbDrawable(R.drawable.ic_left_thumb_music).setLeftThumbHighlightDrawable(R.drawable.ic_left_thumb_music)
                .setRightThumbDrawable(R.drawable.ic_right_thumb_music).setRightThumbHighlightDrawable(R.drawable.ic_right_thumb_music).setDataType(2).apply();

        baseLayoutEditMusicBinding.tvStartDur.setText(Globals.formatTime(0L));
        baseLayoutEditMusicBinding.tvEndDur.setText(Globals.formatTime(audioDuration));
        baseLayoutEditMusicBinding.tvGapStartDur.setText(Globals.formatTime(trimEnd));
        baseLayoutEditMusicBinding.tvGapEndDur.setText(Globals.formatTime(rangeEnd));

        playSong(audioPath);

        // Updates the start and end labels while the user drags; seeking happens only in the
        // final-value listener.
        baseLayoutEditMusicBinding.audioSeebBar.setOnRangeSeekbarChangeListener((minValue, maxValue) -> {
            baseLayoutEditMusicBinding.tvGapStartDur.setText(Globals.formatTime((Long) minValue));
            baseLayoutEditMusicBinding.tvGapEndDur.setText(Globals.formatTime((Long) maxValue));
        });

        baseLayoutEditMusicBinding.audioSeebBar.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> onTrimRangeChanged((Long) minValue, (Long) maxValue));

        baseLayoutEditMusicBinding.btnOk.setOnClickListener(view -> onTrimConfirm(dialog, view));
    }

    /**
     * Restarts the preview song. It resets and prepares synchronously, seeks to the saved start
     * and starts the loop timer. Any failure, such as an unreadable path, is swallowed and leaves
     * the song silent.
     */
    private void playSong(String songPath) {
        try {
            songPlayer.reset();
            songPlayer.setDataSource(songPath);
            songPlayer.prepare();
            try {
                songPlayer.seekTo((int) trimEnd);
            } catch (Exception ignore) {
            }
            songPlayer.start();
            playHandler.removeCallbacks(seekScheduler);
            playHandler.postDelayed(seekScheduler, videoDurationSec * 1000);
        } catch (Exception ignore) {
        }
    }

    /**
     * Stops the song and the loop. trimEnd and audioCut stay as they were, and the next open
     * resets trimStart from trimEnd, so the drag is discarded.
     */
    private void onStopSongClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();

        songPlayer.stop();
        playHandler.removeCallbacks(seekScheduler);

    }

    /**
     * The left thumb's value becomes the new window start. The song restarts if it was stopped,
     * jumps there, and the loop timer restarts so the next jump back comes a full window later.
     */
    private void onTrimRangeChanged(Long minValue, Long maxValue) {
        trimStart = minValue;
        gapEnd = minValue;
        if (!songPlayer.isPlaying()) {
            songPlayer.start();
        }
        try {
            songPlayer.seekTo((int) trimStart);
        } catch (Exception ignore) {
        }
        playHandler.removeCallbacks(seekScheduler);
        playHandler.postDelayed(seekScheduler, videoDurationSec * 1000);
    }

    /**
     * Commits the window. audioCut holds the formatted start used as "-ss", trimEnd takes
     * trimStart so the next dialog opens there, and flagChanges forces a fresh render.
     */
    private void onTrimConfirm(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();

        songPlayer.stop();
        playHandler.removeCallbacks(seekScheduler);

        audioCut = Globals.formatDurationMillis(trimStart);

        trimEnd = trimStart;

        flagChanges = true;
    }

    /**
     * Clearing playRequested keeps onResume from restarting playback after the user paused.
     */
    private void onPauseClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        playRequested = false;
        playPausePlayer(false);
    }

    /**
     * Plays or pauses the template clip and keeps the thumbnail and play icon in step; it does
     * nothing while no player exists. Playing seeks to the saved position first. Pausing stores
     * the current position, with the same retry as releasePlayer.
     */
    final void playPausePlayer(boolean play) {
        if (exoPlayer != null) {
            if (play) {
                binding.ivThumbnail.setVisibility(View.GONE);
                try {
                    exoPlayer.seekTo(playbackPosition);
                } catch (Exception ignore) {
                }
                exoPlayer.setPlayWhenReady(true);
                exoPlayer.getPlaybackState();
                binding.layoutPlay.ivPlay.setVisibility(View.GONE);
            } else {
                try {
                    playbackPosition = exoPlayer.getCurrentPosition();
                } catch (Exception e) {
                    if (e instanceof IllegalStateException) {
                        boolean flag = true;
                        int ii = 0;

                        for (int i = 0; i < 2; i++) {
                            if (flag) {
                                songPlayer.reset();
                                playbackPosition = exoPlayer.getCurrentPosition();
                                if (playbackPosition > 0) {
                                    flag = false;
                                    ii++;
                                }
                            } else {
                                if (ii == 0)
                                    throw e;
                            }
                        }
                    }
                }
                exoPlayer.setPlayWhenReady(false);
                exoPlayer.getPlaybackState();
                // During a render the play icon stays hidden so the overlay is the only control
                // shown.
                if (!processing)
                    binding.layoutPlay.ivPlay.setVisibility(View.VISIBLE);
                else
                    binding.layoutPlay.ivPlay.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Export entry point: empty slots are filled by crop commands first, and the render starts
     * from there.
     */
    final void startExportFlow(String requestType) {
        prepareImageCrops(requestType);
    }

    /**
     * Fills empty image slots from the pictures the user chose, then starts the render. Each empty
     * slot takes the next filled slot in turn as its source. A source slot of the same shape is
     * used directly. Otherwise one FFmpeg command per slot writes a fitted copy to the temp
     * folder, and the render starts once all of them report back.
     */
    private void prepareImageCrops(String requestType) {
        imageIndexes.clear();

        nextImageIndex = 0;

        // Marks the screen busy and shows the overlay at 1% before any work starts, so taps during
        // the crops are caught.
        playRequested = false;

        processing = true;
        playPausePlayer(false);

        binding.layoutPlay.ivPlay.setVisibility(View.GONE);

        binding.layoutProgress.progressOverlay.setVisibility(View.VISIBLE);

        binding.layoutProgress.progressBar.setProgress(1);

        ArrayList<String[]> imageCmdList = new ArrayList<>();

        try {
            // Clears old crop outputs and collects the positions of image slots that have a chosen
            // picture.
            for (int i = 0; i < commandImages.size(); i++) {
                if (!commandImages.get(i).getType().equals("text")) {
                    commandImages.get(i).setProcessedPath(null);
                    if (commandImages.get(i).getSelectedPath() != null) {
                        imageIndexes.add(i);
                    }
                }

            }

            if (!imageIndexes.isEmpty()) {
                for (int i = 0; i < commandImages.size(); i++) {
                    if (!commandImages.get(i).getType().equals("text") && commandImages.get(i).getSelectedPath() == null) {
                        // Round-robin source choice. With filled slots at 0 and 2 and empty slots
                        // at 1, 3 and 4, slot 1 takes from 0, slot 3 from 2 and slot 4 from 0. The
                        // source's selected path is non-null because only filled slots enter
                        // imageIndexes.
                        ModelCommandImages greyImage = commandImages.get(nextImageIndex());
                        File greyFile = new File(greyImage.getSelectedPath());
                        // Both ratios come from the slots' template sizes, not from pixels, so two
                        // slots of the same template shape reuse the file as it is.
                        double greyFileRatio = ((double) greyImage.getWidth()) / ((double) greyImage.getHeight());

                        double otherImageRatio = ((double) commandImages.get(i).getWidth()) / ((double) commandImages.get(i).getHeight());

                        // Index 0 goes to widthGrey and index 1 to heightGrey, both read from the
                        // source file. heightOthers takes the target slot's width and widthOthers
                        // its height, and the formulas below use these names as assigned.
                        int[] size = Globals.getImageSize(greyFile);
                        int heightGrey = size[1];
                        int widthGrey = size[0];
                        int heightOthers = commandImages.get(i).getWidth();
                        int widthOthers = commandImages.get(i).getHeight();

                        // A source slot whose crop option equals Globals.cropOptionKey gets a
                        // two-layer fit over the target's default image; any other option gets a
                        // plain crop of the source.
                        if (greyImage.getCropOption().equals(Globals.cropOptionKey)) {
                            if (greyFileRatio == otherImageRatio) {
                                commandImages.get(i).setProcessedPath(greyImage.getSelectedPath());
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            } else if (greyFileRatio > otherImageRatio) {
                                int width = widthOthers * heightGrey / widthGrey;
                                int startPos = (heightOthers - width) / 2;
                                int height2 = widthGrey * heightOthers / heightGrey;
                                int startPos2 = (widthOthers - height2) / 2;

                                // Each command writes its own temp file named with the slot index
                                // and the time. outputFileName is overwritten here, and
                                // startExport assigns it again before the render.
                                outputFileName = "temp_" + i + "_" + System.currentTimeMillis() + ".jpg";

                                String outPutFile = Globals.getZipTempDir(activity) + outputFileName;

                                List<String> cmdList1 = new ArrayList<>();

                                cmdList1.add("-i");
                                cmdList1.add(commandImages.get(i).getDefaultPath());
                                cmdList1.add("-i");
                                cmdList1.add(greyImage.getSelectedPath());
                                cmdList1.add("-filter_complex");

                                cmdList1.add("[1]scale=" + width + ":" + widthOthers + ",avgblur=50[scalled_base];[0][scalled_base]overlay=" + startPos + ":0[final_base];"
                                        + "[1]scale=" + heightOthers + ":" + height2 + "[scalled_top];[final_base][scalled_top]overlay=0:" + startPos2);

                                cmdList1.add(outPutFile);

                                imageCmdList.add(cmdList1.toArray(new String[0]));

                                // The slot records the output file, and inherits the source's
                                // changed flag and crop option, before FFmpeg runs.
                                commandImages.get(i).setProcessedPath(outPutFile);
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            } else {
                                int width = heightOthers * widthGrey / heightGrey;
                                int startPos = (widthOthers - width) / 2;
                                int height2 = heightGrey * widthOthers / widthGrey;
                                int startPos2 = (heightOthers - height2) / 2;

                                outputFileName = "temp_" + i + "_" + System.currentTimeMillis() + ".jpg";

                                String outPutFile = Globals.getZipTempDir(activity) + outputFileName;

                                List<String> cmdList1 = new ArrayList<>();

                                cmdList1.add("-i");
                                cmdList1.add(commandImages.get(i).getDefaultPath());
                                cmdList1.add("-i");
                                cmdList1.add(greyImage.getSelectedPath());
                                cmdList1.add("-filter_complex");

                                cmdList1.add("[1]scale=" + heightOthers + ":" + width + ",avgblur=50[blur_base];[0][blur_base]overlay=0:" + startPos + "[final_base];" +
                                        "[1]scale=" + height2 + ":" + widthOthers + "[final_top];[final_base][final_top]overlay=" + startPos2 + ":0");

                                cmdList1.add(outPutFile);

                                imageCmdList.add(cmdList1.toArray(new String[0]));

                                commandImages.get(i).setProcessedPath(outPutFile);
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            }
                        } else {
                            if (greyFileRatio == otherImageRatio) {
                                commandImages.get(i).setProcessedPath(greyImage.getSelectedPath());
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            } else if (greyFileRatio > otherImageRatio) {
                                int snippetWidth = heightOthers * widthGrey / widthOthers;
                                int size1 = (heightGrey - snippetWidth) / 2;

                                outputFileName = "temp_" + i + "_" + System.currentTimeMillis() + ".jpg";
                                String outPutFile = Globals.getZipTempDir(activity) + outputFileName;

                                List<String> cmdList1 = new ArrayList<>();
                                cmdList1.add("-i");
                                cmdList1.add(greyImage.getSelectedPath());
                                cmdList1.add("-vf");
                                cmdList1.add("crop=" + (snippetWidth) + ":" + widthGrey + ":" + size1 + ":" + 0);
                                cmdList1.add(outPutFile);
                                imageCmdList.add(cmdList1.toArray(new String[0]));
                                commandImages.get(i).setProcessedPath(outPutFile);
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            } else {
                                // The other shape: snippetWidth =
                                // widthOthers*heightGrey/heightOthers, centred by size1 on the y
                                // offset, with the crop width fixed at heightGrey.
                                int snippetWidth = widthOthers * heightGrey / heightOthers;
                                int size1 = (widthGrey - snippetWidth) / 2;

                                outputFileName = "temp_" + i + "_" + System.currentTimeMillis() + ".jpg";
                                String outPutFile = Globals.getZipTempDir(activity) + outputFileName;

                                List<String> cmdList1 = new ArrayList<>();
                                cmdList1.add("-i");
                                cmdList1.add(greyImage.getSelectedPath());
                                cmdList1.add("-vf");
                                cmdList1.add("crop=" + (heightGrey) + ":" + snippetWidth + ":" + 0 + ":" + size1);
                                cmdList1.add(outPutFile);
                                imageCmdList.add(cmdList1.toArray(new String[0]));
                                commandImages.get(i).setProcessedPath(outPutFile);
                                commandImages.get(i).setChanged(greyImage.isChanged());
                                commandImages.get(i).setCropOption(greyImage.getCropOption());
                            }
                        }
                    }
                }

                // All crop commands start at once, and each callback counts one completion
                // whatever its returnCode.
                if (!imageCmdList.isEmpty()) {
                    completedCount = 0;
                    for (Object cmd : imageCmdList) {
                        String[] command = (String[]) cmd;

                        FFmpeg.executeAsync(command, (executionId, returnCode) -> onCropFinished(imageCmdList, requestType, executionId, returnCode));
                    }
                } else {
                    // Every empty slot reused a file, so the render starts right away and the bar
                    // moves to 5 half a second later.
                    new Handler().postDelayed(() -> restoreProgressBar(), 500);
                    startExport(requestType);
                }
            } else {
                // No picture was chosen, so the template's default images go straight into the
                // render.
                new Handler().postDelayed(() -> resetProgressBar(), 500);
                startExport(requestType);
            }
        } catch (Exception e) {
            processing = false;
            binding.layoutProgress.progressBar.setProgress(0);
            binding.layoutProgress.progressOverlay.setVisibility(View.GONE);
            binding.layoutPlay.ivPlay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts the render when the last crop reports. With 3 commands the third callback triggers
     * it, and the bar goes to 5 after 500 ms.
     */
    private void onCropFinished(List<String[]> imageCmdList, String requestType, long executionId, int returnCode) {
        completedCount = completedCount + 1;
        if (completedCount == imageCmdList.size()) {
            new Handler().postDelayed(() -> initProgressBar(), 500);
            startExport(requestType);
        }
    }

    /**
     * Returns the current filled position and advances the cursor, wrapping to 0 after the last.
     * With 2 entries it yields index 0, 1, 0 and so on. imageIndexes must not be empty, which the
     * caller checks.
     */
    private Integer nextImageIndex() {
        Integer value = imageIndexes.get(nextImageIndex);
        nextImageIndex = nextImageIndex < imageIndexes.size() - 1 ? nextImageIndex + 1 : 0;
        return value;
    }

    /**
     * Export click. Once the watermark is removed, or after two skipped prompts, it reuses an
     * unchanged render if there is one. With the watermark removed and no edits it copies the
     * template clip itself, and otherwise it renders. Before that point it shows the watermark
     * prompt. During a render it only shakes the card.
     */
    private void onExportClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        if (!processing) {
            if (watermarkRemoved || AppPreferences.getExportCount(activity) >= 2) {
                binding.layoutProgress.tvProgress.setText("Crafting your video… Please wait a moment!");
                if (!exportPath.equals("") && new File(exportPath).exists() && !flagChanges) {
                    exportExistingFile(exportPath, "export");
                } else {
                    // With the watermark removed and no edits, the template clip already is the
                    // result. Fresh names are made and exportExistingFile copies templateVideoPath
                    // into the downloads folder without running FFmpeg.
                    if (watermarkRemoved && !flagChanges) {
                        if (exportPath.equals("") || !new File(exportPath).exists()) {
                            long currTime = System.currentTimeMillis();
                            outputFileName = "Buzo_" + currTime + ".mp4";
                            instaFileName = "Buzo_Insta" + currTime + ".mp4";
                            final String targetFilename = Globals.getDownloadsAppDir(activity) + outputFileName;
                            File targetFile = new File(targetFilename);
                            exportPath = targetFile.getAbsolutePath();
                        }
                        exportExistingFile(templateVideoPath, "export");
                    } else {
                        startExportFlow("export");
                    }
                }
            } else {
                // Stored so that watermark views tapped later, and the interstitial dismiss paths,
                // carry the export on.
                pendingExportAction = "export";
                showWatermarkDialog("export", "Watch video to export without watermark");
            }
        } else {
            Animation animShake = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.shake_error);
            binding.layoutProgress.progressCard.startAnimation(animShake);
        }
    }

    String pendingExportAction = "";

    /**
     * Runs on the Timer thread every 500 ms. It requests an interstitial when ads are enabled,
     * more time than the ad interval has passed since the last shown ad, none is already
     * requested, and the screen is in front. With an interval of 60000 ms, a request goes out on
     * the first tick more than 60 s after the last ad.
     */
    private final TimerTask adTimerTask = new TimerTask() {
        @Override
        public void run() {
            if (AppPreferences.getAdShow(activity)) {
                if (((System.currentTimeMillis() - AppPreferences.getLastDateForAds(activity)) > AppPreferences.getAdDuration(activity))) {
                    if (!adRequested) {
                        if (!inBackground) {
                            adRequested = true;
                            requestInterstitialAd();
                        }
                    }
                }
            }
        }
    };

    /**
     * Ad timer and banner run only when ads are not removed; the timer's first tick comes after
     * 500 ms.
     */
    private void startAdTimer() {
        if (!AppPreferences.isRemoveAds(activity)) {
            loadTopBannerAd();
            adTimer = new Timer("VideoMakingActivity");
            adTimer.schedule(adTimerTask, 500, 500);
        }
    }

    /**
     * The stored preference picks the com.facebook.ads banner or the Google banner. A Google
     * banner that fails switches to a native ad, and a failed native ad falls back to the
     * com.facebook.ads banner.
     */
    private void loadTopBannerAd() {
        if (AppPreferences.getBannerAdNetworkFB(activity)) {
            loadBannerAd();
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView = new com.google.android.gms.ads.AdView(activity);
            adView.setAdUnitId(AdPrefs.getGlVideoMakingBanner(activity));
            adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
            adView.loadAd(adRequest);
            adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    super.onAdFailedToLoad(adError);

                    binding.layoutAds.setVisibility(View.GONE);
                    binding.adContainer.removeAllViews();
                    binding.viewAdLabel.setVisibility(View.GONE);
                    binding.nativeTemplateView.setVisibility(View.VISIBLE);
                    loadNativeAd();

                    Globals.logAnalyticsEvent(activity, "backed_banner_requested");
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    binding.layoutAds.setVisibility(View.VISIBLE);
                    binding.adContainer.removeAllViews();
                    binding.adContainer.setVisibility(View.VISIBLE);
                    binding.adContainer.addView(adView);
                    binding.nativeTemplateView.setVisibility(View.GONE);
                    binding.viewAdLabel.setVisibility(View.VISIBLE);

                }
            });
        }
    }

    /**
     * Loads a native ad into nativeTemplateView using the small template layout. populateNativeAd
     * binds it, and a failure moves on to the com.facebook.ads banner.
     */
    private void loadNativeAd() {

        binding.nativeTemplateView.setTemplateType(R.layout.gnt_template_view_50);

        AdLoader.Builder builder = new AdLoader.Builder(activity, AdPrefs.getNativeVideoMaking(activity));
        builder.forNativeAd(nativeAd -> {
            populateNativeAd(nativeAd);
        });
        AdLoader adLoader = builder.withAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                binding.layoutAds.setVisibility(View.GONE);
                binding.nativeTemplateView.setVisibility(View.VISIBLE);

                loadBannerAd();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                binding.layoutAds.setVisibility(View.VISIBLE);
                binding.adContainer.setVisibility(View.GONE);
                binding.viewAdLabel.setVisibility(View.VISIBLE);
                binding.nativeTemplateView.setVisibility(View.VISIBLE);

                Globals.logAnalyticsEvent(activity, "backed_banner_displayed");
            }
        }).build();
        adLoader.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Applies the default style before setting the ad, so the template draws with those styles.
     */
    private void populateNativeAd(NativeAd nativeAd) {
        NativeAdStyle styles = new NativeAdStyle.NativeAdStyleBuilder().build();
        binding.nativeTemplateView.setStyles(styles);
        binding.nativeTemplateView.setNativeAd(nativeAd);
    }

    /**
     * Adds the com.facebook.ads banner to its container before loading. On success the container
     * and label are shown; on error only the label is hidden.
     */
    private void loadBannerAd() {
        bannerAdView = new AdView(activity, AdPrefs.getFbBanner10VideoMakingScreen(activity), AdSize.BANNER_HEIGHT_50);
        binding.fbBannerContainer.addView(bannerAdView);
        bannerAdView.loadAd(bannerAdView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                binding.viewAdLabel.setVisibility(View.GONE);

            }

            @Override
            public void onAdLoaded(Ad ad) {
                binding.fbBannerContainer.setVisibility(View.VISIBLE);
                binding.viewAdLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    /**
     * interstitialAd must already be set, which requestInterstitialAd does just before.
     */
    private void loadInterstitialAd() {
        final InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfigBuilder = interstitialAd.buildLoadAdConfig();
        // InterstitialDismissListener closes any open prompt and continues the pending action when
        // the user dismisses this ad.
        loadAdConfigBuilder.withAdListener(new InterstitialDismissListener(this));
        interstitialAd.loadAd(loadAdConfigBuilder.build());
    }

    /**
     * Loads a separate com.facebook.ads interstitial for the reward path. InterstitialLoadListener
     * receives the ad and the type.
     */
    private void showInterstitialForReward(String intentType) {
        InterstitialAd rewardInterstitialAd = new InterstitialAd(activity, AdPrefs.getFbVideoMakingInter(activity));

        InterstitialAd.InterstitialAdLoadConfigBuilder loadAdConfigBuilder = rewardInterstitialAd.buildLoadAdConfig();
        loadAdConfigBuilder.withAdListener(new InterstitialLoadListener(this, intentType, rewardInterstitialAd));
        adLoading = true;
        rewardInterstitialAd.loadAd(loadAdConfigBuilder.build());
    }

    /**
     * Called from the Timer thread. Both networks start their loads on the UI thread. A loaded
     * Google ad is stored with a callback that, on dismiss, clears the showing flag, closes the
     * prompt and continues pendingExportAction. A failed Google load clears the stored ad.
     */
    private void requestInterstitialAd() {
        if (AppPreferences.getInterAdNetworkFB(activity)) {
            interstitialAd = new InterstitialAd(activity, AdPrefs.getFbVideoMakingInter(activity));

            runOnUiThread(() -> {
                loadInterstitialAd();
            });
        } else {
            AdRequest adReq = new AdRequest.Builder().build();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    com.google.android.gms.ads.interstitial.InterstitialAd.load(VideoMakingActivitys.this, AdPrefs.getGlVideoMakingInter(activity), adReq, new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            rewardedInterstitialAd = null;
                        }

                        @Override
                        public void onAdLoaded(com.google.android.gms.ads.interstitial.InterstitialAd rewardedInterstitialAd) {
                            super.onAdLoaded(rewardedInterstitialAd);
                            VideoMakingActivitys.this.rewardedInterstitialAd = rewardedInterstitialAd;
                            VideoMakingActivitys.this.rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    AppOpenManager.isInterstitialShowing = false;
                                    if (!isFinishing())
                                        if (askDialog != null && askDialog.isShowing())
                                            askDialog.dismiss();
                                    continueAfterAd(pendingExportAction);
                                    pendingExportAction = "";
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Plays the tap sound and shakes the progress card, refusing taps while a render runs.
     */
    private void shakeExportButton(View view) {
        Globals.playSound(activity, R.raw.button_tap);

        Animation animShake = android.view.animation.AnimationUtils.loadAnimation(activity, R.anim.shake_error);
        binding.layoutProgress.progressCard.startAnimation(animShake);
    }


    /**
     * Ad gate before leaving or exporting. Because && binds tighter than ||, an ad is due when the
     * interval has passed and ads are on, or when the reward path is active with ads enabled. A
     * loaded interstitial is then shown, and the action continues from its dismiss callback.
     * Without a loaded ad, the reward path loads one; any other case continues at once.
     */
    final void showAdBeforeExport(String requestType) {
        long now = System.currentTimeMillis();
        if (now - AppPreferences.getLastDateForAds(activity)
                > AppPreferences.getAdDuration(activity) && !AppPreferences.isRemoveAds(activity)
                || AppPreferences.getAdShow(activity) && nextScreen.equalsIgnoreCase("rewardedadshow")) {

            if (AppPreferences.getInterAdNetworkFB(activity) && hasFacebookApp()) {
                if (interstitialAd != null && interstitialAd.isAdLoaded()) {
                    // On the reward path the ad is shown only while the prompt is open, with the
                    // action kept in pendingExportAction. If the prompt has already closed, this
                    // returns without continuing.
                    if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
                        if (askDialog != null && askDialog.isShowing()) {
                            pendingExportAction = requestType;
                            AppOpenManager.isInterstitialShowing = true;
                            interstitialAd.show();
                            adRequested = false;
                        }
                    } else {
                        AppOpenManager.isInterstitialShowing = true;
                        interstitialAd.show();
                        adRequested = false;
                        // Stamps the time of the shown ad, which restarts the interval checked by
                        // the timer and by this method.
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    }
                    return;
                } else if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
                    showRewardedAdThen(requestType);
                    return;
                }

            } else {
                // Google path. Only the normal path clears the stored ad and the adRequested flag
                // and stamps the time; the reward path leaves all three as they are.
                if (rewardedInterstitialAd != null) {
                    if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
                        if (askDialog != null && askDialog.isShowing()) {
                            pendingExportAction = requestType;
                            AppOpenManager.isInterstitialShowing = true;
                            rewardedInterstitialAd.show(activity);
                        }
                    } else {
                        AppOpenManager.isInterstitialShowing = true;
                        rewardedInterstitialAd.show(activity);
                        rewardedInterstitialAd = null;
                        adRequested = false;
                        AppPreferences.setLastDateForAds(activity, System.currentTimeMillis());
                    }
                    return;
                } else if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
                    showRewardedAdThen(requestType);
                    return;
                }
            }
        } else if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
            showRewardedAdThen(requestType);
            return;
        }

        // Reached when no ad is due or none was shown, so the action continues directly.
        continueAfterAd(requestType);
    }


    /**
     * Stops a running render, pauses the clip and opens the text picker with the current texts.
     * Its result comes back through changeReceiver.
     */
    private void onConfirmTextEdit(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
        if (processing) {
            stopAndResetPlayback();
        }
        playPausePlayer(false);
        Intent intent = new Intent(activity, TextPickerActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("TextJSON", textsJson.toString());
        startActivity(intent);
    }

    private void onCancelTextDialog(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
    }

    private void onDiscardChangesClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
    }

    /**
     * Stops any render and opens the gallery for the tapped slot with the full list, like the
     * direct path in openCommandEditor.
     */
    private void onReplaceImageConfirm(Dialog dialog, int position, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
        if (processing) {
            stopAndResetPlayback();
        }
        Intent intent;
        intent = new Intent(activity, GalleryAlbumActivity.class);
        intent.putExtra("ImageList", new Gson().toJson(commandImages));
        intent.putExtra("ImagePos", position);
        intent.putExtra("TemplateVideo", templateVideoPath);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void onCancelChangesClick(Dialog dialog, View v) {
        Globals.playSound(activity, R.raw.button_tap);

        dialog.dismiss();
    }

    /**
     * With pending edits, a render is made in "preview" mode. Without the watermark removed,
     * pendingExportAction becomes "preview" so that the watermark views continue that mode. With
     * no edits, the clip just plays.
     */
    private void onPreviewClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        if (flagChanges) {
            binding.layoutProgress.tvProgress.setText("Crafting your video… Please wait a moment!");
            if (!watermarkRemoved) {
                pendingExportAction = "preview";
            }
            startExportFlow("preview");
        } else {
            playRequested = true;
            playPausePlayer(true);
        }
    }

    final void commitImageChanges() {
        for (int i = 0; i < commandImages.size(); i++) {
            if (!commandImages.get(i).getType().equals("text")) {
                if (commandImages.get(i).getProcessedPath() != null)
                    commandImages.get(i).setSelectedPath(commandImages.get(i).getProcessedPath());
            }
        }
        imagesAdapter.notifyDataSetChanged();
    }

    /**
     * Second argument list. It follows the order of runFfmpegExport but has no watermark input,
     * always uses the "r", "mu" and "sh" arrays, and writes to outputPath. The preview receives it
     * as "commnadwatermark" while the watermark is on.
     */
    private ArrayList<String> ffmpegArgs = new ArrayList<>();

    /**
     * Builds ffmpegArgs in a fixed order: "e", each image slot's prefix, path and postfix, static
     * inputs, optional "-ss" and audio input, "m", "r" or "mu", "n", "g", "c", "sh" when audio is
     * set, "d", "s", "-c:a copy" without audio, then global header, "-qscale:v 3" and outputPath.
     * An exception ends the list early and is swallowed.
     */
    private void buildExportArgs() {
        // The output name gets a literal "1" before the extension: time t gives "Buzo_t1.mp4".
        outputPath = Globals.getDownloadsAppDir(activity) + "Buzo_" + System.currentTimeMillis() + "1.mp4";
        ffmpegArgs.clear();
        try {
            JSONArray array = templateJson.getJSONArray("e");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            for (int i = 0; i < commandImages.size(); i++) {
                if (!commandImages.get(i).getType().equals("text")) {

                    if (commandImages.get(i).getPrefix().length() != 0) {
                        for (int j = 0; j < commandImages.get(i).getPrefix().length(); j++) {
                            ffmpegArgs.add(replacePythonPlaceholders(commandImages.get(i).getPrefix().getString(j)));
                        }
                    }
                    // Path choice for each slot: the crop output if there is one, else the
                    // template's default image when nothing is selected, else the selected
                    // picture.
                    ffmpegArgs.add(commandImages.get(i).getProcessedPath() != null ? commandImages.get(i).getProcessedPath() : commandImages.get(i).getSelectedPath() == null ? commandImages.get(i).getDefaultPath() : commandImages.get(i).getSelectedPath());
                    if (commandImages.get(i).getPostfix().length() != 0) {
                        for (int j = 0; j < commandImages.get(i).getPostfix().length(); j++) {
                            ffmpegArgs.add(replacePythonPlaceholders(commandImages.get(i).getPostfix().getString(j)));
                        }
                    }

                }
            }

            array = templateJson.getJSONArray("static_inputs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                final String tempPathForCommand = getTemplateFolder(activity) + templateFolder + File.separator + obj.getString("name");
                staticInputs.add(new ModelStaticInputs(obj.getString("name"), tempPathForCommand, obj.getJSONArray("prefix"), obj.getJSONArray("postfix")));
                firstStaticInputName = staticInputs.get(0).getPath();

                if (staticInputs.get(i).getPrefix().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getPrefix().length(); j++) {
                        ffmpegArgs.add(replacePythonPlaceholders(staticInputs.get(i).getPrefix().getString(j)));
                    }
                }

                ffmpegArgs.add(staticInputs.get(i).getPath());

                if (staticInputs.get(i).getPostfix().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getPostfix().length(); j++) {
                        ffmpegArgs.add(replacePythonPlaceholders(staticInputs.get(i).getPostfix().getString(j)));
                    }
                }

            }

            // "-ss" is placed before "-i" so FFmpeg seeks the music input, starting it at
            // audioCut.
            if (!audioPath.equals("")) {
                if (!audioCut.equals("")) {
                    ffmpegArgs.add("-ss");
                    ffmpegArgs.add(audioCut);
                }
                ffmpegArgs.add("-i");
                ffmpegArgs.add(audioPath);
            }


            array = templateJson.getJSONArray("m");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            // Arrays with "r" or "mu" pass through replacePlaceholdersWithPaths, so their text
            // keys and folder path are filled in.
            if (audioPath.equals("")) {
                array = templateJson.getJSONArray("r");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        ffmpegArgs.add(replacePlaceholdersWithPaths(array.getString(i)));
                    }
                }
            } else {
                array = templateJson.getJSONArray("mu");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        ffmpegArgs.add(replacePlaceholdersWithPaths(array.getString(i)));
                    }
                }
            }
            array = templateJson.getJSONArray("n");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            array = templateJson.getJSONArray("g");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            array = templateJson.getJSONArray("c");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            if (!audioPath.equals("")) {
                array = templateJson.getJSONArray("sh");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                    }
                }
            }
            array = templateJson.getJSONArray("d");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            array = templateJson.getJSONArray("s");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    ffmpegArgs.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            // Without chosen music, the audio stream is copied unchanged.
            if (audioPath.equals("")) {
                ffmpegArgs.add("-c:a");
                ffmpegArgs.add("copy");
            }

            ffmpegArgs.add("-flags");
            ffmpegArgs.add("+global_header");
            ffmpegArgs.add("-qscale:v");
            ffmpegArgs.add("3");
            ffmpegArgs.add(outputPath);

        } catch (Exception e) {

        }
    }

    /**
     * Returns the media length in ms. An empty name returns 0, and any failure, such as
     * MediaPlayer.create returning null, is caught and also returns 0.
     */
    private int getVideoDuration(String fileName) {
        try {
            if (!fileName.isEmpty()) {
                MediaPlayer mp = MediaPlayer.create(activity, Uri.fromFile(new File(fileName)));
                return mp.getDuration();
            }
        } catch (Exception e) {

        }

        return 0;
    }

    /**
     * Names the render from one timestamp t as "Buzo_t.mp4" and "Buzo_Instat.mp4", and renders
     * into the app's private output folder. buildExportArgs runs after the render starts;
     * continueAfterAd reads its list later when it opens the preview.
     */
    private void startExport(String requestType) {
        long currTime = System.currentTimeMillis();
        outputFileName = "Buzo_" + currTime + ".mp4";
        instaFileName = "Buzo_Insta" + currTime + ".mp4";
        final String targetFilename = getOutputDirectory(activity) + outputFileName;
        File targetFile = new File(targetFilename);
        runFfmpegExport(targetFilename, requestType);
        buildExportArgs();
    }

    /**
     * Joins all lines with no separators, which keeps JSON valid. Any read error returns an empty
     * string, which makes the JSONObject constructor in TemplateLoadTask throw.
     */
    private String readFileText(String filename) {
        String s_2;
        try {
            File file = new File(filename);
            InputStream in = new FileInputStream(file);
            BufferedReader streamReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder responseStrBuilder = new StringBuilder();
            String inputStr;
            while ((inputStr = streamReader.readLine()) != null)
                responseStrBuilder.append(inputStr);
            in.close();
            s_2 = responseStrBuilder.toString();
        } catch (Exception e) {
            s_2 = "";
            e.printStackTrace();
        }

        return s_2;
    }

    /**
     * Starts the main render. It prepares a progress notification that reopens this activity,
     * builds the FFmpeg command from the template arrays, chosen images, optional watermark and
     * music, and runs it asynchronously. Progress goes to the overlay bar, or to the notification
     * while the screen is in the background. onFfmpegProgress then handles the result.
     */
    private void runFfmpegExport(final String filePath, final String requestType) {
        Intent intent = new Intent(this, getClass());
        intent.putExtra("video_object", new Gson().toJson(videoItem));
        intent.putExtra("isDownloadNotification", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Android S and later require FLAG_IMMUTABLE; earlier releases use FLAG_CANCEL_CURRENT.
        // The 1101 request code matches the notification id used throughout.
        int immutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_CANCEL_CURRENT;

        PendingIntent resultPendingIntent = PendingIntent.getActivity(this, 1101, intent, immutableFlag);

        notificationManager = NotificationManagerCompat.from(this);
        downloadNotification = createDownloadChannel("downloader_channel");
        downloadNotification.setContentIntent(resultPendingIntent);
        downloadNotification.setOngoing(true);
        downloadNotification.setColor(getResources().getColor(R.color.colorPrimary));
        downloadNotification.setAutoCancel(false);
        downloadNotification.setSmallIcon(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? R.drawable.ic_loading : R.drawable.ic_notification);
        downloadNotification.setContentTitle("Crafting your video.....");
        downloadNotification.setContentText("0%");
        downloadNotification.setProgress(100, 0, false);

        // The notification is posted now only if the screen is already hidden; later updates post
        // or cancel it as inBackground changes.
        if (inBackground) {
            notificationManager.notify(1101, downloadNotification.build());
        }

        binding.rlMain.setEnabled(true);

        final List<String> commands = new ArrayList<>();
        try {
            JSONArray array = templateJson.getJSONArray("e");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            for (int i = 0; i < commandImages.size(); i++) {
                if (!commandImages.get(i).getType().equals("text")) {
                    if (commandImages.get(i).getPrefix().length() != 0) {
                        for (int j = 0; j < commandImages.get(i).getPrefix().length(); j++) {
                            commands.add(replacePythonPlaceholders(commandImages.get(i).getPrefix().getString(j)));
                        }
                    }
                    commands.add(commandImages.get(i).getProcessedPath() != null ? commandImages.get(i).getProcessedPath() : commandImages.get(i).getSelectedPath() == null ? commandImages.get(i).getDefaultPath() : commandImages.get(i).getSelectedPath());
                    if (commandImages.get(i).getPostfix().length() != 0) {
                        for (int j = 0; j < commandImages.get(i).getPostfix().length(); j++) {
                            commands.add(replacePythonPlaceholders(commandImages.get(i).getPostfix().getString(j)));
                        }
                    }
                }

            }

            array = templateJson.getJSONArray("static_inputs");
            for (int i = 0; i < array.length(); i++) {
                JSONObject obj = array.getJSONObject(i);
                final String tempPathForCommand = getTemplateFolder(activity) + templateFolder + File.separator + obj.getString("name");
                staticInputs.add(new ModelStaticInputs(obj.getString("name"), tempPathForCommand, obj.getJSONArray("prefix"), obj.getJSONArray("postfix")));
                firstStaticInputName = staticInputs.get(0).getPath();

                if (staticInputs.get(i).getPrefix().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getPrefix().length(); j++) {
                        commands.add(replacePythonPlaceholders(staticInputs.get(i).getPrefix().getString(j)));
                    }
                }

                commands.add(staticInputs.get(i).getPath());

                if (staticInputs.get(i).getPostfix().length() != 0) {
                    for (int j = 0; j < staticInputs.get(i).getPostfix().length(); j++) {
                        commands.add(replacePythonPlaceholders(staticInputs.get(i).getPostfix().getString(j)));
                    }
                }
            }

            // "-ignore_loop 0" comes just before the watermark's "-i" so that it applies to that
            // input. The watermark file is chosen by the same "black" rule as the on-screen
            // watermark.
            if (!watermarkRemoved) {
                commands.add("-ignore_loop");
                commands.add("0");
                commands.add("-i");
                commands.add(videoItem.getWatermarkImage().equals("black") ? getTemplateFolder(activity) + getString(R.string.watermark_black) : getTemplateFolder(activity) + getString(R.string.watermark_white));
            }

            if (!audioPath.equals("")) {
                Globals.logAnalyticsEvent(activity, "buzo_changed_music");

                if (!audioCut.equals("")) {
                    commands.add("-ss");
                    commands.add(audioCut);
                }
                commands.add("-i");
                commands.add(audioPath);
            }


            array = templateJson.getJSONArray("m");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            if (audioPath.equals("")) {
                // With the watermark on, "i" replaces "r", "ke" replaces "mu", and later "o"
                // replaces "sh".
                array = templateJson.getJSONArray(watermarkRemoved ? "r" : "i");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        commands.add(replacePlaceholdersWithPaths(array.getString(i)));
                    }
                }
            } else {
                array = templateJson.getJSONArray(watermarkRemoved ? "mu" : "ke");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        commands.add(replacePlaceholdersWithPaths(array.getString(i)));
                    }
                }
            }
            array = templateJson.getJSONArray("n");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }
            array = templateJson.getJSONArray("g");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            array = templateJson.getJSONArray("c");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            if (!audioPath.equals("")) {
                array = templateJson.getJSONArray(watermarkRemoved ? "sh" : "o");
                if (array.length() != 0) {
                    for (int i = 0; i < array.length(); i++) {
                        commands.add(replacePythonPlaceholders(array.getString(i)));
                    }
                }
            }
            array = templateJson.getJSONArray("d");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            array = templateJson.getJSONArray("s");
            if (array.length() != 0) {
                for (int i = 0; i < array.length(); i++) {
                    commands.add(replacePythonPlaceholders(array.getString(i)));
                }
            }

            if (audioPath.equals("")) {
                commands.add("-c:a");
                commands.add("copy");
            }

            commands.add("-flags");
            commands.add("+global_header");
            commands.add("-qscale:v");
            commands.add("3");

            commands.add(filePath);

        } catch (Exception e) {

        }

        final String[] command = commands.toArray(new String[0]);

        try {
            // Progress is measured against the length of the first static input; if that length is
            // 0, percentages are not computed.
            durationMs = Globals.getVideoDuration(activity, firstStaticInputName);
            needsRefresh = true;

            playPausePlayer(false);

            // Registered on the library's static Config before the run starts. Each update is
            // handled on the UI thread.
            Config.enableStatisticsCallback(new StatisticsCallback() {
                @Override
                public void apply(Statistics statistics) {
                    if (statistics == null) {
                        return;
                    }

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            int timeInMilliseconds = statistics.getTime();

                            if (timeInMilliseconds > 0 && durationMs != 0) {
                                int totalVideoLengthInMilliSeconds = durationMs;

                                // Rounded half up; 7500 ms into a 15000 ms video gives 50, and
                                // 14950 ms gives 100.
                                final String percentage = new BigDecimal(timeInMilliseconds)
                                        .multiply(new BigDecimal(100))
                                        .divide(new BigDecimal(totalVideoLengthInMilliSeconds), 0,
                                                BigDecimal.ROUND_HALF_UP)
                                        .toString();


                                // Only values from 6 to 99 move the bar, so it stays at 5 at first
                                // and never shows 100 before the completion runnable.
                                if (Integer.parseInt(percentage) > 5 && Integer.parseInt(percentage) < 100) {
                                    binding.layoutProgress.progressBar.setProgress(Integer.parseInt(percentage));
                                }

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (binding.progressLoading.getVisibility() == View.VISIBLE) {
                                            binding.progressLoading.setVisibility(View.GONE);
                                        }

                                        // While hidden, the notification shows the same
                                        // percentage; when the screen is in front, the
                                        // notification is cancelled on every update.
                                        if (inBackground) {
                                            downloadNotification.setContentText(percentage + "%");
                                            downloadNotification.setProgress(100, Integer.parseInt(percentage), false);

                                            notificationManager.notify(1101, downloadNotification.build());
                                        } else {
                                            notificationManager.cancel(1101);
                                        }

                                    }
                                });
                                Log.i("FFMPEG>>>", String.format("Encoding video: %% %s", percentage));
                            }
                        }
                    });
                }
            });

            // Keeps the id so stopAndResetPlayback can cancel this run.
            ffmpegId = FFmpeg.executeAsync(command, (executionId, returnCode) -> onFfmpegProgress(requestType, filePath, executionId, returnCode));
        } catch (Exception e) {
        }
    }

    /**
     * Completion callback. Code 0 runs VideoOutputReadyRunnable on the UI thread with the path and
     * type, 255 posts DownloadCancelRunnable after one second, and any other code runs
     * CraftFailedRunnable.
     */
    private void onFfmpegProgress(String requestType, String filePath, long executionId, int returnCode) {
        if (returnCode == 0) {
            runOnUiThread(new VideoOutputReadyRunnable(this, filePath, requestType));
        } else if (returnCode == 255) {
            new Handler().postDelayed(new DownloadCancelRunnable(this), 1000);
        } else {
            runOnUiThread(new CraftFailedRunnable(this));
        }
    }

    /**
     * Expands the same tokens as replacePythonPlaceholders, except "{pythonf}", which is replaced
     * last. It also substitutes each text's replace_key with its replaced_value. For example,
     * "text='{t1}'" with replaced_value "Hello" becomes "text='Hello'".
     */
    private String replacePlaceholdersWithPaths(String value) {
        value = value.replace("{pythoncomplex}", "filter_complex");
        value = value.replace("{pythonmerge}", "alphamerge");
        value = value.replace("{pythono}", "overlay");
        value = value.replace("{pythonz}", "zoom");

        if (textsJson != null) {
            for (int i = 0; i < textsJson.length(); i++) {
                try {
                    JSONObject map = textsJson.getJSONObject(i);
                    value = value.replace(map.getString("replace_key"), map.getString("replaced_value"));
                    // "{folder_path}" is replaced only inside the loop, so it expands only when
                    // textsJson has at least one entry. It becomes the template folder with a
                    // trailing separator.
                    value = value.replace("{folder_path}", getTemplateFolder(activity) + templateFolder + File.separator);
                } catch (JSONException e) {
                }
            }
        }

        value = value.replace("{pythonf}", "fade");

        return value;
    }

    /**
     * On Android O and later, creates a low-importance channel named after the app before
     * building. Creating a channel with an existing id again is allowed, so every render can call
     * this.
     */
    private NotificationCompat.Builder createDownloadChannel(String mChannelID) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String mChannelName = getString(R.string.app_name);

            NotificationChannel notificationChannel = new NotificationChannel(mChannelID, mChannelName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }
        return new NotificationCompat.Builder(this, mChannelID);
    }

    /**
     * Returns <filesDir>/<zip_directory>/ with a trailing separator, creating the folder first, so
     * callers can append a template folder name directly.
     */
    final String getTemplateFolder(Context context) {
        File file2 = new File(context.getFilesDir().getAbsolutePath() + File.separator + context.getResources().getString(R.string.zip_directory));
        if (!file2.exists()) {
            file2.mkdirs();
        }
        return file2.getAbsolutePath() + File.separator;
    }

    /**
     * Private folder for renders under the files directory; like getTemplateFolder, it creates the
     * folder and ends with a separator.
     */
    private String getOutputDirectory(Activity activity) {
        File file = new File(activity.getFilesDir().getAbsolutePath() + File.separator + activity.getResources().getString(R.string.app_name_for_save));
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + File.separator;
    }

    /**
     * Sets the bar to 5, the lower bound the statistics callback needs to pass before it moves the
     * bar.
     */
    private void initProgressBar() {
        binding.layoutProgress.progressBar.setProgress(5);
    }

    private void restoreProgressBar() {
        binding.layoutProgress.progressBar.setProgress(5);
    }

    private void resetProgressBar() {
        binding.layoutProgress.progressBar.setProgress(5);
    }

    /**
     * Loads a Google interstitial with the video-making unit; RewardedAdLoadCallback receives it
     * along with the type.
     */
    private void loadRewardedAd(AdRequest adReq, String intentType) {

        com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdPrefs.getGlVideoMakingInter(activity), adReq, new RewardedAdLoadCallback(this, intentType));
    }

    /**
     * Reward path. It loads an interstitial from the com.facebook.ads network when that is chosen
     * and its app is installed, and from Google otherwise. DelayedActionRunnable is posted after 5
     * s in either case.
     */
    private void showRewardedAdThen(String intentType) {
        if (AppPreferences.getInterAdNetworkFB(activity) && hasFacebookApp()) {
            runOnUiThread(() -> {
                showInterstitialForReward(intentType);
            });
        } else {
            adLoading = true;
            AdRequest adReq = new AdRequest.Builder().build();
            runOnUiThread(() -> {
                loadRewardedAd(adReq, intentType);
            });
        }

        new Handler().postDelayed(new DelayedActionRunnable(this, intentType), 5000);
    }

    /**
     * Continues whatever the last ad or prompt was guarding, chosen by nextScreen. "back" finishes
     * the screen, first opening MainActivity when launched from the notification as task root.
     * "rewardedadshow" shows the reward dialog. "VideoPreviewActivity" opens the preview or waits
     * for onResume.
     */
    final void continueAfterAd(String intentType) {
        pendingExportAction = "";

        if (nextScreen.equalsIgnoreCase("back")) {
            nextScreen = "";
            if (openedFromNotification) {
                if (isTaskRoot()) {
                    Intent intent = new Intent(activity, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
            finish();
        } else if (nextScreen.equalsIgnoreCase("rewardedadshow")) {
            // The reward dialog replaces the prompt. ProgressAnimationListener receives intentType
            // and acts when the animation ends.
            if (!isFinishing()) {
                if (askDialog != null && askDialog.isShowing())
                    askDialog.dismiss();
            }

            playPausePlayer(false);

            rewardBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout
                    .dialog_success_reward, null, false);

            rewardDialog = new Dialog(activity, R.style.MyAlertDialog);
            rewardDialog.setContentView(rewardBinding.getRoot());
            rewardDialog.setCancelable(true);

            rewardBinding.rlContainer.setOnClickListener(null);

            rewardBinding.lottieAnimation.setAnimation(R.raw.reward_earn_anim);
            rewardBinding.lottieAnimation.loop(false);

            rewardBinding.tvRewardMessage.setVisibility(View.VISIBLE);
            rewardBinding.tvRewardMessage.setText("Awesome, you did it!");

            rewardBinding.lottieAnimation.addAnimatorListener(new ProgressAnimationListener(this, intentType));

            if (!rewardDialog.isShowing()) {
                playPausePlayer(false);
                if (!isFinishing())
                    rewardDialog.show();
            }
        } else if (nextScreen.equalsIgnoreCase("VideoPreviewActivity")) {
            // In the background, nextScreen keeps the preview pending, so onResume opens it once
            // the screen is back.
            if (!inBackground) {
                if (!isFinishing()) {
                    if (askDialog != null && askDialog.isShowing())
                        askDialog.dismiss();
                }

                nextScreen = "";

                if (notificationManager != null)
                    notificationManager.cancel(1101);

                Globals.logAnalyticsEvent(activity, "video_exported");

                Intent intent = new Intent(activity, VideoPreviewActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The copy in the downloads folder, which the preview shares, and deletes once the
                // watermark-free render replaces it.
                intent.putExtra("FilePath", Globals.getDownloadsAppDir(activity) + outputFileName);
                intent.putExtra("video_object", new Gson().toJson(videoItem));
                intent.putExtra("FileName", instaFileName);
                // Only while the watermark is on does the preview get the alternate output path,
                // the progress duration and the argument list without the watermark.
                if (!watermarkRemoved) {
                    intent.putExtra("FileNameWaterMark", outputPath);
                    intent.putExtra("duration", durationMs);
                    intent.putExtra("commnadwatermark", ffmpegArgs);
                }
                startActivity(intent);
            } else {
                nextScreen = "VideoPreviewActivity";
            }
        } else
            nextScreen = "";
    }

    /**
     * Runs after a rewarded ad closes. If watermarkRemoved has been set by then, the watermark
     * views are hidden, export is enabled and control goes through the reward success dialog.
     * Otherwise only the prompt closes.
     */
    final void onRewardedAdClosed(String intentType) {

        rewardedAd = null;

        AppOpenManager.isInterstitialShowing = false;

        if (watermarkRemoved) {
            binding.rlNoAd.setVisibility(View.GONE);
            binding.rlMain.setVisibility(View.GONE);
            binding.cvVideoThumb.setEnabled(true);
            pendingExportAction = "";
            nextScreen = "rewardedadshow";
            continueAfterAd(intentType);
        } else {
            if (!isFinishing())
                if (askDialog != null && askDialog.isShowing())
                    askDialog.dismiss();
        }

    }

    private DialogSuccessRewardBaseBinding rewardBinding;

    /**
     * Before Android M, or with no activity or list, this returns true. Otherwise it returns false
     * at the first permission not granted; an empty list passes.
     */
    private boolean hasPermissions(String... permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && activity != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Static nested listener that holds the activity explicitly. On dismiss it clears the showing
     * flag, closes any open prompt, and continues pendingExportAction before clearing it.
     */
    static class InterstitialDismissListener extends AbstractAdListener {
        final VideoMakingActivitys outer;

        InterstitialDismissListener(VideoMakingActivitys activity) {
            this.outer = activity;
        }

        @Override
        public void onInterstitialDismissed(Ad ad) {
            super.onInterstitialDismissed(ad);
            AppOpenManager.isInterstitialShowing = false;
            if (!this.outer.isFinishing() && this.outer.askDialog != null && this.outer.askDialog.isShowing()) {
                this.outer.askDialog.dismiss();
            }
            VideoMakingActivitys videoActivity = this.outer;
            videoActivity.continueAfterAd(videoActivity.pendingExportAction);
            this.outer.pendingExportAction = "";
        }
    }
}
