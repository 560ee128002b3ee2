package com.example.videomaster.utils;

import java.net.URLConnection;

/**
 * MIME types by file name, for choosing how a media file is shared.
 */
public class MimeTypes {

    public static final String[] imageMimeTypes = {"image/jpeg", "image/png", "image/gif", "image/webp", "image/bmp"};

    /**
     * The type for the name's extension, e.g. "image/jpeg" for "a.jpg"; null when unknown.
     */
    public static String getMimeType(String path) {
        return URLConnection.guessContentTypeFromName(path.toLowerCase());
    }
}
