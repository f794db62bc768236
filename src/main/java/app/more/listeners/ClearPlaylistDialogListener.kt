/*
 * On any dialog button click, whatever `which` is, clears the playlist through MoreFragment's view
 * model, shows a notice only if the fragment still has a context, then dismisses the dialog.
 */
package app.more.listeners

import android.content.DialogInterface
import com.mirivia.videokids.R
import com.mirivia.videokids.base.extension.notify
import com.mirivia.videokids.mvvm.nav.more.MoreFragment

class ClearPlaylistDialogListener(private val fragment: MoreFragment) : DialogInterface.OnClickListener{
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.moreViewModel.clearPlaylist()
        fragment.context?.let { notify(it, fragment.getString(R.string.txt_playlist_deleted)) }
        dialog.dismiss()
    }
}
