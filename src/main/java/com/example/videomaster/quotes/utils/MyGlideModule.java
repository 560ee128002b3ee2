/*
 * Extends AppGlideModule without overriding anything, so all Glide defaults apply.
 */
package com.example.videomaster.quotes.utils;

public class MyGlideModule extends com.bumptech.glide.module.AppGlideModule {}
