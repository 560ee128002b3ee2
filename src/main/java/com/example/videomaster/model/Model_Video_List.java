package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped answer of the template list endpoints: a status flag and one page of templates with
 * the category list and the paging sizes (sent as text).
 */
public class Model_Video_List {

    @SerializedName("status")
    private boolean status;

    @SerializedName("message")
    private String message;

    @SerializedName("data")
    private Data data;

    public boolean isStatus() {
        return status;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("page_size")
        private String pageSize;

        @SerializedName("limit")
        private String limit;

        @SerializedName("videos")
        private ArrayList<ModelVideoList> videos = new ArrayList<>();

        @SerializedName("categories")
        private ArrayList<ModelVideoCat> categories = new ArrayList<>();

        public String getPageSize() {
            return pageSize;
        }

        public String getLimit() {
            return limit;
        }

        public ArrayList<ModelVideoList> getVideos() {
            return videos;
        }

        public ArrayList<ModelVideoCat> getCategories() {
            return categories;
        }
    }
}
