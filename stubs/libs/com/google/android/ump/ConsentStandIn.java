// Stand-in for the User Messaging Platform's consent service (not part of UMP's API): whether
// consent is required, and the user's closing of a shown consent form.
package com.google.android.ump;

public final class ConsentStandIn {
    private static boolean required;
    private static boolean obtained;
    private static ConsentForm.OnConsentFormDismissedListener shownFormListener;

    private ConsentStandIn() {
    }

    /**
     * Makes consent required (true: a form is available and the status is REQUIRED until a form
     * is dismissed) or not (false, the default); forgets earlier answers and a shown form.
     */
    public static void setConsentRequired(boolean required) {
        ConsentStandIn.required = required;
        obtained = false;
        shownFormListener = null;
    }

    /**
     * Closes the consent form on screen as a user who answered it: the status becomes OBTAINED and
     * the form's dismiss listener is called. False when no form is on screen.
     */
    public static boolean dismissForm() {
        ConsentForm.OnConsentFormDismissedListener listener = shownFormListener;
        if (listener == null) return false;
        shownFormListener = null;
        obtained = true;
        listener.onConsentFormDismissed(null);
        return true;
    }

    static boolean formAvailable() {
        return required;
    }

    static int status() {
        if (!required) return ConsentInformation.ConsentStatus.NOT_REQUIRED;
        return obtained ? ConsentInformation.ConsentStatus.OBTAINED : ConsentInformation.ConsentStatus.REQUIRED;
    }

    static void shown(ConsentForm.OnConsentFormDismissedListener listener) {
        shownFormListener = listener;
    }
}
