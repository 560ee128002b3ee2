// Stand-in for GPUImage's GPUImageEmbossFilter (OpenGL, not usable on the JVM): an emboss needs more than one pixel
// at a time, which this CPU stand-in does not do, so colours are left as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageEmbossFilter extends GPUImageFilter {
    public GPUImageEmbossFilter(float intensity) {
    }
}
