/*
 * Filled only by Gson, which matches the JSON keys id, name and image_url to the three fields.
 * There are no setters, so the values come from parsing alone.
 */
package com.example.videomaster.createquote.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped category of the premium (online) background images.
 */
public class ModelStatusCategory {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("image_url")
    private String imageUrl;

    public int getId() { return id; }

    public String getName() { return name; }

    public String getImageUrl() { return imageUrl; }
}
