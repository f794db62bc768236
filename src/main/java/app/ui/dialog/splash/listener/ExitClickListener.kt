/*
 * Closes the splash screen from a dialog button: any button given this listener finishes the
 * activity it was built with.
 */
package app.ui.dialog.splash.listener

import android.content.DialogInterface
import com.mirivia.videokids.mvvm.splash.SplashActivity

/**
 * Finishes the splash; the clicked button is ignored.
 */
class ExitClickListener(private val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.finish()
    }
}
