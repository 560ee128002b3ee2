package com.example.videomaster.model;

import java.util.Vector;

/**
 * A named group of songs (a device album, or "ALL").
 */
public class ModelSongAlbum {

    private final String name;
    private final Vector<ModelSongList> songs;

    public ModelSongAlbum(String name, Vector<ModelSongList> songs) {
        this.name = name;
        this.songs = songs;
    }

    public String getName() {
        return name;
    }

    public Vector<ModelSongList> getSongs() {
        return songs;
    }
}
