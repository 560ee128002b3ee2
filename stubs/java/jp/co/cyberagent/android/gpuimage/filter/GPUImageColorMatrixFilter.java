// Stand-in for GPUImage's GPUImageColorMatrixFilter (OpenGL, not usable on the JVM): multiplies
// the colour by a 3x3 matrix (rows give r, g, b) and mixes the result with the original by the
// intensity (1 = full effect).
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageColorMatrixFilter extends GPUImageFilter {
    private float intensity;
    private final float[] matrix;

    public GPUImageColorMatrixFilter(float intensity, float[] matrix) {
        this.intensity = intensity;
        this.matrix = matrix;
    }

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    @Override
    public void apply(float[] rgb) {
        float r = rgb[0], g = rgb[1], b = rgb[2];
        for (int i = 0; i < 3; i++) {
            float v = matrix[3 * i] * r + matrix[3 * i + 1] * g + matrix[3 * i + 2] * b;
            rgb[i] = rgb[i] + (v - rgb[i]) * intensity;
        }
    }
}
