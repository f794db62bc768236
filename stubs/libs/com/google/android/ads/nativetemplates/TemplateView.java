// Stand-in for Google's native ad templates' TemplateView: keeps the native ad it is given and
// shows the background of the style it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends LinearLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) setBackground(styles.getMainBackgroundColor());
    }

    /**
     * Only stores the ad; the real view shows its headline and icon.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }
}
