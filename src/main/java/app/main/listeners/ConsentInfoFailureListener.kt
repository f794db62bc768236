/*
 * Singleton that only logs the message when refreshing consent information fails, so the consent
 * form flow is not started.
 */
package app.main.listeners

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

object ConsentInfoFailureListener : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(error: FormError) {
        Log.e("ENOG", "LOAD CONSENT ERROR => " + error.message)
    }

}
