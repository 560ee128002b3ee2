// Stand-in for PRDownloader (not served): DownloadRequest. start() downloads on a background
// thread with HttpURLConnection into dirPath/fileName; progress (at most every 100 ms), completion
// and errors are posted to the main looper. A cancelled download reports nothing and its partial
// file is deleted.
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequest {
    private static final AtomicInteger nextId = new AtomicInteger();
    private static final Map<Integer, DownloadRequest> running = new ConcurrentHashMap<>();

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnProgressListener onProgressListener;
    private volatile boolean cancelled;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        this.onProgressListener = listener;
        return this;
    }

    /**
     * Each download gets its own daemon thread, and its id is just the next counter value, unlike
     * the library, which derives the id from the url, dirPath and fileName.
     */
    public int start(OnDownloadListener listener) {
        int id = nextId.incrementAndGet();
        running.put(id, this);
        Thread thread = new Thread(() -> {
            try {
                download(listener);
            } finally {
                running.remove(id);
            }
        }, "PRDownloader-" + id);
        thread.setDaemon(true);
        thread.start();
        return id;
    }

    public static void cancelAll() {
        for (DownloadRequest request : running.values()) request.cancelled = true;
    }

    private void download(OnDownloadListener listener) {
        File file = new File(dirPath, fileName);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(20000);
            connection.setReadTimeout(20000);
            int status = connection.getResponseCode();
            if (status >= 400) {
                post(() -> listener.onError(new Error()));
                return;
            }
            long total = connection.getContentLengthLong();
            file.getParentFile().mkdirs();
            long written = 0, lastReport = 0;
            // The file is always rewritten from byte zero with no Range request, so the library's
            // pause and resume of partial downloads do not exist here.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                    written += n;
                    long now = System.currentTimeMillis();
                    if (onProgressListener != null && now - lastReport >= 100) {
                        lastReport = now;
                        Progress progress = new Progress(written, total);
                        post(() -> onProgressListener.onProgress(progress));
                    }
                }
            }
            // A cancelled download ends without any callback, since this stub offers no cancel
            // listener as the library does.
            if (cancelled) {
                file.delete();
                return;
            }
            if (onProgressListener != null) {
                Progress progress = new Progress(written, total == -1 ? written : total);
                post(() -> onProgressListener.onProgress(progress));
            }
            post(listener::onDownloadComplete);
        } catch (Exception e) {
            if (cancelled) {
                file.delete();
            } else {
                post(() -> listener.onError(new Error()));
            }
        } finally {
            if (connection != null) connection.disconnect();
        }
    }

    /** Callbacks of a download cancelled meanwhile are dropped. */
    private void post(Runnable callback) {
        mainHandler.post(() -> {
            if (!cancelled) callback.run();
        });
    }
}
