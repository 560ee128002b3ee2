package com.example.videomaster.model;

import android.app.Activity;

/**
 * JavaScript interface object the news page is given as "bridge".
 */
public class MyBridge {

    private final Activity activity;

    public MyBridge(Activity activity) {
        this.activity = activity;
    }
}
