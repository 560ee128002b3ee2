// Stand-in for mobile-ffmpeg (not served; native): FFmpeg runs Debian's /usr/bin/ffmpeg with the
// arguments given, in a background process. The "time=" of ffmpeg's progress lines on stderr feeds
// Config's statistics callback (on the reading thread); the return code goes to the
// ExecuteCallback on the main looper; cancel kills the process and reports RETURN_CODE_CANCEL.
package com.arthenica.mobileffmpeg;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpeg {
    private static final String TAG = "mobile-ffmpeg";
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?)(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final AtomicLong nextExecutionId = new AtomicLong(3000);
    private static final Map<Long, Process> processes = new ConcurrentHashMap<>();
    private static final Set<Long> cancelled = ConcurrentHashMap.newKeySet();
    private static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, TAG);
        thread.setDaemon(true);
        return thread;
    });

    private FFmpeg() {
    }

    public static long executeAsync(String[] arguments, ExecuteCallback executeCallback) {
        long executionId = nextExecutionId.incrementAndGet();
        executor.execute(() -> {
            int returnCode = run(executionId, arguments);
            new Handler(Looper.getMainLooper()).post(() -> executeCallback.apply(executionId, returnCode));
        });
        return executionId;
    }

    public static void cancel(long executionId) {
        synchronized (processes) {
            cancelled.add(executionId);
            Process process = processes.get(executionId);
            if (process != null) process.destroy();
        }
    }

    private static int run(long executionId, String[] arguments) {
        // Runs the system ffmpeg binary as a child process with two flags put in front of the
        // caller's arguments, unlike mobile-ffmpeg, which runs its bundled native ffmpeg inside
        // the app process.
        List<String> command = new ArrayList<>(Arrays.asList("/usr/bin/ffmpeg", "-nostdin", "-hide_banner"));
        command.addAll(Arrays.asList(arguments));
        Log.d(TAG, "ffmpeg " + String.join(" ", arguments));
        try {
            Process process;
            synchronized (processes) {
                if (cancelled.remove(executionId)) return Config.RETURN_CODE_CANCEL;
                process = new ProcessBuilder(command).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
                processes.put(executionId, process);
            }
            readProgress(process.getErrorStream());
            int exitCode = process.waitFor();
            processes.remove(executionId);
            return cancelled.remove(executionId) ? Config.RETURN_CODE_CANCEL : exitCode;
        } catch (Exception e) {
            Log.e(TAG, "ffmpeg failed to run", e);
            processes.remove(executionId);
            return cancelled.remove(executionId) ? Config.RETURN_CODE_CANCEL : 1;
        }
    }

    /** ffmpeg ends its progress lines with '\r' and its other lines with '\n'. */
    private static void readProgress(InputStream errorStream) throws IOException {
        InputStream stderr = new BufferedInputStream(errorStream);
        StringBuilder line = new StringBuilder();
        int c;
        while ((c = stderr.read()) != -1) {
            if (c != '\r' && c != '\n') {
                line.append((char) c);
                continue;
            }
            Matcher m = TIME.matcher(line);
            StatisticsCallback callback = Config.statisticsCallback;
            if (m.find() && m.group(1).isEmpty()) {
                // Only the output time is read from each progress line, so every Statistics here
                // carries time alone, while mobile-ffmpeg's statistics also report frames, size,
                // bitrate and speed.
                int time = (int) Math.round((Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                        + Double.parseDouble(m.group(4))) * 1000);
                if (callback != null) callback.apply(new Statistics(time));
            } else if (line.length() > 0) {
                Log.d(TAG, line.toString());
            }
            line.setLength(0);
        }
    }
}
