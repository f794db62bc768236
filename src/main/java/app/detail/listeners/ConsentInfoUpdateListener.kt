/*
 * After consent information updates, this loads the consent form if one is available, passing
 * success to ConsentFormLoadListener and failure to the shared logger. Otherwise it only logs.
 */
package app.detail.listeners

import android.util.Log
import com.mirivia.videokids.mvvm.detail.DetailActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoUpdateListener(private val activity: DetailActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable) {
            UserMessagingPlatform.loadConsentForm(activity, ConsentFormLoadListener(activity), ConsentFormLoadFailureLogger)
        } else
            Log.e("ENOG", "CONSENT FORM NOT AVAILABLE")
    }

}
