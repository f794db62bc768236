// Stand-in for the User Messaging Platform's ConsentForm: shown until ConsentStandIn.dismissForm()
// closes it.
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {

    /** Hears the form being closed; the error is null when it closed normally. */
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    ConsentForm() {
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        ConsentStandIn.shown(listener);
    }
}
