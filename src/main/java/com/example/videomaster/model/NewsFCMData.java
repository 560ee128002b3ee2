package com.example.videomaster.model;

/**
 * Gson-mapped news item of a news push: what the news screens show and open.
 */
public class NewsFCMData {
    public String header;
    public String title;
    public String description;
    public String imageUrl;
    public String thumbUrl;
    public String readMoreUrl;
    public String url;
    public int imageWidth;
    public int imageHeight;
}
