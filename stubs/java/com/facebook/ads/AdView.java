// Stand-in for Facebook Audience Network (not usable on the JVM): AdView, a banner. A plain
// FrameLayout; loadAd shows a placeholder and reports it loaded on the main looper. No network.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout implements Ad {
    private final AdSize adSize;
    private boolean destroyed;

    /**
     * The placementId is ignored.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        // The load always succeeds with a grey placeholder and never calls onError, unlike the
        // real banner, which fetches the ad over the network.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setBackgroundColor(Color.LTGRAY);
            int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
            addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, height));
            if (config.listener != null) config.listener.onAdLoaded(this);
        });
    }

    @Override
    public void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public static class AdViewLoadConfig {
        final AdListener listener;

        AdViewLoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class AdViewLoadConfigBuilder {
        private AdListener listener;

        public AdViewLoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdViewLoadConfig build() {
            return new AdViewLoadConfig(listener);
        }
    }
}
