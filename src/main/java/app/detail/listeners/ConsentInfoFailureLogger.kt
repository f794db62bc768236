/*
 * Stateless singleton that logs a failed consent-information update under the ENOG tag; it makes
 * no retry.
 */
package app.detail.listeners

import android.util.Log
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError

object ConsentInfoFailureLogger : ConsentInformation.OnConsentInfoUpdateFailureListener {

    override fun onConsentInfoUpdateFailure(formError: FormError) {
        Log.e("ENOG", "LOAD CONSENT ERROR => ${formError.message}")
    }

}
