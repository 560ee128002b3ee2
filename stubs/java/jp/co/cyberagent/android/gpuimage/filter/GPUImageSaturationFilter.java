// Stand-in for GPUImage's GPUImageSaturationFilter (OpenGL, not usable on the JVM): moves each
// colour away from (or toward) its grey by the saturation (1 = unchanged, 0 = grey).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSaturationFilter extends GPUImageFilter {
    private float saturation;

    public GPUImageSaturationFilter() {
        this(1f);
    }

    public GPUImageSaturationFilter(float saturation) {
        this.saturation = saturation;
    }

    public void setSaturation(float saturation) {
        this.saturation = saturation;
    }

    @Override
    public void apply(float[] rgb) {
        float grey = luminance(rgb);
        for (int i = 0; i < 3; i++) rgb[i] = grey + (rgb[i] - grey) * saturation;
    }
}
