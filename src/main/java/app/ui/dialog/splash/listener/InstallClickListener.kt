/*
 * Sends the user from a dialog button to a store page. The url_ps string is formatted with
 * packageName, and the result is opened with an ACTION_VIEW intent started from the splash
 * activity.
 */
package app.ui.dialog.splash.listener

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import com.mirivia.videokids.R
import com.mirivia.videokids.mvvm.splash.SplashActivity

/**
 * Opens the store page of packageName, built from the url_ps pattern.
 */
class InstallClickListener(private val activity: SplashActivity,
                           private val packageName: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(activity.getString(R.string.url_ps, packageName))
        activity.startActivity(intent)
    }
}
