// Stand-in for mobile-ffmpeg (not served; native): ExecuteCallback, told the end of an
// asynchronous execution.
package com.arthenica.mobileffmpeg;

public interface ExecuteCallback {
    void apply(long executionId, int returnCode);
}
