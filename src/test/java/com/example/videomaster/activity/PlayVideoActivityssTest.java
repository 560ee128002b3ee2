package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.example.videomaster.binding.DialogLayoutPremiumBinding;
import com.example.videomaster.binding.VideoItemBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelVideoList;
import com.example.videomaster.retrofit.RetrofitClient;
import com.example.videomaster.utils.AppPreferences;
import com.example.videomaster.utils.MediaCacheProvider;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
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
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import buzo.particle.ly.mbit.video.status.maker.R;

/** The template screen's jobs, against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PlayVideoActivityssTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void storageGranted() {
        shadowOf(app).grantPermissions(Globals.getRequiredPermissions());
    }

    @Test
    public void createFromHomeDownloadsExtractsAndOpensTheEditor() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView[] feed = new RecyclerView[1];
        await(() -> (feed[0] = feedWithTemplates(main.getWindow().getDecorView())) != null);
        View card = null;
        for (int i = 0; card == null; i++) {
            if (DataBindingUtil.getBinding(feed[0].getChildAt(i)) instanceof VideoItemBinding) card = feed[0].getChildAt(i);
        }
        ((VideoItemBinding) DataBindingUtil.getBinding(card)).cardView.performClick();
        await(() -> shadowOf(main).peekNextStartedActivity() != null);
        ActivityController<PlayVideoActivityss> screen =
                Robolectric.buildActivity(PlayVideoActivityss.class, shadowOf(main).getNextStartedActivity()).setup();
        PlayVideoActivityss play = screen.get();
        ModelVideoList video = new Gson().fromJson(play.getIntent().getStringExtra("video_object"), ModelVideoList.class);
        File folder = new File(Globals.getZipDir(app), video.getZip().replace(".zip", ""));

        play.findViewById(R.id.llCreate).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertEquals(video.getTitle(), ((TextView) progress.findViewById(R.id.tv_title)).getText().toString());
        screen.pause();     // the user leaves while it downloads: progress goes to the notification
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        advance(() -> shadowOf(notifications).getNotification(1101) != null);
        assertEquals("Downloading - " + video.getTitle(),
                shadowOf(notifications).getNotification(1101).extras.getString(Notification.EXTRA_TITLE));
        advance(() -> "Download Complete".equals(title(notifications)));
        advance(() -> !progress.isShowing());
        assertTrue(new File(folder, "python.json").exists());
        assertTrue(new File(folder, "output.mp4").exists());
        assertFalse(new File(Globals.getZipDir(app), video.getZip()).exists());
        assertEquals(null, shadowOf(play).peekNextStartedActivity());

        screen.resume();    // back on the screen, the editor opens on the extracted template
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        Intent editor = shadowOf(play).getNextStartedActivity();
        assertEquals(VideoMakingActivitys.class.getName(), editor.getComponent().getClassName());
        assertTrue(editor.getBooleanExtra("fromBackground", false));
        assertEquals(video.getZip(), new Gson().fromJson(editor.getStringExtra("video_object"), ModelVideoList.class).getZip());
    }

    @Test
    public void cancelStopsTheDownloadAndResumesThePreview() throws Exception {
        CountDownLatch cancelled = new CountDownLatch(1);
        try (ServerSocket slow = new ServerSocket(0)) {    // a zip that is still arriving
            new Thread(() -> {
                try (Socket s = slow.accept()) {
                    s.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\nPK".getBytes());
                    s.getOutputStream().flush();
                    cancelled.await();
                } catch (Exception e) {
                    // closed
                }
            }).start();
            PlayVideoActivityss play = open(1, "http://127.0.0.1:" + slow.getLocalPort() + "/template_1.zip");
            play.findViewById(R.id.llCreate).performClick();
            Dialog progress = ShadowDialog.getLatestDialog();
            advance(() -> new File(Globals.getZipDir(app), "template_1.zip").exists());
            progress.findViewById(R.id.ll_cancel_download).performClick();
            cancelled.countDown();
            assertFalse(progress.isShowing());
            assertEquals(app.getString(R.string.download_cancel_msg), ShadowToast.getTextOfLatestToast());
            assertTrue(((PlayerView) play.findViewById(R.id.exo_player_video_detail)).getPlayer().getPlayWhenReady());
            advance(() -> !new File(Globals.getZipDir(app), "template_1.zip").exists());
            advance(() -> false, 100);
            assertFalse(new File(Globals.getZipDir(app), "template_1").exists());
            assertEquals(null, shadowOf(play).getNextStartedActivity());
        }
    }

    @Test
    public void anExtractedTemplateSkipsTheDownload() throws Exception {
        File folder = new File(Globals.getZipDir(app), "template_2");
        folder.mkdirs();
        Files.copy(Path.of("stubs/server/data/files/videos/template_2.mp4"), new File(folder, "output.mp4").toPath());
        PlayVideoActivityss play = open(2);
        PlayerView view = play.findViewById(R.id.exo_player_video_detail);
        assertEquals(Uri.parse(new File(folder, "output.mp4").getPath()), view.getPlayer().getCurrentMediaItem().localConfiguration.uri);

        play.findViewById(R.id.llCreate).performClick();
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(VideoMakingActivitys.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new File(Globals.getZipDir(app), "template_2.zip").exists());
    }

    @Test
    public void premiumTemplateUnlocksAfterTheRewardedAd() {
        PlayVideoActivityss play = open(3);
        play.findViewById(R.id.llCreate).performClick();
        Dialog premium = ShadowDialog.getLatestDialog();
        assertTrue(premium.isShowing());
        premium.findViewById(R.id.btn_cancel).performClick();
        advance(() -> false, 20);
        assertFalse(premium.isShowing());
        assertEquals(null, shadowOf(play).getNextStartedActivity());

        play.findViewById(R.id.llCreate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_watch_ad).performClick();
        advance(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lottie_animation_view) != null, 20);
        windowShown(ShadowDialog.getLatestDialog());    // the reward animation plays in a shown window
        advance(() -> shadowOf(play).peekNextStartedActivity() != null);
        assertEquals(VideoMakingActivitys.class.getName(), shadowOf(play).getNextStartedActivity().getComponent().getClassName());
        assertTrue(new File(Globals.getZipDir(app), "template_3/python.json").exists());
    }

    @Test
    public void previewPlaysTheServedClipThroughTheCacheAndTapsPauseAndPlay() throws Exception {
        PlayVideoActivityss play = open(4);
        ModelVideoList video = new Gson().fromJson(play.getIntent().getStringExtra("video_object"), ModelVideoList.class);
        PlayerView view = play.findViewById(R.id.exo_player_video_detail);
        Player player = view.getPlayer();
        assertEquals(Uri.parse(video.getVideoUrlWebm()), player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(player.getPlayWhenReady());
        int before = count(4);
        advance(() -> player.getPlaybackState() == Player.STATE_READY || player.getPlaybackState() == Player.STATE_ENDED);
        advance(() -> MediaCacheProvider.getSimpleCache(app).getKeys().contains(video.getVideoUrlWebm()));

        View surface = play.findViewById(R.id.view_main);
        surface.performClick();
        assertFalse(player.getPlayWhenReady());
        assertEquals(View.VISIBLE, play.findViewById(R.id.iv_play_video).getVisibility());
        surface.performClick();
        assertTrue(player.getPlayWhenReady());

        ImageView thumb = play.findViewById(R.id.ivBlurImage);
        advance(() -> thumb.getDrawable() instanceof BitmapDrawable);
        assertEquals(thumb.getWidth() / Globals.pageSize, ((BitmapDrawable) thumb.getDrawable()).getBitmap().getWidth());
        advance(() -> false, 60);   // the view is counted 5 s after the clip is ready
        assertEquals(before + 2, count(4));
    }

    @Test
    public void likeAndUnlikeStoreTheIdTheFavouritesScreenReads() {
        PlayVideoActivityss play = open(5);
        ImageView heart = play.findViewById(R.id.iv_dp_like);
        heart.performClick();
        assertTrue(AppPreferences.getLikedVideos(app).contains(5));
        assertEquals(R.drawable.ic_favorite_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        heart.performClick();
        assertFalse(AppPreferences.getLikedVideos(app).contains(5));
    }

    @Test
    public void saveWritesTheSampleToDownloadsAndShareSendsItThroughTheProvider() throws Exception {
        PlayVideoActivityss play = open(6);
        play.findViewById(R.id.llSave).performClick();
        File saved = new File(Globals.getDownloadsAppDir(app), "template_6.mp4");
        advance(() -> "Saved".equals(((TextView) play.findViewById(R.id.tvSave)).getText().toString()));
        assertTrue(saved.length() > 0);

        // On a device the public Download folder lies under the external-path root; Robolectric
        // keeps them apart, and FileProvider keeps its roots from an earlier test.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        play.findViewById(R.id.llShare).performClick();
        Intent chooser = shadowOf(play).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".provider", uri.getAuthority());
    }

    /** Opens the screen with the intent the feed builds for the served template with this id. */
    private PlayVideoActivityss open(int id) {
        return open(id, null);
    }

    private PlayVideoActivityss open(int id, String zipUrl) {
        String base = RetrofitClient.baseUrlFromJNI();
        String json = null;
        try {
            JsonArray templates = JsonParser.parseString(Files.readString(Path.of("stubs/server/data/templates.json")))
                    .getAsJsonObject().getAsJsonArray("templates");
            json = templates.get(id - 1).toString().replace("{base}", base);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        if (zipUrl != null) json = json.replace(base + "/files/zips/template_" + id + ".zip", zipUrl);
        Intent intent = new Intent(app, PlayVideoActivityss.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("video_object", new Gson().toJson(new Gson().fromJson(json, ModelVideoList.class)));
        return Robolectric.buildActivity(PlayVideoActivityss.class, intent).setup().get();
    }

    /** Robolectric leaves a dialog's window invisible to its views; the system would show it. */
    private static void windowShown(Dialog dialog) {
        try {
            View decor = dialog.getWindow().getDecorView();
            Object root = View.class.getMethod("getViewRootImpl").invoke(decor);
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets app time pass (the screen's timers) while its downloads run. */
    private static void advance(BooleanSupplier condition) {
        advance(condition, 400);
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static void advance(BooleanSupplier condition, int steps) {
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
        Notification n = shadowOf(notifications).getNotification(1101);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TITLE);
    }

    /** The server's views count of a template, read by counting one more view. */
    private static int count(int id) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.baseUrlFromJNI()
                + "/api/zwei/increment-created-count?video_id=" + id + "&type=views").openConnection();
        c.setRequestProperty("Authorization", RetrofitClient.getBearer());
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject().get("count").getAsInt();
        }
    }

    private static RecyclerView feedWithTemplates(View v) {
        if (v instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) v;
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (DataBindingUtil.getBinding(rv.getChildAt(i)) instanceof VideoItemBinding) return rv;
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = feedWithTemplates(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
