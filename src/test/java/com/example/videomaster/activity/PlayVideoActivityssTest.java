/*
 * Exercises PlayVideoActivityss end to end under Robolectric, against the HTTP server at
 * RetrofitClient's base URL; the tests also read that server's templates and sample clips from
 * stubs/server/data. Most tests build the screen with open, which turns one served template entry
 * into the video_object extra, while the first reaches the screen from the home feed. They press
 * create, save, share, like or the video surface. They then check dialogs, the download
 * notification, files under the zip and downloads directories, the player and the next started
 * activity. advance steps the paused main looper in 100 ms slices with short real sleeps, so the
 * screen's timers and its background downloads both make progress.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static com.example.videomaster.TestSupport.forgetFileProviderRoots;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.VideoItemBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.utils.AdPrefs;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MediaCacheProvider;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The template screen's jobs, against the content server stand-in (started by the README's test command). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayVideoActivityssTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storageGranted() {
        // Runs before each test, so the screen finds every permission that Globals lists as
        // required already granted.
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
    }

    @Test
    public void createFromHomeDownloadsExtractsAndOpensTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-slot array lets the polling lambda keep the card it finds.
        View[] card = new View[1];
        await(() -> (card[0] = templateCard(main.getWindow().getDecorView())) != null);
        ((VideoItemBinding) DataBindingUtil.getBinding(card[0])).cardView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Keeps the controller, not just the activity, so the test can pause and resume the screen
        // later.
        ActivityController<PlayVideoActivityss> screen =
                Robolectric.buildActivity(PlayVideoActivityss.class, shadowOf(main).getNextStartedActivity()).setup();
        PlayVideoActivityss play = screen.get();
        ModelVideoList video = new Gson().fromJson(play.getIntent().getStringExtra("video_object"), ModelVideoList.class);
        // The extraction folder is the zip name without its extension; for example, template_1.zip
        // extracts into template_1 under the zip directory.
        File folder = new File(Globals.getZipDir(app), video.getZip().replace(".zip", ""));

        play.findViewById(R.id.llCreate).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // The progress dialog carries the template's title.
        assertEquals(video.getTitle(), ((TextView) progress.findViewById(R.id.tv_title)).getText().toString());
        screen.pause();     // the user leaves while it downloads: the progress goes to the notification
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // While the screen is paused, progress is followed through notification 1101 until its
        // title reads Download Complete.
        advance(() -> "Download Complete".equals(title(notifications)));
        advance(() -> !progress.isShowing());
        assertTrue(new File(folder, "python.json").exists());
        assertTrue(new File(folder, "output.mp4").exists());
        // After extraction the folder holds python.json and output.mp4, and the downloaded zip is
        // gone.
        assertFalse(new File(Globals.getZipDir(app), video.getZip()).exists());
        // No editor is started while the screen is paused.
        assertNull(shadowOf(play).peekNextStartedActivity());

        screen.resume();    // back on the screen, the editor opens on the extracted template
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent editor = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoMakingActivitys.class.getName(), editor.getComponent().getClassName());
        // The editor intent marks the download as finished in the background and carries the same
        // template.
        assertTrue(editor.getBooleanExtra("fromBackground", false));
        assertEquals(video.getZip(), new Gson().fromJson(editor.getStringExtra("video_object"), ModelVideoList.class).getZip());
    }

    @Test
    public void cancelStopsTheDownloadAndResumesThePreview() throws Exception {
        // The latch is held until the test has cancelled, so the server thread keeps its
        // connection open while the download is cut off.
        CountDownLatch cancelled = new CountDownLatch(1);
        // Port 0 takes any free local port.
        try (ServerSocket slow = new ServerSocket(0)) {    // a zip that is still arriving
            new Thread(() -> {
                try (Socket s = slow.accept()) {
                    // Announces a million bytes but sends only two, so the client writes the zip's
                    // first bytes and then blocks waiting for the rest.
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\nPK".getBytes());
                    s.getOutputStream().flush();
                    cancelled.await();
                } catch (Exception e) {
                    // closed
                }
            }).start();
            // Points only this template's zip URL at the slow socket.
            PlayVideoActivityss play = open(1, "http://127.0.0.1:" + slow.getLocalPort() + "/template_1.zip");
            play.findViewById(R.id.llCreate).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            File zip = new File(Globals.getZipDir(app), "template_1.zip");
            // The zip file exists once the download has begun writing, so the cancel lands
            // mid-download.
            advance(zip::exists);
            progress.findViewById(R.id.ll_cancel_download).performClick();
            cancelled.countDown();
            assertFalse(progress.isShowing());
            assertEquals(app.getString(R.string.download_cancel_msg), ShadowToast.getTextOfLatestToast());
            // Cancelling resumes the preview player.
            assertTrue(((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer().getPlayWhenReady());
            // The partial zip must be deleted. The next call runs all 100 steps (10 s of looper
            // time, about 2 s real), so a late extraction or editor start would have time to show.
            advance(() -> !zip.exists());
            advance(() -> false, 100);
            assertFalse(new File(Globals.getZipDir(app), "template_1").exists());
            assertNull(shadowOf(play).getNextStartedActivity());
        }
    }

    @Test
    public void aFailedDownloadClosesTheDialogAndResumesThePreview() {
        // Nothing answers this port, so the download fails.
        PlayVideoActivityss play = open(1, "http://127.0.0.1:1/template_1.zip");    // nothing listens there
        play.findViewById(R.id.llCreate).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The failure closes the dialog, toasts the error message and resumes the preview, and no
        // editor is started.
        advance(() -> !progress.isShowing());
        assertEquals(app.getString(R.string.download_error_msg), ShadowToast.getTextOfLatestToast());
        assertTrue(((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer().getPlayWhenReady());
        assertNull(shadowOf(play).getNextStartedActivity());
    }

    @Test
    public void anExtractedTemplatePlaysFromDiskAndSkipsTheDownload() throws Exception {
        // Seeds an already extracted template 2, whose folder holds only output.mp4, copied from
        // the server's sample clip.
        File folder = new File(Globals.getZipDir(app), "template_2");
        folder.mkdirs();
        Files.copy(Path.of("stubs/server/data/files/videos/template_2.mp4"), new File(folder, "output.mp4").toPath());
        PlayVideoActivityss play = open(2);
        Player player = ((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer();
        // With the folder present, the player plays the local file path instead of the served
        // clip.
        assertEquals(Uri.parse(new File(folder, "output.mp4").getPath()), player.getCurrentMediaItem().localConfiguration.uri);

        // Create then opens the editor straight away: no zip is fetched and no dialog is shown.
        play.findViewById(R.id.llCreate).performClick();
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(VideoMakingActivitys.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(Globals.getZipDir(app), "template_2.zip").exists());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void premiumTemplateOpensTheEditorOnlyAfterTheRewardedAd() {
        PlayVideoActivityss play = open(3);
        play.findViewById(R.id.llCreate).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        // Presses cancel on the premium dialog. Twenty steps later the dialog has closed, nothing
        // has been extracted and no editor has started.
        premium.findViewById(R.id.btn_cancel).performClick();
        advance(() -> false, 20);
        assertFalse(premium.isShowing());
        assertFalse(new File(Globals.getZipDir(app), "template_3").exists());
        assertNull(shadowOf(play).getNextStartedActivity());

        play.findViewById(R.id.llCreate).performClick();
        // Idles so the new premium dialog is shown before its watch-ad button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_ad).performClick();
        unlocksAndOpensTheEditor(play, "template_3");
    }

    @Test
    public void premiumTemplateUnlocksAnywayWhenNoAdCanBeHad() {
        AdPrefs.setGlRewardedPremium(app, "");      // no rewarded ad and no interstitial to stand in
        AdPrefs.setGlVideoPlayInter(app, "");
        PlayVideoActivityss play = open(3);
        // With both ad unit ids empty, pressing watch ad still leads to the same unlock and editor
        // as a rewarded ad.
        play.findViewById(R.id.llCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_ad).performClick();
        unlocksAndOpensTheEditor(play, "template_3");
    }

    /**
     * Shared ending of both premium tests. It waits up to 20 steps for the dialog with the Lottie
     * view, marks that dialog's window shown, and then expects the editor to start. Finding the
     * template's python.json extracted means the zip was downloaded after the unlock.
     */
    private void unlocksAndOpensTheEditor(PlayVideoActivityss play, String template) {
        advance(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lottie_animation_view) != null, 20);
        windowShown(ShadowDialog.getLatestDialog());    // the reward animation plays in a shown window
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(VideoMakingActivitys.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(Globals.getZipDir(app), template + "/python.json").exists());
    }

    @Test
    public void previewPlaysTheServedClipThroughTheCacheOverTheBlurredThumbnail() {
        PlayVideoActivityss play = open(4);
        ModelVideoList video = new Gson().fromJson(play.getIntent().getStringExtra("video_object"), ModelVideoList.class);
        Player player = ((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer();
        // The preview plays the template's webm URL and starts without a tap.
        assertEquals(Uri.parse(video.getVideoUrlWebm()), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        ImageView thumb = play.findViewById(R.id.ivBlurImage);
        advance(() -> thumb.getDrawable() instanceof BitmapDrawable);
        // The blurred bitmap's width is the view's width divided by Globals.pageSize; for example,
        // a 400-pixel view with a pageSize of 4 gives a 100-pixel bitmap.
        assertEquals(thumb.getWidth() / Globals.pageSize, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        advance(() -> player.getPlaybackState() == Player.STATE_READY);
        // Once the player is ready, the thumbnail is hidden.
        assertEquals(View.GONE, thumb.getVisibility());
        // A cache key equal to the clip URL shows that playback went through MediaCacheProvider's
        // SimpleCache.
        advance(() -> MediaCacheProvider.getSimpleCache(app).getKeys().contains(video.getVideoUrlWebm()));

        View surface = play.findViewById(R.id.view_main);
        // Each tap on the surface toggles play-when-ready, and the play icon with it.
        surface.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.findViewById(R.id.iv_play_video).getVisibility());
        surface.performClick();
        assertTrue(player.getPlayWhenReady());
        assertEquals(View.GONE, play.findViewById(R.id.iv_play_video).getVisibility());
    }

    @Test
    public void countsOneViewFiveSecondsAfterTheClipIsReady() throws Exception {
        PlayVideoActivityss play = open(5);
        Player player = ((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer();
        advance(() -> player.getPlaybackState() == Player.STATE_READY);
        // Each probe adds one view itself, so without the screen's view the probes would read
        // counted, counted+1 and counted+2.
        int counted = views(5);
        advance(() -> false, 40);
        // 40 steps are 4 s of looper time, short of five seconds, so only the first probe's view
        // has been added.
        assertEquals(counted + 1, views(5));        // not yet
        advance(() -> false, 100);
        // After 100 more steps (14 s in all) the screen's view has been added as well, on top of
        // the two probes' views.
        assertEquals(counted + 3, views(5));        // the screen's one view between the probes
    }

    @Test
    public void likeAndUnlikeStoreTheIdTheFavouritesScreenReads() {
        PlayVideoActivityss play = open(5);
        ImageView heart = play.findViewById(R.id.iv_dp_like);
        // The shadow drawable records which resource it was created from, so the heart's state can
        // be checked.
        assertEquals(R.drawable.ic_favorite_border_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        // Liking stores id 5 in the liked set in AppPreferences; a second tap removes it and
        // restores the outline heart.
        assertTrue(AppPreferences.getLikedVideos(app).contains(5));
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertFalse(AppPreferences.getLikedVideos(app).contains(5));
        assertEquals(R.drawable.ic_favorite_border_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesTheSampleVideoToTheDownloadsFolder() throws Exception {
        PlayVideoActivityss play = open(6);
        TextView label = play.findViewById(R.id.tvSave);
        play.findViewById(R.id.llSave).performClick();
        // The label turns to Saved when the copy is done, and the saved file must be as long as
        // the server's sample.
        advance(() -> "Saved".equals(label.getText().toString()));
        assertEquals(Files.size(Path.of("stubs/server/data/files/videos/template_6.mp4")),
                new File(Globals.getDownloadsAppDir(app), "template_6.mp4").length());
        play.findViewById(R.id.llSave).performClick();
        // A second save shows a warning instead of downloading again.
        assertEquals("Already downloaded!", ((TextView) play.findViewById(R.id.tv_warning)).getText().toString());
    }

    @Test
    public void shareDownloadsTheSampleAndSendsItThroughTheFileProvider() throws Exception {
        // On a device the public Download folder lies under the external-path root; Robolectric
        // keeps them apart.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        forgetFileProviderRoots();
        PlayVideoActivityss play = open(6);
        play.findViewById(R.id.llShare).performClick();
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        // Unlike the news share, this one is started without a result, and its EXTRA_INTENT holds
        // the ACTION_SEND.
        Intent send = shadowOf(play).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
        // Reading the URI through the content resolver returns the whole downloaded clip, so the
        // provider maps the URI back to that file.
        try (InputStream in = app.getContentResolver().openInputStream(uri)) {
            assertEquals(Files.size(Path.of("stubs/server/data/files/videos/template_6.mp4")), in.readAllBytes().length);
        }
    }

    /** Opens the screen with the intent the feed builds for the served template with this id. */
    private PlayVideoActivityss open(int id) {
        // Keeps the served zip URL unchanged.
        return open(id, null);
    }

    private PlayVideoActivityss open(int id, String zipUrl) {
        String base = RetrofitClient.baseUrlFromJNI();
        String json;
        try {
            // Ids are 1-based, so id 1 reads entry 0 of the templates array. Every {base}
            // placeholder becomes the server's base URL.
            json = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/templates.json")))
                    .getAsJsonObject().getAsJsonArray("templates").get(id - 1).toString().replace("{base}", base);
        } catch (Exception e) {
            // A missing file, bad JSON or an id past the end fails the test, instead of making the
            // helper declare exceptions.
            throw new AssertionError(e);
        }
        // Only this template's own served zip URL is swapped; for example, id 1 replaces the one
        // ending in /files/zips/template_1.zip.
        if (zipUrl != null) json = json.replace(base + "/files/zips/template_" + id + ".zip", zipUrl);
        Intent intent = new Intent(app, PlayVideoActivityss.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("video_object", new Gson().toJson(new Gson().fromJson(json, ModelVideoList.class)));
        return Robolectric.buildActivity(PlayVideoActivityss.class, intent).setup().get();
    }

    /** Robolectric leaves a dialog's window invisible to its views; the system would show it. */
    private static void windowShown(Dialog dialog) {
        try {
            View decor = dialog.getWindow().getDecorView();
            // ViewRootImpl and its dispatchAppVisibility are hidden APIs, so they are reached by
            // reflection. A missing method becomes a test failure.
            Object root = View.class.getMethod("getViewRootImpl").invoke(decor);
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the screen's time pass (its timers, the player) while its downloads run. */
    private static void advance(BooleanSupplier condition) {
        // Runs up to 400 steps (40 s of looper time and at least 8 s real), then fails if the
        // condition still does not hold.
        advance(condition, 400);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void advance(BooleanSupplier condition, int steps) {
        // The condition is tested before each step, so one that is already true costs nothing.
        // Each step runs 100 ms of due main-thread work, then sleeps 20 ms so background threads
        // can progress.
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String title(NotificationManager notifications) {
        // Returns null until the screen has posted notification 1101.
        Notification n = shadowOf(notifications).getNotification(1101);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    /** The server's views count of a template; reading it counts one view more. */
    private static int views(int id) throws Exception {
        // Calls the server's increment-created-count endpoint for type views with RetrofitClient's
        // bearer header, then reads the count field of the JSON reply.
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.baseUrlFromJNI()
                + "/api/zwei/increment-created-count?video_id=" + id + "&type=views").openConnection();
        c.setRequestProperty("Authorization", RetrofitClient.getBearer());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("count").getAsInt();
        }
    }

    /** A template card of the home feed, once shown. */
    private static View templateCard(View v) {
        // Searches the view tree depth-first: the first view bound with VideoItemBinding is
        // returned, or null if none has been laid out yet.
        if (DataBindingUtil.getBinding(v) instanceof VideoItemBinding) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View card = templateCard(((ViewGroup) v).getChildAt(i));
                if (card != null) return card;
            }
        }
        return null;
    }
}
