/*
 * Ties one ItemMoreChannel to a click and passes it to the adapter's moreChannelListener.
 */
package app.nav.category.listeners

import android.view.View
import com.mirivia.videokids.mvvm.nav.category.MoreChannelAdapter
import com.mirivia.videokids.mvvm.nav.category.item.ItemMoreChannel

class MoreChannelClickListener(
    private val adapter: MoreChannelAdapter,
    private val item: ItemMoreChannel
) : View.OnClickListener {

    override fun onClick(v: View) {
        // The listener is read when the click happens, so one set later still applies, and a null
        // listener makes the tap a no-op.
        adapter.moreChannelListener?.onMoreChannelTapped(item)
    }

}
