// Stand-in for PRDownloader (com.mindorks.android:prdownloader, not served): downloads a URL into
// dirPath/fileName over HttpURLConnection on a background thread; callbacks on the main looper.
package com.downloader;

import com.downloader.request.DownloadRequest;
import com.downloader.request.DownloadRequestBuilder;

public class PRDownloader {
    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancelAll() {
        DownloadRequest.cancelAll();
    }
}
