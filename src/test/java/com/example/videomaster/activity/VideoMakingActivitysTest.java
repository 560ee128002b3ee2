/*
 * Tests VideoMakingActivitys end to end under Robolectric: each test extracts a template zip from
 * the server data into the app's zip directory, opens the editor with that template's JSON, and
 * drives the photo, text and music pickers through their own activities. Renders are checked by
 * running the system ffmpeg and ffprobe on the files written. Rendering runs on real background
 * threads while the main looper is paused, so until alternates looper time with real sleeps, and
 * started activities are built from their intents with follow. The static helpers until, row,
 * drag, touch, tap and dialog are package-visible and used by the other activity tests.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.TestSupport.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.binding.BaseConfirmDialogBinding;
import com.example.videomaster.binding.DialogEditMusicBinding;
import com.example.videomaster.binding.RowsBaseBinding;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.retrofit.RetrofitClient;

import net.lingala.zip4j.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The template editor: load, photos, texts, music, renders with Debian's ffmpeg, export. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VideoMakingActivitysTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    @Before
    public void device() {
        // Each test starts with device media installed and every permission Globals requires
        // granted.
        DeviceMedia.install();
        shadowOf(app()).grantPermissions(Globals.getRequiredPermissions());
    }

    /** The editor as PlayVideoActivityss opens it, on the stand-in's zip extracted where the app extracts it. */
    static VideoMakingActivitys open(int id) throws Exception {
        ZipFile zip = new ZipFile("stubs/server/data/files/zips/template_" + id + ".zip");
        // The zip is opened with RetrofitClient.getZipUrl() as its password and extracted into the
        // directory Globals gives for zips.
        zip.setPassword(RetrofitClient.getZipUrl().toCharArray());
        zip.extractAll(Globals.getZipDir(app()));
        // The background clip is registered with a 3000 ms length, the duration later checked on
        // the export intent.
        DeviceMedia.known(Globals.getZipDir(app()) + "template_" + id + "/bg.mp4", 3000);
        for (String gif : new String[] {"watermark_black.gif", "watermark_white.gif"}) { // as MainActivity copies them
            try (InputStream in = app().getAssets().open(gif)) {
                // REPLACE_EXISTING lets a second open in the same run overwrite the copies.
                Files.copy(in, Path.of(Globals.getZipDir(app()), gif), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        JSONArray templates = new JSONObject(Files.readString(Path.of("stubs/server/data/templates.json"))).getJSONArray("templates");
        // Templates are listed in id order from 1, so id n is array index n - 1; {base} becomes
        // the server base URL.
        String video = templates.getJSONObject(id - 1).toString().replace("{base}", RetrofitClient.baseUrlFromJNI());
        Intent intent = new Intent(app(), VideoMakingActivitys.class).putExtra("fromBackground", true).putExtra("video_object", video);
        VideoMakingActivitys editor = Robolectric.buildActivity(VideoMakingActivitys.class, intent).setup().get();
        // The slot list fills after setup, so the editor is returned only once it has a slot.
        until(() -> editor.binding.rvImages.getAdapter().getItemCount() > 0);
        return editor;
    }

    /** Runs the main looper, its clock going on, while ffmpeg and the app's background work go on (at most 30 s). */
    static void until(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 100 ms looper time plus 50 ms real sleep: 60 s of looper clock and
        // about 30 s of wall time.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            // idleFor advances the paused looper's clock and runs what falls due; the sleep gives
            // real threads such as ffmpeg time to post results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
        // The condition is checked once more, so running out of rounds fails with "timed out"
        // instead of returning.
        assertTrue("timed out", condition.getAsBoolean());
    }

    static void tap(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        // The point is 5 px inside the row's top-left corner in the list's own coordinates, so the
        // RecyclerView's touch handling routes it to that row.
        drag(list, row.getLeft() + 5, row.getTop() + 5);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A touch down and up at (x, y). */
    static void drag(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Both events share the down time t; the up is stamped 50 ms later at the same point.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A touch at the view's centre, given to its window as a finger's would be (what lies over it takes it). */
    static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The location in the window plus half the size gives the centre in window coordinates,
        // which the root view expects.
        drag(view.getRootView(), at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f);
    }

    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame: the list lays out its rows
        // findViewHolderForAdapterPosition returns null for a row not yet laid out, which would
        // throw here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The binding of the latest dialog's content root; T comes from the caller's assignment,
        // so a wrong type fails with ClassCastException there.
        return (T) DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    @SuppressWarnings("unchecked")
    /** Taps the first photo slot and picks the device's photos in the gallery, one a slot. */
    static void pickPhotos(VideoMakingActivitys editor, int count) throws Exception {
        // Slot 0 opens the gallery.
        tap(editor.binding.rvImages, 0);
        GalleryAlbumActivity gallery = follow(editor, GalleryAlbumActivity.class);
        RecyclerView photos = gallery.<RecyclerView>findViewById(R.id.rv_photos);
        until(() -> photos.getAdapter().getItemCount() >= count);
        for (int i = 0; i < count; i++) { // the grid's rows, bound by its adapter as the list would
            // Holders are created and bound by hand for positions 0 to count - 1, so picking does
            // not depend on which rows the grid has laid out; clicks select them in order, one per
            // slot.
            RecyclerView.ViewHolder photo = photos.getAdapter().createViewHolder(photos, 0);
            ((RecyclerView.Adapter<RecyclerView.ViewHolder>) photos.getAdapter()).bindViewHolder(photo, i);
            photo.itemView.performClick();
        }
        gallery.findViewById(R.id.cv_done).performClick();
        // Lets the editor apply the gallery's result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the music list from the editor and uses the first song. */
    static void pickSong(VideoMakingActivitys editor) throws Exception {
        editor.binding.llChangeMusic.performClick();
        SongListActivity songs = follow(editor, SongListActivity.class);
        RecyclerView list = songs.<RecyclerView>findViewById(R.id.rv_song_list);
        // Needs both items and laid-out children before row can fetch the first one.
        until(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        row(list, 0).findViewById(R.id.layout_parent).performClick();
        row(list, 0).findViewById(R.id.cv_use_music).performClick();
        // OK accepts the trim dialog as it opened, without moving a thumb.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text slot and types one value a text in the picker. */
    static void typeTexts(VideoMakingActivitys editor, String... values) {
        // The text slot is the last slot, at item count - 1.
        tap(editor.binding.rvImages, editor.binding.rvImages.getAdapter().getItemCount() - 1);
        TextPickerActivity picker = follow(editor, TextPickerActivity.class);
        for (int i = 0; i < values.length; i++) {
            ((android.widget.EditText) row(picker.findViewById(R.id.rvPicker), i).findViewById(R.id.et_name)).setText(values[i]);
        }
        picker.findViewById(R.id.cvDone).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String playing(VideoMakingActivitys editor) {
        // Tells which file is playing: the template's output or a render.
        return editor.binding.playerView.getPlayer().getCurrentMediaItem().localConfiguration.uri.getPath();
    }

    /** The colour of one pixel of a frame, as ffmpeg decodes it. */
    static int[] pixel(String video, double seconds, int x, int y) throws Exception {
        // -ss seeks to the time, then one frame's 2x2 crop at (x, y) is written to stdout as raw
        // rgb24.
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-ss", "" + seconds, "-i", video, "-frames:v", "1",
                "-vf", "crop=2:2:" + x + ":" + y, "-f", "rawvideo", "-pix_fmt", "rgb24", "-").start();
        byte[] rgb = p.getInputStream().readAllBytes();
        // The first three bytes are the crop's top-left pixel; & 255 turns Java's signed bytes
        // into 0 to 255.
        return new int[] {rgb[0] & 255, rgb[1] & 255, rgb[2] & 255};
    }

    static String probe(String file, String entries) throws Exception {
        Process p = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", entries, "-of", "csv=p=0", file).start();
        // csv=p=0 prints values comma-separated without a section name, for example "184,240".
        return new String(p.getInputStream().readAllBytes()).trim();
    }

    static void assertColour(int[] expected, int[] actual) {
        // Each channel may differ by up to 39, room for colour shifts from video encoding.
        for (int i = 0; i < 3; i++) assertTrue(expected[i] + " vs " + actual[i], Math.abs(expected[i] - actual[i]) < 40);
    }

    @Test
    public void loadsTheTemplateSlotsPreviewAndWatermark() throws Exception {
        VideoMakingActivitys editor = open(4);

        RecyclerView slots = editor.binding.rvImages;
        // Template 4 has three slots: two photos, Photo 2 at index 1, and the text last.
        assertEquals(3, slots.getAdapter().getItemCount());
        assertEquals("Photo 2", ((TextView) row(slots, 1).findViewById(R.id.tvPick)).getText().toString());
        assertEquals("Text", ((TextView) row(slots, 2).findViewById(R.id.tvPick)).getText().toString());
        // Before any edit the player shows the template's own output.mp4.
        assertEquals(Globals.getZipDir(app()) + "template_4/output.mp4", playing(editor));
        // template 4: black watermark at the top right
        assertEquals(R.drawable.watermark_black, shadowOf(editor.binding.ivWatermark.getDrawable()).getCreatedFromResId());
        // Watermark placement is read from rlNoAd's RelativeLayout rules.
        int[] rules = ((RelativeLayout.LayoutParams) editor.binding.rlNoAd.getLayoutParams()).getRules();
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_TOP]);
        assertEquals(RelativeLayout.TRUE, rules[RelativeLayout.ALIGN_PARENT_RIGHT]);
        assertEquals(View.VISIBLE, editor.binding.rlNoAd.getVisibility());
    }

    @Test
    public void exportsThePickedPhotosAndSongToDownloadsAndOpensThePreview() throws Exception {
        // Three photos of distinct colours, sizes and albums, picked in this order.
        DeviceMedia.photo("red", "320x240", "Camera");
        DeviceMedia.photo("lime", "240x320", "Camera");
        DeviceMedia.photo("blue", "200x200", "Screenshots");
        String song = DeviceMedia.song("Night Drive", "Roads", 6);
        VideoMakingActivitys editor = open(5);
        pickPhotos(editor, 3);
        pickSong(editor);
        assertEquals("Night Drive", editor.binding.tvMusicTitle.getText().toString());

        editor.binding.cvVideoThumb.performClick();
        // Tapping the thumbnail asks whether to watch an ad; Skip exports with the watermark.
        BaseConfirmDialogBinding ask = dialog();
        assertEquals("Watch video to export without watermark", ask.tvTitle.getText().toString());
        assertEquals("Skip", ask.tvCancel.getText().toString());
        ask.btnCancel.performClick();
        until(() -> shadowOf(editor).peekNextStartedActivity() != null);

        File[] saved = new File(Globals.getDownloadsAppDir(app())).listFiles((dir, name) -> name.endsWith(".mp4"));
        assertEquals(1, saved.length);
        String mp4 = saved[0].getPath();
        // One point sampled at 0.7, 1.5 and 2.5 s reads red, then lime, then blue: each photo
        // filled its slot in pick order.
        assertColour(new int[] {255, 0, 0}, pixel(mp4, 0.7, 120, 190));
        assertColour(new int[] {0, 255, 0}, pixel(mp4, 1.5, 120, 190));
        assertColour(new int[] {0, 0, 255}, pixel(mp4, 2.5, 120, 190));
        assertEquals("aac,44100,2", probe(mp4, "stream=codec_name,sample_rate,channels").split("\n")[1]);
        boolean scanned = false;
        for (Intent sent : shadowOf(app()).getBroadcastIntents()) {
            // |= over every broadcast makes scanned true if any one asked the media scanner to
            // scan this file.
            scanned |= Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(sent.getAction()) && mp4.equals(sent.getData().getPath());
        }
        assertTrue(scanned);

        Intent next = shadowOf(editor).peekNextStartedActivity();
        assertEquals(mp4, next.getStringExtra("FilePath"));
        assertEquals(5, new JSONObject(next.getStringExtra("video_object")).getInt("id"));
        assertTrue(next.getStringExtra("FileName").startsWith("Buzo_Insta"));
        assertTrue(next.getStringExtra("FileNameWaterMark").startsWith(Globals.getDownloadsAppDir(app())));
        // 3000 is the length registered for bg.mp4 in open.
        assertEquals(3000, next.getIntExtra("duration", 0));
        List<String> clean = next.getStringArrayListExtra("commnadwatermark");
        // The command list passed on includes the chosen song and no watermark gif.
        assertTrue(clean.contains(song));
        assertFalse(clean.toString().contains("watermark_"));
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void textsAndPlaceholdersAreReplacedInTheRenderCommand() throws Exception {
        VideoMakingActivitys editor = open(4);
        typeTexts(editor, "happy birthday", "alex");
        editor.binding.cvVideoThumb.performClick();
        ((BaseConfirmDialogBinding) dialog()).btnCancel.performClick();
        until(() -> shadowOf(editor).peekNextStartedActivity() != null);

        // The argument list joined into one string, so fragments can be searched.
        String command = String.join(" ", shadowOf(editor).peekNextStartedActivity().getStringArrayListExtra("commnadwatermark"));
        // Photo slot 0 is scaled to 160x160, masked with alphamerge, and slot 1 is overlaid at
        // 130,200.
        assertTrue(command, command.contains("-filter_complex [0:v]scale=160:160,setsar=1[p0];"));
        assertTrue(command, command.contains("[p0][m0]alphamerge[r0]") && command.contains("[v0][p1]overlay=130:200"));
        // The first text is uppercased in the template's font, the second capitalized as 'Alex'.
        assertTrue(command, command.contains("fontfile=" + Globals.getZipDir(app()) + "template_4/font.ttf:text='HAPPY BIRTHDAY'"));
        assertTrue(command, command.contains("text='Alex'"));
        // No brace left means every placeholder was replaced.
        assertFalse(command, command.contains("{"));
    }

    @Test
    public void previewCropsThePhotoForTheEmptySlotAndPlaysTheRender() throws Exception {
        DeviceMedia.photo("red", "320x240", "Camera");
        VideoMakingActivitys editor = open(4);
        pickPhotos(editor, 1);
        editor.binding.layoutPlay.ivPlay.performClick();
        // The overlay shows as soon as play is tapped; processing goes false when the render ends.
        assertEquals(View.VISIBLE, editor.binding.layoutProgress.progressOverlay.getVisibility());
        until(() -> !editor.processing);

        String render = playing(editor);
        // The render is written under the app's files directory, not the zip directory.
        assertTrue(render, render.startsWith(app().getFilesDir() + "/VideoMaster/Buzo_"));
        assertEquals(View.GONE, editor.binding.layoutProgress.progressOverlay.getVisibility());
        // The temp directory's first entry is taken as the crop, so it must hold that one file.
        String crop = Globals.getZipTempDir(app()) + new File(Globals.getZipTempDir(app())).list()[0];
        // Height kept at 240, width 240 x 100 / 130 = 184.6, written as 184.
        assertEquals("184,240", probe(crop, "stream=width,height")); // the 320x240 photo cut to the 100:130 slot
        assertColour(new int[] {255, 0, 0}, pixel(render, 0.5, 120, 150)); // the photo in the round slot
        assertColour(new int[] {255, 0, 0}, pixel(render, 2, 180, 265)); // and, cropped, in the portrait one
    }

    @Test
    public void aFailedRenderKeepsTheTemplateAndACancelledOneStops() throws Exception {
        VideoMakingActivitys editor = open(1);
        typeTexts(editor, "it's"); // a quote breaks the template's filter
        editor.binding.layoutPlay.ivPlay.performClick();
        until(() -> !editor.processing);
        // A failed render shows this toast and leaves the player on the template's output.
        assertEquals("Something went wrong!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(Globals.getZipDir(app()) + "template_1/output.mp4", playing(editor));
        assertEquals(View.GONE, editor.binding.layoutProgress.progressOverlay.getVisibility());

        typeTexts(editor, "ok");
        editor.binding.layoutPlay.ivPlay.performClick();
        // Changing music while rendering first asks to stop; statusText confirms.
        editor.binding.llChangeMusic.performClick();
        com.example.videomaster.binding.CardGridBinding stop = dialog();
        assertEquals("Changing music will stop current progress.", stop.dateText.getText().toString());
        stop.statusText.performClick();
        // Stopping clears processing and hides the overlay at once.
        assertFalse(editor.processing);
        assertEquals(View.GONE, editor.binding.layoutProgress.progressOverlay.getVisibility());
        follow(editor, SongListActivity.class);
        Thread.sleep(2000); // a killed ffmpeg reports no render
        until(() -> true);
        assertEquals(Globals.getZipDir(app()) + "template_1/output.mp4", playing(editor));
    }

    @Test
    public void backWithUnsavedEditsAsksAndDiscards() throws Exception {
        VideoMakingActivitys editor = open(1);
        typeTexts(editor, "hello");
        // With unsaved text, back opens a dialog rather than finishing.
        editor.onBackPressed();
        com.example.videomaster.binding.CardGridBinding exit = dialog();
        assertFalse(editor.isFinishing());
        // rightCard discards the edits and finishes.
        exit.rightCard.performClick();
        assertTrue(editor.isFinishing());
    }

    @Test
    public void theSongIsTrimmedChangedAndRemovedInTheEditor() throws Exception {
        DeviceMedia.song("Night Drive", "Roads", 6);
        VideoMakingActivitys editor = open(2);
        pickSong(editor);
        editor.binding.llChangeMusic.performClick();
        ((RowsBaseBinding) dialog()).secondRow.performClick();
        DialogEditMusicBinding trim = dialog();
        shadowOf(Looper.getMainLooper()).idle();
        drag(trim.audioSeebBar, trim.audioSeebBar.getWidth() - 1, 5);
        drag(trim.audioSeebBar, trim.audioSeebBar.getWidth() * 0.4f, 5);
        String start = trim.tvGapStartDur.getText().toString();
        // The start thumb moved, so the label left 00:00.
        assertFalse(start, start.equals("00:00"));
        trim.btnOk.performClick();
        editor.binding.llChangeMusic.performClick();
        ((RowsBaseBinding) dialog()).secondRow.performClick();
        assertEquals(start, ((DialogEditMusicBinding) dialog()).tvGapStartDur.getText().toString()); // kept
        ((DialogEditMusicBinding) dialog()).btnCancel.performClick();
        // Cancel closes the trim dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        editor.binding.llChangeMusic.performClick();
        ((RowsBaseBinding) dialog()).firstRow.performClick();
        // The first row opens the song list with template 2's audio_gap of 3.
        assertEquals(3L, follow(editor, SongListActivity.class).getIntent().getLongExtra("audio_gap", 0));
        editor.binding.llChangeMusic.performClick();
        ((RowsBaseBinding) dialog()).thirdRow.performClick();
        // The third row removes the song, and the title returns to the change_music text.
        assertEquals(editor.getString(R.string.change_music), editor.binding.tvMusicTitle.getText().toString());
        editor.binding.llChangeMusic.performClick(); // no song: straight to the list
        follow(editor, SongListActivity.class);
    }

    @Test
    public void aRenderLeftInTheBackgroundReportsInANotification() throws Exception {
        VideoMakingActivitys editor = open(1);
        typeTexts(editor, "hi");
        editor.binding.layoutPlay.ivPlay.performClick();
        editor.onPause(); // the user leaves while it renders
        until(() -> !editor.processing);
        // Lets the notification posted when the render ended reach the manager.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The finished render posts notification 1101 on downloader_channel.
        android.app.Notification done = shadowOf((android.app.NotificationManager) app().getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getNotification(1101);
        assertEquals("Wow, your video is Ready!", shadowOf(done).getContentTitle().toString());
        assertEquals("downloader_channel", done.getChannelId());
    }

    @Test
    public void theRewardedAdRemovesTheWatermarkAndExportsTheTemplateWithoutIt() throws Exception {
        VideoMakingActivitys editor = open(4);
        editor.binding.cvVideoThumb.performClick();
        BaseConfirmDialogBinding ask = dialog();
        shadowOf(Looper.getMainLooper()).idle(); // the rewarded ad loads while the dialog is open
        ask.btnWatchVideo.performClick();
        // The reward flow ends in a dialog holding a lottie_animation_view.
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.lottie_animation_view) != null);
        Device.windowShown(ShadowDialog.getLatestDialog()); // the reward animation plays in a shown window
        until(() -> shadowOf(editor).peekNextStartedActivity() != null);

        // The watermark view is hidden once the reward is earned.
        assertEquals(View.GONE, editor.binding.rlNoAd.getVisibility());
        Intent next = shadowOf(editor).peekNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), next.getComponent().getClassName());
        File saved = new File(next.getStringExtra("FilePath"));
        assertEquals(Globals.getDownloadsAppDir(app()), saved.getParent() + "/");
        // Files.mismatch returns -1 for identical files, so the export is the template's output
        // byte for byte.
        assertEquals(-1L, Files.mismatch(saved.toPath(), Path.of(Globals.getZipDir(app()), "template_4/output.mp4"))); // the template as it is
        assertFalse(next.hasExtra("commnadwatermark")); // nothing left for the preview to remove
    }
}
