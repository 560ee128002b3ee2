/*
 * Drives SongListActivity under Robolectric with a paused main looper against three songs placed
 * in the device media store, checking search, album filtering and the trim-and-send path. Setup
 * opens the list with an audio_gap of 3, so the 2-second song is expected to stay hidden and only
 * two rows show. Each test then works on the cached activity and list fields. Row lookups, drags
 * and waits come from the editor test's static helpers, which run the looper so the list lays out
 * its rows before they are read.
 */
package com.example.videomaster.activity;

import static com.example.videomaster.activity.VideoMakingActivitysTest.drag;
import static com.example.videomaster.activity.VideoMakingActivitysTest.row;
import static com.example.videomaster.activity.VideoMakingActivitysTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.globals.Globals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SongListActivityTest {
    private SongListActivity songs;
    private RecyclerView list;
    /**
     * Path returned for Night Drive, later compared with the audio_path extra that gets sent.
     */
    private String drive;

    @Before
    public void openedFromTheEditorOfA3sTemplate() throws Exception {
        DeviceMedia.install();
        drive = DeviceMedia.song("Night Drive", "Roads", 6);
        DeviceMedia.song("Sunrise", "Mornings", 5);
        DeviceMedia.song("Jingle", "Mornings", 2); // too short for the template
        // The gap is put as a long because it is read back with getLongExtra; at 3 it leaves out
        // the 2 s Jingle, so two of the three songs are listed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SongListActivity.class).putExtra("audio_gap", 3L);
        songs = Robolectric.buildActivity(SongListActivity.class, intent).setup().get();
        list = songs.findViewById(R.id.rv_song_list);
        // The list fills from background work, so the looper is run until at least one row exists
        // rather than counting right after setup.
        until(() -> list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void listsTheDeviceSongsByAlbumAndSearchesThem() throws Exception {
        // Two, not three: Jingle at 2 s is shorter than the 3 s gap.
        assertEquals(2, list.getAdapter().getItemCount());
        SearchView search = songs.findViewById(R.id.svSongList);
        // With submit false the query filters as typing does; "night" matches only Night Drive
        // even though the case differs.
        search.setQuery("night", false);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Night Drive", ((TextView) row(list, 0).findViewById(R.id.tv_song_title)).getText().toString());
        // A query matching nothing empties the list and shows the llNoSearch placeholder.
        search.setQuery("zzz", false);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, songs.findViewById(R.id.llNoSearch).getVisibility());
        // Clearing the query restores every song before the album view is tested.
        search.setQuery("", false);

        songs.findViewById(R.id.btn_album).performClick();
        RecyclerView albums = songs.findViewById(R.id.rv_albums);
        assertEquals(View.VISIBLE, songs.findViewById(R.id.layout_albums).getVisibility());
        assertEquals(3, albums.getAdapter().getItemCount()); // ALL, Roads, Mornings
        // Position 2 is Mornings in the ALL, Roads, Mornings order; picking it titles the screen
        // and leaves only Sunrise, since Jingle stays hidden by the gap.
        row(albums, 2).performClick();
        assertEquals("Mornings", ((TextView) songs.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Sunrise", ((TextView) row(list, 0).findViewById(R.id.tv_song_title)).getText().toString());
    }

    @Test
    public void playsTrimsAndSendsTheChosenPartToTheEditor() throws Exception {
        ((SearchView) songs.findViewById(R.id.svSongList)).setQuery("night", false);
        View song = row(list, 0);
        song.findViewById(R.id.layout_parent).performClick();
        // The first click expands the row and the list rebinds it, so the row is fetched again
        // before layout_use is read.
        song = row(list, 0);
        assertEquals(View.VISIBLE, song.findViewById(R.id.layout_use).getVisibility());
        song.findViewById(R.id.cv_use_music).performClick();
        View bar = ShadowDialog.getLatestDialog().findViewById(R.id.audio_seeb_bar);
        // The seek bar has no width until the looper runs a layout pass, and the drags below are
        // placed by that width.
        shadowOf(Looper.getMainLooper()).idle();
        drag(bar, bar.getWidth() - 1, 5); // the end thumb to the end of the song
        drag(bar, bar.getWidth() * 0.4f, 5); // the start thumb to about 2 s
        String shown = ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_gap_start_dur)).getText().toString();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent chosen = sent.get(sent.size() - 1);
        assertEquals("com.example.videomaster.activity.BROADCAST_AUDIO_FILE", chosen.getAction());
        assertEquals("Night Drive", chosen.getStringExtra("audio_title"));
        assertEquals(drive, chosen.getStringExtra("audio_path"));
        long start = chosen.getLongExtra("seek_pos", 0);
        // On a 6 s song, 40% of the bar is about 2400 ms; the window from just over 1000 to 3000
        // ms allows for how the bar maps pixels to time.
        assertTrue("" + start, start > 1000 && start <= 3000);
        // The dialog label and the audio_cut_value extra must equal the two Globals formatters
        // applied to the same seek_pos, so what was shown matches what was sent.
        assertEquals(Globals.formatTime(start), shown);
        assertEquals(Globals.formatDurationMillis(start), chosen.getStringExtra("audio_cut_value"));
        assertTrue(songs.isFinishing());
    }
}
