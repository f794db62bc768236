package app.main.listeners

import com.mirivia.videokids.mvvm.main.MainActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnSuccessListener

/**
 * Starts an immediate in-app update when the fetched info reports an available update that may be
 * installed as IMMEDIATE; in every other case it does nothing.
 */
class ImmediateUpdateListener (private val activity: MainActivity) : OnSuccessListener<AppUpdateInfo> {

    override fun onSuccess(info: AppUpdateInfo) {

        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
            if (info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                // The flow reports its result to the activity under request code 999, the same
                // code InAppUpdateSuccessListener uses when it resumes a running update.
                activity.appUpdateManager.startUpdateFlowForResult(
                    info,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    999
                )
            }
        }
    }

}
