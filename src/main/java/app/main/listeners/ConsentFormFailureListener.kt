/*
 * Stateless singleton that only logs the message when loading a consent form fails; no retry
 * follows.
 */
package app.main.listeners

import android.util.Log
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object ConsentFormFailureListener : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(error: FormError) {
        Log.e("ENOG", "FORM ERROR => " + error.message)
    }

}
