/*
 * On click, this adds the activity's current detail to the playlist or removes it, then updates
 * the view model's list flag and shows a confirmation alert. The choice comes from inPlaylist,
 * which is fixed when the listener is built.
 */
package app.detail.listeners

import android.view.View
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.alert
import com.mirivia.videokids.mvvm.detail.DetailActivity

class PlaylistToggleListener(private val activity: DetailActivity, private val inPlaylist: Boolean) : View.OnClickListener {

    override fun onClick(v: View) {
        // If no detail has loaded yet, the click does nothing.
        val detail = activity.detail ?: return

        if (inPlaylist) {
            // Removal only needs the id, while saving below passes the whole detail object.
            activity.viewModel.removeFromPlaylist(detail.id)
            activity.viewModel.setList(false)
            activity.binding.container.alert(activity.getString(R.string.txt_removed_from_playlist))
        } else {
            activity.viewModel.saveToPlaylist(detail)
            activity.viewModel.setList(true)
            activity.binding.container.alert(activity.getString(R.string.txt_added_to_playlist))
        }
    }

}
