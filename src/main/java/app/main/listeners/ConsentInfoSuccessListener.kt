/*
 * Once consent information is refreshed, loads the consent form if one is available, sending
 * success to ConsentFormLoadListener and failure to the shared ConsentFormFailureListener;
 * otherwise it only logs.
 */
package app.main.listeners

import android.util.Log
import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoSuccessListener (private val activity: MainActivity) : ConsentInformation.OnConsentInfoUpdateSuccessListener {

    override fun onConsentInfoUpdateSuccess() {
        if (activity.consentInformation.isConsentFormAvailable) {
            val loadCallback = ConsentFormLoadListener(activity)
            UserMessagingPlatform.loadConsentForm(activity, loadCallback, ConsentFormFailureListener)
        } else {
            Log.e("ENOG", "CONSENT FORM NOT AVAILABLE")
        }
    }

}
