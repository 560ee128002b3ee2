// Stand-in for GPUImage's GPUImageBrightnessFilter (OpenGL, not usable on the JVM): adds the
// brightness (-1..1, 0 = unchanged) to each channel.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageBrightnessFilter extends GPUImageFilter {
    private float brightness;

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    @Override
    public void apply(float[] rgb) {
        for (int i = 0; i < 3; i++) rgb[i] += brightness;
    }
}
