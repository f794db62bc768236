// Stand-in for the Google Mobile Ads service (not part of the SDK's API): the switch that makes
// loads fill, the answer to each load request, and the user's closing of a shown interstitial.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class MobileAdsStandIn {

    /** Reports a failed load. */
    public interface Failure {
        void onFailed(LoadAdError error);
    }

    private static boolean fill;
    private static InterstitialAd shownInterstitial;

    private MobileAdsStandIn() {
    }

    /** Makes later loads fill (true) or end in no fill (false, the default); forgets a shown ad. */
    public static void setFill(boolean fill) {
        MobileAdsStandIn.fill = fill;
        shownInterstitial = null;
    }

    /**
     * Closes the interstitial on screen, as its user would: its callback hears
     * onAdDismissedFullScreenContent. False when no interstitial is on screen.
     */
    public static boolean dismissInterstitial() {
        InterstitialAd ad = shownInterstitial;
        if (ad == null) return false;
        shownInterstitial = null;
        FullScreenContentCallback callback = ad.getFullScreenContentCallback();
        if (callback != null) callback.onAdDismissedFullScreenContent();
        return true;
    }

    /** Records the interstitial that is now on screen. */
    public static void shown(InterstitialAd ad) {
        shownInterstitial = ad;
    }

    /**
     * Answers a load request on the main thread: a request without an ad unit fails, the others
     * fill only while a test has set fill.
     */
    public static void answer(String adUnitId, Runnable loaded, Failure failed) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty() || !filled) {
                failed.onFailed(new LoadAdError());
            } else {
                loaded.run();
            }
        });
    }
}
