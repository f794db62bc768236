// Stand-in for Audience Network's NativeAdBase: a native ad loaded through AudienceNetworkStandIn.
// Once filled, its texts name its placement id, and its registered views report clicks.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class NativeAdBase implements Ad {

    /** The media cached before the ad is reported loaded. */
    public enum MediaCacheFlag {
        ALL
    }

    /** What one load reports to, and what it caches first. */
    public static final class NativeLoadAdConfig {
        final NativeAdListener listener;
        final MediaCacheFlag mediaCacheFlag;

        private NativeLoadAdConfig(NativeAdListener listener, MediaCacheFlag mediaCacheFlag) {
            this.listener = listener;
            this.mediaCacheFlag = mediaCacheFlag;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;
        private MediaCacheFlag mediaCacheFlag;

        private NativeAdLoadConfigBuilder() {
        }

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfigBuilder withMediaCacheFlag(MediaCacheFlag mediaCacheFlag) {
            this.mediaCacheFlag = mediaCacheFlag;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener, mediaCacheFlag);
        }
    }

    private final String placementId;
    private final List<View> clickableViews = new ArrayList<>();
    private NativeAdListener listener;
    private boolean loaded;

    NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    /** Loads the ad; with MediaCacheFlag.ALL its media count as downloaded before it is loaded. */
    public void loadAd(NativeLoadAdConfig config) {
        NativeAdListener loadListener = config == null ? null : config.listener;
        boolean cacheMedia = config != null && config.mediaCacheFlag == MediaCacheFlag.ALL;
        listener = loadListener;
        // Never reports onLoggingImpression, and this class has no destroy, unlike the SDK's
        // NativeAdBase.
        AudienceNetworkStandIn.answer(placementId, () -> {
            loaded = true;
            if (loadListener == null) return;
            if (cacheMedia) loadListener.onMediaDownloaded(this);
            loadListener.onAdLoaded(this);
        }, error -> {
            if (loadListener != null) loadListener.onError(this, error);
        });
    }

    /**
     * These texts are built from the placement id, not taken from a served ad as in the SDK.
     */
    public String getAdvertiserName() {
        return loaded ? "Advertiser " + placementId : null;
    }

    public String getAdBodyText() {
        return loaded ? "Native ad served for placement " + placementId : null;
    }

    public String getAdSocialContext() {
        return loaded ? "Placement " + placementId : null;
    }

    public boolean hasCallToAction() {
        return getAdCallToAction() != null;
    }

    public String getAdCallToAction() {
        // Uses the part after the last underscore: placement 12_34 gives "Open 34". With no
        // underscore, lastIndexOf gives -1 and the whole id is used.
        return loaded ? "Open " + placementId.substring(placementId.lastIndexOf('_') + 1) : null;
    }

    public String getSponsoredTranslation() {
        return loaded ? "Sponsored" : null;
    }

    /** Makes the given views report their clicks to the ad's listener, in place of any earlier ones. */
    void register(List<? extends View> views) {
        unregisterView();
        for (View view : views) {
            if (view == null) continue;
            view.setOnClickListener(clicked -> {
                if (listener != null) listener.onAdClicked(this);
            });
            clickableViews.add(view);
        }
    }

    public void unregisterView() {
        for (View view : clickableViews) view.setOnClickListener(null);
        clickableViews.clear();
    }
}
