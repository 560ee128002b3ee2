package com.example.videomaster.nativeAdTemplates;

/**
 * Style settings a TemplateView is given with setStyles. Built with NativeAdStyleBuilder; the
 * templates keep the look their layouts define.
 */
public class NativeAdStyle {

    public static class NativeAdStyleBuilder {

        public NativeAdStyle build() {
            return new NativeAdStyle();
        }
    }
}
