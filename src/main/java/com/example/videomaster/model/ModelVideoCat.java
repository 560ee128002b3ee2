package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gson-mapped template category: id, name and the sort order its list opens with.
 */
public class ModelVideoCat {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("sort_by")
    private String sortBy;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSortBy() {
        return sortBy;
    }
}
