/*
 * Serializable record for one displayed entry: a title, subtitle and image address with an ad
 * width and height set by the five-argument constructor, plus slots for a Facebook or AdMob native
 * ad object, a key, a timestamp and a loaded flag.
 */
package com.example.videomaster.model;

import com.facebook.ads.NativeAd;

import java.io.Serializable;

public class ModelSD implements Serializable {

   private NativeAd facebookAd;
   /**
    * Fully qualified because the imported Facebook NativeAd already takes the short name.
    */
   private com.google.android.gms.ads.nativead.NativeAd adMobAd;
   private String title;
   private String subtitle;
   /**
    * Package-private, unlike the other fields, so classes in this package can set it directly as
    * well as through setTimestamp.
    */
   long timestamp;
   private String imageUrl;
   private String key;
   private boolean loaded;
   private int adWidth;
   private int adHeight;

    public ModelSD() {
    }

    public ModelSD(String title, String subtitle, String imageUrl, int adWidth, int adHeight) {
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.adWidth = adWidth;
        this.adHeight = adHeight;
    }


    public String getImageUrl() {
        return this.imageUrl;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getSubtitle() {
        return this.subtitle;
    }

    public com.google.android.gms.ads.nativead.NativeAd getAdMobAd() {
        return this.adMobAd;
    }

    public NativeAd getFacebookAd() {
        return this.facebookAd;
    }

    public String getKey() {
        return this.key;
    }


    public String getTitle() {
        return this.title;
    }


    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }
}
