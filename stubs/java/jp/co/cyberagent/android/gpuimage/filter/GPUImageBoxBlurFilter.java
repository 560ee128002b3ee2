// Stand-in for GPUImage's GPUImageBoxBlurFilter (OpenGL, not usable on the JVM): a box blur needs more than one pixel
// at a time, which this CPU stand-in does not do, so colours are left as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBoxBlurFilter extends GPUImageFilter {
    public GPUImageBoxBlurFilter() {
    }
}
