// Stand-in for mobile-ffmpeg (not served; native): Statistics of a running execution.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of output written so far. */
    public int getTime() {
        return time;
    }
}
