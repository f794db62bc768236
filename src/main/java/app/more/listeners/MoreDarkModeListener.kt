/*
 * Passes each checked-state change of a compound button to the MoreAdapter's switchDarkMode
 * callback, skipped when onMoreListener is null.
 */
package app.more.listeners

import android.widget.CompoundButton
import com.mirivia.videokids.mvvm.nav.more.MoreAdapter

class MoreDarkModeListener(private val adapter: MoreAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton?, isEnabled: Boolean) {
        adapter.onMoreListener?.switchDarkMode(isEnabled)
    }
}
