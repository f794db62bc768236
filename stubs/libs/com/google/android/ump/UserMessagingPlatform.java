// Stand-in for the User Messaging Platform's entry point: consent information and form loading,
// answered on the main thread; a form loads only while ConsentStandIn has one available.
package com.google.android.ump;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UserMessagingPlatform {

    /** Hears a loaded form. */
    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    /** Hears a failed form load. */
    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // Each call gives a new instance, so an update made through one is not seen by another,
        // unlike the real SDK's shared status.
        return new ConsentInformation();
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ConsentStandIn.formAvailable()) {
                success.onConsentFormLoadSuccess(new ConsentForm());
            } else {
                failure.onConsentFormLoadFailure(new FormError("No available form"));
            }
        });
    }
}
