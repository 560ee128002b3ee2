package com.example.videomaster.quotes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.j_2;
import com.bumptech.glide.n.h_2;
import com.bumptech.glide.n.m_2;

import java.io.File;

public class GlideRequestManager extends j_2 {

    public GlideRequestManager(com.bumptech.glide.c_2 glide, h_2 lifecycle, m_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * Options that are not GlideRequestOptions are passed through a(...) on a fresh
     * GlideRequestOptions. This way super always receives the subclass. A null argument also fails
     * instanceof and goes down that branch.
     */
    @Override
    protected void A(com.bumptech.glide.q.f_2 overrideOptions) {
        if (!(overrideOptions instanceof GlideRequestOptions)) {
            overrideOptions = new GlideRequestOptions().a(overrideOptions);
        }

        super.A(overrideOptions);
    }

    /**
     * Every builder handed out is built here. The casts in j, k and p to v hold only if the
     * superclass gets its builders through this method.
     */
    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> i(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(r, this, resourceClass, s);
    }

    @Override
    public GlideRequestBuilder<Bitmap> j() {
        return (GlideRequestBuilder<Bitmap>) super.j();
    }

    @Override
    public GlideRequestBuilder<Drawable> k() {
        return (GlideRequestBuilder<Drawable>) super.k();
    }

    @Override
    public GlideRequestBuilder<Drawable> p(Bitmap bitmap) {
        return (GlideRequestBuilder<Drawable>) super.p(bitmap);
    }

    @Override
    public GlideRequestBuilder<Drawable> q(Drawable drawable) {
        return (GlideRequestBuilder<Drawable>) super.q(drawable);
    }

    @Override
    public GlideRequestBuilder<Drawable> r(Uri uri) {
        return (GlideRequestBuilder<Drawable>) super.r(uri);
    }

    @Override
    public GlideRequestBuilder<Drawable> s(File file) {
        return (GlideRequestBuilder<Drawable>) super.s(file);
    }

    @Override
    public GlideRequestBuilder<Drawable> t(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.t(resourceId);
    }

    @Override
    public GlideRequestBuilder<Drawable> u(String string) {
        return (GlideRequestBuilder<Drawable>) super.u(string);
    }

    @Override
    public GlideRequestBuilder<Drawable> v(byte[] model) {
        return (GlideRequestBuilder<Drawable>) super.v(model);
    }
}
