// Stand-in for GPUImage's GPUImageExposureFilter (OpenGL, not usable on the JVM): no caller sets
// an exposure, and the default exposure 0 leaves colours as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageExposureFilter extends GPUImageFilter {
}
