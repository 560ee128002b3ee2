// Stand-in for GPUImage's GPUImageColorInvertFilter (OpenGL, not usable on the JVM): each channel
// becomes 1 - channel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorInvertFilter extends GPUImageFilter {
    @Override
    public void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] = 1f - rgb[i];
    }
}
