// Stand-in for Audience Network's InterstitialAd: loaded through AudienceNetworkStandIn, shown
// once; it stays on screen until AudienceNetworkStandIn.dismissInterstitial() closes it.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {

    /** What one load reports to. */
    public static final class InterstitialLoadAdConfig {
        final InterstitialAdListener listener;

        private InterstitialLoadAdConfig(InterstitialAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class InterstitialAdLoadConfigBuilder {
        private InterstitialAdListener listener;

        private InterstitialAdLoadConfigBuilder() {
        }

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }

    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;
    private boolean destroyed;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        InterstitialAdListener loadListener = config == null ? null : config.listener;
        listener = loadListener;
        AudienceNetworkStandIn.answer(placementId, () -> {
            if (destroyed) return;
            loaded = true;
            if (loadListener != null) loadListener.onAdLoaded(this);
        }, error -> {
            if (!destroyed && loadListener != null) loadListener.onError(this, error);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows a loaded ad (false when none is loaded); a shown ad is no longer loaded. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        AudienceNetworkStandIn.shown(this);
        // Only onInterstitialDisplayed is called. This stub never calls onLoggingImpression or
        // onAdClicked, which the SDK reports for a shown ad.
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }

    /** The user closes the shown ad; false once the ad is destroyed. */
    boolean dismiss() {
        if (destroyed) return false;
        if (listener != null) listener.onInterstitialDismissed(this);
        return true;
    }

    public void destroy() {
        destroyed = true;
        loaded = false;
    }
}
