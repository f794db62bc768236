/*
 * When a shown consent form is dismissed, this logs any form error and then loads the consent form
 * again.
 */
package app.detail.listeners

import android.util.Log
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormDismissListener(private val activity: DetailActivity) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        Log.e("ENOG", "DISMISS CONSENT => ${formError?.message}")

        // A fresh ConsentFormLoadListener stores the reloaded form and shows it again if consent
        // is still REQUIRED, so the form can keep reappearing.
        UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(activity), ConsentFormLoadFailureLogger)
    }

}
