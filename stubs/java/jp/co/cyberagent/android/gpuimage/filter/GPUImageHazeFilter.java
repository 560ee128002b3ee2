// Stand-in for GPUImage's GPUImageHazeFilter (OpenGL, not usable on the JVM): a haze varies with
// the pixel's height in the image, which this CPU stand-in does not pass to filters, so colours
// are left as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHazeFilter extends GPUImageFilter {
    public GPUImageHazeFilter(float distance, float slope) {
    }
}
