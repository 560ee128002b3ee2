// Stand-in for GPUImage's GPUImageSepiaToneFilter (OpenGL, not usable on the JVM): the common
// sepia colour matrix, mixed in by the intensity.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSepiaToneFilter extends GPUImageColorMatrixFilter {
    public GPUImageSepiaToneFilter() {
        this(1f);
    }

    public GPUImageSepiaToneFilter(float intensity) {
        super(intensity, new float[]{
                0.393f, 0.769f, 0.189f,
                0.349f, 0.686f, 0.168f,
                0.272f, 0.534f, 0.131f});
    }
}
