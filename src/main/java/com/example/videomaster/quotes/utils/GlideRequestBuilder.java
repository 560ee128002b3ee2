package com.example.videomaster.quotes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i_2;
import com.bumptech.glide.j_2;
import com.bumptech.glide.load.h_2;
import com.bumptech.glide.load.q.d.m_2;

import java.io.File;

/**
 * A builder whose chained calls keep returning this type instead of the superclass type. Each
 * override just delegates and casts.
 */
public class GlideRequestBuilder<TranscodeType> extends i_2<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package can create one. GlideRequestManager.i is where
     * that happens.
     */
    GlideRequestBuilder(com.bumptech.glide.c_2 glide, j_2 requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * The generic casts are unchecked. At runtime only GlideRequestBuilder itself is checked,
     * never TranscodeType, so a mismatch shows up later, where the result is used.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> z0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.z0(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> A0(com.bumptech.glide.q.e_2<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.A0(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(com.bumptech.glide.q.a<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.a(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> e() {
        return (GlideRequestBuilder<TranscodeType>) super.e();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> g(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.g(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h(com.bumptech.glide.load.o.j_2 strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.h(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> n() {
        return (GlideRequestBuilder<TranscodeType>) super.n();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> o(m_2 downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.o(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> p(com.bumptech.glide.load.b_2 format) {
        return (GlideRequestBuilder<TranscodeType>) super.p(format);
    }

    /**
     * The overloads from N0 to U0 differ only in the model type they accept: Bitmap, Drawable,
     * Uri, File, Integer, Object, String or byte[]. Each one keeps the builder type, so a new
     * model type needs its own override here to stay typed.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> N0(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.N0(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O0(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.O0(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> P0(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.P0(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> Q0(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.Q0(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> R0(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.R0(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> S0(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.S0(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> T0(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.T0(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> U0(byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.U0(bytes);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d0() {
        return (GlideRequestBuilder<TranscodeType>) super.d0();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> f0() {
        return (GlideRequestBuilder<TranscodeType>) super.f0();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> h0() {
        return (GlideRequestBuilder<TranscodeType>) super.h0();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> k0(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.k0(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> l0(com.bumptech.glide.f_2 priority) {
        return (GlideRequestBuilder<TranscodeType>) super.l0(priority);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> q0(h_2<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.q0(option, value);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> r0(com.bumptech.glide.load.g_2 signature) {
        return (GlideRequestBuilder<TranscodeType>) super.r0(signature);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> s0(float multiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.s0(multiplier);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> t0(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.t0(flag);
    }

    /**
     * The argument may be any i_2 of the same TranscodeType, not just this subclass. Only the
     * returned object is cast.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> X0(i_2<TranscodeType> other) {
        return (GlideRequestBuilder<TranscodeType>) super.X0(other);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> u0(com.bumptech.glide.load.m_2<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.u0(transformation);
    }
}
