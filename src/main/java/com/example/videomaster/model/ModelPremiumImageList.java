package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped premium background image of the quote editor: its category, size and the full and
 * thumbnail image addresses.
 */
public class ModelPremiumImageList {

    @SerializedName("id")
    private int id;

    @SerializedName("premium_cat_id")
    private int premiumCatId;

    @SerializedName("width")
    private int width;

    @SerializedName("height")
    private int height;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("thumb_url")
    private String thumbUrl;

    public int getId() {
        return id;
    }

    public int getPremiumCatId() {
        return premiumCatId;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }
}
