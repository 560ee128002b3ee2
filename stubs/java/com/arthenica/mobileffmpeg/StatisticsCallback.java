// Stand-in for mobile-ffmpeg (not served; native): StatisticsCallback, given progress statistics.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
