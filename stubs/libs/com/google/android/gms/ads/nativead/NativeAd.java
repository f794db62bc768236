// Stand-in for Google Mobile Ads' NativeAd: a filled native ad whose texts name its ad unit.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    /** Hears a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String adUnitId;

    public NativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Native ad served for ad unit " + adUnitId;
    }

    public String getCallToAction() {
        return "Open " + adUnitId.substring(adUnitId.lastIndexOf('/') + 1);
    }
}
