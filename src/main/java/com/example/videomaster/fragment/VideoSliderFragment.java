/*
 * Shows one entry of the host VideoSliderActivity's shared list, either as a video in an ExoPlayer
 * SimpleExoPlayer or as an image loaded by Glide, with buttons to save, share, repost, copy a
 * caption and delete it. onCreateView binds the layout, reads position from the arguments and
 * takes the activity's arrayList. When the player view attaches to a window, playVideo or
 * showImage runs, chosen by a .3gp or .mp4 suffix; when it detaches, the player is released or the
 * image hidden. Both display paths end in updateButtons, which sets button visibility and click
 * handlers from the current entry and two activity flags. Deletion goes through a confirmation
 * dialog and ScopedDeleter, and success from either of its reporting paths broadcasts two refresh
 * actions and leaves the screen.
 */
package com.example.videomaster.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.VideoSliderActivity;
import com.example.videomaster.binding.DialogBaseBinding;
import com.example.videomaster.binding.PlayerBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSD;
import com.example.videomaster.utils.AppOpenManager;
import com.example.videomaster.utils.MediaFileUtils;
import com.example.videomaster.utils.MimeTypes;
import com.example.videomaster.utils.ScopedDeleter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoSliderFragment extends Fragment {

    /**
     * Set in onCreateView; every handler below reads its views through it, so none of them may run
     * before the view exists.
     */
    private PlayerBaseBinding binding;
    /**
     * Taken from getActivity in onCreateView, and cast to VideoSliderActivity wherever its list,
     * flags or ad methods are needed.
     */
    Activity activity;
    Dialog dialog;
    FirebaseAnalytics analytics;
    /**
     * Index into videoList of the entry this page shows; the constructor, onCreateView, playVideo
     * and showImage all overwrite it, and every handler reads it at click time.
     */
    public int position = 0;
    /**
     * Chooses the MIME type in onShareClick: playVideo sets it true, showImage sets it false.
     */
    private boolean isVideo = false;
    /**
     * Built anew by each playVideo call and released by pausePlayer; it stays null until the first
     * video is played.
     */
    public SimpleExoPlayer player = null;
    /**
     * Tracks whether playback was last requested; the play/pause button toggles it, and
     * onDeleteClick copies it so the dialog's dismiss can restore playback.
     */
    public boolean isPlaying = false;

    /**
     * Holds the same list object as the activity's arrayList, not a copy, so entries the activity
     * changes are seen here.
     */
    private ArrayList<ModelSD> videoList;

    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult before
     * the fragment reaches CREATED. It is passed to ScopedDeleter.delete, and the result of any
     * intent sender launched through it arrives in onDeleteResult.
     */
    private final ActivityResultLauncher<IntentSenderRequest> deleteLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), result -> onDeleteResult(result));

    /**
     * Writes position both to the field and to the arguments, because only the arguments survive
     * recreation through the no-argument constructor.
     */
    public VideoSliderFragment(int position) {
        this.position = position;
        Bundle arguments = new Bundle();
        arguments.putInt("position", position);
        setArguments(arguments);
    }

    /**
     * The system uses this constructor when it recreates the fragment. position then comes back
     * from the arguments in onCreateView.
     */
    public VideoSliderFragment() {
    }

    /**
     * A successful getApplicationInfo lookup counts as installed, and NameNotFoundException as not
     * installed; flag 0 asks for no extra data.
     */
    private boolean isAppInstalled(String packagename) {
        try {
            activity.getPackageManager().getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only RESULT_OK acts, so a cancelled or refused request leaves the page and the file as they
     * are. Unlike DeleteCallback.onDeleted, this path sends the two broadcasts without rescanning
     * the media file.
     */
    private void onDeleteResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            Globals.showToast(activity, "Deleted Successfully!");
            Intent intent = new Intent("com.example.videomaster.activity.BR_DELETE_STATUS");
            activity.sendBroadcast(intent);
            intent = new Intent("com.example.videomaster.activity.BR_DELETE_VIDEO");
            activity.sendBroadcast(intent);
            activity.onBackPressed();
        }
    }

    private void onBackClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);
        activity.onBackPressed();
    }

    private void onCancelClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Resolves the current entry's path to a media Uri through Globals.getMediaUri. With a Uri,
     * ScopedDeleter gets both DeleteCallback and deleteLauncher; with null, nothing is deleted,
     * and an analytics event is logged only when analytics was created.
     */
    private void onConfirmDeleteClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();

        // The entry's image URL is treated as a plain file path here.
        File fileToDelete = new File(videoList.get(position).getImageUrl());
        Uri mediaUri = Globals.getMediaUri(activity, fileToDelete);

        if (mediaUri != null) {
            ScopedDeleter.getInstance().withListener(activity, new DeleteCallback(this, fileToDelete)).delete(deleteLauncher, mediaUri);
        } else if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("action", "AndroidXIDelete()");
            analytics.logEvent("AndroidXIDeleteCrash", params);
        }
    }

    /**
     * Captures the File at confirmation time, so the file rescanned is the one chosen then, even
     * if position changes before the listener fires.
     */
    class DeleteCallback implements ScopedDeleter.DeleteListener {
        final VideoSliderFragment fragment;
        final File file;

        DeleteCallback(VideoSliderFragment fragment, File file) {
            this.fragment = fragment;
            this.file = file;
        }

        @Override
        public void onDeleted() {
            Globals.showToast(fragment.activity, "Deleted Successfully!");
            // Rescans the removed path so the media index drops it, then sends both refresh
            // broadcasts and leaves the screen.
            Globals.scanMediaFile(fragment.activity, file);
            Intent intent = new Intent("com.example.videomaster.activity.BR_DELETE_STATUS");
            fragment.activity.sendBroadcast(intent);
            intent = new Intent("com.example.videomaster.activity.BR_DELETE_VIDEO");
            fragment.activity.sendBroadcast(intent);
            fragment.activity.onBackPressed();
        }
    }

    /**
     * A fresh dialog is built on every click and stored in dialog. onPause and the click handlers act
     * on the most recent one.
     */
    private void onDeleteClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        DialogBaseBinding dialogBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_close_screen, null, false);

        dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogBaseBinding.getRoot());

        // A local copy taken before pausing; the dismiss listener uses it so that playback resumes
        // only if it was running when the dialog opened.
        final boolean isPlaying = this.isPlaying;
        if (isPlaying && player != null) {
            player.setPlayWhenReady(false);
        }

        // Banner ads are destroyed whenever the dialog appears.
        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialogInterface));
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(isPlaying, dialogInterface));
        dialog.show();

        dialogBaseBinding.titleText.setText("Delete");
        dialogBaseBinding.yesText.setText("Do you want to delete this file?");

        // Tapping contentFrame dismisses without the tap sound, unlike the other close controls.
        dialogBaseBinding.contentFrame.setOnClickListener(view -> onDismissClick(view));
        dialogBaseBinding.cardThird.setOnClickListener(null);
        dialogBaseBinding.closeIcon.setOnClickListener(view -> onDialogCancel(view));
        dialogBaseBinding.noText.setOnClickListener(view -> onCloseDialogClick(view));
        // This replaces the onDialogCancel listener set two lines above; both play the tap sound
        // and dismiss, so the behavior is the same.
        dialogBaseBinding.closeIcon.setOnClickListener(view -> onCancelClick(view));
        // wmBackText is the button that confirms deletion.
        dialogBaseBinding.wmBackText.setOnClickListener(view -> onConfirmDeleteClick(view));
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        ((VideoSliderActivity) activity).destroyBannersAds();
    }

    /**
     * z10 is the isPlaying value copied in onDeleteClick. Playback resumes only when the file
     * still exists and was playing before, so after a completed delete the player stays paused.
     */
    private void onDialogDismiss(boolean z10, DialogInterface dialogInterface) {
        if (new File(videoList.get(position).getImageUrl()).exists() && z10) {
            this.player.setPlayWhenReady(true);
        }
    }

    private void onDismissClick(View view) {
        dialog.dismiss();
    }

    private void onDialogCancel(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    private void onCloseDialogClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();
    }

    /**
     * Copies the current entry into the status downloader directory unless a file named by the
     * entry's subtitle already exists there. On Android 11 (R) and above, URLs containing
     * Globals.externalStorageAuthority are copied as content Uris through MediaFileUtils under the
     * subtitle name; anything else is copied as a file path with FileUtils. Success broadcasts
     * BR_SAVE_STATUS, switches the save icon to its downloaded state and shows a toast; an
     * IOException from either copy shows a failure toast.
     */
    private void onDownloadClick(View v) {
        Globals.playSound(activity, R.raw.water);

        String statusDownloaderDir = Globals.getStatusDownloaderDir(activity);

        try {
            String absoluteFilePath = videoList.get(position).getImageUrl();

            // Subtitle serves as the saved file name, and the directory string is joined without
            // adding a separator.
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);

            if (!destFile.exists()) {
                if (absoluteFilePath.contains(Globals.externalStorageAuthority) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String destPathFile = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
                    Uri fetchedImageUri = Uri.parse(videoList.get(position).getImageUrl());
                    MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPathFile), activity);
                    Globals.scanMediaFile(activity, destFile);
                } else {
                    File sourceFile = new File(absoluteFilePath);
                    File destinationFile = new File(statusDownloaderDir);
                    FileUtils.copyFileToDirectory(sourceFile, destinationFile);
                    // The FileUtils copy keeps the source's own name, taken after the last '/':
                    // for /x/y/clip.mp4 the scanned path is the downloader directory followed by
                    // clip.mp4.
                    File toBeScanned = new File(statusDownloaderDir + absoluteFilePath.substring(absoluteFilePath.lastIndexOf('/') + 1));
                    Globals.scanMediaFile(activity, toBeScanned);
                }

                Intent intent = new Intent("com.example.videomaster.activity.BR_SAVE_STATUS");
                activity.sendBroadcast(intent);
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
                Toast.makeText(activity, "Downloaded successfully!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "File already downloaded!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException iOException) {
            Toast.makeText(activity, "Download failed!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Builds an ACTION_SEND chooser for the current entry. On Android 11 and above, a content Uri
     * under externalStorageAuthority is first copied into the downloader directory, or an earlier
     * copy is reused, since FileProvider.getUriForFile needs a local File. Other entries are
     * shared straight from their path. A failed copy shows a toast and returns before any chooser
     * opens.
     */
    private void onShareClick(View v) {
        Globals.playSound(activity, R.raw.water);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + activity.getResources().getString(R.string.app_name));
        shareIntent.setType(isVideo ? "video/*" : "image/*");

        Uri uri;
        if (videoList.get(position).getImageUrl().contains(Globals.externalStorageAuthority) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);
            if (!destFile.exists()) {
                Uri fetchedImageUri = Uri.parse(videoList.get(position).getImageUrl());
                try {
                    MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPath), activity);
                } catch (IOException e) {
                    Toast.makeText(activity, "Share failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Globals.scanMediaFile(activity, destFile);
                // A copy made only for sharing also counts as a download, so the save icon changes
                // too.
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
            }
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file's directory.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", destFile);
        } else {
            File file = new File(videoList.get(position).getImageUrl());
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // Started from the activity, not the fragment, so the result for request code 100 goes to
        // the activity.
        activity.startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Follows the same copy-then-FileProvider steps as onShareClick, but takes the MIME type from
     * the file's extension and the target package from the entry's title.
     */
    private void onRepostClick(View v) {
        Globals.playSound(activity, R.raw.water);

        Intent share = new Intent();
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setAction(Intent.ACTION_SEND);

        String path = MimeTypes.getMimeType(videoList.get(position).getImageUrl());
        List<String> photoList = Arrays.asList(MimeTypes.imageMimeTypes);
        boolean isImg = photoList.contains(path);
        share.setType(isImg ? "image/*" : "video/*");

        Uri uri;
        if (videoList.get(position).getImageUrl().contains(Globals.externalStorageAuthority) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);
            if (!destFile.exists()) {
                Uri fetchedImageUri = Uri.parse(videoList.get(position).getImageUrl());
                try {
                    MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPath), activity);
                } catch (IOException e) {
                    Toast.makeText(activity, "Share failed!", Toast.LENGTH_SHORT).show();
                    return;
                }
                Globals.scanMediaFile(activity, destFile);
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
            }
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", destFile);
        } else {
            File file = new File(videoList.get(position).getImageUrl());
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        String imgTitle = videoList.get(position).getTitle();

        // The title picks the target package, and setPackage limits the chooser to that one app. A
        // title matching no case falls back to the first case's package, and a missing app shows a
        // toast instead of opening anything.
        switch (imgTitle) {
            case "whatsapp":
                if (isAppInstalled("com.whatsapp")) {
                    share.setPackage("com.whatsapp");
                    activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.app_name)), 100);
                } else {
                    Globals.showToast(activity, "Whatsapp not installed!");
                }
                break;
            case "facebook":
                if (isAppInstalled("com.facebook.katana")) {
                    share.setPackage("com.facebook.katana");
                    activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.app_name)), 100);
                } else {
                    Globals.showToast(activity, "Facebook not installed!");
                }
                break;
            case "insta":
                if (isAppInstalled("com.instagram.android")) {
                    share.setPackage("com.instagram.android");
                    activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.app_name)), 100);
                } else {
                    Globals.showToast(activity, "Instagram not installed!");
                }
                break;
            default:
                if (isAppInstalled("com.whatsapp")) {
                    share.setPackage("com.whatsapp");
                    activity.startActivityForResult(Intent.createChooser(share, activity.getResources().getString(R.string.app_name)), 100);
                } else {
                    Globals.showToast(activity, "Whatsapp not installed!");
                }
                break;
        }
    }

    /**
     * Does nothing unless the entry, its subtitle and its URL are all non-null. Outside the
     * downloaded view, the save icon reflects whether the subtitle-named copy exists; from the
     * downloaded view, save is hidden and delete shown instead. Caption copy appears only for the
     * title "insta", ignoring case, and repost only when the activity's isRePost is set. Listeners
     * are bound again on every call, replacing the earlier ones.
     */
    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        if (videoList.get(position) != null && videoList.get(position).getSubtitle() != null && videoList.get(position).getImageUrl() != null) {
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);
            if (!((VideoSliderActivity) activity).isFromDownloaded) {
                if (destFile.exists()) {
                    binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
                } else {
                    binding.ivControl4.setImageResource(R.drawable.ic_save);
                }
            } else {
                binding.ivControl4.setVisibility(View.GONE);
                binding.ivControl2.setVisibility(View.VISIBLE);
            }

            if (videoList.get(position).getTitle().equalsIgnoreCase("insta")) {
                binding.ivControl1.setVisibility(View.VISIBLE);
            } else {
                binding.ivControl1.setVisibility(View.GONE);
            }

            binding.ivControl4.setOnClickListener(view -> onDownloadClick(view));
            binding.ivControl5.setOnClickListener(view -> onShareClick(view));

            if (((VideoSliderActivity) activity).isRePost) {
                binding.ivControl3.setVisibility(View.VISIBLE);
            } else {
                binding.ivControl3.setVisibility(View.GONE);
            }

            binding.ivControl3.setOnClickListener(view -> onRepostClick(view));

            binding.ivControl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The caption is the entry's key; a null key shows a toast instead of touching
                    // the clipboard.
                    if (videoList.get(position).getKey() != null) {
                        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("caption", videoList.get(position).getKey());
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(activity, "Caption Copied!", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "This post has no caption!", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            binding.ivControl2.setOnClickListener(view -> onDeleteClick(view));
        }
    }

    /**
     * Creates a new player for the entry at position on every call, binds it to playerView, and
     * prepares and starts it at once. isPlaying and the pause icon are therefore set up front
     * rather than from player events. The thumbnail is hidden and the player area shown before
     * loading begins.
     */
    public void playVideo(int position) {
        isVideo = true;
        binding.ivControl7.setImageResource(R.drawable.ic_pause_new);
        binding.ivControl8.setVisibility(View.GONE);
        binding.clContent.setVisibility(View.VISIBLE);

        this.position = position;
        Uri uri = Uri.parse(videoList.get(position).getImageUrl());
        this.player = new SimpleExoPlayer.Builder(activity).build();
        MediaItem mediaItem = MediaItem.fromUri(uri);
        this.player.setMediaItem(mediaItem);
        binding.playerView.setPlayer(this.player);
        this.player.prepare();
        this.player.setPlayWhenReady(true);
        this.isPlaying = true;

        // Only onPlayerStateChanged acts on the screen. The other overrides pass their arguments
        // on unchanged.
        this.player.addListener(new Player.Listener() {
            @Override
            public void onPlayerErrorChanged(PlaybackException error) {

            }

            @Override
            public void onAvailableCommandsChanged(Player.Commands events) {
                Player.Listener.super.onAvailableCommandsChanged(events);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {

            }

            @Override
            public void onPlaybackStateChanged(int state) {
                Player.Listener.super.onPlaybackStateChanged(state);
            }

            @Override
            public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean isLoading) {
                Player.Listener.super.onShuffleModeEnabledChanged(isLoading);
            }

            @Override
            public void onEvents(Player player, Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // State 2 shows the progress bar and 3 hides it, while 4 seeks to 0. Other
                // values leave the view unchanged.
                switch (playbackState) {
                    case 1:
                        break;
                    case 2:
                        binding.progressBar.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        binding.progressBar.setVisibility(View.GONE);
                        break;
                    case 4:
                        // playWhenReady is left as it was, so seeking back to 0 makes a clip that
                        // was playing start over, and the video repeats.
                        VideoSliderFragment.this.player.seekTo(0L);
                        break;
                }
            }

            @Override
            public void onMediaItemTransition(MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean value) {
                Player.Listener.super.onSkipSilenceEnabledChanged(value);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onMetadata(Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }

            @Override
            public void onDeviceVolumeChanged(int state, boolean value) {
                Player.Listener.super.onDeviceVolumeChanged(state, value);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                Player.Listener.super.onPlayerError(error);
            }

            @Override
            public void onIsLoadingChanged(boolean value) {
                Player.Listener.super.onIsLoadingChanged(value);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onCues(List<Cue> cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters parameters) {
                Player.Listener.super.onPlaybackParametersChanged(parameters);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo metadata) {
                Player.Listener.super.onDeviceInfoChanged(metadata);
            }

            @Override
            public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onRepeatModeChanged(int value) {
                Player.Listener.super.onRepeatModeChanged(value);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int value) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(value);
            }

            @Override
            public void onLoadingChanged(boolean value) {
                Player.Listener.super.onLoadingChanged(value);
            }

            @Override
            public void onPositionDiscontinuity(int value) {
                Player.Listener.super.onPositionDiscontinuity(value);
            }

            @Override
            public void onIsPlayingChanged(boolean value) {
                Player.Listener.super.onIsPlayingChanged(value);
            }
        });

        this.position = position;
        updateButtons();
    }

    /**
     * Dismissing here fires onDialogDismiss, which can set the player playing again if it was
     * playing when the dialog opened.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!AppOpenManager.isAdShowing && !AppOpenManager.isInterstitialShowing) {
            if (dialog != null) {
                dialog.isShowing();
            }
        }
    }

    /**
     * Releases the player rather than pausing it, so it cannot be restarted; the next display
     * needs playVideo to build a new one. Does nothing before the first playVideo, while player is
     * still null.
     */
    public void pausePlayer() {
        if (this.player != null) {
            this.player.release();
            isPlaying = false;
            binding.playerView.hideController();
        }
    }

    public void hideThumbnail() {
        binding.ivControl8.setVisibility(View.GONE);
    }

    /**
     * Chooses by suffix alone, and case matters: clip.mp4 plays as video, while clip.MP4 or
     * photo.jpg go to showImage.
     */
    public void showMedia(int pos) {
        if (videoList.get(pos).getImageUrl().endsWith(".3gp") || videoList.get(pos).getImageUrl().endsWith(".mp4")) {
            playVideo(pos);
        } else {
            showImage(pos);
        }
    }

    /**
     * Shows ivControl8 and hides the player area, then loads the URL with Glide, skipping the
     * memory cache so a replaced file is not served from memory.
     */
    public void showImage(int pos) {
        isVideo = false;

        position = pos;

        binding.ivControl8.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);

        try {
            Glide.with(activity)
                    .load(videoList.get(pos).getImageUrl())
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(binding.ivControl8);
        } catch (Exception e) {
            // image loading failures are ignored
        }
        updateButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.row_layout_video_slider, container, false);
        // requireArguments throws IllegalStateException when no arguments were set.
        position = requireArguments().getInt("position");

        activity = getActivity();

        analytics = FirebaseAnalytics.getInstance(activity);

        if (activity != null) {
            this.videoList = ((VideoSliderActivity) activity).arrayList;
        }

        // The entry is shown when the player view attaches to a window, not in a lifecycle
        // callback; detaching undoes it with the same suffix test as showMedia.
        binding.playerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View view) {
                if (videoList.get(position) != null && videoList.get(position).getImageUrl() != null) {
                    if (videoList.get(position).getImageUrl().endsWith(".3gp") || videoList.get(position).getImageUrl().endsWith(".mp4")) {
                        playVideo(position);
                    } else {
                        showImage(position);
                    }
                }
            }

            @Override
            public void onViewDetachedFromWindow(View view) {
                try {
                    // Skips an empty list; an index past the end of a non-empty list still throws,
                    // and the catch below prints it so detaching never fails.
                    if (!videoList.isEmpty()) {
                        if (videoList.get(position) != null && videoList.get(position).getImageUrl() != null) {
                            if (videoList.get(position).getImageUrl().endsWith(".3gp") || videoList.get(position).getImageUrl().endsWith(".mp4")) {
                                pausePlayer();
                            } else {
                                hideThumbnail();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        binding.ivBack.setOnClickListener(view -> onBackClick(view));

        binding.playerView.setUseController(true);
        // The controller hides after 4000 ms of inactivity. The listener copies its visibility
        // onto ivControl7, so the play/pause button appears and disappears with the controller.
        binding.playerView.setControllerShowTimeoutMs(4000);
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.VisibilityListener() {
            @Override
            public void onVisibilityChange(int i) {
                binding.ivControl7.setVisibility(i == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        });

        binding.ivControl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Changes isPlaying and playWhenReady together, so the dismiss listener and this
                // button agree; it relies on playVideo having built a player.
                if (isPlaying) {
                    isPlaying = false;
                    player.setPlayWhenReady(false);
                    binding.ivControl7.setImageResource(R.drawable.ic_play_new);
                } else {
                    isPlaying = true;
                    player.setPlayWhenReady(true);
                    binding.ivControl7.setImageResource(R.drawable.ic_pause_new);
                }
            }
        });

        binding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ivControl7's visibility stands for whether the controller is showing, because
                // the visibility listener keeps the two matched.
                if (binding.ivControl7.getVisibility() == View.VISIBLE) {
                    binding.playerView.hideController();
                } else {
                    binding.playerView.showController();
                }
            }
        });

        return binding.getRoot();
    }
}
