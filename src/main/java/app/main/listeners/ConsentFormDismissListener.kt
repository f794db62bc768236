/*
 * Loads a fresh consent form each time one is closed, so ConsentFormLoadListener can show it again
 * while consent is still REQUIRED.
 */
package app.main.listeners

import android.util.Log
import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

class ConsentFormDismissListener(private val activity: MainActivity) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(error: FormError?) {
        // The error is nullable, and the message then logs as the text null.
        Log.e("ENOG", "DISMISS CONSENT => " + error?.message)
        val loadCallback = ConsentFormLoadListener(activity)
        UserMessagingPlatform.loadConsentForm(
            activity, loadCallback, ConsentFormFailureListener
        )
    }

}
