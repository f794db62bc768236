// Stand-in for the User Messaging Platform's ConsentInformation: an update request always
// succeeds (on the main thread); status and form availability come from ConsentStandIn.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    /** Consent status values. */
    public static final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    /** Hears a successful update. */
    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Hears a failed update. */
    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    private boolean updated;

    ConsentInformation() {
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            success.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        // Each instance reports UNKNOWN until its own update succeeds; the real SDK keeps the
        // status from earlier sessions.
        return updated ? ConsentStandIn.status() : ConsentStatus.UNKNOWN;
    }

    public boolean isConsentFormAvailable() {
        return updated && ConsentStandIn.formAvailable();
    }
}
