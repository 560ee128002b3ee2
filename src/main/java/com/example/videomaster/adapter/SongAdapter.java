/*
 * Lists songs with title, artist and formatted duration, and tracks which row's preview is
 * playing. A row tap asks SongListActivity to play the song's path, or to stop it if that row is
 * already playing. The use button, shown only on the playing row, stops playback and hands the
 * title and path to editSong. playingPosition is cleared whenever the list is replaced or
 * resetPlayback is called, so the play mark never points into a list it was not set for.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.SongListActivity;
import com.example.videomaster.globals.Globals;
import com.example.videomaster.model.ModelSongList;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Vector;

/**
 * Songs of SongListActivity. A tap on a row plays or stops its preview; the use button of the
 * playing row opens the trim dialog. The native ads kept here are destroyed by the screen.
 */
public class SongAdapter extends RecyclerView.Adapter<SongAdapter.SongHolder> {

    /**
     * Neither ad field is set or read inside this class; they are public so the screen can reach
     * them.
     */
    public NativeAd admobNativeAd;
    public com.facebook.ads.NativeAd facebookNativeAd;
    private Vector<ModelSongList> songs;
    private final Activity activity;
    /**
     * -1 means no row is playing; otherwise it is the adapter position of the row whose preview is
     * playing.
     */
    private int playingPosition = -1;

    /**
     * gapSeconds is the template length; SongUtils has already left out shorter songs.
     */
    public SongAdapter(Vector<ModelSongList> songs, Activity activity, long gapSeconds) {
        this.songs = songs;
        this.activity = activity;
    }

    /**
     * Shows another list (an album or a search result); the screen keeps its own full list.
     */
    public void updateSongs(Vector<ModelSongList> songs, String query) {
        this.songs = songs;
        // Cleared because the old position would point at an unrelated song in the new list.
        playingPosition = -1;
        notifyDataSetChanged();
    }

    /**
     * Clears only the play mark and icons; the player itself is not stopped here.
     */
    public void resetPlayback() {
        playingPosition = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SongHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_song_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        ModelSongList song = songs.get(position);
        holder.tvSongTitle.setText(song.getTitle());
        holder.tvSongArtist.setText(song.getArtist());
        holder.tvDuration.setText(Globals.formatTime(song.getDuration()));
        // The ad frame is hidden in every row, so rows recycled from elsewhere never show a stale
        // ad area.
        holder.frameAdContainer.setVisibility(View.GONE);
        // Example: with playingPosition 2, only row 2 shows the pause icon and the use button;
        // every other row shows play and hides the button.
        boolean playing = position == playingPosition;
        holder.ivPlayPause.setImageResource(playing ? R.drawable.ic_pause_new : R.drawable.ic_play_new);
        holder.layoutUse.setVisibility(playing ? View.VISIBLE : View.GONE);

        holder.layoutParent.setOnClickListener(v -> {
            // The position is read at tap time, so rows shifted since binding still address the
            // right song.
            int pos = holder.getAdapterPosition();
            // Example: playingPosition 3 and a tap on row 3 stops playback and sets -1; a tap on
            // row 5 instead plays song 5 and sets 5.
            if (pos == playingPosition) {
                ((SongListActivity) activity).stopPlayer();
                playingPosition = -1;
            } else {
                ((SongListActivity) activity).playSong(songs.get(pos).getPath());
                playingPosition = pos;
            }
            // A full rebind is needed, because the previously playing row and the tapped row both
            // change icons.
            notifyDataSetChanged();
        });
        // Uses the song captured at bind time, unlike the row tap, which looks the song up at tap
        // time.
        holder.cvUseMusic.setOnClickListener(v -> {
            ((SongListActivity) activity).stopPlayer();
            ((SongListActivity) activity).editSong(song.getTitle(), song.getPath());
        });
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    static class SongHolder extends RecyclerView.ViewHolder {
        final View layoutParent;
        final ImageView ivPlayPause;
        final TextView tvSongTitle;
        final TextView tvSongArtist;
        final TextView tvDuration;
        final View layoutUse;
        final View cvUseMusic;
        final View frameAdContainer;

        SongHolder(View itemView) {
            super(itemView);
            layoutParent = itemView.findViewById(R.id.layout_parent);
            ivPlayPause = itemView.findViewById(R.id.iv_play_pause);
            tvSongTitle = itemView.findViewById(R.id.tv_song_title);
            tvSongArtist = itemView.findViewById(R.id.tv_song_artist);
            tvDuration = itemView.findViewById(R.id.tvDuration);
            layoutUse = itemView.findViewById(R.id.layout_use);
            cvUseMusic = itemView.findViewById(R.id.cv_use_music);
            frameAdContainer = itemView.findViewById(R.id.frame_ad_container);
        }
    }
}
