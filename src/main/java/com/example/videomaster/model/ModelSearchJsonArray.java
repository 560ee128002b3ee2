package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped search suggestion list, as fetched and as cached in the preferences.
 */
public class ModelSearchJsonArray {

    @SerializedName("search_list")
    private ArrayList<String> searchList;

    public ArrayList<String> getSearchList() {
        return searchList;
    }
}
