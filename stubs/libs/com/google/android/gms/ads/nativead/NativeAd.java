// Stand-in for Google Mobile Ads' NativeAd: a filled native ad.
package com.google.android.gms.ads.nativead;

public class NativeAd {

    /** Hears a loaded native ad. */
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
