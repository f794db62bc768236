// Stand-in for Google Mobile Ads' AdView: a banner that asks MobileAdsStandIn for its ad and,
// when filled, shows its ad unit at its ad size.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        // Only the size is checked; a missing ad unit ends in a failed load, where the real AdView
        // throws for either.
        if (adSize == null) throw new IllegalStateException("The ad size must be set before loadAd");
        String unit = adUnitId;
        AdSize size = adSize;
        MobileAdsStandIn.answer(unit, () -> {
            float density = getResources().getDisplayMetrics().density;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(unit);
            removeAllViews();
            addView(label, new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
            if (adListener != null) adListener.onAdLoaded();
        }, error -> {
            if (adListener != null) adListener.onAdFailedToLoad(error);
        });
    }
}
