// Stand-in for Audience Network's AdView: a banner that asks AudienceNetworkStandIn for its ad
// and, when filled, shows its placement id at its ad size's height.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private final String placementId;
    private final AdSize adSize;
    private boolean destroyed;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    /**
     * Takes no listener and reports neither fill nor failure, unlike the SDK's AdView, whose
     * listener hears both. A failed load just leaves the view empty.
     */
    public void loadAd() {
        AudienceNetworkStandIn.answer(placementId, () -> {
            if (destroyed) return;
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setText(placementId);
            removeAllViews();
            int height = (int) (adSize.height * getResources().getDisplayMetrics().density);
            addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        }, error -> {
        });
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
