// Stand-in for GPUImage's GPUImageSketchFilter (OpenGL, not usable on the JVM): an edge sketch needs more than one pixel
// at a time, which this CPU stand-in does not do, so colours are left as they are.
package jp.co.cyberagent.android.gpuimage.filter;

public class GPUImageSketchFilter extends GPUImageFilter {
    public GPUImageSketchFilter() {
    }
}
