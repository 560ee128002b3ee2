/*
 * Subclass of Glide's RequestBuilder whose overrides only narrow the return type, so a load chain
 * started from GlideRequestManager stays a GlideRequestBuilder from first call to last. Each
 * override calls the same superclass method and casts the result back. The casts rely on the
 * superclass returning an object of this same runtime class, either this builder or a copy of it.
 * Methods not overridden here return the plain RequestBuilder type and end the typed chain.
 */
package com.example.videomaster.quotes.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import java.io.File;

public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so only code in this package can create one. GlideRequestManager.as is where
     * that happens.
     */
    GlideRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        // All four arguments go to RequestBuilder unchanged. This class adds no fields, so all
        // request state lives in the superclass.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * When true, source fetching runs on Glide's unbounded thread pool instead of the size-limited
     * one.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> addListener(com.bumptech.glide.request.RequestListener<TranscodeType> listener) {
        return (GlideRequestBuilder<TranscodeType>) super.addListener(listener);
    }

    /**
     * Merges the settings made on options into this builder's own options. The cast lets further
     * option calls follow.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> circleCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.circleCrop();
    }

    /**
     * Object.clone keeps the runtime class, so this cast holds. Cloning lets a shared partial
     * chain branch without the branches affecting each other.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        return (GlideRequestBuilder<TranscodeType>) super.clone();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return (GlideRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> dontAnimate() {
        return (GlideRequestBuilder<TranscodeType>) super.dontAnimate();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> downsample(DownsampleStrategy downsampleStrategy) {
        return (GlideRequestBuilder<TranscodeType>) super.downsample(downsampleStrategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> format(com.bumptech.glide.load.DecodeFormat format) {
        return (GlideRequestBuilder<TranscodeType>) super.format(format);
    }

    /**
     * The load overloads differ only in the model type they accept: Bitmap, Drawable,
     * Uri, File, Integer, Object, String or byte[]. Each one keeps the builder type, so a new
     * model type needs its own override here to stay typed.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bitmap);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Drawable drawable) {
        return (GlideRequestBuilder<TranscodeType>) super.load(drawable);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Uri uri) {
        return (GlideRequestBuilder<TranscodeType>) super.load(uri);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(File file) {
        return (GlideRequestBuilder<TranscodeType>) super.load(file);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Integer resourceId) {
        return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(Object model) {
        return (GlideRequestBuilder<TranscodeType>) super.load(model);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(String string) {
        return (GlideRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> load(byte[] bytes) {
        return (GlideRequestBuilder<TranscodeType>) super.load(bytes);
    }

    /**
     * The optional transforms are skipped for resource types with no registered transformation,
     * instead of failing the load.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalCenterInside() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> optionalFitCenter() {
        return (GlideRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    /**
     * Fixes the requested size in pixels instead of taking it from the target, so the view is not
     * measured first.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> override(int width, int height) {
        return (GlideRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> priority(com.bumptech.glide.Priority priority) {
        return (GlideRequestBuilder<TranscodeType>) super.priority(priority);
    }

    /**
     * The shared Y type ties the value to the option, so a mismatch fails at compile time.
     */
    @Override
    public <Y> GlideRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequestBuilder<TranscodeType>) super.set(option, value);
    }

    /**
     * The key becomes part of the cache keys, so a new signature makes earlier cached results
     * miss.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> signature(com.bumptech.glide.load.Key signature) {
        return (GlideRequestBuilder<TranscodeType>) super.signature(signature);
    }

    /**
     * Glide rejects multipliers outside 0 to 1 with an IllegalArgumentException. For example, 0.5f
     * asks for half the target size.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> sizeMultiplier(float multiplier) {
        return (GlideRequestBuilder<TranscodeType>) super.sizeMultiplier(multiplier);
    }

    /**
     * Only the memory cache is bypassed; disk caching still follows diskCacheStrategy.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        return (GlideRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    /**
     * The argument may be any RequestBuilder of the same TranscodeType, not just this subclass. Only the
     * returned object is cast.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> other) {
        return (GlideRequestBuilder<TranscodeType>) super.thumbnail(other);
    }

    /**
     * Unlike the optional variants, this marks the transformation as required, so a resource it
     * cannot apply to fails the load.
     */
    @Override
    public GlideRequestBuilder<TranscodeType> transform(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder<TranscodeType>) super.transform(transformation);
    }
}
