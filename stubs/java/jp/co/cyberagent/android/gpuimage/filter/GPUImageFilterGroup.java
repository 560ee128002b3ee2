// Stand-in for GPUImage's GPUImageFilterGroup (OpenGL, not usable on the JVM): applies its filters
// one after another, in the order given.
package jp.co.cyberagent.android.gpuimage.filter;

import java.util.List;

public class GPUImageFilterGroup extends GPUImageFilter {
    private final List<GPUImageFilter> filters;

    public GPUImageFilterGroup(List<GPUImageFilter> filters) {
        this.filters = filters;
    }

    @Override
    public void apply(float[] rgb) {
        for (GPUImageFilter filter : filters) {
            filter.apply(rgb);
        }
    }
}
