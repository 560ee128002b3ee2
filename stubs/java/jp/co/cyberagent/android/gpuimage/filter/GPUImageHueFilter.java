// Stand-in for GPUImage's GPUImageHueFilter (OpenGL, not usable on the JVM): turns each colour's
// hue by the angle in degrees, about the grey axis.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageHueFilter extends GPUImageFilter {
    private float hue;

    public void setHue(float hue) {
        this.hue = hue;
    }

    @Override
    public void apply(float[] rgb) {
        double a = Math.toRadians(hue);
        float cos = (float) Math.cos(a), sin = (float) Math.sin(a);
        // Rotation about the (1,1,1) axis.
        float k = (1 - cos) / 3, s = sin / (float) Math.sqrt(3);
        float r = rgb[0], g = rgb[1], b = rgb[2];
        rgb[0] = r * (cos + k) + g * (k - s) + b * (k + s);
        rgb[1] = r * (k + s) + g * (cos + k) + b * (k - s);
        rgb[2] = r * (k - s) + g * (k + s) + b * (cos + k);
    }
}
