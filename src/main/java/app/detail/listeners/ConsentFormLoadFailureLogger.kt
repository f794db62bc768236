/*
 * Stateless singleton that logs a failed consent-form load under the ENOG tag and does nothing
 * more.
 */
package app.detail.listeners

import android.util.Log
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

object ConsentFormLoadFailureLogger : UserMessagingPlatform.OnConsentFormLoadFailureListener {

    override fun onConsentFormLoadFailure(formError: FormError) {
        Log.e("ENOG", "FORM ERROR => ${formError.message}")
    }
}
