/*
 * Maps one video template entry of a JSON response through Gson: id and title; thumbnail,
 * notification thumbnail, video, compressed, download, WebM, video and zip addresses; size; new
 * and hot flags; a premium value; and a watermark image and position.
 */
package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

public class ModelVideoList {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("thumb_url")
    private String thumbUrl;

    @SerializedName("notification_thumb_url")
    private String notificationThumbUrl;

    /**
     * Height 50 and width 100 stay as defaults when the JSON lacks these keys, since Gson builds
     * the object through the no-argument constructor and overwrites only fields present in the
     * input.
     */
    @SerializedName("height")
    private int height = 50;

    @SerializedName("width")
    private int width = 100;

    @SerializedName("video")
    private String video;

    @SerializedName("compress_url")
    private String compressUrl;

    @SerializedName("download_url")
    private String downloadUrl;

    @SerializedName("is_new")
    private boolean isNew;

    @SerializedName("is_hot")
    private boolean isHot;

    /**
     * Starts as an empty string, so getZip returns "" rather than null when the response has no
     * zip key.
     */
    @SerializedName("zip")
    private String zip = "";

    @SerializedName("zip_url")
    private String zipUrl;

    @SerializedName("video_url_webm")
    private String videoUrlWebm;

    @SerializedName("video_url")
    private String videoUrl;

    @SerializedName("watermark_image")
    private String watermarkImage;

    @SerializedName("watermark_position")
    private String watermarkPosition;

    /**
     * Read from is_premium as a number, not a boolean, and returned unchanged by getPremium.
     */
    @SerializedName("is_premium")
    private int premium;

    private boolean selected = false;

    public String getCompressUrl() {
        return compressUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getHeight() {
        return height;
    }

    public int getId() {
        return id;
    }

    public int getPremium() {
        return premium;
    }

    public String getNotificationThumbUrl() {
        return notificationThumbUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoUrlWebm() {
        return videoUrlWebm;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public  boolean isHot() {
        return isHot;
    }

    public  boolean isNew() {
        return isNew;
    }

    public String getWatermarkImage() {
        return watermarkImage;
    }

    public String getWatermarkPosition() {
        return watermarkPosition;
    }

    public int getWidth() {
        return width;
    }

    public String getZip() {
        return zip;
    }

    public String getZipUrl() {
        return zipUrl;
    }
}
