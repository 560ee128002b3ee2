package com.example.videomaster.model;

/**
 * A song on the device. Every 8th entry of a shown list is flagged as an ad slot.
 */
public class ModelSongList {

    private final String title;
    private final String artist;
    private final String path;
    private final long duration;
    private boolean adSlot;

    public ModelSongList(String title, String artist, String path, long duration) {
        this.title = title;
        this.artist = artist;
        this.path = path;
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public void setAdSlot(boolean adSlot) {
        this.adSlot = adSlot;
    }
}
