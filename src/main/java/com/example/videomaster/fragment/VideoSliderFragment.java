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

import androidx.activity.result.a;
import androidx.activity.result.c_2;
import androidx.activity.result.e_2;
import androidx.activity.result.f.d_2;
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.video.c0;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.e.b.c.a2;
import d.e.b.c.b2;
import d.e.b.c.c2;
import d.e.b.c.c3.y0;
import d.e.b.c.d2;
import d.e.b.c.o2;
import d.e.b.c.q1;
import d.e.b.c.q2;
import d.e.b.c.r1;
import d.e.b.c.x2.b_2;
import d.e.b.c.y1;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows one item of VideoSliderActivity's arrayList. Paths ending in .3gp or .mp4 are played as
 * video and all others are shown as images. Buttons let the user save, share, repost, copy a
 * caption and delete. The list belongs to the activity, so position must stay inside its bounds.
 */
public class VideoSliderFragment extends Fragment {

    private PlayerBaseBinding binding;
    Activity activity;
    Dialog dialog;
    FirebaseAnalytics analytics;
    /**
     * Index into videoList. playVideo and showImage overwrite it with the index of the item they
     * show.
     */
    public int position = 0;
    /**
     * Set by playVideo and cleared by showImage. onShareClick picks the share MIME type from it.
     */
    private boolean isVideo = false;
    public o2 player = null;
    /**
     * Holds the playback state last requested from this fragment. ivControl7 and the delete dialog
     * read it to restore that state.
     */
    public boolean isPlaying = false;

    private ArrayList<ModelSD> videoList;

    private final c_2<e_2> deleteLauncher = o1(new d_2(), result -> onDeleteResult(result));

    public VideoSliderFragment(int position) {
        this.position = position;
    }

    /**
     * The system uses this constructor when it recreates the fragment. position then stays 0,
     * because it is not kept in the arguments.
     */
    public VideoSliderFragment() {
    }

    /**
     * Returns false only when the package manager throws NameNotFoundException for the name.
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
     * Reached when the delete went through deleteLauncher. Any result other than RESULT_OK leaves
     * the item and the screen as they are. Unlike DeleteCallback.onDeleted, no media scan runs
     * here.
     */
    private void onDeleteResult(a result) {
        if (result.b() == Activity.RESULT_OK) {
            Globals.showToast(activity, "Deleted Successfully!");
            // Same two broadcasts, in the same order, as DeleteCallback.onDeleted.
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

    private void onConfirmDeleteClick(View view) {
        Globals.playSound(activity, R.raw.button_tap);
        dialog.dismiss();

        // The path is read from the item at position at the time of the click.
        File fileToDelete = new File(videoList.get(position).getImageUrl());
        Uri mediaUri = Globals.getMediaUri(activity, fileToDelete);

        // Without a media URI the file is not deleted and no message is shown. Only an analytics
        // event records the case, and only when analytics was obtained.
        if (mediaUri != null) {
            ScopedDeleter.getInstance().withListener(activity, new DeleteCallback(this, fileToDelete)).delete(deleteLauncher, mediaUri);
        } else if (analytics != null) {
            Bundle params = new Bundle();
            params.putString("action", "AndroidXIDelete()");
            analytics.a("AndroidXIDeleteCrash", params);
        }
    }

    /**
     * Listener for a delete that finishes without going through deleteLauncher. It keeps the file
     * so the removed path can be rescanned.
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
            Globals.scanMediaFile(fragment.activity, file);
            Intent intent = new Intent("com.example.videomaster.activity.BR_DELETE_STATUS");
            fragment.activity.sendBroadcast(intent);
            intent = new Intent("com.example.videomaster.activity.BR_DELETE_VIDEO");
            fragment.activity.sendBroadcast(intent);
            fragment.activity.onBackPressed();
        }
    }

    /**
     * A fresh dialog is built on every click and stored in dialog. E0 and the click handlers act
     * on the most recent one.
     */
    private void onDeleteClick(View v) {
        Globals.playSound(activity, R.raw.button_tap);

        DialogBaseBinding dialogBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.dialog_close_screen, null, false);

        dialog = new Dialog(activity, R.style.MyAlertDialog);
        dialog.setCancelable(true);
        dialog.setContentView(dialogBaseBinding.n());

        // Captured once. The dismiss listener uses this value, not the field as it stands at
        // dismiss time.
        final boolean isPlaying = this.isPlaying;
        // player stays null until a video has been shown.
        if (isPlaying && player != null) {
            player.z(false);
        }

        dialog.setOnShowListener(dialogInterface -> onDialogShow(dialogInterface));
        dialog.setOnDismissListener(dialogInterface -> onDialogDismiss(isPlaying, dialogInterface));
        dialog.show();

        dialogBaseBinding.titleText.setText("Delete");
        dialogBaseBinding.yesText.setText("Do you want to delete this file?");

        dialogBaseBinding.contentFrame.setOnClickListener(view -> onDismissClick(view));
        // Setting a listener, even a null one, makes cardThird clickable. Taps on the card stop
        // there instead of dismissing through contentFrame.
        dialogBaseBinding.cardThird.setOnClickListener(null);
        dialogBaseBinding.closeIcon.setOnClickListener(view -> onDialogCancel(view));
        dialogBaseBinding.noText.setOnClickListener(view -> onCloseDialogClick(view));
        dialogBaseBinding.closeIcon.setOnClickListener(view -> onCancelClick(view));
        dialogBaseBinding.wmBackText.setOnClickListener(view -> onConfirmDeleteClick(view));
    }

    private void onDialogShow(DialogInterface dialogInterface) {
        ((VideoSliderActivity) activity).destroyBannersAds();
    }

    /**
     * z10 is the playing state captured when the dialog opened. Playback restarts only if the item
     * was playing then and its file still exists, so a deleted item stays stopped.
     */
    private void onDialogDismiss(boolean z10, DialogInterface dialogInterface) {
        if (new File(videoList.get(position).getImageUrl()).exists() && z10) {
            this.player.z(true);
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
     * Copies the current item into the status downloader directory, unless a file named after the
     * item's subtitle is already there.
     */
    private void onDownloadClick(View v) {
        Globals.playSound(activity, R.raw.water);

        String statusDownloaderDir = Globals.getStatusDownloaderDir(activity);

        try {
            String absoluteFilePath = videoList.get(position).getImageUrl();

            // Paths are built by plain concatenation, so getStatusDownloaderDir must end with a
            // separator.
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);

            if (!destFile.exists()) {
                // On Android 11 (R) and later, paths containing externalStorageAuthority are
                // parsed as URIs and copied through MediaFileUtils. All other paths are copied as
                // plain files.
                if (absoluteFilePath.contains(Globals.externalStorageAuthority) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    String destPathFile = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
                    Uri fetchedImageUri = Uri.parse(videoList.get(position).getImageUrl());
                    MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPathFile), activity);
                    Globals.scanMediaFile(activity, destFile);
                } else {
                    File sourceFile = new File(absoluteFilePath);
                    File destinationFile = new File(statusDownloaderDir);
                    l.a.a.a.a.b(sourceFile, destinationFile);
                    // This branch scans the source's last path segment inside the target
                    // directory. For example, "/a/b/clip.mp4" gives statusDownloaderDir +
                    // "clip.mp4". The existence check above uses the subtitle instead.
                    File toBeScanned = new File(statusDownloaderDir + absoluteFilePath.substring(absoluteFilePath.lastIndexOf('/') + 1));
                    Globals.scanMediaFile(activity, toBeScanned);
                }

                // The broadcast, icon change and toast run only when no IOException was thrown.
                Intent intent = new Intent("com.example.videomaster.activity.BR_SAVE_STATUS");
                activity.sendBroadcast(intent);
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
                Toast.makeText(activity, "Downloaded successfully!", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity, "File already downloaded!", Toast.LENGTH_SHORT).show();
            }
        } catch (IOException iOException) {
            // a failed copy is silently ignored
        }
    }

    /**
     * Shares the file with any app picked in the chooser. The MIME type comes from isVideo, as set
     * by the last playVideo or showImage call.
     */
    private void onShareClick(View v) {
        Globals.playSound(activity, R.raw.water);
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing by " + activity.getResources().getString(R.string.app_name));
        shareIntent.setType(isVideo ? "video/*" : "image/*");

        Uri uri;
        // On Android 11 and later, URI items are first copied into the downloader directory and
        // the copy is shared. Sharing therefore also saves the item and switches the save icon.
        if (videoList.get(position).getImageUrl().contains(Globals.externalStorageAuthority) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);
            if (!destFile.exists()) {
                Uri fetchedImageUri = Uri.parse(videoList.get(position).getImageUrl());
                MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPath), activity);
                Globals.scanMediaFile(activity, destFile);
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
            }
            uri = FileProvider.e(activity, activity.getPackageName() + ".provider", destFile);
        } else {
            File file = new File(videoList.get(position).getImageUrl());
            uri = FileProvider.e(activity, activity.getPackageName() + ".provider", file);
        }

        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivityForResult(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)), 100);
    }

    /**
     * Sends the item to one app chosen by the item's title. If that app is missing, a toast is
     * shown and nothing is sent, though any copy below has already been made.
     */
    private void onRepostClick(View v) {
        Globals.playSound(activity, R.raw.water);

        Intent share = new Intent();
        share.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.setAction(Intent.ACTION_SEND);

        // Here the MIME type is derived from the path, not from isVideo. Anything not listed in
        // MimeTypes.imageMimeTypes is sent as video.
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
                MediaFileUtils.Companion.copyUriToFile(fetchedImageUri, new File(destPath), activity);
                Globals.scanMediaFile(activity, destFile);
                binding.ivControl4.setImageResource(R.drawable.insta_story_downloaded_file);
            }
            uri = FileProvider.e(activity, activity.getPackageName() + ".provider", destFile);
        } else {
            File file = new File(videoList.get(position).getImageUrl());
            uri = FileProvider.e(activity, activity.getPackageName() + ".provider", file);
        }

        share.putExtra(Intent.EXTRA_STREAM, uri);
        String imgTitle = videoList.get(position).getTitle();

        // The title selects the target package, and any title other than the three below falls
        // back to WhatsApp. A switch on a null String throws NullPointerException.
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
     * Refreshes the action buttons for the item at position. Does nothing when the item, its
     * subtitle or its path is null. Listeners are set again on every call, replacing earlier ones.
     */
    @SuppressLint("SetTextI18n")
    private void updateButtons() {
        if (videoList.get(position) != null && videoList.get(position).getSubtitle() != null && videoList.get(position).getImageUrl() != null) {
            String destPath = Globals.getStatusDownloaderDir(activity) + videoList.get(position).getSubtitle();
            File destFile = new File(destPath);
            // In the downloaded view the save button is replaced by delete. Otherwise the save
            // icon shows whether a copy named after the subtitle already exists.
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

            // Caption copying is offered only for items titled "insta", ignoring case.
            if (videoList.get(position).getTitle().equalsIgnoreCase("insta")) {
                binding.ivControl1.setVisibility(View.VISIBLE);
            } else {
                binding.ivControl1.setVisibility(View.GONE);
            }

            binding.ivControl4.setOnClickListener(view -> onDownloadClick(view));
            binding.ivControl5.setOnClickListener(view -> onShareClick(view));

            // Repost is shown only while the activity's isRePost flag is set.
            if (((VideoSliderActivity) activity).isRePost) {
                binding.ivControl3.setVisibility(View.VISIBLE);
            } else {
                binding.ivControl3.setVisibility(View.GONE);
            }

            binding.ivControl3.setOnClickListener(view -> onRepostClick(view));

            binding.ivControl1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is read at click time, so the caption copied belongs to the item
                    // shown when tapped.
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
     * Builds a new player for the item at position and starts it. isPlaying and the pause icon are
     * set to match, the thumbnail is hidden and the player container is shown.
     */
    public void playVideo(int position) {
        isVideo = true;
        binding.ivControl7.setImageResource(R.drawable.ic_pause_new);
        binding.ivControl8.setVisibility(View.GONE);
        binding.clContent.setVisibility(View.VISIBLE);

        this.position = position;
        Uri uri = Uri.parse(videoList.get(position).getImageUrl());
        this.player = new o2.b_2(activity).z();
        q1 mediaItem = q1.b(uri);
        this.player.j0(mediaItem);
        binding.playerView.setPlayer(this.player);
        this.player.f();
        this.player.z(true);
        this.isPlaying = true;

        // Only L acts on the screen. The other overrides pass their arguments on unchanged.
        this.player.C(new b2.e_2() {
            @Override
            public void A() {
                c2.r(this);
            }

            @Override
            public void B(y1 error) {

            }

            @Override
            public void C(b2.b_2 events) {
                d2.a(this, events);
            }

            @Override
            public void D(q2 timeline, int reason) {

            }

            @Override
            public void E(int state) {
                d2.m(this, state);
            }

            @Override
            public void G(r1 mediaMetadata) {
                d2.i(this, mediaMetadata);
            }

            @Override
            public void I(boolean isLoading) {
                d2.t(this, isLoading);
            }

            @Override
            public void J(b2 player, b2.d_2 events) {
                d2.e(this, player, events);
            }

            @Override
            public void L(boolean playWhenReady, int playbackState) {
                // State 2 shows the progress bar and 3 hides it, while 4 calls v with 0. Other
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
                        VideoSliderFragment.this.player.v(0L);
                        break;
                }
            }

            @Override
            public void O(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                com.google.android.exoplayer2.video.y.a(this, width, height, unappliedRotationDegrees, pixelWidthHeightRatio);
            }

            @Override
            public void Q(q1 mediaItem, int reason) {
                d2.h(this, mediaItem, reason);
            }

            @Override
            public void a(boolean value) {
                d2.u(this, value);
            }

            @Override
            public void a0(boolean playWhenReady, int reason) {
                d2.k(this, playWhenReady, reason);
            }

            @Override
            public void b(c0 videoSize) {
                d2.y(this, videoSize);
            }

            @Override
            public void c0(y0 trackGroups, d.e.b.c.e3.l_2 trackSelections) {
                d2.x(this, trackGroups, trackSelections);
            }

            @Override
            public void d(d.e.b.c.b3.a metadata) {
                d2.j(this, metadata);
            }

            @Override
            public void e(int state, boolean value) {
                d2.d(this, state, value);
            }

            @Override
            public void h0(y1 error) {
                d2.p(this, error);
            }

            @Override
            public void l0(boolean value) {
                d2.g(this, value);
            }

            @Override
            public void o() {
                d2.r(this);
            }

            @Override
            public void p(List cues) {
                d2.b(this, cues);
            }

            @Override
            public void q(int width, int height) {
                d2.v(this, width, height);
            }

            @Override
            public void r(a2 parameters) {
                d2.l(this, parameters);
            }

            @Override
            public void t(b_2 metadata) {
                d2.c(this, metadata);
            }

            @Override
            public void u(b2.f_2 oldPosition, b2.f_2 newPosition, int reason) {
                d2.q(this, oldPosition, newPosition, reason);
            }

            @Override
            public void u0(int value) {
                d2.s(this, value);
            }

            @Override
            public void v(int value) {
                d2.n(this, value);
            }

            @Override
            public void w(boolean value) {
                c2.e(this, value);
            }

            @Override
            public void x(int value) {
                c2.o(this, value);
            }

            @Override
            public void y(List cues) {
                c2.t(this, cues);
            }

            @Override
            public void z(boolean value) {
                d2.f(this, value);
            }
        });

        this.position = position;
        updateButtons();
    }

    @Override
    public void E0() {
        super.E0();
        // Skipped when no dialog was ever created or the current one is already closed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public void J0() {
        super.J0();

        if (!AppOpenManager.isAdShowing && !AppOpenManager.isInterstitialShowing) {
            if (dialog != null) {
                dialog.isShowing();
            }
        }
    }

    /**
     * Does nothing before a video has been shown. Otherwise isPlaying is cleared, so a later
     * ivControl7 tap starts playback again.
     */
    public void pausePlayer() {
        if (this.player != null) {
            this.player.g1();
            isPlaying = false;
            binding.playerView.u();
        }
    }

    public void hideThumbnail() {
        binding.ivControl8.setVisibility(View.GONE);
    }

    public void showMedia(int pos) {
        // The extension test is case-sensitive, so a path ending in ".MP4" is shown as an image.
        if (videoList.get(pos).getImageUrl().endsWith(".3gp") || videoList.get(pos).getImageUrl().endsWith(".mp4")) {
            playVideo(pos);
        } else {
            showImage(pos);
        }
    }

    /**
     * Image load failures are swallowed, and updateButtons still runs so the buttons match the
     * item.
     */
    public void showImage(int pos) {
        isVideo = false;

        position = pos;

        binding.ivControl8.setVisibility(View.VISIBLE);
        binding.clContent.setVisibility(View.GONE);

        try {
            com.bumptech.glide.c_2.t(activity)
                    .u(videoList.get(pos).getImageUrl())
                    .t0(true)
                    .h(com.bumptech.glide.load.o.j_2.b)
                    .L0(binding.ivControl8);
        } catch (Exception e) {
            // image loading failures are ignored
        }
        updateButtons();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding must be set first, because the listeners below and updateButtons use it.
        binding = DataBindingUtil.inflate(inflater, R.layout.row_layout_video_slider, container, false);

        activity = g();

        analytics = FirebaseAnalytics.getInstance(activity);

        // videoList stays null when there is no activity. Every later get(position) assumes it is
        // set.
        if (activity != null) {
            this.videoList = ((VideoSliderActivity) activity).arrayList;
        }

        // Media is shown when the player view is attached to a window, and paused or hidden when
        // it is detached.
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
                    // Exceptions while detaching are printed and swallowed, so detaching itself
                    // still completes.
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
        // The controls hide 4000 ms after they were last shown or used.
        binding.playerView.setControllerShowTimeoutMs(4000);
        binding.playerView.setControllerVisibilityListener(new PlayerControlView.e_2() {
            @Override
            public void s(int i) {
                // Keeps ivControl7 visible exactly when the controller is, so llBottom can read
                // the controller's state from it.
                binding.ivControl7.setVisibility(i == View.VISIBLE ? View.VISIBLE : View.GONE);
            }
        });

        binding.ivControl7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag, the player call and the icon switch together so they stay in step.
                if (isPlaying) {
                    isPlaying = false;
                    player.z(false);
                    binding.ivControl7.setImageResource(R.drawable.ic_play_new);
                } else {
                    isPlaying = true;
                    player.z(true);
                    binding.ivControl7.setImageResource(R.drawable.ic_pause_new);
                }
            }
        });

        binding.llBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.ivControl7.getVisibility() == View.VISIBLE) {
                    binding.playerView.u();
                } else {
                    binding.playerView.D();
                }
            }
        });

        return binding.n();
    }
}
