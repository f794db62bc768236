// Stand-in for the Audience Network service (not part of the SDK's API): the switch that makes
// loads fill, the answer to each load request, and the user's closing of a shown interstitial.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkStandIn {

    /** Reports a failed load. */
    interface Failure {
        void onFailed(AdError error);
    }

    private static boolean fill;
    private static InterstitialAd shownInterstitial;

    private AudienceNetworkStandIn() {
    }

    /** Makes later loads fill (true) or end in no fill (false, the default); forgets a shown ad. */
    public static void setFill(boolean fill) {
        AudienceNetworkStandIn.fill = fill;
        shownInterstitial = null;
    }

    /**
     * Closes the interstitial on screen, as its user would: its listener hears
     * onInterstitialDismissed. False when no interstitial is on screen (or it was destroyed).
     */
    public static boolean dismissInterstitial() {
        InterstitialAd ad = shownInterstitial;
        shownInterstitial = null;
        return ad != null && ad.dismiss();
    }

    /** Records the interstitial that is now on screen. */
    static void shown(InterstitialAd ad) {
        shownInterstitial = ad;
    }

    /**
     * Answers a load request on the main thread: a request without a placement id fails, the
     * others fill only while a test has set fill.
     */
    static void answer(String placementId, Runnable loaded, Failure failed) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementId == null || placementId.isEmpty() || !filled) {
                failed.onFailed(new AdError());
            } else {
                loaded.run();
            }
        });
    }
}
