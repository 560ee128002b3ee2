/*
 * Binds each ModelSongAlbum to a row reused from the gallery album layout, filling only the title
 * and the song count. The Vector is held as passed, so changes made to it show up only after the
 * owner notifies the adapter.
 */
package com.example.videomaster.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import buzo.particle.ly.mbit.video.status.maker.R;

import com.example.videomaster.activity.SongListActivity;
import com.example.videomaster.model.ModelSongAlbum;

import java.util.Vector;

/**
 * Song albums of SongListActivity; a tap shows that album's songs and closes the album list.
 */
public class AlbumAdapter extends RecyclerView.Adapter<AlbumAdapter.AlbumHolder> {

    private final Vector<ModelSongAlbum> albums;
    /**
     * Must be a SongListActivity, since the click handler casts it.
     */
    private final Activity activity;

    public AlbumAdapter(Vector<ModelSongAlbum> albums, Activity activity) {
        this.albums = albums;
        this.activity = activity;
    }

    @NonNull
    @Override
    public AlbumHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AlbumHolder(LayoutInflater.from(activity).inflate(R.layout.row_layout_gallery_albums, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AlbumHolder holder, int position) {
        ModelSongAlbum album = albums.get(position);
        holder.tvTitle.setText(album.getName());
        holder.tvCount.setText(String.valueOf(album.getSongs().size()));
        // The album is captured at bind time; setSongAlbum runs before hideAlbums.
        holder.itemView.setOnClickListener(v -> {
            ((SongListActivity) activity).setSongAlbum(album.getSongs(), album.getName());
            ((SongListActivity) activity).hideAlbums();
        });
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    static class AlbumHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;
        final TextView tvCount;

        AlbumHolder(View itemView) {
            super(itemView);
            // Only the title and count views are looked up; the row's image view is left as
            // inflated.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }
}
