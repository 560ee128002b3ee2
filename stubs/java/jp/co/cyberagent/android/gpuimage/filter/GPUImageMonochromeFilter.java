// Stand-in for GPUImage's GPUImageMonochromeFilter (OpenGL, not usable on the JVM): the luminance
// tinted with a warm brown (overlay blend).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageMonochromeFilter extends GPUImageFilter {
    private static final float[] TINT = {0.6f, 0.45f, 0.3f};

    @Override
    public void apply(float[] rgb) {
        float grey = luminance(rgb);
        for (int i = 0; i < 3; i++) {
            rgb[i] = grey < 0.5f ? 2 * grey * TINT[i] : 1 - 2 * (1 - grey) * (1 - TINT[i]);
        }
    }
}
