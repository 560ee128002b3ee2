// Stand-in for GPUImage's GPUImageGrayscaleFilter (OpenGL, not usable on the JVM): each colour
// becomes its luminance.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageGrayscaleFilter extends GPUImageFilter {
    @Override
    public void apply(float[] rgb) {
        float grey = luminance(rgb);
        rgb[0] = rgb[1] = rgb[2] = grey;
    }
}
