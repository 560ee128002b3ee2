package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped answer of the search endpoint: a status flag, the page size (as text) and one page
 * of matching templates.
 */
public class Model_Search {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("limit")
    private String limit;

    @SerializedName("data")
    private ArrayList<ModelVideoList> data = new ArrayList<>();

    public boolean isStatus() {
        return status;
    }

    public String getLimit() {
        return limit;
    }

    public ArrayList<ModelVideoList> getData() {
        return data;
    }
}
