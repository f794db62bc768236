/*
 * Once a consent form loads, this stores it on the activity and shows it only when the current
 * consent status is REQUIRED.
 */
package app.detail.listeners

import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(private val activity: DetailActivity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        activity.consentForm = form

        if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED)
            // On dismissal the form is reloaded, which brings control back here with a new form.
            form.show(activity, ConsentFormDismissListener(activity))
    }

}
