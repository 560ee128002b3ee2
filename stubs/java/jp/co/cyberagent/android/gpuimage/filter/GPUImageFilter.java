// Stand-in for GPUImage's GPUImageFilter (OpenGL, not usable on the JVM): the base filter, which
// leaves colours as they are. Subclasses change one pixel's r, g, b (0..1) in apply.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageFilter {
    public void apply(float[] rgb) {
    }

    static float luminance(float[] rgb) {
        return 0.2125f * rgb[0] + 0.7154f * rgb[1] + 0.0721f * rgb[2];
    }
}
