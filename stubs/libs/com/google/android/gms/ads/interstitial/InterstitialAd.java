// Stand-in for Google Mobile Ads' InterstitialAd: loaded through MobileAdsStandIn, shown once; it
// stays on screen until MobileAdsStandIn.dismissInterstitial() closes it.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAdsStandIn;

public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        MobileAdsStandIn.answer(adUnitId,
                () -> callback.onAdLoaded(new InterstitialAd()),
                callback::onAdFailedToLoad);
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    public void show(Activity activity) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        if (shown) {
            if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError());
            return;
        }
        shown = true;
        // Nothing hears that the ad is shown, where the real SDK calls
        // onAdShowedFullScreenContent.
        MobileAdsStandIn.shown(this);
    }
}
