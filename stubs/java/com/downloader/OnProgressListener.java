// Stand-in for PRDownloader (not served): OnProgressListener.
package com.downloader;

public interface OnProgressListener {
    void onProgress(Progress progress);
}
