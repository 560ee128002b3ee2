package com.example.videomaster.quotes.utils;

import android.graphics.Bitmap;

import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.o.j_2;
import com.bumptech.glide.load.q.d.m_2;

/**
 * Request options whose chained calls keep returning this subclass.
 */
public final class GlideRequestOptions extends com.bumptech.glide.q.f_2 implements Cloneable {
    /**
     * Each override only calls super and casts the result. The cast holds only if the superclass
     * returns this object or one of the same runtime class. Otherwise it throws ClassCastException
     * at the call site.
     */
    @Override
    public GlideRequestOptions a(com.bumptech.glide.q.a<?> options) {
        return (GlideRequestOptions) super.a(options);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    /**
     * The cast here also needs super.clone() to keep the runtime class, so subclasses must not
     * change what clone returns.
     */
    @Override
    public GlideRequestOptions clone() {
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions g(Class<?> resourceClass) {
        return (GlideRequestOptions) super.g(resourceClass);
    }

    @Override
    public GlideRequestOptions h(j_2 strategy) {
        return (GlideRequestOptions) super.h(strategy);
    }

    @Override
    public GlideRequestOptions o(m_2 downsampleStrategy) {
        return (GlideRequestOptions) super.o(downsampleStrategy);
    }

    @Override
    public GlideRequestOptions c0() {
        return (GlideRequestOptions) super.c0();
    }

    @Override
    public GlideRequestOptions d0() {
        return (GlideRequestOptions) super.d0();
    }

    @Override
    public GlideRequestOptions f0() {
        return (GlideRequestOptions) super.f0();
    }

    @Override
    public GlideRequestOptions h0() {
        return (GlideRequestOptions) super.h0();
    }

    @Override
    public GlideRequestOptions k0(int width, int height) {
        return (GlideRequestOptions) super.k0(width, height);
    }

    @Override
    public GlideRequestOptions l0(com.bumptech.glide.f_2 priority) {
        return (GlideRequestOptions) super.l0(priority);
    }

    @Override
    public <Y> GlideRequestOptions q0(h_2<Y> option, Y value) {
        return (GlideRequestOptions) super.q0(option, value);
    }

    @Override
    public GlideRequestOptions r0(com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestOptions) super.r0(signature);
    }

    @Override
    public GlideRequestOptions s0(float multiplier) {
        return (GlideRequestOptions) super.s0(multiplier);
    }

    @Override
    public GlideRequestOptions t0(boolean flag) {
        return (GlideRequestOptions) super.t0(flag);
    }

    @Override
    public GlideRequestOptions u0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (GlideRequestOptions) super.u0(transformation);
    }

    @Override
    public GlideRequestOptions z0(boolean flag) {
        return (GlideRequestOptions) super.z0(flag);
    }
}
