/*
 * Stores each loaded consent form on the activity and shows it only while the activity's consent
 * status is REQUIRED.
 */
package app.main.listeners

import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentFormLoadListener(private val activity: MainActivity) : UserMessagingPlatform.OnConsentFormLoadSuccessListener {

    override fun onConsentFormLoadSuccess(form: ConsentForm) {
        activity.consentForm = form
        if (activity.consentInformation.consentStatus == ConsentInformation.ConsentStatus.REQUIRED) {
            // Dismissing the form triggers a reload, so the form keeps reappearing until the
            // status stops being REQUIRED.
            val listener = ConsentFormDismissListener(activity)
            form.show(activity, listener)
        }
    }

}
