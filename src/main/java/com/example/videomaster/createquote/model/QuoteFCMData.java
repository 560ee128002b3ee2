package com.example.videomaster.createquote.model;

/**
 * Gson-mapped quote of a quote push: the text, its background type ("color" or an image) with the
 * colour code (no leading '#') or image address, and the title of the quote screen.
 */
public class QuoteFCMData {
    public String quote;
    public String type;
    public String colorCode;
    public String imageUrl;
    public String headerTitle;
}
