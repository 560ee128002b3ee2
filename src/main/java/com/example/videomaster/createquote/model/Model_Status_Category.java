package com.example.videomaster.createquote.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson-mapped answer of premium-categories: "success" in result and the categories.
 */
public class Model_Status_Category {

    @SerializedName("result")
    private String result;

    @SerializedName("data")
    private ArrayList<ModelStatusCategory> data = new ArrayList<>();

    public String getResult() { return result; }

    public ArrayList<ModelStatusCategory> getData() { return data; }
}
