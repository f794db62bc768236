/*
 * Restarts the immediate update flow when the fetched info shows an update already in progress,
 * reusing the same info, update type and request code.
 */
package app.main.listeners

import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

class InAppUpdateSuccessListener(private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo) {
        // An update started earlier is still running: resume it.
        if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
            // Only DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS leads here; a fresh UPDATE_AVAILABLE is
            // left to ImmediateUpdateListener, and request code 999 matches it.
            activity.appUpdateManager.startUpdateFlowForResult(
                info,
                AppUpdateType.IMMEDIATE,
                activity,
                999
            )
        }
    }

}
