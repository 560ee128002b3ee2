// Stand-in for GPUImage's GPUImageSharpenFilter (OpenGL, not usable on the JVM): a sharpen needs more than one pixel
// at a time, which this CPU stand-in does not do, so colours are left as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSharpenFilter extends GPUImageFilter {
    public GPUImageSharpenFilter(float sharpness) {
    }
}
