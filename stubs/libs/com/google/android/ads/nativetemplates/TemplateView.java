// Stand-in for Google's native ad templates' TemplateView: shows the native ad it is given
// (headline, body, call to action) on the background of the style it is given.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

public class TemplateView extends LinearLayout {
    private final TextView headline;
    private final TextView body;
    private final Button callToAction;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headline = new TextView(context);
        headline.setTypeface(Typeface.DEFAULT_BOLD);
        body = new TextView(context);
        callToAction = new Button(context);
        callToAction.setVisibility(GONE);
        addView(headline);
        addView(body);
        addView(callToAction);
    }

    public void setStyles(NativeTemplateStyle styles) {
        if (styles.getMainBackgroundColor() != null) setBackground(styles.getMainBackgroundColor());
    }

    public void setNativeAd(NativeAd ad) {
        headline.setText(ad.getHeadline());
        body.setText(ad.getBody());
        callToAction.setText(ad.getCallToAction());
        callToAction.setVisibility(VISIBLE);
    }
}
