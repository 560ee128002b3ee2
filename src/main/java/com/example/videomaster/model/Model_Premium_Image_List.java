package com.example.videomaster.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped answer of the premium image endpoints: "success" in result and one page of images
 * (sent under both "images" and "data").
 */
public class Model_Premium_Image_List {

    @SerializedName("result")
    private String result;

    @SerializedName("images")
    private ArrayList<ModelPremiumImageList> images = new ArrayList<>();

    @SerializedName("data")
    private ArrayList<ModelPremiumImageList> data = new ArrayList<>();

    public String getResult() {
        return result;
    }

    public ArrayList<ModelPremiumImageList> getImages() {
        return images;
    }

    public ArrayList<ModelPremiumImageList> getData() {
        return data;
    }
}
