// Stand-in for GPUImage's GPUImageGammaFilter (OpenGL, not usable on the JVM): raises each channel
// to the power gamma (1 = unchanged).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGammaFilter extends GPUImageFilter {
    private final float gamma;

    public GPUImageGammaFilter(float gamma) {
        this.gamma = gamma;
    }

    @Override
    public void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] = (float) Math.pow(Math.max(0f, rgb[i]), gamma);
    }
}
